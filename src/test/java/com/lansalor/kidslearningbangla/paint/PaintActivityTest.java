/*
 * Robolectric tests for the colouring screen. They cover undo, redo and clear with their
 * empty-board toasts, and the brush-size dialog. They also cover picking an outline from the grid,
 * which on an ad tap waits for the ad to close or fail before the new outline is applied. The ad
 * slot is static and tearDown empties it after every test.
 */
package com.lansalor.kidslearningbangla.paint;

import static com.lansalor.kidslearningbangla.drawing.DrawingTest.drawnPaints;
import static com.lansalor.kidslearningbangla.drawing.DrawingTest.stroke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.lansalor.kidslearningbangla.R;
import com.lansalor.kidslearningbangla.admob.Admob;
import com.lansalor.kidslearningbangla.drawing.DrawingTest;
import com.lansalor.kidslearningbangla.drawing.DrawingView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaintActivityTest {
    @After
    public void tearDown() {
        Admob.mInterstitialAd = null;
    }

    /**
     * The resource id the image view's current drawable was created from.
     */
    private static int outline(ImageView imageView) {
        return shadowOf(imageView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void undoRedoClearAndBrushSize() {
        PaintActivity activity = Robolectric.buildActivity(PaintActivity.class).setup().get();
        DrawingView view = activity.findViewById(R.id.imageDrawingView);
        stroke(view);
        stroke(view);
        activity.findViewById(R.id.undoButton).performClick();
        activity.findViewById(R.id.undoButton).performClick();
        // Two undos remove both strokes.
        assertTrue(view.isEmpty());
        activity.findViewById(R.id.undoButton).performClick();
        // A third undo with nothing left gives the toast.
        assertEquals("No drawing", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.redoButton).performClick();
        activity.findViewById(R.id.redoButton).performClick();
        activity.findViewById(R.id.redoButton).performClick();
        // Only two strokes were undone, so the third redo adds nothing.
        assertEquals(2, drawnPaints(view).size());
        activity.findViewById(R.id.undoButton).performClick();
        stroke(view);
        // Trace: the undo leaves 1 stroke and the new stroke makes 2. The redo then has nothing to
        // restore, so the count stays at 2.
        activity.findViewById(R.id.redoButton).performClick();
        assertEquals("a new stroke drops what was undone", 2, drawnPaints(view).size());

        activity.findViewById(R.id.brushSize).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        SeekBar seekBar = dialog.findViewById(R.id.brushSizeSeekBar);
        // The dialog opens with the seek bar at 20.
        assertEquals(20, seekBar.getProgress());
        seekBar.setProgress(0);
        // Progress 0 gives a brush of 1, not 0.
        assertEquals(1f, view.getBrushSize(), 0f);
        // setProgress does not end a drag, so the stop-tracking callback is called directly. That
        // call posts the toast with the raw progress and closes the dialog.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals("Brush size: 0", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        stroke(view);
        // Index 2 is the third stroke on the board, the first one drawn after the resize.
        assertEquals(1f, drawnPaints(view).get(2).getStrokeWidth(), 0f);

        activity.findViewById(R.id.clearButton).performClick();
        assertTrue(view.isEmpty());
        // The undo step already posted "No drawing", so the toasts are reset. That way the next
        // assertion can only pass on a toast from the second clear.
        ShadowToast.reset();
        activity.findViewById(R.id.clearButton).performClick();
        assertEquals("No drawing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void outlinePickShowsAdAtFourthTap() {
        // Starting from a saved count of 2, the first outline pick below does not show the ad and
        // the second one does.
        DrawingTest.TestAd ad = DrawingTest.loadedAdAtCount(2);
        PaintActivity activity = Robolectric.buildActivity(PaintActivity.class).setup().get();
        ImageView imageView = activity.findViewById(R.id.imageView);
        DrawingView view = activity.findViewById(R.id.imageDrawingView);
        GridView grid = activity.findViewById(R.id.gridView);

        stroke(view);
        grid.getAdapter().getView(1, null, grid).performClick();
        assertFalse(ad.shown);
        assertEquals(R.drawable.outline_eggplant, outline(imageView));
        // Picking an outline also wipes the strokes drawn over the previous one.
        assertTrue("a new outline wipes the strokes", view.isEmpty());

        grid.getAdapter().getView(2, null, grid).performClick();
        assertTrue(ad.shown);
        // While the ad is up, the old outline stays in place.
        assertEquals(R.drawable.outline_eggplant, outline(imageView));
        ad.callback.onAdDismissedFullScreenContent();
        // Dismissing the ad applies the outline from cell 2.
        assertEquals(R.drawable.outline_pepper, outline(imageView));
        DrawingTest.assertCountResetAndAdDropped();
    }

    @Test
    public void outlinePickAppliesWhenTheLoadedAdFailsToShow() {
        // At a saved count of 3, a single pick shows the ad.
        DrawingTest.TestAd ad = DrawingTest.loadedAdAtCount(3);
        PaintActivity activity = Robolectric.buildActivity(PaintActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        grid.getAdapter().getView(2, null, grid).performClick();
        DrawingTest.failToShow(ad);
        // A failed show still applies the picked outline.
        assertEquals(R.drawable.outline_pepper, outline(activity.findViewById(R.id.imageView)));
        DrawingTest.assertCountResetAndAdDropped();
    }

    @Test
    public void colourButtonsApplyTheirColours() {
        PaintActivity activity = Robolectric.buildActivity(PaintActivity.class).setup().get();
        // Runs all 23 picker buttons against the colouring board.
        DrawingTest.checkPicker(activity, activity.findViewById(R.id.imageDrawingView));
    }
}
