package com.talriza.hdjaka;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Api {
    /* The ad-settings server's address, set by the system property adsettings.url. */
    static final String DEFAULT_URL = "http://127.0.0.1:8080/ads.json";

    /* Fetches the ad settings on a background thread and hands them to MyPreference; a failed
       fetch leaves them as they were. */
    public static Thread ad_id() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(System.getProperty("adsettings.url", DEFAULT_URL)).openStream()) {
                    MyPreference.setSettings(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        return thread;
    }
}
