/*
 * Routes clicks on the alert sound preferences to the fragment's ringtone picker. It passes the
 * clicked preference and a different code for each selector.
 */
package com.brilelia.eld;

import android.preference.Preference;

public final class SettingsActivity$AlertsFragment$$ExternalSyntheticLambda0 implements Preference.OnPreferenceClickListener {
    public final int $r8$classId;
    public final SettingsActivity.AlertsFragment alertsFragment;

    public SettingsActivity$AlertsFragment$$ExternalSyntheticLambda0(SettingsActivity.AlertsFragment alertsFragment, int classId) {
        this.$r8$classId = classId;
        this.alertsFragment = alertsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int classId = this.$r8$classId;
        SettingsActivity.AlertsFragment alertsFragment = this.alertsFragment;
        // Selector 0 passes 500 and selector 1 passes 501; every other value falls through to 502.
        // Each branch returns true, so the click counts as handled.
        switch (classId) {
            case 0:
                alertsFragment.showRingtonePicker(500, preference);
                return true;
            case 1:
                alertsFragment.showRingtonePicker(501, preference);
                return true;
            default:
                alertsFragment.showRingtonePicker(502, preference);
                return true;
        }
    }
}
