/*
 * Shows a grid of 26 letter images where tapping a cell scales it up from nothing and plays the
 * sound at the same index. A switch swaps which image and audio arrays are in use, renames the
 * toolbar and hands the new arrays to the adapter. The details button counts taps in preferences,
 * and once the count reaches the threshold and a shared interstitial ad is loaded, it shows the ad
 * before opening CapitalDetails; otherwise it opens CapitalDetails at once. One MediaPlayer is
 * shared by all cells, replaced on each play and released when the activity is destroyed.
 */
package com.lansalor.kidslearningbangla.englishalphabets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lansalor.kidslearningbangla.MainActivity;
import com.lansalor.kidslearningbangla.R;
import com.lansalor.kidslearningbangla.admob.Admob;

public class CapitalLetter extends AppCompatActivity {
    private static final String PREFS_NAME = "click_prefs";
    private static final String CLICK_COUNT_KEY = "click_count";
    /**
     * With the count starting at 0, the fifth tap is the first that can show an ad; if no ad is
     * loaded the count keeps rising past 5, so every later tap tries again until one is shown.
     */
    private static final int CLICK_THRESHOLD = 5;

    private GridView gridView;
    private MyAdapter adapter;
    private SwitchCompat switchButton;
    private MediaPlayer mediaPlayer;
    /**
     * Set in animateCard and cleared when the scale animation ends, so only one cell animates at a
     * time across the whole grid.
     */
    private boolean isAnimating = false;

    private SharedPreferences sharedPreferences;
    /**
     * Mirrors the stored count; each change is written back at once with apply, which saves in the
     * background.
     */
    private int clickCount = 0;

    /**
     * Each image array lines up index by index with its audio array, because the adapter uses one
     * position for both, so paired arrays must keep the same length and order.
     */
    private Integer[] imagesSet1 = {
            R.drawable.cap_a, R.drawable.cap_b, R.drawable.cap_c, R.drawable.cap_d,
            R.drawable.cap_e, R.drawable.cap_f, R.drawable.cap_g, R.drawable.cap_h,
            R.drawable.cap_i, R.drawable.cap_j, R.drawable.cap_k, R.drawable.cap_l,
            R.drawable.cap_m, R.drawable.cap_n, R.drawable.cap_o, R.drawable.cap_p,
            R.drawable.cap_q, R.drawable.cap_r, R.drawable.cap_s, R.drawable.cap_t,
            R.drawable.cap_u, R.drawable.cap_v, R.drawable.cap_w, R.drawable.cap_x,
            R.drawable.cap_y, R.drawable.cap_z
    };
    private int[] audioResIdsSet1 = {
            R.raw.cap_a, R.raw.cap_b, R.raw.cap_c, R.raw.cap_d,
            R.raw.cap_e, R.raw.cap_f, R.raw.cap_g, R.raw.cap_h,
            R.raw.cap_i, R.raw.cap_j, R.raw.cap_k, R.raw.cap_l,
            R.raw.cap_m, R.raw.cap_n, R.raw.cap_o, R.raw.cap_p,
            R.raw.cap_q, R.raw.cap_r, R.raw.cap_s, R.raw.cap_t,
            R.raw.cap_u, R.raw.cap_v, R.raw.cap_w, R.raw.cap_x,
            R.raw.cap_y, R.raw.cap_z
    };
    private Integer[] imagesSet2 = {
            R.drawable.small_a, R.drawable.small_b, R.drawable.small_c, R.drawable.small_d,
            R.drawable.small_e, R.drawable.small_f, R.drawable.small_g, R.drawable.small_h,
            R.drawable.small_i, R.drawable.small_j, R.drawable.small_k, R.drawable.small_l,
            R.drawable.small_m, R.drawable.small_n, R.drawable.small_o, R.drawable.small_p,
            R.drawable.small_q, R.drawable.small_r, R.drawable.small_s, R.drawable.small_t,
            R.drawable.small_u, R.drawable.small_v, R.drawable.small_w, R.drawable.small_x,
            R.drawable.small_y, R.drawable.small_z
    };
    private int[] audioResIdsSet2 = {
            R.raw.cap_a, R.raw.cap_b, R.raw.cap_c, R.raw.cap_d,
            R.raw.cap_e, R.raw.cap_f, R.raw.cap_g, R.raw.cap_h,
            R.raw.cap_i, R.raw.cap_j, R.raw.cap_k, R.raw.cap_l,
            R.raw.cap_m, R.raw.cap_n, R.raw.cap_o, R.raw.cap_p,
            R.raw.cap_q, R.raw.cap_r, R.raw.cap_s, R.raw.cap_t,
            R.raw.cap_u, R.raw.cap_v, R.raw.cap_w, R.raw.cap_x,
            R.raw.cap_y, R.raw.cap_z
    };

    /**
     * The pair in use; setCaseMode swaps both together so images and sounds never come from
     * different sets.
     */
    private Integer[] currentImages;
    private int[] currentAudioResIds;

