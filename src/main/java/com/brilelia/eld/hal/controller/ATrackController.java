/*
 * Drives an ATrack device through the shared UartService instance, whose fields (adapter, GATT
 * client, address, connection state, cached VIN and serial, last message time) hold all the state
 * behind these calls. connect must run first: it captures the service, hands it the downstream
 * cache and opens or reuses a GATT connection. The request methods then replay values the service
 * has already cached into the downstream, and the connectivity check combines the service's
 * connection state with how recent the last message is.
 */
package com.brilelia.eld.hal.controller;

import android.bluetooth.BluetoothDevice;

import com.brilelia.eld.hal.HalSerial;
import com.brilelia.eld.hal.bgService.UartService;
import com.brilelia.eld.util.LruCache;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class ATrackController implements ELDController {

	public UartService mService = null;
	/**
	 * Receiver of VIN and serial values; it is copied onto the service at connect so that incoming
	 * data reaches it.
	 */
	public final LruCache downstream;

	public ATrackController(LruCache downstream) {
		this.downstream = downstream;
	}

	public void connect(final String address) {
		// When no service instance exists yet, the whole method does nothing and mService stays
		// null.
		mService = UartService.instance;
		if (mService != null) {
			Timber.d("ATrackController connect");
			Timber.d("ATrack connecting " + address);
			Timber.d("Atrack connect()");
			mService.downstream = downstream;
			if (mService.mBluetoothAdapter == null || address == null) {
				Timber.e("Atrack BluetoothAdapter not initialized or unspecified address.");
				return;
			}
			// Reuse the existing GATT client when connecting to the same device again
			if (address.equals(mService.mBluetoothDeviceAddress) && mService.mBluetoothGatt != null) {
				Timber.d("Atrack Trying to use an existing mBluetoothGatt for connection.");
				// connect() on an existing client returns false when it cannot start, and the
				// state is then left unchanged.
				if (mService.mBluetoothGatt.connect()) {
					mService.mConnectionState = 1; // connecting
				}
				return;
			}
			BluetoothDevice device = mService.mBluetoothAdapter.getRemoteDevice(address);
			if (device == null) {
				Timber.w("Atrack Device not found.  Unable to connect.");
				return;
			}
			// autoConnect false makes a direct connection attempt, and GATT events go to the
			// service's own callback; state 1 marks connecting, while isConnected looks for 2.
			mService.mBluetoothGatt = device.connectGatt(mService, false, mService.mGattCallback);
			mService.mDeviceName = device.getName();
			Timber.d("Atrack Trying to create a new connection.");
			mService.mBluetoothDeviceAddress = address;
			mService.mConnectionState = 1; // connecting
		}
	}


	@Override
	public void requestVIN() {
		Timber.i("request vin");
		if (mService != null && mService.downstream != null) {
			// Only a VIN that the service has already received is forwarded; nothing is asked of
			// the device, so an empty cache produces no callback.
			if (mService.receivedVin != null && !mService.receivedVin.isEmpty()) {
				mService.downstream.onReceiveVin(mService.receivedVin);
			}
		}
	}

	@Override
	public void requestSerial() {
		if (mService != null && mService.downstream != null) {
			if (mService.serial != null && !mService.serial.isEmpty()) {
				HalSerial serial = new HalSerial(mService.serial);
				mService.downstream.onReceiveSerial(serial);
			}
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
	public void setConnected(boolean connected) {
	}

	@Override
	public String getDeviceName() {
		return mService.mDeviceName;
	}

	@Override
	public boolean isConnected() {
		return mService != null && mService.mConnectionState == 2; // connected
	}

	@Override
	public boolean verifyConnectivity() {
		if (mService == null)
			return false;
		// With no message yet (time 0), delta is set to 60000 so the check fails; a last message
		// 59 s ago gives 59000 and passes, while one 60 s ago gives 60000 and fails.
		long delta = mService.lastMessageTime > 0 ? SwitchboardUtilKt.getValidSystemTime() - mService.lastMessageTime : 60000;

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
		// Disconnects through the service; gracefullyDisconnect calls this too, so both behave the
		// same.
		if (mService != null)
			mService.disconnect();
	}

	@Override
	public void gracefullyDisconnect() {
		destroyAll();
	}
}
