package com.brilelia.eld.parsesync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.work.WorkInfo;

import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.Set;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With the server out of reach the upload is retried and the event is kept until it is sent. */
@RunWith(RobolectricTestRunner.class)
public class OfflineUploadTest extends ParseServerTest {

    @Test
    public void eventMadeOfflineIsUploadedLater() throws Exception {
        signIn();
        String note = "offline test " + UUID.randomUUID();
        DutyEvents.onDuty(note);

        // no network: the upload waits in WorkManager and the event stays in Realm, unsent
        networkDown();
        // Upload work that already existed is recorded so that only the work queued below is
        // judged.
        Set<UUID> before = ids(uploads());
        // Set to false before queueing, as runUpload does. tearDown sets it back to true.
        System.setProperty("eld.inTest", "false");
        UploadParseWorker.enqueueUpload(false, false);
        // Gives WorkManager a second to record the new work before its state is read.
        Thread.sleep(1000);
        for (WorkInfo info : uploads()) {
            if (!before.contains(info.getId())) {
                // ENQUEUED, neither running nor finished: the work waits for the network
                // constraint.
                assertEquals(WorkInfo.State.ENQUEUED, info.getState());
            }
        }
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalELDEvent kept = realm.where(LocalELDEvent.class).equalTo("note", note).findFirst();
            // An event not yet sent has no objectId.
            assertNull(kept.getObjectId());
        }

        // network back: the same event reaches the server once
        networkUp();
        waitForUpload(before);
        // Exactly one row: the retried upload must not send the event twice.
        assertEquals(1, countOnServer("ELDEvent", "note", note));
    }
}
