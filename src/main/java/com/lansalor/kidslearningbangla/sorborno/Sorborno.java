/*
 * Shows a grid of eleven letter cards and sends the details button to the details screen,
 * sometimes by way of an interstitial ad. MyAdapter builds each card from the parallel images and
 * audioResIds arrays. A card tap runs animateCard and playAudio, which share the isAnimating flag
 * and a single mediaPlayer. The details tap count is kept both in clickCount and in private
 * SharedPreferences, so it carries over between visits and is reset only in the ad callbacks.
 */
package com.lansalor.kidslearningbangla.sorborno;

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

import com.lansalor.kidslearningbangla.MainActivity;
import com.lansalor.kidslearningbangla.R;
import com.lansalor.kidslearningbangla.admob.Admob;

public class Sorborno extends AppCompatActivity {
    GridView gridView;
    boolean isAnimating = false;
    private static final String PREFS_NAME = "click_prefs";
    private static final String CLICK_COUNT_KEY = "click_count";
    /**
     * On the fifth details tap (count 5 or more) an ad is shown if one is loaded; the count resets
     * only after that ad is dismissed or fails to show.
     */
    private static final int CLICK_THRESHOLD = 5;
    /**
     * In-memory copy of the persisted tap count; every change is written back to preferences
     * straight away.
     */
    private int clickCount = 0;
    private SharedPreferences sharedPreferences;

    /**
     * Grid pictures, one per card. The adapter's getCount uses this array's length, so audioResIds
     * must have at least as many entries.
     */
    private Integer[] images = {
            R.drawable.sor_a,
            R.drawable.sor_b,
            R.drawable.sor_c,
            R.drawable.sor_d,
            R.drawable.sor_e,
            R.drawable.sor_f,
            R.drawable.sor_g,
            R.drawable.sor_h,
            R.drawable.sor_i,
            R.drawable.sor_j,
            R.drawable.sor_k
    };
    private int[] audioResIds = {
            R.raw.sor_a,
            R.raw.sor_b,
            R.raw.sor_c,
            R.raw.sor_d,
            R.raw.sor_e,
            R.raw.sor_f,
            R.raw.sor_g,
            R.raw.sor_h,
            R.raw.sor_i,
            R.raw.sor_j,
            R.raw.sor_k
    };
    private MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sorborno);

        gridView = findViewById(R.id.gridView);
        MyAdapter adapter = new MyAdapter(this, images, audioResIds);
        gridView.setAdapter(adapter);

        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Restores the count saved by earlier visits, or 0 on the first run. For example, a stored
        // 3 means the second tap here reaches the threshold.
        clickCount = sharedPreferences.getInt(CLICK_COUNT_KEY, 0);


        LinearLayout adsBanner = findViewById(R.id.adsBanner);
        Admob.setBanner(adsBanner, this);


        ImageButton backButton = findViewById(R.id.backArrow);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Sorborno.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        ImageButton details = findViewById(R.id.details);
        details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                clickCount++;
                sharedPreferences.edit().putInt(CLICK_COUNT_KEY,clickCount).apply();

                // When the count is at or above the threshold but no ad is loaded, the tap takes
                // the plain navigation below and the count keeps rising (5, 6, 7). The first tap
                // after an ad loads then shows it.
                if (clickCount >= CLICK_THRESHOLD && Admob.mInterstitialAd != null) {

                    Admob.mInterstitialAd.show(Sorborno.this);
                    // Navigation to the details screen waits for dismissal or a failure to show;
                    // until then this activity stays open behind the ad.
                    Admob.mInterstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback(){

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            clickCount = 0;
                            sharedPreferences.edit().putInt(CLICK_COUNT_KEY,clickCount).apply();
                            // Nulling the shared ad field makes the check above take the plain
                            // path until Admob.mInterstitialAd is set again.
                            Admob.mInterstitialAd = null;
                            Admob.loadInter(Sorborno.this);

                            // The details screen gets no selectedAlphabetIndex extra, so it opens
                            // on its default first letter.
                            Intent intent = new Intent(Sorborno.this, SorbornoDetails.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // A failed show takes the same path as a dismissal, so the count still
                            // resets and the user still reaches the details screen.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    Intent intent = new Intent(Sorborno.this, SorbornoDetails.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });

        View mainLayout = findViewById(R.id.main);

        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, Sorborno::applyWindowInsets);
    }

    /**
     * Pads the root view by the system bar sizes so content sits inside them under edge-to-edge
     * drawing. The insets are returned unconsumed so child views still receive them.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }




    /**
     * Frees the previous clip's player before creating the next one, so a new tap cuts off the
     * clip that is still playing.
     */
    private void playAudio(int audioResId) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, audioResId);
        mediaPlayer.start();
    }

    /**
     * Grows the tapped card from zero to full size on both axes over 1.5 seconds. A tap during a
     * running animation only shows a toast and returns, though the adapter's listener still plays
     * the audio.
     */
    private void animateCard(View imageView) {

        if (this.isAnimating) {
            Toast.makeText(this, "অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
            return;
        }
        this.isAnimating = true;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(1500);
        // This end listener is the only place isAnimating is cleared.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
            }
        });
        animatorSet.start();
    }

    /**
     * Inner (non-static) class, so its click listener can call the activity's animateCard and
     * playAudio directly.
     */
    public class MyAdapter extends BaseAdapter {
        private Context context;
        private Integer[] images;
        private int[] audioResIds;
        /**
         * Last position handed to getView. It starts at -1 so that the first card counts as moving
         * forward.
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
        public Object getItem(int i) {
            return images[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflates a new view on every call without reusing the passed-in view, so each call
            // attaches its own listener for position i.
            View itemView = inflater.inflate(R.layout.item_alphabet, viewGroup, false);

            ImageView imageView = itemView.findViewById(R.id.imageView);
            imageView.setImageResource(images[i]);

            // Slide direction follows scroll order: after position 4, showing 5 slides in from the
            // right, while showing 2 slides in from the left.
            Animation animation = AnimationUtils.loadAnimation(context,i > lastPosition ? R.anim.slide_in_right : R.anim.slide_in_left);
            itemView.startAnimation(animation);
            lastPosition = i;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animateCard(view);
                    playAudio(audioResIds[i]);
                }
            });

            return itemView;
        }
    }

    @Override
    public void onDestroy() {
        // Releasing and nulling the player frees the media resources when the screen goes away.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }


}
