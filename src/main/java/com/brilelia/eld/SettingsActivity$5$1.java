/*
 * Applies a confirmed Canadian cycle change when the driver presses OK in the dialog built by
 * SettingsActivity$5. It stores the new cycle in a Realm transaction and reports it to the HTL
 * service when SettingsActivity.haschangedCACycle is at least 1. Only then does it show the chosen
 * value and its name on the preference.
 */
package com.brilelia.eld;

import android.content.DialogInterface;
import android.preference.ListPreference;

import com.brilelia.eld.util.ExternalSyntheticLambda1;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

public final class SettingsActivity$5$1
implements DialogInterface.OnClickListener {
    public final SettingsActivity$5 this$1;
    public final int val$newCycleInt;
    public final int val$newCaCycle;

    public SettingsActivity$5$1(SettingsActivity$5 parent, int newCycleInt, int newCaCycle) {
        this.this$1 = parent;
        this.val$newCycleInt = newCycleInt;
        this.val$newCaCycle = newCaCycle;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsActivity$5 parent = this.this$1;
        int value = parent.val$value;
        ListPreference listPreference = (ListPreference) parent.val$listPreference;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransaction(new ExternalSyntheticLambda1(this, realm, this.val$newCycleInt, 3));
        }
        if (SettingsActivity.haschangedCACycle >= 1) {
            ((HTLService) parent.val$htl).newCACycleChangeEvent(this.val$newCaCycle);
        }
        listPreference.setValue(String.valueOf(value));
        // The summary index is value minus one, so value 2 shows can_cycle_names[1]; value must be
        // at least 1 and within the array.
        listPreference.setSummary(((SettingsActivity) parent.this$0).getResources().getStringArray(R.array.can_cycle_names)[value - 1]);
    }
}
