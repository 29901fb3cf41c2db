/*
 * Base Android service that owns one BLE connection to a tracker. onCreate builds a TrackerManager
 * on the concrete TrackerService subclass and registers itself as that manager's connection
 * observer. onStartCommand reads the device address and name from the start intent and enqueues an
 * auto-connect. The observer callbacks log each step and, once the device is ready, send a local
 * BT_CONNECTED_BROADCAST, and onDestroy closes the manager. Binding hands out the subclass's
 * binder.
 */
package com.brilelia.eld.hal.bgService;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pt.sdk.TrackerManager;

import no.nordicsemi.android.ble.observer.ConnectionObserver;

public abstract class BleProfileService extends Service implements ConnectionObserver {
	private static final String TAG = "BleProfileService";
	public static final String EXTRA_DEVICE_ADDRESS = "com.brilelia.eld.EXTRA_DEVICE_ADDRESS";
	public static final String EXTRA_DEVICE_NAME = "com.brilelia.eld.EXTRA_DEVICE_NAME";
	public static final String EXTRA_SERVICE_RECEIVER = "com.brilelia.eld.EXTRA_SERVICE_RECEIVER";

	/**
	 * Base manager
	 */
	public TrackerManager mBleManager;

	/**
	 * Device which you connect
	 */
	public BluetoothDevice mBluetoothDevice;
	/**
	 * Device name
	 */
	public String mDeviceName;

	/**
	 * Maps a ConnectionObserver reason code to a log message; any code not listed here yields
	 * "Unknown".
	 */
	public static String translateReason(int reason) {
		switch (reason) {
			case ConnectionObserver.REASON_SUCCESS: {
				return "The disconnection was initiated by the user";
			}
			case ConnectionObserver.REASON_LINK_LOSS: {
				return "This reason will only be reported when ConnectRequest.shouldAutoConnect() was called and connection to the device was lost. Android will try to connect automatically";
			}
			case ConnectionObserver.REASON_NOT_SUPPORTED: {
				return "The device does not hav required services";
			}
			case ConnectionObserver.REASON_TERMINATE_LOCAL_HOST: {
				return "The local device initiated disconnection";
			}
			case ConnectionObserver.REASON_TIMEOUT: {
				return "The connection timed out. The device might have reboot, is out of range, turned off or doesn't respond for another reason";
			}
			case ConnectionObserver.REASON_TERMINATE_PEER_USER: {
				return "The remote device initiated graceful disconnection";
			}
			default: {
				return "Unknown";
			}
		}
	}

	/**
	 * Binder handed to clients; subclasses add their own calls.
	 */
	public static class LocalBinder extends Binder {
		/**
		 * Bound clients use this reference to reach the running service and its public fields
		 * directly.
		 */
		public final BleProfileService profileService;

		public LocalBinder(BleProfileService profileService) {
			this.profileService = profileService;
		}

		public String getDeviceName() {
			return profileService.mDeviceName;
		}
	}

	/**
	 * Every client gets the same binder, which is kept on the subclass; the cast requires the
	 * running instance to be a TrackerService and throws ClassCastException otherwise.
	 */
	@Override
	public final IBinder onBind(Intent intent) {
		Log.d(TAG, "BS: onBind: ...");
		return ((TrackerService) this).mBinder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The concrete service owns the tracker manager used as the BLE manager
		TrackerService service = (TrackerService) this;
		Log.i("TrackerService", "initializeManager: ");
		// A new manager is made each time the service is created, and the service itself also
		// receives the tracker callbacks.
		service.mTracker = new TrackerManager(service);
		service.mTracker.setTrackerManagerCallbacks(service);
		mBleManager = service.mTracker;

		// Registering this service as connection observer routes the connecting, ready, failure
		// and disconnecting events below to it.
		if (mBleManager != null)
			mBleManager.setConnectionObserver(this);
	}

	@Override
	public void onDeviceConnecting(BluetoothDevice device) {
		Log.d(TAG, "BS: connecting to " + device.getAddress());
	}

	@Override
	public void onDeviceConnected(BluetoothDevice device) {
		Log.d(TAG, "BS: connected to " + device.getAddress());
	}

	@Override
	public void onDeviceFailedToConnect(BluetoothDevice device, int reason) {
		Log.w(TAG, "BS: failed to connect to " + device.getAddress() + ": " + translateReason(reason));
	}

	/**
	 * The tracker's services are set up, so the app is told that the ELD is connected.
	 */
	@Override
	public void onDeviceReady(BluetoothDevice device) {
		Log.d(TAG, "BS: " + device.getAddress() + " ready");
		final Intent broadcast = new Intent();
		broadcast.setAction("BT_CONNECTED_BROADCAST");
		// LocalBroadcastManager delivers only to receivers registered in this process, and they
		// must match the action string BT_CONNECTED_BROADCAST exactly.
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
	}

	@Override
	public void onDeviceDisconnecting(BluetoothDevice device) {
		Log.d(TAG, "BS: disconnecting from " + device.getAddress());
	}

	/**
	 * Swiping the app's task away asks the service to stop; onDestroy then closes the manager once
	 * no client remains bound.
	 */
	@Override
	public final void onTaskRemoved(final Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
		stopSelf();
	}


	@Override
	public void onDestroy() {
		super.onDestroy();

		Log.d(TAG, "BS: service destroyed");

		// Nulling the manager after close keeps the null-guarded calls in this class from reaching
		// a closed manager.
		if (mBleManager != null) {
			mBleManager.close();
			mBleManager = null;
		}

		mBluetoothDevice = null;
		mDeviceName = null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// A start intent without an address cannot name a device, so it is refused with an
		// exception; the START_REDELIVER_INTENT result below makes a restarted service receive the
		// same address again.
		if (intent == null || !intent.hasExtra(EXTRA_DEVICE_ADDRESS))
			throw new UnsupportedOperationException("No device address at EXTRA_DEVICE_ADDRESS key");

		Log.d(TAG, "BS: onStartCommand: Start service ...");
		ResultReceiver resultReceiver = intent.getParcelableExtra(EXTRA_SERVICE_RECEIVER);
		mDeviceName = intent.getStringExtra(EXTRA_DEVICE_NAME);
		// getRemoteDevice throws IllegalArgumentException for a malformed address string.
		mBluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(intent.getStringExtra(EXTRA_DEVICE_ADDRESS));
		if (mBleManager != null) {
			// useAutoConnect(true) lets Android reconnect when the device is back in range, and
			// retry(3, 100) retries a failed attempt up to three times, 100 ms apart; enqueue
			// returns at once and the outcome arrives through the observer callbacks.
			mBleManager.connect(mBluetoothDevice)
					.useAutoConnect(true)
					.retry(3, 100)
					.enqueue();
		}
		// If the system kills the process, it restarts the service and redelivers this intent, so
		// the connection is reopened to the same device.
		return START_REDELIVER_INTENT;
	}
}
