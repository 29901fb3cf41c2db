/*
 * Records a diagnostic entry inside a Realm transaction. Each execute call builds one new
 * LocalELDDiagnosticData with a fresh UUID, the given reason and a validated system time, adds the
 * cached driver id and the company when they are available, and stores it. The company is looked
 * up through the Realm passed to the constructor, not through the transaction's Realm.
 */
package com.brilelia.eld.util;

import androidx.annotation.NonNull;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalELDDiagnosticData;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Realm;

/**
 * Writes debug data
 */
public final class DiagnosticDataWriter implements Realm.Transaction {

    private final @NonNull Realm companyRealm;
    private final @NonNull String reason;

    public DiagnosticDataWriter(Realm realm, String reason) {
        companyRealm = realm;
        this.reason = reason;
    }


    @Override
    public void execute(Realm realm) {
        RealmUtil.setCurrentRealmTransaction();
        LocalELDDiagnosticData diagnosticData = new LocalELDDiagnosticData();

        diagnosticData.realmSet$uuid(RealmObjectManager.generateUUID());

        String currentDriverId = ParsePersistor.INSTANCE.getCachedDriverId();
        LocalCompany company = ParsePersistor.INSTANCE.getCompany(companyRealm);

        // An empty driver id is treated like null, so the driver stays unset.
        if (currentDriverId != null && !currentDriverId.isEmpty()) {
            diagnosticData.realmSet$driver(currentDriverId);
        }

        if (company != null) {
            diagnosticData.realmSet$belongsToCompany(company);
        }

        diagnosticData.realmSet$dateTime(SwitchboardUtilKt.getValidSystemTime());
        diagnosticData.realmSet$reason(reason);
        diagnosticData.realmSet$parseSaved(1);
        realm.copyToRealmOrUpdate(diagnosticData);
    }

}
