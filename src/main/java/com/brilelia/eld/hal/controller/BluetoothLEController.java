/*
 * Holds one BLE link to a device and the state around it. startConnection opens a shared
 * connection with RxAndroidBle and sends connection-state changes and discovered services to
 * ControllerAction. ControllerAction stores the serial and VS T characteristics back here and
 * subscribes to the HOS notifications. Later reads (requestSerial, verifyConnectivity) and writes
 * (sendHeartbeat) reuse connectionObservable, so they do something only after startConnection and
 * service discovery; destroyAll and gracefullyDisconnect end the link. Two Handler timers, driven
 * by setConnecting and verifyConnectivity, run ConnectionCheckRunnable, and setUIConnectionStatus
 * reports the link to the UI through local broadcasts.
 */
package com.brilelia.eld.hal.controller;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.driverSetup.ScanFragmentAction0;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.exceptions.BleScanException;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.utils.ConnectionSharingAdapter;
import com.brilelia.eld.util.LruCache;

import io.sentry.SentryLevel;
import com.brilelia.eld.util.LogUtils;

import java.nio.charset.Charset;
import java.util.UUID;


import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;

import timber.log.Timber;
import com.brilelia.eld.util.DevUtil;

/**
 * Controller for BTLE devices
 */
public final class BluetoothLEController implements ELDController {

    /**
     * Compared against discovered characteristic UUIDs in ControllerAction 11, where matches are
     * stored in diSerial, vspT and vspT2.
     */
    public static final UUID UUID_DI_SERIAL = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_VS_T      = UUID.fromString("569A2000-B87F-490C-92CB-11BA5EA5167C");
    public static final UUID UUID_VS_T_2    = UUID.fromString("569A3000-B87F-490C-92CB-11BA5EA5167C");

    /**
     * Filled lazily by sendHeartbeat and read by HeartbeatFunc when the write is subscribed, so
     * whatever bytes are here at that moment are the ones sent.
     */
    public byte[] heartbeatBytes;

    public static final UUID DEVICE_BASE = new UUID(3095349516L, -7869176431750343044L);

    /**
     * Puts 0x569A0000 | id in the top 32 bits of the most significant half and takes the rest from
     * DEVICE_BASE. The shift leaves the low 32 bits to DEVICE_BASE's most significant bits, which
     * are below 2^32, and the least significant half is copied unchanged. For id 0x4000 the top 32
     * bits become 0x569A4000; an id wider than 16 bits would spill into the 0x569A bits.
     */
    public static UUID makeUUID(int id) {
        return new UUID((0x569A0000L | id) << 32 | DEVICE_BASE.getMostSignificantBits(), DEVICE_BASE.getLeastSignificantBits());
    }

    /**
     * The four characteristics whose notifications ControllerAction subscribes to, parsed as
     * general, ECM, GPS and VIN data.
     */
    public static final UUID UUID_HOS_GENERAL = makeUUID(0x4000);
    public static final UUID UUID_HOS_ECM     = makeUUID(0x4001);
    public static final UUID UUID_HOS_GPS     = makeUUID(0x4002);
    public static final UUID UUID_HOS_VIN     = makeUUID(0x4003);

    /**
     * Stay null until service discovery finds a matching UUID; requestSerial, verifyConnectivity
     * and sendHeartbeat each check for null before use.
     */
    public BluetoothGattCharacteristic diSerial;
    public BluetoothGattCharacteristic vspT;
    public BluetoothGattCharacteristic vspT2;

