/*
 * Wraps a scanned or known BLE device as an ELD connection whose connect step hands the device's
 * MAC address to an ATrackController. Either constructor fills both the scan result and the
 * device, so getRssi reads the scan result while the name and address getters read the device.
 */
package com.brilelia.eld.hal.eldinterface;

import android.content.Context;

import com.brilelia.eld.hal.controller.ATrackController;
import com.brilelia.eld.hal.controller.ELDController;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.scan.ScanCallbackType;
import com.polidea.rxandroidble.scan.ScanResult;
import com.brilelia.eld.util.LruCache;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import timber.log.Timber;

public final class ATrackConnection implements ELDConnection {
    public final ScanResult scanResult;

    public ATrackConnection(RxBleDevice device) {
        // Built from a bare device, the scan result carries RSSI 0, timestamp 0 and no scan
        // record, so getRssi returns 0 here.
        scanResult = new ScanResult(device, 0, 0L, ScanCallbackType.CALLBACK_TYPE_UNSPECIFIED, null);
        this.device = device;
    }

    @Override
    public ELDController connect(Context context, LruCache orderPictureCache, ELDController controller) {
        Timber.d("ATrackconnection connect()");
        // A passed-in controller is reused, and one that is not an ATrackController fails the cast
        // below, which the catch reports like any other connect error.
        if (controller == null) {
            controller = new ATrackController(orderPictureCache);
        }
        try {
            Timber.d("ATrackconnection controller.connect()");
            ((ATrackController)controller).connect(this.getMacAddress());
        } catch (Exception e) {
            Sentry.captureException(new Exception("10106"), e2 -> {
                e2.setTag("Exception", e.toString());
                e2.setLevel(SentryLevel.ERROR);
            });
        }
        return controller;
    }

    @Override
    public int getDeviceType() {
        // Device type codes: GNX 1, unified tracker 2, Priratia 3, ATrack 4.
        return 4;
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
    public ATrackConnection(ScanResult scanResult1) {
        scanResult = scanResult1;
        device = scanResult.getBleDevice();
    }
}
