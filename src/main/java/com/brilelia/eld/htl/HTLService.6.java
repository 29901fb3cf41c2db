package com.brilelia.eld.htl;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import androidx.emoji2.text.MetadataRepo;
import com.priratia.wqlib.WherequbeService$1;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.BluetoothCrashResolver;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.hal.controller.ELDController;
import com.brilelia.eld.model.events.ELDTimerInformation;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.service.foregroundService.BluetoothScanForegroundService;
import com.brilelia.eld.singleton.HardwareSettings;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.ParseUploadsTracker;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import io.realm.Realm;
import io.sentry.Scopes$$ExternalSyntheticLambda0;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class HTLService extends ContextWrapper implements CurrentLocationTracker.OnCountryChangedListener {

    public static final HashSet<String> pushedToParseFileNamesSet = new HashSet<>();

    public ELDController btController;
    public HalEcm htlECM;
    public HalGps htlGPS;
    public HalGps deviceGPS;
    public long gpsReceivedAt;
    public long deviceGPSReceivedAt; //time (in ms) when deviceGPS was received

    public final HashMap mapEngineModuleConnectivityStatus;
    public ELDTimerInformation currentTimer;
    public ELDTimerInformation currentTimerCo;
    public long lastDutyChangeTime;
    public long lastDutyChangeTimeNonRepeat;

    /**
     * @see #getLocationStatus(boolean)
     */
    public boolean isPositionMalfunctionRegisteredToday = false;

    /**
     * True if the driver has exceeded the allowable personal conveyance distance.
     */
    public boolean hasExceededAllowablePCDistance = false;

    public final MetadataRepo connectionHistory;

    public DutyStatusTypeEnum currentDutyStatus;
    public DutyStatusTypeEnum currentUDDutyStatus;

    // Special driving status for PC and YM
    public ELDSpecialStatusEnum specialDrivingStatus;
    public boolean boundedBluetoothScanService = false;
    public final WherequbeService$1 BluetoothScanServiceConnection;

    public long ecmLastGetTime = 0L; // Represents the last time we successfully polled for the ECM values

    public final Intent loggedOutLocationsIntent;
    public VehicleTrackingReceiver loggedOutLocationsAlarmReceiver;
    public boolean loggedOutLocationsAlarmReceiverRegistered;

    public boolean initialReadingsSet;
    public BluetoothCrashResolver mBluetoothCrashResolver;

    public final Handler ignitionStabilityHandler;

    /**
     * @see IgnitionTransition
     */
    public final LinkedList<IgnitionTransition> ignitionQueue; // Queue of recent ignition transitions

    public Scopes$$ExternalSyntheticLambda0 pendingIgnitionStabilityCheck = null; //runnable for the most recent ignition event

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
                Object objConnectionStatus = mapEngineModuleConnectivityStatus.get("engineModuleConnectivityStatus");
                // Only String values are taken; any other type leaves the field unset.
                if (objConnectionStatus instanceof String) {
                    localEtr.engineModuleConnectivityStatus = objConnectionStatus.toString();
                }
                Object objTotalVehicleKm = mapEngineModuleConnectivityStatus.get("totalVehicleKm");
                if (objTotalVehicleKm != null) {
                    // The value is parsed from its string form, so a non-numeric value throws
                    // NumberFormatException and aborts the whole record through the outer catch.
                    localEtr.totalVehicleKm = Double.parseDouble(String.valueOf(objTotalVehicleKm));
                }

                Object objEnabledConnectionStatus = mapEngineModuleConnectivityStatus.get("enabledConnectionStatus");
                if (objEnabledConnectionStatus != null) {
                    localEtr.enabledConnectionStatus = Boolean.parseBoolean(String.valueOf(objEnabledConnectionStatus));
                }

                // Unlike the other numeric fields, a bad dateTime is only logged and the record is
                // still stored without it.
                try {
                    Object objectDateTime = mapEngineModuleConnectivityStatus.get("dateTime");
                    if (objectDateTime != null) {
                        localEtr.dateTime = Long.parseLong(String.valueOf(objectDateTime));
                    }
                } catch (NumberFormatException nfe) {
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
                    // Null characters are removed from the device id before it is stored as the
                    // serial number.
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
                // Manual connect and disconnect times are read and then reset to zero, so each
                // value goes into exactly one status record; a later call records zero until they
                // are set again.
                final long cachedConnectTime = parsePersistor.manualConnectBtTime;
                final long cachedDisconnectTime = parsePersistor.manualDisconnectBtTime;
                parsePersistor.manualConnectBtTime = 0L;
                parsePersistor.manualDisconnectBtTime = 0L;

                localEtr.manualConnectBtTime = cachedConnectTime;
                localEtr.manualDisconnectBtTime = cachedDisconnectTime;

                final ArrayList<String> cachedBtScanListTime = parsePersistor.btScanList;
                // The record's scan list is cleared before the cached list is copied in, so it
                // holds only the current cached entries.
                localEtr.btScanList.clear();
                if (cachedBtScanListTime != null) {
                    localEtr.btScanList.addAll(cachedBtScanListTime);
                }

                localEtr.connectedBTName = getDeviceName();

                // The insert runs asynchronously, so this method returns before the record is
                // stored and the upload request below may run before the insert completes.
                realm.executeTransactionAsync(r -> r.insert(localEtr), null, null);
            } catch (Throwable throwable) {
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

        // Runs whether or not the record was stored.
        ParsePersistor.newReasonForUpload("HTLService -> generateEngineModuleConnectivityStatus() -> isForceUpdate FALSE");
        ParseUploadsTracker.INSTANCE.nonUserInitiatedCountUpload(null, false);
    }

    public String getDeviceName() {
        return btController != null ? btController.getDeviceName() : null;
    }

    public double getCurrentOdometer() {
        return htlECM.getOdometer(false);
    }

    public DutyStatusTypeEnum getCurrentDutyStatus() {
        // An UNKNOWN status is replaced by the status from RTLRuleService and cached, so later
        // calls skip the lookup until the status is reset to UNKNOWN.
        if (currentDutyStatus == DutyStatusTypeEnum.UNKNOWN) {
            // Fall back to the duty status known by RTLRuleService
            DutyStatusTypeEnum dutyStatusFromRTL = RTLRuleService.INSTANCE.getCurrentDutyStatus();
            currentDutyStatus = dutyStatusFromRTL;
        }
        return currentDutyStatus;
    }

    /**
     * Picks the recent GPS fix (HTL or device) that has not jumped. When neither is recent,
     * both are marked stale and the newer one is returned.
     */
    public HalGps getHtlGPS() {
        long currentTime = SwitchboardUtilKt.getValidSystemTime();
        // Fixes received at or before this cutoff count as old; for example, at a current time of
        // 1,000,000 ms the cutoff is 400,000 ms.
        long tenMinutesAgo = currentTime - TimeUnit.MINUTES.toMillis(10);

        LocalVehicleLocation vehicleLocation = new LocalVehicleLocation();
        vehicleLocation.eventDateTime = gpsReceivedAt;
        vehicleLocation.eventLongitude = htlGPS.getLongitude();
        vehicleLocation.eventLatitude = htlGPS.getLatitude();

        LocalVehicleLocation vehicleLocationDevice = new LocalVehicleLocation();
        vehicleLocationDevice.eventDateTime = deviceGPSReceivedAt;
        vehicleLocationDevice.eventLongitude = deviceGPS.longitude;
        vehicleLocationDevice.eventLatitude = deviceGPS.latitude;

        // A non-null result means this location jumped from the previous one; that previous
        // location is kept so it can be returned instead.
        LocalVehicleLocation prevLocationIfJumpedHtl = findPrevLocationIfJumped(vehicleLocation);

        LocalVehicleLocation prevLocationIfJumpedDevice = findPrevLocationIfJumped(vehicleLocationDevice);
        boolean checkingHtlLocationJumped = prevLocationIfJumpedHtl != null;
        boolean checkingDeviceLocationJumped = prevLocationIfJumpedDevice != null;

        // 157680000000 ms is five years after the epoch; earlier times count as unset
        if (gpsReceivedAt > 157680000000L && gpsReceivedAt > tenMinutesAgo &&
                !checkingHtlLocationJumped && checkingDeviceLocationJumped) {
            Object[] objArray = new Object[0];
            // HTL fix is chosen first only when it is recent and has not jumped while the device
            // fix has jumped; a valid-but-unjumped pair falls through to the plain recency checks
            // below.
            Timber.Forest.d("GPS is htlGPS checkTime", objArray);
            return htlGPS;
        }

        if (deviceGPSReceivedAt > tenMinutesAgo &&
                !checkingDeviceLocationJumped && checkingHtlLocationJumped) {
            Object[] objArray = new Object[0];
            Timber.Forest.d("GPS is deviceGPS checkTime", objArray);
            return deviceGPS;
        }

        // When the HTL fix jumped and no recent device fix exists, the previous HTL location found
        // by the jump check is returned as a new fix instead of the jumped one.
        if (checkingHtlLocationJumped && deviceGPSReceivedAt <= tenMinutesAgo) {
            return new HalGps(prevLocationIfJumpedHtl);
        }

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

        // Neither source is recent, so both are flagged stale; the newer one is still returned so
        // callers always get a non-null fix. On equal receive times the device fix is returned.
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
        // Checks run in priority order: a malfunction today outranks a manual entry, which
        // outranks a stale odometer.
        if (isPositionMalfunctionRegisteredToday) {
            return "E";
        }

        if (manual) {
            return "M";
        }

        LocalGeneral localGeneral = LocalGeneral.INSTANCE;
        // Any non-zero stored time marks the odometer as stale; zero or an absent key means not
        // stale.
        if (localGeneral.getLong("lastStaleOdometerElapsedTime", 0L) != 0L) {
            return "X";
        } else {
            return "";
        }
    }

    /**
     * Returns the cached timer for the driver or co-driver; when none is cached a new empty timer
     * is returned without being stored, so each call creates a fresh one until the field is set.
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
        long currentTime = SwitchboardUtilKt.getValidSystemTime();

        IgnitionTransition newTransition = new IgnitionTransition(currentTime, newState);
        // Every transition is queued, including repeats of the same state, so the stability check
        // sees the whole sequence.
        ignitionQueue.add(newTransition);

        Object[] objArray = new Object[]{newState ? "ON" : "OFF", currentTime, getIgnitionQueueLog()};
        Timber.Forest.i("Ignition %s detected at %d, queue: [%s]", objArray);


        // Only one stability check is pending at a time: each new ignition event cancels the
        // previous one and restarts the 20 second wait, so the check runs 20 seconds after the
        // last event in a burst.
        if (this.pendingIgnitionStabilityCheck != null) {
            ignitionStabilityHandler.removeCallbacks(this.pendingIgnitionStabilityCheck);
            Timber.Forest.i("Cancelled previous stability check", new Object[0]);
        }

        this.pendingIgnitionStabilityCheck = new Scopes$$ExternalSyntheticLambda0(18, this, context);
        ignitionStabilityHandler.postDelayed(this.pendingIgnitionStabilityCheck, 20000L);


        Object[] args = new Object[]{20000L};
        Timber.Forest.i("Scheduled stability check for %d ms later", args);
    }

    public void initBluetoothScanService() {
        // An existing bound service is stopped and unbound first, so a restart does not leave a
        // second binding on the same connection.
        if (boundedBluetoothScanService) {
            try {
                stopService(new Intent(this, BluetoothScanForegroundService.class));
            } catch (Exception e) {
                Timber.e(e);
            }
            // Stays outside the try, so an unbind failure propagates and skips the restart below.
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


    public boolean isConnected() {
        return btController != null && btController.isConnected();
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

    public boolean isMoving() {
        // A zero ecmLastGetTime makes the elapsed time very large, so the vehicle counts as not
        // moving until the ECM has been polled successfully.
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
        // Cached timers are dropped so the new driver's timers are rebuilt rather than reused from
        // the previous session.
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
        stopUnIdentifyDrivingCheckAlarm();
        // The current time serves as the profile id, so ids taken within the same millisecond are
        // equal.
        long profileId = SwitchboardUtilKt.getValidSystemTime();

        // Values are read on this thread before the session record is written on a background
        // thread, so the record uses the state at login time.
        Thread thread = new Thread(() -> recordDriverSessionStart(context, vin, vehicleUnitId, eldHardwareSerial, companyObjectId, companyDOTNumber, companyName, shippingId, profileId, trailerUnitIds, trailerUnitIds2));
        thread.start();
        if (SwitchboardApplication.inTest()) {
            try {
                thread.join(); //Required for Robolectric test to append values to the database
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
        }
        this.initialReadingsSet = false;
        this.setInMotion(false);
        // Both statuses are reset to UNKNOWN so getCurrentDutyStatus falls back to RTLRuleService;
        // the unidentified-driving status is then set to OFF_DUTY at the end.
        currentUDDutyStatus = currentDutyStatus = DutyStatusTypeEnum.UNKNOWN;
        this.lastDutyChangeTime = 0L;
        this.lastDutyChangeTimeNonRepeat = 0L;

        MetadataRepo history = this.connectionHistory;
        // The connection history set is cleared under its own lock, since other threads may use
        // it.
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
        // Clears the shared set of pushed file names; it is static, so this affects every
        // instance.
        pushedToParseFileNamesSet.clear();
        Context context = getApplicationContext();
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

        Thread thread = new Thread(() -> recordDriverSessionEnd(context, vin, vehicleUnitId, eldHardwareSerial, companyObjectId, companyDOTNumber, companyName, profileId, trailerUnitIds, trailerUnitIds2));
        thread.start();
        if (SwitchboardApplication.inTest()) {
            try {
                thread.join(); //Required for Robolectric test to append values to the database
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
        }

        // The receiver is registered only once per logged-out period; while the flag stays true,
        // later logouts only reset the alarm.
        if (!this.loggedOutLocationsAlarmReceiverRegistered) {

            //unregister old receiver if exists
            if (this.loggedOutLocationsAlarmReceiver != null) {
                try {
                    // The reference is nulled only when unregistering succeeds; on failure it is
                    // logged and replaced by the new receiver below.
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
            // From Android 13 a receiver registered at runtime must state whether it is exported;
            // this one is not exported, so only this app's broadcasts reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.registerReceiver(this.loggedOutLocationsAlarmReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.registerReceiver(this.loggedOutLocationsAlarmReceiver, intentFilter);
            }
            this.loggedOutLocationsAlarmReceiverRegistered = true;
        }
        this.setLoggedOutLocationsAlarm();

        // The crash resolver is stopped and dropped on logout.
        final BluetoothCrashResolver mBtCrashResolver = this.mBluetoothCrashResolver;
        if (mBtCrashResolver != null) {
            mBtCrashResolver.stop();
            this.mBluetoothCrashResolver = null;
        }
    }
}
