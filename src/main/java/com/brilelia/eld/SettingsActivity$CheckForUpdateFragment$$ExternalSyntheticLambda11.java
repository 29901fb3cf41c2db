/*
 * Handles the Resend button of the force-upload dialog for a single day range.
 */
package com.brilelia.eld;

import android.content.DialogInterface;

public final class SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda11 implements DialogInterface.OnClickListener {
    public final SettingsActivity.CheckForUpdateFragment fragment;
    public final long startMillis;
    public final long endMillis;

    public SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda11(SettingsActivity.CheckForUpdateFragment checkForUpdateFragment, long startMillis, long endMillis) {
        this.fragment = checkForUpdateFragment;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The upload runs on a new thread, so the click returns at once. The progress view is
        // shown right after the thread starts, and the dialog closes through the button's default
        // behavior.
        new Thread(new SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda13(this.startMillis, this.endMillis)).start();
        this.fragment.showForceUploadProgress("Resending...");
    }
}
