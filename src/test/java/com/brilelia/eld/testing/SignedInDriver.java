package com.brilelia.eld.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilelia.eld.LoginActivity;
import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;

import io.realm.Realm;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Signs a seeded driver in as a user would, for tests run with the RobolectricTestRunner (paused
 * looper): LoginActivity's own form and sign-in button, the loading screen's start-of-shift setup
 * (truck 101 picked on the summary page, then the ELD page's "done"), until the main menu is in front.
 * <pre>MainMenuActivity menu = SignedInDriver.signIn();</pre>
 */
public final class SignedInDriver {
    private SignedInDriver() {}

    /** demodriver / demodriver1 (company with a subscription, truck 101). */
    public static MainMenuActivity signIn() {
        return signIn("demodriver", "demodriver1");
    }

    public static MainMenuActivity signIn(String username, String password) {
        Activity login = login(username, password);
        // The loading screen; up to a minute of real time for the server's answers.
        Activity loading = next(login, 60_000);
        // The main menu follows the login at once when the loading screen is skipped; no setup is
        // done then.
        if (loading instanceof MainMenuActivity) {
            return (MainMenuActivity) loading;
        }
        setup(loading, "101");
        // 90 s: the setup's uploads and downloads take longer than the login.
        return (MainMenuActivity) next(loading, 90_000);
    }

    /**
     * The start-of-shift setup on the loading screen, as the driver does it: the vehicle picked in the
     * search box, "none" for an empty shipment ID, "finish" on the summary page, then "done" on the
     * ELD page (no ELD connected).
     */
    public static void setup(Activity loading, String vehicleUnitId) {
        tap(loading, R.id.auto_complete_vehicle, 60_000);
        // The search box is in a dialog that the tap opens, so it is waited for.
        waitFor(() -> find(loading, R.id.etSearchId) != null, 10_000, () -> "no vehicle search box");
        ((TextView) find(loading, R.id.etSearchId)).setText(vehicleUnitId);
        settle(300);
        RecyclerView found = (RecyclerView) find(loading, R.id.rvEquipmentIds);
        // The list fills from the server's answer, after the text is typed.
        waitFor(() -> found.getChildCount() > 0, 10_000, () -> "vehicle " + vehicleUnitId + " not listed");
        // The first row is taken; with more than one match, it is the list's order that decides.
        found.getChildAt(0).performClick();
        settle(300);
        tap(loading, R.id.search_box_done, 10_000);
        TextView shipment = (TextView) find(loading, R.id.shipment_id);
        // Only when the field is shown and empty; a filled field keeps its value.
        if (shipment.isShown() && shipment.length() == 0) {
            shipment.setText("none");   // the field's way to say "no shipment"
        }
        tap(loading, R.id.finish_setup_summary, 10_000);
        // Page 1 of the pager is the ELD page; "done" is tapped only there.
        waitFor(() -> ((ViewPager) find(loading, R.id.vpPager)).getCurrentItem() == 1, 10_000,
                () -> "still on the summary page; it shows: " + shown(loading));
        tap(loading, R.id.setup_okay, 10_000);
    }

    /** Opens the launcher (LoginActivity), types the name and password and taps "sign in". */
    public static LoginActivity login(String username, String password) {
        LoginActivity login = start();
        ((TextView) login.findViewById(R.id.username)).setText(username);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.sign_in_button).performClick();
        return login;
    }

    /** Opens the launcher (LoginActivity) as a launcher would. */
    public static LoginActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        // Each test is a fresh install (Robolectric gives it new preferences and files), but the Realm
        // stand-in keeps its rows in memory for the whole process: the database starts empty too, or
        // the sign-in would wait for the upload of an earlier test's driver (LoginActivity.wipeRealmIfNeeded).
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(Realm::deleteAll);
        }
        // Before the launcher activity is built, so its first checks see the device's permissions
        // and network.
        hostDevice(app);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        settle(300);
        return login;
    }

    /** What the tablet has that Robolectric lacks: install-time permissions, the bound service, the process name, a working network, an Android ID, the data folder's path. */
    public static void hostDevice(Application app) {
        // A device grants the manifest's permissions at install; Robolectric grants none by itself.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.WAKE_LOCK);
        // Robolectric hands bindService a null binder unless the service is named up front.
        Intent wq = new Intent(app, com.priratia.wqlib.WQSmartService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(wq, wq.getComponent(),
                Robolectric.buildService(com.priratia.wqlib.WQSmartService.class).create().get().mBinder);
        // The app's process is named after its package, as the manifest names no other (WorkManager
        // runs work only in that process).
        app.getApplicationInfo().processName = app.getPackageName();
        // The tablet's shared storage is mounted, 32 GB with half free (the ELD self-test and the
        // storage check read it; Robolectric starts with none).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Block counts at Robolectric's 4,096-byte blocks: 8,000,000 blocks ≈ 32.8 GB, 4,000,000
        // free ≈ 16.4 GB.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 8_000_000, 4_000_000, 4_000_000);
        // The network is Wi-Fi (Robolectric's network info reports a slow mobile one, EDGE),
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Subtype 0, available, connected.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // up and validated, as Android reports a network that reaches the internet (WorkManager's
        // network constraint waits for that on the active network, which the Wi-Fi one now is).
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Set on the network that the active network info just made current.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Every device has an Android ID (Settings.Secure); Robolectric's has none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1d0a7c3b9f2e41");
        hostDataFolder(app);
    }

    /** A device's /data/data/PACKAGE is the app's data folder (the dispatch documents and the scanner name their files there); here that path links to this run's. */
    public static void hostDataFolder(Application app) {
        try {
            // Needs a writable /data/data on the host; a failure ends the test as an
            // UncheckedIOException.
            Path link = Files.createDirectories(Paths.get("/data/data")).resolve(app.getPackageName());
            // A link left by an earlier test points to that test's data folder; createSymbolicLink
            // fails when the path exists.
            Files.deleteIfExists(link);
            Files.createSymbolicLink(link, app.getDataDir().toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Lets the app's threads and the main looper run for a while, as time passes on a device. */
    public static void settle(long ms) {
        // ms is looper time: each pass moves the looper 100 ms and sleeps 50 ms, so settle(300)
        // makes 3 passes in about 150 ms of real time.
        long end = SystemClock.uptimeMillis() + ms;
        // At least one pass, even for 0 ms.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (SystemClock.uptimeMillis() < end);
    }

    /** Waits (up to ms, real time) for the activity that {@code from} starts, and starts it. */
    public static Activity next(Activity from, long ms) {
        // peek does not consume the intent; getNextStartedActivity below does.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, ms,
                () -> from.getClass().getSimpleName() + " started nothing in " + ms + " ms; it shows: " + shown(from));
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start and resume, as a device shows a new activity.
            Activity started = Robolectric.buildActivity(cls, intent).setup().get();
            settle(300);
            return started;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown dialogs' messages, and the activity's progress message (for failure reports). */
    public static String shown(Activity activity) {
        StringBuilder b = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dismissed dialog or one without a window adds nothing.
            View m = d.isShowing() && d.getWindow() != null ? d.getWindow().getDecorView().findViewById(android.R.id.message) : null;
            if (m instanceof TextView) {
                b.append('[').append(((TextView) m).getText());
                // Positive, negative and neutral buttons; only the shown ones are listed.
                for (int id : new int[] {android.R.id.button1, android.R.id.button2, android.R.id.button3}) {
                    View button = d.getWindow().getDecorView().findViewById(id);
                    if (button instanceof TextView && button.isShown()) {
                        b.append(" |").append(((TextView) button).getText()).append('|');
                    }
                }
                b.append("] ");
            }
        }
        View m = activity.findViewById(R.id.tvLoadingMessage);
        return m instanceof TextView ? b.append('"').append(((TextView) m).getText()).append('"').toString() : b.toString();
    }

    /** The view with this id in the newest shown dialog that has it, else in the activity. */
    public static View find(Activity activity, int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first, so a dialog in front wins over one below it and over the activity.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            View v = d.isShowing() && d.getWindow() != null ? d.getWindow().getDecorView().findViewById(id) : null;
            if (v != null && v.isShown()) {
                return v;
            }
        }
        // May return a hidden view or null; tap checks isShown before clicking.
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** Waits (up to ms, real time) until the view is shown, then clicks it. */
    public static void tap(Activity activity, int id, long ms) {
        // find runs again on each check, as the dialog in front may change while waiting.
        waitFor(() -> find(activity, id) != null && find(activity, id).isShown(), ms,
                () -> "no " + activity.getResources().getResourceEntryName(id) + " shown; it shows: " + shown(activity));
        find(activity, id).performClick();
        settle(300);
    }

    /**
     * Lets the app run until the condition holds; fails after ms of real time (the server's answers
     * take real time, however fast the looper's clock runs).
     */
    public static void waitFor(BooleanSupplier condition, long ms, Supplier<String> failure) {
        // Real time, in nanoseconds; the long factor keeps large ms from overflowing int
        // arithmetic.
        long end = System.nanoTime() + ms * 1_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError(failure.get());
            }
            // Each failed check lets the app run for 200 ms of looper time.
            settle(200);
        }
    }
}
