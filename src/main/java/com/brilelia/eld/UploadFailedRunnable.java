package com.brilelia.eld;

import android.view.View;

/**
 * UI part of the login screen's upload failure: the upload progress bar goes away and the dialog
 * that tells the driver the data could not be uploaded before the update is shown with the
 * failure message (the no-internet path shows it with none).
 */
public final class UploadFailedRunnable implements Runnable {
    public final LoginActivity activity;
    public final String message;

    public UploadFailedRunnable(LoginActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        activity.uploadProgressBar.setVisibility(View.GONE);
        activity.showCancelAppUpdateDialog(message);
    }
}
