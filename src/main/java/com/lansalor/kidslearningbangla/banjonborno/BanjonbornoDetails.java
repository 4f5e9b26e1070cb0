package com.lansalor.kidslearningbangla.banjonborno;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lansalor.kidslearningbangla.MediaCompletionListener;
import com.lansalor.kidslearningbangla.R;
import com.lansalor.kidslearningbangla.admob.Admob;
import com.lansalor.kidslearningbangla.drawing.DrawingView;

import java.util.List;

public class BanjonbornoDetails extends AppCompatActivity{

    /**
     * Valid range is 0 to alphabets.size() - 1; navigation and button visibility both keep it
     * inside that range.
     */
    private int currentIndex; // to track current alphabet index
    private List<BanjonAlphabet> alphabets;
    private MediaPlayer mediaPlayer; // MediaPlayer instance
    private CardView previousButton, nextButton;
    private ImageView playPauseButton;

    public static WindowInsetsCompat applyDetailsSystemBarPadding(View v, WindowInsetsCompat insets) {
        return applyInsetsPadding(v, insets);
    }

    // Static entry points used by the shared listener classes
    public static void togglePlayback(BanjonbornoDetails details, View view) {
        details.onPlayPauseClicked(view);
    }

    public static void goToPrevious(BanjonbornoDetails details, View view) {
        details.onPreviousClicked(view);
    }

    public static void clearDrawing(BanjonbornoDetails details, DrawingView drawingView, View view) {
        details.clearCanvas(drawingView, view);
    }

    public static void goToNext(BanjonbornoDetails details, View view) {
        details.onNextClicked(view);
    }

    public static void playbackCompleted(BanjonbornoDetails details, MediaPlayer mediaPlayer) {
        details.onPlaybackComplete(mediaPlayer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_banjondetails);

        LinearLayout adsBanner =findViewById(R.id.adsBanner);
        Admob.setBanner(adsBanner,BanjonbornoDetails.this);

        // Load alphabet data
        alphabets = BanjonAlphabetData.getAlphabets();

        // Get the selected alphabet index
        currentIndex = savedInstanceState != null ? savedInstanceState.getInt("selectedAlphabetIndex")
                : getIntent().getIntExtra("selectedAlphabetIndex", 0);

        // Initialize navigation buttons
        previousButton = findViewById(R.id.previous);
        nextButton = findViewById(R.id.next);

        // Display the initial alphabet
        loadAlphabetData(currentIndex);

        ImageButton goBack = findViewById(R.id.goBack);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BanjonbornoDetails.this, Banjonborno.class);
                // Flags to clear the activity stack
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        // Initialize buttons and set listeners
        findViewById(R.id.previous).setOnClickListener(new DetailsClickListener(this,0));
        findViewById(R.id.next).setOnClickListener(new DetailsClickListener(this,1));

