package com.brilelia.eld.util;

import android.bluetooth.le.ScanResult;

public final class MenuItemCompat$Api26Impl$$ExternalSyntheticApiModelOutline0 {
    /**
     * Calls an API 26 method, so callers must check the SDK level first.
     */
    public static boolean isConnectable(ScanResult scanResult) {
        return scanResult.isConnectable();
    }
}
