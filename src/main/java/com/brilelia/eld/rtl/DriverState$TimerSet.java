package com.brilelia.eld.rtl;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * A TimerSet is a collection of the timers tracked by the RTL
 */
public final class DriverState$TimerSet implements Cloneable {
    /*
    The time that the driver has been driving
     */
    public long driving;
    /*
    The time the driver has been on duty
     */
    public long onDuty;
    /*
    The time that the driver has been in the sleeper berth
     */
    public long sleeperBerth;
    /*
    The time that the driver has been off duty
     */
    public long offDuty;

    /**
     * All four timers start at zero milliseconds.
     */
    public DriverState$TimerSet() {
        driving = 0;
        onDuty = 0;
        sleeperBerth = 0;
        offDuty = 0;
    }

    public final long getDriving() {
        return driving;
    }

    public final long getOnDuty() {
        return onDuty;
    }

    public final void setDriving(long driving) {
        this.driving = driving;
    }

    public final void setOnDuty(long onDuty) {
        this.onDuty = onDuty;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // Equal when all four durations match; hashCode uses the same four fields.
        final DriverState$TimerSet timerSet = (DriverState$TimerSet) o;
        return driving == timerSet.driving
                && onDuty == timerSet.onDuty
                && sleeperBerth == timerSet.sleeperBerth
                && offDuty == timerSet.offDuty;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
                driving,
                onDuty,
                sleeperBerth,
                offDuty
        );
    }

    @NonNull
    @Override
    public final DriverState$TimerSet clone() {
        // Only primitive longs are held, so a shallow copy is a full copy.
        try {
            return (DriverState$TimerSet) super.clone();
        } catch (final CloneNotSupportedException ex) {
            ex.printStackTrace();
            return new DriverState$TimerSet();
        }
    }
}
