/*
 * Wraps a BLE device in a Whereqube object and connects it through the shared WherequbeService
 * singleton. connect first makes sure the service is initialized, then disconnects any device
 * already connected through the service before connecting to this device's address. Name, address
 * and RSSI are read from the Whereqube object rather than from a scan result.
 */
package com.brilelia.eld.hal.eldinterface;

import android.content.Context;

import com.priratia.wqlib.Whereqube;
import com.priratia.wqlib.WherequbeService;
import com.priratia.wqlib.Wqa;
import com.brilelia.eld.hal.controller.ELDController;
import com.brilelia.eld.hal.controller.PriratiaController;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.polidea.rxandroidble.RxBleDevice;
import com.brilelia.eld.util.LruCache;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import com.brilelia.eld.util.SwitchboardUtilKt;

public final class PriratiaConnection implements ELDConnection {
    public final Whereqube wqube;

    public static void initWherequbeService(Context context) {
        try {
            WherequbeService wherequbeService = WherequbeService.instance;
            // Initialization runs when the library reports it is not initialized or the service
            // has no mService; otherwise the call does nothing. Failures are only reported to
            // Sentry, not rethrown.
            if (!Wqa.getInstance().isInitialized() || wherequbeService.mService == null) {
                wherequbeService.initialize(context);
            }
        } catch (Exception e) {
            Sentry.captureException(new Exception("PriratiaConnection.initWherequbeService: Failed: " + e.getMessage()), (e2) -> {});
        }
    }

    @Override
    public ELDController connect(Context context, LruCache orderPictureCache, ELDController controller) {
        if (controller == null) {
            // A passed-in controller is kept even if it is not a PriratiaController.
            controller = new PriratiaController(this, orderPictureCache);
        }

        initWherequbeService(context);

        // On failure the error is reported, its time and text are stored under ExceptionConnectPt,
        // and null is returned instead of the controller, so callers must handle a null result.
        try {
            WherequbeService wherequbeService = WherequbeService.instance;
            if (wherequbeService.isConnected()) {
                wherequbeService.disconnect();
            }

            wherequbeService.connect(getMacAddress());
        } catch (Exception e) {
            Sentry.captureException(new Exception("10106"), e2 -> {
                e2.setTag("Exception", e.toString());
                e2.setLevel(SentryLevel.ERROR);
            });

            LocalGeneral.INSTANCE.putString("ExceptionConnectPt", SwitchboardUtilKt.getIsoTimeString(SwitchboardUtilKt.getValidSystemTime()) + " " + e.toString());
            return null;
        }
        return controller;
    }

    @Override
    public int getDeviceType() {
        return 3;
    }

    @Override
    public String getMacAddress() {
        return wqube.mDevice.getAddress();
    }

    @Override
    public String getName() {
        // Returns null rather than throwing when the Whereqube or its device is missing.
        if (wqube != null && wqube.mDevice != null) {
            return wqube.mDevice.getName();
        }
        return null;
    }

    @Override
    public int getRssi() {
        return wqube.getRssi();
    }

    public PriratiaConnection(RxBleDevice bleDevice) {
        this.wqube = new Whereqube(bleDevice.getBluetoothDevice());
    }
}
