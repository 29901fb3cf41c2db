/*
 * Runs inside a Realm transaction: it looks up the LocalTripDefect by uuid and, when found, sets
 * fixed and parseSaved 4 on that managed object. Realm writes the change when the transaction
 * commits.
 */
package com.brilelia.eld.tripInspector;

import com.brilelia.eld.model.realm.LocalTripDefect;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

/**
 * The driver confirmed that a listed defect is fixed: the stored defect (found by uuid) is marked
 * fixed and queued for upload.
 */
public final class FixDefectTransaction implements Realm.Transaction {
    public final String uuid;

    public FixDefectTransaction(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public final void execute(Realm realm) {
        RealmUtil.setCurrentRealmTransaction();
        LocalTripDefect defect = RealmObjectManager.findByUUID(realm, LocalTripDefect.class, uuid);
        // An unknown uuid changes nothing and raises no error.
        if (defect != null) {
            defect.realmSet$fixed(true);
            defect.setParseSaved(4);
        }
    }
}
