/*
 * Handles clicks on three preferences of the settings fragment, choosing the action by the
 * $r8$classId given at construction. Id 0 opens BTLoggingActivity. Id 1 shows a date picker whose
 * chosen date goes to a SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda10
 * listener bound to the fragment. Any other id shows a dialog titled settingsDoPlmTitle whose OK
 * button hands off to SettingsActivity$CheckForUpdateFragment$1 and whose Cancel button cancels
 * it. Every branch returns true, so the click always counts as handled.
 */
package com.brilelia.eld;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.preference.Preference;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;

public final /* synthetic */ class SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda4 implements Preference.OnPreferenceClickListener {
    /**
     * Picks the branch in onPreferenceClick: 0 and 1 are matched directly, and every other value
     * falls to the dialog branch.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SettingsActivity.CheckForUpdateFragment fragment;

    public /* synthetic */ SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda4(SettingsActivity.CheckForUpdateFragment checkForUpdateFragment, int i) {
        this.$r8$classId = i;
        this.fragment = checkForUpdateFragment;
    }

    public final boolean onPreferenceClick(Preference preference) {
        int i = this.$r8$classId;
        SettingsActivity.CheckForUpdateFragment checkForUpdateFragment = this.fragment;
        switch (i) {
            case 0:
                checkForUpdateFragment.startActivity(new Intent(checkForUpdateFragment.getActivity(), BTLoggingActivity.class));
                return true;
            case 1:
                // When SettingsActivity.isDoubleClick() reports true, the click is consumed
                // without opening a picker, yet still returns true.
                if (SettingsActivity.isDoubleClick()) {
                    return true;
                }
                Calendar instance = Calendar.getInstance();
                // Picker starts on today's date; the month is zero-based.
                new DatePickerDialog(checkForUpdateFragment.getActivity(), new SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda10(checkForUpdateFragment), instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH)).show();
                return true;
            default:
                AlertDialog.Builder alertDialog$Builder = new AlertDialog.Builder(checkForUpdateFragment.getActivity());
                alertDialog$Builder.setTitle(R.string.settingsDoPlmTitle);
                alertDialog$Builder.setPositiveButton("OK", new SettingsActivity$CheckForUpdateFragment$1(checkForUpdateFragment));
                alertDialog$Builder.setNegativeButton("Cancel", new SettingsActivity$CheckForUpdateFragment$2());
                alertDialog$Builder.show();
                return true;
        }
    }
}
