/*
 * Keeps the app-wide session state for the signed-in driver, co-driver, company, vehicle,
 * subscription and AOBRD setting, plus many public telemetry timestamps and flags. Each entity is
 * held as an id and a detached copy: setters such as setDriver and setCompany take the id from the
 * given object and copy managed objects out of their Realm, while getters call an updateCached
 * method that reopens the default Realm and refills the copy only when it is null and its id is
 * set. Several setters cascade: setCompany calls setAobrdSetting, and both it and setDriver
 * recompute isAobrd through updateAobrdStatus. checkForBadData tracks one suspect-ECM episode at a
 * time in the badData fields and hands alerts to sendBadDataAlert, which throttles some types with
 * times kept in LocalGeneral and broadcasts them locally. saveToBundle and restoreFromBundle carry
 * only ids and flags across recreation, so the object caches refill lazily afterwards.
 */
package com.brilelia.eld.singleton;

import com.brilelia.eld.BaseParseExceptionBundle;
import com.brilelia.eld.BaseParseSaveCallback;
import com.brilelia.eld.VehicleRecord;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.freshchat.consumer.sdk.Freshchat;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.pridatra.PridatraManager;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.realm.LocalAOBRDSetting;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDEBUGLOGDutyStatusPeriodSave;
import com.brilelia.eld.model.realm.LocalDEBUGLOGELDDailyCertificationSave;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalDrivingBehaviourSetting;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalJobAction;
import com.brilelia.eld.model.realm.LocalLogDriverModule;
import com.brilelia.eld.model.realm.LocalParseUser;
import com.brilelia.eld.model.realm.LocalSubscription;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.singleton.location_tracker.GpsCoordinateQueue;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.LruCache;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.internal.RealmObjectProxy;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * An enum with one constant makes INSTANCE the single shared holder; the static helpers in this
 * type reach its state through INSTANCE rather than through a passed reference.
 */
public enum ParsePersistor {
    INSTANCE;

    /**
     * Object ids of the active job actions. setActiveJobActions replaces the contents in place and
     * getActiveJobActions turns them into a database query, so the list reference itself never
     * changes.
     */
    public final ArrayList<String> jobActionIds = new ArrayList<>();

    /**
     * These ids drive the lazy caches below: each updateCached method reloads its object only when
     * the cached copy is null and the matching id is set. setDriver(null) clears driverId but
     * leaves cachedDriverId holding the outgoing id.
     */
    public String driverId = null;
    public String cachedDriverId = null;
    public String coDriverId = null;
    public String companyId = null;
    public String userId = null;
    public String aobrdSettingId = null;
    /**
     * Tri-state flags where null means not yet known. saveToBundle omits null ones and
     * restoreFromBundle sets them back to null when their key is absent, so unknown never turns
     * into false across a restore.
     */
    public Boolean pcEnabled = null;
    public Boolean ymEnabled = null;
    public Boolean ctpatEnabled = null;
    public Boolean showDriverLogsViewViolations = null;
    public Boolean hasDispatchModule = null;
    /**
     * Filled by updateHasUncertified from the uncertified-records query; setDriver resets it to
     * null before recomputing.
     */
    public Boolean hasUncertified = null;
    public Boolean hasDriverDocumentModule = null;
    /**
     * Set by setDriver from DatabaseUtil.hasUnidentifiedDriverEvents for the current vehicle unit
     * id, and otherwise left false.
     */
    public Boolean hasUnidentified = null;

    /**
     * For managed inputs these hold copyFromRealm copies, so they stay readable after the Realm
     * that produced them is closed; unmanaged inputs are stored as given.
     */
    public LocalDriver cachedDriver = null;
    public LocalDriver cachedCoDriver = null;
    public LocalCompany cachedCompany = null;
    public String mDocumentUUID = null;
    public String mDocumentFILENAME = null;

    /**
     * Cleared when setDriver is called with null.
     */
    public String password = null;

    /**
     * Starts at the time this enum is first loaded, not at zero.
     */
    public long lastSuccessfulSaveToParse = System.currentTimeMillis();
    /** parseSaved state of a record whose upload is under way (saveToParse sets it before the save). */
    public static final int PARSE_OBJECT_UPLOADING = 2;

    // cached subscription & aobrd
    public LocalSubscription cachedSubscription = null;
    /**
     * setAobrdSetting only replaces this copy for a managed setting; an unmanaged one updates
     * aobrdSettingId alone.
     */
    public LocalAOBRDSetting cachedAOBRDSetting = null;

    /**
     * Recomputed by updateAobrdStatus each time setDriver gets a managed driver and on every
     * setAobrdSetting call; saved and restored with the bundle.
     */
    public boolean isAobrd = false;
    public boolean continueSevenThreeSplitSleeper;
    public boolean continueThreeSevenSplitSleeper;
    public boolean continueTwoEightSplitSleeper;
    public boolean continueEightTwoSplitSleeper;
    public boolean continueThreeSevenOffDuty;
    public boolean continueTwoEightOffDuty;
    public boolean isRefillFuel = false;
    public boolean isTabletInternetConnected = false;
    public boolean btConnectionStatus = false;
    public boolean hasFinishedDownloading;
    public boolean delayedShipmentNotification = false;

    /**
     * State of the current checkForBadData episode. A value of -1 in badDataSpeed, badDataOdo or
     * badDataEh means no suspect reading is recorded; the two times are getValidSystemTime millis
     * with 0 meaning unset. resetBadDataMonitoring(false) restores exactly these sentinels.
     */
    public double badDataSpeed = -1;
    public double badDataOdo = -1;
    public double badDataEh = -1;
    public long badDataStartTime = 0;
    public long badDataResetTime = 0;
    /**
     * Limits alerts of types 1 and 3 to one per episode until a reset clears it.
     */
    public boolean badDataAlertSent = false;
    /**
     * Separate latch for the type 4 GPS-movement alert; only checkForBadData's final branch clears
     * it, and resetBadDataMonitoring leaves it alone.
     */
    public boolean badDataGpsMovingAlertSent = false;

    /** Last time "Switch to On-Duty" prompt was clicked. */
    public long lastSwitchToOnDutyPromptClicked = 0;

    /** Last time the duty switch screen's Done was pressed for a non-driving status (trip prompt). */
    public long tripPromptClickTime = 0;
    /** Set once a non-driving status change went through; the trip prompt is then not reset. */
    public boolean tripPromptResetDisabled = false;

    public String cachedDriverFullName = null;

    public String driversLicenseJurisdiction = null;
    public LocalDriverModule cachedDriverModule = null;
    public LocalLogDriverModule cachedLogDriverModule = null;
    public LocalCompanyModule cachedCompanyModule = null;
    public LocalVehicle cachedVehicle = null;

    /** Last time the odometer was not zero. */
    public long timeSinceNonZeroOdometer = 0;

    /** Last time I Am Driving was clicked. */
    public long lastIAmDrivingClickTime = 0;

    /** Past location. */
    public HalGps gps15minsAgo;
    public HalGps gpsOdndCheck15minsAgo;
    public String locationDescription15minsAgo;
    public LruCache locationAndroid10Mins;
    public long lastGpsFixTime = 0;
    public String firmwareCheckErrorMessage;

    /**
     * Baseline for setLastValidNonZeroOdometer, which compares each new value against it before
     * overwriting.
     */
    public double lastValidNonZeroOdometer = 0;

    public HalEcm ecm5minsAgo;

    public long lastEcm5minsAgoTime;
    public String eldLastSyncValues;
    public long lastLoggingSyncTime;
    public double lastLoggingDop;
    public double lastLoggingLatitude;
    public double lastLoggingLongitude;
    public double lastLoggingSpeed;
    public double lastLoggingOdometer;
    public double lastLoggingEngineHours;
    public int lastLoggingRpm;

    public boolean loginUpdateLocation;
    public boolean logoutUpdateLocation;

    public String lastDriverLogout;

    /** Last ignition down time. */
    public long lastIGNITION_OFF;

    public boolean threeSevenSplit;

    public boolean sevenThreeSplit;

    public boolean eightTwoSplit;

    public boolean twoEightSplit;
    public boolean threeSevenOffDuty;

    public int lastLoggingPT30Version;

    public long lastLogin = 0;
    public long lastUpdateCoDriverViolationTime;

    public long lastTimeTabletInternetConnected;

    public long lastTimeReconnectionAlertShown;

    /**
     * Raw HashMaps. confidenceMap holds Integer counts per String key as built by
     * updateConfidenceMap, which casts stored values back to Integer.
     */
    public HashMap diagnosticMap = new HashMap();
    public HashMap malfunctionMap = new HashMap();
    public HashMap confidenceMap = new HashMap();

    public ArrayList diagnosticMalfunctionList = new ArrayList();
    public final ArrayList<String> btScanList = new ArrayList<String>();
    /**
     * Bounded by addToGnxConnectionDebugList, which clears it once it reaches 100 entries.
     */
    public final ArrayList<String> gnxConnectionDebugList = new ArrayList<String>();
    public String btScanServiceStatus = "";

    public long lastTimeDisconnectionViolationCreated;
    public long lastTimeOdoIncNoSpeed = 0;
    public double odometerAtLastAboveZeroSpeed = 0;

    public long lastTimeTruckStopped = 0;

    /**
     * Millis of the last reading with speed above zero; 0 means none yet.
     * notAboveZeroSpeedRecently and the type 4 check in checkForBadData both measure from it.
     */
    public long lastTimeAboveZeroSpeed = 0;


