/*
 * Tracks one driver's hours-of-service state while timers are computed. Four TimerSet accumulators
 * (today, shift, cycle, alternate cycle) are advanced together by addOffDutyTime and
 * addOnDutyTime, alongside start markers that hold -1 until set. currentPeriod must be assigned
 * before time is added, or the shift starts and the CTPAT break time are not captured. Violations
 * pass a country filter and an earliest-time filter before they join the RTLInfoBlock's violation
 * set, which every clone shares. hasInspectionSince queries Realm for trip inspections on the
 * current vehicle, and clone deep-copies the timer sets so that a copy can be advanced on its own.
 */
package com.brilelia.eld.rtl;

import androidx.annotation.NonNull;

import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Objects;

import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * This class models the hour of service timers and driver compliance status.
 */
public final class DriverState implements Cloneable {

    public boolean dayHadCycleReset;
    public long currentTime;
    public long shiftTimersStart;
    public long cycleStart;
    public long dayStart;
    public long shiftStart;
    /**
     * Continuous off-duty time since the last on-duty addition; it feeds the 30-minute break
     * check.
     */
    public long currentElapsedOffDuty;
    public String currentCountryCode;
    public LocalDutyStatusPeriod currentPeriod;
    /**
     * Start millis of the period during which the running off-duty total passed 30 minutes; it
     * stays 0 until that happens.
     */
    public long lastCtpatEligibleBreak = 0;

    /**
     * The same reference is kept by every clone, so violations added through any copy land in one
     * set.
     */
    public final RTLInfoBlock infoBlock;
    public DriverState$TimerSet today;
    public DriverState$TimerSet shift;
    public DriverState$TimerSet cycle;
    public DriverState$TimerSet cycleAlternate;

    // -1 marks a timer that hasn't been set yet
    public static boolean isUnset(final long timerValue) {
        return timerValue == -1L;
    }

    /**
     * Every start marker and currentTime begin at -1, meaning unset. dayHadCycleReset begins true,
     * and currentElapsedOffDuty begins at 0.
     */
    public DriverState(final RTLInfoBlock infoBlock) {
        this.infoBlock = infoBlock;
        this.shiftStart = -1L;
        this.dayHadCycleReset = true;
        this.currentTime = -1L;
        this.shiftTimersStart = -1L;
        this.dayStart = -1L;
        this.cycleStart = -1L;
        this.currentCountryCode = null;
        this.currentPeriod = null;
        this.today = new DriverState$TimerSet();
        this.shift = new DriverState$TimerSet();
        this.cycle = new DriverState$TimerSet();
        this.cycleAlternate = new DriverState$TimerSet();
    }

    /**
     * The same duration goes into the off-duty counter of all four timer sets, so they stay in
     * step.
     */
    public final void addOffDutyTime(final long durationMillis) {
        this.today.offDuty += durationMillis;
        this.shift.offDuty += durationMillis;
        this.cycle.offDuty += durationMillis;
        this.cycleAlternate.offDuty += durationMillis;

        this.currentElapsedOffDuty += durationMillis;

        //log the time stamp of a CTPAT eligible break (more than 30 minutes off duty)
        if(this.currentElapsedOffDuty > 1800000L) {
            // This is re-checked on each call while the total is over 30 minutes, so the stored
            // value follows the current period's start. For example, 20 min and then 15 min gives
            // 2,100,000 ms, which is over 1,800,000 and is recorded; exactly 30 min is not.
            if (this.currentPeriod != null) {
                this.lastCtpatEligibleBreak = this.currentPeriod.realmGet$startMillis();
            }
        }

    }

    public final void addOnDutyTime(final long durationMillis) {
        this.today.onDuty += durationMillis;
        this.shift.onDuty += durationMillis;
        this.cycle.onDuty += durationMillis;
        this.cycleAlternate.onDuty += durationMillis;
        // Any on-duty time ends the continuous off-duty run.
        this.currentElapsedOffDuty = 0;

        // The first on-duty time fixes both shift markers to the current period's start, and later
        // calls leave them alone. If currentPeriod is null they stay -1 and the next call tries
        // again.
        if(isUnset(this.shiftTimersStart)) {
            if(this.currentPeriod != null) {
                this.shiftTimersStart = this.currentPeriod.realmGet$startMillis();
            }
        }

        if(isUnset(this.shiftStart)) {
            if(this.currentPeriod != null) {
                this.shiftStart = this.currentPeriod.realmGet$startMillis();
            }
        }
    }

    /**
     * Only the two cycle sets are changed; today and shift keep their totals. The duration comes
     * off both onDuty and driving, because driving time is also counted as on duty.
     */
    public final void removeCycleDrivingTime(final long durationMillis) {
        this.cycle.onDuty -= durationMillis;
        this.cycle.driving -= durationMillis;
        this.cycleAlternate.onDuty -= durationMillis;
        this.cycleAlternate.driving -= durationMillis;
    }

