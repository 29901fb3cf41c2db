/*
 * Validates the location dialog's fields when its OK button is pressed; if every check passes, it
 * writes a composed location string into the owning LocationEditText and dismisses the dialog. The
 * public fields must be assigned before the first click, and LocationEditText does this right
 * after showing the dialog. Each field is checked in turn, either appending its part to a buffer
 * or flagging an error, so all problems are reported in one pass instead of stopping at the first.
 */
package com.brilelia.eld.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.R;

import java.util.ArrayList;

import com.brilelia.eld.util.ViewUtil;

public final class OkayOnClickListener implements View.OnClickListener {
    public LocationEditText locationEditText;
    /**
     * The view fields may be null if the dialog layout lacks the id, and a null view counts as a
     * failed check.
     */
    public EditText etDistance;
    public Spinner spUnits;
    public Spinner spHeading;
    public EditText etCity;
    public Spinner spState;
    public AlertDialog locationDialog;

    @Override
    public void onClick(View v) {
        boolean showError = false;
        ArrayList<View> invalidViews = new ArrayList<>();
        Context context = v.getContext();
        // grab values of chosen views
        EditText etDistance = this.etDistance;
        Spinner spUnits = this.spUnits;
        Spinner spHeading = this.spHeading;
        EditText etCity = this.etCity;
        Spinner spState = this.spState;

        StringBuilder location = new StringBuilder();

        // validate distance
        if ((etDistance != null) && (etDistance.length() > 0)) {
            // Leading zeros are stripped, and an all-zero entry becomes "0"; e.g. "007" appends
            // "7" and "000" appends "0".
            String distanceString = etDistance.getText().toString().replaceFirst("^0+", "");
            location.append(distanceString.isEmpty() ? "0" : distanceString);
        } else {
            if (etDistance != null) {
                etDistance.setError(context.getString(R.string.this_field_is_required));
            }
            // at least one field is invalid,
            // loop over all invalid fields and show all invalid fields
            showError = true;
        }

        // validate units
        if ((spUnits != null) && (spUnits.getSelectedItemPosition() > 0)) {
            Object o = spUnits.getSelectedItem();
            if (o != null) {
                location.append(o.toString());
            } else {
                invalidViews.add(spUnits);
                showError = true;
            }
        } else {
            if (spUnits != null) {
                invalidViews.add(spUnits);
            }
            showError = true;
        }

        // validate heading
        if ((spHeading != null) && (spHeading.getSelectedItem() != null)) {
            Object o = spHeading.getSelectedItem();
            location.append(" ").append(o.toString());
        } else {
            if (spHeading != null) {
                invalidViews.add(spHeading);
            }
            showError = true;
        }

        // validate state
        if (spState != null) {
            Object o = spState.getSelectedItem();
            String s = o != null ? o.toString() : "--";
            // Only the first two characters of the state item are kept, and an item starting with
            // "(" counts as unselected; a null selection falls back to "--".
            s = s.substring(0, 2);
            if (!s.startsWith("(")) {
                location.append(" ").append(s);
            } else {
                invalidViews.add(spState);
                showError = true;
            }
        } else {
            showError = true;
        }

        // validate city
        if ((etCity != null) && (etCity.length() > 0)) {
            location.append(" ").append(etCity.getText());
        } else {
            if (etCity != null) {
                etCity.setError(context.getString(R.string.this_field_is_required));
                invalidViews.add(etCity);
            }
            // at least one field is invalid,
            // loop over all invalid fields and show all invalid fields
            showError = true;
        }
        // Both tests are needed: showError also covers failures that add nothing to invalidViews,
        // such as an empty distance or a missing state spinner. E.g. distance "7", units "mi",
        // heading "N", state "TX Texas" and city "Dallas" give "7mi N TX Dallas".
        if (!showError && invalidViews.isEmpty()) {
            this.locationEditText.setText(location.toString());
            this.locationDialog.dismiss();
        } else {
            // Only views collected in invalidViews are passed on; the distance field shows its
            // error through setError alone.
            View[] invalidViewsArray = invalidViews.toArray(new View[0]);
            ViewUtil.showErrors(invalidViewsArray);
        }
    }
}
