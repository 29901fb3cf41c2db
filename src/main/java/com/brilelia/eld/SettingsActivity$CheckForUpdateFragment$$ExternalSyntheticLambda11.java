package com.brilelia.eld;

import android.content.DialogInterface;

public final class SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda11 implements DialogInterface.OnClickListener {
    public final SettingsActivity.CheckForUpdateFragment f$0;
    public final long f$1;
    public final long f$2;

    public SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda11(SettingsActivity.CheckForUpdateFragment checkForUpdateFragment, long startMillis, long endMillis) {
        this.f$0 = checkForUpdateFragment;
        this.f$1 = startMillis;
        this.f$2 = endMillis;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The upload runs on a background thread so the UI thread is not blocked; the dialog
        // closes on its own as a normal button.
        new Thread(new SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda13(this.f$1, this.f$2)).start();
        this.f$0.showForceUploadProgress("Resending...");
    }
}
