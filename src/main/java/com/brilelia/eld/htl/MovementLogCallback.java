/*
 * Turns two movement analyses, one from the HTL GPS source and one from the device GPS, plus the
 * final moving or stationary verdict into a one-line summary. It stores that summary as a
 * GPS_MOVEMENT debug log row inside the caller's Realm transaction. The hardware link is resolved
 * from the serial held in LocalGeneral, and the driver id comes from ParsePersistor. Any exception
 * is logged and swallowed, so a failure while building this row does not propagate out of execute
 * and abort the surrounding transaction.
 */
package com.brilelia.eld.htl;


import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalMobileDebugLog;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.GpsCoordinateQueue;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;



import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Writes the GPS movement check's debug log row. The Crashlytics report-queue callback R8 had
 * merged here (onSchedule) stands in MovementLogCallbackLibraryInternals.
 */
public final class MovementLogCallback implements Realm.Transaction {

    /**
     * Each analysis supplies the entry count, distance, movement flags and a description. The
     * descriptions become logs1 and logs2.
     */
    public final GpsCoordinateQueue.MovementAnalysis htlAnalysis;
    public final GpsCoordinateQueue.MovementAnalysis deviceAnalysis;
    /**
     * Only chooses the FinalResult word. It is not recomputed from the two analyses.
     */
    public final boolean hasMoved;
    public final String reason;

    /**
     * The parameter order puts reason before hasMoved, which differs from the field order, so
     * callers must pass them in this order.
     */
    public MovementLogCallback(GpsCoordinateQueue.MovementAnalysis htlAnalysis, GpsCoordinateQueue.MovementAnalysis deviceAnalysis, String reason, boolean hasMoved) {
        this.htlAnalysis = htlAnalysis;
        this.deviceAnalysis = deviceAnalysis;
        this.reason = reason;
        this.hasMoved = hasMoved;
    }

    @Override
    public void execute(final Realm realm) {
        RealmUtil.setCurrentRealmTransaction();
        try {
            String eldHardwareSerial = LocalGeneral.INSTANCE.getEldHardwareSerial();
            // Stays null when no serial is stored or no hardware row matches it. In that case the
            // log is saved without a hardware link.
            String hardwareId = null;

            if (eldHardwareSerial != null) {
                LocalELDHardware eldHardware = LocalELDHardware.findHardwareBySerial(realm, eldHardwareSerial);
                if (eldHardware != null) {
                    hardwareId = eldHardware.realmGet$objectId();
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            // Distances are held in km and printed as whole metres. For example, 0.0423 km becomes
            // 42.3 m and is formatted as "42m" with %.0f in the default locale.
            stringBuilder.append("GPS Movement Check:")
                    .append(" HTL_GPS[")
                    .append("Entries=").append(htlAnalysis.entryCount)
                    .append(" MaxPairDist=").append(String.format("%.0f", htlAnalysis.totalDistanceKm * 1000.0)).append("m")
                    .append(" HasMoved=").append(htlAnalysis.hasMovedSignificantly)
                    .append(" IsClose=").append(htlAnalysis.coordinatesAreClose)
                    .append("]")
                    .append(" DEVICE_GPS[")
                    .append("Entries=").append(deviceAnalysis.entryCount)
                    .append(" MaxPairDist=").append(String.format("%.0f", deviceAnalysis.totalDistanceKm * 1000.0)).append("m")
                    .append(" HasMoved=").append(deviceAnalysis.hasMovedSignificantly)
                    .append(" IsClose=").append(deviceAnalysis.coordinatesAreClose)
                    .append("]")
                    .append(" Decision='").append(reason).append("'")
                    .append(" FinalResult=");

            if (hasMoved) {
                stringBuilder.append("MOVING");
            } else {
                stringBuilder.append("STATIONARY");
            }

            // Built unmanaged and filled in before copying, so no field write needs a managed
            // object.
            LocalMobileDebugLog localMobileDebugLog = new LocalMobileDebugLog();
            RealmObjectManager.generateUUID(localMobileDebugLog);
            localMobileDebugLog.category = "GPS_MOVEMENT";
            localMobileDebugLog.eldHardware = hardwareId;
            localMobileDebugLog.parseSaved = 1;
            localMobileDebugLog.triggerTime = SwitchboardUtilKt.getValidSystemTime();
            localMobileDebugLog.driver = ParsePersistor.INSTANCE.driverId;
            localMobileDebugLog.content = stringBuilder.toString();
            localMobileDebugLog.logs1 = htlAnalysis.description;
            localMobileDebugLog.logs2 = deviceAnalysis.description;
            localMobileDebugLog.softwareVersion = "2.2.10";
            // Inserts the row, or overwrites an existing row that has the same primary key.
            realm.copyToRealmOrUpdate(localMobileDebugLog);
        } catch (Exception e) {
            Timber.Forest.e(e, "Error creating GPS movement debug log", new Object[0]);
        }
    }
}
