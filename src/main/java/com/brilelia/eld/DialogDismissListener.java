/*
 * Cleans up when a duty-status dialog closes: it cancels the pending timed dismissal posted for
 * that dialog, then clears the outer activity's dutyStatusDialog reference if it still points at
 * this dialog.
 */
package com.brilelia.eld;

import android.content.DialogInterface;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int classId;
    public final AlertDialog currentDialog;
    public final Handler handler;
    public final Runnable runnable;
    public final BaseSwitchboardActivity$1 outer;

    public DialogDismissListener(BaseSwitchboardActivity$1 r1, Handler handler2, Runnable runnable2, AlertDialog alertDialog, int i) {
        this.classId = i;
        this.outer = r1;
        this.handler = handler2;
        this.runnable = runnable2;
        this.currentDialog = alertDialog;
    }

    /**
     * Both classId branches do the same work.
     */
    public final void onDismiss(DialogInterface dialog) {
        switch (this.classId) {
            case 0:
                // The runnable must be a DismissDialogRunnable or this cast throws; removing it
                // stops a later timed dismiss from touching a dialog that is already closed.
                this.handler.removeCallbacks((DismissDialogRunnable) this.runnable);
                // Comparing references keeps a newer dialog, stored in the field after this one
                // was shown, from being cleared.
                if (this.outer.this$0.dutyStatusDialog == this.currentDialog) {
                    this.outer.this$0.dutyStatusDialog = null;
                    return;
                }
                return;
            default:
                this.handler.removeCallbacks((DismissDialogRunnable) this.runnable);
                if (this.outer.this$0.dutyStatusDialog == this.currentDialog) {
                    this.outer.this$0.dutyStatusDialog = null;
                    return;
                }
                return;
        }
    }
}
