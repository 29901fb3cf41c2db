/*
 * Supplies the pages of the setup dialogs' pager, chosen by the classId fixed at construction:
 * DriverSetupContainer passes 0 and ScanFragmentContainer passes 1. getCount and getItem must stay
 * in step, since the pager asks only for positions below the count. getItem builds a new fragment
 * on each call, and FragmentPagerAdapter calls it only when its FragmentManager does not already
 * hold the page.
 */
package com.brilelia.eld.driverSetup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilelia.eld.R;

import com.brilelia.eld.util.CloseableKt;

public final class DriverSetupContainer$MyPagerAdapter extends FragmentPagerAdapter {

    // 0: summary and scan pages, 1: scan page only
    public final int classId;

    public DriverSetupContainer$MyPagerAdapter(FragmentManager fragmentManager, int classId) {
        super(fragmentManager);
        this.classId = classId;
    }

    @Override
    public final int getCount() {
        switch (classId) {

            // Any classId other than 0 lands here, so only 0 gets two pages.
            default:
                return 1;

            case 0:
                return 2;

        }
    }

    // Returns the fragment to display for that page
    @Override
    public final Fragment getItem(int position) {

        switch (classId) {

            default:
                return new ScanFragment();

            case 0:
                switch (position) {

                    case 0:
                        return new SummaryFragment();

                    case 1:
                        return new ScanFragment();

                    default:
                        // Positions from 2 upward get an empty fragment.
                        return new Fragment(); //Shouldn't get here

                }

        }
    }

    // Returns the page title for the top indicator
    @Override
    public final String getPageTitle(int position) {
        switch (classId) {

            default:
                // Positions are zero-based, so the first page is titled "Page 0"; both branches
                // build the same title.
                return CloseableKt.getStringResourceAsString(R.string.page, "Page") + " " + position;

            case 0:
                return CloseableKt.getStringResourceAsString(R.string.page, "Page") + " " + position;

        }
    }
}
