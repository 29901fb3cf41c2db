package com.brilelia.eld.fragment;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;
import io.realm.Realm;
import java.util.Date;

/**
 * Realm transaction that stores an odometer reading entered in the odometer editor. classId 1
 * (EditVehicleDialogFragment's engine odometer, run by DriverDocumentActivityDispatcher): the
 * vehicle selected in the dialog gets the entered reading as its offset from the ECM odometer, as
 * OdometerFragmentBuilder.saveOffsetToVehicle stores it.
 */
public final class OdometerFragmentBuilderDispatcher implements Realm.Transaction {
    public final Object target;
    public final double odometerKm;
    public final int classId;

    public OdometerFragmentBuilderDispatcher(Object target, double odometerKm, int classId) {
        this.target = target;
        this.odometerKm = odometerKm;
        this.classId = classId;
    }

    @Override
    public void execute(Realm realm) {
        // target must be an EditVehicleDialogFragment, or the cast throws ClassCastException. The
        // unit id and plate are read from its vehicle field when the transaction runs.
        EditVehicleDialogFragment fragment = (EditVehicleDialogFragment) target;
        RealmUtil.setCurrentRealmTransaction();
        LocalVehicle vehicle = LocalEquipment.findByUnitId(realm, fragment.etVehicleId.getUnitId(),
                fragment.etVehicleId.getPlate(), LocalVehicle.class);
        // Only an existing vehicle is updated.
        if (vehicle != null) {
            // offset = entered odometer - odometer read from the device
            double ecmOdometer = HTLService.getAccess(SwitchboardApplication.getContext()).htlECM.getOdometer(false);
            // Example: 120000 km entered with the ECM at 119500 stores +500; an ECM reading above
            // the entry gives a negative offset.
            vehicle.realmSet$odometerOffset(odometerKm - ecmOdometer);
            vehicle.realmSet$odometerOffsetLastUpdated(new Date(SwitchboardUtilKt.getValidSystemTime()));
            // parseSaved = 4 flags the row for the sync code to upload.
            vehicle.realmSet$parseSaved(4);
        }
    }
}
