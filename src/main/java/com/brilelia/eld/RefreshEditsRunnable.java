package com.brilelia.eld;

/**
 * Rebuilds IncompleteEditsActivity's list from the local edits (posted by IncompleteEditsReceiver).
 */
public final class RefreshEditsRunnable implements Runnable {
    public final IncompleteEditsActivity activity;

    public RefreshEditsRunnable(IncompleteEditsActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity stays referenced until this runs.
     */
    @Override
    public void run() {
        activity.refreshEdits();
    }
}
