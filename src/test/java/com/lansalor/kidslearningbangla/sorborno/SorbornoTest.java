/*
 * Robolectric tests for the vowel screens. The grid plays each card's clip, and a second tap made
 * while a clip is still playing gets a wait toast. The details screen steps through the letters
 * and stops at both ends. The list's details button is also tested for when a loaded ad fails to
 * show. setUp makes each clip 1000 ms long and keeps the latest MediaPlayer shadow. Since no test
 * idles the looper, the first clip is still playing when the second tap comes.
 */
package com.lansalor.kidslearningbangla.sorborno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansalor.kidslearningbangla.R;
import com.lansalor.kidslearningbangla.drawing.DrawingTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SorbornoTest {
    private ShadowMediaPlayer player;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
    }

    @Test
    public void cardTapPlaysItsSoundAndATapDuringThePopGetsTheWaitToast() {
        Sorborno activity = Robolectric.buildActivity(Sorborno.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        View card = grid.getAdapter().getView(1, null, grid);
        ImageView picture = card.findViewById(R.id.imageView);
        // Card 1 shows the second vowel's picture.
        assertEquals(R.drawable.sor_b, shadowOf(picture.getDrawable()).getCreatedFromResId());
        card.performClick();
        assertEquals(R.raw.sor_b, player.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // The first tap gives no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        grid.getAdapter().getView(10, null, grid).performClick();
        // Card 10 is tapped while the 1000 ms clip from card 1 is still playing, so the wait toast
        // appears.
        assertEquals("অপেক্ষা করুন", ShadowToast.getTextOfLatestToast());
        // The most recently created player holds card 10's clip.
        assertEquals(R.raw.sor_k, player.getSourceResId());
    }

    @Test
    public void detailsStopAtBothEndsWithAToastAndHideTheEndButton() {
        SorbornoDetails activity = Robolectric.buildActivity(SorbornoDetails.class).setup().get();
        View previous = activity.findViewById(R.id.previous);
        View next = activity.findViewById(R.id.next);
        TextView letter = activity.findViewById(R.id.alphabet);
        // At the first letter, the previous button is hidden and next is shown.
        assertEquals(View.GONE, previous.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());
        // performClick still runs the listener of a hidden view, which is how the end toast can be
        // reached here.
        previous.performClick();
        assertEquals("No previous alphabet", ShadowToast.getTextOfLatestToast());
        assertEquals("অ", letter.getText().toString());
        // Ten steps from index 0 reach index 10, the last vowel.
        for (int i = 0; i < 10; i++) next.performClick();
        assertEquals("ঔ", letter.getText().toString());
        assertEquals("ঔষধ", ((TextView) activity.findViewById(R.id.textName)).getText().toString());
        ImageView picture = activity.findViewById(R.id.imgView);
        assertEquals(R.drawable.sor_d_k, shadowOf(picture.getDrawable()).getCreatedFromResId());
        // The same clip as grid card 10.
        assertEquals(R.raw.sor_k, player.getSourceResId());
        assertEquals(View.VISIBLE, previous.getVisibility());
        assertEquals(View.GONE, next.getVisibility());
        // Past the last letter, the toast appears and the letter stays the same.
        next.performClick();
        assertEquals("No next alphabet", ShadowToast.getTextOfLatestToast());
        assertEquals("ঔ", letter.getText().toString());
    }

    @Test
    public void detailsButtonOpensDetailsWhenTheLoadedAdFailsToShow() {
        // A saved count of 4 with a loaded ad makes the details tap show the ad, not open the
        // details screen.
        DrawingTest.TestAd ad = DrawingTest.loadedAdAtCount(4);
        Sorborno activity = Robolectric.buildActivity(Sorborno.class).setup().get();
        activity.findViewById(R.id.details).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        DrawingTest.failToShow(ad);
        assertEquals(SorbornoDetails.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        DrawingTest.assertCountResetAndAdDropped();
    }
}
