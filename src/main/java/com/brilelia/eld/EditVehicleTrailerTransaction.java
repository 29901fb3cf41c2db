package com.brilelia.eld;

import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.RealmObjectManager;

import io.realm.Realm;

/**
 * Writes the vehicle and trailer unit ids chosen in AddVehicleEditConfirmationDialog onto the edit
 * selected in EditConfirmationActivity (its detached copy and the stored edit, which the accept
 * writes), before the edit is accepted.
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
        activity.selectedEdit.realmSet$vehicleUnitId(vehicleUnitId);
        activity.selectedEdit.realmSet$trailer1UnitId(trailerUnitId);
        LocalELDEdit storedEdit = RealmObjectManager.findByUUID(realm, LocalELDEdit.class, activity.selectedEdit.realmGet$uuid());
        storedEdit.realmSet$vehicleUnitId(vehicleUnitId);
        storedEdit.realmSet$trailer1UnitId(trailerUnitId);
    }
}
