/*
 * Dialog click handler that saves a typed shipment ID. A non-empty ID is stored in LocalGeneral. A
 * null field, null text or empty text raises an on-duty-without-shipment violation instead. The
 * constructor used sets classId, which picks the branch in onClick; the activity arguments only
 * pick the overload and are not kept. The two branches differ only in when the delayed shipment
 * notification flag is cleared.
 */
package com.brilelia.eld.htl;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;
import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.DriverViewActivity;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;

public final class ShipmentIdDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 when built by the BaseSwitchboardActivity constructor, 1 by the DriverViewActivity one;
     * any value other than 0 takes the default branch.
     */
    public final int classId;
    public final TextInputEditText shipmentIdDescription;

    public ShipmentIdDialogListener(TextInputEditText shipmentIdDescription, BaseSwitchboardActivity activity) {
        this.classId = 0;
        this.shipmentIdDescription = shipmentIdDescription;
    }
    public ShipmentIdDialogListener(DriverViewActivity activity, TextInputEditText shipmentIdDescription) {
        this.classId = 1;
        this.shipmentIdDescription = shipmentIdDescription;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked, so every dialog button wired to this listener is
        // handled the same way.
        switch (classId) {
            case 0: {
                if (shipmentIdDescription == null || shipmentIdDescription.getText() == null) {
                    BaseSwitchboardActivity.createOnDutyWithoutShipmentViolation();
                } else {
                    String shippingId = shipmentIdDescription.getText().toString();
                    if (!shippingId.isEmpty()) {
                        LocalGeneral.INSTANCE.setShippingId(shippingId);
                        // Here the flag is cleared only when an ID was saved; after a violation it
                        // keeps its previous value.
                        ParsePersistor.INSTANCE.delayedShipmentNotification = false;
                    } else {
                        BaseSwitchboardActivity.createOnDutyWithoutShipmentViolation();
                    }
                }
                break;
            }
            default: {
                if (shipmentIdDescription == null || shipmentIdDescription.getText() == null) {
                    BaseSwitchboardActivity.createOnDutyWithoutShipmentViolation();
                } else {
                    String shippingId = shipmentIdDescription.getText().toString();
                    if (!shippingId.isEmpty()) {
                        LocalGeneral.INSTANCE.setShippingId(shippingId);
                    } else {
                        BaseSwitchboardActivity.createOnDutyWithoutShipmentViolation();
                    }
                }
                // Unlike branch 0, the flag is cleared whether an ID was saved or a violation was
                // raised.
                ParsePersistor.INSTANCE.delayedShipmentNotification = false;
                break;
            }
        }
    }
}
