/*
 * Handles a new Canadian cycle chosen in the settings list preference. Values 3, 6 and 7 are
 * stored at once in a Realm transaction and shown on the preference. Any other value opens a
 * confirmation dialog. Its OK button, SettingsActivity$5$1, stores the derived cycle and updates
 * the preference, and its Cancel button, SettingsActivity$5$2 with id 0, restores the current
 * cycle. The fields are filled by the four-argument constructor and read later by those listeners.
 */
package com.brilelia.eld;

import android.content.Context;
import android.preference.ListPreference;

import androidx.appcompat.app.AlertDialog;
import com.brilelia.eld.util.ExternalSyntheticLambda1;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;


/**
 * Runnable shared by three unrelated jobs, chosen by $r8$classId. The fields are mutable Objects
 * whose meaning depends on the id. Only case 0 (the Canadian cycle change) is app code; cases 1
 * and default were library copies and stand in SettingsActivity$5LibraryInternals.
 */
public final class SettingsActivity$5
implements Runnable {
    public final int $r8$classId;
    public Object this$0;
    public int val$value;
    public Object val$listPreference;
    /**
     * HTL service that SettingsActivity$5$1 notifies of the new cycle.
     */
    public Object val$htl;

    /**
     * Sets only the id, leaving the other fields null or 0.
     */
    public SettingsActivity$5(int classId) {
        this.$r8$classId = classId;
    }

    public SettingsActivity$5(SettingsActivity settingsActivity, int value, ListPreference listPreference, HTLService htlService) {
        this.$r8$classId = 0;
        this.this$0 = settingsActivity;
        this.val$value = value;
        this.val$listPreference = listPreference;
        this.val$htl = htlService;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                ListPreference listPreference = (ListPreference) this.val$listPreference;
                Context context = (SettingsActivity) this.this$0;
                int value = this.val$value;
                int newCycleInt = 4;
                if (value != 3 && value != 6 && value != 7) {
                    // Cycle changes other than 3, 6 and 7 need the driver's confirmation
                    int newCaCycle;
                    // Within this branch, values 2 and 5 give newCaCycle 2, which also selects the
                    // cycle-2 message; every other value gives 1.
                    if (value != 2 && value != 3 && value != 5 && value != 6) {
                        newCaCycle = 1;
                    } else {
                        newCaCycle = 2;
                    }
                    int currentCycle = ParsePersistor.INSTANCE.getDriverHourCycleCanadaInt();
                    // The stored cycle depends on the current one. Value 1 gives 1, or 4 if the
                    // current cycle is 4 or 5. Value 2 gives 2, or 5 if the current cycle is 4 or
                    // 5. Any other value gives 0. For example, value 2 with current cycle 4 gives
                    // 5, and value 5 gives 0.
                    if (value == 1) {
                        if (currentCycle != 4 && currentCycle != 5) {
                            newCycleInt = 1;
                        }
                    } else {
                        newCycleInt = value == 2 ? currentCycle != 4 && currentCycle != 5 ? 2 : 5 : 0;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    String title = context.getString(R.string.CA_cycle_change_title);
                    builder.setTitle(title);
                    builder.setMessage(context.getString(newCaCycle == 1 ? R.string.CA_cycle_change_message_cycle1
                            : R.string.CA_cycle_change_message_cycle2));
                    builder.setPositiveButton(context.getString(R.string.ok), new SettingsActivity$5$1(this, newCycleInt, newCaCycle));
                    builder.setNegativeButton(context.getString(R.string.cancel), new SettingsActivity$5$2(this, 0));
                    builder.show();
                } else {
                    try (Realm realm = RealmUtil.getDefaultInstance()) {
                        realm.executeTransaction(new ExternalSyntheticLambda1(this, realm, value, 2));
                    }
                    listPreference.setValue(String.valueOf(value));
                    String[] cycleNames = context.getResources().getStringArray(R.array.can_cycle_names);
                    // Summary indexes here are not value minus one: 3 shows cycleNames[2], 6 shows
                    // cycleNames[4] and 7 shows cycleNames[3].
                    if (value == 3) {
                        listPreference.setSummary(cycleNames[2]);
                    } else if (value == 6) {
                        listPreference.setSummary(cycleNames[4]);
                    } else {
                        listPreference.setSummary(cycleNames[3]);
                    }
                }
                return;
            }
        }
    }
}
