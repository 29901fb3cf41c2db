package com.brilelia.eld;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda12 implements View.OnClickListener {
    public final SettingsActivity.CheckForUpdateFragment f$0;
    public final MaterialCheckBox f$1;
    public final MaterialCheckBox f$2;
    public final MaterialCheckBox f$3;
    public final long f$4;
    public final long f$5;
    public final AlertDialog f$6;

    public SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda12(SettingsActivity.CheckForUpdateFragment checkForUpdateFragment, MaterialCheckBox hosEventsBox, MaterialCheckBox gpsLocationsBox, MaterialCheckBox technicalDataBox, long startMillis, long endMillis, AlertDialog alertDialog) {
        this.f$0 = checkForUpdateFragment;
        this.f$1 = hosEventsBox;
        this.f$2 = gpsLocationsBox;
        this.f$3 = technicalDataBox;
        this.f$4 = startMillis;
        this.f$5 = endMillis;
        this.f$6 = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // The checkbox states are read at click time, so later changes to the boxes do not affect
        // this upload.
        boolean hosEvents = this.f$1.isChecked();
        boolean gpsLocations = this.f$2.isChecked();
        boolean technicalData = this.f$3.isChecked();
        SettingsActivity.CheckForUpdateFragment fragment = this.f$0;
        // Returning without dismissing keeps the dialog open so the user can tick at least one
        // type.
        if (!hosEvents && !gpsLocations && !technicalData) {
            Toast.makeText(fragment.getActivity(), "Please select at least one data type to re-save.", Toast.LENGTH_SHORT).show();
            return;
        }
        new Thread(new SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda14(this.f$4, this.f$5, hosEvents,
                gpsLocations, technicalData)).start();
        fragment.showForceUploadProgress("Resaving...");
        // The dialog is dismissed by hand because this listener replaced the default auto-dismiss.
        this.f$6.dismiss();
    }
}
