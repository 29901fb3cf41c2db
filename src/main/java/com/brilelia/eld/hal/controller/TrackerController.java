/*
 * Maps the ELDController calls onto the SDK's TrackerService singleton for connection state,
 * disconnect and close, and onto TrackerStateObserver for device info and message timing. The
 * constructor registers the observer with the application context. clearEngineDTCs is a separate
 * static helper that marks the current vehicle's stored, still-set engine trouble codes as unset
 * on a background thread.
 */
package com.brilelia.eld.hal.controller;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.util.LruCache;
import com.brilelia.eld.hal.eldinterface.TrackerConnection;
import com.brilelia.eld.hal.tracker.TrackerStateObserver;
import com.brilelia.eld.model.realm.LocalEngineDTC;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.pt.sdk.TrackerService;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Controller of a PT30 reached through the SDK's TrackerService (TrackerConnection). Like the
 * Priratia controller it reports through one static observer, so a new controller replaces its
 * downstream. The shared helpers' single-thread executor runs queued work one task at a time.
 */
public class TrackerController implements ELDController {

	public static final ExecutorService executorService = Executors.newSingleThreadExecutor();
	public static final TrackerStateObserver observer = new TrackerStateObserver();
	public final TrackerConnection connection;

	public TrackerController(TrackerConnection connection, LruCache downstream) {
		this.connection = connection;
		observer.downstream = downstream;
		observer.register(SwitchboardApplication.instance);
	}

	@Override
	public void requestVIN() {
		// VIN and serial share one info request through the observer, so either call triggers the
		// same request.
		observer.requestInfo();
	}

	@Override
	public void requestSerial() {
		observer.requestInfo();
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
		return connection.getName();
	}

	@Override
	public boolean isConnected() {
		return TrackerService.getInstance().isConnected();
	}

	@Override
	public boolean verifyConnectivity() {
		// Uses the device clock rather than the validated time the other controllers use; no
		// message yet gives 60000, which fails the strict < 60000 test.
		long delta = observer.lastMessageTime > 0 ? System.currentTimeMillis() - observer.lastMessageTime : 60000;
		return isConnected() && delta < 60000;
	}

	@Override
	public void destroyAll() {
		// close releases the SDK connection entirely, while gracefullyDisconnect only disconnects
		// it.
		TrackerService.getInstance().close();
	}

	@Override
	public void gracefullyDisconnect() {
		TrackerService.getInstance().disconnect();
	}

	public static void clearEngineDTCs() {
		// The timestamp is taken before the thread starts, so every code cleared in this run gets
		// the time of the call rather than the time of the write.
		final long timeStamp = SwitchboardUtilKt.getValidSystemTime();

		new Thread(new Runnable() {
			@Override
			public void run() {
				// The Realm is opened on the worker thread and closed by try-with-resources, and
				// the query results and transaction use it on that same thread, as Realm requires.
				try (Realm realm = RealmUtil.getDefaultInstance()) {
					LocalVehicle vehicle = ParsePersistor.INSTANCE.getVehicle(realm);

					if (vehicle != null) {
						RealmQuery<LocalEngineDTC> query = realm.where(LocalEngineDTC.class);
						query.equalTo("localVehicle.uuid", vehicle.getUUID());
						// Only codes still set on the current vehicle are selected; with no
						// vehicle stored, the thread does nothing.
						query.equalTo("set", true);
						final RealmResults<LocalEngineDTC> results = query.findAll();

						// Skips the write transaction when no code is set.
						if (!results.isEmpty()) {
							realm.executeTransaction(new Realm.Transaction() {
								@Override
								public void execute(Realm realm) {
									for (LocalEngineDTC dtc : results)
										dtc.setUnset(true, timeStamp);
								}
							});
						}
					}
				}
			}
		}).start();
	}

}
