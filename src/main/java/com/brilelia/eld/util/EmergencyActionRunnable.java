/*
 * Runs one of three deferred actions, chosen by classId, on an untyped target that must match that
 * id. 0 restarts the app from a Context, 1 completes a codriver edit confirmation from a CallBack,
 * and any other value checks a BluetoothLEController. A target of the wrong type fails with a
 * ClassCastException at run time.
 */
package com.brilelia.eld.util;

import android.content.Context;

import com.brilelia.eld.CodriverEditConfirmationActivity;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.controller.BluetoothLEController;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.service.intentService.UploadParseEventsIntentService;

import io.realm.Realm;

import timber.log.Timber;

public final class EmergencyActionRunnable implements Runnable {

    private final Object target;
    private final int classId;

    @Override
    public void run() {
        switch (classId) {
            case 0:
                EmergencyUtil.restartApp((Context) target);
                break;
            // Although it sits before case 1, this branch runs for every classId except 0 and 1.
            // If the controller did not come back connected, Bluetooth is switched off through
            // setBluetooth(false).
            default:
                BluetoothLEController controller = (BluetoothLEController) target;
                if (controller.cameBackConnected) {
                    Timber.i("Connectivity: Verified in Runnable");
                } else {
                    // was not connected
                    Timber.i("Connectivity: Caught in Runnable. Restarting BT ");
                    controller.setBluetooth(false);
                }
                break;
            case 1:
                CodriverEditConfirmationActivity.CallBack callBack = (CodriverEditConfirmationActivity.CallBack) target;
                // With no selected edit nothing is written, but the upload and finish below still
                // run.
                if (callBack.activity.selectedEdit != null) {
                    // The Realm is open only for this block and is closed by try-with-resources.
                    try (Realm realm = RealmUtil.getDefaultInstance()) {

                        CodriverEditConfirmationActivity.assignSequenceIds(callBack.activity, realm);

                        LocalELDEvent.acceptRequestedEdits(realm, callBack.activity.currentRequestedEvents);
                        LocalELDEvent.acceptInactiveEdits(realm, callBack.activity.currentInactiveEvents);

                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The accepted edit is marked completed (1), as the screen's
                                // accept task (ExternalSyntheticLambda4 19) does.
                                callBack.activity.selectedEdit.realmSet$completed(1);
                                realm.insertOrUpdate(callBack.activity.selectedEdit);
                            }
                        });

                        // The certification linked to the edit, if there is one, is decertified
                        // only after the edit has been saved as completed.
                        LocalELDDailyCertification cert = callBack.activity.selectedEdit.realmGet$localDailyCertification();
                        if (cert != null) {
                            cert.decertify();
                        }

                        Timber.d("Recaclulating");
                        // Rule recalculation comes last, once the edit is stored and marked
                        // completed.
                        RTLRuleService.INSTANCE
                                .recalculateAfterEdit(
                                        callBack.activity.selectedEdit);
                    }
                }
                // Runs whether or not an edit was selected, and then the confirmation activity is
                // closed.
                UploadParseEventsIntentService.upload();
                callBack.activity.finish();
                break;
        }
    }

    public EmergencyActionRunnable(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }
}
