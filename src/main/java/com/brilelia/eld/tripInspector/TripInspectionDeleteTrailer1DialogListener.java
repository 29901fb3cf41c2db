/*
 * Handles both buttons of the first-trailer delete confirmation built by
 * TripInspectionDeleteTrailerClickListener, with 0 meaning confirm. On confirm it removes the
 * matching trailer from the parent's selection list, clears the first-trailer unit, plate and text
 * fields, and clears the stored first-trailer unit ID and plate in LocalGeneral; either button
 * then dismisses the dialog held by the fragment.
 */
package com.brilelia.eld.tripInspector;

import android.content.DialogInterface;

import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

public final class TripInspectionDeleteTrailer1DialogListener implements DialogInterface.OnClickListener {
    final TripInspectionDeleteTrailerClickListener parent;
    private final int buttonType;  // 0 = confirm, otherwise cancel

    public TripInspectionDeleteTrailer1DialogListener(TripInspectionDeleteTrailerClickListener p, int _buttonType) {
        parent = p;
        buttonType = _buttonType;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        final TripInspectionDialogFragment tripInspectionDialogFragment = parent.fragment;

        if (buttonType == 0) {
            String unitId = tripInspectionDialogFragment.trailer1AutoComplete.getUnitId();
            // A null or empty unit ID means no trailer is picked, so the lookup is skipped; the
            // Realm instance is closed when the try block ends.
            if (!(unitId == null || unitId.isEmpty())) {
                String plate = tripInspectionDialogFragment.trailer1Plate.getText().toString();
                try(Realm realm = RealmUtil.getDefaultInstance()) {
                    // ArrayList.remove drops the first entry equal to the found trailer and leaves
                    // the list unchanged if none matches.
                    parent.trailerCurrentSelectedItems.remove(LocalEquipment.findByUnitId(realm, unitId, plate, LocalTrailer.class));
                }
            }
            tripInspectionDialogFragment.trailer1AutoComplete.setText(null);
            tripInspectionDialogFragment.trailer1AutoComplete.setPlate(null);
            tripInspectionDialogFragment.trailer1Plate.setText(null);
            String emptyStr = null;
            LocalGeneral.setTrailer1UnitId(emptyStr);
            LocalGeneral.setTrailer1Plate(emptyStr);
        }
        if (tripInspectionDialogFragment.confirmDeleteTrailer1Dialog != null)
            tripInspectionDialogFragment.confirmDeleteTrailer1Dialog.dismiss();
    }
}
