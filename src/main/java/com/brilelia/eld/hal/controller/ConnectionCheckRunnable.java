/*
 * Runs the controller's delayed checks posted through its Handlers. With id 1 it is the verify
 * timeout: if no serial reply set cameBackConnected within the wait, it turns Bluetooth off
 * through setBluetooth(false). With id 0 it only queries isConnected.
 */
package com.brilelia.eld.hal.controller;

import timber.log.Timber;

final class ConnectionCheckRunnable implements Runnable {
    private final int classId;
    private final BluetoothLEController controller;

    ConnectionCheckRunnable(BluetoothLEController controller, int i) {
        this.classId = i;
        this.controller = controller;
    }

    public final void run() {
        switch (classId) {
            case 0: {
                controller.isConnected();
                break;
            }
            default: {
                if (controller.cameBackConnected) {
                    Timber.i("Connectivity: Verified in Runnable");
                } else {
                    Timber.i("Connectivity: Caught in Runnable. Restarting BT ");
                    controller.setBluetooth(false);
                }
                break;
            }
        }

    }
}
