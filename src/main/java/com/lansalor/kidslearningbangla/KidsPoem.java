package com.lansalor.kidslearningbangla;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lansalor.kidslearningbangla.admob.Admob;
import com.lansalor.kidslearningbangla.poems.Poems;
import com.lansalor.kidslearningbangla.poems.PoemsData;

import java.util.List;

public class KidsPoem extends AppCompatActivity {

    private MediaPlayer mediaPlayer;
    private ImageView playPauseButton;
    private List<Poems> poems;
    private int currentIndex;
    private CardView previousButton;
    private CardView nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_poem);


        LinearLayout bannerLayout = findViewById(R.id.adsBanner); // Make sure to use your banner container
        Admob.setBanner(bannerLayout, this);


        // Initialize the list of poems from the data class
        poems = PoemsData.getPoems();

        // Get the selected poem index from the intent
        Intent intent = getIntent();
        // Defaults to the first poem when no index is passed; an index outside the list makes
        // poems.get throw in loadPoemData.
        currentIndex = intent.getIntExtra("selectedAlphabetIndex", 0);

        previousButton = findViewById(R.id.previous);
        nextButton = findViewById(R.id.next);

        // Load the selected poem
        loadPoemData(currentIndex);

        // Handle Go Back button click
        ImageButton goBackButton = findViewById(R.id.goBack);
        goBackButton.setOnClickListener(view -> finish());

        // Set click listeners
        findViewById(R.id.previous).setOnClickListener(view -> onPreviousClicked(this, view));
        findViewById(R.id.next).setOnClickListener(view -> onNextClicked(this, view));

        // Apply system window insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), KidsPoem::applyWindowInsets);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release MediaPlayer resources when the activity is destroyed
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    public static void onPreviousClicked(KidsPoem activity, View view) {
        activity.handlePreviousClick(view);
    }

    public static void onNextClicked(KidsPoem activity, View view) {
        activity.handleNextClick(view);
    }

    public static void onPlayPauseClicked(KidsPoem activity, View view) {
        activity.handlePlayPauseClick(view);
    }

    public static void onPoemCompleted(KidsPoem activity, MediaPlayer mediaPlayer) {
        activity.handleCompletion(mediaPlayer);
    }

    private void handlePlayPauseClick(View view) {
        // Assumes loadPoemData has already created mediaPlayer, which onCreate ensures before
        // any click can arrive.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playPauseButton.setImageResource(R.drawable.play); // Set play icon
        } else {
            mediaPlayer.start();
            playPauseButton.setImageResource(R.drawable.pause); // Set pause icon
        }
    }

    private void handleCompletion(MediaPlayer mp) {
        playPauseButton.setImageResource(R.drawable.play); // Reset to play icon
    }

    private void handlePreviousClick(View view) {
        navigateToPreviousPoem();
    }

    private void handleNextClick(View view) {
        navigateToNextPoem();
    }

    private static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        return applyInsets(v, insets);
    }

    private static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    private void loadPoemData(int index) {
        Poems poem = poems.get(index);

        TextView poemTitle = findViewById(R.id.poemTitle);
        TextView poemDetails = findViewById(R.id.poemDetails);
        ImageView poemImage = findViewById(R.id.imgView);
        playPauseButton = findViewById(R.id.playPause);

        poemTitle.setText(poem.getName());
        poemDetails.setText(poem.getDetails());
        poemImage.setImageResource(poem.getImageResource());

        // Animation
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in);
        poemTitle.startAnimation(fadeInAnimation);
        poemDetails.startAnimation(fadeInAnimation);
        poemImage.startAnimation(fadeInAnimation);

        // Release existing MediaPlayer and create a new one for the selected poem's sound
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // A fresh player is made for each poem; the previous one is released first so only one
        // poem's audio can play.
        mediaPlayer = MediaPlayer.create(this, poem.getAudioResource());

        // Reset play/pause button state
        playPauseButton.setImageResource(R.drawable.play);

        // Set up click listener for play/pause button
        playPauseButton.setOnClickListener(view -> onPlayPauseClicked(this, view));

        // Set up MediaPlayer completion listener
        mediaPlayer.setOnCompletionListener(mp -> onPoemCompleted(this, mp));

        // Update button visibility after loading data
        updateButtonVisibility();
    }

    private void navigateToNextPoem() {
        // Stops at the last index so currentIndex always stays within 0 to poems.size() - 1.
        if (currentIndex < poems.size() - 1) {
            currentIndex++;
            loadPoemData(currentIndex);
        } else {
            Toast.makeText(this, "No next alphabet", Toast.LENGTH_SHORT).show();
        }
    }

    private void navigateToPreviousPoem() {
        // Stops at 0 so the index never becomes negative.
        if (currentIndex > 0) {
            currentIndex--;
            loadPoemData(currentIndex);
        } else {
            Toast.makeText(this, "No previous alphabet", Toast.LENGTH_SHORT).show();
        }
    }

    private void updateButtonVisibility() {
        // Hide the previous button if we are at the first poem, otherwise show it
        if (currentIndex == 0) {
            previousButton.setVisibility(View.GONE);
        } else {
            previousButton.setVisibility(View.VISIBLE);
        }

        // Hide the next button if we are at the last poem, otherwise show it
        if (currentIndex == poems.size() - 1) {
            nextButton.setVisibility(View.GONE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
        }
    }
}
