/*
 * Static pass-through to ScanResult.isConnectable with no added logic; a null argument throws
 * NullPointerException.
 */
package com.brilelia.eld.util;

import android.bluetooth.le.ScanResult;

public final class ScanResultIsConnectable {
    /**
     * Calls an API 26 method, so callers must check the SDK level first.
     */
    public static boolean isConnectable(ScanResult scanResult) {
        return scanResult.isConnectable();
    }
}
