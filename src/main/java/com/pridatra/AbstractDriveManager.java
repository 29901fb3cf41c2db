package com.pridatra;

import com.pridatra.entities.CredentialEntity;
import com.pridatra.entities.EntityInfo;
import com.pridatra.internal.EventQueue;
import com.pridatra.internal.JDrive;
import com.pridatra.internal.Log;
import com.pridatra.model.GetDataCallback;
import com.pridatra.model.Location;
import com.pridatra.model.Response;
import com.pridatra.providers.ExceptionReceiver;
import com.pridatra.providers.HosProvider;
import com.pridatra.providers.NetworkProvider;
import com.pridatra.providers.PropertyChangedObserver;
import com.pridatra.providers.UiProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The DriveManager class is the core of the PridaTra SDK.<br/><br/>The primary responsibilities of this class are:<br/>
 * <ul>
 * <li>- Multiplexing events between native host app code and JDrive</li>
 * <li>- Supplying data to the SDK from the host app</li>
 * <li>- Event loop management</li>
 * </ul>
 */
public abstract class AbstractDriveManager
{
    /**
     * Tag shared by every log line this class writes.
     */
    private static final String TAG = "Drive.MGR";
    /**
     * Holds the most recently constructed manager; close() clears it so timers can tell a closed
     * or replaced manager apart.
     */
    protected static AbstractDriveManager latestInstance;
    /**
     * Lock shared by network callbacks that add replication responses and the worker thread that
     * drains them.
     */
    static Object replResponseSync = new Object();
    protected LocationProvider locationProvider;
    protected NetworkProvider networkProvider;
    protected UiProvider uiProvider;
    protected HosProvider hosProvider;
    private LocationProvider.LocationListener locationListener;
    private AbstractDriveManager$HosEventHandler hosEventHandler;
    private AbstractDriveManager$DataResponseEventHandler dataResponseEventHandler;
    private AbstractDriveManager$ReplicatorEventHandler replicatorEventHandler;
    private AbstractDriveManager$UiEventHandler uiEventHandler;
    /**
     * Random per-instance identity; UI dismiss timers compare it so a hide event never reaches a
     * newer manager.
     */
    private String hash = UUID.randomUUID().toString();
    private AbstractDriveManager$WorkerThread workerThread;
    private boolean closed = false;
    
    private ArrayList<EventHandler> handlers = new ArrayList<EventHandler>();
    private AbstractDriveManager$DriveExceptionHandler exceptionHandler = null;
    private PropertyChangedObserver propertyChangedObserver = null;
    /**
     * Events queued from any thread; only work() on the worker thread forwards them to JDrive.
     */
    private ConcurrentLinkedQueue<String> newEventQueue = new ConcurrentLinkedQueue<String>();

    private final String apiUrl;
    private final String configFilesPath;
    private final String logFilesPath;
    private final String resourcesPath;
    private HashMap<String, ArrayList<GetDataCallback>> dataResponseCallbacks = new HashMap<String, ArrayList<GetDataCallback>>();
    private AbstractDriveManager$WorkerThreadStateLoggerThread stateLoggerThread = null;

    /**
     * Instantiates the <code>DriveManager</code>.
     */
    public AbstractDriveManager(String apiUrl, String configFilesPath, String logFilesPath, String resourcesPath) {
        // Set before anything else, so getInstance() returns this object even while initialize()
        // is still running.
        latestInstance = this;
        this.apiUrl = apiUrl;
        this.configFilesPath = configFilesPath;
        this.logFilesPath = logFilesPath;
        this.resourcesPath = resourcesPath;
    }

    public static AbstractDriveManager getInstance() {
        return latestInstance;
    }

    /**
     * returns the time to wait between pings.
     * @return the time to wait expressed in milliseconds.
     */
    final int getWorkerThreadPingLogTime() {
        // Zero or a missing attribute turns the ping log off; a non-numeric value throws
        // NumberFormatException.
        String waitTime = JDrive.instance().stringAttr("evtloop.workerThread.pinglog");
        if(waitTime != null && waitTime.length() > 0) {
            return Integer.parseInt(waitTime);
        } else {
            return 0;
        }
    }

