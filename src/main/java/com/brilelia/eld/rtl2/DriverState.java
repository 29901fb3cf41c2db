/*
 * Holds the running totals that a rule evaluation builds up as it walks through duty periods.
 * There are three TimerSet buckets, for the day, the shift and the cycle, plus start timestamps
 * that use -1 to mean unset. Callers set currentTime and currentPeriod, then call addOnDutyTime or
 * addOffDutyTime, which update all three buckets together and track the current off-duty streak.
 * The reset methods start a bucket over. Violations and timer bundles are not kept here but passed
 * on to the shared RTLInfoBlock, which clones share because only the timer sets are deep-copied.
 */
package com.brilelia.eld.rtl2;

import android.os.Bundle;

import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.model.realm.LocalTripInspection;

import io.realm.Realm;

import java.util.Objects;

/**
 * Represents the in-memory state of the driver's HOS clocks at some currentTime while evaluating
 * their logs.
 */
public final class DriverState implements Cloneable {

    /**
     * Millisecond totals per duty category for one window; the day, shift and cycle each get their
     * own instance, replaced rather than zeroed on reset.
     */
    public static final class TimerSet implements Cloneable {
        TimerSet() {
            driving=0;
            onDuty=0;
            sleeperBerth=0;
            offDuty=0;
        }

        /**
         * Only long fields, so the shallow Object.clone is a full copy.
         */
        @Override
        public final TimerSet clone() {
            TimerSet sound = null;
            try {
                sound = (TimerSet) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return sound;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TimerSet timerSet = (TimerSet) o;
            return driving == timerSet.driving &&
                    onDuty == timerSet.onDuty &&
                    sleeperBerth == timerSet.sleeperBerth &&
                    offDuty == timerSet.offDuty;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(driving, onDuty, sleeperBerth, offDuty);
        }

        public long driving = 0;
        public long onDuty = 0;
        public long sleeperBerth = 0;
        public long offDuty = 0;
    };

    public long currentTime, cycleStart, dayStart;

    /**
     * Start of the current shift timers, which resetShiftTimers can move without touching
     * shiftStart; -1 when unset.
     */
    private long shiftTimersStart;

    /**
     * Raw, unrounded length of the off-duty streak; zeroed by any on-duty time.
     */
    private long currentElapsedOffDuty;

    public boolean dayHadCycleReset;

    public long shiftStart;

    // lastCtpatEligibleBreak describes the startMillis of the last off duty period that's
    // long enough to be considered eligible for CTPAT certification.
    public long lastCtpatEligibleBreak;

    public TimerSet today, shift, cycle;
    public RTLInfoBlock infoBlock;
    public boolean canDeferToday;
    public String currentCountryCode;

    public LocalDutyStatusPeriod currentPeriod;

    /**
     * resetCycle runs after resetDay, so a new state begins with dayHadCycleReset true.
     */
    public DriverState(RTLInfoBlock infoBlock) {
        lastCtpatEligibleBreak = 0;
        this.infoBlock = infoBlock;
        resetDay();
        resetShiftStart();
        resetCycle();
        // double-check that the times are unset
        currentTime = -1L;
        shiftTimersStart = -1L;
        dayStart = -1L;
        cycleStart = -1L;
        currentCountryCode = null;
        currentPeriod = null;
        canDeferToday = false;
    }