    public long manualConnectBtTime;
    public long manualDisconnectBtTime;
    public int pendingDriverViewAlertType = -1;

    public long lastTimeAlarmReconnectCalled = 0;
    public long lastForceSwitchToODND = 0;

    public int shortCount;

    /** First scheduled alarm call time for Bluetooth scanning service. */
    public long btScanAlarmFirstStarted = 0;

    public long btScanReceiverLastRan = 0;

    public long lastIgnitionOffSbEvent = 0;

    public int maximumExcessiveUploadCount = -1;


    public final ArrayList<String> vehicleLocationUUIDList = new ArrayList<>();
    public long lastForceUploadVehicleLocationTime;
    public long lastIntermVehicleLocationSave;

    public double activePCKMOdometer = 0;
    public long lastSyncDutyStatusPeriodTime;

    public boolean notWannaStayInPC = false;
    public boolean notWannaStayInYM = false;

    public long lastENGINE_ON = 0;
    public long lastENGINE_OFF = 0;
    public long lastIGNITION_ON = 0;
    public long lastPOWER_ON = 0;
    public long lastPOWER_OFF = 0;
    public long forceOdometerTime = 0;
    public double forceOdometerKm = 0;

    public int engineAge;
    public int testObd2;
    public boolean isLive;
    public int lastGpsSpeed;
    public long lastGpsSpeedTimeOfFix;

    public long timeSinceChatDownload;
    public long lastStuckOneOdoHours;
    public long lastStuckOneOdoHoursUpload;
    public boolean debugCondition = true;

    public boolean hasBTExceptionOccurred = false;

    public long gnxLastNonRepeatReceiveTime;
    public double gnxLastNonRepeatOdometer;
    public double gnxLastNonRepeatTotalHours;

    public long lastLocationDescriptionChangeTime = 0;

    public long lastUpdateViolationTime;

    /**
     * One background thread for the periodic connectivity check; scheduledFuture is the handle
     * isConnectedToInternet cancels before rescheduling, so repeated calls keep a single check
     * running.
     */
    public final ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture scheduledFuture;

    public int mSwitchActivityStatus = 1;
    public String locationDescDebugReason = null;
    /**
     * Set by setBreakDialogNeedOrReset; 0 means no show time is recorded.
     */
    public long timeOfSevenHourDialogShow = 0;

    public String eldLastEngineInfo;

    public long eldLastSyncDateTime;


    /** Records a reason for upload as debug log entries when the driver module enables them. */
    public static void newReasonForUpload(String message){
        // getDriverModule may query the database when its cache is empty. Both debug-log flags
        // must be on; with either off, or with no module, nothing is written.
        LocalDriverModule localDriverModule = INSTANCE.getDriverModule();
        if(localDriverModule != null && localDriverModule.realmGet$debugLogDutyStatusPeriodSaveEnabled() &&
           localDriverModule.realmGet$debugLogEldDailyCertificationSaveEnabled()){
            Realm mRealm = null;
            try{
                // Opened here and closed in finally, so this Realm lives only for the length of
                // the call.
                mRealm = RealmUtil.getDefaultInstance(true);
                LocalCompany localCompany = INSTANCE.getCompany(mRealm);
                LocalParseUser localParseUser = LocalParseUser.getCurrent(mRealm);
                // Only a time of exactly 0 yields the Unspecified text; any other value is
                // formatted as day, month, year, weekday and 24-hour time in UTC with English
                // names.
                long dateTimeInMillis = SwitchboardUtilKt.getValidSystemTime();
                TimeZone timezoneUTC = TimeZone.getTimeZone("UTC");
                String uploadTimeString = "";
                if(dateTimeInMillis != 0) {
                    SimpleDateFormat simpleDateFormatUTC = new SimpleDateFormat("d MMM yyyy, EEE HH:mm:ss", Locale.ENGLISH);
                    simpleDateFormatUTC.setTimeZone(timezoneUTC);
                    uploadTimeString = simpleDateFormatUTC.format(dateTimeInMillis);
                }else if(dateTimeInMillis < 0){
                    uploadTimeString = "Date/Time was negative";
                }else{
                    uploadTimeString = "Date/Time Unspecified";
                }

                // The two debug records carry the same text and owner, each with its own generated
                // UUID. Company and user ids are added only when present, so either can stay
                // unset.
                LocalDEBUGLOGDutyStatusPeriodSave localDEBUGLOGDutyStatusPeriodSave = new LocalDEBUGLOGDutyStatusPeriodSave();
                localDEBUGLOGDutyStatusPeriodSave.uuid = RealmObjectManager.generateUUID();
                localDEBUGLOGDutyStatusPeriodSave.androidUploadFrom = uploadTimeString+" - "+message;
                if (localCompany != null && localCompany.realmGet$objectId() != null) {
                    localDEBUGLOGDutyStatusPeriodSave.belongsToCompany = localCompany.realmGet$objectId();
                }
                if (localParseUser != null) {
                    localDEBUGLOGDutyStatusPeriodSave.reqUser = localParseUser.realmGet$objectId();
                }
                localDEBUGLOGDutyStatusPeriodSave.parseSaved = 1;

                LocalDEBUGLOGELDDailyCertificationSave localDEBUGLOGELDDailyCertificationSave = new LocalDEBUGLOGELDDailyCertificationSave();
                localDEBUGLOGELDDailyCertificationSave.uuid = RealmObjectManager.generateUUID();
                localDEBUGLOGELDDailyCertificationSave.androidUploadFrom = uploadTimeString+" - "+message;
                if (localCompany != null && localCompany.realmGet$objectId() != null) {
                    localDEBUGLOGELDDailyCertificationSave.belongsToCompany = localCompany.realmGet$objectId();
                }
                if (localParseUser != null) {
                    localDEBUGLOGELDDailyCertificationSave.reqUser = localParseUser.realmGet$objectId();
                }
                localDEBUGLOGELDDailyCertificationSave.parseSaved = 1;

                // Both writes go through one asynchronous transaction, so either both records are
                // stored or neither is.
                mRealm.executeTransactionAsync(com -> {
                    com.copyToRealmOrUpdate(localDEBUGLOGDutyStatusPeriodSave);
                    com.copyToRealmOrUpdate(localDEBUGLOGELDDailyCertificationSave);
                });
            }catch(Exception e){
                Timber.d("Upload New Reason Error: %s", e.toString());
                Timber.e(e);
            }finally{
                if(mRealm!=null){
                    mRealm.close();
                }
            }
        }
    }

    /** Check for inconsistent or bad data from ECM. */
    public void checkForBadData(double speed, double odometer, double engineHours) {
        // All times in the bad-data state use this clock, so every comparison below stays on one
        // time base.
        long currentTime = SwitchboardUtilKt.getValidSystemTime();

        boolean badOdo = false;
        boolean badEh = false;

        // Odometer readings of 0, 1 or 2 and engine hours of 1 or 2 count as suspect. isBadEcmData
        // applies the same rules to the stored readings, so the two places must change together.
        if(odometer == 0 || odometer == 1 || odometer == 2){
            badOdo = true;
        }
        if(engineHours == 1 || engineHours == 2){
            badEh = true;
        }

        // analyze inconsistent and bad data patterns and send alert if needed
        if(speed == 1 || speed == 2 || speed == 3){
            // A new stuck-speed value restarts the episode with both clocks at now and the alert
            // flag cleared; the same value again only checks the 30-minute window of 1,800,000 ms.
            // Example: speed 2 at t=0 sets badDataSpeed 2; speed 2 again at t=1,800,000 with no
            // alert yet sends type 1 with duration 1,800,000 and sets badDataAlertSent, so later
            // repeats send nothing.
            if(badDataSpeed != speed){
                badDataSpeed = speed;
                badDataStartTime = currentTime;
                badDataResetTime = currentTime;
                badDataAlertSent = false;
            }else{
                if(badDataResetTime > 0 && currentTime - badDataResetTime >= 1800000L && !badDataAlertSent){
                    sendBadDataAlert(1, speed, currentTime - badDataStartTime);
                    badDataAlertSent = true;
                    return;
                }
            }
            // Returns in every case, so a stuck speed never reaches the zero-speed checks below.
            return;
        }else if(speed == 0 && (badOdo || badEh)){
            if((badDataOdo == -1 || badDataEh == -1)){ // if either one has failed for the first time
                if(badDataStartTime == 0){ // set the start time if needed
                    badDataStartTime = currentTime;
                }
                if(badDataResetTime == 0){ // set the reset time if needed
                    badDataResetTime = currentTime;
                }
            }
            // The readings are stored only after the first-failure check, so the -1 sentinels mark
            // just the first suspect reading of an episode.
            badDataSpeed = speed;
            badDataOdo = odometer;
            badDataEh = engineHours;

            // Type 3 times the 30-minute window from badDataResetTime but reports the duration
            // from badDataStartTime. resetBadDataMonitoring(true) moves only the reset time, so
            // after such a reset the window restarts while the reported duration keeps counting
            // from the episode start. The flag is set even when sendBadDataAlert drops the alert
            // under its own 24-hour limit.
            if(badDataResetTime > 0 && currentTime - badDataResetTime >= 1800000L && !badDataAlertSent){
                sendBadDataAlert(3, speed, currentTime - badDataStartTime);
                badDataAlertSent = true;
                return;
            }
        }else if(speed == 0 && odometer != -1 && engineHours != -1){
            // zero ECM speed with plausible odometer and engine hours: check whether the device GPS shows movement
            if(lastTimeAboveZeroSpeed > 0){
                // Skipped while lastTimeAboveZeroSpeed is 0. After 30 minutes without ECM speed,
                // device GPS movement over the same 30 minutes decides whether the ECM data
                // disagrees with reality.
                long timeSinceAboveZeroSpeed = currentTime - lastTimeAboveZeroSpeed;
                if(timeSinceAboveZeroSpeed >= 1800000L && !badDataGpsMovingAlertSent){
                    GpsCoordinateQueue gpsCoordinateQueue = GpsCoordinateQueue.INSTANCE;
                    if(gpsCoordinateQueue.analyzeMovement(1800000L, "DEVICE", gpsCoordinateQueue.deviceGpsQueue).hasMovedSignificantly){
                        // For device types other than 2, GPS movement alone raises type 4. For
                        // type 2 the last GPS speed must also exceed 5 and come from a fix less
                        // than 30 minutes old; otherwise nothing is sent and the check repeats on
                        // the next reading.
                        if(LocalGeneral.INSTANCE.getBtDeviceType() != 2){
                            sendBadDataAlert(4, speed, timeSinceAboveZeroSpeed);
                            badDataGpsMovingAlertSent = true;
                            return;
                        }
                        if(lastGpsSpeed > 5 && currentTime - lastGpsSpeedTimeOfFix < 1800000L){
                            sendBadDataAlert(4, speed, timeSinceAboveZeroSpeed);
                            badDataGpsMovingAlertSent = true;
                            return;
                        }
                    }
                }
            }
        }else{
            // Reached by any speed other than 0, 1, 2 or 3, or by zero speed with a -1 odometer or
            // engine hours and no suspect value. The hide broadcast goes out only when an alert
            // was flagged and the reading looks real: speed above 3.25 or odometer above 3.
            if((speed > 3.25 || odometer > 3) && badDataAlertSent){
                Intent hideDriverViewIntent = new Intent("REQUEST_TO_HIDE_DRIVERVIEW_ALERT");
                SwitchboardApplication mSwitchboard = SwitchboardApplication.instance;
                if (mSwitchboard != null) {
                    LocalBroadcastManager.getInstance(mSwitchboard).sendBroadcast(hideDriverViewIntent);
                }
            }
            if(badDataGpsMovingAlertSent){
                badDataGpsMovingAlertSent = false;
            }
            // Full reset: sentinels back to -1 and both clocks to 0, so the next suspect reading
            // starts a fresh episode.
            resetBadDataMonitoring(false);
            return;
        }
    }

