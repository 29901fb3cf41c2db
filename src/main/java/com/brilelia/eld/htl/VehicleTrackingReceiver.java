/*
 * BroadcastReceiver whose behaviour is chosen by classId, so one class serves as many receivers
 * for HTLService. It handles Bluetooth connect and disconnect broadcasts, stopped and on-duty
 * motion timers, duty verification, device-confidence checks, vehicle-location and
 * intermediate-event alarms, logged-out location tracking and ELD reconnection checks. By default
 * it runs unidentified-driving checks. Each branch reads and writes fields of the HTLService it
 * holds, and several re-arm their own alarm at the end, so a branch that returns early ends that
 * chain of alarms. Some branches move their work onto new threads or the service executor.
 */
package com.brilelia.eld.htl;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.hal.eldinterface.ATrackConnection;
import com.brilelia.eld.hal.eldinterface.GNXConnection;
import com.brilelia.eld.hal.eldinterface.PriratiaConnection;
import com.brilelia.eld.hal.eldinterface.UnifiedTrackerConnection;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.GpsCoordinateQueue;
import com.brilelia.eld.util.RealmUtil;
import com.polidea.rxandroidble.RxBleDevice;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class VehicleTrackingReceiver extends BroadcastReceiver {
    /*
     * This class is meant to handle and organize all of the wake up requests for logging events
     * */
    public final int classId;
    /**
     * Most branches read and mutate this service's public fields directly, so they share that
     * state with the rest of HTLService.
     */
    public final HTLService htlService;

    /**
     * classId picks the onReceive branch; values 0 to 9 have their own cases and any other value
     * takes the default.
     */
    public VehicleTrackingReceiver(HTLService htlService, int classId) {
        this.classId = classId;
        this.htlService = htlService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Falls back to the application instance when the system passes a null context; the timer
        // and interim-location branches use this, while other branches pass context as received.
        Context localContext = context != null ? context : SwitchboardApplication.instance;

        switch (classId) {
            case 0: {
                if ("BT_CONNECTED_BROADCAST".equals(intent.getAction())) {
                    // The request counter is reset before startScan runs on its own thread, so
                    // onReceive returns without waiting for the scan.
                    this.htlService.timesRequested = 0;
                    new Thread(this.htlService::startScan).start();

                    this.htlService.saveECMLog(SwitchboardUtilKt.getValidSystemTime(), true);

                    String macAddress = LocalGeneral.getString("btMacAddress", null);
                    String macSerialNumber = LocalGeneral.getEldHardwareSerial();
                    String bluetoothName = "NO_NAME";
                    // If the controller is missing or reports no name, it is not marked connected
                    // and the status records NO_NAME as the Bluetooth name.
                    if(this.htlService.btController != null && this.htlService.btController.getDeviceName() != null) {
                        this.htlService.btController.setConnected(true);
                        bluetoothName = this.htlService.btController.getDeviceName();
                    }
                    this.htlService.saveEngineModuleConnectivityStatus("CONNECTED", true,
                            SwitchboardUtilKt.getValidSystemTime(), macAddress, macSerialNumber, bluetoothName);

                    ParsePersistor persistor = ParsePersistor.INSTANCE;
                    // The returned module is not used here.
                    persistor.getDriverModule();
                    LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "lastTimePtConnected");
                } else if ("BT_DISCONNECTED_BROADCAST".equals(intent.getAction())) {
                    // Stored before the diagnostic snapshot below is taken.
                    LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "lastTimePtDisconnected");

                    if (this.htlService.btController != null) {
                        this.htlService.btController.setConnected(false);
                    }

                    this.htlService.saveECMLog(SwitchboardUtilKt.getValidSystemTime(), false);

                    this.htlService.btConnectedCount = 0;

                    PowerManager powerManager = ((PowerManager) htlService.getSystemService(Context.POWER_SERVICE));
                    // Version-gated checks report false when the API level is too low. The
                    // exact-alarm and notification permissions are the exceptions: they count as
                    // granted below Tiramisu.
                    boolean inDoze = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && powerManager != null && powerManager.isDeviceIdleMode();
                    boolean hasFinePermission = ContextCompat.checkSelfPermission((Context)htlService, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                    boolean hasScanPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission((Context)htlService, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
                    LocationManager locationManager = ((LocationManager) htlService.getSystemService(Context.LOCATION_SERVICE));
                    boolean locationGpsIsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    boolean preciseLocationIsOn = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && locationManager.isLocationEnabled();
                    BluetoothAdapter bluetoothAdapter = null;
                    BluetoothManager bluetoothManager = ((BluetoothManager) htlService.getSystemService(Context.BLUETOOTH_SERVICE));
                    if (bluetoothManager != null) {
                        bluetoothAdapter = bluetoothManager.getAdapter();
                    }
                    boolean adapterAvailable = bluetoothAdapter != null;
                    // BtOn is true only when a Bluetooth manager returned an adapter and that
                    // adapter is enabled.
                    boolean blueToothOn = adapterAvailable && bluetoothAdapter != null && bluetoothAdapter.isEnabled();
                    AlarmManager alarmManager = ((AlarmManager) htlService.getSystemService(Context.ALARM_SERVICE));
                    boolean exactAlarmPermited = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || alarmManager != null && alarmManager.canScheduleExactAlarms();

                    // firmware update state
                    StringBuilder firmwareUpdatable = new StringBuilder();
                    // These firmware fields are appended last as FW_AVA, FW_CHK, FW_NAM and
                    // FW_ERR. An unset check time becomes an empty string, while a null name or
                    // error message is appended by StringBuilder as the text null.
                    boolean firmwareUpdateAvailable = LocalGeneral.getBoolean("FIRMWARE_UPDATE_AVAILABLE", false);
                    firmwareUpdatable.append(" FW_AVA=").append(firmwareUpdateAvailable);
                    long firmwareChecked = LocalGeneral.getLastTimeCheckFirmware();
                    String firmwareCheckedIso = firmwareChecked == 0 ? "" : SwitchboardUtilKt.getIsoTimeString(firmwareChecked);
                    firmwareUpdatable.append(" FW_CHK=")
                            .append(firmwareCheckedIso);
                    String firmwareName = LocalGeneral.getString("FIRMWARE_UPDATE_AVAILABLE_NAME", null);
                    firmwareUpdatable.append(" FW_NAM=")
                            .append(firmwareName)
                            .append(" FW_ERR=")
                            .append(ParsePersistor.INSTANCE.firmwareCheckErrorMessage);

                    boolean notPerm = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;

                    boolean foreground = SwitchboardApplication.instance.appInForeground;
                    // A stored time of 0 means unset and is rendered as an empty string rather
                    // than an ISO time; RConAt is formatted without this check.
                    String screenOffIso = LocalGeneral.getLastScreenOffTime() == 0
                            ? ""
                            : SwitchboardUtilKt.getIsoTimeString(LocalGeneral.getLastScreenOffTime());
                    String disconnectedAtIso = LocalGeneral.getLastTimePtDisconnected() == 0
                            ? ""
                            : SwitchboardUtilKt.getIsoTimeString(LocalGeneral.getLastTimePtDisconnected());
                    // 99 is what gets reported when no disconnect reason has been stored.
                    int disconnectCode = LocalGeneral.getInt("setLastTimePtDisconnectedReason", 99);
                    String connectedAtIso = LocalGeneral.getLastTimePtConnected() == 0
                            ? ""
                            : SwitchboardUtilKt.getIsoTimeString(LocalGeneral.getLastTimePtConnected());
                    String exception = LocalGeneral.getString("ExceptionConnectPt", "");
                    String rconnectAtIso = SwitchboardUtilKt.getIsoTimeString(this.htlService.mLastScanStart);
                    String btScanServiceStatus = ParsePersistor.INSTANCE.btScanServiceStatus;
                    String almStartAt = ParsePersistor.INSTANCE.btScanAlarmFirstStarted == 0 ? "" : SwitchboardUtilKt.getIsoTimeString(ParsePersistor.INSTANCE.btScanAlarmFirstStarted);
                    String almRecvrAt = ParsePersistor.INSTANCE.btScanReceiverLastRan == 0 ? "" : SwitchboardUtilKt.getIsoTimeString(ParsePersistor.INSTANCE.btScanReceiverLastRan);
                    String almRconAt = ParsePersistor.INSTANCE.lastTimeAlarmReconnectCalled == 0 ? "" : SwitchboardUtilKt.getIsoTimeString(ParsePersistor.INSTANCE.lastTimeAlarmReconnectCalled);
                    String notAt = ParsePersistor.INSTANCE.lastTimeReconnectionAlertShown == 0 ? "" : SwitchboardUtilKt.getIsoTimeString(ParsePersistor.INSTANCE.lastTimeReconnectionAlertShown);
                    String violatAt = ParsePersistor.INSTANCE.lastTimeDisconnectionViolationCreated == 0 ? "" : SwitchboardUtilKt.getIsoTimeString(ParsePersistor.INSTANCE.lastTimeDisconnectionViolationCreated);
                    // Builds one space-separated key=value line so the disconnect record carries
                    // the device's permission, power, radio, alarm and firmware state. The prefix
                    // ends in a space and each key starts with one, giving for example
                    // DISCONNECTED_BROADCAST  Foreground=true InDoze=false.
                    String message = "DISCONNECTED_BROADCAST "
                            + " Foreground=" + foreground
                            + " InDoze=" + inDoze
                            + " LocationPerm=" + hasFinePermission
                            + " ScanPerm=" + hasScanPermission
                            + " NotifyPerm=" + notPerm
                            + " ExactPerm=" + exactAlarmPermited
                            + " LocationEnabled=" + locationGpsIsOn
                            + " PrecLocEnabled=" + preciseLocationIsOn
                            + " Brand=" + Build.BRAND
                            + " Model=" + Build.MODEL
                            + " AndroidVersion=" + Build.VERSION.RELEASE
                            + " API=" + Build.VERSION.SDK_INT
                            + " adaptAva=" + adapterAvailable
                            + " BtOn=" + blueToothOn
                            + " screenOff=" + screenOffIso
                            + " discAt=" + disconnectedAtIso
                            + " discCode=" + disconnectCode
                            + " conctAt=" + connectedAtIso
                            + " ExpCon=" + exception
                            + " RConAt=" + rconnectAtIso
                            + " BtSvc=" + btScanServiceStatus
                            + " AlmStart=" + almStartAt
                            + " AlmRcvr=" + almRecvrAt
                            + " AlmRCon=" + almRconAt
                            + " Notify=" + notAt
                            + " ViolAt=" + violatAt
                            + firmwareUpdatable;


                    // Unlike the connected record, the diagnostic message goes in the first
                    // argument, where CONNECTED went, and the identifiers are fixed placeholder
                    // strings.
                    this.htlService.saveEngineModuleConnectivityStatus(
                    message,false, SwitchboardUtilKt.getValidSystemTime(),
                            "NO_MAC_ADDRESS", "NO_SERIAL","NO_BLUETOOTH_NAME");
                    this.htlService.generateEngineModuleConnectivityStatus();
                    this.htlService.btConnectedCount = 0;

                    ParsePersistor.INSTANCE.getDriverModule();
                    // Guarded by toOnDutyIntentStarted, which the timer branch (classId 2) clears
                    // once the on-duty alarm fires, so repeated disconnects do not call
                    // startToOnDutyTimer again while it is pending.
                    if (!htlService.toOnDutyIntentStarted) {
                        this.htlService.startToOnDutyTimer();
                    }
                    // Keeps the GPS fix taken at the moment of disconnect.
                    this.htlService.stoppedGpsLocation = htlService.getHtlGPS();
                }
                break;
            }
            case 1: {
                // "indicate packet" from the ELD: the packet is handled by the HTLService$14 indicate
                // task (any classId above 17) on the service executor rather than the main thread.
                this.htlService.executorService.execute(new HTLService$14(18, this.htlService, context, intent, false));
                break;
            }
            // Timer alarms are told apart by comparing the fired action with the actions of
            // toStoppedIntent and toOnDutyIntent; a null intent or null action does nothing.
            case 2: {
                String action = null;
                if (intent != null) {
                    action = intent.getAction();
                }
                if(action != null) {
                    // Copied into an effectively final local because action is reassigned above
                    // and a lambda can only capture effectively final variables.
                    final String timerAction = action;
                    new Thread(() -> {
                        if (timerAction.equals(this.htlService.toStoppedIntent.getAction())) {
                            // The truck has stood still for the 3 s of the stopped timer.
                            this.htlService.toStoppedIntentStarted = false;
                            if (this.htlService.inMotion) {
                                this.htlService.setInMotion(false);
                            }
                        } else {
                            // At 5 min the stop is long enough for the on-duty prompt, at 6 min for
                            // the change to on duty; movingToOdnd decides from the stopped time.
                            this.htlService.movingToOdnd(localContext, this.htlService.getCurrentDutyStatus(), 360000L, true);
                            // Only the on-duty timer clears its started flag here; any other
                            // action reaching this branch runs movingToOdnd without touching
                            // either flag.
                            if (timerAction.equals(this.htlService.toOnDutyIntent.getAction())) {
                                this.htlService.toOnDutyIntentStarted = false;
                            }
                        }
                    }).start();
                }
                break;
            }
            case 3: {
                // Runs the duty verification off the receiver thread; this branch schedules
                // nothing further.
                new Thread(() -> {
                    this.htlService.startVerifyOnOrOffDuty(true);
                }).start();
                break;
            }
            case 4: {
                // The confidence tally is only updated while connected, but the alarm is re-armed
                // either way, so the checks keep running across disconnects.
                if(this.htlService.isConnected()) {
                    this.verifyConfidence();
                }

                this.htlService.setConfidenceAlarm();
                break;
            }
            case 5: {
                // The helper re-arms the vehicle-location alarm itself after its query.
                processCreateVehicleLocationAlarmReceiver(context);
                break;
            }
            case 6: {
                // Runs on the service executor; processAction decides whether the alarm is
                // re-armed.
                this.htlService.executorService.execute(() -> processAction(localContext, intent));
                break;
            }
            case 7: {
                Timber.d("LoggedOutLocationsAlarmReceiver: recording new location after logged out");
                HalGps my_location = this.htlService.getHtlGPS();
                // A location is uploaded only when a previous logged-out fix exists and is at
                // least 5000 m away, so the first run after the reference is null only stores the
                // fix.
                if(this.htlService.oldGpsLoggedOutLocations != null) {
                    double distance = HTLService.meterDistanceBetweenPoints(this.htlService.oldGpsLoggedOutLocations, my_location);
                    if(distance >= 5000){
                        LocalVehicleLocation localVehicleLocation = this.htlService.newVehicleLocation(context);
                        this.htlService.uploadVehicleLocation(localVehicleLocation, false);
                    }
                }
                // The reference moves on every run, so the 5000 m is measured from the previous
                // alarm's fix, not from the last upload.
                this.htlService.oldGpsLoggedOutLocations = my_location;
                this.htlService.setLoggedOutLocationsAlarm();
                break;
            }
            case 8: {
                new Thread(() -> {
                }).start();
                break;
            }
            case 9: {
                // Periodic ELD connection check
                Log.d(this.htlService.TAG,"has PeriodicELDConnectionCheckerReceiver");
                // Reconnection is attempted only while realOdometerIsZero is set; otherwise this
                // branch only reschedules or stops its alarm.
                if (this.htlService.realOdometerIsZero) {
                    int type = LocalGeneral.getBtDeviceType();
                    String macAddress = LocalGeneral.getString("btMacAddress", null);
                    // A stored type of 1 to 4 with a non-empty MAC picks a typed connection. A
                    // positive type above 4 matches no case and connects nothing. A type of 0 or
                    // less, or a missing MAC, calls connectToBT(null).
                    if (type > 0 && macAddress != null && !macAddress.isEmpty()) {
                        RxBleDevice deviceImpl = SwitchboardApplication.getRxBleClient((Context) this.htlService).getBleDevice(macAddress);
                        if (this.htlService.btController != null) {
                            String deviceName = this.htlService.btController.getDeviceName();
                            // resetBT runs only when the current controller's name equals the
                            // stored device's Bluetooth name, that is, before reconnecting to the
                            // same device.
                            if (deviceName != null && deviceName.equals(deviceImpl.getBluetoothDevice().getName())) {
                                this.htlService.resetBT();
                            }
                        }

                        switch (type) {
                            case 1: {
                                this.htlService.connectToBT(new GNXConnection(deviceImpl));
                                break;
                            }
                            case 2: {
                                this.htlService.connectToBT(new UnifiedTrackerConnection(deviceImpl));
                                break;
                            }
                            case 3: {
                                this.htlService.connectToBT(new PriratiaConnection(deviceImpl));
                                break;
                            }
                            case 4:{
                                this.htlService.connectToBT(new ATrackConnection(deviceImpl));
                                break;
                            }
                        }
                    } else {
                        this.htlService.connectToBT(null);
                    }
                }
                DutyStatusTypeEnum dutyStatus = this.htlService.getCurrentDutyStatus();
                // The check repeats only while driving, and a null intent leaves it unscheduled;
                // any other duty status stops the alarm.
                if(dutyStatus == DutyStatusTypeEnum.DRIVING) {
                    // Schedule the next check while driving
                    if(intent != null) {
                        this.htlService.setELDConnectionSetAlarm(intent);
                    }
                }
                else{
                    this.htlService.stopELDConnectionCheckAlarm();
                }
                break;
            }

            default: {
                // Every classId not matched above, including 10 and higher, runs the
                // unidentified-driving check.
                Log.d(this.htlService.TAG,"has PeriodicUnIdentifyDrivingCheckerReceiver");
                this.htlService.checkUnIdentifyDrivingTime();
                // The returned status is not used.
                this.htlService.getCurrentDutyStatus();
                // Schedule the next check
                if(intent != null) {
                    this.htlService.setUnIdentifyDrivingSetAlarm(intent);
                }
                break;
            }
        }
    }

    /**
     * Creates a vehicle location only when none was stored in the last 30 minutes within ±0.0009°
     * of the current latitude and longitude. The latitude span is about 0.0009 × 111 km ≈ 100 m
     * either way. The alarm is restarted after the query whether or not a location was created.
     */
    private void processCreateVehicleLocationAlarmReceiver(Context context) {
        Timber.d("CreateVehicleLocationAlarm - CreateVehicleLocationAlarmReceiver()");
        HalGps myLocation = this.htlService.getHtlGPS();
        double diffLatitude = 0.0009;
        double diffLongitude = 0.0009;
        // try-with-resources closes the Realm instance before the alarm is restarted.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            RealmQuery<LocalVehicleLocation> query = realm.where(LocalVehicleLocation.class);
            // The cutoff is 1800 × 1000 = 1,800,000 ms, i.e. 30 minutes before the current valid
            // time.
            query.greaterThanOrEqualTo("eventDateTime", SwitchboardUtilKt.getValidSystemTime() - (1800 * 1000));
            query.between("eventLatitude", myLocation.getLatitude() - diffLatitude, myLocation.getLatitude() + diffLatitude);
            query.between("eventLongitude", myLocation.getLongitude() - diffLongitude, myLocation.getLongitude() + diffLongitude);

            // The sort does not affect whether findFirst returns null, and only the existence of a
            // match is used.
            query.sort("eventDateTime", Sort.DESCENDING);
            if (query.findFirst() == null) {
                String driverId = ParsePersistor.INSTANCE.driverId;
                // Logged in with a non-empty driver ID uploads directly. Logged in without a
                // driver ID creates nothing. Logged out uploads only if analyzeMovement, called
                // with 370000 and the device GPS queue, reports significant movement.
                if (SwitchboardApplication.instance.isLoggedIn() && driverId != null && !driverId.isEmpty()) {
                    LocalVehicleLocation localVehicleLocation = this.htlService.newVehicleLocation(context);
                    this.htlService.uploadVehicleLocation(localVehicleLocation, false);
                } else if (!SwitchboardApplication.instance.isLoggedIn()) {
                    GpsCoordinateQueue gpsCoordinateQueue = GpsCoordinateQueue.INSTANCE;
                    if (gpsCoordinateQueue.analyzeMovement(370000, "DEVICE", gpsCoordinateQueue.deviceGpsQueue).hasMovedSignificantly) {
                        LocalVehicleLocation localVehicleLocation = this.htlService.newVehicleLocation(context);
                        this.htlService.uploadVehicleLocation(localVehicleLocation, false);
                    }
                }
            } else {
                Timber.d("CreateVehicleLocationAlarm - Found duplicate gps at (%f, %f)", myLocation.getLatitude(), myLocation.getLongitude());
            }
        }
        this.htlService.startCreateVehicleLocationAlarm();
    }

    /**
     * Each call passes the reported device name to updateConfidenceMap and counts the call. On the
     * 12th call the count resets to 0 and a debug string is saved under APRX_DEVICE_DEBUG. It
     * names the entry with the highest value, lists every entry and ends with a UTC timestamp.
     * Case 4 calls this only while connected, so a summary is written after every 12 connected
     * alarm runs.
     */
    private void verifyConfidence() {
        String deviceName = this.htlService.getDeviceName();
        if (deviceName != null && !deviceName.isEmpty()) {
            ParsePersistor.INSTANCE.updateConfidenceMap(deviceName, false);
        }

        this.htlService.confidenceCount++;

        if(this.htlService.confidenceCount >= 12) {
            this.htlService.confidenceCount = 0;
            String bluetoothName = "No Record";
            StringBuilder approximated = new StringBuilder();
            HashMap<String, Integer> confidenceMap = ParsePersistor.INSTANCE.confidenceMap;
            // When the map is null a new empty one is installed and the name stays No Record; the
            // read below then finds that empty map, so the summary is No Record -  followed by the
            // date.
            if (confidenceMap == null) {
                confidenceMap = new HashMap<>();
                ParsePersistor.INSTANCE.confidenceMap = confidenceMap;
            } else {
                Map.Entry<String, Integer> max = null;
                for (Map.Entry<String, Integer> entry : confidenceMap.entrySet()) {
                    // Strict greater-than keeps the first entry met among ties, and HashMap
                    // iteration order is unspecified, so which tied name wins is not fixed; {A=3,
                    // B=5} gives B.
                    if (max == null || entry.getValue().compareTo(max.getValue()) > 0) {
                        max = entry;
                    }
                }
                // Error appears only when the map exists but is empty.
                bluetoothName = max != null ? max.getKey() : "Error";

            }
            approximated.append(bluetoothName).append(" - ");

            HashMap<String, Integer> confidenceMapAprox = ParsePersistor.INSTANCE.confidenceMap;
            if (confidenceMapAprox == null) {
                confidenceMapAprox = new HashMap<>();
                ParsePersistor.INSTANCE.confidenceMap = confidenceMapAprox;
                approximated.append("No Reason");
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                // For {A=3, B=5} this appends (A: 3) (B: 5) with a trailing space, in the map's
                // iteration order.
                for (Map.Entry<String, Integer> entry : confidenceMapAprox.entrySet()) {
                    stringBuilder.append("(");
                    stringBuilder.append(entry.getKey());
                    stringBuilder.append(": ").append(entry.getValue());
                    stringBuilder.append(") ");
                }
                approximated.append(stringBuilder.toString());

            }

            // Month, day, weekday and 12-hour time in UTC with English names, appended after the
            // space that ends the entry list or the dash.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, EEE h:mm a", Locale.ENGLISH);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String formattedDate = dateFormat.format(SwitchboardUtilKt.getValidSystemTime());

            LocalGeneral.putString("APRX_DEVICE_DEBUG", approximated + formattedDate);
        }
    }

    /**
     * Handles both interim-event and vehicle-location alarms. When not driving and the new fix is
     * under 100 m from the saved reference, the interim alarm is stopped and nothing is posted.
     * While driving, an interim alarm posts an intermediate event if connected, or otherwise
     * retries in one minute. Other cases upload a location unless not driving and gpsChanged was
     * false. Only passes that get past the 100 m check clear gpsChanged.
     */
    public void processAction(Context context, Intent intent) {
        String action = null;
        if(intent != null) {
            action = intent.getAction();
        }
        // && binds tighter than ||, so a null action also counts as interim, e.g. an intent with
        // no action set.
        boolean isIntermIntent = action != null && action.equals(this.htlService.intermIntent.getAction()) || action == null;
        boolean isDriving = this.htlService.getCurrentDutyStatus() == DutyStatusTypeEnum.DRIVING;

        // Captured before newVehicleLocation is called; the upload decision below uses this
        // earlier value, and the field is cleared at the end.
        boolean pastgpsChanged = this.htlService.gpsChanged;

        LocalVehicleLocation newVehicleLocation = this.htlService.newVehicleLocation(context);

        // Example: not driving with the reference 60 m away stops the alarm and returns without
        // clearing gpsChanged or moving the reference.
        if (!isDriving && this.htlService.localVehicleLocation != null && this.htlService.localVehicleLocation.meterDistanceBetweenPoints(newVehicleLocation) < 100) {
            this.htlService.stopIntermAlarm();
            return;
        }

        if (isIntermIntent) {
            Timber.i("POSTING INTERMEDIATE EVENT RN");
        } else {
            Timber.i("POSTING VEHICLELOCATION RN");
        }

        if (isDriving && isIntermIntent) {
            if (this.htlService.isConnected()) {
                this.htlService.newIntermediateEvent(context);
                if (intent != null) {
                    this.htlService.setAlarm(intent);
                }
            } else {
                if (intent != null) {
                    // Not connected: the same intent is re-armed 60000 ms (one minute) of elapsed
                    // realtime ahead, replacing any existing alarm for it. FLAG_IMMUTABLE is added
                    // from API 31, where a PendingIntent must state its mutability.
                    AlarmManager alarmManager = (AlarmManager) this.htlService.getSystemService(Context.ALARM_SERVICE);
                    PendingIntent alarmIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        alarmIntent = PendingIntent.getBroadcast(this.htlService, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        alarmIntent = PendingIntent.getBroadcast(this.htlService, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    this.htlService.cancelAlarmIfExists(intent);
                    alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 60000, alarmIntent);
                    this.htlService.alarmStarted = true;
                }
            }
        } else {
            // Not driving and gpsChanged false: stop the interim alarm; otherwise upload the
            // location with true and re-arm.
            if (!isDriving && !pastgpsChanged) {
                this.htlService.stopIntermAlarm();
            } else {
                this.htlService.uploadVehicleLocation(newVehicleLocation, true);
                if (intent != null) {
                    this.htlService.setAlarm(intent);
                }
            }
        }
        this.htlService.gpsChanged = false;
        // The 100 m reference moves only while not driving, so during driving it keeps the last
        // fix taken off driving.
        if (!isDriving) {
            this.htlService.localVehicleLocation = newVehicleLocation;
        }
    }
}
