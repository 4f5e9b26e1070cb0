/*
 * Robolectric tests for the home screen: the launcher, ads at start-up, tile taps and their tap
 * counter, the interstitial on a tenth tap, the navigation drawer entries, exiting with two back
 * presses, and in-app update results. Admob.mInterstitialAd is a static slot shared across tests,
 * so it is cleared after each one. Ad scenarios reuse helpers from DrawingTest. The start-up load
 * empties the slot, so tests that need a loaded ad put it back after start.
 */
package com.lansalor.kidslearningbangla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.lansalor.kidslearningbangla.admob.Admob;
import com.lansalor.kidslearningbangla.drawing.DrawingTest;
import com.lansalor.kidslearningbangla.sorborno.Sorborno;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void clearAd() {
        // Static state outlives a test, so an ad left here would leak into the next test.
        Admob.mInterstitialAd = null;
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View tile(MainActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.gridView);
        return grid.getAdapter().getView(position, null, grid);
    }

    /** The start: the manifest's launcher activity comes up and shows the 15 lesson tiles. */
    @Test
    public void launcherShowsHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so this finds the activity declared as
        // launcher instead of assuming MainActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        GridView grid = home.findViewById(R.id.gridView);
        ListAdapter adapter = grid.getAdapter();
        StringBuilder shown = new StringBuilder(launcher.getSimpleName() + " shows:");
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, grid);
            shown.append(' ').append(((TextView) item.findViewById(R.id.textView)).getText()).append(" |");
        }
        // Printing the labels helps when reading a failure; the assertions check the count and the
        // first and last labels.
        System.out.println(shown);
        assertEquals(MainActivity.class, launcher);
        assertEquals(15, adapter.getCount());
        assertTrue(shown.toString().contains("স্বরবর্ণ | ব্যঞ্জনবর্ণ | ইংরেজি |"));
        assertTrue(shown.toString().endsWith("প্রানীর নাম | ফলের নাম |"));
    }

    @Test
    public void startUpAsksConsentThenLoadsTheFirstInterstitialAndTheBanner() {
        Admob.mInterstitialAd = new DrawingTest.TestAd(); // left from before: the start-up load replaces it
        MainActivity activity = start();
        assertNull("the load after consent reports no fill here", Admob.mInterstitialAd);
        LinearLayout banner = activity.findViewById(R.id.adsBanner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void tileOpensItsScreenAndCountsTheTap() {
        MainActivity activity = start();
        tile(activity, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Sorborno.class.getName(), next.getComponent().getClassName());
        // Tile 0 also passes its picture as the image_id extra; 0 is the default when the extra is
        // missing.
        assertEquals(R.drawable.desh_sorborno, next.getIntExtra("image_id", 0));
        tile(activity, 14).performClick();
        assertEquals(FruitsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Each tile tap adds one to click_count in the click_prefs preferences, so two taps give
        // 2.
        assertEquals(2, activity.getSharedPreferences("click_prefs", Context.MODE_PRIVATE).getInt("click_count", 0));
    }

    @Test
    public void tenthTapShowsLoadedAdAndOpensScreenOnDismissal() {
        // From a saved count of 8, the first tap below is the ninth and the second is the tenth.
        DrawingTest.TestAd ad = DrawingTest.loadedAdAtCount(8);
        MainActivity activity = start();
        Admob.mInterstitialAd = ad; // the start-up load empties the slot
        tile(activity, 4).performClick();
        assertFalse("9th tap: no ad", ad.shown);
        assertEquals(Number.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tile(activity, 4).performClick();
        assertTrue(ad.shown);
        // The screen is opened only from the ad's dismiss callback, so nothing has started yet.
        assertNull("screen waits for the ad", shadowOf(activity).getNextStartedActivity());
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(Number.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        DrawingTest.assertCountResetAndAdDropped();
    }

    @Test
    public void tenthTapOpensScreenWhenTheLoadedAdFailsToShow() {
        // From a count of 9, the single tap below is the tenth.
        DrawingTest.TestAd ad = DrawingTest.loadedAdAtCount(9);
        MainActivity activity = start();
        Admob.mInterstitialAd = ad; // the start-up load empties the slot
        tile(activity, 4).performClick();
        // Even when the ad cannot be shown, the tapped screen must still open.
        DrawingTest.failToShow(ad);
        assertEquals(Number.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        DrawingTest.assertCountResetAndAdDropped();
    }

    @Test
    public void drawerAndHeaderActions() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.menuToggle).performClick();
        // The drawer slides open; idling the looper and drawing one computeScroll frame move it
        // far enough to count as visible.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        drawer.computeScroll(); // a frame of the slide, which a device would draw
        assertTrue(drawer.isDrawerVisible(GravityCompat.START));

        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getHeaderView(0).findViewById(R.id.email_text).performClick();
        assertEquals("Contact Email", ShadowToast.getTextOfLatestToast());

        nav.getMenu().performIdentifierAction(R.id.nav_Seasons, 0);
        assertEquals(Seasons.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        nav.getMenu().performIdentifierAction(R.id.nav_privacy_policy, 0);
        assertEquals(WebViewer.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Started on its own, not from the captured intent, so the assertion relies on WebViewer
        // loading a fixed privacy page address.
        WebViewer web = Robolectric.buildActivity(WebViewer.class).setup().get();
        assertEquals("https://app-site.example/privacy", shadowOf((WebView) web.findViewById(R.id.myWeb)).getLastLoadedUrl());

        nav.getMenu().performIdentifierAction(R.id.nav_rate_app, 0);
        // Without checkActivities, any intent counts as started, so the store URI tried first is
        // the one recorded.
        assertEquals("market://details?id=com.lansalor.kidslearningbangla",
                shadowOf(activity).getNextStartedActivity().getDataString());

        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser, so it is read back from EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.lansalor.kidslearningbangla"));

        nav.getMenu().performIdentifierAction(R.id.nav_exit, 0);
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        // The exit item behaves like a first back press: a toast and no finish.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStore() {
        MainActivity activity = start();
        // With checkActivities on, an intent that no activity resolves fails to start, so only the
        // web intent registered next can open.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.lansalor.kidslearningbangla"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_rate_app, 0);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backPressedTwiceLeaves() {
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateResultsReachTheirHandlers() {
        MainActivity activity = start();
        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        // The activity's update manager is replaced by reflection with a FakeAppUpdateManager
        // whose state the test controls.
        ReflectionHelpers.setField(activity, "appUpdateManager", fake);
        // 2 is the available version code reported for an immediate update.
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        AppUpdateInfo available = fake.getAppUpdateInfo().getResult();

        // The listener's integer chooses a path: 1 is expected to start nothing for a merely
        // available update, and 0 to open the immediate flow.
        new AppUpdateSuccessListener(activity, 1).onSuccess(available);
        assertFalse("resume only restarts an update in progress", fake.isImmediateFlowVisible());
        new AppUpdateSuccessListener(activity, 0).onSuccess(available);
        assertTrue(fake.isImmediateFlowVisible());

        // Request code 100 with a cancelled result is expected to toast the failure.
        activity.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Update failed!", ShadowToast.getTextOfLatestToast());
    }
}
