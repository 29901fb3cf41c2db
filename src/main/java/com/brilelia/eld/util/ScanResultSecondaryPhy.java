/*
 * Static pass-through to ScanResult.getSecondaryPhy with no added logic; a null scan result throws
 * NullPointerException.
 */
package com.brilelia.eld.util;

import android.bluetooth.le.ScanResult;

public final class ScanResultSecondaryPhy {
    /**
     * Returns ScanResult.PHY_UNUSED when the advertisement used no secondary PHY.
     */
    public static int getSecondaryPhy(ScanResult scanResult) {
        return scanResult.getSecondaryPhy();
    }
}
