/*
 * Handles a click on the Pridatra login preference. When both held names are present and an
 * activity is in the foreground, it builds a non-cancelable dialog from two label resources, with
 * Login and Cancel buttons. When either name is null, it shows the
 * pridatra_login_failed_no_vehicle toast instead.
 */
package com.brilelia.eld;

import android.content.Context;
import android.preference.Preference;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.util.ToastUtil;

public final class PridatraLoginClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.PersonalFragment fragment;
    public final String driverName;
    public final String vehicleName;

    public PridatraLoginClickListener(SettingsActivity.PersonalFragment fragment, String vehicleName, String driverName) {
        this.fragment = fragment;
        this.vehicleName = vehicleName;
        this.driverName = driverName;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        String driver;
        String vehicle = this.vehicleName;
        // The assignment inside the condition reads driverName only after vehicleName has proved
        // non-null.
        if (vehicle != null && (driver = this.driverName) != null) {
            Context currentActivity = SwitchboardApplication.instance.getCurrentActivity();
            // With no foreground activity, nothing is shown and no toast appears.
            if (currentActivity != null) {
                String userLine = currentActivity.getString(R.string.username_with_label, vehicle);
                String vehicleLine = currentActivity.getString(R.string.vehicle_with_label, driver);
                AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                // The dialog can close only through Login or Cancel, not by tapping outside or
                // pressing back.
                builder.setCancelable(false);
                builder.setMessage(userLine + "\n" + vehicleLine);
                builder.setTitle(R.string.pref_pridatra_title);
                builder.setPositiveButton(R.string.login, new LogsActivity$$ExternalSyntheticLambda3(21));
                builder.setNegativeButton(R.string.cancel, null);
                builder.create().show();
            }
        } else {
            ToastUtil.makeToast(this.fragment.getActivity(), R.string.pridatra_login_failed_no_vehicle, true);
        }
        // Returning false leaves the click to the preference's default handling, whichever branch
        // ran.
        return false;
    }
}
