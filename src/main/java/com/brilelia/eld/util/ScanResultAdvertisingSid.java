/*
 * Static pass-through to ScanResult.getAdvertisingSid; a null scan result throws
 * NullPointerException.
 */
package com.brilelia.eld.util;

import android.bluetooth.le.ScanResult;

public final class ScanResultAdvertisingSid {
    /**
     * Returns ScanResult.SID_NOT_PRESENT when the advertisement has no set identifier.
     */
    public static int getAdvertisingSid(ScanResult scanResult) {
        return scanResult.getAdvertisingSid();
    }
}
