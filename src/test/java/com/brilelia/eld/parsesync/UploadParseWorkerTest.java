/*
 * Each test signs in through ParseServerTest, brings the network up, creates a record in Realm,
 * runs the upload worker with runUpload, and then checks the server through ParseRest and the
 * local rows through Realm. The cases cover uploading exactly once, keeping a half-hour time-zone
 * offset, deleting another company's event or speed violation locally without sending it, and the
 * ACL given to a driver with no company. A random UUID in each note or id keeps a test's server
 * rows apart from those left by other runs.
 */
package com.brilelia.eld.parsesync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalSpeedViolation;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.testing.ParseRest;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseUser;

import io.realm.Realm;

import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A duty event made on the device is on the server after the upload worker ran, and only once. */
@RunWith(RobolectricTestRunner.class)
public class UploadParseWorkerTest extends ParseServerTest {

    @Test
    public void dutyEventIsUploadedOnce() throws Exception {
        signIn();
        networkUp();
        String note = "upload test " + UUID.randomUUID();
        DutyEvents.onDuty(note);

        runUpload();
        assertEquals(1, countOnServer("ELDEvent", "note", note));

        // A second run must not create a copy, so the count stays at 1.
        runUpload();
        assertEquals(1, countOnServer("ELDEvent", "note", note));
    }

    @Test
    public void dutyEventInAHalfHourZoneKeepsItsOffset() throws Exception {
        signIn();
        networkUp();
        // St. John's sits at a half-hour offset; the upload must send it as a fraction of an hour
        // rather than round it to a whole hour.
        LocalGeneral.putString("timezoneOffsetFromUTC", "America/St_Johns"); // -3.5 h, -2.5 h in summer
        String note = "half-hour zone " + UUID.randomUUID();
        DutyEvents.onDuty(note);

        runUpload();
        // The expected value comes from today's date, so it is -3.5 in winter (-12600000 ms /
        // 3600000) and -2.5 in summer; both are exact in binary, which allows the delta of 0.0.
        double hours = TimeZone.getTimeZone("America/St_Johns").getOffset(System.currentTimeMillis()) / 3600000.0;
        assertEquals(hours, ParseRest.find("ELDEvent", new JSONObject().put("note", note)).getJSONObject(0).getDouble("timezoneOffsetFromUTC"), 0.0);
    }

    @Test
    public void anotherCompanysEventIsRemovedNotUploaded() throws Exception {
        signIn();
        networkUp();
        String note = "other company " + UUID.randomUUID();
        DutyEvents.onDuty(note);
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // The company is changed after creation so the row no longer matches the signed-in
            // driver's company.
            realm.executeTransaction(r -> r.where(LocalELDEvent.class).equalTo("note", note).findFirst().realmSet$company("otherCompany"));
        }

        runUpload();
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Such a row is expected to be deleted from Realm, not just skipped.
            assertEquals(0, realm.where(LocalELDEvent.class).equalTo("note", note).count());
        }
        assertEquals(0, countOnServer("ELDEvent", "note", note));
    }

    @Test
    public void anotherCompanysSpeedViolationIsRemovedNotUploaded() throws Exception {
        signIn();
        networkUp();
        String uuid = UUID.randomUUID().toString();
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // The uuid is given as the primary key when the object is created.
                LocalSpeedViolation violation = r.createObject(LocalSpeedViolation.class, uuid);
                violation.realmSet$driver(ParsePersistor.INSTANCE.driverId);
                violation.realmSet$belongsToCompany("otherCompany");
                // The unusual speed of 123.5 is the value used later to search the server for this
                // row.
                violation.realmSet$speedKm(123.5);
            });
        }

        runUpload();
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            assertEquals(0, realm.where(LocalSpeedViolation.class).equalTo("uuid", uuid).count());
        }
        // An empty result means the violation never reached the server.
        assertEquals(0, ParseRest.find("SpeedViolation", new JSONObject().put("speedKm", 123.5)).length());
    }

    @Test
    public void eventOfADriverWithoutCompanyIsHisAlone() throws Exception {
        ParseUser user = signIn();
        networkUp();
        String note = "no company " + UUID.randomUUID();
        DutyEvents.onDuty(note);
        // The company is cleared both in the persistor and on the current user object before the
        // upload runs.
        ParsePersistor.INSTANCE.companyId = null;
        user.remove("belongsToCompany");

        runUpload();
        JSONObject acl = ParseRest.find("ELDEvent", new JSONObject().put("note", note)).getJSONObject(0).getJSONObject("ACL");
        // Having no "*" key means no public access; having the user's id as a key gives access to
        // that driver.
        assertFalse(acl.has("*"));
        assertTrue(acl.has(user.getObjectId()));
    }
}
