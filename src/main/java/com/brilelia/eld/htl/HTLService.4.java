package com.brilelia.eld.htl;
import android.Manifest;
import android.app.AlarmManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import androidx.core.content.ContextCompat;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.controller.ELDController;
import com.brilelia.eld.malfunction.MalfunctionGenerator;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.singleton.location_tracker.GpsCoordinateQueue;
import com.brilelia.eld.singleton.location_tracker.GpsCoordinateQueue.MovementAnalysis;
import java.util.Set;

import timber.log.Timber;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class HTLService extends ContextWrapper
        implements CurrentLocationTracker.OnCountryChangedListener {

    public ELDController btController;
    public long mLastScanStart = 0;


    public long lastDutyChangeTimeNonRepeat;

    public long lastEngineModuleConnectivityCheck;
    private static final long ENGINE_MODULE_CHECK_INTERVAL = 30 * 60 * 1000L;


    public final void checkEngineModuleConnectivity() {
        long now = SwitchboardUtilKt.getValidSystemTime();
        // Throttles the check to once per 30 minutes (1,800,000 ms). The timestamp is stored
        // before any work, so a failure later in the method still waits a full interval before the
        // next try.
        if (now - lastEngineModuleConnectivityCheck < ENGINE_MODULE_CHECK_INTERVAL) return;
        lastEngineModuleConnectivityCheck = now;

        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        boolean isInDozeMode = false;
        if (Build.VERSION.SDK_INT >= 23 && pm != null) {
            isInDozeMode = pm.isDeviceIdleMode();
        }
        boolean hasLocationPermission = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasScanPermission = false;
        if (Build.VERSION.SDK_INT >= 31) {
            hasScanPermission = ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
        }

        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        // lm is used without a null check, unlike the power, Bluetooth and alarm services.
        boolean isLocationEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        boolean highAccuracyEnabled = false;
        if (Build.VERSION.SDK_INT >= 28) {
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
        // The exact-alarm permission is only queried on API 33 and later; older versions are
        // reported as granted.
        boolean hasExactAlarm = Build.VERSION.SDK_INT < 33 || (alarmManager != null && alarmManager.canScheduleExactAlarms());
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        // Diagnostic snapshot saved with the connectivity status. Time fields that are zero are
        // written as empty strings rather than epoch times; mLastScanStart is formatted even when
        // it is 0.
        String state = " Foreground=" + SwitchboardApplication.instance.appInForeground
                + " InDoze=" + isInDozeMode
                + " LocationPerm=" + hasLocationPermission
                + " ScanPerm=" + hasScanPermission
                + " NotifyPerm=" + (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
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

        // Null MAC, serial and device name are replaced with placeholders so the status record
        // always has a value for each field.
        saveEngineModuleConnectivityStatus("30MIN_CHECK " + state, isConnected(), SwitchboardUtilKt.getValidSystemTime(),macAddress!=null?macAddress:"NO_MAC_ADDRESS",hardwareSerial!=null?hardwareSerial:"NO_SERIAL", deviceName);
        generateEngineModuleConnectivityStatus();
        String driverId = persistor.driverId;
        // A logged-in driver with a non-empty driverId always uploads a location. A logged-out
        // device uploads only when device GPS moved significantly within about the last 6 minutes
        // (370,000 ms). Logged in with an empty driverId uploads nothing.
        if (SwitchboardApplication.instance.isLoggedIn() && driverId != null && !driverId.isEmpty()) {
            uploadVehicleLocation(newVehicleLocation(this), false);
        } else if (!SwitchboardApplication.instance.isLoggedIn()) {
            GpsCoordinateQueue queue = GpsCoordinateQueue.INSTANCE;
            long lastSixMins = 370000;
            if (queue.analyzeMovement(lastSixMins, "DEVICE", queue.deviceGpsQueue).hasMovedSignificantly) {
                uploadVehicleLocation(newVehicleLocation(this), false);
            }
        }
    }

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
        // A driver-module duration takes priority over the company one and is capped at 120
        // minutes; the company duration is used uncapped only when the driver value is 0 or
        // negative. E.g. driver 150 gives 120 min = 7,200,000 ms, and driver 0 with company 45
        // gives 2,700,000 ms.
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

        // A threshold of 0 or less means auto-off is disabled, so nothing further is checked.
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

        // The analysis window equals the auto-off threshold, so movement anywhere in that period
        // prevents the OFF event.
        MovementAnalysis movementAnalysis = queue.analyzeMovement(threshold, "HTL", queue.htlGpsQueue);
        Timber.Forest.d("[MovingToOdnd] HTL GPS Analysis: %s", new Object[]{movementAnalysis.toString()});

        MovementAnalysis deviceMovementAnalysis = queue.analyzeMovement(threshold, "DEVICE", queue.deviceGpsQueue);
        Timber.Forest.d("[MovingToOdnd] Device GPS Analysis: %s", new Object[]{deviceMovementAnalysis.toString()});
        boolean htlGpsHasEnoughData = movementAnalysis.entryCount >= 2;
        boolean deviceGpsHasEnoughData = deviceMovementAnalysis.entryCount >= 2;
        boolean movedSignificantlyHtlGps = movementAnalysis.hasMovedSignificantly;
        boolean movedSignificantlyDeviceGps = deviceMovementAnalysis.hasMovedSignificantly;
        String decision;
        // Order matters: missing data on both sources is checked first, so movement is only judged
        // when at least one queue has 2 or more entries. With no data the result is "not moving",
        // which leaves the decision to the time-since-above-zero-speed check.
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
        // The 8000 ms slack lets the ODND-time test pass up to 8 s early, so a check running
        // slightly before the threshold still counts; e.g. a 60-minute threshold is met once
        // 3,592,000 ms have passed since the last duty change.
        boolean timeInThreshold = timeInOdnd > (long) threshold - 8000;
        boolean timeSinceThreshold = timeSinceAboveZero > (long) threshold;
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

        // All three conditions must hold: enough time in ODND, no speed above zero for the whole
        // threshold, and no movement seen in the GPS queues.
        if (timeInThreshold && timeSinceThreshold && !wasMoving) {
            Timber.Forest.d("[OdndToOff] Creating OFF_DUTY event (auto-off after %s in ODND)", new Object[]{DateUtil.getHoursMinsLabel(threshold)});
            String reason = "Off Duty Auto-Off " + threshold + " ms";
            // The 3 passed here is an event code used by newDutyChangeEvent.
            newDutyChangeEvent(app, DutyStatusTypeEnum.OFF_DUTY, 3, "Off-Duty", reason);
        }
    }

    public final void checkUnIdentifyDrivingTime() {
        // These two reads of inFlightMalfunctions are not used later in the method.
        Set inFlightMalfunctions = MalfunctionGenerator.inFlightMalfunctions;
        boolean inUnIdentifyDiagnostic = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PREF_IN_UNIDENTIFIED_DIAGNOSTIC", false);
        long totalUnidentifiedDrivingOfLast24Hours = MalfunctionGenerator.getUnidentifiedForDay(0);

        Set inFlightMalfunctionsAgain = MalfunctionGenerator.inFlightMalfunctions;
        // The diagnostic is raised when today's unidentified driving reaches 30 minutes (1,800,000
        // ms). The malfunction record is skipped if one with code 12 already exists in the current
        // daily certification, but the flag is still set and the running total reset to 0.
        if (!inUnIdentifyDiagnostic && totalUnidentifiedDrivingOfLast24Hours >= 30 * 60 * 1000) {
            Timber.Forest.i("Unidentified compliance diagnostic! (%dms)", new Object[]{MalfunctionGenerator.getUnidentifiedForDay(0)});
            if(MalfunctionGenerator.hasNoSameMalfunctionInCurrentDailyCert(12, false)){
                MalfunctionGenerator.generateComplianceMalfunction(this, 12, false, 0L);
            }
            // set in an unIdentify diagnostic
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("PREF_IN_UNIDENTIFIED_DIAGNOSTIC", true).apply();
            LocalGeneral.putLong(0L , "TOTAL_UNIDENTIFIED_DRIVING_TIME");
        } else if (inUnIdentifyDiagnostic) {
            // Clearing needs each of days 0 through 7, eight days in all, to stay under 15 minutes
            // (900,000 ms). A single day at or above that returns early and keeps the diagnostic
            // active.
            for(int i = 0; i <= 7; i++) {
                long DayUnidentifiedTime = MalfunctionGenerator.getUnidentifiedForDay(i);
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
}
