/*
 * Handles two dialog buttons in the settings screen, chosen by the stored selector. Selector 0
 * sets the shared ParsePersistor switch status to 3, opens DriverViewActivity and finishes the
 * settings activity. Any other value cancels the dialog and clears the activity's web view
 * reference.
 */
package com.brilelia.eld;

import android.content.DialogInterface;
import android.content.Intent;

import com.brilelia.eld.singleton.ParsePersistor;

public final class SettingsActivity$9 implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final SettingsActivity this$0;

    public SettingsActivity$9(SettingsActivity settingsActivity, int classId) {
        this.$r8$classId = classId;
        this.this$0 = settingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.$r8$classId) {
            case 0: {
                ParsePersistor.INSTANCE.mSwitchActivityStatus = 3;
                SettingsActivity settingsActivity = this.this$0;
                settingsActivity.startActivity(new Intent(this.this$0, DriverViewActivity.class));
                settingsActivity.finish();
                return;
            }
            default: {
                SettingsActivity settingsActivity = this.this$0;
                // The dialog is cancelled only when one was passed in and the activity is not
                // finishing. The web view reference is cleared in either case.
                if (dialog != null && !settingsActivity.isFinishing()) {
                    dialog.cancel();
                }
                settingsActivity.mWebView = null;
                return;
            }
        }
    }
}
