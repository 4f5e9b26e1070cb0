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
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lansalor.kidslearningbangla.admob.Admob;

public class Arabic extends AppCompatActivity {
    private boolean isAnimating = false;
    private MediaPlayer mediaPlayer;

    private String[] texts = {
            "ا", "ب", "ت", "ث", "ج", "ح", "خ", "د", "ذ", "ر", "ز", "س", "ش", "ص", "ض",
            "ط", "ظ", "ع", "غ", "ف", "ق", "ك", "ل", "م", "ن", "و", "ه", "ء", "ي"
    };

    private int[] audioResIds = {
            R.raw.arbi_a, R.raw.arbi_b, R.raw.arbi_c, R.raw.arbi_d, R.raw.arbi_e, R.raw.arbi_f,
            R.raw.arbi_g, R.raw.arbi_h, R.raw.arbi_i, R.raw.arbi_j, R.raw.arbi_k, R.raw.arbi_l,
            R.raw.arbi_m, R.raw.arbi_n, R.raw.arbi_o, R.raw.arbi_p, R.raw.arbi_q, R.raw.arbi_r,
            R.raw.arbi_s, R.raw.arbi_t, R.raw.arbi_u, R.raw.arbi_v, R.raw.arbi_w, R.raw.arbi_x,
            R.raw.arbi_y, R.raw.arbi_z, R.raw.arbi_za, R.raw.arbi_zb, R.raw.arbi_zc
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_arabic);

        GridView gridView = findViewById(R.id.gridView);
        gridView.setAdapter(new MyAdapter());

        LinearLayout myBanner = findViewById(R.id.adsBanner);
        Admob.setBanner(myBanner, this);

        findViewById(R.id.backArrow).setOnClickListener(v -> finish());

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });
    }

    public class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return texts.length;
        }

        @Override
        public Object getItem(int position) {
            return texts[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = getLayoutInflater().inflate(R.layout.item_number, parent, false);
            TextView textNumber = convertView.findViewById(R.id.textNumber);
            textNumber.setText(texts[position]);
            convertView.setOnClickListener(v -> {
                animateCard(v);
                playAudio(audioResIds[position]);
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
