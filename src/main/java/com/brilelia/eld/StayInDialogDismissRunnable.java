/*
 * Closes one of the outer activity's stay-in-status dialogs, picked by classId. For ids 0, 1, 2
 * and the default it first ends the matching special status on htl, personal for 0 and 1 and yard
 * for the rest, then dismisses the dialog. Ids 3 and 4 only dismiss a dialog. Every branch runs in
 * a try block whose failures are logged with one shared message and swallowed.
 */
package com.brilelia.eld;

import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;

import timber.log.Timber;

public final class StayInDialogDismissRunnable implements Runnable {
    public final int classId;
    public final BaseSwitchboardActivity$1 outer;

    public StayInDialogDismissRunnable(BaseSwitchboardActivity$1 r1, int i) {
        this.classId = i;
        this.outer = r1;
    }

    /**
     * Dialog per classId: 0 and default use specialStatusDialog, 1 uses stayInPCorDriveDialog, 2
     * uses stayInYMorDriveDialog, 3 uses stayInPCNiceDialog and 4 uses stayInYMNiceDialog.
     */
    public final void run() {
        switch (this.classId) {
            case 0:
                try {
                    // The status is cleared only while htl still reports PERSONAL, so a status the
                    // driver changed in the meantime is left alone; calling equals on the enum
                    // constant also tolerates a null specialDrivingStatus.
                    if (this.outer.this$0.htl != null && ELDSpecialStatusEnum.PERSONAL.equals(this.outer.this$0.htl.specialDrivingStatus)) {
                        this.outer.this$0.htl.specialStatusChange(ELDSpecialStatusEnum.CLEAR, "", null);
                    }
                    // The status change runs before this line, so if the dialog field is null the
                    // status is already cleared when the resulting exception is caught.
                    if (this.outer.this$0.specialStatusDialog.isShowing()) {
                        this.outer.this$0.specialStatusDialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Object[] objArr = {e.getMessage()};
                    Timber.Forest.i("Failed to dismiss STAY_IN_PC_OR_GO_INTO_DRIVING dialog: %s", objArr);
                    return;
                }
            case 1:
                try {
                    if (this.outer.this$0.htl != null && ELDSpecialStatusEnum.PERSONAL.equals(this.outer.this$0.htl.specialDrivingStatus)) {
                        this.outer.this$0.htl.specialStatusChange(ELDSpecialStatusEnum.CLEAR, "", null);
                    }
                    if (this.outer.this$0.stayInPCorDriveDialog.isShowing()) {
                        this.outer.this$0.stayInPCorDriveDialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    Object[] objArr2 = {e2.getMessage()};
                    Timber.Forest.i("Failed to dismiss STAY_IN_PC_OR_GO_INTO_DRIVING dialog: %s", objArr2);
                    return;
                }
            case 2:
                try {
                    // Id 2 and the default compare with YARD instead of PERSONAL; otherwise the
                    // flow matches id 0.
                    if (this.outer.this$0.htl != null && ELDSpecialStatusEnum.YARD.equals(this.outer.this$0.htl.specialDrivingStatus)) {
                        this.outer.this$0.htl.specialStatusChange(ELDSpecialStatusEnum.CLEAR, "", null);
                    }
                    if (this.outer.this$0.stayInYMorDriveDialog.isShowing()) {
                        this.outer.this$0.stayInYMorDriveDialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    Object[] objArr3 = {e3.getMessage()};
                    Timber.Forest.i("Failed to dismiss STAY_IN_PC_OR_GO_INTO_DRIVING dialog: %s", objArr3);
                    return;
                }
            case 3:
                try {
                    // The nice dialogs close without any status change, even if a special status
                    // is still active.
                    if (this.outer.this$0.stayInPCNiceDialog.isShowing()) {
                        this.outer.this$0.stayInPCNiceDialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e4) {
                    Object[] objArr4 = {e4.getMessage()};
                    Timber.Forest.i("Failed to dismiss STAY_IN_PC_OR_GO_INTO_DRIVING dialog: %s", objArr4);
                    return;
                }
            case 4:
                try {
                    if (this.outer.this$0.stayInYMNiceDialog.isShowing()) {
                        this.outer.this$0.stayInYMNiceDialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e5) {
                    Object[] objArr5 = {e5.getMessage()};
                    Timber.Forest.i("Failed to dismiss STAY_IN_PC_OR_GO_INTO_DRIVING dialog: %s", objArr5);
                    return;
                }
            // Example: classId 5 lands here, clears yard status if htl shows YARD, then closes
            // specialStatusDialog.
            default:
                try {
                    if (this.outer.this$0.htl != null && ELDSpecialStatusEnum.YARD.equals(this.outer.this$0.htl.specialDrivingStatus)) {
                        this.outer.this$0.htl.specialStatusChange(ELDSpecialStatusEnum.CLEAR, "", null);
                    }
                    if (this.outer.this$0.specialStatusDialog.isShowing()) {
                        this.outer.this$0.specialStatusDialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e6) {
                    Object[] objArr6 = {e6.getMessage()};
                    Timber.Forest.i("Failed to dismiss STAY_IN_PC_OR_GO_INTO_DRIVING dialog: %s", objArr6);
                    return;
                }
        }
    }
}
