package com.brilelia.eld.rtl;

import static org.junit.Assert.assertEquals;

import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A driver's duty status events of the last days, cut into days and run through the ruleset the
 * driver's cycle names, as the scheduled recalculation (RTLRuleTask) does, give the remaining times
 * and the violations the regulation defines.
 */
@RunWith(RobolectricTestRunner.class)
public class HosRulesetTest {
    static final long H = 3_600_000L;
    static final int OFF = 11, ON = 14, DRIVE = 13;

    String driverId;
    long now;
    Realm realm;

    @Before
    public void signedInDriver() {
        driverId = "hosRules" + System.nanoTime();
        now = System.currentTimeMillis();
        realm = RealmUtil.getDefaultInstance();
        LocalDriver driver = new LocalDriver();
        driver.realmSet$objectId(driverId);
        LocalDriverModule module = new LocalDriverModule();
        module.realmSet$driver(driverId);
        realm.beginTransaction();
        RealmObjectManager.manage(realm, driver);
        RealmObjectManager.manage(realm, module);
        realm.commitTransaction();
        ParsePersistor.INSTANCE.setDriver(RealmObjectManager.findByObjectId(realm, LocalDriver.class, driverId));
    }

    @After
    public void close() {
        // signed out again, and no driver left behind (a stored driver makes the next sign-in wait for an upload)
        ParsePersistor.INSTANCE.setDriver(null);
        realm.beginTransaction();
        realm.where(LocalDriver.class).equalTo("objectId", driverId).findAll().deleteAllFromRealm();
        realm.where(LocalDriverModule.class).equalTo("driver", driverId).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Two log days, yesterday [now-36h, now-12h) and today [now-12h, now+12h): off duty from the
     * start, then the given statuses as pairs of (hours before now, status code), the last one
     * lasting until now; a pre-trip inspection at today's first status change.
     */
    ArrayList<LocalELDDailyCertification> log(String country, double... statusChanges) {
        ArrayList<LocalELDDailyCertification> certs = new ArrayList<>();
        certs.add(day(now - 36 * H, now - 12 * H));
        certs.add(day(now - 12 * H, now + 12 * H));
        event(certs.get(0), now - 36 * H, OFF, country);
        boolean preTripDone = false;
        for (int i = 0; i < statusChanges.length; i += 2) {
            long time = now - (long) (statusChanges[i] * H);
            event(certs.get(statusChanges[i] > 12 ? 0 : 1), time, (int) statusChanges[i + 1], country);
            if (!preTripDone && statusChanges[i] <= 12) {
                LocalTripInspection preTrip = new LocalTripInspection();
                preTrip.realmSet$driver(driverId);
                preTrip.realmSet$type(1);
                preTrip.realmSet$dateTime(time + 60_000L);
                realm.beginTransaction();
                RealmObjectManager.manage(realm, preTrip);
                realm.commitTransaction();
                preTripDone = true;
            }
        }
        return certs;
    }

    RTLInfoBlock calculate(String country, double... statusChanges) {
        return calculate(country, log(country, statusChanges));
    }

    /** What RTLRuleTask does for the driver's ruleset of the country. */
    RTLInfoBlock calculate(String country, ArrayList<LocalELDDailyCertification> certs) {
        LocalDriver driver = new LocalDriver();
        driver.realmSet$hourCycleUSAInt(1);
        driver.realmSet$hourCycleCanadaInt(1);
        RTLInfoBlock block = new RTLInfoBlock(driverId, now - 8 * 24 * H);
        RTLRuleService.addVerifiers(driver, country, block, null);
        ArrayList<HosDay> days = RTLRuleService.parseDaysFromEvents(driverId, certs,
                DatabaseUtil.getNonTimerExemptEventsForCerts(realm, certs), now, true);
        RTLRuleService.checkForViolations(days, new DriverState(block), 0, days.size(), now, false);
        return block;
    }

    LocalELDDailyCertification day(long start, long end) {
        LocalELDDailyCertification cert = new LocalELDDailyCertification();
        cert.realmSet$driver(driverId);
        cert.realmSet$objectId(driverId + start);
        cert.realmSet$startTimeUTC(start);
        cert.realmSet$endTimeUTC(end);
        realm.beginTransaction();
        RealmObjectManager.manage(realm, cert);
        realm.commitTransaction();
        return RealmObjectManager.findByUUID(realm, LocalELDDailyCertification.class, cert.getUUID());
    }

    void event(LocalELDDailyCertification cert, long time, int code, String country) {
        LocalELDEvent event = new LocalELDEvent();
        event.realmSet$driver(driverId);
        event.realmSet$localEldDailyCertification(cert);
        event.realmSet$eldDailyCertification(cert.realmGet$objectId());
        event.realmSet$eventDateTime(time);
        event.realmSet$eldEventRecordStatusInt(1);
        event.realmSet$eldEventRecordOriginatorInt(1);
        event.realmSet$eldEventTypeCodeInt(code);
        event.realmSet$hosActiveCountryCode(country);
        realm.beginTransaction();
        RealmObjectManager.manage(realm, event);
        realm.commitTransaction();
    }

    static void assertHours(double hours, long millis) {
        assertEquals(hours, millis / (double) H, 0.01);
    }

    @Test
    public void usProperty70HoursIn8DaysGives11HoursDrivingIn14HoursWithin70Hours() {
        RTLInfoBlock block = calculate("US", 10, ON, 9.5, DRIVE, 5, ON, 4, DRIVE);
        assertEquals("US property 8/70", 1, block.verifier.getReferenceInt());
        assertHours(11 - 8.5, block.timers.getLong("us_drive_day"));
        assertHours(14 - 10, block.timers.getLong("us_shift_window"));
        assertHours(70 - 10, block.timers.getLong("us_drive_cycle"));
        // the hour on duty not driving is the 30-minute break; 4 h driven since
        assertHours(8 - 4, block.timers.getLong("us_rest"));
        assertEquals(0, block.localViolations.size());
    }

    @Test
    public void canadaCycle1Gives13HoursDriving14HoursOnDuty16HoursWindowAnd70HoursIn7Days() {
        RTLInfoBlock block = calculate("CA", 10, ON, 9.5, DRIVE, 5, ON, 4, DRIVE);
        assertEquals("CA south of 60, cycle 1: 70 h in 7 days", 7, block.verifier.getCycleLengthDays());
        assertHours(13 - 8.5, block.timers.getLong("can_drive_day"));
        assertHours(14 - 10, block.timers.getLong("can_on_duty_day"));
        assertHours(13 - 8.5, block.timers.getLong("can_drive_shift"));
        assertHours(14 - 10, block.timers.getLong("can_on_duty_shift"));
        assertHours(16 - 10, block.timers.getLong("can_on_duty_window"));
        assertHours(70 - 10, block.timers.getLong("can_on_duty_cycle"));
        assertEquals(0, block.localViolations.size());
    }

    @Test
    public void drivingPast11HoursRaisesTheDrivingViolationWhenTheLimitWasReached() {
        RTLInfoBlock block = calculate("US", 12, ON, 11.75, DRIVE, 5.25, OFF, 4.75, DRIVE);
        assertEquals(block.localViolations.toString(), 1, block.localViolations.size());
        LocalHOSViolation violation = block.localViolations.iterator().next();
        assertEquals(10000, violation.realmGet$regulationCode());
        assertEquals(now - H / 4, violation.realmGet$triggerTime(), 1000);
        assertEquals(0, block.timers.getLong("us_drive_day"));
    }

    @Test
    public void recalculatingEveryMinuteKeepsTheResult() {
        // worked yesterday, 16 h off (no 24-hour break), worked today
        ArrayList<LocalELDDailyCertification> certs = log("CA", 34, ON, 26, OFF, 10, ON, 9.5, DRIVE, 5, ON, 4, DRIVE);
        RTLInfoBlock first = calculate("CA", certs);
        for (int minute = 1; minute <= 8; minute++) {
            RTLInfoBlock later = calculate("CA", certs);
            assertEquals(first.localViolations, later.localViolations);
            assertEquals(first.timers.toString(), later.timers.toString());
        }
    }
}
