/*
 * Seeds yesterday's unidentified-driver day and three of its events on the shared Parse server
 * through ParseRest, then walks a signed-in driver from the logs menu through the unidentified
 * list and graph to accept the period. Afterwards it reads the local Realm for the driver's own
 * active copies of the three events. It then pushes pending local events with
 * UploadParseWorker.update and checks that every seeded server event now has status 2. Each seeded
 * row carries MARK, in deviceId on events and creationReason on the day, which is how removeRows
 * finds them before seeding and after each test.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilelia.eld.fragment.LogsFragment;
import com.brilelia.eld.model.parse.ELDEvent;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.testing.ParseRest;
import com.brilelia.eld.testing.SignedInDriver;
import com.brilelia.eld.util.SwitchboardUtilKt;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Truck 101 drove yesterday afternoon with nobody signed in. Its ELD recorded that on the
 * server as the unidentified driver's day (no driver) and its events; the driver signs in with the
 * truck, finds the day under the logs menu's unidentified driving and claims it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogsUnidentifiedTest {

    /**
     * Written into every row this test creates and used by removeRows as its search key, so
     * changing it leaves rows tagged with the old value on the server.
     */
    private static final String MARK = "LogsUnidentifiedTest";

    /**
     * Builds the Parse REST date object from epoch millis, with the ISO-8601 UTC text of
     * Instant.toString; for example 0 becomes iso 1970-01-01T00:00:00Z.
     */
    private static JSONObject date(long millis) throws Exception {
        return new JSONObject().put("__type", "Date").put("iso", Instant.ofEpochMilli(millis).toString());
    }

    /** The unidentified driver's day of yesterday on the server, with driving 14:00 to 15:30; returns its start. */
    private static long unidentifiedDrivingOnTheServer() throws Exception {
        // Clears leftovers of an earlier run first, since a second tagged day would add a row and
        // break the single-row list assertion.
        removeRows();
        // Resolves the company by its dotNumber and turns the first match into a pointer;
        // getJSONObject(0) throws if the seed has no such company.
        JSONObject company = ParseRest.pointer("Company", ParseRest.find("Company", new JSONObject().put("dotNumber", "3141592"))
                .getJSONObject(0).getString("objectId"));
        // The vehicle must be unit 101 of that same company, found the same way.
        JSONObject truck = ParseRest.pointer("Vehicle", ParseRest.find("Vehicle", new JSONObject().put("belongsToCompany", company)
                .put("unitId", "101")).getJSONObject(0).getString("objectId"));
        // Local midnight of today in the JVM default zone; start is one day earlier, so the day
        // spans yesterday 00:00 to today 00:00, which is 23 or 25 hours across a clock change.
        ZonedDateTime midnight = ZonedDateTime.now(TimeZone.getDefault().toZoneId()).truncatedTo(ChronoUnit.DAYS);
        long start = midnight.minusDays(1).toInstant().toEpochMilli();
        // The day has no driver field, is uncertified and enabled, and stores the zone ID string
        // in timezoneOffsetFromUTC; its objectId is read back below to link the events.
        JSONObject day = ParseRest.call("POST", "classes/ELDDailyCertification", new JSONObject().put("creationReason", MARK)
                .put("belongsToCompany", company).put("startTimeUTC", date(start)).put("endTimeUTC", date(midnight.toInstant().toEpochMilli()))
                .put("timezoneOffsetFromUTC", TimeZone.getDefault().getID()).put("certified", false).put("disabled", false)
                .put("vehicleUnitIds", new JSONArray().put("101")));
        // driving at 14:00, still driving at 15:00, stopped (on duty) at 15:30
        long[][] events = {{14 * 60, 13}, {15 * 60, 21}, {15 * 60 + 30, 14}};
        // Each pair is minutes after start and the event type code; for example {15 * 60 + 30, 14}
        // gives start + 930 * 60000 ms, which is 15:30 yesterday on a day without a clock change.
        for (long[] event : events) {
            // Each event is flagged unidentifiedDriver true, has status 1 and origin 4, and points
            // at the day just created.
            ParseRest.call("POST", "classes/ELDEvent", new JSONObject().put("deviceId", MARK).put("company", company).put("vehicle", truck)
                    .put("eldDailyCertification", ParseRest.pointer("ELDDailyCertification", day.getString("objectId")))
                    .put("unidentifiedDriver", true).put("eventDateTime", date(start + event[0] * 60_000L))
                    .put("eldEventTypeCodeInt", (int) event[1]).put("eldEventRecordStatusInt", 1).put("eldEventRecordOriginInt", 4)
                    .put("vehicleUnitId", "101").put("vehiclePlate", "DEMO101"));
        }
        // Yesterday's midnight, which the test turns into the expected list label.
        return start;
    }

    /** Other tests share the server: the period is there only while this test runs. */
    @After
    public void removeRowsAfter() throws Exception {
        // Runs even after a failed assertion, so the shared server is cleaned whatever the
        // outcome.
        removeRows();
    }

    /**
     * Three searches run in order: the tagged events, then the tagged day, then untagged events
     * with origin 4 and unidentifiedDriver false, which are the claim's uploads. Each match is
     * deleted by its objectId.
     */
    private static void removeRows() throws Exception {
        // the period, its day, and the driver's events that the claim uploaded (origin 4, which the seed has not)
        for (Object[] rows : new Object[][] {{"ELDEvent", new JSONObject().put("deviceId", MARK)},
                {"ELDDailyCertification", new JSONObject().put("creationReason", MARK)},
                {"ELDEvent", new JSONObject().put("eldEventRecordOriginInt", 4).put("unidentifiedDriver", false)}}) {
            // rows[0] is the class name and rows[1] the where clause.
            JSONArray found = ParseRest.find((String) rows[0], (JSONObject) rows[1]);
            for (int i = 0; i < found.length(); i++) {
                ParseRest.call("DELETE", "classes/" + rows[0] + "/" + found.getJSONObject(i).getString("objectId"), null);
            }
        }
    }

    @Test
    public void unidentifiedDrivingFromTheServerIsListedWithItsDayAndClaimed() throws Exception {
        // start is used only for the expected date label.
        long start = unidentifiedDrivingOnTheServer();
        MainMenuActivity menu = LogsSignIn.signIn("demodriver", "demodriver1");
        LogsMenuActivity logsMenu = LogsSignIn.openLogsMenu(menu);
        // The unassigned-time button opens the unidentified list; the tap waits up to 10 s.
        SignedInDriver.tap(logsMenu, R.id.btnUnassignedTime, 10_000);
        UnidentifiedLogsActivity unidentified = (UnidentifiedLogsActivity) SignedInDriver.next(logsMenu, 10_000);
        // the day is listed under its date
        assertEquals(Arrays.asList(SwitchboardUtilKt.dayStartToLabel(start, LogsFragment.getTimeZone(), null)),
                LogsSignIn.rows(unidentified.rvCerts, R.id.tvCertDate));
        // Opens the graph for the only listed day.
        LogsSignIn.tapRow(unidentified.rvCerts, 0);
        UnidentifiedLogsGraphActivity graph = (UnidentifiedLogsGraphActivity) SignedInDriver.next(unidentified, 10_000);
        // Also stops waiting if the graph closes itself, so that case fails on the next assertion
        // instead of hanging.
        LogsSignIn.waitFor(() -> graph.mAdapter.durations.size() > 0 || graph.isFinishing());
        // one period: 14:00 to 15:30
        assertEquals(1, graph.mAdapter.durations.size());
        // Tapping the first period row must select index 0, which Accept acts on.
        LogsSignIn.tapRow(graph.findViewById(R.id.rvEldEvents), 0);
        assertEquals(0, graph.mAdapter.selectedDurationIndex);
        graph.findViewById(R.id.btnAccept).performClick();
        // The looper is paused, so posted work runs only when drained here.
        LogsSignIn.idle();
        // the saved claim refreshes the screen (its logs-changed receiver), which takes down the "processing" spinner
        LogsSignIn.waitFor(() -> !graph.progressDialog.isShowing());
        // The spinner is dismissed by the logs-changed refresh, so its being gone shows the claim
        // was saved.
        assertFalse(graph.progressDialog.isShowing());

        SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.US);
        // The labels below use the app's log time zone. Because the seed used the JVM default
        // zone, "14:00" matches only when the two zones agree.
        clock.setTimeZone(LogsFragment.getTimeZone());
        List<String> drivers = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            // Keeps only active (status 1) events of the driver's certification shown on the graph
            // that are no longer unidentified and belong to the signed-in driver.
            for (LocalELDEvent event : realm.where(LocalELDEvent.class).equalTo("localEldDailyCertification.uuid", graph.driverCert.realmGet$uuid())
                    .equalTo("eldEventRecordStatusInt", 1).equalTo("unidentifiedDriver", false)
                    .equalTo("driver", ParsePersistor.INSTANCE.driverId).findAll()) {
                // Each event becomes code@HH:mm, for example 13@14:00.
                drivers.add(event.realmGet$eldEventTypeCodeInt() + "@" + clock.format(event.realmGet$eventDateTime()));
            }
        }
        // the driving is now in the driver's own log
        assertTrue(drivers.toString(), drivers.containsAll(Arrays.asList("13@14:00", "21@15:00", "14@15:30")));
        // the unidentified events it replaces are inactive (2) on the server, so no later sign-in brings the period back
        try (Realm realm = Realm.getDefaultInstance()) {
            // No background upload runs in a test, so local event changes are pushed here before
            // the server is read.
            UploadParseWorker.update(realm, LocalELDEvent.class, ELDEvent.class, false);
        }
        JSONArray originals = ParseRest.find("ELDEvent", new JSONObject().put("deviceId", MARK));
        List<Integer> statuses = new ArrayList<>();
        for (int i = 0; i < originals.length(); i++) {
            statuses.add(originals.getJSONObject(i).getInt("eldEventRecordStatusInt"));
        }
        // All three seeded events must be present and have status 2; any other count fails.
        assertEquals(Arrays.asList(2, 2, 2), statuses);
    }
}
