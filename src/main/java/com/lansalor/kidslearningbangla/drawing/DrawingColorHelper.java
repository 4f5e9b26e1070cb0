/*
 * Parses a hex colour string into the drawing view's pen colour and then dismisses the dialog; a
 * string Color.parseColor rejects throws before the dismiss is reached.
 */
package com.lansalor.kidslearningbangla.drawing;

import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

public final class DrawingColorHelper {
    public static void applyColor(String hex, DrawingView view, AlertDialog dialog) {
        view.setColor(Color.parseColor(hex));
        dialog.dismiss();
    }
}
