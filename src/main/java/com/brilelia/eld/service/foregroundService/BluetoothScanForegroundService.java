/*
 * Runs as a foreground service with an ongoing notification and, while started, keeps a repeating
 * Bluetooth scan and a confidence alarm going through the shared HTLService instance. Lifecycle
 * callbacks write a prefixed timestamp into ParsePersistor.btScanServiceStatus: "SST:" on create,
 * "SRT:" on task removal, and "SDT:" on destroy unless an "SRT:" value is already there. Each
 * start command cancels and re-posts HTLService's btScanRunnable on its btScanHandler, and
 * onDestroy cancels it. The confidence receiver is registered once, guarded by a flag stored on
 * HTLService.
 */
package com.brilelia.eld.service.foregroundService;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.brilelia.eld.R;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.htl.VehicleTrackingReceiver;
import com.brilelia.eld.singleton.ParsePersistor;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public class BluetoothScanForegroundService  extends Service {
    public BluetoothScanForegroundService() {
    }

    /**
     * Handed to every caller of onBind so that a local client can reach this service instance
     * directly through the binder's service field.
     */
    public final LocalBinder binder = new LocalBinder(this);

    public final class LocalBinder extends Binder {
        public final BluetoothScanForegroundService service;

        public LocalBinder(BluetoothScanForegroundService service) {
            this.service = service;
        }

    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ParsePersistor instance = ParsePersistor.INSTANCE;
        // Overwritten on every create, so the status always reflects the latest service start.
        instance.btScanServiceStatus = "SST: " + SwitchboardUtilKt.getIsoTimeString(SwitchboardUtilKt.getValidSystemTime());
        startService();
    }

    @Override
    public final void onDestroy() {
        String btScanServiceStatus = ParsePersistor.INSTANCE.btScanServiceStatus;
        // Keeps an "SRT:" value written by onTaskRemoved instead of replacing it with "SDT:". A
        // null status is left as it is.
        if (btScanServiceStatus != null && !btScanServiceStatus.startsWith("SRT:")) {
            ParsePersistor instance = ParsePersistor.INSTANCE;
            instance.btScanServiceStatus = "SDT: " + SwitchboardUtilKt.getIsoTimeString(SwitchboardUtilKt.getValidSystemTime());
        }
        super.onDestroy();
        Context applicationContext = getApplicationContext();
        Timber.Forest.d("BTSCAN1: onDestroy - stopping BT scan runnable", new Object[0]);
        // The handler and runnable belong to HTLService, so cancelling here stops the scan that
        // onStartCommand scheduled.
        HTLService htlService = HTLService.getAccess(applicationContext);
        Timber.Forest.d("BTSCAN1: stopBTScanAlarm called", new Object[0]);
        android.os.Handler handler = htlService.btScanHandler;
        Runnable remove = htlService.btScanRunnable;
        handler.removeCallbacks(remove);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Calls startForeground again on each start command, not only in onCreate.
        startService();
        Context applicationContext = getApplicationContext();
        Timber.Forest.d("BTSCAN1: onStartCommand", new Object[0]);
        HTLService htlService = HTLService.getAccess(applicationContext);
        // Records when the most recent start command scheduled the scan.
        ParsePersistor.INSTANCE.btScanAlarmFirstStarted = SwitchboardUtilKt.getValidSystemTime();
        Timber.Forest.d("BTSCAN1: starting btScanRunnable", new Object[0]);
        Handler handler = htlService.btScanHandler;
        Runnable timedBTScan = htlService.btScanRunnable;
        // Removing first keeps repeated start commands from stacking several pending copies of the
        // runnable. The first run comes 360000 ms (6 minutes) later.
        handler.removeCallbacks(timedBTScan);
        handler.postDelayed(timedBTScan, 360000);
        HTLService alarmService = HTLService.getAccess(applicationContext);
        // Without this check, every start command would register another receiver for the same
        // action and set the alarm again.
        if (!alarmService.confidenceAlarmReceiverRegistered) {
            VehicleTrackingReceiver timeChangeReceiver = new VehicleTrackingReceiver(alarmService, 4);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(alarmService.confidenceIntent.getAction());
            // From API 34 on, the receiver is registered with RECEIVER_NOT_EXPORTED, so only
            // broadcasts from inside the app reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                alarmService.registerReceiver(timeChangeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                alarmService.registerReceiver(timeChangeReceiver, intentFilter);
            }
            alarmService.setConfidenceAlarm();
            alarmService.confidenceAlarmReceiverRegistered = true;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        ParsePersistor instance = ParsePersistor.INSTANCE;
        instance.btScanServiceStatus = "SRT: " + SwitchboardUtilKt.getIsoTimeString(SwitchboardUtilKt.getValidSystemTime());
    }

    public final void startService() {

        Intent intent = new Intent(this, HTLService.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Newer platforms require FLAG_IMMUTABLE on a PendingIntent.
            pendingIntent =  PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this,0,intent,  0);
        }
        String channelId =  "BluetoothScanForegroundServiceChannel";

        // The channel is only named here. Creating the channel, which notifications need from API
        // 26 on, is not done in this method.
        Notification notification = new NotificationCompat.Builder(this,  channelId)
                .setSmallIcon(R.drawable.login_logo)
                .setContentTitle( "Roadlink")
                .setContentText( "Keeping Engine Module connection alive")
                .setContentIntent(pendingIntent)
                .setChannelId(channelId)
                .setOngoing(true)
                .build();

        // Only the API 29+ path catches exceptions from startForeground, passing 0 as the
        // service-type mask. An exception there is logged, and the service keeps running without
        // foreground status.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                startForeground(164223333, notification, 0);
            } catch (Exception ex) {
                Timber.e(ex);
            }
        } else {
            startForeground(164223333, notification);
        }
    }

}
