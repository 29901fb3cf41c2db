/*
 * Serves as two callbacks: an Rx Action1 that only logs a heartbeat confirmation and ignores its
 * argument, and a Realm transaction that writes a fixed SIM provider name into a new diagnostic
 * record and also stores it as a general string setting.
 */
package com.brilelia.eld.util;


import com.brilelia.eld.model.realm.LocalELDDiagnosticData;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import rx.functions.Action1;

import timber.log.Timber;

/** Main thread check plus several small callbacks. */
public final class IMainThreadChecker$_CC
        implements
        Realm.Transaction,
        Action1 {

    //  heartbeat send 成功时调用
    @Override
    public void call(Object input) {
        Timber.i("heartbeat sent and confirmed");
    }

    //  SimProvider
    @Override
    public void execute(Realm realm) {
        RealmUtil.setCurrentRealmTransaction();
        LocalELDDiagnosticData localELDDiagnosticData = new LocalELDDiagnosticData();
        // Each execution gets a freshly generated UUID for the new record.
        localELDDiagnosticData.realmSet$uuid(RealmObjectManager.generateUUID());
        localELDDiagnosticData.realmSet$simProvider("DemoCarrier");
        realm.insertOrUpdate(localELDDiagnosticData);
        // Stores the same provider name through the general store rather than through the realm
        // passed in.
        LocalGeneral.putString("SimCarrier", "DemoCarrier");
    }
}
