package com.brilelia.eld;

import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

/**
 * Stores the driver's confirmed choice to auto accept edits: the driver module of the logged in
 * driver gets enabledAutoAcceptEdit and is queued for upload. Runs on its own thread.
 */
public final class EnableAutoAcceptEditTask implements Runnable {
    @Override
    public final void run() {
        String driverId = ParsePersistor.INSTANCE.driverId;
        // With no signed-in driver, nothing is stored and no upload is queued.
        if (driverId == null || driverId.isEmpty()) {
            return;
        }
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Matched on the driver's id. If no module is stored, the task ends without an upload.
            LocalDriverModule module = realm.where(LocalDriverModule.class).equalTo("driver", driverId).findFirst();
            if (module == null) {
                return;
            }
            realm.executeTransaction(transactionRealm -> {
                module.realmSet$enabledAutoAcceptEdit(true);
                // parseSaved 4 marks the module modified for the upload queued below.
                module.setParseSaved(4);
            });
        }
        // Queued only after the transaction has committed.
        ParsePersistor.newReasonForUpload("EnableAutoAcceptEditTask -> auto accept edit enabled");
        UploadParseWorker.Companion.enqueueUpload(false, false);
    }
}