    /**
     * Returns false only when the country is CA, the driver module is missing or has user input
     * for Canada off, a context exists, and HTL reports connected and moving. Every other case, US
     * included, returns true. currentCountry is dereferenced directly, so it must be non-null.
     */
    public static boolean isNotInMotionInCanada(){
        CurrentLocationTracker currentLocationTracker = CurrentLocationTracker.INSTANCE;
        if (!currentLocationTracker.currentCountry.equals("US")) {
            LocalDriverModule localDriverModule = INSTANCE.getDriverModule();
            if (localDriverModule == null || !localDriverModule.realmGet$enabledUserInputCA()) {
                Context mContext = SwitchboardApplication.getContext();
                if (mContext != null) {
                    HTLService mHTLService = HTLService.getAccess(mContext);
                    if (currentLocationTracker.currentCountry.equals("CA") && mHTLService.isConnected() && mHTLService.isMoving()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Bad data alert type outline
     * 1 = Same non-zero speed reported by device
     * 3 = Odometer and engine hours not changing (at start)
     * 4 = Odometer and engine hours not changing (driver is moving)
     * */
    public static void sendBadDataAlert(int type, double speed, long duration){
        // show this alert at most once every 24 hours
        if(type == 3){
            // Throttle times live in LocalGeneral, so the limits survive restarts. The stamp is
            // written before the broadcast, even when no context exists to send it.
            long currentTime = SwitchboardUtilKt.getValidSystemTime();
            // Example: last shown at T; at T+86,399,999 ms the difference is below 86,400,000 and
            // the alert is dropped, at T+86,400,000 it goes out. A missing key reads as 0, so the
            // first alert passes. Type 1 has no throttle here; checkForBadData's badDataAlertSent
            // flag limits it instead.
            if(currentTime - LocalGeneral.INSTANCE.getLong("badDataAlertLastShownTime", 0) < 86400000L){
                return;
            }
            LocalGeneral.INSTANCE.putLong(currentTime, "badDataAlertLastShownTime");
        }else if(type == 4){
            // show this alert at most once every 4 hours
            long currentTime = SwitchboardUtilKt.getValidSystemTime();
            // Same rule as type 3 with a 14,400,000 ms (4-hour) window and its own key, so the two
            // types never block each other.
            if(currentTime - LocalGeneral.INSTANCE.getLong("noSpeedAlertLastShownTime", 0) < 14400000L){
                return;
            }
            LocalGeneral.INSTANCE.putLong(currentTime, "noSpeedAlertLastShownTime");
        }

        Context mContext = SwitchboardApplication.getContext();
        if (mContext != null) {
            // Receivers read stuckSpeed as a double, duration in milliseconds as a long, and type
            // as an int.
            Intent intent = new Intent("com.brilelia.eld.ACTION_DRIVER_VIEW_ALERT");
            intent.putExtra("stuckSpeed", speed);
            intent.putExtra("duration", duration);
            intent.putExtra("type", type);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    }

    /**
     * With true, used after a speed alert, the stored readings and start time stay and only the
     * 30-minute window restarts from now. With false everything returns to the no-episode state.
     * Both paths clear badDataAlertSent, so one long episode can alert again after another full
     * window.
     */
    public void resetBadDataMonitoring(boolean isForSpeedAlert){
        if(!isForSpeedAlert){
            badDataSpeed = -1;
            badDataOdo = -1;
            badDataEh = -1;
            badDataStartTime = 0;
        }
        if(isForSpeedAlert){
            badDataResetTime = SwitchboardUtilKt.getValidSystemTime();
        }else{
            badDataResetTime = 0;
        }
        badDataAlertSent = false;
    }

    /**
     * True when more than 292,000 ms (4 minutes 52 seconds) have passed since the last moving
     * reading; while lastTimeAboveZeroSpeed is still 0 it is true.
     */
    public boolean notAboveZeroSpeedRecently(){
        return SwitchboardUtilKt.getValidSystemTime() - lastTimeAboveZeroSpeed > 292000L;

    }

    /** Whether bad ECM data has persisted for more than half an hour. */
    public boolean isBadEcmData(){
        // Example: badDataSpeed 0, badDataOdo 1 and a start 1,900,000 ms ago give true. After a
        // full reset the -1 sentinels match none of the tests, so the result is false whatever the
        // start time.
        boolean badOdo = badDataOdo == 0 || badDataOdo == 1 || badDataOdo == 2;
        boolean badEh = badDataEh == 1 || badDataEh == 2;
        boolean badSpeed = badDataSpeed == 0 && (badOdo || badEh);
        boolean badData = (badDataSpeed == 1 || badDataSpeed == 2 || badDataSpeed == 3 || badSpeed) && (SwitchboardUtilKt.getValidSystemTime() - badDataStartTime > 1800000L);
        return badData;
    }

    /** Checks every minute whether the tablet is connected to the internet. */
    public void isConnectedToInternet(){

        // Each call cancels the previous schedule, interrupting a run in progress, and starts a
        // new one: the first check runs at once, then one minute after each run ends.
        Timber.d("Checking for internet");
        if(scheduledFuture != null){
            scheduledFuture.cancel(true);
        }
        scheduledFuture = scheduledExecutorService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // getContext() is used without a null check, so the application context must exist
                // before the first run.
                ConnectivityManager cm = (ConnectivityManager) SwitchboardApplication.getContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

                // Only the WIFI and MOBILE network types are checked through NetworkInfo, and a
                // network that is still connecting already counts as connected.
                NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                final boolean isInternetConnected =  (wifiInfo != null && wifiInfo.isConnectedOrConnecting()) ||
                        (mobileInfo != null && mobileInfo.isConnectedOrConnecting());

                isTabletInternetConnected = isInternetConnected;

            }
        }, 0L, 1L, TimeUnit.MINUTES);
    }


    /**
     * A null driver logs the session out: it clears the driver caches and chat identity, logs out
     * of Pridatra, and keeps the previous id in cachedDriverId.
     */
    public void setDriver(LocalDriver localDriver) {

        // Runs for both sign-in and sign-out; the kicked-out flag is cleared first in either case.
        SwitchboardApplication mSwitchboard = SwitchboardApplication.instance;
        if(mSwitchboard != null){
            mSwitchboard.kickedOut = false;
            HTLService.getAccess(mSwitchboard.getApplicationContext());
        }
        if (localDriver != null) {
            // Compared before driverId is overwritten, so it tells whether the same driver is
            // being set again.
            boolean sameUserId = Objects.equals(driverId, localDriver.realmGet$objectId());
            driverId = localDriver.realmGet$objectId();
            cachedDriverId = driverId;
            userId = localDriver.realmGet$user();
            pcEnabled = localDriver.realmGet$personalUseCMV();
            ymEnabled = localDriver.realmGet$yardMoves();
            cachedDriverFullName = getFullNameForDriver(localDriver);
            driversLicenseJurisdiction = localDriver.realmGet$driversLicenseJurisdiction();
            // Both module caches are dropped so updateCachedDriverModule reloads for the new
            // driverId; the log module is then queried directly when it is still null.
            cachedDriverModule = null;
            cachedLogDriverModule = null;
            updateCachedDriverModule();
            if (cachedLogDriverModule == null && driverId != null) {
                Realm mRealm = RealmUtil.getDefaultInstance();
                try {
                    RealmQuery<LocalLogDriverModule> mQuery = mRealm.where(LocalLogDriverModule.class).equalTo("driver", driverId);
                    LocalLogDriverModule localLogDriverModule = mQuery.findFirst();
                    if (localLogDriverModule != null) {
                        cachedLogDriverModule = mRealm.copyFromRealm(localLogDriverModule);
                    }
                } finally {
                    if (mRealm != null) {
                        mRealm.close();
                    }
                }
            }
            // hasUnidentified starts false and is replaced by the database result only when
            // RealmUtil.isOpen() holds.
            hasUnidentified = false;

            if (RealmUtil.isOpen() && (hasUnidentified == null || RealmUtil.isOpen())) {
                LocalGeneral localGeneral = LocalGeneral.INSTANCE;
                String unitId = localGeneral.getVehicleUnitId();
                localGeneral.getVehiclePlate();
                hasUnidentified = DatabaseUtil.hasUnidentifiedDriverEvents(unitId);
            }

            // Reset to null so updateHasUncertified queries again; while no Realm is open it stays
            // null until the next updateHasUncertified call.
            hasUncertified = null;
            if (RealmUtil.isOpen()) {
                updateHasUncertified();
            }

            // Only a managed driver gets a copy, an AOBRD status recomputation against the paired
            // hardware, and a Pridatra login, all using the driver's own Realm. An unmanaged
            // driver is cached as given and none of these run.
            if (localDriver instanceof RealmObjectProxy) {
                Realm mRealm = RealmObject.getRealm(localDriver);
                cachedDriver = mRealm.copyFromRealm(localDriver);
                LocalGeneral localGeneral = LocalGeneral.INSTANCE;
                LocalELDHardware localELDHardware = LocalELDHardware.findHardwareBySerial(mRealm, localGeneral.getEldHardwareSerial());
                updateAobrdStatus(mRealm, localELDHardware);
                if (sameUserId) {
                    PridatraManager mPridatra = PridatraManager.INSTANCE;
                }
                // The vehicle passed to login comes from getVehicle with the same Realm, so it is
                // looked up by the unit id and plate stored in LocalGeneral.
                PridatraManager.INSTANCE.login(localDriver, getVehicle(mRealm), false);
            } else {
                cachedDriver = localDriver;
            }

            // The username is remembered under lastDriverUsername only when the driver has a user
            // id.
            if (localDriver.realmGet$user() != null) LocalGeneral.INSTANCE.putString("lastDriverUsername", localDriver.realmGet$username());

            if (localDriver.getLocalUser() != null) {
                localDriver.getLocalUser().realmGet$chatName();
            }
        } else {
            // The outgoing id is kept in cachedDriverId before driverId is cleared.
            if (driverId != null) {
                cachedDriverId = driverId;
            }
            driverId = null;
            userId = null;
            cachedDriver = null;
            pcEnabled = null;
            ymEnabled = null;
            cachedDriverFullName = null;
            driversLicenseJurisdiction = null;
            cachedDriverModule = null;
            cachedLogDriverModule = null;

            if(mSwitchboard != null){
                LocalGeneral localGeneral = LocalGeneral.INSTANCE;
                // The chat identity is reset only if setup was recorded; the reset runs on a new
                // thread while the flag is cleared at once, so a second sign-out does not reset
                // again.
                if (localGeneral.getBoolean("FRESHCHAT_SETUP_INFO", false)) {
                    Context mContext = mSwitchboard.getApplicationContext();
                    new Thread(() -> Freshchat.resetUser(mContext)).start();
                    localGeneral.putBoolean("FRESHCHAT_SETUP_INFO", false);
                }
            }

            password = null;
            PridatraManager mPridatra = PridatraManager.INSTANCE;
            mPridatra.logout();
        }
        // Cleared on both the sign-in and sign-out paths.
        hasBTExceptionOccurred = false;
    }

    /**
     * updateCachedDriver reloads through setDriver, so an empty cache here also repeats
     * setDriver's side effects such as the Pridatra login.
     */
    public String getUsername() {
        updateCachedDriver();
        if (cachedDriver != null) {
            return cachedDriver.realmGet$username();
        }
        return null;
    }

    public String getTimezoneOffsetFromUTC() {
        updateCachedDriver();
        if (cachedDriver != null) {
            return cachedDriver.realmGet$timezoneOffsetFromUTC();
        }
        return null;
    }

    /**
     * Returns 0 when no vehicle matches the current unit id, the same as a stored value of 0.
     */
    public int getTrailerHideType() {
        Realm mRealm = RealmUtil.getDefaultInstance(true);
        try {
            LocalVehicle localVehicle = getVehicle(mRealm);
            if (localVehicle == null) {
                return 0;
            }
            return localVehicle.realmGet$trailerHideType();
        } finally {
            if (mRealm != null) {
                mRealm.close();
            }
        }

    }

    public boolean isSeptemberMandateFeature() {
        Realm mRealm = RealmUtil.getDefaultInstance();
        try{
            LocalDriver localDriver = getDriver(mRealm);
            if(localDriver == null||localDriver.realmGet$objectId() == null){
                return false;
            }
            RealmQuery<LocalDriverModule> mQuery = mRealm.where(LocalDriverModule.class).equalTo("driver", localDriver.realmGet$objectId());
            LocalDriverModule localDriverModule = mQuery.findFirst();
            if (localDriverModule != null) {
                // True when the module flag is set or when the current local time, formatted as
                // yyyyMMddHH and parsed as an int, is at or past a fixed cutoff. With no driver or
                // no module the result is false regardless of the time.
                if(localDriverModule.realmGet$enabledSeptemberMandate() || (Integer.parseInt(new SimpleDateFormat("yyyyMMddHH").format(Calendar.getInstance().getTime())) >= 2020092900)){
                    return true;
                }
            }
            return false;
        }finally {
            if(mRealm != null){
                mRealm.close();
            }
        }
    }

    public boolean isCtpatRequiredAndMissing() {

        // A CTPAT inspection already recorded this shift short-circuits to false without opening a
        // Realm.
        if(RTLRuleService.INSTANCE.hasCtpatThisShift){
            return false;
        }

        Realm localRealm = RealmUtil.getDefaultInstance();
        try {
            LocalCompany localCompany = getCompany(localRealm);
            // The driver's module takes priority over the company; reading it also refreshes
            // cachedDriverModule as a side effect.
            LocalDriverModule localDriverModule = localRealm.where(LocalDriverModule.class).equalTo("driver", driverId).findFirst();
            
            if (localDriverModule != null) {
                cachedDriverModule = localRealm.copyFromRealm(localDriverModule);
                return localDriverModule.realmGet$ctpatInspectionRequired();
            }
            
            // The company flag applies only when the driver has no module; with no company as well
            // the result is false.
            return localCompany != null && localCompany.realmGet$driverCtpatInspectionRequired();
        } finally {
            localRealm.close();
        }
    }

    /**
     * Hour-cycle values 22 through 25 inclusive count as short haul; with no driver the cycle
     * reads 0, so the result is false.
     */
    public boolean isShortHaulCycle() {
        int hourCycleInt = getDriverHourCycleUSAInt();
        return hourCycleInt >= 22 && hourCycleInt <= 25;
    }

    /**
     * Returns false when either id is null, so two nulls never match.
     */
    public boolean isPrimaryDriver(String driver1Id) {
        return driverId != null && driver1Id != null && driver1Id.equals(driverId);
    }

    /** Save pertinent info to a bundle for later restore. */
    public void saveToBundle(Bundle insState) {
        // Only ids and flags are saved; the cached objects are not, and the update methods rebuild
        // them from these ids after a restore.
        insState.putString("driver", driverId);
        insState.putString("codriver", coDriverId);
        insState.putString("company", companyId);
        insState.putString("user", userId);
        insState.putString("aobrd_setting", aobrdSettingId);

        insState.putBoolean("aobrd_status", isAobrd);

        insState.putString("drivers_license_jurisdiction", driversLicenseJurisdiction);

        // Null flags are left out on purpose so restoreFromBundle can tell unknown apart from
        // false.
        if (pcEnabled != null) {
            insState.putBoolean("pc_enabled", pcEnabled);
        }

        if (ymEnabled != null) {
            insState.putBoolean("ym_enabled", ymEnabled);
        }

        if (ctpatEnabled != null) {
            insState.putBoolean("ctpat_enabled", ctpatEnabled);
        }
        
        if (hasDispatchModule != null) {
            insState.putBoolean("dispatch_module", hasDispatchModule);
        }

        if (showDriverLogsViewViolations != null) {
            insState.putBoolean("show_driver_logs_view_violations", showDriverLogsViewViolations);
        }

        if (hasUncertified != null) {
            insState.putBoolean("has_uncertified", hasUncertified);
        }

        if (hasUnidentified != null) {
            insState.putBoolean("has_unidentified", hasUnidentified);
        }

        if (hasDriverDocumentModule != null) {
            insState.putBoolean("driver_document_module", hasDriverDocumentModule);
        }
    }

    /** Get previously saved stuff from a bundle. */
    public void restoreFromBundle(Bundle savedInstanceState) {

        // Ids are overwritten without touching the cached objects, so a copy still present from
        // before keeps being returned until something clears it.
        driverId = savedInstanceState.getString("driver");
        coDriverId = savedInstanceState.getString("codriver");
        companyId = savedInstanceState.getString("company");
        userId = savedInstanceState.getString("user");
        aobrdSettingId = savedInstanceState.getString("aobrd_setting");

        // Reads false when the key is absent.
        isAobrd = savedInstanceState.getBoolean("aobrd_status");

        driversLicenseJurisdiction = savedInstanceState.getString("drivers_license_jurisdiction");

        if (savedInstanceState.containsKey("pc_enabled")) {
            pcEnabled = savedInstanceState.getBoolean("pc_enabled");
        } else {
            pcEnabled = null;
        }

        if (savedInstanceState.containsKey("ym_enabled")) {
            ymEnabled = savedInstanceState.getBoolean("ym_enabled");
        } else {
            ymEnabled = null;
        }

        if (savedInstanceState.containsKey("ctpat_enabled")) {
            ctpatEnabled = savedInstanceState.getBoolean("ctpat_enabled");
        } else {
            ctpatEnabled = null;
        }

        if (savedInstanceState.containsKey("dispatch_module")) {
            hasDispatchModule = savedInstanceState.getBoolean("dispatch_module");
        } else {
            hasDispatchModule = null;
        }

        if (savedInstanceState.containsKey("show_driver_logs_view_violations")) {
            showDriverLogsViewViolations = savedInstanceState.getBoolean("show_driver_logs_view_violations");
        } else {
            showDriverLogsViewViolations = null;
        }

        if (savedInstanceState.containsKey("has_uncertified")) {
            hasUncertified = savedInstanceState.getBoolean("has_uncertified");
        } else {
            hasUncertified = null;
        }

        if (savedInstanceState.containsKey("has_unidentified")) {
            hasUnidentified = savedInstanceState.getBoolean("has_unidentified");
        } else {
            hasUnidentified = null;
        }

        if (savedInstanceState.containsKey("driver_document_module")) {
            hasDriverDocumentModule = savedInstanceState.getBoolean("driver_document_module");
        } else {
            hasDriverDocumentModule = null;
        }
    }

    public void switchDriverToCoDriver() {
        Realm realm = RealmUtil.getDefaultInstance();
        try {
            // Both lookups happen before either setter runs, since setDriver changes driverId and
            // getCoDriver reads coDriverId.
            LocalDriver currentDriver = getDriver(realm);
            LocalDriver currentCoDriver = getCoDriver(realm);

            // switch the driver and co-driver statuses
            setDriver(currentCoDriver);
            setCoDriver(currentDriver);
        } finally {
            realm.close();
        }
    }

    public boolean hasCoDriver() {
        return coDriverId != null;
    }

    /**
     * Returns first and last name joined by one space, either one alone when the other is null,
     * and null when both are null or the driver is null.
     */
    public static String getFullNameForDriver(LocalDriver inLocalDriver) {
        if (inLocalDriver == null) {
            return null;
        }

        String firstName = inLocalDriver.realmGet$firstName();
        String lastName = inLocalDriver.realmGet$lastName();
        if (firstName != null && lastName != null) {
            return firstName + " " + lastName;
        }
        if (firstName != null) {
            return firstName;
        }
        return lastName;
    }

    public LocalDriver getCoDriver(Realm realm) {
        return RealmObjectManager.findByObjectId(realm, LocalDriver.class, coDriverId);
    }

    public LocalCompany getCompany(Realm realm) {
        return RealmObjectManager.findByObjectId(realm, LocalCompany.class, companyId);
    }

    /**
     * Enabled trailers with a non-empty unit id. With a company id the results are limited to that
     * company, hidden ones dropped and duplicates of unit id, plate and company collapsed; without
     * one, trailers of every company come back.
     */
    public ArrayList<LocalTrailer> getCompanyTrailers(Realm realm) {

        RealmQuery<LocalTrailer> query = realm.where(LocalTrailer.class).isNotEmpty("unitId").isNotNull("unitId").equalTo("enabled", true);
        if (companyId != null) {
            query = query.equalTo("belongsToCompany", companyId).notEqualTo("isHidden", true).distinct("unitId", "plate", "belongsToCompany");
        }
        // Results are detached copies, sorted with LocalEquipment.comparator, so the caller may
        // close the Realm afterwards.
        ArrayList<LocalTrailer> equipmentArrayList = (ArrayList<LocalTrailer>) realm.copyFromRealm(query.findAll());
        Collections.sort(equipmentArrayList, LocalEquipment.comparator);
        return equipmentArrayList;
    }

    /**
     * Same filter as the one-argument overload, further limited by the group built below.
     */
    public ArrayList<LocalTrailer> getCompanyTrailers(Realm realm, final String[] trailerId) {

        RealmQuery<LocalTrailer> query = realm.where(LocalTrailer.class).isNotEmpty("unitId").isNotNull("unitId").equalTo("enabled", true);
        if (companyId != null) {
            query = query.equalTo("belongsToCompany", companyId).notEqualTo("isHidden", true).distinct("unitId", "plate", "belongsToCompany");
        }

        // non-temporary trailers, plus the given temporary ones
        query.beginGroup();
        query = query.equalTo("isTemporary", false);

        // The or() branch is added only for a non-empty array; with a null or empty array just
        // non-temporary trailers remain.
        if(trailerId != null && trailerId.length > 0){
            query = query.or().in("uuid", trailerId);
        }
        query.endGroup();
        ArrayList<LocalTrailer> equipmentArrayList = (ArrayList<LocalTrailer>) realm.copyFromRealm(query.findAll());
        Collections.sort(equipmentArrayList, LocalEquipment.comparator);
        return equipmentArrayList;
    }

    /**
     * Unlike the trailer queries, hidden vehicles are excluded even when no company id is set.
     */
    public ArrayList<LocalVehicle> getCompanyVehicles(Realm realm) {
        RealmQuery<LocalVehicle> query = realm.where(LocalVehicle.class).isNotEmpty("unitId")
                .isNotNull("unitId").equalTo("enabled", true).notEqualTo("isHidden", true);
        if (companyId != null) {
            query = query
                    .equalTo("belongsToCompany", companyId)
                    .notEqualTo("isHidden", true)
                    .distinct("unitId", "plate", "belongsToCompany");
        }
        ArrayList<LocalVehicle> equipmentArrayList = (ArrayList<LocalVehicle>) realm.copyFromRealm(query.findAll());
        Collections.sort(equipmentArrayList, LocalEquipment.comparator);
        return equipmentArrayList;
    }

    /**
     * The stored userId wins; otherwise the driver is reloaded if needed and its user id is used.
     */
    public String getCurrentUserId() {
        if (this.userId != null) {
            return userId;
        }
        updateCachedDriver();
        if (cachedDriver != null) {
            return cachedDriver.realmGet$user();
        }
        return null;
    }

    /**
     * Returns 0 when there is no driver; isCycle10Hours and isShortHaulCycle rely on 0 matching
     * neither of their values.
     */
    public int getDriverHourCycleCanadaInt() {
        updateCachedDriver();
        if (cachedDriver != null) {
            return cachedDriver.getHourCycleCanadaInt();
        }
        return 0;
    }

    public int getDriverHourCycleUSAInt() {
        updateCachedDriver();
        if (cachedDriver != null) {
            return cachedDriver.getHourCycleUSAInt();
        }
        return 0;
    }

    /**
     * Reloads the cached driver, co-driver, company and modules from the database (refresh) and
     * then runs the callback, if any.
     */
    public void getCycleState(Runnable callback, Context context, boolean refresh) {
        // Each update method refills only caches that are null, so refresh does not replace copies
        // already held.
        if (refresh) {
            updateCachedDriver();
            updateCachedCoDriver();
            updateCachedCompany();
            updateCachedSubscription();
            updateCachedDriverModule();
        }
        // The callback runs synchronously on the caller's thread after the reloads.
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * Keeps the weigh-station bypass error for the settings screen.
     */
    public void savePridatraError(Realm realm, String message) {
        LocalGeneral.putString("pridatraError", message);
    }

    public LocalDriver getDriver(Realm realm) {
        return RealmObjectManager.findByObjectId(realm, LocalDriver.class, driverId);
    }

    /**
     * Reads the driver from the database on every call rather than from cachedDriver, so it
     * reflects the stored record; no driver means false.
     */
    public boolean isDriverExempt() {
        Realm realm = RealmUtil.getDefaultInstance();
        try {
            LocalDriver localDriver = getDriver(realm);
            if (localDriver != null && localDriver.realmGet$objectId() != null) {
                return localDriver.realmGet$exempt();
            } else {
                return false;
            }
        } finally {
            realm.close();
        }

    }

    /**
     * setDriver fills cachedDriverFullName, so the fallback below is reached only when a driver
     * exists without that name set.
     */
    public String getDriverFullName() {
        if (cachedDriverFullName != null) {
            return cachedDriverFullName;
        }
        updateCachedDriver();
        if (cachedDriver != null) {
            return getFullNameForDriver(cachedDriver);
        }
        return null;
    }

    /**
     * The flag set by setCompany or a bundle restore wins; otherwise a cached subscription
     * decides, and false when neither is available.
     */
    public boolean hasDispatchModule() {
        if (hasDispatchModule != null) {
            return hasDispatchModule;
        }
        updateCachedSubscription();
        if (cachedSubscription != null) {
            return cachedSubscription.realmGet$dispatchModule();

        }
        return false;
    }

    public boolean hasDriverDocumentModule() {
        if (hasDriverDocumentModule != null) {
            return hasDriverDocumentModule;
        }
        updateCachedSubscription();
        if (cachedSubscription != null) {
            return cachedSubscription.realmGet$driverDocumentModule();

        }
        return false;
    }


    /**
     * Recomputes through updateHasUncertified first; false when the value is still unknown, as
     * happens with no driver found.
     */
    public boolean hasUncertifiedLogs() {
        updateHasUncertified();
        if (hasUncertified != null) {
            return hasUncertified.booleanValue();
        }

        return false;
    }

    /**
     * Queries when the value is unknown or RealmUtil.isOpen() holds; with no current driver the
     * previous value is kept.
     */
    public void updateHasUncertified() {
        if (hasUncertified == null || RealmUtil.isOpen()) {
            Realm realm = RealmUtil.getDefaultInstance();
            try {
                LocalDriver localDriver = getDriver(realm);
                if (localDriver != null) {
                    hasUncertified = DatabaseUtil.getUncertifiedRecordsQuery(realm, localDriver).size() > 0;
                }
            } finally {
                realm.close();
            }
        }
    }

    /**
     * An empty id list returns a plain empty list without a query; otherwise the live results stay
     * tied to the caller's Realm and are valid only while it is open.
     */
    public AbstractList<LocalJobAction> getActiveJobActions(Realm realm) {
        if (jobActionIds.isEmpty()) {
            return new ArrayList<>(0);
        }
        RealmQuery<LocalJobAction> query = realm.where(LocalJobAction.class)
                .in("objectId", jobActionIds.toArray(new String[0]));
        return query.findAll();
    }

    /**
     * A null list clears the ids, leaving no active job actions.
     */
    public void setActiveJobActions(RealmList<LocalJobAction> jobActions) {
        jobActionIds.clear();
        if (jobActions != null) {
            for (LocalJobAction jobAction : jobActions) {
                jobActionIds.add(jobAction.realmGet$objectId());
            }
        }
    }

    /**
     * A cached module is returned without checking that it still belongs to driverId; setDriver
     * clears it on each driver change. When the driver exists but has no module, the cache stays
     * null and the next call queries again.
     */
    public LocalDriverModule getDriverModule() {
        if (cachedDriverModule != null) {
            return cachedDriverModule;
        }
        Realm localRealm = RealmUtil.getDefaultInstance();
        try {
            LocalDriver localDriver = getDriver(localRealm);
            if (localDriver != null && localDriver.realmGet$objectId() != null) {
                LocalDriverModule localDriverModule = localRealm.where(LocalDriverModule.class).equalTo("driver", localDriver.realmGet$objectId()).findFirst();
                if (localDriverModule != null) {
                    cachedDriverModule = localRealm.copyFromRealm(localDriverModule);
                }

            } else {
                cachedDriverModule = null;
            }
            return cachedDriverModule;
        } finally {
            localRealm.close();
        }
    }

    /**
     * Same lookup rules as getDriverModule, applied to the log driver module and its own cache.
     */
    public LocalLogDriverModule getLogDriverModule() {
        if (cachedLogDriverModule != null) {
            return cachedLogDriverModule;
        }
        Realm realm = RealmUtil.getDefaultInstance();
        try {
            LocalDriver localDriver = getDriver(realm);
            if (localDriver != null && localDriver.realmGet$objectId() != null) {
                LocalLogDriverModule localLogDriverModule = realm.where(LocalLogDriverModule.class).equalTo("driver", localDriver.realmGet$objectId()).findFirst();
                if (localLogDriverModule != null) {
                    cachedLogDriverModule = realm.copyFromRealm(localLogDriverModule);
                }
            } else {
                cachedLogDriverModule = null;
            }
            return cachedLogDriverModule;
        } finally {
            realm.close();
        }
    }

    /**
     * Differs from getCompanyModule only when no company id is set: it then returns a copy of the
     * first company module found, of any company, without caching it, so each such call queries
     * again.
     */
    public LocalCompanyModule getCompanyModuleAggressive() {
        if (cachedCompanyModule != null) {
            return cachedCompanyModule;
        }
        Realm localRealm = RealmUtil.getDefaultInstance();
        try {
            // Look for the one associated with the current company.
            String companyId = this.companyId;
            if (companyId != null && !companyId.isEmpty()) {
                LocalCompanyModule localCompanyModule = localRealm.where(LocalCompanyModule.class).equalTo("belongsToCompany", companyId).findFirst();
                if (localCompanyModule != null) {
                    cachedCompanyModule = localRealm.copyFromRealm(localCompanyModule);
                }

            } else {
                // If the company is null, then just find the first one (not cached).
                LocalCompanyModule localCompanyModule = localRealm.where(LocalCompanyModule.class).findFirst();
                if (localCompanyModule != null) {
                    return localRealm.copyFromRealm(localCompanyModule);
                }
            }
            return cachedCompanyModule;
        } finally {
            localRealm.close();
        }
    }

    /**
     * With no company id this returns null and clears the cache; a company with no module also
     * yields null.
     */
    public LocalCompanyModule getCompanyModule() {
        if (cachedCompanyModule != null) {
            return cachedCompanyModule;
        }
        Realm localRealm = RealmUtil.getDefaultInstance();
        try {
            // Look for the one associated with the current company.
            String companyId = this.companyId;
            if (companyId != null && !companyId.isEmpty()) {
                LocalCompanyModule localCompanyModule = localRealm.where(LocalCompanyModule.class).equalTo("belongsToCompany", companyId).findFirst();
                if (localCompanyModule != null) {
                    cachedCompanyModule = localRealm.copyFromRealm(localCompanyModule);
                }

            } else {
                // If the company is null, return null.
                cachedCompanyModule = null;
            }
            return cachedCompanyModule;
        } finally {
            localRealm.close();
        }
    }

    /**
     * The current vehicle is identified by the unit id and plate stored in LocalGeneral plus
     * companyId; without a unit id there is no vehicle. The result is bound to the caller's Realm.
     */
    public LocalVehicle getVehicle(Realm realm) {
        LocalGeneral localGeneral = LocalGeneral.INSTANCE;
        final String unitId = localGeneral.getVehicleUnitId();
        final String plate = localGeneral.getVehiclePlate();
        if (unitId == null) {
            return null;
        }
        return LocalEquipment.findByUnitId(realm, unitId, plate, companyId, LocalVehicle.class);
    }

    /**
     * Returns 0 when no vehicle matches, the same as a zero offset.
     */
    public double getVehicleOdometerOffset() {
        Realm localRealm = RealmUtil.getDefaultInstance();
        try {
            LocalVehicle localVehicle = getVehicle(localRealm);
            if (localVehicle == null) {
                return 0;
            }
            return localVehicle.realmGet$odometerOffset();
        } finally {
            if (localRealm != null) localRealm.close();
        }
    }

    public boolean isShipmentIdHidden(){
        Realm localRealm = RealmUtil.getDefaultInstance(true);
        try {
            LocalVehicle localVehicle = getVehicle(localRealm);
            if (localVehicle == null) {
                return false;
            }
            return localVehicle.realmGet$isShipmentIdHidden();
        } finally {
            if (localRealm != null) {
                localRealm.close();
            }
        }
    }


    /** Whether the current company uses an odometer offset. */
    public boolean canUseOdometerOffset(){

        // Stays false when no company is found.
        boolean canDisable = false;
        Realm mRealmVin = null;
        try{
            mRealmVin = RealmUtil.getDefaultInstance();

            LocalCompany localCompany = getCompany(mRealmVin);
            if (localCompany != null) {
                canDisable = localCompany.realmGet$useOdometerOffset();
            }
        }finally{
            if(mRealmVin!=null){
                mRealmVin.close();
            }
        }
        return canDisable;
    }

    /**
     * Goes through setCoDriver so the result is a detached copy. If the id has no matching row,
     * setCoDriver(null) clears coDriverId as well.
     */
    public void updateCachedCoDriver() {
        if (cachedCoDriver == null && coDriverId != null) {
            Realm localRealm = RealmUtil.getDefaultInstance();
            try {
                setCoDriver(getCoDriver(localRealm));
            } finally {
                localRealm.close();
            }
        }
    }

    /**
     * Reloads the AOBRD setting by aobrdSettingId through setAobrdSetting, which also recomputes
     * isAobrd, when cachedSubscription is null and a setting id is known.
     */
    public void updateCachedSubscription() {
        if (cachedSubscription == null && aobrdSettingId != null) {
            Realm localRealm = RealmUtil.getDefaultInstance();
            try {
                setAobrdSetting(RealmObjectManager.findByObjectId(localRealm, LocalAOBRDSetting.class, aobrdSettingId));
            } finally {
                localRealm.close();
            }
        }
    }

    /**
     * Goes through setCompany, so a reload also rewrites the GPS frequency and thresholds in
     * LocalGeneral; an id with no matching row clears companyId and the company flags.
     */
    public void updateCachedCompany() {
        if (cachedCompany == null && companyId != null) {
            Realm localRealm = RealmUtil.getDefaultInstance();
            try {
                setCompany(getCompany(localRealm));
            } finally {
                localRealm.close();
            }
        }
    }

    /**
     * Goes through setDriver, so a reload repeats its side effects. An id with no matching row
     * calls setDriver(null), which signs the session out, resets chat and logs out of Pridatra.
     */
    public void updateCachedDriver() {
        if (cachedDriver == null && driverId != null) {
            Realm localRealm = RealmUtil.getDefaultInstance();
            try {
                setDriver(getDriver(localRealm));
            } finally {
                localRealm.close();
            }
        }
    }

    /**
     * Loads the module for driverId directly, without the driver lookup getDriverModule performs.
     */
    public void updateCachedDriverModule() {
        if (cachedDriverModule == null && driverId != null) {
            Realm localRealm = RealmUtil.getDefaultInstance();
            try {
                LocalDriverModule localDriverModule = localRealm.where(LocalDriverModule.class).equalTo("driver", driverId).findFirst();
                if (localDriverModule != null) {
                    cachedDriverModule = localRealm.copyFromRealm(localDriverModule);
                }

            } finally {
                localRealm.close();
            }
        }
    }

    /**
     * wasVehicleJustSaved forces a reload even when a copy is held. A lookup that finds nothing
     * keeps the old copy, and a missing unit id leaves the cache unchanged.
     */
    public void updateCachedVehicle(boolean wasVehicleJustSaved) {
        if (cachedVehicle != null && !wasVehicleJustSaved) {
            return;
        }

        LocalGeneral localGeneral = LocalGeneral.INSTANCE;
        final String unitId = localGeneral.getVehicleUnitId();
        final String plate = localGeneral.getVehiclePlate();
        if (unitId == null) {
            return;
        }
        Realm localRealm = RealmUtil.getDefaultInstance();
        try {
            LocalVehicle localVehicle = LocalEquipment.findByUnitId(localRealm, unitId, plate, companyId, LocalVehicle.class);
            if (localVehicle != null) {
                cachedVehicle = localRealm.copyFromRealm(localVehicle);
            }
        } finally {
            localRealm.close();
        }
    }

    public void clearCachedVehicle() {
        cachedVehicle = null;
        // only reload when a Realm instance is already open
        RealmConfiguration defaultConfiguration = Realm.getDefaultConfiguration();
        // Realm.getLocalInstanceCount counts instances open on the calling thread, so the reload
        // happens only when this thread already holds one.
        if (defaultConfiguration != null && Realm.getLocalInstanceCount(defaultConfiguration) > 0) {
            updateCachedVehicle(false);
        }
    }

    /**
     * Same copy rule as setDriver, with no side effects beyond the id and the copy.
     */
    public void setCoDriver(LocalDriver coDriver) {
        if (coDriver != null) {
            coDriverId = coDriver.realmGet$objectId();
            if (coDriver instanceof RealmObjectProxy) {
                cachedCoDriver = RealmObject.getRealm(coDriver).copyFromRealm(coDriver);
            } else {
                cachedCoDriver = coDriver;
            }

        } else {
            coDriverId = null;
            cachedCoDriver = null;
        }
    }

    public void setCompany(LocalCompany company) {
        if (company != null) {
            companyId = company.realmGet$objectId();

            LocalGeneral localGeneral = LocalGeneral.INSTANCE;
            long frequencyMillis = company.realmGet$gpsFrequency();
            // Default to 5 minutes if the company doesn't have it set up yet.
            if (frequencyMillis == 0) {
                // In milliseconds, and written to LocalGeneral under gpsFrequency.
                frequencyMillis = 300000;
            }
            localGeneral.putLong(frequencyMillis, "gpsFrequency");

            LocalDrivingBehaviourSetting localDrivingBehaviourSetting = company.realmGet$localDrivingBehaviourSetting();
            // Without a driving-behaviour setting the thresholds are removed, so values from a
            // previous company do not linger.
            if (localDrivingBehaviourSetting != null) {
                localGeneral.putInt(localDrivingBehaviourSetting.realmGet$thresholdAccelerating(), "thresholdAccelerating");
                localGeneral.putInt(localDrivingBehaviourSetting.realmGet$thresholdBraking(), "thresholdBraking");
                localGeneral.putInt(localDrivingBehaviourSetting.realmGet$thresholdCornering(), "thresholdCornering");
            } else {
                localGeneral.getEditor()
                        .remove("thresholdAccelerating")
                        .remove("thresholdBraking")
                        .remove("thresholdCornering")
                        .apply();
            }


            // Runs before the company copy, and also recomputes isAobrd against the paired
            // hardware.
            setAobrdSetting(company.realmGet$localAOBRDSetting());


            // The company and subscription copies are taken only for managed input; an unmanaged
            // company leaves cachedCompany as it was, while the flags below are set for either
            // kind.
            if (company instanceof RealmObjectProxy) {
                Realm mRealm = RealmObject.getRealm(company);
                cachedCompany = mRealm.copyFromRealm(company);
                LocalSubscription localSubscription = company.realmGet$localSubscription();
                if (localSubscription != null) {
                    cachedSubscription = mRealm.copyFromRealm(localSubscription);
                }
            }
            ctpatEnabled = company.realmGet$ctpat();
            // Without a subscription the two module flags keep their previous values.
            LocalSubscription localSubscription = company.realmGet$localSubscription();
            if (localSubscription != null) {
                hasDispatchModule = localSubscription.realmGet$dispatchModule();

                hasDriverDocumentModule = localSubscription.realmGet$driverDocumentModule();
            }
        } else {
            // Clears the AOBRD setting too, which recomputes isAobrd with no setting id.
            companyId = null;
            setAobrdSetting(null);
            cachedCompany = null;
            cachedSubscription = null;
            ctpatEnabled = null;
            hasDispatchModule = null;

            hasDriverDocumentModule = null;
        }
    }

    /**
     * An unmanaged setting updates only the id and keeps the previous cachedAOBRDSetting.
     */
    public void setAobrdSetting(LocalAOBRDSetting localAOBRDSetting) {
        if (localAOBRDSetting != null) {
            aobrdSettingId = localAOBRDSetting.realmGet$objectId();
            if (localAOBRDSetting instanceof RealmObjectProxy) {
                Realm realm = RealmObject.getRealm(localAOBRDSetting);
                cachedAOBRDSetting = realm.copyFromRealm(localAOBRDSetting);
            }
        } else {
            aobrdSettingId = null;
            cachedAOBRDSetting = null;
        }

        // Every call, null included, opens the default Realm to recompute isAobrd against the
        // hardware matching the stored serial; try-with-resources closes it.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalGeneral localGeneral = LocalGeneral.INSTANCE;
            LocalELDHardware localELDHardware = LocalELDHardware.findHardwareBySerial(realm, localGeneral.getEldHardwareSerial());
            updateAobrdStatus(realm, localELDHardware);
        }
    }

    public void saveTripPromptClickTime(long time) {
        tripPromptClickTime = time;
    }

    public void disableTripPromptReset() {
        tripPromptResetDisabled = true;
    }

    /**
     * true stores the reset flag and clears the show time. false stores false and stamps the show
     * time only if none is recorded, so repeated calls keep the earliest time.
     */
    public void setBreakDialogNeedOrReset(boolean needsReset) {
        LocalGeneral.INSTANCE.putBoolean("RESET_30_MINUTE_DIALOG", needsReset);
        if (needsReset) {
            timeOfSevenHourDialogShow = 0;
            return;
        }
        if (timeOfSevenHourDialogShow == 0) {
            timeOfSevenHourDialogShow = SwitchboardUtilKt.getValidSystemTime();
        }
    }

    public void updateAobrdStatus(Realm realm, LocalELDHardware localELDHardware) {
        boolean cachedAobrdStatus = false;
        LocalAOBRDSetting localAOBRDSetting;
        // Real hardware, meaning any serial other than NO_SERIAL, together with a known setting
        // requires both to enable AOBRD. A hardware record must have a non-null serial. Example:
        // setting on and hardware off gives false.
        if (localELDHardware != null && !localELDHardware.realmGet$serial().equals("NO_SERIAL")
                && (localAOBRDSetting = RealmObjectManager.findByObjectId(realm, LocalAOBRDSetting.class, aobrdSettingId)) != null) {
            cachedAobrdStatus = localAOBRDSetting.realmGet$aobrdEnabled() && localELDHardware.realmGet$aobrdEnabled();
        } else {
            // Without usable hardware the setting alone decides; with no setting, the driver's
            // newest ELD event by eventDateTime; with none of these, false.
            localAOBRDSetting = RealmObjectManager.findByObjectId(realm, LocalAOBRDSetting.class, aobrdSettingId);
            if (localAOBRDSetting != null) {
                cachedAobrdStatus = localAOBRDSetting.realmGet$aobrdEnabled();
            } else if (driverId != null) {
                LocalELDEvent eldEvent = realm.where(LocalELDEvent.class).equalTo("driver", driverId).sort("eventDateTime", Sort.DESCENDING).findFirst();
                if (eldEvent != null) {
                    cachedAobrdStatus = eldEvent.realmGet$aobrdEnabled();
                }
            }
        }

        isAobrd = cachedAobrdStatus;
    }

    /**
     * The arguments are positional booleans in an order that differs from the field declarations
     * and from setSplitSleeperTriggers, so callers must follow this signature exactly.
     */
    public void setContinueSplitSleeperTriggers(boolean continueTwoEightOffDuty, boolean continueTwoEightSplitSleeper, boolean continueEightTwoSplitSleeper, boolean continueSevenThreeSplitSleeper, boolean continueThreeSevenSplitSleeper, boolean continueThreeSevenOffDuty) {
        this.continueTwoEightOffDuty = continueTwoEightOffDuty;
        this.continueThreeSevenOffDuty = continueThreeSevenOffDuty;
        this.continueTwoEightSplitSleeper = continueTwoEightSplitSleeper;
        this.continueEightTwoSplitSleeper = continueEightTwoSplitSleeper;
        this.continueSevenThreeSplitSleeper = continueSevenThreeSplitSleeper;
        this.continueThreeSevenSplitSleeper = continueThreeSevenSplitSleeper;
    }

    public void setSplitSleeperTriggers(boolean eightTwoSplit, boolean twoEightSplit, boolean sevenThreeSplit, boolean threeSevenSplit, boolean threeSevenOffDuty) {
        this.threeSevenSplit = threeSevenSplit;
        this.sevenThreeSplit = sevenThreeSplit;
        this.eightTwoSplit = eightTwoSplit;
        this.twoEightSplit = twoEightSplit;
        this.threeSevenOffDuty = threeSevenOffDuty;
    }

    public void setLastValidNonZeroOdometer(double lastValidNonZeroOdometer) {
        // flag a decreasing odometer
        if (lastValidNonZeroOdometer < this.lastValidNonZeroOdometer && lastValidNonZeroOdometer != 0) {
            // The flag stays set in LocalGeneral; nothing here clears it.
            LocalGeneral.INSTANCE.putBoolean("ODOMETER_LESS_THAN_PREVIOUS", true);
        }
        // The value is stored even when it is lower or 0. A 0 never raises the flag but becomes
        // the new baseline. Example: stored 1000, then 990 sets the flag; then 0 raises nothing
        // and makes 0 the baseline, so a later 990 raises nothing either.
        this.lastValidNonZeroOdometer = lastValidNonZeroOdometer;
    }

    /**
     * Loads the vehicle only when none is cached, so a copy already held is used without checking
     * the stored unit id.
     */
    public String getVinFromVehicle() {
        updateCachedVehicle(false);
        if (cachedVehicle != null) {
            return cachedVehicle.realmGet$vin();
        }
        return null;
    }

    public void addToGnxConnectionDebugList(String message) {
        if (gnxConnectionDebugList != null) {
            // keep the list bounded
            if (gnxConnectionDebugList.size() >= 100) {
                // Once 100 entries are present the whole list is dropped, not just the oldest
                // entry, so it holds 1 to 100 entries after any add.
                gnxConnectionDebugList.clear();
            }
            long currentTime = SwitchboardUtilKt.getValidSystemTime();
            // The timestamp uses the default locale's date-time format.
            gnxConnectionDebugList.add(DateFormat.getDateTimeInstance().format(new Date(currentTime)) + ": " + message);
        }
    }

    /** Adds 10 to the key's confidence when strongly confirmed, 1 otherwise. */
    public void updateConfidenceMap(String key, boolean strongConfirmation) {
        // A new key starts at 1 whatever strongConfirmation says. Example: a new key gives 1, a
        // weak confirmation then 2, a strong one then 12. Stored values must be Integer because
        // the existing value is cast back.
        if (confidenceMap == null) {
            confidenceMap = new HashMap();
        }
        if (confidenceMap.containsKey(key)) {
            int confidence = (Integer) confidenceMap.get(key);
            if (strongConfirmation) {
                confidence += 10;
                confidenceMap.put(key, confidence);
                return;
            }
            confidenceMap.put(key, confidence + 1);
            return;
        }
        confidenceMap.put(key, 1);
    }

    public String getDriverId() {
        return driverId;
    }

    public String getCoDriverId() {
        return coDriverId;
    }

    /** The signed-in driver's id, or after a sign-out the id of the driver who signed out. */
    public String getCachedDriverId() {
        return cachedDriverId;
    }

    public LocalDriver getCachedDriver() {
        updateCachedDriver();
        return cachedDriver;
    }

    public LocalDriver getCachedCoDriver() {
        updateCachedCoDriver();
        return cachedCoDriver;
    }

    public LocalCompany getCachedCompany() {
        updateCachedCompany();
        return cachedCompany;
    }

    public LocalVehicle getCachedVehicle() {
        updateCachedVehicle(false);
        return cachedVehicle;
    }

    public Boolean getPcEnabled() {
        return pcEnabled;
    }

    public Boolean getYmEnabled() {
        return ymEnabled;
    }

    public Boolean getCtpatEnabled() {
        return ctpatEnabled;
    }

    public boolean getBtConnectionStatus() {
        return btConnectionStatus;
    }

    public boolean getThreeSevenSplit() {
        return threeSevenSplit;
    }

    public boolean getSevenThreeSplit() {
        return sevenThreeSplit;
    }

    public boolean getEightTwoSplit() {
        return eightTwoSplit;
    }

    public boolean getTwoEightSplit() {
        return twoEightSplit;
    }

    public boolean getThreeSevenOffDuty() {
        return threeSevenOffDuty;
    }

    /** True while the driver's current duty status is driving. */
    public boolean isDriving() {
        // Returns false when no application context exists.
        Context context = SwitchboardApplication.getContext();
        return context != null && HTLService.getAccess(context).currentDutyStatus == DutyStatusTypeEnum.DRIVING;
    }

    /** Runs the transaction on the default Realm in the background, then onSuccess or onError. */
    public void saveDefaultInstance(Realm.Transaction transaction, Realm.Transaction.OnError onError, Realm.Transaction.OnSuccess onSuccess) {
        // Realm delivers onSuccess and onError on the calling thread, which needs a Looper; the
        // calling Realm is closed as soon as the task is queued.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransactionAsync(transaction, onSuccess, onError);
        }
    }

    public long getLastENGINE_ON() {
        return lastENGINE_ON;
    }

    public long getLastENGINE_OFF() {
        return lastENGINE_OFF;
    }

    public long getLastIGNITION_ON() {
        return lastIGNITION_ON;
    }

    public long getLastIGNITION_OFF() {
        return lastIGNITION_OFF;
    }

    public long getLastPOWER_ON() {
        return lastPOWER_ON;
    }

    public long getLastPOWER_OFF() {
        return lastPOWER_OFF;
    }

    public double getLastValidNonZeroOdometer() {
        return lastValidNonZeroOdometer;
    }

    public long getLastTimeAboveZeroSpeed() {
        return lastTimeAboveZeroSpeed;
    }

    public void setLastTimeAboveZeroSpeed(long lastTimeAboveZeroSpeed) {
        this.lastTimeAboveZeroSpeed = lastTimeAboveZeroSpeed;
    }

    public void setEcm5minsAgo(HalEcm ecm5minsAgo) {
        this.ecm5minsAgo = ecm5minsAgo;
    }

    public long getLastEcm5minsAgoTime() {
        return lastEcm5minsAgoTime;
    }

    public void setLastEcm5minsAgoTime(long lastEcm5minsAgoTime) {
        this.lastEcm5minsAgoTime = lastEcm5minsAgoTime;
    }

    public void setEldLastSyncDateTime(long eldLastSyncDateTime) {
        this.eldLastSyncDateTime = eldLastSyncDateTime;
    }

    public void setEldLastSyncValues(String eldLastSyncValues) {
        this.eldLastSyncValues = eldLastSyncValues;
    }

    public void setLastLoggingSyncTime(long lastLoggingSyncTime) {
        this.lastLoggingSyncTime = lastLoggingSyncTime;
    }

    public void setLastLoggingSpeed(double lastLoggingSpeed) {
        this.lastLoggingSpeed = lastLoggingSpeed;
    }

    public void setLastLoggingOdometer(double lastLoggingOdometer) {
        this.lastLoggingOdometer = lastLoggingOdometer;
    }

    public void setLastLoggingEngineHours(double lastLoggingEngineHours) {
        this.lastLoggingEngineHours = lastLoggingEngineHours;
    }

    public void setLastLoggingRpm(int lastLoggingRpm) {
        this.lastLoggingRpm = lastLoggingRpm;
    }

    public long getGnxLastNonRepeatReceiveTime() {
        return gnxLastNonRepeatReceiveTime;
    }

    public void setGnxLastNonRepeatReceiveTime(long gnxLastNonRepeatReceiveTime) {
        this.gnxLastNonRepeatReceiveTime = gnxLastNonRepeatReceiveTime;
    }

    public double getGnxLastNonRepeatOdometer() {
        return gnxLastNonRepeatOdometer;
    }

    public void setGnxLastNonRepeatOdometer(double gnxLastNonRepeatOdometer) {
        this.gnxLastNonRepeatOdometer = gnxLastNonRepeatOdometer;
    }

    public double getGnxLastNonRepeatTotalHours() {
        return gnxLastNonRepeatTotalHours;
    }

    public void setGnxLastNonRepeatTotalHours(double gnxLastNonRepeatTotalHours) {
        this.gnxLastNonRepeatTotalHours = gnxLastNonRepeatTotalHours;
    }

    /** True when the driver's Canada hour cycle is a 10-hour cycle value. */
    public boolean isCycle10Hours() {
        return getDriverHourCycleCanadaInt() == 10;
    }

    /** Saves the record for vehicle unit vid in the background and tells the callback. */
    public static void invokeSaveVehicleRecordTask(VehicleRecord record, String vid, BaseParseSaveCallback<VehicleRecord> callback, String tag) {
        // A null vid leaves the vehicle field untouched.
        if (vid != null) {
            record.put("vehicle", vid);
        }
        record.saveInBackground(e -> {
            if (callback != null) {
                // The callback gets null on success or the exception wrapped with the tag; with a
                // null callback the result is not reported.
                callback.done(record, e == null ? null : new BaseParseExceptionBundle(e, tag));
            }
        });
    }
}
