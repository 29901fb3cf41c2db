/*
 * Opens a delete-confirmation dialog for the first trailer when the button number is 0 and for the
 * second trailer otherwise. Both dialogs use the same title and message, cannot be dismissed by a
 * click outside, and wire their yes and cancel buttons to the matching delete dialog listener with
 * codes 0 and 1. The built dialog is stored on the fragment so that listener can dismiss it.
 */
package com.brilelia.eld.tripInspector;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.brilelia.eld.R;

import java.util.ArrayList;

public final class TripInspectionDeleteTrailerClickListener implements View.OnClickListener {
    final TripInspectionDialogFragment fragment;
    private final int buttonNum;  // 0 = first trailer, otherwise second trailer
    /**
     * Raw list of selected equipment handed in by the caller; the delete dialog listeners remove
     * the deleted trailer from it through this field.
     */
    final ArrayList trailerCurrentSelectedItems;

    public TripInspectionDeleteTrailerClickListener(TripInspectionDialogFragment f, ArrayList _currentSelected, int _buttonNum) {
        fragment = f;
        buttonNum = _buttonNum;
        trailerCurrentSelectedItems = _currentSelected;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertDlg;
        Context ctx = v.getContext();
        if (buttonNum == 0) {
            alertDlg = new AlertDialog.Builder(ctx);
            alertDlg.setTitle(R.string.inspection_delete_equipment_confirm);
            alertDlg.setMessage(R.string.inspection_delete_equipment_confirm_message);
            alertDlg.setCancelable(false); // We avoid that the dialog can be cancelled by a user's click outside the dialog body
            // Passing this listener as parent gives the dialog listener access to both the
            // fragment and the selection list.
            alertDlg.setPositiveButton(R.string.yes, new TripInspectionDeleteTrailer1DialogListener(this, 0));
            alertDlg.setNegativeButton(R.string.cancel, new TripInspectionDeleteTrailer1DialogListener(this, 1));
            fragment.confirmDeleteTrailer1Dialog = alertDlg.create();
            fragment.confirmDeleteTrailer1Dialog.show();
        } else {
            alertDlg = new AlertDialog.Builder(ctx);
            alertDlg.setTitle(R.string.inspection_delete_equipment_confirm);
            alertDlg.setMessage(R.string.inspection_delete_equipment_confirm_message);
            alertDlg.setCancelable(false); // We avoid that the dialog can be cancelled by a user's click outside the dialog body
            alertDlg.setPositiveButton(R.string.yes, new TripInspectionDeleteTrailer2DialogListener(this, 0));
            alertDlg.setNegativeButton(R.string.cancel, new TripInspectionDeleteTrailer2DialogListener(this, 1));
            fragment.confirmDeleteTrailer2Dialog = alertDlg.create();
            fragment.confirmDeleteTrailer2Dialog.show();
        }

    }
}
