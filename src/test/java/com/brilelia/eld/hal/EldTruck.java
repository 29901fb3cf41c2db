package com.brilelia.eld.hal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.os.Looper;

import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.eldinterface.GNXConnection;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.standin.StandInTracker;
import com.brilelia.eld.testing.SignedInDriver;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowAlarmManager;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * Test fixture (not a test): a truck with the stand-in tracker within Bluetooth reach of the
 * tablet, and one clock for the app's looper, its alarms and the tracker's once-a-second
 * notifications (the Rx computation scheduler). The app's own clock is the wall clock.
 */
public final class EldTruck {

    public final SwitchboardApplication app = SwitchboardApplication.instance;
    public final TestScheduler rxClock = new TestScheduler();
    /**
     * The MAC address must match the Bluetooth device named below; signInAndConnect stores it as
     * the tracker's address.
     */
    public final StandInTracker tracker = new StandInTracker("GNX-0001", "00:11:22:33:44:55", "SB0001",
            "1FUJGLDR3CLBP8834", 120000, 5000, 41.88, -87.63);

    public EldTruck() {
        // a fresh install: the in-memory Realm and the HTL service of an earlier test in this
        // sandbox belong to its application
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            // Empties the in-memory Realm, so rows from an earlier test in this sandbox do not
            // count in this one's queries.
            realm.executeTransaction(r -> r.deleteAll());
        }
        // Drops the earlier test's service, so getAccess builds a new one for this application.
        HTLService.singleton = null;
        // this install has had its one-time Realm wipe (LoginActivity.wipeRealmIfNeeded)
        app.getSharedPreferences(app.getString(com.brilelia.eld.R.string.pref_driver_details), 0)
                .edit().putBoolean("DB_WIPED_1.17", true).commit();
        // Clears the duty status an earlier test left in the singleton.
        com.brilelia.eld.rtl.RTLRuleService.INSTANCE.lastDutyStatus = -1;
        // From here on, Rx computation work, including the tracker's notifications, only moves
        // when rxClock is advanced.
        RxJavaHooks.setOnComputationScheduler(s -> rxClock);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // the tablet's Bluetooth has the tracker's advertised name, as after a scan on a device
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")).setName("GNX-0001");
        // the driver allowed the app's exact alarms (Settings > Alarms & reminders); they go off on time
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Alarms fire as soon as the looper's clock reaches them, so idling the looper sets them
        // off.
        ShadowAlarmManager.setAutoSchedule(true);
        app.rxBleClient = tracker;
    }

    public HTLService htl() {
        return HTLService.getAccess(app);
    }

    /**
     * The seeded driver signs in as SignedInDriver.signIn does (the ELD page skipped), waiting by
     * the wall clock: the company sync takes longer when earlier tests' threads still run.
     */
    public MainMenuActivity signIn() {
        Activity loading = next(SignedInDriver.login("demodriver", "demodriver1"));
        // An install that has finished setup goes straight to the main menu, and the two setup
        // taps are skipped.
        if (loading instanceof MainMenuActivity) {
            return (MainMenuActivity) loading;
        }
        tap(loading, com.brilelia.eld.R.id.finish_setup_summary);
        tap(loading, com.brilelia.eld.R.id.setup_okay);
        return (MainMenuActivity) next(loading);
    }

    /** SignedInDriver.next, waiting up to 90 s of wall-clock time. */
    public static Activity next(Activity from) {
        long end = System.currentTimeMillis() + 90_000;
        // Waits by the wall clock rather than the looper's clock, because the sign-in work runs on
        // real threads.
        while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            SignedInDriver.settle(200);
        }
        // By now the next activity has started, or 90 s have passed; this call only has to pick it
        // up.
        return SignedInDriver.next(from, 1000);
    }

    /** SignedInDriver.tap, waiting up to 60 s of wall-clock time. */
    public static void tap(Activity activity, int id) {
        long end = System.currentTimeMillis() + 60_000;
        View v;
        // The view may exist before it is shown, so both conditions are checked before tapping.
        while (((v = SignedInDriver.find(activity, id)) == null || !v.isShown()) && System.currentTimeMillis() < end) {
            SignedInDriver.settle(200);
        }
        SignedInDriver.tap(activity, id, 1000);
    }

    /** Truck 101 as the driver picks it on the start-of-shift summary page (SummaryFragment). */
    public void pickTruck101() {
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            LocalGeneral.setVehicle(realm, "101", "DEMO101");
        }
    }

    /** The seeded driver signs in and the app connects to the tracker as the ELD page's Connect does. */
    public MainMenuActivity signInAndConnect() throws InterruptedException {
        MainMenuActivity menu = signIn();
        // ScanFragment.doConnect
        LocalGeneral.putString("btMacAddress", tracker.macAddress);
        LocalGeneral.putInt(1, "btDeviceType");
        htl().connectToBT(new GNXConnection(tracker.device));
        // Up to 5 s of test time to connect. The 3 s after that give the tracker's first
        // notifications time to arrive.
        runUntil(() -> htl().isConnected(), 5000);
        advance(3000);
        return menu;
    }

    /** Lets ms of time pass for the app and the tracker. */
    public void advance(long ms) throws InterruptedException {
        runUntil(() -> false, ms);
    }

    /** Lets time pass in steps of 100 ms until done (or ms have passed). */
    public void runUntil(BooleanSupplier done, long maxMs) throws InterruptedException {
        // The condition is checked before each step, so nothing moves if it already holds. A maxMs
        // that is not a multiple of 100 rounds up, so 150 runs two steps (200 ms).
        for (long t = 0; t < maxMs && !done.getAsBoolean(); t += 100) {
            rxClock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // the app's worker threads (HTL executor, timer threads) run in real time
            Thread.sleep(2);
        }
    }

    /** Lets ms of wall-clock time pass, with the app's looper and the tracker keeping pace. */
    public void waitReal(long ms) throws InterruptedException {
        // Unlike runUntil, each step sleeps its full 100 ms, so 31,000 ms takes about 31 s of real
        // time.
        for (long t = 0; t < ms; t += 100) {
            rxClock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    public void close() {
        tracker.setInRange(false);
        // Puts back the real computation scheduler and stops auto-scheduled alarms, so later tests
        // in the sandbox are not tied to this truck's clock.
        RxJavaHooks.reset();
        ShadowAlarmManager.setAutoSchedule(false);
    }
}
