/*
 * Runnable that resends one day range through LogUtils.uploadDateRange, with the third argument
 * fixed at false. The Resend listener starts it on its own thread.
 */
package com.brilelia.eld;

import com.brilelia.eld.util.LogUtils;

public final class SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda13 implements Runnable {
    public final long startMillis;
    public final long endMillis;

    public SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda13(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final void run() {
        LogUtils.uploadDateRange(this.startMillis, this.endMillis, false);
    }
}
