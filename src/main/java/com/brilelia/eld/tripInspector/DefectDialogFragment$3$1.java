/*
 * Handles the two buttons of the cancel confirmation built by DefectDialogFragment$1. Value 0
 * (YES) closes the confirmation and then the whole defect dialog without sending defects; any
 * other value (CANCEL) closes only the confirmation.
 */
package com.brilelia.eld.tripInspector;

import android.content.DialogInterface;

public final class DefectDialogFragment$3$1 implements DialogInterface.OnClickListener {

    private final DefectDialogFragment$1 clickListener;
    private final int classId;

    public DefectDialogFragment$3$1(DefectDialogFragment$1 aclickListener, int aclassId) {
        classId = aclassId;
        clickListener = aclickListener;
    }


    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        switch (classId) {
            case 0:
                if (clickListener.dialogFragment.dialog != null) {
                    clickListener.dialogFragment.dialog.dismiss();
                }
                clickListener.dialogFragment.dismiss();
                break;
            default:
                // The defect dialog stays open, with its entries intact.
                if (clickListener.dialogFragment.dialog != null) {
                    clickListener.dialogFragment.dialog.dismiss();
                }

                break;
        }
    }
}
