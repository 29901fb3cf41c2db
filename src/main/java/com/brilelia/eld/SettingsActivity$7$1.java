/*
 * Handles both buttons of the cycle confirmation dialog. The selector stored at construction picks
 * the path: 0 takes the confirm path and any other value takes the cancel path. The confirm path
 * writes inside a Realm transaction, using the value held by the enclosing settings object. Both
 * paths then reset the list preference to the cycle ParsePersistor reports and dismiss the dialog.
 */
package com.brilelia.eld;

import android.content.Context;
import android.content.DialogInterface;

import com.brilelia.eld.util.ExternalSyntheticLambda1;

import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import com.brilelia.eld.util.ToastUtil;

public final class SettingsActivity$7$1 implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final SettingsActivity$3 this$1;

    public SettingsActivity$7$1(SettingsActivity$3 outer, int classId) {
        this.$r8$classId = classId;
        this.this$1 = outer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.$r8$classId) {
            case 0: {
                // Confirm: queue the cycle change, then show the currently active cycle
                SettingsActivity$3 outer = this.this$1;
                // The try-with-resources closes the Realm instance once the synchronous
                // transaction returns. That happens before the preference and toast work below.
                try (Realm localRealm = RealmUtil.getDefaultInstance()) {
                    int value = outer.val$value;
                    localRealm.executeTransaction(new ExternalSyntheticLambda1(this, localRealm, value, 5));
                }
                // The list shows the cycle ParsePersistor currently reports, not the value just
                // chosen, which matches the queued-change toast that follows.
                outer.val$listPreference.setValue(String.valueOf(ParsePersistor.INSTANCE.getDriverHourCycleUSAInt()));
                Context context = outer.this$0;
                ToastUtil.makeToast(context, context.getString(R.string.cycle_change_queued), false);
                dialog.dismiss();
                return;
            }
            default:
                // Cancel: restore the preference to the current cycle
                this.this$1.val$listPreference.setValue(String.valueOf(ParsePersistor.INSTANCE.getDriverHourCycleUSAInt()));
                dialog.dismiss();
                return;
        }
    }
}
