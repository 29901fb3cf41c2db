/*
 * Adapts a Priratia (Whereqube) device to ELDController. Incoming data arrives as local broadcasts
 * handled by the shared static PriratiaObserver. The constructor points that observer at the new
 * downstream and registers it for six GATT and sync actions. VIN, serial and last message time are
 * read back from the observer. Connection state and teardown go through the WQSmartService held by
 * the WherequbeService singleton, reading and clearing its GATT client.
 */
package com.brilelia.eld.hal.controller;

import android.bluetooth.BluetoothGatt;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priratia.wqlib.WQSmartService;
import com.priratia.wqlib.WherequbeService;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalSerial;
import com.brilelia.eld.hal.eldinterface.PriratiaConnection;
import com.brilelia.eld.hal.priratia.PriratiaObserver;
import com.brilelia.eld.util.LruCache;

import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Priratia devices report through one static observer, so a new controller replaces its
 * downstream and serial.
 */
public final class PriratiaController implements ELDController {
	public static final PriratiaObserver observer = new PriratiaObserver();
	public final PriratiaConnection connection;

	public PriratiaController(final PriratiaConnection connection, LruCache downstream) {
		this.connection = connection;

		observer.downstream = downstream;

		// The serial is the connection name without its first three characters, so a name
		// "ABC12345" gives "12345"; a null or empty name leaves the previous serial in place.
		String name = connection.getName();
		if (name != null && !name.isEmpty())
			observer.deviceSerial = name.substring(3);


		// Registration uses the application context, so it is not tied to any activity's lifetime.
		LocalBroadcastManager.getInstance(SwitchboardApplication.instance.getApplicationContext()).registerReceiver(
				observer,
				makeGattUpdateIntentFilter());
	}

	/**
	 * Only broadcasts with one of these six actions reach the observer.
	 */
	private static IntentFilter makeGattUpdateIntentFilter() {
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.priratia.WQ.ACTION_GATT_CONNECTED");
		intentFilter.addAction("com.priratia.WQ.ACTION_GATT_DISCONNECTED");
		intentFilter.addAction("com.priratia.WQ.ACTION_GATT_SERVICES_DISCOVERED");
		intentFilter.addAction("com.priratia.WQ.DEVICE_DOES_NOT_SUPPORT_OBD");
		intentFilter.addAction("com.priratia.WQ.DEVICE_SYNC_OK");
		intentFilter.addAction("com.priratia.WQ.DEVICE_SYNC_FAIL");

		return intentFilter;
	}

	@Override
	public void requestVIN() {
		// Replays the VIN the observer has already captured; nothing is requested from the device.
		if (observer.downstream != null && !observer.receivedVin.isEmpty()){
			observer.downstream.onReceiveVin(observer.receivedVin);
		}
	}

	@Override
	public void requestSerial() {
		if (observer.downstream != null && !observer.deviceSerial.isEmpty()) {
			HalSerial serial = new HalSerial(observer.deviceSerial); // Serial already cached
			observer.downstream.onReceiveSerial(serial);
		}
	}

	@Override
	public void sendEngineDtc() {
	}

	@Override
	public void sendHeartbeat() {

	}

	@Override
	public void setBluetooth(boolean enabled) {
	}

	@Override
	public void setConnected(boolean connected) { }

	@Override
	public String getDeviceName() {
		return connection.getName();
	}

	@Override
	public boolean isConnected() {
		// The live service is read on each call, so a missing service counts as disconnected.
		WQSmartService service = WherequbeService.instance.mService;
		return service != null && service.isConnected();
	}

	@Override
	public boolean verifyConnectivity() {
		// No message yet gives 60000, which fails the check; a connected device whose last message
		// came less than 60 s ago passes.
		long delta = observer.lastMessageTime > 0 ? SwitchboardUtilKt.getValidSystemTime() - observer.lastMessageTime : 60000;

		// is device connected?
		if (!isConnected())
			return false;


		//is last message received in the interval ?
		if (delta >= 60000)
			return false;

		return true;
	}

	@Override
	public void destroyAll() {
		// Close the GATT client of the Whereqube service
		WQSmartService service = WherequbeService.instance.mService;
		Log.d("Priratia", "WherequbeService: closed.");
		// close() releases the GATT client for good; nulling it and the stored address leaves the
		// service without a client, so the null checks here and in gracefullyDisconnect skip it.
		if (service != null && service.mGattClient != null) {
			Log.d("Priratia", "WQSS: mBluetoothGatt closed");
			service.mBluetoothDeviceAddress = null;
			service.mGattClient.close();
			service.mGattClient = null;
		}
	}

	@Override
	public void gracefullyDisconnect() {
		WQSmartService service = WherequbeService.instance.mService;
		if (service != null && service.isConnected()) {
			// disconnect() only drops the link and keeps the client object, unlike destroyAll,
			// which closes it.
			BluetoothGatt gattClient = service.mGattClient;
			if (service.mBtAdapter != null && gattClient != null)
				gattClient.disconnect();
			else
				Log.w("Priratia", "WQSS: BluetoothAdapter not initialized");
			Log.d("Priratia", "WherequbeService: service disconnected");
		}
	}
}
