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

/**
 * A signed-in driver's duty status events of the last days, cut into days and run through the
 * ruleset the driver's cycle names, as the scheduled recalculation (RTLRuleTask) does.
 */
public abstract class HosRulesFixture {
    static final long H = 3_600_000L;
    static final int OFF = 11, SLEEPER = 12, ON = 14, DRIVE = 13;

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
     * lasting until now; a pre-trip inspection at each change to on duty.
     */
    ArrayList<LocalELDDailyCertification> log(String country, double... statusChanges) {
        return log(2, country, statusChanges);
    }

    /** As above over the given number of log days, today being [now-12h, now+12h). */
    ArrayList<LocalELDDailyCertification> log(int days, String country, double... statusChanges) {
        ArrayList<LocalELDDailyCertification> certs = new ArrayList<>();
        for (int d = days - 1; d >= 0; d--) {
            certs.add(day(now - 12 * H - d * 24 * H, now + 12 * H - d * 24 * H));
        }
        event(certs.get(0), now - 12 * H - (days - 1) * 24 * H, OFF, country);
        for (int i = 0; i < statusChanges.length; i += 2) {
            long time = now - (long) (statusChanges[i] * H);
            event(certs.get(days - 1 - (int) Math.ceil((statusChanges[i] - 12) / 24)), time, (int) statusChanges[i + 1], country);
            if (statusChanges[i + 1] == ON) {
                LocalTripInspection preTrip = new LocalTripInspection();
                preTrip.realmSet$driver(driverId);
                preTrip.realmSet$type(1);
                preTrip.realmSet$dateTime(time + 60_000L);
                realm.beginTransaction();
                RealmObjectManager.manage(realm, preTrip);
                realm.commitTransaction();
            }
        }
        return certs;
    }

    RTLInfoBlock calculate(String country, double... statusChanges) {
        return calculate(country, log(country, statusChanges));
    }

    /** What RTLRuleTask does for the driver's ruleset of the country. */
    RTLInfoBlock calculate(String country, ArrayList<LocalELDDailyCertification> certs) {
        return calculate(country, 1, certs);
    }

    /** As above for a driver whose US cycle is the ruleset of the given reference number. */
    RTLInfoBlock calculate(String country, int usCycle, ArrayList<LocalELDDailyCertification> certs) {
        LocalDriver driver = new LocalDriver();
        driver.realmSet$hourCycleUSAInt(usCycle);
        driver.realmSet$hourCycleCanadaInt(1);
        RTLInfoBlock block = new RTLInfoBlock(driverId, now - 16 * 24 * H);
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

}
