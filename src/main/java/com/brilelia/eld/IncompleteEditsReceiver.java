package com.brilelia.eld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears that the logs changed (com.brilelia.eld.UPDATE_HOS_GRAPH_UI, while IncompleteEditsActivity
 * is visible) and has the list rebuilt on the UI thread; a refresh still waiting is replaced, so a
 * burst of changes rebuilds the list once.
 */
public final class IncompleteEditsReceiver extends BroadcastReceiver {
    public final IncompleteEditsActivity activity;

    public IncompleteEditsReceiver(IncompleteEditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Removing before posting leaves a single refresh queued, however many broadcasts arrive
        // before it runs.
        activity.myHandler.removeCallbacks(activity.refreshEditRunnable);
        // Posted, not called, so the rebuild runs on the handler's thread.
        activity.myHandler.post(activity.refreshEditRunnable);
    }
}
