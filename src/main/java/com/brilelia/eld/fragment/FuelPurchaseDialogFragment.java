/*
 * Shows a dialog for entering a fuel purchase. It fills the volume-unit and currency spinners from
 * resource arrays chosen by the tracker's current country, hides the receipt button, and hands the
 * Done click to a DispatchingClickListener built with code 12, this fragment and the view.
 * activeImagePath survives recreation through the saved-state bundle. A successful result for
 * request 1465 clears it. fuelType and activeImagePath are public so that
 * SaveFuelPurchaseTransaction can read them when the purchase is stored.
 */
package com.brilelia.eld.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilelia.eld.R;
import com.brilelia.eld.DispatchingClickListener;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;

public class FuelPurchaseDialogFragment extends BaseSwitchboardDialogFragment {

    public Button ivReceipt;
    public String fuelType;
    public String activeImagePath = null;



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A successful result for request 1465 sets activeImagePath to null rather than storing a
        // path; any other result leaves it unchanged.
        if (requestCode == 1465 && resultCode == Activity.RESULT_OK) {
            activeImagePath = null;
        }
    }


    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Restores the path written in onSaveInstanceState when the fragment is recreated.
        if (savedInstanceState != null) {
            activeImagePath = savedInstanceState.getString("ACTIVE_IMAGE_PATH");
        }

        final Context ctx = inflater.getContext();
        // The inflated view is not attached to the container, because the dialog attaches the view
        // that this method returns.
        final View v = inflater.inflate(R.layout.dialog_fragment_fuel_purchase, container, false);

        // Defining Buttons
        final Button cancel = v.findViewById(R.id.btn_cancel);
        final Button done = v.findViewById(R.id.btn_done);

        // Cancel Button
        cancel.setOnClickListener(cV -> dismiss());

        // Done Button
        done.setOnClickListener(new DispatchingClickListener(12, this, v));

        // Current Location is within the U.S. or Canada
        final int unitsArray;
        final int currenciesArray;
        // Only "CA" selects the Canadian arrays; any other country value falls back to the U.S.
        // ones. currentCountry must not be null here.
        if (CurrentLocationTracker.INSTANCE.currentCountry.equals("CA")) {
            unitsArray = R.array.units_fuel_volume_can;
            currenciesArray = R.array.currencies_can;
        } else {
            unitsArray = R.array.units_fuel_volume_usa;
            currenciesArray = R.array.currencies_usa;
        }

        // Fuel Amount Spinner (Gallons/Liters)

        final Spinner unitsSpinner = (Spinner) v.findViewById(R.id.sp_fuel_units);

        final Spinner currencySpinner = (Spinner) v.findViewById(R.id.sp_currency);

        ArrayAdapter<CharSequence> unitsAapter =  ArrayAdapter.createFromResource(
                ctx,
                unitsArray,
                android.R.layout.simple_spinner_item
        );

        unitsAapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitsSpinner.setAdapter(unitsAapter);


        // Fuel Currency Spinner

        final ArrayAdapter<CharSequence> currencyAdapter =  ArrayAdapter.createFromResource(
                ctx,
                currenciesArray,
                android.R.layout.simple_spinner_item
        );

        currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currencySpinner.setAdapter(currencyAdapter);


        // Camera Button

        ivReceipt = v.findViewById(R.id.iv_receipt);
        // The receipt button is found and kept in the field but hidden from the user.
        ivReceipt.setVisibility(View.GONE);

        if (getDialog() != null) getDialog().setCancelable(false);

        // Fuel Type Spinner

        final Spinner fuelTypeSpinner = v.findViewById(R.id.et_fuel_type);

        // The fuel type spinner's selections go to this listener, built with this fragment, the
        // spinner, the context and 1.
        fuelTypeSpinner.setOnItemSelectedListener(new EditEventDialogFragment$1(this, fuelTypeSpinner, ctx, 1));

        return v;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreateView reads back.
        outState.putString("ACTIVE_IMAGE_PATH", activeImagePath);
    }
}
