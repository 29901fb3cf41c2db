package com.brilelia.eld.htl;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import timber.log.Timber;

/**
 * Adds idle time to a daily certification inside a Realm transaction; both classId branches do the
 * same addition, and only the default one logs it.
 */
public final class HTLService$$ExternalSyntheticLambda42 implements Realm.Transaction {
    public final int $r8$classId;
    public final long f$0;
    public final LocalELDDailyCertification f$1;

    public HTLService$$ExternalSyntheticLambda42(long idleTime, LocalELDDailyCertification certification, int classId) {
        this.$r8$classId = classId;
        this.f$0 = idleTime;
        this.f$1 = certification;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        switch (this.$r8$classId) {
            case 0: {
                RealmUtil.setCurrentRealmTransaction();
                LocalELDDailyCertification certification = this.f$1;
                // Adds to the stored value rather than replacing it, so running this twice counts
                // the idle time twice. For example, 60000 stored plus 5000 gives 65000 ms.
                certification.setIdleTimeMillis(certification.realmGet$idleTimeMillis() + this.f$0);
                return;
            }
            default: {
                RealmUtil.setCurrentRealmTransaction();
                long idleTime = this.f$0;
                Timber.tag("IDLE_TIME_DEBUG").d("Added to DC idleTime: " + idleTime + "ms");
                LocalELDDailyCertification certification = this.f$1;
                certification.setIdleTimeMillis(certification.realmGet$idleTimeMillis() + idleTime);
                return;
            }
        }
    }
}
