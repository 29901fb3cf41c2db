/*
 * Sends replicate events to the server and turns the server's replies back into events. execute
 * reads the body, the header list and the credential from each event and posts them asynchronously
 * to apiUrl through the NetworkProvider. The callback adds each reply to the responses queue. On
 * the next pass, handleEvents emits every queued reply to JDrive as a ReplResponse event and then
 * clears the queue.
 */
package com.pridatra;

import com.pridatra.internal.JDrive;
import com.pridatra.internal.Log;
import com.pridatra.model.Response;
import com.pridatra.providers.NetworkProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AbstractDriveManager$ReplicatorEventHandler extends AbstractDriveManager.EventHandler
{
    public NetworkProvider provider;
    public String apiUrl;
    public ConcurrentLinkedQueue<Response> responses;

    public AbstractDriveManager$ReplicatorEventHandler(String name, String subscription)
    {
        super(name, subscription);
    }

    public final boolean execute(final String event, String eventTS)
    {
        try
        {
            JSONObject json = new JSONObject(event);
            String content = json.getString("body");
            JSONArray h = json.getJSONArray("headers");
            HashMap<String,String> headers = new HashMap<String, String>();
            for(int i = 0; i < h.length(); i++) {
                // A header entry without a name or value gets an empty string, and a repeated name
                // keeps only the last value.
                headers.put(h.getJSONObject(i).optString("name", ""), h.getJSONObject(i).optString("value", ""));
            }
            String id = json.getJSONObject("credential").getString("id");
            String token = json.getJSONObject("credential").getString("token");

            // provider and responses must be set before events arrive; the callback fills the
            // queue that handleEvents drains.
            provider.postAsync(apiUrl, headers, content, id, token, new AbstractDriveManager.AddReplResponseImpl(responses));
        }
        catch (JSONException ex)
        {
            // the event is not logged because it carries the credential token
            Log.exception("ReplicatorEventHandler.execute",
                    "JSON failure trying to process a replicate event for transmission. Error message: " + ex.getMessage());
        }

        // Returns true even when the event could not be parsed, so a bad event is dropped rather
        // than retried.
        return true;
    }

    @Override
    public final void handleEvents()
    {
        // AddReplResponseImpl takes the same replResponseSync lock to add a reply, so no reply can
        // arrive between the emit loop and clear and be lost.
        synchronized(AbstractDriveManager.replResponseSync) {
            Iterator<Response> iter = responses.iterator();
            while(iter.hasNext()) {
                Response res = iter.next();
                try {
                    JSONObject evt = new JSONObject();
                    evt.put("eventType", "ReplResponse");
                    evt.put("body", res.body);
                    evt.put("status", res.status);
                    JDrive.instance().emit(evt.toString());
                } catch (JSONException ex) {

                }
            }
            responses.clear();
        }
        super.handleEvents();
    }
}
