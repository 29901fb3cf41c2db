/*
 * Shows a trip-information screen with driver, company, trip, vehicle and trailer cards, filled
 * from stored state in LocalGeneral, ParsePersistor and Realm. onCreate fills the driver and
 * company cards itself, then calls setupTrip, setupVehicle and setupTrailer to bind each card's
 * views and make them read-only. Edits happen in dialogs: the trip card opens an AlertDialog
 * checked by validateEdit, and the vehicle and trailer cards open dialog fragments that report
 * back through the listener interfaces, after which the matching card is drawn again. The trailer
 * view fields are shared: setupTrailer assigns them, setupTrailerVisibility hides them, and the
 * trailer callback reads the temporary flags. The odometer view assigned by setupVehicle is also
 * updated by a local broadcast receiver, which is registered only between onStart and onStop.
 */
package com.brilelia.eld;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.databinding.ActivityTripInformationBinding;
import com.brilelia.eld.dispatch.DispatchItemListActivity;
import com.brilelia.eld.fragment.EditTrailerDialogFragment;
import com.brilelia.eld.fragment.EditVehicleDialogFragment;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalAddress;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.rtl.RulesetManager;
import com.brilelia.eld.rtl.ruleset.RulesetVerifier;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.EquipmentTextView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;


import timber.log.Timber;
import com.brilelia.eld.util.DistanceUnitUtil;
import com.brilelia.eld.util.ToastUtil;

public class TripInfoActivity extends BaseSwitchboardActivity implements EditTrailerDialogFragment.EditTrailerListener, EditVehicleDialogFragment.EditVehicleListener {
    /**
     * Kept so that a second refresh can dismiss the spinner left by the first one before it shows
     * a new spinner.
     */
    public ProgressDialog progressDialog;

    public Spinner spinnerJurisdiction;

    public TextView tvVehicleVIN;
    /**
     * Stays null until setupVehicle assigns it, and the odometer receiver checks for null before
     * it writes.
     */
    public TextView tvEngineOdometer = null;

    public EquipmentTextView etTrailer1Id;
    public TextView etTrailer1IdDesc;
    public EditText etTrailer1Plate;
    public TextView tvTrailer1Plate;
    /**
     * Starts false and is changed only by onTrailerDialogPositiveClick, which copies it from the
     * trailer dialog. setupTrailer passes it back into the next trailer dialog.
     */
    public boolean trailer1Temporary;
    public EquipmentTextView etTrailer2Id;
    public TextView etTrailer2IdDesc;
    public EditText etTrailer2Plate;
    public TextView tvTrailer2Plate;
    public boolean trailer2Temporary;
    public Button btnEditTrailer;

    public ActivityTripInformationBinding binding;

    /**
     * Returns the chosen resource array with an empty entry added at index 0, so the spinner can
     * show a blank choice. The display list (canOnly false) and the code list (canOnly true) are
     * matched by index, so both arrays must have the same order and length. For example, if the
     * code array held X then Y, the result is "", X, Y, and code Y is found at index 2. That index
     * then selects the third display entry.
     */
    public static String[] buildStateProvinceDropDown(Context context, boolean canOnly) {
        String[] base;
        if (!canOnly) {
            base = context.getResources().getStringArray(R.array.states_ca_usa_values);
        } else {
            base = context.getResources().getStringArray(R.array.states_ca_usa_codes);
        }
        ArrayList<String> rtn = new ArrayList<>();
        rtn.add("");
        rtn.addAll(Arrays.asList(base));
        return rtn.toArray(new String[rtn.size()]);
    }

