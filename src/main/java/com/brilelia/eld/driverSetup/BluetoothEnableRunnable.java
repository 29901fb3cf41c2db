package com.brilelia.eld.driverSetup;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.brilelia.eld.SwitchboardApplication;

/**
 * Second half of the scan screen's Bluetooth reset: posted 10 s after the adapter was turned off,
 * it turns the adapter back on (which, like turning it off, needs the BLUETOOTH_CONNECT
 * permission).
 */
public final class BluetoothEnableRunnable implements Runnable {
    @Override
    public final void run() {
        // Without BLUETOOTH_CONNECT the adapter stays off after the reset.
        if (ContextCompat.checkSelfPermission(SwitchboardApplication.getContext(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            // enable() only starts turning the adapter on and returns before it is on.
            BluetoothAdapter.getDefaultAdapter().enable();
        }
    }
}
