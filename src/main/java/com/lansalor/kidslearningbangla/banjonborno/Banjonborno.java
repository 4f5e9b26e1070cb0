/*
 * Shows a grid of 39 picture cards, where a tap plays the card's scale-in animation and its
 * matching sound, plus a details button that opens BanjonbornoDetails, sometimes after an
 * interstitial ad. The images and audioResIds arrays are read at the same grid position, so each
 * card's sound is the entry at its own index. A tap counter is kept in SharedPreferences so it
 * survives restarts. Once it reaches CLICK_THRESHOLD and Admob holds a loaded interstitial, the ad
 * is shown first and navigation waits for its callback. One MediaPlayer field is shared by every
 * card and is released before each new sound and in onDestroy.
 */
package com.lansalor.kidslearningbangla.banjonborno;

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
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lansalor.kidslearningbangla.MainActivity;
import com.lansalor.kidslearningbangla.R;
import com.lansalor.kidslearningbangla.admob.Admob;

public class Banjonborno extends AppCompatActivity {
    GridView gridView;

    private SharedPreferences sharedPreferences;

    /**
     * Preferences file and key that hold the running tap count of the details button.
     * CLICK_THRESHOLD is the count at which an ad is tried: for example, a stored 4 becomes 5 on
     * the next tap and takes the ad path.
     */
    private static final String PREFS_NAME = "click_prefs";
    private static final String CLICK_COUNT_KEY = "click_count";
    private static final int CLICK_THRESHOLD = 5;

    /**
     * In-memory copy of the stored count, loaded in onCreate and written back after every change
     * so the two stay equal.
     */
    private int clickCount = 0;
    private MediaPlayer mediaPlayer;  // MediaPlayer instance
    /**
     * Set while a card's scale animation runs and cleared only by the animator's end listener. It
     * blocks a new animation but not the sound.
     */
    boolean isAnimating = false; // Flag to prevent rapid clicks

    /**
     * Grid card images. getCount uses this length, so audioResIds needs at least as many entries,
     * and index i of each array belongs to the same card.
     */
    private Integer[] images = {
            R.drawable.banj_1, R.drawable.banj_2, R.drawable.banj_3,
            R.drawable.banj_4, R.drawable.banj_5, R.drawable.banj_6,
            R.drawable.banj_7, R.drawable.banj_8, R.drawable.banj_9,
            R.drawable.banj_10, R.drawable.banj_11, R.drawable.banj_12,
            R.drawable.banj_13, R.drawable.banj_14, R.drawable.banj_15,
            R.drawable.banj_16, R.drawable.banj_17, R.drawable.banj_18,
            R.drawable.banj_19, R.drawable.banj_20, R.drawable.banj_21,
            R.drawable.banj_22, R.drawable.banj_23, R.drawable.banj_24,
            R.drawable.banj_25, R.drawable.banj_26, R.drawable.banj_27,
            R.drawable.banj_28, R.drawable.banj_29, R.drawable.banj_30,
            R.drawable.banj_31, R.drawable.banj_32, R.drawable.banj_33,
            R.drawable.banj_34, R.drawable.banj_35, R.drawable.banj_36,
            R.drawable.banj_37, R.drawable.banj_38, R.drawable.banj_39
    };

    // Array of audio resource IDs (one for each image)
    private int[] audioResIds = {
            R.raw.banj_1, R.raw.banj_2, R.raw.banj_3,
            R.raw.banj_4, R.raw.banj_5,
            R.raw.banj_6, R.raw.banj_7, R.raw.banj_8,
            R.raw.banj_9, R.raw.banj_10, R.raw.banj_11,
            R.raw.banj_12, R.raw.banj_13, R.raw.banj_14,
            R.raw.banj_15, R.raw.banj_16, R.raw.banj_17,
            R.raw.banj_18, R.raw.banj_19, R.raw.banj_20,
            R.raw.banj_21, R.raw.banj_22, R.raw.banj_23,
            R.raw.banj_24, R.raw.banj_25, R.raw.banj_26,
            R.raw.banj_27, R.raw.banj_28, R.raw.banj_29,
            R.raw.banj_30, R.raw.banj_31, R.raw.banj_32,
            R.raw.banj_33, R.raw.banj_34, R.raw.banj_35,
            R.raw.banj_36, R.raw.banj_37, R.raw.banj_38,
            R.raw.banj_39
    };

    /**
     * Public static form of applyInsetsPadding, so onCreate can pass it as a method reference to
     * the insets listener.
     */
    public static WindowInsetsCompat applySystemBarPadding(View v, WindowInsetsCompat insets) {
        return applyInsetsPadding(v, insets);
    }

