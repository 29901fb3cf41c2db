/*
 * Realm transaction that writes one diagnostic record holding the cached driver id, the company, a
 * valid system time and parseSaved = 1. The two variants differ only in the reason text. The
 * company is looked up through the realm given to the constructor, while the record is written
 * through the realm that Realm passes to execute. That constructor realm therefore has to be open
 * when the transaction runs.
 */
package com.brilelia.eld;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalELDDiagnosticData;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class DiagnosticDataTransaction implements Realm.Transaction {
    /**
     * Any value other than 0 takes the default branch, which stores the message without a prefix.
     */
    public final int classId;
    public final Realm localRealm$inlined;
    public final String message$inlined;

    public DiagnosticDataTransaction(int i, Realm realm, String str) {
        this.classId = i;
        this.localRealm$inlined = realm;
        this.message$inlined = str;
    }

    // Stores a diagnostic entry for the cached driver and company; variant 0 prefixes the reason with code 10107.
    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        switch (this.classId) {
            case 0: {
                int i = MainMenuActivity.$r8$clinit;
                RealmUtil.setCurrentRealmTransaction();
                LocalELDDiagnosticData localELDDiagnosticData = new LocalELDDiagnosticData();
                // Each run gets a newly generated UUID, so executing the same transaction twice
                // yields two separate records.
                localELDDiagnosticData.uuid = RealmObjectManager.generateUUID();
                ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                String cachedDriverId = parsePersistor.cachedDriverId;
                LocalCompany company = parsePersistor.getCompany(this.localRealm$inlined);
                // A null or empty cached id leaves driver unset, so the record carries no driver
                // rather than an empty string.
                if (cachedDriverId != null && !cachedDriverId.isEmpty()) {
                    localELDDiagnosticData.driver = cachedDriverId;
                }
                // Without a company the record is stored unlinked to any company.
                if (company != null) {
                    localELDDiagnosticData.belongsToCompany = company;
                }
                localELDDiagnosticData.dateTime = SwitchboardUtilKt.getValidSystemTime();
                // For a message "X" the stored reason is "10107 X"; concat throws on a null
                // message.
                localELDDiagnosticData.reason = "10107 ".concat(this.message$inlined);
                localELDDiagnosticData.parseSaved = 1;
                // This writes a managed copy into the transaction's realm, and the local object
                // itself stays unmanaged.
                realm.copyToRealmOrUpdate(localELDDiagnosticData);
                return;
            }
            default: {
                RealmUtil.setCurrentRealmTransaction();
                LocalELDDiagnosticData localELDDiagnosticData = new LocalELDDiagnosticData();
                localELDDiagnosticData.uuid = RealmObjectManager.generateUUID();
                ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                String cachedDriverId = parsePersistor.cachedDriverId;
                LocalCompany company = parsePersistor.getCompany(this.localRealm$inlined);
                if (cachedDriverId != null && !cachedDriverId.isEmpty()) {
                    localELDDiagnosticData.driver = cachedDriverId;
                }
                if (company != null) {
                    localELDDiagnosticData.belongsToCompany = company;
                }
                localELDDiagnosticData.dateTime = SwitchboardUtilKt.getValidSystemTime();
                // Unlike case 0, the reason keeps the message exactly as passed, so "X" stays "X".
                localELDDiagnosticData.reason = this.message$inlined;
                localELDDiagnosticData.parseSaved = 1;
                realm.copyToRealmOrUpdate(localELDDiagnosticData);
                return;
            }
        }
    }
}
