package com.brilelia.eld;

import android.view.View;

/**
 * Shows or hides the countdown view on the UI thread. hide true hides it (GONE) and false shows it
 * (VISIBLE).
 */
public final class MainMenuActivity$UploadDataDialog$$ExternalSyntheticLambda0 implements Runnable {
    public final MainMenuActivity.UploadDataDialog dialog;
    public final boolean hide;

    public MainMenuActivity$UploadDataDialog$$ExternalSyntheticLambda0(MainMenuActivity.UploadDataDialog uploadDataDialog, boolean hide) {
        this.dialog = uploadDataDialog;
        this.hide = hide;
    }

    public final void run() {
        View view = this.dialog.countDownTimer;
        if (view != null) {
            if (this.hide) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
