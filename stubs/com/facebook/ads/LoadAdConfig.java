/* Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: no network, every load fills. */
package com.facebook.ads;

/** What buildLoadAdConfig() builds: the listener a load reports to. */
public class LoadAdConfig<L> {
    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }
}
