package com.pt.sdk;

import android.hardware.usb.UsbDevice;

/**
 * Told whether a USB serial connection (BleuManager.usbConnect) came up or failed.
 */
public interface SerialManagerCallbacks {
    void onSerialConnected(UsbDevice device);

    /**
     * This is called instead of onSerialConnected when the connection attempt fails.
     */
    void onSerialConnectError(Exception e);
}
