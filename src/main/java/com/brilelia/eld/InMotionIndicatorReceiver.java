/*
 * Reacts to the IN_MOTION_INDICATOR broadcast by showing the settings activity's
 * no-action-while-driving dialog. The shared ParsePersistor status gates this: only a status of 1
 * lets the dialog open, and the status moves to 2 first.
 */
package com.brilelia.eld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brilelia.eld.singleton.ParsePersistor;

import timber.log.Timber;

public final class InMotionIndicatorReceiver extends BroadcastReceiver {
    public final SettingsActivity activity;

    public InMotionIndicatorReceiver(SettingsActivity settingsActivity) {
        super();
        this.activity = settingsActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Object[] args = new Object[0];
        Timber.Forest.d(action, args);
        ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
        if (action == null || !action.equals("IN_MOTION_INDICATOR") || parsePersistor.mSwitchActivityStatus != 1) {
            return;
        }
        // Because the status is set to 2 before the dialog shows, a repeat broadcast fails the
        // check above and does not stack a second dialog.
        parsePersistor.mSwitchActivityStatus = 2;
        this.activity.showNoActionWhenDrivingDialog();
    }
}
