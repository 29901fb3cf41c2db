package com.brilelia.eld;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.util.AppInfoLoader;

import timber.log.Timber;

/**
 * The loading screen's two load stages, run off the UI thread. Stage 1 (while the driver sets up
 * the vehicle) loads the driver's data from Parse and tells the setup summary that the download is
 * complete; stage 2 (after the setup) loads the unidentified events of the chosen vehicle. Each
 * stage marks itself done and tries to finish the login.
 */
public final class LoginLoadRunnable implements Runnable {
    public final LoadingActivity activity;
    public final boolean isOnline;
    public final int stage;

    public LoginLoadRunnable(LoadingActivity activity, boolean isOnline, int stage) {
        this.activity = activity;
        this.isOnline = isOnline;
        this.stage = stage;
    }

    @Override
    public final void run() {
        switch (stage) {
            case 1:
                // A failed load is only logged. The flag is still set and finishLogin still
                // called, so a failed download never holds up the login.
                try {
                    AppInfoLoader.loadDriverInfo(SwitchboardApplication.instance, isOnline);
                } catch (Exception e) {
                    Timber.e(e, "Loading the driver failed");
                }
                // Set before finishLogin, so this stage already counts as done when finishLogin
                // checks.
                activity.parseLoaded = true;
                // Sent even when the load above failed.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("DOWNLOAD_COMPLETED"));
                activity.finishLogin();
                return;
            // Any stage other than 1, not only 2, loads the unidentified events.
            default:
                try {
                    AppInfoLoader.loadUnidentified(isOnline);
                } catch (Exception e) {
                    Timber.e(e, "Loading the unidentified events failed");
                }
                activity.unidentifiedLoaded = true;
                activity.finishLogin();
        }
    }
}
