/*
 * Handles the two buttons of the dialog that SettingsActivity$3 shows for id 1. Id 0 queues the
 * chosen cycle through a Realm transaction and shows a toast, and any other id cancels. Both reset
 * the preference value to the driver's current Canadian cycle and dismiss the dialog.
 */
package com.brilelia.eld;

import android.content.Context;
import android.content.DialogInterface;

import com.brilelia.eld.util.ExternalSyntheticLambda1;

import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import com.brilelia.eld.util.ToastUtil;

public final class SettingsActivity$6$1
implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final SettingsActivity$3 this$1;

    public SettingsActivity$6$1(SettingsActivity$3 outer, int classId) {
        this.$r8$classId = classId;
        this.this$1 = outer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.$r8$classId) {
            case 0: {
                SettingsActivity$3 outer = this.this$1;
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    // The queued cycle is the value held by the SettingsActivity$3 that built the
                    // dialog.
                    realm.executeTransaction(new ExternalSyntheticLambda1(this, realm, outer.val$value, 4));
                }
                // The change is only queued, so the preference keeps showing the current cycle
                outer.val$listPreference.setValue(String.valueOf(ParsePersistor.INSTANCE.getDriverHourCycleCanadaInt()));
                Context context = outer.this$0;
                ToastUtil.makeToast(context, context.getString(R.string.cycle_change_queued), false);
                dialog.dismiss();
                return;
            }
            default: {
                // Only the value is reset here; neither branch changes the preference summary.
                this.this$1.val$listPreference.setValue(String.valueOf(ParsePersistor.INSTANCE.getDriverHourCycleCanadaInt()));
                dialog.dismiss();
                return;
            }
        }
    }
}
