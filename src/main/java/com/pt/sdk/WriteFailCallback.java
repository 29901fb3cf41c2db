package com.pt.sdk;

import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDevice;

/**
 * Notified when a write to a USB or Bluetooth device fails. The Bluetooth form also carries an int
 * cause code.
 */
public interface WriteFailCallback {
    void onUsbRequestFailed(UsbDevice device);
    void onRequestFailed(BluetoothDevice device, int cause);
}
