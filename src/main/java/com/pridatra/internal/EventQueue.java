package com.pridatra.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Java handle for a named native queue. A zero _ptr means no queue is attached: either none was
 * opened, or close() has run.
 */
public class EventQueue 
{
    private static final String TAG = "QueueListener";
    private native long addQueueListener(String name);
    private native long addQueueListenerWithOptions(String name, boolean loadPreviousState,
            boolean deleteStateOnClose);
    private native void removeQueueListener(long ptr);
    
    static
    {
        // Load the library. 
        try
        {
            // If the library is not on the default search path, the fallback loads it from the
            // directory in the drive.library.path property.
            System.loadLibrary("JDRIVE");
        }
        catch (UnsatisfiedLinkError ex)
        {
            System.load(System.getProperty("drive.library.path") + "/libJDRIVE.so");            
        }
    }
    
    private long _ptr;
    
    public EventQueue()
    {
        _ptr = 0;
    }
    
    public EventQueue( String name )
    {
        // The handle comes from native code and must be released with close(), or the native
        // listener stays registered.
        _ptr = addQueueListener(name);
    }
    
    public EventQueue( String name, boolean loadPreviousState, boolean deleteStateOnClose )
    {
        _ptr = addQueueListenerWithOptions(name, loadPreviousState, deleteStateOnClose);
    }
    
    public void close() 
    {
        // The zero check plus the reset makes close() idempotent, so a second call never passes a
        // freed handle.
        if (_ptr != 0)
        {
            removeQueueListener( _ptr );
            
            _ptr = 0;
        }
    }
    
    /**
     * Returns null when closed, while pop() returns "" in that case, so callers can tell a closed
     * queue apart.
     */
    public String getEvent()
    {
        if (_ptr != 0)
            return pop();
        
        return null;
    }
    
    /**
     * Returns "" when the JSON is invalid or has no "TS" key; a parse error is logged, not thrown.
     */
    public String getEventTS(String resultData)
    {
        try 
        {
            JSONObject root = new JSONObject(resultData);
            
            if (root.has("TS"))
            {
                return root.getString("TS");
            }
        }
        catch (JSONException ex)
        {
            Log.exception(TAG, ex.getMessage());
        }
        
        return "";
    }
    
    public boolean isClosed() 
    {
        return _ptr == 0;
    }

    private native String pop( long ptr );
    
    public String pop() 
    {
        if (_ptr != 0)
            return pop( _ptr );
        
        return "";
    }
    
    private native int size( long ptr );
    
    public int size()
    {
        if (_ptr != 0)
            return size( _ptr );
        
        return 0;
    }
}
