package com.brilelia.eld.util;

import android.bluetooth.le.ScanResult;

public final class MenuItemCompat$Api26Impl$$ExternalSyntheticApiModelOutline12 {
    /**
     * Returns ScanResult.SID_NOT_PRESENT when the advertisement has no set identifier.
     */
    public static int getAdvertisingSid(ScanResult scanResult) {
        return scanResult.getAdvertisingSid();
    }
}
