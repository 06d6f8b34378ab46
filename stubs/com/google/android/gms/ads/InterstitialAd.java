/* Stand-in for Google Mobile Ads (its old API), an ad service that is not rebuilt here: no network, every load fills. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A load takes a tenth of a second on the main looper and tells the listener held then; a new load
 * drops the loaded ad, and one asked for while one is loading joins it. show() unloads the ad, then
 * tells opened and closed.
 */
public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loading, loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored, so loads work without one; the SDK throws when loadAd precedes it.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = false;
        if (loading) {
            return;
        }
        loading = true;
        handler.postDelayed(() -> {
            loading = false;
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        }, 100);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            if (listener != null) {
                listener.onAdOpened();
            }
        });
        handler.post(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }
}
