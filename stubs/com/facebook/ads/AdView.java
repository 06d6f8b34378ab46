/* Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: no network, every load fills. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner that stays blank. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