    /**
     * returns the time to wait between runs of the event loop of the SDK.
     * A smaller value will make the Drive SDK more responsive.
     * The value is read from the "evtloop.workerThread.sleepTime" attribute and defaults to 1000 ms.
     * @return the time to wait expressed in milliseconds.
     */
    final int getWorkerThreadSleepTime() {
        String sleepTime = JDrive.instance().stringAttr("evtloop.workerThread.sleepTime");
        if(sleepTime == null || sleepTime.length() == 0) {
            Log.warn(TAG, "couldn't find worker thread sleep value. Defaulting to 1 second");
            return 1000;
        }
        // A non-numeric attribute throws NumberFormatException here instead of falling back to the
        // default.
        int iSleepTime = Integer.parseInt(sleepTime);
        Log.trace(TAG, "Setting worker thread sleep time to " + iSleepTime + " ms");
        return iSleepTime;
    }

    private int getLogStatePeriod() {
        String logStatePeriod = JDrive.instance().stringAttr("evtloop.workerThread.logStatePeriod");
        if(logStatePeriod != null && logStatePeriod.length() > 0)
            return Integer.parseInt(logStatePeriod);
        // Default period is one minute, 60000 ms.
        return 1000*60;
    }

    private boolean LogWorkerThreadState() {
        boolean doIt = JDrive.instance().booleanAttr("evtloop.workerThread.logState", false);
        Log.debug(TAG, "STATELOG flag is: " + doIt);
        return doIt;
    }

    private void initializeEventHandlers() {
        // The subscription string is a JDrive filter; only events whose eventType is 'replicate'
        // reach this handler.
        AbstractDriveManager$ReplicatorEventHandler replicatorEventHandler = new AbstractDriveManager$ReplicatorEventHandler("replicatorEventHandler", "((eq argv.eventType 'replicate'))");
        // Filled by network callbacks on other threads and drained by handleEvents on the worker
        // thread.
        replicatorEventHandler.responses = new ConcurrentLinkedQueue<Response>();
        replicatorEventHandler.apiUrl = apiUrl;
        this.replicatorEventHandler = replicatorEventHandler;
        uiEventHandler = new AbstractDriveManager$UiEventHandler(resourcesPath);
        dataResponseEventHandler = new AbstractDriveManager$DataResponseEventHandler("data-response", "((eq argv.eventType 'data-response'))");
        // Shares the manager's map, so callbacks registered by getData are the ones the handler
        // fires.
        dataResponseEventHandler.dataResponseCallbacks = dataResponseCallbacks;
        hosEventHandler = new AbstractDriveManager$HosEventHandler("EINS", "((and (eq argv.eventType 'EINS') (eq argv.trigger 'request')))");
        hosEventHandler.pendingEvents = new ConcurrentLinkedQueue<String>();

        // work() runs handlers in this order on every pass.
        handlers.add(this.replicatorEventHandler);
        handlers.add(uiEventHandler);
        handlers.add(dataResponseEventHandler);
        handlers.add(hosEventHandler);
    }

    private void initializeProviders() {
        // Runs after initializeOptions, since the choice reads the disableNativeGps and
        // gpxFilePath options.
        setLocationProvider(computeLocationProvider());
        // The event handlers must exist first, because these setters write into the replicator and
        // UI handlers.
        setNetworkProvider(createDefaultNetworkProvider());        
        setUiProvider(createDefaultUiProvider());
    }

    public abstract void setVersion();

    private void initializeOptions() {
        // Each key pairs with the default at the same index in the next array; both arrays must
        // keep the same length and order.
        String[] keys = {"lang", "disableNativeGps", "gpxFilePath", "audible", "popupType", "platform"};
        String[] defaults = {getDefaultLanguage(), "false", "", "TONE", "WEB", getPlatform()};

        for (int k = 0; k < keys.length; ++k)
        {
            JDrive.instance().setDefaultStringOption(keys[k], defaults[k]);
        }
    }

    /**
     * This method adds external handlers to the JDrive interpreter.
     */
    private void addExternalFunctions() {        
        // The boolean asks JDrive to cast the method's result to a string; "pchg" takes the uncast
        // result.
        addExternalFunction("cfgls", this, "ConfigureLocationService", true);
        addExternalFunction("pchg", this, "propertyChanged", false);
    }

