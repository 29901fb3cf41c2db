/*
 * A Realm transaction that does one of several tasks chosen by $r8$classId. Only classId 11
 * changes anything; every other id commits an empty transaction.
 */
package com.brilelia.eld;

import com.brilelia.eld.model.realm.LocalELDEvent;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Realm transaction whose task is chosen by $r8$classId. classId 11 (the settings' re-upload of
 * the last five days) marks every event in events as modified (parseSaved 4), so that the upload
 * worker's modified query sends them again with their objectIds.
 */
public final /* synthetic */ class DriverViewActivity$$ExternalSyntheticLambda3 implements Realm.Transaction {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object events;

    public /* synthetic */ DriverViewActivity$$ExternalSyntheticLambda3(Object events, int classId) {
        this.$r8$classId = classId;
        this.events = events;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        switch (this.$r8$classId) {
            case 11:
                // For classId 11, events must be a RealmResults of LocalELDEvent, or the casts
                // throw. The setter is allowed because execute runs inside the write transaction,
                // and empty results change nothing.
                for (Object event : (RealmResults) this.events) {
                    ((LocalELDEvent) event).realmSet$parseSaved(4);
                }
                return;
            default:
                return;
        }
    }
}
