/*
 * Handles dialog clicks that move the driver to another screen. With classId 0 the stored string
 * is a screen name: the click records status 3 in ParsePersistor, opens DriverViewActivity, and
 * finishes the current screen for most of the listed screens. With 1 or any other id the string is
 * an edit identifier, passed as singleEditUUID to the driver's or co-driver's edit confirmation
 * screen.
 */
package com.brilelia.eld;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.brilelia.eld.singleton.ParsePersistor;

public final class SwitchActivityClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final BaseSwitchboardActivity activity;
    /**
     * Holds a screen name for classId 0 and an edit identifier for the other ids.
     */
    public final String currentActivity;

    public SwitchActivityClickListener(BaseSwitchboardActivity baseSwitchboardActivity, String str, int i) {
        this.classId = i;
        this.activity = baseSwitchboardActivity;
        this.currentActivity = str;
    }

    public final void onClick(DialogInterface dialog, int which) {
        switch (this.classId) {
            case 0:
                // The first two names are checked against the stored string and the other three
                // against SwitchboardApplication.currentActivityName; the stored string must be
                // non-null or equals throws.
                if (this.currentActivity.equals("TripInfoActivity") || this.currentActivity.equals("DispatchItemListActivity") || SwitchboardApplication.currentActivityName.equals("SignatureActivity") || SwitchboardApplication.currentActivityName.equals("TransferToCodriverActivity") || SwitchboardApplication.currentActivityName.equals("DispatchDetailActivity")) {
                    ParsePersistor.INSTANCE.mSwitchActivityStatus = 3;
                    Intent driverViewIntent = new Intent(this.activity, DriverViewActivity.class);
                    this.activity.startActivity(driverViewIntent);
                    this.activity.finish();
                } else if (this.currentActivity.equals("TripInspectionActivity") || this.currentActivity.equals("IncompleteEditsActivity") || SwitchboardApplication.currentActivityName.equals("EditConfirmationActivity") || SwitchboardApplication.currentActivityName.equals("CodriverEditConfirmationActivity") || SwitchboardApplication.currentActivityName.equals("UncertifiedLogsGraphActivity")) {
                    ParsePersistor.INSTANCE.mSwitchActivityStatus = 3;
                    this.activity.startActivity(new Intent(this.activity, DriverViewActivity.class));
                    // Result code 1 is set before finish so the activity that started this screen
                    // receives it.
                    this.activity.setResult(1);
                    this.activity.finish();
                } else if (this.currentActivity.equals("MainMenuActivity")) {
                    ParsePersistor.INSTANCE.mSwitchActivityStatus = 3;
                    this.activity.startActivity(new Intent(this.activity, DriverViewActivity.class));
                }
                // A screen name outside all three groups reaches here having done nothing.
                return;
            case 1:
                Context activity2 = this.activity;
                Intent intent = new Intent(this.activity, EditConfirmationActivity.class);
                intent.putExtra("singleEditUUID", this.currentActivity);
                activity2.startActivity(intent);
                return;
            default:
                Context activity3 = this.activity;
                Intent intent2 = new Intent(this.activity, CodriverEditConfirmationActivity.class);
                intent2.putExtra("singleEditUUID", this.currentActivity);
                activity3.startActivity(intent2);
                return;
        }
    }
}
