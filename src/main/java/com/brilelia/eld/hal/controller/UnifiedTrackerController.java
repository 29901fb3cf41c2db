/*
 * Controls a tracker connected through UnifiedSDKManager. Connection state is not queried from the
 * device: callers report it through setConnected, and isConnected and verifyConnectivity read that
 * flag. verifyConnectivity also checks how long ago HTLService last fetched ECM data. destroyAll
 * disconnects through the manager's tracker binder, and sendEngineDtc asks the SDK for diagnostic
 * trouble codes; the remaining commands do nothing.
 */
package com.brilelia.eld.hal.controller;

import android.content.Context;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.UnifiedSDKManager;
import com.brilelia.eld.hal.bgService.TrackerService;
import com.brilelia.eld.hal.eldinterface.UnifiedTrackerConnection;
import com.brilelia.eld.htl.HTLService;
import com.pt.sdk.request.GetDiagTroubleCodes;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.hal.bgService.TrackerService$TrackerBinder;

public final class UnifiedTrackerController implements ELDController {

	public UnifiedTrackerConnection mUnifiedTrackerConnection;
	/**
	 * Changed only through setConnected, and false until that is first called.
	 */
	public boolean isConnected;

	@Override
	public void setConnected(boolean connected) {
		isConnected = connected;
	}

	@Override
	public void setBluetooth(boolean enabled) {

	}

	@Override
	public String getDeviceName() {
		return mUnifiedTrackerConnection.name;
	}

	@Override
	public boolean isConnected() {
		return isConnected;
	}

	@Override
	public boolean verifyConnectivity() {
		Context context = SwitchboardApplication.getContext();
		// delta stays 0 when ECM data was never fetched or the context is missing, so then only
		// the connection flag decides; a fetch 61 s ago gives 61000 and fails, while exactly 60 s
		// passes under the strict > test.
		long delta = 0;

		long lastMessageTime = 0;
		if (context != null) {
			lastMessageTime = HTLService.getAccess(context).ecmLastGetTime;
			if(lastMessageTime > 0) {
				delta = SwitchboardUtilKt.getValidSystemTime() - lastMessageTime;
			}
		} else {
			Timber.e("verifyConnectivity UnifiedTrackerController is null");
		}

		if (!isConnected) {
			return false;
		}
		//is last message received in the interval ?
		if (delta > 60000) {
			return false;
		}

		return true;
	}

	@Override
	public void destroyAll() {
		Timber.d("UnifiedTrackerController destroyAll");
		UnifiedSDKManager trackerManager = UnifiedSDKManager.getInstance();
		// Without a context the manager is treated as not set up, so nothing is disconnected.
		if (trackerManager.mContext != null) {
			try {
				Timber.d("UnifiedSDKManager disconnect");
				TrackerService$TrackerBinder trackerBinder = trackerManager.mTrackerBinder;
				if (trackerBinder != null) {
					// An IllegalArgumentException thrown by the disconnect is caught and dropped,
					// so that exception does not escape destroyAll.
					trackerBinder.disconnect();
				}
			} catch (IllegalArgumentException e) {
			}
		}
	}

	@Override
	public void gracefullyDisconnect() {

	}

	@Override
	public void sendHeartbeat() {

	}

	@Override
	public void requestSerial() {
	}

	@Override
	public void requestVIN() {
	}

	@Override
	public void sendEngineDtc() {
		UnifiedSDKManager trackerManager = UnifiedSDKManager.getInstance();
		if (trackerManager.trackerManager != null) {
			GetDiagTroubleCodes getDiagTroubleCodes = new GetDiagTroubleCodes();
			// Both callback arguments are null, so no response is handled here; the request is
			// skipped when the SDK manager has no tracker manager.
			trackerManager.trackerManager.sendRequest(getDiagTroubleCodes, null, null);
		}
	}


}
