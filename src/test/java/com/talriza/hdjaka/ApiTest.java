/*
 * Checks Api.ad_id() against a local HTTP server. A good JSON body must reach every MyPreference
 * getter, while a body that is not JSON, or a server that is gone, must leave earlier settings in
 * place. Each test points the adsettings.url property at the server's port, and join() waits for
 * the fetch thread so the getters are read only after it ends.
 */
package com.talriza.hdjaka;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    /**
     * Port 0 lets the system pick a free port; serve() reads it back for the URL.
     */
    private final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);

    /**
     * The field initializer calls HttpServer.create, which throws a checked IOException, so every
     * constructor must declare it; hence this empty one.
     */
    public ApiTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop(0);
        // Clearing the property sends later fetches back to DEFAULT_URL.
        System.clearProperty("adsettings.url");
    }

    private void serve(String body) {
        server.createContext("/ads.json", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("adsettings.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/ads.json");
    }

    @Test
    public void aFetchFillsEveryGetter() throws Exception {
        JSONObject json = new JSONObject();
        for (String key : new String[] {"Google", "Facebook", "Startapp", "enable_appnext_id", "Img_change_swich", "GoogleInter",
                "GoogleNativ", "GoogleBanner", "GoogleReward", "inFacebookidid", "nFacebookid", "FacebookBid"}) {
            json.put(key, "v-" + key);
        }
        serve(json.toString());
        Api.ad_id().join();
        String[] got = {MyPreference.getGoogle(), MyPreference.getFacebook(), MyPreference.getStartapp(),
                MyPreference.getenable_appnext_id(), MyPreference.getImg_change_swich(), MyPreference.getGoogleInter(),
                MyPreference.getGoogleNativ(), MyPreference.getGoogleBanner(), MyPreference.getGoogleReward(),
                MyPreference.getinFacebookidid(), MyPreference.getnFacebookid(), MyPreference.getFacebookBid()};
        // Comparing one joined string shows every mismatched getter at once.
        assertEquals("[v-Google, v-Facebook, v-Startapp, v-enable_appnext_id, v-Img_change_swich, v-GoogleInter, v-GoogleNativ, "
                + "v-GoogleBanner, v-GoogleReward, v-inFacebookidid, v-nFacebookid, v-FacebookBid]", Arrays.toString(got));
    }

    @Test
    public void aFailedFetchLeavesTheSettingsAsTheyWere() throws Exception {
        StartActivityTest.settings("Google", "1", "GoogleReward", "https://example.com/promo");
        serve("not json");
        Api.ad_id().join();
        // With the server stopped, the second fetch fails to connect instead of failing to parse,
        // so both failure paths are checked.
        server.stop(0);
        Api.ad_id().join();
        assertEquals("1", MyPreference.getGoogle());
        assertEquals("https://example.com/promo", MyPreference.getGoogleReward());
        // Facebook was never named, so it reads its default of "0".
        assertEquals("0", MyPreference.getFacebook());
    }
}
