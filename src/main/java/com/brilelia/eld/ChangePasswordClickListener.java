/*
 * Logs a debug message through Timber when the change-password preference is clicked, then returns
 * false so the click counts as unhandled.
 */
package com.brilelia.eld;

import android.preference.Preference;

import timber.log.Timber;

public final class ChangePasswordClickListener implements Preference.OnPreferenceClickListener {
    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        Object[] args = new Object[0];
        Timber.Forest.d("Change Password Pref has been Clicked", args);
        return false;
    }
}
