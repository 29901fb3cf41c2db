/*
 * Android BLE service that takes TrackerManager callbacks and feeds them into the app. Telemetry
 * events are acknowledged on the callback thread, then copied onto a single-thread executor that
 * builds engine and GPS wrappers, stores them in the shared UnifiedTrackerData and runs stuck
 * checks. Trouble-code responses go to a second single-thread executor. Tracker info is saved, the
 * VIN goes out through a ResultReceiver, firmware update stages become local broadcasts, and a
 * disconnect unbinds UnifiedSDKManager. The service goes foreground only while the app is in the
 * foreground and retries every 15 seconds otherwise.
 */
package com.brilelia.eld.hal.bgService;

import android.app.Notification;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.RealmWipeTransaction;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.hal.HalSerial;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.hal.UnifiedSDKManager;
import com.brilelia.eld.hal.tracker.UnifiedTrackerData;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalEngineDTC;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.LambdaRunnable14;
import com.pt.sdk.DTCParam;
import com.pt.sdk.DateTimeParam;
import com.pt.sdk.TSError;
import com.pt.sdk.TelemetryEvent;
import com.pt.sdk.TrackerManager;
import com.pt.sdk.TrackerManagerCallbacks;
import com.pt.sdk.VehicleDiagTroubleCode;
import com.pt.sdk.request.inbound.SPNEventRequest;
import com.pt.sdk.request.inbound.StoredTelemetryEventRequest;
import com.pt.sdk.request.inbound.TelemetryEventRequest;
import com.pt.sdk.response.ClearDiagTroubleCodesResponse;
import com.pt.sdk.response.ClearStoredEventsResponse;
import com.pt.sdk.response.ConfigureSPNEventResponse;
import com.pt.sdk.response.GetDiagTroubleCodesResponse;
import com.pt.sdk.response.GetStoredEventsCountResponse;
import com.pt.sdk.response.GetSystemVarResponse;
import com.pt.sdk.response.GetTrackerInfoResponse;
import com.pt.sdk.response.GetVehicleInfoResponse;
import com.pt.sdk.response.RetrieveStoredEventsResponse;
import com.pt.sdk.response.SetSystemVarResponse;
import com.pt.sdk.response.outbound.AckEvent;
import com.pt.ws.TrackerInfo;

import io.realm.Realm;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import com.brilelia.eld.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

public class TrackerService extends BleProfileService implements TrackerManagerCallbacks {
    /**
     * Shared parser for the tracker's date-plus-time digits, read as UTC. SimpleDateFormat keeps
     * internal state, so calls through getEventDateTimeMillis must not overlap across threads.
     */
    public static final SimpleDateFormat dateFormat;

