package com.brilelia.eld.parsesync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The network is up but the server does not answer: the upload worker keeps the event, unsent,
 * does not send it again within 15 minutes of the failed try, and sends it once after that.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncUploadRetryTest extends ParseServerTest {

    @Test
    public void eventWhoseSaveFailedIsSentOnceItsRetryIsDue() throws Exception {
        signIn();
        networkUp();
        String note = "retry test " + UUID.randomUUID();
        DutyEvents.onDuty(note);

        // Nothing listens on port 9 of the loopback address, so the save fails. The real URL is
        // restored in finally, so later uploads and tests reach the server even if this run
        // throws.
        URL server = serverUrl(new URL("http://127.0.0.1:9/parse/"));
        try {
            runUpload();
        } finally {
            serverUrl(server);
        }
        assertEquals(0, countOnServer("ELDEvent", "note", note));

        // This run comes right after the failed try, inside the 15-minute wait, so nothing may be
        // sent.
        runUpload();
        assertEquals(0, countOnServer("ELDEvent", "note", note));
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalELDEvent kept = realm.where(LocalELDEvent.class).equalTo("note", note).findFirst();
            // No objectId means the event was never saved on the server but is still kept on the
            // device.
            assertNull(kept.getObjectId());
            // 16 minutes later
            realm.executeTransaction(r -> kept.setUploadedAt(kept.getUploadedAt() - 16 * 60 * 1000));
        }
        // uploadedAt now lies 16 minutes back, past the 15-minute wait, so this run sends the
        // event.
        runUpload();
        assertEquals(1, countOnServer("ELDEvent", "note", note));
    }

    /** Points the Parse SDK at another server URL (a closed port: no answer) and gives the old one. */
    static URL serverUrl(URL url) throws Exception {
        // The field is static, so get and set take null as the instance.
        Field server = Class.forName("com.parse.ParseRESTCommand").getDeclaredField("server");
        server.setAccessible(true);
        URL old = (URL) server.get(null);
        server.set(null, url);
        // the SDK's retries of a failed request, without its seconds of back-off
        Method delay = Class.forName("com.parse.ParseRequest").getDeclaredMethod("setDefaultInitialRetryDelay", long.class);
        delay.setAccessible(true);
        // This is set on every call, including the restoring one, so the SDK keeps retrying with
        // the short delay.
        delay.invoke(null, 10L);
        return old;
    }
}
