/*
 * Handles both buttons of the second-trailer delete confirmation, with 0 meaning confirm. Confirm
 * follows the same steps as the first-trailer listener, using the second trailer's fields, list
 * entry and stored LocalGeneral values, then shows the add-second-trailer button again and clears
 * its clicked flag; for CTPAT trips it also hides the whole second-trailer section. Either button
 * dismisses the dialog held by the fragment.
 */
package com.brilelia.eld.tripInspector;

import android.content.DialogInterface;
import android.view.View;

import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.referenceModels.TripInspectionTypeEnum;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

public final class TripInspectionDeleteTrailer2DialogListener implements DialogInterface.OnClickListener {
    final TripInspectionDeleteTrailerClickListener parent;
    private final int buttonType;  // 0 = confirm, otherwise cancel

    public TripInspectionDeleteTrailer2DialogListener(TripInspectionDeleteTrailerClickListener p, int _buttonType) {
        parent = p;
        buttonType = _buttonType;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        final TripInspectionDialogFragment tripInspectionDialogFragment = parent.fragment;

        if (buttonType == 0) {
            // Only CTPAT trips hide the section; other types keep it visible with empty fields.
            if (tripInspectionDialogFragment.type == TripInspectionTypeEnum.CTPAT_TRIP)
                tripInspectionDialogFragment.trailer2Section.setVisibility(View.GONE);
            String unitId = tripInspectionDialogFragment.trailer2AutoComplete.getUnitId();
            // The trailer is removed from the shared list only when a unit ID was picked; the
            // plate text narrows the lookup.
            if (!(unitId == null || unitId.isEmpty())) {
                String plate = tripInspectionDialogFragment.trailer2Plate.getText().toString();
                try(Realm realm = RealmUtil.getDefaultInstance()) {
                    parent.trailerCurrentSelectedItems.remove(LocalEquipment.findByUnitId(realm, unitId, plate, LocalTrailer.class));
                }
            }
            tripInspectionDialogFragment.trailer2AutoComplete.setText(null);
            tripInspectionDialogFragment.trailer2AutoComplete.setPlate(null);
            tripInspectionDialogFragment.trailer2Plate.setText(null);
            String emptyStr = null;
            LocalGeneral.setTrailer2UnitId(emptyStr);
            LocalGeneral.setTrailer2Plate(emptyStr);
            // Showing the add button and resetting btnAddTrailer2Clicked lets the user add a
            // second trailer again.
            tripInspectionDialogFragment.btnAddTrailer2.setVisibility(View.VISIBLE);
            tripInspectionDialogFragment.btnAddTrailer2Clicked = false;
        }
        if (tripInspectionDialogFragment.confirmDeleteTrailer2Dialog != null)
            tripInspectionDialogFragment.confirmDeleteTrailer2Dialog.dismiss();
    }
}
