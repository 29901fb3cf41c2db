/*
 * Tracks one pending screen and one current screen per frame name for UI2 events and drives the
 * UiProvider from them. execute updates these maps according to the event's action. A show is
 * queued unless its priority is below that of the pending or current screen. Shown and hidden
 * record what the provider displays, and notify, update and hide reach the provider only when they
 * name the frame's current screen. After each event, a pending screen is promoted once its frame
 * is free, and a per-frame timer is armed to hide it later.
 */
package com.pridatra;

import com.pridatra.internal.Log;
import com.pridatra.model.UiEvent;
import com.pridatra.providers.UiProvider;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AbstractDriveManager$UiEventHandler extends AbstractDriveManager.EventHandler
{
    public final String resourceDirectory;
    /**
     * At most one waiting event per frame; a later show of equal or higher priority replaces it,
     * and null marks a frame whose pending screen was promoted.
     */
    public final HashMap pendingScreens = new HashMap<String, UiEvent>();
    /**
     * Delay in ms before the frame's dismiss timer fires; 0 means no timer is scheduled.
     */
    public final HashMap millisToWait = new HashMap<String, Long>();
    /**
     * System time when the frame's current screen was promoted from pending, used to work out how
     * long it has been shown.
     */
    public final HashMap currentUIEventStartTime = new HashMap<String, Long>();
    /**
     * The event displayed in each frame, or null once a hidden event has arrived.
     */
    public final HashMap currentScreen = new HashMap<String, UiEvent>();
    /**
     * One thread runs provider calls in the order they were submitted, so the event loop does not
     * wait on the UI.
     */
    public final ExecutorService providerCallQueue = Executors.newSingleThreadExecutor();
    /**
     * Holds the last timer created; cancelling is done through the per-frame map below.
     */
    public Timer uiEventDismissTimer;
    /**
     * Each frame has its own timer, so hiding or rescheduling one frame leaves the other frames'
     * timers running.
     */
    private final HashMap<String, Timer> uiEventDismissTimers = new HashMap<String, Timer>();

    public UiProvider provider;

    public AbstractDriveManager$UiEventHandler(String resourceDirectory)
    {
        // Subscribes only to events whose eventType is UI2.
        super("UI", "((eq argv.eventType 'UI2'))");
        this.resourceDirectory = resourceDirectory;
    }

    //
    // Clear up resources that are not explicitly on the heap or referenced by
    // the JDrive.instance() instance.
    public final void finalize()
    {
        Log.debug("AbstractDriveManager.UiEventHandler.finalize", "Finalizing the UiEventHandler instance.");
        // shutdownNow discards queued provider calls and interrupts one that is running; close
        // calls this method directly.
        providerCallQueue.shutdownNow();
    }

    public final boolean execute(final String event, String eventTS)
    {
        UiEvent thisUiEvent = new UiEvent(event, resourceDirectory);

        String action = thisUiEvent.getAction();

        String currentScreenName = thisUiEvent.getScreenName();
        String frameName = thisUiEvent.getFrameName();

        Log.debug("AbstractDriveManager.UiEventHandler.execute", "Frame: " + frameName + " Screen: " + currentScreenName + " Action: " + action);

        Log.debug("AbstractDriveManager.UiEventHandler.execute", (currentScreen.get(frameName) != null) ? "has current screen" : "current screen is empty");
        // calls into the UI provider are handed to the provider call queue
        switch (action)
        {
            case "show":
            {
                long lastItemPriority;

                // Nothing is waiting and nothing is shown, so the event is queued without a
                // priority check.
                if (pendingScreens.get(frameName) == null && currentScreen.get(frameName) == null)
                {
                    Log.debug("AbstractDriveManager.UiEventHandler.addScreenToQueue", String.format("Adding event TS=%s to empty screen queue for frame '%s'.",
                            thisUiEvent.getJSONObject().opt("TS"), frameName));
                    pendingScreens.put(frameName, thisUiEvent);
                }
                else
                {
                    // First compare the priority

                    if (pendingScreens.get(frameName) == null)
                    {
                        // With no pending screen, the new event is compared with the priority of
                        // the screen currently shown.
                        UiEvent currentEvent = (UiEvent) currentScreen.get(frameName);
                        lastItemPriority = currentEvent.getAlertPriority();
                        Log.debug("AbstractDriveManager.UiEventHandler.addScreenToQueue", "Screen queue for frame name " + frameName + " is empty.");
                    }
                    else
                    {
                        UiEvent lastItem;

                        lastItem = (UiEvent) pendingScreens.get(frameName);
                        lastItemPriority = lastItem.getAlertPriority();
                        Log.debug("AbstractDriveManager.UiEventHandler.addScreenToQueue", String.format("Screen queue for frame name %s is not empty, last item priority is %d.",
                                frameName, lastItemPriority));
                    }

                    long ownPriority = thisUiEvent.getAlertPriority();
                    // Equal priority replaces, so of two events with priority 5 the later one
                    // wins; a lower one, such as 3 against 5, is dropped and reported to the
                    // provider as completed.
                    if (ownPriority >= lastItemPriority)
                    {
                        Log.debug("AbstractDriveManager.UiEventHandler.addScreenToQueue", String.format("Adding event TS=%s to screen queue for frame '%s', because its priority %d >= last item/own priority %d.",
                                thisUiEvent.getJSONObject().opt("TS"), frameName, ownPriority, lastItemPriority));
                        pendingScreens.put(frameName, thisUiEvent);
                    }
                    else
                    {
                        Log.debug("AbstractDriveManager.UiEventHandler.addScreenToQueue", String.format("Suppressing event TS=%s from screen queue for frame '%s', because its priority %d < last item priority %d.",
                                thisUiEvent.getJSONObject().opt("TS"), frameName, ownPriority, lastItemPriority));

                        // Acknowledge its action is completed AND no longer exists...
                        UiProvider.notifyActionComplete(thisUiEvent, false);
                    }
                }

                break;
            }

            case "shown":
                // The provider confirms the screen, and recording it lets later notify, update and
                // hide events for that screen name pass the check.
                currentScreen.put(frameName, thisUiEvent);
                break;
            case "notify":
                // A notify for a different screen name, or for a frame that shows nothing, is
                // ignored.
                if ((currentScreen.get(frameName) != null) && currentScreenName.equals(((UiEvent) currentScreen.get(frameName)).getScreenName()))
                {
                    final UiEvent uiEvent = thisUiEvent;
                    Runnable actionRunnable  = () -> provider.notifyScreen(uiEvent);
                    providerCallQueue.execute(actionRunnable);
                }

                break;

            case "update":
                if ((currentScreen.get(frameName) != null) && currentScreenName.equals(((UiEvent) currentScreen.get(frameName)).getScreenName()))
                {
                    final UiEvent uiEvent = thisUiEvent;
                    Runnable actionRunnable  = () -> provider.showScreen(uiEvent);
                    providerCallQueue.execute(actionRunnable);
                }

                break;
            case "hide":
                if ((currentScreen.get(frameName) != null) && currentScreenName.equals(((UiEvent) currentScreen.get(frameName)).getScreenName()))
                {
                    // Only this frame's dismiss timer is cancelled.
                    Timer frameTimer = uiEventDismissTimers.get(frameName);
                    // The timed hide is cancelled because this hide already takes the screen down.
                    if (null != frameTimer){
                        frameTimer.cancel();
                    }

                    final UiEvent uiEvent = thisUiEvent;
                    Runnable actionRunnable  = () -> provider.hideScreen(uiEvent);
                    providerCallQueue.execute(actionRunnable);
                }

                break;

            case "hidden":
                // Marks the frame free so that a pending screen can be promoted later in this same
                // call.
                currentScreen.put(frameName, null);
                break;
        }

        // Start showing a UI event if not empty
        if (pendingScreens.containsKey(frameName))
        {
            Log.debug("AbstractDriveManager.UiEventHandler.processUiEventQueue", "Processing screen queue for frame name " + frameName +".");
            // Promotion case: the frame is free and a screen is waiting. The pending slot is then
            // set to null rather than removed, so containsKey stays true for this frame.
            if ((currentScreen.get(frameName) == null) && (pendingScreens.get(frameName) != null))
            {
                currentScreen.put(frameName, ((UiEvent) pendingScreens.get(frameName)));
                pendingScreens.put(frameName, null);
                // The maximum display time becomes the timer delay, so 30 s gives 30000 ms; 0
                // leaves the screen up with no timer.
                long millisToWaitLocal = ((UiEvent) currentScreen.get(frameName)).getMaxDisplaySeconds() * 1000L;
                millisToWait.put(frameName, millisToWaitLocal);
                currentUIEventStartTime.put(frameName, System.currentTimeMillis());
                Log.debug("AbstractDriveManager.UiEventHandler.processUiEventQueue", String.format("Replacing current screen with new screen event TS=%s in frame '%s' starting at %d for %dms.",
                        ((UiEvent) currentScreen.get(frameName)).getJSONObject().opt("TS"), frameName, currentUIEventStartTime.get(frameName), millisToWait.get(frameName)));
                final UiEvent uiEvent = (UiEvent) currentScreen.get(frameName);
                Runnable actionRunnable  = () -> provider.showScreen(uiEvent);
                providerCallQueue.execute(actionRunnable);
                // Arms or re-arms the frame's timed hide with the delay just stored.
                setCallbackForProcessUiEventQueue(frameName);
            }
            else if (pendingScreens.get(frameName) != null)
            {
                // A screen is shown and another is waiting, so the current one may be cut short to
                // its minimum display time.
                long currentMillisToWait = (Long) millisToWait.get(frameName);
                long minDisplaySeconds = ((UiEvent) currentScreen.get(frameName)).getMinDisplaySeconds() * 1000;

                // The delay is only ever shortened: if the scheduled delay is already below the
                // minimum, the existing timer is kept.
                if (currentMillisToWait >= minDisplaySeconds)
                {
                    long newMillisToWait = ((UiEvent) currentScreen.get(frameName)).getMinDisplaySeconds() * 1000;
                    // Example: with a 5 s minimum and 2000 ms already shown, 5000 - 2000 = 3000 ms
                    // remain; after 6000 ms the minimum has passed and the hide fires in 100 ms.
                    if (System.currentTimeMillis() - (Long) currentUIEventStartTime.get(frameName) < newMillisToWait)
                    {
                        newMillisToWait = newMillisToWait - (System.currentTimeMillis() - ((Long)currentUIEventStartTime.get(frameName)));
                    }
                    else
                    {
                        newMillisToWait = 100;
                    }
                    millisToWait.put(frameName, newMillisToWait);

                    setCallbackForProcessUiEventQueue(frameName);
                }

                Log.debug("AbstractDriveManager.UiEventHandler.processUiEventQueue", String.format("Showing screen event TS=%s in frame '%s' starting at %d for %dms.",
                        ((UiEvent) currentScreen.get(frameName)).getJSONObject().opt("TS"), frameName, System.currentTimeMillis(), millisToWait.get(frameName)));
            }
        }

        return true;
    }

    /**
     * Replaces the frame's dismiss timer. Any earlier timer for the frame is cancelled, and if the
     * stored delay is not 0, a new daemon Timer runs a task after that many ms which emits a hide
     * for the frame's current screen. millisToWait must hold a value for frameName, and a drive
     * manager instance must exist.
     */
    public final void setCallbackForProcessUiEventQueue(final String frameName)
    {
        Timer frameTimer = uiEventDismissTimers.get(frameName);
        if (null != frameTimer)
        {
            frameTimer.cancel();
        }

        // A delay of 0 comes from a maximum display time of 0 and leaves the screen up until
        // something hides it.
        if (0 != (long) millisToWait.get(frameName))
        {
            Log.debug("AbstractDriveManager.UiEventHandler.setCallbackForProcessUiEventQueue", "Create new UI timer for frame '" + frameName +"'.");
            // The manager's hash is captured now so the task can skip the hide if a different
            // manager has replaced this one before it fires.
            final String contemporaryDriveManagerHash = AbstractDriveManager.getInstance().hashString();
            uiEventDismissTimer = new Timer(true); // true signals this timer need not block VM
            uiEventDismissTimers.put(frameName, uiEventDismissTimer);

            TimerTask timerTask = new AbstractDriveManager$UiEventHandler$2(this, frameName, contemporaryDriveManagerHash);

            // Each Timer has its own thread; cancelling it discards the task if the task has not
            // run yet.
            uiEventDismissTimer.schedule(timerTask, (long) millisToWait.get(frameName));
        }
    }

}
