package com.brilelia.eld;

import android.view.View;

import com.brilelia.eld.tripInspector.TripInspectionDialogFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener shared by two screens, chosen by classId: 0 turns DispatchActivity's pager to the
 * selected tab; 2 shows the selected page of the trip inspection dialog (0 vehicle, 1 defects,
 * 2 other, 3 signature) and the buttons that fit it.
 */
public final class DispatchActivity$1 implements TabLayout.OnTabSelectedListener {
    public final Object owner;
    public final int classId;

    public DispatchActivity$1(Object owner, int classId) {
        this.owner = owner;
        this.classId = classId;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Any classId other than 2 casts the owner to DispatchActivity, so an owner of another
        // type throws a ClassCastException.
        switch (classId) {
            case 2: {
                TripInspectionDialogFragment fragment = (TripInspectionDialogFragment) owner;
                fragment.currentTabIndex = position;
                // For positions 0 to 3 exactly one page is visible. Any other position hides all
                // four.
                fragment.vehicleScrollView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                fragment.defectScrollView.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                fragment.otherScrollView.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                fragment.signatureScrollView.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
                fragment.btnAddDefects.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                // Back is hidden only on the first page.
                fragment.btnBack.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                // The last page has no next page; saving is offered there instead.
                fragment.btnNext.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
                fragment.btnFinish.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                DispatchActivity activity = (DispatchActivity) owner;
                // The page is set only on a change, so a tab selected to follow the pager does not
                // set the same page again.
                if (activity.binding.viewPager.getCurrentItem() != position) {
                    activity.binding.viewPager.setCurrentItem(position);
                }
                return;
            }
        }
    }

    /**
     * Each selection sets the full state, so unselect and reselect have nothing to do.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
