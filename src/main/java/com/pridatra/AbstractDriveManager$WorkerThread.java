/*
 * Runs the SDK event loop on its own thread. Each pass may log a ping, then calls work on the
 * drive manager and sleeps. The loop repeats while active is true, so clearing active ends the
 * thread after its current pass and sleep.
 */
package com.pridatra;

import com.pridatra.internal.JDrive;
import com.pridatra.internal.Log;

public final class AbstractDriveManager$WorkerThread extends Thread
{
    public final AbstractDriveManager manager;
    /**
     * Set to false by the manager's stopDriving to end the loop.
     */
    public boolean active;
    public final AbstractDriveManager driveManager;

    public AbstractDriveManager$WorkerThread(AbstractDriveManager manager, AbstractDriveManager driveManager)
    {
        this.active = true;
        this.driveManager = driveManager;
        this.manager = manager;
    }

    public final void run()
    {
        Log.debug("WorkerThread", "Worker thread started.");

        // Read once before the loop so a sleep time exists even while the SDK is not yet ready.
        long sleepTimeInt = driveManager.getWorkerThreadSleepTime();
        long lastPingTime = System.currentTimeMillis();
        while(active)
        {
            try
            {
                long pingTimeInt = driveManager.getWorkerThreadPingLogTime();
                // A ping period of 0 or less turns ping logging off; a period of 60000 logs Ping
                // at most once a minute.
                if(pingTimeInt > 0) {
                    long now = System.currentTimeMillis();
                    long differentialTime = now - lastPingTime;
                    if(differentialTime >= pingTimeInt)
                    {
                        Log.debug("EvtLoop.Ping","Ping");
                        lastPingTime = System.currentTimeMillis();
                    }
                }

                boolean isSdkReady = Boolean.parseBoolean(JDrive.instance().getProperty("ready"));
                // The sleep time is reread only while the ready property is true, so a changed
                // attribute takes effect on the next pass.
                if(isSdkReady)
                {
                    sleepTimeInt = driveManager.getWorkerThreadSleepTime();
                }

                driveManager.work();

                Thread.sleep(sleepTimeInt);
            }
            catch (InterruptedException ex)
            {
                // An interrupt is logged and the loop continues; only active ends it.
                Log.exception("WorkerThread", "Event Loop Interrupted: " + ex.getMessage());
            }
            catch(Exception e)
            {
                // Any other failure is logged, so one failed pass does not end the loop.
                Log.exception("WorkerThread", e.getMessage());
            }
        }

        Log.debug("WorkerThread", "Worker thread stopped.");
    }
}
