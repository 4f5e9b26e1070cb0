/*
 * Shows one letter entry at a time from AlphabetData, with its word, sentence, picture and a
 * play/pause clip, and pages through the list with previous and next buttons. currentIndex is the
 * shared state: it comes from the saved state or the launching intent, and the navigation methods
 * change it. For each index, loadAlphabetData redraws the views, swaps the media player and
 * updates button visibility. A separate dialog offers a drawing pad with a clear button, and back,
 * by button or system key, returns to the grid screen.
 */
package com.lansalor.kidslearningbangla.sorborno;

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

import com.lansalor.kidslearningbangla.R;
import com.lansalor.kidslearningbangla.admob.Admob;
import com.lansalor.kidslearningbangla.drawing.DrawingView;

import java.util.List;

public class SorbornoDetails extends AppCompatActivity {
    private MediaPlayer mediaPlayer;
    private ImageView playPauseButton;
    private CardView previousButton, nextButton;
    /**
     * Position in alphabets, kept between 0 and size - 1 by the navigation guards.
     */
    private int currentIndex;
    private List<Alphabet> alphabets;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sorbornodetails);
        LinearLayout adsBanner = findViewById(R.id.adsBanner);
        Admob.setBanner(adsBanner, this);

        alphabets = AlphabetData.getAlphabets();

        Intent intent = getIntent();
        // Defaults to the first letter when the extra is missing; an out-of-range value makes
        // alphabets.get throw. A recreated screen keeps the letter it was paged to.
        currentIndex = savedInstanceState != null ? savedInstanceState.getInt("selectedAlphabetIndex")
                : intent.getIntExtra("selectedAlphabetIndex", 0);

        // The buttons must be looked up before loadAlphabetData, because its
        // updateButtonVisibility call uses them.
        previousButton = findViewById(R.id.previous);
        nextButton = findViewById(R.id.next);

        loadAlphabetData(currentIndex);

        ImageButton backButton = findViewById(R.id.goBack);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SorbornoDetails.this, Sorborno.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.previous).setOnClickListener(this::previousClickBody);

        findViewById(R.id.next).setOnClickListener(this::nextClickBody);

        View mainLayout = findViewById(R.id.main);

        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, SorbornoDetails::applyWindowInsets);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key as the intent extra, so onCreate reads either source the same
        // way.
        outState.putInt("selectedAlphabetIndex", currentIndex);
    }

    /**
     * Called for the first letter and on every page change. Each call finds the views again and
     * replaces the click and completion listeners, so they always act on the player created here.
     */
    private void loadAlphabetData(int index) {
        Alphabet alphabet = alphabets.get(index);

        TextView alphabetTextView = findViewById(R.id.alphabet);
        TextView textNameTextView = findViewById(R.id.textName);
        TextView detailsTextView = findViewById(R.id.textDetails);
        ImageView imgView = findViewById(R.id.imgView);
        playPauseButton = findViewById(R.id.playPause);

        alphabetTextView.setText(alphabet.getCharacter());
        textNameTextView.setText(alphabet.getName());
        detailsTextView.setText(alphabet.getDetails());
        imgView.setImageResource(alphabet.getImageResource());

        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in);

        alphabetTextView.startAnimation(fadeIn);
        textNameTextView.startAnimation(fadeIn);
        detailsTextView.startAnimation(fadeIn);
        imgView.startAnimation(fadeIn);


        // The old clip's player is released before the new one replaces it, so paging during
        // playback stops the old sound.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, alphabet.getAudioResource());

        // A fresh player is not playing, so the button is reset to the play icon.
        playPauseButton.setImageResource(R.drawable.play);

        playPauseButton.setOnClickListener(this::togglePlayPauseBody);

        mediaPlayer.setOnCompletionListener(this::playbackCompleteBody);

        updateButtonVisibility();
    }

    /**
     * Moves forward only while an entry follows, for example from 9 to 10 in the eleven-item list;
     * at 10 it shows a toast instead.
     */
    private void navigateToNextAlphabet() {
        if (currentIndex < alphabets.size() - 1) {
            currentIndex++;
            loadAlphabetData(currentIndex);
        } else {
            Toast.makeText(this, "No next alphabet", Toast.LENGTH_SHORT).show();
        }
    }

    private void navigateToPreviousAlphabet() {
        if (currentIndex > 0) {
            currentIndex--;
            loadAlphabetData(currentIndex);
        } else {
            Toast.makeText(this, "No previous alphabet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides previous on the first entry and next on the last; a one-item list would hide both.
     */
    private void updateButtonVisibility() {
        if (currentIndex == 0) {
            previousButton.setVisibility(View.GONE);
        } else {
            previousButton.setVisibility(View.VISIBLE);
        }

        if (currentIndex == alphabets.size() - 1) {
            nextButton.setVisibility(View.GONE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same system-bar padding as the grid screen; the insets are passed on unconsumed.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void onDestroy() {
        // Releases the current clip's player when the screen is destroyed.
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
    /**
     * Builds and shows a new dialog on each call, holding a drawing pad set to brush size 20 and a
     * clear button wired to that pad.
     */
    public void showDrawingDialog(View view) {

        ImageButton drawingButton = findViewById(R.id.buttonDrawingView);

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.popup_drawing, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        final DrawingView drawingView = dialogView.findViewById(R.id.drawingView);
        drawingView.setBrushSize(20);

        ImageButton clearButton = dialogView.findViewById(R.id.buttonClear);
        clearButton.setOnClickListener(v -> clearDrawingBody(drawingView, v));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Clears the pad only when it has content; an empty pad gets a short toast instead.
     */
    private void clearDrawingBody(DrawingView drawingView, View v) {
        if (drawingView.isEmpty()) {
            Toast.makeText(getApplicationContext(), "No drawing", Toast.LENGTH_SHORT).show();
        } else {
            drawingView.clearAll();
        }
    }



    /**
     * When a clip ends on its own the button goes back to the play icon, and the next tap starts
     * the clip again from the beginning.
     */
    private void playbackCompleteBody(MediaPlayer player) {
        playPauseButton.setImageResource(R.drawable.play);
    }



    private void previousClickBody(View v) {
        navigateToPreviousAlphabet();
    }

    private void nextClickBody(View v) {
        navigateToNextAlphabet();
    }

    /**
     * Decides by the player's actual state rather than the icon, then shows the icon for the
     * action the next tap will take.
     */
    private void togglePlayPauseBody(View v) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playPauseButton.setImageResource(R.drawable.play);
        } else {
            mediaPlayer.start();
            playPauseButton.setImageResource(R.drawable.pause);
        }
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP brings an existing grid screen to the top and delivers
     * the intent to it instead of recreating it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this,Sorborno.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(intent);
        finish();
    }
}
