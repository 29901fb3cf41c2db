/*
 * Shows a newly received engine odometer reading on the trip-info screen, formatted by
 * DistanceUnitUtil with 0 as its first argument.
 */
package com.brilelia.eld;

import com.pt.sdk.SerialSocket$1;

import com.brilelia.eld.util.DistanceUnitUtil;

public final /* synthetic */ class TripInfoActivity$1$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ SerialSocket$1 callback;
    public final /* synthetic */ double odometer;

    @Override
    public final void run() {
        // The activity is reached through the callback's this$0 and cast to TripInfoActivity, so
        // the callback must belong to a TripInfoActivity or the cast throws ClassCastException.
        // Because run sets a TextView's text, it must execute on the main thread.
        TripInfoActivity tripInfoActivity = (TripInfoActivity) this.callback.this$0;
        double d = this.odometer;
        tripInfoActivity.tvEngineOdometer.setText(DistanceUnitUtil.getDistanceString(0, d));
    }

    public /* synthetic */ TripInfoActivity$1$$ExternalSyntheticLambda0(SerialSocket$1 callback, double odometer) {
        this.callback = callback;
        this.odometer = odometer;
    }
}
