/*
 * Runs a colouring screen: a grid of outline pictures sits beside a drawing canvas that is layered
 * over the chosen outline. A tap on a grid cell goes through MyAdapter's listener, which counts
 * taps in a shared, persisted counter. Below the threshold, or with no interstitial loaded, it
 * swaps the outline at once; otherwise it shows the ad first and swaps the outline in the ad
 * callback. The toolbar buttons drive the DrawingView directly for undo, redo, clear and brush
 * size, and the colour dialog attaches a PaintActionListener to each swatch. The static select
 * methods are public entry points to the private apply methods, which pass a fixed colour to
 * DrawingColorHelper.
 */
package com.lansalor.kidslearningbangla.paint;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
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
import com.lansalor.kidslearningbangla.banjonborno.InsetsListenerRouter;
import com.lansalor.kidslearningbangla.drawing.DrawingColorHelper;
import com.lansalor.kidslearningbangla.drawing.DrawingView;

/**
 * Holds views looked up in onCreate, so every handler below relies on onCreate having run first;
 * the fields are null until then.
 */
public class PaintActivity extends AppCompatActivity {

    private ImageView imageView;
    private DrawingView imageDrawingView;
    private ImageButton undoButton;
    private ImageButton redoButton;
    private ImageButton clearButton;
    private ImageButton brushSize;
    private ImageButton colorPicker;

    private GridView gridView;
    /**
     * The tap count is kept in this private preferences file under CLICK_COUNT_KEY so it survives
     * restarts, and onCreate reads it back into clickCount.
     */
    private static final String PREFS_NAME = "click_prefs";
    private static final String CLICK_COUNT_KEY = "click_count";
    /**
     * Taps needed before an interstitial is offered. The check uses >=, so while no ad is loaded
     * the count keeps climbing past 4, and the ad then shows on the first tap after one becomes
     * available.
     */
    private static final int CLICK_THRESHOLD = 4;
    private SharedPreferences sharedPreferences;
    /**
     * In-memory copy of the persisted count. Every grid cell's listener shares it and writes it
     * back on each change.
     */
    private int clickCount = 0;

    /**
     * Grid order of the outline drawables. MyAdapter uses an item's position as its index, so
     * reordering this array changes which outline each cell shows and applies.
     */
    private Integer[] images={
            R.drawable.outline_apple,
            R.drawable.outline_eggplant,
            R.drawable.outline_pepper,
            R.drawable.outline_carrot,
            R.drawable.outline_grapes,
            R.drawable.outline_tomato,
            R.drawable.outline_chari,
            R.drawable.outline_mango,
            R.drawable.outline_pineapple,
                    R.drawable.outline_watermelon,
                    R.drawable.outline_strawberry,
            R.drawable.outline_fish,
                    R.drawable.outline_puffer_fish,
                    R.drawable.outline_goldfish,
                    R.drawable.outline_shark,
            R.drawable.outline_frog,
                    R.drawable.outline_turtle,
                    R.drawable.outline_crocodile,
                    R.drawable.outline_dinosaur,
                    R.drawable.outline_caterpillar,
                    R.drawable.outline_bird,
                    R.drawable.outline_bee,
            R.drawable.outline_cat,
                    R.drawable.outline_dog,
            R.drawable.outline_babycow,
                    R.drawable.outline_rabbit,
                    R.drawable.outline_deer,
                    R.drawable.outline_lion,
                    R.drawable.outline_elephant,
                    R.drawable.outline_tiger,
                    R.drawable.outline_bunny,
                    R.drawable.outline_tree,
                    R.drawable.outline_tree_cloudy,
                    R.drawable.outline_tree_planet,
                    R.drawable.outline_cartree,
            R.drawable.outline_man,
                    R.drawable.outline_woman,
                    R.drawable.outline_family,
    };


