package com.brilelia.eld;

/**
 * The weigh-station bypass provider's token service refused or failed; the settings screen
 * records the message and hides the bypass entry.
 */
public class NolTokenServiceException extends RuntimeException {
    /**
     * This is unchecked, so callers are not forced to catch it.
     */
    public NolTokenServiceException(String message) {
        super(message);
    }
}
