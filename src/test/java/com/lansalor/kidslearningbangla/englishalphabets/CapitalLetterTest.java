/*
 * Robolectric tests for the English alphabet grid and its details screen. They cover the
 * capital/small switch, audio completion, clearing the drawing pad, the details button when a
 * loaded ad fails to show, and the content picked by the letter-index extra. setUp makes each clip
 * last 1000 ms and records the latest MediaPlayer shadow, so the audio checks only need to idle
 * the main looper.
 */
package com.lansalor.kidslearningbangla.englishalphabets;

import static com.lansalor.kidslearningbangla.drawing.DrawingTest.stroke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansalor.kidslearningbangla.R;
import com.lansalor.kidslearningbangla.drawing.DrawingTest;
import com.lansalor.kidslearningbangla.drawing.DrawingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CapitalLetterTest {
    private ShadowMediaPlayer player;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
    }

    /**
     * Builds the grid cell at this position with no recycled view. Returns the resource id its
     * image drawable was created from.
     */
    private static int picture(GridView grid, int position) {
        ImageView image = grid.getAdapter().getView(position, null, grid).findViewById(R.id.imageView);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchSwapsCapitalAndSmallImagesAndTitle() {
        CapitalLetter activity = Robolectric.buildActivity(CapitalLetter.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        TextView title = activity.findViewById(R.id.toolbarTitle);
        View switchButton = activity.findViewById(R.id.switchButton);
        // Position 1 holds the second letter, so B in capital mode.
        assertEquals(R.drawable.cap_b, picture(grid, 1));
        switchButton.performClick();
        assertEquals("Small Letter", title.getText().toString());
        // After the switch, the same cell shows the small-letter image.
        assertEquals(R.drawable.small_b, picture(grid, 1));
        grid.getAdapter().getView(1, null, grid).performClick();
        // In small mode, a tap on cell 1 still loads the capital clip.
        assertEquals(R.raw.cap_b, player.getSourceResId());
        switchButton.performClick();
        assertEquals("Capital Letter", title.getText().toString());
        // Switching back restores capital images up to the last cell, position 25.
        assertEquals(R.drawable.cap_z, picture(grid, 25));
    }

    @Test
    public void detailsCompletionResetsIconAndClearWipesADrawnPad() {
        CapitalDetails activity = Robolectric.buildActivity(CapitalDetails.class).setup().get();
        ImageView playPause = activity.findViewById(R.id.playPause);
        playPause.performClick();
        assertEquals(R.drawable.pause, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        // The clip is 1000 ms long, so one second of looper time completes it and the icon returns
        // to play.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.drawable.play, shadowOf(playPause.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.buttonDrawingView).performClick();
        DrawingView pad = ShadowDialog.getLatestDialog().findViewById(R.id.drawingView);
        // Draws on the pad inside the dialog, so there is something to clear.
        stroke(pad);
        assertFalse(pad.isEmpty());
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonClear).performClick();
        assertTrue(pad.isEmpty());
        // A clear that had a drawing to wipe gives no toast, unlike clearing an empty pad.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsButtonOpensDetailsWhenTheLoadedAdFailsToShow() {
        // A saved count of 4 with a loaded ad makes this details tap show the ad.
        DrawingTest.TestAd ad = DrawingTest.loadedAdAtCount(4);
        CapitalLetter activity = Robolectric.buildActivity(CapitalLetter.class).setup().get();
        activity.findViewById(R.id.details).performClick();
        // The details screen waits on the ad callback.
        assertNull(shadowOf(activity).getNextStartedActivity());
        DrawingTest.failToShow(ad);
        assertEquals(CapitalDetails.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        DrawingTest.assertCountResetAndAdDropped();
    }

    @Test
    public void detailsForXNameWhatItsPictureShows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CapitalDetails.class)
                .putExtra("selectedAlphabetIndex", 23);
        CapitalDetails activity = Robolectric.buildActivity(CapitalDetails.class, intent).setup().get();
        assertEquals("X", ((TextView) activity.findViewById(R.id.alphabet)).getText().toString());
        ImageView picture = activity.findViewById(R.id.imgView);
        assertEquals(R.drawable.img_xylophone, shadowOf(picture.getDrawable()).getCreatedFromResId());
        // Only the start is checked, so the name text may continue after the word.
        assertTrue(((TextView) activity.findViewById(R.id.textName)).getText().toString().startsWith("Xylophone"));
    }
}
