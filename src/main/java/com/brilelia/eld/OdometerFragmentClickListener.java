/*
 * Click listener that opens the odometer entry fragment for a text field with the raw odometer
 * value. It stores the value the fragment reports back in the activity's enteredOdometerKm, which
 * OdometerSaveClickListener later uses to compute the saved offset.
 */
package com.brilelia.eld;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import com.brilelia.eld.fragment.OdometerFragmentBuilder;

public final class OdometerFragmentClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;
    public final double odometerRaw;
    public final TextInputEditText odometerText;

    public OdometerFragmentClickListener(MainMenuActivity activity, TextInputEditText odometerText, double odometerRaw) {
        this.activity = activity;
        this.odometerText = odometerText;
        this.odometerRaw = odometerRaw;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainMenuActivity.$r8$clinit;
        MainMenuActivity mainMenuActivity = this.activity;
        // Nothing is saved here; the callback only records the reported value on the activity
        // until the save button's listener runs.
        OdometerFragmentBuilder.showOdometerFragment(this.odometerText, mainMenuActivity, odometerKm -> mainMenuActivity.enteredOdometerKm = odometerKm, this.odometerRaw, 2, null);
    }
}
