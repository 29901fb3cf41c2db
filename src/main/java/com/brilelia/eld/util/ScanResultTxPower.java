/*
 * Static pass-through to ScanResult.getTxPower with no added logic; a null scan result throws
 * NullPointerException.
 */
package com.brilelia.eld.util;

import android.bluetooth.le.ScanResult;

public final class ScanResultTxPower {
    /**
     * Returns ScanResult.TX_POWER_NOT_PRESENT when the advertisement carries no transmit power.
     */
    public static int getTxPower(ScanResult scanResult) {
        return scanResult.getTxPower();
    }
}
