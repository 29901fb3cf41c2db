package com.pridatra;

import com.pridatra.model.Location;

/**
 * Source of position fixes for the DriveManager: start() begins delivering fixes to the listener,
 * stop() ends it, close() releases the source for good.
 */
public abstract class LocationProvider {

    /**
     * Receives every fix of a LocationProvider.
     */
    public interface LocationListener {
        void onLocationChange(Location location);
    }

    /**
     * Protected so subclasses call listener.onLocationChange directly; it stays null until
     * setListener is called, so check it before delivering.
     */
    protected LocationListener listener;

    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    public abstract void start();

    public abstract void stop();

    /**
     * By default, close only stops; subclasses that hold resources override it and still stop
     * delivery first.
     */
    public void close() {
        stop();
    }

    /**
     * Adjusts the fix rate to the vehicle's motion, as the engine asks: the intervals in ms when
     * stopped and when moving, the half speed and speed band. Providers with a fixed rate ignore it.
     */
    public void ConfigureLocationService(double stopInterval, double movingInterval, double halfSpeed, double speedBand) {
    }
}
