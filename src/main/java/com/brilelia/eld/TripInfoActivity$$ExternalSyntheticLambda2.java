/*
 * Handles clicks on trip-info controls, choosing what to do from the integer given at
 * construction: 0 clears the first trailer's unit and plate fields, 1 clears the second trailer's
 * fields, and any other value opens the trailer-editing dialog.
 */
package com.brilelia.eld;

import android.os.Bundle;
import android.view.View;

import com.brilelia.eld.fragment.EditTrailerDialogFragment;

public final /* synthetic */ class TripInfoActivity$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final /* synthetic */ int classId;
    public final /* synthetic */ TripInfoActivity activity;

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 have their own cases, so any other id, including one added later without a
        // case, opens the dialog.
        switch (this.classId) {
            case 0:
                this.activity.etTrailer1Id.setText("");
                this.activity.etTrailer1Plate.setText("");
                return;
            case 1:
                this.activity.etTrailer2Id.setText("");
                this.activity.etTrailer2Plate.setText("");
                return;
            default:
                TripInfoActivity tripInfoActivity = this.activity;
                EditTrailerDialogFragment editTrailerDialogFragment = new EditTrailerDialogFragment();
                Bundle bundle = new Bundle();
                // The action type travels in the argument Bundle, so the fragment manager can
                // restore it if the dialog is recreated.
                bundle.putString("TRAILER_ACTION_TYPE", "TRAILER_ACTION_NO_TYPE");
                editTrailerDialogFragment.setArguments(bundle);
                editTrailerDialogFragment.show(tripInfoActivity.getSupportFragmentManager(), "editTrailerDialogFragment");
                return;
        }
    }

    public /* synthetic */ TripInfoActivity$$ExternalSyntheticLambda2(TripInfoActivity tripInfoActivity, int i) {
        this.classId = i;
        this.activity = tripInfoActivity;
    }
}
