/*
 * Timer task that dismisses an AlertDialog once it is showing and its owner activity is not
 * finishing, then cancels the timer; until then each run leaves both alone, so a repeating
 * schedule keeps checking.
 */
package com.brilelia.eld;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerDismissTask extends TimerTask {
    public final AlertDialog alertDialog;
    public final Timer timer;

    public TimerDismissTask(AlertDialog dialog, Timer timer) {
        this.alertDialog = dialog;
        this.timer = timer;
    }

    @Override
    public final void run() {
        AlertDialog dialog = this.alertDialog;
        Activity ownerActivity = dialog.getOwnerActivity();
        if (ownerActivity != null && dialog != null && dialog.isShowing() && !ownerActivity.isFinishing()) {
            dialog.dismiss();
            this.timer.cancel();
        }
    }
}
