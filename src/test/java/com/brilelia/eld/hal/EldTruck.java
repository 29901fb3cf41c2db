package com.brilelia.eld.hal;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.standin.StandInTracker;
import com.brilelia.eld.util.AppInfoLoader;
import com.parse.ParseUser;
import com.priratia.wqlib.WQSmartService;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * Test fixture (not a test): the seeded driver signed in as the app's loading code leaves it, a
 * truck with the stand-in tracker within Bluetooth reach, and one clock for the app's looper and
 * the tracker's once-a-second notifications (Rx computation scheduler).
 */
public final class EldTruck {

    public final SwitchboardApplication app = SwitchboardApplication.instance;
    public final TestScheduler rxClock = new TestScheduler();
    public final StandInTracker tracker = new StandInTracker("GNX-0001", "00:11:22:33:44:55", "SB0001",
            "1FUJGLDR5CLBP8834", 120000, 5000, 41.88, -87.63);
    public ParseUser user;

    public EldTruck() throws Exception {
        // singletons of an earlier test in this sandbox belong to its application
        HTLService.singleton = null;
        RxJavaHooks.setOnComputationScheduler(s -> rxClock);
        Intent wq = new Intent(app, WQSmartService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(wq, wq.getComponent(),
                Robolectric.buildService(WQSmartService.class).create().get().mBinder);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // the driver allowed the app's exact alarms (Settings > Alarms & reminders)
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // alarms go off when their time comes, as on a device
        org.robolectric.shadows.ShadowAlarmManager.setAutoSchedule(true);
        app.rxBleClient = tracker;
        user = ParseUser.logIn("demodriver", "demodriver1");
        AppInfoLoader.loadCompanyInfo(app, user.getObjectId(), "demodriver", true);
        AppInfoLoader.loadDriverInfo(app, true);
    }

    public HTLService htl() {
        return HTLService.getAccess(app);
    }

    /** Connects the app to the tracker as the scan page's connect button does (ScanFragment.doConnect). */
    public void connect() throws InterruptedException {
        com.brilelia.eld.model.realm.LocalGeneral.putString("btMacAddress", tracker.macAddress);
        com.brilelia.eld.model.realm.LocalGeneral.putInt(1, "btDeviceType");
        htl().connectToBT(new com.brilelia.eld.hal.eldinterface.GNXConnection(tracker.device));
        runUntil(() -> htl().isConnected(), 5000);
    }

    /** Lets ms of time pass for the app and the tracker, in steps of 100 ms. */
    public void advance(long ms) throws InterruptedException {
        runUntil(() -> false, ms);
    }

    public void runUntil(BooleanSupplier done, long maxMs) throws InterruptedException {
        for (long t = 0; t < maxMs && !done.getAsBoolean(); t += 100) {
            rxClock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // the app's worker threads (HTL executor, timer threads) run in real time
            Thread.sleep(2);
        }
    }

    public void close() {
        RxJavaHooks.reset();
        org.robolectric.shadows.ShadowAlarmManager.setAutoSchedule(false);
        tracker.setInRange(false);
    }
}