    /**
     * Feeds the outline array to the GridView and owns the tap-to-select logic. As an inner class
     * it reaches the activity's clickCount, sharedPreferences and setImageResource.
     */
    public class MyAdapter extends BaseAdapter {
        private Context context;
        private Integer[] images;
        /**
         * Highest position built so far. It starts at -1 so that the first cell counts as moving
         * forward and gets the grid animation.
         */
        private int lastPosition = -1;

        public MyAdapter(Context context, Integer[] images) {
            this.context = context;
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public Object getItem(int position) {
            return images[position];
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id, since the array reference is set once in the
            // constructor and not reassigned.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A fresh item view is inflated on every call. The parent is passed only for layout
            // params, with attachToRoot false, so the GridView adds the view itself.
            View view = inflater.inflate(R.layout.item_image, parent, false);
            ImageView imageView = view.findViewById(R.id.imageView);
            imageView.setImageResource(images[position]);

            // Set animation
            Animation animation = AnimationUtils.loadAnimation(context, position > lastPosition ? R.anim.anim_grid : R.anim.fade_in);
            view.startAnimation(animation);
            // Example: on a first pass over cells 0 to 8, each cell uses anim_grid. Scrolling back
            // so that cell 3 is rebuilt after 8 gives 3 > 8 false, so it fades in instead, and
            // lastPosition drops to 3.
            lastPosition = position;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // Every tap counts, whether or not an ad follows, and the new count is saved
                    // right away with apply, which writes to disk asynchronously.
                    clickCount++;

                    sharedPreferences.edit().putInt(CLICK_COUNT_KEY, clickCount).apply();

                    // Example: with a stored count of 3, the next tap makes it 4. If an ad is
                    // loaded, it shows and the outline waits for the callback; if none is loaded,
                    // the else branch swaps the outline at once and the count stays at 4 or more.
                    if (clickCount >= CLICK_THRESHOLD && Admob.mInterstitialAd != null) {
                        Admob.mInterstitialAd.show(PaintActivity.this);
                        Admob.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // Reset the click count
                                clickCount = 0;
                                sharedPreferences.edit().putInt(CLICK_COUNT_KEY, clickCount).apply();

                                // Clears the shared static ad so that the tap check skips the ad
                                // path until a new one is set, then calls Admob.loadInter with
                                // this activity.
                                Admob.mInterstitialAd=null;
                                Admob.loadInter(PaintActivity.this);

                                // On the ad path the tapped outline is applied only here, after
                                // the ad is dismissed or fails to show, not at the moment of the
                                // tap.
                                getOuterActivity().setImageResource(images[position]);


                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // A failed show runs the same reset-and-apply path, so the tapped
                                // outline is still applied and the counter restarts at zero.
                                onAdDismissedFullScreenContent();
                            }
                        });

                    } else {
                        // Below the threshold, or with no ad loaded, the outline changes
                        // immediately and the count is not reset.
                        getOuterActivity().setImageResource(images[position]);
                    }
                }
            });

            return view;
        }
        /**
         * Lets the anonymous click listener and ad callback reach the enclosing activity's
         * setImageResource.
         */
        final PaintActivity getOuterActivity() {
            return PaintActivity.this;
        }
    }

    /**
     * Each static select method forwards to the private apply method of the same colour.
     */
    public static void selectGray(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyGray(dialog, view);
    }

    public static void selectRed(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyRed(dialog, view);
    }

    public static void selectOrange(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyOrange(dialog, view);
    }

    public static void selectAmber(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyAmber(dialog, view);
    }

    public static void selectYellow(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyYellow(dialog, view);
    }

    public static void selectGreen(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyGreen(dialog, view);
    }

    public static void selectSkyBlue(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applySkyBlue(dialog, view);
    }

    public static void selectBlue(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyBlue(dialog, view);
    }

    public static void selectPurple(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyPurple(dialog, view);
    }

    public static void selectPink(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyPink(dialog, view);
    }

    public static void selectLime(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyLime(dialog, view);
    }

    public static void selectCyan(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyCyan(dialog, view);
    }

    public static void selectTeal(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyTeal(dialog, view);
    }

    public static void selectRust(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyRust(dialog, view);
    }

    public static void selectBrown(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyBrown(dialog, view);
    }

    public static void selectDarkBlue(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyDarkBlue(dialog, view);
    }

    public static void selectDarkRed(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyDarkRed(dialog, view);
    }

    public static void selectLightYellow(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyLightYellow(dialog, view);
    }

    public static void selectRose(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyRose(dialog, view);
    }

    public static void selectHotPink(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyHotPink(dialog, view);
    }

    public static void selectMagenta(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyMagenta(dialog, view);
    }

    public static void selectPeach(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyPeach(dialog, view);
    }

    public static void selectBlack(PaintActivity activity, AlertDialog dialog, View view) {
        activity.applyBlack(dialog, view);
    }

    /**
     * Each apply method passes its fixed hex string, the canvas and the open colour dialog to
     * DrawingColorHelper.applyColor, which decides how the colour and the dialog are handled.
     */
    private void applyGray(AlertDialog dialog, View view) {
        String color = "#999999"; // Gray
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyRed(AlertDialog dialog, View view) {
        String color = "#ff0000"; // Red
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyOrange(AlertDialog dialog, View view) {
        String color = "#ff6600"; // Orange
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyAmber(AlertDialog dialog, View view) {
        String color = "#ff9933"; // Amber
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyYellow(AlertDialog dialog, View view){
        String color = "#ffe966"; // Yellow
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyGreen(AlertDialog dialog, View view) {
        String color = "#339900"; // green
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applySkyBlue(AlertDialog dialog, View view) {
        String color = "#33ccff"; // Sky Blue
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyBlue(AlertDialog dialog, View view) {
        String color = "#3399ff"; // Blue
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyPurple(AlertDialog dialog, View view) {
        String color = "#663399"; // Purple
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyPink(AlertDialog dialog, View view){
        String color = "#ff33cc"; // Pink
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyLime(AlertDialog dialog, View view) {
        String color = "#9acc00"; // Lime
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyCyan(AlertDialog dialog, View view) {
        String color = "#00dbdb"; // Cyan
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyTeal(AlertDialog dialog, View view) {
        String color = "#089975"; // Teal
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyRust(AlertDialog dialog, View view) {
        String color = "#9d370a"; // Rust
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyBrown(AlertDialog dialog, View view) {
        String color = "#663300"; // Brown
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyDarkBlue(AlertDialog dialog, View view) {
        String color = "#0000cc"; // Dark Blue
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyDarkRed(AlertDialog dialog, View view) {
        String color = "#db0000"; //DarkRed
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyLightYellow(AlertDialog dialog, View view){
        String color = "#ffcc66"; // Light Yellow
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyRose(AlertDialog dialog, View view){
        String color = "#ff477e"; // rose
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyHotPink(AlertDialog dialog, View view){
        String color = "#ff0099"; // hotpink
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyMagenta(AlertDialog dialog, View view){
        String color = "#cc00cc"; // magenta
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyPeach(AlertDialog dialog, View view){
        String color = "#d98c66"; // peach
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }

    private void applyBlack(AlertDialog dialog, View view){
        String color="#000000";
        DrawingColorHelper.applyColor(color, imageDrawingView, dialog);
    }


    /**
     * Public entry to the padding logic, so outside code can use it as an insets handler.
     */
    public static WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat insets) {
        return applySystemBarPadding(view, insets);
    }

    private static WindowInsetsCompat applySystemBarPadding(View view, WindowInsetsCompat insets) {
        Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Pads the view by the system bar sizes, so that content drawn edge to edge, as enabled in
        // onCreate, stays clear of those bars.
        view.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
        // Returns the same insets object without consuming it, so child views still receive the
        // insets.
        return insets;
    }

    private void openColorPickerDialog() {
        // Inflated with no parent because the dialog supplies its own container. A null result
        // ends the method before any dialog is built.
        View dialogView = getLayoutInflater().inflate(R.layout.color_picker, null);
        if (dialogView == null) return;

        final Button color1 = dialogView.findViewById(R.id.color1);
        final Button color2 = dialogView.findViewById(R.id.color2);
        final Button color3 = dialogView.findViewById(R.id.color3);
        final Button color4 = dialogView.findViewById(R.id.color4);
        final Button color5 = dialogView.findViewById(R.id.color5);
        final Button color6 = dialogView.findViewById(R.id.color6);
        final Button color7 = dialogView.findViewById(R.id.color7);
        final Button color8 = dialogView.findViewById(R.id.color8);
        final Button color9 = dialogView.findViewById(R.id.color9);
        final Button color10 = dialogView.findViewById(R.id.color10);
        final Button color11 = dialogView.findViewById(R.id.color11);
        final Button color12 = dialogView.findViewById(R.id.color12);
        final Button color13 = dialogView.findViewById(R.id.color13);
        final Button color14 = dialogView.findViewById(R.id.color14);
        final Button color15 = dialogView.findViewById(R.id.color15);
        final Button color16 = dialogView.findViewById(R.id.color16);
        final Button color17 = dialogView.findViewById(R.id.color17);
        final Button color18 = dialogView.findViewById(R.id.color18);
        final Button color19 = dialogView.findViewById(R.id.color19);
        final Button color20 = dialogView.findViewById(R.id.color20);
        final Button color21 = dialogView.findViewById(R.id.color21);
        final Button color22 = dialogView.findViewById(R.id.color22);
        final Button color23 = dialogView.findViewById(R.id.color23);

        // One dialog instance is handed to every swatch listener, so whichever swatch is tapped
        // works with the same open dialog.
        AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                .setView(dialogView)
                .create();

        // The dialog is shown before the listeners are wired. Both steps run in this call on the
        // main thread, so no tap can be dispatched in between.
        dialog.show();

        // Each swatch gets a PaintActionListener built from this activity, the dialog and an
        // integer code. Across the 23 buttons the codes cover 0 to 22 exactly once each, but out
        // of button order, so only these lines decide which code a swatch sends.
        color1.setOnClickListener(new PaintActionListener(this, dialog, 10));
        color2.setOnClickListener(new PaintActionListener(this, dialog, 2));
        color3.setOnClickListener(new PaintActionListener(this, dialog, 6));
        color4.setOnClickListener(new PaintActionListener(this, dialog, 7));
        color5.setOnClickListener(new PaintActionListener(this, dialog, 8));
        color6.setOnClickListener(new PaintActionListener(this, dialog, 9));
        color7.setOnClickListener(new PaintActionListener(this, dialog, 11));
        color8.setOnClickListener(new PaintActionListener(this, dialog, 12));
        color9.setOnClickListener(new PaintActionListener(this, dialog, 13));
        color10.setOnClickListener(new PaintActionListener(this, dialog, 14));
        color11.setOnClickListener(new PaintActionListener(this, dialog, 15));
        color12.setOnClickListener(new PaintActionListener(this, dialog, 16));
        color13.setOnClickListener(new PaintActionListener(this, dialog, 17));
        color14.setOnClickListener(new PaintActionListener(this, dialog, 18));
        color15.setOnClickListener(new PaintActionListener(this, dialog, 19));
        color16.setOnClickListener(new PaintActionListener(this, dialog, 20));
        color17.setOnClickListener(new PaintActionListener(this, dialog, 21));
        color18.setOnClickListener(new PaintActionListener(this, dialog, 22));

        // The last five buttons take codes 0, 1, 3, 4 and 5, which completes the 0 to 22 range.
        color19.setOnClickListener(new PaintActionListener(this, dialog, 0));
        color20.setOnClickListener(new PaintActionListener(this, dialog, 1));
        color21.setOnClickListener(new PaintActionListener(this, dialog, 3));
        color22.setOnClickListener(new PaintActionListener(this, dialog, 4));
        color23.setOnClickListener(new PaintActionListener(this, dialog, 5));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing is enabled before the layout is set. The insets listener installed
        // at the end of this method then handles the root view's insets.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_paint);

        imageView = findViewById(R.id.imageView);
        imageDrawingView = findViewById(R.id.imageDrawingView);
        undoButton = findViewById(R.id.undoButton);
        redoButton = findViewById(R.id.redoButton);
        clearButton = findViewById(R.id.clearButton);
        brushSize = findViewById(R.id.brushSize);
        colorPicker = findViewById(R.id.colorPicker);

        gridView = findViewById(R.id.gridView);
        // The adapter is attached before sharedPreferences is assigned below. This works because
        // its listener reads the preferences only at tap time, after onCreate has returned.
        MyAdapter adapter = new MyAdapter(this,images);
        gridView.setAdapter(adapter);


        Intent intent = getIntent();
        if (intent != null) {
            // -1 marks a missing extra. When the extra is present, the outline is set straight on
            // the ImageView, without the canvas clear and fade that setImageResource adds.
            int imageResource = intent.getIntExtra("image_resource", -1);
            if (imageResource != -1) {
                imageView.setImageResource(imageResource);
            }
        }


        ImageButton goBackButton=findViewById(R.id.goBack);
        goBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Restores the tap count saved by earlier sessions, defaulting to 0 on the first run.
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        clickCount = sharedPreferences.getInt(CLICK_COUNT_KEY, 0);


        // Starting brush width; the brush dialog later seeds its SeekBar from the current value.
        imageDrawingView.setBrushSize(20.0F);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing an empty canvas only shows a toast and leaves the view untouched.
                if (imageDrawingView.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "No drawing", Toast.LENGTH_SHORT).show();
                } else {
                    imageDrawingView.clearAll();
                }
            }
        });

        undoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike clear, the toast here does not stop the call: undo runs whether or not
                // the canvas reports empty.
                if (imageDrawingView.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "No drawing", Toast.LENGTH_SHORT).show();
                }
                imageDrawingView.undo();

            }
        });

        redoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as undo: redo is called even when the canvas reports empty.
                if (imageDrawingView.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "No drawing", Toast.LENGTH_SHORT).show();
                }
                imageDrawingView.redo();
            }
        });

        colorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openColorPickerDialog();
            }
        });

        brushSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog and SeekBar are built on every tap, each wired to the same canvas.
                View dialogView = getLayoutInflater().inflate(R.layout.popup_brush_size, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(PaintActivity.this);
                builder.setView(dialogView);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();

                SeekBar seekBar = dialogView.findViewById(R.id.brushSizeSeekBar);
                // The float brush size is truncated to seed the bar, so 20.0 shows as 20;
                // setProgress clamps any value outside the bar's range.
                seekBar.setProgress((int) imageDrawingView.getBrushSize());

                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Ensure progress is always at least 1
                        int validProgress = Math.max(1, progress);
                        // Each change resizes the brush live. The earlier setProgress ran before
                        // this listener was attached, so it causes no resize.
                        imageDrawingView.setBrushSize(validProgress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Reports the raw progress, so a bar left at 0 reads "Brush size: 0" even
                        // though the brush was set to 1. The dialog closes as soon as the finger
                        // lifts.
                        Toast.makeText(getApplicationContext(), "Brush size: " + seekBar.getProgress(), Toast.LENGTH_SHORT).show();
                        alertDialog.dismiss();
                    }
                });
            }
        });

        // Root view insets are routed through InsetsListenerRouter, built with the argument 4 as
        // given, rather than through applySystemBarInsets directly.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListenerRouter(4));
    }

    /**
     * The grid's single path for changing the outline: it swaps the picture and wipes all strokes,
     * so earlier colouring is not left over the new outline.
     */
    public void setImageResource(int resourceId) {
        imageView.setImageResource(resourceId);
        imageDrawingView.clearAll();
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        // The fade plays on the outline image only; the cleared canvas is not animated.
        imageView.startAnimation(fadeIn);
    }
}
