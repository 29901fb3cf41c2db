/*
 * Tells HTLService when its binding to BluetoothScanForegroundService comes and goes: on connect
 * it stores the bound service and sets boundedBluetoothScanService to true, and on disconnect it
 * clears both.
 */
package com.brilelia.eld.htl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.brilelia.eld.service.foregroundService.BluetoothScanForegroundService;

/**
 * HTLService's binding to BluetoothScanForegroundService: while bound, background scans run
 * through the foreground service (see connectToStrongestBT).
 */
public final class BluetoothScanServiceConnection implements ServiceConnection {
    public final HTLService service;

    public BluetoothScanServiceConnection(HTLService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A binder of any other type leaves HTLService's fields as they were, so it still counts
        // as unbound.
        if (binder instanceof BluetoothScanForegroundService.LocalBinder) {
            service.bluetoothScanForegroundService = ((BluetoothScanForegroundService.LocalBinder) binder).service;
            service.boundedBluetoothScanService = true;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service.bluetoothScanForegroundService = null;
        service.boundedBluetoothScanService = false;
    }
}
