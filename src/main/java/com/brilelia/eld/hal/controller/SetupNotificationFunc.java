/*
 * Maps the shared connection to notification setup for one characteristic. Once notifications are
 * on, the resulting observable emits an inner observable of payloads, which
 * ServiceObservableFunc(1) then flattens. Every id takes the same path; ControllerAction passes 0
 * for general, 1 for VIN, 2 for ECM and 3 for GPS, so the id only tells the instances apart.
 */
package com.brilelia.eld.hal.controller;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble.RxBleConnection;

import rx.Observable;
import rx.functions.Func1;

/**
 * Setup bluetooth notification uuids
 */
final class SetupNotificationFunc implements Func1<RxBleConnection, Observable<Observable<byte[]>>> {
    private final int classId;
    private final BluetoothGattCharacteristic characteristic;

    SetupNotificationFunc(int i, BluetoothGattCharacteristic characteristic) {
        this.classId = i;
        this.characteristic = characteristic;
    }

    @Override
    public final Observable<Observable<byte[]>> call(RxBleConnection connection) {
        switch (classId) {
            case 1:
                return connection
                        .setupNotification(characteristic.getUuid());
            case 2:
                return connection
                        .setupNotification(characteristic.getUuid());
            case 0:
                return connection
                        .setupNotification(characteristic.getUuid());
            default:
                return connection
                        .setupNotification(characteristic.getUuid());
        }
    }
}
