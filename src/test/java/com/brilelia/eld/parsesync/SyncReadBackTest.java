/*
 * Runs against the Parse server through ParseServerTest's helpers. Each test signs in, brings the
 * network up, records an on-duty event under a random note and uploads it. The first test wipes
 * the local data with DriverSync.FullWipe and signs in again to see the event reloaded from the
 * server. The second saves the uploaded event again through ParseRealmBridge and counts the copies
 * on the server.
 */
package com.brilelia.eld.parsesync;

import static org.junit.Assert.assertEquals;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.parse.ELDEvent;
import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.util.AppInfoLoader;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A duty event uploaded from the device comes back with the driver's records once the device's
 * data is wiped (DriverSync.FullWipe) and loaded again: its upload ACL (the company role) lets
 * the driver read it.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncReadBackTest extends ParseServerTest {

    @Test
    public void uploadedEventComesBackAfterAWipe() throws Exception {
        signIn();
        networkUp();
        // A random UUID keeps notes left on the server by earlier runs from matching.
        String note = "read-back test " + UUID.randomUUID();
        DutyEvents.onDuty(note);
        runUpload();

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransaction(new DriverSync.FullWipe());
            // The wipe must remove the event, so the count after the second sign-in can only come
            // from the reload.
            assertEquals(0, realm.where(LocalELDEvent.class).equalTo("note", note).count());
        }
        signIn();
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Only a copy carrying a server objectId counts, which rules out a locally created
            // duplicate.
            assertEquals(1, realm.where(LocalELDEvent.class).equalTo("note", note).isNotNull("objectId").count());
        }
    }

    @Test
    public void anUploadedEventSavedAgainIsUpdatedNotSentTwice() throws Exception {
        signIn();
        networkUp();
        String note = "save-again test " + UUID.randomUUID();
        DutyEvents.onDuty(note);
        runUpload();
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // The non-null objectId selects the copy that was already uploaded.
            LocalELDEvent uploaded = realm.where(LocalELDEvent.class).equalTo("note", note).isNotNull("objectId").findFirst();
            new ParseRealmBridge<>(LocalELDEvent.class, ELDEvent.class).saveToParse(uploaded, realm);
        }
        // One row on the server means the second save updated the existing object instead of
        // creating a new one.
        assertEquals(1, countOnServer("ELDEvent", "note", note));
    }
}
