package com.brilelia.eld.hal;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.reflect.Method;

import timber.log.Timber;

/**
 * Works around the Android Bluetooth stack keeping stale device data: a GATT's cached services
 * are dropped through the hidden BluetoothGatt.refresh(), and a classic discovery run flushes the
 * adapter's device cache. While started, it follows the adapter's state and discovery broadcasts
 * so that a flush in progress is known and ended.
 */
public final class BluetoothCrashResolver {

    public final Context context;
    public boolean started = false;
    public boolean recoveryInProgress = false;
    public long lastRecoveryTime = 0;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                if (recoveryInProgress) {
                    Timber.d("Bluetooth discovery started for cache flush");
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                if (recoveryInProgress) {
                    Timber.d("Bluetooth cache flush finished");
                    recoveryInProgress = false;
                }
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing extra reads as ERROR. That matches neither off state, so the flag is
                // left as it is.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                // Turning the adapter off ends any discovery, so a flush cannot still be running.
                if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
                    recoveryInProgress = false;
                }
            }
        }
    };

    public BluetoothCrashResolver(Context context) {
        // The application context keeps the registered receiver from holding an activity. The
        // given context is used when there is no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void start() {
        // A second start returns early, so the receiver is registered only once.
        if (started) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(receiver, filter);
        // started is set only after registerReceiver returns, so a failed registration leaves it
        // false.
        started = true;
        Timber.d("BluetoothCrashResolver started");
    }

    public void stop() {
        if (!started) {
            return;
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The exception is logged and started is still cleared.
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            Timber.w(e);
        }
        started = false;
        Timber.d("BluetoothCrashResolver stopped");
    }

    /**
     * Flushes the adapter's device cache with a discovery run, unless one is already running.
     */
    public void forceFlush() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // If discovery is already running, no flush is started and recoveryInProgress is not set.
        if (adapter == null || !adapter.isEnabled() || adapter.isDiscovering()) {
            return;
        }
        try {
            // startDiscovery returns false when discovery cannot start, and the flag then stays as
            // it was.
            if (adapter.startDiscovery()) {
                recoveryInProgress = true;
                lastRecoveryTime = System.currentTimeMillis();
            }
        } catch (SecurityException e) {
            Timber.w(e, "No permission to flush the Bluetooth cache");
        }
    }

    /**
     * A GATT callback that ignores every event, for connections opened only to reach the device.
     */
    public static BluetoothGattCallback getDummyBluetoothGattCallback() {
        return new BluetoothGattCallback() {
        };
    }

    /**
     * Drops the services Android cached for this GATT's device, through the hidden refresh().
     *
     * @return whether the refresh ran
     */
    public static boolean refreshDeviceCache(BluetoothGatt gatt) {
        if (gatt == null) {
            return false;
        }
        try {
            // getMethod finds public methods only. A missing method, a failed call or a null
            // result all end in the catch and return false.
            Method refresh = gatt.getClass().getMethod("refresh");
            return (Boolean) refresh.invoke(gatt);
        } catch (Exception e) {
            Timber.w(e, "BluetoothGatt.refresh failed");
            return false;
        }
    }
}
