/*
 * Service that gives in-process binders its own instance through LocalBinder and asks to be
 * restarted after the system kills it. When the app's task is removed from recents while the
 * tracker's Uart is not disconnected, it closes and destroys the TrackerService singleton.
 */
package com.pt.sdk;

import android.app.Service;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.pt.TLog;

/**
 * Service for managing connection and data communication with a GATT server hosted on a given Bluetooth LE device.
 */
public class UartService extends Service {
    private final IBinder mBinder = new LocalBinder();
    public static final String TAG = "PT";

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent){
        TLog.d(TAG, "US: onUnbind " + this);
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        TLog.d(TAG, "US: onDestroy " + this);
    }

    public class LocalBinder extends Binder {
        public UartService getService() {
            return UartService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY has the system recreate the service after it is killed; the intent is not
        // used here.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        TLog.i(TAG, "US: onTaskRemoved");
        if (TrackerService.getInstance() == null ) { return; }
        if (TrackerService.getInstance().mUart == null) { return; }

        TLog.i(TAG, "US: onTaskRemoved, killed from recents ");
        // Teardown runs only if the link isn't already disconnected; close comes before destroy,
        // which uses this service as the Context for unbinding.
        if (TrackerService.getInstance().mUart.mConnectionState != BluetoothProfile.STATE_DISCONNECTED) {
            TrackerService.getInstance().close();
            TrackerService.getInstance().destroy(this);
        }
    }
}
