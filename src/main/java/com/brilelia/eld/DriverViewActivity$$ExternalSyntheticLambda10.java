/*
 * A Runnable that runs one of several tasks chosen by $r8$classId. Only classId 2 has a task here;
 * every other id returns at once.
 */
package com.brilelia.eld;

import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;

/**
 * Runnable whose task is chosen by $r8$classId. classId 2 runs a minute after the driver switched
 * the gauges by hand to a country the tracker does not report (DriverViewActivity$18): the
 * pending switch ends and the gauges follow the tracked country again.
 */
public final /* synthetic */ class DriverViewActivity$$ExternalSyntheticLambda10 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DriverViewActivity activity;

    public /* synthetic */ DriverViewActivity$$ExternalSyntheticLambda10(DriverViewActivity driverViewActivity, int classId) {
        this.$r8$classId = classId;
        this.activity = driverViewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 2:
                DriverViewActivity driverViewActivity = this.activity;
                // peekCountry is cleared first, so that onCountryChanged runs with no pending
                // switch by hand. The tracker's country is passed as it is, even if it is null.
                driverViewActivity.peekCountry = null;
                driverViewActivity.onCountryChanged(CurrentLocationTracker.INSTANCE.currentCountry);
                return;
            default:
                return;
        }
    }
}
