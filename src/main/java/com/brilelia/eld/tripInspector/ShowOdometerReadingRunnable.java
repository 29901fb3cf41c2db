package com.brilelia.eld.tripInspector;

/**
 * Shows an odometer reading received from the ELD in the inspection's odometer field; posted to
 * the main looper by TripInspectionPresenter.onOdometerChanged.
 */
public final class ShowOdometerReadingRunnable implements Runnable {
    public final TripInspectionPresenter presenter;
    public final String reading;

    public ShowOdometerReadingRunnable(TripInspectionPresenter presenter, String reading) {
        this.presenter = presenter;
        this.reading = reading;
    }

    @Override
    public final void run() {
        // This touches a view, so it must run on the main thread; that is why it is posted there.
        presenter.mInspectionView.odometer.setText(reading);
    }
}
