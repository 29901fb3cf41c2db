package com.priratia.wqlib;

import java.util.UUID;

/**
 * Immutable request record; the final fields are set once by a constructor and never changed.
 */
public final class WQSmartRequest {

    public final int type;

    public final int requestId;
    public final UUID serviceUuid;
    public final UUID characteristicUuid;
    public final byte[] value;

    /**
     * Create a request of type 2 without a value.
     *
     * @param requestId            ID of the request
     * @param serviceUuid          UUID of the service
     * @param characteristicUuid   UUID of the characteristic
     */
    public WQSmartRequest(int requestId, UUID serviceUuid, UUID characteristicUuid) {
        // The short constructor always uses type 2 and no value; any other type needs the full
        // constructor.
        this.type               = 2;
        this.requestId          = requestId;
        this.serviceUuid        = serviceUuid;
        this.characteristicUuid = characteristicUuid;
        // A null value means there is nothing to send, so readers of value must handle null.
        this.value              = null;
    }

    /**
     * Create a request of the given type.
     *
     * @param type                 type of the request
     * @param requestId            ID of the request
     * @param serviceUuid          UUID of the service
     * @param characteristicUuid   UUID of the characteristic
     * @param value                the value of the request
     */
    public WQSmartRequest(int type, int requestId, UUID serviceUuid, UUID characteristicUuid, byte[] value) {
        this.type               = type;
        this.requestId          = requestId;
        this.serviceUuid        = serviceUuid;
        this.characteristicUuid = characteristicUuid;
        // The array is stored as given, so later changes made through the caller's reference show
        // up here.
        this.value              = value;
    }
}