        // Option 0 of InsetsListenerRouter routes to this class's system-bar padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListenerRouter(0));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedAlphabetIndex", currentIndex);
    }

    private static WindowInsetsCompat applyInsetsPadding(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }




    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Banjonborno.class); // Create an Intent to navigate back to the consonant list
        // Add flags to clear the activity stack
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent); // Start the consonant list activity
        finish();
    }

    public void showDrawingDialog(View view) {
        ImageButton buttonDrawingView = findViewById(R.id.buttonDrawingView);
        // Inflate the custom layout
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.popup_drawing, null);

        // Initialize the AlertDialog Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        DrawingView drawingView = dialogView.findViewById(R.id.drawingView);
        drawingView.setBrushSize(20);

        ImageButton buttonClear = dialogView.findViewById(R.id.buttonClear);
        buttonClear.setOnClickListener(v -> clearDrawing(this, drawingView, v));

        // Create and show the dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void clearCanvas(DrawingView drawingView,View view) {
        if (drawingView.isEmpty()){

            Toast.makeText(getApplicationContext(), "No drawing", Toast.LENGTH_SHORT).show();

        }
        else {
            drawingView.clearAll();
        }
    }

    /**
     * Rebinds every view for the given index and replaces the media player; index must be within
     * the list or get() throws.
     */
    private void loadAlphabetData(int index) {
        // Display the selected alphabet on the screen
        BanjonAlphabet currentAlphabet = alphabets.get(index);

        // Update views with current alphabet data
        TextView alphabetTextView = findViewById(R.id.alphabet);
        TextView nameTextView = findViewById(R.id.textName);
        TextView detailsTextView = findViewById(R.id.textDetails);
        ImageView imageView = findViewById(R.id.imgView);
        playPauseButton = findViewById(R.id.playPause);

        // Set the character, name, and details
        alphabetTextView.setText(currentAlphabet.getCharacter());
        nameTextView.setText(currentAlphabet.getName());
        detailsTextView.setText(currentAlphabet.getDetails());
        imageView.setImageResource(currentAlphabet.getImageResource());

        // Get the animations
        Animation fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in);

        // Apply animations
        alphabetTextView.startAnimation(fadeAnimation);
        nameTextView.startAnimation(fadeAnimation);
        detailsTextView.startAnimation(fadeAnimation);
        imageView.startAnimation(fadeAnimation);

       // Load and prepare the media player with the audio resource
        if (mediaPlayer != null) {
            // Released before a new player is created so that moving between alphabets never
            // leaves an earlier clip playing or holding resources.
            mediaPlayer.release(); // Release previous instance if any
        }
        mediaPlayer = MediaPlayer.create(this, currentAlphabet.getAudioResource());

        // Set initial button state
        playPauseButton.setImageResource(R.drawable.play); // Set initial button state


        // Set click listener for the play/pause button
        playPauseButton.setOnClickListener(new DetailsClickListener(this,2));

        // Registered on each new player, since a listener set on the released one would be lost;
        // option 1 routes completion back to reset the icon.
        mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this,1));

        // Update visibility of the previous and next buttons
        updateButtonVisibility();
    }

    private void navigateToNextAlphabet() {
        // Navigate to the next alphabet if available
        if (currentIndex < alphabets.size() - 1) {
            currentIndex++; // Move to the next index
            loadAlphabetData(currentIndex); // Load new data for the next alphabet
        } else {
            // Handle cases if there is no next item
            Toast.makeText(this, "No next alphabet", Toast.LENGTH_SHORT).show();
        }
    }
    private void navigateToPreviousAlphabet() {
        // Navigate to the previous alphabet if available
        if (currentIndex > 0) {
            currentIndex--; // Move to the previous index
            loadAlphabetData(currentIndex); // Load new data for the previous alphabet
        } else {
            // Handle cases if there is no previous item
            Toast.makeText(this, "No previous alphabet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * At index 0 previous is hidden and at the last index next is hidden; with a single alphabet
     * both are hidden.
     */
    private void updateButtonVisibility() {
        // Toggle the visibility of the previous and next buttons based on the current index
        if (currentIndex == 0) {
            previousButton.setVisibility(View.GONE); // Hide previous button
        } else {
            previousButton.setVisibility(View.VISIBLE); // Show previous button
        }

        if (currentIndex == alphabets.size() - 1) {
            nextButton.setVisibility(View.GONE); // Hide next button
        } else {
            nextButton.setVisibility(View.VISIBLE); // Show next button
        }
    }
    private void onPlayPauseClicked(View view) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // Change button to 'play' icon
            playPauseButton.setImageResource(R.drawable.play);
        } else {
            mediaPlayer.start();
            // Change button to 'pause' icon
            playPauseButton.setImageResource(R.drawable.pause);
        }
    }
    /**
     * Only the icon changes; the player stays at its end, so the next start plays the clip again
     * from the beginning.
     */
    private void onPlaybackComplete(MediaPlayer mediaPlayer) {
        // Change button back to 'play' icon when playback completes
        playPauseButton.setImageResource(R.drawable.play);
    }
    private void onPreviousClicked(View view) {
        navigateToPreviousAlphabet();
    }
    private void onNextClicked(View view) {
        navigateToNextAlphabet();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release(); // Release the MediaPlayer resources
        }
    }

}
