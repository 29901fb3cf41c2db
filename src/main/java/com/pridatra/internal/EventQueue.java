package com.pridatra.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Java handle for a named engine queue. A zero _ptr means no queue is attached: either none was
 * opened, or close() has run.
 */
public class EventQueue 
{
    private static final String TAG = "QueueListener";
    private long addQueueListener(String name) {
        return DriveEngine.addQueue(name);
    }
    private long addQueueListenerWithOptions(String name, boolean loadPreviousState,
            boolean deleteStateOnClose) {
        return DriveEngine.addQueue(name);
    }
    private void removeQueueListener(long ptr) {
        DriveEngine.removeQueue(ptr);
    }
    
    // The native engine (libJDRIVE) is not built here; the queues come from the DriveEngine
    // stand-in.

    private long _ptr;
    
    public EventQueue()
    {
        _ptr = 0;
    }
    
    public EventQueue( String name )
    {
        // The handle comes from the engine and must be released with close(), or the engine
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

    private String pop( long ptr ) {
        return DriveEngine.pop(ptr);
    }
    
    public String pop() 
    {
        if (_ptr != 0)
            return pop( _ptr );
        
        return "";
    }
    
    private int size( long ptr ) {
        return DriveEngine.size(ptr);
    }
    
    public int size()
    {
        if (_ptr != 0)
            return size( _ptr );
        
        return 0;
    }
}