    private void assertNotClosed() {
        if(closed) {
            throw new RuntimeException("This operation cannot be performed because the drive manager instance has already been closed.");
        }
    }

    public abstract String getDefaultLanguage();

    /**
     * Returns the name of the platform backing this DriveManager.
     * It is used as the default value of the "platform" option.
     *
     * @return The name of the platform.
     */
    public String getPlatform()
    {
        return "java";
    }

    // This method is called from the JDrive interpreter (bound as "cfgls") to allow the DriveManager
    // to configure the location service.
    public String ConfigureLocationService(String[] args) {
        // Does nothing when location comes from the host; args must hold four numeric strings or
        // parsing throws.
        if(locationProvider != null) {
            assertNotClosed();
            locationProvider.ConfigureLocationService(
                                Double.parseDouble(args[0]),
                                Double.parseDouble(args[1]),
                                Double.parseDouble(args[2]),
                                Double.parseDouble(args[3]));
        }
        return null;
    }

    public abstract String getCarrier();
    public abstract String getPhoneType();
    private LocationProvider computeLocationProvider() {
        // Any value other than "false" means the host app supplies GPS points, and no provider is
        // created.
        if ("false".equals(getOption("disableNativeGps"))) {

            String filePath = getOption("gpxFilePath");

            if (filePath == null || filePath.length() == 0) {
                Log.info(TAG, "GPS points will be provided by the native GPS service.");

                return createDefaultLocationProvider();
            } else {
                Log.info(TAG, "GPS points will be provided by the GPX file '" + filePath + "'.");

                return new GpxLocationProvider(filePath);
            }
        } else {
            Log.info(TAG, "GPS points will be provided by the host application.");

            return null;
        }
    }

    private void login(EntityInfo info)
    {
        // Works on a re-parsed copy so that masking the token leaves the real credential in info
        // untouched.
        EntityInfo maskedInfo = EntityInfo.parse(info.toString());
        CredentialEntity maskedCredential = maskedInfo.getCredential();
        // the token is masked so it does not end up in the log
        if (maskedCredential != null)
        {
            maskedCredential.setToken("*****");
            maskedInfo.setCredential(maskedCredential);
        }
        Log.info(TAG, "Logging in: " + maskedInfo.toString());
        try
        {
            CredentialEntity credential = info.getCredential();
            // Both the id and the token must be non-null and non-empty before login goes ahead.
            if (credential == null || credential.getId() == null || credential.getId().length() == 0
                    || credential.getToken() == null || credential.getToken().length() == 0)
            {
                throw new RuntimeException("No authorization credentials were found. You must specify them before you can login.");
            }
        }
        catch (JSONException ex)
        {
            Log.exception(TAG, ex.getMessage());
            throw new RuntimeException("Unable to extract the authorization credentials.", ex);
        }
        try
        {
            Log.trace(TAG, "persisting the IDENT data");
            // Identity is marked not ready before the new identity is handed to JDrive.
            propertyChanged("identityReady", "false");
            JSONObject internalInfo = new JSONObject();
            internalInfo.put("driveSdkVersion", getDriveSdkVersion());
            internalInfo.put("driveSdkBuildNumber", getDriveSdkBuildNumber());
            internalInfo.put("osVersion", getOsVersion());
            internalInfo.put("phoneType", getPhoneType());
            internalInfo.put("carrier", getCarrier());
            internalInfo.put("installId", getInstallationId());
            internalInfo.put("platform", JDrive.instance().getStringOption("platform"));
            JSONObject identity = new JSONObject();
            identity.put("entityInfo", info);
            identity.put("internalInfo", internalInfo);
            identity.put("TS", System.currentTimeMillis());
            JDrive.instance().login(identity.toString(), info.getCredential().toString());
        }
        catch (JSONException ex)
        {
            Log.exception(TAG, ex.getMessage());
            throw new RuntimeException("Unable to persist the IDENT data.", ex);
        }
    }

