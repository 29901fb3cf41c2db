/*
 * Confirm handler that turns off auto-accept of edits. It finds the current driver's
 * LocalDriverModule by the driver id held in ParsePersistor. It then runs the disabling
 * transaction from SettingsActivity$CheckForUpdateFragment$3$$ExternalSyntheticLambda0 with id 0,
 * and finally unchecks the checkbox.
 */
package com.brilelia.eld;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Case;

public final class SettingsActivity$CheckForUpdateFragment$3 implements DialogInterface.OnClickListener {
    public final /* synthetic */ CheckBoxPreference val$autoAcceptEditPref;

    public SettingsActivity$CheckForUpdateFragment$3(CheckBoxPreference checkBoxPreference) {
        this.val$autoAcceptEditPref = checkBoxPreference;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        // try-with-resources closes this Realm even when the query or the transaction throws. The
        // found object must not be used after the block ends.
        try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
            String driverId = ParsePersistor.INSTANCE.driverId;
            // With no driver id, or no matching record, nothing is stored, but the checkbox is
            // still unchecked below.
            if (driverId != null && !driverId.isEmpty()) {
                RealmQuery query = defaultInstance.where(LocalDriverModule.class);
                // The match is exact and case-sensitive, and findFirst returns null when no record
                // matches.
                query.equalTo("driver", driverId, Case.SENSITIVE);
                LocalDriverModule localDriverModule = (LocalDriverModule) query.findFirst();
                if (localDriverModule != null) {
                    defaultInstance.executeTransaction(new SettingsActivity$CheckForUpdateFragment$3$$ExternalSyntheticLambda0(localDriverModule, 0));
                }
            }
        }
        this.val$autoAcceptEditPref.setChecked(false);
    }
}
