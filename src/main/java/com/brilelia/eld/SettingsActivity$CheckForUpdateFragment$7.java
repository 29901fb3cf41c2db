/*
 * Dialog button handler that sets the captured disableELDScanPref checkbox to unchecked.
 * setChecked also persists the value when the preference is persistent.
 */
package com.brilelia.eld;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

public final class SettingsActivity$CheckForUpdateFragment$7 implements DialogInterface.OnClickListener {
    public final /* synthetic */ CheckBoxPreference val$disableELDScanPref;

    public SettingsActivity$CheckForUpdateFragment$7(CheckBoxPreference checkBoxPreference) {
        this.val$disableELDScanPref = checkBoxPreference;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.val$disableELDScanPref.setChecked(false);
    }
}
