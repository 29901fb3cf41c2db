/*
 * Keeps the live vehicle state of the ELD app in one lazily built singleton and turns changes in
 * that state into duty-status, special-status, engine and location events. That state covers ECM
 * readings, the ELD and tablet GPS fixes, ignition, motion and duty status. The motion and
 * ignition handlers (handleStartedMoving, handleContinuedMoving, executeIgnitionChange,
 * movingToOdnd) decide which event to create. The new...Event methods read vehicle, company and
 * trailer identifiers on the calling thread and save the event in a runnable on a new thread,
 * which tests usually wait for. Bluetooth work runs from a scan to chooseStrongestResult to
 * connectToBT, with btController holding the live connection and isScanning allowing one scan at a
 * time. Alarms are PendingIntents with request code 0 on fixed intents, and their runtime
 * receivers are registered once behind the ...Registered flags.
 */
package com.brilelia.eld.htl;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import com.brilelia.eld.util.LambdaRunnable14;
import android.os.Bundle;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.gpsTracker.LocationGPSListener;
import com.brilelia.eld.hal.BluetoothCrashResolver;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.hal.HalSerial;
import com.brilelia.eld.hal.controller.ELDController;
import com.brilelia.eld.model.events.ELDTimerInformation;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.SensorService;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.service.foregroundService.BluetoothScanForegroundService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker.OnCountryChangedListener;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.Case;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import rx.Subscription;
import timber.log.Timber;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import androidx.core.content.ContextCompat;
import com.brilelia.eld.hal.UnifiedSDKManager;
import com.brilelia.eld.hal.eldinterface.PriratiaConnection;
import com.brilelia.eld.model.realm.LocalGeofence;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchAction;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchHistory;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchItem;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import java.util.concurrent.Executors;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import com.brilelia.eld.Constants;
import com.brilelia.eld.hal.controller.BluetoothLEController;
import com.brilelia.eld.hal.eldinterface.ELDConnection;
import com.brilelia.eld.model.realm.LocalDebugLog;
import com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus;
import com.brilelia.eld.model.realm.LocalLogDriverModule;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.singleton.location_tracker.GpsCoordinateQueue;
import com.polidea.rxandroidble.exceptions.BleScanException;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import java.io.File;
import java.util.AbstractMap;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import com.brilelia.eld.malfunction.MalfunctionGenerator;
import com.brilelia.eld.singleton.location_tracker.GpsCoordinateQueue.MovementAnalysis;
import java.util.Set;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.WindowManager;
import androidx.appcompat.app.AlertDialog;
import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.hal.eldinterface.ATrackConnection;
import com.brilelia.eld.hal.eldinterface.GNXConnection;
import com.brilelia.eld.hal.eldinterface.UnifiedTrackerConnection;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.scan.ScanFilter;
import com.polidea.rxandroidble.scan.ScanRecord;
import com.polidea.rxandroidble.scan.ScanResult;
import com.polidea.rxandroidble.scan.ScanSettings;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.schedulers.Schedulers;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.singleton.HardwareSettings;
import com.brilelia.eld.singleton.ParseUploadsTracker;
import java.util.TimeZone;
import android.bluetooth.BluetoothDevice;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;
import android.app.ActivityManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.provider.Settings;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.hal.HalGeneral;
import com.brilelia.eld.model.realm.LocalECMLog;
import com.brilelia.eld.tripInspector.TripInspectionPresenter;
import android.content.BroadcastReceiver;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.rtl.RTLInfoBlock;
import com.brilelia.eld.rtl.ruleset.RulesetVerifier;
import com.brilelia.eld.util.LruCache;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.DistanceUnitUtil;
import com.brilelia.eld.util.DateUtil;

/**
 * Hosts the moving-to-on-duty decision. Its public fields are shared state, read and reset by the
 * methods here; toOnDutyIntentStarted is cleared on every exit path of movingToOdnd.
 *
 * Event recorder for the vehicle. Each new...Event method reads the identifying values on the
 * calling thread, then saves the event on a new background thread. It also listens for country
 * changes so it can log border crossings and schedule a confirmation check.
 *
 * Manages the app's alarms and their runtime receivers for vehicle locations, interim and GPS
 * checks, ELD connection checks, dashcam snapshots and the on-duty timer. It also listens for
 * country changes.
 */
public final class HTLService extends ContextWrapper implements OnCountryChangedListener {

    /**
     * The one shared instance. It is written only inside getAccess, under the class lock and after
     * reset has run. It is volatile so that a thread reading it outside the lock sees the finished
     * object.
     */
    public static volatile HTLService singleton;
    /**
     * Names of files already pushed, shared as a static set. Logout empties it, so after the next
     * login every file counts as not yet pushed.
     */
    public static final HashSet<String> pushedToParseFileNamesSet = new HashSet<>();
    // The tablet's charging state, as the driver view's battery receiver last reported it.
    public static volatile boolean isCharging;
    // Source name of the hal layer's data: every ELD controller links over Bluetooth.
    public static final String SOURCE_BLUETOOTH = "Bluetooth";
    /**
     * The foreground scan service used by the background path of connectToStrongestBT. While it is
     * null, that path gives up and sets isScanning back to false.
     */
    public BluetoothScanForegroundService bluetoothScanForegroundService;
    /**
     * Controller of the connected ELD, or null when there is none. connectToBT replaces it with
     * whatever the connection returns, and resetBT destroys it and sets it to null. isConnected,
     * getDeviceName, getSensorService and reconnectBT read it.
     */
    public ELDController btController;
    public int confidenceCount;
    /**
     * The driver's latest rule-engine timers, replaced as a whole by updateTimers and set to null
     * by login. While it is null, getTimers hands out an empty object and inMotionIndicator sends
     * nothing.
     */
    public ELDTimerInformation currentTimer;
    /**
     * Co-driver counterpart of currentTimer, filled from the co-driver broadcast. onCountryChanged
     * updates the active country on both timers.
     */
    public ELDTimerInformation currentTimerCo;
    /**
     * Default-network callback. reset creates it on the first call; on later calls it unregisters
     * the callback before registering it again, so only one registration is kept.
     */
    public InternetAvailableCallback networkCallback;
    /**
     * The running BLE scan. Unsubscribing it fires the doOnUnsubscribe hook, which runs
     * chooseStrongestResultRunnable, so stopping the scan also triggers the choice of device.
     */
    public Subscription scanSubscription;
    public final String TAG = "HTLService";
    public long geofenceCheckedTime;
    public ArrayList insideTheseGeofences;
    /**
     * Starts at -1 in the constructor, so isMoving and isConnectToEngine stay false until the
     * first poll stores a real time.
     */
    public long ecmLastGetTime = 0L; // Represents the last time we successfully polled for the ECM values
    /**
     * Latest engine readings. Its speed and rpm drive the idling, motion and on-duty checks, and
     * getCurrentOdometer reads the odometer from it.
     */
    public HalEcm htlECM;
    public boolean ecmSet;
    /**
     * ELD GPS fix, a placeholder fix until real data arrives. gpsReceivedAt stamps it, and
     * getHtlGPS weighs it against deviceGPS.
     */
    public HalGps htlGPS;
    /**
     * The tablet's own GPS fix, stamped by deviceGPSReceivedAt. newVehicleLocation stores it as
     * either the main or the alternate fix.
     */
    public HalGps deviceGPS;
    public int deviceGpsSameCount;
    /**
     * Time in ms when the ELD fix arrived, 0 until the first one. getHtlGPS treats any value not
     * above 157680000000 as never received.
     */
    public long gpsReceivedAt;
    public long deviceGPSReceivedAt; //time (in ms) when deviceGPS was received
    /**
     * Start of the current idling period in ms, or 0 when not idling. checkIdling is the only
     * method here that sets and clears it.
     */
    public long idleTimeMillisStart;
    public long lastVehicleLocationForceUpload;
    /**
     * Time of the last border intermediate event. onCountryChanged creates another one only after
     * an hour (3,600,000 ms) has passed.
     */
    public long lastTimeCreateIntermForBorder;
    public boolean deviceGPSSet;
    public String htlVin;
    public boolean vinSet;
    public HalGeneral htlGeneral;
    public HalSerial htlSerial;
    public boolean serialSet;
    public int timesRequested;
    public boolean ignitionStatus;
    public boolean hasPoweredOff;
    public boolean initialReadingsSet;
    public double odometerStart;
    public double totalHoursStart;
    public final Handler priratiaIgnitionHandler;
    public HTLService$HalReceiverRunnable$$ExternalSyntheticLambda1 pendingIgnitionChangeRunnable;
    public boolean isOutOfAgriculturalException;
    public final ExecutorService executorService;
    /**
     * Allows a single scan at a time. connectToStrongestBT takes it with compareAndSet and sets it
     * back on each early exit, reset clears it, and a flag stuck true for more than five minutes
     * is cleared.
     */
    public final AtomicBoolean isScanning;
    /**
     * When isScanning was last taken. It is used only to spot a flag that has been stuck true for
     * more than 300,000 ms.
     */
    public long isScanningSetToTrueTime;
    public double odometerLastValidKm;
    /**
     * Starts true, so canReadOdometer is false until some other part of the app records a non-zero
     * reading.
     */
    public boolean realOdometerIsZero;
    /**
     * False only while personal conveyance is active. handleStartedMoving, newSpecialStatusEvent
     * and specialStatusChange set it together with the special status.
     */
    public boolean conventionalPrecision;
    /**
     * Written only by setInMotion, which also sends the matching motion broadcast.
     */
    public boolean inMotion;
    /**
     * Set to true each time setLoggedOutVehicleTrackingAlarm arms its alarm.
     */
    public final AtomicBoolean loggedOutVehicleTrackingLimiter;
    /**
     * UNKNOWN at start and again after login. getCurrentDutyStatus then fills it from
     * RTLRuleService, and newDutyChangeEvent writes each new status.
     */
    public DutyStatusTypeEnum currentDutyStatus;
    /**
     * Login sets it to UNKNOWN together with currentDutyStatus, then to OFF_DUTY as its last step.
     */
    public DutyStatusTypeEnum currentUDDutyStatus;

    // Special driving status for PC and YM
    public ELDSpecialStatusEnum specialDrivingStatus;

    /**
     * Set by every newDutyChangeEvent call that gets past the special-status check, even when the
     * status does not change. movingToOdnd compares I-am-driving click times against it.
     */
    public long lastDutyChangeTime = 0;

    /**
     * Set only when the duty status really changes. So now minus this value is the time spent in
     * the current status, which is how movingToOdnd and checkMoveFromOdndToOff use it.
     */
    public long lastDutyChangeTimeNonRepeat = 0;
    /**
     * Number of motion readings counted by handleStartedMoving before driving starts.
     * setInMotion(false) puts it back to 0.
     */
    public int ecmCount;
    /**
     * Time of the first counted reading, held as a double. Any value up to 1 means counting has
     * not begun.
     */
    public double firstEcmReceivedAt;
    /**
     * True while the interim and GPS alarms are set. startIntermAlarm does nothing while it is
     * true; setAlarm sets it, and cancelAlarmIfExists and stopIntermAlarm clear it.
     */
    public boolean alarmStarted;
    public boolean intermAlarmReceiverRegistered;
    public boolean gpsChanged;
    public LocalVehicleLocation localVehicleLocation;
    public HalGps oldGpsLoggedOutLocations;
    public HalGps stoppedGpsLocation;
    /**
     * True while the ELD connection check alarm is set. startDeviceConnectionCheckAlarm sets the
     * alarm only when this is false, so callers that want a fresh alarm clear it first.
     */
    public boolean eldConnectionCheckAlarmStarted;
    /**
     * These flags mark runtime receivers that are already registered, so an alarm can be armed
     * again without registering a second receiver for the same action.
     */
    public boolean eldConnectionCheckAlarmReceiverRegistered;
    public boolean loggedOutLocationsAlarmReceiverRegistered;
    public boolean confidenceAlarmReceiverRegistered;
    public boolean unidentifyDrivingAlarmReceiverRegistered;
    public final AtomicBoolean loggedOutVehicleTrackingAlarmRegistered;
    /**
     * Reused map for saveECMLog. The fields of the next ECM log are put here, and Jackson then
     * turns the map into a LocalECMLog.
     */
    public final HashMap<String, Object> mapECMLog;
    /**
     * Cache of the latest connectivity values, written by saveEngineModuleConnectivityStatus and
     * read by generateEngineModuleConnectivityStatus. It also keeps the time of the last record
     * under the emLastConnectivityStatusTime key.
     */
    public final HashMap<String, Object> mapEngineModuleConnectivityStatus;
    /**
     * Map keys kept as fields so that the writer and the readers of the maps use the same text.
     */
    public final String ecmLastEcmLogTime;
    public final String emLastConnectivityStatusTime;
    /**
     * Number of connectivity updates counted by saveEngineModuleConnectivityStatus. Below 3 it
     * counts with a 30-second gap; from 3 on, a record is written at most every two hours.
     */
    public int btConnectedCount;

    /**
     * True if the driver has exceeded the allowable personal conveyance distance.
     */
    public boolean hasExceededAllowablePCDistance = false;
    public int alarmReconnectCounter;
    public double alertShownLatitude;
    public double alertShownLongitude;
    /**
     * The logged-out locations receiver, kept so that logout can unregister an old one before
     * registering a new one.
     */
    public VehicleTrackingReceiver loggedOutLocationsAlarmReceiver;
    public double lastOdometerDrivingCheck;
    /**
     * Created by flushBtCache when null, and stopped and set to null by logout, so the next flush
     * makes a fresh one.
     */
    public BluetoothCrashResolver mBluetoothCrashResolver;
    /**
     * Start time of the last scan. connectToStrongestBT starts another scan only after more than
     * 22,500 ms.
     */
    public long mLastScanStart;
    /**
     * Weak reference to the connect prompt. It stops a second prompt from opening over a visible
     * one and lets a found known device dismiss it, without keeping a closed activity alive.
     */
    public WeakReference<AlertDialog> mPromptDialogRef;
    public WeakReference vinDialogRef;

    /**
     * @see #getLocationStatus(boolean)
     */
    public boolean isPositionMalfunctionRegisteredToday = false;
    public boolean gpsIsRepeat;
    /**
     * Odometer listeners, held weakly. The list itself is the lock for changes to it.
     */
    public final ArrayList<WeakReference<TripInspectionPresenter>> odometerChangedListeners;
    public HalGps locationEcm5Mins;
    /**
     * Passed to each ELDConnection's connect call as the listener of the new controller.
     */
    public final LruCache halListener;
    public boolean toStoppedIntentStarted;
    /**
     * True while the to-on-duty alarms of startToOnDutyTimer are set. clearToOnDutyTimer and
     * movingToOdnd clear it.
     */
    public boolean toOnDutyIntentStarted;
    /**
     * Alarm intents with fixed actions. Each PendingIntent is built from the same intent with
     * request code 0, so building it again finds the same alarm to replace or cancel.
     */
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
    /**
     * Idling not longer than this many ms (30 s here) is not added to the certification.
     */
    public long idlingDurationThreshold;
    /**
     * Registered by reset for the local "indicate packet" broadcast.
     */
    public final VehicleTrackingReceiver halReceiver;
    public long lastEngineModuleConnectivityCheck;
    /**
     * Scan results of the current scan. connectToStrongestBT empties it before scanning, and
     * chooseStrongestResult reads a copy.
     */
    public final ArrayList<ScanResult> data;
    /**
     * When true, initBluetoothScanService stops and unbinds the scan service before starting it
     * again.
     */
    public boolean boundedBluetoothScanService;
    public final ServiceConnection BluetoothScanServiceConnection;
    public final HTLService$6 startBluetoothScanServiceRunnable;

    /**
     * The pending confirmation task, or null while none is scheduled.
     */
    public Runnable pendingCountryChangeConfirmationTask;

    /**
     * The country code that was detected when the change occurred.
     */
    public String countryToConfirm;

    /**
     * Time when the country change was first detected.
     */
    public long countryChangeDetectedTime;

    /**
     * @see IgnitionTransition
     */
    public final LinkedList<IgnitionTransition> ignitionQueue; // Queue of recent ignition transitions
    public Runnable pendingIgnitionStabilityCheck = null; //runnable for the most recent ignition event
    public Integer countUnconnectedness;
    public Integer countConnectedness;
    public Integer resetAdapter;
    public Integer unableToTurnOffBTCount;
    public Boolean issueReset;
    public final HTLService$6 driveLimitRunnable;
    public final HTLService$6 timingIssueRunnable;
    public final HTLService$6 engineDTCRunnable;
    public final HTLService$6 btScanRunnable;
    public boolean createVehicleLocationAlarmReceiverRegistered;
    public boolean checkVehicleLocationsToUploadAlarmReceiverRegistered;
    public boolean loggedOutVehicleTrackingAlarmReceiverRegistered;
    /**
     * Set when the driver picks DRIVING themselves (updateCode 2 on a real change).
     * handleContinuedMoving then logs one intermediate event and clears it; newIntermediateEvent
     * clears it too.
     */
    public boolean userClickedDrive;
    /**
     * Screen brightness to restore when motion stops, or -1 when there is nothing to restore.
     */
    public int dimmedBrightness;
    public final HashMap eld_serials;
    public final String eldCurrentSerial;
    /**
     * While false, connectToStrongestBT and reconnectBT start no scan or connection.
     */
    public boolean bluetoothAuthority;
    public final HTLService$6 chooseStrongestResultRunnable;
    public long lastDeadSentryUploadMillis;
    public long lastMoveToOdndConnectedCheck;
    /**
     * These handlers run on the main looper. The restart methods remove a runnable before posting
     * it again, so repeated restarts do not stack posts.
     */
    public final Handler driveLimitHandler;
    public final Handler timingIssueHandler;
    public final Handler startBluetoothScanServiceHandler;
    public final Handler engineDtcHandler;
    public final Handler countryChangeConfirmationHandler;
    public final Handler ignitionStabilityHandler;
    public final Handler btScanHandler;
    /**
     * Device location listener. getAccess starts it only when the instance is built on the main
     * thread.
     */
    public final LocationGPSListener gpsListener;
    public final Intent toStoppedIntent;
    public final Intent toOnDutyWarningIntent;
    public final Intent toOnDutyIntent;
    /**
     * Remembered and refused MAC addresses used by chooseStrongestResult. Login and continued
     * driving empty its mTypeface set while holding that set's lock.
     */
    public final ELDConnectionHistory connectionHistory;
    /**
     * 30 minutes (1,800,000 ms). checkEngineModuleConnectivity returns at once when its last run
     * is more recent than this.
     */
    private static final long ENGINE_MODULE_CHECK_INTERVAL = 30 * 60 * 1000L;

    /**
     * Number of milliseconds to wait after a country change before the confirmation check runs:
     * 30 minutes (1,800,000 ms).
     */
    private static final long COUNTRY_CHANGE_CONFIRMATION_DELAY_MS = 30 * 60 * 1000;
    /**
     * Local broadcast actions sent by setInMotion.
     */
    private static final String VEHICLE_IN_MOTION = "VEHICLE IN MOTION BROADCAST";
    private static final String VEHICLE_NOT_IN_MOTION = "VEHICLE NOT IN MOTION BROADCAST";

    /**
     * Adds finished idling periods to the driver's daily certifications. Idling means ignition on
     * with an ECM speed below 1. Only a change between idling and not idling does anything. The
     * check runs under the service's lock, so two callers cannot both close the same period.
     */
    public static void checkIdling(HTLService htlService) {
        synchronized (htlService) {
            // A non-zero start time means an idling period is open.
            boolean wasIdling = htlService.idleTimeMillisStart != 0L;
            boolean isIdling = htlService.htlGeneral.getIgnition() && htlService.htlECM.speed < 1.0;
            if (wasIdling != isIdling) {
                if (!isIdling) {
                    long validSystemTime = SwitchboardUtilKt.getValidSystemTime();
                    long idleStart = htlService.idleTimeMillisStart;
                    // The start is cleared before the database work, so a later call opens a new
                    // period even if saving fails.
                    htlService.idleTimeMillisStart = 0L;
                    String driverId = ParsePersistor.INSTANCE.driverId;
                    // Without a logged-in driver, or for idling not longer than
                    // idlingDurationThreshold, the period is dropped unsaved.
                    if (driverId != null && validSystemTime - idleStart > htlService.idlingDurationThreshold) {
                        try (Realm realm = RealmUtil.getDefaultInstance()) {
                            LocalELDDailyCertification currentCert = DatabaseUtil.getNonDuplicateCert(realm,
                                    driverId, validSystemTime, false);
                            if (currentCert != null) {
                                // Idling began before today's certification: the earlier part goes to the previous day
                                if (currentCert.realmGet$startTimeUTC() > idleStart) {
                                    LocalELDDailyCertification previousCert = DatabaseUtil.getNonDuplicateCert(realm,
                                            driverId, idleStart, false);
                                    // Example: idling from 23:50 to 00:20, with today's
                                    // certification starting at 00:00, gives 10 minutes (600,000
                                    // ms) to the previous day here. After idleStart moves to
                                    // 00:00, today gets the remaining 20 minutes.
                                    long previousDayIdle = currentCert.realmGet$startTimeUTC() - idleStart;
                                    // With no certification covering the start, the earlier part
                                    // is dropped, but today still gets its share.
                                    if (previousCert != null) {
                                        realm.executeTransaction(transactionRealm ->
                                                previousCert.realmSet$idleTimeMillis(previousCert.realmGet$idleTimeMillis() + previousDayIdle));
                                    }
                                    idleStart = currentCert.realmGet$startTimeUTC();
                                }
                                long currentDayIdle = validSystemTime - idleStart;
                                // Adds to whatever idle time is already stored on today's
                                // certification.
                                realm.executeTransaction(transactionRealm ->
                                        currentCert.realmSet$idleTimeMillis(currentCert.realmGet$idleTimeMillis() + currentDayIdle));
                            }
                        }
                    }
                } else {
                    Timber.tag("IDLE_TIME_DEBUG").d("idleTime Monitoring");
                    // Opens a new period at the current valid time.
                    htlService.idleTimeMillisStart = SwitchboardUtilKt.getValidSystemTime();
                }
            }
        }
    }

    /**
     * Routes an ignition change. When the company enables the ignition stability delay, the change
     * is queued and settled later through handleIgnitionEventWithQueue; otherwise a power-up or
     * shut-down event is logged at the current time. Both branches store the time in
     * lastIgnitionOffSbEvent and clear lastSwitchToOnDutyPromptClicked, which movingToOdnd reads.
     */
    public static void executeIgnitionChange(HTLService htlService, Context context, boolean ignitionState, boolean isFromQueue) {
        if (ignitionState && isFromQueue) {
            Timber.i("Ignition has turned on", new Object[0]);
            ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
            LocalCompanyModule companyModule = parsePersistor.getCompanyModule();
            if (companyModule != null && companyModule.realmGet$enabledIgnitionStabilityDelay()) {
                htlService.handleIgnitionEventWithQueue(context, true);
            } else {
                htlService.newPowerUpEvent(context, SwitchboardUtilKt.getValidSystemTime(), null);
            }
            parsePersistor.lastIgnitionOffSbEvent = SwitchboardUtilKt.getValidSystemTime();
            parsePersistor.lastSwitchToOnDutyPromptClicked = 0L;
            // When the driver is not driving and a required CTPAT inspection is missing, the UI is
            // asked to show its warning. This is the power-up branch's last step.
            if (htlService.currentDutyStatus != DutyStatusTypeEnum.DRIVING && parsePersistor.isCtpatRequiredAndMissing()) {
                Intent ctpatIntent = new Intent();
                ctpatIntent.setAction("SHOW_CTPAT_INSPECTION_WARNING");
                LocalBroadcastManager.getInstance(htlService).sendBroadcast(ctpatIntent);
                return;
            }
        } else if (ignitionState) {
            // Callers (HTLService$14) pass whether the ignition changed as ignitionState and the
            // new ignition state as isFromQueue, so a change to off lands here.
            Timber.i("Ignition has turned off", new Object[0]);
            // The application context is used, so the queued stability check does not hold a
            // shorter-lived context.
            Context dispatcherContext = htlService.getApplicationContext();
            ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
            LocalCompanyModule companyModule = parsePersistor.getCompanyModule();
            if (companyModule != null && companyModule.realmGet$enabledIgnitionStabilityDelay()) {
                htlService.handleIgnitionEventWithQueue(dispatcherContext, false);
            } else {
                htlService.newShutDownEvent(dispatcherContext, SwitchboardUtilKt.getValidSystemTime(), null);
            }
            parsePersistor.lastIgnitionOffSbEvent = SwitchboardUtilKt.getValidSystemTime();
            parsePersistor.lastSwitchToOnDutyPromptClicked = 0L;
        }
    }

