/*
 * Shows a grid of animal cards in one of two label sets, switchable at runtime, and plays a sound
 * clip when a card is tapped. onCreate points three current-array fields at set 1 and hands them
 * to the inner adapter. The switch listener repoints them at set 1 or set 2 and pushes them to the
 * adapter, which redraws the grid. Each card built by getView animates in and, on tap, calls back
 * into the activity's animateCard and playAudio, which share the isAnimating flag and the single
 * mediaPlayer field, released again in onDestroy.
 */
package com.lansalor.kidslearningbangla;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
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

import com.lansalor.kidslearningbangla.admob.Admob;

public class AnimalActivity extends AppCompatActivity {
    /**
     * Shared by every card: set true when a pop animation starts and cleared only in its end
     * listener, so one card animates at a time across the whole grid.
     */
    private boolean isAnimating = false;
    private GridView gridView;
    private MyAdapter adapter;
    private SwitchCompat switchButton;
    /**
     * Holds at most one player; playAudio releases the previous one before creating the next, and
     * onDestroy releases the last.
     */
    private MediaPlayer mediaPlayer; // To play audio
    TextView toolberTitle;

    // Fields to hold current data sets
    private Integer[] currentImages;
    private String[] currentTexts;
    private int[] currentAudioResIds;

    /**
     * The set-1 arrays are parallel, 20 entries each: index i in images, texts and audio describes
     * the same card. getCount reads only the image length, so a shorter text or audio array would
     * throw at the missing positions.
     */
    private Integer[] imagesSet1 = {
            R.drawable.anim_lion, R.drawable.anim_tiger, R.drawable.anim_cow,
            R.drawable.anim_goat, R.drawable.anim_sheep, R.drawable.anim_horse,
            R.drawable.anim_zebra, R.drawable.anim_camel, R.drawable.anim_dog,
            R.drawable.anim_cat, R.drawable.anim_monkey, R.drawable.anim_kangaroo,
            R.drawable.anim_elephant, R.drawable.anim_fox, R.drawable.anim_crocodile,
            R.drawable.anim_giraffe, R.drawable.anim_python, R.drawable.anim_donkey,
            R.drawable.anim_rabbit, R.drawable.anim_tortoise
    };

    private String[] textsSet1 = {
            "\u09b6\u09bf\u0982\u09b9", "\u09ac\u09be\u0998", "\u0997\u09b0\u09c1",
            "\u099b\u09be\u0997\u09b2", "\u09ad\u09c7\u09dc\u09be",
            "\u0998\u09cb\u09dc\u09be", "\u099c\u09c7\u09ac\u09cd\u09b0\u09be", "\u0989\u099f",
            "\u0995\u09c1\u0995\u09c1\u09b0", "\u09ac\u09bf\u09a1\u09bc\u09be\u09b2",
            "\u09ac\u09be\u09a8\u09b0", "\u0995\u09cd\u09af\u09be\u0999\u09cd\u0997\u09be\u09b0\u09c1",
            "\u09b9\u09be\u09a4\u09bf", "\u09b6\u09bf\u09af\u09bc\u09be\u09b2", "\u0995\u09c1\u09ae\u09bf\u09b0",
            "\u099c\u09bf\u09b0\u09be\u09ab", "\u0985\u099c\u0997\u09b0", "\u0997\u09be\u09a7\u09be",
            "\u0996\u09b0\u0997\u09cb\u09b6", "\u0995\u099a\u09cd\u099b\u09aa"
    };

    private int[] audioResIdsSet1 = {
            R.raw.anim_lion, R.raw.anim_tiger, R.raw.anim_cow,
            R.raw.anim_goat, R.raw.anim_sheep, R.raw.anim_horse,
            R.raw.anim_zebra, R.raw.anim_camel, R.raw.anim_dog,
            R.raw.anim_cat, R.raw.anim_monkey, R.raw.anim_kangaroo,
            R.raw.anim_elephant, R.raw.anim_fox, R.raw.anim_crocodile,
            R.raw.anim_giraffe, R.raw.anim_python, R.raw.anim_donkey,
            R.raw.anim_rabbit, R.raw.anim_tortoise
    };

