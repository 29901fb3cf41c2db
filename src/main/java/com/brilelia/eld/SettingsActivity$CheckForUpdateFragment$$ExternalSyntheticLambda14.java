package com.brilelia.eld;

import com.brilelia.eld.util.LogUtils;

public final class SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda14 implements Runnable {
    public final long f$0;
    public final long f$1;
    public final boolean f$2;
    public final boolean f$3;
    public final boolean f$4;

    public SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda14(long j, long j2, boolean z, boolean z2, boolean z3) {
        this.f$0 = j;
        this.f$1 = j2;
        this.f$2 = z;
        this.f$3 = z2;
        this.f$4 = z3;
    }

    @Override
    public final void run() {
        // The three flags are passed in checkbox order: HOS events, GPS locations, technical data.
        LogUtils.forceUploadAsNewDateRange(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4);
    }
}
