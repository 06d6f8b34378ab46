/*
 * Walks the main menu with every ad setting at its default, then turns on one switch per test.
 * Guide buttons iv2, iv4 and iv6 show a card for a second before starting the guide page; iv3 and
 * iv5 start it straight away. One menu instance serves the whole table, since next() takes each
 * started intent off the queue.
 */
package com.talriza.hdjaka;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.talriza.hdjaka.StartActivityTest.idle;
import static com.talriza.hdjaka.StartActivityTest.next;
import static com.talriza.hdjaka.StartActivityTest.settings;
import static com.talriza.hdjaka.StartActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FirstMainDisplayActivityTest {
    @Before
    public void adsOff() throws Exception {
        settings();
    }

    @Test
    public void eachButtonOpensItsGuidePageTheCardedOnesAfterASecond() {
        // Each row: button id, whether the card shows first, the "name" extra, the string the
        // guide should show, and the title. iv2 and iv3 both lead to datathree.
        Object[][] pages = {
                {R.id.iv2, true, "datathree", R.string.datathree, "TV Firma"},
                {R.id.iv3, false, "datathree", R.string.datathree, "TV Firma"},
                {R.id.iv4, true, "datafour", R.string.datafour, "Reporter"},
                {R.id.iv5, false, "datafive", R.string.datafive, "Escanner QR"},
                {R.id.iv6, true, "datasix", R.string.datasix, "Racer"}};
        FirstMainDisplayActivity menu = start(FirstMainDisplayActivity.class);
        for (Object[] page : pages) {
            menu.findViewById((int) page[0]).performClick();
            if ((boolean) page[1]) {
                assertEquals(View.VISIBLE, menu.card.getVisibility());
                // Nothing is started while the card shows; the page follows only after one second
                // of looper time.
                assertNull(next(menu));
                idle(1);
                assertEquals(View.GONE, menu.card.getVisibility());
            }
            Intent intent = next(menu);
            assertEquals(page[2], intent.getStringExtra("name"));
            assertEquals(page[4], intent.getStringExtra("upper"));

            // DataAllActivity looks up its text by the "name" extra, so that extra must be the
            // exact name of a string resource.
            DataAllActivity guide = Robolectric.buildActivity(DataAllActivity.class, intent).setup().get();
            assertEquals(page[4], ((TextView) guide.findViewById(R.id.upper)).getText().toString());
            assertEquals(guide.getString((int) page[3]), ((TextView) guide.findViewById(R.id.text)).getText().toString());
        }
    }

    @Test
    public void iv3AndBackShowTheStartAppAdWhenSwitchedOn() throws Exception {
        settings("Startapp", "1");
        FirstMainDisplayActivity menu = start(FirstMainDisplayActivity.class);
        menu.iv3.performClick();
        assertEquals("StartApp ad", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts makes the next check see only the toast raised by back.
        ShadowToast.reset();
        menu.onBackPressed();
        assertEquals("StartApp ad", ShadowToast.getTextOfLatestToast());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void promoImagesShowWithAppnextAndOpenThePromoUrl() throws Exception {
        // With Img_change_swich also on, the test expects img5 shown and img3 opening the promo
        // URL.
        settings("enable_appnext_id", "1", "Img_change_swich", "1", "GoogleReward", StartActivityTest.PROMO);
        FirstMainDisplayActivity menu = start(FirstMainDisplayActivity.class);
        assertEquals(View.VISIBLE, menu.img5.getVisibility());
        menu.img3.performClick();
        assertEquals(StartActivityTest.PROMO, next(menu).getDataString());
    }
}
