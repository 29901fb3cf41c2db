/*
 * Extends the BLE library's FailCallback with failure notices for USB requests and for Bluetooth
 * requests carrying a cause code.
 */
package com.pt.sdk;

import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDevice;

import no.nordicsemi.android.ble.callback.FailCallback;

public interface WriteFailCallback extends FailCallback {
    void onUsbRequestFailed(UsbDevice device);
    void onRequestFailed(BluetoothDevice device, int cause);
}
