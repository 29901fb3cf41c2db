package com.brilelia.eld;

import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.brilelia.eld.model.realm.RealmInterface;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

/**
 * Sends the local records to Parse on request of the driver (settings: force upload).
 */
public final class PersistService {

    /**
     * With force, records already saved (parseSaved 3) are marked modified (4) so that the upload
     * sends them again; then the upload of every class is queued.
     */
    public static void saveAll(boolean force, boolean expedite) {
        if (force) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                // The records of every class are remarked in one transaction, so they are all
                // committed together or not at all.
                realm.executeTransaction(r -> {
                    RealmUtil.setCurrentRealmTransaction();
                    for (ParseRealmBridge bridge : UploadParseWorker.classesToUpdate) {
                        // Only records in state 3 change. Records in any other state keep it.
                        for (Object saved : r.where(bridge.localClass).equalTo("parseSaved", 3).findAll()) {
                            ((RealmInterface) saved).setParseSaved(4);
                        }
                    }
                });
            }
        }
        // Queued only after the transaction is committed and the Realm closed, so the upload sees
        // the remarked records. This runs with or without force.
        ParsePersistor.newReasonForUpload("PersistService -> saveAll()");
        UploadParseWorker.enqueueUpload(expedite, false);
    }
}