    /**
     * Called while motion continues. When already driving, it keeps the interim, dashcam and
     * connection-check alarms running and decides whether an intermediate event is needed. In any
     * other status it empties the connection history set and starts DRIVING with updateCode 1. Any
     * throwable, checked or not, is rethrown unchanged through sneakyThrow.
     */
    public static void handleContinuedMoving(HTLService htlService, Context context) {
        try {
            DutyStatusTypeEnum currentDutyStatus = htlService.getCurrentDutyStatus();
            if (currentDutyStatus == DutyStatusTypeEnum.DRIVING) {
                htlService.startIntermAlarm();
                startDashcamAlarm();
                htlService.startDeviceConnectionCheckAlarm();
                String driverId = ParsePersistor.INSTANCE.driverId;
                boolean hasRecentEcm = true;
                // ECM counts as recent when polled within the last 10 minutes (600,000 ms). The
                // database check below runs only then.
                if (htlService.ecmLastGetTime < SwitchboardUtilKt.getValidSystemTime() - 600000) {
                    hasRecentEcm = false;
                }
                // A drive the driver chose themselves gets one intermediate event, and the flag is
                // consumed.
                if (htlService.userClickedDrive) {
                    htlService.userClickedDrive = false;
                    htlService.newIntermediateEvent(context);
                    return;
                }
                if (driverId != null) {
                    if (hasRecentEcm) {
                        Object certCache = DatabaseUtil.certCache;
                        long validSystemTime = SwitchboardUtilKt.getValidSystemTime();
                        // Look-back of 24 hours (86,400,000 ms) from now.
                        long dayAgo = validSystemTime - 86400000;
                        Realm realm = RealmUtil.getDefaultInstance();
                        LocalELDEvent copyFromRealm = null;
                        try {
                            // Latest ignition / login event of the driver in the last 24 hours
                            RealmQuery where = realm.where(LocalELDEvent.class);
                            where.equalTo("driver", driverId);
                            where.greaterThan("eventDateTime", dayAgo);
                            where.lessThan("eventDateTime", validSystemTime);
                            where.equalTo("eldEventRecordStatusInt", 1);
                            where.in("eldEventTypeCodeInt", new Integer[]{11, 12, 13, 21, 22});
                            where.sort("eventDateTime", Sort.DESCENDING);
                            // Sorted newest first, so the loop looks only at the first non-null
                            // event. It keeps a detached copy only when that event's type code is
                            // 13, 21 or 22; a newest event of 11 or 12 leaves nothing copied.
                            RealmResults findAll = where.findAll();
                            if (!findAll.isEmpty()) {
                                Iterator it = findAll.iterator();
                                while (it.hasNext()) {
                                    LocalELDEvent localELDEvent = (LocalELDEvent) it.next();
                                    if (localELDEvent != null) {
                                        int eventTypeCode = localELDEvent.realmGet$eldEventTypeCodeInt();
                                        if (eventTypeCode == 13 || eventTypeCode == 21 || eventTypeCode == 22) {
                                            copyFromRealm = realm.copyFromRealm(localELDEvent);
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            // On a throw the Realm is closed, and any close failure is attached as
                            // suppressed before the rethrow.
                            if (realm != null) {
                                try {
                                    realm.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                            }
                            throw e;
                        }
                        // The copy is detached from Realm, so it stays readable after the close.
                        realm.close();
                        if (copyFromRealm != null) {
                            // An event whose origin is anything other than 1, with one of these
                            // codes, leads straight to an intermediate event.
                            if (copyFromRealm.realmGet$eldEventRecordOriginInt() != 1) {
                                if (copyFromRealm.realmGet$eldEventTypeCodeInt() == 13) {
                                    htlService.newIntermediateEvent(context);
                                    return;
                                } else if (copyFromRealm.realmGet$eldEventTypeCodeInt() == 21 || copyFromRealm.realmGet$eldEventTypeCodeInt() == 22) {
                                    htlService.newIntermediateEvent(context);
                                    return;
                                }
                            }
                            long lastEcm5minsAgoTime = ParsePersistor.INSTANCE.lastEcm5minsAgoTime;
                            long eventDateTime = copyFromRealm.realmGet$eventDateTime();
                            // Example: the five-minute ECM snapshot is under 4 minutes old
                            // (240,000 ms) and the event is over 75 minutes old (4,500,000 ms), so
                            // an intermediate event is logged.
                            if (SwitchboardUtilKt.getValidSystemTime() - lastEcm5minsAgoTime < 240000 && SwitchboardUtilKt.getValidSystemTime() - eventDateTime > 4500000) {
                                htlService.newIntermediateEvent(context);
                                return;
                            }
                        }
                    }
                }
                return;
            }
            ELDConnectionHistory connectionHistory = htlService.connectionHistory;
            synchronized ((HashSet) connectionHistory.mTypeface) {
                ((HashSet) connectionHistory.mTypeface).clear();
            }
            htlService.newDutyChangeEvent(context, DutyStatusTypeEnum.DRIVING, 1, "", "Continued Driving");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Called when motion starts, with the ECM speed. Personal conveyance only restarts the interim
     * alarm, and yard move may be cleared above 32. An existing DRIVING status only restarts the
     * connection check. Otherwise driving begins after enough readings or above the speed
     * threshold. Each path that marks the vehicle in motion also clears the stop and on-duty
     * timers.
     */
    public static void handleStartedMoving(HTLService htlService, Context context, double speed) {
        htlService.conventionalPrecision = true;
        DutyStatusTypeEnum currentDutyStatus = htlService.getCurrentDutyStatus();
        if (currentDutyStatus != DutyStatusTypeEnum.OFF_DUTY) {
            htlService.restartDashcamAlarm();
        }
        // With no driver logged in, an engine motion event is written.
        if (!SwitchboardApplication.instance.isLoggedIn()) {
            htlService.createEngineMotionEvent(context, 81);
        }
        if (htlService.specialDrivingStatus == ELDSpecialStatusEnum.PERSONAL && currentDutyStatus == DutyStatusTypeEnum.OFF_DUTY) {
            htlService.conventionalPrecision = false;
            htlService.restartIntermAlarm();
            if (!htlService.inMotion) {
                Timber.i("MOTION: STARTED", new Object[0]);
            }
            htlService.setInMotion(true);
            htlService.clearToStoppedTimer();
            htlService.clearToOnDutyTimer();
            return;
        } else if (htlService.specialDrivingStatus == ELDSpecialStatusEnum.YARD && currentDutyStatus == DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING) {
            if (speed > 32.0d) {
                htlService.cleanPCYM(context, speed);
            }
            htlService.restartIntermAlarm();
            if (!htlService.inMotion) {
                Timber.i("MOTION: STARTED", new Object[0]);
            }
            htlService.setInMotion(true);
            htlService.clearToStoppedTimer();
            htlService.clearToOnDutyTimer();
            return;
        } else if (currentDutyStatus == DutyStatusTypeEnum.DRIVING) {
            LocalDriverModule driverModule = ParsePersistor.INSTANCE.getDriverModule();
            // A debug setting of the driver module restarts the interim alarm even though the
            // status does not change.
            if (driverModule != null && driverModule.realmGet$enabledDebugIntermAlarmTesting()) {
                htlService.restartIntermAlarm();
            }
            Log.d(htlService.TAG, "has restartDrivingBTConnectionAlarm");
            // Cleared so that startDeviceConnectionCheckAlarm sets a new alarm instead of keeping
            // the old one.
            htlService.eldConnectionCheckAlarmStarted = false;
            htlService.startDeviceConnectionCheckAlarm();
            Timber.i("IntermAlarm NOT reset", new Object[0]);
            if (!htlService.inMotion) {
                Timber.i("MOTION: STARTED", new Object[0]);
            }
            htlService.setInMotion(true);
            htlService.clearToStoppedTimer();
            htlService.clearToOnDutyTimer();
            return;
        } else {
            ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
            LocalCompanyModule companyModule = parsePersistor.getCompanyModule();
            // With a company module, zero settings fall back to 20 for the speed threshold and 2
            // for the reading count. With no module both stay 0, so the count check below fails
            // and driving starts on the first reading.
            double speedThresholdKm = 0.0;
            int maxStartDriveDuration;
            if (companyModule != null) {
                speedThresholdKm = companyModule.realmGet$maxSpeedThresholdKm();
                maxStartDriveDuration = companyModule.realmGet$maxStartDriveDuration();
                if (speedThresholdKm == 0.0) {
                    speedThresholdKm = 20.0;
                }
                if (maxStartDriveDuration == 0) {
                    maxStartDriveDuration = 2;
                }
                LocalGeneral.getBtDeviceType();
            } else {
                maxStartDriveDuration = 0;
            }
            // Driving starts only after enough ECM readings in a row, or right away above the speed threshold
            if (htlService.ecmCount < maxStartDriveDuration && !(speed > speedThresholdKm)) {
                // Example with threshold 20, count 2 and speed 10: the first reading sets the
                // count to 1, a second within 105 s sets it to 2, and the third reaches DRIVING. A
                // speed above 20 starts driving at once.
                if (htlService.firstEcmReceivedAt <= 1.0d) {
                    htlService.firstEcmReceivedAt = SwitchboardUtilKt.getValidSystemTime();
                    htlService.ecmCount = 1;
                    Timber.i("FIRST ECM", new Object[0]);
                    return;
                } else if (SwitchboardUtilKt.getValidSystemTime() - htlService.firstEcmReceivedAt < 105000.0d) {
                    Timber.i("ECM++: %d", ++htlService.ecmCount);
                    return;
                } else if (SwitchboardUtilKt.getValidSystemTime() - htlService.firstEcmReceivedAt > 105000.0d) {
                    htlService.firstEcmReceivedAt = SwitchboardUtilKt.getValidSystemTime();
                    htlService.ecmCount = 1;
                    return;
                } else {
                    return;
                }
            }

            DutyStatusTypeEnum driving = DutyStatusTypeEnum.DRIVING;
            // An automatic change (updateCode 1) with the reason "Started Moving".
            htlService.newDutyChangeEvent(context, driving, 1, "", "Started Moving");
            String trailerId = LocalGeneral.getTrailer1UnitId();
            String trailerId2 = LocalGeneral.getTrailer2UnitId();
            String shippingId = LocalGeneral.getShippingId();
            boolean isMissingBothTrailers = isIsMissingBothTrailers(trailerId, trailerId2);
            // A shipment id equal to the app's placeholder text counts as missing, unless the
            // shipment id field is hidden.
            boolean shippingIdEmptyOrNull = (shippingId == null || shippingId.equals(htlService.getString(R.string.shipment_id_empty))) ? true : false;
            if (parsePersistor.isShipmentIdHidden()) {
                shippingIdEmptyOrNull = false;
            }
            // Either missing item posts the same reminder runnable to the main thread.
            if (isMissingBothTrailers) {
                new Handler(Looper.getMainLooper()).post(new HTLService$6(htlService, 3));
            } else if (shippingIdEmptyOrNull) {
                new Handler(Looper.getMainLooper()).post(new HTLService$6(htlService, 3));
            }
            htlService.restartIntermAlarm();
            if (!htlService.inMotion) {
                Timber.i("MOTION: STARTED", new Object[0]);
            }
            htlService.setInMotion(true);
            htlService.clearToStoppedTimer();
            htlService.clearToOnDutyTimer();
            // The count is left at the limit, so later readings on this trip do not count again.
            htlService.ecmCount = maxStartDriveDuration;
            return;
        }
    }

    // The motion indicator is only broadcast outside the US.
    void inMotionIndicator(Context context, boolean moving) {
        ELDTimerInformation currentTimer = this.currentTimer;
        if (currentTimer != null) {
            String hosActiveCountryCode = currentTimer.hosActiveCountryCode;
            // The country comparison ignores case. A timer with no country sends nothing.
            if (hosActiveCountryCode != null && !hosActiveCountryCode.equalsIgnoreCase("us")) {
                Intent intent = moving ? new Intent("IN_MOTION_INDICATOR") : new Intent("NOT_IN_MOTION_INDICATOR");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        }
    }

    /**
     * Records a dispatch history entry when the vehicle enters a geofence tied to a dispatch
     * action. Nothing is written without the dispatch module. Nothing is written for an unknown
     * action or for a missing, completed or cancelled transfer. Nothing is written when the user
     * has no current job or when the action's job is in another batch.
     */
    void onDispatchGeofenceEntered(LocalGeofence geofence) {
        if (!ParsePersistor.INSTANCE.hasDispatchModule()) {
            return;
        }
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            RealmQuery query = realm.where(LocalDispatchAction.class);
            query.equalTo("objectId", geofence.realmGet$dispatchAction(), Case.SENSITIVE);
            LocalDispatchAction action = (LocalDispatchAction) query.findFirst();
            if (action == null) {
                return;
            }
            LocalDispatchTransfer transfer = action.getLocalDispatchTransfer(realm);
            if (transfer == null) {
                return;
            }
            LocalDispatchTransfer.Status transferStatus = transfer.getStatus();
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
            LocalDispatchTransfer actionTransfer = action.getLocalDispatchTransfer(realm);
            if (actionTransfer != null) {
                LocalDispatchItem item = actionTransfer.realmGet$localDispatchItem();
                if (item != null) {
                    LocalDispatchJob job = item.realmGet$localDispatchJob();
                    if (job != null) {
                        String batchId = job.realmGet$batchId();
                        String currentBatchId = currentUserDispatchJob.realmGet$batchId();
                        // Equal batch ids, or both ids null, count as the same batch.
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
            // Stored values -1 to 6 map to types 1 to 8, since type = value + 2; for example a
            // stored 1 gives type 3. A value outside that range leaves type 1.
            for (int type : new int[]{1, 2, 3, 4, 5, 6, 7, 8}) {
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
                        // Not reached: the loop only walks types 1..8.
                        throw new NullPointerException();
                }
                if (statusValue == jobStatus) {
                    statusType = type;
                    break;
                }
            }
            // Types 2 and 3 (stored 0 and 1) write nothing. For example a stored 2 gives type 4,
            // and a history row is written.
            if (statusType != 3 && statusType != 2) {
                LocalDispatchHistory history = new LocalDispatchHistory();
                history.dispatchClass = "DispatchAction";
                history.dispatchClassObjectId = geofence.realmGet$dispatchAction();
                // Uses getValidSystemTime, like the other times in this class.
                history.triggeredAtMillis = SwitchboardUtilKt.getValidSystemTime();
                history.localDispatchJob = currentUserDispatchJob;
                history.uuid = RealmObjectManager.generateUUID();
                realm.executeTransaction(transactionRealm -> transactionRealm.copyToRealmOrUpdate(history));
            }
        }
    }

    /**
     * Builds the singleton's state: default readings, intents and handlers, a Bluetooth cache
     * flush when allowed, the PT tracker SDK and the Priratia service. It also adds a
     * country-change subscription that is applied at once, a location listener and two receivers.
     * The receiver for the stop and on-duty alarms is registered here, before any alarm for it can
     * be set.
     */
    public HTLService(Context context) {
        super(context);
        this.geofenceCheckedTime = 0L;
        this.insideTheseGeofences = new ArrayList();
        // -1 marks the ECM as never polled.
        this.ecmLastGetTime = -1;
        this.htlECM = new HalEcm();
        this.ecmSet = false;
        // Placeholder fixes keep htlGPS and deviceGPS non-null before real data arrives.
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
        this.htlGeneral = new HalGeneral();
        this.htlSerial = new HalSerial();
        this.serialSet = false;
        this.timesRequested = 0;
        new HashMap();
        this.ignitionStatus = false;
        this.hasPoweredOff = false;
        this.initialReadingsSet = false;
        this.odometerStart = 0;
        this.totalHoursStart = 0;
        this.priratiaIgnitionHandler = new Handler(Looper.getMainLooper());
        this.pendingIgnitionChangeRunnable = null;
        this.isOutOfAgriculturalException = true;
        this.executorService = Executors.newSingleThreadExecutor();
        this.isScanning = new AtomicBoolean(false);
        // Stamped now, so the stuck-scan check counts from creation.
        this.isScanningSetToTrueTime = SwitchboardUtilKt.getValidSystemTime();
        this.odometerLastValidKm = 0;
        this.realOdometerIsZero = true;
        this.conventionalPrecision = true;
        this.inMotion = false;
        this.loggedOutVehicleTrackingLimiter = new AtomicBoolean(false);
        // UNKNOWN makes getCurrentDutyStatus ask RTLRuleService on first use.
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

        // Receiver for the local BT connected and disconnected broadcasts, registered further
        // down.
        VehicleTrackingReceiver vehicleTrackingReceiver = new VehicleTrackingReceiver(this, 0);
        this.lastOdometerDrivingCheck = -1;
        new ArrayList();
        this.mBluetoothCrashResolver = null;
        this.mLastScanStart = 0;
        this.mPromptDialogRef = new WeakReference<>(null);
        this.vinDialogRef = new WeakReference<>(null);
        this.isPositionMalfunctionRegisteredToday = false;
        this.gpsIsRepeat = false;
        this.odometerChangedListeners = new ArrayList();
        this.locationEcm5Mins = null;
        this.halListener = new LruCache(this, 10);
        this.toStoppedIntentStarted = false;
        this.toOnDutyIntentStarted = false;
        // Fixed actions; the receivers registered later filter on these same actions.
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
        this.idlingDurationThreshold = 30000L;
        this.halReceiver = new VehicleTrackingReceiver(this, 1);
        this.lastEngineModuleConnectivityCheck = 0;
        // Receiver for the stop, on-duty warning and on-duty alarms.
        VehicleTrackingReceiver vehicleTrackingReceiver2 = new VehicleTrackingReceiver(this, 2);
        this.data = new ArrayList();
        this.boundedBluetoothScanService = false;
        this.BluetoothScanServiceConnection = new BluetoothScanServiceConnection(this);
        // Runnable that restartStartBluetoothScanServiceHandler posts when the app is in the
        // background.
        this.startBluetoothScanServiceRunnable = new HTLService$6(this, 0);
        this.pendingCountryChangeConfirmationTask = null;
        this.countryToConfirm = null;
        this.countryChangeDetectedTime = 0L;
        this.ignitionQueue = new LinkedList();
        this.pendingIgnitionStabilityCheck = null;
        this.countUnconnectedness = 1;
        this.countConnectedness = 1;
        this.resetAdapter = 20;
        this.unableToTurnOffBTCount = 0;
        this.issueReset = Boolean.FALSE;
        this.driveLimitRunnable = new HTLService$6(this, 4);
        this.timingIssueRunnable = new HTLService$6(this, 5);
        this.engineDTCRunnable = new HTLService$6(this, 6);
        this.btScanRunnable = new HTLService$6(this, 1);
        this.createVehicleLocationAlarmReceiverRegistered = false;
        this.checkVehicleLocationsToUploadAlarmReceiverRegistered = false;
        this.userClickedDrive = false;
        this.dimmedBrightness = -1;
        this.eld_serials = new HashMap();
        LocalGeneral.INSTANCE.getClass();
        // Read once here, so later changes to the stored serial do not reach this field.
        this.eldCurrentSerial = LocalGeneral.getEldHardwareSerial();
        this.bluetoothAuthority = true;
        this.chooseStrongestResultRunnable = new HTLService$6(this, 2);
        this.lastDeadSentryUploadMillis = 0L;
        this.lastMoveToOdndConnectedCheck = 0L;
        int sdkInt = Build.VERSION.SDK_INT;
        // From Android 12 (API 31) the flush needs BLUETOOTH_SCAN to be granted. Older versions
        // always flush.
        if (sdkInt >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED) {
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
        // The SDKs used by the PT and Priratia connections are set up before any connection
        // attempt.
        UnifiedSDKManager unifiedSDKManager = UnifiedSDKManager.getInstance();
        unifiedSDKManager.initPTSDK(context);
        PriratiaConnection.initWherequbeService(context);
        CurrentLocationTracker currentLocationTracker = CurrentLocationTracker.INSTANCE;
        String currentCountry = currentLocationTracker.currentCountry;
        // Held weakly, so the tracker's listener list does not keep this service alive.
        currentLocationTracker.countryChangedListeners.add(new WeakReference(this));
        // Applies the current country at once. This can schedule a confirmation or log an
        // intermediate event while the object is still being built.
        onCountryChanged(currentCountry);
        final LocalBroadcastManager instance = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BT_CONNECTED_BROADCAST");
        intentFilter.addAction("BT_DISCONNECTED_BROADCAST");
        // Local broadcasts reach only receivers inside the app.
        instance.registerReceiver(vehicleTrackingReceiver, intentFilter);

        LocationGPSListener locationGPSListener = new LocationGPSListener();
        // The listener uses the system LocationManager and reports to this service.
        locationGPSListener.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationGPSListener.listener = this;
        this.gpsListener = locationGPSListener;

        this.toStoppedIntent = new Intent("com.brilelia.eld.htl.HTLService.Stop");
        this.toOnDutyWarningIntent = new Intent("com.brilelia.eld.htl.HTLService.OnDutyWarning");
        this.toOnDutyIntent = new Intent("com.brilelia.eld.htl.HTLService.OnDuty");
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(this.toStoppedIntent.getAction());
        intentFilter2.addAction(this.toOnDutyWarningIntent.getAction());
        intentFilter2.addAction(this.toOnDutyIntent.getAction());
        // On API 34 and above, a context-registered receiver must declare whether it is exported.
        // Below 34, ContextCompat applies the same not-exported
        // rule. Either way, the stop and on-duty actions are accepted only from inside the app.
        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(vehicleTrackingReceiver2, intentFilter2, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(this, vehicleTrackingReceiver2, intentFilter2, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        this.connectionHistory = new ELDConnectionHistory();
    }

    /**
     * Initial compass bearing in degrees from the first point (latitude d, longitude d2) to the
     * second (d3, d4), by the great-circle formula. Adding 360 and taking the remainder keeps the
     * result between 0 and just under 360. For example, from (0, 0) to (0, 1) atan2 gives 90, so
     * the result is 90.
     */
    public static double bearing(double d, double d2, double d3, double d4) {
        double radians = Math.toRadians(d);
        double radians2 = Math.toRadians(d3);
        double radians3 = Math.toRadians(d4 - d2);
        return (Math.toDegrees(Math.atan2(Math.sin(radians3) * Math.cos(radians2), (Math.cos(radians) * Math.sin(radians2)) - ((Math.sin(radians) * Math.cos(radians2)) * Math.cos(radians3)))) + 360.0d) % 360.0d;
    }

    /**
     * Lazy singleton. The fast path reads the volatile field without locking. A first caller takes
     * the class lock, checks again and builds the instance from the application context, so no
     * activity is held. reset runs before publication, so other threads never see an instance
     * without its receivers; the location listener starts only when the instance is built on the
     * main thread.
     */
    public static HTLService getAccess(@NonNull Context context){
        HTLService instance = singleton;

        synchronized (HTLService.class) {
            if (instance == null) {
                instance = singleton;
                if (instance == null) {
                    instance = new HTLService(context.getApplicationContext());
                    instance.reset();
                    if (Looper.getMainLooper().equals(Looper.myLooper())) {
                        instance.gpsListener.start();
                    }
                    singleton = instance;
                }
            }
        }
        return instance;
    }

    /**
     * Driver-requested change (updateCode 2) with no location or odometer value. isPersonal goes
     * where the long overload takes clearSpecialStatus, and eventTypeItug becomes the special log
     * message.
     */
    public final void changeDutyStatus(String activityName, DutyStatusTypeEnum driverLogPeriod, boolean isPersonal, String eventTypeItug) {
        this.newDutyChangeEvent(
                getApplicationContext(),
                driverLogPeriod,
                2,
                activityName,
                isPersonal,
                null,
                0d,
                false,
                false,
                eventTypeItug);
    }

    /**
     * Cancels an alarm by rebuilding its PendingIntent from the same intent with request code 0.
     * From Android 12 (API 31) FLAG_IMMUTABLE is required, and the flags do not affect which alarm
     * matches.
     */
    public final void cancelIntent(Intent intent) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        alarmManager.cancel(pendingIntent);
    }

    public static void startDashcamAlarm() {
        // Only logs
        Timber.d("has startDashcamAlarm");
    }

    /**
     * Failure handler for both scan subscriptions. BLE scan exceptions go to
     * BluetoothLEController; other errors are only logged, and null logs as empty text.
     */
    public static void onScanFailure(Throwable throwable) {
        Timber.d("BTSCAN: onScanFailure %s", throwable != null ? throwable.toString() : "");
        if (throwable instanceof BleScanException) {
            BluetoothLEController.handleBleScanException("onscanfailure", (BleScanException) throwable);
        }
    }

    /**
     * True when the ELD synced within the last 10 minutes. With no sync time recorded (0), the gap
     * is the whole clock value, so the answer is false.
     */
    public static boolean hasActiveSyncEngineData() {
        final int syncInterval = 600000;
        long now = SwitchboardUtilKt.getValidSystemTime();
        long lastSyncDateTime = ParsePersistor.INSTANCE.eldLastSyncDateTime;
        return ((now - lastSyncDateTime) < syncInterval);
    }

    /**
     * Kilometre units pick the Canadian wording, otherwise the US wording. Returns null when no
     * description exists yet.
     */
    public static String getLocalizedLocationDescription() {
        AbstractMap locationDescription = CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null);
        if (locationDescription == null) {
            return null;
        }
        if (DistanceUnitUtil.isUnitsKm()) {
            return (String) locationDescription.get(CountryCodeEnum.CANADA);
        }
        return (String) locationDescription.get(CountryCodeEnum.USA);
    }

    public static boolean isIsMissingBothTrailers(String trailer1, String trailer2) {
        int trailerHideType = ParsePersistor.INSTANCE.getTrailerHideType();
        boolean trailer1Missing = trailer1 == null || trailer1.isEmpty();
        boolean trailer2Missing = trailer2 == null || trailer2.isEmpty();

        // which trailers are checked depends on the hide type
        if (trailerHideType == 0) {
            // Type 0 needs both trailers empty, type 1 checks only trailer 2 and type 2 checks
            // only trailer 1. Any other type never counts as missing.
            return trailer1Missing && trailer2Missing;
        } else if (trailerHideType == 1) {
            return trailer2Missing;
        } else if (trailerHideType == 2) {
            return trailer1Missing;
        }
        return false;
    }

    /**
     * Great-circle distance in metres by the spherical law of cosines, on a sphere of radius
     * 6,366,000 m. The inputs are rounded to float radians, which limits accuracy over short
     * distances. Math.min stops rounding from pushing the cosine above 1, where acos would return
     * NaN, for example for two equal points.
     */
    public static double meterDistanceBetweenPoints(@NonNull HalGps start, @NonNull HalGps end) {
        int earthRadiusMeters = 6366000;

        float pk = (float)(180f / Math.PI);
        float aLat1 = (float) start.getLatitude() / pk;
        float aLong1 = (float) start.getLongitude() / pk;
        float aLat2 = (float) end.getLatitude() / pk;
        float aLong2 = (float) end.getLongitude() / pk;

        double t1 = Math.cos(aLat1) * Math.cos(aLong1) * Math.cos(aLat2) * Math.cos(aLong2);
        double t2 = Math.cos(aLat1) * Math.sin(aLong1) * Math.cos(aLat2) * Math.sin(aLong2);
        double t3 = Math.sin(aLat1) * Math.sin(aLat2);
        return (Math.acos(Math.min(1.0, t1 + t2 + t3)) * earthRadiusMeters);
    }

    /**
     * Shows the deferred document notice once: the stored flag is sent as a local broadcast and
     * then cleared.
     */
    public static void tellUserNewDocumentDownloadedWhenNotDriving(@NonNull Context context) {
        boolean isNewDocumentDownloaded = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("DEFER_DOCUMENT_DOWNLOADED", false);
        if(isNewDocumentDownloaded){
            Intent driverAssumesDutyBroadcast = new Intent("NEW_DOCUMENT_DOWNLOADED");
            LocalBroadcastManager.getInstance(context).sendBroadcast(driverAssumesDutyBroadcast);

            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean("DEFER_DOCUMENT_DOWNLOADED", false).apply();
        }

    }

    /**
     * The same one-shot pattern for the update request: broadcast first, then clear the stored
     * flag.
     */
    public static void tellLgUserToUpdateTheirAppWhenTheyAreNotDriving(@NonNull Context context) {
        boolean isPT30CompatibleWithTheirCarrier = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("UPDATELG", false);
        if(isPT30CompatibleWithTheirCarrier){
            Intent pt30UpdateBroadcast = new Intent("DISPATCHER_ASKS_UPDATE_PT30");
            LocalBroadcastManager.getInstance(context).sendBroadcast(pt30UpdateBroadcast);

            Timber.d("Dispatcher is asking user to update, but Driver is driving.");
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean("UPDATELG", false).apply();
        }

    }

    /**
     * Deletes a file or folder tree, sparing entries whose names start with "COMPLETE_". A folder
     * that still holds such a file is not removed, because File.delete fails on a non-empty
     * directory.
     */
    public static void deleteAllUselessFilesInFolderRecursive(@NonNull File file){
        if (file.isDirectory()){
            for(File child : file.listFiles()){
                if(!child.getName().startsWith("COMPLETE_")){
                    deleteAllUselessFilesInFolderRecursive(child);
                }
            }
        }

        file.delete();
    }

    /**
     * Looks up the latest recent location of the current vehicle.
     * @return that location when reaching the given location from it would need an implausible speed, else null.
     */
    public static LocalVehicleLocation findPrevLocationIfJumped(LocalVehicleLocation location) {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalVehicle vehicle = ParsePersistor.INSTANCE.getVehicle(realm);
            LocalVehicleLocation prevLocation = null;
            if (vehicle != null) {
                // Newest location of this vehicle with non-zero coordinates and a GPS time within
                // the last 30 minutes (1,800,000 ms). "Newest" is judged by upload time.
                prevLocation = realm.where(LocalVehicleLocation.class)
                        .equalTo("vehicle", vehicle.realmGet$objectId())
                        .notEqualTo("eventLatitude", 0d)
                        .notEqualTo("eventLongitude", 0d)
                        .greaterThanOrEqualTo("gpsTime", SwitchboardUtilKt.getValidSystemTime() - 1800000L)
                        .sort("uploadedAt", Sort.DESCENDING)
                        .findFirst();
            }

            // A missing previous location, or a zero coordinate in the new one, means no jump.
            if (prevLocation == null || location.eventLongitude == 0d || location.eventLatitude == 0d) {
                return null;
            }

            double distanceKm = prevLocation.meterDistanceBetweenPoints(location) / 1000d;
            // Milliseconds divided by 3,600,000 give hours.
            double hours = Math.abs(location.eventDateTime - prevLocation.realmGet$eventDateTime()) / 3.6E06F;

            double speedKmPerHour = 0d;
            double speedMilesPerHour;
            // Equal times give speed 0, so no jump. Example: 10 km in 3 minutes is 0.05 h, which
            // is 200 km/h and counts as a jump.
            if (hours != 0d) {
                speedKmPerHour = distanceKm / hours;
                speedMilesPerHour = distanceKm * 0.62137119224 / hours;
            } else {
                speedMilesPerHour = 0d;
            }

            // Either limit is enough: 200 km/h, or the miles-per-hour limit in Constants.
            if (speedKmPerHour >= 200d || speedMilesPerHour >= Constants.MAX_VEHICLE_LOCATION_JUMP_MILES_PER_HOUR) {
                return prevLocation;
            }
            return null;
        }
    }

    /**
     * Saves a "CLICK_CONNECT" connectivity record for a connection the user started, with the
     * cached manual connect and disconnect times and the scan list. The record is built on the
     * caller's thread and written by an asynchronous Realm transaction.
     */
    public static void generateEMCSForcedBluetoothConnect(ELDConnection connection) {
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        String driverId = persistor.driverId;
        String vehicleUnitId = LocalGeneral.getVehicleUnitId();

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalEngineModuleConnectivityStatus status = new LocalEngineModuleConnectivityStatus();
            status.uuid = RealmObjectManager.generateUUID();
            status.connectedBTName = connection.getName();
            status.macAddress = connection.getMacAddress();
            status.bluetoothName = String.valueOf(connection.getDeviceType());
            status.dateTime = SwitchboardUtilKt.getValidSystemTime();
            if (driverId != null) {
                status.realmSet$driver(driverId);
            }
            status.vehicleUnitId = vehicleUnitId;
            status.engineModuleConnectivityStatus = "CLICK_CONNECT";
            status.manualConnectBtTime = persistor.manualConnectBtTime;
            status.manualDisconnectBtTime = persistor.manualDisconnectBtTime;

            ArrayList btScanList = persistor.btScanList;
            status.btScanList.clear();
            if (btScanList != null) {
                status.btScanList.addAll(btScanList);
            }

            realm.executeTransactionAsync(r -> r.insertOrUpdate(status), null, null);
        }
    }

    /**
     * Cancels the alarm for the given intent and always clears alarmStarted, whichever intent it
     * was and even when cancelling throws.
     */
    public final void cancelAlarmIfExists(Intent intent){
        try {
            final String action = intent.getAction();
            Timber.d("check cancelAlarmIfExists: " + action);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            alarmManager.cancel(pendingIntent);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        alarmStarted = false;

    }

    /**
     * Determines whether the vehicle is moving from the HTL and device GPS queues,
     * falling back to ECM data when only the device GPS can be judged.
     * @return true when the vehicle is moving or cannot be confirmed as stopped.
     */
    public static boolean checkIfVehicleMovingViaQueue() {

        // Movement is judged from actual GPS movement of both the HTL and the device GPS sources

        Timber.d("[MovingToOdnd] ========== Checking if vehicle is moving via GPS Queue ==========");

        // Set movement analysis window to the last 370 seconds
        long timeWindowMs = 370000L;

        GpsCoordinateQueue queue = GpsCoordinateQueue.INSTANCE;

        // Check HTL GPS movement
        GpsCoordinateQueue.MovementAnalysis htlAnalysis = queue.analyzeMovement(timeWindowMs,"HTL",queue.htlGpsQueue);
        Timber.d("[MovingToOdnd] HTL GPS Analysis: %s", htlAnalysis.toString());

        // Check Device GPS movement
        GpsCoordinateQueue.MovementAnalysis deviceAnalysis = queue.analyzeMovement(timeWindowMs,"DEVICE",queue.deviceGpsQueue);
        Timber.d("[MovingToOdnd] Device GPS Analysis: %s", deviceAnalysis.toString());

        // Determine if vehicle is moving based on GPS analysis
        boolean isMoving = false;
        // A distance needs at least two fixes, so fewer count as too little data.
        boolean htlHasSufficientData = htlAnalysis.entryCount >= 2;
        boolean deviceHasSufficientData = deviceAnalysis.entryCount >= 2;
        boolean htlDetectsMovement = htlAnalysis.hasMovedSignificantly;
        boolean deviceDetectsMovement = deviceAnalysis.hasMovedSignificantly;

        // Log data availability
        Timber.d("[MovingToOdnd] Data Availability:");
        Timber.d("[MovingToOdnd]   HTL GPS: %d entries (%s)", 
                htlAnalysis.entryCount, htlHasSufficientData ? "SUFFICIENT" : "INSUFFICIENT");
        Timber.d("[MovingToOdnd]   Device GPS: %d entries (%s)",
                deviceAnalysis.entryCount, deviceHasSufficientData ? "SUFFICIENT" : "INSUFFICIENT");
        
        // Log movement detection results
        Timber.d("[MovingToOdnd] Movement Detection:");
        Timber.d("[MovingToOdnd]   HTL GPS: %s (%.0f meters traveled)", 
                htlDetectsMovement ? "MOVING" : "STATIONARY", 
                htlAnalysis.totalDistanceKm * 1000);
        Timber.d("[MovingToOdnd]   Device GPS: %s (%.0f meters traveled)",
                deviceDetectsMovement ? "MOVING" : "STATIONARY",
                deviceAnalysis.totalDistanceKm * 1000);
        
        // Decision logic with detailed reasoning
        String decisionReason = "";
        // Decision order: no data from either source counts as moving, and movement from both is
        // moving. When both are still, HTL is trusted if it has data; otherwise the ECM is asked.
        // A split between the sources counts as moving.
        if (!htlHasSufficientData && !deviceHasSufficientData) {
            Timber.w("[MovingToOdnd] WARNING: Both GPS queues have insufficient data. Assuming moving — need positive evidence of being stopped before ODND.");
            isMoving = true;
            decisionReason = "ASSUME MOVING - Both GPS sources have insufficient data (< 2 entries), no evidence to confirm stopped";
        } else if (htlDetectsMovement && deviceDetectsMovement) {
            isMoving = true;
            decisionReason = "MOVING - Both HTL and Device GPS show movement";
        } else if (!htlDetectsMovement && !deviceDetectsMovement) {
            // HTL has sufficient data - trust it
            if (htlHasSufficientData) {
                isMoving = false;
                if (deviceHasSufficientData) {
                    decisionReason = "STATIONARY - Both HTL and Device GPS show vehicle is stationary";
                } else {
                    decisionReason = "STATIONARY - HTL GPS shows stationary (Device has insufficient data)";
                }
            } else {
                // =====================================================================
                // HTL has insufficient data.
                // Before assuming moving, check two things:
                //   1. ELD sync data is active (within last 600 seconds)
                //   2. ELD did not report recent movement (notAboveZeroSpeedRecently)
                // If both conditions confirm the vehicle is stopped, return false.
                // =====================================================================
                long currentTimestamp = SwitchboardUtilKt.getValidSystemTime();
                long lastSyncTime = ParsePersistor.INSTANCE.eldLastSyncDateTime;

                final int syncActiveIntervalSeconds = 600; // 10 minutes - 600sec
                // The sync counts as live when a sync time exists and is under 600,000 ms old.
                boolean isActiveSyncInterval = lastSyncTime > 0 &&
                        (currentTimestamp - lastSyncTime) < (syncActiveIntervalSeconds * 1000L);

                // Zero speed is confirmed only with a live sync and no recent above-zero speed.
                boolean ecmNotAboveZeroRecently = isActiveSyncInterval &&
                        ParsePersistor.INSTANCE.notAboveZeroSpeedRecently();

                if (ecmNotAboveZeroRecently) {
                    // Both conditions confirm stopped
                    isMoving = false;
                    long secondsSinceSync = (currentTimestamp - lastSyncTime) / 1000;
                    decisionReason = String.format("STATIONARY - Device GPS shows stationary, ECM confirmed zero speed %ds ago", secondsSinceSync);
                } else {
                    // Not enough evidence to confirm stopped — assume moving (safe default)
                    isMoving = true;
                    long secondsSinceLastSync = (currentTimestamp - lastSyncTime) / 1000;
                    decisionReason = String.format("ASSUME MOVING - Only Device GPS available, ECM data %s (last sync %ds ago)",
                            isActiveSyncInterval ? "did not confirm zero speed" : "is stale or missing",
                            secondsSinceLastSync);
                }
            }
        } else {
            isMoving = true;
            if (htlDetectsMovement) {
                decisionReason = "MOVING - HTL GPS shows movement (trusting HTL source)";
            } else {
                decisionReason = "MOVING - Device GPS shows movement (trusting Device source)";
            }
        }
        
        // Log final decision
        Timber.d("[MovingToOdnd] ");
        Timber.d("[MovingToOdnd] DECISION: %s", decisionReason);
        Timber.d("[MovingToOdnd] RESULT: Vehicle is %s", isMoving ? "MOVING" : "STATIONARY");
        Timber.d("[MovingToOdnd] ========== GPS Queue Movement Check Complete ==========");
        
        // Store the GPS movement analysis as a debug log if driver logging is enabled
        final LocalLogDriverModule driverModule = ParsePersistor.INSTANCE.getLogDriverModule();
        // With GPS movement logging on for the driver, the decision and both analyses are saved as
        // one parent debug log with four children.
        if (driverModule != null && driverModule.realmGet$moduleGps_Movement()) {
            try {
                final Realm realm = RealmUtil.getDefaultInstance();
                if (realm != null) {
                    final GpsCoordinateQueue.MovementAnalysis finalHtlAnalysis = htlAnalysis;
                    final GpsCoordinateQueue.MovementAnalysis finalDeviceAnalysis = deviceAnalysis;
                    final boolean finalIsMoving = isMoving;
                    final String finalDecisionReason = decisionReason;

                    realm.executeTransaction(r -> {
                        LocalDebugLog tparentlog = r.createObject(LocalDebugLog.class, RealmObjectManager.generateUUID());

                        tparentlog.setHeader("moduleGPS_MOVEMENT");
                        // In the saved combined message, 0 means moving and 1 means stationary.
                        int whichInt = 1;
                        if (finalIsMoving) {
                            whichInt = 0;
                        }
                        tparentlog.setMessage(finalDecisionReason);

                        LocalDebugLog tlog = r.createObject(LocalDebugLog.class, RealmObjectManager.generateUUID());
                        tlog.setHeader("moduleCount");
                        tlog.setMessage(String.valueOf(2));
                        tparentlog.getChildList().add(tlog);

                        tlog = r.createObject(LocalDebugLog.class, RealmObjectManager.generateUUID());
                        tlog.setHeader("HTL_GPS");
                        tlog.setMessage("Entries: " + finalHtlAnalysis.entryCount + 
                                      ", Movement: " + (finalHtlAnalysis.hasMovedSignificantly ? "MOVING" : "STATIONARY") +
                                      ", Distance: " + String.format("%.0f meters", finalHtlAnalysis.totalDistanceKm * 1000));
                        tparentlog.getChildList().add(tlog);

                        tlog = r.createObject(LocalDebugLog.class, RealmObjectManager.generateUUID());
                        tlog.setHeader("DEVICE_GPS");
                        tlog.setMessage("Entries: " + finalDeviceAnalysis.entryCount + 
                                      ", Movement: " + (finalDeviceAnalysis.hasMovedSignificantly ? "MOVING" : "STATIONARY") +
                                      ", Distance: " + String.format("%.0f meters", finalDeviceAnalysis.totalDistanceKm * 1000));
                        tparentlog.getChildList().add(tlog);

                        tlog = r.createObject(LocalDebugLog.class, RealmObjectManager.generateUUID());
                        tlog.setHeader("combinedMovement");
                        tlog.setMessage(whichInt + ":" + finalDecisionReason);
                        tparentlog.getChildList().add(tlog);
                    });

                }
            } catch (Exception e) {
                Timber.e(e, "Error in logGpsMovementAnalysis");
            }
        }

        return isMoving;
    }

    /**
     * Saves a MovingToOdnd debug log, with its details as one child, only when the driver's
     * auto-ODND logging is on. The Realm is closed in finally, and any error is logged, never
     * thrown.
     */
    public static void logMovingToOdndDebug(String action, String details) {
        final LocalLogDriverModule driverModule = ParsePersistor.INSTANCE.getLogDriverModule();
        if (driverModule != null && driverModule.realmGet$moduleOdnd_Auto()) {
            try {
                final Realm realm = RealmUtil.getDefaultInstance();
                try {
                    realm.executeTransaction(r -> {
                        LocalDebugLog tparentlog = r.createObject(LocalDebugLog.class, RealmObjectManager.generateUUID());
                        tparentlog.setHeader("MovingToOdnd");
                        tparentlog.setMessage(action);
                        LocalDebugLog tlog = r.createObject(LocalDebugLog.class, RealmObjectManager.generateUUID());
                        tlog.setHeader("details");
                        tlog.setMessage(details);
                        tparentlog.getChildList().add(tlog);
                    });
                } finally {
                    realm.close();
                }
            } catch (Exception e) {
                Timber.e(e, "Error in logMovingToOdndDebug");
            }
        }
    }

    /**
     * Cancels the logged-out tracking alarm and marks it unset. A failure goes to Sentry instead
     * of the caller.
     */
    public final void cancelLoggedOutVehicleTrackingAlarmIfExist() {
        try {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(this, 0, loggedOutVehicleTrackingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(this, 0, loggedOutVehicleTrackingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            alarmManager.cancel(pendingIntent);
            loggedOutVehicleTrackingAlarmRegistered.set(false);
        } catch (Exception e) {
            Sentry.captureMessage("Failed to cancel LoggedOutVehicleTrackingAlarmReceiver: " + e.getMessage(), SentryLevel.ERROR);

        }
    }

    /**
     * Cancels the logged-out locations alarm. Any failure is printed, not thrown.
     */
    public final void cancelLoggedOutLocationsAlarmIfExist() {
        try {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(this, 0, loggedOutLocationsIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(this, 0, loggedOutLocationsIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            alarmManager.cancel(pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs at most every 30 minutes. It gathers one snapshot of app, permission, location,
     * Bluetooth, reconnect and firmware state and saves it with the connection state. It then
     * writes a connectivity record and, when the rules below allow, a vehicle location.
     */
    public final void checkEngineModuleConnectivity() {
        long now = SwitchboardUtilKt.getValidSystemTime();
        if (now - lastEngineModuleConnectivityCheck < ENGINE_MODULE_CHECK_INTERVAL) return;
        // Stamped before the work, so a failure further down still waits the full interval.
        lastEngineModuleConnectivityCheck = now;

        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        boolean isInDozeMode = false;
        // Doze (device idle) state is available from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && pm != null) {
            isInDozeMode = pm.isDeviceIdleMode();
        }
        boolean hasLocationPermission = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasScanPermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasScanPermission = ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
        }

        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean isLocationEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        boolean highAccuracyEnabled = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // isLocationEnabled is the main location switch, available from API 28.
            highAccuracyEnabled = lm.isLocationEnabled();
        }

        BluetoothManager btManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        boolean bluetoothAvailable = false;
        BluetoothAdapter btAdapter = null;
        if (btManager != null) {
            btAdapter = btManager.getAdapter();
            bluetoothAvailable = (btAdapter != null);
        }
        boolean bluetoothOn = false;
        if(bluetoothAvailable && btAdapter!= null) {
            bluetoothOn = btAdapter.isEnabled();
        }
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Exact alarms need the user's permission only from API 33; below that they always count
        // as allowed.
        boolean hasExactAlarm = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || (alarmManager != null && alarmManager.canScheduleExactAlarms());
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        // One line of key=value pairs, with unset times printed empty.
        String state = " Foreground=" + SwitchboardApplication.instance.appInForeground
                + " InDoze=" + isInDozeMode
                + " LocationPerm=" + hasLocationPermission
                + " ScanPerm=" + hasScanPermission
                + " NotifyPerm=" + (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
                + " ExactPerm=" + hasExactAlarm
                + " LocationEnabled=" + isLocationEnabled
                + " PrecLocEnabled=" + highAccuracyEnabled
                + " Brand=" + Build.BRAND
                + " Model=" + Build.MODEL
                + " AndroidVersion=" + Build.VERSION.RELEASE
                + " API=" + Build.VERSION.SDK_INT
                +" adaptAva="+bluetoothAvailable
                +" BtOn="+bluetoothOn
                +" screenOff="+(LocalGeneral.getLastScreenOffTime()==0?"":SwitchboardUtilKt.getIsoTimeString(LocalGeneral.getLastScreenOffTime()))
                +" discAt="+(LocalGeneral.getLastTimePtDisconnected()==0?"":SwitchboardUtilKt.getIsoTimeString(LocalGeneral.getLastTimePtDisconnected()))
                +" discCode="+(LocalGeneral.getInt("setLastTimePtDisconnectedReason",99))
                +" conctAt="+(LocalGeneral.getLastTimePtConnected()==0?"":SwitchboardUtilKt.getIsoTimeString(LocalGeneral.getLastTimePtConnected()))
                +" ExpCon="+LocalGeneral.getString("ExceptionConnectPt", "")
                +" RConAt="+SwitchboardUtilKt.getIsoTimeString(mLastScanStart)
                + " BtSvc=" + persistor.btScanServiceStatus + " AlmStart="+ (persistor.btScanAlarmFirstStarted==0L?"":SwitchboardUtilKt.getIsoTimeString(persistor.btScanAlarmFirstStarted)) + " AlmRcvr="+(persistor.btScanReceiverLastRan==0L?"":SwitchboardUtilKt.getIsoTimeString(persistor.btScanReceiverLastRan)) + " AlmRCon="+(persistor.lastTimeAlarmReconnectCalled==0L?"":SwitchboardUtilKt.getIsoTimeString(persistor.lastTimeAlarmReconnectCalled)) + " Notify="+(persistor.lastTimeReconnectionAlertShown==0L?"":SwitchboardUtilKt.getIsoTimeString(persistor.lastTimeReconnectionAlertShown)) + " ViolAt="+(persistor.lastTimeDisconnectionViolationCreated==0L?"":SwitchboardUtilKt.getIsoTimeString(persistor.lastTimeDisconnectionViolationCreated))
                + " FW_AVA=" + LocalGeneral.getBoolean("FIRMWARE_UPDATE_AVAILABLE", false)
                + " FW_CHK=" + (LocalGeneral.getLastTimeCheckFirmware() == 0L ? "" : SwitchboardUtilKt.getIsoTimeString(LocalGeneral.getLastTimeCheckFirmware()))
                + " FW_NAM=" + LocalGeneral.getString("FIRMWARE_UPDATE_AVAILABLE_NAME", null)
                + " FW_ERR=" + persistor.firmwareCheckErrorMessage;


        String macAddress = LocalGeneral.getString("btMacAddress", null);
        String hardwareSerial = LocalGeneral.getEldHardwareSerial();

        String deviceName = (btController != null && btController.getDeviceName()!= null) ? btController.getDeviceName() : "NO_NAME";

        // A missing MAC address or serial is saved as placeholder text rather than null.
        saveEngineModuleConnectivityStatus("30MIN_CHECK " + state, isConnected(), SwitchboardUtilKt.getValidSystemTime(),macAddress!=null?macAddress:"NO_MAC_ADDRESS",hardwareSerial!=null?hardwareSerial:"NO_SERIAL", deviceName);
        // Writes a record now, whatever the save above decided about its own record.
        generateEngineModuleConnectivityStatus();
        String driverId = persistor.driverId;
        // A logged-in driver's location is saved on every run. With nobody logged in, it is saved
        // only when the device GPS moved within the last 370 s.
        if (SwitchboardApplication.instance.isLoggedIn() && driverId != null && !driverId.isEmpty()) {
            // shouldUpload false leaves the upload flag as it was.
            uploadVehicleLocation(newVehicleLocation(this), false);
        } else if (!SwitchboardApplication.instance.isLoggedIn()) {
            GpsCoordinateQueue queue = GpsCoordinateQueue.INSTANCE;
            long lastSixMins = 370000;
            if (queue.analyzeMovement(lastSixMins, "DEVICE", queue.deviceGpsQueue).hasMovedSignificantly) {
                uploadVehicleLocation(newVehicleLocation(this), false);
            }
        }
    }

    /**
     * Moves a driver who stayed in ODND long enough without moving to off duty. The wait comes
     * from the driver module, capped at 120 minutes, or else from the company module; zero or less
     * turns the feature off. It needs enough time in ODND, no above-zero speed for the whole wait,
     * and no GPS movement over the same window.
     */
    public final void checkMoveFromOdndToOff() {
        SwitchboardApplication app = SwitchboardApplication.instance;
        DutyStatusTypeEnum status = getCurrentDutyStatus();
        if (status != DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING) {
            Timber.Forest.d("[OdndToOff] Skipped - status is %s (not ODND)", new Object[]{status});
            return;
        }

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        LocalCompanyModule companyModule = persistor.getCompanyModule();
        LocalDriverModule driverModule = persistor.getDriverModule();
        int compDuration = companyModule != null ? companyModule.odndToOffDuration : 0;
        int driverDuration = driverModule != null ? driverModule.odndToOffDuration : 0;
        long threshold = 0L;
        // Example: a driver value of 150 gives 120 minutes (7,200,000 ms). A driver value of 0
        // with a company value of 30 gives 1,800,000 ms.
        if (compDuration > 0 || driverDuration > 0) {
            int effectiveMin;
            if (driverDuration > 0) {
                if (driverDuration > 120) {
                    effectiveMin = 120;
                } else {
                    effectiveMin = driverDuration;
                }

                int effectiveDuration = effectiveMin;
                threshold = effectiveDuration * 60L * 1000L;
            } else {
                threshold = (long) compDuration * 60L * (long) 1000;
            }
        }

        if (threshold <= 0L) {
            int loggedCompDuration;
            if (companyModule != null) {
                loggedCompDuration = companyModule.odndToOffDuration;
            } else {
                loggedCompDuration = 0;
            }

            int loggedDriverDuration;
            if (driverModule != null) {
                loggedDriverDuration = driverModule.odndToOffDuration;
            } else {
                loggedDriverDuration = 0;
            }

            Timber.Forest.d("[OdndToOff] Skipped - auto-off disabled (compDuration=%d driverDuration=%d)", new Object[]{loggedCompDuration, loggedDriverDuration});
            return;
        }

        long now = SwitchboardUtilKt.getValidSystemTime();
        long timeInOdnd = now - lastDutyChangeTimeNonRepeat;
        long lastAboveZero = persistor.lastTimeAboveZeroSpeed;
        long timeSinceAboveZero = SwitchboardUtilKt.getValidSystemTime() - lastAboveZero;
        boolean movingViaQueue = false;
        Timber.Forest.d("[MovingToOdnd] ========== Checking if vehicle is moving via GPS Queue (window=%.1f min) ==========", new Object[]{(double) threshold / (double) 60000L});
        GpsCoordinateQueue queue = GpsCoordinateQueue.INSTANCE;

        // Movement is judged over the same window as the wait, not the 370 s that
        // checkIfVehicleMovingViaQueue uses.
        MovementAnalysis movementAnalysis = queue.analyzeMovement(threshold, "HTL", queue.htlGpsQueue);
        Timber.Forest.d("[MovingToOdnd] HTL GPS Analysis: %s", new Object[]{movementAnalysis.toString()});

        MovementAnalysis deviceMovementAnalysis = queue.analyzeMovement(threshold, "DEVICE", queue.deviceGpsQueue);
        Timber.Forest.d("[MovingToOdnd] Device GPS Analysis: %s", new Object[]{deviceMovementAnalysis.toString()});
        boolean htlGpsHasEnoughData = movementAnalysis.entryCount >= 2;
        boolean deviceGpsHasEnoughData = deviceMovementAnalysis.entryCount >= 2;
        boolean movedSignificantlyHtlGps = movementAnalysis.hasMovedSignificantly;
        boolean movedSignificantlyDeviceGps = deviceMovementAnalysis.hasMovedSignificantly;
        String decision;
        // Unlike checkIfVehicleMovingViaQueue, no data from either source counts as stationary
        // here, which leaves the decision to the time checks.
        if (!htlGpsHasEnoughData && !deviceGpsHasEnoughData) {
            decision = "ASSUME STATIONARY - Both GPS sources have insufficient data within window, deferring to speed check";
            movingViaQueue = false;
        } else if (movedSignificantlyHtlGps || movedSignificantlyDeviceGps) {
            if (movedSignificantlyHtlGps && movedSignificantlyDeviceGps) {
                decision = "MOVING - Both sources show movement";
            } else if (movedSignificantlyHtlGps) {
                decision = "MOVING - HTL GPS shows movement";
            } else {
                decision = "MOVING - Device GPS shows movement";
            }

            movingViaQueue = true;
        } else if (htlGpsHasEnoughData) {
            if (deviceGpsHasEnoughData) {
                decision = "STATIONARY - Both sources show stationary";
            } else {
                decision = "STATIONARY - HTL GPS shows stationary (Device insufficient)";
            }

            movingViaQueue = false;
        } else {
            // Không có HTL GPS, dùng Device + ECM làm tiêu chí
            long lastEcmSyncTime = persistor.eldLastSyncDateTime;
            long timeSinceLastEcmSync = SwitchboardUtilKt.getValidSystemTime() - lastEcmSyncTime;
            boolean hasRecentEcmSync = lastEcmSyncTime > 0 && timeSinceLastEcmSync < 600000; // 10 minutes
            // The ECM confirms zero speed only with a sync under 10 minutes old and no recent
            // above-zero speed. Otherwise only the device GPS remains, and the vehicle counts as
            // moving.
            boolean ecmZeroSpeedConfirmed = hasRecentEcmSync && persistor.notAboveZeroSpeedRecently();

            if (ecmZeroSpeedConfirmed) {
                decision = String.format("STATIONARY - Device GPS stationary, ECM confirmed zero speed %ds ago",
                        timeSinceLastEcmSync / 1000);
                movingViaQueue = false;
            } else {
                decision = String.format("ASSUME MOVING - Only Device GPS, ECM data %s (last sync %ds ago)",
                        hasRecentEcmSync ? "did not confirm zero speed" : "stale or missing",
                        timeSinceLastEcmSync / 1000);
                movingViaQueue = true;
            }
        }

        Timber.Forest.d("[MovingToOdnd] DECISION: %s", new Object[]{decision});
        Timber.Forest.d("[MovingToOdnd] RESULT: Vehicle is %s", new Object[]{movingViaQueue ? "MOVING" : "STATIONARY"});
        Timber.Forest.d("[MovingToOdnd] ========== GPS Queue Movement Check Complete ==========");
        // 8 seconds of slack: with a 30-minute wait, 29 minutes 53 seconds in ODND passes.
        boolean timeInThreshold = timeInOdnd > threshold - 8000;
        // No slack here: the last above-zero speed must be older than the whole wait.
        boolean timeSinceThreshold = timeSinceAboveZero > threshold;
        boolean wasMoving = movingViaQueue;
        boolean stopStatus = !wasMoving;
        Timber.Forest.d("[OdndToOff] Threshold=%s | TimeInODND=%s (met=%b) | TimeSinceAboveZero=%s (met=%b) | MovingViaQueue=%b (notMoving=%b) | WillCreateOff=%b",
                DateUtil.getHoursMinsLabel(threshold),
                DateUtil.getHoursMinsLabel(timeInOdnd),
                timeInThreshold,
                DateUtil.getHoursMinsLabel(timeSinceAboveZero),
                timeSinceThreshold,
                wasMoving,
                stopStatus,
                !wasMoving && timeInThreshold && timeSinceThreshold);

        if (timeInThreshold && timeSinceThreshold && !wasMoving) {
            Timber.Forest.d("[OdndToOff] Creating OFF_DUTY event (auto-off after %s in ODND)", new Object[]{DateUtil.getHoursMinsLabel(threshold)});
            String reason = "Off Duty Auto-Off " + threshold + " ms";
            // updateCode 3, with the wait in ms written into the reason.
            newDutyChangeEvent(app, DutyStatusTypeEnum.OFF_DUTY, 3, "Off-Duty", reason);
        }
    }

    /**
     * Sets and clears the unidentified driving diagnostic kept in shared preferences. It is set
     * when today's unidentified driving reaches 30 minutes (1,800,000 ms). It is cleared only when
     * each of the eight days 0 to 7 stays below 15 minutes (900,000 ms). Compliance malfunction 12
     * is written (false to set, true to clear) only when the current certification lacks the same
     * entry.
     */
    public final void checkUnIdentifyDrivingTime() {
        Set inFlightMalfunctions = MalfunctionGenerator.inFlightMalfunctions;
        boolean inUnIdentifyDiagnostic = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PREF_IN_UNIDENTIFIED_DIAGNOSTIC", false);
        long totalUnidentifiedDrivingOfLast24Hours = MalfunctionGenerator.getUnidentifiedForDay(0);

        Set inFlightMalfunctionsAgain = MalfunctionGenerator.inFlightMalfunctions;
        if (!inUnIdentifyDiagnostic && totalUnidentifiedDrivingOfLast24Hours >= 30 * 60 * 1000) {
            Timber.Forest.i("Unidentified compliance diagnostic! (%dms)", new Object[]{MalfunctionGenerator.getUnidentifiedForDay(0)});
            if(MalfunctionGenerator.hasNoSameMalfunctionInCurrentDailyCert(12, false)){
                MalfunctionGenerator.generateComplianceMalfunction(this, 12, false, 0L);
            }
            // set in an unIdentify diagnostic
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("PREF_IN_UNIDENTIFIED_DIAGNOSTIC", true).apply();
            // The stored unidentified total is set to 0 when the diagnostic is set.
            LocalGeneral.putLong(0L , "TOTAL_UNIDENTIFIED_DRIVING_TIME");
        } else if (inUnIdentifyDiagnostic) {
            for(int i = 0; i <= 7; i++) {
                long DayUnidentifiedTime = MalfunctionGenerator.getUnidentifiedForDay(i);
                // One day at or above 15 minutes keeps the diagnostic.
                if (DayUnidentifiedTime >= 15*60*1000) {
                    return;
                }
            }
            Timber.Forest.i("Unidentified is OK! (%dms)", new Object[]{MalfunctionGenerator.getUnidentifiedForDay(0)});
            // clear the unIdentify diagnostic
            if(MalfunctionGenerator.hasNoSameMalfunctionInCurrentDailyCert(12, true))
                MalfunctionGenerator.generateComplianceMalfunction(this,12, true,0L);
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("PREF_IN_UNIDENTIFIED_DIAGNOSTIC", false).apply();
        }
    }

    /**
     * Stops the scan and picks the device to connect from the collected results. A device on the
     * connection history is connected at once; an unknown one is offered to the driver in a
     * prompt. Blacklisted addresses, results without an address, record or name, names outside the
     * ELD patterns and "NXDT9" are left out.
     */
    @SuppressLint("MissingPermission")
    public final void chooseStrongestResult() {
        if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
            scanSubscription.unsubscribe();
        }
        Timber.d("BTSCAN: chooseStrongestResult scanSubscription");

        // Process copy, in case scan results are added
        ArrayList<ScanResult> results = new ArrayList<>(data);

        if (!results.isEmpty()) {

            ScanResult tmpResult = null;
            boolean isOnHistoy = false;

            // Find the strongest matching ELD signal, preferring devices on the connection history
            for (ScanResult result : results) {
                // Only a stronger result can replace the pick, and once the pick is on the
                // history, only another history device can replace it. Example in list order:
                // known A at -70, then unknown B at -60, keeps A, because B is stronger but not on
                // the history.
                if (tmpResult == null || result.getRssi() > tmpResult.getRssi()) {
                    RxBleDevice tmpDevice = result.getBleDevice();
                    ScanRecord tmpRecord = result.getScanRecord();
                    if (tmpDevice != null) {
                        String mac = tmpDevice.getBluetoothDevice().getAddress();
                        if ((mac != null)&&(tmpRecord != null)) {
                            if (!connectionHistory.isBlacklisted(mac)) {
                                boolean onHistory = connectionHistory.isOnHistory(mac);
                                if (tmpRecord.getDeviceName() != null && (onHistory || !isOnHistoy)) {
                                    String deviceName = tmpRecord.getDeviceName().toLowerCase(Locale.getDefault());
                                    Timber.d(deviceName);
                                    // After lower-casing, a name matches when it contains "sb" or
                                    // "nx" anywhere, or starts with pt30_, wq- or ak500_.
                                    if (deviceName.contains("sb") || deviceName.contains("nx") || deviceName.matches("^pt30_.*") || deviceName.matches("^wq-.*") || deviceName.matches("^ak500_.*")) {
                                        if (!deviceName.equalsIgnoreCase("NXDT9")) {
                                            tmpResult = result;
                                            isOnHistoy = onHistory;
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }

            // Connect if history
            if (tmpResult != null) {
                if (isOnHistoy) {
                    // Use the strongest known remembered device
                    AlertDialog prevDialog = mPromptDialogRef.get();
                    // A prompt still showing for an unknown device is dismissed on the main
                    // thread.
                    if ((prevDialog != null)&&(prevDialog.isShowing())) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (prevDialog != null)
                                    prevDialog.dismiss();
                            }
                        });

                    }
                    Timber.d("BTSCAN: connectToScanResult " + tmpResult.getScanRecord().getDeviceName());
                    if((tmpResult.getScanRecord() != null)&&(tmpResult.getScanRecord().getDeviceName() != null)) {
                        String name = tmpResult.getScanRecord().getDeviceName();
                        if (name != null) {
                            ELDConnection eldConnection = null;
                            Timber.d("BTSCAN: connecting ToScanResult");
                            String lowerName = name.toLowerCase(Locale.getDefault());
                            // The name decides the connection type: GNX, Unified Tracker for pt30_
                            // and pt40_, Priratia for wq-, or ATrack for ak500_.
                            if (lowerName.contains("sb") || lowerName.contains("nx")) {
                                Timber.d("BTSCAN: connecting ToScanResult nx");
                                eldConnection = new GNXConnection(tmpResult);
                                connectToBT(eldConnection);

                            }else if(lowerName.matches("^pt30_.*") || lowerName.matches("^pt40_.*") ){
                                Timber.d("BTSCAN: connecting ToScanResult pt device");
                                eldConnection = new UnifiedTrackerConnection(tmpResult);
                                connectToBT(eldConnection);
                            }
                            else if(lowerName.matches("^wq-.*")) {
                                Timber.d("BTSCAN: connecting ToScanResult wq");
                                Context appContext = SwitchboardApplication.instance.getApplicationContext();
                                RxBleClient rxBleClient = SwitchboardApplication.getRxBleClient(appContext);
                                // For Priratia, the device is fetched again from the shared
                                // client by MAC address rather than taken from the scan result.
                                RxBleDevice priratiaBLeDevice = rxBleClient.getBleDevice(tmpResult.getBleDevice().getBluetoothDevice().getAddress());
                                eldConnection = new PriratiaConnection(priratiaBLeDevice);
                                connectToBT(eldConnection);
                            }else if(lowerName.matches("^ak500_.*")){
                                Timber.d("BTSCAN: connecting ToScanResult ak500_");
                                eldConnection = new ATrackConnection(tmpResult);
                                connectToBT(eldConnection);
                            }
                            if (eldConnection != null) {
                                // The MAC address and device type are stored so reconnectBT can
                                // rebuild the same connection later.
                                LocalGeneral.putString("btMacAddress", eldConnection.getMacAddress());
                                LocalGeneral.putInt(eldConnection.getDeviceType(), "btDeviceType");
                            }
                        }
                    }
                } else {
                    // Ask before connecting to a device that is not on the connection history
                    Timber.d("BTSCAN: prompte");
                    SwitchboardApplication context = SwitchboardApplication.instance;
                    if (context != null) {
                        RxBleDevice bluetoothDevice = tmpResult.getBleDevice();
                        String name = bluetoothDevice== null ? null : bluetoothDevice.getBluetoothDevice().getName();
                        Activity activity = context.getCurrentActivity();
                        AlertDialog prevDialog = mPromptDialogRef.get();
                        // A prompt needs a device name, no prompt already showing and a current
                        // BaseSwitchboardActivity to attach to. Otherwise nothing happens this
                        // round.
                        if ((name != null)&&(prevDialog == null || !prevDialog.isShowing())&&(activity instanceof BaseSwitchboardActivity)) {
                            BaseSwitchboardActivity switchboardActivity = (BaseSwitchboardActivity) activity;
                            // Prompt to connect to the device
                            AlertDialog.Builder alert = new AlertDialog.Builder(switchboardActivity);
                            alert.setTitle(getString(R.string.prompt_autoconnect_eld_title, name));
                            alert.setMessage(R.string.prompt_autoconnect_eld_message)
                                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {
                                            // With no controller, a new connection is built from
                                            // the name; with one, the existing controller connects
                                            // to the address. Either way the address joins the
                                            // history, so later scans connect without asking.
                                            if (btController == null) {
                                                ELDConnection promptConnection = connectionForName(bluetoothDevice, name);
                                                if (promptConnection != null) {
                                                    connectToBT(promptConnection);
                                                }
                                            } else {
                                                btController.connect(bluetoothDevice.getBluetoothDevice().getAddress());
                                            }
                                            connectionHistory.addConnectedItem(bluetoothDevice.getBluetoothDevice().getAddress());
                                        }
                                    }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Refused addresses are blacklisted and skipped by later
                                    // scans.
                                    connectionHistory.addBlacklistItem(bluetoothDevice.getBluetoothDevice().getAddress());
                                }
                            });
                            AlertDialog shownDialog = null;
                            try {
                                // Showing fails with BadTokenException when the activity's window
                                // is gone; the reference then holds null.
                                shownDialog = (AlertDialog) SwitchboardUtilKt.show(switchboardActivity, alert.create());
                            } catch (WindowManager.BadTokenException e) {
                                Timber.e(e, "Failed to show alert dialog");
                            }
                            mPromptDialogRef = new WeakReference<>(shownDialog);
                        }
                    } else {
                       Timber.e("null application");
                    }
                }

            }
        } else {
            Timber.d("BTSCAN: empty scan list");
        }
    }

    /**
     * Maps a device name to its connection type with the same patterns as chooseStrongestResult.
     * Returns null for a name that matches none.
     */
    private ELDConnection connectionForName(RxBleDevice device, String name) {
        String lowerName = name.toLowerCase(Locale.getDefault());
        if (lowerName.contains("sb") || lowerName.contains("nx")) {
            return new GNXConnection(device);
        } else if (lowerName.matches("^pt30_.*") || lowerName.matches("^pt40_.*")) {
            return new UnifiedTrackerConnection(device);
        } else if (lowerName.matches("^wq-.*")) {
            return new PriratiaConnection(device);
        } else if (lowerName.matches("^ak500_.*")) {
            return new ATrackConnection(device);
        }
        return null;
    }

    /**
     * Ends personal conveyance or yard move before driving. This happens when the driver said they
     * do not want to stay in it, or when yard move in Canada goes above 32. The UI is told to show
     * CLEAR, and the change runs with isResume true, which also starts DRIVING.
     */
    public final void cleanPCYM(Context context, double speed) {
        boolean isInCanada = CurrentLocationTracker.INSTANCE.currentCountry.equals("CA");
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        if(persistor.notWannaStayInPC || persistor.notWannaStayInYM || (isInCanada && specialDrivingStatus == ELDSpecialStatusEnum.YARD && speed > 32.0)){
            //CLEAR PC/YM BEFORE DRIVING
            persistor.notWannaStayInPC = false;
            persistor.notWannaStayInYM = false;
            Intent requestToShow = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
            ELDSpecialStatusEnum clear = ELDSpecialStatusEnum.CLEAR;
            requestToShow.putExtra("requestSpecialStatus", clear);
            LocalBroadcastManager.getInstance(context).sendBroadcast(requestToShow);
            specialStatusChange(clear, "", null, false, true, false);
        }
    }

    /**
     * Clears the flag and cancels both the five-minute warning and the six-minute on-duty alarm.
     */
    public final void clearToOnDutyTimer() {
        this.toOnDutyIntentStarted = false;
        cancelIntent(toOnDutyWarningIntent);
        cancelIntent(toOnDutyIntent);
    }

    public final void clearToStoppedTimer() {
        this.toStoppedIntentStarted = false;
        cancelIntent(toStoppedIntent);
    }

    /**
     * Connects to the given device, or scans for the strongest one when there is no device or no
     * name. The controller returned by connect replaces btController even when it is null; a
     * non-null one adds its address to the history. Whatever the outcome, the drive-limit check
     * then restarts and the engine DTC query is set an hour (3,600,000 ms) ahead.
     */
    public final void connectToBT(ELDConnection device) {
        try {
            if (device == null || device.getName() == null) {
                Timber.i("TELLING BT TO CONNECT TO STRONGEST SIGNAL");
                connectToStrongestBT();
            } else {
                Timber.i("TELLING BT TO CONNECT TO %s at %s", device.getName(), device.getMacAddress());
                if ((btController = device.connect(getApplicationContext(), halListener, btController)) != null) {
                    if(device.getMacAddress() != null){
                        connectionHistory.addConnectedItem(device.getMacAddress());
                        ParsePersistor.INSTANCE.addToGnxConnectionDebugList("Connected to device "+btController.getDeviceName());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        restartDriveLimitHandler();
        // Restart the hourly engine DTC query
        engineDtcHandler.removeCallbacks(engineDTCRunnable);
        engineDtcHandler.postDelayed(engineDTCRunnable, 3600000L);
    }

    /**
     * Starts a BLE scan whose end picks a device through chooseStrongestResult. No scan starts
     * when scanning is disabled in settings, while another scan runs, in sleeper berth, without
     * Bluetooth authority, or within 22.5 s of the last scan. In the foreground all devices are
     * scanned; in the background only the last used device name is scanned for, through the
     * foreground service.
     */
    public final void connectToStrongestBT() {
        Timber.d("BTSCAN: entered connectToStrongestBT");

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
       if(prefs.getBoolean(getString(R.string.pref_disable_eld_scan), false)){//if disabled return
          return;
       }

        // compareAndSet lets only one caller through until the flag is set back.
        if(isScanning.compareAndSet(false, true)){
            //Set isScanning to true

            Timber.d("BTSCAN: connectToStrongestBT reached");
            isScanningSetToTrueTime = SwitchboardUtilKt.getValidSystemTime();
            boolean appInBackground = !SwitchboardApplication.instance.appInForeground;
            DutyStatusTypeEnum currentStatus = getCurrentDutyStatus();

            // Do not scan while in sleeper berth
            if(currentStatus == DutyStatusTypeEnum.SLEEPER_BERTH){
                isScanning.set(false);
                return;
            }

            long currentTime = SwitchboardUtilKt.getValidSystemTime();
            long diff = currentTime - mLastScanStart;

            // Example: a last scan 20 s ago gives a diff of 20,000, which is not above 22,500, so
            // no scan starts.
            if (bluetoothAuthority && diff > 22500) {
                mLastScanStart = currentTime;

                // Pre-reqs
                resetBT();

                // The old controller is destroyed first, and the results of an earlier scan are
                // dropped so they cannot be chosen.
                data.clear();
                if(!appInBackground) {
                    Timber.d("BTSCAN: connectToStrongestBT old code path");
                    //Scan for device from app
                    // Scan for all devices
                    ScanFilter[] scanFilters = new ScanFilter[]{};
                    RxBleClient rxBleClient = SwitchboardApplication.getRxBleClient(this);
                    ScanSettings scanSettings = new ScanSettings.Builder()
                            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                            // Report delay 0, MATCH_NUM_MAX_ADVERTISEMENT and MATCH_MODE_AGGRESSIVE are the builder's defaults.
                            .build();

                    // Results reach the callback 15 s late, and ending the subscription runs the
                    // chooser.
                    Observable<ScanResult>  scanCall = rxBleClient
                            .scanBleDevices(scanSettings, scanFilters)
                            .delay(15000, TimeUnit.MILLISECONDS, Schedulers.computation())
                            .doOnUnsubscribe(() -> {
                                chooseStrongestResultRunnable.run();
                                Timber.d("BTSCAN: doOnUnsubscribe scanSubscription");
                            });

                    scanSubscription = scanCall
                            .doOnSubscribe(() -> Timber.d("BTSCAN: doOnSubscribe scanSubscription"))
                            .subscribe(
                                    new HTLServiceScanCallback(this),
                                    HTLService::onScanFailure
                            );
                    Handler handler15s = new Handler(Looper.getMainLooper());
                    // After 16 s the scan is stopped if it still runs; that runs the chooser
                    // through doOnUnsubscribe, and then the stop action is called.
                    handler15s.postDelayed(() -> {
                        if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
                            scanSubscription.unsubscribe();
                            new HTLServiceScanStopAction(this, 1).call();
                        }
                    }, 16000L);
                    return;

                }else{
                    Timber.d("BTSCAN: connectToStrongestBT new code path");
                    Context service = bluetoothScanForegroundService;
                    if(service != null){
                        //Foreground service
                        Timber.d("BTSCAN: foregrdServ initBackgroundBluetoothScan");
                        Context context = service.getApplicationContext();
                        // Works on the singleton, which is normally this same object.
                        HTLService htlService = HTLService.getAccess(context);
                        String cachedDeviceName = LocalGeneral.getString("LAST_USED_BT_DEVICE_NAME", null);
                        if(cachedDeviceName != null && !cachedDeviceName.isEmpty()){
                            // Filtering by the cached name lets the scan run while the app is in
                            // the background.
                            ScanFilter nameFilter = new ScanFilter.Builder().setDeviceName(cachedDeviceName).build();
                            ScanFilter[] scanFilters = new ScanFilter[]{nameFilter};
                            RxBleClient rxBleClient = SwitchboardApplication.getRxBleClient(htlService);
                            ScanSettings scanSettings = new ScanSettings.Builder()
                                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                                    .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                                    // Report delay 0, MATCH_NUM_MAX_ADVERTISEMENT and MATCH_MODE_AGGRESSIVE are the builder's defaults.
                                    .build();

                            Observable<ScanResult> scanCall = rxBleClient
                                    .scanBleDevices(scanSettings, scanFilters)
                                    .delay(15000, TimeUnit.MILLISECONDS, Schedulers.computation())
                                    .doOnUnsubscribe(() -> {
                                        htlService.chooseStrongestResultRunnable.run();
                                        Timber.d("BTSCAN: doOnUnsubscribe scanSubscription");
                                    });
                            htlService.scanSubscription = scanCall
                                    .doOnSubscribe(() -> {
                                        Timber.d("BTSCAN: doOnSubscribe scanSubscription");
                                    })
                                    .subscribe(
                                            new HTLServiceScanCallback(htlService),
                                            HTLService::onScanFailure
                                    );
                            Timber.d("BTSCAN: foreground bg scan started");
                            Timber.d("BTSCAN: startChooseStrongestResultAlarm");
                            // The chooser is posted 25 s ahead, replacing any earlier post.
                            htlService.btScanHandler.removeCallbacks(htlService.chooseStrongestResultRunnable);
                            htlService.btScanHandler.postDelayed(htlService.chooseStrongestResultRunnable, 25000L);
                            return;
                        }else{
                            Timber.d("BTSCAN: cachedDeviceName is null or empty");
                            // Without a cached name no background scan runs, and the flag is set
                            // back.
                            htlService.isScanning.set(false);
                        }
                    }else{
                        isScanning.set(false);
                        return;
                    }

                }
            }else{
                isScanning.set(false);
                return;
            }
        }else{
            // A flag held for more than 5 minutes (300,000 ms) is taken as stuck and cleared, so
            // the next call can scan.
            if (isScanningSetToTrueTime > 0 && SwitchboardUtilKt.getValidSystemTime() - isScanningSetToTrueTime > 300000) {
                Timber.w("isScanning has been stuck true, resetting to false.");
                isScanning.set(false);
                isScanningSetToTrueTime = SwitchboardUtilKt.getValidSystemTime(); // Reset timestamp so we don't hit this every time
            }
            return;
        }

    }

    /**
     * Writes an engine motion event with the given value. Identifiers and time are read on the
     * caller's thread, and the event is saved on a new thread.
     */
    public final void createEngineMotionEvent(Context context, int speed) {
        String plate = LocalGeneral.getVehiclePlate();
        String unitId = LocalGeneral.getVehicleUnitId();
        LocalGeneral.getCompanyName();
        String companyId = LocalGeneral.getCompanyObjectId();
        long time = SwitchboardUtilKt.getValidSystemTime();

        new Thread(new HTLService$$ExternalSyntheticLambda49(this, context, speed, unitId, time, plate, companyId)).start();
    }

    /**
     * Starts the crash resolver once. When an adapter exists and is not discovering, it flushes
     * the Bluetooth cache on the AsyncTask thread pool so the caller is not blocked.
     */
    public final void flushBtCache(Context context) {
        if (mBluetoothCrashResolver == null) {
            mBluetoothCrashResolver = new BluetoothCrashResolver(context);
            mBluetoothCrashResolver.start();
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if ((adapter != null)&&(!adapter.isDiscovering())) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(mBluetoothCrashResolver::forceFlush);
        }
    }

    /**
     * Builds a connectivity status record from the cached connectivity values, stores it
     * and requests an upload.
     */
    public void generateEngineModuleConnectivityStatus() {
        ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
        String driverParseId = parsePersistor.driverId;
        LocalGeneral localGeneral = LocalGeneral.INSTANCE;
        String vehicleUnitId = localGeneral.getVehicleUnitId();
        try {
            Realm realm = null;
            try {
                realm = RealmUtil.getDefaultInstance();
                LocalEngineModuleConnectivityStatus localEtr = new LocalEngineModuleConnectivityStatus();
                localEtr.uuid = RealmObjectManager.generateUUID();
                // A value is copied only when it is present with the expected type. Numbers and
                // booleans are parsed from their text form.
                Object objConnectionStatus = mapEngineModuleConnectivityStatus.get("engineModuleConnectivityStatus");
                if (objConnectionStatus instanceof String) {
                    localEtr.engineModuleConnectivityStatus = objConnectionStatus.toString();
                }
                Object objTotalVehicleKm = mapEngineModuleConnectivityStatus.get("totalVehicleKm");
                if (objTotalVehicleKm != null) {
                    localEtr.totalVehicleKm = Double.parseDouble(String.valueOf(objTotalVehicleKm));
                }

                Object objEnabledConnectionStatus = mapEngineModuleConnectivityStatus.get("enabledConnectionStatus");
                if (objEnabledConnectionStatus != null) {
                    localEtr.enabledConnectionStatus = Boolean.parseBoolean(String.valueOf(objEnabledConnectionStatus));
                }

                try {
                    Object objectDateTime = mapEngineModuleConnectivityStatus.get("dateTime");
                    if (objectDateTime != null) {
                        localEtr.dateTime = Long.parseLong(String.valueOf(objectDateTime));
                    }
                } catch (NumberFormatException nfe) {
                    // A date that does not parse leaves dateTime unset without stopping the
                    // record.
                    Timber.e(nfe);
                }

                if (driverParseId != null) {
                    localEtr.realmSet$driver(driverParseId);
                }

                localEtr.vehicleUnitId = vehicleUnitId;

                Object macAddressObj = mapEngineModuleConnectivityStatus.get("macAddress");
                if (macAddressObj instanceof String) {
                    localEtr.macAddress = macAddressObj.toString();
                }

                Object deviceIdObj = mapEngineModuleConnectivityStatus.get("deviceId");
                if (deviceIdObj instanceof String) {
                    // NUL characters are removed from the serial.
                    localEtr.serialNumber = deviceIdObj.toString().replace("\0", "");
                }

                Object bluetoothName = mapEngineModuleConnectivityStatus.get("bluetoothName");
                if (bluetoothName instanceof String) {
                    localEtr.bluetoothName = bluetoothName.toString();
                }

                LocalELDDailyCertification localEldDailyCertification = DatabaseUtil.getCurrentDailyCertification(realm, "HTLService today's cert from generateEngineModuleConnectivityStatus()");
                if (localEldDailyCertification != null) {
                    String eldDailyCertificationObjectId = localEldDailyCertification.realmGet$objectId();
                    if (eldDailyCertificationObjectId != null) {
                        localEtr.realmSet$eldDailyCertification(eldDailyCertificationObjectId);
                    }
                }

                LocalVehicle localVehicle = parsePersistor.getVehicle(realm);
                if (localVehicle != null && localVehicle.realmGet$objectId() != null) {
                    localEtr.vehicle = localVehicle.realmGet$objectId();
                }
                final long cachedConnectTime = parsePersistor.manualConnectBtTime;
                final long cachedDisconnectTime = parsePersistor.manualDisconnectBtTime;
                // The manual connect and disconnect times are taken and reset to 0, so each one
                // goes into one record only.
                parsePersistor.manualConnectBtTime = 0L;
                parsePersistor.manualDisconnectBtTime = 0L;

                localEtr.manualConnectBtTime = cachedConnectTime;
                localEtr.manualDisconnectBtTime = cachedDisconnectTime;

                final ArrayList<String> cachedBtScanListTime = parsePersistor.btScanList;
                localEtr.btScanList.clear();
                if (cachedBtScanListTime != null) {
                    localEtr.btScanList.addAll(cachedBtScanListTime);
                }

                localEtr.connectedBTName = getDeviceName();

                realm.executeTransactionAsync(r -> r.insert(localEtr), null, null);
            } catch (Throwable throwable) {
                // On a failure the Realm is closed, and any close error is kept as suppressed.
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable exception) {
                        throwable.addSuppressed(exception);
                    }
                }

                throw throwable;
            }

            if (realm != null) {
                realm.close();
            }

        } catch (Exception e) {
            Object[] objArray = {e.toString()};
            Timber.Forest.d("Upload visionImage error:%s", objArray);
            Timber.e(e);
        }

        // An upload is requested even when building the record failed.
        ParsePersistor.newReasonForUpload("HTLService -> generateEngineModuleConnectivityStatus() -> isForceUpdate FALSE");
        ParseUploadsTracker.INSTANCE.nonUserInitiatedCountUpload(null, false);
    }

    /**
     * Null when no controller is set.
     */
    public String getDeviceName() {
        return btController != null ? btController.getDeviceName() : null;
    }

    public double getCurrentOdometer() {
        return htlECM.getOdometer(false);
    }

    public DutyStatusTypeEnum getCurrentDutyStatus() {
        if (currentDutyStatus == DutyStatusTypeEnum.UNKNOWN) {
            // Fall back to the duty status known by RTLRuleService
            DutyStatusTypeEnum dutyStatusFromRTL = RTLRuleService.INSTANCE.getCurrentDutyStatus();
            // The value is cached, so RTLRuleService is asked again only while it still answers
            // UNKNOWN.
            currentDutyStatus = dutyStatusFromRTL;
        }
        return currentDutyStatus;
    }

    /**
     * Picks the recent GPS fix (HTL or device) that has not jumped. When neither is recent,
     * both are marked stale and the newer one is returned.
     */
    public HalEcm getHtlECM() {
        return htlECM;
    }

    /**
     * Checks in order: an ELD fix that is fresh and steady while the device fix jumped; then the
     * reverse; then the location from before an ELD jump when the device fix is old. After that it
     * takes any fresh ELD fix, then any fresh device fix. A fix is fresh when under 10 minutes
     * old, and each call makes two database lookups through findPrevLocationIfJumped.
     */
    public HalGps getHtlGPS() {
        long currentTime = SwitchboardUtilKt.getValidSystemTime();
        long tenMinutesAgo = currentTime - TimeUnit.MINUTES.toMillis(10);

        LocalVehicleLocation vehicleLocation = new LocalVehicleLocation();
        vehicleLocation.eventDateTime = gpsReceivedAt;
        vehicleLocation.eventLongitude = htlGPS.getLongitude();
        vehicleLocation.eventLatitude = htlGPS.getLatitude();

        LocalVehicleLocation vehicleLocationDevice = new LocalVehicleLocation();
        vehicleLocationDevice.eventDateTime = deviceGPSReceivedAt;
        vehicleLocationDevice.eventLongitude = deviceGPS.longitude;
        vehicleLocationDevice.eventLatitude = deviceGPS.latitude;

        LocalVehicleLocation prevLocationIfJumpedHtl = findPrevLocationIfJumped(vehicleLocation);

        LocalVehicleLocation prevLocationIfJumpedDevice = findPrevLocationIfJumped(vehicleLocationDevice);
        boolean checkingHtlLocationJumped = prevLocationIfJumpedHtl != null;
        boolean checkingDeviceLocationJumped = prevLocationIfJumpedDevice != null;

        // 157680000000 ms is five years after the epoch; earlier times count as unset
        if (gpsReceivedAt > 157680000000L && gpsReceivedAt > tenMinutesAgo &&
                !checkingHtlLocationJumped && checkingDeviceLocationJumped) {
            Object[] objArray = new Object[0];
            Timber.Forest.d("GPS is htlGPS checkTime", objArray);
            return htlGPS;
        }

        if (deviceGPSReceivedAt > tenMinutesAgo &&
                !checkingDeviceLocationJumped && checkingHtlLocationJumped) {
            Object[] objArray = new Object[0];
            Timber.Forest.d("GPS is deviceGPS checkTime", objArray);
            return deviceGPS;
        }

        // The location stored before the jump is returned as a new HalGps.
        if (checkingHtlLocationJumped && deviceGPSReceivedAt <= tenMinutesAgo) {
            return new HalGps(prevLocationIfJumpedHtl);
        }

        // Example: an ELD fix 2 minutes old, a device fix 20 minutes old and no jumps skip the
        // first three checks, and the ELD fix is returned here.
        if (gpsReceivedAt > 157680000000L && gpsReceivedAt > tenMinutesAgo) {
            Object[] objArray = new Object[0];
            Timber.Forest.d("GPS is htlGPS checkTime", objArray);
            return htlGPS;
        }

        if (deviceGPSReceivedAt > tenMinutesAgo) {
            Object[] objArray = new Object[0];
            Timber.Forest.d("GPS is deviceGPS checkTime", objArray);
            return deviceGPS;
        }

        // With no fresh fix, both are flagged stale and the newer one is returned; equal times
        // give the device fix.
        htlGPS.isStale = true;
        deviceGPS.isStale = true;
        return gpsReceivedAt > deviceGPSReceivedAt ? htlGPS : deviceGPS;
    }

    /**
     * Printable form of the ignition queue, for logging
     *
     * @return String based on ignition queue
     */
    public String getIgnitionQueueLog() {
        if (ignitionQueue.isEmpty()) {
            return "[]";
        }

        // Entries in queue order, joined by ", ".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ignitionQueue.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(ignitionQueue.get(i).toString());
        }
        return sb.toString();
    }

    /**
     * Returns the location status code of a record.
     *
     * @param manual whether the record is a manual entry
     * @return one of:  "E" a position malfunction was registered today
     * "M" Manual Entry of Records
     * "X" a stale odometer elapsed time is recorded
     * "" otherwise
     */
    public String getLocationStatus(final boolean manual) {
        // A position malfunction outranks a manual entry.
        if (isPositionMalfunctionRegisteredToday) {
            return "E";
        }

        if (manual) {
            return "M";
        }

        LocalGeneral localGeneral = LocalGeneral.INSTANCE;
        // Any stored non-zero stale-odometer time gives "X".
        if (localGeneral.getLong("lastStaleOdometerElapsedTime", 0L) != 0L) {
            return "X";
        } else {
            return "";
        }
    }

    /**
     * Keeps the time left that the rules engine broadcast ("DRIVE TIME VALUE BROADCAST" for the
     * driver, "CO DRIVE TIME VALUE BROADCAST" for the co-driver) as the driver's current timers.
     */
    public final void updateTimers(Intent intent) {
        // Missing keys read as 0 through Bundle.getLong. A new object replaces the old one, so a
        // reader holding the old timer never sees a half-done update.
        Bundle timers = intent.getExtras();
        if (timers == null) {
            return;
        }
        ELDTimerInformation timer = new ELDTimerInformation();
        timer.usDriveTimeLeft = timers.getLong("us_drive_day");
        timer.usOnDutyTimeLeft = timers.getLong("us_on_duty_day");
        timer.usShiftHours = timers.getLong("us_shift_window");
        timer.usBreakTime = timers.getLong("us_rest");
        timer.usOnDutyCycleHours = timers.getLong("us_drive_cycle");
        timer.caDriveTimeLeft = timers.getLong("can_drive_day");
        timer.caOnDutyTimeLeft = timers.getLong("can_on_duty_day");
        timer.caShiftDriveTimeLeft = timers.getLong("can_drive_shift");
        timer.caShiftOnDutyTimeLeft = timers.getLong("can_on_duty_shift");
        timer.caShiftHours = timers.getLong("can_on_duty_window");
        timer.caOnDutyCycleHours = timers.getLong("can_on_duty_cycle");
        timer.caOilFieldBreakTime = timers.getLong("can_oil_well_time_until_next_break");
        // Any other action is treated as the driver's timers.
        if ("CO DRIVE TIME VALUE BROADCAST".equals(intent.getAction())) {
            currentTimerCo = timer;
        } else {
            currentTimer = timer;
        }
    }

    /**
     * Returns the current timer for the driver or the co-driver, or a new empty one when none has
     * arrived. The empty one is not stored, so each call before the first broadcast gets a fresh
     * object.
     */
    public ELDTimerInformation getTimers(Realm realm, final boolean isCoDriver) {
        if (!isCoDriver) {
            ELDTimerInformation timer = currentTimer;
            if (timer == null) {
                timer = new ELDTimerInformation();

                ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                LocalDriver localDriver = parsePersistor.getDriver(realm);
                if (localDriver != null) {
                    localDriver.getHourCycleCanadaInt();
                    localDriver.getHourCycleUSAInt();
                }
            }
            return timer;
        } else {
            ELDTimerInformation timerCo = currentTimerCo;
            if (timerCo == null) {
                timerCo = new ELDTimerInformation();

                ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                LocalDriver localDriver = parsePersistor.getCoDriver(realm);
                if (localDriver != null) {
                    localDriver.getHourCycleCanadaInt();
                    localDriver.getHourCycleUSAInt();
                }
            }
            return timerCo;
        }
    }

    /**
     * Queues ignition events and schedules a stability check 20 seconds later,
     * replacing any check still pending
     *
     * @param context  Context
     * @param newState True for ON, false for OFF
     */
    public void handleIgnitionEventWithQueue(Context context, boolean newState) {
        // Entries are only added here. Example: OFF and then ON 5 s apart cancels the check posted
        // for the OFF and leaves one check 20 s after the ON.
        long currentTime = SwitchboardUtilKt.getValidSystemTime();

        IgnitionTransition newTransition = new IgnitionTransition(currentTime, newState);
        ignitionQueue.add(newTransition);

        Object[] objArray = new Object[]{newState ? "ON" : "OFF", currentTime, getIgnitionQueueLog()};
        Timber.Forest.i("Ignition %s detected at %d, queue: [%s]", objArray);


        if (this.pendingIgnitionStabilityCheck != null) {
            ignitionStabilityHandler.removeCallbacks(this.pendingIgnitionStabilityCheck);
            Timber.Forest.i("Cancelled previous stability check", new Object[0]);
        }

        this.pendingIgnitionStabilityCheck = new IgnitionStabilityCheck(this, context);
        ignitionStabilityHandler.postDelayed(this.pendingIgnitionStabilityCheck, 20000L);


        Object[] args = new Object[]{20000L};
        Timber.Forest.i("Scheduled stability check for %d ms later", args);
    }

    /**
     * Restarts the scan service. A bound service is stopped and unbound first, then started and
     * bound again with BIND_AUTO_CREATE.
     */
    public void initBluetoothScanService() {
        if (boundedBluetoothScanService) {
            try {
                stopService(new Intent(this, BluetoothScanForegroundService.class));
            } catch (Exception e) {
                Timber.e(e);
            }
            unbindService(BluetoothScanServiceConnection);
            boundedBluetoothScanService = false;
        }

        Intent intent;
        try {
            intent = new Intent(this, BluetoothScanForegroundService.class);
            intent.putExtra("inputExtra", "Maintaining BT connection");
            startService(intent);
            bindService(intent, BluetoothScanServiceConnection, BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connected requires a controller that reports itself connected.
     */
    public boolean isConnected() {
        return btController != null && btController.isConnected();
    }

    /**
     * Connected to the engine: an ELD is connected and its ECM values were polled within the last
     * 40 seconds, the age up to which they are trusted.
     */
    public boolean isConnectToEngine() {
        return isConnected() && SwitchboardUtilKt.getValidSystemTime() - ecmLastGetTime < 40000L;
    }

    /**
     * The paired device supplies the odometer while it is connected and its odometer does not read
     * zero (a zero reading means no real data is arriving).
     */
    public boolean canReadOdometer() {
        return isConnected() && !realOdometerIsZero;
    }

    /**
     * The source of the hal layer's data, or null when no ELD controller is set.
     */
    public SensorService getSensorService() {
        if (btController == null) {
            return null;
        }
        return new SensorService(SOURCE_BLUETOOTH, isConnectToEngine());
    }

    /**
     * Starts the short-haul exemption on today's certification (the caller's transaction): the
     * exemption time is recorded, the certification is marked modified for upload, and the count
     * of exemptions the driver used goes up by one.
     */
    public final void handleShortHaul(DutyStatusTypeEnum currentDutyStatus, LocalELDDailyCertification certification, Activity activity) {
        // Nothing happens without a certification.
        if (certification == null) {
            return;
        }
        certification.realmSet$lastShortHaulExemptTime(SwitchboardUtilKt.getValidSystemTime());
        certification.realmSet$parseSaved(4);
        ParsePersistor.INSTANCE.shortCount++;
    }

    public static void setIsCharging(boolean charging) {
        isCharging = charging;
    }

    /**
     * True when the certification's day holds a cycle reset of the country the truck is in (the
     * country's bit of cycleResetInt).
     */
    public static boolean isCountryCycleReset(LocalELDDailyCertification certification) {
        String country = CurrentLocationTracker.INSTANCE.currentCountry;
        return (certification.realmGet$cycleResetInt() & LocalELDDailyCertification.getCycleCountryResetCode(country)) > 0;
    }

    /**
     * Starts the PT tracker SDK's service on this context, for a tracker connection that found it
     * not initialised.
     */
    public final void initTrackerService() {
        com.pt.sdk.TrackerService.getInstance().initialize(this);
    }

    /**
     * Runs in the caller's transaction after a change to off duty or sleeper: the hardware records
     * when and on which vehicle it was last used, and is marked modified for upload.
     */
    public final void updateHardwareAfterDutyChange(LocalELDHardware hardware) {
        hardware.realmSet$lastCheckIn(new Date(SwitchboardUtilKt.getValidSystemTime()));
        hardware.realmSet$lastUsedOnVehicleUnitId(LocalGeneral.getVehicleUnitId());
        hardware.realmSet$parseSaved(4);
    }

    /**
     * Returns true if driver is in PC mode but has not exceeded the allowable distance to travel in PC
     *
     * @return true if driver is in PC mode but has not exceed allowable PC distance
     */
    public boolean isInPCAndHasNotExceededMaximumDistance() {
        if (ELDSpecialStatusEnum.PERSONAL == specialDrivingStatus) {
            //driver is in PC, return true if he has not exceeded pc
            return !hasExceededAllowablePCDistance;
        }

        //driver is not in PC
        return false;
    }

    /**
     * Example: a speed at the threshold from a poll 10 s ago counts as moving, and the same speed
     * from a poll 50 s ago does not. ecmLastGetTime starting at -1 keeps this false until the
     * first poll.
     */
    public boolean isMoving() {
        long timeElapsedSinceLastSuccessfulEcmGet = SwitchboardUtilKt.getValidSystemTime() - ecmLastGetTime;
        double speed = htlECM.speed;
        // ECM values older than 40 seconds are not trusted
        return (timeElapsedSinceLastSuccessfulEcmGet < 40000L) && speed >= HardwareSettings.getSpeedThreshold();
    }

    /**
     * Called when a driver logs in. Records the start of the driver session on a background
     * thread and resets the session state.
     */
    public void login() {
        // The previous driver's timers are dropped, so none show for the new driver until the
        // rules engine broadcasts again.
        currentTimer = null;
        currentTimerCo = null;

        Context context = getApplicationContext();

        //Record start of driver session
        LocalGeneral localGeneral = LocalGeneral.INSTANCE;
        ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
        String vin = parsePersistor.getVinFromVehicle();
        String vehicleUnitId = localGeneral.getVehicleUnitId();
        String eldHardwareSerial = localGeneral.getEldHardwareSerial();
        String companyDOTNumber = localGeneral.getCompanyDOTNumber();
        String companyName = localGeneral.getCompanyName();
        String companyObjectId = localGeneral.getCompanyObjectId();
        String shippingId = localGeneral.getShippingId();
        String trailerUnitIds = localGeneral.getTrailer1UnitId();
        String trailerUnitIds2 = localGeneral.getTrailer2UnitId();
        // Stopping the unidentified driving alarm first runs checkUnIdentifyDrivingTime.
        stopUnIdentifyDrivingCheckAlarm();
        // The session start time doubles as the profile id.
        long profileId = SwitchboardUtilKt.getValidSystemTime();

        Thread thread = new Thread(new LoginEventRunnable(this, context, vin, vehicleUnitId, eldHardwareSerial, companyObjectId, companyDOTNumber, companyName, shippingId, profileId, trailerUnitIds, trailerUnitIds2));
        thread.start();
        if (SwitchboardApplication.inTest()) {
            try {
                thread.join(); //Required for Robolectric test to append values to the database
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
        }
        this.initialReadingsSet = false;
        // setInMotion(false) also sends the not-in-motion broadcast and resets the
        // start-of-driving count.
        this.setInMotion(false);
        // currentDutyStatus stays UNKNOWN until getCurrentDutyStatus asks RTLRuleService.
        // currentUDDutyStatus ends as OFF_DUTY further down.
        currentUDDutyStatus = currentDutyStatus = DutyStatusTypeEnum.UNKNOWN;
        this.lastDutyChangeTime = 0L;
        this.lastDutyChangeTimeNonRepeat = 0L;

        ELDConnectionHistory history = this.connectionHistory;
        // Empties the history set while holding that set's lock.
        synchronized ((HashSet) history.mTypeface) {
            ((HashSet) history.mTypeface).clear();
        }

        this.cancelLoggedOutLocationsAlarmIfExist();
        ParsePersistor.INSTANCE.lastLogin = SwitchboardUtilKt.getValidSystemTime();
        currentUDDutyStatus = DutyStatusTypeEnum.OFF_DUTY;
    }

    /**
     * Called when a driver logs out. Stops the session alarms, records the end of the driver
     * session and starts tracking logged out locations.
     */
    public void logout() {
        // Files pushed in the ended session no longer count as pushed.
        pushedToParseFileNamesSet.clear();
        Context context = getApplicationContext();
        // Session alarms are stopped before the end-of-session event is recorded.
        this.stopIntermAlarm();
        this.stopDashcamAlarm();
        this.stopELDConnectionCheckAlarm();

        //Record end of driver session
        LocalGeneral localGeneral = LocalGeneral.INSTANCE;
        ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
        String vin = parsePersistor.getVinFromVehicle();
        String vehicleUnitId = localGeneral.getVehicleUnitId();
        String eldHardwareSerial = localGeneral.getEldHardwareSerial();
        String companyDOTNumber = localGeneral.getCompanyDOTNumber();
        String companyName = localGeneral.getCompanyName();
        String companyObjectId = localGeneral.getCompanyObjectId();
        String trailerUnitIds = localGeneral.getTrailer1UnitId();
        String trailerUnitIds2 = localGeneral.getTrailer2UnitId();
        long profileId = SwitchboardUtilKt.getValidSystemTime();

        Thread thread = new Thread(new HTLServiceRunnable(this, context, vin, vehicleUnitId, eldHardwareSerial, companyObjectId, companyDOTNumber, companyName, profileId, trailerUnitIds, trailerUnitIds2));
        thread.start();
        if (SwitchboardApplication.inTest()) {
            try {
                thread.join(); //Required for Robolectric test to append values to the database
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
        }

        if (!this.loggedOutLocationsAlarmReceiverRegistered) {

            //unregister old receiver if exists
            if (this.loggedOutLocationsAlarmReceiver != null) {
                // An old receiver is unregistered first, so two receivers never handle the same
                // action. A failure is only logged.
                try {
                    this.unregisterReceiver(this.loggedOutLocationsAlarmReceiver);
                    this.loggedOutLocationsAlarmReceiver = null;
                } catch (final Exception e) {
                    Object[] objArray = new Object[]{e.getMessage()};
                    Timber.Forest.e("Failed to unregister old receiver: %s", objArray);
                }
            }

            this.loggedOutLocationsAlarmReceiver = new VehicleTrackingReceiver(this, 7);
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(this.loggedOutLocationsIntent.getAction());
            // The RECEIVER_NOT_EXPORTED form is used from API 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.registerReceiver(this.loggedOutLocationsAlarmReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.registerReceiver(this.loggedOutLocationsAlarmReceiver, intentFilter);
            }
            this.loggedOutLocationsAlarmReceiverRegistered = true;
        }
        // First logged-out location check in five minutes.
        this.setLoggedOutLocationsAlarm();

        // The crash resolver is stopped, and the next flushBtCache makes a new one.
        final BluetoothCrashResolver mBtCrashResolver = this.mBluetoothCrashResolver;
        if (mBtCrashResolver != null) {
            mBtCrashResolver.stop();
            this.mBluetoothCrashResolver = null;
        }
    }

    /**
     * Decides whether a moving-to-on-duty (ODND) status change should be created,
     * recording every check in the decision log.
     */
    public final void movingToOdnd(Context context, DutyStatusTypeEnum currentDutyStatus,
                             long maxDutyDurationMs, boolean isFailsafeMode) {
        StringBuilder logBuilder = new StringBuilder("movingToOdnd called: ");

        //Default to 6 minutes
        if(maxDutyDurationMs == 0) {
            // A zero limit means the default of 6 minutes (360,000 ms).
            logBuilder.append("MaxDur=").append("6min(default) ");
            maxDutyDurationMs = 360000L;
        } else {
            logBuilder.append("MaxDur=").append(DateUtil.getHoursMinsLabel(maxDutyDurationMs)).append(" ");
        }
        
        // Log failsafe mode and duty status
        logBuilder.append("Failsafe=").append(isFailsafeMode);
        logBuilder.append(" CurStatus=").append(currentDutyStatus);
        logBuilder.append(" CurSpd=");

        final var persistor = ParsePersistor.INSTANCE;
        LocalDriverModule mod = persistor.getDriverModule();

        // Nothing is decided without a driver module, or when the driver turned the on-duty prompt
        // off.
        if (mod != null && !mod.getDisabledOnDutyPrompt()) {
            // get the speed threshold
            double speedThreshold = HardwareSettings.getSpeedThreshold();
            double currentSpeed = htlECM.speed;
            boolean connected = isConnected();
            long lastSyncSpeed = persistor.eldLastSyncDateTime;
            long now = SwitchboardUtilKt.getValidSystemTime();
            long timeSinceLastSync = now - lastSyncSpeed;
            // Becomes true only when driving below the speed threshold, connected, with no recent
            // above-zero speed and a sync within the last 5 minutes (300,000 ms).
            boolean doDutyChange = false;
            //current duty status is driving so switch to on duty if needed
            if (currentDutyStatus == DutyStatusTypeEnum.DRIVING && (currentSpeed < speedThreshold)) {
                //only when connected
                if (connected) {
                    //lets make sure there hasn't been any above zero movement recently
                    if (persistor.notAboveZeroSpeedRecently()) {
                        //must have synced in the last five minutes
                        if (timeSinceLastSync < 300000L) {
                            doDutyChange = true;
                        }
                    }
                }

            }
            long lastAboveZero = persistor.lastTimeAboveZeroSpeed;
            boolean showOnlyAlways = LocalGeneral.getBoolean("showOdndPromptUnconnected", false);
            boolean notAboveZeroRecently = persistor.notAboveZeroSpeedRecently();
            // True when the last odometer rise without speed came before the last above-zero
            // speed.
            boolean hasZeroSpeed = persistor.lastTimeOdoIncNoSpeed < lastAboveZero;
            boolean isBadEcm = persistor.isBadEcmData();
            
            // Log current state for debugging
            logBuilder.append(String.format("%.2f", currentSpeed)).append(" MinSpd=").append(String.format("%.2f", speedThreshold)).append(" Conn=").append(connected).append(" NotAbvZeroRec=").append(notAboveZeroRecently).append(" SyncAgo=").append(DateUtil.getHoursMinsLabel(timeSinceLastSync)).append(" DoChange=").append(doDutyChange).append(" BadECM=").append(isBadEcm).append(" HasZeroSpd=").append(hasZeroSpeed).append(" LastAbvZero=").append(SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastAboveZero)).append(" ");

            // A stuck speed sensor must never lead to an ODND event
            if (isBadEcm) {
                Timber.d("Skipping ODND event creation - stuck speed condition detected");
                logMovingToOdndDebug(logBuilder.toString(), "Skipped_StuckSpeedCondition");
                toOnDutyIntentStarted = false;
                return;
            }
            
            // Only noted in the log; the checks below still run
            if (hasZeroSpeed && notAboveZeroRecently) {
                Timber.d("[MovingToOdnd] Line 1687 - hasZeroSpeed=%s, notAboveZeroRecently=%s - Continuing", hasZeroSpeed, notAboveZeroRecently);
                logBuilder.append("HasZeroSpeedAndNotAboveZero=true ");
            }

            //Look for failsafe duty changes
            if(isFailsafeMode && !mod.getDisableTestOnDutySwitching()) {
                // In failsafe mode, unless test switching is disabled, only this branch runs, and
                // the doDutyChange paths further down are not reached.
                long curDurationMs = SwitchboardUtilKt.getValidSystemTime() - lastDutyChangeTimeNonRepeat;
                long lastChangeMs = SwitchboardUtilKt.getValidSystemTime() - lastDutyChangeTime;
                long lastIAmDrivingClick = persistor.lastIAmDrivingClickTime;
                // Log the factors of the failsafe decision
                logBuilder.append("DurCurDuty=").append(DateUtil.getHoursMinsLabel(curDurationMs)).append(" TimeSinceLastDutyChg=").append(DateUtil.getHoursMinsLabel(lastChangeMs)).append(" LastIAmDrivingClick=").append(SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastIAmDrivingClick)).append(" ");

                // Example: a last duty change 10 minutes ago and an I-am-driving click 3 minutes
                // ago give 3 < 10, so the check stops and the click time is cleared.
                long lastIAmDrivingDiff = now - lastIAmDrivingClick;

                Timber.d("I am driving. %s is less than %s", DateUtil.getHoursMinsLabel(lastIAmDrivingDiff), DateUtil.getHoursMinsLabel(lastChangeMs));
                //something happened since i am driving was clicked
                if (lastIAmDrivingDiff < lastChangeMs ||(lastIAmDrivingClick != 0 && lastIAmDrivingDiff < curDurationMs)) {
                    persistor.lastIAmDrivingClickTime = 0L;
                    logMovingToOdndDebug(logBuilder.toString(), "Skipped_DriverClickedIAmDriving");
                    toOnDutyIntentStarted = false;
                    return;
                }
            
            // Check GPS movement before any ODND state transition
            if(currentDutyStatus == DutyStatusTypeEnum.DRIVING) {
                // From DRIVING, GPS must first show the vehicle stopped.
                boolean isMovingPerGps = checkIfVehicleMovingViaQueue();
                logBuilder.append("isMovingViaQueue=").append(isMovingPerGps).append(" ");
                if (isMovingPerGps) {
                    Timber.d("[MovingToOdnd] Exiting ODND check - Vehicle is still moving: isMovingViaQueue=%s", isMovingPerGps);
                    logMovingToOdndDebug(logBuilder.toString(), "Skipped_VehicleStillMoving");
                    toOnDutyIntentStarted = false;
                    return;
                }
                Timber.d("[MovingToOdnd] Vehicle confirmed stopped - proceeding with ODND prompt logic");
                long lastReset = persistor.lastIgnitionOffSbEvent;
                long lastForcedODND = persistor.lastForceSwitchToODND;
                long lastTruckStopped = persistor.lastTimeTruckStopped;
                long lastOnDutyPromptClicked = persistor.lastSwitchToOnDutyPromptClicked;
                logBuilder.append("LastReset=").append(SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastReset)).append(" LastForcedOD=").append(SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastForcedODND)).append(" LastStopped=").append(SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastTruckStopped)).append(" LastOnDutyPromptClick=").append(SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastOnDutyPromptClicked)).append(" ");
                //need to set the reset time if null
                if (lastReset == 0) {
                    // A missing reset time is set to now, in the persistor as well.
                    lastReset = SwitchboardUtilKt.getValidSystemTime();
                    persistor.lastIgnitionOffSbEvent = SwitchboardUtilKt.getValidSystemTime();
                }
                Timber.d("lastReset:  %s, %s, %s, %s", SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastReset), DateUtil.getHoursMinsLabel(lastChangeMs), DateUtil.getHoursMinsLabel(SwitchboardUtilKt.getValidSystemTime() - lastReset), (SwitchboardUtilKt.getValidSystemTime() - lastReset) <= lastChangeMs);
                Timber.d("lastForcedOD: %s, %s, %s", SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastForcedODND), SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastReset), lastForcedODND < lastReset);
                Timber.d("lastIAmDriving: %s, %s, %s", SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastIAmDrivingClick), DateUtil.getHoursMinsLabel(lastChangeMs), (SwitchboardUtilKt.getValidSystemTime() - lastIAmDrivingClick) > lastChangeMs);
                Timber.d("lastStopped: %s", DateUtil.getHoursMinsLabel(SwitchboardUtilKt.getValidSystemTime() - lastTruckStopped));
                Timber.d("lastOnDutyPromptClicked: %s", DateUtil.getHoursMinsLabel(SwitchboardUtilKt.getValidSystemTime() - lastOnDutyPromptClicked));

                // The prompt broadcast needs four things: an ignition reset since the last duty
                // change, no forced ODND after that reset, and no I-am-driving click since the
                // last change. It also needs a stop, or a last above-zero speed, more than the
                // limit minus 60,002 ms ago (299,998 ms with 6 minutes).
                if (lastReset != 0 &&
                        (SwitchboardUtilKt.getValidSystemTime() - lastReset) <= lastChangeMs &&
                        lastForcedODND <= lastReset &&
                        (SwitchboardUtilKt.getValidSystemTime() - lastIAmDrivingClick) >= lastChangeMs &&
                        ((lastTruckStopped != 0 && SwitchboardUtilKt.getValidSystemTime() - lastTruckStopped > (maxDutyDurationMs - 60002L)) ||
                                (lastAboveZero != 0 && SwitchboardUtilKt.getValidSystemTime() - lastAboveZero > maxDutyDurationMs - 60002L))) {

                    Timber.d("lastOnDutyPrompt: %s", lastOnDutyPromptClicked);

                    // After a click on the prompt, a new broadcast waits for the limit minus
                    // 60,002 ms; with no click, it is sent at once.
                    if (lastOnDutyPromptClicked != 0) {
                        if (SwitchboardUtilKt.getValidSystemTime() - lastOnDutyPromptClicked > maxDutyDurationMs - 60002L) {
                            Timber.d("CHANGING_TO_ON_DUTY_BROADCAST is called");
                            Intent bi = new Intent("CHANGING TO ON DUTY BROADCAST");
                            LocalBroadcastManager.getInstance(this).sendBroadcast(bi);
                        }
                    } else {
                        Timber.d("CHANGING_TO_ON_DUTY_BROADCAST is called2");
                        Intent bi = new Intent("CHANGING TO ON DUTY BROADCAST");
                        LocalBroadcastManager.getInstance(this).sendBroadcast(bi);
                    }
                }

                // A sync under 60,002 ms old counts as connected; otherwise the disconnected rules
                // further down apply.
                Timber.d("EldLastSync ODND Check %s", DateUtil.getHoursMinsLabel(SwitchboardUtilKt.getValidSystemTime() - persistor.eldLastSyncDateTime));
                //if the last sync date is longer than a minute, then we are disconnected
                if ((SwitchboardUtilKt.getValidSystemTime() - persistor.eldLastSyncDateTime) < 60002L) {

                    Timber.d("aboveZero %s", SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastAboveZero));
                    Timber.d("lastTimeAboveZero: %s", DateUtil.getHoursMinsLabel(SwitchboardUtilKt.getValidSystemTime() - lastAboveZero));
                    //Only set ODND if we've been stopped for greater than a certain period of time
                    if (curDurationMs > maxDutyDurationMs - 8000L && (SwitchboardUtilKt.getValidSystemTime() - lastAboveZero) > maxDutyDurationMs - 8000L) {
                        // Final GPS check before ODND event creation
                        if (isMovingPerGps) {
                            Timber.d("[MovingToOdnd] Skipping ODND 6min Connected - GPS shows movement");
                            logMovingToOdndDebug(logBuilder.toString(), "Skipped_GPSMoving_6MinConnected");
                            toOnDutyIntentStarted = false;
                            return;
                        }
                        // Reached when both the time in the current status and the time since the
                        // last above-zero speed exceed the limit minus 8,000 ms (352 s with 6
                        // minutes). The change is automatic (updateCode 1), and
                        // lastForceSwitchToODND blocks the prompt until the next reset.
                        logMovingToOdndDebug(logBuilder.append("Path=6MinConnected ").toString(), "Created_ODND_6MinConnected");
                        newDutyChangeEvent(context, DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 1, "ODND", "ODND 6 min Connected");
                        persistor.lastForceSwitchToODND = SwitchboardUtilKt.getValidSystemTime();
                    } else {
                        logMovingToOdndDebug(logBuilder.append("DurationOrLastAboveZero_ConditionsNotMet ").toString(), "Skipped_6MinConnected_DurationCheck");
                    }
                } else {
                    //disconnected: the current duty status must have lasted over a minute and longer than the max duration
                    if (curDurationMs > 60002L && curDurationMs > maxDutyDurationMs) {
                        // Disconnected: the status must be over a minute old and longer than the
                        // limit. A recorded above-zero speed is then also checked against the
                        // limit.
                        if (lastAboveZero > 0) {
                            //Drove for HTLMaxDutyDuration, ODND

                            if ((SwitchboardUtilKt.getValidSystemTime() - lastAboveZero) > maxDutyDurationMs && curDurationMs > maxDutyDurationMs) {
                                // Final GPS check before ODND event creation
                                if (isMovingPerGps) {
                                    Timber.d("[MovingToOdnd] Skipping ODND - GPS shows vehicle moving while disconnected");
                                    logMovingToOdndDebug(logBuilder.toString(), "Skipped_GPSMoving_6MinDisconnected");
                                    toOnDutyIntentStarted = false;
                                    return;
                                }

                                Timber.d("TimeInCurrentDutyStatus %s", DateUtil.getHoursMinsLabel(curDurationMs));
                                logMovingToOdndDebug(logBuilder.append("Path=6MinDisconnected ").toString(), "Created_ODND_6MinDisconnected");
                                newDutyChangeEvent(context, DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 1, "ODND", "ODND Drove last 6 min Disconnected");
                                persistor.lastForceSwitchToODND = SwitchboardUtilKt.getValidSystemTime();
                            } else {
                                //Fall back to a fixed 6 minutes while disconnected
                                if (curDurationMs > 360000L) {
                                    // Final GPS check before ODND event creation (6-minute fallback)
                                    if (isMovingPerGps) {
                                        Timber.d("[MovingToOdnd] Skipping ODND - GPS shows vehicle moving while disconnected (6 min)");
                                        logMovingToOdndDebug(logBuilder.toString(), "Skipped_GPSMoving_6MinDisconnected");
                                        toOnDutyIntentStarted = false;
                                        return;
                                    }
                                    // When the last above-zero speed is too recent, a fixed six
                                    // minutes (360,000 ms) in the status is enough.
                                    Timber.d("TimeInCurrentDutyStatus %s", DateUtil.getHoursMinsLabel(curDurationMs));
                                    logMovingToOdndDebug(logBuilder.append("Path=6MinDisconnected ").toString(), "Created_ODND_6MinDisconnected");
                                    newDutyChangeEvent(context, DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 1, "ODND", "ODND 6 min Disconnected fallback");
                                    persistor.lastForceSwitchToODND = SwitchboardUtilKt.getValidSystemTime();
                                } else {
                                    logMovingToOdndDebug(logBuilder.append("Duration<=6Min ").toString(), "Skipped_Disconnected_DurationUnder6Min");
                                }
                            }
                        } else {
                            //no above zero speed recorded, so fall back to a fixed 6 minutes
                            if (curDurationMs > 360000L) {
                                // Final GPS check before ODND event creation (no aboveZero case)
                                if (isMovingPerGps) {
                                    Timber.d("[MovingToOdnd] Skipping ODND - GPS shows vehicle moving while disconnected (no above zero)");
                                    logMovingToOdndDebug(logBuilder.toString(), "Skipped_GPSMoving_6MinDisconnected_NoAboveZero");
                                    toOnDutyIntentStarted = false;
                                    return;
                                }
                                // With no above-zero speed ever recorded, six minutes in the
                                // status decide.
                                Timber.d("TimeInCurrentDutyStatus %s", DateUtil.getHoursMinsLabel(curDurationMs));
                                logMovingToOdndDebug(logBuilder.append("Path=6MinDisconnectedNoAboveZero ").toString(), "Created_ODND_6MinDisconnected_NoAboveZero");
                                newDutyChangeEvent(context, DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 1, "ODND", "ODND 6 min Disconnected No AboveZero");
                                persistor.lastForceSwitchToODND = SwitchboardUtilKt.getValidSystemTime();
                            } else {
                                logMovingToOdndDebug(logBuilder.append("Duration<=6Min NoAboveZero ").toString(), "Skipped_Disconnected_NoAboveZero_DurationUnder6Min");
                            }
                        }
                    } else {
                        logMovingToOdndDebug(logBuilder.append("DurationCheck_NotMet ").toString(), "Skipped_Disconnected_InitialDurationCheck");
                    }
                }
            } else {
                    logMovingToOdndDebug(logBuilder.append("FailsafeMode=true CurrentStatus!=DRIVING ").toString(), "Skipped_Failsafe_NotDriving");
            }
            }else if (doDutyChange && SwitchboardApplication.instance.isLoggedIn() ){
                // Check GPS movement before forcing ODND
                boolean isMovingPerGps = checkIfVehicleMovingViaQueue();
                // Logged-in automatic switch: it needs GPS not moving and no recent above-zero
                // speed.
                logBuilder.append("DoChange=true isLoggedIn=true isMovingViaQueue=").append(isMovingPerGps).append(" ");
                    if (!isMovingPerGps && notAboveZeroRecently) {
                        logMovingToOdndDebug(logBuilder.append("Path=DoChangeLoggedIn ").toString(), "Created_ODND_DoChange_LoggedIn");
                        newDutyChangeEvent(context, DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 1,  "", "Switch to ODND, Connected, Live Ecm, Last speed " + SwitchboardUtilKt.getIsoTimeString(lastAboveZero));
                        persistor.lastForceSwitchToODND = SwitchboardUtilKt.getValidSystemTime();
                    Timber.i("Changing to On Duty");
                    } else {
                        logMovingToOdndDebug(logBuilder.toString(), "Skipped_DoChange_MovingOrRecentSpeed");
                    }
                }
                else if (doDutyChange && !SwitchboardApplication.instance.isLoggedIn() ){
                    // Check GPS movement before forcing ODND
                    boolean isMovingPerGps = checkIfVehicleMovingViaQueue();
                    // The same rule when nobody is logged in, with a different reason on the
                    // event.
                    logBuilder.append("DoChange=true isLoggedIn=false isMovingViaQueue=").append(isMovingPerGps).append(" ");
                    if (!isMovingPerGps && notAboveZeroRecently) {
                        logMovingToOdndDebug(logBuilder.append("Path=DoChangeNotLoggedIn ").toString(), "Created_ODND_DoChange_NotLoggedIn");
                        newDutyChangeEvent(context, DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 1,  "", "Switch to ODND, Not Logged In");
                        persistor.lastForceSwitchToODND = SwitchboardUtilKt.getValidSystemTime();
                        Timber.i("Changing to off Duty because no user logged in");
                    } else {
                        logMovingToOdndDebug(logBuilder.toString(), "Skipped_DoChange_NotLoggedIn_MovingOrRecentSpeed");
                    }
                } else if (currentDutyStatus == DutyStatusTypeEnum.DRIVING && (!connected ||showOnlyAlways) && persistor.notAboveZeroSpeedRecently()) {
                    // Disconnected, or forced by the showOdndPromptUnconnected setting, while
                    // driving with no recent above-zero speed.
                    int rpm = htlECM.rpm;
                    HalEcm ecm5MinAgo = persistor.ecm5minsAgo;
                    
                    // Check if enough time has passed since last ODND prompt was clicked
                    boolean showOdndPrompt = SwitchboardUtilKt.getValidSystemTime() - persistor.lastSwitchToOnDutyPromptClicked > 7200000L;
                    // Append ODND flow factors to log - tracks force prompt, RPM, and show prompt status
                    logBuilder.append("ForcePrompt=").append(showOnlyAlways).append(" RPM=").append(rpm).append(" ShowODPrompt=").append(showOdndPrompt).append(" ");
                    
                    // Needs the five-minute ECM snapshot, and at least two hours (7,200,000 ms)
                    // since the last click on the prompt.
                    if(ecm5MinAgo != null && showOdndPrompt){
                        // The rpm must differ from five minutes ago, or both readings must be 0,
                        // and the speed must be at most 1.
                        int rpm5MinAgo = ecm5MinAgo.rpm;
                        //rpm must have changed (or engine off both times) and the vehicle must be stopped
                        if ((rpm != rpm5MinAgo || (rpm == 0 && rpm5MinAgo == 0)) && htlECM.speed <= 1.0) {
                            // Check GPS movement before triggering ODND prompt
                            boolean isMovingPerGps = checkIfVehicleMovingViaQueue();
                            logBuilder.append("isMovingViaQueue=").append(isMovingPerGps).append(" UserClickedDrive=").append(userClickedDrive).append(" ");
                            // The forced setting skips the GPS, click and recent-speed checks.
                            if (showOnlyAlways || (!userClickedDrive && !isMovingPerGps && notAboveZeroRecently)) {
                            logMovingToOdndDebug(logBuilder.append("Path=DisconnectedPrompt ").toString(), "Created_ODND_DisconnectedPrompt");
                            newDutyChangeEvent(context, DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 1,  "", "Switch to ODND, GPS not moving, Last speed " + SwitchboardUtilKt.getIsoTimeString(lastAboveZero));
                            persistor.lastForceSwitchToODND = SwitchboardUtilKt.getValidSystemTime();
                            } else {
                                logMovingToOdndDebug(logBuilder.toString(), "Skipped_DisconnectedPrompt_DutyStatusNotChanged");
                        }
                        } else {
                            logMovingToOdndDebug(logBuilder.toString(), "Skipped_DisconnectedPrompt_RPMOrSpeedCheck");
                        }
                    }else{
                        logMovingToOdndDebug(logBuilder.toString(), "Skipped_DisconnectedPrompt_RPMOrSpeedCheck");
                    }
            }else{
                // No matching ODND decision path was taken
                logMovingToOdndDebug(logBuilder.toString(), "Skipped_NoMatchingPath");
            }

        } else {
            // Module is null or driver has disabled the on-duty prompt
            logMovingToOdndDebug("movingToOdnd called: mod=" + (mod != null) + " isDisabledPrompt=" + (mod != null && mod.getDisabledOnDutyPrompt()), "Skipped_ModuleDisabledOrNull");
        }

        toOnDutyIntentStarted = false;
    }

    /**
     * Records a Canadian cycle change with the new cycle code. Identifiers are read here, and the
     * event is saved on a new thread.
     */
    public void newCACycleChangeEvent(int newCACycleCode) {
        final Context context = getApplicationContext();

        String vin = ParsePersistor.INSTANCE.getVinFromVehicle();
        String vehicleUnitId = LocalGeneral.getVehicleUnitId();
        String eldSerial = LocalGeneral.getEldHardwareSerial();
        String dotNumber = LocalGeneral.getCompanyDOTNumber();
        String companyName = LocalGeneral.getCompanyName();
        String companyObjectId = LocalGeneral.getCompanyObjectId();
        String trl1 = LocalGeneral.getTrailer1UnitId();
        String trl2 = LocalGeneral.getTrailer2UnitId();

        long eventDeviceTime = SwitchboardUtilKt.getValidSystemTime();

        Thread t = new Thread(new CycleChangedEventRunnable(this, context, vin, vehicleUnitId, eldSerial, companyObjectId, dotNumber,
                companyName, eventDeviceTime, newCACycleCode, trl1, trl2));
        t.start();

        // Under test the thread is joined so the event is already saved before assertions run;
        // at most 5 s, as the dispatcher's cycle change calls this inside a Realm transaction
        // whose write lock the save waits for. Elsewhere the method returns at once.
        if (SwitchboardApplication.inTest()) {
            try {
                t.join(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records a deferred off-duty event on a background thread.
     *
     * @param requestCode is the dutyStatus change request code
     */
    public void newDeferredOffDutyEvent(final Context context, final int requestCode, final long chargeDurationToHours) {
        // The location description and GPS fix are captured now, so the event holds the place
        // where it was requested.
        final LocationUtil.LocationDescription description = CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null);

        String vin = ParsePersistor.INSTANCE.getVinFromVehicle();
        String vehicleUnitId = LocalGeneral.getVehicleUnitId();
        String eldSerial = LocalGeneral.getEldHardwareSerial();
        String dotNumber = LocalGeneral.getCompanyDOTNumber();
        String companyName = LocalGeneral.getCompanyName();
        String companyObjectId = LocalGeneral.getCompanyObjectId();

        String shippingId = LocalGeneral.getShippingId();
        String trl1 = LocalGeneral.getTrailer1UnitId();
        String trl2 = LocalGeneral.getTrailer2UnitId();
        HalGps halGps = getHtlGPS();
        long eventDeviceTime = SwitchboardUtilKt.getValidSystemTime();

        // Hours are converted to ms for the runnable; for example 2 gives 7,200,000.
        Thread t = new Thread(new DeferOffDutyEventRunnable(this, context, vin, vehicleUnitId, eldSerial, companyObjectId, dotNumber,
                companyName, shippingId, requestCode, eventDeviceTime, halGps, description, trl1, trl2,
                TimeUnit.HOURS.toMillis(chargeDurationToHours)));
        t.start();

        if (SwitchboardApplication.inTest()) {
            try {
                t.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void newDutyChangeEvent(final Context context,
                                   final DutyStatusTypeEnum toDutyStatus,
                                   final int requestCode,
                                   final String comment,
                                   final String shippingID) {
        // Automatic overload: it clears the special status, with no location, odometer 0 and not
        // from the UI. The last argument goes on as the special log message.
        newDutyChangeEvent(context, toDutyStatus, requestCode, comment, true, null, 0L, false, false, shippingID);
    }

    public void newIntermediateEvent(final Context context) {
        // The current valid time is passed as the long argument of the two-argument overload.
        newIntermediateEvent(context, SwitchboardUtilKt.getValidSystemTime());
    }

    public void newOperatingZoneChangeEvent(final Context context,
                                     final int newEventRequestCode,
                                     final long eventDeviceTime,
                                     final HalGps halGps,
                                     final LocationUtil.LocationDescription locationDescription) {

        String vinFromVehicle = ParsePersistor.INSTANCE.getVinFromVehicle();

        String vehicleUnitId = LocalGeneral.getVehicleUnitId();
        String eldSerial = LocalGeneral.getEldHardwareSerial();
        String companyDOTNumber = LocalGeneral.getCompanyDOTNumber();
        String companyName = LocalGeneral.getCompanyName();
        String companyObjectId = LocalGeneral.getCompanyObjectId();
        String trl1 = LocalGeneral.getTrailer1UnitId();
        String trl2 = LocalGeneral.getTrailer2UnitId();
        // A missing GPS fix or description falls back to the current one.
        HalGps gpsLocation = halGps != null ? halGps : getHtlGPS();
        LocationUtil.LocationDescription descr = locationDescription != null ? locationDescription : CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null);

        Thread t = new Thread(new OperatingChangedTask(this, eventDeviceTime, context, vinFromVehicle, vehicleUnitId, eldSerial,
                companyObjectId, companyDOTNumber, companyName, gpsLocation, descr, newEventRequestCode, trl1, trl2));
        t.start();

        // A caller inside a Realm write (the operating zone's confirmation) is not waited for: the
        // event's own write starts only once that caller commits.
        boolean callerWrites;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // isInTransaction tells whether the calling thread is inside a Realm write.
            callerWrites = realm.isInTransaction();
        }
        if (SwitchboardApplication.inTest() && !callerWrites) {
            try {
                t.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs a power-up (task kind 0) unless personal conveyance is active within its distance
     * limit. initialReadingsSet is cleared in every case. After a shut-down during PC or YM
     * outside AOBRD, the driver is asked once whether to remain in that status.
     */
    public void newPowerUpEvent(final Context context, final long eventTimeStamp, final String intermDesc) {
        boolean inPcAndNotExceededMaxDist = isInPCAndHasNotExceededMaximumDistance();

        if (!inPcAndNotExceededMaxDist) {
            LocationUtil.LocationDescription descr = CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null);
            String shippingId = LocalGeneral.getShippingId();
            String vinFromVehicle = ParsePersistor.INSTANCE.getVinFromVehicle();
            String vehicleUnitId = LocalGeneral.getVehicleUnitId();
            String eldSerial = LocalGeneral.getEldHardwareSerial();
            String companyDOTNumber = LocalGeneral.getCompanyDOTNumber();
            String companyName = LocalGeneral.getCompanyName();
            String companyObjectId = LocalGeneral.getCompanyObjectId();
            String trl1 = LocalGeneral.getTrailer1UnitId();
            String trl2 = LocalGeneral.getTrailer2UnitId();
            HalGps gpsLocation = getHtlGPS();

            Thread t = new Thread(new HTLServiceTask(this, context, vinFromVehicle, vehicleUnitId, eldSerial, companyObjectId,
                    companyDOTNumber, companyName, shippingId, eventTimeStamp, gpsLocation, descr, trl1, trl2, intermDesc, 0));
            t.start();

            if (SwitchboardApplication.inTest()) {
                try {
                    t.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        initialReadingsSet = false;

        boolean isSpecialDutyStatusDriving = specialDrivingStatus == ELDSpecialStatusEnum.PERSONAL;
        boolean isSpecialDutyStatusYardMoves = specialDrivingStatus == ELDSpecialStatusEnum.YARD;
        // hasPoweredOff was set by newShutDownEvent. Clearing it here makes the question appear
        // once per power cycle.
        if (hasPoweredOff && isSpecialDutyStatusDriving && !ParsePersistor.INSTANCE.isAobrd) {
            hasPoweredOff = false;
            Intent intent = new Intent();
            intent.setAction("ASK TO REMAIN PERSONAL USE");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else if (hasPoweredOff && isSpecialDutyStatusYardMoves && !ParsePersistor.INSTANCE.isAobrd) {
            hasPoweredOff = false;
            Intent intent = new Intent();
            intent.setAction("ASK TO REMAIN YARD MOVE");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    /**
     * Logs a shut-down (task kind 1) at the given time, stopping the interim, dashcam and
     * connection alarms first. Nothing is logged during PC within its limit. hasPoweredOff is set
     * for PC and YM in every case, so newPowerUpEvent can ask later.
     */
    public void newShutDownEvent(final Context context, final long timestamp, final String intermDesc) {
        final boolean inPcAndNotExceededMaxDist = isInPCAndHasNotExceededMaximumDistance();

        final long driftedSystemTime = timestamp;

        if (!inPcAndNotExceededMaxDist) {
            SwitchboardUtilKt.getValidSystemTime();
            final LocationUtil.LocationDescription descr = CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null);

            stopIntermAlarm();
            stopDashcamAlarm();
            stopELDConnectionCheckAlarm();

            String shippingId = LocalGeneral.getShippingId();
            String vinFromVehicle = ParsePersistor.INSTANCE.getVinFromVehicle();
            String vehicleUnitId = LocalGeneral.getVehicleUnitId();
            String eldSerial = LocalGeneral.getEldHardwareSerial();
            String companyDOTNumber = LocalGeneral.getCompanyDOTNumber();
            String companyName = LocalGeneral.getCompanyName();
            String companyObjectId = LocalGeneral.getCompanyObjectId();
            String trl1 = LocalGeneral.getTrailer1UnitId();
            String trl2 = LocalGeneral.getTrailer2UnitId();
            final HalGps gpsLocation = getHtlGPS();

            Thread t = new Thread(new HTLServiceTask(this, context, vinFromVehicle, vehicleUnitId, eldSerial, companyObjectId,
                    companyDOTNumber, companyName, shippingId, driftedSystemTime, gpsLocation, descr, trl1, trl2, intermDesc, 1));

            t.start();

            if (SwitchboardApplication.inTest()) {
                try {
                    t.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        boolean isSpecialDutyStatusDriving = specialDrivingStatus == ELDSpecialStatusEnum.PERSONAL;
        boolean isSpecialDutyStatusYardMoves = specialDrivingStatus == ELDSpecialStatusEnum.YARD;

        if (isSpecialDutyStatusDriving) {
            hasPoweredOff = true;
        } else if (isSpecialDutyStatusYardMoves) {
            hasPoweredOff = true;
        }
    }

    /**
     * Updates the special status field and conventionalPrecision at once, broadcasts the change,
     * and saves the special status event on a new thread.
     */
    public void newSpecialStatusEvent(final Context context,
                                      final int requestCode,
                                      final String pushMessage,
                                      final ELDSpecialStatusEnum eldSpecialStatus,
                                      final String operator,
                                      final boolean isSyncSource) {
        DutyStatusTypeEnum currentDutyStatus = getCurrentDutyStatus();

        int offset = 0;

        boolean needsTimeStamp = true;
        switch (eldSpecialStatus) {
            case NONE:
                conventionalPrecision = true;
                needsTimeStamp = false;
                specialDrivingStatus = ELDSpecialStatusEnum.NONE;
                break;
            case PERSONAL:
                conventionalPrecision = false;
                specialDrivingStatus = ELDSpecialStatusEnum.PERSONAL;
                break;

            case CLEAR:
                // Clearing PC gives offset 1 and clearing YM gives 2. The runnable receives the
                // value as secondsOffset.
                offset = specialDrivingStatus == ELDSpecialStatusEnum.PERSONAL ? 1 : specialDrivingStatus == ELDSpecialStatusEnum.YARD ? 2 : 0;
                specialDrivingStatus = ELDSpecialStatusEnum.NONE;
                conventionalPrecision = true;
                needsTimeStamp = false;
                break;
            case YARD:
                conventionalPrecision = true;
                specialDrivingStatus = ELDSpecialStatusEnum.YARD;
                break;
            default:
                needsTimeStamp = false;
                break;
        }

        // The broadcast carries the special status as updated by the switch above. For
        // CLEAR that is NONE.
        Intent mNotifyIntent = new Intent("DUTY STATUS CHANGE BROADCAST");
        mNotifyIntent.putExtra("dutyStatus", currentDutyStatus);
        mNotifyIntent.putExtra("specialStatus", specialDrivingStatus);
        LocalBroadcastManager.getInstance(this).sendBroadcast(mNotifyIntent);

        final String vinFromVehicle = ParsePersistor.INSTANCE.getVinFromVehicle();
        String vehicleUnitId = LocalGeneral.getVehicleUnitId();
        String eldSerial = LocalGeneral.getEldHardwareSerial();
        String companyDOTNumber = LocalGeneral.getCompanyDOTNumber();
        String companyName = LocalGeneral.getCompanyName();
        String companyObjectId = LocalGeneral.getCompanyObjectId();
        String trl1 = LocalGeneral.getTrailer1UnitId();
        String trl2 = LocalGeneral.getTrailer2UnitId();
        final HalGps gpsLocation = getHtlGPS();
        final LocationUtil.LocationDescription descr = CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null);
        long timeStamp;

        if (needsTimeStamp) {
            SwitchboardUtilKt.getValidSystemTime();
        }

        // The event time is the current valid time for every status.
        timeStamp = SwitchboardUtilKt.getValidSystemTime();
        final int secondsOffset = offset;

        Thread t = new Thread(new SpecialStatusTask(this, currentDutyStatus, context, vinFromVehicle, vehicleUnitId, eldSerial,
                companyObjectId, companyDOTNumber, companyName, requestCode, timeStamp, gpsLocation, descr, pushMessage,
                eldSpecialStatus, operator, trl1, trl2, secondsOffset, isSyncSource));

        t.start();

        if (SwitchboardApplication.inTest()) {
            try {
                t.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds an unsaved vehicle location from the current fix, engine values, drivers and tracker
     * state. uploadVehicleLocation saves it.
     */
    public LocalVehicleLocation newVehicleLocation(final Context context) {
        HalGps halGps = getHtlGPS();

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        CurrentLocationTracker currentLocationTracker = CurrentLocationTracker.INSTANCE;
        LocationUtil.LocationDescription descrs = currentLocationTracker.getLatestLocationDescription(null);

        LocalVehicleLocation vehLoc = new LocalVehicleLocation();
        if (descrs != null && descrs.get(CountryCodeEnum.CANADA) != null) {
            Timber.d(descrs.get(CountryCodeEnum.CANADA));
            vehLoc.locationDescriptionCA = descrs.get(CountryCodeEnum.CANADA);
        }
        if (descrs != null && descrs.get(CountryCodeEnum.USA) != null) {
            Timber.d(descrs.get(CountryCodeEnum.USA));
            vehLoc.locationDescriptionUS = descrs.get(CountryCodeEnum.USA);
        }

        vehLoc.eventDateTime = SwitchboardUtilKt.getValidSystemTime();
        CountryCodeEnum lastForcedCountry = currentLocationTracker.lastForcedCountry;
        if (lastForcedCountry != null) {
            vehLoc.lastForcedCountry = lastForcedCountry.code;
        }
        vehLoc.lastForcedCountryTime = currentLocationTracker.lastForcedCountryClick;

        vehLoc.driver = persistor.driverId;
        if (persistor.coDriverId != null && persistor.coDriverId.length() > 0) {
            // The co-driver is appended after a comma, so the field reads "driverId,coDriverId".
            vehLoc.driver = vehLoc.driver + "," + persistor.coDriverId;
        }
        vehLoc.vehicleVIN = persistor.getVinFromVehicle();

        vehLoc.vehicleSerial = LocalGeneral.getEldHardwareSerial();
        // Prefer the device GPS when the ELD fix is imprecise or already comes from the phone
        if (this.htlGPS.getDop() >= 12.0 || "android".equals(halGps.source)) {
            vehLoc.setGpsData(deviceGPS);
            vehLoc.setAltGpsData(this.htlGPS);
        } else {
            vehLoc.setGpsData(this.htlGPS);
            vehLoc.setAltGpsData(deviceGPS);
        }

        // ECM values come from the singleton, which is normally this same object.
        HalEcm ecm = getAccess(context).htlECM;
        vehLoc.speedKm = ecm.speed;
        vehLoc.countryCodeMobile = currentLocationTracker.currentCountry;
        vehLoc.stateCodeMobile = currentLocationTracker.currentState;
        vehLoc.changedStateProvinceMobile = currentLocationTracker.changedState;
        // True when the tracker did not trust its own result.
        vehLoc.interpretedLocationDescription = !currentLocationTracker.trustResult;

        vehLoc.totalVehicleKm = getCurrentOdometer();
        vehLoc.totalEngineHours = ecm.totalHours;
        // Example: odometer 1000 with offset 250 stores 1250. With offset -1200 the sum is -200,
        // so the raw 1000 is kept.
        if (persistor.canUseOdometerOffset() && getCurrentOdometer() != 0.0) {
            double mixedOdometer = getCurrentOdometer() + persistor.getVehicleOdometerOffset();
            if (mixedOdometer > 0) {
                vehLoc.totalVehicleKm = mixedOdometer;
            } else {
                vehLoc.totalVehicleKm = getCurrentOdometer();
            }
        }

        // Distance since odometerStart.
        vehLoc.accumulatedVehicleKm = getCurrentOdometer() - odometerStart;
        // A zero fuel level leaves the field unset.
        if (!(htlECM.fuelLevelFirst == 0)) {
            vehLoc.fuelTank1Level = htlECM.fuelLevelFirst;
        }

        if (!(htlECM.fuelLevelSecond == 0)) {
            vehLoc.fuelTank2Level = htlECM.fuelLevelSecond;
        }

        if (persistor.locationDescDebugReason != null) {
            vehLoc.debugReason = persistor.locationDescDebugReason;
        }

        return vehLoc;
    }

    /**
     * Keeps the country on both timers. While driving, it logs a border intermediate event at most
     * once an hour. For a logged-in driver, it schedules a check 30 minutes later, using the fix
     * and description from now. While a check is pending, later changes are ignored, so
     * countryToConfirm keeps the first country.
     */
    @Override
    public void onCountryChanged(final String newCountry) {
        if (currentTimer != null) {
            currentTimer.hosActiveCountryCode = newCountry;
        }
        if (currentTimerCo != null) {
            currentTimerCo.hosActiveCountryCode = newCountry;
        }

        // At most one border intermediate event per hour while driving
        if (getCurrentDutyStatus() == DutyStatusTypeEnum.DRIVING && SwitchboardUtilKt.getValidSystemTime() - lastTimeCreateIntermForBorder >= 3600000L) {
            lastTimeCreateIntermForBorder = SwitchboardUtilKt.getValidSystemTime();
            newIntermediateEvent(this);
        }

        if (!SwitchboardApplication.instance.isLoggedIn()) {
            return;
        }

        if (pendingCountryChangeConfirmationTask == null) {
            countryToConfirm = newCountry;
            countryChangeDetectedTime = SwitchboardUtilKt.getValidSystemTime();
            final HalGps currentGps = getHtlGPS();
            final LocationUtil.LocationDescription currentDesc = CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null);

            pendingCountryChangeConfirmationTask = new HTLService$14(0, this, currentGps, currentDesc, false);
            countryChangeConfirmationHandler.postDelayed(pendingCountryChangeConfirmationTask, COUNTRY_CHANGE_CONFIRMATION_DELAY_MS);
            Object[] logArgs = {newCountry, countryChangeDetectedTime};

            Timber.i("Country changed to %s at %d, scheduling confirmation check for 30 min", logArgs);
        }
        else
        {

            Object[] logArgs = {};

            Timber.i("Country changed but confirmation task already pending, ignoring", logArgs);

        }
    }

    /**
     * Reconnects to the last saved device when not connected and Bluetooth authority allows it. A
     * saved type and MAC address rebuild the connection, and a controller with a different device
     * name is reset first. Without saved data, connectToBT(null) scans instead.
     */
    public void reconnectBT() {
        if (isConnected()  || !bluetoothAuthority) {
            return;
        }

        int eldBtDeviceType = LocalGeneral.getBtDeviceType();
        String rxMacAddr = LocalGeneral.getString("btMacAddress", null);

        if (eldBtDeviceType > 0 && rxMacAddr != null && !rxMacAddr.isEmpty()) {
            RxBleDevice rxBleDevice = SwitchboardApplication.getRxBleClient(this).getBleDevice(rxMacAddr);

            if (btController != null && btController.getDeviceName() != null) {
                BluetoothDevice btController = rxBleDevice.getBluetoothDevice();
                if (btController != null && btController.getName() != null && !this.btController.getDeviceName().equals(btController.getName())) {
                    resetBT();
                }
            }

            // Types 1 to 4 map to GNX, Unified Tracker, Priratia and ATrack. Any other positive
            // type connects nothing.
            if (eldBtDeviceType == 1) {
                connectToBT(new GNXConnection(rxBleDevice));
            } else if (eldBtDeviceType == 2) {
                connectToBT(new UnifiedTrackerConnection(rxBleDevice));
            } else if (eldBtDeviceType == 3) {
                connectToBT(new PriratiaConnection(rxBleDevice));
            } else if (eldBtDeviceType == 4) {
                connectToBT(new ATrackConnection(rxBleDevice));
            }
        } else {
            connectToBT(null);
        }

    }

    /**
     * Removes the first entry whose referent equals the presenter. Entries whose referent was
     * collected stay in the list.
     */
    public final void removeOnOdometerChangedListener(TripInspectionPresenter presenter) {
        synchronized (odometerChangedListeners) {
            for (int i = 0; i < odometerChangedListeners.size(); i++) {
                if (presenter.equals(odometerChangedListeners.get(i).get())) {
                    odometerChangedListeners.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * Moving clears the stop and on-duty timers. Stopping restores a dimmed screen brightness, a
     * system setting write that needs the write-settings permission, and resets the
     * start-of-driving count so the next start counts readings again.
     */
    public final void setInMotion(boolean inMotion) {
        Intent localIntent;
        Object parseConstants = SwitchboardConfig.parseConstants;
        if (inMotion) {
            localIntent = new Intent(VEHICLE_IN_MOTION);
            LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
            clearToStoppedTimer();
            clearToOnDutyTimer();
        } else {
            if (dimmedBrightness > 0) {
                Settings.System.putInt(getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS,
                        dimmedBrightness);
                dimmedBrightness = -1;
            }
            localIntent = new Intent(VEHICLE_NOT_IN_MOTION);
            LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
            ecmCount = 0;
            firstEcmReceivedAt = 0.0;
        }
        this.inMotion = inMotion;
    }

    /**
     * Restarts the service's background work: the drive-limit check in 15 s, the engine DTC query
     * in an hour, the packet receiver, a fresh Bluetooth controller, the network callback and the
     * scan service. The scan service starts only in the foreground; otherwise it is postponed by
     * 15 s. The scanning flag is cleared last.
     */
    public final void reset() {
        restartDriveLimitHandler();
        engineDtcHandler.removeCallbacks(engineDTCRunnable);
        engineDtcHandler.postDelayed(engineDTCRunnable,
                60 * 60 * 1000L);

        IntentFilter filter = new IntentFilter();
        filter.addAction("indicate packet");
        LocalBroadcastManager.getInstance(this).registerReceiver(halReceiver, filter);

        resetBT();

        //api > 24
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            // registerDefaultNetworkCallback exists from API 24; this branch runs from API 25.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (networkCallback == null) {
                networkCallback = new InternetAvailableCallback();
            } else {
                cm.unregisterNetworkCallback(networkCallback);
            }
            cm.registerDefaultNetworkCallback(networkCallback);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(myProcess);
            // On API 34 and later, the process importance must also be foreground before the
            // service starts.
            boolean isInBackground = myProcess.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            if (!isInBackground && SwitchboardApplication.instance.appInForeground) {
                initBluetoothScanService();
            } else {
                Timber.d("App is in background (Android 14+), postpone startBluetoothScanService");
                restartStartBluetoothScanServiceHandler();
            }
        } else if (SwitchboardApplication.instance.appInForeground) {
            Timber.d("App is in foreground, startBluetoothScanService");
            initBluetoothScanService();
        } else {
            Timber.d("App is in background, postpone startBluetoothScanService");
            restartStartBluetoothScanServiceHandler();
        }

        Timber.i("reset");
        isScanning.set(false);
        isScanningSetToTrueTime = SwitchboardUtilKt.getValidSystemTime();
    }

    public final void resetBT() {
        // Destroys every connection of the controller and forgets it.
        if (btController != null) {
            btController.destroyAll();
        }
        btController = null;
    }

    /**
     * Restarts the BT scan alarm job (checks the ELD sync and reconnects) six minutes ahead, as
     * the scan service starts it: a fresh connection has not synced yet.
     */
    public final void startScan() {
        btScanHandler.removeCallbacks(btScanRunnable);
        btScanHandler.postDelayed(btScanRunnable, 360000L);
    }

    /**
     * Runs the moving-to-on-duty check on the current duty status with the default 6-minute limit.
     */
    public final void startVerifyOnOrOffDuty(boolean isFailsafeMode) {
        movingToOdnd(this, getCurrentDutyStatus(), 0L, isFailsafeMode);
    }

    /**
     * Tells the UI to refresh the HOS graph for the new driving state.
     */
    public final void notifyUIWaitForKill() {
        Intent hosGraphIntent = new Intent();
        hosGraphIntent.setAction("com.brilelia.eld.UPDATE_HOS_GRAPH_UI");
        LocalBroadcastManager.getInstance(this).sendBroadcast(hosGraphIntent);
    }

    public final void restartDashcamAlarm() {
        Timber.d("has restartDashcamAlarm");
        startDashcamAlarm();
    }

    public final void restartDriveLimitHandler() {
        // Posted 15 s ahead, replacing any pending post.
        driveLimitHandler.removeCallbacks(driveLimitRunnable);
        driveLimitHandler.postDelayed(driveLimitRunnable,
                15000L);
    }

    public final void restartIntermAlarm() {
        // No restart during PC within its limit. Otherwise alarmStarted is cleared, so
        // startIntermAlarm sets both alarms again.
        if (!isInPCAndHasNotExceededMaximumDistance()) {
            Timber.i("IntermAlarm RESETTED");
            this.alarmStarted = false;
            this.startIntermAlarm();
        }
    }

    public final void restartStartBluetoothScanServiceHandler() {
        startBluetoothScanServiceHandler.removeCallbacks(startBluetoothScanServiceRunnable);
        startBluetoothScanServiceHandler.postDelayed(startBluetoothScanServiceRunnable,
                15000L);
    }

    /**
     * Saves an ECM log entry only when the driver module enables it. The shared map is filled with
     * the time, the connection state, a new UUID and the driver, then converted by Jackson and
     * inserted in an asynchronous transaction.
     */
    public final void saveECMLog(long timeStamp, boolean enabledConnectionStatus) {
        LocalDriverModule realmModule = ParsePersistor.INSTANCE.getDriverModule();
        boolean isEnabledEcmLog = false;
        if (realmModule != null) {
            isEnabledEcmLog = realmModule.realmGet$enabledECMLog();
        }
        if (isEnabledEcmLog) {
            if (mapECMLog != null) {
                mapECMLog.put("ecmLog", "");
                mapECMLog.put("odometer", "");
                mapECMLog.put("speed", "");
                mapECMLog.put("enabledConnectionStatus", enabledConnectionStatus);
                mapECMLog.put("ecmLogDateTime", timeStamp);
                mapECMLog.put("uuid", RealmObjectManager.generateUUID());
            }
            if (mapECMLog != null) {
                mapECMLog.put(ecmLastEcmLogTime, timeStamp);
            }
            String driverId = ParsePersistor.INSTANCE.driverId;
            if (driverId != null) {
                mapECMLog.put("driver", driverId);
            }
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                realm.executeTransactionAsync(transactionRealm -> {
                    ObjectMapper mapper = new ObjectMapper();
                    LocalECMLog localECMLogModel = mapper.convertValue(mapECMLog,
                            LocalECMLog.class);

                    transactionRealm.insert(localECMLogModel);
                }, null, null);
            } catch (Exception e) {
                Timber.d("Upload visionImage error:%s", e.toString());
                Timber.e(e);
            }

            // The upload reason is noted even if the insert failed.
            ParsePersistor.newReasonForUpload("HTLService -> generateECMLog()");
        }
    }

    /**
     * Caches the connectivity values for generateEngineModuleConnectivityStatus and decides when
     * to write a record; nothing happens without a driver module. Example: a first call at t
     * stores t, and calls at t+40 s, t+50 s and t+60 s are over 30 s from t, so the count reaches
     * 3. A record is then written once more than two hours (7,200,000 ms) pass since t, and the
     * stored time moves on.
     */
    public final void saveEngineModuleConnectivityStatus(String connectionStatus, boolean enabledConnectionStatus, long dateTime, String macAddress, String deviceId, String bluetoothName) {
        LocalDriverModule driverModule = ParsePersistor.INSTANCE.getDriverModule();
        if (driverModule != null) {
            if (mapEngineModuleConnectivityStatus != null) {
                mapEngineModuleConnectivityStatus.put("engineModuleConnectivityStatus", connectionStatus);
                mapEngineModuleConnectivityStatus.put("totalVehicleKm", 0.0);
                mapEngineModuleConnectivityStatus.put("macAddress", macAddress);
                mapEngineModuleConnectivityStatus.put("deviceId", deviceId);
                mapEngineModuleConnectivityStatus.put("bluetoothName", bluetoothName);
                mapEngineModuleConnectivityStatus.put("enabledConnectionStatus", enabledConnectionStatus);
                mapEngineModuleConnectivityStatus.put("dateTime", dateTime);
            }

            // The difference is in milliseconds, despite its name.
            long timeDiffSeconds = 0L;

            if (mapEngineModuleConnectivityStatus.containsKey(emLastConnectivityStatusTime)) {
                long lastTime = Long.parseLong(String.valueOf(mapEngineModuleConnectivityStatus.get(emLastConnectivityStatusTime)));
                timeDiffSeconds = dateTime - lastTime;
            } else {
                Log.d("HTLservice", "firstime");
                mapEngineModuleConnectivityStatus.put(emLastConnectivityStatusTime, dateTime);
            }

            if (btConnectedCount < 3) {
                if (timeDiffSeconds > 30 * 1000L) {
                    Timber.d("Update Value in Parse....(DISABLED)");
                    btConnectedCount = btConnectedCount + 1;
                    Log.d("HTLservice", "5731 BT count " + btConnectedCount);
                }
            } else {
                if (timeDiffSeconds > 120 * 60 * 1000L) {
                    Timber.d("Update Value in Parse....");

                    mapEngineModuleConnectivityStatus.put(emLastConnectivityStatusTime, dateTime);

                    generateEngineModuleConnectivityStatus();
                    btConnectedCount = btConnectedCount + 1;
                    Log.d("HTLservice", "5731 BT count " + btConnectedCount);

                }
            }
        }
    }

    /**
     * For the interim intent the period is 5 minutes when the driver module enables the default
     * interim frequency, and 60 minutes otherwise. Other intents use the stored gpsFrequency (5
     * minutes by default). No alarm is set when that period equals the one the setting skips and
     * no special status is active. A 5-minute period uses a window; any other period needs an
     * exact alarm.
     */
    public final void setAlarm(Intent intent) {
        long callingFrequency = LocalGeneral.getLong("gpsFrequency", 5 * 60 * 1000L);
        boolean isEnabledIntermEventFrequency;
        if (intent.getAction() != null && !intent.getAction().equals(intermIntent.getAction())) {
            callingFrequency = LocalGeneral.getLong("gpsFrequency", 5 * 60 * 1000L);

            LocalDriverModule driverModule = ParsePersistor.INSTANCE.getDriverModule();
            if (driverModule != null) {
                isEnabledIntermEventFrequency = driverModule.realmGet$enabledDefaultELDIntermEventFrequency();
            } else {
                isEnabledIntermEventFrequency = false;
            }
            if (!isEnabledIntermEventFrequency) {
                if ((callingFrequency == 60 * 60 * 1000L) && specialDrivingStatus == ELDSpecialStatusEnum.NONE) {
                    return;
                }
            } else {
                if ((callingFrequency == 5 * 60 * 1000L) && specialDrivingStatus == ELDSpecialStatusEnum.NONE) {
                    return;
                }
            }
        } else {

            LocalDriverModule driverModule = ParsePersistor.INSTANCE.getDriverModule();

            if (driverModule != null) {
                isEnabledIntermEventFrequency = driverModule.realmGet$enabledDefaultELDIntermEventFrequency();
            } else {
                isEnabledIntermEventFrequency = false;
            }

            if (isEnabledIntermEventFrequency) {
                callingFrequency = 5 * 60 * 1000L;
            } else {
                callingFrequency = 60 * 60 * 1000L;
            }

        }

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Cancelling also clears alarmStarted, so it is set again right after.
        cancelAlarmIfExists(intent);
        alarmStarted = true;

        long windowLength, windowStart;
        if (callingFrequency == 5 * 60 * 1000L) {
            windowLength = 1 * 60 * 1000L;
            // A one-minute window centred on 5 minutes, from 270,000 to 330,000 ms ahead.
            windowStart = (5 * 60 * 1000L) - (windowLength / 2);
            alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + windowStart,
                    windowLength, pendingIntent);
        } else {
            // Without exact-alarm permission on API 33 and later, no alarm is set and alarmStarted
            // goes back to false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    !alarmManager.canScheduleExactAlarms()) {
                alarmStarted = false;
                return;
            }
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + callingFrequency,
                    pendingIntent);
        }
    }

    /**
     * Registers the receiver of the named alarm once, so the alarm set after this call is heard.
     * "CheckConnectivityToReuploadAlarm" is the check for vehicle locations still to upload.
     */
    public final void initAlarmNotSentIntent(String alarmName) {
        if ("CheckConnectivityToReuploadAlarm".equals(alarmName) && !checkVehicleLocationsToUploadAlarmReceiverRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(checkVehicleLocationsToUploadAlarmIntent.getAction());
            HTLServiceAlarmReceiver receiver = new HTLServiceAlarmReceiver(this, 6);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, intentFilter);
            }
            checkVehicleLocationsToUploadAlarmReceiverRegistered = true;
        }
    }

    /**
     * One-shot inexact alarm the given number of ms ahead, replacing any earlier one.
     */
    public final void setCheckVehicleLocationsToUploadAlarm(long time) {
        Timber.d("Reupload setCheckConnectivityToReuploadAlarm");
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, 0,
                    checkVehicleLocationsToUploadAlarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 0,
                    checkVehicleLocationsToUploadAlarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        try {
            Timber.d("Reupload cancelCheckConnectivityToReuploadAlarmIfExist");
            alarmManager.cancel(pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (time),
                pendingIntent);
    }

    /**
     * One-shot inexact confidence alarm five minutes ahead, replacing any earlier one.
     */
    public final void setConfidenceAlarm() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, 0,
                    confidenceIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 0,
                    confidenceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        try {
            alarmManager.cancel(pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (5 * 60000L), pendingIntent);
    }

    /**
     * Replaces the connection check alarm with an inexact one that fires between 648,000 and
     * 792,000 ms ahead (10.8 to 13.2 minutes).
     */
    public final void setELDConnectionSetAlarm(Intent intent) {
        boolean flag = false;
        if ((intent.getAction()).equals((eldConnectionCheckIntent.getAction()))) {
            flag = true;
        }
        AlarmManager alarmManager = (AlarmManager) this.getSystemService(ALARM_SERVICE);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        try {
            Timber.d("check cancelELDConnectionAlarmIfExist: " + intent.getAction());
            alarmManager.cancel(pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        eldConnectionCheckAlarmStarted = false;

        long eldConnectionCheckTime = 648000;
        long eldConnectionCheckTimeLeft = 144000;
        alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (eldConnectionCheckTime),
                eldConnectionCheckTimeLeft, pendingIntent);

        eldConnectionCheckAlarmStarted = true;
    }

    /**
     * Replaces the unidentified driving check alarm with one that fires in a window from 270,000
     * to 330,000 ms ahead.
     */
    public final void setUnIdentifyDrivingSetAlarm(Intent intent) {
        boolean flag = false;
        if ((intent.getAction()).equals((unidentifyDrivingCheckIntent.getAction()))) {
            flag = true;
        }
        AlarmManager alarmManager = (AlarmManager) this.getSystemService(ALARM_SERVICE);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        try {
            Timber.d("check cancelUnIdentifyDrivingAlarmIfExist: " + intent.getAction());
            PendingIntent existingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                existingIntent = PendingIntent.getBroadcast(this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                existingIntent = PendingIntent.getBroadcast(this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
            ((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(existingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long unIdentifyDrivingCheckTime = 270000;
        long unIdentifyDrivingCheckTimeLeft = 60000;
        alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (unIdentifyDrivingCheckTime),
                unIdentifyDrivingCheckTimeLeft, pendingIntent);

    }

    /**
     * One-shot logged-out locations alarm five minutes ahead, replacing any earlier one.
     */
    public final void setLoggedOutLocationsAlarm() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, 0,
                    loggedOutLocationsIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 0,
                    loggedOutLocationsIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        cancelLoggedOutLocationsAlarmIfExist();

        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (5 * 60000L), pendingIntent);
    }

    /**
     * Replaces the logged-out tracking alarm: 30 minutes ahead when the vehicle is more than 5 km
     * from the last valid GPS point, 60 minutes otherwise. For example, 6,000 m gives 30 minutes.
     */
    public final void setLoggedOutVehicleTrackingAlarm() {
        cancelLoggedOutVehicleTrackingAlarmIfExist();

        // The tracking job (classId 7) re-arms this alarm, so its receiver is registered once.
        if (!loggedOutVehicleTrackingAlarmReceiverRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(loggedOutVehicleTrackingIntent.getAction());
            HTLServiceAlarmReceiver receiver = new HTLServiceAlarmReceiver(this, 7);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, intentFilter);
            }
            loggedOutVehicleTrackingAlarmReceiverRegistered = true;
        }

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, 0,
                    loggedOutVehicleTrackingIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 0,
                    loggedOutVehicleTrackingIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        boolean vehicleTrackingIsEx5IsP5 = false;
        // The distance is measured only when both points are known; a point at 0,0 counts as
        // unknown.
        if (LocalGeneral.INSTANCE != null &&
                (LocalGeneral.getLastValidGpsLatitude() != 0.0 || LocalGeneral.getLastValidGpsLongitude() != 0.0) &&
                (getHtlGPS().getLatitude() != 0.0 || getHtlGPS().getLongitude() != 0.0)) {
            try {
                double lastLat = LocalGeneral.getLastValidGpsLatitude();
                double lastLong = LocalGeneral.getLastValidGpsLongitude();
                double currLat = getHtlGPS().getLatitude();
                double currLong = getHtlGPS().getLongitude();

                Location lastLocation = new Location("startLocation");
                lastLocation.setLatitude(lastLat);
                lastLocation.setLongitude(lastLong);

                Location currLocation = new Location("endLocation");
                currLocation.setLatitude(currLat);
                currLocation.setLongitude(currLong);

                float distance = lastLocation.distanceTo(currLocation);
                vehicleTrackingIsEx5IsP5 = distance > 5 * 1000;
            } catch (Exception ie) {
                Timber.e(ie, "fiveKMDistanceCheck");
            }
        }

        // Moved more than 5 km since the last valid fix: check again sooner
        if (vehicleTrackingIsEx5IsP5) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (30 * 60000L), pendingIntent);
            loggedOutVehicleTrackingLimiter.set(true);
            loggedOutVehicleTrackingAlarmRegistered.set(true);
        } else {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (60 * 60000L), pendingIntent);
            loggedOutVehicleTrackingLimiter.set(true);
            loggedOutVehicleTrackingAlarmRegistered.set(true);
        }
    }

    public final void specialStatusChange(ELDSpecialStatusEnum specialStatus, String description, String detail) {
        specialStatusChange(specialStatus, description, detail, false, false, false);
    }

  /**
   * Registers the create-vehicle-location receiver once and replaces its alarm, set gpsFrequency
   * ahead (5 minutes by default). The alarm is exact when allowed; otherwise it uses a 30-second
   * window.
   */
  public final void startCreateVehicleLocationAlarm() {
    Timber.d("CreateVehicleLocationAlarm - startCreateVehicleLocationAlarm()");

    if(!createVehicleLocationAlarmReceiverRegistered){
      final var createVehicleLocationsAlarmReceiver = new VehicleTrackingReceiver(this, 5);
      final var intentFilter = new IntentFilter();
      intentFilter.addAction(createVehicleLocationsAlarmIntent.getAction());
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) registerReceiver(createVehicleLocationsAlarmReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
      else registerReceiver(createVehicleLocationsAlarmReceiver, intentFilter);
      createVehicleLocationAlarmReceiverRegistered = true;
      Timber.d("CreateVehicleLocationAlarm - createVehicleLocationAlarmReceiverRegistered");
    }

    Timber.d("CreateVehicleLocationAlarm - setCreateVehicleLocationAlarm() started");
    final var alarmManager = ((AlarmManager) getSystemService(ALARM_SERVICE));
    final var pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
        PendingIntent.getBroadcast(this, 0, createVehicleLocationsAlarmIntent, PendingIntent.FLAG_IMMUTABLE) :
        PendingIntent.getBroadcast(this, 0, createVehicleLocationsAlarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    try {
      var alarmManager2 = ((AlarmManager) getSystemService(ALARM_SERVICE));
      final var pendingIntent2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S?
          PendingIntent.getBroadcast(this, 0, createVehicleLocationsAlarmIntent, PendingIntent.FLAG_IMMUTABLE) :
          PendingIntent.getBroadcast(this, 0, createVehicleLocationsAlarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      alarmManager2.cancel(pendingIntent2);
      Timber.d("CreateVehicleLocationAlarm - cancelCreateVehicleLocationAlarmIfExist()");
    } catch (Exception e) {
      e.printStackTrace();
    }

    final var createVehicleLocationFrequency = LocalGeneral.INSTANCE.getLong("gpsFrequency", 5L * 60L * 1000L);

    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !alarmManager.canScheduleExactAlarms()){
      alarmManager.setWindow((AlarmManager.ELAPSED_REALTIME_WAKEUP), SystemClock.elapsedRealtime() + createVehicleLocationFrequency, 30L * 1000L, pendingIntent);
      Timber.d("CreateVehicleLocationAlarm - setCreateVehicleLocationAlarm() window alarm finished");
    } else {
      alarmManager.setExact((AlarmManager.ELAPSED_REALTIME_WAKEUP), SystemClock.elapsedRealtime() + (createVehicleLocationFrequency), pendingIntent);
      Timber.d("CreateVehicleLocationAlarm - setCreateVehicleLocationAlarm() exact alarm finished");
    }
    Timber.d("CreateVehicleLocationAlarm - setCreateVehicleLocationAlarm() finished");
  }

  /**
   * Does nothing while the connection check alarm is set. Otherwise it registers the receiver once
   * and sets the alarm.
   */
  public final void startDeviceConnectionCheckAlarm() {
    if(eldConnectionCheckAlarmStarted == false){
      Log.d(TAG, "has eldConnectionCheckAlarmStarted");
      if(!eldConnectionCheckAlarmReceiverRegistered){
        final var eldConnectionCheckAlarmReceiver = new VehicleTrackingReceiver(this, 9);
        final var intentFilter = new IntentFilter();
        intentFilter.addAction(eldConnectionCheckIntent.getAction());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) registerReceiver(eldConnectionCheckAlarmReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(eldConnectionCheckAlarmReceiver, intentFilter);
        eldConnectionCheckAlarmReceiverRegistered = true;
        Log.d(TAG, "has eldConnectionCheckAlarmReceiverRegistered");
      }
      setELDConnectionSetAlarm(eldConnectionCheckIntent);
      Log.d(TAG, "has register eldConnectionCheckIntent");
    }
  }

  /**
   * Skipped during PC within its limit or while alarmStarted is true. One receiver handles both
   * the interim action and the GPS action.
   */
  public final void startIntermAlarm() {
    if (!isInPCAndHasNotExceededMaximumDistance()){
      Timber.d("has startIntermAlarm");
      if (!alarmStarted) {
        Timber.d("has startIntermAlarm !alarmStarted TRUE");
        if(!intermAlarmReceiverRegistered){
          final var intermAlarmReceiver = new VehicleTrackingReceiver(this, 6);
          final var intentFilter = new IntentFilter();
          intentFilter.addAction(intermIntent.getAction());
          intentFilter.addAction(gpsIntent.getAction());
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) registerReceiver(intermAlarmReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
          else registerReceiver(intermAlarmReceiver, intentFilter);
          intermAlarmReceiverRegistered = true;
          Timber.d("has startIntermAlarm registered");
        }
        Timber.d("has setting intermIntent alarm");
        setAlarm(intermIntent);
        setAlarm(gpsIntent);
      }
    }
  }

  /**
   * After cancelling earlier alarms, sets a warning alarm at 5 minutes and the on-duty alarm at 6
   * minutes; the constructor's receiver handles both. Without exact-alarm permission on API 33 and
   * later, nothing is set and the flag stays false.
   */
  public final void startToOnDutyTimer(){
    clearToOnDutyTimer();
    final var alarmManager = ((AlarmManager) getSystemService(ALARM_SERVICE));
    PendingIntent warningPendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
        PendingIntent.getBroadcast(this, 0, toOnDutyWarningIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) :
        PendingIntent.getBroadcast(this, 0, toOnDutyWarningIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
        PendingIntent.getBroadcast(this, 0, toOnDutyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) :
        PendingIntent.getBroadcast(this, 0, toOnDutyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    toOnDutyIntentStarted = true;
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !alarmManager.canScheduleExactAlarms()){
      toOnDutyIntentStarted = false;
    } else {
      alarmManager.setExact((AlarmManager.ELAPSED_REALTIME_WAKEUP), SystemClock.elapsedRealtime() + (5 * 60 * 1000), warningPendingIntent);
      alarmManager.setExact((AlarmManager.ELAPSED_REALTIME_WAKEUP), SystemClock.elapsedRealtime() + (6 * 60 * 1000), pendingIntent);
    }
  }

  /**
   * Cancels the alarm of the given intent. Errors are printed, not thrown.
   */
  public final void stopAlarm(final Intent intent){
    try {
      final var alarmManager = ((AlarmManager) getSystemService(ALARM_SERVICE));
      final var pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S?
          PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) :
          PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      alarmManager.cancel(pendingIntent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Cancels the dashcam alarm and deletes the driver's "<username>_mp4_dash" folder in the app
   * files, keeping files whose names start with "COMPLETE_". With no stored user name, the folder
   * is "_mp4_dash".
   */
  public final void stopDashcamAlarm() {
    stopAlarm(dashcamSnapshotIntent);
    String driverUsername = LocalGeneral.INSTANCE.getString("lastDriverUsername", null);
    if (driverUsername == null) {
      driverUsername = "";
    }
    File dashcamFolder = new File(SwitchboardApplication.instance.getFilesDir().getPath(), driverUsername + "_mp4_dash");
    if (dashcamFolder.isDirectory()) {
      deleteAllUselessFilesInFolderRecursive(dashcamFolder);
    }
    Timber.d("has stopDashcamAlarm");
  }

  /**
   * Also clears the started flag, so the next start sets a new alarm.
   */
  public final void stopELDConnectionCheckAlarm() {
    stopAlarm(eldConnectionCheckIntent);
    eldConnectionCheckAlarmStarted = false;
  }

  /**
   * Clears alarmStarted and gpsChanged together with both alarms.
   */
  public final void stopIntermAlarm() {
    Timber.d("has stoping IntermAlarm");
    stopAlarm(intermIntent);
    stopAlarm(gpsIntent);
    alarmStarted = false;
    gpsChanged = false;
  }

  /**
   * The diagnostic check runs before the alarm is cancelled.
   */
  public final void stopUnIdentifyDrivingCheckAlarm(){
    checkUnIdentifyDrivingTime();
    stopAlarm(unidentifyDrivingCheckIntent);
  }

  /**
   * Saved in a synchronous transaction on the caller's thread; a null location saves nothing.
   */
  public final void uploadVehicleLocation(final LocalVehicleLocation localVehicleLocation, final boolean shouldUpload){
    try (final var realm = RealmUtil.getDefaultInstance()) {
      realm.executeTransaction(new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          if(localVehicleLocation != null){
            Timber.d("saving vehicle location");
            // The returned object is the managed copy; shouldUpload is set on it inside the
            // transaction (a value kept in memory only). When shouldUpload is false, the flag is
            // left unchanged.
            var vehicleLocation = realm.copyToRealmOrUpdate(localVehicleLocation);

            if(shouldUpload){
              vehicleLocation.setShouldUpload(true);
            }
          }
        }
      });
    }
  }

  /**
   * Driver-requested change (updateCode 2) that clears the special status and passes the
   * requester, odometer and flags on to newDutyChangeEvent. The notes become the special log
   * message.
   */
  public final void changeDutyStatus(final String username, final DutyStatusTypeEnum dutyStatusType, final String requestedByType,
                                                final double currentGPSOdometer, final boolean isManual, final boolean shouldSend,
                                                final String notes){
    newDutyChangeEvent(this.getApplicationContext(), dutyStatusType, 2, username, true, requestedByType, currentGPSOdometer, isManual, shouldSend, notes);
  }

    /**
     * Changes the special driving status only when the new one differs. Starting PC also logs
     * OFF_DUTY with message "1", and starting YM logs ODND; then the special status event is
     * saved. Clearing with resume starts DRIVING. Without resume, PC returns to OFF_DUTY with
     * message "2" and YM returns to ODND.
     */
    public final void specialStatusChange(ELDSpecialStatusEnum eldSpecialStatus, String comment, String certifyCountry, boolean isUIInteface, boolean isResume, boolean userAllowLocationSetting) {
        // status before the change; newSpecialStatusEvent replaces the field
        ELDSpecialStatusEnum previousSpecialStatus = specialDrivingStatus;
        if(previousSpecialStatus != eldSpecialStatus){
            switch(eldSpecialStatus){
                case NONE:
                case CLEAR:
                    conventionalPrecision = true;
                    break;
                case PERSONAL:
                    conventionalPrecision = false;

                    // Runs while the field still holds the old status, so leaving yard move for PC
                    // also writes a CLEAR event first.
                    newDutyChangeEvent(getApplicationContext(), DutyStatusTypeEnum.OFF_DUTY, 2,"",true, certifyCountry, 0, isUIInteface, userAllowLocationSetting, "1");
                    break;
                case YARD:
                    conventionalPrecision = true;
                    newDutyChangeEvent(getApplicationContext(), DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 2,"",true, certifyCountry, 0, isUIInteface, userAllowLocationSetting, null);
                    break;
            }

            // newSpecialStatusEvent updates the field at once, before its thread starts.
            newSpecialStatusEvent(getApplicationContext(), 2, comment, eldSpecialStatus, certifyCountry, userAllowLocationSetting);
            if (eldSpecialStatus.equals(ELDSpecialStatusEnum.CLEAR)) {
                if (isResume){
                    // The field is NONE by now, so this automatic change (updateCode 1) is not
                    // blocked by the special status check.
                    newDutyChangeEvent(getApplicationContext(), DutyStatusTypeEnum.DRIVING, 1, "", null);
                } else if (previousSpecialStatus == ELDSpecialStatusEnum.PERSONAL) {
                    //just clear without resume, switch to offduty
                    newDutyChangeEvent(getApplicationContext(), DutyStatusTypeEnum.OFF_DUTY, 2,"clear",true, certifyCountry, 0, isUIInteface, userAllowLocationSetting, "2");
                } else if (previousSpecialStatus == ELDSpecialStatusEnum.YARD) {
                    //just clear without resume, switch to on duty
                    newDutyChangeEvent(getApplicationContext(), DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 2,"",true, certifyCountry, 0, isUIInteface, userAllowLocationSetting, null);
                }
            }
        }
    }

    /**
     * Skipped during PC within its limit. Otherwise the UI refresh and the intermediate event each
     * run on their own new thread, and userClickedDrive is cleared before the event starts.
     */
    public final void newIntermediateEvent(final Context context, final long vehicleRevolutionMiles) {
        if(!isInPCAndHasNotExceededMaximumDistance()) {
            final CurrentLocationTracker locationTracker = CurrentLocationTracker.INSTANCE;
            LocationUtil.LocationDescription locationDescription = locationTracker.getLatestLocationDescription(getHtlGPS());

            final String shippingId = LocalGeneral.INSTANCE.getShippingId();

            final String watchHardwareSerialId = ParsePersistor.INSTANCE.getVinFromVehicle();
            final String vehicleUnitId = LocalGeneral.getVehicleUnitId();
            String eldHardwareSerial = LocalGeneral.getEldHardwareSerial();
            String companyDOTNumber = LocalGeneral.getCompanyDOTNumber();
            String companyName = LocalGeneral.getCompanyName();
            String companyObjectId = LocalGeneral.getCompanyObjectId();
            String trailerUnitId1 = LocalGeneral.getTrailer1UnitId();
            String trailerUnitId2 = LocalGeneral.getTrailer2UnitId();

            Thread notifyUIWaitForKillThread = new Thread(this::notifyUIWaitForKill);
            notifyUIWaitForKillThread.start();

            userClickedDrive = false;
            Thread intermediateEventLog = new Thread(new HTLServiceRunnable(this, vehicleRevolutionMiles, context,
                    watchHardwareSerialId, vehicleUnitId, eldHardwareSerial, companyObjectId, companyDOTNumber,
                    companyName, shippingId, locationDescription, trailerUnitId1, trailerUnitId2));
            intermediateEventLog.start();

            if(SwitchboardApplication.inTest()){
                try {
                    intermediateEventLog.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Main duty change. It clears both timers, trims the reason, ignores automatic changes during
     * YM or PC, updates the times and status, and runs per-status side effects. It then clears any
     * special status, restarts the elapsed-time broadcast and saves the event on a new thread. The
     * driver id is read first, so the event belongs to the driver logged in at the call.
     */
    public final void newDutyChangeEvent(final Context context, DutyStatusTypeEnum dutyStatus, int updateCode, String dutyChangeReason, boolean clearSpecialStatus, String currentLocation, double vehicleRevolutionMiles, boolean isUIInteface, boolean userAllowLocationSetting, String specialLogMessage) {
        String driverIdAtThreadStarting = ParsePersistor.INSTANCE.driverId;

        clearToStoppedTimer();
        clearToOnDutyTimer();

        // A trailing ":" or ": " is trimmed; for example "Stopped: " becomes "Stopped".
        if (dutyChangeReason != null && !dutyChangeReason.isEmpty()) {
            if (dutyChangeReason.charAt(dutyChangeReason.length() - 1) == ':') {
                dutyChangeReason = dutyChangeReason.substring(0, dutyChangeReason.length() - 1);
            } else if (dutyChangeReason.length() > 1 && dutyChangeReason.charAt(dutyChangeReason.length() - 1) == ' ' && dutyChangeReason.charAt(dutyChangeReason.length() - 2) == ':') {
                dutyChangeReason = dutyChangeReason.substring(0, dutyChangeReason.length() - 2);
            }
        }

        // Automatic changes (updateCode 1) are dropped while YM or PC is active; user changes go
        // through.
        if ((specialDrivingStatus == ELDSpecialStatusEnum.YARD || specialDrivingStatus == ELDSpecialStatusEnum.PERSONAL) && updateCode ==1){
            return;
        }

        long currentTime = SwitchboardUtilKt.getValidSystemTime();
        if (getCurrentDutyStatus() != dutyStatus){
            lastDutyChangeTimeNonRepeat = currentTime;
            if((dutyStatus == DutyStatusTypeEnum.DRIVING)&& updateCode ==2){
                userClickedDrive =true;
            }
        }
        getCurrentDutyStatus();
        lastDutyChangeTime = currentTime;

        currentDutyStatus = dutyStatus;
        String specialEncodingM;

        // branches follow the declaration order of DutyStatusTypeEnum; the ELD duty status code is 11 + ordinal
        int eldDutyStatus;
        switch(dutyStatus.ordinal()){
            case 0:
                eldDutyStatus = 11;
                // The hardware update joins the caller's transaction when there is one, because
                // Realm does not allow nested transactions; otherwise a new one is opened.
                try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
                    LocalELDHardware hardware = LocalELDHardware.findHardwareBySerial(defaultInstance, LocalGeneral.getEldHardwareSerial());
                    if (hardware != null) {
                        Realm.Transaction transaction = realm -> updateHardwareAfterDutyChange(hardware);
                        if (!defaultInstance.isInTransaction()) {
                            RealmUtil.setCurrentRealmTransaction();
                            defaultInstance.executeTransaction(transaction);
                        } else {
                            transaction.execute(defaultInstance);
                        }
                    }
                }
                // With nobody logged in, this ends an unidentified driving period: its stop time
                // is stored and the check alarm is stopped.
                if (!SwitchboardApplication.instance.isLoggedIn()) {
                    LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "UNIDENTIFIED_DRIVING_STOP_TIME");
                    stopUnIdentifyDrivingCheckAlarm();
                }
                tellUserNewDocumentDownloadedWhenNotDriving(context);
                stopIntermAlarm();
                stopDashcamAlarm();
                stopELDConnectionCheckAlarm();
                specialEncodingM = specialLogMessage;
                break;
            case 1:
                eldDutyStatus = 12;
                try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
                    LocalELDHardware hardware = LocalELDHardware.findHardwareBySerial(defaultInstance, LocalGeneral.getEldHardwareSerial());
                    if (hardware != null) {
                        Realm.Transaction transaction = realm -> updateHardwareAfterDutyChange(hardware);
                        if (!defaultInstance.isInTransaction()) {
                            RealmUtil.setCurrentRealmTransaction();
                            defaultInstance.executeTransaction(transaction);
                        } else {
                            transaction.execute(defaultInstance);
                        }
                    }
                }
                if (!SwitchboardApplication.instance.isLoggedIn()) {
                    LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "UNIDENTIFIED_DRIVING_STOP_TIME");
                    stopUnIdentifyDrivingCheckAlarm();
                }
                tellUserNewDocumentDownloadedWhenNotDriving(context);
                if (SwitchboardConfig.isLGTablet()) {
                    tellLgUserToUpdateTheirAppWhenTheyAreNotDriving(context);
                }
                stopIntermAlarm();
                stopELDConnectionCheckAlarm();
                restartDashcamAlarm();
                specialEncodingM = null;
                break;
            case 2:
                eldDutyStatus = 13;
                new Thread(this::notifyUIWaitForKill).start();
                boolean loggedIn = SwitchboardApplication.instance.isLoggedIn();
                // With nobody logged in, this starts an unidentified driving period: the stop time
                // is cleared, the start time stored and the check alarm set.
                if (!loggedIn) {
                    LocalGeneral.putLong(0L, "UNIDENTIFIED_DRIVING_STOP_TIME");
                    LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "UNIDENTIFIED_DRIVING_START_TIME");
                    Log.d(TAG, "has restartUnIdentifyDrivingAlarm");
                    Log.d(TAG, "has unidentifyDrivingAlarmStarted");
                    // the receiver is registered once; later drives only rearm the alarm
                    if (!unidentifyDrivingAlarmReceiverRegistered) {
                        // Any classId above 9 is the unidentified-driving check.
                        BroadcastReceiver unidentifyDrivingReceiver = new VehicleTrackingReceiver(this, 10);
                        IntentFilter filter = new IntentFilter();
                        filter.addAction(unidentifyDrivingCheckIntent.getAction());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            registerReceiver(unidentifyDrivingReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                        } else {
                            registerReceiver(unidentifyDrivingReceiver, filter);
                        }
                        unidentifyDrivingAlarmReceiverRegistered = true;
                        Log.d(TAG, "has unidentifyDrivingAlarmReceiverRegistered");
                    }
                    setUnIdentifyDrivingSetAlarm(unidentifyDrivingCheckIntent);
                    Log.d(TAG, "has register unidentifyDrivingCheckIntent");
                }

                restartIntermAlarm();
                restartDashcamAlarm();
                Log.d(TAG, "has restartDrivingBTConnectionAlarm");
                // Cleared so the connection check alarm is set again for this drive.
                eldConnectionCheckAlarmStarted =false;
                startDeviceConnectionCheckAlarm();
                specialEncodingM = specialLogMessage;
                break;
            case 3:
                eldDutyStatus = 14;
                tellUserNewDocumentDownloadedWhenNotDriving(context);
                if (!SwitchboardApplication.instance.isLoggedIn()) {
                    LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "UNIDENTIFIED_DRIVING_STOP_TIME");
                    stopUnIdentifyDrivingCheckAlarm();
                }
                if (SwitchboardConfig.isLGTablet()) {
                    tellLgUserToUpdateTheirAppWhenTheyAreNotDriving(context);
                }
                stopIntermAlarm();
                stopELDConnectionCheckAlarm();
                restartDashcamAlarm();
                specialEncodingM = specialLogMessage;
                break;
            default:
                eldDutyStatus = -1;
                specialEncodingM = null;
                break;
        }
        // Any active special status is cleared with its own event, whatever clearSpecialStatus
        // says; that flag only goes to the saving task.
        if (specialDrivingStatus != ELDSpecialStatusEnum.NONE) {
            newSpecialStatusEvent(context, updateCode, dutyChangeReason, ELDSpecialStatusEnum.CLEAR, currentLocation, userAllowLocationSetting);
        }

        // restart the elapsed time broadcast of the current period for the new duty status
        RTLRuleService rtlRuleService = RTLRuleService.INSTANCE;
        Integer[] dutyStatusCodes = Constants.DUTY_STATUS_CODES;
        // A code not in DUTY_STATUS_CODES, such as -1, leaves the broadcast unchanged.
        for (int index = 0; index < dutyStatusCodes.length; index++) {
            if (dutyStatusCodes[index] == eldDutyStatus) {
                Intent previousBroadcast = rtlRuleService.mCurrentPeriodBroadcast;
                // The effective code comes from the new status and the code of the previous
                // broadcast, or -1 when there is none.
                int effectiveCode = RTLRuleService.getEffectiveCode(eldDutyStatus,
                        previousBroadcast != null ? previousBroadcast.getIntExtra("DUTY_STATUS_CODE", -1) : -1);
                rtlRuleService.mCurrentPeriodBroadcast = new Intent("CURRENT_DUTY_ELAPSED_BROADCAST");
                rtlRuleService.mCurrentPeriodBroadcast.putExtra("ELAPSED_TIME", 0L);
                rtlRuleService.mCurrentPeriodBroadcast.putExtra("DUTY_STATUS_CODE", effectiveCode);
                // reported by RTLRuleService.getCurrentDutyStatus before its recalculation reads the event
                rtlRuleService.lastDutyStatus = effectiveCode;
                RTLInfoBlock lastInfoBlock = rtlRuleService.lastInfoBlock;
                if (lastInfoBlock != null) {
                    RulesetVerifier verifier = lastInfoBlock.verifier;
                    if (verifier != null) {
                        rtlRuleService.mCurrentPeriodBroadcast.putExtra("extra_ruleset_name", verifier.getNameResId());
                    }
                }
                break;
            }
        }

        // Carries the new status and the special status, which is already NONE if it was cleared
        // above.
        Intent dutyStatusChangeIntent = new Intent("DUTY STATUS CHANGE BROADCAST");
        //send current duty change and special status to Display
        dutyStatusChangeIntent.putExtra("dutyStatus", dutyStatus);
        dutyStatusChangeIntent.putExtra("specialStatus", specialDrivingStatus);
        LocalBroadcastManager.getInstance(this).sendBroadcast(dutyStatusChangeIntent);
        Thread intermediateEventLog;
        final String location = currentLocation;
        final String eventComment = dutyChangeReason;

        final String watchHardwareSerialId = ParsePersistor.INSTANCE.getVinFromVehicle();
        final String vehicleUnitId = LocalGeneral.getVehicleUnitId();
        String eldHardwareSerial = LocalGeneral.getEldHardwareSerial();
        String companyDOTNumber = LocalGeneral.getCompanyDOTNumber();
        String companyName = LocalGeneral.getCompanyName();
        String companyObjectId = LocalGeneral.getCompanyObjectId();
        String trailerUnitId1 = LocalGeneral.getTrailer1UnitId();
        String trailerUnitId2 = LocalGeneral.getTrailer2UnitId();

        // The event time is read separately, after the side effects above.
        final long timestamp = SwitchboardUtilKt.getValidSystemTime();
        intermediateEventLog = new Thread(new HTLServiceDutyChangeTask(this, clearSpecialStatus, driverIdAtThreadStarting,
                dutyStatus, context, watchHardwareSerialId, vehicleUnitId, eldHardwareSerial, companyObjectId,
                companyDOTNumber, companyName, updateCode, timestamp, eventComment, location, trailerUnitId1,
                trailerUnitId2, vehicleRevolutionMiles, isUIInteface, userAllowLocationSetting, specialEncodingM));
        intermediateEventLog.start();
        if(SwitchboardApplication.inTest()){
            try {
                intermediateEventLog.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lets a checked throwable escape without being declared. The cast to T is erased, so nothing
     * is checked at run time. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One ignition change with its time, as held in ignitionQueue.
     */
    public static final class IgnitionTransition {
        public final boolean isPowerUp;
        public final long timestamp;

        public IgnitionTransition(long timestamp, boolean isPowerUp) {
            this.isPowerUp = isPowerUp;
            this.timestamp = timestamp;
        }

        @Override
        public final String toString() {
            // Formats as "true" or "false", a dash, then month/day/hours:minutes:seconds in UTC. A
            // new formatter is made on each call, because SimpleDateFormat is not thread-safe.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/HH:mm:ss", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return (this.isPowerUp ? "true" : "false") + "-" + simpleDateFormat.format(new Date(this.timestamp));
        }
    }

    /** Fields of the last vehicle record saved, read by VehicleRecord. */
    public final HashMap<String, Object> lastVehicleRecord = new HashMap<>();

    /**
     * Keeps a vehicle event (status, type, code, note, odometer with offset, raw odometer, details)
     * for the VehicleRecord built next; with upload set an upload is requested.
     */
    public final void saveVehicleRecord(String eldStatus, String eldEventType, String eldCode, String note,
                                        double odometerWithOffset, double odometer, String additionalData, boolean upload) {
        // Cleared first, so no field of an earlier record remains. The map itself is the lock.
        synchronized (lastVehicleRecord) {
            lastVehicleRecord.clear();
            lastVehicleRecord.put("eldStatus", eldStatus);
            lastVehicleRecord.put("eldEventType", eldEventType);
            lastVehicleRecord.put("eldCode", eldCode);
            lastVehicleRecord.put("note", note);
            lastVehicleRecord.put("odometerWithOffset", odometerWithOffset);
            lastVehicleRecord.put("odometer", odometer);
            lastVehicleRecord.put("additionalData", additionalData);
            lastVehicleRecord.put("dateTime", SwitchboardUtilKt.getValidSystemTime());
            lastVehicleRecord.put("driver", ParsePersistor.INSTANCE.driverId);
        }
        if (upload) {
            ParsePersistor.newReasonForUpload("HTLService -> saveVehicleRecord()");
        }
    }

    /** A connection left not connected (with its history just cleared) is reconnected. */
    public final void checkForStuckConnection() {
        // reconnectBT also returns without doing anything when Bluetooth authority is off.
        if (!isConnected()) {
            reconnectBT();
        }
    }
}
