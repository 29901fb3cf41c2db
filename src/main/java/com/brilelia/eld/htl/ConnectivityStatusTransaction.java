/*
 * Inserts one engine-module connectivity status into Realm inside a transaction, marking it with
 * parseSaved 1 first.
 */
package com.brilelia.eld.htl;

import android.util.Log;

import com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

public final class ConnectivityStatusTransaction implements Realm.Transaction {
    public final LocalEngineModuleConnectivityStatus status;

    public final int classId;

    public ConnectivityStatusTransaction(LocalEngineModuleConnectivityStatus status, int classID) {
        this.classId = classID;

        this.status = status;

    }

    @Override
    public void execute(Realm realm) {
        // Both branches do the same write; classId 0 only adds a debug log line first.
        switch (classId) {
            case 0:
                RealmUtil.setCurrentRealmTransaction();
                Log.d("HTLservice", "5691 generate once");
                // Set before copyToRealm, so the stored copy carries the value.
                status.parseSaved = 1;
                realm.copyToRealm(status);
                break;

            default:
                RealmUtil.setCurrentRealmTransaction();
                status.parseSaved = 1;
                realm.copyToRealm(status);
        }
    }
}
