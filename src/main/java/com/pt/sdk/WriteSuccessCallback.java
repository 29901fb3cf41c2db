package com.pt.sdk;

import android.hardware.usb.UsbDevice;

import no.nordicsemi.android.ble.callback.SuccessCallback;

/**
 * Notified when a write to a USB or Bluetooth device completed.
 */
public interface WriteSuccessCallback extends SuccessCallback {
    /**
     * For USB writes only; Bluetooth completions use the inherited SuccessCallback method.
     */
    void onUsbRequestCompleted(UsbDevice device);
}
