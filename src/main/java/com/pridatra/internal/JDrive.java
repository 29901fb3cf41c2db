/*
 * Process-wide, lazily created singleton around DriveEngine, in which almost every method forwards
 * its arguments to a single DriveEngine call. initialize(dataPath, libPath, logPath) creates three
 * folders, derives the state and temp file paths, and hands them to the six-argument initialize.
 * The timeline helpers keep start times in DriveEngine.timelines keyed by name, while the *Attr
 * getters return their defaults without asking the engine.
 */
package com.pridatra.internal;

import java.io.File;
import java.util.UUID;

/**
 * Process-wide entry point to the Drive engine, whose functions come from the DriveEngine
 * stand-in.
 */
public class JDrive
{
    private static final String TAG = "JDRIVE";
    
    /**
     * Null until the first instance() call creates it.
     */
    private static JDrive _instance;
    
    static 
    {
        // The native engine (libJDRIVE, libdrivelib-shared) is not built here; its functions
        // come from the DriveEngine stand-in.
        _instance = null;
    }
    
    private JDrive()
    {     
        
    }
    
    private void createInstallationId()
    {
        String id = getInstallationId();
        
        // An id already present is kept; only a null or empty one is replaced with a fresh random
        // UUID string.
        if (id == null || id.isEmpty())
        {
            setInstallationId( String.valueOf(UUID.randomUUID()) );
        }
    }
    
    public static JDrive instance()
    {
        // The first call creates the single instance, and later calls return that same object.
        if (_instance == null)
        {
            _instance = new JDrive();
        }
        
        return _instance;
    }
    
    /**
     * Registers RegEx.match under the engine name "rx", with a null receiver object and no
     * callback.
     */
    public void bindExternalFunctions() 
    {        
        // Bind all the necessary external (java) functions.
        bindExternalFunction("rx", "com/pridatra/internal/RegEx", "match", null, false);
    }
    
    
    public void initialize(String dataPath, String libPath, String logPath)
    {
        File fp = new File(dataPath);
		
        // mkdir creates only the last path segment, so the parent of dataPath must already exist;
        // an existing folder is left as it is.
        fp.mkdir();

        // For a dataPath of "/data/app" this gives "/data/app/osreplica.json", and the other three
        // names resolve in the same folder.
        String veridicusState = (new File(dataPath, "osreplica.json")).getPath();
        String veridicusTemp =  (new File(dataPath, "osreplica_temp.json")).getPath();
        String localStateState = (new File(dataPath, "state.json")).getPath();
        String localStateTemp = (new File(dataPath, "state_temp.json")).getPath();

        // mkdir() creates the folder; the license store path keeps a trailing '/'.

        File licensePath = new File(libPath);
        licensePath.mkdir();
        
        // File.getPath drops a trailing separator, so one is added back; a libPath of "/data/lic"
        // yields "/data/lic/".
        String licenseStore = licensePath.getPath() + "/";

        // mkdir() creates the log folder.

        File logPathObj = new File(logPath);
        logPathObj.mkdir();
        
        String logPathStr = logPathObj.getPath();
        
        this.initialize(veridicusState, veridicusTemp, localStateState, localStateTemp,
    		licenseStore, logPathStr);        
    }
    
    public void initialize(String veridicusState, String veridicusTemp, String localStateState,
    		String localStateTemp, String licenseStore, String logPath)
    {
        // startup runs first because bindExternalFunctions and createInstallationId both call into
        // the engine.
        startup(veridicusState, veridicusTemp, localStateState, localStateTemp, licenseStore, logPath);
        
        bindExternalFunctions();

        createInstallationId();
    }


    // Engine functions
    public void startup(String veridicusState, String veridicusTemp, String localStateState,
            String localStateTemp, String licenseStore, String logPath) {
        DriveEngine.startup(veridicusState, veridicusTemp, localStateState, localStateTemp, licenseStore, logPath);
    }
    
    public void shutdown() {
        DriveEngine.shutdown();
    }       

    public String execute(String name, String params) {
        return DriveEngine.execute(name, params);
    }
    public String eval(String expr, String mode) {
        // eval goes through the same execute entry point as named calls, so mode arrives as
        // execute's params argument.
        return DriveEngine.execute(expr, mode);
    }
    public String evaluateLisp(String expr) {
        // Same entry point as eval, with null as the second argument.
        return DriveEngine.execute(expr, null);
    }
    public void emit(String eventTree) {
        DriveEngine.emit(eventTree);
    }

    public void bindExternalFunction(String name, String clazzName, String methodName, Object i,
            boolean useCallback) {
        DriveEngine.bindExternalFunction(name, clazzName, methodName, i, useCallback);
    }
    
