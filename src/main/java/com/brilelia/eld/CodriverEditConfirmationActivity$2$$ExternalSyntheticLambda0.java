/*
 * Realm transaction bodies for the skip button, chosen by the action code: 0 sets completed to 2
 * on the activity's editSingle and writes it with copyToRealmOrUpdate, and any other value saves
 * selectedEdit. Both branches first call RealmUtil.setCurrentRealmTransaction and work on the
 * Realm passed to execute.
 */
package com.brilelia.eld;

import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

public final class CodriverEditConfirmationActivity$2$$ExternalSyntheticLambda0 implements Realm.Transaction {
    // 0 = mark the single edit as completed with status 2, anything else = save the selected edit
    public final int action;
    public final CodriverEditConfirmationActivity$1 listener;

    public CodriverEditConfirmationActivity$2$$ExternalSyntheticLambda0(CodriverEditConfirmationActivity$1 listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void execute(Realm realm) {
        switch (action) {
            case 0: {
                RealmUtil.setCurrentRealmTransaction();
                CodriverEditConfirmationActivity activity = listener.activity;
                activity.editSingle.realmSet$completed(2);
                realm.copyToRealmOrUpdate(activity.editSingle);
                return;
            }
            default: {
                RealmUtil.setCurrentRealmTransaction();
                // The flags are set on the managed object that copyToRealmOrUpdate returns, so
                // they persist in this transaction; the detached selectedEdit held by the activity
                // keeps its old values.
                LocalELDEdit edit = realm.copyToRealmOrUpdate(listener.activity.selectedEdit);
                edit.realmSet$parseSaved(7);
                edit.realmSet$completed(1);
                return;
            }
        }
    }
}
