package com.brilelia.eld.htl;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;
import androidx.core.content.ContextCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.priratia.wqlib.WherequbeService$1;
import com.google.android.gms.dynamite.zzo;
import com.brilelia.eld.gpsTracker.LocationGPSListener;
import com.brilelia.eld.hal.BluetoothCrashResolver;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.hal.HalSerial;
import com.brilelia.eld.hal.UnifiedSDKManager;
import com.brilelia.eld.hal.eldinterface.PriratiaConnection;
import com.brilelia.eld.model.events.ELDTimerInformation;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalGeofence;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchAction;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchHistory;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchItem;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.LruCache;
import io.realm.Realm;
import io.realm.RealmQuery;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class HTLService extends ContextWrapper implements CurrentLocationTracker.OnCountryChangedListener {
    public ELDTimerInformation currentTimer;
    public final String TAG = "HTLService";
    public long geofenceCheckedTime;
    public ArrayList insideTheseGeofences;
    public long ecmLastGetTime;
    public HalEcm htlECM;
    public boolean ecmSet;
    public HalGps htlGPS;
    public HalGps deviceGPS;
    public int deviceGpsSameCount;
    public long gpsReceivedAt;
    public long deviceGPSReceivedAt;
    public long idleTimeMillisStart;
    public long lastVehicleLocationForceUpload;
    public long lastTimeCreateIntermForBorder;
    public boolean deviceGPSSet;
    public String htlVin;
    public boolean vinSet;
    public zzo htlGeneral;
    public HalSerial htlSerial;
    public boolean serialSet;
    public int timesRequested;
    public boolean ignitionStatus;
    public boolean hasPoweredOff;
    public boolean initialReadingsSet;
    public double odometerStart;
    public double totalHoursStart;
    public final Handler priratiaIgnitionHandler;
    public Runnable pendingIgnitionChangeRunnable;
    public boolean isOutOfAgriculturalException;
    public final ExecutorService executorService;
    public final AtomicBoolean isScanning;
    public long isScanningSetToTrueTime;
    public double odometerLastValidKm;
    public boolean realOdometerIsZero;
    public boolean conventionalPrecision;
    public boolean inMotion;
    public final AtomicBoolean loggedOutVehicleTrackingLimiter;
    public DutyStatusTypeEnum currentDutyStatus;
    public DutyStatusTypeEnum currentUDDutyStatus;
    public ELDSpecialStatusEnum specialDrivingStatus;
    public long lastDutyChangeTime;
    public long lastDutyChangeTimeNonRepeat;
    public int ecmCount;
    public double firstEcmReceivedAt;
    public boolean alarmStarted;
    public boolean intermAlarmReceiverRegistered;
    public boolean gpsChanged;
    public LocalVehicleLocation localVehicleLocation;
    public HalGps oldGpsLoggedOutLocations;
    public HalGps stoppedGpsLocation;
    public boolean eldConnectionCheckAlarmStarted;
    public boolean eldConnectionCheckAlarmReceiverRegistered;
    public boolean loggedOutLocationsAlarmReceiverRegistered;
    public boolean confidenceAlarmReceiverRegistered;
    public boolean unidentifyDrivingAlarmReceiverRegistered;
    public final AtomicBoolean loggedOutVehicleTrackingAlarmRegistered;
    public final HashMap mapECMLog;
    public final HashMap mapEngineModuleConnectivityStatus;
    public final String ecmLastEcmLogTime;
    public final String emLastConnectivityStatusTime;
    public int btConnectedCount;
    public boolean hasExceededAllowablePCDistance;
    public int alarmReconnectCounter;
    public double alertShownLatitude;
    public double alertShownLongitude;
    public VehicleTrackingReceiver loggedOutLocationsAlarmReceiver;
    public double lastOdometerDrivingCheck;
    public BluetoothCrashResolver mBluetoothCrashResolver;
    public long mLastScanStart;
    public WeakReference mPromptDialogRef;
    public WeakReference vinDialogRef;
    public boolean isPositionMalfunctionRegisteredToday;
    public boolean gpsIsRepeat;
    public final ArrayList odometerChangedListeners;
    public HalGps locationEcm5Mins;
    public final LruCache halListener;
    public boolean toStoppedIntentStarted;
    public boolean toOnDutyIntentStarted;
    public final Intent intermIntent;
    public final Intent gpsIntent;
    public final Intent dashcamSnapshotIntent;
    public final Intent eldConnectionCheckIntent;
    public final Intent unidentifyDrivingCheckIntent;
    public final Intent confidenceIntent;
    public final Intent loggedOutLocationsIntent;
    public final Intent checkVehicleLocationsToUploadAlarmIntent;
    public final Intent createVehicleLocationsAlarmIntent;
    public final Intent loggedOutVehicleTrackingIntent;
    public long idlingDurationThreshold;
    public final VehicleTrackingReceiver halReceiver;
    public long lastEngineModuleConnectivityCheck;
    public final ArrayList data;
    public boolean boundedBluetoothScanService;
    public final WherequbeService$1 BluetoothScanServiceConnection;
    public final TimedTaskRunnable startBluetoothScanServiceRunnable;
    public CountryChangeConfirmationTask pendingCountryChangeConfirmationTask;
    public String countryToConfirm;
    public long countryChangeDetectedTime;
    public final LinkedList ignitionQueue;
    public Runnable pendingIgnitionStabilityCheck;
    public Integer countUnconnectedness;
    public Integer countConnectedness;
    public Integer resetAdapter;
    public Integer unableToTurnOffBTCount;
    public Boolean issueReset;
    public final TimedTaskRunnable driveLimitRunnable;
    public final TimedTaskRunnable timingIssueRunnable;
    public final TimedTaskRunnable engineDTCRunnable;

    // The motion indicator is only broadcast outside the US.
    private void inMotionIndicator(Context context, boolean moving) {
        ELDTimerInformation currentTimer = this.currentTimer;
        if (currentTimer != null) {
            String hosActiveCountryCode = currentTimer.hosActiveCountryCode;
            // A null country code also suppresses the broadcast, so nothing is sent until the
            // active HOS country is known.
            if (hosActiveCountryCode != null && !hosActiveCountryCode.equalsIgnoreCase("us")) {
                // Exactly one of the two actions is sent per call. Receivers see the current state
                // on every call, not just on changes.
                Intent intent = moving ? new Intent("IN_MOTION_INDICATOR") : new Intent("NOT_IN_MOTION_INDICATOR");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        }
    }

    private void onDispatchGeofenceEntered(LocalGeofence geofence) {
        // Without the dispatch module no realm is opened and no history is written.
        if (!ParsePersistor.INSTANCE.hasDispatchModule()) {
            return;
        }
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            RealmQuery query = realm.where(LocalDispatchAction.class);
            query.equalTo(1, "objectId", geofence.realmGet$dispatchAction());
            LocalDispatchAction action = (LocalDispatchAction) query.findFirst();
            if (action == null) {
                return;
            }
            LocalDispatchTransfer transfer = action.getLocalDispatchTransfer(realm);
            if (transfer == null) {
                return;
            }
            LocalDispatchTransfer.Status transferStatus = transfer.getStatus();
            // Completed or cancelled transfers never produce a history entry, even when the
            // geofence is entered again.
            if (transferStatus.equals(LocalDispatchTransfer.Status.COMPLETED)
                    || transferStatus.equals(LocalDispatchTransfer.Status.CANCELLED)) {
                return;
            }
            LocalDispatchJob currentUserDispatchJob = DatabaseUtil.getCurrentUserDispatchJob(geofence.realmGet$belongsToCompany());
            if (currentUserDispatchJob == null) {
                return;
            }

            // Only react when the action belongs to the current user's job batch.
            boolean sameBatch = false;
            // Fetches the transfer again rather than reusing the one checked above. The batch test
            // below needs each link from transfer to item to job to be non-null, and any null link
            // leaves sameBatch false.
            LocalDispatchTransfer actionTransfer = action.getLocalDispatchTransfer(realm);
            if (actionTransfer != null) {
                LocalDispatchItem item = actionTransfer.realmGet$localDispatchItem();
                if (item != null) {
                    LocalDispatchJob job = item.realmGet$localDispatchJob();
                    if (job != null) {
                        String batchId = job.realmGet$batchId();
                        String currentBatchId = currentUserDispatchJob.realmGet$batchId();
                        // Two null batch ids count as the same batch. A null on one side only does
                        // not.
                        sameBatch = batchId != null ? batchId.equals(currentBatchId) : currentBatchId == null;
                    }
                }
            }
            if (!sameBatch) {
                return;
            }

            // Map the stored job status value back to its status type; defaults to type 1.
            int jobStatus = currentUserDispatchJob.realmGet$status();
            int statusType = 1;
            // Walks the eight status types in order and takes the first whose stored value equals
            // the job status. Types 1..8 map to values −1..6, so a status of 0 gives type 2 and a
            // status of 1 gives type 3. A status outside −1..6 matches nothing and leaves the
            // default of 1.
            for (int type : SolverVariable$Type$EnumUnboxingSharedUtility.values(8)) {
                int statusValue;
                switch (type) {
                    case 1:
                        statusValue = -1;
                        break;
                    case 2:
                        statusValue = 0;
                        break;
                    case 3:
                        statusValue = 1;
                        break;
                    case 4:
                        statusValue = 2;
                        break;
                    case 5:
                        statusValue = 3;
                        break;
                    case 6:
                        statusValue = 4;
                        break;
                    case 7:
                        statusValue = 5;
                        break;
                    case 8:
                        statusValue = 6;
                        break;
                    default:
                        // Reached only if values(8) yields a type outside 1..8; the switch has no
                        // mapping for any other type.
                        throw new NullPointerException();
                }
                if (statusValue == jobStatus) {
                    statusType = type;
                    break;
                }
            }
            // History is written for every status type except 2 and 3 (stored values 0 and 1),
            // including the unmatched default of 1. Changing the default changes which unknown
            // statuses produce history.
            if (statusType != 3 && statusType != 2) {
                LocalDispatchHistory history = new LocalDispatchHistory();
                history.dispatchClass = "DispatchAction";
                history.dispatchClassObjectId = geofence.realmGet$dispatchAction();
                history.triggeredAtMillis = SwitchboardUtilKt.getValidSystemTime();
                history.localDispatchJob = currentUserDispatchJob;
                history.uuid = RealmObjectManager.generateUUID();
                // copyToRealmOrUpdate writes inside the realm opened above. The try-with-resources
                // closes that realm on every return path, including the early returns.
                realm.copyToRealmOrUpdate(history);
            }
        }
    }

    public HTLService(Context context) {
        super(context);
        this.geofenceCheckedTime = 0L;
        this.insideTheseGeofences = new ArrayList();
        // −1 marks that no ECM reading has been fetched yet. Other timestamps here start at 0
        // instead.
        this.ecmLastGetTime = -1;
        this.htlECM = new HalEcm();
        this.ecmSet = false;
        // The placeholder fixes are created non-null, so readers need no null check before the
        // first real fix. The deviceGPSSet and ecmSet flags record whether real data has arrived.
        this.htlGPS = new HalGps("dummy");
        this.deviceGPS = new HalGps("dummy");
        this.deviceGpsSameCount = 0;
        this.gpsReceivedAt = 0;
        this.deviceGPSReceivedAt = 0;
        this.idleTimeMillisStart = 0L;
        this.lastVehicleLocationForceUpload = 0L;
        this.lastTimeCreateIntermForBorder = 0L;
        this.deviceGPSSet = false;
        this.htlVin = "";
        this.vinSet = false;
        this.htlGeneral = new zzo();
        this.htlSerial = new HalSerial();
        this.serialSet = false;
        this.timesRequested = 0;
        new HashMap();
        this.ignitionStatus = false;
        this.hasPoweredOff = false;
        this.initialReadingsSet = false;
        this.odometerStart = 0;
        this.totalHoursStart = 0;
        // Ignition changes are handled on the main looper, like the other Handlers created further
        // down. Posted runnables therefore run one at a time on the UI thread.
        this.priratiaIgnitionHandler = new Handler(Looper.getMainLooper());
        this.pendingIgnitionChangeRunnable = null;
        this.isOutOfAgriculturalException = true;
        // A single-thread executor runs submitted work in the order it was submitted.
        this.executorService = Executors.newSingleThreadExecutor();
        this.isScanning = new AtomicBoolean(false);
        // Starts at construction time rather than 0, so an elapsed-time check against it does not
        // see a scan as running since the epoch.
        this.isScanningSetToTrueTime = SwitchboardUtilKt.getValidSystemTime();
        this.odometerLastValidKm = 0;
        // Starts true and odometerLastValidKm starts at 0, so no odometer reading is treated as
        // real until one arrives.
        this.realOdometerIsZero = true;
        this.conventionalPrecision = true;
        this.inMotion = false;
        this.loggedOutVehicleTrackingLimiter = new AtomicBoolean(false);
        this.currentDutyStatus = DutyStatusTypeEnum.UNKNOWN;
        this.currentUDDutyStatus = DutyStatusTypeEnum.UNKNOWN;
        this.specialDrivingStatus = ELDSpecialStatusEnum.NONE;
        this.lastDutyChangeTime = 0L;
        this.lastDutyChangeTimeNonRepeat = 0L;
        this.ecmCount = 0;
        this.firstEcmReceivedAt = 0.0;
        this.alarmStarted = false;
        this.intermAlarmReceiverRegistered = false;
        this.gpsChanged = false;
        this.localVehicleLocation = null;
        this.oldGpsLoggedOutLocations = null;
        this.stoppedGpsLocation = null;
        this.eldConnectionCheckAlarmStarted = false;
        this.eldConnectionCheckAlarmReceiverRegistered = false;
        this.loggedOutLocationsAlarmReceiverRegistered = false;
        this.confidenceAlarmReceiverRegistered = false;
        this.unidentifyDrivingAlarmReceiverRegistered = false;
        this.loggedOutVehicleTrackingAlarmRegistered = new AtomicBoolean(false);

        this.mapECMLog = new HashMap();
        this.mapEngineModuleConnectivityStatus = new HashMap();
        this.ecmLastEcmLogTime = "lastEcmLogTime";
        this.emLastConnectivityStatusTime = "lastEMConnectivityStatusTime";
        this.btConnectedCount = 0;

        this.hasExceededAllowablePCDistance = false;
        this.alarmReconnectCounter = 0;
        this.alertShownLatitude = 0.0;
        this.alertShownLongitude = 0.0;
        this.loggedOutLocationsAlarmReceiver = null;

        VehicleTrackingReceiver vehicleTrackingReceiver = new VehicleTrackingReceiver(this, 0);
        // −1 marks that no driving check has run yet, distinct from an odometer of 0.
        this.lastOdometerDrivingCheck = -1;
        new ArrayList();
        this.mBluetoothCrashResolver = null;
        this.mLastScanStart = 0;
        // The dialog references start as empty WeakReferences rather than null, so get() can be
        // called without a null check.
        this.mPromptDialogRef = new WeakReference<>(null);
        this.vinDialogRef = new WeakReference<>(null);
        this.isPositionMalfunctionRegisteredToday = false;
        this.gpsIsRepeat = false;
        this.odometerChangedListeners = new ArrayList();
        this.locationEcm5Mins = null;
        this.halListener = new LruCache(this, 10);
        this.toStoppedIntentStarted = false;
        this.toOnDutyIntentStarted = false;
        this.intermIntent = new Intent("com.example.filterMe");
        this.gpsIntent = new Intent("com.brilelia.eld.reserved.gps");
        this.dashcamSnapshotIntent = new Intent("com.brilelia.eld.reserved.dashcam.photo");
        this.eldConnectionCheckIntent = new Intent("com.brilelia.eld.bluetoothCheck");
        this.unidentifyDrivingCheckIntent = new Intent("com.brilelia.eld.ud");
        new Intent("com.brilelia.eld.checkMasonConnectivityIntent");
        this.confidenceIntent = new Intent("com.brilelia.eld.confidenceIntent");
        this.loggedOutLocationsIntent = new Intent("com.brilelia.eld.loggedOutLocationsIntent");
        new Intent("com.brilelia.eld.simDiagnosticIntent");
        new Intent("com.brilelia.eld.checkConnectivityIntent");
        this.checkVehicleLocationsToUploadAlarmIntent = new Intent("com.brilelia.eld.checkVehicleLocationsToUploadAlarmIntent");
        this.createVehicleLocationsAlarmIntent = new Intent("com.brilelia.eld.createVehicleLocationsAlarmIntent");
        this.loggedOutVehicleTrackingIntent = new Intent("com.brilelia.eld.loggedOutVehicleTrackingIntent");
        // Idle threshold of 30 000 ms, which is 30 seconds.
        this.idlingDurationThreshold = 30000L;
        this.halReceiver = new VehicleTrackingReceiver(this, 1);
        this.lastEngineModuleConnectivityCheck = 0;
        VehicleTrackingReceiver vehicleTrackingReceiver2 = new VehicleTrackingReceiver(this, 2);
        this.data = new ArrayList();
        this.boundedBluetoothScanService = false;
        this.BluetoothScanServiceConnection = new WherequbeService$1(this, 2);
        this.startBluetoothScanServiceRunnable = new TimedTaskRunnable(this, 0);
        this.pendingCountryChangeConfirmationTask = null;
        this.countryToConfirm = null;
        this.countryChangeDetectedTime = 0L;
        this.ignitionQueue = new LinkedList();
        this.pendingIgnitionStabilityCheck = null;
        this.countUnconnectedness = 1;
        this.countConnectedness = 1;
        // resetAdapter starts at 20 while both connection counters start at 1, not 0.
        this.resetAdapter = 20;
        this.unableToTurnOffBTCount = 0;
        this.issueReset = Boolean.FALSE;
        this.driveLimitRunnable = new TimedTaskRunnable(this, 4);
        this.timingIssueRunnable = new TimedTaskRunnable(this, 5);
        this.engineDTCRunnable = new TimedTaskRunnable(this, 6);
        this.btScanRunnable = new TimedTaskRunnable(this, 1);
        this.createVehicleLocationAlarmReceiverRegistered = false;
        this.checkVehicleLocationsToUploadAlarmReceiverRegistered = false;
        this.userClickedDrive = false;
        this.dimmedBrightness = -1;
        this.eld_serials = new HashMap();
        LocalGeneral.INSTANCE.getClass();
        // The ELD hardware serial is read once at construction; later changes to the stored value
        // are not seen through this field.
        this.eldCurrentSerial = LocalGeneral.getEldHardwareSerial();
        this.bluetoothAuthority = true;
        this.chooseStrongestResultRunnable = new TimedTaskRunnable(this, 2);
        this.lastDeadSentryUploadMillis = 0L;
        this.lastMoveToOdndConnectedCheck = 0L;
        // From API 31 the Bluetooth cache is flushed only if BLUETOOTH_SCAN is already granted (0
        // is PERMISSION_GRANTED). Below 31 that runtime permission does not exist, so the flush
        // always runs.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == 0) {
                flushBtCache(context);
            }
        } else {
            flushBtCache(context);
        }
        this.driveLimitHandler = new Handler(Looper.getMainLooper());
        this.timingIssueHandler = new Handler(Looper.getMainLooper());
        this.startBluetoothScanServiceHandler = new Handler(Looper.getMainLooper());
        this.engineDtcHandler = new Handler(Looper.getMainLooper());
        this.countryChangeConfirmationHandler = new Handler(Looper.getMainLooper());
        this.ignitionStabilityHandler = new Handler(Looper.getMainLooper());
        this.btScanHandler = new Handler(Looper.getMainLooper());
        UnifiedSDKManager unifiedSDKManager = UnifiedSDKManager.getInstance();
        unifiedSDKManager.initPTSDK(context);
        PriratiaConnection.initWherequbeService(context);
        CurrentLocationTracker currentLocationTracker = CurrentLocationTracker.INSTANCE;
        // Reads the country before registering, so the value passed below is the one current at
        // registration.
        String currentCountry = currentLocationTracker.currentCountry;
        // The listener is held as a WeakReference, so registering here does not keep this service
        // alive.
        currentLocationTracker.countryChangedListeners.add(new WeakReference(this));
        // Delivers the country already known at construction, because a listener added now would
        // otherwise wait for the next change.
        onCountryChanged(currentCountry);
        final LocalBroadcastManager instance = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BT_CONNECTED_BROADCAST");
        intentFilter.addAction("BT_DISCONNECTED_BROADCAST");
        // Listens for Bluetooth connect and disconnect events on the in-process
        // LocalBroadcastManager. This receiver is kept only in a local variable, so this block
        // holds no field for unregistering it.
        instance.registerReceiver(vehicleTrackingReceiver, intentFilter);

        LocationGPSListener locationGPSListener = new LocationGPSListener();
        locationGPSListener.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationGPSListener.listener = this;
        this.gpsListener = locationGPSListener;

        this.toStoppedIntent = new Intent("com.brilelia.eld.htl.HTLService.Stop");
        this.toOnDutyWarningIntent = new Intent("com.brilelia.eld.htl.HTLService.OnDutyWarning");
        this.toOnDutyIntent = new Intent("com.brilelia.eld.htl.HTLService.OnDuty");
        IntentFilter intentFilter2 = new IntentFilter();
        // The filter is built from the action strings of the intents stored above, so sending
        // those same intents reaches this receiver.
        intentFilter2.addAction(this.toStoppedIntent.getAction());
        intentFilter2.addAction(this.toOnDutyWarningIntent.getAction());
        intentFilter2.addAction(this.toOnDutyIntent.getAction());
        // On API 34 and above, a context-registered receiver must declare whether it is exported;
        // flag 4 is RECEIVER_NOT_EXPORTED. Below 34, ContextCompat applies the same not-exported
        // rule. Either way, the stop and on-duty actions are accepted only from inside the app.
        if (sdkInt >= 34) {
            registerReceiver(vehicleTrackingReceiver2, intentFilter2, 4);
        } else {
            ContextCompat.registerReceiver(this, vehicleTrackingReceiver2, intentFilter2, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        this.connectionHistory = new MetadataRepo(11);
    }


    /**
     * Pure function with no instance state, so it is static and can be called from any thread.
     */
    public static double bearing(double d, double d2, double d3, double d4) {
        double radians = Math.toRadians(d);
        double radians2 = Math.toRadians(d3);
        double radians3 = Math.toRadians(d4 - d2);
        // Initial bearing from point (d, d2) to point (d3, d4), all in degrees as latitude then
        // longitude, using the great-circle formula atan2(sin Δλ·cos φ2, cos φ1·sin φ2 − sin
        // φ1·cos φ2·cos Δλ). atan2 gives −180..180, so adding 360 and taking % 360 maps it to 0 up
        // to but not including 360. For example, due west comes out of atan2 as −90 and is
        // returned as 270. Identical points give atan2(0, 0) = 0, so the result is 0 rather than
        // NaN.
        return (Math.toDegrees(Math.atan2(Math.sin(radians3) * Math.cos(radians2), (Math.cos(radians) * Math.sin(radians2)) - ((Math.sin(radians) * Math.cos(radians2)) * Math.cos(radians3)))) + 360.0d) % 360.0d;
    }
}
