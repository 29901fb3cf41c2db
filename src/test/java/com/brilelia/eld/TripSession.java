package com.brilelia.eld;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.brilelia.eld.util.AppInfoLoader;
import com.parse.ParseUser;
import com.priratia.wqlib.WQSmartService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The state the app is in after LoginActivity and LoadingActivity have signed the seeded demo
 * driver in: a Parse session, and the driver, company and their rows loaded into Realm by the
 * app's own loading code.
 */
public final class TripSession {

    private TripSession() {
    }

    public static ParseUser signIn() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // Robolectric hands bindService a null binder unless the service is named up front.
        Application app = RuntimeEnvironment.getApplication();
        Intent wq = new Intent(app, WQSmartService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(wq, wq.getComponent(),
                Robolectric.buildService(WQSmartService.class).create().get().mBinder);
        // A fresh install: nothing left in Realm by an earlier test of the same run.
        try (io.realm.Realm realm = com.brilelia.eld.util.RealmUtil.getDefaultInstance()) {
            realm.executeTransaction(new com.brilelia.eld.parsesync.DriverSync.FullWipe());
        }
        ParseUser user = ParseUser.logIn("demodriver", "demodriver1");
        AppInfoLoader.loadCompanyInfo(SwitchboardApplication.instance, user.getObjectId(), "demodriver", true);
        return user;
    }

    /** Lets the app's threads and the main looper run for a while, as time passes on a device. */
    public static void settle(long ms) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        } while (SystemClock.uptimeMillis() < end);
    }

    /** Lets the app run until the condition holds (at most 30 s of real time, for the app's background work). */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(100);
        }
    }

    /** The spinner position of a state or province code in the app's jurisdiction lists. */
    public static int position(android.content.Context context, String code) {
        return java.util.Arrays.asList(TripInfoActivity.buildStateProvinceDropDown(context, true)).indexOf(code);
    }

    /** Prints the visible views with ids and text (a debugging aid). */
    public static void dump(android.view.View v, String indent) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            id = v.getId() == android.view.View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            id = " #?";
        }
        String text = v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "";
        System.out.println("[dump] " + indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }

    /** Taps a button (android.R.id.button1 = positive) of the alert in front. */
    public static void answer(int button) throws InterruptedException {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(button).performClick();
        settle(500);
    }

    /**
     * Writes fields of a server row as the company's back office (the dispatcher's web app) would,
     * through the Parse REST API with the master key.
     */
    public static void officeUpdate(String className, String objectId, String json) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                "http://127.0.0.1:1337/parse/classes/" + className + "/" + objectId).openConnection();
        c.setRequestMethod("PUT");
        c.setRequestProperty("X-Parse-Application-Id", "brileliaEldAppId");
        c.setRequestProperty("X-Parse-Master-Key", "brileliaEldMasterKey");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        if (c.getResponseCode() != 200) {
            throw new java.io.IOException("PUT " + className + " " + c.getResponseCode());
        }
    }
}
