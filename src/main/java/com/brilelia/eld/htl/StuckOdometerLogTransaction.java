/*
 * Builds the log from the HTLService's HalEcm, read when execute runs rather than when the
 * transaction was created, and from ParsePersistor's driver id. Both the log's trigger time and
 * the upload stamp come from getValidSystemTime, so they are taken moments apart within the same
 * transaction.
 */
package com.brilelia.eld.htl;

import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.model.realm.LocalMobileDebugLog;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

import io.realm.Realm;

import timber.log.Timber;

/**
 * Written from its caller, the ECM branch of the indicate-packet task (HTLService$14): when engine
 * hours and odometer have stayed stuck at 1 or 2 for more than 15 minutes on hardware with
 * software version 118, a debug log naming the hardware and the readings is stored for upload,
 * and lastStuckOneOdoHoursUpload is stamped so the next one waits 4 hours.
 */
public final class StuckOdometerLogTransaction implements Realm.Transaction {
    public final HTLService$14 task;
    public final String eldHardware;
    public final long softwareVersion;

    /**
     * task gives access to the service's ECM; eldHardware and softwareVersion are written into the
     * log exactly as passed.
     */
    public StuckOdometerLogTransaction(HTLService$14 task, String eldHardware, long softwareVersion) {
        this.task = task;
        this.eldHardware = eldHardware;
        this.softwareVersion = softwareVersion;
    }

    @Override
    public void execute(Realm realm) {
        RealmUtil.setCurrentRealmTransaction();
        try {
            HalEcm ecm = ((HTLService) this.task.this$0).htlECM;
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            LocalMobileDebugLog debugLog = new LocalMobileDebugLog();
            RealmObjectManager.generateUUID(debugLog);
            debugLog.category = "STUCK_ODO_HOURS";
            debugLog.eldHardware = this.eldHardware;
            debugLog.parseSaved = 1;
            debugLog.triggerTime = SwitchboardUtilKt.getValidSystemTime();
            debugLog.driver = persistor.driverId;
            debugLog.content = "Odometer and engine hours stuck: odometer=" + ecm.getOdometer(true)
                    + " totalHours=" + ecm.totalHours + " eldSoftwareVersion=" + this.softwareVersion;
            debugLog.softwareVersion = "2.2.10";
            realm.copyToRealmOrUpdate(debugLog);
            // The stamp is set only after copyToRealmOrUpdate returns, so a failure while building
            // or storing the log leaves the previous stamp in place.
            persistor.lastStuckOneOdoHoursUpload = SwitchboardUtilKt.getValidSystemTime();
        } catch (Exception e) {
            // The exception is logged and not rethrown, so execute returns normally and the
            // enclosing transaction is not cancelled by it.
            Timber.Forest.e(e, "Error creating stuck odometer debug log", new Object[0]);
        }
    }
}
