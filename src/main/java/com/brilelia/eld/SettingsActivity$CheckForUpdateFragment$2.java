/*
 * Cancel handler that closes the dialog through cancel, so any cancel listener set on the dialog
 * also runs.
 */
package com.brilelia.eld;

import android.content.DialogInterface;

public final class SettingsActivity$CheckForUpdateFragment$2 implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
