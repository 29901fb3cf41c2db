/*
 * Handles clicks on two controls of the trip inspection dialog, picked by the action code. Code 0
 * opens a date and time picker seeded with the presenter's inspection time and wired back to the
 * inspection fragment; any other code hides the co-driver signature button and shows the co-driver
 * signature image in its place.
 */
package com.brilelia.eld.tripInspector;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brilelia.eld.fragment.DateTimePickerDialogFragment;

public final class TripInspectionClickListener implements View.OnClickListener {
    final TripInspectionDialogFragment fragment;
    private final int action;  // 0 = time chooser, otherwise co-driver signature

    public TripInspectionClickListener(TripInspectionDialogFragment f, int _action) {
        fragment = f;
        action = _action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            FragmentManager fragmentManager = fragment.getChildFragmentManager();

            // time chooser dialog
            Fragment timeChooserDialogFragment = fragmentManager.findFragmentByTag("TimeChooserDialogFrag");
            // The picker opens only when the child fragment manager holds no fragment under this
            // tag.
            if (timeChooserDialogFragment == null) {
                // Setting this flag makes TripInspectionSaveTransaction write the location
                // description into both location fields on save.
                fragment.locationChanged = true;
                FragmentManager fm = fragment.getFragmentManager();
                DateTimePickerDialogFragment timeChooser = new DateTimePickerDialogFragment();
                // Targeting the inspection fragment with request code 0 routes the picker's result
                // back to it.
                timeChooser.setTargetFragment(fragment, 0);
                Bundle args = new Bundle();
                args.putLong("inspectionTime", fragment.mTripPresenter.inspectionTime);
                timeChooser.setArguments(args);
                timeChooser.show(fm, "DateTimePickerDialogFragment");
            }
        } else {
            // show the co-driver signature image in place of its button
            fragment.buttonSignatureCodriver.setVisibility(View.INVISIBLE);
            fragment.imageViewSignatureCodriver.setVisibility(View.VISIBLE);
        }
    }
}
