/*
 * Wraps one DriveException and its receiver as a Callable so a FutureTask can deliver the
 * exception on another thread; call passes the exception to the receiver and returns an empty
 * string.
 */
package com.pridatra;

import com.pridatra.providers.ExceptionReceiver;

import java.util.concurrent.Callable;

public class AbstractDriveManager$DriveExceptionHandler$ExceptionCallable implements Callable<String>
{
    final AbstractDriveManager$DriveExceptionHandler handler;
    ExceptionReceiver receiver;
    DriveException ex;

    public AbstractDriveManager$DriveExceptionHandler$ExceptionCallable(
            AbstractDriveManager$DriveExceptionHandler handler,
            ExceptionReceiver receiver,
            DriveException ex)
    {
        this.handler = handler;
        this.receiver = receiver;
        this.ex = ex;
    }

    public String call()
    {
        receiver.receiveException(ex);

        return "";
    }
}