    /**
     * Set true on CONNECTED and false on DISCONNECTED by ControllerAction, and used there to
     * decide whether a disconnect is broadcast; isConnected asks the device instead of reading
     * this.
     */
    public boolean connected;
    public Subscription connectionSubscription;
    public Subscription connectionStateSubscription;
    /**
     * Shared through ConnectionSharingAdapter, so each flatMap on it reuses the same
     * RxBleConnection instead of opening another, and takeUntil on disconnectTriggerSubject
     * completes it for every subscriber.
     */
    public Observable connectionObservable;
    public RxBleDevice bleDevice;
    public final LruCache downstream;
    public Context mContext;
    public final PublishSubject disconnectTriggerSubject = PublishSubject.create();
    /**
     * Cleared by startConnection and set by destroyAll; while true, a DISCONNECTED state sends no
     * disconnect broadcast to the UI.
     */
    public boolean purposefulDestruction = false;
    public boolean connecting = false;
    /**
     * Last state handled by ControllerAction 0, used to drop repeated states; null until the first
     * one arrives.
     */
    public RxBleConnection.RxBleConnectionState lastState = null;
    /**
     * Handler() binds to the Looper of the thread that builds the controller, so construction must
     * happen on a thread with a Looper, and every runnable here runs back on that thread.
     */
    public final Handler checkIfConnectedHandler = new Handler();
    /**
     * Id 0 is posted 5 seconds after connecting starts; id 1 is the 10-second timeout started by
     * verifyConnectivity.
     */
    public final ConnectionCheckRunnable checkIfConnectedRunnable = new ConnectionCheckRunnable(this, 0);
    /**
     * Cleared by verifyConnectivity, set by ControllerAction 8 when the verify read answers, and
     * checked by btConnectionCheckRunnable 10 seconds later.
     */
    public boolean cameBackConnected = false;
    public final Handler btConnectionCheckHandler = new Handler();
    public final ConnectionCheckRunnable btConnectionCheckRunnable = new ConnectionCheckRunnable(this, 1); //bt like to disconnect on device. Constantly check though a forced request and disconnect/reconnect if we don't get anything back
    /**
     * Counts setBluetooth(true) calls that found the adapter off; reset at 240 and whenever the
     * adapter is found on or is turned off.
     */
    public int bluetoothOffCount = 0;

    public long lastTimeSentryLogging; // this is used for Sentry error logging to make sure we don't send it too often
    /**
     * Baseline saved at the last 10-minute check in ControllerAction's ECM branch and compared
     * with the next readings to spot a stuck odometer or position.
     */
    public double oldOdometer;
    public double oldLongitude;
    public double oldLatitude;
    public double oldTabletLatitude;
    public double oldTabletLongitude;
    /**
     * Latest device GPS fix, rounded to three decimals by ControllerAction 3 and read by the ECM
     * branch for logging and the stuck checks.
     */
    public double newLongitude;
    public double newLatitude;
    public double oldTotalHours;
    public int oldRpm;

    /**
     * downstream receives the parsed serial, GPS, VIN, general and ECM data from ControllerAction.
     */
    public BluetoothLEController(LruCache downstream) {
        this.downstream = downstream;
    }

    ///
    /// Getters and Setters
    ///

    @Override
    public String getDeviceName() {
        // Empty when no device is set, such as after destroyAll; the name itself comes from the
        // Android BluetoothDevice and may be null.
        String deviceName = "";

        if (bleDevice != null) {
            deviceName = bleDevice.getBluetoothDevice().getName();
        }

        return deviceName;
    }

    /**
     * Connects to the device at macAddress: follows its connection state (ControllerAction 0),
     * and once connected discovers the services, where ControllerAction 11 subscribes to the HOS
     * characteristics. Every later read, write and notification shares this one connection, which
     * ends when disconnectTriggerSubject emits.
     */
    public void startConnection(Context context, String macAddress) {
        // Kept for the UI broadcasts and the 240 case of setBluetooth, so those rely on
        // startConnection having run first.
        mContext = context;
        // A new connection clears the flag left by an earlier destroyAll, so later drops are
        // reported to the UI again.
        purposefulDestruction = false;
        RxBleClient rxBleClient = SwitchboardApplication.getRxBleClient(context);
        bleDevice = rxBleClient.getBleDevice(macAddress);

        // Delivered as they happen, so a dropped link is reported before the connection's error
        // handler ends this subscription.
        connectionStateSubscription = bleDevice.observeConnectionStateChanges()
                .doOnUnsubscribe(new ScanFragmentAction0(this, 1))
                .subscribe(new ControllerAction(this, 0), new ControllerAction(this, 9));

        // autoConnect false asks for a direct connection; nothing connects until
        // connectionSubscription subscribes below.
        connectionObservable = bleDevice.establishConnection(false)
                .takeUntil(disconnectTriggerSubject)
                .compose(new ConnectionSharingAdapter());

        // ServiceObservableFunc(0) turns the connection into a service discovery. Its result goes
        // to ControllerAction 11, and an error goes to ControllerAction 12, which lands in its
        // default failure branch and calls gracefullyDisconnect.
        connectionSubscription = connectionObservable
                .flatMap(new ServiceObservableFunc(0))
                .doOnUnsubscribe(new ScanFragmentAction0(this, 2))
                .subscribe(new ControllerAction(this, 11), new ControllerAction(this, 12));
    }

