/*
 * Maps the shared connection to one read of the serial characteristic, for requestSerial (id 0)
 * and verifyConnectivity (id 1); both ids do the same read. diSerial is read from the controller
 * when call runs, so service discovery must already have set it.
 */
package com.brilelia.eld.hal.controller;

import com.polidea.rxandroidble.RxBleConnection;

import rx.Observable;
import rx.functions.Func1;

/**
 * BTLE device serial number service observable
 */
final class SerialServiceFunc implements Func1<RxBleConnection, Observable<byte[]>> {
    private final int classId;
    private final BluetoothLEController controller;

    SerialServiceFunc(BluetoothLEController controller, int i) {
        this.classId = i;
        this.controller = controller;
    }

    @Override
    public final Observable<byte[]> call(RxBleConnection connection) {
        switch (classId) {
            case 0:
                return connection
                        .readCharacteristic(controller.diSerial.getUuid());
            default:
                return connection
                        .readCharacteristic(controller.diSerial.getUuid());
        }
    }
}