    /**
     * Set 2 reuses the same drawables in the same order, so switching sets changes labels and
     * sounds but not pictures.
     */
    private Integer[] imagesSet2 = {
            R.drawable.anim_lion, R.drawable.anim_tiger, R.drawable.anim_cow,
            R.drawable.anim_goat, R.drawable.anim_sheep, R.drawable.anim_horse,
            R.drawable.anim_zebra, R.drawable.anim_camel, R.drawable.anim_dog,
            R.drawable.anim_cat, R.drawable.anim_monkey, R.drawable.anim_kangaroo,
            R.drawable.anim_elephant, R.drawable.anim_fox, R.drawable.anim_crocodile,
            R.drawable.anim_giraffe, R.drawable.anim_python, R.drawable.anim_donkey,
            R.drawable.anim_rabbit, R.drawable.anim_tortoise
    };

    private String[] textsSet2 = {
            "Lion", "Tiger", "Cow", "Goat", "Sheep",
            "Horse", "Zebra", "Camel", "Dog", "Cat",
            "Monkey", "Kangaroo", "Elephant", "Fox", "Crocodile",
            "Giraffe", "Python", "Donkey", "Rabbit", "Tortoise"
    };

    /**
     * Parallel by index to textsSet2 and imagesSet2; used while the switch is checked.
     */
    private int[] audioResIdsSet2 = {
            R.raw.anim_lion_e, R.raw.anim_tiger_e, R.raw.anim_cow_e,
            R.raw.anim_goat_e, R.raw.anim_sheep_e, R.raw.anim_horse_e,
            R.raw.anim_zebra, R.raw.anim_camel_e, R.raw.anim_dog_e,
            R.raw.anim_cat_e, R.raw.anim_monkey_e, R.raw.anim_kangaroo,
            R.raw.anim_elephant_e, R.raw.anim_fox_e, R.raw.anim_crocodile_e,
            R.raw.anim_giraffe, R.raw.anim_python_e, R.raw.anim_donkey_e,
            R.raw.anim_rabbit_e, R.raw.anim_tortoise_e
    };

