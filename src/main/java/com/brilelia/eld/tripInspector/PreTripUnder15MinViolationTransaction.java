package com.brilelia.eld.tripInspector;

import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

import io.realm.Realm;

/**
 * Records the violation "driver completed the pre-trip inspection in under 15 minutes"
 * (regulation 16970) for the logged in driver, now, when a pre-trip is saved before 15 minutes of
 * on duty time were spent on it.
 */
public final class PreTripUnder15MinViolationTransaction implements Realm.Transaction {
    @Override
    public final void execute(Realm realm) {
        RealmUtil.setCurrentRealmTransaction();
        // The violation is stamped with getValidSystemTime at the moment the transaction runs.
        LocalHOSViolation violation = new LocalHOSViolation(16970, ParsePersistor.INSTANCE.driverId, SwitchboardUtilKt.getValidSystemTime());
        violation.parseSaved = 1;
        // A stored violation with the same primary key is replaced, not duplicated.
        realm.copyToRealmOrUpdate(violation);
    }
}
