package com.brilelia.eld.parsesync;

import static org.junit.Assert.assertEquals;

import com.brilelia.eld.model.parse.ELDEvent;
import com.parse.ParseQuery;

import java.util.UUID;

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
        assertEquals(1, ParseQuery.getQuery(ELDEvent.class).whereEqualTo("note", note).count());

        runUpload();
        assertEquals(1, ParseQuery.getQuery(ELDEvent.class).whereEqualTo("note", note).count());
    }
}
