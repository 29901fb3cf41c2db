/*
 * Records CTPAT answers from chip groups on the fragment. With classId 0, the four loading chips
 * map to ctpatLoading 0 to 3; with any other classId, the no-visible yes and no chips set
 * ctpatVisibleBoolean to true or false.
 */
package com.brilelia.eld.tripInspector;

import com.google.android.material.chip.ChipGroup;
import com.brilelia.eld.R;

public final class TripInspectionDialogFragment$6 implements ChipGroup.OnCheckedChangeListener {
    public final int classId;
    public final TripInspectionDialogFragment fragment;

    public TripInspectionDialogFragment$6(TripInspectionDialogFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        // An id that matches none of the chips, such as the one reported when the selection is
        // cleared, leaves both fields unchanged.
        if (classId == 0) {
            final TripInspectionDialogFragment tripInspectionDialogFragment = fragment;
            if (checkedId == R.id.rgCtpatLoading_chip1) {
                tripInspectionDialogFragment.ctpatLoading = 0;
            } else if (checkedId == R.id.rgCtpatLoading_chip2) {
                tripInspectionDialogFragment.ctpatLoading = 1;
            } else if (checkedId == R.id.rgCtpatLoading_chip3) {
                tripInspectionDialogFragment.ctpatLoading = 2;
            } else if (checkedId == R.id.rgCtpatLoading_chip4) {
                tripInspectionDialogFragment.ctpatLoading = 3;
            }
        } else if (checkedId == R.id.cg_no_visible_yes) {
            final TripInspectionDialogFragment visibleYesFragment = fragment;
            visibleYesFragment.ctpatVisibleBoolean = true;
        } else if (checkedId == R.id.cg_no_visible_no) {
            final TripInspectionDialogFragment visibleNoFragment = fragment;
            visibleNoFragment.ctpatVisibleBoolean = false;
        }
    }
}
