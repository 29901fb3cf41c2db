/*
 * Focus listener for the two seal fields of the trip inspection dialog, with 0 for the original
 * seal and any other value for the replacement. When a field gains focus on a new trip and its
 * seal ID is empty, it opens an AddSealDialogFragment with seal type 1 or 2, targeted at the
 * inspection fragment so the result returns there.
 */
package com.brilelia.eld.tripInspector;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class TripInspectionSealFocusListener implements View.OnFocusChangeListener {
    final TripInspectionDialogFragment fragment;
    private final int sealNum;  // 0 = original seal, otherwise replacement seal

    public TripInspectionSealFocusListener(TripInspectionDialogFragment f, int _sealNum) {
        fragment = f;
        sealNum = _sealNum;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (sealNum == 0) {
            if (hasFocus) {
                String sealId = fragment.originalSeal.sealId;
                // A null seal ID, a filled one or an existing trip opens nothing; for example,
                // newTrip true with a zero-length ID opens the dialog.
                if (sealId !=null && sealId.length() < 1 && fragment.newTrip) {
                    AddSealDialogFragment addSealDialogFragment = new AddSealDialogFragment();
                    FragmentManager fm = fragment.getFragmentManager();
                    Bundle args = new Bundle();
                    args.putInt("sealType", 1);
                    addSealDialogFragment.setArguments(args);
                    // With cancelable false, back presses and touches outside do not close the
                    // dialog.
                    addSealDialogFragment.setCancelable(false);
                    addSealDialogFragment.setTargetFragment(fragment, 0);
                    addSealDialogFragment.show(fm, "AddSealDialogFragment");
                }
            }
        } else {
            if (hasFocus) {
                String sealId = fragment.replacementSeal.sealId;

                if (sealId !=null && sealId.length() < 1 && fragment.newTrip) {
                    AddSealDialogFragment addSealDialogFragment = new AddSealDialogFragment();
                    FragmentManager fm = fragment.getFragmentManager();
                    Bundle args = new Bundle();
                    // Seal type 2 marks the replacement seal, against 1 for the original.
                    args.putInt("sealType", 2);
                    addSealDialogFragment.setArguments(args);
                    addSealDialogFragment.setCancelable(false);
                    addSealDialogFragment.setTargetFragment(fragment, 0);
                    addSealDialogFragment.show(fm, "AddSealDialogFragment");
                }
            }

        }
    }
}
