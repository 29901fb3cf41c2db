/*
 * Listens for broadcasts while settings are open and, on the in-motion action, shows the
 * activity's no-action-while-driving dialog.
 */
package com.brilelia.eld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brilelia.eld.singleton.ParsePersistor;

import timber.log.Timber;

public final class SettingsActivity$AlertsFragment$1 extends BroadcastReceiver {
    public final SettingsActivity val$activity;

    public SettingsActivity$AlertsFragment$1(SettingsActivity activity) {
        super();
        this.val$activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Timber.Forest.d(action, new Object[0]);
        ParsePersistor pp = ParsePersistor.INSTANCE;
        // Acts only while the shared switch status is 1, and sets it to 2 before showing the
        // dialog, so a repeated broadcast does not open a second one. A null activity leaves the
        // status unchanged.
        if (action != null && action.equals("IN_MOTION_INDICATOR") && pp.mSwitchActivityStatus == 1) {
            SettingsActivity settingsActivity = this.val$activity;
            if (settingsActivity != null) {
                pp.mSwitchActivityStatus = 2;
                settingsActivity.showNoActionWhenDrivingDialog();
            }
        }
    }
}
