/*
 * Wraps a BLE device as an ELD connection that starts its link through a BluetoothLEController,
 * keyed by the device's MAC address. Either constructor sets both the scan result, used for RSSI,
 * and the device, used for name and address.
 */
package com.brilelia.eld.hal.eldinterface;

import android.content.Context;

import com.brilelia.eld.hal.controller.BluetoothLEController;
import com.brilelia.eld.hal.controller.ELDController;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.scan.ScanCallbackType;
import com.polidea.rxandroidble.scan.ScanResult;
import com.brilelia.eld.util.LruCache;

public final class GNXConnection implements ELDConnection {
    public final ScanResult scanResult;

    public GNXConnection(RxBleDevice device) {
        // With no real scan behind it, RSSI is recorded as 0.
        scanResult = new ScanResult(device, 0, 0L, ScanCallbackType.CALLBACK_TYPE_UNSPECIFIED, null);
        this.device = device;
    }

    @Override
    public ELDController connect(Context context, LruCache orderPictureCache, ELDController controller) {
        // Any controller that is not a BluetoothLEController is replaced with a new one, so the
        // cast below cannot fail.
        if (controller == null || !(controller instanceof BluetoothLEController)) {
            controller = new BluetoothLEController(orderPictureCache);
        }
        BluetoothLEController btLEController = (BluetoothLEController)controller;
        btLEController.startConnection(context, getMacAddress());
        return controller;
    }

    @Override
    public int getDeviceType() {
        return 1;
    }

    @Override
    public String getMacAddress() {
        return device.getMacAddress();
    }

    @Override
    public String getName() {
        return device.getName();
    }

    @Override
    public int getRssi() {
        return scanResult.getRssi();
    }

    public final RxBleDevice device;
    public GNXConnection(ScanResult scanResult1) {
        scanResult = scanResult1;
        device = scanResult.getBleDevice();
    }
}
