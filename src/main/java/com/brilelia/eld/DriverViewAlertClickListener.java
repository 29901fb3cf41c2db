/*
 * Reacts to the driver confirming a driver-view prompt. It stamps the current valid system time
 * into two fields of the ParsePersistor singleton. It then sends an in-process broadcast with
 * action ACTION_DRIVER_VIEW_ALERT and type 6 so other parts of the app can react. Both classId
 * values run the same steps.
 */
package com.brilelia.eld;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.singleton.ParsePersistor;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class DriverViewAlertClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final Context context;

    public DriverViewAlertClickListener(Context context2, int i) {
        this.classId = i;
        this.context = context2;
    }

    public final void onClick(DialogInterface dialog, int which) {
        switch (this.classId) {
            case 0:
                try {
                    // Each field gets its own call to getValidSystemTime, so the two stored times
                    // can differ by the time that passes between calls.
                    ParsePersistor persistor = ParsePersistor.INSTANCE;
                    persistor.lastSwitchToOnDutyPromptClicked = SwitchboardUtilKt.getValidSystemTime();
                    persistor.lastIAmDrivingClickTime = SwitchboardUtilKt.getValidSystemTime();
                } catch (Exception e) {
                    Timber.Forest.e(e);
                    return;
                }
                Context currentContext = this.context;
                // A null context skips the broadcast, though the timestamps above were already
                // stored.
                if (currentContext != null) {
                    try {
                        Intent driverViewAlertIntent = new Intent("com.brilelia.eld.ACTION_DRIVER_VIEW_ALERT");
                        // Receivers tell alert kinds apart by the integer type extra; this
                        // listener always sends 6.
                        driverViewAlertIntent.putExtra("type", 6);
                        // LocalBroadcastManager delivers only to receivers registered within this
                        // app's process.
                        LocalBroadcastManager.getInstance(currentContext).sendBroadcast(driverViewAlertIntent);
                        return;
                    } catch (Exception e3) {
                        Timber.Forest.e(e3);
                        return;
                    }
                } else {
                    return;
                }
            default:
                try {
                    ParsePersistor persistor2 = ParsePersistor.INSTANCE;
                    persistor2.lastSwitchToOnDutyPromptClicked = SwitchboardUtilKt.getValidSystemTime();
                    persistor2.lastIAmDrivingClickTime = SwitchboardUtilKt.getValidSystemTime();
                } catch (Exception e5) {
                    Timber.Forest.e(e5);
                    return;
                }
                Context currentContext2 = this.context;
                if (currentContext2 != null) {
                    try {
                        Intent intent = new Intent("com.brilelia.eld.ACTION_DRIVER_VIEW_ALERT");
                        intent.putExtra("type", 6);
                        LocalBroadcastManager.getInstance(currentContext2).sendBroadcast(intent);
                        return;
                    } catch (Exception e7) {
                        Timber.Forest.e(e7);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
