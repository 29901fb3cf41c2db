/*
 * Saves a recalculated set of HOS violations for one driver and one time window as a Realm
 * transaction, which compareViolationDelta runs through executeTransactionAsync.
 */
package com.brilelia.eld.rtl;

import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Case;

import java.util.ArrayList;

import timber.log.Timber;

public final /* synthetic */ class RTLRuleService$$ExternalSyntheticLambda2 implements Realm.Transaction {
    public final /* synthetic */ String driverId;
    public final /* synthetic */ long start;
    public final /* synthetic */ long end;
    public final /* synthetic */ ArrayList violations;

    public /* synthetic */ RTLRuleService$$ExternalSyntheticLambda2(String driverId, long start, long end, ArrayList violations) {
        this.driverId = driverId;
        this.start = start;
        this.end = end;
        this.violations = violations;
    }

    @Override
    public final void execute(Realm realm) {
        String driverId = this.driverId;
        long start = this.start;
        long end = this.end;
        ArrayList violations = this.violations;
        RealmUtil.setCurrentRealmTransaction();
        try {
            // The stored violations are queried again here rather than passed in, because this
            // body runs on the asynchronous transaction's own Realm, where results from the
            // caller's thread cannot be used. The filters are the same as in
            // compareViolationDelta.
            RealmQuery query = realm.where(LocalHOSViolation.class);
            query.equalTo("driver", driverId, Case.SENSITIVE);
            query.between("triggerTime", start, end);
            query.equalTo("disabled", Boolean.FALSE);
            LocalHOSViolation.saveDeltaToDB(realm, query.findAll(), violations);
        } catch (Exception e) {
            // The exception is logged and not rethrown, so the transaction still commits whatever
            // was written before the failure.
            Timber.Forest.e(e);
        }
    }
}
