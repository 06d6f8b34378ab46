/*
 * Tests the launcher screen: its 2 s switch from wait to skip, share, rate, skip, back through the
 * exit screen, and the promo images. Its static helpers are shared with AdsTest and
 * FirstMainDisplayActivityTest. settings() writes MyPreference, start() creates an activity
 * through resume, and idle() advances the main looper clock and runs what falls due. next() takes
 * the next started intent, or null when none was started. Each test starts with every setting at
 * its default.
 */
package com.talriza.hdjaka;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * The Play Store web link for this package; share must include it and rate falls back to it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.talriza.hdjaka";
    static final String PROMO = "https://example.com/promo";

    /* Sets the ad settings the way Api.ad_id() does; what is not named reads its default. */
    static void settings(String... keysAndValues) throws Exception {
        JSONObject json = new JSONObject();
        // Arguments go in key, value pairs; an odd count fails with ArrayIndexOutOfBoundsException
        // on the last key. For example ("Google", "1") makes one entry.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        MyPreference.setSettings(json);
    }

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Before
    public void adsOff() throws Exception {
        settings();
    }

    @Test
    public void launcherShowsSkipInPlaceOfWaitAndBouncesItsImagesAfterTwoSeconds() throws Exception {
        // The cast checks that the manifest's launcher activity is StartActivity.
        StartActivity activity = (StartActivity) AppStart.launch();
        assertEquals(View.VISIBLE, activity.btnwait.getVisibility());
        assertEquals(View.GONE, activity.btnskip.getVisibility());
        assertNull(activity.img1.getAnimation());
        // Two seconds of looper time lets the timer swap wait for skip and start the image
        // animation.
        idle(2);
        assertEquals(View.GONE, activity.btnwait.getVisibility());
        assertEquals(View.VISIBLE, activity.btnskip.getVisibility());
        assertNotNull(activity.img1.getAnimation());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        StartActivity activity = start(StartActivity.class);
        activity.btnshare.performClick();
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
    }

    /**
     * Registers a viewer for ACTION_VIEW of this exact URI, so the package manager resolves it;
     * the package name carries the scheme, giving each URI its own viewer.
     */
    private static void answer(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "app.for." + Uri.parse(uri).getScheme();
        info.activityInfo.name = "Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void rateOpensTheStoreAppElseTheStorePageWithAToast() {
        // With activity checking on, starting an intent that no activity resolves throws instead
        // of being recorded. Only the https link is answered at first, so the tap is expected to
        // fall back from the market link to the store page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        StartActivity activity = start(StartActivity.class);
        answer(STORE);
        activity.btnprivacy.performClick();
        assertEquals(STORE, next(activity).getDataString());
        assertEquals("Rate us", ShadowToast.getTextOfLatestToast());

        answer("market://details?id=com.talriza.hdjaka");
        activity.btnprivacy.performClick();
        assertEquals("market://details?id=com.talriza.hdjaka", next(activity).getDataString());
    }

    @Test
    public void skipOpensTheMainMenuWithTheStartAppAdWhenSwitchedOn() throws Exception {
        StartActivity activity = start(StartActivity.class);
        idle(2);
        activity.btnskip.performClick();
        assertEquals(FirstMainDisplayActivity.class.getName(), next(activity).getComponent().getClassName());
        // With ads off, no toast has been raised yet.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Changing the settings while the screen is open still changes the second tap, so the
        // screen reads MyPreference at tap time.
        settings("Startapp", "1");
        activity.btnskip.performClick();
        assertEquals(FirstMainDisplayActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("StartApp ad", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheCardForASecondThenTheExitScreenWhoseButtonClosesIt() {
        StartActivity activity = start(StartActivity.class);
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        // While the card shows, nothing has been started yet.
        assertNull(next(activity));
        idle(1);
        assertEquals(View.GONE, activity.card.getVisibility());
        assertTrue(activity.isFinishing());
        Intent exit = next(activity);
        assertEquals(CricketLastActivityMatch.class.getName(), exit.getComponent().getClassName());

        Activity last = Robolectric.buildActivity(CricketLastActivityMatch.class, exit).setup().get();
        last.findViewById(R.id.btnexit).performClick();
        assertTrue(last.isFinishing());
    }

    @Test
    public void promoImagesShowOnlyWithAppnextAndOpenThePromoUrlInACustomTab() throws Exception {
        assertEquals(View.GONE, start(StartActivity.class).llone.getVisibility());

        settings("enable_appnext_id", "1", "GoogleReward", PROMO);
        StartActivity activity = start(StartActivity.class);
        assertEquals(View.VISIBLE, activity.llone.getVisibility());
        activity.img2.performClick();
        Intent tab = next(activity);
        assertEquals(PROMO, tab.getDataString());
        // CustomTabsIntent.Builder puts EXTRA_SESSION on its intent, so this extra tells a Custom
        // Tab launch from a plain view intent.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));

        // Before the settings bring the promo URL, a tap opens nothing.
        settings("enable_appnext_id", "1");
        // GoogleReward now reads its default, which openChromeCustomTabUrl skips; with checking
        // on, any attempted start of an unresolvable intent would throw rather than be recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity = start(StartActivity.class);
        activity.img2.performClick();
        assertNull(next(activity));
    }
}
