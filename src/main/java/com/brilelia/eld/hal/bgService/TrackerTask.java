/*
 * Realm transaction that matches one vehicle's stored engine DTC rows against the codes the
 * tracker reports as active. Stored codes missing from the list are marked cleared with the event
 * time, driver and daily certification. Active codes with no set row are created through
 * TrackerService.logEngineDTC. Nothing is written when no driver id is known.
 */
package com.brilelia.eld.hal.bgService;



import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalEngineDTC;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;

/**
 * The DTC Realm transaction (classId 0). Fields are reused: target holds the vehicle mac, delay
 * the event timestamp, extra the active codes and payload the bus type. The event-store critical
 * section (classId 1) and the scheduled-executor resolver (other ids), library internals R8 had
 * merged here, stand in TrackerTaskLibraryInternals (kept out of the build).
 */
public final class TrackerTask implements Realm.Transaction {
    public final long delay;
    public final Object payload;
    public final Object extra;
    public final Object target;
    public final int classId;

    public TrackerTask(final String mac, final long timestamp, final List<String> activeDTCCodes, final String busType) {
        this.classId = 0;
        target = mac;
        // The timestamp both selects the daily certification and becomes the logged or cleared
        // time.
        delay = timestamp;
        extra = activeDTCCodes;
        payload = busType;
    }

    /**
     * Runs inside the transaction Realm opens, so the setters and createObject calls below write
     * directly. Any exception is logged and rethrown, which makes Realm cancel the whole
     * transaction.
     */
    public void execute(Realm backgroundThreadRealm) {
        final String mac = (String) target;
        final long timestamp = delay;
        final List<String> activeDTCCodes = (List<String>) extra;
        final String busType = (String) payload;

        SimpleDateFormat dateFormat = TrackerService.dateFormat;
        RealmUtil.setCurrentRealmTransaction();

        try {
            // The mac doubles as the vehicle uuid, the same key the DTC query filters on.
            LocalVehicle localVehicle = RealmObjectManager.findByUUID(backgroundThreadRealm, LocalVehicle.class, mac);
            ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
            String driverId = parsePersistor.getDriverId();
            // Without a driver id nothing is written, so codes are neither cleared nor logged
            // until one exists.
            if (driverId != null && !driverId.isEmpty()) {
                LocalCompany localCompany = parsePersistor.getCompany(backgroundThreadRealm);
                // The certification is picked for the event time. When none is found, cleared and
                // new rows carry a null certification id.
                LocalELDDailyCertification localELDDailyCertification = DatabaseUtil.getNonDuplicateCert(backgroundThreadRealm, driverId, timestamp, false);
                String eldDailyCertificationId = null;
                if (localELDDailyCertification != null) {
                    eldDailyCertificationId = localELDDailyCertification.getObjectId();
                }
                // We keep DTCs that are already saved at local Realm
                List<String> existingLocalDTC = new ArrayList<>();
                RealmQuery<LocalEngineDTC> realmQuery = backgroundThreadRealm.where(LocalEngineDTC.class);
                realmQuery.equalTo("localVehicle.uuid", mac);
                realmQuery.equalTo("set", true);
                // Results are copied into a plain list, so the loop walks a fixed set of rows
                // while their set flag changes.
                List<LocalEngineDTC> findAll = new ArrayList<LocalEngineDTC>(realmQuery.findAll());
                for (int qty = 0; qty < findAll.size(); qty++) {
                    LocalEngineDTC localEngineDTC = findAll.get(qty);
                    if (localEngineDTC != null) {
                        // Example: with set rows P1 and P2 and active codes [P2, P3], P1 is
                        // cleared, P2 stays and P3 gets a new row. Rows cleared earlier are not
                        // queried, so a code that reappears gets a fresh row.
                        if (!activeDTCCodes.contains(localEngineDTC.getMalfunctionCode()) && localEngineDTC.isSet()) {
                            localEngineDTC.setClearedAtUTC(timestamp);
                            localEngineDTC.setClearedDriverObjectId(driverId);
                            localEngineDTC.setClearedELDDailyCertificationObjectId(eldDailyCertificationId);
                            localEngineDTC.setSet(false);
                            localEngineDTC.setParseSaved(4);
                        }
                        existingLocalDTC.add(localEngineDTC.getMalfunctionCode());
                    }
                }
                // An empty active list clears every set row and logs nothing.
                if (!activeDTCCodes.isEmpty()) {
                    for (int qty = 0; qty < activeDTCCodes.size(); qty++) {
                        String code = activeDTCCodes.get(qty);
                        if (!existingLocalDTC.contains(code)) {
                            TrackerService.logEngineDTC(backgroundThreadRealm, localVehicle, busType, code, localCompany, driverId, eldDailyCertificationId, timestamp);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
            throw e;
        }
    }

}
