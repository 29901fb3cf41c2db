/*
 * Requests a personal or yard special status when a dialog button is clicked. classId values 0 and
 * 2 pick PERSONAL, while 1 and any other value pick YARD. The chosen status goes out twice, in
 * order: first as the requestSpecialStatus extra of a local REQUEST TO CHANGE SPECIAL STATUS
 * broadcast, then straight to the outer activity's htl through specialStatusChange with an empty
 * string and null.
 */
package com.brilelia.eld;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;

public final class SpecialStatusDialogClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final BaseSwitchboardActivity$1 outer;
    public final Context context;

    public SpecialStatusDialogClickListener(BaseSwitchboardActivity$1 r1, Context context2, int i) {
        this.classId = i;
        this.outer = r1;
        this.context = context2;
    }

    /**
     * Neither dialog nor which affects the result; only classId does, and the dialog is not
     * dismissed here.
     */
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (this.classId) {
            case 0:
                // Holding the status in a local keeps the broadcast and the direct call on the
                // same value.
                ELDSpecialStatusEnum requestedStatus = ELDSpecialStatusEnum.PERSONAL;
                Intent requestIntent = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                requestIntent.putExtra("requestSpecialStatus", requestedStatus);
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(requestIntent);
                // htl is read through outer.this$0 with no null check, so it must be set before
                // any click reaches this line.
                this.outer.this$0.htl.specialStatusChange(requestedStatus, "", null);
                return;
            case 1:
                ELDSpecialStatusEnum requestedStatus2 = ELDSpecialStatusEnum.YARD;
                Intent requestIntent2 = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                requestIntent2.putExtra("requestSpecialStatus", requestedStatus2);
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(requestIntent2);
                this.outer.this$0.htl.specialStatusChange(requestedStatus2, "", null);
                return;
            case 2:
                ELDSpecialStatusEnum requestedStatus3 = ELDSpecialStatusEnum.PERSONAL;
                Intent requestIntent3 = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                requestIntent3.putExtra("requestSpecialStatus", requestedStatus3);
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(requestIntent3);
                this.outer.this$0.htl.specialStatusChange(requestedStatus3, "", null);
                return;
            // Example: classId 3 falls through to here and requests YARD.
            default:
                ELDSpecialStatusEnum requestedStatus4 = ELDSpecialStatusEnum.YARD;
                Intent requestIntent4 = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                requestIntent4.putExtra("requestSpecialStatus", requestedStatus4);
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(requestIntent4);
                this.outer.this$0.htl.specialStatusChange(requestedStatus4, "", null);
                return;
        }
    }
}
