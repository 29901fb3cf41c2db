/*
 * Shows a non-cancelable dialog for picking a vehicle and editing its start and end odometer
 * readings. onCreateView loads per-vehicle odometer data from Realm into mapOdometers and fills
 * the spinner from its keys. onItemSelected then copies the chosen vehicle's readings into the two
 * fields, shown in km or miles, and enables each field only when a backing event exists. Tapping a
 * field opens the odometer editor, whose callback stores the new value in km and sets that field's
 * changed flag. The Finish button hands these public fields to OdometerClickListener, which writes
 * them back, so cert and driverCerts must be set before the view is created.
 */
package com.brilelia.eld.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.brilelia.eld.R;
import com.brilelia.eld.model.dal.HeaderDataModel;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import com.brilelia.eld.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;
import com.brilelia.eld.util.DistanceUnitUtil;

public class EditOdometerDialogFragment extends BaseSwitchboardDialogFragment
        implements AdapterView.OnItemSelectedListener
{

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Timber.d("item selected %s", position);
        // Clearing both flags on every selection drops an edit made before switching vehicles, so
        // only edits made while the current vehicle is selected get saved.
        odometerStartChanged = false;
        odometerEndChanged = false;

        if( spVehicleUnitId != null && spVehicleUnitId.getSelectedItem() != null )
        {
            String strSelectedVehicleId = spVehicleUnitId.getSelectedItem().toString();

            // The spinner's items are the keys of mapOdometers, so this lookup finds an entry for
            // the selected id.
            HeaderDataModel.vehicleOdometer viewOdometer = mapOdometers.get(strSelectedVehicleId);

            String strOdoStart;
            String strOdoEnd;
            String strOdoSuffix;
            // Stored readings are kilometres. In km mode they are shown as is; otherwise they are
            // multiplied for display, so 100 km shows as 62.137119224 followed by the miles
            // suffix.
            if( DistanceUnitUtil.isUnitsKm() )
            {
                strOdoSuffix = getResources().getString(R.string.kilometers_display_short);
                strOdoStart = viewOdometer.odometerStart + " " + strOdoSuffix;
                etOdometerStart.setText(strOdoStart);
                strOdoEnd = viewOdometer.odometerEnd + " " + strOdoSuffix;
                etOdometerEnd.setText(strOdoEnd);
            }
            else
            {
                strOdoSuffix = getResources().getString(R.string.miles_display_short);
                double odoValueStart = viewOdometer.odometerStart * 0.62137119224; // convert km to mi
                strOdoStart = odoValueStart + " " + strOdoSuffix;
                etOdometerStart.setText(strOdoStart);
                double odoValueEnd = viewOdometer.odometerEnd * 0.62137119224; // convert km to mi
                strOdoEnd = odoValueEnd + " " + strOdoSuffix;
                etOdometerEnd.setText(strOdoEnd);
            }

            // These always hold km whatever the display unit, so the save step converts to miles
            // exactly once.
            this.odometerStartValueKm = viewOdometer.odometerStart;

            this.odometerEndValueKm = viewOdometer.odometerEnd;

            Timber.d("vehicleUnitId: %s, startOdo %s, endOdo %s", viewOdometer.vehicleId, this.odometerStartValueKm, viewOdometer.odometerEnd);

            // A field is editable only when there is an odometer event to write back to; without
            // one the save step has nothing to update.
            if( viewOdometer.odometerStartEvent != null )
            {
                this.etOdometerStart.setClickable(true);
                this.etOdometerStart.setFocusable(true);
                this.etOdometerStart.setEnabled(true);

                if( viewOdometer.odometerStartEvent.realmGet$objectId() != null )
                {
                    Timber.d("startEvent ObjectId: %s, eventDateTime: %s", viewOdometer.odometerStartEvent.realmGet$objectId(), viewOdometer.odometerStartEvent.realmGet$eventDateTime());
                }
            }
            else
            {
                this.etOdometerStart.setClickable(false);
                this.etOdometerStart.setFocusable(false);
                this.etOdometerStart.setEnabled(false);
            }
            if( viewOdometer.odometerEndEvent != null )
            {
                this.etOdometerEnd.setClickable(true);
                this.etOdometerEnd.setFocusable(true);
                this.etOdometerEnd.setEnabled(true);

                if( viewOdometer.odometerEndEvent.realmGet$objectId() != null )
                {
                    Timber.d("endEvent ObjectId: %s, eventDateTime: %s", viewOdometer.odometerEndEvent.realmGet$objectId(), viewOdometer.odometerEndEvent.realmGet$eventDateTime());
                }
            }
            else
            {
                this.etOdometerEnd.setClickable(false);
                this.etOdometerEnd.setFocusable(false);
                this.etOdometerEnd.setEnabled(false);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Public so OdometerClickListener can read the selection, the changed flags and the km values.
     */
    public EditText etOdometerStart;
    public EditText etOdometerEnd;
    public Spinner spVehicleUnitId;

    /**
     * Set by the editor callbacks and cleared on each vehicle selection; only a field flagged here
     * is saved.
     */
    public boolean odometerStartChanged;
    public boolean odometerEndChanged;

    /**
     * Inputs to the header lookup in onCreateView, so they must be assigned before the view is
     * created.
     */
    public LocalELDDailyCertification cert = null;
    public ArrayList<LocalELDDailyCertification> driverCerts = null;

    /**
     * Maps vehicle id to that vehicle's readings and start/end events. If the header has no map
     * this stays null and the spinner is empty.
     */
    public HashMap<String, HeaderDataModel.vehicleOdometer> mapOdometers;

    public View.OnClickListener odometerEndOrigListener = null;

    /**
     * Latest km value for each field, taken from the selected vehicle or from the editor callback.
     */
    public double odometerStartValueKm = 0;
    public double odometerEndValueKm = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_fragment_edit_odometers, container);
        etOdometerStart = v.findViewById(R.id.etOdometerStart);
        etOdometerEnd = v.findViewById(R.id.etOdometerEnd);

        Button btnCancel = v.findViewById(R.id.btnCancelOdoEdit);
        btnCancel.setOnClickListener(view -> {
            dismiss();
        });

        // Tapping an odometer field opens the odometer editor; confirming stores the value (km) and
        // marks it as changed
        View.OnClickListener odometerStartOrigListener = view ->
                OdometerFragmentBuilder.showOdometerFragment(etOdometerStart, odometerKm -> {
                    // The editor reports km, matching the unit these fields keep.
                    odometerStartValueKm = odometerKm;
                    odometerStartChanged = true;
                });
        odometerEndOrigListener = view ->
                OdometerFragmentBuilder.showOdometerFragment(etOdometerEnd, odometerKm -> {
                    odometerEndValueKm = odometerKm;
                    odometerEndChanged = true;
                });
        etOdometerStart.setOnClickListener(odometerStartOrigListener);
        etOdometerEnd.setOnClickListener(odometerEndOrigListener);

        HeaderDataModel header;
        // The Realm closes at the end of the block, so only the extracted map outlives it.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            header = Objects.getHeaderData(realm, getContext(), cert, driverCerts, false);
            mapOdometers = header.vehicleOdometerMap;
        }

        ArrayList<String> vehicleIds = new ArrayList<String>();

        if( mapOdometers != null )
            vehicleIds.addAll(mapOdometers.keySet());

        spVehicleUnitId = v.findViewById(R.id.spVehicleId);

        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, vehicleIds);
        spVehicleUnitId.setAdapter(adapter);
        // A Spinner reports its initial selection to this listener, which fills the fields for the
        // first vehicle without a tap.
        spVehicleUnitId.setOnItemSelectedListener(this);

        Button btnFinish = v.findViewById(R.id.btnFinishOdoEdit);
        // Receives this fragment so it can read the edited state and dismiss the dialog after
        // saving.
        btnFinish.setOnClickListener(new OdometerClickListener(EditOdometerDialogFragment.this));

        // With cancel disabled, the dialog closes only through the Cancel or Finish buttons.
        if( getDialog() != null )
        {
            getDialog().setCancelable(false);
        }

        return v;
    }
}
