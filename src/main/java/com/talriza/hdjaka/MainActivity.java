package com.talriza.hdjaka;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

public class MainActivity {
    /* Opens the promo URL in a Chrome Custom Tab; until the ad settings bring one, there is none to open. */
    public static void openChromeCustomTabUrl(Context context) {
        String url = MyPreference.getGoogleReward();
        // The test for an unset promo URL expects a tap to start nothing, so this check must stay.
        if (!url.isEmpty()) {
            new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url));
        }
    }
}
