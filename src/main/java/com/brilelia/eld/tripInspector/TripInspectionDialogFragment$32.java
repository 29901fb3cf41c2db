/*
 * Handles dialog clicks for TripInspectionDialogFragment, with a classId fixed at construction
 * that picks the effect. It can record the chosen defect fix, save with or without a pre-trip
 * violation, save after CTPAT, or handle the odometer prompt buttons. Each save goes through the
 * fragment's saveTripInspection, and the flags it depends on are set just before the call so the
 * save sees them.
 */
package com.brilelia.eld.tripInspector;

import android.content.DialogInterface;

import timber.log.Timber;

public final class TripInspectionDialogFragment$32 implements DialogInterface.OnClickListener {
    public final int classId;
    public final TripInspectionDialogFragment fragment;

    public TripInspectionDialogFragment$32(TripInspectionDialogFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.classId) {
            case 0:
                // Select item
                fragment.selectedDefectFix = which;
                break;

            case 1:
                try {
                    // The flag is set before saving so saveTripInspection sees it. An
                    // IllegalStateException resets it to false, so a failed save does not leave
                    // the violation marked.
                    fragment.isPreTripViolation = true;
                    fragment.saveTripInspection();
                } catch (IllegalStateException e) {
                    Timber.Forest.e("Failed to save trip inspection: %s", e.getMessage());
                    fragment.isPreTripViolation = false;
                }
                break;

            case 2:
                fragment.isPreTripViolation = false;
                break;

            case 3:
                fragment.hasDoneCtpat = true;
                fragment.saveTripInspection();
                break;

            case 4:
                fragment.hasDoneCtpat = true;
                // Case 4 also sets openCtpatDialog, so TripInspectionDialogFragment$31 opens a
                // CTPAT trip inspection after a successful save.
                fragment.openCtpatDialog = true;
                fragment.saveTripInspection();
                break;

            default:
                // Negative or neutral clears the odometer field's focus. Positive clears its hint,
                // restores odometerOrigListener and performs a click so that the original odometer
                // action runs at once.
                if (which == DialogInterface.BUTTON_NEGATIVE || which == DialogInterface.BUTTON_NEUTRAL) {
                    dialog.dismiss();
                    fragment.odometer.clearFocus();
                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialog.dismiss();
                    fragment.odometer.setHint(null);
                    fragment.odometer.setOnClickListener(fragment.odometerOrigListener);
                    fragment.odometer.performClick();
                }
                dialog.dismiss();
                break;
        }
    }
}
