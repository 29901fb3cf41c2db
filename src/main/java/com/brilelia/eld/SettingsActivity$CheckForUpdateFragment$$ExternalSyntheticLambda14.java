/*
 * Runnable that re-saves a date range through LogUtils.forceUploadAsNewDateRange. It passes the
 * range and the three data-type flags in the order they were captured. The Resave listener builds
 * it and starts it on a new thread, so the call runs off the UI thread.
 */
package com.brilelia.eld;

import com.brilelia.eld.util.LogUtils;

public final class SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda14 implements Runnable {
    public final long startMillis;
    public final long endMillis;
    public final boolean hosEvents;
    public final boolean gpsLocations;
    public final boolean technicalData;

    public SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda14(long startMillis, long endMillis, boolean hosEvents, boolean gpsLocations, boolean technicalData) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.hosEvents = hosEvents;
        this.gpsLocations = gpsLocations;
        this.technicalData = technicalData;
    }

    @Override
    public final void run() {
        LogUtils.forceUploadAsNewDateRange(this.startMillis, this.endMillis, this.hosEvents, this.gpsLocations, this.technicalData);
    }
}