    TextView toolberTitle;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_capitalletter);

        toolberTitle = findViewById(R.id.toolbarTitle);
        gridView = findViewById(R.id.gridView);
        switchButton = findViewById(R.id.switchButton);

        // Initialize with set 1
        currentImages = imagesSet1;
        currentAudioResIds = audioResIdsSet1;
        // The adapter holds its own references to the arrays, so reassigning these fields alone
        // does not change the grid; updateData must be called.
        adapter = new MyAdapter(this, currentImages, currentAudioResIds);
        gridView.setAdapter(adapter);



        sharedPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The count lives in preferences, so it carries over between visits and app restarts. It
        // is only reset after an ad is dismissed or fails to show.
        clickCount = sharedPreferences.getInt(CLICK_COUNT_KEY, 0);

        LinearLayout adsBanner = findViewById(R.id.adsBanner);
        Admob.setBanner(adsBanner, this);

        ImageButton backimg = findViewById(R.id.backArrow);
        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CapitalLetter.this, MainActivity.class);
                // With CLEAR_TOP, an existing MainActivity in the task has the activities above it
                // removed instead of a new copy being stacked, and finish drops this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        ImageButton details = findViewById(R.id.details);
        details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                sharedPreferences.edit().putInt(CLICK_COUNT_KEY, clickCount).apply();

                // Both checks are needed: the count alone is not enough when no ad has finished
                // loading, and then the tap falls through to plain navigation.
                if (clickCount >= CLICK_THRESHOLD && Admob.mInterstitialAd != null) {
                    Admob.mInterstitialAd.show(CapitalLetter.this);
                    // Navigation to details waits for the ad to be dismissed or to fail to show.
                    // The shared ad is cleared and a new one is requested, so a later screen does
                    // not reuse a shown ad.
                    Admob.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            clickCount = 0;
                            sharedPreferences.edit().putInt(CLICK_COUNT_KEY, clickCount).apply();
                            Admob.mInterstitialAd = null;
                            Admob.loadInter(CapitalLetter.this);

                            Intent intent = new Intent(CapitalLetter.this, CapitalDetails.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show runs the same steps as a dismissal, so the count is
                            // reset, a new ad is requested and the user still reaches the details
                            // screen.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    // Below the threshold or with no ad loaded, navigation happens without
                    // resetting the count.
                    Intent intent = new Intent(CapitalLetter.this, CapitalDetails.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });


        // The method reference runs setCaseMode on every toggle, with the new checked state.
        switchButton.setOnCheckedChangeListener(this::setCaseMode);

        View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, CapitalLetter::applyWindowInsets);
    }
    /**
     * Checked selects the second set and the "Small Letter" title; unchecked returns to the first
     * set and "Capital Letter".
     */
    private void setCaseMode(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            currentImages = imagesSet2;
            currentAudioResIds = audioResIdsSet2;
            toolberTitle.setText("Small Letter");
        } else {
            currentImages = imagesSet1;
            currentAudioResIds = audioResIdsSet1;
            toolberTitle.setText("Capital Letter");
        }
        adapter.updateData(currentImages, currentAudioResIds);
    }
    @Override
    public void onDestroy() {
        // Releasing frees the player's native resources, and clearing the field keeps later code
        // from using a released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * The previous player is released before a new one is created, so only one sound plays at a
     * time and tapping another cell cuts off the current sound.
     */
    private void playAudio(int audioResId) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(CapitalLetter.this, audioResId);
        mediaPlayer.start();
    }

    /**
     * Scales the view on both axes from 0 to 1 over 1500 ms; a tap during that time shows a toast
     * and returns, though the caller still plays the audio.
     */
    private void animateCard(View view) {
        if (isAnimating) {
            Toast.makeText(CapitalLetter.this, "Please wait", Toast.LENGTH_SHORT).show();
            return;
        }
        isAnimating = true;

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);

        AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.playTogether(scaleXAnimator, scaleYAnimator);
        scaleSet.setDuration(1500);

        scaleSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
            }
        });

        scaleSet.start();
    }

    /**
     * Since edge-to-edge drawing is enabled, the root is padded by the system bar sizes so content
     * stays clear of them; the insets are returned unchanged so children still receive them.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * A non-static inner class, so its click handlers can call the activity's animateCard and
     * playAudio and share its single player and animation flag.
     */
    public class MyAdapter extends BaseAdapter {
        private Context context;
        private Integer[] images;
        private int[] audioResIds;
        /**
         * Starts at -1 so the first bound item, position 0, counts as moving forward and slides in
         * from the right.
         */
        private int lastPosition = -1;

        public MyAdapter(Context context, Integer[] images, int[] audioResIds) {
            this.context = context;
            this.images = images;
            this.audioResIds = audioResIds;
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public Object getItem(int position) {
            return images[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new item view is inflated on every call, so each bind also gets a fresh click
            // listener and a fresh entry animation.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.item_alphabet, parent, false);

            ImageView imageView = itemView.findViewById(R.id.imageView);
            imageView.setImageResource(images[position]);

            // Direction follows the last bound position: after binding 5, binding 6 slides in from
            // the right, while scrolling back to 4 slides in from the left; lastPosition then
            // becomes the position just bound.
            Animation animation = AnimationUtils.loadAnimation(context, position > lastPosition ? R.anim.slide_in_right : R.anim.slide_in_left);
            itemView.startAnimation(animation);
            lastPosition = position;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animateCard(view);
                    // audioResIds is read when the cell is tapped, not when it is bound, so it
                    // uses whichever set the adapter holds at that moment.
                    playAudio(audioResIds[position]);
                }
            });

            return itemView;
        }

        /**
         * Both arrays are replaced together, and notifyDataSetChanged makes the grid call getView
         * again so the new images appear.
         */
        public void updateData(Integer[] newImages, int[] newAudioResIds) {
            this.images = newImages;
            this.audioResIds = newAudioResIds;
            notifyDataSetChanged();
        }
    }
}
