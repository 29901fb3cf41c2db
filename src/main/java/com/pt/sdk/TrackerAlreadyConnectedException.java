package com.pt.sdk;

/**
 * Thrown by TrackerService.connect when a tracker is already connected.
 */
public class TrackerAlreadyConnectedException extends Exception {
    /**
     * Uart puts the address of the connected or connecting tracker in the message.
     */
    public TrackerAlreadyConnectedException(String message) {
        super(message);
    }
}
