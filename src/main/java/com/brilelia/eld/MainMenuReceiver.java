/*
 * One broadcast receiver class serves five main-menu reactions, chosen by classId. They are: a
 * hardware-service event that enables co-driver login, update notices, a check for new log edits,
 * the battery level display, and a low-battery warning dialog. Each instance holds the main menu
 * activity and calls into it directly from onReceive.
 */
package com.brilelia.eld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import timber.log.Timber;

public final class MainMenuReceiver extends BroadcastReceiver {
    public final int classId;
    public final MainMenuActivity this$0;

    public MainMenuReceiver(MainMenuActivity mainMenuActivity, int i) {
        this.classId = i;
        this.this$0 = mainMenuActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        MainMenuActivity mainMenuActivity = this.this$0;
        switch (this.classId) {
            case 0:
                // Only an extra equal to 2 acts; a missing extra defaults to -1 and is ignored.
                if (2 == intent.getIntExtra("hal_service_extra", -1)) {
                    int i = MainMenuActivity.$r8$clinit;
                    mainMenuActivity.enableCodriverLogin();
                    return;
                }
                return;
            case 1:
                Timber.Forest.d("onReceive: %s", intent.getAction());
                // A notice that an update is available is answered with a broadcast requesting the
                // download, and the downloaded notice leads to no action here.
                if ("AN UPDATE IS AVAILABLE".equals(intent.getAction())) {
                    mainMenuActivity.sendBroadcast(new Intent("ACTION_DOWNLOAD_UPDATE"));
                    return;
                }
                if ("AN UPDATE IS DOWNLOADED".equals(intent.getAction())) {
                    mainMenuActivity.getClass();
                }
                return;
            case 2:
                // The Realm instance closes when the block ends, so the driver object is only used
                // inside it.
                try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
                    LocalDriver driver = ParsePersistor.INSTANCE.getDriver(defaultInstance);
                    // The prompt is skipped when the activity's editsProcessed flag is set or no
                    // driver is found, so areNewEdits only ever gets a non-null driver.
                    if (!mainMenuActivity.editsProcessed && driver != null && DatabaseUtil.areNewEdits(driver)) {
                        mainMenuActivity.promptForEdits();
                    }
                }
                return;
            case 3:
                // The raw level extra is shown with a percent sign, not scaled by any other extra:
                // 57 becomes "57%", and a missing extra shows "0%".
                String batteryLevel = intent.getIntExtra("level", 0) + "%";
                TextView textView = mainMenuActivity.tvBattery;
                // If the battery view is null, the update is dropped.
                if (textView != null) {
                    textView.setText(batteryLevel);
                    return;
                }
                return;
            default:
                // The dialog is built on the activity the application reports as current, which
                // need not be the main menu.
                AlertDialog dialog = new AlertDialog.Builder(SwitchboardApplication.instance.getCurrentActivity()).create();
                dialog.setTitle(R.string.title_warning);
                dialog.setIcon(android.R.drawable.ic_dialog_alert);
                String message = mainMenuActivity.getString(R.string.low_battery_message);
                // AlertDialog.setMessage sets the text on the dialog's controller and, once shown,
                // on its message view.
                dialog.setMessage(message);
                // -1 is the positive button slot of the dialog.
                dialog.setButton(-1, mainMenuActivity.getString(R.string.ok), new LogsActivity$$ExternalSyntheticLambda3(20));
                dialog.show();
                return;
        }
    }
}
