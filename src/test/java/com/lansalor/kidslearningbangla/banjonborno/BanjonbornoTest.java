/*
 * Robolectric tests for the consonant screens: the list screen's details button, which opens the
 * details screen either directly or once a loaded interstitial closes or fails to show, and the
 * details screen's audio and drawing pad. The tap count is saved in shared preferences and
 * survives from one activity instance to the next. The ad lives in a static slot. Each test
 * therefore sets both up through the DrawingTest helpers, and tearDown empties the slot.
 */
package com.lansalor.kidslearningbangla.banjonborno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansalor.kidslearningbangla.R;
import com.lansalor.kidslearningbangla.admob.Admob;
import com.lansalor.kidslearningbangla.drawing.DrawingTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BanjonbornoTest {
    private ShadowMediaPlayer player;

    @Before
    public void setUp() {
        // Every clip reports a 1000 ms duration and no preparation delay, so one second of
        // main-looper time is enough to finish playback.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Keeps the shadow of the most recently created MediaPlayer, so the assertions always look
        // at the latest player.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
    }

    @After
    public void tearDown() {
        // The ad slot is static, so an ad left in it would carry over into the next test.
        Admob.mInterstitialAd = null;
    }

    private static Banjonborno tapDetails() {
        // A fresh activity for each tap; only the saved count links one tap to the next.
        Banjonborno screen = Robolectric.buildActivity(Banjonborno.class).setup().get();
        screen.findViewById(R.id.details).performClick();
        return screen;
    }

    /** The class name of the screen the activity opened, or null. */
    private static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when the activity started nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void detailsButtonShowsALoadedAdFromTheFifthTapAndOpensDetailsOnDismissal() {
        // Saves a count of 3 and keeps the ad to load later. The two ad-free taps then raise the
        // count to 5.
        DrawingTest.TestAd ad = DrawingTest.loadedAdAtCount(3);
        Admob.mInterstitialAd = null; // none loaded for the first two taps
        String details = BanjonbornoDetails.class.getName();
        assertEquals(details, opened(tapDetails()));
        assertEquals(details, opened(tapDetails()));
        assertEquals("no ad loaded: the count keeps growing", 5, DrawingTest.clickCount());

        Admob.mInterstitialAd = ad;
        // The count is 5 before this tap and 6 after it. With an ad loaded, the ad is shown
        // instead of the details screen.
        Banjonborno screen = tapDetails();
        assertTrue(ad.shown);
        assertNull(opened(screen));
        assertFalse(screen.isFinishing());
        assertEquals(6, DrawingTest.clickCount());
        // Opening details and finishing wait for this simulated dismissal.
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(details, opened(screen));
        assertTrue(screen.isFinishing());
        DrawingTest.assertCountResetAndAdDropped();
    }

    @Test
    public void detailsButtonOpensDetailsWhenTheLoadedAdFailsToShow() {
        DrawingTest.TestAd ad = DrawingTest.loadedAdAtCount(4);
        Banjonborno screen = tapDetails();
        DrawingTest.failToShow(ad);
        assertEquals(BanjonbornoDetails.class.getName(), opened(screen));
        DrawingTest.assertCountResetAndAdDropped();
    }

    @Test
    public void detailsPlayPauseCompletionAndEmptyPadClear() {
        BanjonbornoDetails activity = Robolectric.buildActivity(BanjonbornoDetails.class).setup().get();
        // With no extra in the intent, the first letter is shown and its clip is loaded during
        // setup.
        assertEquals("ক", ((TextView) activity.findViewById(R.id.alphabet)).getText().toString());
        assertEquals(R.raw.banj_1, player.getSourceResId());
        ImageView playPause = activity.findViewById(R.id.playPause);
        playPause.performClick();
        assertEquals(R.drawable.pause, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        playPause.performClick();
        assertEquals(R.drawable.play, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        // Resumes the clip. Idling one second goes past the 1000 ms duration, so the player
        // completes and the icon goes back to play.
        playPause.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, player.getState());
        assertEquals(R.drawable.play, shadowOf(playPause.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.buttonDrawingView).performClick();
        // Clearing a pad nothing was drawn on gives the "No drawing" toast instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonClear).performClick();
        assertEquals("No drawing", ShadowToast.getTextOfLatestToast());
    }
}
