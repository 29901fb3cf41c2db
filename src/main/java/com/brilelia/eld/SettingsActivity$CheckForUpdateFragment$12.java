/*
 * Negative-button handler of the update prompt: it puts the captured preference's title back to
 * the update_status_check text and dismisses the dialog.
 */
package com.brilelia.eld;

import android.content.DialogInterface;
import android.preference.Preference;

public final class SettingsActivity$CheckForUpdateFragment$12 implements DialogInterface.OnClickListener {
    public final /* synthetic */ SettingsActivity.CheckForUpdateFragment this$0;
    public final /* synthetic */ Preference val$customPref;

    public SettingsActivity$CheckForUpdateFragment$12(SettingsActivity.CheckForUpdateFragment checkForUpdateFragment, Preference preference) {
        this.this$0 = checkForUpdateFragment;
        this.val$customPref = preference;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        String string = this.this$0.getString(R.string.update_status_check);
        Preference preference = this.val$customPref;
        preference.setTitle(string);
        // Unlike cancel, dismiss does not fire the dialog's cancel listener.
        dialogInterface.dismiss();
    }
}
