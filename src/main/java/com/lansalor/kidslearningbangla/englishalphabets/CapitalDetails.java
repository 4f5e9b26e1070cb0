/*
 * Shows one entry at a time from CapitalAlphabetData: its letter, name, sentence and picture, plus
 * a play/pause button for its sound. The user can step to neighbouring entries. The position lives
 * in currentIndex, which onCreate takes from saved state or from the launching intent. Every
 * change goes through loadAlphabetData, which redraws the views, swaps in a new MediaPlayer and
 * updates the previous and next buttons. Static helpers take the activity as an argument, so
 * outside listeners can drive playback, completion and navigation.
 */
package com.lansalor.kidslearningbangla.englishalphabets;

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
import com.lansalor.kidslearningbangla.MediaCompletionListener;
import com.lansalor.kidslearningbangla.banjonborno.InsetsListenerRouter;
import com.lansalor.kidslearningbangla.drawing.DrawingView;

import java.util.List;

public class CapitalDetails extends AppCompatActivity {

    private MediaPlayer mediaPlayer;
    private ImageView playPauseButton;
    private CardView previousButton, nextButton;
    private List<CapitalAlphabet> alphabets;
    /**
     * Position in alphabets, from 0 to size minus one. It is saved across recreation under the key
     * selectedAlphabetIndex.
     */
    private int currentIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_capitaldetails);
        // admob
        LinearLayout adsBanner = findViewById(R.id.adsBanner);
        Admob.setBanner(adsBanner, this);

        alphabets = CapitalAlphabetData.getAlphabets();
        // Saved state wins over the intent, so a recreated screen keeps the letter the user moved
        // to. With no saved state and no extra, the index defaults to 0, which is A.
        currentIndex = savedInstanceState != null ? savedInstanceState.getInt("selectedAlphabetIndex")
                : getIntent().getIntExtra("selectedAlphabetIndex", 0);

        // Both buttons must be looked up before loadAlphabetData runs, because it ends in
        // updateButtonVisibility, which would otherwise hit null fields.
        previousButton = findViewById(R.id.previous);
        nextButton = findViewById(R.id.next);
        loadAlphabetData(currentIndex);

        ImageButton goBack = findViewById(R.id.goBack);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CapitalDetails.this, CapitalLetter.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.previous).setOnClickListener(new CapitalDetailsClickListener(this, 0));
        findViewById(R.id.next).setOnClickListener(new CapitalDetailsClickListener(this, 1));
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListenerRouter(2));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedAlphabetIndex", currentIndex);
    }

    private void loadAlphabetData(int index) {
        CapitalAlphabet alphabet = alphabets.get(index);

        TextView alphabetCharacter = findViewById(R.id.alphabet);
        TextView nameAndEnglishLetter = findViewById(R.id.textName);
        TextView alphabetDetails = findViewById(R.id.textDetails);
        ImageView alphabetImage = findViewById(R.id.imgView);
        playPauseButton = findViewById(R.id.playPause);

        alphabetCharacter.setText(alphabet.getCharacter());
        nameAndEnglishLetter.setText(alphabet.getName());
        alphabetDetails.setText(alphabet.getDetails());
        alphabetImage.setImageResource(alphabet.getImageResource());

        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in);
        alphabetCharacter.startAnimation(fadeIn);
        nameAndEnglishLetter.startAnimation(fadeIn);
        alphabetDetails.startAnimation(fadeIn);
        alphabetImage.startAnimation(fadeIn);

        // The previous letter's player is released before the field is replaced; dropping it
        // unreleased would keep its native resources held and its audio possibly playing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, alphabet.getAudioResource());
        // The new player has not started, so the icon is reset to play even if the old letter was
        // mid-playback.
        playPauseButton.setImageResource(R.drawable.play);
        playPauseButton.setOnClickListener(new CapitalDetailsClickListener(this, 2));
        mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this, 2));

        updateButtonVisibility();
    }

    /**
     * Decides by isPlaying, so the icon shows the action the next tap will take: pause while sound
     * runs, play otherwise.
     */
    public static void togglePlayPause(CapitalDetails activity, View view) {
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            activity.playPauseButton.setImageResource(R.drawable.play);
        } else {
            activity.mediaPlayer.start();
            activity.playPauseButton.setImageResource(R.drawable.pause);
        }
    }

    /**
     * After completion isPlaying is false, so the next toggle calls start, which replays the clip
     * from the beginning; only the icon needs resetting here.
     */
    public static void onPlaybackCompleted(CapitalDetails activity, MediaPlayer mp) {
        activity.playPauseButton.setImageResource(R.drawable.play);
    }

    public static void navigatePrevious(CapitalDetails activity, View view) {
        activity.navigateToPreviousAlphabet();
    }

    public static void navigateNext(CapitalDetails activity, View view) {
        activity.navigateToNextAlphabet();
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
     * Example: with 26 entries, index 24 moves to 25 and reloads. At 25 the check 25 < 25 fails,
     * and a toast shows instead.
     */
    private void navigateToNextAlphabet() {
        if (currentIndex < alphabets.size() - 1) {
            currentIndex++;
            loadAlphabetData(currentIndex);
        } else {
            Toast.makeText(this, "No next alphabet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button frees its layout space. Index 0 hides
     * previous and index 25 hides next; a one-entry list would hide both.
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
     * Pads the view by the system bar insets and returns the same insets object unconsumed, so
     * child views still receive them.
     */
    public static WindowInsetsCompat applySystemBarInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, CapitalLetter.class);
        // Adding SINGLE_TOP to CLEAR_TOP lets an existing CapitalLetter receive the intent instead
        // of being recreated. The goBack button uses CLEAR_TOP alone, so the two exits can differ
        // in whether that screen is rebuilt.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }


    /**
     * Inflates a new layout and DrawingView on every call, so each opening gets a fresh view with
     * brush size 20.
     */
    public void showDrawingDialog(View view) {
        ImageButton openDrawingDialog = findViewById(R.id.buttonDrawingView);
        View popupView = LayoutInflater.from(CapitalDetails.this).inflate(R.layout.popup_drawing, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CapitalDetails.this);
        dialogBuilder.setView(popupView);
        DrawingView drawingView = popupView.findViewById(R.id.drawingView);
        drawingView.setBrushSize(20);
        ImageButton clearButton = popupView.findViewById(R.id.buttonClear);
        clearButton.setOnClickListener(s -> clearDrawing(this, drawingView, clearButton));
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * When isEmpty reports true, shows the No drawing toast and leaves the view alone; otherwise
     * clearAll wipes it.
     */
    public static void clearDrawing(CapitalDetails activityCapitalDetails, DrawingView drawingViewCapitalDetails, View v) {
        if (drawingViewCapitalDetails.isEmpty()) {
            Toast.makeText(activityCapitalDetails.getApplicationContext(), "No drawing", Toast.LENGTH_SHORT).show();
        } else {
            drawingViewCapitalDetails.clearAll();
        }
    }
}
