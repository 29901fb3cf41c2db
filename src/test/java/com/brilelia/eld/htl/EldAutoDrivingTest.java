/*
 * Changes the simulated tracker's speed and ignition and checks the automatic duty-status changes
 * on truck.htl(), plus the dialog MainMenuActivity shows after a long stop. The app measures time
 * on the wall clock while the looper is paused. So instead of waiting minutes, the tests move the
 * timestamps stored in ParsePersistor and the htl object backwards. A second test calls the ECM
 * listener directly to check the stale-odometer baseline.
 */
package com.brilelia.eld.htl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.hal.EldTruck;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Automatic part: the tracker's speed puts the driver in driving, a long stop proposes on duty. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EldAutoDrivingTest {

    private EldTruck truck;
    private MainMenuActivity menu;
    /**
     * The start of the driving test; dutyEvents counts from six minutes before it to allow for the
     * timestamps moved back.
     */
    private long since;

    @Before
    public void signIn() throws Exception {
        truck = new EldTruck();
        menu = truck.signInAndConnect();
        // the app's clock is the wall clock: the driver signed in a minute ago (motion is ignored for 30 s after)
        ParsePersistor.INSTANCE.lastLogin -= 60_000L;
        // With the ignition on and 3 s advanced, the tracker is reporting before the speed
        // changes.
        truck.tracker.setIgnition(true);
        truck.advance(3000);
    }

    @After
    public void close() {
        truck.close();
    }

    @Test
    public void drivingStartsAboveTheThresholdAndALongStopProposesOnDuty() throws Exception {
        since = System.currentTimeMillis();
        // 60 is above the threshold that puts the driver in driving.
        truck.tracker.setSpeed(60);
        truck.runUntil(() -> truck.htl().getCurrentDutyStatus() == DutyStatusTypeEnum.DRIVING, 10000);
        assertEquals(DutyStatusTypeEnum.DRIVING, truck.htl().getCurrentDutyStatus());
        // a driving event (type 1 code 3) recorded automatically (origin 1)
        truck.runUntil(() -> dutyEvents(13) > 0, 5000);
        // Exactly one driving event is recorded, not one per speed report.
        assertEquals(1, dutyEvents(13));

        truck.tracker.setSpeed(0);
        // the app keeps a GPS point every 30 s of wall-clock time; it needs two to see the truck stand
        truck.waitReal(31_000);
        // the app's clock is the wall clock: the drive and the stop were six minutes earlier
        ParsePersistor.INSTANCE.lastTimeTruckStopped -= 360_000L;
        // 360_000 ms is six minutes. Moving all four stamps back by the same amount keeps their
        // order while making the stop look six minutes old.
        ParsePersistor.INSTANCE.lastTimeAboveZeroSpeed -= 360_000L;
        truck.htl().lastDutyChangeTime -= 360_000L;
        truck.htl().lastDutyChangeTimeNonRepeat -= 360_000L;
        // the stop timers (alarms at 5 and 6 min) go off
        truck.runUntil(() -> menu.dutyStatusDialog != null && menu.dutyStatusDialog.isShowing(), 6 * 60_000);

        // The dialog that appears must be the one asking the driver to verify the duty status.
        assertTrue(menu.dutyStatusDialog.isShowing());
        assertEquals(menu.getString(R.string.verify_duty_status_title),
                ((TextView) menu.dutyStatusDialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // No button is pressed, so on duty must follow on its own within two minutes of waiting.
        truck.runUntil(() -> truck.htl().getCurrentDutyStatus() == DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 2 * 60_000);
        assertEquals(DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, truck.htl().getCurrentDutyStatus());
        truck.runUntil(() -> dutyEvents(14) > 0, 5000);
        // Event code 14 follows the same type-and-code reading as 13, and exactly one such event
        // is recorded.
        assertEquals(1, dutyEvents(14));
    }

    @Test
    public void anEcmPacketWhileTheGpsRepeatsTakesTheStaleBaseline() throws Exception {
        // The test waits until an ECM packet has arrived, because the listener is then called with
        // it.
        truck.runUntil(() -> truck.htl().htlECM != null, 5000);
        // no stale baseline stored yet, and the last fix came again unchanged while moving
        LocalGeneral.putString("lastStaleOdometerValue", "");
        // This marks the last GPS fix as a repeat of the one before it.
        truck.htl().gpsIsRepeat = true;
        truck.htl().halListener.onReceiveEcm(truck.htl().htlECM);
        // After the call, a baseline has been stored in a form containing a colon.
        assertTrue(LocalGeneral.getString("lastStaleOdometerValue", "").contains(":"));
    }

    /**
     * Counts only the signed-in driver's automatic events (origin 1) of the given code, and only
     * those not older than six minutes before since.
     */
    private long dutyEvents(int typeCode) {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            return realm.where(LocalELDEvent.class).equalTo("driver", ParsePersistor.INSTANCE.driverId)
                    .equalTo("eldEventTypeCodeInt", typeCode).equalTo("eldEventRecordOriginInt", 1)
                    .greaterThan("eventDateTime", since - 360_000L).count();
        }
    }
}
