/*
 * Handles two clicks of the vehicle dialog, chosen by classId: 0 opens odometer entry seeded with
 * the ECM odometer including its offset, and any other value saves the dialog's vehicle. The save
 * path first broadcasts an odometer refresh, then reads unit ID, plate and jurisdiction back from
 * the dialog's views and checks them against the company's vehicle-selection lock. A valid choice
 * sets the current vehicle in LocalGeneral, writes plate and jurisdiction in a Realm transaction,
 * dismisses the dialog and redraws the vehicle section of the host TripInfoActivity. That activity
 * must be the fragment's listener.
 */
package com.brilelia.eld.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.LoginActivityAction;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.TripInfoActivity;
import com.brilelia.eld.document.DriverDocumentActivityDispatcher;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.EquipmentTextView;

import io.realm.Realm;


import timber.log.Timber;
import com.brilelia.eld.util.ToastUtil;

public final class EditVehicleDialogFragmentClickListener implements View.OnClickListener {
    /**
     * 0 selects odometer entry; every other value runs the save path.
     */
    public final int classId;
    public final EditVehicleDialogFragment fragment;

    public EditVehicleDialogFragmentClickListener(EditVehicleDialogFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View it) {
        switch (classId) {
            case 0: {
                // Bring up a dialog for operator to enter new odometer reading
                Context context = fragment.requireContext();

                // The starting value includes the odometer offset, the same figure the dialog
                // displays.
                double odometer = HTLService.getAccess(context).htlECM.getOdometerWithOffset();

                DriverDocumentActivityDispatcher updateStuff = new DriverDocumentActivityDispatcher(fragment, 13);
                OdometerFragmentBuilder.showOdometerFragment(fragment.tvEngineOdometer, context, updateStuff, odometer, 2, null);
                return;
            }

            default: {
                // Save the vehicle changes made in the dialog
                // Notify odometer listeners to refresh
                Intent intent = new Intent("REFRESH_UI_NEW_ODOMETER");
                // Sent before any check below, so odometer listeners refresh even when the save is
                // then rejected.
                LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(intent);

                // The host must be a TripInfoActivity; any other listener makes this cast fail.
                TripInfoActivity tripInfoActivity = ((TripInfoActivity) fragment.listener);

                tripInfoActivity.getClass();
                Timber.e("onVehicleDialogPositiveClicked");
                // The fields are read from the dialog's views, so without a dialog the save ends
                // with nothing stored.
                AlertDialog dialog = (AlertDialog) fragment.getDialog();
                if (dialog == null) {
                    Timber.d("onVehicleDialogPositiveClick: getDialog() returns null");
                    return;
                }

                EquipmentTextView etVehicleId = dialog.findViewById(R.id.etVehicleId);
                EditText etVehiclePlate = dialog.findViewById(R.id.etVehiclePlate);
                Spinner spinnerJurisdiction = dialog.findViewById(R.id.spinnerJurisdiction);

                if ((etVehicleId == null) || (etVehiclePlate == null)) {
                    return;
                }

                String jurisdiction = "";
                if (spinnerJurisdiction != null) {
                // A jurisdiction must be selected before it is stored
                    int position = spinnerJurisdiction.getSelectedItemPosition();
                    // Position 0 is the empty entry that the dropdown builder puts first, meaning
                    // no jurisdiction, so the save stops with a toast.
                    if (position == 0) {
                        ToastUtil.makeToast(SwitchboardApplication.getContext(), R.string.please_enter_jurisdiction, true);
                        return;
                    } else {
                        // The position indexes the activity's codes list directly, so that list
                        // must have the same order and leading empty entry as the spinner's names.
                        String[] spinnerData = TripInfoActivity.buildStateProvinceDropDown(tripInfoActivity, true);
                        jurisdiction = spinnerData[position];
                        // Mirrors the choice onto the activity's own jurisdiction spinner.
                        tripInfoActivity.spinnerJurisdiction.setSelection(position);
                    }
                }

                LocalGeneral.INSTANCE.getClass();
                // Defaults to locked; only an existing company with the lock turned off relaxes
                // the list check below.
                boolean lockSelection = true;
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    LocalCompany lock = ParsePersistor.INSTANCE.getCompany(realm);
                    if (lock != null && !lock.realmGet$vehicleSelectLocked()) {
                        lockSelection = false;
                    }

                    String unitId = etVehicleId.getUnitId();
                    String plate = etVehiclePlate.getText().toString();

                    // Find vehicle based on edited info from dialog
                    LocalVehicle selectedVehicle = LocalEquipment.findByUnitId(realm, unitId, plate, LocalVehicle.class);

                    // Check if company login w/o vehicle ID is allowed
                    LocalCompany company = ParsePersistor.INSTANCE.getCompany(realm);
                    // When no-vehicle login is allowed, an empty unit ID is accepted: the flag is
                    // set, the fields are cleared and the activity's vehicle section is redrawn.
                    if (company != null && company.realmGet$noVehicleLogin()) {
                        if (unitId.isEmpty()) {
                            LocalGeneral.INSTANCE.getClass();
                            LocalGeneral.setNoVehicleUnitId(true);

                            etVehicleId.setText("");
                            etVehiclePlate.setText("");

                            dialog.dismiss();
                            tripInfoActivity.setupVehicle(tripInfoActivity.findViewById(android.R.id.content));
                        }
                    }

                    // Check to be sure the vehicle being logged into is in the list, except when vehicle selection is not locked
                    if ((unitId.isEmpty()) || ((selectedVehicle == null) && (lockSelection))) {
                        etVehicleId.setError(tripInfoActivity.getString(R.string.vehicle_must_be_in_list));
                        Timber.d("etVehicleId error is set");
                    } else {
                        // If a vehicle matches the unit ID with its own plate but not the edited plate, reuse that vehicle
                        LocalVehicle vehicle = LocalEquipment.findByUnitId(realm, etVehicleId.getUnitId(), etVehicleId.getPlate(), LocalVehicle.class);
                        if (vehicle != null && selectedVehicle == null) {
                            // Select the existing vehicle and store the edited plate and jurisdiction
                            String vehicleUnitId = vehicle.realmGet$unitId();
                            LocalGeneral.INSTANCE.getClass();
                            LocalGeneral.setVehicle(realm, vehicleUnitId, plate);
                            realm.executeTransaction(new LoginActivityAction(vehicle, vehicle.realmGet$uuid(), plate, jurisdiction, 2));
                        } else {
                            // Otherwise the vehicle is added if absent, so an unknown unit ID is
                            // created when selection is unlocked.
                            String vehicleUnitId = LocalVehicle.addVehicleIfMissing(unitId, plate, null);
                            LocalGeneral.INSTANCE.getClass();
                            LocalGeneral.setVehicle(realm, vehicleUnitId, plate);
                            realm.executeTransaction(new LoginActivityAction(realm, unitId, plate, jurisdiction, 1));
                        }

                        // Close dialog and refresh the vehicle section of TripInfoActivity
                        dialog.dismiss();
                        tripInfoActivity.setupVehicle(tripInfoActivity.findViewById(android.R.id.content));
                    }
                }
                return;
            }
        }
    }
}
