package com.brilelia.eld;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Fingerprints (certification signatures) registered on daily certifications by their timestamp.
 */
public final class DigitalFingerprintUtils {
    /**
     * Clears the fingerprint with this timestamp from the certifications that hold it; when
     * inTransaction is false the change runs in its own transaction.
     */
    public static void unRegisterFingerprint(long fingerprintTimestamp, Realm realm, boolean inTransaction) {
        // A timestamp of 0 marks a certification with no fingerprint. Clearing 0 would match every
        // unsigned row, so the method returns without touching the realm.
        if (fingerprintTimestamp == 0L) {
            return;
        }
        Realm.Transaction clear = r -> {
            RealmResults<LocalELDDailyCertification> certs = r.where(LocalELDDailyCertification.class)
                    .equalTo("fingerprintTimestamp", fingerprintTimestamp).findAll();
            for (LocalELDDailyCertification cert : certs) {
                cert.realmSet$fingerprintTimestamp(0L);
            }
        };
        // Realm does not allow nested transactions, so inside a caller's transaction the change
        // runs directly.
        if (inTransaction) {
            clear.execute(realm);
        } else {
            realm.executeTransaction(clear);
        }
    }
}