    public int processWork() {
        return DriveEngine.processWork();
    }
    public int pendingWorkCount() {
        return DriveEngine.pendingWorkCount();
    }
    
    public boolean isExternalFunction(String name) {
        return DriveEngine.isExternalFunction(name);
    }
    
    public String getProperty(String name) {
        return DriveEngine.getProperty(name);
    }
    public boolean setProperty(String name, String json) {
        return DriveEngine.setProperty(name, json);
    }
    public String getDeviceProperty(String name) {
        return DriveEngine.getDeviceProperty(name);
    }
    public String getInstallationId() {
        return DriveEngine.getInstallationId();
    }
    public void setInstallationId(String iid) {
        DriveEngine.setInstallationId(iid);
    }

    public boolean login(String username, String password) {
        return DriveEngine.login(username, password);
    }

	public String decodeBase64(String input) {
        return DriveEngine.decodeBase64(input);
    }

	public String encodeBase64(String input) {
        return DriveEngine.encodeBase64(input);
    }

    public void gps(double latitude, double longitude, double altitude, float speed, 
            float bearing, float accuracy, int epoch) {
        DriveEngine.gps(latitude, longitude, altitude, speed, bearing, accuracy, epoch);
    }

    public void gpsJSON(String locationData) {
        DriveEngine.gpsJSON(locationData);
    }
    public void gpsByLatLng( double latitude, double longitude) {
        DriveEngine.gpsByLatLng(latitude, longitude);
    }

    public void raiseException(String type, String message, int error) {
        DriveEngine.raiseException(type, message, error);
    }
	public void log( String module, String level, String message ) {
        DriveEngine.log(module, level, message);
    }

    public void setBoolOption(String name, boolean value) {
        // Each typed setter reaches the DriveEngine.setOption overload that Java picks at compile
        // time from the value's static type; the setDefault wrappers below work the same way.
        DriveEngine.setOption(name, value);
    }
    public void setIntOption(String name, int value) {
        DriveEngine.setOption(name, value);
    }
    public void setDoubleOption(String name, double value) {
        DriveEngine.setOption(name, value);
    }
    public void setStringOption(String name, String value) {
        DriveEngine.setOption(name, value);
    }
    
    public boolean getBoolOption(String name) {
        return DriveEngine.getBoolOption(name);
    }
    public int getIntOption(String name) {
        return DriveEngine.getIntOption(name);
    }
    public double getDoubleOption(String name) {
        return DriveEngine.getDoubleOption(name);
    }
    public String getStringOption(String name) {
        return DriveEngine.getStringOption(name);
    }
    
    public void setDefaultBoolOption(String name, boolean value) {
        DriveEngine.setDefault(name, value);
    }
    public void setDefaultIntOption(String name, int value) {
        DriveEngine.setDefault(name, value);
    }
    public void setDefaultDoubleOption(String name, double value) {
        DriveEngine.setDefault(name, value);
    }
    public void setDefaultStringOption(String name, String value) {
        DriveEngine.setDefault(name, value);
    }
    
    public void tlClear(String key) {
        // tlClear and tlStop both only drop the key's start time from DriveEngine.timelines.
        DriveEngine.timelines.remove(key);
    }
    public void tlPrint(String outputStream, String formattedString) {
        // tlPrint, tlMark and printListeners all log at "info" level, using their first argument
        // as the module name.
        DriveEngine.log(outputStream, "info", formattedString);
    }
    public void tlMark(String key, String message) {
        DriveEngine.log(key, "info", message);
    }
    public void tlStart(String key, String message) {
        // Stores the current time in milliseconds under the key.
        DriveEngine.timelines.put(key, System.currentTimeMillis());
    }
    
	public void tlStop(String key) {
        DriveEngine.timelines.remove(key);
    }
	
	public void setVersion(String version) {
        DriveEngine.setVersion(version);
    }

	public void printListeners(String target, String eventTree) {
        DriveEngine.log(target, "info", eventTree);
    }

	public String recallState() {
        // Reads the engine property named "state".
        return DriveEngine.getProperty("state");
    }

    public boolean booleanAttr(String path, boolean defaultValue) {
        // The attribute getters return the supplied default, or null for stringAttr and jsonAttr,
        // whatever path is given.
        return defaultValue;
    }
    
    public double doubleAttr(String path, double defaultValue) {
        return defaultValue;
    }
    public int intAttr(String path, int defaultValue) {
        return defaultValue;
    }
    public String stringAttr(String path) {
        return null;
    }
    public String jsonAttr(String path) {
        return null;
    }
    public String getLocalizedUIString(String key, String value) {
        // Returns value unchanged, so the caller's fallback text is used and the key is never
        // looked up.
        return value;
    }
}
