package com.brilelia.eld;

import com.brilelia.eld.util.LogUtils;

public final class SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda13 implements Runnable {
    public final long f$0;
    public final long f$1;

    public SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda13(long startMillis, long endMillis) {
        this.f$0 = startMillis;
        this.f$1 = endMillis;
    }

    @Override
    public final void run() {
        // The final false is the flag that tells this plain resend apart from the resave path.
        LogUtils.uploadDateRange(this.f$0, this.f$1, false);
    }
}
