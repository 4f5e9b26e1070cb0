/*
 * Shows a grid of fruit cards, each with a picture, a label and a sound, and lets a switch swap
 * between two parallel data sets: Bangla labels with one group of recordings, or English labels
 * with another. onCreate points the three current arrays at set 1 and builds one MyAdapter over
 * them. updateCategory later repoints those arrays and pushes them into the adapter through
 * updateData. Tapping a card calls animateCard and then playAudio. The activity-level isAnimating
 * flag and the single shared mediaPlayer are the state every card shares.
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

public class FruitsActivity extends AppCompatActivity {

    private GridView gridView;
    private MediaPlayer mediaPlayer;
    /**
     * True from the start of a card's scale animation until its end listener runs. While it is
     * true, animateCard rejects further taps, but the click still reaches playAudio, so the sound
     * changes even when the animation is refused.
     */
    private boolean isAnimating = false;
    private SwitchCompat switchButton;
    TextView toolberTitle;

    // Arrays for the first set of images
    private Integer[] imagesSet1 = {
            R.drawable.fruit_jackfruit, R.drawable.fruit_mango, R.drawable.fruit_banana,
            R.drawable.fruit_apple, R.drawable.fruit_orange, R.drawable.fruit_watermelon,
            R.drawable.fruit_pineapple, R.drawable.fruit_lemon, R.drawable.fruit_lychee,
            R.drawable.fruit_amla, R.drawable.fruit_jambul, R.drawable.fruit_papaya,
            R.drawable.fruit_guava, R.drawable.fruit_pomegranate, R.drawable.fruit_dates,
            R.drawable.fruit_grapes, R.drawable.fruit_cherries, R.drawable.fruit_pitaya,
            R.drawable.fruit_carambola, R.drawable.fruit_strawberry, R.drawable.fruit_tamarind,
            R.drawable.fruit_sugar_apple
    };

    /**
     * Index i labels imagesSet1[i] and plays audioResIdsSet1[i]. All three set-1 arrays hold 22
     * entries in the same fruit order, and they must stay aligned because getView and the click
     * listener index them with one position.
     */
    private String[] textsSet1 = {
            "কাঁঠাল", "আম", "কলা", "আপেল", "কমলা", "তরমুজ", "আনারস", "লেবু","লিচু",
            "আমলকী","কালো জাম","পেঁপে","\u09aa\u09c7\u09df\u09be\u09b0\u09be","ডালিম","খেজুর","আঙ্গুর","চেরি","ড্রাগন","কামরাঙা",
            "স্ট্রবেরি","তেঁতুল","আতা ফল"
    };

    private int[] audioResIdsSet1 = {
            R.raw.fruit_jackfruit, R.raw.fruit_mango, R.raw.fruit_banana,
            R.raw.fruit_apple, R.raw.fruit_orange, R.raw.fruit_watermelon,
            R.raw.fruit_pineapple, R.raw.fruit_lemon, R.raw.fruit_lychee,
            R.raw.fruit_amla, R.raw.fruit_jambul, R.raw.fruit_papaya,
            R.raw.fruit_guava, R.raw.fruit_pomegranate, R.raw.fruit_dates,
            R.raw.fruit_grapes, R.raw.fruit_cherries, R.raw.fruit_pitaya,
            R.raw.fruit_carambola, R.raw.fruit_strawberry, R.raw.fruit_tamarind,
            R.raw.fruit_sugar_apple
    };

    // Arrays for the second set of images
    private Integer[] imagesSet2 = {
            R.drawable.fruit_jackfruit, R.drawable.fruit_mango, R.drawable.fruit_banana,
            R.drawable.fruit_apple, R.drawable.fruit_orange, R.drawable.fruit_watermelon,
            R.drawable.fruit_pineapple, R.drawable.fruit_lemon, R.drawable.fruit_lychee,
            R.drawable.fruit_amla, R.drawable.fruit_jambul, R.drawable.fruit_papaya,
            R.drawable.fruit_guava, R.drawable.fruit_pomegranate, R.drawable.fruit_dates,
            R.drawable.fruit_grapes, R.drawable.fruit_cherries, R.drawable.fruit_pitaya,
            R.drawable.fruit_carambola, R.drawable.fruit_strawberry, R.drawable.fruit_tamarind,
            R.drawable.fruit_sugar_apple
    };

    /**
     * Same position rule as set 1: each of these 22 English labels pairs with imagesSet2 and
     * audioResIdsSet2 at the same index.
     */
    private String[] textsSet2 = {
            "Jackfruit", "Mango", "Banana", "Apple","Orange","Watermelon","Pineapple","Lemon",
            "Lychee","Amla","Black Plum","Papaya","Guava","Pomegranate","Dates","Grape","Cherries",
            "Pitaya","Carambola","Strawberry","Tamarind","Sugar Apple"
    };

    private int[] audioResIdsSet2 = {
            R.raw.fruit_jackfruit_e, R.raw.fruit_mango_e, R.raw.fruit_banana_e,
            R.raw.fruit_apple_e, R.raw.fruit_orange_e, R.raw.fruit_watermelon_e,
            R.raw.fruit_pineapple_e, R.raw.fruit_lemon_e, R.raw.fruit_lychee_e,
            R.raw.fruit_amla_e, R.raw.fruit_jambul_e, R.raw.fruit_papaya_e,
            R.raw.fruit_guava_e, R.raw.fruit_pomegranate_e, R.raw.fruit_dates_e,
            R.raw.fruit_grapes_e, R.raw.fruit_cherries_e, R.raw.fruit_pitaya_e,
            R.raw.fruit_carambola_e, R.raw.fruit_strawberry, R.raw.fruit_tamarind_e,
            R.raw.fruit_sugar_apple_e
    };

    /**
     * Whichever set the switch last selected. The adapter holds the same array references, not
     * copies.
     */
    private Integer[] currentImages;
    private String[] currentTexts;
    private int[] currentAudioResIds;
    private MyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_fruits);
        toolberTitle=findViewById(R.id.toolberTitle);
        gridView = findViewById(R.id.gridView);
        switchButton = findViewById(R.id.switchButton);

        // Set initial data and create adapter
        currentImages = imagesSet1;
        currentTexts = textsSet1;
        currentAudioResIds = audioResIdsSet1;
        // Built once and kept in a field so updateCategory can refill this same adapter rather
        // than replace it.
        adapter = new MyAdapter(this, currentImages, currentTexts, currentAudioResIds);
        gridView.setAdapter(adapter);

        // Initialize the banner ad
        LinearLayout bannerLayout = findViewById(R.id.adsBanner); // Make sure to use your banner container
        Admob.setBanner(bannerLayout, this);

        // Finishing leads to onDestroy, which releases any player still held.
        findViewById(R.id.backArrow).setOnClickListener(v -> finish());

        switchButton.setOnCheckedChangeListener(this::onSwitchToggled);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), FruitsActivity::applyWindowInsets);
    }

    private void onSwitchToggled(CompoundButton buttonView, boolean isChecked) {
        updateCategory(buttonView, isChecked);
    }

    private static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        return applyInsets(v, insets);
    }

    /**
     * Scales the tapped card from 0 to full size on both axes at once over 1500 ms. The flag lives
     * on the activity, so only one card in the whole grid can be animating at a time.
     */
    private void animateCard(View view) {
        // Check if an animation is already in progress
        if (isAnimating) {
            Toast.makeText(this, "অপেক্ষা করুন", Toast.LENGTH_SHORT).show(); // Optional feedback
            return;
        }

        // Set before start so that a second tap during the 1.5 seconds is turned away.
        isAnimating = true;

        // Create a scale animation
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(1500); // Set duration to 1.5 seconds

        // Listen for animation end to reset isAnimating flag
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false; // Reset the flag after animation ends
            }
        });

        animatorSet.start(); // Start the animation
    }

    /**
     * A checked switch selects set 2 and the English title; unchecked selects set 1 and the Bangla
     * title. Only the three current references and the title change, while a playing sound or
     * running animation carries on.
     */
    private void updateCategory(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            currentImages = imagesSet2;
            currentTexts = textsSet2;
            currentAudioResIds = audioResIdsSet2;
            toolberTitle.setText("Fruits Name");

        } else {
            currentImages = imagesSet1;
            currentTexts = textsSet1;
            currentAudioResIds = audioResIdsSet1;
            toolberTitle.setText("ফলের নাম");
        }

        // Update the adapter with new data
        adapter.updateData(currentImages, currentTexts, currentAudioResIds);
    }

    /**
     * Pads the root by the system bar insets so content clears the status and navigation bars once
     * edge-to-edge is enabled. The insets are returned unconsumed.
     */
    private static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    // Custom Adapter Class
    public class MyAdapter extends BaseAdapter {
        private Context context;
        private Integer[] images;
        private String[] texts; // Array for texts
        private int[] audioResIds; // Array for sound resource IDs
        /**
         * Position of the most recently built item, starting at -1 so position 0 slides in from
         * the right. Example: building 5 after 4 picks slide_in_right; building 2 after 8 picks
         * slide_in_left.
         */
        private int lastPosition = -1;

        public MyAdapter(Context context, Integer[] images, String[] texts, int[] audioResIds) {
            this.context = context;
            this.images = images;
            this.texts = texts; // Initialize texts array
            this.audioResIds = audioResIds; // Initialize audio resource IDs array
        }

        @Override
        public int getCount() {
            // Counts images only, so texts or audioResIds shorter than images would throw
            // ArrayIndexOutOfBoundsException in getView or on a tap.
            return images.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed drawable resource id, not a view.
            return images[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new item view is inflated on every call rather than reusing convertView, so each
            // bind also attaches a new click listener.
            View listItem;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            listItem = inflater.inflate(R.layout.item_deshbord, parent, false);

            ImageView imageView = listItem.findViewById(R.id.imageView);
            TextView textView = listItem.findViewById(R.id.textView);

            imageView.setImageResource(images[position]);
            textView.setText(texts[position]);

            Animation animation = AnimationUtils.loadAnimation(context, position > lastPosition ? R.anim.slide_in_right : R.anim.slide_in_left);
            listItem.startAnimation(animation);
            lastPosition = position;

            // position is captured when the view is built, while audioResIds is read from the
            // adapter field at tap time; updateData rebinds the visible items, so the two stay in
            // step.
            listItem.setOnClickListener(v -> {
                // Animate the tapped card
                animateCard(listItem);

                // Audio
                playAudio(audioResIds[position]);
            });

            return listItem;
        }

        /**
         * Swaps in the new arrays by reference with no copy or length check; the caller must pass
         * three aligned arrays.
         */
        public void updateData(Integer[] newImages, String[] newTexts, int[] newAudioResIds) {
            this.images = newImages;
            this.texts = newTexts;
            this.audioResIds = newAudioResIds;
            notifyDataSetChanged(); // Notify the adapter that the data has changed
        }
    }

    /**
     * Releasing the previous player first keeps only one sound alive, so tapping another card cuts
     * off the one still playing.
     */
    private void playAudio(int audioResId) {
        if (mediaPlayer != null) {
            mediaPlayer.release(); // Release the previous MediaPlayer instance
        }
        mediaPlayer = MediaPlayer.create(this, audioResId); // Create a new MediaPlayer instance with the provided audio resource ID
        mediaPlayer.start(); // Start playing the audio
    }

    @Override
    public void onDestroy() {
        // Nulling the field after release keeps a released player from being reused. Release
        // happens before super.onDestroy.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
