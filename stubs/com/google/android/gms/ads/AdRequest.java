/* Stand-in for Google Mobile Ads (its old API), an ad service that is not rebuilt here: no network, every load fills. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
