/* Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: no network, every load fills. */
package com.facebook.ads;

public class AdError {
}
