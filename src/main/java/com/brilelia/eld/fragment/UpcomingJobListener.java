package com.brilelia.eld.fragment;

import com.brilelia.eld.adapter.DispatchDateListPageAdapter;

import java.util.List;

/**
 * Click listener of the upcoming-jobs day list; it holds the transfers the list shows.
 */
public final class UpcomingJobListener implements DispatchDateListPageAdapter.ClickListener {
    public final List transfers;

    /**
     * The list reference is stored as given, so later changes to that list are seen here.
     */
    public UpcomingJobListener(List transfers) {
        this.transfers = transfers;
    }
}
