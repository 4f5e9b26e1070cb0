package com.lansalor.kidslearningbangla;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Bundle;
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

public class MonthName extends AppCompatActivity {
    private boolean isAnimating = false;
    private MediaPlayer mediaPlayer;
    private MyAdapter adapter;
    TextView toolberTitle;

    private Integer[] currentImages;
    private String[] currentTexts;
    private int[] currentAudioResIds;

    private Integer[] imagesSet1 = {
            R.drawable.month_1, R.drawable.month_2, R.drawable.month_3, R.drawable.month_4,
            R.drawable.month_5, R.drawable.month_6, R.drawable.month_7, R.drawable.month_8,
            R.drawable.month_9, R.drawable.month_10, R.drawable.month_11, R.drawable.month_12
    };

    private String[] textsSet1 = {
            "বৈশাখ", "জ্যৈষ্ঠ", "আষাঢ়", "শ্রাবণ", "ভাদ্র", "আশ্বিন",
            "কার্তিক", "অগ্রহায়ণ", "পৌষ", "মাঘ", "ফাল্গুন", "চৈত্র"
    };

    private int[] audioResIdsSet1 = {
            R.raw.mash_1, R.raw.mash_2, R.raw.mash_3, R.raw.mash_4, R.raw.mash_5, R.raw.mash_6,
            R.raw.mash_7, R.raw.mash_8, R.raw.mash_9, R.raw.mash_10, R.raw.mash_11, R.raw.mash_12
    };

    private String[] textsSet2 = {
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
    };

    private int[] audioResIdsSet2 = {
            R.raw.mon_jan, R.raw.mon_feb, R.raw.mon_mar, R.raw.mon_apr, R.raw.mon_may,
            R.raw.mon_jun, R.raw.mon_jul, R.raw.mon_aug, R.raw.mon_sep, R.raw.mon_oct,
            R.raw.mon_nov, R.raw.mon_dec
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_month);

        toolberTitle = findViewById(R.id.toolberTitle);
        GridView gridView = findViewById(R.id.gridView);
        SwitchCompat switchButton = findViewById(R.id.switchButton);

        // Starts in Bangla, matching the unchecked switch
        currentTexts = textsSet1;
        currentAudioResIds = audioResIdsSet1;
        currentImages = imagesSet1;
        adapter = new MyAdapter();
        gridView.setAdapter(adapter);

        LinearLayout myBanner = findViewById(R.id.adsBanner);
        Admob.setBanner(myBanner, this);

        findViewById(R.id.backArrow).setOnClickListener(v -> finish());

        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateLanguage(isChecked);
        });

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });
    }

    /**
     * A checked switch means English and unchecked means Bangla; labels, sounds and title swap
     * together.
     */
    private void updateLanguage(boolean isChecked) {
        if (isChecked) {
            currentTexts = textsSet2;
            currentAudioResIds = audioResIdsSet2;
            // The month pictures are of the Bangla months: English months show their names only
            currentImages = null;
            toolberTitle.setText("Months");
        } else {
            currentTexts = textsSet1;
            currentAudioResIds = audioResIdsSet1;
            currentImages = imagesSet1;
            toolberTitle.setText("মাস");
        }
        adapter.notifyDataSetChanged();
    }

    public class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return currentTexts.length;
        }

        @Override
        public Object getItem(int position) {
            return currentTexts[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (currentImages == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_name, parent, false);
                TextView textName = convertView.findViewById(R.id.textName);
                textName.setText(currentTexts[position]);
            } else {
                convertView = getLayoutInflater().inflate(R.layout.item_deshbord, parent, false);
                ImageView imageView = convertView.findViewById(R.id.imageView);
                TextView textView = convertView.findViewById(R.id.textView);
                imageView.setImageResource(currentImages[position]);
                textView.setText(currentTexts[position]);
            }
            convertView.setOnClickListener(v -> {
                animateCard(v);
                playAudio(currentAudioResIds[position]);
            });
            return convertView;
        }
    }

    private void animateCard(View view) {
        if (isAnimating) {
            Toast.makeText(this, "অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
            return;
        }
        isAnimating = true;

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
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, audioResId);
        mediaPlayer.start();
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
