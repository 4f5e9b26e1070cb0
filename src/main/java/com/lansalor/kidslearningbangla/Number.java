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

public class Number extends AppCompatActivity {
    private boolean isAnimating = false;
    private MediaPlayer mediaPlayer;

    private int[] audioResIds = {
            R.raw.b1, R.raw.b2, R.raw.b3, R.raw.b4, R.raw.b5, R.raw.b6, R.raw.b7, R.raw.b8,
            R.raw.b9, R.raw.b10, R.raw.b11, R.raw.b12, R.raw.b13, R.raw.b14, R.raw.b15, R.raw.b16,
            R.raw.b17, R.raw.b18, R.raw.b19, R.raw.b20, R.raw.b21, R.raw.b22, R.raw.b23, R.raw.b24,
            R.raw.b25, R.raw.b26, R.raw.b27, R.raw.b28, R.raw.b29, R.raw.b30, R.raw.b31, R.raw.b32,
            R.raw.b33, R.raw.b34, R.raw.b35, R.raw.b36, R.raw.b37, R.raw.b38, R.raw.b39, R.raw.b40,
            R.raw.b41, R.raw.b42, R.raw.b43, R.raw.b44, R.raw.b45, R.raw.b46, R.raw.b47, R.raw.b48,
            R.raw.b49, R.raw.b50, R.raw.b51, R.raw.b52, R.raw.b53, R.raw.b54, R.raw.b55, R.raw.b56,
            R.raw.b57, R.raw.b58, R.raw.b59, R.raw.b60, R.raw.b61, R.raw.b62, R.raw.b63, R.raw.b64,
            R.raw.b65, R.raw.b66, R.raw.b67, R.raw.b68, R.raw.b69, R.raw.b70, R.raw.b71, R.raw.b72,
            R.raw.b73, R.raw.b74, R.raw.b75, R.raw.b76, R.raw.b77, R.raw.b78, R.raw.b79, R.raw.b80,
            R.raw.b81, R.raw.b82, R.raw.b83, R.raw.b84, R.raw.b85, R.raw.b86, R.raw.b87, R.raw.b88,
            R.raw.b89, R.raw.b90, R.raw.b91, R.raw.b92, R.raw.b93, R.raw.b94, R.raw.b95, R.raw.b96,
            R.raw.b97, R.raw.b98, R.raw.b99, R.raw.b100
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_number);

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
            return audioResIds.length;
        }

        @Override
        public Object getItem(int position) {
            return audioResIds[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = getLayoutInflater().inflate(R.layout.item_number, parent, false);
            TextView textNumber = convertView.findViewById(R.id.textNumber);
            // ১ to ১০০: each Latin digit of the number moved to its Bangla digit
            StringBuilder number = new StringBuilder(String.valueOf(position + 1));
            for (int i = 0; i < number.length(); i++) {
                number.setCharAt(i, (char) (number.charAt(i) - '0' + '০'));
            }
            textNumber.setText(number);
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
