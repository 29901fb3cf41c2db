/*
 * Provides two callbacks on one fragment. A chip listener sets ctpatReplaceSealBoolean from the
 * replace-seal yes and no chips, and onFinishDefectDialog sorts the defects returned by the defect
 * dialog into the presenter's lists and stores its comments.
 */
package com.brilelia.eld.tripInspector;

import com.google.android.material.chip.ChipGroup;
import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalTripDefect;

import java.util.ArrayList;

public final class TripInspectionDialogFragment$7 implements ChipGroup.OnCheckedChangeListener {
    public final TripInspectionDialogFragment fragment;

    public TripInspectionDialogFragment$7(TripInspectionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        final TripInspectionDialogFragment tripInspectionDialogFragment = fragment;
        // Any other checked id, including a cleared selection, leaves ctpatReplaceSealBoolean
        // unchanged.
        if (checkedId == R.id.chip_group_replace_seal_yes) {
            tripInspectionDialogFragment.ctpatReplaceSealBoolean = true;
        } else if (checkedId == R.id.chip_group_replace_seal_no) {
            tripInspectionDialogFragment.ctpatReplaceSealBoolean = false;
        }
    }

    /**
     * Sorts by section type: 1 goes to the truck list and refreshes 1, 3 goes to truck-and-trailer
     * and refreshes 4, 2 goes to trailer 1 and refreshes 2, and 4 goes to trailer 2 and refreshes
     * 3. For example, type 3 with section id T1 lands in truckAndTrailerDefectList and refreshes
     * list 4. A defect with a null or empty sectionId, or any other type, is dropped.
     */
    public void onFinishDefectDialog(String comments, ArrayList defects) {
        TripInspectionPresenter presenter = fragment.mTripPresenter;
        // Refresh calls go to the presenter's mInspectionView, not straight to the fragment held
        // in this listener.
        TripInspectionDialogFragment view = presenter.mInspectionView;

        if (defects.size() > 0) {
            for (LocalTripDefect defect : (ArrayList<LocalTripDefect>) defects) {
                if (defect.realmGet$sectionType() == 1
                        && defect.realmGet$sectionId() != null
                        && !defect.realmGet$sectionId().equals("")) {
                    presenter.truckDefectList.add(defect);
                    // The refresh runs once per added defect, so three truck defects cause three
                    // refreshes of list 1.
                    view.notifyDatasetChanged(1);
                } else if (defect.realmGet$sectionType() == 3
                        && defect.realmGet$sectionId() != null
                        && !defect.realmGet$sectionId().equals("")) {
                    presenter.truckAndTrailerDefectList.add(defect);
                    view.notifyDatasetChanged(4);
                } else if (defect.realmGet$sectionType() == 2
                        && defect.realmGet$sectionId() != null
                        && !defect.realmGet$sectionId().equals("")) {
                    presenter.trailer1DefectList.add(defect);
                    view.notifyDatasetChanged(2);
                } else if (defect.realmGet$sectionType() == 4
                        && defect.realmGet$sectionId() != null
                        && !defect.realmGet$sectionId().equals("")) {
                    presenter.trailer2DefectList.add(defect);
                    view.notifyDatasetChanged(3);
                }
            }
        }

        // The comments are stored even when no defects came back, replacing earlier ones;
        // TripInspectionDialogFragment$2 passes this value into the next defect dialog.
        presenter.inspectionComments = comments;
    }
}
