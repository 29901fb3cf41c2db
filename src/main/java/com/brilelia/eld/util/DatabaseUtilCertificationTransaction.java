/*
 * Realm transaction that sets a daily certification to certified or uncertified, with classId
 * choosing the branch. Both branches call RealmUtil.setCurrentRealmTransaction and set parseSaved
 * to 4 before changing the certified flag.
 */
package com.brilelia.eld.util;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;

import io.realm.Realm;


public final class DatabaseUtilCertificationTransaction implements Realm.Transaction {

    public final LocalELDDailyCertification certification;
    public final int classId;

    public DatabaseUtilCertificationTransaction(LocalELDDailyCertification certification, int classId) {
        this.classId = classId;
        this.certification = certification;
    }

    @Override
    public void execute(Realm realm) {
        switch (classId) {
            // classId 0 also stamps the certification time from
            // SwitchboardUtilKt.getValidSystemTime and does not copy the object, so the
            // certification must already be managed by this realm for the changes to be stored.
            case 0:
                RealmUtil.setCurrentRealmTransaction();
                certification.realmSet$parseSaved(4);
                certification.setCertified(true);
                certification.setDateOfCertifiedRecord(SwitchboardUtilKt.getValidSystemTime());
                break;
            // Any other classId clears the certified flag and writes the object with
            // copyToRealmOrUpdate, which inserts it or overwrites the row with the same primary
            // key.
            default:
                RealmUtil.setCurrentRealmTransaction();
                certification.realmSet$parseSaved(4);
                certification.setCertified(false);
                realm.copyToRealmOrUpdate(certification);
                break;
        }
    }
}