    private void startDriving() throws InterruptedException
    {
        // A thread that was told to stop is joined and discarded so a fresh one can start; an
        // active thread is reused.
        if (workerThread != null && !workerThread.active)
        {
            Log.debug(TAG, "Waiting for previous worker thread to stop.");
            workerThread.join();
            workerThread = null;
        }
        // The old state logger is stopped but the field keeps its reference; a later ready=true
        // event creates a new one.
        if (stateLoggerThread != null)
        {
            stateLoggerThread.stop = true;
            stateLoggerThread.join();
        }
        if (workerThread == null)
        {
            Log.debug(TAG, "Starting the worker thread.");
            workerThread = new AbstractDriveManager$WorkerThread(this, this);
            workerThread.start();
        }
        if (locationProvider != null)
        {
            Log.debug(TAG, "Starting the location provider.");
            locationProvider.start();
        }
        // Published as the "started" property; setLocationProvider reads it to decide whether to
        // start a new provider.
        boolean started = !closed && workerThread != null && workerThread.active;
        propertyChanged("started", String.valueOf(started));
    }

    private void stopDriving()
    {
        // With no worker thread, the location provider is left running.
        if (workerThread != null)
        {
            if (locationProvider != null)
            {
                Log.debug(TAG, "Stopping the location provider");
                locationProvider.stop();
            }
            // Only signals the loop to exit; the thread ends after its current sleep, and close()
            // joins it.
            workerThread.active = false;
        }
        if (stateLoggerThread != null)
        {
            stateLoggerThread.stop = true;
            stateLoggerThread = null;
        }
        // A manager that a newer one has replaced leaves the shared engine's property alone.
        if (latestInstance == this)
        {
            boolean started = !closed && workerThread != null && workerThread.active;
            propertyChanged("started", String.valueOf(started));
        }
    }

    public void addExternalFunction(String name, Object target, String methodName, boolean castResultToString)
    {                        
        String targetClassName = target.getClass().getName();
        // JDrive takes the class name in slash-separated internal form, so a.b.C becomes a/b/C.
        String internalClassName = targetClassName.replace('.', '/');
        
        JDrive.instance().bindExternalFunction(name, internalClassName, methodName, target, castResultToString);
    }

    /**
     * Closes this DriveManager and shuts down JDrive. This DriveManager should not be used
     * after close has been called.
     */
    public void close()
    {
        // Idempotent: a second call does nothing, and finalize() can call it again safely.
        if (!closed)
        {
            try
            {
                if (uiEventHandler != null)
                {
                    // Shuts down the UI provider call queue first so no queued UI calls run during
                    // shutdown.
                    uiEventHandler.finalize();
                }
                else
                {
                    Log.info("Drive.MGR.close", "UI provider was already null.");
                }
            }
            catch (Exception ex)
            {
                Log.warn("Drive.MGR.close", "Failure trying to stop the UI event handler thread: " + ex.getMessage());
            }
            
            try
            {
                Log.info("Drive.MGR.close", "Closing Drive Manager");
                stopDriving();

                if (workerThread != null)
                {
                    Log.info("Drive.MGR.close", "Waiting for worker thread to stop");
                    // Can wait up to one sleep period of the event loop.
                    workerThread.join();
                    Log.info("Drive.MGR.close", "Worker thread stopped");
                    workerThread = null;
                }
                else
                {
                    Log.info("Drive.MGR.close", "Worker thread was already null.");
                }
            }
            catch (InterruptedException e)
            {
                Log.warn("Drive.MGR.close", "Failure trying to stop and shut down threads, message: " + e.getMessage());
            }
            finally
            {
                // The shared engine is left alone when a newer manager has replaced this one.
                if (latestInstance == this)
                {
                    propertyChanged("ready", "false");
                    // In finally, so JDrive is shut down even when joining the worker thread is
                    // interrupted.
                    JDrive.instance().shutdown();
                }
            }

            closed = true;
            if (latestInstance == this)
            {
                latestInstance = null;
            }
        }
    }

    public void emitEvent(String event) {
        // JDrive only receives the event on the next work() pass.
        newEventQueue.add(event);
    }

