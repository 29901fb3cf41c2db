/*
 * Cancel handler for the auto-accept prompt that resets the checkbox to the flag stored for the
 * current driver, then cancels the dialog. The driver is found the same way as in the confirm
 * handler, by the ParsePersistor driver id.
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

public final class SettingsActivity$CheckForUpdateFragment$5 implements DialogInterface.OnClickListener {
    public final /* synthetic */ CheckBoxPreference val$autoAcceptEditPref;

    public SettingsActivity$CheckForUpdateFragment$5(CheckBoxPreference checkBoxPreference) {
        this.val$autoAcceptEditPref = checkBoxPreference;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
            String driverId = ParsePersistor.INSTANCE.driverId;
            // Without a driver id or a stored record the checkbox keeps whatever state it has.
            // Only a found record sets it.
            if (!(driverId == null || driverId.isEmpty())) {
                RealmQuery query = defaultInstance.where(LocalDriverModule.class);
                query.equalTo("driver", driverId, Case.SENSITIVE);
                LocalDriverModule localDriverModule = (LocalDriverModule) query.findFirst();
                if (localDriverModule != null) {
                    // The stored flag is read while the Realm is still open; a read after the try
                    // block would act on a closed instance.
                    if (localDriverModule.realmGet$enabledAutoAcceptEdit()) {
                        this.val$autoAcceptEditPref.setChecked(true);
                    } else {
                        this.val$autoAcceptEditPref.setChecked(false);
                    }
                }
            }
        }
        // Runs in every case, after the Realm has been closed.
        dialogInterface.cancel();
    }
}
