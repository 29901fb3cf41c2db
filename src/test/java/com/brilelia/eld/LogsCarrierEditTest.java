package com.brilelia.eld;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.fragment.AddVehicleEditConfirmationDialog;
import com.brilelia.eld.model.parse.ELDEdit;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.testing.ParseRest;

import io.realm.Realm;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The carrier proposes to put yesterday's 12:06 off-duty change to on duty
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
        // on the server, as the carrier proposes it: the upload leaves the edit and its events as a download does (parseSaved 3)
        upload();
        return LogsSignIn.openCarrierEdit(menu, editUuid);
    }

    private static int status(String uuid) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(LocalELDEvent.class).equalTo("uuid", uuid).findFirst().realmGet$eldEventRecordStatusInt();
        }
    }

    /** The app's upload of edits (UploadParseWorker), which saves an edit's events with it. */
    private static void upload() {
        try (Realm realm = Realm.getDefaultInstance()) {
            UploadParseWorker.update(realm, LocalELDEdit.class, ELDEdit.class, false);
        }
    }

    /** The server's row ("classes/ELDEdit/<objectId>", or ELDEvent) of the local edit or event with that uuid. */
    private static String row(String uuid) {
        try (Realm realm = Realm.getDefaultInstance()) {
            LocalELDEdit edit = realm.where(LocalELDEdit.class).equalTo("uuid", uuid).findFirst();
            return edit != null ? "classes/ELDEdit/" + edit.getObjectId()
                    : "classes/ELDEvent/" + realm.where(LocalELDEvent.class).equalTo("uuid", uuid).findFirst().getObjectId();
        }
    }

    private static int onServer(String uuid, String key) throws Exception {
        return ParseRest.call("GET", row(uuid), (JSONObject) null).getInt(key);
    }

    /** Other tests share the server: the proposal leaves it and the event it replaces is active again. */
    @After
    public void removeTheProposal() throws Exception {
        ParseRest.call("PUT", row(offDutyUuid), new JSONObject().put("eldEventRecordStatusInt", 1));
        ParseRest.call("DELETE", row(requestedUuid), (JSONObject) null);
        ParseRest.call("DELETE", row(editUuid), (JSONObject) null);
    }

    @Test
    public void acceptingTheCarriersEditReplacesTheEvents() throws Exception {
        EditConfirmationActivity confirmation = openProposal();
        confirmation.findViewById(R.id.btnAccept).performClick();
        LogsSignIn.waitFor(confirmation::isFinishing);
        assertEquals(1, status(requestedUuid));
        assertEquals(2, status(offDutyUuid));
        // and on the server after the upload
        upload();
        assertEquals(7, onServer(editUuid, "completed"));
        assertEquals(1, onServer(requestedUuid, "eldEventRecordStatusInt"));
        assertEquals(2, onServer(offDutyUuid, "eldEventRecordStatusInt"));
    }

    @Test
    public void rejectingTheCarriersEditLeavesTheEvents() throws Exception {
        EditConfirmationActivity confirmation = openProposal();
        confirmation.findViewById(R.id.btnSkip).performClick();
        LogsSignIn.waitFor(confirmation::isFinishing);
        assertEquals(4, status(requestedUuid));
        assertEquals(1, status(offDutyUuid));
        upload();
        assertEquals(1, onServer(editUuid, "completed"));
        assertEquals(4, onServer(requestedUuid, "eldEventRecordStatusInt"));
        assertEquals(1, onServer(offDutyUuid, "eldEventRecordStatusInt"));
    }

    @Test
    public void theVehicleAndTrailerPickedBeforeAcceptingAreKeptWithTheEdit() throws Exception {
        EditConfirmationActivity confirmation = openProposal();
        // the accept's vehicle dialog (asked when a requested event has no vehicle), its save as OnClickDispatcher runs it
        AddVehicleEditConfirmationDialog pick = new AddVehicleEditConfirmationDialog();
        pick.show(confirmation.getSupportFragmentManager(), "AddVehicleEditConfirmationDialog");
        LogsSignIn.idle();
        pick.onVehicleSelected("102", "DEMO102");
        pick.onTrailer1Selected("T201", "TRL201", false);
        new OnClickDispatcher(pick, 15).onClick(((AlertDialog) pick.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        LogsSignIn.waitFor(confirmation::isFinishing);
        try (Realm realm = Realm.getDefaultInstance()) {
            LocalELDEdit edit = realm.where(LocalELDEdit.class).equalTo("uuid", editUuid).findFirst();
            assertEquals(7, edit.realmGet$completed());
            assertEquals("102", edit.realmGet$vehicleUnitId());
            assertEquals("T201", edit.realmGet$trailer1UnitId());
        }
        // and on the server after the upload
        upload();
        assertEquals("102", ParseRest.call("GET", row(editUuid), (JSONObject) null).getString("vehicleUnitId"));
    }
}