    /**
     * Called when the <code>DriveManager</code>'s JRE allocation is collected by the Java garbage collector.  This
     * also calls {@link #close()}.
     */
    @Override
    public void finalize()
    {
        close();
    }

    /**
     * Asynchronously requests data from the host application.  When the data is available and has been injected
     * into the SDK, the supplied <code>callback.onDataReady</code> will be called.
     *
     * @param dataType The type of the data being requested.
     * @param callback The <code>GetDataCallback</code> that will be called when the data is available.
     */
    public void getData(String dataType, GetDataCallback callback)
    {
        assertNotClosed();
        try
        {            
            JSONObject eventObj = new JSONObject();
            eventObj.put("eventType", "data-request");
            eventObj.put("dataType", dataType);
            // Several requests for the same type share one list; a single response fires all of
            // them, then the list is removed.
            ArrayList<GetDataCallback> callbacks = dataResponseCallbacks.get(dataType);
            if(callbacks == null) {
                callbacks = new ArrayList<GetDataCallback>();
                dataResponseCallbacks.put(dataType, callbacks);
            }
            callbacks.add(callback);
            // A JSONException is ignored silently, and in that case the callback is not
            // registered.
            emitEvent(eventObj.toString());
        }
        catch(JSONException ex)
        {

        }
    }

    /**
     * Returns the {@link HosProvider} for this <code>DriveManager</code>.<br/><br/>
     *
     * @return The <code>HosProvider</code> for this <code>DriveManager</code> or null if none is set.
     */
    public HosProvider getHosProvider()
    {
        return hosProvider;
    }

    /**
     * Returns the {@link LocationProvider} for this <code>DriveManager</code>.<br/><br/>
     *
     * @return The <code>LocationProvider</code> for this <code>DriveManager</code> or null if none is
     *         set.
     */
    public LocationProvider getLocationProvider()
    {
        return locationProvider;
    }

    /**
     * Returns the {@link NetworkProvider} for this <code>DriveManager</code>.<br/><br/>
     *
     * @return The <code>NetworkProvider</code> being used by this <code>DriveManager</code>.<br/>
     */
    public NetworkProvider getNetworkProvider()
    {
        return this.networkProvider;
    }

    /**
     * Retrieves the value of an SDK option that has previously been set using {@code setOption(String,String)},
     * or the default value for that option if it has not previously been set.
     *
     * @param optionName The name of the option to get.
     * @return The value of the option.
     */
    public String getOption(String optionName)
    {
        assertNotClosed();
        return JDrive.instance().getStringOption(optionName);
    }

    /**
     * Returns the value of a property.<br/>
     * These properties are added and modified by the internals of the DriveSDK.
     *
     * @param propertyName The name of the property to get.
     * @return The value of the property.
     */
    public String getProperty(String propertyName)
    {
        return JDrive.instance().getProperty(propertyName);
    }

    /**
     * Returns the {@link com.pridatra.providers.UiProvider} for this <code>DriveManager</code>.<br/>
     * <br/>
     *
     * @return The <code>UiProvider</code> for this <code>DriveManager</code>
     */
    public UiProvider getUiProvider()
    {
        return this.uiProvider;
    }

    public String hashString()
    {
        return this.hash;
    }

    /**
     * Initializes JDrive, the options, the event handlers and the providers.
     */
    public void initialize() {
        JDrive.instance().initialize(configFilesPath, logFilesPath, resourcesPath);
        initializeOptions();
        setVersion();
        initializeEventHandlers();
        initializeLocationListener();
        initializeProviders();
        addExternalFunctions();

        Log.info(TAG, "DriveManager initialized");
    }

    public void initializeLocationListener() {
        locationListener = new AbstractDriveManager$InternalLocationListener(this, this);
    }

