/*
 * Runs a Bluetooth LE GATT link to a tracker unit: onCreate gets the adapter and publishes the
 * running service in instance, and the GATT callback tracks the connection state, starts service
 * discovery after connecting and turns on notifications from the TX characteristic. Each
 * notification from that characteristic stamps lastMessageTime. Connect and disconnect go out as
 * local broadcasts, and onDestroy disconnects and closes the GATT client before clearing instance.
 */
package com.brilelia.eld.hal.bgService;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.util.LruCache;
import com.brilelia.eld.util.SwitchboardUtilKt;

import java.util.UUID;

import timber.log.Timber;

/**
 * GATT link to an ATrack unit over the Nordic UART service. ATrackController drives the connection
 * through the fields here; the callback keeps the connection state (0 disconnected, 1 connecting,
 * 2 connected), turns on the TX notifications and stamps every message received.
 */
public class UartService extends Service {
    /**
     * RX_SERVICE_UUID is the service looked up after discovery; TX_CHAR_UUID is the characteristic
     * inside it whose notifications are enabled and which alone updates lastMessageTime.
     */
    public static final UUID RX_SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID TX_CHAR_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * Descriptor written with ENABLE_NOTIFICATION_VALUE so the device itself starts sending TX
     * notifications.
     */
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * The running service, for ATrackController; null while none runs.
     */
    public static UartService instance;

    public BluetoothAdapter mBluetoothAdapter;
    public String mBluetoothDeviceAddress;
    public BluetoothGatt mBluetoothGatt;
    public String mDeviceName;
    /**
     * The callback below sets 2 on connect and 0 on disconnect; it never sets 1.
     */
    public int mConnectionState = 0;
    public LruCache downstream;
    public String receivedVin;
    public String serial;
    /**
     * Set from getValidSystemTime on each TX notification; stays 0 until the first one arrives.
     */
    public long lastMessageTime = 0;

    /**
     * A plain Binder with no link to this service, so bound clients reach the service through
     * instance instead.
     */
    public final IBinder mBinder = new Binder();

    public final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // The state is stored before the broadcast and discovery starts only on connect; other
            // states, such as connecting, change nothing here.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mConnectionState = 2;
                Timber.d("Atrack connected to GATT server, discovering services");
                broadcast("BT_CONNECTED_BROADCAST");
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                mConnectionState = 0;
                Timber.d("Atrack disconnected from GATT server");
                broadcast("BT_DISCONNECTED_BROADCAST");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Timber.w("Atrack service discovery failed: %d", status);
                return;
            }
            // A missing service and a missing characteristic end in the same warning and leave
            // notifications off.
            BluetoothGattService rxService = gatt.getService(RX_SERVICE_UUID);
            BluetoothGattCharacteristic txChar = rxService != null ? rxService.getCharacteristic(TX_CHAR_UUID) : null;
            if (txChar == null) {
                Timber.w("Atrack UART service not found");
                return;
            }
            // Enabling notification delivery locally does not make the device send; the CCCD write
            // does that, and it is skipped when the descriptor is absent.
            gatt.setCharacteristicNotification(txChar, true);
            BluetoothGattDescriptor descriptor = txChar.getDescriptor(CCCD);
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Changes on any other characteristic are ignored, and the received bytes themselves
            // are not read here.
            if (TX_CHAR_UUID.equals(characteristic.getUuid())) {
                lastMessageTime = SwitchboardUtilKt.getValidSystemTime();
            }
        }
    };

    public void broadcast(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        // Sent through LocalBroadcastManager, so only receivers registered in this app process get
        // BT_CONNECTED_BROADCAST and BT_DISCONNECTED_BROADCAST.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // Without a BluetoothManager the adapter stays null, and disconnect then only logs a
        // warning.
        if (bluetoothManager != null) {
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }
        instance = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // Disconnect comes before close so the link is torn down before the client is released;
        // nulling the client makes a later disconnect return early.
        disconnect();
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        // Cleared only if it still points here, so an instance published by a later onCreate is
        // kept.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public void disconnect() {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Timber.w("Atrack BluetoothAdapter not initialized");
            return;
        }
        mBluetoothGatt.disconnect();
    }
}
