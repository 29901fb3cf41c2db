package com.pridatra.providers;

import com.pridatra.DriveException;
import com.pridatra.internal.Log;

/**
 * Receives the exceptions raised by the Drive engine (set with DriveManager.setExceptionReceiver),
 * on a thread of its own. The base class logs each exception; subclasses add their handling.
 */
public abstract class ExceptionReceiver {
    /**
     * Overrides that do not call super lose this log line.
     */
    public void receiveException(DriveException exception) {
        Log.exception("Drive.EXC", exception.getExceptionType() + " (" + exception.getErrorCode() + "): " + exception.getMessage());
    }
}
