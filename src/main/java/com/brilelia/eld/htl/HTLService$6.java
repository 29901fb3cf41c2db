/*
 * Implements several service jobs in one Runnable: $r8$classId picks the job each time run() is
 * called, and this$0 supplies the HTLService whose handlers, counters and controller the jobs use.
 * Id 0 starts the Bluetooth scan service only while the app is in the foreground. Id 1 repeats a
 * scan job every six minutes, and id 2 picks the strongest scan result. Id 3 prompts for a
 * shipment id, and id 4 is a heartbeat that escalates reconnect steps while disconnected. Id 5
 * watches for clock jumps every minute, and any other id sends the engine DTC request hourly.
 * State passes between runs through service fields, ParsePersistor.INSTANCE and LocalGeneral.
 */
package com.brilelia.eld.htl;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.LogsActivity$1;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.hal.controller.ELDController;
import com.brilelia.eld.malfunction.MalfunctionGenerator;
import com.brilelia.eld.malfunction.MalfunctionGenerator$$ExternalSyntheticLambda6;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;


import java.util.Set;


import timber.log.Timber;
import androidx.appcompat.app.AlertDialog;
import com.brilelia.eld.util.LambdaRunnable14;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Both fields are final, so a handler that re-posts an instance, as id 1 does, reruns the same
 * branch every time.
 */
public final class HTLService$6 implements Runnable {
    /**
     * Chooses the branch in run(): the values 0 to 5 select a named case, and any other value
     * falls through to the engine DTC branch.
     */
    public final int $r8$classId;
    /**
     * Service that every branch reads and mutates; its fields carry state from one run to the
     * next.
     */
    public final HTLService this$0;

