/*
 * Runnable that closes an AlertDialog, with kind choosing error handling: kind 0 logs any
 * exception from dismiss through Timber, while every other kind lets it propagate to the caller of
 * run.
 */
package com.brilelia.eld.htl;

import androidx.appcompat.app.AlertDialog;

import timber.log.Timber;

public final class HTLServiceDismissTask implements Runnable {
    public final int kind;
    public final AlertDialog dialog;

    public HTLServiceDismissTask(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Both branches return straight after dismiss, so nothing follows the switch.
                try {
                    this.dialog.dismiss();
                    return;
                } catch (Exception e) {
                    Timber.e((Throwable) e);
                    return;
                }
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
