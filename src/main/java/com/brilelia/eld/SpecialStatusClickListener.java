/*
 * Applies a special driving status chosen in a dialog, with classId picking it: ids 0 to 3 clear
 * the status, 4 requests personal, and any other id requests yard. Each click does two things in
 * order. First it broadcasts a REQUEST TO CHANGE SPECIAL STATUS intent carrying the status as
 * requestSpecialStatus. Then it calls specialStatusChange on the outer activity's htl directly,
 * passing an empty string and null.
 */
package com.brilelia.eld;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;

public final class SpecialStatusClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final BaseSwitchboardActivity$1 outer;
    public final Context context;

    /**
     * outer gives access to the activity (this$0) that owns htl; context is used only to get the
     * LocalBroadcastManager.
     */
    public SpecialStatusClickListener(BaseSwitchboardActivity$1 r1, Context context2, int i) {
        this.classId = i;
        this.outer = r1;
        this.context = context2;
    }

    /**
     * Neither the button index (which) nor the dialog is used, so the listener behaves the same on
     * any button.
     */
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.classId) {
            case 0:
                Intent requestIntent = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                // The enum is stored as a Serializable extra, so receivers read it back with
                // getSerializableExtra and a cast.
                requestIntent.putExtra("requestSpecialStatus", ELDSpecialStatusEnum.CLEAR);
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(requestIntent);
                // htl must be non-null here because it is read without a check; a null htl throws
                // after the broadcast has already gone out.
                this.outer.this$0.htl.specialStatusChange(ELDSpecialStatusEnum.CLEAR, "", null);
                return;
            case 1:
                Intent requestIntent2 = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                requestIntent2.putExtra("requestSpecialStatus", ELDSpecialStatusEnum.CLEAR);
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(requestIntent2);
                this.outer.this$0.htl.specialStatusChange(ELDSpecialStatusEnum.CLEAR, "", null);
                return;
            case 2:
                Intent requestIntent3 = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                requestIntent3.putExtra("requestSpecialStatus", ELDSpecialStatusEnum.CLEAR);
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(requestIntent3);
                this.outer.this$0.htl.specialStatusChange(ELDSpecialStatusEnum.CLEAR, "", null);
                return;
            case 3:
                Intent requestIntent4 = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                requestIntent4.putExtra("requestSpecialStatus", ELDSpecialStatusEnum.CLEAR);
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(requestIntent4);
                this.outer.this$0.htl.specialStatusChange(ELDSpecialStatusEnum.CLEAR, "", null);
                return;
            // Id 4 is the only branch that requests personal status.
            case 4:
                Intent requestIntent5 = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                requestIntent5.putExtra("requestSpecialStatus", ELDSpecialStatusEnum.PERSONAL);
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(requestIntent5);
                this.outer.this$0.htl.specialStatusChange(ELDSpecialStatusEnum.PERSONAL, "", null);
                return;
            // Example: classId 5 reaches here, and both the broadcast and the direct call carry
            // YARD.
            default:
                Intent requestIntent8 = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                requestIntent8.putExtra("requestSpecialStatus", ELDSpecialStatusEnum.YARD);
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(requestIntent8);
                this.outer.this$0.htl.specialStatusChange(ELDSpecialStatusEnum.YARD, "", null);
                return;
        }
    }
}
