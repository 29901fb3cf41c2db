/*
 * Realm transaction that moves an edit to a new status chosen by classId. Values 0, 1 and 2 set
 * completed to 2 and parseSaved to 6 on the edit. Values 3 and 4 set completed to 1 and parseSaved
 * to 7, and also give every requested event record status 4 and parseSaved 4. Any other value
 * first copies the edit into the realm and applies the 2 and 6 pair to the managed copy.
 */
package com.brilelia.eld.util;

import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;

import io.realm.ImportFlag;
import io.realm.Realm;

import java.util.Iterator;

public final class DatabaseUtilEditStatusTransaction implements Realm.Transaction {

    public final LocalELDEdit edit;
    public final int classId;

    public DatabaseUtilEditStatusTransaction(LocalELDEdit edit, int classId) {
        this.classId = classId;
        this.edit = edit;
    }

    @Override
    public void execute(Realm realm) {
        switch (classId) {
            case 0:
                RealmUtil.setCurrentRealmTransaction();
                edit.realmSet$completed(2);
                edit.realmSet$parseSaved(6);
                break;
            case 1:
                RealmUtil.setCurrentRealmTransaction();
                edit.realmSet$completed(2);
                edit.realmSet$parseSaved(6);
                break;
            case 2:
                RealmUtil.setCurrentRealmTransaction();
                edit.realmSet$completed(2);
                edit.realmSet$parseSaved(6);
                break;
            case 3:
                RealmUtil.setCurrentRealmTransaction();
                edit.realmSet$completed(1);
                edit.realmSet$parseSaved(7);
                // The loop walks the edit's own requestedEvents list, so only events already
                // attached to the edit change; with an empty list only the edit itself is updated.
                for (Iterator<LocalELDEvent> iterator = edit
                        .realmGet$requestedEvents().iterator(); iterator.hasNext(); ) {
                    LocalELDEvent editEvent = iterator.next();
                    editEvent.realmSet$eldEventRecordStatusInt(4);
                    editEvent.realmSet$parseSaved(4);
                }
                break;
            case 4:
                RealmUtil.setCurrentRealmTransaction();
                edit.realmSet$completed(1);
                edit.realmSet$parseSaved(7);
                for (Iterator<LocalELDEvent> iterator = edit
                        .realmGet$requestedEvents().iterator(); iterator.hasNext(); ) {
                    LocalELDEvent editEvent = iterator.next();
                    editEvent.realmSet$eldEventRecordStatusInt(4);
                    editEvent.realmSet$parseSaved(4);
                }
                break;
            default:
                RealmUtil.setCurrentRealmTransaction();
                // An empty ImportFlag array makes copyToRealmOrUpdate use its default import
                // behaviour.
                ImportFlag[] flags = new ImportFlag[0];
                LocalELDEdit realmEdit = realm.copyToRealmOrUpdate(edit, flags);
                // The fields are set on the returned managed object rather than on edit, because
                // the managed copy is the one stored by this transaction.
                realmEdit.realmSet$parseSaved(6);
                realmEdit.realmSet$completed(2);
                break;
        }
    }
}
