/*
 * Watches for IN_MOTION_INDICATOR broadcasts while SettingsActivity is open. When the shared
 * status in ParsePersistor is 1, it moves the status to 2 and shows the no-action-while-driving
 * dialog.
 */
package com.brilelia.eld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brilelia.eld.singleton.ParsePersistor;

import timber.log.Timber;

public final class SettingsActivity$CompanyFragment$1 extends BroadcastReceiver {
    /**
     * May be null, in which case the broadcast is ignored and the status stays 1.
     */
    public final SettingsActivity activity;

    public SettingsActivity$CompanyFragment$1(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Object[] objArr = new Object[0];
        Timber.Forest.d(action, objArr);
        ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
        // Comparing the literal first would avoid a null check; this code checks for null
        // explicitly instead.
        if (action != null && action.equals("IN_MOTION_INDICATOR") && parsePersistor.mSwitchActivityStatus == 1) {
            SettingsActivity settingsActivity = this.activity;
            if (settingsActivity != null) {
                // Moving the status off 1 before showing the dialog means later broadcasts do not
                // show it again.
                parsePersistor.mSwitchActivityStatus = 2;
                settingsActivity.showNoActionWhenDrivingDialog();
            }
        }
    }
}
