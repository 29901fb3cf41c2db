/*
 * Save handler for the odometer dialog. It rejects an empty field with a toast and parses the
 * leading number of the text. When that number exceeds 10, it saves through
 * OdometerFragmentBuilder an offset of the activity's enteredOdometerKm minus the baseline. The
 * parsed text only decides whether to save, and the offset itself comes from the value recorded by
 * OdometerFragmentClickListener. For any non-empty text it then shows a saved toast and dismisses
 * the dialog.
 */
package com.brilelia.eld;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import com.brilelia.eld.fragment.OdometerFragmentBuilder;
import com.brilelia.eld.util.ToastUtil;

public final class OdometerSaveClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;
    public final double baselineMiles;
    public final AlertDialog dialog$inlined;
    public final String odometerFactor;
    public final String odometerOffset;
    public final TextInputEditText odometerText;

    public OdometerSaveClickListener(MainMenuActivity mainMenuActivity, TextInputEditText textInputEditText, String odometerFactor, String odometerOffset, double baselineMiles, AlertDialog alertDialog) {
        this.activity = mainMenuActivity;
        this.odometerText = textInputEditText;
        this.odometerFactor = odometerFactor;
        this.odometerOffset = odometerOffset;
        this.baselineMiles = baselineMiles;
        this.dialog$inlined = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        double d;
        int i = MainMenuActivity.$r8$clinit;
        MainMenuActivity mainMenuActivity = this.activity;
        mainMenuActivity.getClass();
        TextInputEditText textInputEditText = this.odometerText;
        // A null text does nothing: there is no toast and the dialog stays open.
        if (textInputEditText.getText() != null) {
            if (textInputEditText.getText().toString().isEmpty()) {
                ToastUtil.makeToast(mainMenuActivity, "Please enter the odometer reading", true);
                return;
            }
            // Keep only the leading numeric part of the input
            String reading = textInputEditText.getText().toString().replaceAll("[^0-9.].*", "");
            try {
                d = Double.parseDouble(reading);
            } catch (Exception unused) {
                d = 0.0d;
            }
            // Readings of 10 or less skip the save but still show the saved toast and close the
            // dialog: "8" closes without saving, while "12" saves.
            if (d > 10.0d) {
                // With enteredOdometerKm 1500 and baselineMiles 1200, the offset passed is 300,
                // together with the factor and offset strings given at construction.
                OdometerFragmentBuilder.saveOffsetToVehicle(this.odometerFactor, this.odometerOffset, mainMenuActivity.enteredOdometerKm - this.baselineMiles);
            }
            ToastUtil.makeToast(mainMenuActivity, "Odometer saved", true);
            this.dialog$inlined.dismiss();
        }
    }
}
