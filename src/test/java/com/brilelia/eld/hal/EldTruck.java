package com.brilelia.eld.hal;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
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
    public final StandInTracker tracker = new StandInTracker("GNX-0001", "00:11:22:33:44:55", "SB0001",
            "1FUJGLDR5CLBP8834", 120000, 5000, 41.88, -87.63);

    public EldTruck() {
        // a fresh install: the in-memory Realm and the HTL service of an earlier test in this
        // sandbox belong to its application
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.deleteAll());
        }
        HTLService.singleton = null;
        // this install has had its one-time Realm wipe (LoginActivity.wipeRealmIfNeeded)
        app.getSharedPreferences(app.getString(com.brilelia.eld.R.string.pref_driver_details), 0)
                .edit().putBoolean("DB_WIPED_1.17", true).commit();
        com.brilelia.eld.rtl.RTLRuleService.INSTANCE.lastDutyStatus = -1;
        RxJavaHooks.setOnComputationScheduler(s -> rxClock);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // the driver allowed the app's exact alarms (Settings > Alarms & reminders); they go off on time
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowAlarmManager.setAutoSchedule(true);
        app.rxBleClient = tracker;
    }

    public HTLService htl() {
        return HTLService.getAccess(app);
    }

    /**
     * The seeded driver signs in as SignedInDriver.signIn does (the ELD page skipped), with more
     * time for the company sync, which takes longer when earlier tests' threads still run.
     */
    public MainMenuActivity signIn() {
        android.app.Activity loading = SignedInDriver.next(SignedInDriver.login("demodriver", "demodriver1"), 120_000);
        if (loading instanceof MainMenuActivity) {
            return (MainMenuActivity) loading;
        }
        SignedInDriver.tap(loading, com.brilelia.eld.R.id.finish_setup_summary, 60_000);
        SignedInDriver.tap(loading, com.brilelia.eld.R.id.setup_okay, 60_000);
        return (MainMenuActivity) SignedInDriver.next(loading, 120_000);
    }

    /** The seeded driver signs in and the app connects to the tracker as the ELD page's Connect does. */
    public MainMenuActivity signInAndConnect() throws InterruptedException {
        MainMenuActivity menu = signIn();
        // ScanFragment.doConnect
        LocalGeneral.putString("btMacAddress", tracker.macAddress);
        LocalGeneral.putInt(1, "btDeviceType");
        htl().connectToBT(new GNXConnection(tracker.device));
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
        for (long t = 0; t < maxMs && !done.getAsBoolean(); t += 100) {
            rxClock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // the app's worker threads (HTL executor, timer threads) run in real time
            Thread.sleep(2);
        }
    }

    /** Lets ms of wall-clock time pass, with the app's looper and the tracker keeping pace. */
    public void waitReal(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            rxClock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    public void close() {
        tracker.setInRange(false);
        RxJavaHooks.reset();
        ShadowAlarmManager.setAutoSchedule(false);
    }
}
