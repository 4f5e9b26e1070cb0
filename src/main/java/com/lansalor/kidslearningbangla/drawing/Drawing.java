/*
 * Runs the free drawing screen. onCreate binds the drawing board, wires the back and colour-picker
 * buttons, adds a banner and registers an InsetsListenerRouter on R.id.main. The picker dialog is
 * built fresh on each tap from color_picker, and each of its 23 buttons gets a
 * DrawingButtonListener holding this activity, that dialog and one value from the codes array. The
 * 23 static select methods each pass one fixed hex colour, the board and the dialog to
 * DrawingColorHelper.applyColor, and they reach the board through the Drawing they are given.
 */
package com.lansalor.kidslearningbangla.drawing;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lansalor.kidslearningbangla.R;
import com.lansalor.kidslearningbangla.admob.Admob;
import com.lansalor.kidslearningbangla.banjonborno.InsetsListenerRouter;

public class Drawing extends AppCompatActivity {
    /**
     * Set in onCreate; every select method reads it through the Drawing passed in, so none may run
     * before onCreate has assigned it.
     */
    private DrawingView drawingBoard;

    /**
     * All the select methods share this shape: the same three parameters and one colour string
     * each, so any of them can be called with the activity and the open dialog.
     */
    public static void selectPink(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#ff33cc", drawing.drawingBoard, dialog); // Pink
    }

    public static void selectRose(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#ff477e", drawing.drawingBoard, dialog); // Rose
    }

    public static void selectGray(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#999999", drawing.drawingBoard, dialog); // Gray
    }

    public static void selectDarkRed(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#db0000", drawing.drawingBoard, dialog); // Dark Red
    }

    public static void selectRust(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#9d370a", drawing.drawingBoard, dialog); // Rust
    }

    public static void selectRed(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#ff0000", drawing.drawingBoard, dialog); // Red
    }

    public static void selectBrown(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#663300", drawing.drawingBoard, dialog); // Brown
    }

    public static void selectPeach(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#d98c66", drawing.drawingBoard, dialog); // Peach
    }

    public static void selectOrange(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#ff6600", drawing.drawingBoard, dialog); // Orange
    }

    public static void selectAmber(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#ff9933", drawing.drawingBoard, dialog); // Amber
    }

    public static void selectBlack(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#000000", drawing.drawingBoard, dialog); // Black
    }

    public static void selectLightYellow(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#ffcc66", drawing.drawingBoard, dialog); // Light Yellow
    }

    public static void selectYellow(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#ffe966", drawing.drawingBoard, dialog); // Yellow
    }

    public static void selectLime(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#9acc00", drawing.drawingBoard, dialog); // Lime
    }

    public static void selectGreen(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#339900", drawing.drawingBoard, dialog); // Green
    }

    public static void selectTeal(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#089975", drawing.drawingBoard, dialog); // Teal
    }

    public static void selectCyan(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#00dbdb", drawing.drawingBoard, dialog); // Cyan
    }

    public static void selectSkyBlue(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#33ccff", drawing.drawingBoard, dialog); // Sky Blue
    }

    public static void selectBlue(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#3399ff", drawing.drawingBoard, dialog); // Blue
    }

    public static void selectDarkBlue(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#0000cc", drawing.drawingBoard, dialog); // Dark Blue
    }

    public static void selectPurple(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#663399", drawing.drawingBoard, dialog); // Purple
    }

    public static void selectMagenta(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#cc00cc", drawing.drawingBoard, dialog); // Magenta
    }

    public static void selectHotPink(Drawing drawing, AlertDialog dialog, View v) {
        DrawingColorHelper.applyColor("#ff0099", drawing.drawingBoard, dialog); // Hot Pink
    }

    /**
     * Pads the view by the system bar insets on all four sides and returns the insets as received,
     * so child views still get them.
     */
    public static WindowInsetsCompat applySystemBarPadding(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the layout draws behind the system bars; system-bar
        // padding on R.id.main is left to the insets listener registered at the end of onCreate.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_drawing);

        // The id must name a DrawingView in activity_drawing, since findViewById casts to the
        // field's type and fails at runtime otherwise.
        drawingBoard = findViewById(R.id.drawingBoard);

        ImageButton goBack = findViewById(R.id.goBack);
        goBack.setOnClickListener(v -> finish());

        ImageButton colorPicker = findViewById(R.id.colorPicker);
        // Each tap builds and shows a new dialog; no earlier dialog is kept.
        colorPicker.setOnClickListener(v -> openColorPickerDialog());

        LinearLayout adsBanner = findViewById(R.id.adsBanner);
        Admob.setBanner(adsBanner, this);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListenerRouter(1));
    }

    private void openColorPickerDialog() {
        // Inflated with no parent because the dialog takes the view through setView; the colour
        // buttons are then looked up in this view, not in the activity.
        View dialogView = getLayoutInflater().inflate(R.layout.color_picker, null);
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setView(dialogView).create();
        // Showing the dialog before the buttons are wired does no harm, because the listeners go
        // onto dialogView, which already exists.
        dialog.show();

        // Same button-to-colour pairing as PaintActivity's picker.
        int[] buttons = {R.id.color1, R.id.color2, R.id.color3, R.id.color4, R.id.color5,
                R.id.color6, R.id.color7, R.id.color8, R.id.color9, R.id.color10, R.id.color11,
                R.id.color12, R.id.color13, R.id.color14, R.id.color15, R.id.color16, R.id.color17,
                R.id.color18, R.id.color19, R.id.color20, R.id.color21, R.id.color22, R.id.color23};
        // Index-aligned with buttons: color1 gets code 10, color2 gets code 2 and color19 gets
        // code 0. Each value from 0 to 22 appears exactly once, so no two buttons share a code.
        // Both arrays must stay 23 long; a shorter codes array would throw during the loop.
        int[] codes = {10, 2, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22,
                0, 1, 3, 4, 5};
        for (int i = 0; i < buttons.length; i++) {
            // Each id must exist in color_picker; a missing one gives null and the next line
            // throws.
            Button button = dialogView.findViewById(buttons[i]);
            // Every listener shares this activity and the same dialog; only the code differs.
            button.setOnClickListener(new DrawingButtonListener(this, dialog, codes[i]));
        }
    }
}