    /**
     * Sets the value of a property including values for the standard
     * internal DriveSDK properties and notifies the observer if the value changed.<br/>
     * These properties are added and modified by the internals of the DriveSDK.
     *
     * @param propertyName The name of the property to set.
     * @param propertyValue The value of the property.
     */
    public void propertyChanged(String propertyName, String propertyValue)
    {
        String currentValue = getProperty(propertyName);
        // Throws NullPointerException when propertyValue is null. Setting a value equal to the
        // current one fires nothing.
        if(!propertyValue.equals(currentValue))
        {
            // The state logger starts on the transition of ready to true, and only when the
            // logState attribute is enabled.
            if (propertyName.equalsIgnoreCase("ready") && propertyValue.equalsIgnoreCase("true") && LogWorkerThreadState())
            {
                Log.debug(TAG, "Initializing the worker thread state logger.");
                stateLoggerThread = new AbstractDriveManager$WorkerThreadStateLoggerThread(this, workerThread);
                stateLoggerThread.period = getLogStatePeriod();
                stateLoggerThread.start();
            }
            
            JDrive.instance().setProperty(propertyName, propertyValue);

            if(propertyChangedObserver != null)
            {
                propertyChangedObserver.PropertyChanged(propertyName, currentValue, propertyValue);
            }
        }
    }

    /**
     * Sets the {@link ExceptionReceiver} to receive the exceptions.
     *
     */
    public void setExceptionReceiver(ExceptionReceiver receiver)
    {
        // Passing null stops the current handler. Passing a receiver while one is already set does
        // not replace it.
        if(((receiver == null) && (exceptionHandler != null)))
        {
            exceptionHandler.stop();
            exceptionHandler = null;
        }
        if ((receiver != null) && (exceptionHandler == null))
        {
            exceptionHandler = new AbstractDriveManager$DriveExceptionHandler("EXCEPTION", "((eq argv.eventType 'exception'))");
            exceptionHandler.receiver = receiver;
        }
    }

    /**
     * Sets the {@link HosProvider} for the <code>DriveManager</code> to be used.<br/> <br/>
     *
     * @param provider The <code>HosProvider</code> to be used.  Can be null.
     */
    public void setHosProvider(HosProvider provider)
    {
        assertNotClosed();
        this.hosProvider = provider;
        // Needs initialize() to have run first, because hosEventHandler is created there.
        this.hosEventHandler.provider = provider;        
    }

    /**
     * Sets the current position for JDrive to use.<br/><br/>
     *
     * @param location     The location to supply to JDrive.
     *
     */
    public void setLocation(Location location)
    {
        try
        {
            assertNotClosed();

            // The last argument is a constant 1 passed to JDrive with every fix.
            JDrive.instance().gps(location.getTime(),
                                    location.getLatitude(),
                                    location.getLongitude(),
                                    location.getBearing(),
                                    location.getSpeed(),
                                    location.getAccuracy(),
                                    1);
        }
        catch(RuntimeException exception)
        {
            Log.exception(TAG,"setLocation: " + exception.getMessage());
        }
    }

    /**
     * Sets the {@link LocationProvider} for the <code>DriveManager</code>. This will dispose of the
     * old location provider associated with this <code>DriveManager</code>.<br/><br/>
     *
     * @param locationProvider The <code>LocationProvider</code> for this <code>DriveManager</code>. If null, this <code>DriveManager</code> will not acquire its location data through a location provider.
     */
    public void setLocationProvider(LocationProvider locationProvider)
    {
        assertNotClosed();
        if(locationProvider != this.locationProvider)
        {
            if(this.locationProvider != null)
            {
                // The old provider is closed before it is detached, so it stops delivering fixes
                // to this manager.
                this.locationProvider.close();
                this.locationProvider.setListener(null);
            }
            this.locationProvider = locationProvider;
            if(this.locationProvider != null)
            {
                this.locationProvider.setListener(this.locationListener);
                // A provider swapped in while driving starts at once; otherwise startDriving
                // starts it later.
                boolean started =  Boolean.parseBoolean(JDrive.instance().getProperty("started"));
                if(started)
                {
                    this.locationProvider.start();
                }
            }
        }
    }

    //
    // Sets the {@link NetworkProvider} for the <code>DriveManager</code> to be used.<br/> <br/>
    //
    // @param provider The <code>NetworkProvider</code> to be used.  Can be null.
    public void setNetworkProvider(NetworkProvider provider)
    {
        assertNotClosed();
        if (provider == null) {
            // Null falls back to the default provider, so networkProvider is never null after this
            // call.
            provider = createDefaultNetworkProvider();
        }

        this.networkProvider = provider;
        this.replicatorEventHandler.provider = provider;
    }

