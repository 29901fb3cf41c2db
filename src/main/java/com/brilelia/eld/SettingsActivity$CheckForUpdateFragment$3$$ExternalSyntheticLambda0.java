/*
 * Realm transaction body that writes the auto-accept-edit flag of one driver record. The flag is
 * turned off for $r8$classId 0 and on for any other value. Both branches also set parseSaved to 4
 * and then upsert the record with copyToRealmOrUpdate, so it is stored whether or not the realm
 * already holds it.
 */
package com.brilelia.eld;

import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

public final /* synthetic */ class SettingsActivity$CheckForUpdateFragment$3$$ExternalSyntheticLambda0 implements Realm.Transaction {
    /**
     * 0 disables auto-accept, and every other value enables it.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LocalDriverModule driverModule;

    public /* synthetic */ SettingsActivity$CheckForUpdateFragment$3$$ExternalSyntheticLambda0(LocalDriverModule localDriverModule, int i) {
        this.$r8$classId = i;
        this.driverModule = localDriverModule;
    }

    public final void execute(Realm realm) {
        int i = this.$r8$classId;
        LocalDriverModule localDriverModule = this.driverModule;
        switch (i) {
            case 0:
                // This runs inside the write transaction that execute is given, which the
                // realmSet$ setters on a managed object require.
                RealmUtil.setCurrentRealmTransaction();
                localDriverModule.realmSet$enabledAutoAcceptEdit(false);
                localDriverModule.realmSet$parseSaved(4);
                realm.copyToRealmOrUpdate(localDriverModule);
                return;
            default:
                RealmUtil.setCurrentRealmTransaction();
                localDriverModule.realmSet$enabledAutoAcceptEdit(true);
                localDriverModule.realmSet$parseSaved(4);
                realm.copyToRealmOrUpdate(localDriverModule);
                return;
        }
    }
}