    /**
     * Returns null when the violation is filtered out by country or by time, so callers can tell
     * whether it was recorded.
     */
    public final LocalHOSViolation addViolation(final long unixTimeMillis, final int currentDutyStatusCode,
                                           final String countryCode, final boolean isRestartViolation){

        /*
        * Only log violations for the given country while the driver is in that country,
        * or while the current country is not known.
         */
        if ((this.currentCountryCode == null || this.currentCountryCode.equals(countryCode))
                /*
                * Only attempt to save a new violation if the new violation is going to happen at or after
                * the earliestViolationLogTime.
                */
                && unixTimeMillis >= this.infoBlock.earliestViolationLogTime) {

            final LocalHOSViolation potentialViolation = new LocalHOSViolation(
                    unixTimeMillis, currentDutyStatusCode,
                    this.infoBlock.driverId, this);
            potentialViolation.isPotential = isRestartViolation;

            // Because this is a HashSet, an equal violation already present is not added again,
            // but the new object is still returned.
            this.infoBlock.localViolations.add(potentialViolation);
            return potentialViolation;
        }

        return null;
    }

    public final boolean addViolation(final int violationStatusCode, final String cycle,
                               final long timeMillis)
    {
        // The parameter named cycle is passed as the country code. Violations recorded this way
        // are never marked potential, and the method returns true only when one was recorded.
        return addViolation(timeMillis, violationStatusCode, cycle, false) != null;
    }

    /**
     * Get the time that we started monitoring the shift based off of the shift timers
     * @return a unix time
     */
    public final long getShiftTimersStart(){
        // Falls back to currentTime, which is itself -1 until it has been set.
        return isUnset(this.shiftTimersStart)?this.currentTime:this.shiftTimersStart;
    }

    public final boolean hasInspectionSince(final int inspectionType, final long inspectionTime)
    {
        final RTLInfoBlock tempFuckJava = this.infoBlock;

        final boolean result;
        // The try-with-resources block closes the Realm instance after the count is taken.
        try(Realm realm = RealmUtil.getDefaultInstance()){
            final String curVehicleUnitId = LocalGeneral.getVehicleUnitId();
            final String curVehiclePlate = LocalGeneral.getVehiclePlate();
            // Inspections match when the stored plate is the current plate, empty, or null.
            final String[] curVehicleUnitIds = new String[]{curVehiclePlate, "", null};

            RealmQuery<LocalTripInspection> query= realm.where(LocalTripInspection.class);
            // The group limits the OR to the driver and coDriver checks, so the vehicle, type and
            // date conditions apply to both alternatives.
            query.beginGroup();
                query.equalTo("driver", tempFuckJava.driverId);
                query.or();
                query.equalTo("coDriver", tempFuckJava.driverId);
            query.endGroup();
            query.equalTo("vehicleUnitId", curVehicleUnitId);
            query.in("vehiclePlate", curVehicleUnitIds);
            query.equalTo("type", inspectionType);
            // The window runs from inspectionTime up to the current valid system time.
            query.between("dateTime", inspectionTime, SwitchboardUtilKt.getValidSystemTime());
            result = query.count() > 0;
        }

        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        final DriverState that = (DriverState) o;
        // infoBlock, shiftStart, dayHadCycleReset and lastCtpatEligibleBreak are left out.
        // hashCode uses the same eleven fields, so equal states hash alike.
        return this.currentTime == that.currentTime
                && this.shiftTimersStart == that.shiftTimersStart
                && this.cycleStart == that.cycleStart
                && this.dayStart == that.dayStart
                && this.currentElapsedOffDuty == that.currentElapsedOffDuty
                && Objects.equals(this.today, that.today)
                && Objects.equals(this.shift, that.shift)
                && Objects.equals(this.cycle, that.cycle)
                && Objects.equals(this.cycleAlternate, that.cycleAlternate)
                && Objects.equals(this.currentCountryCode, that.currentCountryCode)
                && Objects.equals(this.currentPeriod, that.currentPeriod);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
                this.today,
                this.shift,
                this.cycle,
                this.cycleAlternate,
                this.currentTime,
                this.shiftTimersStart,
                this.cycleStart,
                this.dayStart,
                this.currentElapsedOffDuty,
                this.currentCountryCode,
                this.currentPeriod
        );
    }

    @NonNull
    @Override
    public final DriverState clone() {
        DriverState clone = null;
        try {
            // super.clone copies the references to infoBlock and currentPeriod. The four timer
            // sets are then replaced with copies, so adding time to the clone leaves this state
            // unchanged.
            clone = (DriverState) super.clone();
            clone.today = this.today.clone();
            clone.shift = this.shift.clone();
            clone.cycle = this.cycle.clone();
            clone.cycleAlternate = this.cycleAlternate.clone();
        } catch (final CloneNotSupportedException ex) {
            ex.printStackTrace();
        }
        // The fallback is a fresh state with zeroed timers and unset markers that shares this
        // state's infoBlock.
        return clone == null ? new DriverState(this.infoBlock) : clone;
    }
}
