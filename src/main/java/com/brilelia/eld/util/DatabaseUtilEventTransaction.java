/*
 * Realm transaction that copies vehicle figures from one event to another. classId 0 and 1 copy
 * total kilometres, total engine hours, accumulated kilometres, elapsed engine hours and odometer
 * offset from source to target. Any other value hands both events to
 * LocalELDEvent.addUDEventFieldsToEvent.
 */
package com.brilelia.eld.util;

import com.brilelia.eld.model.realm.LocalELDEvent;

import io.realm.Realm;

public final class DatabaseUtilEventTransaction implements Realm.Transaction {

    public final LocalELDEvent target;
    public final LocalELDEvent source;
    public final int classId;

    public DatabaseUtilEventTransaction(LocalELDEvent target, LocalELDEvent source, int classId) {
        this.classId = classId;
        this.target = target;
        this.source = source;
    }

    @Override
    public void execute(Realm realm) {
        switch (classId) {
            // These two branches do not call RealmUtil.setCurrentRealmTransaction, which only the
            // default branch does.
            case 0:
                target.realmSet$totalVehicleKm(source.realmGet$totalVehicleKm());
                target.realmSet$totalEngineHours(source.realmGet$totalEngineHours());
                target.realmSet$accumulatedVehicleKm(source.realmGet$accumulatedVehicleKm());
                // Elapsed engine hours go through the setter, while the other four fields use the
                // raw realmSet$ accessors.
                target.setElapsedEngineHours(source.realmGet$elapsedEngineHours());
                target.realmSet$odometerOffset(source.realmGet$odometerOffset());
                break;
            case 1:
                target.realmSet$totalVehicleKm(source.realmGet$totalVehicleKm());
                target.realmSet$totalEngineHours(source.realmGet$totalEngineHours());
                target.realmSet$accumulatedVehicleKm(source.realmGet$accumulatedVehicleKm());
                target.setElapsedEngineHours(source.realmGet$elapsedEngineHours());
                target.realmSet$odometerOffset(source.realmGet$odometerOffset());
                break;
            default:
                RealmUtil.setCurrentRealmTransaction();
                LocalELDEvent.addUDEventFieldsToEvent(target, source);
                break;
        }
    }
}
