/*
 * Runs each ad path of the start screen and the main menu once per network, with that network's
 * switch at "1" and every other setting at its default. Both networks' interstitials finish
 * loading a tenth of a second after a load on the main looper and report display and close as
 * posted tasks. So the tests advance the looper clock with idle() before reading the next started
 * intent.
 */
package com.talriza.hdjaka;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.talriza.hdjaka.StartActivityTest.idle;
import static com.talriza.hdjaka.StartActivityTest.next;
import static com.talriza.hdjaka.StartActivityTest.settings;
import static com.talriza.hdjaka.StartActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/* Each ad branch of both screens, with one network switched on at a time. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdsTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> networks() {
        // Each array is one constructor call; its string is both the settings key switched on and
        // the test's label.
        return Arrays.asList(new Object[] {"Google"}, new Object[] {"Facebook"});
    }

    private final String network;

    public AdsTest(String network) {
        this.network = network;
    }

    @Before
    public void switchOn() throws Exception {
        settings(network, "1");
    }

    @Test
    public void backOnTheStartScreenReachesTheExitScreenThroughTheInterstitial() {
        StartActivity activity = start(StartActivity.class);
        activity.onBackPressed();
        // One second leaves room for the tenth-of-a-second load and the posted callbacks before
        // the exit screen is expected.
        idle(1);
        assertEquals(CricketLastActivityMatch.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void iv2Iv4Iv6ReachTheirGuidePagesThroughTheInterstitial() {
        FirstMainDisplayActivity menu = start(FirstMainDisplayActivity.class);
        Object[][] pages = {{menu.iv2, "datathree"}, {menu.iv4, "datafour"}, {menu.iv6, "datasix"}};
        for (Object[] page : pages) {
            ((View) page[0]).performClick();
            // The ad loaded in onCreate shows as the card goes; the next ones once they have loaded.
            idle(page[0] == menu.iv2 ? 1 : 2);
            assertEquals(page[1], next(menu).getStringExtra("name"));
            idle(1); // Facebook's tap also loads and shows a second ad, which starts the page again
            // Clearing the queue keeps that second start from being read as the next button's
            // intent.
            shadowOf(menu).clearNextStartedActivities();
        }
    }

    @Test
    public void bannerAndNativeAdLandOnBothScreens() {
        // The networks use different banner classes and native containers, so this flag picks
        // which ones to check.
        boolean google = network.equals("Google");
        for (Activity activity : new Activity[] {start(StartActivity.class), start(FirstMainDisplayActivity.class)}) {
            ViewGroup banner = activity.findViewById(R.id.banner_container);
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals(google ? com.google.android.gms.ads.AdView.class : com.facebook.ads.AdView.class,
                    banner.getChildAt(0).getClass());
            ViewGroup nativeAd = activity.findViewById(google ? R.id.my_template : R.id.native_ad_container);
            assertEquals(View.VISIBLE, nativeAd.getVisibility());
            // One child means one native ad was placed; Google's template replaces its contents
            // with one view on each setNativeAd.
            assertEquals(1, nativeAd.getChildCount());
            if (!google) {
                assertNotNull(nativeAd.findViewById(R.id.native_ad_call_to_action));
            }
        }
    }
}