    public HTLService$6(HTLService service, int classId) {
        this.$r8$classId = classId;
        this.this$0 = service;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        HTLService service = this.this$0;
        switch (i) {
            case 0:
                // On API 34 and later, both the process importance and the application's own
                // foreground flag must agree before the scan service is started.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                    // Fills the passed object with the calling process's state. Importance 100 is
                    // RunningAppProcessInfo.IMPORTANCE_FOREGROUND and smaller values rank higher,
                    // so anything above 100 counts as background here.
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                    if (runningAppProcessInfo.importance <= 100 && SwitchboardApplication.instance.appInForeground) {
                        service.initBluetoothScanService();
                        return;
                    } else {
                        Timber.Forest.d("App is in background (Android 14+), postpone startBluetoothScanService", new Object[0]);
                        // Nothing is started on this run; the start is handed back to the
                        // service's retry handler instead.
                        service.restartStartBluetoothScanServiceHandler();
                        return;
                    }
                }
                // Below API 34, only the application's foreground flag decides.
                if (SwitchboardApplication.instance.appInForeground) {
                    Timber.Forest.d("Runnable: App is in foreground, startBluetoothScanService", new Object[0]);
                    service.initBluetoothScanService();
                    return;
                } else {
                    Timber.Forest.d("Runnable: App is in background, postpone startBluetoothScanService again", new Object[0]);
                    service.restartStartBluetoothScanServiceHandler();
                    return;
                }
            case 1:
                // Stamps this run's time; the heartbeat diagnostic record (id 4) reports it as
                // AlmRcvr.
                ParsePersistor.INSTANCE.btScanReceiverLastRan = SwitchboardUtilKt.getValidSystemTime();
                Timber.Forest.d("BTSCAN1: btScanRunnable executed", new Object[0]);
                // The scan check itself is the BT scan alarm job (classId 5) in LambdaRunnable14.
                new Thread(new LambdaRunnable14(new HTLServiceAlarmReceiver(service, 5), 5)).start();
                // Re-posts this same instance, so the job repeats every 360000 ms (6 minutes)
                // until it is removed from btScanHandler. The scan job runs on its own new thread
                // and does not delay this re-post.
                service.btScanHandler.postDelayed(this, 360000L);
                return;
            case 2:
                Timber.Forest.d("BTSCAN: chooseStrongestResultRunnable executed", new Object[0]);
                // Any exception from choosing the result is logged and swallowed, so it never
                // leaves run() on the thread that executes it.
                try {
                    service.chooseStrongestResult();
                    return;
                } catch (Exception e) {
                    Timber.Forest.e(e, "BTSCAN: chooseStrongestResultRunnable exception", new Object[0]);
                    return;
                }
            case 3:
                SwitchboardApplication switchboardApplication = SwitchboardApplication.instance;
                // SwitchboardApplication.instance can be null here; in that case the prompt is
                // skipped and only an error is logged.
                if (switchboardApplication == null) {
                    Timber.Forest.e("null application", new Object[0]);
                } else {
                    Activity currentActivity = switchboardApplication.getCurrentActivity();
                    // The dialog needs a BaseSwitchboardActivity as its host; with any other
                    // current activity, or none, nothing is shown.
                    if (currentActivity instanceof BaseSwitchboardActivity) {
                        BaseSwitchboardActivity activity = (BaseSwitchboardActivity) currentActivity;
                        String shippingId = LocalGeneral.getShippingId();
                        // A shipping id that is set and differs from the shipment_id_empty text,
                        // or a hidden shipment id field, gets a plain notice. Otherwise the dialog
                        // asks for the id through a text field.
                        if ((shippingId != null && !shippingId.equals(service.getString(R.string.shipment_id_empty))) || ParsePersistor.INSTANCE.isShipmentIdHidden()) {
                            LogsActivity$1 okListener = new LogsActivity$1(27);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle("Info");
                            builder.setMessage(R.string.noTrailer_or_ShipmentBody);
                            builder.setPositiveButton(android.R.string.ok, okListener);
                            builder.setNegativeButton(service.getString(R.string.updateLater), new LogsActivity$1(26));
                            builder.setIcon(android.R.drawable.ic_dialog_alert);
                            builder.show();
                        } else {
                            // Inflated without a parent; the builder receives it through setView
                            // below.
                            View view = currentActivity.getLayoutInflater().inflate(R.layout.shipment_id_text_input_edit_text, null);
                            TextInputEditText shipmentIdInput = (TextInputEditText) view.findViewById(R.id.shipmentIdDescription);
                            ((TextInputLayout) view.findViewById(R.id.shipmentId_title)).setError(service.getString(R.string.shipment_id_reminder_suggestion));
                            // The OK listener is given the input field and the host activity.
                            ShipmentIdDialogListener okListener = new ShipmentIdDialogListener(shipmentIdInput, activity);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle("Info");
                            builder.setMessage(R.string.noTrailer_or_ShipmentBody);
                            builder.setView(view);
                            // Unlike the plain notice above, this dialog cannot be dismissed with
                            // back or an outside tap, which leaves only OK or update later.
                            builder.setCancelable(false);
                            builder.setPositiveButton(android.R.string.ok, okListener);
                            builder.setNegativeButton(service.getString(R.string.updateLater), new LogsActivity$1(28));
                            builder.setIcon(android.R.drawable.ic_dialog_alert);
                            builder.show();
                        }
                    }
                }
                return;
            case 4:
                Integer zero = 0;
                Timber.Forest.i(String.valueOf(15000L), new Object[0]);
                // issueReset marks a pending adapter reset. While the adapter is still on,
                // unableToTurnOffBTCount returns to 0 but the flag stays set; once the adapter is
                // off, the flag is cleared as well.
                if (service.issueReset && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    service.unableToTurnOffBTCount = zero;
                } else if (service.issueReset && !BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    service.issueReset = false;
                    service.unableToTurnOffBTCount = zero;
                }
                // On a real device a disabled adapter is switched back on here, provided a
                // controller exists. An adapter turned off by a reset below therefore comes back
                // on the next heartbeat.
                if (!SwitchboardConfig.isEmulator() && !BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    service.unableToTurnOffBTCount = zero;
                    ELDController btController = service.btController;
                    if (btController != null) {
                        btController.setBluetooth(true);
                    }
                }
                ELDController controller = service.btController;
                // Disconnected path: there is no controller, or it is not connected. On an
                // emulator or with the adapter off nothing below runs, so the counters do not
                // advance.
                if (controller == null || !controller.isConnected()) {
                    if (!SwitchboardConfig.isEmulator() && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                        Timber.Forest.i("Heartbeat: Disconnected State. CountUnconnectedness: %d", Integer.valueOf(service.countUnconnectedness));
                        // The checks run in a fixed order and only the first match acts. With
                        // resetAdapter 20, count 60 resets the adapter even though 60 is a
                        // multiple of 15. Count 45 flushes the cache, count 8 looks for the
                        // strongest signal, and count 7 simply reconnects.
                        if (service.countUnconnectedness % service.resetAdapter == 0) {
                            Timber.Forest.i("Heartbeat: Disconnected State - Restarting BT", new Object[0]);
                            Intent intent = new Intent();
                            // Informs local receivers in the app of the disconnect before the
                            // adapter is turned off.
                            intent.setAction("BT_DISCONNECTED_BROADCAST");
                            LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
                            // After one earlier reset the counter is 1, so this reset is flagged
                            // for the check at the top of the next heartbeat.
                            if (service.unableToTurnOffBTCount == 1) {
                                service.issueReset = true;
                            }
                            ELDController btController = service.btController;
                            if (btController != null) {
                                btController.setBluetooth(false);
                            }
                            // Widen the interval between adapter resets, capped at 4700 heartbeats
                            if (service.resetAdapter.equals(20)) {
                                service.resetAdapter = 140;
                            } else if (service.resetAdapter.equals(140)) {
                                service.resetAdapter = 380;
                            } else if (service.resetAdapter.equals(380)) {
                                service.resetAdapter = 1820;
                            } else if (service.resetAdapter.equals(1820) || service.resetAdapter.equals(4700)) {
                                service.resetAdapter = 4700;
                            }
                            // Reaches 1 after the first reset, which arms issueReset on the
                            // following reset.
                            service.unableToTurnOffBTCount += 1;
                        } else if (service.countUnconnectedness % 15 == 0) {
                            Timber.Forest.i("Heartbeat: Disconnected State - Flushing BT", new Object[0]);
                            // From API 31 on, flushing needs the BLUETOOTH_SCAN runtime permission
                            // and is skipped without it; earlier versions flush unconditionally.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (ContextCompat.checkSelfPermission(service, "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED) {
                                    service.flushBtCache(service);
                                }
                            } else {
                                service.flushBtCache(service);
                            }
                        } else if (service.countUnconnectedness % 4 == 0) {
                            Timber.Forest.i("Heartbeat: Disconnected State - Looking for Strongest Signal", new Object[0]);
                            service.connectToStrongestBT();
                        } else {
                            Timber.Forest.i("Heartbeat: Disconnected State - Reconnecting", new Object[0]);
                            ParsePersistor persistor = ParsePersistor.INSTANCE;
                            // Reconnects only when the driver module exists and has
                            // enabledBluetoothReconnect set; otherwise this heartbeat only counts.
                            if (persistor.getDriverModule() != null && persistor.getDriverModule().realmGet$enabledBluetoothReconnect()) {
                                service.reconnectBT();
                            }
                        }
                        // Every 120th disconnected heartbeat writes a diagnostic status record.
                        // This can coincide with any branch above; for example, count 120 with
                        // resetAdapter 20 also resets the adapter.
                        if (service.countUnconnectedness % 120 == 0) {
                            PowerManager powerManager = (PowerManager) service.getSystemService("power");
                            // Doze state can only be queried from API 23 and reads false on
                            // earlier versions.
                            boolean inDoze = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? powerManager != null && powerManager.isDeviceIdleMode() : false;
                            boolean locationPermission = ContextCompat.checkSelfPermission(service, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
                            // BLUETOOTH_SCAN is a runtime permission only from API 31, so older
                            // versions report false.
                            boolean scanPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? ContextCompat.checkSelfPermission(service, "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED : false;
                            LocationManager locationManager = (LocationManager) service.getSystemService("location");
                            boolean isProviderEnabled = locationManager.isProviderEnabled("gps");
                            // isLocationEnabled needs API 28; older versions report false next to
                            // the GPS provider flag above.
                            boolean isLocationEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? locationManager.isLocationEnabled() : false;
                            BluetoothManager bluetoothManager = (BluetoothManager) service.getSystemService("bluetooth");
                            BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
                            boolean adapterAvailable = adapter != null;
                            boolean bluetoothOn = adapterAvailable && adapter != null && adapter.isEnabled();
                            AlarmManager alarmManager = (AlarmManager) service.getSystemService("alarm");
                            // Below API 33, exact alarm permission here and notification
                            // permission further down are reported true without asking the system.
                            boolean exactAlarmPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || (alarmManager != null && alarmManager.canScheduleExactAlarms());
                            StringBuilder sb = new StringBuilder(" Foreground=");
                            sb.append(SwitchboardApplication.instance.appInForeground);
                            sb.append(" InDoze=");
                            sb.append(inDoze);
                            sb.append(" LocationPerm=");
                            sb.append(locationPermission);
                            sb.append(" ScanPerm=");
                            sb.append(scanPermission);
                            boolean notificationPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(service, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
                            sb.append(" NotifyPerm=");
                            sb.append(notificationPermission);
                            sb.append(" ExactPerm=");
                            sb.append(exactAlarmPermission);
                            sb.append(" LocationEnabled=");
                            sb.append(isProviderEnabled);
                            sb.append(" PrecLocEnabled=");
                            sb.append(isLocationEnabled);
                            sb.append(" Brand=");
                            sb.append(Build.BRAND);
                            sb.append(" Model=");
                            sb.append(Build.MODEL);
                            sb.append(" AndroidVersion=");
                            sb.append(Build.VERSION.RELEASE);
                            sb.append(" API=");
                            sb.append(Build.VERSION.SDK_INT);
                            sb.append(" adaptAva=");
                            sb.append(adapterAvailable);
                            sb.append(" BtOn=");
                            sb.append(bluetoothOn);
                            sb.append(" screenOff=");
                            // A stored time of 0 means none was recorded and is written as an
                            // empty string instead of a formatted time; the same pattern repeats
                            // below.
                            sb.append(LocalGeneral.getLastScreenOffTime() == 0 ? "" : SwitchboardUtilKt.getIsoTimeString(LocalGeneral.getLastScreenOffTime()));
                            sb.append(" discAt=");
                            sb.append(LocalGeneral.getLastTimePtDisconnected() == 0 ? "" : SwitchboardUtilKt.getIsoTimeString(LocalGeneral.getLastTimePtDisconnected()));
                            sb.append(" discCode=");
                            // 99 is written when no disconnect reason has been stored.
                            sb.append(LocalGeneral.getInt("setLastTimePtDisconnectedReason", 99));
                            sb.append(" conctAt=");
                            sb.append(LocalGeneral.getLastTimePtConnected() == 0 ? "" : SwitchboardUtilKt.getIsoTimeString(LocalGeneral.getLastTimePtConnected()));
                            sb.append(" ExpCon=");
                            sb.append(LocalGeneral.getString("ExceptionConnectPt", ""));
                            sb.append(" RConAt=");
                            // mLastScanStart is formatted without the zero check used for the
                            // other times.
                            sb.append(SwitchboardUtilKt.getIsoTimeString(service.mLastScanStart));
                            sb.append(" BtSvc=");
                            ParsePersistor persistor = ParsePersistor.INSTANCE;
                            sb.append(persistor.btScanServiceStatus);
                            sb.append(" AlmStart=");
                            sb.append(persistor.btScanAlarmFirstStarted == 0 ? "" : SwitchboardUtilKt.getIsoTimeString(persistor.btScanAlarmFirstStarted));
                            sb.append(" AlmRcvr=");
                            sb.append(persistor.btScanReceiverLastRan == 0 ? "" : SwitchboardUtilKt.getIsoTimeString(persistor.btScanReceiverLastRan));
                            sb.append(" AlmRCon=");
                            sb.append(persistor.lastTimeAlarmReconnectCalled == 0 ? "" : SwitchboardUtilKt.getIsoTimeString(persistor.lastTimeAlarmReconnectCalled));
                            sb.append(" Notify=");
                            sb.append(persistor.lastTimeReconnectionAlertShown == 0 ? "" : SwitchboardUtilKt.getIsoTimeString(persistor.lastTimeReconnectionAlertShown));
                            sb.append(" ViolAt=");
                            sb.append(persistor.lastTimeDisconnectionViolationCreated == 0 ? "" : SwitchboardUtilKt.getIsoTimeString(persistor.lastTimeDisconnectionViolationCreated));
                            // Saved as not connected at the current valid time, with placeholder
                            // MAC, serial and name values because no device is attached. The
                            // firmware fields are appended after the builder text.
                            service.saveEngineModuleConnectivityStatus("DISCONNECTED " + sb.toString() + " FW_AVA=" + LocalGeneral.getBoolean("FIRMWARE_UPDATE_AVAILABLE", false) + " FW_CHK=" + (LocalGeneral.getLastTimeCheckFirmware() == 0 ? "" : SwitchboardUtilKt.getIsoTimeString(LocalGeneral.getLastTimeCheckFirmware())) + " FW_NAM=" + LocalGeneral.getString("FIRMWARE_UPDATE_AVAILABLE_NAME", null) + " FW_ERR=" + persistor.firmwareCheckErrorMessage, false, SwitchboardUtilKt.getValidSystemTime(), "NO_MAC_ADDRESS", "NO_SERIAL", "NO_BLUETOOTH_NAME");
                            // btConnectedCount is reset only on these diagnostic heartbeats.
                            service.btConnectedCount = 0;
                        }
                        // Malfunction evaluation runs on its own thread with false as its second
                        // argument, where the connected branch passes true. While
                        // idleTimeMillisStart is positive, it runs with true as the third
                        // argument; otherwise it runs only when the service is in motion.
                        if (service.idleTimeMillisStart > 0) {
                            int unconnectedCount = service.countUnconnectedness;
                            Set inFlightMalfunctions = MalfunctionGenerator.inFlightMalfunctions;
                            new Thread(new MalfunctionGenerator$$ExternalSyntheticLambda6(service, false, true, unconnectedCount)).start();
                        } else {
                            boolean inMotion = service.inMotion;
                            if (inMotion) {
                                int unconnectedCount = service.countUnconnectedness;
                                Set inFlightMalfunctions = MalfunctionGenerator.inFlightMalfunctions;
                                new Thread(new MalfunctionGenerator$$ExternalSyntheticLambda6(service, false, inMotion, unconnectedCount)).start();
                            }
                        }
                        // Any disconnected heartbeat restarts the connected count at 1.
                        service.countConnectedness = 1;
                        service.countUnconnectedness++;
                        // The count wraps once it passes 4700, the largest resetAdapter value:
                        // 4700 triggers a reset, is incremented to 4701 and becomes 1.
                        if (service.countUnconnectedness.intValue() > 4700) {
                            Timber.Forest.i("Heartbeat: Disconnected State - Preventing int overflow", new Object[0]);
                            service.countUnconnectedness = 1;
                        }
                    }
                } else if (!SwitchboardConfig.isEmulator()) {
                    Timber.Forest.i("Heartbeat: Connected State - Sending heartbeat");
                    service.btController.sendHeartbeat();
                    boolean inMotion = service.inMotion;
                    int unconnectedCount = service.countUnconnectedness;
                    Set inFlightMalfunctions = MalfunctionGenerator.inFlightMalfunctions;
                    // Passes true with the current motion flag and the unconnected count, read
                    // before that count is reset.
                    new Thread(new MalfunctionGenerator$$ExternalSyntheticLambda6(service, true, inMotion, unconnectedCount)).start();
                    // Because the count restarts at 1, the first heartbeat after a later
                    // disconnect matches none of the multiples above (given resetAdapter above 1)
                    // and just reconnects. resetAdapter keeps its widened value.
                    service.countUnconnectedness = 1;
                    Integer connectedCount = Integer.valueOf(service.countConnectedness.intValue() + 1);
                    service.countConnectedness = connectedCount;
                    Timber.Forest.i("countConnectedness = %d", connectedCount);
                    // Starting from 1, the count reaches 15 after 14 connected heartbeats, so
                    // verification runs every 14th heartbeat. A failed check triggers a reconnect.
                    if (service.countConnectedness.intValue() % 15 == 0) {
                        Timber.Forest.i("Heartbeat: Connected State - Verifying");
                        service.countConnectedness = 1;
                        if (!service.btController.verifyConnectivity()) {
                            service.reconnectBT();
                        }
                    }
                }
                // Runs regardless of the branch above and of emulator mode. When the controller is
                // not connected, userClickedDrive is false, the status is DRIVING and no timer has
                // started yet, the on-duty timer is started.
                if (!service.isConnected() && !service.userClickedDrive && service.getCurrentDutyStatus() == DutyStatusTypeEnum.DRIVING && !service.toOnDutyIntentStarted) {
                    service.startToOnDutyTimer();
                }
                long validSystemTime = SwitchboardUtilKt.getValidSystemTime();
                ParsePersistor persistor = ParsePersistor.INSTANCE;
                long lastReceiveTime = persistor.gnxLastNonRepeatReceiveTime;
                // 360000 ms is 6 minutes since the last non-repeat receive, and 0 means nothing is
                // recorded. Clearing the value to 0 makes this fire once per silence instead of on
                // every heartbeat.
                if (lastReceiveTime != 0 && validSystemTime - lastReceiveTime >= 360000) {
                    persistor.addToGnxConnectionDebugList("Runnable: Lost connection from GNX and 6 mins past, now reconnect to strongest BT");
                    persistor.gnxLastNonRepeatReceiveTime = 0L;
                    service.connectToStrongestBT();
                }
                // Every heartbeat that gets this far ends by refreshing the noticeboard and
                // calling restartDriveLimitHandler.
                LocalBroadcastManager.getInstance(service).sendBroadcast(new Intent("BROADCAST_REFRESH_NOTICEBOARD"));
                service.restartDriveLimitHandler();
                return;
            case 5:
                Timber.Forest.d("checkTime timingIssueRunnable", new Object[0]);
                // The stored time is read and the current time written before comparing, so the
                // next run always measures from this one.
                long lastCheckTime = LocalGeneral.getLong("TIMING_LAST_CHECK_TIME", 0L);
                long currentTimeMillis = System.currentTimeMillis();
                LocalGeneral.putLong(currentTimeMillis, "TIMING_LAST_CHECK_TIME");
                // The first run finds no stored value (0) and skips the comparison.
                if (lastCheckTime != 0) {
                    // A gap over 3,300,000 ms (55 minutes) in either direction starts the check.
                    // For example, stored 1,000,000 and now 5,000,000 gives 4,000,000, so the
                    // check starts; a clock set backward counts too, because of abs.
                    if (Math.abs(currentTimeMillis - lastCheckTime) > 3300000) {
                        Set inFlightMalfunctions = MalfunctionGenerator.inFlightMalfunctions;
                        // checkTime runs on a separate thread with the default shared preferences
                        // and true as its flag.
                        new Thread(() -> MalfunctionGenerator.checkTime(service, android.preference.PreferenceManager.getDefaultSharedPreferences(service), true)).start();
                        Timber.Forest.d("checkTime runnable: start the internet check", new Object[0]);
                    }
                }
                // Removing first leaves at most one pending run on the handler; 60000 ms gives the
                // one-minute period.
                service.timingIssueHandler.removeCallbacks(service.timingIssueRunnable);
                service.timingIssueHandler.postDelayed(service.timingIssueRunnable, 60000L);
                return;
            default:
                // The DTC request is sent only when a controller is connected on a real device.
                if (service.btController != null && service.btController.isConnected() && !SwitchboardConfig.isEmulator()) {
                    service.btController.sendEngineDtc();
                }
                // Rescheduled hourly (3,600,000 ms) whether or not a request went out, with any
                // earlier pending run removed first.
                service.engineDtcHandler.removeCallbacks(service.engineDTCRunnable);
                service.engineDtcHandler.postDelayed(service.engineDTCRunnable, 3600000L);
                return;
        }
    }
}
