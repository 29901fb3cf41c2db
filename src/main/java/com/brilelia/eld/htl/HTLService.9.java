package com.brilelia.eld.htl;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.hal.controller.ELDController;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalECMLogModel;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.tripInspector.TripInspectionPresenter;
import com.brilelia.eld.util.RealmUtil;
import io.realm.Realm;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class HTLService extends ContextWrapper implements CurrentLocationTracker.OnCountryChangedListener {
    private static final String VEHICLE_IN_MOTION = "VEHICLE IN MOTION BROADCAST";
    private static final String VEHICLE_NOT_IN_MOTION = "VEHICLE NOT IN MOTION BROADCAST";
    public ELDController btController;
    public NetworkStateCallback networkCallback;
    public final AtomicBoolean isScanning;
    public long isScanningSetToTrueTime;
    public boolean inMotion;
    public final AtomicBoolean loggedOutVehicleTrackingLimiter;
    public ELDSpecialStatusEnum specialDrivingStatus;
    public int ecmCount;
    public double firstEcmReceivedAt;
    public boolean alarmStarted;
    public boolean eldConnectionCheckAlarmStarted;
    public final AtomicBoolean loggedOutVehicleTrackingAlarmRegistered;
    public final HashMap<String, Object> mapECMLog;
    public final HashMap<String, Object> mapEngineModuleConnectivityStatus;
    public final String ecmLastEcmLogTime;
    public final String emLastConnectivityStatusTime;
    public int btConnectedCount;
    public final ArrayList<WeakReference<TripInspectionPresenter>> odometerChangedListeners;
    public final Intent intermIntent;
    public final Intent eldConnectionCheckIntent;
    public final Intent unidentifyDrivingCheckIntent;
    public final Intent confidenceIntent;
    public final Intent loggedOutLocationsIntent;
    public final Intent checkVehicleLocationsToUploadAlarmIntent;
    public final Intent loggedOutVehicleTrackingIntent;
    public final HTLReceiver halReceiver;
    public final HtlTimerRunnable startBluetoothScanServiceRunnable;
    public final HtlTimerRunnable driveLimitRunnable;
    public final HtlTimerRunnable engineDTCRunnable;
    public int dimmedBrightness;
    public final Handler driveLimitHandler;
    public final Handler startBluetoothScanServiceHandler;
    public final Handler engineDtcHandler;

    /**
     * Entries are weak references, so a collected presenter gives null from get() and never
     * matches. Only the first matching entry is removed. The lock must be the same list object
     * that other code locks when it adds or walks listeners.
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
     * Broadcasts the motion change before the field is updated. Receivers that read inMotion while
     * handling the broadcast still see the previous value.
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
            // A positive value is the brightness saved before the screen was dimmed. It is
            // restored once the vehicle stops, then set to -1 so it is not restored twice.
            if (dimmedBrightness > 0) {
                Settings.System.putInt(getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS,
                        dimmedBrightness);
                dimmedBrightness = -1;
            }
            localIntent = new Intent(VEHICLE_NOT_IN_MOTION);
            LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
            // Stopping resets the ECM counters, so the next motion detection counts from zero.
            ecmCount = 0;
            firstEcmReceivedAt = 0.0;
        }
        this.inMotion = inMotion;
    }

    /**
     * Re-arms the drive-limit and one-hour engine DTC timers from now, re-registers the packet
     * receiver and drops the Bluetooth controller. Scanning then restarts or is postponed
     * depending on whether the app is in the foreground.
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
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // The same callback object is reused. It is unregistered before it is registered
            // again, because the platform rejects registering a callback that is already
            // registered.
            if (networkCallback == null) {
                networkCallback = new NetworkStateCallback();
            } else {
                cm.unregisterNetworkCallback(networkCallback);
            }
            cm.registerDefaultNetworkCallback(networkCallback);
        }
        // On Android 14 and later, the process importance must also be foreground before scanning
        // starts. Otherwise the start is retried after the 15 s handler delay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(myProcess);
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
        // Records when the scanning flag was last reset, even though it is set to false here.
        isScanningSetToTrueTime = SwitchboardUtilKt.getValidSystemTime();
    }

    /**
     * After this call, btController is always null until something creates a new one.
     */
    public final void resetBT() {
        if (btController != null) {
            btController.destroyAll();
        }
        btController = null;
    }

    public final void restartDashcamAlarm() {
        Timber.d("has restartDashcamAlarm");
        startDashcamAlarm();
    }

    /**
     * Removing the pending callback first means repeated calls push the deadline back instead of
     * queuing several runs 15 s apart.
     */
    public final void restartDriveLimitHandler() {
        driveLimitHandler.removeCallbacks(driveLimitRunnable);
        driveLimitHandler.postDelayed(driveLimitRunnable,
                15000L);
    }

    /**
     * Does nothing while in personal conveyance under the distance limit. Otherwise alarmStarted
     * is cleared so startIntermAlarm schedules afresh.
     */
    public final void restartIntermAlarm() {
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
     * Writes only when the driver module enables ECM logging. The map is shared and reused, so the
     * async transaction converts whatever it holds when the transaction runs, not at call time.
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
            }
            if (mapECMLog != null) {
                mapECMLog.put(ecmLastEcmLogTime, timeStamp);
            }
            String driverId = ParsePersistor.INSTANCE.driverId;
            if (driverId != null) {
                mapECMLog.put("driver", driverId);
            }
            // The async transaction runs on Realm's background thread. Closing this instance at
            // the end of the try block does not cancel it.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                realm.executeTransactionAsync(transactionRealm -> {
                    ObjectMapper mapper = new ObjectMapper();
                    LocalECMLogModel localECMLogModel = mapper.convertValue(mapECMLog,
                            LocalECMLogModel.class);

                    transactionRealm.insert(localECMLogModel);
                }, null, null);
            } catch (Exception e) {
                Timber.d("Upload visionImage error:%s", e.toString());
                Timber.e(e);
            }

            // Asks for an upload even if the insert above failed.
            ParsePersistor.newReasonForUpload("HTLService -> generateECMLog()");
        }
    }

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

            // Despite the name, dateTime values are subtracted directly, so the difference is in
            // the same unit as dateTime. The thresholds below treat it as milliseconds: 30 * 1000
            // is 30 s and 120 * 60 * 1000 is 2 h.
            long timeDiffSeconds = 0L;

            if (mapEngineModuleConnectivityStatus.containsKey(emLastConnectivityStatusTime)) {
                long lastTime = Long.parseLong(String.valueOf(mapEngineModuleConnectivityStatus.get(emLastConnectivityStatusTime)));
                timeDiffSeconds = dateTime - lastTime;
            } else {
                Log.d("HTLservice", "firstime");
                // On the first call the stored time is set and the difference stays 0, so nothing
                // is counted yet.
                mapEngineModuleConnectivityStatus.put(emLastConnectivityStatusTime, dateTime);
            }

            // The first three gaps of more than 30 s are only counted. The stored time is not
            // advanced here, so once it is 30 s old every later call also counts. From the fourth
            // call on, a status is generated at most once per 2 h, and the stored time moves
            // forward each time.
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
     * The interm intent gets 5 min when the driver module enables the default frequency, otherwise
     * 60 min. For other intents, the stored gpsFrequency is used, defaulting to 5 min.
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
                // With no special driving status, a non-interm alarm is skipped when its frequency
                // equals the interm frequency for the current setting.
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
        // Android 12 and later require an explicit mutability flag. Request code 0 is shared by
        // every alarm here, so alarms are told apart by the intent's action and filter data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        cancelAlarmIfExists(intent);
        alarmStarted = true;

        long windowLength, windowStart;
        // A 5 min period uses an inexact window centred on 5 min. The start is 5 min minus 30 s,
        // so the alarm fires between 4:30 and 5:30.
        if (callingFrequency == 5 * 60 * 1000L) {
            windowLength = 1 * 60 * 1000L;
            windowStart = (5 * 60 * 1000L) - (windowLength / 2);
            alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + windowStart,
                    windowLength, pendingIntent);
        } else {
            // Exact alarms need permission on Android 13 and later. Without it no alarm is set and
            // alarmStarted is cleared so a later call can retry.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    !alarmManager.canScheduleExactAlarms()) {
                alarmStarted = false;
                return;
            }
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + callingFrequency,
                    pendingIntent);
        }
    }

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
            // Cancelling before set keeps only one pending upload check. Each call replaces the
            // previous deadline with now + time.
            alarmManager.cancel(pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (time),
                pendingIntent);
    }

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

        // Fires once, 5 min from now. The cancel above keeps only one pending confidence alarm.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (5 * 60000L), pendingIntent);
    }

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
        // The flag is false between the cancel and the new schedule, and true after it.
        eldConnectionCheckAlarmStarted = false;

        // Start is 648 000 ms, which is 10.8 min. The window is 144 000 ms, which is 2.4 min, so
        // the check fires between 10.8 and 13.2 min from now.
        long eldConnectionCheckTime = 648000;
        long eldConnectionCheckTimeLeft = 144000;
        alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (eldConnectionCheckTime),
                eldConnectionCheckTimeLeft, pendingIntent);

        eldConnectionCheckAlarmStarted = true;
    }

    public final void setUnIdentifyDrivingSetAlarm(Intent intent) {
        boolean flag = false;
        if ((intent.getAction()).equals((unidentifyDrivingCheckIntent.getAction()))) {
            flag = true;
        }
        AlarmManager alarmManager = (AlarmManager) this.getSystemService(ALARM_SERVICE);

        PendingIntent pendingIntent;
        // Without FLAG_UPDATE_CURRENT, an already existing matching PendingIntent keeps its old
        // extras on Android 12 and later.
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
        // Start is 270 000 ms, which is 4.5 min. The window is 60 000 ms, so the check fires
        // between 4.5 and 5.5 min from now.
        long unIdentifyDrivingCheckTime = 270000;
        long unIdentifyDrivingCheckTimeLeft = 60000;
        alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (unIdentifyDrivingCheckTime),
                unIdentifyDrivingCheckTimeLeft, pendingIntent);

    }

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

        // Fires once, 5 min from now, replacing any earlier logged-out locations alarm.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (5 * 60000L), pendingIntent);
    }

    public final void setLoggedOutVehicleTrackingAlarm() {
        cancelLoggedOutVehicleTrackingAlarmIfExist();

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
        // A latitude and longitude that are both 0.0 are treated as no fix. If either position is
        // missing, the 60 min interval is used.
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
                // The distance is in metres, so 5 * 1000 is 5 km. For example, a 6 000 m move
                // selects the 30 min interval.
                vehicleTrackingIsEx5IsP5 = distance > 5 * 1000;
            } catch (Exception ie) {
                Timber.e(ie, "fiveKMDistanceCheck");
            }
        }

        // Moved more than 5 km since the last valid fix: check again sooner
        if (vehicleTrackingIsEx5IsP5) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (30 * 60000L), pendingIntent);
            // Both flags are set whichever interval is chosen.
            loggedOutVehicleTrackingLimiter.set(true);
            loggedOutVehicleTrackingAlarmRegistered.set(true);
        } else {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (60 * 60000L), pendingIntent);
            loggedOutVehicleTrackingLimiter.set(true);
            loggedOutVehicleTrackingAlarmRegistered.set(true);
        }
    }

    /**
     * Defaults the three trailing flags to false.
     */
    public final void specialStatusChange(ELDSpecialStatusEnum specialStatus, String description, String detail) {
        specialStatusChange(specialStatus, description, detail, false, false, false);
    }

}
