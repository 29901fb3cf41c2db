/*
 * Opens the equipment search box for trailers when the search type is 0 and for the vehicle
 * otherwise. Before opening, an empty selection list is seeded from the form: each trailer field
 * with a unit ID, or the truck field, is looked up by unit ID and plate and added. The list, a
 * mode of 1 for trailers or 2 for vehicles, and the matching locked flag are passed to
 * SearchBoxDialogFragment.newInstance.
 */
package com.brilelia.eld.tripInspector;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brilelia.eld.fragment.SearchBoxDialogFragment;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.ArrayList;

public final class TripInspectionSearchClickListener implements View.OnClickListener {
    final TripInspectionDialogFragment fragment;
    private final int searchType;  // 0 = trailer, otherwise vehicle
    private final FragmentManager fragmentManager;
    /**
     * Holds the selection passed to the search box; in vehicle mode it holds the vehicle entry.
     */
    private final ArrayList trailerCurrentSelectedItems;

    public TripInspectionSearchClickListener(TripInspectionDialogFragment f, ArrayList _currentSelected, FragmentManager _fragmentManager, int _type) {
        fragment = f;
        searchType = _type;
        trailerCurrentSelectedItems = _currentSelected;
        fragmentManager = _fragmentManager;
    }

    @Override
    public void onClick(View v) {
        if (searchType == 0) {
            // trailer search box
            if (trailerCurrentSelectedItems.size() == 0) {
                LocalEquipment model;
                String unitId = fragment.trailer1AutoComplete.getUnitId();
                // getUnitId must not return null here, since isEmpty is called on it directly.
                if (!unitId.isEmpty()) {
                    String plate = fragment.trailer1Plate.getText().toString();
                    // Each lookup opens its own Realm instance and closes it when the try block
                    // ends.
                    try (Realm realm = RealmUtil.getDefaultInstance()) {
                        model = (LocalEquipment) LocalEquipment.findByUnitId(realm, unitId, plate, LocalTrailer.class);
                        trailerCurrentSelectedItems.add(model);
                    }
                }
                unitId = fragment.trailer2AutoComplete.getUnitId();
                if (!unitId.isEmpty()) {
                    String plate = fragment.trailer2Plate.getText().toString();
                    try (Realm realm = RealmUtil.getDefaultInstance()) {
                        model = (LocalEquipment) LocalEquipment.findByUnitId(realm, unitId, plate, LocalTrailer.class);
                        trailerCurrentSelectedItems.add(model);
                    }
                }
            }
            SearchBoxDialogFragment searchBoxDialogFragment = SearchBoxDialogFragment.newInstance(trailerCurrentSelectedItems, 1, fragment.mTrailersLocked);
            searchBoxDialogFragment.show(fragmentManager, "TrailerSearchBoxDialogFrag");
        } else {
            // vehicle search box
            if (trailerCurrentSelectedItems.size() == 0) {
                String unitId = fragment.truckUnitId.getUnitId();
                if (!unitId.isEmpty()) {
                    String plate = fragment.vehiclePlate.getText().toString();
                    try(Realm realm = RealmUtil.getDefaultInstance()) {
                        // The vehicle is looked up as LocalVehicle, while the trailers are looked
                        // up as LocalTrailer.
                        LocalEquipment model = (LocalEquipment) LocalEquipment.findByUnitId(realm, unitId, plate, LocalVehicle.class);
                        trailerCurrentSelectedItems.add(model);
                    }
                }
            }
            SearchBoxDialogFragment searchBoxDialogFragment = SearchBoxDialogFragment.newInstance(trailerCurrentSelectedItems, 2, fragment.mVehiclesLocked);
            searchBoxDialogFragment.show(fragmentManager, "VehicleSearchBoxDialogFrag");
        }
    }
}
