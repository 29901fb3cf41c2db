/*
 * Confirm handler that turns on auto-accept of edits. EnableAutoAcceptEditTask does the storing on
 * a new thread, while the checkbox is checked at once, without waiting for that thread.
 */
package com.brilelia.eld;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;


public final class SettingsActivity$CheckForUpdateFragment$4 implements DialogInterface.OnClickListener {
    public final /* synthetic */ CheckBoxPreference val$autoAcceptEditPref;

    public SettingsActivity$CheckForUpdateFragment$4(CheckBoxPreference checkBoxPreference) {
        this.val$autoAcceptEditPref = checkBoxPreference;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        new Thread(new EnableAutoAcceptEditTask()).start();
        this.val$autoAcceptEditPref.setChecked(true);
    }
}
