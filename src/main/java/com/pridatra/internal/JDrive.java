package com.pridatra.internal;

import java.io.File;
import java.util.UUID;

/**
 * Process-wide entry point to the native engine. The native libraries are loaded once, when the
 * class initialises.
 */
public class JDrive
{
    private static final String TAG = "JDRIVE";
    
    private static JDrive _instance;
    
    static 
    {
        // Load the library. (System.load is loading a library at an absolute path)
        try
        {
            // drivelib-shared loads before JDRIVE, in both branches.
            System.loadLibrary("drivelib-shared");
            System.loadLibrary("JDRIVE");
        }
        catch (UnsatisfiedLinkError ex)
        {
            // try loading the library from the configured library path
            String libDir = System.getProperty("drive.library.path");

            System.load( libDir + "/libdrivelib-shared.so");
            System.load( libDir + "/libJDRIVE.so");
        }

        _instance = null;
    }
    
    private JDrive()
    {     
        
    }
    
    /**
     * Generates a random UUID only when none is stored, so an existing installation id is kept
     * across starts.
     */
    private void createInstallationId()
    {
        String id = getInstallationId();
        
        if (id == null || id.isEmpty())
        {
            setInstallationId( String.valueOf(UUID.randomUUID()) );
        }
    }
    
    /**
     * Not synchronized, so two threads calling this for the first time at once can each create an
     * instance.
     */
    public static JDrive instance()
    {
        if (_instance == null)
        {
            _instance = new JDrive();
        }
        
        return _instance;
    }
    
    public void bindExternalFunctions() 
    {        
        // Bind all the necessary external (java) functions.
        bindExternalFunction("rx", "com/pridatra/internal/RegEx", "match", null, false);
    }
    
    
    public void initialize(String dataPath, String libPath, String logPath)
    {
        File fp = new File(dataPath);
		
        // mkdir creates only the last directory level and fails silently if a parent is missing.
        fp.mkdir();

        String veridicusState = (new File(dataPath, "osreplica.json")).getPath();
        String veridicusTemp =  (new File(dataPath, "osreplica_temp.json")).getPath();
        String localStateState = (new File(dataPath, "state.json")).getPath();
        String localStateTemp = (new File(dataPath, "state_temp.json")).getPath();

        // mkdir() creates the folder; the license store path keeps a trailing '/'.

        File licensePath = new File(libPath);
        licensePath.mkdir();
        
        String licenseStore = licensePath.getPath() + "/";

        // mkdir() creates the log folder.

        File logPathObj = new File(logPath);
        logPathObj.mkdir();
        
        String logPathStr = logPathObj.getPath();
        
        // Passes two state files and their temp files, all under dataPath, plus the licence and
        // log paths.
        this.initialize(veridicusState, veridicusTemp, localStateState, localStateTemp,
    		licenseStore, logPathStr);        
    }
    
    public void initialize(String veridicusState, String veridicusTemp, String localStateState,
    		String localStateTemp, String licenseStore, String logPath)
    {
        // The engine must be started before external functions are bound and before the
        // installation id is read or written.
        startup(veridicusState, veridicusTemp, localStateState, localStateTemp, licenseStore, logPath);
        
        bindExternalFunctions();

        createInstallationId();
    }


    // Natives
    public native void startup(String veridicusState, String veridicusTemp, String localStateState,
            String localStateTemp, String licenseStore, String logPath);
    
    public native void shutdown();       

    public native String execute(String name, String params);
    public native String eval(String expr, String mode);
    public native String evaluateLisp(String expr);
    public native void emit(String eventTree);

    public native void bindExternalFunction(String name, String clazzName, String methodName, Object i,
            boolean useCallback);
    
    public native int processWork();
    public native int pendingWorkCount();
    
    public native boolean isExternalFunction(String name);
    
    public native String getProperty(String name);
    public native boolean setProperty(String name, String json);
    public native String getDeviceProperty(String name);
    public native String getInstallationId();
    public native void setInstallationId(String iid);

    public native boolean login(String username, String password);

	public native String decodeBase64(String input);

	public native String encodeBase64(String input);

    /**
     * The epoch is a 32-bit int, so it holds seconds, not the milliseconds of Location.getTime().
     */
    public native void gps(double latitude, double longitude, double altitude, float speed, 
            float bearing, float accuracy, int epoch);

    public native void gpsJSON(String locationData);
    public native void gpsByLatLng( double latitude, double longitude);

    public native void raiseException(String type, String message, int error);
	public native void log( String module, String level, String message );

    public native void setBoolOption(String name, boolean value);
    public native void setIntOption(String name, int value);
    public native void setDoubleOption(String name, double value);
    public native void setStringOption(String name, String value);
    
    public native boolean getBoolOption(String name);
    public native int getIntOption(String name);
    public native double getDoubleOption(String name);
    public native String getStringOption(String name);
    
    public native void setDefaultBoolOption(String name, boolean value);
    public native void setDefaultIntOption(String name, int value);
    public native void setDefaultDoubleOption(String name, double value);
    public native void setDefaultStringOption(String name, String value);
    
    public native void tlClear(String key);
    public native void tlPrint(String outputStream, String formattedString);
    public native void tlMark(String key, String message);
    public native void tlStart(String key, String message);
    
	public native void tlStop(String key);
	
	public native void setVersion(String version);

	public native void printListeners(String target, String eventTree);

	public native String recallState();

    public native boolean booleanAttr(String path, boolean defaultValue);
    
    public native double doubleAttr(String path, double defaultValue);
    public native int intAttr(String path, int defaultValue);
    public native String stringAttr(String path);
    public native String jsonAttr(String path);
    public native String getLocalizedUIString(String key, String value);
}
