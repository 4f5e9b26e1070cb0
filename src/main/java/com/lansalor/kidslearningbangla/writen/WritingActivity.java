/*
 * Runs a tracing screen where a child draws over one character from a chosen set: Bangla vowels,
 * Bangla consonants, capital and small Latin letters, or Bangla numerals 1 to 100. The fields
 * currentSet and currentIndex hold the shared position, and updateCharacter shows that character
 * whenever either changes. Moving to another character clears the drawing first. Clearing a
 * non-empty drawing raises a click counter stored in SharedPreferences, and once that counter
 * reaches the threshold and an interstitial ad is loaded, the clear waits until the ad closes or
 * fails to show. The color and brush-size dialogs send the user's choice straight to the
 * DrawingView.
 */
package com.lansalor.kidslearningbangla.writen;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lansalor.kidslearningbangla.R;
import com.lansalor.kidslearningbangla.admob.Admob;
import com.lansalor.kidslearningbangla.drawing.DrawingColorHelper;
import com.lansalor.kidslearningbangla.drawing.DrawingView;

/**
 * Fields are set up in the order they are declared, so currentSet can point at alphabets because
 * that array is built first, and generateNumbers runs while the object is built, before onCreate,
 * which works because it touches no views.
 */
public class WritingActivity extends AppCompatActivity {
    /**
     * Each char becomes its own one-character String, so the literal must hold only characters
     * that fit in a single UTF-16 unit or the set would show broken halves.
     */
    private String[] alphabets = convertCharArrayToStringArray("অআইঈউঊঋএঐওঔ".toCharArray());
    private String[] banjonborno = convertCharArrayToStringArray("\u0995\u0996\u0997\u0998\u0999\u099a\u099b\u099c\u099d\u099e\u099f\u09a0\u09a1\u09a2\u09a3\u09a4\u09a5\u09a6\u09a7\u09a8\u09aa\u09ab\u09ac\u09ad\u09ae\u09af\u09b0\u09b2\u09b6\u09b7\u09b8\u09b9\u09dc\u09dd\u09ce\u0982\u0983\u0981".toCharArray());
    private String[] capitalletter = convertCharArrayToStringArray("ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray());
    private String[] smallletter = convertCharArrayToStringArray("abcdefghijklmnopqrstuvwxyz".toCharArray());
    private String[] numbers = generateNumbers();
    /**
     * This points at one of the set arrays itself, not a copy, because the toggle listener finds
     * the current set by identity with ==; swapping any set field for an equal copy would break
     * the cycle.
     */
    private String[] currentSet = alphabets;
    /**
     * Kept within 0 to currentSet.length - 1 by the previous and next bounds checks, and set back
     * to 0 on every toggle, because updateCharacter indexes the array without a check.
     */
    private int currentIndex = 0;
    private TextView alphabetTextView;
    private DrawingView alphabetDrawingView;
    private ImageButton previousButton, nextButton, clearButton;
    private TextView toggleButton;
    private ImageButton hideShowButton;
    private ImageButton brushSize;
    /**
     * Mirrors the visibility of alphabetTextView; the hide/show listener reads it to choose the
     * branch and then flips it.
     */
    private boolean isAlphabetVisible = true;
    private static final int CLICK_THRESHOLD = 15; // Define the threshold for showing the ad
    private static final String PREFS_NAME = "click_prefs";  // SharedPreferences file name
    private static final String CLICK_COUNT_KEY = "click_count";  // Key to store click count
    private SharedPreferences sharedPreferences;  // SharedPreferences object
    /**
     * Loaded from SharedPreferences in onCreate, so progress toward the ad threshold carries over
     * between launches of this screen.
     */
    private int clickCount = 0;  // Track number of times the clear button has been clicked

    /**
     * Every setColor method follows the same pattern and differs only in its fixed hex color: it
     * passes that color, the drawing view and the open picker dialog to
     * DrawingColorHelper.applyColor, and openColorPickerDialog links each one to a button.
     */
    private void setColorLightCyan(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#33ccff", alphabetDrawingView, dialog);

    }

    private void setColorRed(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#ff0000", alphabetDrawingView, dialog);

    }

    private void setColorLightYellow(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#ffe966", alphabetDrawingView, dialog);

    }

    private void setColorPeach(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#d98c66", alphabetDrawingView, dialog);

    }

    private void setColorMagenta(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#cc00cc", alphabetDrawingView, dialog);

    }

    private void setColorLightOrange(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#ffcc66", alphabetDrawingView, dialog);

    }

    private void setColorOrange(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#ff9933", alphabetDrawingView, dialog);

    }

    private void setColorGray(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#999999", alphabetDrawingView, dialog);

    }

    private void setColorDarkBlue(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#0000cc", alphabetDrawingView, dialog);

    }

    private void setColorPink(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#ff33cc", alphabetDrawingView, dialog);

    }

    private void setColorLimeGreen(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#9acc00", alphabetDrawingView, dialog);

    }

    private void setColorTeal(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#089975", alphabetDrawingView, dialog);

    }

    private void setColorCyan(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#00dbdb", alphabetDrawingView, dialog);

    }

    private void setColorSkyBlue(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#3399ff", alphabetDrawingView, dialog);

    }

    private void setColorPurple(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#663399", alphabetDrawingView, dialog);

    }

    private void setColorRose(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#ff477e", alphabetDrawingView, dialog);

    }

    private void setColorHotPink(AlertDialog dialog, View v) {

        DrawingColorHelper.applyColor("#ff0099", alphabetDrawingView, dialog);
    }

    private void setColorBlack(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#000000", alphabetDrawingView, dialog);

    }

    private void setColorBrown(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#663300", alphabetDrawingView, dialog);

    }

    private void setColorDarkOrange(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#ff6600", alphabetDrawingView, dialog);

    }

    private void setColorGreen(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#339900", alphabetDrawingView, dialog);

    }

    private void setColorDarkRed(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#db0000", alphabetDrawingView, dialog);

    }

    private void setColorRust(AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#9d370a", alphabetDrawingView, dialog);

    }

    /**
     * Order matters here: setContentView must run before any findViewById, and the views and the
     * stored count must be in place before updateCharacter and the listeners that use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_writing);

        // Initialize views
        alphabetTextView = findViewById(R.id.alphabetTextView);
        alphabetDrawingView = findViewById(R.id.alphabetDrawingView);
        previousButton = findViewById(R.id.previousButton);
        nextButton = findViewById(R.id.nextButton);
        clearButton = findViewById(R.id.clearButton);
        toggleButton = findViewById(R.id.toggleButton);
        hideShowButton = findViewById(R.id.hideShowButton);
        brushSize = findViewById(R.id.brushSize);

        ImageButton colorPicker = findViewById(R.id.colorPicker);
        colorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openColorPickerDialog();
            }
        });

        ImageButton goBack = findViewById(R.id.goBack);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Initialize SharedPreferences to track click count
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Defaults to 0 when nothing has been saved, as on the first run.
        clickCount = sharedPreferences.getInt(CLICK_COUNT_KEY, 0);
        // Sets a starting width of 20; the brush-size dialog later reads it back to place its seek
        // bar.
        alphabetDrawingView.setBrushSize(20);

        // Display the first character of the current set
        updateCharacter();

        // Set previous button click listener
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing is cleared before the bounds check, so at the first character the
                // tracing is still wiped even though the index stays put and only the toast
                // appears.
                if (!alphabetDrawingView.isEmpty()) {
                    alphabetDrawingView.clearAll();
                }
                // Lower bound: the index only goes down while it is above 0, so index 0 can never
                // become -1.
                if (currentIndex > 0) {
                    currentIndex--;
                    updateCharacter();
                } else {
                    Toast.makeText(getApplicationContext(), "No previous item", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Set next button click listener
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!alphabetDrawingView.isEmpty()) {
                    alphabetDrawingView.clearAll();
                }

                // Upper bound depends on the active set, for example the numbers set has 100
                // entries, so next stops at index 99 and then shows the toast.
                if (currentIndex < currentSet.length - 1) {
                    currentIndex++;
                    updateCharacter();
                } else {
                    Toast.makeText(getApplicationContext(), "No next item", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Set clear button click listener with ad display functionality
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty canvas neither counts toward the ad threshold nor calls clearAll; it
                // only shows a toast.
                if (!alphabetDrawingView.isEmpty()) {
                    clickCount++;
                    // apply() saves in the background, and the in-memory clickCount is what the
                    // threshold check below reads.
                    sharedPreferences.edit().putInt(CLICK_COUNT_KEY, clickCount).apply();  // Store the updated click count in SharedPreferences




                    // Once the count reaches 15 it keeps rising on later clears until an ad is
                    // dismissed or fails to show. While no ad is loaded, every following clear
                    // retries the ad and otherwise just clears.
                    if (clickCount >= CLICK_THRESHOLD) {


                        // Admob.mInterstitialAd is a shared static field; it is null when no ad is
                        // ready, for example right after one was used and before loadInter
                        // finishes.
                        if (Admob.mInterstitialAd != null) {
                            // Captures the index at the time of the click so the callback can
                            // restore it before redrawing the character after the ad.
                            final int index = currentIndex;
                            // Show the ad and reset the click count
                            Admob.mInterstitialAd.show(WritingActivity.this);
                            Admob.mInterstitialAd.setFullScreenContentCallback(new
                                                                                       FullScreenContentCallback() {
                                                                                           @Override
                                                                                           public void onAdDismissedFullScreenContent() {
                                                                                               super.onAdDismissedFullScreenContent();
                                                                                               // The count only returns to zero after the ad is
                                                                                               // dismissed or fails to show, not when it is shown.
                                                                                               clickCount = 0;
                                                                                               sharedPreferences.edit().putInt(CLICK_COUNT_KEY, clickCount).apply();  // Reset click count
                                                                                               // Dropping the reference stops this ad from being
                                                                                               // shown again, and loadInter asks for a new one to
                                                                                               // fill the field later.
                                                                                               Admob.mInterstitialAd = null;
                                                                                               Admob.loadInter(WritingActivity.this);  // Load a new ad
                                                                                               currentIndex = index;
                                                                                               // In this branch the drawing is cleared only after
                                                                                               // the ad closes or fails to show, so it stays
                                                                                               // visible behind the ad until then.
                                                                                               alphabetDrawingView.clearAll();  // Clear the drawing after ad is closed
                                                                                               updateCharacter();
                                                                                           }

                                                                                           @Override
                                                                                           public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                                                               // A failed show runs the same reset path, so the
                                                                                               // counter goes back to 0 and the drawing is cleared
                                                                                               // even though no ad appeared.
                                                                                               onAdDismissedFullScreenContent();
                                                                                           }
                                                                                       });
                        } else {

                            // No ad is ready, so the clear happens at once and the counter stays
                            // at or above the threshold.
                            alphabetDrawingView.clearAll();  // Clear the drawing view
                        }
                    } else {
                        // Below the threshold, for example on the 7th counted clear, the drawing
                        // is cleared straight away with no ad check.
                        alphabetDrawingView.clearAll();  // Clear the drawing view
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No drawing", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Cycle through the character sets
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles vowels, consonants, capitals, small letters, numerals, then back to
                // vowels; after each switch the button label names the set the next press will
                // select, for example after moving to consonants it reads "A to Z".
                if (currentSet == alphabets) {
                    currentSet = banjonborno;
                    toggleButton.setText("A to Z");
                } else if (currentSet == banjonborno) {
                    currentSet = capitalletter;
                    toggleButton.setText("a to z");
                } else if (currentSet == capitalletter) {
                    currentSet = smallletter;
                    toggleButton.setText("সংখ্যা");
                } else if (currentSet == smallletter) {
                    currentSet = numbers;
                    toggleButton.setText("স্বরবর্ণ");
                } else {
                    currentSet = alphabets;
                    toggleButton.setText("ব্যঞ্জনবর্ণ");
                }
                // Needed because the sets differ in length: leaving the numbers set at index 50
                // for the 11-character vowel set would throw ArrayIndexOutOfBoundsException in
                // updateCharacter.
                currentIndex = 0;  // Reset index when toggling
                updateCharacter();
            }
        });

        // Toggle visibility of the alphabet text
        hideShowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAlphabetVisible) {
                    // INVISIBLE, unlike GONE, keeps the text's layout space, so nothing around it
                    // shifts when the guide character is hidden.
                    alphabetTextView.setVisibility(View.INVISIBLE);  // Hide text
                    // The icon shows the action the next tap will take: an open eye while the text
                    // is hidden, a crossed-out eye while it is shown.
                    hideShowButton.setImageResource(R.drawable.visibility);
                } else {
                    alphabetTextView.setVisibility(View.VISIBLE);    // Show text
                    hideShowButton.setImageResource(R.drawable.visibility_off);
                }
                isAlphabetVisible = !isAlphabetVisible;  // Toggle visibility state
            }
        });
        brushSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = getLayoutInflater();
                // Inflated with a null parent because the dialog supplies the container when
                // setView attaches it.
                View customLayout = inflater.inflate(R.layout.popup_brush_size, null);

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(WritingActivity.this);
                dialogBuilder.setView(customLayout);

                final AlertDialog alertDialog = dialogBuilder.create();
                // The seek bar is looked up after show(), which works because customLayout is
                // already inflated and holds its own child views.
                alertDialog.show();

                SeekBar brushSizeSeekBar = customLayout.findViewById(R.id.brushSizeSeekBar);
                // The cast to int drops any fraction in the current brush size, so the bar starts
                // at the whole-number size, for example 20 after onCreate.
                brushSizeSeekBar.setProgress((int) alphabetDrawingView.getBrushSize());

                // Handle seek bar changes
                brushSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Set minimum progress to 1 to avoid zero brush size
                        int updatedProgress = Math.max(1, progress);

                        // Update brush size
                        alphabetDrawingView.setBrushSize(updatedProgress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // This reads the raw progress, so the toast can say 0 even though the
                        // applied size was raised to 1.
                        int newBrushSize = seekBar.getProgress();
                        Toast.makeText(getApplicationContext(), "Brush size: " + newBrushSize, Toast.LENGTH_SHORT).show();
                        // Close the dialog when the user releases the seek bar
                        alertDialog.dismiss();
                    }
                });
            }
        });

        // The static method reference fits the insets listener signature, so the root view with id
        // main gets padding once edge-to-edge drawing is on.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), WritingActivity::applySystemBarsPadding);
    }

    /**
     * Builds one String per UTF-16 unit; an empty input gives an empty array.
     */
    private String[] convertCharArrayToStringArray(char[] charArray) {
        String[] stringArray = new String[charArray.length];
        for (int i = 0; i < charArray.length; i++) {
            stringArray[i] = String.valueOf(charArray[i]);
        }
        return stringArray;
    }

    /**
     * Maps each decimal digit to its Bangla digit by its offset from '0', for example 42 gives "4"
     * and "2", which map to ৪ and ২ to make ৪২. The number must be zero or more, since a minus
     * sign would produce a negative index.
     */
    private String convertToBanglaNumerals(int number) {
        String[] banglaDigits = {"০", "১", "২", "৩", "৪", "৫", "৬", "৭", "৮", "৯"};
        StringBuilder banglaNumbers = new StringBuilder();
        for (char digit : String.valueOf(number).toCharArray()) {
            banglaNumbers.append(banglaDigits[digit - '0']);
        }
        return banglaNumbers.toString();
    }

    /**
     * Index i holds the numeral for i + 1, so index 0 is ১ and index 99 is ১০০, giving 100
     * entries.
     */
    private String[] generateNumbers() {
        String[] numbers = new String[100];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = convertToBanglaNumerals(i + 1);  // Start from 1 to 100
        }
        return numbers;
    }

