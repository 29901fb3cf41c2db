/*
 * Captures a Bluetooth device's address, name and signal strength once at construction and
 * connects it through the UnifiedSDKManager singleton, passing the device, name and picture cache.
 * The getters return these stored values, so they stay fixed after construction.
 */
package com.brilelia.eld.hal.eldinterface;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.brilelia.eld.hal.UnifiedSDKManager;
import com.brilelia.eld.hal.controller.ELDController;
import com.brilelia.eld.hal.controller.UnifiedTrackerController;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.scan.ScanResult;
import com.brilelia.eld.util.LruCache;

import io.sentry.Sentry;
import io.sentry.SentryLevel;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class UnifiedTrackerConnection implements ELDConnection {
    public final String macAddress;
    public final String name;
    public final int rssi;
    public final BluetoothDevice bluetoothDevice;

    /**
     * From a bare device, RSSI is fixed at 0 and the name is taken from the RxBleDevice only when
     * the platform device reports one, otherwise null.
     */
    public UnifiedTrackerConnection(RxBleDevice bleDevice) {
        this.bluetoothDevice = bleDevice.getBluetoothDevice();
        rssi = 0;
        name = bluetoothDevice.getName() != null ? bleDevice.getName() : null;
        macAddress = bleDevice.getMacAddress();
    }

    /**
     * From a scan, the name comes from the advertised scan record, not the device, and is null
     * when the result has no scan record.
     */
    public UnifiedTrackerConnection(ScanResult scanResult) {
        this.bluetoothDevice = scanResult.getBleDevice().getBluetoothDevice();
        this.rssi = scanResult.getRssi();
        this.name = scanResult.getScanRecord() != null ? scanResult.getScanRecord().getDeviceName() : null;
        this.macAddress = scanResult.getBleDevice().getMacAddress();
    }

    @Override
    public ELDController connect(Context context, LruCache orderPictureCache, ELDController controller) {
        // Only a newly made controller is linked back to this connection; a passed-in controller
        // is reused as is and not linked.
        if (controller == null) {
            UnifiedTrackerController unifiedTrackerController = new UnifiedTrackerController();
            controller = unifiedTrackerController;
            try {
                unifiedTrackerController.mUnifiedTrackerConnection = this;
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        // Connect errors are reported to Sentry and stored with a timestamp under
        // ExceptionConnectPt, but the controller is still returned.
        try {
            Log.e("-->", name + " " + bluetoothDevice.getAddress());
            UnifiedSDKManager.getInstance().connect(bluetoothDevice, name, orderPictureCache);

        } catch (Exception e) {
            Sentry.captureException(new Exception("10106"), e2 -> {
                e2.setTag("Exception", e.toString());
                e2.setLevel(SentryLevel.ERROR);
            });

            LocalGeneral.INSTANCE.putString("ExceptionConnectPt", SwitchboardUtilKt.getIsoTimeString(SwitchboardUtilKt.getValidSystemTime()) + " " + e.toString());
        }
        return controller;
    }

    @Override
    public int getDeviceType() {
        return 2;
    }

    @Override
    public String getMacAddress() {
        return macAddress;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getRssi() {
        return rssi;
    }
}
