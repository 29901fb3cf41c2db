/*
 * Reacts to tab changes in the defect dialog. It records the selected position in currentTabIndex,
 * shows only that section's frame and comment box, and sets which of the Back, Next and Add Defect
 * buttons are shown. Tabs 0 to 3 are truck, trailer 1, trailer 2 and the container section, and
 * ctpatCertified decides whether trailer 2 is the last step. The Next and Back handlers in
 * DefectDialogFragment$1 and direct taps on a tab all end up in onTabSelected.
 */
package com.brilelia.eld.tripInspector;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class DefectDialogFragment$5 implements TabLayout.OnTabSelectedListener {

    private final DefectDialogFragment dialogFragment;
    /**
     * Same flag the dialog read from its arguments. When it is false, onCreateView hides the
     * container tab, so trailer 2 is the final tab.
     */
    private final boolean ctpatCertified;

    public DefectDialogFragment$5(DefectDialogFragment adialogFragment, boolean actpatCertified){
        dialogFragment = adialogFragment;
        ctpatCertified = actpatCertified;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Frames and comment boxes use INVISIBLE rather than GONE. Hidden sections keep their
        // views and entered data, which the submit path later reads from every section, not just
        // the visible one.
        switch (tab.getPosition()) {
            case 0: //Truck Tab
                dialogFragment.currentTabIndex = 0;
                dialogFragment.btnAddDefect.setVisibility(View.GONE);
                // On the first tab there is nothing to go back to, and Add Defect stays gone, so
                // the user reaches submit by moving forward.
                dialogFragment.btnBack.setVisibility(View.GONE);
                dialogFragment.btnNext.setVisibility(View.VISIBLE);
                dialogFragment.framehost_vehicle.setVisibility(View.VISIBLE);
                dialogFragment.framehost_trailer1.setVisibility(View.INVISIBLE);
                dialogFragment.framehost_trailer2.setVisibility(View.INVISIBLE);
                dialogFragment.framehost_container.setVisibility(View.INVISIBLE);
                dialogFragment.commentsVehicleDefects.setVisibility(View.VISIBLE);
                dialogFragment.commentsTrailer1Defects.setVisibility(View.INVISIBLE);
                dialogFragment.commentsTrailer2Defects.setVisibility(View.INVISIBLE);
                dialogFragment.commentsContainerDefects.setVisibility(View.INVISIBLE);
                break;
            case 1: // trailer Tab
                dialogFragment.currentTabIndex = 1;
                dialogFragment.btnAddDefect.setVisibility(View.GONE);
                dialogFragment.btnBack.setVisibility(View.VISIBLE);
                dialogFragment.btnNext.setVisibility(View.VISIBLE);
                dialogFragment.framehost_vehicle.setVisibility(View.INVISIBLE);
                dialogFragment.framehost_trailer1.setVisibility(View.VISIBLE);
                dialogFragment.framehost_trailer2.setVisibility(View.INVISIBLE);
                dialogFragment.framehost_container.setVisibility(View.INVISIBLE);
                dialogFragment.commentsVehicleDefects.setVisibility(View.INVISIBLE);
                dialogFragment.commentsTrailer1Defects.setVisibility(View.VISIBLE);
                dialogFragment.commentsTrailer2Defects.setVisibility(View.INVISIBLE);
                dialogFragment.commentsContainerDefects.setVisibility(View.INVISIBLE);
                break;
            case 2: // Trailer Tab
                dialogFragment.currentTabIndex = 2;
                //ctpat
                if (!ctpatCertified) {
                    dialogFragment.btnAddDefect.setVisibility(View.VISIBLE);
                    dialogFragment.btnBack.setVisibility(View.VISIBLE);
                    dialogFragment.btnNext.setVisibility(View.INVISIBLE);
                } else {
                    dialogFragment.btnAddDefect.setVisibility(View.GONE);
                    dialogFragment.btnBack.setVisibility(View.VISIBLE);
                    dialogFragment.btnNext.setVisibility(View.VISIBLE);
                }
                dialogFragment.framehost_vehicle.setVisibility(View.INVISIBLE);
                dialogFragment.framehost_trailer1.setVisibility(View.INVISIBLE);
                dialogFragment.framehost_trailer2.setVisibility(View.VISIBLE);
                dialogFragment.framehost_container.setVisibility(View.INVISIBLE);
                dialogFragment.commentsVehicleDefects.setVisibility(View.INVISIBLE);
                dialogFragment.commentsTrailer1Defects.setVisibility(View.INVISIBLE);
                dialogFragment.commentsTrailer2Defects.setVisibility(View.VISIBLE);
                dialogFragment.commentsContainerDefects.setVisibility(View.INVISIBLE);
                break;
            // On the container tab, Add Defect is shown and Next is hidden because this is the
            // last step. btnBack is not changed here, so it keeps whatever visibility the previous
            // tab or onCreateView gave it.
            case 3: // Truck and Trailer (CTPAT)
                dialogFragment.currentTabIndex = 3;
                dialogFragment.btnAddDefect.setVisibility(View.VISIBLE);
                dialogFragment.btnNext.setVisibility(View.INVISIBLE);
                dialogFragment.framehost_vehicle.setVisibility(View.INVISIBLE);
                dialogFragment.framehost_trailer1.setVisibility(View.INVISIBLE);
                dialogFragment.framehost_trailer2.setVisibility(View.INVISIBLE);
                dialogFragment.framehost_container.setVisibility(View.VISIBLE);
                dialogFragment.commentsVehicleDefects.setVisibility(View.INVISIBLE);
                dialogFragment.commentsTrailer1Defects.setVisibility(View.INVISIBLE);
                dialogFragment.commentsTrailer2Defects.setVisibility(View.INVISIBLE);
                dialogFragment.commentsContainerDefects.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Unselecting and reselecting do no work, because onTabSelected sets the views for the new tab
     * itself.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
