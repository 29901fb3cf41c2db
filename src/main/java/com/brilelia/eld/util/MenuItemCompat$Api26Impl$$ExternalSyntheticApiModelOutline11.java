package com.brilelia.eld.util;

import android.bluetooth.le.ScanResult;

public final class MenuItemCompat$Api26Impl$$ExternalSyntheticApiModelOutline11 {
    /**
     * Returns ScanResult.PHY_UNUSED when the advertisement used no secondary PHY.
     */
    public static int getSecondaryPhy(ScanResult scanResult) {
        return scanResult.getSecondaryPhy();
    }
}
