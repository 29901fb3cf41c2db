/*
 * Logs the watched thread's state every period ms until stop is set, then logs it once more. stop
 * is checked only between sleeps, so ending the thread can take up to a full period; an interrupt
 * or any other exception also ends the loop.
 */
package com.pridatra;

import com.pridatra.internal.Log;

public final class AbstractDriveManager$WorkerThreadStateLoggerThread extends Thread
{
    public final AbstractDriveManager manager;
    public final Thread threadToWatch;
    public boolean stop;
    public int period;

    public AbstractDriveManager$WorkerThreadStateLoggerThread(AbstractDriveManager manager, Thread threadToWatch)
    {
        // Defaults to one minute; the manager overwrites this from
        // evtloop.workerThread.logStatePeriod before calling start.
        this.period = 1000*60;
        this.stop = false;
        this.manager = manager;
        this.threadToWatch = threadToWatch;
    }

    public final void run()
    {
        try {
            while(!stop) {
                String log_message = "State: " + threadToWatch.getState().toString();
                Log.debug("EvtLoop", log_message);

                Thread.sleep(period);
            }
        } catch(Exception e) {

        }
        String log_message = "State: " + threadToWatch.getState().toString();
        Log.debug("EvtLoop", log_message);
    }
}