    ///
    /// HAL Interactions
    ///
//region 
    @Override
    public void destroyAll() {
        Timber.i("DESTROYING ALL");

        // this causes all of the subscriptions to disconnect
        Timber.i("stopp current connection BT through func call");
        Timber.i("TRIGGERING DISCONNECT");
        // Completes connectionObservable through takeUntil, ending the connection subscription and
        // the chains built on the shared connection.
        disconnectTriggerSubject.onNext(null);
        if (connectionStateSubscription != null && !connectionStateSubscription.isUnsubscribed())
            connectionStateSubscription.unsubscribe();

        // this causes the state listener to stop listening for changes in state of the connection (and unsubscribe)
        purposefulDestruction = true;
        // With the flag set, a DISCONNECTED state that still reaches ControllerAction no longer
        // broadcasts a disconnect to the UI.
        Timber.i("TRIGGERING DISCONNECT");
        disconnectTriggerSubject.onNext(null);
        if (connectionStateSubscription != null && !connectionStateSubscription.isUnsubscribed())
            connectionStateSubscription.unsubscribe();

        // Nulling the device makes isConnected false and getDeviceName empty. This keeps
        // requestSerial and sendHeartbeat away from the nulled connectionObservable, and
        // verifyConnectivity checks that field itself.
        if (bleDevice != null) {
            bleDevice = null;
        }

        if (connectionObservable != null) {
            connectionObservable = null;
        }
    }

