/*
 * Realm transaction that adds a captured idle duration to a daily certification's stored idle
 * time. Both modes do the same addition, and only the default mode also logs the amount under the
 * IDLE_TIME_DEBUG tag.
 */
package com.brilelia.eld.htl;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import timber.log.Timber;

public final class HTLService$$ExternalSyntheticLambda42 implements Realm.Transaction {
    public final int $r8$classId;
    public final long idleTime;
    public final LocalELDDailyCertification certification;

    public HTLService$$ExternalSyntheticLambda42(long idleTime, LocalELDDailyCertification certification, int classId) {
        this.$r8$classId = classId;
        this.idleTime = idleTime;
        this.certification = certification;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        switch (this.$r8$classId) {
            case 0: {
                RealmUtil.setCurrentRealmTransaction();
                LocalELDDailyCertification certification = this.certification;
                // The read and the write happen in the same transaction, so an existing 60000 ms
                // plus an idleTime of 5000 ms stores 65000 ms, and a negative idleTime lowers the
                // total.
                certification.setIdleTimeMillis(certification.realmGet$idleTimeMillis() + this.idleTime);
                return;
            }
            default: {
                RealmUtil.setCurrentRealmTransaction();
                long idleTime = this.idleTime;
                Timber.tag("IDLE_TIME_DEBUG").d("Added to DC idleTime: " + idleTime + "ms");
                LocalELDDailyCertification certification = this.certification;
                certification.setIdleTimeMillis(certification.realmGet$idleTimeMillis() + idleTime);
                return;
            }
        }
    }
}
