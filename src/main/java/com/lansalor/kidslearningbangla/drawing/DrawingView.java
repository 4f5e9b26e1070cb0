/*
 * A finger-painting view that keeps each stroke as a Path, with its own Paint in a parallel list,
 * and redraws them all in order on every invalidate. A touch-down starts a new stroke with the
 * current colour and brush size, and later move and up events extend it with straight segments.
 * Undo moves the last stroke pair onto a second pair of lists and redo moves it back. Starting a
 * new stroke or clearing empties that redo history. Colour and size changes affect only strokes
 * begun afterwards.
 */
package com.lansalor.kidslearningbangla.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {
    /**
     * Strokes in drawing order. paints holds the matching Paint at the same index, so the two
     * lists must always change together or onDraw pairs the wrong paint with a path.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private final List<Path> undonePaths = new ArrayList<>();
    private final List<Paint> undonePaints = new ArrayList<>();
    private Path currentPath;
    private int color = Color.BLACK;
    private float brushSize = 10;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrushSize(float size) {
        brushSize = size;
    }

    public float getBrushSize() {
        return brushSize;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void undo() {
        if (!paths.isEmpty()) {
            undonePaths.add(paths.remove(paths.size() - 1));
            undonePaints.add(paints.remove(paints.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undonePaths.isEmpty()) {
            paths.add(undonePaths.remove(undonePaths.size() - 1));
            paints.add(undonePaints.remove(undonePaints.size() - 1));
            invalidate();
        }
    }

    public void clearAll() {
        paths.clear();
        paints.clear();
        undonePaths.clear();
        undonePaints.clear();
        invalidate();
    }

    public boolean isEmpty() {
        return paths.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(color);
                paint.setStrokeWidth(brushSize);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                currentPath = new Path();
                currentPath.moveTo(x, y);
                paths.add(currentPath);
                paints.add(paint);
                // Once a new stroke exists, the undone strokes no longer follow the current
                // drawing, so the redo history is dropped.
                undonePaths.clear();
                undonePaints.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Relies on an earlier ACTION_DOWN having set currentPath; moves add segments to
                // the stroke that is already in paths, so the redraw below shows it growing.
                currentPath.lineTo(x, y);
                break;
            default:
                // Other actions, such as cancel, are reported as unhandled, and no redraw is
                // requested for them.
                return false;
        }
        invalidate();
        return true;
    }
}