    /**
     * Opens SettingsActivity with only the company settings fragment and no header list.
     * editDriver does the same with the personal fragment.
     */
    public void editCompany(View view) {
        Intent intent = new Intent(SwitchboardApplication.getContext(), SettingsActivity.class);
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, SettingsActivity.CompanyFragment.class.getName());
        intent.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        startActivity(intent);
    }

    public void editDriver(View view) {
        Intent intent = new Intent(SwitchboardApplication.getContext(), SettingsActivity.class);
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, SettingsActivity.PersonalFragment.class.getName());
        intent.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        startActivity(intent);
    }

    public void editTrip(View view) {
        // Runs after a valid save and redraws the trip card on the activity's own content view in
        // read-only mode, not on the dialog's view.
        DialogInterface.OnClickListener onSuccess = (dialogInterface, i) ->
                setupTrip(findViewById(android.R.id.content), false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.card_trip_info_trip);
        // The positive button gets a null listener here and its click handler is replaced after
        // the dialog is shown. This keeps the dialog open when validateEdit rejects the input.
        builder.setPositiveButton(R.string.save, null);
        builder.setNegativeButton(R.string.cancel, null);
        final AlertDialog dialog = builder.create();
        // The dialog has to be shown first, because AlertDialog creates its buttons only then and
        // getButton would return null before this call.
        showAlertDialog(dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> validateEdit(onSuccess, dialog));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            Timber.w("window is null :(");
        }

        dialog.setCancelable(false);
        View dialogContentView = dialog.findViewById(android.R.id.content);
        if (dialogContentView != null) {
            // Fills the dialog's copy of the trip card in edit mode, which shows the checkbox and
            // enables the shipment id field.
            setupTrip(dialogContentView, true);
        }
    }

    /**
     * Save button of the trip card dialog: a shipment id is required unless "no shipment id" is
     * checked, which stores the empty-shipment placeholder. A valid entry is stored, the dialog
     * closes and onSuccess redraws the card.
     */
    public final void validateEdit(DialogInterface.OnClickListener onSuccess, AlertDialog dialog) {
        EditText etShipmentId = dialog.findViewById(R.id.etShipmentId);
        CheckBox cbNoShipmentId = dialog.findViewById(R.id.cbNoShipmentId);
        // The dialog layout may lack these views, and in that case the save click does nothing.
        if (etShipmentId == null || cbNoShipmentId == null) {
            return;
        }
        String shipmentId = etShipmentId.getText().toString().trim();
        // The checkbox takes priority, so any text typed in the field is ignored while it is
        // checked.
        if (cbNoShipmentId.isChecked()) {
            LocalGeneral.setShippingId(getString(R.string.shipment_id_empty));
        } else if (shipmentId.isEmpty()) {
            etShipmentId.setError(getString(R.string.error_fill_all_fields));
            return;
        } else {
            LocalGeneral.setShippingId(shipmentId);
        }
        // The dialog is dismissed before onSuccess runs, so the card is redrawn after the dialog
        // closes.
        dialog.dismiss();
        onSuccess.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    public void editVehicle(View view) {
        DialogFragment dialog = new EditVehicleDialogFragment();
        dialog.show(getSupportFragmentManager(), "editVehicleDialogFragment");
        ((EditVehicleDialogFragment) dialog).listener = this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exposes the included card layouts that the code below fills.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_information);

        View viewToSetup = findViewById(android.R.id.content);
        if (viewToSetup != null) {
            setupTrip(viewToSetup, false);
            // Each Realm opened below sits in try-with-resources and is closed before the next
            // card is filled.
            if (binding.cardTripInfoDriver != null) {
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                    if (driver != null) {
                        // Looks up the verifier for the driver's Canadian hour cycle and shows its
                        // toString() as the ruleset name. The text view is left as it is when no
                        // verifier matches.
                        RulesetVerifier ca = RulesetManager.getVerifier(CountryCodeEnum.CANADA, driver.getHourCycleCanadaInt());
                        String rulesetText;
                        if (ca != null) {
                            rulesetText = ca.toString();
                            binding.cardTripInfoDriver.tvHourCycleCA.setText(rulesetText);
                        }

                        RulesetVerifier us = RulesetManager.getVerifier(CountryCodeEnum.USA, driver.getHourCycleUSAInt());
                        if (us != null) {
                            rulesetText = us.toString();
                            binding.cardTripInfoDriver.tvHourCycleUS.setText(rulesetText);
                        }
                    }
                }
            }

            if (binding.cardTripInfoCompany != null) {
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    // Fills the company card from the company chosen for display. The address, DOT
                    // and NSC fields are each written only when present, so missing values keep
                    // the layout's default text.
                    LocalCompany company = DatabaseUtil.getDisplayOnlyTransportNumberCompany(realm);
                    if (company != null) {
                        binding.cardTripInfoCompany.tvCompany.setText(company.realmGet$name());
                        LocalAddress address = company.realmGet$localAddress();
                        if (address != null) {
                            binding.cardTripInfoCompany.tvCompanyAddress.setText(address.realmGet$address());
                        }
                        if (company.getDotNumber() != null) {
                            binding.cardTripInfoCompany.tvDOTNumber.setText(company.getDotNumber());
                        }
                        if (company.realmGet$nscNumber() != null) {
                            binding.cardTripInfoCompany.tvNSCNumber.setText(company.realmGet$nscNumber());
                        }
                    }
                }
            }
            // setupVehicle calls setupTrip and setupTrailerVisibility again. On the first run the
            // trailer fields are still null at that point, so the visibility step does nothing
            // until setupTrailer assigns them and calls it again.
            setupVehicle(viewToSetup);
            setupTrailer(viewToSetup);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_UI_NEW_ODOMETER");
        // Registered here and unregistered in onStop, so odometer updates reach the screen only
        // while the activity is started.
        manager.registerReceiver(updateOdometerReceiver, filter);
    }

    @Override
    public final void onStop() {
        super.onStop();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        // Any exception from unregistering is logged and swallowed, so onStop always completes.
        try {
            manager.unregisterReceiver(updateOdometerReceiver);
        } catch (Exception e) {
            Timber.i("MainMenu updateReceiver: %s", e.toString());
        }
    }

    @Override
    public final void onTrailerDialogNegativeClick(EditTrailerDialogFragment dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onTrailerDialogPositiveClick(EditTrailerDialogFragment dialog) {
        // Reads the edited values from the fragment's own dialog views, not from the activity's
        // trailer fields with the same names.
        AlertDialog d = (AlertDialog) dialog.getDialog();
        if (d == null) {
            Timber.d("onTrailerDialogPositiveClick: getDialog() returns null");
            return;
        }
        // The temporary flags are copied before the view checks, so they are updated even if the
        // callback returns early.
        trailer1Temporary = dialog.trailer1Temporary;
        trailer2Temporary = dialog.trailer2Temporary;

        final EquipmentTextView etTrailer1Id = d.findViewById(R.id.etTrailer1Id);
        final EditText etTrailer1Plate = d.findViewById(R.id.etTrailer1Plate);
        final EquipmentTextView etTrailer2Id = d.findViewById(R.id.etTrailer2Id);
        final EditText etTrailer2Plate = d.findViewById(R.id.etTrailer2Plate);
        if (etTrailer1Id == null || etTrailer1Plate == null || etTrailer2Id == null || etTrailer2Plate == null) {
            return;
        }
        final LocalGeneral general = LocalGeneral.INSTANCE;
        // Treated as locked when no company is stored or the company has trailer selection locked.
        // When locked, the typed ids and plates are saved as they are and no trailer record is
        // created or changed.
        boolean trailerSelectLocked = false;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalCompany company = ParsePersistor.INSTANCE.getCompany(realm);
            if (company == null || company.realmGet$trailerSelectLocked()) {
                trailerSelectLocked = true;
            }
            String trailer1 = etTrailer1Id.getUnitId();
            String plate1 = etTrailer1Plate.getText().toString();
            String trailer2 = etTrailer2Id.getUnitId();
            String plate2 = etTrailer2Plate.getText().toString();

            // For example, unit T1 shown with plate A and typed with plate B: if a record is found
            // for T1 with plate A but none for T1 with plate B, only the plate of the existing
            // record becomes B and its unit id is kept. In every other case addTrailerIfMissing
            // supplies the unit id that is stored.
            if (!trailer1.isEmpty() && !trailerSelectLocked) {
                LocalTrailer localTrailer = LocalEquipment.findByUnitId(realm,
                        etTrailer1Id.getUnitId(), etTrailer1Id.getPlate(), LocalTrailer.class);
                LocalTrailer changedTrailer = LocalEquipment.findByUnitId(realm, trailer1, plate1, LocalTrailer.class);
                if (localTrailer != null && changedTrailer == null) {
                    // The transaction changes the managed record found through the same Realm,
                    // which closes when the try block ends.
                    realm.executeTransaction(bgRealm -> localTrailer.realmSet$plate(plate1));
                    trailer1 = localTrailer.realmGet$unitId();
                } else {
                    trailer1 = LocalTrailer.addTrailerIfMissing(trailer1, plate1, null, false);
                }
            }
            // These are written even when trailer1 is empty, so clearing the field in the dialog
            // clears the stored trailer.
            general.setTrailer1UnitId(trailer1);
            general.setTrailer1Plate(plate1);
            general.putBoolean("trailer1IsTemporary", trailer1Temporary);

            // Same lookup and update rules as trailer 1, applied to the second trailer's fields.
            if (!trailer2.isEmpty() && !trailerSelectLocked) {
                LocalTrailer localTrailer = LocalEquipment.findByUnitId(realm, etTrailer2Id.getUnitId(), etTrailer2Id.getPlate(), LocalTrailer.class);
                LocalTrailer changedTrailer = LocalEquipment.findByUnitId(realm, trailer2, plate2, LocalTrailer.class);
                if (localTrailer != null && changedTrailer == null) {
                    realm.executeTransaction(bgRealm -> localTrailer.realmSet$plate(plate2));
                    trailer2 = localTrailer.realmGet$unitId();
                } else {
                    trailer2 = LocalTrailer.addTrailerIfMissing(trailer2, plate2, null, false);
                }
            }

            general.setTrailer2UnitId(trailer2);
            general.setTrailer2Plate(plate2);
            general.putBoolean("trailer2IsTemporary", trailer2Temporary);
            // After dismissing, the trailer card is rebuilt from the values just stored in
            // LocalGeneral.
            d.dismiss();
            setupTrailer(findViewById(android.R.id.content));
        }
    }

    public void refreshVehicle(View view) {
        try {
            // Any failure while saving the VIN is only logged, so the refresh below still runs.
            LocalVehicle.saveVinToVehicle(true);
        } catch (Exception e) {
            Timber.i(e.toString());
        }

        boolean online = BaseSwitchboardActivity.isOnline();

        if (online) {
            Timber.d("Refreshing Vehicle And Trailer on TripInfo");

            // Closes a spinner left from an earlier refresh, unless the activity is finishing.
            if (progressDialog != null && !isFinishing()) {
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(TripInfoActivity.this);
            progressDialog.setTitle("Processing");
            progressDialog.setMessage(getResources().getString(R.string.refresh_tripinfo));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(true);
            progressDialog.show();

            String refreshErrorBothNotConnected = getString(R.string.error_disabled_vehicle_trip_info);
            String refreshErrorTrailerNotConnected = getString(R.string.error_disabled_trailer_trip_info);
            String refreshErrorBothConnected = getString(R.string.error_disabled_trailer_and_vehicle_trip_info);
            (new TripInfoActivity$RefreshVehicleAsnycTask(progressDialog, this, this, refreshErrorBothNotConnected, refreshErrorTrailerNotConnected, refreshErrorBothConnected)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            ToastUtil.makeToast(this, getString(R.string.must_be_online), true);
        }

        // The VIN text is updated right away from the cached vehicle, online or not, without
        // waiting for the background refresh.
        TextView tvVehicleVin = tvVehicleVIN;

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        try {
            persistor.updateCachedVehicle(true);
            LocalVehicle vehicle = persistor.cachedVehicle;
            String vin = (vehicle != null ? vehicle.realmGet$vin() : null);
            if (tvVehicleVin != null) {
                tvVehicleVin.setText(vin);
            }
        } catch (Exception e) {
            Timber.i(e.toString());
        }
    }

    /**
     * Assigns the shared trailer fields from the given view, so the view must contain every id
     * used here. Otherwise the calls below throw NullPointerException on the missing views.
     */
    public final void setupTrailer(View view) {
        etTrailer1Id = view.findViewById(R.id.etTrailer1Id);
        etTrailer1IdDesc = view.findViewById(R.id.etTrailer1IdDesc);
        etTrailer1Plate = view.findViewById(R.id.etTrailer1Plate);
        tvTrailer1Plate = view.findViewById(R.id.tvTrailer1Plate);
        Button btnEditTrailer1Id = view.findViewById(R.id.clear1);

        etTrailer2Id = view.findViewById(R.id.etTrailer2Id);
        etTrailer2IdDesc = view.findViewById(R.id.etTrailer2IdDesc);
        etTrailer2Plate = view.findViewById(R.id.etTrailer2Plate);
        tvTrailer2Plate = view.findViewById(R.id.tvTrailer2Plate);
        Button btnEditTrailer2Id = view.findViewById(R.id.clear2);

        btnEditTrailer = view.findViewById(R.id.btnEditTrailer);

        // Shows the stored unit ids and plates, which onTrailerDialogPositiveClick writes.
        String trailer1UnitId = LocalGeneral.INSTANCE.getTrailer1UnitId();
        String trailer1Plate = LocalGeneral.INSTANCE.getTrailer1Plate();
        String trailer2UnitId = LocalGeneral.INSTANCE.getTrailer2UnitId();
        String trailer2Plate = LocalGeneral.INSTANCE.getTrailer2Plate();

        etTrailer1Id.setText(trailer1UnitId);
        etTrailer1Plate.setText(trailer1Plate);
        etTrailer2Id.setText(trailer2UnitId);
        etTrailer2Plate.setText(trailer2Plate);

        OnClickListener etTrailer1Clear = v -> {
            etTrailer1Id.setText("");
            etTrailer1Plate.setText("");
            etTrailer1Id.requestFocus();
        };

        OnClickListener etTrailer2Clear = v -> {
            etTrailer2Id.setText("");
            etTrailer2Plate.setText("");
            etTrailer2Id.requestFocus();
        };

        // The lock decides whether plate rows are shown and enabled. It uses the same rule as the
        // trailer dialog callback.
        boolean trailerSelectLocked = false;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalCompany company = ParsePersistor.INSTANCE.getCompany(realm);
            if (company == null || company.realmGet$trailerSelectLocked()) {
                trailerSelectLocked = true;
            }
            if (!trailerSelectLocked) {
                etTrailer1Plate.setVisibility(View.VISIBLE);
                tvTrailer1Plate.setVisibility(View.VISIBLE);
                etTrailer2Plate.setVisibility(View.VISIBLE);
                tvTrailer2Plate.setVisibility(View.VISIBLE);
                etTrailer1Plate.setEnabled(true);
                etTrailer2Plate.setEnabled(true);
            } else {
                etTrailer1Plate.setVisibility(View.GONE);
                tvTrailer1Plate.setVisibility(View.GONE);
                etTrailer2Plate.setVisibility(View.GONE);
                tvTrailer2Plate.setVisibility(View.GONE);
                etTrailer1Plate.setEnabled(false);
                etTrailer2Plate.setEnabled(false);
            }
            etTrailer1Id.setVisibility(View.VISIBLE);
            etTrailer2Id.setVisibility(View.VISIBLE);
            btnEditTrailer1Id.setOnClickListener(etTrailer1Clear);
            btnEditTrailer2Id.setOnClickListener(etTrailer2Clear);
            etTrailer1Id.setEnabled(true);
            etTrailer2Id.setEnabled(true);
        }

        // Whatever the lock set above, the card ends up read-only. The clear buttons are hidden
        // and changes go only through the edit-trailer dialog.
        etTrailer1Id.setEnabled(false);
        etTrailer1Plate.setEnabled(false);
        etTrailer2Id.setEnabled(false);
        etTrailer2Plate.setEnabled(false);
        btnEditTrailer1Id.setVisibility(View.GONE);
        btnEditTrailer2Id.setVisibility(View.GONE);
        btnEditTrailer.setVisibility(View.VISIBLE);

        android.view.View.OnClickListener onClickListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog fragment is created on each click, holding the activity's current
                // temporary flags.
                EditTrailerDialogFragment.newInstance(trailer1Temporary, trailer2Temporary)
                        .show(getSupportFragmentManager(), "editTrailerDialogFragment");
            }
        };

        btnEditTrailer.setOnClickListener(onClickListener);

        etTrailer1Id.setFocusable(false);
        etTrailer2Id.setFocusable(false);

        // Runs last, so its visibility choices override those set above. For example, type 0 shows
        // the plate rows again even when trailer selection is locked.
        setupTrailerVisibility();
    }

    /**
     * Sets visibility from the stored hide type. 0 shows both trailers and the edit button, 1
     * hides trailer 1 only, 2 hides trailer 2 only, and 3 hides both trailers and the edit button.
     * Types 1 and 2 leave the other trailer and the button as they were, and any other value
     * changes nothing. Each view is null-checked because this can run before setupTrailer has
     * assigned the fields.
     */
    public final void setupTrailerVisibility() {
        switch (ParsePersistor.INSTANCE.getTrailerHideType()) {
            case 0:
                if (etTrailer1Id != null) {
                    etTrailer1Id.setVisibility(View.VISIBLE);
                }
                if (etTrailer1IdDesc != null) {
                    etTrailer1IdDesc.setVisibility(View.VISIBLE);
                }
                if (etTrailer1Plate != null) {
                    etTrailer1Plate.setVisibility(View.VISIBLE);
                }
                if (tvTrailer1Plate != null) {
                    tvTrailer1Plate.setVisibility(View.VISIBLE);
                }
                if (etTrailer2Id != null) {
                    etTrailer2Id.setVisibility(View.VISIBLE);
                }
                if (etTrailer2IdDesc != null) {
                    etTrailer2IdDesc.setVisibility(View.VISIBLE);
                }
                if (etTrailer2Plate != null) {
                    etTrailer2Plate.setVisibility(View.VISIBLE);
                }
                if (tvTrailer2Plate != null) {
                    tvTrailer2Plate.setVisibility(View.VISIBLE);
                }
                if (btnEditTrailer != null) {
                    btnEditTrailer.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (etTrailer1Id != null) {
                    etTrailer1Id.setVisibility(View.GONE);
                }
                if (etTrailer1IdDesc != null) {
                    etTrailer1IdDesc.setVisibility(View.GONE);
                }
                if (etTrailer1Plate != null) {
                    etTrailer1Plate.setVisibility(View.GONE);
                }
                if (tvTrailer1Plate != null) {
                    tvTrailer1Plate.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (etTrailer2Id != null) {
                    etTrailer2Id.setVisibility(View.GONE);
                }
                if (etTrailer2IdDesc != null) {
                    etTrailer2IdDesc.setVisibility(View.GONE);
                }
                if (etTrailer2Plate != null) {
                    etTrailer2Plate.setVisibility(View.GONE);
                }
                if (tvTrailer2Plate != null) {
                    tvTrailer2Plate.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (etTrailer1Id != null) {
                    etTrailer1Id.setVisibility(View.GONE);
                }
                if (etTrailer1IdDesc != null) {
                    etTrailer1IdDesc.setVisibility(View.GONE);
                }
                if (etTrailer1Plate != null) {
                    etTrailer1Plate.setVisibility(View.GONE);
                }
                if (tvTrailer1Plate != null) {
                    tvTrailer1Plate.setVisibility(View.GONE);
                }
                if (etTrailer2Id != null) {
                    etTrailer2Id.setVisibility(View.GONE);
                }
                if (etTrailer2IdDesc != null) {
                    etTrailer2IdDesc.setVisibility(View.GONE);
                }
                if (etTrailer2Plate != null) {
                    etTrailer2Plate.setVisibility(View.GONE);
                }
                if (tvTrailer2Plate != null) {
                    tvTrailer2Plate.setVisibility(View.GONE);
                }
                if (btnEditTrailer != null) {
                    btnEditTrailer.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Fills the trip card inside the given view, which can be the activity content or the edit
     * dialog's content. With edit false the card is read-only and shows its edit button.
     */
    public final void setupTrip(View view, boolean edit) {
        EditText etShipmentId = view.findViewById(R.id.etShipmentId);
        TextView etShipmentIdTitle = view.findViewById(R.id.etShipmentIdTitle);
        TextView tvStartLocation = view.findViewById(R.id.tvLocationDescription);
        TextView tvPreTripCompleted = view.findViewById(R.id.tvPreTripCompleted);
        CheckBox cbNoShipmentId = view.findViewById(R.id.cbNoShipmentId);
        Button btnEditTrip = view.findViewById(R.id.btnEditTrip);

        String shipmentId;
        shipmentId = LocalGeneral.INSTANCE.getShippingId();

        // The stored placeholder for "no shipment id" is shown as an empty field, not as its text.
        if (shipmentId != null && !shipmentId.equals(getString(R.string.shipment_id_empty))) {
            etShipmentId.setText(shipmentId);
        } else {
            etShipmentId.setText(null);
        }
        if (edit) {
            btnEditTrip.setVisibility(View.GONE);
            cbNoShipmentId.setVisibility(View.VISIBLE);
            etShipmentId.setEnabled(true);
            // The listener is attached before setChecked, so the initial checked state already
            // disables the field.
            cbNoShipmentId.setOnCheckedChangeListener((de, b) -> etShipmentId.setEnabled(!b));
            // Checked when no id is stored, the stored id is empty, or it equals the no-shipment
            // placeholder.
            cbNoShipmentId.setChecked(shipmentId == null || shipmentId.length() == 0 || shipmentId.equals(getString(R.string.shipment_id_empty)));
        } else {
            btnEditTrip.setVisibility(View.VISIBLE);
            cbNoShipmentId.setVisibility(View.GONE);
            etShipmentId.setEnabled(false);
        }
        // When the shipment id is hidden, the edit button is hidden too, even in read-only mode.
        if (ParsePersistor.INSTANCE.isShipmentIdHidden()) {
            etShipmentId.setVisibility(View.GONE);
            etShipmentIdTitle.setVisibility(View.GONE);
            btnEditTrip.setVisibility(View.GONE);
        } else {
            etShipmentIdTitle.setVisibility(View.VISIBLE);
            etShipmentId.setVisibility(View.VISIBLE);
        }

        HTLService.getAccess(SwitchboardApplication.getContext());

        // Only the Canadian entry of the location description is shown. A null map leaves the
        // previous text.
        Map<CountryCodeEnum, String> locationDescription = CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null);
        if (locationDescription != null) {
            tvStartLocation.setText(locationDescription.get(CountryCodeEnum.CANADA));
        }
        // Reads the current shift's pre-trip flag each time the card is drawn. It does not update
        // live.
        if (RTLRuleService.INSTANCE.hasPretripThisShift) {
            tvPreTripCompleted.setText(R.string.yes);
        } else {
            tvPreTripCompleted.setText(R.string.no);
        }
    }

    /**
     * Binds the vehicle card from the stored vehicle, stores the jurisdiction spinner, VIN and
     * odometer views in fields, and leaves the card read-only with only the edit and refresh
     * buttons showing.
     */
    public final void setupVehicle(View view) {
        EquipmentTextView etVehicleId = view.findViewById(R.id.etVehicleId);
        EditText etVehiclePlate = view.findViewById(R.id.etVehiclePlate);
        TableRow trPlate = view.findViewById(R.id.trPlate);
        spinnerJurisdiction = view.findViewById(R.id.spinnerJurisdiction);
        tvVehicleVIN = view.findViewById(R.id.tvVehicleVIN);
        tvEngineOdometer = view.findViewById(R.id.tvEngineOdometer);

        Button btnEditOdometer = view.findViewById(R.id.btnEditOdometer);
        Button btnReloadVin = view.findViewById(R.id.btnReloadVin);
        Button btnEditVehicle = view.findViewById(R.id.btnEditVehicle);
        Button btnRefreshVehicle = view.findViewById(R.id.btnRefreshVehicle);

        String[] arrayStateProvince = buildStateProvinceDropDown(this, false);

        ArrayAdapter<String> adapterStateProvince = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, arrayStateProvince);
        spinnerJurisdiction.setAdapter(adapterStateProvince);
        spinnerJurisdiction.setSelection(-1);

        // Choosing a unit in the id view copies that unit's plate into the plate field.
        etVehicleId.setOnPlateChangedListener(etVehiclePlate::setText);

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            etVehicleId.setVisibility(View.VISIBLE);
            trPlate.setVisibility(View.VISIBLE);

            ParsePersistor persistor = ParsePersistor.INSTANCE;
            LocalVehicle vehicle = persistor.getVehicle(realm);

            if (vehicle != null) {
                // The noVehicleUnitId flag blanks the unit id and plate even when a vehicle is
                // stored.
                if (LocalGeneral.INSTANCE.getBoolean("noVehicleUnitId", false)) {
                    etVehicleId.setText("");
                    etVehiclePlate.setText("");
                } else {
                    etVehicleId.setText(vehicle.realmGet$unitId());
                    etVehiclePlate.setText(vehicle.realmGet$plate());
                }
            } else {
                etVehicleId.setText("");
                etVehiclePlate.setText("");
            }

            int jurisdictionIndex = -1;
            if (vehicle != null) {
                String jurisdiction = vehicle.realmGet$stateProvince();
                if (jurisdiction != null && !jurisdiction.isEmpty()) {
                    // The stored code is uppercased and searched in the code list, whose index
                    // matches the display list given to the adapter. The index stays -1 when the
                    // code is blank or not found, and that value is passed to setSelection.
                    jurisdictionIndex = Arrays.asList(buildStateProvinceDropDown(this, true)).indexOf(jurisdiction.toUpperCase());
                }
                spinnerJurisdiction.setSelection(jurisdictionIndex);
            }

            HTLService htlService = HTLService.getAccess(SwitchboardApplication.getContext());
            double htlEngineOdometer = htlService.getHtlECM().getOdometerWithOffset();
            //If reading exists
            if (htlEngineOdometer != 0 && htlService.isConnected()) {
                if (tvEngineOdometer != null) {
                    tvEngineOdometer.setText(DistanceUnitUtil.getDistanceString(0, htlEngineOdometer));
                }
            }

        }

        try {
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            // Refreshes the cached vehicle first so the VIN shown matches the stored vehicle. Any
            // failure is only logged and leaves the VIN text as it was.
            persistor.updateCachedVehicle(true);
            LocalVehicle vehicle = persistor.cachedVehicle;
            String vin = (vehicle != null ? vehicle.realmGet$vin() : null);
            if (tvVehicleVIN != null) {
                tvVehicleVIN.setText(vin);
            }
        } catch (Exception e) {
            Timber.i(e.toString());
        }

        spinnerJurisdiction.setEnabled(false);
        btnEditOdometer.setVisibility(View.GONE);
        btnReloadVin.setVisibility(View.GONE);
        btnEditVehicle.setVisibility(View.VISIBLE);
        btnRefreshVehicle.setVisibility(View.VISIBLE);

        setupTrailerVisibility();

        View viewToSetup = findViewById(android.R.id.content);
        // Redraws the trip card on the activity content, so calling setupVehicle also resets that
        // card to read-only.
        setupTrip(viewToSetup, false);

        etVehicleId.setFocusable(false);
    }

    /**
     * Shows the new odometer value from the refresh broadcast. Broadcasts without the extra are
     * ignored, and so are broadcasts that arrive before setupVehicle has assigned the view.
     */
    public final BroadcastReceiver updateOdometerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (tvEngineOdometer != null) {
                if(intent.hasExtra("refresh_ui_new_odometer")) {
                    tvEngineOdometer.setText(DistanceUnitUtil.getDistanceString(0, intent.getDoubleExtra("refresh_ui_new_odometer", 0)));
                }
            }
        }
    };

    /**
     * Opens the dispatch list screen.
     */
    public void viewJobs(View v) {
        startActivity(new Intent(SwitchboardApplication.getContext(), DispatchItemListActivity.class));
    }

}
