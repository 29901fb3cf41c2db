/*
 * Click listener for the ignition switch that only writes the switch's checked state to the debug
 * log through Timber and changes no state.
 */
package com.brilelia.eld;

import android.view.View;
import android.widget.Switch;

import timber.log.Timber;

public final class IgnitionSwitchClickListener implements View.OnClickListener {
    public final int classId;
    public final Switch swIgnition;

    public IgnitionSwitchClickListener(Switch swIgnition, int i) {
        this.classId = i;
        this.swIgnition = swIgnition;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 0 and every other classId log the same line. After a click that checks the switch,
        // this logs "swIgnition bool = true", because the switch toggles before its click listener
        // runs.
        switch (this.classId) {
            case 0:
                Timber.Forest.d("swIgnition bool = %s", Boolean.valueOf(this.swIgnition.isChecked()));
                return;
            default:
                Timber.Forest.d("swIgnition bool = %s", Boolean.valueOf(this.swIgnition.isChecked()));
                return;
        }
    }
}
