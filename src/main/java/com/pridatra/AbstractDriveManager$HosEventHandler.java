/*
 * Answers e-inspection request events while a HosProvider is set. execute builds an EINS reply
 * with trigger dataReady that carries the request's contextData, then starts a new thread running
 * HTLService$14 with this handler, the parsed request and the reply. handleEvents first emits to
 * JDrive every event waiting in pendingEvents and then drains the handler's own subscription
 * queue.
 */
package com.pridatra;

import com.pridatra.internal.JDrive;
import com.pridatra.internal.Log;
import com.pridatra.providers.HosProvider;
import com.brilelia.eld.htl.HTLService$14;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class AbstractDriveManager$HosEventHandler extends AbstractDriveManager.EventHandler
{
    public HosProvider provider;
    public ConcurrentLinkedQueue<String> pendingEvents;
    public AbstractDriveManager$HosEventHandler(String name, String subscription)
    {
        super(name, subscription);
    }

    public final boolean execute(final String event, String eventTS)
    {
        final AbstractDriveManager$HosEventHandler handler = this;
        // Without a provider the request goes unanswered and is reported as not handled.
        if (provider != null)
        {
            JSONObject originalEvent;
            final JSONObject resultEvent = new JSONObject();

            try
            {
                originalEvent = new JSONObject(event);
                resultEvent.putOpt("eventType", "EINS");
                resultEvent.putOpt("trigger", "dataReady");
                // optJSONObject gives null when contextData is absent or not an object, and put
                // with a null value stores no key, so the reply then has no contextData.
                resultEvent.put("contextData", originalEvent.optJSONObject("contextData"));
            }
            catch (JSONException ex)
            {
                Log.exception("Drive.MGR", "Unable to initialize the e-inspection response event, giving up: " + ex.getMessage());
                return false;
            }

            new Thread(new HTLService$14(4, handler, originalEvent, resultEvent, false)).start();

            return true;
        }

        return false;
    }

    @Override
    public final void handleEvents()
    {
        ConcurrentLinkedQueue<String> events = pendingEvents;

        // poll removes one event at a time and returns null once the queue is empty, which ends
        // the loop.
        String event = events.poll();
        while(event != null){
            JDrive.instance().emit(event);
            event = events.poll();
        }
        super.handleEvents();
    }
}
