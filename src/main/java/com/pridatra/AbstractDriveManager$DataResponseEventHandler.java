/*
 * Delivers data-response events to the callbacks waiting on their data type: execute reads
 * dataType and dataPayload from the event, calls every callback registered under that type in the
 * map shared with getData, then removes the entry so each callback fires only once.
 */
package com.pridatra;

import com.pridatra.model.GetDataCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AbstractDriveManager$DataResponseEventHandler extends AbstractDriveManager.EventHandler
{
    public HashMap dataResponseCallbacks;

    public AbstractDriveManager$DataResponseEventHandler(String name, String subscription)
    {
        super(name, subscription);
    }

    public final boolean execute(final String event, String eventTS)
    {
        final HashMap callBacks = dataResponseCallbacks;
        try
        {
            JSONObject resultEvent = new JSONObject(event);
            String dataType = resultEvent.getString("dataType");
            String payload = resultEvent.getString("dataPayload");
            // A type with no waiting callbacks is skipped, and the event still counts as handled.
            ArrayList<GetDataCallback> cbs = (ArrayList<GetDataCallback>) callBacks.get(dataType);
            if(cbs != null) {
                for(GetDataCallback cb : cbs) {
                    cb.onDataReady(dataType, payload);
                }
                callBacks.remove(dataType);
            }
            return true;
        }
        catch(JSONException ex)
        {
            // Malformed JSON or a missing dataType or dataPayload key ends here, and the event is
            // reported as not handled.
            return false;
        }
    }
}
