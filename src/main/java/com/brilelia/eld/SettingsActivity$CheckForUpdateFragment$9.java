/*
 * Receiver that reacts to the IN_MOTION_INDICATOR broadcast while ParsePersistor's
 * mSwitchActivityStatus is 1. It moves the status to 2 and shows the no-action-while-driving
 * dialog on the captured activity. Every action is logged first, before the null check.
 */
package com.brilelia.eld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brilelia.eld.singleton.ParsePersistor;

import timber.log.Timber;

public final class SettingsActivity$CheckForUpdateFragment$9 extends BroadcastReceiver {
    public final /* synthetic */ SettingsActivity val$activity;

    public SettingsActivity$CheckForUpdateFragment$9(SettingsActivity settingsActivity) {
        this.val$activity = settingsActivity;
    }

    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Timber.Forest.d(action, new Object[0]);
        ParsePersistor instance = ParsePersistor.INSTANCE;
        if (action == null) {
            return;
        }
        if (action.equals("IN_MOTION_INDICATOR") && instance.mSwitchActivityStatus == 1) {
            SettingsActivity settingsActivity = this.val$activity;
            if (settingsActivity != null) {
                // The status is set to 2 before the dialog shows, so later indicators, which need
                // status 1, do not reopen it while the status stays 2.
                instance.mSwitchActivityStatus = 2;
                settingsActivity.showNoActionWhenDrivingDialog();
            }
        }
    }
}
