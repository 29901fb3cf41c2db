package com.brilelia.eld;

import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.util.RealmUtil;

import java.util.Date;

import io.realm.Realm;

/**
 * Confirmed "Reset Vehicle's Odometer Offset": the current vehicle's odometer offset goes back to
 * 0, stamped and queued for upload as OdometerCalibrationDialog does when it sets one.
 */
public final class ResetOdometerOffsetTransaction implements Realm.Transaction {
    public final LocalVehicle vehicle;

    public ResetOdometerOffsetTransaction(LocalVehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public final void execute(Realm realm) {
        // This is marked as the current transaction before any write, as PersistService does.
        RealmUtil.setCurrentRealmTransaction();
        vehicle.realmSet$odometerOffset(0.0);
        vehicle.realmSet$odometerOffsetLastUpdated(new Date(System.currentTimeMillis()));
        // State 4 is the modified state, which makes the next upload send the reset.
        vehicle.realmSet$parseSaved(4);
    }
}
