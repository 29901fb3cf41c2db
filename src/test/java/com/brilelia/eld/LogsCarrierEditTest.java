package com.brilelia.eld;

import static org.junit.Assert.assertEquals;

import com.brilelia.eld.model.realm.LocalELDEvent;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Job 11: the carrier proposes to put yesterday's 12:06 off-duty change to on duty
 * (LogsSignIn.proposeCarrierEdit); the driver accepts or rejects it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogsCarrierEditTest {

    private String offDutyUuid;
    private String requestedUuid;
    private String editUuid;

    private EditConfirmationActivity openProposal() throws Exception {
        MainMenuActivity menu = LogsSignIn.signIn("demodriver", "demodriver1");
        String[] proposal = LogsSignIn.proposeCarrierEdit(1);
        editUuid = proposal[0];
        offDutyUuid = proposal[1];
        requestedUuid = proposal[2];
        return LogsSignIn.openCarrierEdit(menu, editUuid);
    }

    private static int status(String uuid) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(LocalELDEvent.class).equalTo("uuid", uuid).findFirst().realmGet$eldEventRecordStatusInt();
        }
    }

    @Test
    public void acceptingTheCarriersEditReplacesTheEvents() throws Exception {
        EditConfirmationActivity confirmation = openProposal();
        confirmation.findViewById(R.id.btnAccept).performClick();
        LogsSignIn.waitFor(confirmation::isFinishing);
        assertEquals(1, status(requestedUuid));
        assertEquals(2, status(offDutyUuid));
    }

    @Test
    public void rejectingTheCarriersEditLeavesTheEvents() throws Exception {
        EditConfirmationActivity confirmation = openProposal();
        confirmation.findViewById(R.id.btnSkip).performClick();
        LogsSignIn.waitFor(confirmation::isFinishing);
        assertEquals(4, status(requestedUuid));
        assertEquals(1, status(offDutyUuid));
    }
}
