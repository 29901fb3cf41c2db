package com.brilelia.eld.hal.controller;

import com.brilelia.eld.model.realm.LocalEngineDTC;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Shared helpers for tracker controllers; the single-thread executor runs queued work one task at
 * a time.
 */
public abstract class TrackerController implements ELDController {

	public static final ExecutorService executorService = Executors.newSingleThreadExecutor();

	/**
	 * Marks every set DTC of the current vehicle as unset, all stamped with the time of this call
	 * rather than the time of the write.
	 */
	public static void clearEngineDTCs() {
		final long timeStamp = SwitchboardUtilKt.getValidSystemTime();

		// Runs on its own thread because the Realm query and write must stay off the caller's
		// thread, and the instance is used and closed on that thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try (Realm realm = RealmUtil.getDefaultInstance()) {
					LocalVehicle vehicle = ParsePersistor.INSTANCE.getVehicle(realm);

					if (vehicle != null) {
						RealmQuery<LocalEngineDTC> query = realm.where(LocalEngineDTC.class);
						query.equalTo("localVehicle.uuid", vehicle.getUuid());
						query.equalTo("set", true);
						final RealmResults<LocalEngineDTC> results = query.findAll();

						if (!results.isEmpty()) {
							// One transaction covers every row, so a failure leaves all of them
							// set.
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