    @Override
    public boolean isConnected() {
        // Only CONNECTED counts; CONNECTING, DISCONNECTING and a missing device all give false.
        boolean result = false;

        if (bleDevice != null) {
            if (bleDevice.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public void requestSerial() {
        Timber.i("request serial");
        // diSerial is set only after service discovery. The bytes go to ControllerAction 1, which
        // passes them downstream as a HalSerial, and errors go to ControllerAction 2.
        if (diSerial != null && isConnected()) {
            connectionObservable
                    .flatMap(new SerialServiceFunc(this, 0))
                    .subscribe(new ControllerAction(this, 1), new ControllerAction(this, 2));
        }
    }

    @Override
    public void requestVIN() {
        Timber.i("request vin");
    }

    @Override
    public void sendHeartbeat() {
        // Built once and reused: the 13 bytes of the UTF-8 text plus one byte parsed from the hex
        // digits "0D", 0*16 + 13 = 13, a carriage return, giving 14 bytes.
        if (heartbeatBytes == null || heartbeatBytes.length == 0) {
            byte[] c1 = "AT!GXAPP DIAG".getBytes(Charset.forName("UTF-8"));
            byte[] c2 = {(byte) ((Character.digit("0D".charAt(0), 16) << 4) + Character.digit("0D".charAt(1), 16))};

            heartbeatBytes = new byte[c1.length + 1];

            System.arraycopy(c1, 0, heartbeatBytes, 0, c1.length);
            System.arraycopy(c2, 0, heartbeatBytes, c1.length, 1);
        }

        // Prefers the second VS T characteristic when both were discovered. The write's response
        // and errors are both ignored, so a failed heartbeat leaves no trace here.
        BluetoothGattCharacteristic c = vspT2 != null ? vspT2 : vspT;
        if (isConnected() && c != null) {
            connectionObservable
                    .flatMap(new HeartbeatFunc(this, c))
                    .subscribe(
                            responseBytes -> {
                            },
                            throwable -> {
                            });
        }
    }

    @Override
    public void sendEngineDtc() {
    }

    @Override
    public void gracefullyDisconnect() {
        // Ends only these two subscriptions; read, write and notification chains started on
        // connectionObservable are left as they are. The fields are not cleared, so the next
        // startConnection overwrites them.
        if (connectionStateSubscription != null && !connectionStateSubscription.isUnsubscribed())
            connectionStateSubscription.unsubscribe();

        if (connectionSubscription != null)
            connectionSubscription.unsubscribe();
    }

    @Override
    public void setBluetooth(boolean on) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean isEnabled = bluetoothAdapter.isEnabled();
        // Asked on while the adapter is off, it enables it and counts; asked on while already on,
        // it resets the count; asked off while on, it disables; asked off while off, it does
        // nothing. For example, 240 calls with on while the adapter stays off bring the count to
        // 240, and the next call resets it to 0 and counts itself as 1.
        if (on && !isEnabled) {
            Timber.i("Disconnected, trying to enable. bluetoothOffCount: %d", bluetoothOffCount);

            if (bluetoothOffCount == 240) {
                SwitchboardApplication application = (SwitchboardApplication) mContext.getApplicationContext();
                bluetoothOffCount = 0;
            }
            Timber.i("turning BT on");
            bluetoothOffCount += 1;
            bluetoothAdapter.enable();
        } else if (on) {
            bluetoothOffCount = 0;
        } else if (isEnabled) {
            Timber.i("Trying to turn OFF BT.");
            bluetoothOffCount = 0;
            bluetoothAdapter.disable();
        }
    }

    @Override
    public boolean verifyConnectivity() {
        Timber.i("Connectivity: Verifying");
        cameBackConnected = false;
        boolean result = false;

        if (diSerial == null) {
            Timber.i("diSerial == null");
        }

        // The read only happens when the serial characteristic is readable and a connection
        // exists; otherwise no timeout is scheduled and false is returned.
        if (diSerial != null && connectionObservable != null && (diSerial.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
            // A reply goes to ControllerAction 8, which sets cameBackConnected; an error reaches
            // ControllerAction 2 through both doOnError and the subscriber's error callback.
            connectionObservable
                    .flatMap(new SerialServiceFunc(this, 1))
                    .doOnError(new ControllerAction(this, 2))
                    .subscribe(
                            new ControllerAction(this, 8),
                            new ControllerAction(this, 2)
                    );

            //clear previous
            btConnectionCheckHandler.removeCallbacks(btConnectionCheckRunnable);
            //start check for connection from last verify signal
            btConnectionCheckHandler.postDelayed(btConnectionCheckRunnable, 10000); //wait 10sec for a connection response to come back

            // true only means the check was started, and the answer arrives later through
            // cameBackConnected. For example, if verify runs at t=0 and no reply comes by t=10 s,
            // the runnable finds the flag false and turns Bluetooth off; calling again within
            // those 10 s restarts the window.
            result = true;
        }

        return result;
    }
//endregion

    ///
    /// Local Actions
    ///
//region
    public void setConnecting(boolean connecting) {
        // Acts only on transitions. Leaving the connecting state cancels both pending checks,
        // including a verify timeout, and entering it schedules the 5-second check. Repeated calls
        // with the same value post nothing, so at most one check of each kind is pending.
        if (!connecting && this.connecting) {
            checkIfConnectedHandler.removeCallbacks(checkIfConnectedRunnable);
            btConnectionCheckHandler.removeCallbacks(btConnectionCheckRunnable);
        }

        if (connecting && !this.connecting) {
            checkIfConnectedHandler.postDelayed(checkIfConnectedRunnable, 5000L);
        }

        this.connecting = connecting;
    }

    /**
     * Only logs a message chosen by the reason, except that a failed application registration also
     * sets a flag on ParsePersistor.
     */
    public static void handleBleScanException(String classFuncErrorString, BleScanException bleScanException) {
        final String msg = bleScanException.getMessage();
        switch (bleScanException.getReason()) {
            case BleScanException.BLUETOOTH_NOT_AVAILABLE: {
                DevUtil.logMessage(classFuncErrorString + " Bluetooth is not available: " + msg);
                break;
            }
            case BleScanException.BLUETOOTH_DISABLED: {
                DevUtil.logMessage(classFuncErrorString + " Enable bluetooth and try again: " + msg);
                break;
            }
            case BleScanException.LOCATION_PERMISSION_MISSING: {
                DevUtil.logMessage(classFuncErrorString + " On Android 6.0 location permission is required. Implement Runtime Permissions: " + msg);
                break;
            }
            case BleScanException.LOCATION_SERVICES_DISABLED: {
                DevUtil.logMessage(classFuncErrorString + " Location services needs to be enabled on Android 6.0: " + msg);
                break;
            }
            case BleScanException.SCAN_FAILED_ALREADY_STARTED: {
                DevUtil.logMessage(classFuncErrorString + " Scan with the same filters is already started: " + msg);
                break;
            }
            case BleScanException.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED: {
                DevUtil.logMessage(classFuncErrorString + " Failed to register application for bluetooth scan: " + msg);
                ParsePersistor.INSTANCE.hasBTExceptionOccurred = true;
                break;
            }
            case BleScanException.SCAN_FAILED_FEATURE_UNSUPPORTED: {
                DevUtil.logMessage(classFuncErrorString + " Scan with specified parameters is not supported: " + msg);
                break;
            }
            case BleScanException.SCAN_FAILED_INTERNAL_ERROR: {
                DevUtil.logMessage(classFuncErrorString + " Scan failed due to internal error: " + msg);
                break;
            }
            case BleScanException.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES: {
                DevUtil.logMessage(classFuncErrorString + " Scan cannot start due to limited hardware resources: " + msg);
                break;
            }
            case BleScanException.UNKNOWN_ERROR_CODE: {
                DevUtil.logMessage(classFuncErrorString + " ERROR: " + msg);
            }
            // unknown errors fall through and are logged a second time
            default: {
                DevUtil.logMessage(classFuncErrorString + " ERROR: " + msg);
            }
        }
    }

    /**
     * True when the PROPERTY_NOTIFY bit is set; ControllerAction subscribes only to HOS
     * characteristics that pass this test.
     */
    public static boolean isCharacteristicNotifiable(BluetoothGattCharacteristic characteristic) {
        return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
    }

    @Override
    public void setConnected(boolean connected) {

    }

    public void setUIConnectionStatus(boolean isConnected) {
        // A connect is broadcast at once and cancels a pending disconnect, while a disconnect only
        // schedules its broadcast. For example, a disconnect at t=0 followed by a connect at t=1.5
        // s sends only BT_CONNECTED_BROADCAST.
        if (isConnected) {
            Timber.i("TELLING UI TO SHOW CONNECTED");
            //remove any pending disconnect broadcast
            btDisconnectedHandler.removeCallbacks(btDisconnectedRunnable);
            Intent i = new Intent();
            i.setAction("BT_CONNECTED_BROADCAST");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
        } else {
            //remove any pending broadcasts
            btDisconnectedHandler.removeCallbacks(btDisconnectedRunnable);
            //there can be several disconnect calls in a row, so just delay a secpond or so before we actually broadcast
            btDisconnectedHandler.postDelayed(btDisconnectedRunnable, 2000);
            Timber.i("TELLING UI TO SHOW DISCONNECTED");
        }

    }

    /**
     * Declared after its use, but like every field initializer it is set before the constructor
     * body runs.
     */
    public final Handler btDisconnectedHandler = new Handler();

    /**
     * Reads mContext when it runs, so it uses the context from the latest startConnection.
     */
    public final Runnable btDisconnectedRunnable = new Runnable() {
        public void run() {
            Intent i = new Intent();
            i.setAction("BT_DISCONNECTED_BROADCAST");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
        }
    };

    ///
    /// Listeners
    ///

    public static void onErrorReading(Throwable throwable) {
        // Every read error is appended to the debug list. The breadcrumb is added only when the
        // stored device type is 1, and only scan exceptions get the detailed log.
        ParsePersistor.INSTANCE.addToGnxConnectionDebugList(throwable.toString());

        if (LocalGeneral.getBtDeviceType() == 1) {
            LogUtils.addBreadcrumb("Reached BluetoothLEController.onErrorReading(): " + throwable.toString(), SentryLevel.ERROR);
        }
        if (throwable instanceof com.polidea.rxandroidble.exceptions.BleScanException) {
            BleScanException bleScanException = (BleScanException) throwable;
            BluetoothLEController.handleBleScanException("error reading", bleScanException);
        }
    }

    public static void onNotificationSetupFailure(Throwable throwable) {
        // Unlike onErrorReading, the breadcrumb is added for every device type.
        LogUtils.addBreadcrumb("Reached BluetoothLEController.onNotificationSetupFailure(): " + throwable.toString(), SentryLevel.ERROR);
        ParsePersistor.INSTANCE.addToGnxConnectionDebugList(throwable.toString());

        if (throwable instanceof com.polidea.rxandroidble.exceptions.BleScanException) {
            BleScanException bleScanException = (BleScanException) throwable;
            BluetoothLEController.handleBleScanException("notification setup failure", bleScanException);
        }
    }

}
//endregion
