/*
 * Runs the binder's delayed tasks, chosen by an id. Id 0 reveals the debug and identity help
 * buttons. Ids 1 and 2 mark the bypass or identity row as timed out and redraw it as an error. Any
 * other id ends the refresh debounce.
 */
package com.brilelia.eld.pridatra.bypass;

import android.view.View;

public final class BypassViewBinderRunnable implements Runnable {
    private final int classId;
    private final BypassViewBinder binder;

    public BypassViewBinderRunnable(BypassViewBinder bypassViewBinder, int i) {
        this.classId = i;
        this.binder = bypassViewBinder;
    }

    @Override
    public final void run() {
        // Each case clears its own pending flag first, so the next snapshot or click can post that
        // task again.
        switch (this.classId) {
            case 0:
                binder.debugTimerRunning = false;
                if (binder.btnDebug != null) binder.btnDebug.setVisibility(View.VISIBLE);
                if (binder.btnIdentityHelp != null)
                    binder.btnIdentityHelp.setVisibility(View.VISIBLE);
                break;
            case 1:
                binder.bypassTimerActive = false;
                binder.bypassTimedOut = true;
                if (binder.bypassRow != null)
                    binder.bindStatusRow(binder.bypassRow, "Bypass Service", 4);
                break;
            case 2:
                binder.identityTimerActive = false;
                binder.identityTimedOut = true;
                if (binder.identityRow != null)
                    binder.bindStatusRow(binder.identityRow, "Driver Identity", 4);
                break;
            default:
                binder.refreshDebounce = false;
                binder.btnRefresh.setEnabled(true);
                break;
        }
    }
}
