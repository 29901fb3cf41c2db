/*
 * Timer task that ends a frame's timed display. When it fires, it takes the event currently shown
 * in the frame, clones it with action set to hide and queues that event on the drive manager. The
 * hide is emitted only if the current manager instance is the one whose hash was captured when the
 * timer was scheduled.
 */
package com.pridatra;

import com.pridatra.internal.Log;
import com.pridatra.model.EventBuilder;
import com.pridatra.model.UiEvent;

import java.util.HashMap;
import java.util.TimerTask;

public final class AbstractDriveManager$UiEventHandler$2 extends TimerTask
{
    public final String contemporaryDriveManagerHash;
    public final String frameName;
    public final AbstractDriveManager$UiEventHandler handler;

    public AbstractDriveManager$UiEventHandler$2(AbstractDriveManager$UiEventHandler handler, String frameName, String driveManagerHash)
    {
        super();
        this.handler = handler;
        this.frameName = frameName;
        this.contemporaryDriveManagerHash = driveManagerHash;
    }

    @Override
    public final void run()
    {
        HashMap currentScreen = handler.currentScreen;
        String frameName = this.frameName;
        UiEvent ev = (UiEvent)currentScreen.get(frameName);
        // The frame was already cleared, for example by a hidden event, so there is nothing to
        // hide.
        if (null == ev)
        {
            Log.debug("AbstractDriveManager.UiEventHandler.setCallbackForProcessUiEventQueue", "Timer for frame '" + frameName +"' triggered, currentScreen is empty already.");
        }
        else
        {
            Log.debug("AbstractDriveManager.UiEventHandler.setCallbackForProcessUiEventQueue", String.format("Timer for frame '%s' triggered, hiding event TS=%s and clearing currentScreen.", frameName, ev.getJSONObject().opt("TS")));


            // The clone is changed so that the stored current-screen event keeps its own action.
            final UiEvent eventToSend = ev.clone();
            EventBuilder.setProperty(eventToSend, "action", "hide");
            AbstractDriveManager dmInstance = AbstractDriveManager.getInstance();


            // don't send it to the original driveManager instance if the DM has been shut down or
            // restarted.

            if ((null != dmInstance) && (dmInstance.hashString().equals(contemporaryDriveManagerHash)))
            {
                // emitEvent only queues the hide; the manager hands it to JDrive on its next work
                // pass.
                dmInstance.emitEvent(eventToSend.getJsonString());
            }
        }
    }
}