    /**
     * Shows the character at currentIndex in currentSet, so every caller must first keep that
     * index in range for the current set.
     */
    private void updateCharacter() {
        alphabetTextView.setText(String.valueOf(currentSet[currentIndex]));
    }

    /**
     * Pads the view by the system bar insets, since edge-to-edge drawing would otherwise place
     * content under the status and navigation bars. It returns the insets without consuming them,
     * so child views still receive them.
     */
    public static WindowInsetsCompat applySystemBarsPadding(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * Builds a new picker dialog on each call from a layout with 23 color buttons, each linked to
     * one of the fixed colors above.
     */
    private void openColorPickerDialog() {
        View colorPickerView = getLayoutInflater().inflate(R.layout.color_picker, null);
        // Stops before any button lookup if inflation produced no view.
        if (colorPickerView == null) return;

        Button color1 = colorPickerView.findViewById(R.id.color1);
        Button color2 = colorPickerView.findViewById(R.id.color2);
        Button color3 = colorPickerView.findViewById(R.id.color3);
        Button color4 = colorPickerView.findViewById(R.id.color4);
        Button color5 = colorPickerView.findViewById(R.id.color5);
        Button color6 = colorPickerView.findViewById(R.id.color6);
        Button color7 = colorPickerView.findViewById(R.id.color7);
        Button color8 = colorPickerView.findViewById(R.id.color8);
        Button color9 = colorPickerView.findViewById(R.id.color9);
        Button color10 = colorPickerView.findViewById(R.id.color10);
        Button color11 = colorPickerView.findViewById(R.id.color11);
        Button color12 = colorPickerView.findViewById(R.id.color12);
        Button color13 = colorPickerView.findViewById(R.id.color13);
        Button color14 = colorPickerView.findViewById(R.id.color14);
        Button color15 = colorPickerView.findViewById(R.id.color15);
        Button color16 = colorPickerView.findViewById(R.id.color16);
        Button color17 = colorPickerView.findViewById(R.id.color17);
        Button color18 = colorPickerView.findViewById(R.id.color18);
        Button color19 = colorPickerView.findViewById(R.id.color19);
        Button color20 = colorPickerView.findViewById(R.id.color20);
        Button color21 = colorPickerView.findViewById(R.id.color21);
        Button color22 = colorPickerView.findViewById(R.id.color22);
        Button color23 = colorPickerView.findViewById(R.id.color23);

        // The dialog is created before the listeners are attached because each listener needs this
        // instance to pass on to DrawingColorHelper.
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(this).setView(colorPickerView).create();
        alertDialog.show();


        // The pairs below set the button order; renumbering buttons in the color_picker layout
        // changes which color each one applies.
        color1.setOnClickListener(v -> setColorBlack(alertDialog, v));
        color2.setOnClickListener(v -> setColorGray(alertDialog, v));
        color3.setOnClickListener(v -> setColorBrown(alertDialog, v));

        color4.setOnClickListener(v -> setColorPeach(alertDialog, v));
        color5.setOnClickListener(v -> setColorDarkOrange(alertDialog, v));
        color6.setOnClickListener(v -> setColorOrange(alertDialog, v));

        color7.setOnClickListener(v -> setColorLightOrange(alertDialog, v));
        color8.setOnClickListener(v -> setColorLightYellow(alertDialog, v));
        color9.setOnClickListener(v -> setColorLimeGreen(alertDialog, v));

        color10.setOnClickListener(v -> setColorGreen(alertDialog, v));
        color11.setOnClickListener(v -> setColorTeal(alertDialog, v));
        color12.setOnClickListener(v -> setColorCyan(alertDialog, v));

        color13.setOnClickListener(v -> setColorLightCyan(alertDialog, v));
        color14.setOnClickListener(v -> setColorSkyBlue(alertDialog, v));
        color15.setOnClickListener(v -> setColorDarkBlue(alertDialog, v));

        color16.setOnClickListener(v -> setColorPurple(alertDialog, v));
        color17.setOnClickListener(v -> setColorMagenta(alertDialog, v));
        color18.setOnClickListener(v -> setColorHotPink(alertDialog, v));

        color19.setOnClickListener(v -> setColorPink(alertDialog, v));
        color20.setOnClickListener(v -> setColorRose(alertDialog, v));
        color21.setOnClickListener(v -> setColorDarkRed(alertDialog, v));

        color22.setOnClickListener(v -> setColorRust(alertDialog, v));
        color23.setOnClickListener(v -> setColorRed(alertDialog, v));



    }
}