    static {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CANADA);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormat = simpleDateFormat;
    }

    /**
     * Created in onCreate and bound to the main looper. It is null before that, so nothing may
     * post to it earlier.
     */
    public Handler startTrackerForegroundServiceHandler;
    /**
     * Retry loop for going foreground. While the app stays in the background, the runnable removes
     * any pending copy of itself and reposts, so at most one retry is queued at a time.
     */
    public final Runnable startTrackerForegroundServiceRunnable = () -> {
        Timber.d("App is in foreground, startTrackerForegroundService");
        if (SwitchboardApplication.instance.appInForeground) {
            startForegroundService();
        } else {
            Timber.d("App is in background, postpone startTrackerForegroundService");
            startTrackerForegroundServiceHandler.removeCallbacks(this.startTrackerForegroundServiceRunnable);
            startTrackerForegroundServiceHandler.postDelayed(this.startTrackerForegroundServiceRunnable, 15000); // retry after 15 seconds
        }
    };

    /**
     * Creates the shared UnifiedTrackerData on first use and stamps its re-init time. Later
     * service instances reuse the object already held by UnifiedSDKManager instead of resetting
     * it.
     */
    public TrackerService() {
        UnifiedSDKManager sdkManager = UnifiedSDKManager.getInstance();
        if (sdkManager.unifiedTrackerData == null) {
            sdkManager.reInitTrackerDataTime = SwitchboardUtilKt.getValidSystemTime();
            sdkManager.unifiedTrackerData = new UnifiedTrackerData();
        }
        trackerData = sdkManager.unifiedTrackerData;
    }

    /**
     * Clients reach the service and its TrackerManager through this binder.
     */
    public final TrackerService$TrackerBinder mBinder = new TrackerService$TrackerBinder(this);

    /**
     * Snapshot from the previous ten-minute check in receivedValueLogging. Positions are stored
     * already rounded to three decimals.
     */
    public double oldTabletLatitude;
    public double oldTabletLongitude;
    public double oldOdometer, oldLatitude, oldLongitude, oldTotalHours;
    public int oldRpm;
    /**
     * Time of the last ten-minute check; 0 means no baseline has been taken yet.
     */
    public long lastTimeSentryLogging;
    public boolean ignition = false;
    public TrackerManager mTracker;

    public UnifiedTrackerData trackerData;
    public static DTCParam prevDtc = null;

    /**
     * Raw map from ELD serial to whether a non-zero heading has been seen for it. It is read and
     * written only by TrackerGps.getHeading, which uses it to turn later zero headings into 360.
     */
    public final HashMap eld_serials = new HashMap<>();

    /**
     * Read once when the service object is built. A serial change afterwards does not change the
     * heading map key.
     */
    public final String eldCurrentSerial = LocalGeneral.getEldHardwareSerial();


    /**
     * Set when a ten-minute check finds the GPS moving with the odometer unchanged. A second such
     * check in a row reports and runs the wipe transaction.
     */
    public boolean potentialOdometerIssue = false;

    /**
     * A single thread, so telemetry events are processed one at a time in arrival order. The old*
     * snapshot fields and the shared date parser rely on that order.
     */
    public final ExecutorService telemetryExecutor = Executors.newSingleThreadExecutor();

    public final ExecutorService dtcExecutor = Executors.newSingleThreadExecutor();

    /**
     * Two null DTCs match; one null against a non-null does not. Otherwise bus type, mil and
     * version must be equal, and the code lists must be both null, or the same size with every
     * code of the first present in the second, order ignored.
     */
    public static boolean dtcsMatch(DTCParam dtc1, DTCParam dtc2) {
        boolean dtcsMatch = false;
        if (dtc1 == null && dtc2 == null) {
            dtcsMatch = true;
        } else if (dtc1 != null && dtc2 != null) {
            dtcsMatch = dtc1.busType.equals(dtc2.busType)
                    && dtc1.mil == dtc2.mil
                    && dtc1.version.equals(dtc2.version);
            if (dtcsMatch) {
                final ArrayList<String> codes1 = dtc1.codes;
                final ArrayList<String> codes2 = dtc2.codes;
                if (codes1 == null && codes2 == null) {
                    dtcsMatch = true;
                } else if (codes1 != null && codes2 != null) {
                    dtcsMatch = false;
                    if (codes1.size() == codes2.size()) {
                        // Example: [P1, P2] against [P2, P1] leaves an empty set and matches,
                        // while [P1, P2] against [P1, P3] leaves P2 and does not.
                        HashSet<String> hashSet = new HashSet<>(codes1);
                        hashSet.removeAll(codes2);
                        if (hashSet.isEmpty()) {
                            dtcsMatch = true;
                        }
                    }
                } else {
                    dtcsMatch = false;
                }
            }
        }
        return dtcsMatch;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The handler must exist before prepareForegroundService can post a delayed retry. Because
        // it uses the main looper, retries run on the main thread.
        startTrackerForegroundServiceHandler = new Handler(Looper.getMainLooper());
        prepareForegroundService();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start request, so each one tries to go foreground again.
        // START_REDELIVER_INTENT asks the system to restart the service with the last intent if it
        // is killed.
        prepareForegroundService();
        super.onStartCommand(intent, flags, startId);
        return START_REDELIVER_INTENT;
    }

    /**
     * Same check as the retry runnable. If the app is visible, go foreground now; otherwise
     * schedule the runnable in 15 seconds, replacing any post still pending.
     */
    public void prepareForegroundService() {
        Timber.d("App is in foreground, startTrackerForegroundService");
        if (SwitchboardApplication.instance.appInForeground) {
            startForegroundService();
        } else {
            Timber.d("App is in background, postpone startTrackerForegroundService");
            startTrackerForegroundServiceHandler.removeCallbacks(startTrackerForegroundServiceRunnable);
            startTrackerForegroundServiceHandler.postDelayed(startTrackerForegroundServiceRunnable, 15000); // retry after 15 seconds
        }
    }

    public void startForegroundService() {
        String NOTIFICATION_CHANNEL_ID = "BluetoothTrackerServiceForegroundServiceChannel";

        Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.login_logo)
                .setContentTitle("Switchboard")
                .setContentText("Communicating with Engine Module")
                .setChannelId(NOTIFICATION_CHANNEL_ID)
                .setOngoing(true)
                .build();

        // The id and channel are fixed, so repeated calls refresh one ongoing notification.
        // Android Q and later also receive the connected-device foreground type.
        int SERVICE_ID = 164224444;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(SERVICE_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
        } else {
            startForeground(SERVICE_ID, notification);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shutdown comes after the base teardown. Tasks already queued on either executor still
        // run, but new submissions are rejected.
        telemetryExecutor.shutdown();
        dtcExecutor.shutdown();
    }

    @Override
    public void onDeviceDisconnected(final BluetoothDevice device, final int reason) {
        // The disconnect time and raw reason are stored first, so they are kept even if the unbind
        // below throws.
        LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "lastTimePtDisconnected");
        LocalGeneral.putInt(reason, "setLastTimePtDisconnectedReason");

        // Reason 0 and reasons of 2 or more are reported to Sentry at INFO level; reason 1 and
        // negative values are only logged locally.
        if (reason >= 2 || reason == 0) {
            String event = "BT disconnected from PT Device because " + translateReason(reason);
            Sentry.captureMessage(event, SentryLevel.INFO);
        }

        Timber.d("BA: BLE device disconnected. Unbinding from the service... Reason: %s", reason);
        final Intent broadcast = new Intent();
        broadcast.setAction("BT_DISCONNECTED_BROADCAST");
        LocalBroadcastManager.getInstance(TrackerService.this).sendBroadcast(broadcast);

        // Clears the device, stops the service and unbinds UnifiedSDKManager's connection.
        // unbindService throws IllegalArgumentException for a connection that is not bound;
        // catching it keeps a repeated disconnect from crashing.
        try {
            mDeviceName = null;
            mBluetoothDevice = null;
            stopSelf();
            UnifiedSDKManager sdkManager = UnifiedSDKManager.getInstance();
            Timber.d("UnifiedSDKManager onDeviceDisconnected");
            Context context = sdkManager.mContext;
            if (context != null) {
                context.unbindService(sdkManager.mServiceConnection);
                sdkManager.mBluetoothDevice = null;
            }
        } catch (IllegalArgumentException ignored) {

        }
    }

    @Override
    public void onRequest(String mac, TelemetryEventRequest ter) {
        Log.e("--", "TelemetryEventRequest Received");
        // The save runs later on the executor, so it gets its own copy of the request. The
        // acknowledgement is sent right away on this thread, without waiting for the save; a
        // request without an event is neither saved nor acknowledged.
        if (ter != null && ter.mTm != null) {
            // Copy the request for the background task
            TelemetryEventRequest newTer = new TelemetryEventRequest(ter);
            // Handle the telemetry event on the telemetry executor
            Runnable saveTelemetry = () -> saveTelemetry(mac, newTer);
            telemetryExecutor.execute(saveTelemetry);

            DateTimeParam date = ter.mTm.mDateTime;

            // The ack carries status 0, the event's sequence number and its date string.
            AckEvent ae = new AckEvent(0, ter.mTm.mSeq.toString(), date.toDateString());
            mTracker.sendResponse(ae, null, null);
        }
    }

    /**
     * Takes the event's readings into the tracker data, then runs the stuck checks on them.
     */
    public void saveTelemetry(String mac, TelemetryEventRequest ter) {
        TelemetryEvent tm = ter.mTm;
        TrackerService$TrackerEcm ecm = new TrackerService$TrackerEcm();
        // Each reading is copied only when the event carries it. Otherwise the field keeps
        // whatever value HalEcm starts it with.
        if (tm.mOdometer != null) ecm.odometer = tm.mOdometer;
        if (tm.mVelocity != null) ecm.speed = tm.mVelocity;
        if (tm.mRpm != null) ecm.rpm = tm.mRpm;
        if (tm.mEngineHours != null) ecm.totalHours = tm.mEngineHours;
        TrackerService$TrackerGps gps = new TrackerService$TrackerGps(this, tm.mGeoloc, getEventDateTimeMillis(tm));
        // Fresh objects replace the previous ones in the shared tracker data, so a reader never
        // sees a half-filled ecm.
        trackerData.trackerECM = ecm;
        trackerData.trackerGPS = gps;
        // The stuck checks need a position, so events without geolocation skip them.
        if (tm.mGeoloc != null) {
            receivedValueLogging(ecm, gps);
        }
    }

    /**
     * Records the serial and firmware version the tracker reports (-1 when it gives no version).
     */
    public void saveTrackerInfo(GetTrackerInfoResponse gteir) {
        com.pt.ws.TrackerInfo ti = gteir.mTi;
        // A missing or empty serial leaves both the hardware record and trackerSerial untouched.
        if (ti != null && ti.SN != null && !ti.SN.isEmpty()) {
            LocalELDHardware.updateVersionNumber(ti.SN, ti.mvi != null && ti.mvi.level != null ? ti.mvi.level : -1);
            trackerData.trackerSerial = new HalSerial(ti.SN);
        }
    }

    /**
     * Ignores the passed list and copies the manager's current dashboard instead. Nothing happens
     * until both trackerData and mTracker are set.
     */
    public void onVirtualDashboardUpdated(String mac, List virtualDashboard) {
        if (trackerData != null && mTracker != null) {
            if (mTracker.getVirtualDashboard() != null) {
                trackerData.dashboard = mTracker.getVirtualDashboard().get();
            }
        }
    }

    @Override
    public void onRequest(String mac, SPNEventRequest spne) {
        Log.i("-->", "sEventReq");
    }

    @Override
    public void onRequest(String mac, StoredTelemetryEventRequest ster) {

    }

    @Override
    public void onResponse(String mac, GetTrackerInfoResponse gteir) {
        Log.i("TrackerService", "TRACKER INFO OVER HERE!!!!!!!!!!!!!!!!!!!");
        if (trackerData != null) {
            if (gteir != null) {
                // The hardware update runs on a new thread, off the callback thread.
                new Thread(() -> saveTrackerInfo(gteir)).start();
            }
        }
    }

    @Override
    public void onResponse(String mac, GetVehicleInfoResponse gteir) {
        if (trackerData != null) {
            if (gteir != null) {
                // The VIN goes to the result receiver under KEY_VIN with code 10001. With no
                // receiver registered, the value is dropped.
                Bundle bundle = new Bundle();
                bundle.putString("KEY_VIN", gteir.mVi.VIN);
                ResultReceiver trackerResultReceiver = UnifiedSDKManager.getInstance().getTrackerResultReceiver();
                if (trackerResultReceiver != null) {
                    trackerResultReceiver.send(10001, bundle);
                }
            }
        }
    }

    /**
     * Joins the event's date and time strings and parses them as yyyyMMddHHmmss in UTC, giving
     * epoch milliseconds. A null event or date, or text that fails to parse, yields 0.
     */
    public static long getEventDateTimeMillis(TelemetryEvent trackerState) {
        long missingDateTimeMillis = 0;

        if (trackerState == null || trackerState.mDateTime == null) {
            Timber.e("getEventDateTimeMillis %s", "TrackerStateObserver was NULL. Returning Time of zero.");
            return missingDateTimeMillis;
        }

        String dateStr = trackerState.mDateTime.date + trackerState.mDateTime.time;

        try {
            return dateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            Timber.e(e);
        }

        return missingDateTimeMillis;
    }

    @Override
    public void onResponse(String mac, GetStoredEventsCountResponse gsecr) {
        Log.i("-->", "SERVICE");
    }

    @Override
    public void onResponse(String mac, RetrieveStoredEventsResponse rser) {
        Log.i("-->", "SERVICE");
    }

    @Override
    public void onResponse(String mac, ClearStoredEventsResponse cser) {
        Log.i("-->", "SERVICE");
    }

    @Override
    public void onResponse(String mac, GetSystemVarResponse gsvr) {
        Log.i("-->", "SERVICE");
    }

    @Override
    public void onResponse(String mac, SetSystemVarResponse ssvr) {
        Log.i("-->", "SERVICE");
    }

    @Override
    public void onResponse(String mac, ConfigureSPNEventResponse csper) {
        Log.i("-->", "SERVICE");
    }

    @Override
    public void onResponse(String mac, ClearDiagTroubleCodesResponse cdtcr) {
        Log.i("-->", "cDTCReps");
    }

    @Override
    public void onResponse(String mac, GetDiagTroubleCodesResponse gdtcr) {
        Log.i("-->", "SERVICE");
        // Only responses with status 0 are handled. The runnable built from the codes runs on the
        // DTC executor, so responses are processed one at a time in order.
        if (gdtcr != null && gdtcr.getStatus() == 0) {
            final VehicleDiagTroubleCode mDTC = gdtcr.mDTC;
            Runnable saveDTC = new LambdaRunnable14(mDTC, 3);
            dtcExecutor.execute(saveDTC);
        }
    }

    @Override
    public void onFileUpdateStarted(String file, String path) {
        Timber.i("onFileUpdateStarted %s", file);
        // Every firmware-update stage goes out as the same FIRMWARE_TRACKER_UPDATE local
        // broadcast, told apart by its action extra. Progress adds arg, and failure adds errorCode
        // and errorCause.
        final Intent broadcast = new Intent("FIRMWARE_TRACKER_UPDATE");
        broadcast.putExtra("action", "EXTRA_TRACKER_UPDATE_ACTION_STARTED");
        LocalBroadcastManager.getInstance(TrackerService.this).sendBroadcast(broadcast);
    }

    @Override
    public void onFileUpdateProgress(String file, int progress) {
        Timber.i("onFileUpdateProgress %d", progress);
        final Intent broadcast = new Intent("FIRMWARE_TRACKER_UPDATE");
        broadcast.putExtra("action", "EXTRA_TRACKER_UPDATE_ACTION_PROG");
        broadcast.putExtra("arg", progress);
        LocalBroadcastManager.getInstance(TrackerService.this).sendBroadcast(broadcast);
    }

    public void onFwUpdated(String file, TrackerInfo ti) {
        Timber.i("onFwUpdated %s", file);
        final Intent broadcast = new Intent("FIRMWARE_TRACKER_UPDATE");
        broadcast.putExtra("action", "EXTRA_TRACKER_UPDATE_ACTION_UPDATED");
        LocalBroadcastManager.getInstance(TrackerService.this).sendBroadcast(broadcast);
    }

    public void onFwUptodate(String file) {
        Timber.i("onFwUptodate %s", file);
        final Intent broadcast = new Intent("FIRMWARE_TRACKER_UPDATE");
        broadcast.putExtra("action", "EXTRA_TRACKER_UPDATE_ACTION_UPTODATE");
        LocalBroadcastManager.getInstance(TrackerService.this).sendBroadcast(broadcast);
    }

    public void onFileUpdateCompleted(String file) {
        Timber.i("onFileUpdateCompleted %s", file);
        final Intent broadcast = new Intent("FIRMWARE_TRACKER_UPDATE");
        broadcast.putExtra("action", "EXTRA_TRACKER_UPDATE_ACTION_COMPLETED");
        LocalBroadcastManager.getInstance(TrackerService.this).sendBroadcast(broadcast);
    }

    public void onFileUpdateFailed(String file, TSError error) {
        Timber.e("onFileUpdateFailed %s", file);
        final Intent broadcast = new Intent("FIRMWARE_TRACKER_UPDATE");
        broadcast.putExtra("action", "EXTRA_TRACKER_UPDATE_ACTION_FAILED");
        broadcast.putExtra("errorCode", error.mCode);
        broadcast.putExtra("errorCause", error.mCause);
        LocalBroadcastManager.getInstance(TrackerService.this).sendBroadcast(broadcast);
    }

    /**
     * Builds a one-line debug summary of the last ignition, engine and power on and off times,
     * each formatted in UTC, and stores it on ParsePersistor.
     */
    public static void saveEngineInfo() {
        final ParsePersistor persistor = ParsePersistor.INSTANCE;
        persistor.eldLastEngineInfo =
                "ION: " + SwitchboardUtilKt.getDebugTime(TimeZone.getTimeZone("UTC"), persistor.getLastIGNITION_ON())
                        + ", IOFF: " + SwitchboardUtilKt.getDebugTime(TimeZone.getTimeZone("UTC"), persistor.getLastIGNITION_OFF())
                        + ", EON: " + SwitchboardUtilKt.getDebugTime(TimeZone.getTimeZone("UTC"), persistor.getLastENGINE_ON())
                        + ", EOFF: " + SwitchboardUtilKt.getDebugTime(TimeZone.getTimeZone("UTC"), persistor.getLastENGINE_OFF())
                        + ", PON: " + SwitchboardUtilKt.getDebugTime(TimeZone.getTimeZone("UTC"), persistor.getLastPOWER_ON())
                        + ", POFF: " + SwitchboardUtilKt.getDebugTime(TimeZone.getTimeZone("UTC"), persistor.getLastPOWER_OFF());
    }

    public long lastConnectedForceEcm = 0;

    /**
     * Creates a set, uncleared DTC row with a fresh UUID on the caller's Realm. Realm's
     * createObject needs an open write transaction, so this must be called from inside one on
     * backgroundThreadRealm. NUL characters are stripped from the code first.
     */
    public static void logEngineDTC(Realm backgroundThreadRealm, LocalVehicle localVehicle, String busType, String malfunctionCode, LocalCompany localCompany, String driverId, String eldDailyCertificationObjectId, long timestampUTC) {
        if (malfunctionCode != null) {
            malfunctionCode = malfunctionCode.replace("\0", "");
        }

        LocalEngineDTC localEngineDTC = backgroundThreadRealm.createObject(LocalEngineDTC.class, RealmObjectManager.generateUUID());
        localEngineDTC.setLocalVehicle(localVehicle);
        localEngineDTC.setBusType(busType);
        localEngineDTC.setMalfunctionCode(malfunctionCode);
        localEngineDTC.setSet(true);
        localEngineDTC.setBelongsToCompany(localCompany);
        localEngineDTC.setDriverObjectId(driverId);
        localEngineDTC.setLoggedAtUTC(timestampUTC);
        localEngineDTC.setEldDailyCertificationObjectId(eldDailyCertificationObjectId);
        localEngineDTC.setParseSaved(1);
    }

    /**
     * Runs two checks on each telemetry event that has a position. Every ten minutes it compares
     * the tracker's odometer, engine hours, rpm and position, plus the tablet position, against
     * the previous snapshot, leaves Sentry breadcrumbs for stuck patterns and moves the snapshot
     * forward. On every call it also keeps ParsePersistor's record of when the tracker's odometer
     * or hours last changed.
     */
    public void receivedValueLogging(final TrackerService$TrackerEcm ecm, final TrackerService$TrackerGps gps) {
        // odometer
        double totalOdometer = ecm.getOdometer(true);
        double totalHours = ecm.totalHours;
        // Positions are rounded to three decimals before comparing: for example, 45.12345 becomes
        // 45.123.
        double latitude = (double) Math.round(gps.getLatitude() * 1000) / 1000;
        double longitude = (double) Math.round(gps.getLongitude() * 1000) / 1000;
        double speed = ecm.speed;
        int rpm = ecm.rpm;
        SwitchboardApplication instance = SwitchboardApplication.instance;
        HalGps deviceGps = HTLService.getAccess(instance).deviceGPS;
        long currentTime = SwitchboardUtilKt.getValidSystemTime();
        double tabletLatitude = (double) Math.round(deviceGps.latitude * 1000) / 1000;
        double tabletLongitude = (double) Math.round(deviceGps.longitude * 1000) / 1000;
        // The first call only records the baseline. Comparisons start with the first call at least
        // ten minutes later.
        if (lastTimeSentryLogging == 0) {
            lastTimeSentryLogging = SwitchboardUtilKt.getValidSystemTime();
            oldOdometer = totalOdometer;
            oldLatitude = latitude;
            oldLongitude = longitude;
            oldTabletLatitude = tabletLatitude;
            oldTabletLongitude = tabletLongitude;
            oldTotalHours = totalHours;
            oldRpm = rpm;
        } else {
            long timePassedSinceLastLogging = currentTime - lastTimeSentryLogging;
            // ten minutes
            if (timePassedSinceLastLogging >= 600000L) {
                lastTimeSentryLogging = currentTime;
                boolean odometerChanged = totalOdometer != oldOdometer;
                boolean deviceGpsChanged = false;
                // A position counts as moved only when latitude or longitude differs by more than
                // 0.003. For example, 45.123 to 45.127 counts as moved, while 45.123 to 45.125
                // does not.
                if ((oldLongitude != longitude && Math.abs(oldLongitude - longitude) > 0.003) ||
                        (oldLatitude != latitude && Math.abs(oldLatitude - latitude) > 0.003)) {
                    deviceGpsChanged = true;
                }
                boolean androidGpsChanged = false;
                if ((oldTabletLongitude != tabletLongitude && Math.abs(oldTabletLongitude - tabletLongitude) > 0.003) ||
                        (oldTabletLatitude != tabletLatitude && Math.abs(oldTabletLatitude - tabletLatitude) > 0.003)) {
                    androidGpsChanged = true;
                }
                // The tracker counts as stuck when either its GPS or its odometer did not move.
                // engineOn is derived from speed alone, at 8 or more.
                boolean deviceStuck = !deviceGpsChanged || !odometerChanged;
                boolean totalHoursChanged = totalHours != oldTotalHours;
                boolean engineOn = speed >= 8;

                // potential odometer issue
                if (deviceGpsChanged && !odometerChanged) {
                    if (potentialOdometerIssue) {
                        LogUtils.captureExceptionOnlyMsg("10103", SentryLevel.ERROR, "DEBUG");

                        // second interval in a row with GPS moving but the odometer unchanged
                        try (Realm backgroundThreadRealm = RealmUtil.getDefaultInstance()) {
                            backgroundThreadRealm.executeTransaction(new RealmWipeTransaction(backgroundThreadRealm, 3));
                        }
                    }
                    potentialOdometerIssue = true;
                } else {
                    potentialOdometerIssue = false;
                }

                if (deviceStuck && engineOn) {
                    LogUtils.addBreadcrumb("PT Device positive speed but odometer or gps get stuck", SentryLevel.INFO);
                }
                if (deviceStuck && !engineOn && !totalHoursChanged && oldRpm == 0 && rpm == 0 && androidGpsChanged) {
                    LogUtils.addBreadcrumb("Android GPS changed but engine off and PT Device odometer or gps get stuck", SentryLevel.INFO);
                }
                if (deviceStuck && !engineOn && totalHoursChanged && rpm >= 500 && androidGpsChanged) {
                    LogUtils.addBreadcrumb("Android GPS changed and engine on but PT Device odometer or gps get stuck", SentryLevel.INFO);
                }
                if (!androidGpsChanged && !deviceGpsChanged && totalHoursChanged && odometerChanged) {
                    LogUtils.addBreadcrumb("PT Device and Android GPS get stuck but engine hour and odometer changed", SentryLevel.INFO);
                }
                // The snapshot moves forward only when a check ran, so each comparison spans at
                // least ten minutes.
                oldOdometer = totalOdometer;
                oldLatitude = latitude;
                oldLongitude = longitude;
                oldTabletLatitude = tabletLatitude;
                oldTabletLongitude = tabletLongitude;
                oldTotalHours = totalHours;
                oldRpm = rpm;
            }
        }
        // PT Devices stuck issues
        final ParsePersistor instance1 = ParsePersistor.INSTANCE;
        if (instance1.gnxLastNonRepeatReceiveTime == 0) {
            instance1.gnxLastNonRepeatReceiveTime = currentTime;
            instance1.gnxLastNonRepeatOdometer = totalOdometer;
            instance1.gnxLastNonRepeatTotalHours = totalHours;
        } else {
            // When odometer or totalHours changed, we update data received time.
            if (instance1.gnxLastNonRepeatTotalHours != totalHours || instance1.gnxLastNonRepeatOdometer != totalOdometer) {
                instance1.gnxLastNonRepeatReceiveTime = currentTime;
                instance1.gnxLastNonRepeatOdometer = totalOdometer;
                instance1.gnxLastNonRepeatTotalHours = totalHours;
            } else {
                // When speed is low, we always update data received time.
                if (speed < 8) {
                    instance1.gnxLastNonRepeatReceiveTime = currentTime;
                }
            }
        }
        // END PT Devices stuck issues
    }
}