    /**
     * Sets the value of an SDK option.<br/>
     * These options determine various behaviors and parameters of the SDK.<br/>
     *
     * @param optionName The name of the option to set.
     * @param optionValue The value to set for the option.
     */
    public void setOption(String optionName, String optionValue)
    {
        assertNotClosed();
        switch (optionName)
        {
            case "disableNativeGps":

                // Only the literal strings "true" and "false" are accepted, and the provider is
                // recomputed only when the value actually changes.
                if(("true".equals(optionValue) || "false".equals(optionValue)) && !optionValue.equals(JDrive.instance().getStringOption(optionName))) // Old value and new value
                {
                    JDrive.instance().setStringOption(optionName, optionValue);
                    setLocationProvider(computeLocationProvider());
                }

                break;
            case "wifiCost":
                try
                {
                    int wifiCost = Integer.parseInt(optionValue);
                    // Values outside 0 to 100, and non-numeric values, are ignored and leave the
                    // old value in place.
                    if (wifiCost >= 0 && wifiCost <= 100)
                    {
                        JDrive.instance().setIntOption(optionName, wifiCost);
                    }
                }
                catch (NumberFormatException numberFormatException)
                {
                    Log.debug("setOption", "Invalid WIFI Cost: " + numberFormatException.toString());
                }

                break;
            case "gpxFilePath":
            {
                // Null clears the GPX file, which switches back to the native GPS provider when
                // GPS is enabled.
                if (optionValue == null)
                {
                    optionValue = "";
                }

                if (!optionValue.equals(JDrive.instance().getStringOption(optionName))) // Old value and new value
                {
                    JDrive.instance().setStringOption(optionName, optionValue);
                    setLocationProvider(computeLocationProvider());
                }

                break;
            }
            case "audible":
                // Any value other than TONE, VOICE or NONE is ignored without a message.
                if ("TONE".equals(optionValue) || "VOICE".equals(optionValue) || "NONE".equals(optionValue)) {
                    JDrive.instance().setStringOption(optionName, optionValue);
                }
                break;
            case "spokenAlertsOn":
                if ("true".equals(optionValue) || "false".equals(optionValue)) {
                    boolean value = Boolean.valueOf(optionValue).booleanValue();
                    JDrive.instance().setBoolOption(optionName, value);
                }
                break;
            case "lang": {
                if (optionValue == null) {
                    optionValue = "";
                }
                JDrive.instance().setStringOption(optionName, optionValue);
                break;
            }
            // Has no handling of its own and falls through to the generic string case.
            case "htmlContainer":
            default:
                if (optionValue == null) {
                    optionValue = "";
                }
                JDrive.instance().setStringOption(optionName, optionValue);
                break;
        }
    }

    public void setPropertyChangedObserver(PropertyChangedObserver propertyChangedObserver)
    {
        this.propertyChangedObserver = propertyChangedObserver;
    }

    //
    // Sets the {@link UiProvider} for the <code>DriveManager</code> to be used.
    // If null, the default UI provider is used.
    public void setUiProvider(UiProvider provider)
    {
        assertNotClosed();
        if (provider == null) {
            provider = createDefaultUiProvider();
        }

        this.uiProvider = provider;
        this.uiEventHandler.provider = provider;
    }

    public void showScreen(String screenName, String frameName)
    {
        assertNotClosed();
        try
        {
            JSONObject eventObj = new JSONObject();
            eventObj.put("eventType", "showScreen");
            eventObj.put("screenName", screenName);
            eventObj.put("frameName", frameName);
            emitEvent(eventObj.toString());
        }
        catch(JSONException ex)
        {
            Log.exception(TAG, ex.getMessage());
        }
    }

    public void start(String entityInfo) throws InterruptedException
    {
        assertNotClosed();
        start(EntityInfo.parse(entityInfo));
    }

    public void stop()
    {
        assertNotClosed();
        Log.info(TAG, "DriveManager.Stop");
        stopDriving();
    }

