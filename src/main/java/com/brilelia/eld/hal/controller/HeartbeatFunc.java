/*
 * Maps the shared connection to a single write of the controller's heartbeat bytes to the
 * characteristic that sendHeartbeat chose. The bytes are read from the controller when call runs,
 * not when the function is built.
 */
package com.brilelia.eld.hal.controller;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble.RxBleConnection;

import rx.Observable;
import rx.functions.Func1;

/**
 * Send heartbeat bytes
 */
final class HeartbeatFunc implements Func1<RxBleConnection, Observable<byte[]>> {
    private final BluetoothLEController controller;
    private final BluetoothGattCharacteristic characteristic;

    HeartbeatFunc(BluetoothLEController controller, BluetoothGattCharacteristic characteristic) {
        this.controller = controller;
        this.characteristic = characteristic;
    }

    @Override
    public Observable<byte[]> call(RxBleConnection rxBleConnection) {
        return rxBleConnection.writeCharacteristic(characteristic.getUuid(), controller.heartbeatBytes);
    }
}
