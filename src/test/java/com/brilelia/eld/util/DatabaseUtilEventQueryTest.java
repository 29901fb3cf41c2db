/*
 * Stores one daily certification and three duty events for one driver in a named Realm. It then
 * asks DatabaseUtil.getNonTimerExemptEventsForCerts for that certification's events. The test
 * expects the event with hidden status 1 to be left out and the other two to come back ordered by
 * event time.
 */
package com.brilelia.eld.util;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.RealmObjectManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Duty status events stored for a driver's day come back from the day query in time order. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseUtilEventQueryTest {

    /**
     * Builds an unmanaged event linked to the given certification, with record status 1 and type
     * code 13 fixed, so that only the time and the hidden status vary between calls.
     */
    private static LocalELDEvent dutyEvent(LocalELDDailyCertification cert, long time, int hidden) {
        LocalELDEvent event = new LocalELDEvent();
        event.realmSet$driver("driver1");
        event.realmSet$localEldDailyCertification(cert);
        event.realmSet$eventDateTime(time);
        event.realmSet$eldEventRecordStatusInt(1);
        event.realmSet$eldEventTypeCodeInt(13);
        event.realmSet$hiddenStatusInt(hidden);
        return event;
    }

    @Test
    public void savedEventsOfTheDriverAreFoundSortedByTime() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("events.realm").build());
        try {
            realm.beginTransaction();
            LocalELDDailyCertification cert = new LocalELDDailyCertification();
            cert.realmSet$driver("driver1");
            RealmObjectManager.manage(realm, cert);
            // Looked up by UUID so that the events and the query below use the stored
            // certification rather than the object handed to manage.
            cert = RealmObjectManager.findByUUID(realm, LocalELDDailyCertification.class, cert.getUUID());
            // Inserted out of order (3000, 1000, 2000) so that the result's order must come from
            // the query; the 2000 event is hidden, leaving 1000 then 3000.
            RealmObjectManager.manage(realm, dutyEvent(cert, 3_000L, 0));
            RealmObjectManager.manage(realm, dutyEvent(cert, 1_000L, 0));
            RealmObjectManager.manage(realm, dutyEvent(cert, 2_000L, 1));
            realm.commitTransaction();

            ArrayList<LocalELDDailyCertification> certs = new ArrayList<>();
            certs.add(cert);
            RealmResults<LocalELDEvent> events = DatabaseUtil.getNonTimerExemptEventsForCerts(realm, certs);
            assertEquals(2, events.size());
            assertEquals(1_000L, events.get(0).realmGet$eventDateTime());
            assertEquals(3_000L, events.get(1).realmGet$eventDateTime());
        } finally {
            realm.close();
        }
    }
}
