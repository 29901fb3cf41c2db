package com.brilelia.eld;

import io.realm.Realm;

/**
 * Writes the vehicle and trailer unit ids chosen in AddVehicleEditConfirmationDialog onto the edit
 * selected in EditConfirmationActivity, before the edit is accepted.
 */
public final class EditVehicleTrailerTransaction implements Realm.Transaction {
    public final EditConfirmationActivity activity;
    public final String vehicleUnitId;
    public final String trailerUnitId;

    public EditVehicleTrailerTransaction(EditConfirmationActivity activity, String vehicleUnitId, String trailerUnitId) {
        this.activity = activity;
        this.vehicleUnitId = vehicleUnitId;
        this.trailerUnitId = trailerUnitId;
    }

    @Override
    public final void execute(Realm realm) {
        // selectedEdit must be set. When it is managed, these setters work only inside this
        // transaction.
        activity.selectedEdit.realmSet$vehicleUnitId(vehicleUnitId);
        activity.selectedEdit.realmSet$trailer1UnitId(trailerUnitId);
    }
}
