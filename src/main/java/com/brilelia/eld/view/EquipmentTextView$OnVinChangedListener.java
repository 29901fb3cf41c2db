/*
 * Marker for VIN callbacks; EquipmentTextView casts holders to
 * EditVehicleDialogFragmentVinListener.
 */
package com.brilelia.eld.view;

public interface EquipmentTextView$OnVinChangedListener {
}
