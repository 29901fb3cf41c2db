/*
 * Callback for the plate of picked equipment; a null plate arrives empty.
 */
package com.brilelia.eld.view;

public interface EquipmentTextView$OnPlateChangedListener {
    void onPlateChanged(String str);
}
