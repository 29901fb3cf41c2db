package com.brilelia.eld;

import com.brilelia.eld.util.ExternalSyntheticLambda4;

/**
 * The last step of the loading screen, run on the UI thread once every load stage is done: closes
 * the setup dialog, logs the driver in on the HTL service and opens the main menu. The code stands
 * in ExternalSyntheticLambda4, case 20.
 */
public final class FinishLoginRunnable implements Runnable {
    public final LoadingActivity activity;

    public FinishLoginRunnable(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // finishLogin runs on several loader threads: two of them can post this before it finishes
        // the activity, and the main menu is opened once.
        if (activity.isFinishing()) {
            return;
        }
        // The check and this call both run on the UI thread, so the first post finishes the
        // activity before a second post is handled.
        new ExternalSyntheticLambda4(activity, 20).run();
    }
}
