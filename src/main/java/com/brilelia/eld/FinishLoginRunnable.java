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
        new ExternalSyntheticLambda4(activity, 20).run();
    }
}
