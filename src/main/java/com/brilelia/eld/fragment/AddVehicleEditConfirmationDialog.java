/*
 * Lets the user pick a vehicle and a first trailer before accepting an edit. The dialog fills the
 * vehicle field from the stored vehicle and reads the company's lock flags once. Tapping either
 * field opens a SearchBoxDialogFragment as a child fragment. That fragment reports the choice
 * through onVehicleSelected or onTrailer1Selected, which rewrite the field's unit ID and plate.
 * The positive button only dismisses.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.EquipmentTextView;

import io.realm.Realm;

import java.util.ArrayList;

public class AddVehicleEditConfirmationDialog extends BaseSwitchboardDialogFragment implements SearchBoxDialogFragment.onDoneClickedListener {
    /**
     * Set in onAttach only when the host context implements the interface; otherwise it stays
     * null.
     */
    public OnSaveAndAcceptListener listener;
    public EquipmentTextView etVehicleId;
    public EquipmentTextView etTrailer1Id;
    /**
     * Both lock flags are true when no company is stored, and each is handed to its search dialog.
     */
    public boolean vehiclesLocked;
    public boolean trailersLocked;

    @Override
    public void onAttach( @NonNull Context context ) {
        super.onAttach(context);
        if ( context instanceof OnSaveAndAcceptListener ) {
            listener = (OnSaveAndAcceptListener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_add_vehicle_edit_confirmation, null);
        etVehicleId = view.findViewById(R.id.etVehicleId);
        etTrailer1Id = view.findViewById(R.id.etTrailer1Id);

        try(Realm r = RealmUtil.getDefaultInstance() ) {
            LocalCompany comp = ParsePersistor.INSTANCE.getCompany(r);

            // A missing company counts as locked, so selection is restricted rather than opened up
            // when company data is absent.
            vehiclesLocked = comp == null || comp.realmGet$vehicleSelectLocked();
            trailersLocked = comp == null || comp.realmGet$trailerSelectLocked();

            LocalVehicle vehicle = ParsePersistor.INSTANCE.getVehicle(r);
            if ( (vehicle != null) ) {
                etVehicleId.setText(vehicle.realmGet$unitId());
                etVehicleId.setPlate(vehicle.realmGet$plate());
            }
        }
        FragmentManager vehicleManager = getChildFragmentManager();
        // Not focusable, so a tap reaches the click listener and opens the search instead of
        // starting text entry.
        etVehicleId.setFocusable(false);
        etVehicleId.setOnClickListener((view2) -> {
            // Reads the field when the user taps, so the flag computed in onCreateDialog is the
            // one passed on.
            boolean vehiclesLocked = AddVehicleEditConfirmationDialog.this.vehiclesLocked;
            ArrayList<LocalEquipment> items = new ArrayList<>();
            String unitId = etVehicleId.getUnitId();
            // Prefills the search with the vehicle now shown: if unit ID and plate match a Realm
            // record, the list starts with that one item; with an empty field or no match it
            // starts empty.
            if ( !unitId.isEmpty() ) {
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    LocalEquipment v = (LocalEquipment) LocalEquipment.findByUnitId(realm, unitId, etVehicleId.getPlate(), LocalVehicle.class);
                    if (v != null) {
                        items.add(v);
                    }
                }
            }
            SearchBoxDialogFragment vehicleDialogFrag = SearchBoxDialogFragment.newInstance(items, 2, vehiclesLocked);
            vehicleDialogFrag.show(vehicleManager, "VehicleSearchBoxDialogFrag");
        });
        FragmentManager trailerManager = getChildFragmentManager();
        etTrailer1Id.setFocusable(false);
        etTrailer1Id.setOnClickListener((view2) -> {
            boolean trailersLocked = AddVehicleEditConfirmationDialog.this.trailersLocked;
            ArrayList<LocalEquipment> items = new ArrayList<>();
            String unitId = etTrailer1Id.getUnitId();
            // Same prefill as the vehicle field, but matched against trailers.
            if ( !unitId.isEmpty() ) {
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    LocalEquipment t = (LocalEquipment) LocalEquipment.findByUnitId(realm, unitId, etTrailer1Id.getPlate(), LocalTrailer.class);
                    if (t != null) {
                        items.add(t);
                    }
                }
            }
            SearchBoxDialogFragment trailerDialogFrag = SearchBoxDialogFragment.newInstance(items, 1, trailersLocked);
            trailerDialogFrag.show(trailerManager, "TrailerSearchBoxDialogFrag");
        });

        builder.setView(view);
        // The button only exists once the dialog is shown, so its click handler is set in the show
        // listener, where it replaces the builder's own handling.
        builder.setPositiveButton("Save and Accept Edit", null);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> { dismiss(); });
        Dialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnShowListener(dialogInterface -> {
            Button positiveButton = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(v -> dismiss());
        });

        return dialog;
    }

    @Override
    public void onVehicleSelected(String unitId, String plate) {
        // The null check covers a callback that arrives before onCreateDialog has found the field.
        if ( etVehicleId != null ) {
            etVehicleId.setText(unitId);
            etVehicleId.setPlate(plate);
        }
    }

    @Override
    public void onTrailer1Selected(String unitId,  String plate, boolean isLogOut) {
        if ( etTrailer1Id != null ) {
            etTrailer1Id.setText(unitId);
            etTrailer1Id.setPlate(plate);
        }
    }

    /**
     * This dialog has no second-trailer field, so that choice is dropped.
     */
    @Override
    public void onTrailer2Selected(String unitId,  String plate, boolean isLogOut) {}

    /**
     * Declares no methods; onAttach only keeps the host's reference to it.
     */
    public interface OnSaveAndAcceptListener {
    }
}
