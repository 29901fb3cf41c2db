package com.brilelia.eld.fragment;

import com.brilelia.eld.adapter.SplitSleeperAdapter;
import com.brilelia.eld.model.realm.LocalELDSplitSleeper;
import com.brilelia.eld.view.HosChartView;

/**
 * Split sleeper list listener of LogsFragment (AlertsAdapter type 6, read back by EditsAdapter$1
 * case 3): an expanded pair draws its two breaks on the graph, a collapsed one (null) takes the
 * line away.
 */
public final class LogsFragment$9 implements SplitSleeperAdapter.ClickListener {
    public final LogsFragment this$0;

    public LogsFragment$9(LogsFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onPositionClicked(LocalELDSplitSleeper sleeper) {
        HosChartView hosChartView = this$0.chart;
        // There is no chart before the view is created, so there is nothing to draw on.
        if (hosChartView == null) {
            return;
        }
        // The old line is removed first, so at most one pair is drawn; a null sleeper only clears
        // it.
        hosChartView.removeSplitSleeperLine();
        if (sleeper != null) {
            // Both breaks are placed from the same chart start, so they line up on the day's axis.
            long chartStart = (long) hosChartView.getStartTimeMillis();
            LogsFragment._$$Nest$mdrawSplitSleeper(this$0, chartStart, sleeper.realmGet$firstBreakStartDateTime(), sleeper.realmGet$firstBreakEndDateTime(), sleeper.realmGet$eldTypeCodeFirstBreak());
            LogsFragment._$$Nest$mdrawSplitSleeper(this$0, chartStart, sleeper.realmGet$secondBreakStartDateTime(), sleeper.realmGet$secondBreakEndDateTime(), sleeper.realmGet$eldTypeCodeSecondBreak());
        }
    }
}
