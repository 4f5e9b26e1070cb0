/*
 * Robolectric tests for the eight card-grid screens. Each screen's GridView adapter is walked card
 * by card, comparing the label, the optional picture and the sound a tap loads into the media
 * player with resource ids looked up by name through reflection on R.raw and R.drawable. The setup
 * stores the shadow of every newly created MediaPlayer in one field, so assertions look at the
 * player from the latest tap. Screens with a language switch are checked in Bangla, flipped to
 * English, checked again and flipped back. A last test applies system-bar insets to each screen
 * and checks its banner, padding and back arrow.
 */
package com.lansalor.kidslearningbangla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

/** The card grids: Arabic, Number, Parameters, DayName, MonthName, Seasons, Animal and Fruits. */
@RunWith(RobolectricTestRunner.class)
public class GridScreensTest {
    /**
     * Order matters: index i must match card i in both the picture lookup and the sound lookup.
     */
    private static final String[] ANIMALS = {"lion", "tiger", "cow", "goat", "sheep", "horse",
            "zebra", "camel", "dog", "cat", "monkey", "kangaroo", "elephant", "fox", "crocodile",
            "giraffe", "python", "donkey", "rabbit", "tortoise"};
    private static final String[] FRUITS = {"jackfruit", "mango", "banana", "apple", "orange",
            "watermelon", "pineapple", "lemon", "lychee", "amla", "jambul", "papaya", "guava",
            "pomegranate", "dates", "grapes", "cherries", "pitaya", "carambola", "strawberry",
            "tamarind", "sugar_apple"};

    private ShadowMediaPlayer player;

    @Before
    public void setUp() {
        // Every data source reports a 1000 ms duration with no preparation delay, so a played
        // sound finishes within the two-second idles below.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Only the most recent player is kept, so each player check must follow the tap that
        // created it.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
    }

    /**
     * setup drives create, start and resume, so the grid and its adapter exist when this returns.
     */
    private static Activity start(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** R.raw or R.drawable ids of prefix+name+suffix, or prefix+name where no suffixed one exists. */
    private static int[] ids(Class<?> type, String prefix, String suffix, String... names)
            throws Exception {
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            try {
                // Resource ids are public static int fields, so getInt(null) reads them without an
                // instance. Example: prefix anim_, name lion and suffix _e look up anim_lion_e
                // first and fall back to anim_lion; if that is missing too, NoSuchFieldException
                // fails the test.
                ids[i] = type.getField(prefix + names[i] + suffix).getInt(null);
            } catch (NoSuchFieldException e) {
                ids[i] = type.getField(prefix + names[i]).getInt(null);
            }
        }
        return ids;
    }

    private static String[] numbers(int last) {
        // Gives the labels 1 through last as strings, e.g. numbers(3) gives 1, 2, 3, which combine
        // with a prefix into names such as b1 or day_3.
        return IntStream.rangeClosed(1, last).mapToObj(String::valueOf).toArray(String[]::new);
    }

