package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilelia.eld.fragment.LogsFragment;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.testing.SignedInDriver;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Job 12: the truck drove yesterday afternoon with nobody signed in; the driver claims that
 * unidentified driving from the logs menu. The unidentified rows are what AppInfoLoader.loadUnidentified
 * stores from the server: the unidentified driver's day (no driver) and its events.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogsUnidentifiedTest {

    private static LocalELDEvent udEvent(LocalELDDailyCertification udDay, long time, int code) {
        LocalELDEvent event = new LocalELDEvent();
        event.realmSet$eventDateTime(time);
        event.realmSet$eldEventTypeCodeInt(code);
        event.realmSet$eldEventRecordStatusInt(1);
        event.realmSet$eldEventRecordOriginInt(4);
        event.realmSet$unidentifiedDriver(true);
        event.realmSet$vehicle_unitId(LocalGeneral.INSTANCE.getVehicleUnitId());
        event.realmSet$eldDailyCertification(udDay.realmGet$objectId());
        event.setLocalEldDailyCertification(udDay);
        return event;
    }

    @Test
    public void claimingAnUnidentifiedDrivingPeriodMovesItToTheDriver() throws Exception {
        MainMenuActivity menu = LogsSignIn.signIn("demodriver", "demodriver1");
        try (Realm realm = Realm.getDefaultInstance()) {
            // the truck of the start-of-shift setup (SummaryFragment stores it so); SignedInDriver's setup leaves none stored
            if (LocalGeneral.INSTANCE.getVehicleUnitId() == null) {
                LocalGeneral.setVehicle(realm, "101", "DEMO101");
            }
            LocalELDDailyCertification yesterday = LogsSignIn.day(realm, 1);
            long start = yesterday.realmGet$startTimeUTC();
            realm.executeTransaction(r -> {
                LocalELDDailyCertification udDay = new LocalELDDailyCertification();
                udDay.realmSet$objectId("udDayLogsTest");
                udDay.realmSet$startTimeUTC(start);
                udDay.realmSet$endTimeUTC(yesterday.realmGet$endTimeUTC());
                udDay.realmSet$timezoneOffsetFromUTC(yesterday.realmGet$timezoneOffsetFromUTC());
                RealmObjectManager.manage(r, udDay);
                LocalELDDailyCertification stored = RealmObjectManager.findByUUID(r, LocalELDDailyCertification.class, udDay.getUUID());
                // 14:00 driving, 15:00 still driving, 15:30 stopped (on duty)
                RealmObjectManager.manage(r, udEvent(stored, start + 14 * 3_600_000L, 13));
                RealmObjectManager.manage(r, udEvent(stored, start + 15 * 3_600_000L, 21));
                RealmObjectManager.manage(r, udEvent(stored, start + 15 * 3_600_000L + 1_800_000L, 14));
            });
        }
        LogsMenuActivity logsMenu = LogsSignIn.openLogsMenu(menu);
        SignedInDriver.tap(logsMenu, R.id.btnUnassignedTime, 10_000);
        UnidentifiedLogsActivity unidentified = (UnidentifiedLogsActivity) SignedInDriver.next(logsMenu, 10_000);
        assertEquals(1, unidentified.mAdapter.editList.size());
        LogsSignIn.tapRow(unidentified.rvCerts, 0);
        UnidentifiedLogsGraphActivity graph = (UnidentifiedLogsGraphActivity) SignedInDriver.next(unidentified, 10_000);
        LogsSignIn.waitFor(() -> graph.mAdapter.durations.size() > 0 || graph.isFinishing());
        // one period: 14:00 to 15:30
        assertEquals(1, graph.mAdapter.durations.size());
        LogsSignIn.tapRow(graph.findViewById(R.id.rvEldEvents), 0);
        assertEquals(0, graph.mAdapter.selectedDurationIndex);
        graph.findViewById(R.id.btnAccept).performClick();
        LogsSignIn.idle();
        // the saved claim refreshes the screen (its logs-changed receiver), which takes down the "processing" spinner
        LogsSignIn.waitFor(() -> !graph.progressDialog.isShowing());
        assertFalse(graph.progressDialog.isShowing());

        SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.US);
        clock.setTimeZone(LogsFragment.getTimeZone());
        List<String> drivers = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            for (LocalELDEvent event : realm.where(LocalELDEvent.class).equalTo("localEldDailyCertification.uuid", graph.driverCert.realmGet$uuid())
                    .equalTo("eldEventRecordStatusInt", 1).equalTo("unidentifiedDriver", false)
                    .equalTo("driver", ParsePersistor.INSTANCE.driverId).findAll()) {
                drivers.add(event.realmGet$eldEventTypeCodeInt() + "@" + clock.format(event.realmGet$eventDateTime()));
            }
        }
        // the driving is now in the driver's own log
        assertTrue(drivers.toString(), drivers.containsAll(Arrays.asList("13@14:00", "21@15:00", "14@15:30")));
    }
}
