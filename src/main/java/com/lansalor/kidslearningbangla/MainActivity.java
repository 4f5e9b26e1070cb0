/*
 * Builds the home screen of a children's learning app: a grid of picture tiles and a side drawer,
 * each of which opens a lesson screen, plus banner and interstitial ads and in-app update checks.
 * Grid taps go through MyAdapter, which looks the tapped position up in a position-to-activity map
 * and starts that screen. Tap counts are kept in SharedPreferences so that an interstitial ad can
 * come between a tile tap and its screen. Update checks run in onCreate and onResume; their
 * results are handed back through the two static entry points to the private handlers.
 */
package com.lansalor.kidslearningbangla;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.lansalor.kidslearningbangla.admob.Admob;
import com.lansalor.kidslearningbangla.admob.Gdpr;
import com.lansalor.kidslearningbangla.banjonborno.Banjonborno;
import com.lansalor.kidslearningbangla.banjonborno.BanjonbornoDetails;
import com.lansalor.kidslearningbangla.drawing.Drawing;
import com.lansalor.kidslearningbangla.englishalphabets.CapitalDetails;
import com.lansalor.kidslearningbangla.englishalphabets.CapitalLetter;
import com.lansalor.kidslearningbangla.paint.PaintActivity;
import com.lansalor.kidslearningbangla.sorborno.Sorborno;
import com.lansalor.kidslearningbangla.sorborno.SorbornoDetails;
import com.lansalor.kidslearningbangla.writen.WritingActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always falls into the hint branch.
     */
    private long backPressedTime;
    /**
     * Kept so the hint toast can be cancelled when the second press actually exits.
     */
    private Toast toast;
    DrawerLayout drawerLayout;
    NavigationView navView;
    GridView gridView;
    /**
     * In-memory copy of the persisted tile-tap count; it is loaded in onCreate and written back on
     * every change.
     */
    private int clickCount = 0;
    /**
     * Drawable ids for the grid tiles; index i here, texts[i] and activityMapping key i describe
     * the same tile, so all three must stay in the same order and length.
     */
    private Integer[] images = {
            R.drawable.desh_sorborno,
            R.drawable.desh_banjonborno,
            R.drawable.desh_captial,
            R.drawable.desh_arbic,
            R.drawable.desh_number,
            R.drawable.desh_math,
            R.drawable.desh_day,
            R.drawable.desh_month,
            R.drawable.desh_season,
            R.drawable.desh_poem,
            R.drawable.desh_drawing,
            R.drawable.desh_writing,
            R.drawable.desh_color,
            R.drawable.desh_animals,
            R.drawable.desh_fruits,
    };

    /**
     * Tile captions, in parallel with images; getView indexes both with the same position, so a
     * shorter array here would throw when its missing tile is drawn.
     */
    private String[] texts = {"স্বরবর্ণ", "ব্যঞ্জনবর্ণ", "ইংরেজি", "আরবি", "সংখ্যা", "চিহ্ন", "দিন", "মাস", "ঋতু","\u099b\u09dc\u09be" ,"অংকন", "\u09c7\u09b2\u0996\u09be \u09b6\u09bf\u0996\u09bf", "রং করি", "প্রানীর নাম","ফলের নাম" };

    /**
     * Tags the update-flow result so onActivityResult can tell it apart from other results.
     */
    private static final int MY_REQUEST_CODE = 100; // Any unique integer
    /**
     * Number of counted tile taps after which an interstitial is shown, if one is loaded.
     */
    private static final int CLICK_THRESHOLD = 10;
    private SharedPreferences sharedPreferences;
    private static final String PREFS_NAME = "click_prefs";
    private static final String CLICK_COUNT_KEY = "click_count";

    // Declare the AppUpdateManager
    private AppUpdateManager appUpdateManager;

    /**
     * Static so that code outside this class, given the activity, can reach the private
     * create-time handler.
     */
    public static void startUpdateOnCreate(MainActivity mainActivity, AppUpdateInfo appUpdateInfo) {
        mainActivity.handleUpdateInfoOnCreate(appUpdateInfo);
    }

    /**
     * Resume-time counterpart of startUpdateOnCreate; it forwards to the private resume handler.
     */
    public static void startUpdateOnResume(MainActivity mainActivity, AppUpdateInfo appUpdateInfo) {
        mainActivity.handleUpdateInfoOnResume(appUpdateInfo);
    }

    /**
     * Starts an immediate, full-screen update only when the store reports an update and allows the
     * immediate type; in every other case it does nothing, so the app keeps running.
     */
    private void handleUpdateInfoOnCreate(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,

                            MY_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    // A failure to send the flow intent is reported with a toast and otherwise
                    // ignored; the home screen stays usable.
                    e.printStackTrace();
                    Toast.makeText(this, "Failed to start update flow", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * On resume, only an immediate update that is already in progress is restarted, so returning
     * to the app puts the user back into the running update screen; new updates are left to the
     * onCreate check.
     */
    private void handleUpdateInfoOnResume(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // Unlike the create-time handler, every exception is caught here and only logged, with
            // no toast.
            try {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        MY_REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK for the update request, including the user backing out,
        // is reported the same way.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "Update failed!", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Exit needs two presses within 2000 ms. Example: a press at t=10000 stores that time; a
        // second at t=11500 gives 12000 > 11500 and exits, but a second at t=12500 shows the hint
        // again and restarts the window.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            if (toast != null) {
                // Cancels the pending hint so it does not stay on screen after the activity
                // finishes.
                toast.cancel();
            }
            super.onBackPressed();
        } else {
            toast = Toast.makeText(getBaseContext(), "Press again to exit", Toast.LENGTH_SHORT);
            toast.show();
            backPressedTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the first layout already fills the
        // screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        drawerLayout = findViewById(R.id.drawer_layout);
        navView = findViewById(R.id.nav_view);

        gridView = findViewById(R.id.gridView);

        // Create the SparseArray mapping
        SparseArray<Class<?>> activityMapping = new SparseArray<>();
        // The keys must match the tile order in images and texts; a position with no entry makes
        // its tile ignore taps.
        activityMapping.put(0, Sorborno.class);
        activityMapping.put(1, Banjonborno.class);
        activityMapping.put(2, CapitalLetter.class);
        activityMapping.put(3, Arabic.class);
        activityMapping.put(4, Number.class);
        activityMapping.put(5, Parameters.class);
        activityMapping.put(6, DayName.class);
        activityMapping.put(7, MonthName.class);
        activityMapping.put(8, Seasons.class);
        activityMapping.put(9, KidsPoem.class);
        activityMapping.put(10, Drawing.class);
        activityMapping.put(11, WritingActivity.class);
        activityMapping.put(12, PaintActivity.class);
        activityMapping.put(13, AnimalActivity.class);
        activityMapping.put(14, FruitsActivity.class);
        // The adapter gets the outer arrays and map by reference; it also reads this activity's
        // clickCount and sharedPreferences.
        MyAdapter myAdapter = new MyAdapter(this, images, texts, activityMapping);

        gridView.setAdapter(myAdapter);

        new Gdpr(this).setGDPR();
        LinearLayout bannerLayout = findViewById(R.id.adsBanner);
        Admob.setBanner(bannerLayout,this);

        // The preferences are loaded here, before any tile can be tapped, because every counted
        // tap writes to them.
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        clickCount = sharedPreferences.getInt(CLICK_COUNT_KEY, 0);

        // Initialize the AppUpdateManager
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Check for updates
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // The second argument, 0 here and 1 in onResume, is what sets the two registrations apart.
        appUpdateInfoTask.addOnSuccessListener(new AppUpdateSuccessListener(this, 0));


        ImageButton menuToggle = findViewById(R.id.menuToggle);
        menuToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.open();
            }
        });

        // The drawer header is the first header view of the navigation view; its logo, name and
        // email views only show toasts when tapped.
        View headerView = navView.getHeaderView(0);

        // Initialize views from the header layout
        ImageView logoImageView = headerView.findViewById(R.id.logo_app);
        TextView nameTextView = headerView.findViewById(R.id.name_text);
        TextView emailTextView = headerView.findViewById(R.id.email_text);

        // Set click listener for the logo
        logoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this, "App Logo", Toast.LENGTH_SHORT).show();
            }
        });

        // Set click listener for the name text
        nameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this, "App Name", Toast.LENGTH_SHORT).show();
            }
        });

        // Set click listener for the email text
        emailTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this, "Contact Email", Toast.LENGTH_SHORT).show();
            }
        });



        navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override

            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // Each branch below is an independent if on the item id; lesson items only set
                // nextIntent, which is started once after all checks.
                Intent nextIntent = null;

                if (menuItem.getItemId() == R.id.nav_writing) {
                    nextIntent = new Intent(MainActivity.this, WritingActivity.class);
                }

                if (menuItem.getItemId() == R.id.nav_drawing) {
                    nextIntent = new Intent(MainActivity.this, Drawing.class);
                }

                if (menuItem.getItemId() == R.id.nav_paintcolor) {
                    nextIntent = new Intent(MainActivity.this, PaintActivity.class);
                }

                if (menuItem.getItemId() == R.id.nav_Sorborno) {
                    nextIntent = new Intent(MainActivity.this, Sorborno.class);
                }

                if (menuItem.getItemId() == R.id.nav_SorbornoDetails) {
                    nextIntent = new Intent(MainActivity.this, SorbornoDetails.class);
                }

                if (menuItem.getItemId() == R.id.nav_Banjonborno) {
                    nextIntent = new Intent(MainActivity.this, Banjonborno.class);
                }

                if (menuItem.getItemId() == R.id.nav_BanjonbornoDetails) {
                    nextIntent = new Intent(MainActivity.this, BanjonbornoDetails.class);
                }

                if (menuItem.getItemId() == R.id.nav_Capital) {
                    nextIntent = new Intent(MainActivity.this, CapitalLetter.class);
                }

                if (menuItem.getItemId() == R.id.nav_CapitalDetails) {
                    nextIntent = new Intent(MainActivity.this, CapitalDetails.class);
                }

                if (menuItem.getItemId() == R.id.nav_poems) {
                    nextIntent = new Intent(MainActivity.this, KidsPoem.class);
                }

                if (menuItem.getItemId() == R.id.nav_arabic) {
                    nextIntent = new Intent(MainActivity.this, Arabic.class);
                }

                if (menuItem.getItemId() == R.id.nav_numbers) {
                    nextIntent = new Intent(MainActivity.this, Number.class);
                }

                if (menuItem.getItemId() == R.id.nav_parameters) {
                    nextIntent = new Intent(MainActivity.this, Parameters.class);
                }

                if (menuItem.getItemId() == R.id.nav_SevenDay) {
                    nextIntent = new Intent(MainActivity.this, DayName.class);
                }

                if (menuItem.getItemId() == R.id.nav_BanglaMonth) {
                    nextIntent = new Intent(MainActivity.this, MonthName.class);
                }

                if (menuItem.getItemId() == R.id.nav_Seasons) {
                    nextIntent = new Intent(MainActivity.this, Seasons.class);
                }

                if (menuItem.getItemId() == R.id.nav_Animal) {
                    nextIntent = new Intent(MainActivity.this, AnimalActivity.class);
                }

                if (menuItem.getItemId() == R.id.nav_fruits) {
                    nextIntent = new Intent(MainActivity.this, FruitsActivity.class);
                }

                if (menuItem.getItemId() == R.id.nav_privacy_policy) {
                    // The page address is passed to WebViewer through a static field, not an
                    // intent extra, so it has to be assigned before the intent is started.
                    WebViewer.webLink = "https://app-site.example/privacy";
                    nextIntent = new Intent(MainActivity.this, WebViewer.class);
                }

                if (menuItem.getItemId() == R.id.nav_about_app) {
                    WebViewer.webLink = "https://app-site.example/aboutapp";
                    nextIntent = new Intent(MainActivity.this, WebViewer.class);
                }

                if (menuItem.getItemId() == R.id.nav_rate_app) {
                    // Tries the store app first through the market scheme; if no app handles that
                    // scheme, ActivityNotFoundException is caught and the same package is opened
                    // through a web link instead.
                    Uri marketUri = Uri.parse("market://details?id=" + MainActivity.this.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Uri playStoreUri = Uri.parse("https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName());
                        intent = new Intent(Intent.ACTION_VIEW, playStoreUri);
                        startActivity(intent);
                    }
                }

                if (menuItem.getItemId() == R.id.nav_share) {
                    try {
                        // Create the intent for sharing
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");

                        // Set the subject and text for the intent
                        String subject = getString(R.string.app_name); // Use dynamic string resource
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

                        // Create the text for sharing with dynamic content
                        String text = "Learn the alphabet and more with the Kids Learning app!\n\n"
                                + "Download it from the Play Store: \n"
                                + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();

                        shareIntent.putExtra(Intent.EXTRA_TEXT, text);

                        // Start the activity to share the content
                        startActivity(Intent.createChooser(shareIntent, "Share With"));
                    } catch (Exception e) {
                        Toast.makeText(MainActivity.this, "Unable to share? Try again later!", Toast.LENGTH_SHORT).show();
                    }
                }


                if (menuItem.getItemId() == R.id.nav_exit) {
                    // Reuses the double-press logic, so one tap on exit shows the hint and a
                    // second exit tap or back press within 2000 ms closes the screen.
                    onBackPressed();
                }

                if (nextIntent != null) {
                    startActivity(nextIntent);
                }
                // The drawer closes for every item, including rate, share and exit, and returning
                // true marks the item as handled.
                drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground; its result leads to the resume handler, which
        // restarts only an update already in progress.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateSuccessListener(this, 1));
    }

    /**
     * Non-static inner class so tile clicks can update the activity's tap count and preferences
     * and show ads against MainActivity.this.
     */
    public  class MyAdapter extends BaseAdapter {
        private Context context;
        private Integer[] images;
        private String[] texts;
        private SparseArray<Class<?>> activityMapping;
        /**
         * Position of the last tile drawn; getView compares each new position with it to pick the
         * slide direction.
         */
        private int lastPosition = -1;

        public MyAdapter(Context context, Integer[] images, String[] texts, SparseArray<Class<?>> activityMapping) {
            this.context = context;
            this.images = images;
            this.texts = texts;

            this.activityMapping = activityMapping;
        }

        // Helper method to start the appropriate activity
        private void startTargetActivity(Class<?> activityClass, int selectedImage) {
            Intent intent = new Intent(context, activityClass);
            intent.putExtra("image_id", selectedImage);
            context.startActivity(intent);
        }


        @Override
        public int getCount() {
            // The tile count comes from images alone; texts and activityMapping must have at least
            // as many entries.
            return images.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the tile's drawable resource id as an Integer.
            return images[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflate the custom layout
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.item_deshbord, viewGroup, false);

            // Initialize views
            ImageView imageView = itemView.findViewById(R.id.imageView);
            TextView textView = itemView.findViewById(R.id.textView);

            // Set image and text
            imageView.setImageResource(images[i]);
            textView.setText(texts[i]);
            // Animate the item view
            Animation slideAnimation = AnimationUtils.loadAnimation(context,
                    (i > lastPosition) ? R.anim.slide_in_right : R.anim.slide_in_left);
            itemView.startAnimation(slideAnimation);
            lastPosition = i;

            // Set click listener on the item view
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click listener captures the position i, so the lookup uses the position
                    // this view was inflated for.
                    Class<?> targetActivity = activityMapping.get(i);

                    if (targetActivity != null) {
                        // The tap is counted and saved before the threshold check, so the count
                        // carries across launches. Taps one to nine open the screen at once; from
                        // the tenth on, each tap shows the ad if one is loaded.
                        clickCount++;
                        sharedPreferences.edit().putInt(CLICK_COUNT_KEY, clickCount).apply();


                        // If no interstitial is loaded yet, the count keeps climbing past the
                        // threshold and the screen opens directly, until a tap finds an ad ready.
                        if (clickCount >= CLICK_THRESHOLD && Admob.mInterstitialAd != null) {
                            Admob.mInterstitialAd.show(MainActivity.this);

                            // On this path the target activity is started only from the dismissal
                            // callback, or when the ad fails to show, after the count is reset to
                            // zero and saved. For example, on the tenth tap the ad appears, and the
                            // lesson opens only when the child closes it.
                            Admob.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    // The count goes back to zero only after an ad was actually on
                                    // screen or failed to show, so the next ad needs ten more
                                    // taps.
                                    clickCount = 0;
                                    sharedPreferences.edit().putInt(CLICK_COUNT_KEY, clickCount).apply();
                                    // The shown ad object is dropped and a new one requested, so
                                    // the null check above blocks a second show until that load
                                    // completes.
                                    Admob.mInterstitialAd = null;
                                    Admob.loadInter(MainActivity.this);
                                    startTargetActivity(targetActivity, images[i]);
                        }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // A failed show is handled exactly like a dismissal: the count
                                    // is reset, a new ad is requested and the tapped screen still
                                    // opens.
                                    onAdDismissedFullScreenContent();
                                }
                            });
                        } else {
                            // Below the threshold, or with no ad loaded, the screen opens right
                            // away with no ad.
                            startTargetActivity(targetActivity, images[i]);
                        }
                    }
                }
            });
            return itemView;
        }


    }
}
