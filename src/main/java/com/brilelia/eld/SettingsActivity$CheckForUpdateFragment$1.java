/*
 * Handles OK in the confirmation dialog by putting a ClearDataDialog on screen under the tag
 * WIPE_FROM_SETTING, or by showing the one already registered under that tag.
 */
package com.brilelia.eld;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;

public final class SettingsActivity$CheckForUpdateFragment$1 implements DialogInterface.OnClickListener {
    public final /* synthetic */ SettingsActivity.CheckForUpdateFragment this$0;

    public SettingsActivity$CheckForUpdateFragment$1(SettingsActivity.CheckForUpdateFragment checkForUpdateFragment) {
        this.this$0 = checkForUpdateFragment;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        FragmentManager fragmentManager = this.this$0.getFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // Looking up the tag first keeps this path from adding a second dialog under the same tag.
        // A dialog that already exists is shown instead.
        Fragment existingDialog = fragmentManager.findFragmentByTag("WIPE_FROM_SETTING");
        if (existingDialog == null) {
            beginTransaction.add(new SettingsActivity.CheckForUpdateFragment.ClearDataDialog(), "WIPE_FROM_SETTING");
        } else {
            beginTransaction.show(existingDialog);
        }
        // Commit schedules the transaction on the main thread rather than running it at once.
        beginTransaction.commit();
    }
}
