/*
 * Handles the Resave button of the force-upload dialog. It reads the three checkboxes when clicked
 * and starts a background re-save of the day range with those choices.
 */
package com.brilelia.eld;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda12 implements View.OnClickListener {
    public final SettingsActivity.CheckForUpdateFragment fragment;
    public final MaterialCheckBox hosEventsBox;
    public final MaterialCheckBox gpsLocationsBox;
    public final MaterialCheckBox technicalDataBox;
    public final long startMillis;
    public final long endMillis;
    public final AlertDialog dialog;

    public SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda12(SettingsActivity.CheckForUpdateFragment checkForUpdateFragment, MaterialCheckBox hosEventsBox, MaterialCheckBox gpsLocationsBox, MaterialCheckBox technicalDataBox, long startMillis, long endMillis, AlertDialog alertDialog) {
        this.fragment = checkForUpdateFragment;
        this.hosEventsBox = hosEventsBox;
        this.gpsLocationsBox = gpsLocationsBox;
        this.technicalDataBox = technicalDataBox;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        boolean hosEvents = this.hosEventsBox.isChecked();
        boolean gpsLocations = this.gpsLocationsBox.isChecked();
        boolean technicalData = this.technicalDataBox.isChecked();
        SettingsActivity.CheckForUpdateFragment fragment = this.fragment;
        // With nothing checked, it shows a toast and returns, leaving the dialog open. This
        // listener replaced the button's default dismiss, so the dialog does not close on its own.
        if (!hosEvents && !gpsLocations && !technicalData) {
            Toast.makeText(fragment.getActivity(), "Please select at least one data type to re-save.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Checkbox states are read here and passed to the runnable as plain booleans, so the
        // worker thread never touches the views.
        new Thread(new SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda14(this.startMillis, this.endMillis, hosEvents,
                gpsLocations, technicalData)).start();
        fragment.showForceUploadProgress("Resaving...");
        // The dialog is dismissed only on this path, after the thread and the progress view have
        // started.
        this.dialog.dismiss();
    }
}