    private void animateCard(View view) {
        // A tap during the 1500 ms animation only shows the wait toast, and the adapter's listener
        // still plays that card's audio afterwards.
        if (isAnimating) {
            Toast.makeText(this, "অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
            return;
        }
        isAnimating = true;
        // Both axes grow from 0 to full size, so the tapped card appears to pop out from its
        // centre over 1.5 seconds.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(1500);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false; // Reset flag
            }
        });
        animatorSet.start();
    }

    /**
     * Pads the view by the system bar insets so edge-to-edge content is not drawn under the status
     * or navigation bars. It returns the insets unchanged so child views still receive them.
     */
    private static WindowInsetsCompat applyInsetsPadding(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw behind the system bars; the insets listener registered at the end
        // of onCreate adds the padding back.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_banjonborno);

        gridView = findViewById(R.id.gridView);
        // The adapter gets this activity's two arrays, and its click listeners call back into this
        // activity's animateCard and playAudio.
        MyAdapter adapter = new MyAdapter(this, images, audioResIds);
        gridView.setAdapter(adapter);


        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Restores the count saved by earlier taps, or 0 on first run, so the ad threshold carries
        // over between visits.
        clickCount = sharedPreferences.getInt(CLICK_COUNT_KEY, 0);

        ImageButton buttonBack = findViewById(R.id.backArrow);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP removes any activities above an existing MainActivity in the task, and
                // finish closes this screen in either case.
                Intent intent = new Intent(Banjonborno.this, MainActivity.class);
                // Flags to clear the activity stack
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        ImageButton details = findViewById(R.id.details);
        details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new count is saved before any branching, so it is stored even when the ad
                // path leaves this screen open.
                clickCount++;
                sharedPreferences.edit().putInt(CLICK_COUNT_KEY, clickCount).apply();

                if (clickCount >= CLICK_THRESHOLD) {
                    // With no loaded ad the count is not reset, so every later tap keeps trying
                    // the ad path until one is dismissed or fails to show.
                    if (Admob.mInterstitialAd!=null) {
                        Admob.mInterstitialAd.show(Banjonborno.this);
                        // The callback is attached after show(); navigation to the details screen
                        // happens only on dismissal or a failure to show, so if the ad is never
                        // dismissed this activity stays open.
                        Admob.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // Reset click count after the ad
                                clickCount = 0;
                                // Saving 0 restarts the cycle, so the ad path is next tried after
                                // another five taps.
                                sharedPreferences.edit().putInt(CLICK_COUNT_KEY, clickCount).apply();
                                // Clearing the shared reference keeps this used ad from being
                                // shown again, and loadInter is then asked for a replacement.
                                Admob.mInterstitialAd = null;
                                Admob.loadInter(Banjonborno.this);
                                // No index extra is added, so BanjonbornoDetails opens at its
                                // default index 0.
                                Intent intent = new Intent(Banjonborno.this,
                                        BanjonbornoDetails.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // A failure to show takes the same path as a dismissal, so the
                                // count is reset and the details screen still opens.
                                onAdDismissedFullScreenContent();
                            }
                        });

                    }
                    else {
                        // The threshold is reached but no ad is loaded, so this navigates at once,
                        // the same as the below-threshold branch.
                        Intent intent = new Intent(Banjonborno.this,
                                BanjonbornoDetails.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
                else{
                    Intent intent = new Intent(Banjonborno.this,
                            BanjonbornoDetails.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });

        LinearLayout adsBanner = findViewById(R.id.adsBanner);
        Admob.setBanner(adsBanner,Banjonborno.this);


        // The root view with id main gets the system bar padding each time insets are dispatched
        // to it.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), Banjonborno::applySystemBarPadding);
    }

    /**
     * Each call frees the previous player before creating a new one, so only the newest sound
     * plays from this field when cards are tapped quickly.
     */
    private void playAudio(int audioResId) {
        // Release previous MediaPlayer instance if any
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Create and start new audio
        mediaPlayer = MediaPlayer.create(this, audioResId);
        mediaPlayer.start();
    }

    @Override
    public void onDestroy() {
        // Release the MediaPlayer resources when the activity is destroyed
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field marks the player as gone, so no later null check releases it
            // again.
            mediaPlayer = null;
        }
        super.onDestroy();

    }


    /**
     * Grid adapter that builds one card view per position and wires its tap to the outer
     * activity's animateCard and playAudio. As an inner class it needs an enclosing Banjonborno.
     */
    public class MyAdapter extends BaseAdapter {
        private Context context;
        private Integer[] images;  // Array for image resource IDs
        private int[] audioResIds; // Array for audio resource IDs
        /**
         * Position of the last view built. It starts at -1 so that the first card counts as moving
         * forward, and it picks the slide direction in getView.
         */
        private int lastPosition = -1;

        // Constructor to initialize data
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
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A fresh view is inflated on every call and convertView is not reused, so each
            // returned card gets its own animation and listener.
            View view = inflater.inflate(R.layout.item_alphabet, parent, false);

            ImageView imageView = view.findViewById(R.id.imageView);
            imageView.setImageResource(images[position]);

            // Example: after position 5 is built, building 6 slides in from the right; if position
            // 2 is built next while scrolling back, it slides in from the left.
            Animation animation = AnimationUtils.loadAnimation(context, position > lastPosition ? R.anim.slide_in_right : R.anim.slide_in_left);
            view.startAnimation(animation);
            lastPosition = position;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this position, so the card plays the audioResIds entry
                    // at the same index as its image.
                    animateCard(v);
                    playAudio(audioResIds[position]);
                }
            });

            return view;
        }
    }

}
