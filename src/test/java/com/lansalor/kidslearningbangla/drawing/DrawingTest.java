package com.lansalor.kidslearningbangla.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lansalor.kidslearningbangla.R;
import com.lansalor.kidslearningbangla.admob.Admob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawingTest {
    /** An interstitial made by the test: records that it was shown and the callback it was given. */
    public static class TestAd extends InterstitialAd {
        public boolean shown;
        public FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
            shown = true;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    /** Saves the tap count the ad screens share and puts a loaded test ad in the shared slot. */
    public static TestAd loadedAdAtCount(int clickCount) {
        // The file and key must match those the ad screens read, or the count set here has no
        // effect.
        clickPrefs().edit().putInt("click_count", clickCount).commit();
        TestAd ad = new TestAd();
        Admob.mInterstitialAd = ad;
        return ad;
    }

    /** The saved tap count, or -1 when none is saved. */
    public static int clickCount() {
        // The -1 default tells a count that was never saved apart from one reset to 0.
        return clickPrefs().getInt("click_count", -1);
    }

    private static SharedPreferences clickPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("click_prefs", Context.MODE_PRIVATE);
    }

    /** Checks the ad was shown, then has it fail to show. */
    public static void failToShow(TestAd ad) {
        assertTrue(ad.shown);
        ad.callback.onAdFailedToShowFullScreenContent(new AdError("expired"));
    }

    /** After an ad is closed or fails to show, the count is back to 0 and the used ad is gone. */
    public static void assertCountResetAndAdDropped() {
        assertEquals(0, clickCount());
        assertNull(Admob.mInterstitialAd);
    }

    /** One finger stroke: down, move, up. */
    public static void stroke(View view) {
        // All three events share one timestamp; the move from (10,10) to (40,40) and up at (60,50)
        // give the path a nonzero length.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 40, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 60, 50, 0));
    }

    /** The paints of the strokes the view draws, in drawing order. */
    public static List<Paint> drawnPaints(View view) {
        List<Paint> paints = new ArrayList<>();
        // This canvas records only the paints passed to drawPath and draws nothing, so the list
        // follows the order of the strokes.
        view.draw(new Canvas() {
            @Override
            public void drawPath(Path path, Paint paint) {
                paints.add(paint);
            }
        });
        return paints;
    }

    /** Each of the 23 picker buttons closes its dialog and colours the next stroke with its own tint. */
    public static void checkPicker(Activity activity, DrawingView view) {
        // Buttons are looked up by the names color1 to color23; a missing name gives id 0, and the
        // lookup then fails the test.
        for (int i = 1; i <= 23; i++) {
            activity.findViewById(R.id.colorPicker).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            Button button = dialog.findViewById(activity.getResources().getIdentifier("color" + i, "id", activity.getPackageName()));
            button.performClick();
            assertFalse(dialog.isShowing());
            stroke(view);
            List<Paint> paints = drawnPaints(view);
            // The last paint belongs to the stroke just drawn, and it must carry the button's
            // default tint colour.
            assertEquals("color" + i, button.getBackgroundTintList().getDefaultColor(), paints.get(paints.size() - 1).getColor());
        }
    }

    @Test
    public void drawsStrokesInPickedColoursAndGoesBack() {
        Drawing activity = Robolectric.buildActivity(Drawing.class).setup().get();
        DrawingView board = activity.findViewById(R.id.drawingBoard);
        assertTrue(board.isEmpty());
        stroke(board);
        assertFalse(board.isEmpty());
        // One stroke gives exactly one drawPath call, so the board draws nothing else as a path.
        assertEquals(1, drawnPaints(board).size());
        checkPicker(activity, board);
        activity.findViewById(R.id.goBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
