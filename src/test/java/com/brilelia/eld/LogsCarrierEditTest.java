package com.brilelia.eld;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.SwitchboardUtilKt;

import io.realm.Realm;
import io.realm.Sort;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Job 11: the carrier proposes to put yesterday's 12:06 off-duty change to on duty; the driver
 * accepts or rejects it from the logs menu's edits. The proposal is what the app stores when it
 * downloads an ELDEdit (LocalELDEdit.loadFromParse): requested events waiting (status 3), the
 * events they replace, requested by someone other than the driver.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogsCarrierEditTest {

    private String offDutyUuid;
    private String requestedUuid;
    private String editUuid;

    private EditConfirmationActivity openProposal() {
        MainMenuActivity menu = LogsSignIn.signIn("demodriver", "demodriver1");
        try (Realm realm = Realm.getDefaultInstance()) {
            String driverId = ParsePersistor.INSTANCE.driverId;
            // yesterday (the days newest first: today, yesterday, the day before) and its first off duty, at 12:06
            LocalELDDailyCertification day = realm.where(LocalELDDailyCertification.class).equalTo("driver", driverId)
                    .sort("startTimeUTC", Sort.DESCENDING).findAll().get(1);
            LocalELDEvent offDuty = realm.where(LocalELDEvent.class).equalTo("localEldDailyCertification.uuid", day.realmGet$uuid())
                    .equalTo("eldEventTypeCodeInt", 11).equalTo("eldEventRecordStatusInt", 1)
                    .sort("eventDateTime", Sort.ASCENDING).findFirst();
            offDutyUuid = offDuty.realmGet$uuid();
            realm.executeTransaction(r -> {
                LocalELDEvent onDuty = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, offDuty.realmGet$eventDateTime(),
                        false, 14, false, false, true, 0, 0, 0, 0, 0, 0, false, false);
                onDuty.setLocalEldDailyCertification(day);
                RealmObjectManager.manage(r, onDuty);
                requestedUuid = onDuty.realmGet$uuid();
                LocalELDEdit edit = new LocalELDEdit();
                edit.realmSet$driver(driverId);
                edit.realmSet$requestedBy("carrierSafetyUser");
                edit.realmSet$belongsToCompany(LocalGeneral.INSTANCE.getCompanyObjectId());
                edit.realmSet$requestedAt(SwitchboardUtilKt.getValidSystemTime());
                edit.realmSet$completed(0);
                edit.realmSet$localDailyCertification(day);
                RealmObjectManager.manage(r, edit);
                editUuid = edit.getUUID();
                LocalELDEdit stored = RealmObjectManager.findByUUID(r, LocalELDEdit.class, editUuid);
                stored.realmGet$requestedEvents().add(RealmObjectManager.findByUUID(r, LocalELDEvent.class, requestedUuid));
                stored.realmGet$inactiveEvents().add(offDuty);
            });
        }
        // The edit's row in the logs menu's edits list opens this (IncompleteEditsActivity's item click);
        // other helpers' tests leave carrier edits on the shared server that the list would show too.
        Intent open = new Intent(menu, EditConfirmationActivity.class).putExtra("singleEditUUID", editUuid);
        return Robolectric.buildActivity(EditConfirmationActivity.class, open).setup().get();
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
