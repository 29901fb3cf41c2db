package com.brilelia.eld.htl;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brilelia.eld.Constants;
import com.brilelia.eld.gpsTracker.LocationGPSListener;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.hal.controller.BluetoothLEController;
import com.brilelia.eld.hal.eldinterface.ELDConnection;
import com.brilelia.eld.model.realm.LocalDebugLog;
import com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalLogDriverModule;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.singleton.location_tracker.GpsCoordinateQueue;
import com.brilelia.eld.util.RealmUtil;
import com.polidea.rxandroidble.exceptions.BleScanException;

import io.realm.Realm;
import io.realm.Sort;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.DebugProbesKt;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class HTLService extends ContextWrapper implements CurrentLocationTracker.OnCountryChangedListener {

    public static volatile HTLService singleton;
    public boolean alarmStarted;
    public final AtomicBoolean loggedOutVehicleTrackingAlarmRegistered;
    public final Intent loggedOutLocationsIntent;
    public final Intent loggedOutVehicleTrackingIntent;
    public final LocationGPSListener gpsListener;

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

    public static void onScanFailure(Throwable throwable) {
        Timber.d("BTSCAN: onScanFailure %s", throwable != null ? throwable.toString() : "");
        if (throwable instanceof BleScanException) {
            BluetoothLEController.handleBleScanException("onscanfailure", (BleScanException) throwable);
        }
    }

    public static boolean hasActiveSyncEngineData() {
        final int syncInterval = 600000;
        long now = SwitchboardUtilKt.getValidSystemTime();
        long lastSyncDateTime = ParsePersistor.INSTANCE.eldLastSyncDateTime;
        return ((now - lastSyncDateTime) < syncInterval);
    }

    public static String getLocalizedLocationDescription() {
        AbstractMap locationDescription = CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null);
        if (locationDescription == null) {
            return null;
        }
        if (DebugProbesKt.isUnitsKm()) {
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
            return trailer1Missing && trailer2Missing;
        } else if (trailerHideType == 1) {
            return trailer2Missing;
        } else if (trailerHideType == 2) {
            return trailer1Missing;
        }
        return false;
    }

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
        return (Math.acos(t1 + t2 + t3) * earthRadiusMeters);
    }

    public static void tellUserNewDocumentDownloadedWhenNotDriving(@NonNull Context context) {
        boolean isNewDocumentDownloaded = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("DEFER_DOCUMENT_DOWNLOADED", false);
        if(isNewDocumentDownloaded){
            Intent driverAssumesDutyBroadcast = new Intent("NEW_DOCUMENT_DOWNLOADED");
            LocalBroadcastManager.getInstance(context).sendBroadcast(driverAssumesDutyBroadcast);

            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean("DEFER_DOCUMENT_DOWNLOADED", false).apply();
        }

    }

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
                prevLocation = realm.where(LocalVehicleLocation.class)
                        .equalTo("vehicle", vehicle.realmGet$objectId())
                        .notEqualTo("eventLatitude", 0d)
                        .notEqualTo("eventLongitude", 0d)
                        .greaterThanOrEqualTo("gpsTime", SwitchboardUtilKt.getValidSystemTime() - 1800000L)
                        .sort("uploadedAt", Sort.DESCENDING)
                        .findFirst();
            }

            if (prevLocation == null || location.eventLongitude == 0d || location.eventLatitude == 0d) {
                return null;
            }

            double distanceKm = prevLocation.meterDistanceBetweenPoints(location) / 1000d;
            double hours = Math.abs(location.eventDateTime - prevLocation.realmGet$eventDateTime()) / 3.6E06F;

            double speedKmPerHour = 0d;
            double speedMilesPerHour;
            if (hours != 0d) {
                speedKmPerHour = distanceKm / hours;
                speedMilesPerHour = distanceKm * 0.62137119224 / hours;
            } else {
                speedMilesPerHour = 0d;
            }

            if (speedKmPerHour >= 200d || speedMilesPerHour >= Constants.MAX_VEHICLE_LOCATION_JUMP_MILES_PER_HOUR) {
                return prevLocation;
            }
            return null;
        }
    }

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
                boolean isActiveSyncInterval = lastSyncTime > 0 &&
                        (currentTimestamp - lastSyncTime) < (syncActiveIntervalSeconds * 1000L);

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




}
