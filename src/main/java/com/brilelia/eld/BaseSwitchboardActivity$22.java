/*
 * Cancels a pending callback when a dialog is dismissed: the handler and runnable given to the
 * constructor are taken off the handler's queue, so the runnable cannot run after the dialog has
 * gone.
 */
package com.brilelia.eld;

import android.content.DialogInterface;
import android.os.Handler;

public final class BaseSwitchboardActivity$22 implements DialogInterface.OnDismissListener {

    /**
     * Picks the branch in onDismiss; it is set once in the constructor and never changes.
     */
    public final int classId;
    public final Handler handlerODNDMidnight;
    /**
     * Must be the same instance that was posted to handlerODNDMidnight, because removeCallbacks
     * matches the queued runnable by identity and a different object would leave the posted one in
     * place.
     */
    public final Runnable runnableODNDMidnight;

    public BaseSwitchboardActivity$22(Handler handler, Runnable runnable, int n) {
        classId = n;
        handlerODNDMidnight = handler;
        runnableODNDMidnight = runnable;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (classId) {
            case 0: {
                handlerODNDMidnight.removeCallbacks(runnableODNDMidnight);
                break;
            }
            // Cases 1 to 6 cast the runnable to StayInDialogDismissRunnable, so they need one to
            // have been passed in; any other Runnable makes the cast throw ClassCastException
            // before anything is removed. With a matching runnable, every case removes the same
            // callback as case 0.
            case 1: {
                handlerODNDMidnight.removeCallbacks(
                    (StayInDialogDismissRunnable) runnableODNDMidnight
                );
                break;
            }
            case 2: {
                handlerODNDMidnight.removeCallbacks(
                    (StayInDialogDismissRunnable) runnableODNDMidnight
                );
                break;
            }
            case 3: {
                handlerODNDMidnight.removeCallbacks(
                    (StayInDialogDismissRunnable) runnableODNDMidnight
                );
                break;
            }
            case 4: {
                handlerODNDMidnight.removeCallbacks(
                    (StayInDialogDismissRunnable) runnableODNDMidnight
                );
                break;
            }
            case 5: {
                handlerODNDMidnight.removeCallbacks(
                    (StayInDialogDismissRunnable) runnableODNDMidnight
                );
                break;
            }
            case 6: {
                handlerODNDMidnight.removeCallbacks(
                    (StayInDialogDismissRunnable) runnableODNDMidnight
                );
                break;
            }
            // Any classId outside 0..6, including negatives, removes the runnable as it is.
            default: {
                handlerODNDMidnight.removeCallbacks(runnableODNDMidnight);
                break;
            }
        }
    }
}
