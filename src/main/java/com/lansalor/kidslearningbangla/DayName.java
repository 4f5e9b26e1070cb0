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

public class DayName extends AppCompatActivity {
    private boolean isAnimating = false;
    private MediaPlayer mediaPlayer;
    private MyAdapter adapter;
    TextView toolberTitle;

    private String[] currentTexts;
    private int[] currentAudioResIds;

    private String[] textsSet1 = {
            "শনিবার", "রবিবার", "সোমবার", "মঙ্গলবার", "বুধবার", "বৃহস্পতিবার", "শুক্রবার"
    };

    private int[] audioResIdsSet1 = {
            R.raw.day_1, R.raw.day_2, R.raw.day_3, R.raw.day_4,
            R.raw.day_5, R.raw.day_6, R.raw.day_7
    };

    private String[] textsSet2 = {
            "Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"
    };

    private int[] audioResIdsSet2 = {
            R.raw.eng_sat, R.raw.eng_sun, R.raw.eng_mon, R.raw.eng_tue,
            R.raw.eng_wed, R.raw.eng_thu, R.raw.eng_fri
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_day);

        toolberTitle = findViewById(R.id.toolberTitle);
        GridView gridView = findViewById(R.id.gridView);
        SwitchCompat switchButton = findViewById(R.id.switchButton);

        // Starts in Bangla, matching the unchecked switch
        currentTexts = textsSet1;
        currentAudioResIds = audioResIdsSet1;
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
            toolberTitle.setText("Days");
        } else {
            currentTexts = textsSet1;
            currentAudioResIds = audioResIdsSet1;
            toolberTitle.setText("দিন");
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
            convertView = getLayoutInflater().inflate(R.layout.item_name, parent, false);
            TextView textName = convertView.findViewById(R.id.textName);
            textName.setText(currentTexts[position]);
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
