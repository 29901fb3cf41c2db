package com.brilelia.eld.parsesync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.testing.ParseRest;
import com.brilelia.eld.util.AppInfoLoader;
import com.parse.Parse;
import com.priratia.wqlib.WQSmartService;
import com.parse.ParseUser;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Base of the tests that run the app's sync against the Parse server stand-in
 * (stubs/parse-server: start.sh, then seed.js). The application (SwitchboardApplication) has
 * initialised Parse, Realm and WorkManager.
 */
public abstract class ParseServerTest {
    /**
     * The local Parse server all subclasses sync against.
     */
    static final String SERVER = "http://127.0.0.1:1337/parse/";

    @BeforeClass
    public static void serverIsUp() throws Exception {
        // Fails the whole class at once, with a message naming the start script, if the server is
        // not running. The 2 s timeout keeps that quick.
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "health").openConnection();
        c.setConnectTimeout(2000);
        try {
            assertEquals("parse-server at " + SERVER + " (stubs/parse-server/start.sh)", 200, c.getResponseCode());
        } finally {
            c.disconnect();
        }
    }

    @After
    public void tearDown() throws Exception {
        // Restores the value the tests change before queueing uploads.
        System.setProperty("eld.inTest", "true");
        // Parse and WorkManager keep their state in statics between the tests of one sandbox,
        // and the next test's application initialises both again.
        // The eventually queue was built without the network state permission (Robolectric grants
        // none), so it holds no connectivity listener to remove.
        java.lang.reflect.Field queue = Parse.class.getDeclaredField("eventuallyQueue");
        // Parse's eventuallyQueue field and destroy method are private, so both are reached by
        // reflection. A rename of either in the Parse SDK breaks this teardown.
        queue.setAccessible(true);
        queue.set(null, null);
        Method destroy = Parse.class.getDeclaredMethod("destroy");
        destroy.setAccessible(true);
        destroy.invoke(null);
        // Without this the next test's application would find the previous test's WorkManager.
        WorkManagerImpl.setDelegate(null);
    }

    /**
     * Signs in as the seeded driver and loads the company as LoginActivity$LaunchTask does, then
     * the driver's own records as the loading screen does (LoginLoadRunnable).
     */
    static ParseUser signIn() throws Exception {
        // The sign-in starts the hardware layer, which binds the Whereqube service; Robolectric
        // hands bindService a null binder unless the service is named up front.
        Intent wq = new Intent(SwitchboardApplication.instance, WQSmartService.class);
        // The binder comes from a created WQSmartService, so the hardware layer gets a real
        // binder.
        shadowOf(SwitchboardApplication.instance).setComponentNameAndServiceForBindServiceForIntent(wq, wq.getComponent(),
                Robolectric.buildService(WQSmartService.class).create().get().mBinder);
        // the app's process is named after its package, as on a device (WorkManager runs work only there)
        SwitchboardApplication.instance.getApplicationInfo().processName = SwitchboardApplication.instance.getPackageName();
        // These credentials must match the driver seeded on the server.
        ParseUser user = ParseUser.logIn("demodriver", "demodriver1");
        AppInfoLoader.loadCompanyInfo(SwitchboardApplication.instance, user.getObjectId(), "demodriver", true);
        AppInfoLoader.loadDriverInfo(SwitchboardApplication.instance, true);
        return user;
    }

    /**
     * How many rows of className have key = value on the server, counted with the master key (the
     * app's rows carry the company role's ACL).
     */
    static int countOnServer(String className, String key, String value) throws Exception {
        // The number of matching rows. Zero if there are none.
        return ParseRest.find(className, new JSONObject().put(key, value)).length();
    }

    /** A validated Wi-Fi network, told to the listeners (WorkManager's CONNECTED constraint). */
    static void networkUp() {
        ConnectivityManager cm = SwitchboardApplication.instance.getSystemService(ConnectivityManager.class);
        // Both the NetworkInfo and the network's capabilities are set, so readers of either see a
        // connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Both INTERNET and VALIDATED are added, so the network counts as validated for
        // WorkManager's CONNECTED constraint.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The shadow's setters notify no one, so each registered callback is told by hand.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        }
    }

    /** No network at all. */
    static void networkDown() {
        ConnectivityManager cm = SwitchboardApplication.instance.getSystemService(ConnectivityManager.class);
        // The active network is read before it is cleared, so onLost gets the network that was
        // lost.
        android.net.Network lost = cm.getActiveNetwork();
        shadowOf(cm).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(lost);
        }
    }

    /** The app's upload work, as WorkManager lists it. */
    static List<WorkInfo> uploads() throws Exception {
        // Runs WorkManager's posted updates so the list is current.
        shadowOf(Looper.getMainLooper()).idle();
        return WorkManager.getInstance(SwitchboardApplication.instance)
                .getWorkInfosForUniqueWork("upload_to_parse_switchboard").get();
    }

    static Set<UUID> ids(List<WorkInfo> infos) {
        Set<UUID> ids = new HashSet<>();
        for (WorkInfo info : infos) {
            ids.add(info.getId());
        }
        return ids;
    }

    /** Queues the app's upload as the app does and waits until the worker has finished. */
    static void runUpload() throws Exception {
        Set<UUID> before = ids(uploads());
        System.setProperty("eld.inTest", "false");
        UploadParseWorker.enqueueUpload(false, false);
        waitForUpload(before);
    }

    /** Waits for an upload not among before to succeed. */
    static void waitForUpload(Set<UUID> before) throws Exception {
        // Bounded by 120 s of wall-clock time.
        long end = System.currentTimeMillis() + 120_000;
        while (System.currentTimeMillis() < end) {
            for (WorkInfo info : uploads()) {
                // The first new work that finishes decides the result: failed or cancelled work
                // fails the assertion instead of being waited on.
                if (!before.contains(info.getId()) && info.getState().isFinished()) {
                    assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
                    return;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("upload worker did not finish");
    }
}
