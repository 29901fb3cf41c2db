/*
 * Static pass-through to ScanResult.getPrimaryPhy with no added logic; a null scan result throws
 * NullPointerException.
 */
package com.brilelia.eld.util;

import android.bluetooth.le.ScanResult;

public final class ScanResultPrimaryPhy {
    /**
     * Requires API 26 and reports the PHY the advertisement was received on.
     */
    public static int getPrimaryPhy(ScanResult scanResult) {
        return scanResult.getPrimaryPhy();
    }
}
