package com.pt.sdk;

/**
 * Receives the bytes read from a USB serial port, or the error that stopped the reading.
 */
public interface SerialIOCallbacks {
    void onSerialData(byte[] data);

    /**
     * SerialSocket$1 reports a background disconnect through this before closing the socket.
     */
    void onSerialIoError(Exception e);
}
