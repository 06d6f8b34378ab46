package com.talriza.hdjaka;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

public class MainActivity {
    /* Opens the promo URL in a Chrome Custom Tab. */
    public static void openChromeCustomTabUrl(Context context) {
        new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(MyPreference.getGoogleReward()));
    }
}
