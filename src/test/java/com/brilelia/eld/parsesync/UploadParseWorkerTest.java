package com.brilelia.eld.parsesync;

import static org.junit.Assert.assertEquals;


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
        // A random note keeps events from earlier runs against the same server out of the count.
        String note = "upload test " + UUID.randomUUID();
        DutyEvents.onDuty(note);

        runUpload();
        assertEquals(1, countOnServer("ELDEvent", "note", note));

        // A second run must not send an event that is already uploaded, so the count stays at one.
        runUpload();
        assertEquals(1, countOnServer("ELDEvent", "note", note));
    }
}
