/*
 * Asks for a vehicle unit ID through a dialog with two fields, unit ID and plate. Both fields open
 * the same vehicle SearchBoxDialogFragment as a child fragment. The search reports back through
 * onVehicleSelected, which writes the unit ID and plate into the unit field and the plate into the
 * plate field. The duty status passed in the arguments is kept in changeTo. On Accept, an empty
 * unit field is reported with a toast and a log line.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.EquipmentTextView;

import timber.log.Timber;

import java.util.ArrayList;

public class AddVehicleUnitIdDialogFragment extends BaseSwitchboardDialogFragment implements SearchBoxDialogFragment.onDoneClickedListener {
    /**
     * Read from the "dutyStatus" argument; it stays null when the dialog is created without
     * arguments.
     */
    public DutyStatusTypeEnum changeTo = null;
    public EquipmentTextView vehicleAutoComplete = null;
    public EditText etPlate = null;
    public FragmentActivity context = null;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = this.getArguments();
        if ( args != null ) {
            changeTo = (DutyStatusTypeEnum) args.getSerializable("dutyStatus");
        }

        context = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The empty handler leaves closing to the AlertDialog's default button behavior.
        builder.setNeutralButton(R.string.event_cancel, (dialog, which) -> {
        });
        builder.setPositiveButton(R.string.event_accept, (dialog, which) -> {
            // Compares the whole text, so a unit ID made only of spaces does not count as empty.
            if ( vehicleAutoComplete.getText().toString().equals("") ) {
                Toast.makeText(context, "Empty Vehicle Unit ID. Changes not saved.", Toast.LENGTH_LONG).show();
                Timber.d("Vehicle Unit ID is empty.");
            }
        });

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_add_vehicle_unit_id, null);
        vehicleAutoComplete = view.findViewById(R.id.auto_complete_vehicle);
        // With focus off the field acts as a button: a tap opens the search dialog, not the
        // keyboard or the dropdown.
        vehicleAutoComplete.dismissDropDown();
        vehicleAutoComplete.setFocusable(false);
        vehicleAutoComplete.setOnClickListener(v -> {
            FragmentManager vehicleManager = getChildFragmentManager();
            // The company and its lock flag are read again on each tap, and a missing company
            // counts as locked; the search always starts with an empty list.
            LocalCompany comp = ParsePersistor.INSTANCE.getCompany(RealmUtil.getDefaultInstance());
            boolean vehiclesLocked = comp == null || comp.realmGet$vehicleSelectLocked();
            ArrayList<LocalEquipment> items = new ArrayList<>();
            SearchBoxDialogFragment vehicleDialogFrag = SearchBoxDialogFragment.newInstance(items, 2, vehiclesLocked);
            vehicleDialogFrag.show(vehicleManager, "VehicleSearchBoxDialogFrag");
        });

        //The plate field also opens the vehicle search
        etPlate = view.findViewById(R.id.auto_complete_plate);
        etPlate.setFocusable(false);
        etPlate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the search when the fragment is no longer attached to an activity.
                if (getActivity() != null) {
                    FragmentManager vehicleManager = getChildFragmentManager();
                    LocalCompany comp = ParsePersistor.INSTANCE.getCompany(RealmUtil.getDefaultInstance());
                    boolean vehiclesLocked = comp == null || comp.realmGet$vehicleSelectLocked();
                    ArrayList<LocalEquipment> items = new ArrayList<>();
                    SearchBoxDialogFragment vehicleDialogFrag = SearchBoxDialogFragment.newInstance(items, 2, vehiclesLocked);
                    vehicleDialogFrag.show(vehicleManager, "VehicleSearchBoxDialogFrag");
                }

            }
        });

        builder.setView(view);

        // Create the AlertDialog object and return it
        builder.setCancelable(false);
        return builder.create();
    }

    @Override
    public void onVehicleSelected(String unitID, String plate) {
        Timber.d("onVehicleSelected for AddvehicleUnitIDDialogFragment");
        if ( vehicleAutoComplete != null ) {
            vehicleAutoComplete.setText(unitID);
            vehicleAutoComplete.setPlate(plate);
        }

        // Keeps the plate field in step with the plate stored on the unit field.
        if ( etPlate != null) {
            etPlate.setText(plate);
        }
    }
    @Override
    public void onTrailer1Selected(String unitId, String plate, boolean isLogOut) {
        //do nothing for trailer 1
    }

    @Override
    public void onTrailer2Selected(String unitId, String plate, boolean isLogOut) {
        //do nothing for trailer 2
    }
}
