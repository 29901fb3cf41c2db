package com.brilelia.eld.fragment;

import android.widget.TextView;

import com.brilelia.eld.R;
import com.brilelia.eld.view.EquipmentTextView;
import com.brilelia.eld.view.EquipmentTextView$OnVinChangedListener;

/**
 * Bound to the VIN text view that the vehicle ID field reports VIN changes to.
 */
public final class EditVehicleDialogFragmentVinListener implements EquipmentTextView$OnVinChangedListener {
    public final TextView vinView;

    public EditVehicleDialogFragmentVinListener(TextView _vinView) {
        vinView = _vinView;
        // EquipmentTextView keeps its VIN listener only through a weak reference: the VIN view
        // holds this listener, so that it lives as long as the dialog's views.
        vinView.setTag(R.id.tvVehicleVIN, this);
    }
}