    /**
     * super.clone is shallow, so the copy shares infoBlock and currentPeriod with this object;
     * only the three timer sets are duplicated.
     */
    @Override
    public final DriverState clone() {
        DriverState sound = null;
        try {
            sound = (DriverState) super.clone();
            sound.today = today.clone();
            sound.shift = shift.clone();
            sound.cycle = cycle.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return sound;
    }

    /**
     * shiftStart, dayHadCycleReset, lastCtpatEligibleBreak, canDeferToday and infoBlock are left
     * out of the comparison.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DriverState state = (DriverState) o;
        return currentTime == state.currentTime &&
                shiftTimersStart == state.shiftTimersStart &&
                cycleStart == state.cycleStart &&
                dayStart == state.dayStart &&
                currentElapsedOffDuty == state.currentElapsedOffDuty &&
                Objects.equals(today, state.today) &&
                Objects.equals(shift, state.shift) &&
                Objects.equals(cycle, state.cycle) &&
                Objects.equals(currentCountryCode, state.currentCountryCode) &&
                Objects.equals(currentPeriod, state.currentPeriod);
    }

    @Override
    public final int hashCode() {


        return Objects.hash(today, shift, cycle, currentTime, shiftTimersStart, cycleStart, dayStart,
                currentElapsedOffDuty, currentCountryCode, currentPeriod);
    }

    /**
     * -1 is the only sentinel; 0 counts as a real timestamp.
     */
    public static boolean isUnset(long timestamp) {
        return timestamp == -1L;
    }

    public final void resetDay() {
        today = new TimerSet();
        dayStart = -1L;
        dayHadCycleReset = false;
    }

    /**
     * Clears both shift markers, unlike resetShiftTimers, which keeps shiftStart.
     */
    public final void resetShiftStart() {
        shiftStart = -1L;
        resetShiftTimers(-1L);
    }

    public final void resetShiftTimers(long newShiftStartTime) {
        shift = new TimerSet();
        shiftTimersStart = newShiftStartTime;
    }

    public final void resetCycle() {
        cycle = new TimerSet();
        cycleStart = -1L;
        dayHadCycleReset = true;
    }

    /**
     * @return off duty time in milliseconds leading up to the current time, rounded up to the
     * whole minute.
     */
    public final long getCurrentElapsedOffDuty() {
        // round up minutes
        long currentMilliOfMinute = currentElapsedOffDuty % 60000;
        // Example: 90500 ms gives a remainder of 30500, so 29500 is added and the result is
        // 120000, two full minutes.
        long offDutyMinutes;
        if (currentMilliOfMinute == 0) {
            offDutyMinutes = 0;
        } else {
            offDutyMinutes = 60000 - currentMilliOfMinute; // round up
        }
        return currentElapsedOffDuty + offDutyMinutes;
    }

    /**
     * Driving is not added here; only the onDuty field of each bucket grows.
     */
    public final void addOnDutyTime(long durationInMillis) {
        today.onDuty += durationInMillis;
        shift.onDuty += durationInMillis;
        cycle.onDuty += durationInMillis;
        // Any on-duty time ends the off-duty streak.
        currentElapsedOffDuty = 0;
        // The first on-duty time after a reset anchors the shift at the current period's start, so
        // currentPeriod must be set whenever either marker is unset.
        if (isUnset(shiftTimersStart)) {
            shiftTimersStart = currentPeriod.realmGet$startMillis();
        }
        if (isUnset(shiftStart)) {
            shiftStart = currentPeriod.realmGet$startMillis();
        }
    }

    public final void addOffDutyTime(long durationInMillis) {
        today.offDuty += durationInMillis;
        shift.offDuty += durationInMillis;
        cycle.offDuty += durationInMillis;
        currentElapsedOffDuty += durationInMillis;
        // Once the streak passes 30 minutes, each later call moves the eligible-break marker to
        // the current period's start.
        if (currentElapsedOffDuty > 1800000L) {
            lastCtpatEligibleBreak = this.currentPeriod.realmGet$startMillis();
        }
    }

    /**
     * Takes the same amount from both cycle.onDuty and cycle.driving; the day and shift buckets
     * are untouched.
     */
    public final void removeCycleOnDutyTime(long durationInMillis) {
        cycle.onDuty -= durationInMillis;
        cycle.driving -= durationInMillis;
    }

    /**
     * Returns false only on a country mismatch, including a null countryCode while
     * currentCountryCode is set. It returns true even when the time is too early to be recorded.
     */
    public final boolean addViolation(long violationTime, int code, String countryCode) {
        if (currentCountryCode != null && !currentCountryCode.equals(countryCode)) {
            return false;
        }
        if (violationTime >= infoBlock.earliestViolationLogTime) {
            LocalHOSViolation violation = new LocalHOSViolation(violationTime, code,
                    infoBlock.driverId);
            infoBlock.localViolations.add(violation);
        }

        return true;
    }

    /**
     * Each of these getters falls back to currentTime while its timestamp is unset.
     */
    public final long getShiftTimersStart() {
        if (!isUnset(shiftTimersStart)) {
            return shiftTimersStart;
        }
        return currentTime;
    }

    public final long getDayStart() {
        if (!isUnset(dayStart)) {
            return dayStart;
        }
        return currentTime;
    }

    public final long getCycleStart() {
        if (!isUnset(cycleStart)) {
            return cycleStart;
        }
        return currentTime;
    }

    public final void addTimers(Bundle timers) {
        infoBlock.timers.putAll(timers);
    }

    public final void addCappedTimers(Bundle timers) {
        infoBlock.cappedTimers.putAll(timers);
    }

    /**
     * Uses the wall clock as the upper bound, not currentTime, and reads the stored vehicle unit
     * and plate on each call.
     */
    public final boolean hasInspectionSince(int type, long startTime) {
        boolean hasInspection;
        try (Realm realm = Realm.getDefaultInstance()) {
            String vehicleUnitId = LocalGeneral.getString("vehicleUnitId", null);
            String vehiclePlate = LocalGeneral.getString("vehiclePlate", null);
            // Matches inspections where this driver is either driver or co-driver, on the stored
            // unit, with the stored plate or no plate, of the given type.
            hasInspection = realm.where(LocalTripInspection.class)
                    .beginGroup()
                    .equalTo("driver", infoBlock.driverId)
                    .or()
                    .equalTo("coDriver", infoBlock.driverId)
                    .endGroup()
                    .equalTo("vehicleUnitId", vehicleUnitId)
                    .in("vehiclePlate",
                            new String[] { vehiclePlate, "", null })
                    .equalTo("type", type)
                    .between("dateTime", startTime, System
                            .currentTimeMillis())
                    .count() > 0;
        }

        return hasInspection;
    }
}
