package com.brilelia.eld.hal.controller;

/**
 * Common operations the app calls on whichever ELD hardware is in use.
 */
public interface ELDController {
	void requestVIN();
	void requestSerial();
	void sendEngineDtc();
	void sendHeartbeat();
	void setBluetooth(boolean enabled);
	void setConnected(boolean connected);
	String getDeviceName();
	boolean isConnected();
	boolean verifyConnectivity();
	void destroyAll();
	void gracefullyDisconnect();

	/**
	 * Connects to the device at this address. Only the ATrack controller connects by address;
	 * the others are connected through their ELDConnection.
	 */
	default void connect(String address) { }
}
