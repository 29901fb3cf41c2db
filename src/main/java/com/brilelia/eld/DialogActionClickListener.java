/*
 * Handles button clicks on dialogs shown by a BaseSwitchboardActivity, with classId choosing one
 * of three actions fixed at construction. Id 0 asks the system to turn Bluetooth on. Ids 1 and 2
 * persist a pending-edits flag and reveal the edits shortcut when the logs screen is showing. Any
 * other id starts a logout through the main menu activity and then opens a separate updater app if
 * it is installed.
 */
package com.brilelia.eld;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import timber.log.Timber;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final BaseSwitchboardActivity activity;

    public DialogActionClickListener(BaseSwitchboardActivity baseSwitchboardActivity, int classId) {
        this.classId = classId;
        this.activity = baseSwitchboardActivity;
    }

    /**
     * The dialog button pressed (which) is ignored; only classId decides the action.
     */
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.classId) {
            case 0:
                // When the Bluetooth prompt closes, the activity's result callback receives 12432
                // as its request code, so a result handler can pick out this prompt's outcome by
                // that value.
                this.activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 12432);
                return;
            case 1:
                dialog.dismiss();
                SharedPreferences.Editor editEdits = this.activity.getSharedPreferences("edits_waiting", Context.MODE_PRIVATE).edit();
                editEdits.putBoolean("editsWaiting", true);
                // commit writes the flag synchronously, so a later read of editsWaiting from the
                // same preferences file sees true.
                editEdits.commit();
                // Off the logs screen only the stored flag changes; the shortcut is left as it is.
                if (this.activity.isOnLogsActivity) {
                    this.activity.quickAccessToEditsWaiting.setVisible(true);
                    return;
                }
                return;
            case 2:
                dialog.dismiss();
                SharedPreferences.Editor editEdits2 = this.activity.getSharedPreferences("edits_waiting", Context.MODE_PRIVATE).edit();
                editEdits2.putBoolean("editsWaiting", true);
                editEdits2.commit();
                if (this.activity.isOnLogsActivity) {
                    this.activity.quickAccessToEditsWaiting.setVisible(true);
                    return;
                }
                return;
            default:
                // Logout is skipped when either the application singleton or its main menu
                // activity is null, but the updater launch below still runs.
                MainMenuActivity mainMenuActivity = null;
                SwitchboardApplication application = SwitchboardApplication.instance;
                if (application != null) {
                    mainMenuActivity = application.getMainMenuActivity();
                }
                if (mainMenuActivity != null) {
                    mainMenuActivity.startLogout();
                }
                Object[] objArr4 = new Object[0];
                Timber.Forest.d("Jumping to Manual Updater to update v410 from company request", objArr4);
                Intent launchIntent = this.activity.getPackageManager().getLaunchIntentForPackage("com.brilelia.manualupdater");
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, and then nothing is started.
                if (launchIntent != null) {
                    // FLAG_ACTIVITY_NEW_TASK places the updater in its own task.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.activity.startActivity(launchIntent);
                    return;
                }
                return;
        }
    }
}
