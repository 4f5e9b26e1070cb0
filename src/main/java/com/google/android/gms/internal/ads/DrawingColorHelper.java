package com.google.android.gms.internal.ads;

import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

import com.lansalor.kidslearningbangla.drawing.DrawingView;

public final class DrawingColorHelper {
    public static void applyColor(String hex, DrawingView view, AlertDialog dialog) {
        view.setColor(Color.parseColor(hex));
        dialog.dismiss();
    }
}
