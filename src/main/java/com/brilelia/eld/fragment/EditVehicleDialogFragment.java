/*
 * Builds the non-cancellable vehicle dialog of the trip information screen. It fills unit ID,
 * plate, jurisdiction and VIN from the current Realm vehicle, shows the engine odometer while the
 * ELD service is connected, and enables odometer edit and VIN reload only for light-duty setups.
 * tvEngineOdometer is filled by onCreateDialog and shared with the local-broadcast receiver, the
 * layout listener and the odometer click handler. The receiver is registered in onStart and
 * removed in onStop. Picks from the search box arrive through onVehicleSelected, and
 * EditVehicleDialogFragmentClickListener's non-zero case reads the fields back from the dialog to
 * store the vehicle.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.R;
import com.brilelia.eld.DispatchingClickListener;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.EquipmentTextView;
import com.scanlibrary.ScanActivity$$ExternalSyntheticLambda0;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;
import com.brilelia.eld.util.DistanceUnitUtil;

public class EditVehicleDialogFragment extends BaseSwitchboardDialogFragment implements SearchBoxDialogFragment.onDoneClickedListener {
    /**
     * Unit-ID field. It is null until onCreateDialog runs, which is why onVehicleSelected checks
     * it before writing.
     */
    public EquipmentTextView etVehicleId;
    public EditText etVehiclePlate;
    public EditVehicleListener listener;

    /**
     * Registered in onStart and removed in onStop, so broadcasts update the odometer only while
     * the dialog is started.
     */
    public final BroadcastReceiver updateOdometerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same as the trip information screen's receiver: only an intent carrying the new
            // odometer changes the shown value.
            if (tvEngineOdometer != null && intent.hasExtra("refresh_ui_new_odometer")) {
                displayOdometer(tvEngineOdometer, intent.getDoubleExtra("refresh_ui_new_odometer", 0));
            }
        }
    };
    /**
     * Set in onCreateDialog and read by the receiver, the layout listener and the odometer click
     * handler in EditVehicleDialogFragmentClickListener, which is why the receiver checks it for
     * null.
     */
    public TextView tvEngineOdometer = null;

    /**
     * Formats a kilometre reading with no decimals in the unit the app is set to. For example,
     * 100000 km shows as "100000 km", and with miles selected 100000 × 0.62137119224 = 62137.1,
     * which shows as "62137 mi".
     */
    public static void displayOdometer(TextView textView, double odometerKm) {
        if (DistanceUnitUtil.getDistanceUnitInt() == 0) { // 0: km, otherwise miles
            textView.setText(String.format(Locale.CANADA, "%.0f km", odometerKm));
        } else {
            double odometerMi = odometerKm * 0.62137119224; // Convert km to miles
            textView.setText(String.format(Locale.CANADA, "%.0f mi", odometerMi));
        }
    }

    /**
     * Has no methods. onAttach only requires the parent fragment or host to implement it, and
     * EditVehicleDialogFragmentClickListener casts it to TripInfoActivity.
     */
    public interface EditVehicleListener {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A parent fragment wins over the host context, which is cast only when there is no parent
        // fragment. A failed cast is rethrown with a message naming the context.
        try {
            listener = (EditVehicleListener) this.getParentFragment();
            if (listener == null)
                listener = (EditVehicleListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement EditVehicleListener");
        }
    }

    /**
     * Returns the resource array with an empty entry at position 0, so position 0 means no
     * jurisdiction and resource entry i sits at position i + 1. The names list and the codes list
     * get the same shift, which keeps a spinner position valid in both.
     */
    public String[] buildStateProvinceDropDown(View root, boolean getCodes) {
        String[] strings;
        if (!getCodes) {
            strings = root.getContext().getResources().getStringArray(R.array.states_ca_usa_values);
        } else {
            strings = root.getContext().getResources().getStringArray(R.array.states_ca_usa_codes);
        }

        // Convert to array list and add empty string as first element
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add("");
        stringList.addAll(Arrays.asList(strings));

        return stringList.toArray(new String[stringList.size()]);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        boolean lockSelection;

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.card_trip_info_vehicle, null);
        if (getActivity() == null) {
            Timber.e("EditVehicleDialogFragment: getActivity returns null");
        }
        etVehicleId = (EquipmentTextView)v.findViewById(R.id.etVehicleId);
        etVehiclePlate = (EditText)v.findViewById(R.id.etVehiclePlate);
        TableRow trPlate = (TableRow)v.findViewById(R.id.trPlate);
        TextView tvVehicleVin = (TextView)v.findViewById(R.id.tvVehicleVIN);
        tvEngineOdometer = (TextView)v.findViewById(R.id.tvEngineOdometer); // accessible by updateUI()
        Button btnEditOdometer = (Button)v.findViewById(R.id.btnEditOdometer);
        Button btnReloadVin = (Button)v.findViewById(R.id.btnReloadVin);
        Button btnEditVehicle = (Button)v.findViewById(R.id.btnEditVehicle);
        Button btnRefreshVehicle = (Button)v.findViewById(R.id.btnRefreshVehicle);
        Spinner spinnerJurisdiction = (Spinner)v.findViewById(R.id.spinnerJurisdiction);
        // The spinner shows the names list; positions are mapped to codes through the codes list
        // when saving.
        String[] spinnerData = buildStateProvinceDropDown(v, false);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, spinnerData);
        spinnerJurisdiction.setAdapter(spinnerAdapter);
        spinnerJurisdiction.setSelection(-1);

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalCompany localCompany = ParsePersistor.INSTANCE.getCompany(realm);
            // A missing company counts as locked. This flag is handed to the unit-ID click handler
            // below.
            lockSelection = localCompany == null || localCompany.realmGet$vehicleSelectLocked();

            etVehicleId.setVisibility(View.VISIBLE);
            trPlate.setVisibility(View.VISIBLE);
            LocalVehicle currentVehicle = ParsePersistor.INSTANCE.getVehicle(realm);
            if (currentVehicle != null) {
                etVehicleId.setText(currentVehicle.realmGet$unitId());
                etVehiclePlate.setText(currentVehicle.realmGet$plate());

                // Select default jurisdiction from dropdown
                String jurisdictionCode = currentVehicle.realmGet$stateProvince();
                // A null or empty stored code leaves nothing to match, so no position is chosen.
                if (jurisdictionCode != null && !jurisdictionCode.isEmpty()) {
                    String[] spinnerDataCodes = buildStateProvinceDropDown(v, true);
                    // The stored code is uppercased before the lookup, so a lowercase code still
                    // matches an uppercase entry in the codes list.
                    int spinnerPosition = Arrays.asList(spinnerDataCodes).indexOf(jurisdictionCode.toUpperCase());
                    spinnerJurisdiction.setSelection(spinnerPosition);
                } else {
                    spinnerJurisdiction.setSelection(-1);
                }
            }
        }
        // The VIN text comes from ParsePersistor rather than from the Realm vehicle read above.
        tvVehicleVin.setText(ParsePersistor.INSTANCE.getVinFromVehicle());

        // If the VIN is locked, don't set up onVinChangedListener
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalVehicle localVehicle = ParsePersistor.INSTANCE.getVehicle(realm);
            if ((localVehicle == null) || (!localVehicle.realmGet$lockVin())) {
                EditVehicleDialogFragmentVinListener vinListener = new EditVehicleDialogFragmentVinListener(tvVehicleVin);
                etVehicleId.setOnVinChangedListener(vinListener);
            }
        }
        etVehiclePlate.setEnabled(true);
        etVehicleId.setEnabled(true);

        // When the unit-ID view reports a plate, it is copied into the plate field, which the save
        // path reads back.
        etVehicleId.setOnPlateChangedListener(plate -> etVehiclePlate.setText(plate));

        {
            // Fills an empty odometer once the ELD has connected (it never rewrites a shown value,
            // which would lay the view out again).
            tvEngineOdometer.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                HTLService service = HTLService.getAccess(view.getContext());
                if (((TextView) view).length() == 0 && service.isConnected()) {
                    displayOdometer((TextView) view, service.htlECM.getOdometerWithOffset());
                }
            });

            // Show the engine odometer only while connected
            HTLService access = HTLService.getAccess(requireContext());
            if (access.isConnected()) {
                displayOdometer(tvEngineOdometer, access.htlECM.getOdometerWithOffset());
            }
        }

        // The odometer and VIN buttons stay hidden unless the connection, device-type and
        // company-offset checks in supportForLightDutyVehicles all pass.
        boolean showLightDutyControls = supportForLightDutyVehicles();
        if (showLightDutyControls) {
            // Set up odometer edit control for light duty vehicles
            btnEditOdometer.setOnClickListener(new EditVehicleDialogFragmentClickListener(this, 0));
            btnEditOdometer.setVisibility(View.VISIBLE);

            // Set up VIN refresh control for light duty vehicles
            // Do not allow refresh of locked VIN
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalVehicle localVehicle = ParsePersistor.INSTANCE.getVehicle(realm);
                if ((localVehicle != null) && (localVehicle.realmGet$lockVin())) {
                    btnReloadVin.setVisibility(View.GONE);
                } else {
                    // Get the cached VIN and make sure it's not empty
                    String vin = LocalGeneral.getCachedVin();
                    // With no cached VIN, the reload button is hidden because there is nothing to
                    // hand to its click handler.
                    if ((vin != null) && (!vin.isEmpty())) {
                        // Enable control which will refresh VIN if it's not locked
                        btnReloadVin.setOnClickListener(new DispatchingClickListener(11, tvVehicleVin, vin));
                        btnReloadVin.setVisibility(View.VISIBLE);
                    } else
                        btnReloadVin.setVisibility(View.GONE);
                }
            }
        } else {
            btnEditOdometer.setVisibility(View.GONE);
            btnReloadVin.setVisibility(View.GONE);
        }
        // The shared card layout's vehicle edit and refresh buttons are always hidden in this
        // dialog.
        btnEditVehicle.setVisibility(View.GONE);
        btnRefreshVehicle.setVisibility(View.GONE);

        // With the field not focusable, a tap goes to the click listener set below instead of
        // opening the keyboard.
        etVehicleId.setFocusable(false);

        {
            // Preload current vehicle
            ArrayList<LocalEquipment> equipmentList = new ArrayList<>();

            // Read from the view after it was filled from Realm. It is empty when there is no
            // current vehicle, and the list then stays empty.
            String unitId = etVehicleId.getUnitId();
            if (!unitId.isEmpty()) {
                String plate = etVehiclePlate.getText().toString();

                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    LocalEquipment localVehicle = LocalEquipment.findByUnitId(realm, unitId, plate, LocalVehicle.class);
                    equipmentList.add(localVehicle);
                }
            }

            FragmentManager fragmentManager = getChildFragmentManager();
            // The preload list, the lock flag and the child fragment manager are captured for the
            // unit-ID click handler.
            etVehicleId.setOnClickListener(new EditTrailerDialogFragment$$ExternalSyntheticLambda5(equipmentList, lockSelection, fragmentManager, 1));
        }

        supportForLightDutyVehicles();

        builder.setView(v);
        // No handler is attached at build time; the show listener set below receives this
        // fragment.
        builder.setPositiveButton(R.string.save, null);
        builder.setNegativeButton(R.string.cancel, new ScanActivity$$ExternalSyntheticLambda0(this, 11));

        Dialog dialog = builder.create();

        // Back presses and outside touches do not close the dialog, so it closes through its
        // buttons or an explicit dismiss.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnShowListener(new EditTrailerDialogFragment$$ExternalSyntheticLambda1(this, 2));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listens for the action that EditVehicleDialogFragmentClickListener broadcasts at the
        // start of its save path.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(requireActivity());
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_UI_NEW_ODOMETER");

        manager.registerReceiver(updateOdometerReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();

        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(requireActivity());
        // Any exception from unregistering is logged and not rethrown, so stopping the dialog does
        // not fail.
        try {
            manager.unregisterReceiver(updateOdometerReceiver);
        } catch (Exception e) {
            Timber.i("MainMenu updateReceiver: %s", e.toString());
        }
    }

    /**
     * Trailer picks from the search box do not apply to this dialog and are ignored.
     */
    @Override
    public void onTrailer1Selected(String unitId, String plate, boolean createNewIfNeeded) {

    }

    @Override
    public void onTrailer2Selected(String unitId, String plate, boolean createNewIfNeeded) {

    }

    @Override
    public void onVehicleSelected(String unitId, String plate) {

        // Both fields are null until onCreateDialog runs, so a callback that arrives earlier is
        // dropped.
        if ((etVehicleId != null) && (etVehiclePlate != null)) {
            // Update the 'Vehicle ID' and 'Plate' controls on UI when vehicle selected from Search dialog
            etVehicleId.setText(unitId);
            // Storing the plate on the view lets the save path look the vehicle up by the picked
            // plate, even if the plate field is edited afterwards.
            etVehicleId.setPlate(plate);
            etVehiclePlate.setText(plate);
        }
    }

    /**
     * Returns true only when three things hold: the ELD is connected or sync engine data is
     * active, the Bluetooth device type is 2, and the company exists and uses an odometer offset.
     */
    public boolean supportForLightDutyVehicles() {
        boolean isLightDutyVehicle = false;

        // First an Eld device must be connected or sync engine data must be active
        if (HTLService.getAccess(requireContext()).isConnected() || HTLService.hasActiveSyncEngineData()) {
            // Second check the Bluetooth device type
            if (LocalGeneral.getBtDeviceType() == 2) {
                // Third check the company's odometer offset flag
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    LocalCompany localCompany = ParsePersistor.INSTANCE.getCompany(realm);
                    isLightDutyVehicle = localCompany != null && localCompany.realmGet$useOdometerOffset();
                }
            }
        }

        return isLightDutyVehicle;
    }
}
