/*
 * Base for JSON-backed records, each of which is itself a JSONObject. replace lets a parent swap a
 * nested plain object for a typed subclass found by reflection, and toIso8601 formats dates as UTC
 * strings.
 */
package com.pridatra.entities;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Entity extends JSONObject
{
    // Replaces the nested JSON object under key with an instance parsed by the given entity class.
    public static void replace(JSONObject parent, String key, Class entity)
    {
        if (parent.has(key))
        {
            JSONObject object = parent.optJSONObject(key);
            
            if (object != null)
            {
                String json = object.toString();

                try
                {
                    // The entity class must declare a public static parse(String); invoking it
                    // with a null receiver works only because it is static.
                    Method parse = entity.getMethod("parse", String.class);

                    parent.put(key, (Entity) parse.invoke(null, json));
                }
                catch (Exception ex)
                {
                    object.remove(key);
                }
            }
            else if (parent.has(key))
            {
                parent.remove(key);
            }
        }
    }
    
    public String toIso8601(Date date)
    {
        // A new formatter is built on each call rather than shared, since SimpleDateFormat is not
        // thread-safe. The literal 'Z' is correct only because the zone is set to UTC below; for
        // example, epoch 0 gives "1970-01-01T00:00:00.000Z".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        
        
        return format.format(date);
    }
    
    
    public Entity() { }

    public Entity(String json) throws JSONException
    {
        super(json);
    }

}
