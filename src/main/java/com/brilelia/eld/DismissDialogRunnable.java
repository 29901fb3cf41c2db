/*
 * Closes a given AlertDialog when run, and DialogDismissListener removes it from its Handler once
 * the dialog closes some other way; any exception is logged and swallowed.
 */
package com.brilelia.eld;

import androidx.appcompat.app.AlertDialog;

import timber.log.Timber;

public final class DismissDialogRunnable implements Runnable {
    public final int classId;
    public final AlertDialog currentDialog;

    public DismissDialogRunnable(AlertDialog alertDialog, int i) {
        this.classId = i;
        this.currentDialog = alertDialog;
    }

    /**
     * Both classId branches behave the same, including the log text.
     */
    public final void run() {
        switch (this.classId) {
            case 0:
                try {
                    // Dismissing only a showing dialog makes a late run, after the user closed it,
                    // a no-op.
                    if (this.currentDialog.isShowing()) {
                        this.currentDialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Object[] objArr = {e.getMessage()};
                    Timber.Forest.i("Failed to dismiss switch to OnDuty dialog: %s", objArr);
                    return;
                }
            default:
                try {
                    if (this.currentDialog.isShowing()) {
                        this.currentDialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    Object[] objArr2 = {e2.getMessage()};
                    Timber.Forest.i("Failed to dismiss switch to OnDuty dialog: %s", objArr2);
                    return;
                }
        }
    }
}
