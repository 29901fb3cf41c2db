package com.brilelia.eld;

import com.brilelia.eld.util.LogUtils;

public final class SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda14 implements Runnable {
    public final long f$0;
    public final long f$1;
    public final boolean f$2;
    public final boolean f$3;
    public final boolean f$4;

    public SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda14(long startMillis, long endMillis, boolean hosEvents, boolean gpsLocations, boolean technicalData) {
        this.f$0 = startMillis;
        this.f$1 = endMillis;
        this.f$2 = hosEvents;
        this.f$3 = gpsLocations;
        this.f$4 = technicalData;
    }

    @Override
    public final void run() {
        // The three flags are passed in checkbox order: HOS events, GPS locations, technical data.
        LogUtils.forceUploadAsNewDateRange(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4);
    }
}
