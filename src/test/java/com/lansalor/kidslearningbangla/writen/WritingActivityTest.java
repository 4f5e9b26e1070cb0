/*
 * Robolectric tests for the writing screen. They cover stepping through letters with end-of-list
 * toasts, and cycling the letter sets through the toggle. They also cover hiding the letter, the
 * clear button, which on its ad tap waits for the ad to close or fail before wiping, and the 23
 * colour buttons. The ad slot is static and tearDown empties it.
 */
package com.lansalor.kidslearningbangla.writen;

import static com.lansalor.kidslearningbangla.drawing.DrawingTest.stroke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lansalor.kidslearningbangla.R;
import com.lansalor.kidslearningbangla.admob.Admob;
import com.lansalor.kidslearningbangla.drawing.DrawingTest;
import com.lansalor.kidslearningbangla.drawing.DrawingView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WritingActivityTest {
    @After
    public void tearDown() {
        Admob.mInterstitialAd = null;
    }

    @Test
    public void togglesSetsStopsAtEndsAndHidesLetter() {
        WritingActivity activity = Robolectric.buildActivity(WritingActivity.class).setup().get();
        TextView letter = activity.findViewById(R.id.alphabetTextView);
        TextView toggle = activity.findViewById(R.id.toggleButton);
        DrawingView view = activity.findViewById(R.id.alphabetDrawingView);
        View next = activity.findViewById(R.id.nextButton);

        // At the first item, previous gives a toast and leaves the letter unchanged.
        activity.findViewById(R.id.previousButton).performClick();
        assertEquals("No previous item", ShadowToast.getTextOfLatestToast());
        assertEquals("অ", letter.getText().toString());
        // Ten steps from the first vowel reach the last one.
        for (int i = 0; i < 10; i++) next.performClick();
        assertEquals("ঔ", letter.getText().toString());
        stroke(view);
        next.performClick();
        // Moving past the last letter is refused with a toast.
        assertEquals("No next item", ShadowToast.getTextOfLatestToast());
        assertEquals("ঔ", letter.getText().toString());
        assertTrue("a move wipes the drawing even at the end", view.isEmpty());

        // Each pair gives the letter shown after a toggle tap and the new label. The label names
        // the set that the next tap switches to. After five taps the cycle is back at the first
        // vowel.
        String[][] cycle = {{"ক", "A to Z"}, {"A", "a to z"}, {"a", "সংখ্যা"}, {"১", "স্বরবর্ণ"}, {"অ", "ব্যঞ্জনবর্ণ"}};
        for (String[] step : cycle) {
            toggle.performClick();
            assertEquals(step[0], letter.getText().toString());
            assertEquals(step[1], toggle.getText().toString());
        }
        activity.findViewById(R.id.hideShowButton).performClick();
        // Hiding uses INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, letter.getVisibility());
        activity.findViewById(R.id.hideShowButton).performClick();
        assertEquals(View.VISIBLE, letter.getVisibility());
    }

    @Test
    public void clearShowsAdFromFifteenthClear() {
        // Starts the saved count at 13.
        DrawingTest.TestAd ad = DrawingTest.loadedAdAtCount(13);
        WritingActivity activity = Robolectric.buildActivity(WritingActivity.class).setup().get();
        DrawingView view = activity.findViewById(R.id.alphabetDrawingView);
        View clear = activity.findViewById(R.id.clearButton);

        clear.performClick();
        // Clearing an empty pad gives the toast.
        assertEquals("No drawing", ShadowToast.getTextOfLatestToast());
        stroke(view);
        clear.performClick();
        assertTrue(view.isEmpty());
        assertFalse(ad.shown);
        // Only one of the two clears added to the count, which went from 13 to 14. With the count
        // at 14, no ad was shown yet.
        assertEquals(14, DrawingTest.clickCount());

        stroke(view);
        clear.performClick();
        // This clear, made with the count at 14, shows the ad.
        assertTrue(ad.shown);
        assertFalse("the drawing stays until the ad closes", view.isEmpty());
        ad.callback.onAdDismissedFullScreenContent();
        assertTrue(view.isEmpty());
        DrawingTest.assertCountResetAndAdDropped();
    }

    @Test
    public void clearWipesTheDrawingWhenTheLoadedAdFailsToShow() {
        // At a saved count of 14, a single clear shows the ad.
        DrawingTest.TestAd ad = DrawingTest.loadedAdAtCount(14);
        WritingActivity activity = Robolectric.buildActivity(WritingActivity.class).setup().get();
        DrawingView view = activity.findViewById(R.id.alphabetDrawingView);
        stroke(view);
        activity.findViewById(R.id.clearButton).performClick();
        DrawingTest.failToShow(ad);
        // A failed show still wipes the drawing.
        assertTrue(view.isEmpty());
        DrawingTest.assertCountResetAndAdDropped();
    }

    @Test
    public void colourButtonsApplyTheirColours() {
        WritingActivity activity = Robolectric.buildActivity(WritingActivity.class).setup().get();
        // Runs all 23 picker buttons against the writing board.
        DrawingTest.checkPicker(activity, activity.findViewById(R.id.alphabetDrawingView));
    }
}
