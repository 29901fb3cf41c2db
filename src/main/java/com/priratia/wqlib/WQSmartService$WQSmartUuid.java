/*
 * Holds the GATT UUIDs the OBD link looks up, each parsed once when the enum is initialised.
 */
package com.priratia.wqlib;

import java.util.UUID;

/**
 * GATT UUIDs of the Whereqube OBD service.
 */
public enum WQSmartService$WQSmartUuid {
    OBD_SERVICE("0000fff0-0000-1000-8000-00805f9b34fb"),
    OBD_MEASUREMENT("0000fff1-0000-1000-8000-00805f9b34fb"),
    OBD_DEVICE_ADDRESS("0000fff2-0000-1000-8000-00805f9b34fb"),
    CCC("00002902-0000-1000-8000-00805f9b34fb");

    public final UUID value;

    WQSmartService$WQSmartUuid(String uuid) {
        // A malformed string would make UUID.fromString throw and the enum fail to initialise.
        this.value = UUID.fromString(uuid);
    }
}
