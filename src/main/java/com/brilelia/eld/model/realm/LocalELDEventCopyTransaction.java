/*
 * Realm transaction that stores one LocalVehicleLocation, inserting it or overwriting the row with
 * the same primary key. It is meant to run through Realm's executeTransaction, which calls execute
 * inside an open write transaction.
 */
package com.brilelia.eld.model.realm;

import androidx.annotation.NonNull;

import com.brilelia.eld.util.RealmUtil;

import io.realm.ImportFlag;
import io.realm.Realm;

public final class LocalELDEventCopyTransaction implements Realm.Transaction {
    private final LocalVehicleLocation location;

    public enum Type {
        DEFAULT,
        SYNC
    }

    @NonNull private final LocalELDEventCopyTransaction.Type copyType;

    public LocalELDEventCopyTransaction(LocalVehicleLocation location, Type type) {
        this.copyType = type;
        this.location = location;
    }

    @Override
    public void execute(@NonNull Realm realm) {
        // DEFAULT and SYNC run the same two steps; a null copyType makes the switch throw
        // NullPointerException.
        switch (copyType) {
            case DEFAULT:
                RealmUtil.setCurrentRealmTransaction();
                realm.copyToRealmOrUpdate(location, new ImportFlag[0]);
                break;
            case SYNC:
                RealmUtil.setCurrentRealmTransaction();
                realm.copyToRealmOrUpdate(location, new ImportFlag[0]);
                break;
        }
    }
}