    /**
     * Runs one pass of the event loop: lets JDrive process its work, lets the event handlers
     * handle their events and hands the queued events over to JDrive.
     *
     * @return The result of JDrive's processWork, or -1 if it failed.
     */
    public int work()
    {
        // -1 is returned whenever processWork or any later step throws.
        int result = -1;
        try
        {
            result = JDrive.instance().processWork();
            // Exception events are handled before the other handlers on each pass.
            if (exceptionHandler != null)
            {
                exceptionHandler.handleEvents();
            }
            for (EventHandler handler : handlers)
            {
                handler.handleEvents();
            }
            // Queued events are forwarded after the handlers run, so they reach JDrive in this
            // same pass.
            while (!newEventQueue.isEmpty())
            {
                JDrive.instance().emit(newEventQueue.poll());
            }
        }
        catch (Exception ex)
        {
            Log.exception(TAG, ex.getMessage());
        }
        return result;
    }

    public void start(EntityInfo info) throws InterruptedException
    {
        assertNotClosed();
        Log.info(TAG, "DriveManager.Start");
        login(info);
        startDriving();
    }

    // Called from the JDrive interpreter (bound as "pchg") with the property name, its value
    // and the feature level of the script.
    public String propertyChanged(String[] args)
    {
        // Expects name, value and script feature level; with fewer than three arguments the call
        // is ignored.
        if (args.length < 3)
        {
            return null;
        }
        int scriptLevel;
        int appLevel;
        try
        {
            scriptLevel = Integer.parseInt(args[2]);
            appLevel = Integer.parseInt(getDriveSdkVersion());
        }
        catch (NumberFormatException ex)
        {
            Log.warn("Drive.MGR.propertyChanged(String[])",
                    "Could not parse feature levels as numbers: script level is " + args[2] + " and app level is " + getDriveSdkVersion());
            return null;
        }
        // a script level of 0 applies to every app level
        if (scriptLevel != 0 && scriptLevel < appLevel)
        {
            return null;
        }
        propertyChanged(args[0], args[1]);
        return null;
    }

    /**
     * Base class for a handler that drains a JDrive event queue filtered by a subscription
     * expression.
     */
    public abstract static class EventHandler
    {
        protected EventQueue evtQ;
        private String name;

        public EventHandler(String name, String subscription)
        {
            // An empty subscription leaves evtQ null, and handleEvents on such a handler throws
            // NullPointerException.
            if (!subscription.isEmpty())
            {
                evtQ = new EventQueue(subscription);
            }

            this.name = name;
        }

        public EventHandler(String name, String subscription, boolean prefetch, boolean preamble)
        {
            if (!subscription.isEmpty())
            {
                evtQ = new EventQueue(subscription, prefetch, preamble);
            }

            this.name = name;
        }

        public String getName()
        {
            return name;
        }

        public void stop()
        {
            if (evtQ != null)
            {
                evtQ.close();
            }
        }

        public void handleEvents()
        {
            String event = evtQ.getEvent();
            // A null or empty string marks the queue as drained; each event is executed once, in
            // order.
            while ((event != null) && (!event.isEmpty()))
            {
                execute(event, evtQ.getEventTS(event));
                event = evtQ.getEvent();
            }
        }

        public abstract boolean execute(String event, String eventTS);
    }

    public static interface AddReplResponse {
        public void addReplResponse(Response res);
    }

    public static class AddReplResponseImpl implements AddReplResponse {
        ConcurrentLinkedQueue<Response> responses;

        public AddReplResponseImpl(ConcurrentLinkedQueue<Response> responses) {
            this.responses = responses;
        }
        public void addReplResponse(Response res) {
            // The lock keeps an add from landing between the iteration and the clear in
            // ReplicatorEventHandler.handleEvents.
            synchronized(replResponseSync) {
                responses.add(res);
            }
        }
    }

    public abstract LocationProvider createDefaultLocationProvider();

    public abstract NetworkProvider createDefaultNetworkProvider();

    public abstract UiProvider createDefaultUiProvider();

    public abstract String getDriveSdkBuildNumber();

    public abstract String getDriveSdkVersion();

    public abstract String getInstallationId();

    public abstract String getOsVersion();

}
