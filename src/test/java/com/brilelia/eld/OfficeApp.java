package com.brilelia.eld;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import com.brilelia.eld.testing.SignedInDriver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Office tests: the seeded driver demodriver signed in, the mail the Parse server's stand-in
 * recorded, and the carrier's changes to server rows.
 */
public final class OfficeApp {
    private OfficeApp() {
    }

    /** demodriver signed in as a user does it (SignedInDriver): the main menu in front. */
    public static MainMenuActivity signIn() {
        return SignedInDriver.signIn();
    }

    /**
     * The message the Parse server's mail stand-in recorded for this address (class OutboundMessage,
     * readable with the master key only), waiting up to 20 s for it; null when none came.
     */
    public static JSONObject awaitOutboundMessage(String address) throws Exception {
        // Matches messages whose "to" list contains the address.
        return awaitOutboundMessage(new JSONObject().put("to", new JSONObject().put("$all", new JSONArray().put(address))));
    }

    /** The last message the stand-in recorded that matches the query, waiting up to 20 s; null when none came. */
    public static JSONObject awaitOutboundMessage(JSONObject query) throws Exception {
        String where = URLEncoder.encode(query.toString(), "UTF-8");
        // 100 polls 200 ms apart, about 20 s; the main looper is idled between polls so the app's
        // work that sends the mail keeps running.
        for (int i = 0; i < 100; i++) {
            // Ordered by createdAt ascending, so the last result is the newest match.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:1337/parse/classes/OutboundMessage?order=createdAt&where=" + where).openConnection();
            c.setRequestProperty("X-Parse-Application-Id", "brileliaEldAppId");
            c.setRequestProperty("X-Parse-Master-Key", "brileliaEldMasterKey");
            try (InputStream in = c.getInputStream()) {
                JSONArray results = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("results");
                if (results.length() > 0) {
                    // Only the newest match is returned; older ones for the same query are
                    // ignored.
                    return results.getJSONObject(results.length() - 1);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
        }
        return null;
    }

    /** Changes a server row as the carrier's back office would (master key). */
    public static void updateWithMasterKey(String className, String objectId, JSONObject fields) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:1337/parse/classes/" + className + "/" + objectId).openConnection();
        // A PUT changes only the fields sent and leaves the rest of the row as it is.
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("X-Parse-Application-Id", "brileliaEldAppId");
        c.setRequestProperty("X-Parse-Master-Key", "brileliaEldMasterKey");
        c.getOutputStream().write(fields.toString().getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the request; any status other than 200 throws with the class, id
        // and status.
        if (c.getResponseCode() != 200) {
            throw new IllegalStateException("update of " + className + " " + objectId + ": HTTP " + c.getResponseCode());
        }
    }
}