    /**
     * Pops the tapped card from zero to full size on both axes over 1500 ms. The guard only blocks
     * the animation: the click listener in getView calls playAudio right after, so a tap during a
     * running animation shows the wait toast yet still plays its clip.
     */
    private void animateCard(View view) {
        if (isAnimating) {
            // If still animating, show a toast message and return
            Toast.makeText(this, "অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set animating flag to true
        isAnimating = true;

        // Animate scaling from 0f to 1f
        ObjectAnimator scaleXUp = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        ObjectAnimator scaleYUp = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);

        // Both scale animators run in one set so the single end listener fires once, after both
        // have finished.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXUp, scaleYUp); // Run both animations simultaneously
        animatorSet.setDuration(1500); // Set the total duration

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Reset animating flag to false after animation ends
                isAnimating = false;
            }
        });

        animatorSet.start();
    }

    /**
     * Repoints the three current arrays at one whole set and retitles the toolbar; checked selects
     * set 2, unchecked set 1. The adapter holds its own references, so the grid changes only
     * because updateData is called at the end.
     */
    private void updateLanguage(CompoundButton buttonView, boolean isChecked) {
        // Update text and images based on language
        if (isChecked) {
            // English selected
            currentImages = imagesSet2;
            currentTexts = textsSet2;
            currentAudioResIds = audioResIdsSet2;
            toolberTitle.setText("Animal Name");
        } else {
            // Bangla selected
            currentImages = imagesSet1;
            currentTexts = textsSet1;
            currentAudioResIds = audioResIdsSet1;
            toolberTitle.setText("প্রানীর নাম");
        }
        // Update the adapter's data
        adapter.updateData(currentImages, currentTexts, currentAudioResIds);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_animal);

        toolberTitle = findViewById(R.id.toolberTitle);
        gridView = findViewById(R.id.gridView);
        switchButton = findViewById(R.id.switchButton);

        // Initialize current data sets to default (Bangla)
        currentImages = imagesSet1;
        currentTexts = textsSet1;
        currentAudioResIds = audioResIdsSet1;

        // Initialize adapter with current data sets
        adapter = new MyAdapter(this, currentImages, currentTexts, currentAudioResIds);
        gridView.setAdapter(adapter);

        // setup Admob
        LinearLayout myBanner = findViewById(R.id.adsBanner);
        Admob.setBanner(myBanner, this);

        ImageButton backArrow = findViewById(R.id.backArrow);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Set switch button listener
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateLanguage(buttonView, isChecked);
        });

        // EdgeToEdge lets content draw under the system bars, so the root view is padded by their
        // insets to keep its content clear of them; returning the insets unconsumed lets them keep
        // dispatching to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });
    }

    /**
     * Feeds the grid from three parallel arrays and builds a card for each position; as an inner
     * class it can call the activity's animateCard and playAudio from card taps.
     */
    public class MyAdapter extends BaseAdapter {
        private Context context;
        private Integer[] images;
        private String[] texts;
        private int[] audioResIds; // Array to hold audio resource IDs
        /**
         * Position of the last card built, starting at -1 so the first card built, position 0,
         * counts as moving forward.
         */
        private int lastPosition = -1;

        public MyAdapter(Context context, Integer[] images, String[] texts, int[] audioResIds) {
            this.context = context;
            this.images = images;
            this.texts = texts;
            this.audioResIds = audioResIds;
        }

        @Override
        public int getCount() {
            // The count comes from the image array alone; texts and audio must be at least this
            // long.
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
            // Inflates a new card on every call instead of reusing convertView, so the entry
            // animation and click listener below always attach to a fresh view.
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_deshbord, parent, false);

            ImageView imageView = convertView.findViewById(R.id.imageView);
            TextView textView = convertView.findViewById(R.id.textView);

            imageView.setImageResource(images[position]);
            textView.setText(texts[position]); // Set text

            // Apply animation
            Animation animation = AnimationUtils.loadAnimation(context, position > lastPosition ? R.anim.slide_in_right : R.anim.slide_in_left);
            convertView.startAnimation(animation);
            lastPosition = position;

            // Set click listener to play audio
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateCard(v);
                    // position is captured per card, but audioResIds is read at tap time, so the
                    // clip comes from whichever audio set the adapter holds when the card is
                    // tapped.
                    playAudio(audioResIds[position]); // Play corresponding audio
                }
            });

            return convertView;
        }

        /**
         * Swaps in the new arrays by reference and notifies the grid, which rebuilds its visible
         * cards through getView.
         */
        public void updateData(Integer[] newImages, String[] newTexts, int[] newAudioResIds) {
            this.images = newImages;
            this.texts = newTexts;
            this.audioResIds = newAudioResIds;
            notifyDataSetChanged();
        }
    }

    // Method to play audio
    private void playAudio(int audioResId) {
        // Release MediaPlayer if it's already playing
        if (mediaPlayer != null) {
            // Releasing before replacing cuts off any clip still playing, so only the latest
            // tapped card is heard, and frees the old player before the field is overwritten.
            mediaPlayer.release();
        }
        // Create a new MediaPlayer to play the audio file
        mediaPlayer = MediaPlayer.create(this, audioResId);
        mediaPlayer.start();
    }

    @Override
    public void onDestroy() {
        // Release MediaPlayer when activity is destroyed
        if (mediaPlayer != null) {
            // Nulled after release so the field never refers to a released player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
