/*
 * Lays out a grid of cards for each screen that extends it. A subclass calls showCards once from
 * onCreate, passing a Bangla set and, where the screen has a switch, an English set. The adapter
 * keeps no data of its own and reads the field current on every call, so the switch only has to
 * repoint current, retitle the toolbar and notify the adapter. Each tap starts the card's pop and
 * plays its sound through one shared MediaPlayer. That player is released before every new sound
 * and again in onDestroy.
 */
package com.lansalor.kidslearningbangla;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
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

/**
 * A screen of cards as on the animal screen: a tap pops the card and plays its sound. Where the set
 * also has English sounds, the switch swaps labels, pictures, sounds and title together.
 */
public abstract class CardGridActivity extends AppCompatActivity {
    /**
     * True while a 1500 ms pop runs; only the animator's end callback clears it.
     */
    private boolean isAnimating = false;
    /**
     * At most one player exists at a time; it is null before the first tap and after onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The set on screen; every adapter call and every tap reads it, so changing it redirects both.
     */
    private CardSet current;

    /**
     * One set of cards. images is null for cards that show only their label; otherwise it must
     * stay index-aligned with texts and audioResIds.
     */
    protected static final class CardSet {
        final String title;
        final String[] texts;
        final Integer[] images;
        final int[] audioResIds;

        CardSet(String title, String[] texts, Integer[] images, int[] audioResIds) {
            this.title = title;
            this.texts = texts;
            this.images = images;
            this.audioResIds = audioResIds;
        }
    }

    /**
     * Called from onCreate. Label-only cards use textItem with its TextView textId, cards with
     * pictures item_deshbord. english is null where the layout has no switch.
     */
    protected void showCards(int layoutResId, int textItem, int textId, CardSet bangla, CardSet english) {
        // Lets content run behind the system bars; the insets listener at the end pads R.id.main
        // back clear of them.
        EdgeToEdge.enable(this);
        setContentView(layoutResId);
        // Must be set before the adapter is attached, because the grid asks getCount for
        // current.texts.length as soon as it gets the adapter.
        current = bangla;

        GridView gridView = findViewById(R.id.gridView);
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return current.texts.length;
            }

            @Override
            public Object getItem(int position) {
                return current.texts[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                boolean withImage = current.images != null;
                // Inflating afresh each time means a recycled view from the other layout is never
                // reused after the switch changes whether pictures are shown.
                convertView = getLayoutInflater().inflate(withImage ? R.layout.item_deshbord : textItem, parent, false);
                TextView textView = convertView.findViewById(withImage ? R.id.textView : textId);
                textView.setText(current.texts[position]);
                if (withImage) {
                    ImageView imageView = convertView.findViewById(R.id.imageView);
                    // images needs at least as many entries as texts, or this index fails.
                    imageView.setImageResource(current.images[position]);
                }
                // The lambda keeps position but reads current only when tapped, so after a switch
                // the same card plays the other set's sound.
                convertView.setOnClickListener(v -> {
                    animateCard(v);
                    // The sound plays even when animateCard refused to start a new pop, so a tap
                    // during the 1500 ms still restarts the sound.
                    playAudio(current.audioResIds[position]);
                });
                return convertView;
            }
        };
        gridView.setAdapter(adapter);

        LinearLayout myBanner = findViewById(R.id.adsBanner);
        Admob.setBanner(myBanner, this);

        findViewById(R.id.backArrow).setOnClickListener(v -> finish());

        TextView toolberTitle = findViewById(R.id.toolberTitle);
        toolberTitle.setText(bangla.title);
        // Without an English set the switch is never looked up, so layouts that lack
        // R.id.switchButton still work.
        if (english != null) {
            SwitchCompat switchButton = findViewById(R.id.switchButton);
            // A checked switch means English and unchecked means Bangla, as on the animal screen
            switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                current = isChecked ? english : bangla;
                toolberTitle.setText(current.title);
                // Redraws every card from the new set, and getView picks the layout again for each
                // card.
                adapter.notifyDataSetChanged();
            });
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });
    }

    private void animateCard(View view) {
        // A tap during a running pop only shows the wait toast and leaves that pop alone.
        if (isAnimating) {
            Toast.makeText(this, "অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
            return;
        }
        isAnimating = true;

        // Starting both scales at 0 makes the card vanish and then grow back to full size over the
        // 1500 ms.
        ObjectAnimator scaleXUp = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        ObjectAnimator scaleYUp = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXUp, scaleYUp);
        animatorSet.setDuration(1500);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
            }
        });
        animatorSet.start();
    }

    private void playAudio(int audioResId) {
        // Releasing first stops any sound still playing, so two taps never overlap.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, audioResId);
        mediaPlayer.start();
    }

    @Override
    public void onDestroy() {
        // Setting the field to null after release keeps a later check from touching a released
        // player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
