/*
 * Realm transaction body whose kind picks the write: kinds 0 and 1 delete every object in the
 * captured Realm, while kind 2 and the remaining kinds insert one LocalELDDiagnosticData record
 * that differs only in its reason text. Each kind first calls
 * RealmUtil.setCurrentRealmTransaction, and the record kinds fill the driver and company from
 * ParsePersistor. It is passed to executeTransaction, so each write commits or rolls back as a
 * whole.
 */
package com.brilelia.eld;

import com.brilelia.eld.hal.bgService.TrackerService;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalELDDiagnosticData;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.text.SimpleDateFormat;

import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class RealmWipeTransaction implements Realm.Transaction {
    public final int kind;
    public final Realm capturedRealm;

    public RealmWipeTransaction(Realm realm, int kind) {
        this.kind = kind;
        this.capturedRealm = realm;
    }

    @Override
    public final void execute(Realm realm) {
        Realm ownRealm = this.capturedRealm;
        switch (this.kind) {
            case 0:
                RealmUtil.setCurrentRealmTransaction();
                // Deletes through the Realm given to the constructor, not the execute parameter;
                // the callers shown pass the same instance to both.
                ownRealm.deleteAll();
                return;
            case 1:
                RealmUtil.setCurrentRealmTransaction();
                ownRealm.deleteAll();
                return;
            case 2:
                int flag = SettingsActivity.CheckForUpdateFragment.ClearDataDialog.initFlag;
                RealmUtil.setCurrentRealmTransaction();
                LocalELDDiagnosticData localELDDiagnosticData = new LocalELDDiagnosticData();
                localELDDiagnosticData.uuid = RealmObjectManager.generateUUID();
                ParsePersistor persistor = ParsePersistor.INSTANCE;
                String driverId = persistor.driverId;
                LocalCompany company = persistor.getCompany(ownRealm);
                // A null or empty driver id leaves the driver field unset, and a missing company
                // leaves belongsToCompany unset.
                if (driverId != null && !driverId.isEmpty()) {
                    localELDDiagnosticData.driver = driverId;
                }
                if (company != null) {
                    localELDDiagnosticData.belongsToCompany = company;
                }
                localELDDiagnosticData.dateTime = SwitchboardUtilKt.getValidSystemTime();
                // The reason string is the only field that tells this settings-triggered record
                // apart from the default kind's record.
                localELDDiagnosticData.reason = "plm from settings";
                // The record is written to the transaction's Realm, while the company was looked
                // up in the captured one.
                localELDDiagnosticData.parseSaved = 1;
                realm.copyToRealmOrUpdate(localELDDiagnosticData);
                return;
            default:
                SimpleDateFormat simpleDateFormat = TrackerService.dateFormat;
                RealmUtil.setCurrentRealmTransaction();
                LocalELDDiagnosticData localELDDiagnosticData2 = new LocalELDDiagnosticData();
                localELDDiagnosticData2.uuid = RealmObjectManager.generateUUID();
                ParsePersistor persistor2 = ParsePersistor.INSTANCE;
                String driverId2 = persistor2.driverId;
                LocalCompany company2 = persistor2.getCompany(ownRealm);
                if (driverId2 != null && !driverId2.isEmpty()) {
                    localELDDiagnosticData2.driver = driverId2;
                }
                if (company2 != null) {
                    localELDDiagnosticData2.belongsToCompany = company2;
                }
                localELDDiagnosticData2.dateTime = SwitchboardUtilKt.getValidSystemTime();
                // Same record as kind 2 apart from this reason value.
                localELDDiagnosticData2.reason = "10103";
                localELDDiagnosticData2.parseSaved = 1;
                realm.copyToRealmOrUpdate(localELDDiagnosticData2);
                return;
        }
    }
}
