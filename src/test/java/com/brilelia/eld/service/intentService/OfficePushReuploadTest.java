/*
 * Stores an event of another driver id, marked as already on the server, then gives
 * PushReceiverIntentService a type 1001 intent that covers the last hour. onHandleWork is called
 * directly on a Robolectric-built service, so the work runs on the test thread before the check.
 * The check only confirms that the stored event still names the co-driver.
 */
package com.brilelia.eld.service.intentService;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.brilelia.eld.OfficeApp;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A carrier's reupload request (type 1001) sends the driver's own events of the range again, not the co-driver's. */
@RunWith(RobolectricTestRunner.class)
public class OfficePushReuploadTest {

    @Test
    public void aReuploadPushLeavesTheCoDriversEventsAlone() throws Exception {
        OfficeApp.signIn();
        long now = System.currentTimeMillis();
        LocalELDEvent coDriverEvent = new LocalELDEvent();
        coDriverEvent.realmSet$driver("coDriverOfTheTruck");
        // Dated one minute ago, inside the hour that the push asks for.
        coDriverEvent.realmSet$eventDateTime(now - 60_000L);
        // Same company as the signed-in driver, so only the driver id sets the event apart.
        coDriverEvent.setCompany(ParsePersistor.INSTANCE.companyId);
        coDriverEvent.realmSet$parseSaved(3); // on the server already
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // RealmObjectManager.manage runs inside a transaction, because Realm accepts writes
            // only inside one.
            realm.beginTransaction();
            RealmObjectManager.manage(realm, coDriverEvent);
            realm.commitTransaction();
        }
        // startTime and endTime travel as strings of epoch milliseconds.
        Robolectric.buildService(PushReceiverIntentService.class).create().get().onHandleWork(new Intent().putExtra("type", 1001)
                .putExtra("startTime", String.valueOf(now - 3_600_000L)).putExtra("endTime", String.valueOf(now)));
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Found again by its UUID; its driver must still be the co-driver's.
            assertEquals("coDriverOfTheTruck", RealmObjectManager.findByUUID(realm, LocalELDEvent.class, coDriverEvent.getUUID()).getDriver());
        }
    }
}
