package com.brilelia.eld;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import com.brilelia.eld.singleton.PasswordManager;
import com.brilelia.eld.util.AppInfoLoader;
import com.parse.ParseUser;
import com.priratia.wqlib.WQSmartService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The state the app is in on a device (office tests): the Whereqube service the app binds to, the
 * seeded driver demodriver signed in, and the mail the Parse server's stand-in recorded.
 */
public final class OfficeApp {
    private OfficeApp() {
    }

    /** Robolectric hands bindService a null binder unless the service is named up front. */
    public static void bindServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent wq = new Intent(app, WQSmartService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(wq, wq.getComponent(),
                Robolectric.buildService(WQSmartService.class).create().get().mBinder);
    }

    /**
     * demodriver signed in: logged in to the Parse server, with the password hash and the Realm
     * rows the app's own sign-in and loading code make (LoginActivity's launch task, the loading
     * screen's AppInfoLoader calls) and the logged-in flag of the login event. (SignedInDriver,
     * which taps through the sign-in screens, stops in the loading screen at this commit.)
     */
    public static ParseUser signIn() throws Exception {
        bindServices();
        ParseUser user = ParseUser.logIn("demodriver", "demodriver1");
        PasswordManager.INSTANCE.setPasswordHash(user.getUsername(), "demodriver1");
        AppInfoLoader.loadCompanyInfo(SwitchboardApplication.instance, user.getObjectId(), user.getUsername(), true);
        AppInfoLoader.loadDriverInfo(SwitchboardApplication.instance, true);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("pref_logged_in", true).commit();
        return user;
    }

    /**
     * The message the Parse server's mail stand-in recorded for this address (class OutboundMessage,
     * readable with the master key only), waiting up to 20 s for it; null when none came.
     */
    public static JSONObject awaitOutboundMessage(String address) throws Exception {
        String where = URLEncoder.encode(new JSONObject().put("to", address).toString(), "UTF-8");
        for (int i = 0; i < 100; i++) {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:1337/parse/classes/OutboundMessage?where=" + where).openConnection();
            c.setRequestProperty("X-Parse-Application-Id", "brileliaEldAppId");
            c.setRequestProperty("X-Parse-Master-Key", "brileliaEldMasterKey");
            try (InputStream in = c.getInputStream()) {
                JSONArray results = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("results");
                if (results.length() > 0) {
                    return results.getJSONObject(results.length() - 1);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
        }
        return null;
    }
}
