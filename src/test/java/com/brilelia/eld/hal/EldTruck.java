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
        // the HTL service of an earlier test in this sandbox belongs to its application
        HTLService.singleton = null;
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

    /** The seeded driver signs in (the ELD page skipped) and the app connects to the tracker as the ELD page's Connect does. */
    public MainMenuActivity signInAndConnect() throws InterruptedException {
        MainMenuActivity menu = SignedInDriver.signIn();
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

    public void close() {
        tracker.setInRange(false);
        RxJavaHooks.reset();
        ShadowAlarmManager.setAutoSchedule(false);
    }
}
