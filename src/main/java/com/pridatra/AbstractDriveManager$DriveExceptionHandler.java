/*
 * Forwards each exception event to the registered ExceptionReceiver by wrapping the raw event text
 * in a DriveException and running the delivery on a one-thread executor, so the event loop does
 * not wait on the receiver.
 */
package com.pridatra;

import com.pridatra.providers.ExceptionReceiver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class AbstractDriveManager$DriveExceptionHandler extends AbstractDriveManager.EventHandler
{
    public ExceptionReceiver receiver;

    public AbstractDriveManager$DriveExceptionHandler(String name, String subscription)
    {
        super(name, subscription);
    }

    public final boolean execute(final String event, String eventTS)
    {
        if(receiver != null)
        {
            // the receiver is called on its own thread
            FutureTask<String> futureExceptionSender = new FutureTask<String>(new AbstractDriveManager$DriveExceptionHandler$ExceptionCallable(this,receiver, new DriveException(event)));

            ExecutorService executeQueue = Executors.newFixedThreadPool(1);
            executeQueue.execute(futureExceptionSender);
            // shutdown lets the queued task run and then lets the pool's thread end, so each event
            // gets its own short-lived executor.
            executeQueue.shutdown();
        }

        // Reported as handled even when no receiver is set, which drops the event.
        return true;
    }
}
