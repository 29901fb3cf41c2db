package com.pt.sdk;

/**
 * Thrown by TrackerService.connect when no Bluetooth device has the given address.
 */
public class TrackerNotFoundException extends Exception {
    /**
     * Also thrown when the string is not a valid Bluetooth address.
     */
    public TrackerNotFoundException(String message) {
        super(message);
    }
}
