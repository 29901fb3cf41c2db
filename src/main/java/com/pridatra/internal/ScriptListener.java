package com.pridatra.internal;

//-----------------------------------------------------------------------------
/**
 * Listens for messages to execute a script.
 *
 */
public class ScriptListener
    {
    // The native engine (libJDRIVE) is not built here and runs no scripts: the DriveEngine
    // stand-in gives no listener handle.

    public ScriptListener(String site, String path)
        {
        // The returned handle is kept so close can release the native listener; zero is treated as
        // having no listener.
        _ptr = addScriptListener(site, path);
        }


    /**
     * Removes the script listener.
     */
    public void close()
        {
        // Copied into a local before the check; the field is not cleared afterwards, so a second
        // close passes the same handle again.
        long ptr = _ptr;
        if (ptr != 0)
            removeScriptListener(ptr);
        }

    //-------------------------------------------------------------------------
    // Implementation

    private long addScriptListener(String site, String path)
        {
        return 0;
        }
    private void removeScriptListener(long ptr)
        {
        }

    private long _ptr;
    }