    /**
     * One card per sound with the given first and last labels (and pictures); tapping each plays
     * its sound, taps during the pop get the wait toast, and a tap after the pop gets none.
     */
    private void checkCards(Activity activity, int labelId, String first, String last,
                            int[] pictures, int[] sounds) {
        GridView grid = activity.findViewById(R.id.gridView);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(sounds.length, adapter.getCount());
        // Taken as a baseline because earlier checks in the same test have already shown toasts.
        int toasts = ShadowToast.shownToastCount();
        for (int i = 0; i < sounds.length; i++) {
            // Passing no convert view binds a fresh card for each position.
            View card = adapter.getView(i, null, grid);
            String label = ((TextView) card.findViewById(labelId)).getText().toString();
            if (i == 0) assertEquals(first, label);
            if (i == sounds.length - 1) assertEquals(last, label);
            if (pictures != null) {
                ImageView picture = card.findViewById(R.id.imageView);
                assertEquals(pictures[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
            }
            card.performClick();
            assertEquals(sounds[i], player.getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        }
        // Taps come one after another without idling the looper, so every tap after the first also
        // shows the wait toast: seven day cards give six toasts.
        assertEquals(toasts + sounds.length - 1, ShadowToast.shownToastCount());
        assertEquals("অপেক্ষা করুন", ShadowToast.getTextOfLatestToast());
        // Two seconds outlasts the 1000 ms duration, so the pop is over before the extra tap,
        // which must add no toast.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        adapter.getView(0, null, grid).performClick();
        assertEquals(toasts + sounds.length - 1, ShadowToast.shownToastCount());
        // Idles again so the extra tap's sound also ends and the next check starts with no pop
        // pending.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Flips the language switch and checks the title and the first card's label. */
    private static void flip(Activity activity, String title, int labelId, String first) {
        activity.findViewById(R.id.switchButton).performClick();
        assertEquals(title, ((TextView) activity.findViewById(R.id.toolberTitle)).getText());
        GridView grid = activity.findViewById(R.id.gridView);
        View card = grid.getAdapter().getView(0, null, grid);
        assertEquals(first, ((TextView) card.findViewById(labelId)).getText().toString());
    }

    @Test
    public void arabicNumbersAndSignsShowTheirSetAndPlayTheTappedSound() throws Exception {
        // Splitting the alphabet on the empty string gives its 26 letters. Rejoining them with
        // commas, adding za, zb and zc and splitting again gives 29 names, arbi_a through arbi_zc.
        String[] arabic = (String.join(",", "abcdefghijklmnopqrstuvwxyz".split("")) + ",za,zb,zc")
                .split(",");
        // null pictures means only labels and sounds are compared.
        checkCards(start(Arabic.class), R.id.textNumber, "ا", "ي", null,
                ids(R.raw.class, "arbi_", "", arabic));
        checkCards(start(Number.class), R.id.textNumber, "১", "১০০", null,
                ids(R.raw.class, "b", "", numbers(100)));
        checkCards(start(Parameters.class), R.id.textNumber, "+\nযোগ", "=\nসমান", null,
                ids(R.raw.class, "para_", "", "plus", "minus", "multiply", "divide", "equal"));
    }

    @Test
    public void daysMonthsAndSeasonsSwitchBetweenBanglaAndEnglish() throws Exception {
        Activity day = start(DayName.class);
        checkCards(day, R.id.textName, "শনিবার", "শুক্রবার", null,
                ids(R.raw.class, "day_", "", numbers(7)));
        flip(day, "Days", R.id.textName, "Saturday");
        // The same activity is reused after the flip, so its adapter now yields English labels and
        // English sounds.
        checkCards(day, R.id.textName, "Saturday", "Friday", null,
                ids(R.raw.class, "eng_", "", "sat", "sun", "mon", "tue", "wed", "thu", "fri"));
        flip(day, "দিন", R.id.textName, "শনিবার");

        Activity month = start(MonthName.class);
        // Months show the Bangla label in textView but the English one in textName, so the label
        // id changes with the language in the checks and flips below.
        checkCards(month, R.id.textView, "বৈশাখ", "চৈত্র", ids(R.drawable.class, "month_", "",
                numbers(12)), ids(R.raw.class, "mash_", "", numbers(12)));
        flip(month, "Months", R.id.textName, "January");
        checkCards(month, R.id.textName, "January", "December", null, ids(R.raw.class, "mon_", "",
                "jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"));
        flip(month, "মাস", R.id.textView, "বৈশাখ");

        Activity seasons = start(Seasons.class);
        // The same pictures serve both languages; only the sounds differ.
        int[] pictures = ids(R.drawable.class, "season_", "",
                "summer", "rain", "autumn", "lateautumn", "winter", "spring");
        checkCards(seasons, R.id.textView, "গ্রীষ্ম", "বসন্ত", pictures,
                ids(R.raw.class, "ses_", "", numbers(6)));
        flip(seasons, "Seasons", R.id.textView, "Summer");
        checkCards(seasons, R.id.textView, "Summer", "Spring", pictures, ids(R.raw.class, "sea_", "",
                "summer", "rainy", "autumn", "lautumn", "winter", "spring"));
        flip(seasons, "ঋতু", R.id.textView, "গ্রীষ্ম");
    }

    @Test
    public void animalsAndFruitsSwitchBetweenBanglaAndEnglish() throws Exception {
        Activity animals = start(AnimalActivity.class);
        int[] pictures = ids(R.drawable.class, "anim_", "", ANIMALS);
        checkCards(animals, R.id.textView, "শিংহ", "কচ্ছপ", pictures,
                ids(R.raw.class, "anim_", "", ANIMALS));
        flip(animals, "Animal Name", R.id.textView, "Lion");
        // English sounds use the _e suffix where that field exists, otherwise the unsuffixed name
        // through the fallback in ids.
        checkCards(animals, R.id.textView, "Lion", "Tortoise", pictures,
                ids(R.raw.class, "anim_", "_e", ANIMALS));
        flip(animals, "প্রানীর নাম", R.id.textView, "শিংহ");

        Activity fruits = start(FruitsActivity.class);
        pictures = ids(R.drawable.class, "fruit_", "", FRUITS);
        checkCards(fruits, R.id.textView, "কাঁঠাল", "আতা ফল", pictures,
                ids(R.raw.class, "fruit_", "", FRUITS));
        flip(fruits, "Fruits Name", R.id.textView, "Jackfruit");
        checkCards(fruits, R.id.textView, "Jackfruit", "Sugar Apple", pictures,
                ids(R.raw.class, "fruit_", "_e", FRUITS));
        flip(fruits, "ফলের নাম", R.id.textView, "কাঁঠাল");
    }

    @Test
    public void eachGridHasItsBannerSystemBarPaddingAndBackArrow() {
        for (Class<? extends Activity> screen : java.util.List.of(Arabic.class, Number.class,
                Parameters.class, DayName.class, MonthName.class, Seasons.class,
                AnimalActivity.class, FruitsActivity.class)) {
            Activity activity = start(screen);
            LinearLayout banner = activity.findViewById(R.id.adsBanner);
            assertTrue(banner.getChildAt(0) instanceof AdView);
            View main = activity.findViewById(R.id.main);
            // Insets.of takes left, top, right and bottom, so only 2 at the top and 4 at the
            // bottom are expected as padding.
            ViewCompat.dispatchApplyWindowInsets(main, new WindowInsetsCompat.Builder()
                    .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
            assertEquals(2, main.getPaddingTop());
            assertEquals(4, main.getPaddingBottom());
            activity.findViewById(R.id.backArrow).performClick();
            // The screen's simple name is the failure message, so a failure names the grid that
            // did not finish.
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
