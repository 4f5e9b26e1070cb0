/*
 * Robolectric tests for the poem pager and for system-bar padding on the letter and poem screens.
 * The pager test starts on the first poem and steps forward through all of them, checking title,
 * picture, sound and the visibility of the arrows at both ends, then plays a poem and waits for it
 * to end. Each new MediaPlayer's shadow is stored in a field so the latest player can be checked
 * after a tap.
 */
package com.lansalor.kidslearningbangla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lansalor.kidslearningbangla.banjonborno.Banjonborno;
import com.lansalor.kidslearningbangla.banjonborno.BanjonbornoDetails;
import com.lansalor.kidslearningbangla.englishalphabets.CapitalDetails;
import com.lansalor.kidslearningbangla.englishalphabets.CapitalLetter;
import com.lansalor.kidslearningbangla.sorborno.Sorborno;
import com.lansalor.kidslearningbangla.sorborno.SorbornoDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class KidsPoemTest {
    private ShadowMediaPlayer player;

    @Before
    public void setUp() {
        // Every source lasts 1000 ms, so idling one second later is enough for playback to finish.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
    }

    @Test
    public void poemsPageThroughAllThirteenAndPlay() {
        KidsPoem activity = Robolectric.buildActivity(KidsPoem.class).setup().get();
        TextView title = activity.findViewById(R.id.poemTitle);
        View previous = activity.findViewById(R.id.previous);
        View next = activity.findViewById(R.id.next);
        ImageView picture = activity.findViewById(R.id.imgView);
        assertEquals("ঘুম পাড়ানি মাসি পিসি", title.getText().toString());
        // On the first poem the previous arrow is hidden.
        assertEquals(View.GONE, previous.getVisibility());
        next.performClick();
        assertEquals("খোকা ঘুমালো পাড়া জুড়ালো", title.getText().toString());
        assertEquals(R.drawable.poem_sleeping, shadowOf(picture.getDrawable()).getCreatedFromResId());
        // Moving to a poem also loads its sound into a new player.
        assertEquals(R.raw.poem_khuka_gumalo, player.getSourceResId());
        assertEquals(View.VISIBLE, previous.getVisibility());
        // Eleven more taps after the first one reach the last poem: 1 + 1 + 11 = 13.
        for (int i = 0; i < 11; i++) next.performClick();
        assertEquals("আয়রে আয় মেনি", title.getText().toString());
        assertEquals(View.GONE, next.getVisibility());
        // performClick runs the click handler even on a hidden view, and here it is expected to
        // toast instead of moving past the end.
        next.performClick();
        assertEquals("No next alphabet", ShadowToast.getTextOfLatestToast());
        previous.performClick();
        // One step back from the thirteenth poem lands on the twelfth.
        assertEquals("আতা গাছে তোতা পাখি", title.getText().toString());

        ImageView playPause = activity.findViewById(R.id.playPause);
        playPause.performClick();
        assertEquals(R.raw.poem_atagash, player.getSourceResId());
        // While playing, the button shows the pause icon; after the one-second idle outlasts the
        // 1000 ms sound, it returns to play.
        assertEquals(R.drawable.pause, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.drawable.play, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.goBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void letterAndPoemScreensPadForTheSystemBars() {
        for (Class<? extends Activity> screen : List.of(Sorborno.class, SorbornoDetails.class,
                Banjonborno.class, BanjonbornoDetails.class, CapitalLetter.class,
                CapitalDetails.class, KidsPoem.class)) {
            View main = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.main);
            // Insets are left 1, top 2, right 3 and bottom 4; the padding should take only the top
            // and bottom values.
            ViewCompat.dispatchApplyWindowInsets(main, new WindowInsetsCompat.Builder()
                    .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
            assertEquals(screen.getSimpleName(), 2, main.getPaddingTop());
            assertEquals(screen.getSimpleName(), 4, main.getPaddingBottom());
        }
    }
}
