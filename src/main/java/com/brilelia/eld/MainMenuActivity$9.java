/*
 * Logs the ignition switch's new checked state at debug level and changes nothing else.
 */
package com.brilelia.eld;

import android.widget.CompoundButton;

import timber.log.Timber;

public final class MainMenuActivity$9 implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        Timber.Forest.d("swIgnition bool = %s", new Object[]{bl});
    }
}
