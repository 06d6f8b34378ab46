/* Stand-in for Google Mobile Ads (its old API), an ad service that is not rebuilt here: no network, every load fills. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner that stays blank. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
