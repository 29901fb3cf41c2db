package com.brilelia.eld;

import android.view.View;

/**
 * Shows or hides the countdown view on the UI thread. f$1 true hides it (GONE) and false shows it
 * (VISIBLE).
 */
public final class MainMenuActivity$UploadDataDialog$$ExternalSyntheticLambda0 implements Runnable {
    public final MainMenuActivity.UploadDataDialog f$0;
    public final boolean f$1;

    public MainMenuActivity$UploadDataDialog$$ExternalSyntheticLambda0(MainMenuActivity.UploadDataDialog uploadDataDialog, boolean z) {
        this.f$0 = uploadDataDialog;
        this.f$1 = z;
    }

    public final void run() {
        View view = this.f$0.countDownTimer;
        if (view != null) {
            if (this.f$1) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
