/*
 * Dialog click listener that, whichever button is pressed, logs the user out with the reason code
 * "emer1" and then runs the stored runnable.
 */
package com.brilelia.eld.util;

import android.content.DialogInterface;

import com.brilelia.eld.SwitchboardApplication;

/**
 * Logouts user when they select this - then executes a runnable
 */
public final class KickOutOnConfirmListener implements DialogInterface.OnClickListener {

    private final Runnable runnable;

    public KickOutOnConfirmListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The logout is skipped when no application instance exists, but the runnable still runs.
        if (SwitchboardApplication.instance != null) {
            SwitchboardApplication.instance.kickUserOut("emer1", false);
        }
        runnable.run();
    }
}
