/*
 * Keeps the latest ad settings as one JSON object shared across threads; the fetch swaps in a
 * whole new object, and each getter reads a single key from it as text, falling back to a default
 * when that key is absent.
 */
package com.talriza.hdjaka;

import org.json.JSONObject;

/* The ad switches and ids as the ad-settings server last sent them: each under its getter's name
   without "get". Before any fetch the switches read "0" and the ids "". */
public class MyPreference {
    /**
     * Volatile so that a getter on the main thread sees the object that the background fetch
     * stored.
     */
    private static volatile JSONObject settings = new JSONObject();

    static void setSettings(JSONObject json) {
        settings = json;
    }

    private static String get(String key, String fallback) {
        // optString turns non-text values into text, so a server sending {"Google":1} makes
        // getGoogle return "1"; a missing key yields the fallback.
        return settings.optString(key, fallback);
    }

    public static String getGoogle() {
        return get("Google", "0");
    }

    public static String getFacebook() {
        return get("Facebook", "0");
    }

    public static String getStartapp() {
        return get("Startapp", "0");
    }

    public static String getenable_appnext_id() {
        return get("enable_appnext_id", "0");
    }

    public static String getImg_change_swich() {
        return get("Img_change_swich", "0");
    }

    public static String getGoogleInter() {
        return get("GoogleInter", "");
    }

    public static String getGoogleNativ() {
        return get("GoogleNativ", "");
    }

    public static String getGoogleBanner() {
        return get("GoogleBanner", "");
    }

    public static String getGoogleReward() {
        return get("GoogleReward", "");
    }

    public static String getinFacebookidid() {
        return get("inFacebookidid", "");
    }

    public static String getnFacebookid() {
        return get("nFacebookid", "");
    }

    public static String getFacebookBid() {
        return get("FacebookBid", "");
    }
}
