package com.brilelia.eld.rtl;

import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Case;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Replaces the enabled violations of one driver whose trigger time is in [start, end] with the
 * given list.
 */
public final /* synthetic */ class RTLRuleService$$ExternalSyntheticLambda2 implements Realm.Transaction {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ long f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ ArrayList f$3;

    public /* synthetic */ RTLRuleService$$ExternalSyntheticLambda2(String driverId, long start, long end, ArrayList violations) {
        this.f$0 = driverId;
        this.f$1 = start;
        this.f$2 = end;
        this.f$3 = violations;
    }

    @Override
    public final void execute(Realm realm) {
        String driverId = this.f$0;
        long start = this.f$1;
        long end = this.f$2;
        ArrayList violations = this.f$3;
        RealmUtil.setCurrentRealmTransaction();
        try {
            RealmQuery query = realm.where(LocalHOSViolation.class);
            query.equalTo("driver", driverId, Case.SENSITIVE);
            query.between("triggerTime", start, end);
            query.equalTo("disabled", Boolean.FALSE);
            LocalHOSViolation.saveDeltaToDB(realm, query.findAll(), violations);
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
    }
}
