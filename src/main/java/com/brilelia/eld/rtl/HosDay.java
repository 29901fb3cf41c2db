/*
 * Holds one day's duty periods and keeps running totals as periods are added: on-duty time,
 * driving time and count, and up to two distinct positive odometer readings. Only the
 * single-element add updates these totals, and nothing subtracts from them.
 */
package com.brilelia.eld.rtl;

import androidx.annotation.Nullable;

import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;

import java.util.ArrayList;
import java.util.HashSet;

public final class HosDay extends ArrayList<LocalDutyStatusPeriod> {

    public long onDutyTime = 0;
    public long driveTime = 0;
    public final HashSet<Double> odometer = new HashSet<>();
    public int deferDay = 0;
    public String certObjectId;
    public int cycleResetInt;
    public int drivingPeriodsCount = 0;

    public final long getOnDutyTime() {
        return onDutyTime;
    }

    public final boolean missingOdometerReadings()
    {
        // Three driving periods that all report the same odometer leave the set at size 1, so this
        // returns true.
        return this.odometer.size() < 2 && this.drivingPeriodsCount > 2;
    }

    @Override
    public final boolean add(@Nullable LocalDutyStatusPeriod period) {
        if(period == null) {
            return false;
        }

        if(period.isOnDuty()) {
            this.onDutyTime += period.getDurationMillis();
        }

        // 13 is the driving duty status code
        if(period.realmGet$eldTypeCode() == 13) {
            this.driveTime += period.getDurationMillis();
            this.drivingPeriodsCount++;
        }

        // The set ignores a repeated value, so two equal readings count as one.
        if(period.odometer > 0 && this.odometer.size() < 2) {
            this.odometer.add(period.odometer);
        }

        return super.add(period);
    }
}
