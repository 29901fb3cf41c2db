package com.brilelia.eld.rtl.ruleset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriodDebug;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDSplitSleeper;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;
import com.brilelia.eld.rtl.DriverState$TimerSet;
import com.brilelia.eld.rtl.HosDay;
import com.brilelia.eld.rtl.RTLInfoBlock;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Holds its replay state in public fields so clone can snapshot it; every list is created in
 * onProcessStart, so no other callback may run before it.
 */
public abstract class USRulesetVerifier extends RulesetVerifier {

    /**
     * Latest sleeper berth period, widened to cover any earlier sleeper it overlaps; resetShift
     * drops it once it ends before the new shift's reference time.
     */
    public LocalDutyStatusPeriod lastSleeperPeriod;
    public ArrayList<LocalDutyStatusPeriod> splitSleeperShortBreaks; //SHORT PERIODS
    /**
     * Off-duty stretches of at least 2 h, merged where they overlap, in the order buildSSList
     * added them; the newest entry is the one checkIfSplitSleeperComplete pairs the others
     * against.
     */
    public ArrayList<LocalDutyStatusPeriod> splitSleeperBreaks; //BIGGEST PERIODS
    /**
     * Breaks already used by a completed split; calculateElapsedShiftTime subtracts them from the
     * window when they fall inside it.
     */
    public ArrayList<LocalDutyStatusPeriod> expendedBreaks; //BIGGEST PERIODS
    /**
     * Candidate breaks not yet used by a split; calculateElapsedShiftTime may subtract the longest
     * of them on today's certification day, and a completed split removes those it overlaps.
     */
    public ArrayList<LocalDutyStatusPeriod> pendingBreaks;
    /**
     * Driving periods of the current shift, summed again when a split restarts the shift.
     */
    public ArrayList<LocalDutyStatusPeriod> recentDrivingPeriods;
    /**
     * On-duty periods of the current shift, driving ones included, since onAddedDrivingTime ends
     * by calling onAddedOnDutyTime.
     */
    public ArrayList<LocalDutyStatusPeriod> recentOnDutyPeriods;

    /**
     * Violation kinds already raised, so each is added only once until resetShift (shift kinds) or
     * a 34 h cycle reset (CYCLE) removes it.
     */
    public HashSet<ViolationEnum> violationSet;
    /**
     * Time the last qualifying 30-minute break was recorded; -1 means none yet, and the rest clock
     * then runs from the shift timer start.
     */
    public long lastHalfHourBreakTime = -1;
    /**
     * Set to resetShift's reference time, or taken from state.getShiftTimersStart in
     * onAddedOnDutyTime while it is still negative.
     */
    public long shiftWindowStart = -1; //This is when the current shift WINDOW window started.
    /**
     * Violations raised while split sleeper candidates existed, which a completed split can still
     * withdraw.
     */
    public ArrayList<PotentialViolation> potentialViolations;
    /**
     * Short break time summed toward 30 minutes from off-duty stretches or, under the mandate
     * feature, code 14 periods; -1 is its reset value.
     */
    public int sumOfOffDutyOnDutyNDBreak = -1;
    /**
     * Driving since the last qualifying break; onProcessEnd derives the 8 h rest timer from it.
     */
    public long sumOfOffEightHourDriving = 0;
    /**
     * Short break time moved out of sumOfOffDutyOnDutyNDBreak at each driving period and
     * subtracted from the uninterrupted driving clock.
     */
    public int shortBreakBetweenEightHours = 0;
    /**
     * Latest code 14 period, used by the CTPAT check after a 10 h rest.
     */
    public LocalDutyStatusPeriod mostRecentOnDuty;

    /**
     * Being off duty this long restarts the cycle in onAddedOffDutyTime.
     */
    @Override
    public long getCycleResetMillis(){
        return 34l * 60l * 60l * 1000l;
    }

    /**
     * Copies each collection so the clone can be pruned and appended to independently, while the
     * periods and violations inside stay shared with this object; returns null if super.clone
     * throws.
     */
    @Override
    public final USRulesetVerifier clone() {
        USRulesetVerifier clone = null;
        try {
            clone = (USRulesetVerifier)super.clone();

            clone.lastSleeperPeriod = lastSleeperPeriod;
            clone.splitSleeperShortBreaks = new ArrayList<>(splitSleeperShortBreaks);
            clone.splitSleeperBreaks = new ArrayList<>(splitSleeperBreaks);
            clone.expendedBreaks = new ArrayList<>(expendedBreaks);
            clone.pendingBreaks = new ArrayList<>(pendingBreaks);
            clone.recentDrivingPeriods = new ArrayList<>(recentDrivingPeriods);
            clone.recentOnDutyPeriods = new ArrayList<>(recentOnDutyPeriods);
            clone.violationSet = new HashSet<>(violationSet);
            clone.lastHalfHourBreakTime = lastHalfHourBreakTime;
            clone.shiftWindowStart = shiftWindowStart;
            clone.potentialViolations = new ArrayList<>(potentialViolations);
            clone.sumOfOffDutyOnDutyNDBreak = sumOfOffDutyOnDutyNDBreak;
            clone.sumOfOffEightHourDriving = sumOfOffEightHourDriving;
            clone.shortBreakBetweenEightHours = shortBreakBetweenEightHours;
            clone.mostRecentOnDuty = mostRecentOnDuty;
        }
        catch (CloneNotSupportedException e) {
            Timber.e(e);
        }
        return clone;
    }

    @Override
    public final void onProcessStart(){
        // The lists must exist before resetShift, which iterates potentialViolations;
        // resetShift(-1) then clears the break counters because lastHalfHourBreakTime was just set
        // to -1, and sets shiftWindowStart to -1.
        violationSet = new HashSet<>();
        splitSleeperBreaks = new ArrayList<>();
        expendedBreaks = new ArrayList<>();
        pendingBreaks = new ArrayList<>();
        splitSleeperShortBreaks = new ArrayList<>();
        recentDrivingPeriods = new ArrayList<>();
        recentOnDutyPeriods = new ArrayList<>();
        lastHalfHourBreakTime = -1;
        lastSleeperPeriod = null;
        potentialViolations = new ArrayList<>();
        resetShift(-1);
    }

    @Override
    public final void onPeriodStart(DriverState state) {
        // Keeps only driving and on-duty periods that end at or before the current replay time; a
        // period ending later is dropped from both lists.
        long currentTime = state.currentTime;

        //Remove driving and on duty events that have expired.
        ArrayList<LocalDutyStatusPeriod> currentList = recentDrivingPeriods;
        recentDrivingPeriods = new ArrayList<>();

        for (LocalDutyStatusPeriod period : currentList){
            if (period.realmGet$endMillis() <= currentTime){
                recentDrivingPeriods.add(period);
            }
        }

        //Remove ON DUTY events that have expired.
        currentList = recentOnDutyPeriods;

        recentOnDutyPeriods = new ArrayList<>();

        for (LocalDutyStatusPeriod period : currentList){
            if (period.realmGet$endMillis() <= currentTime){
                recentOnDutyPeriods.add(period);
            }
        }
    }

    @Override
    public final void onDayStart(int dayIndex, ArrayList days, DriverState state) {
        // Once the replay has advanced a full cycle length, the day that many days back leaves the
        // cycle; e.g. if getCycleLengthDays returns 8, day 0 drops out at dayIndex 8.
        if (dayIndex >= getCycleLengthDays()) {
            // The day that falls out of the cycle no longer counts towards it
            HosDay day = (HosDay) days.get(dayIndex - getCycleLengthDays());
            long cycleStart = !DriverState.isUnset(state.cycleStart) ? state.cycleStart : state.currentTime;
            // Only a day whose last period started on or after the cycle start (or the current
            // time when unset) is subtracted, since on-duty time before a cycle reset is not in
            // state.cycle.
            if (!day.isEmpty() && day.get(day.size() - 1).realmGet$startMillis() >= cycleStart) {
                state.removeCycleDrivingTime(day.onDutyTime);
            }
        }
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        // In short-haul mode, a cycle with no on-duty time at all, where the remainder equals the
        // maximum, restarts the short-haul day count.
        if (persistor.isShortHaulCycle()) {
            long cycle = getCycleOnDutyMaxMillis() - state.cycle.onDuty;
            if (getCycleOnDutyMaxMillis() == cycle) {
                persistor.shortCount = 0;
            }
        }
    }

    @Override
    public final void onDayEnd(int dayIndex, ArrayList days, DriverState state, LocalDutyStatusPeriod period) {
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        // Runs only with both the mandate feature and a short-haul cycle.
        if (!persistor.isSeptemberMandateFeature() || !persistor.isShortHaulCycle()) {
            return;
        }
        long cycleStart = !DriverState.isUnset(state.cycleStart) ? state.cycleStart : state.currentTime;
        // The day is scanned for a period starting exactly at the cycle start; only that day
        // rebuilds the count.
        List<LocalDutyStatusPeriod> periods = (List<LocalDutyStatusPeriod>) days.get(dayIndex);
        boolean cycleStartsToday = false;
        for (LocalDutyStatusPeriod p : periods) {
            if (p.realmGet$startMillis() == cycleStart) {
                cycleStartsToday = true;
                break;
            }
        }
        if (!cycleStartsToday) {
            return;
        }

        // Count the short haul exempt days from the day the cycle started
        ParsePersistor.INSTANCE.shortCount = 0;
        // Recounts from this day to the last replayed day with one Realm lookup per day, counting
        // each day whose certification has a short-haul exemption time above 0.
        for (int i = dayIndex; i < days.size(); i++) {
            String certObjectId = ((HosDay) days.get(i)).certObjectId;
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalELDDailyCertification certification = realm.where(LocalELDDailyCertification.class)
                        .equalTo("objectId", certObjectId)
                        .findFirst();
                if (certification != null && certification.realmGet$lastShortHaulExemptTime() > 0) {
                    ParsePersistor.INSTANCE.shortCount++;
                }
            }
        }
    }

    //Timer and violation functions
    public long getShiftDrivingMaxMillis(){
        // 11 h of driving per shift; getAdverseShiftDrivingMaxMillis raises it to 13 h on an
        // adverse driving day.
        return 11l * 60l * 60l * 1000l;
    }

    public long getShiftWindowMaxMillis(DriverState state){
        // 14 h window from the shift start, 16 h on an adverse driving day.
        return (RulesetVerifier.isTodayAdverseDrive(state) ? 16 : 14) * 60l * 60l * 1000l;
    }

    public int getShiftRestViolationCode(){
        // Code reported for the 30-minute rest violation in onAddedDrivingTime.
        return 10060;
    }

    /**
     * 13 h when isTodayAdverseDrive holds, otherwise the ruleset's normal shift driving limit.
     */
    public final long getAdverseShiftDrivingMaxMillis(DriverState state){
        if(RulesetVerifier.isTodayAdverseDrive(state))
            return 13l * 60l * 60l * 1000l;
        else
            return getShiftDrivingMaxMillis();
    }

    /**
     * Picks the window violation code: the adverse code first, then under the mandate feature the
     * short-haul code when the current period's certification records a short-haul exemption, else
     * the ruleset's normal window code.
     */
    public final int getAdverseShiftWindowViolationCode(DriverState state){
        if (RulesetVerifier.isTodayAdverseDrive(state)) {
            return 10050;
        }
        // The Realm lookup needs a current period, since the certification id comes from it.
        if (ParsePersistor.INSTANCE.isSeptemberMandateFeature() && state.currentPeriod != null) {
            try (Realm realm = RealmUtil.getDefaultInstance(true)) {
                LocalELDDailyCertification certification = RealmObjectManager.findByObjectId(realm,
                        LocalELDDailyCertification.class, state.currentPeriod.realmGet$eldDailyCertification());
                if (certification != null && certification.realmGet$lastShortHaulExemptTime() > 0) {
                    return 10070;
                }
            }
        }
        return getShiftWindowViolationCode();
    }

    public long getShiftOnDutyMaxMillis(){
        // No on-duty shift limit here; half of Long.MAX_VALUE leaves room so adding an epoch time
        // to the remainder, as checkIfSplitSleeperComplete does, cannot overflow.
        return Long.MAX_VALUE / 2;
    }

    public int getShiftDrivingViolationCode(){
        return 10000;
    }
    public int getShiftWindowViolationCode(){
        return 10040;
    }

    public int getShiftOnDutyViolationCode(){
        // Paired with the unbounded on-duty limit, which keeps the on-duty checks from firing
        // unless a subclass lowers it.
        return -1;
    }

    public long getShiftResetMillis(){
        // Being off duty this long restarts the shift in onAddedOffDutyTime.
        return 10 * 60l * 60l * 1000l;
    }

    public long getBetweenRestsMaxMillis(){
        // Most time allowed since the last 30-minute break before a rest violation.
        return 8 * 60l * 60l * 1000l;
    }

    public long getRestLengthMillis(){
        // A single off-duty stretch this long counts as the 30-minute break.
        return 30 * 60l * 1000l;
    }

    @Override
    public DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
        return new DrivingTimeFragmentEnum[]{
            DrivingTimeFragmentEnum.USShiftDriving,
            DrivingTimeFragmentEnum.USWindow,
            DrivingTimeFragmentEnum.USBreak,
            DrivingTimeFragmentEnum.USCycleOnDuty
        };
    }

    @Override
    public final String getRulesetCountryCode() {
        return "US";
    }

    @Override
    public final int getNumDaysToShow() {
        return 7;
    }

    public int getShiftDrivingMaxInt() {
        // Whole-hour counterparts of the limits; getShiftOnDutyMaxInt returns 14 while
        // getShiftOnDutyMaxMillis sets no bound.
        return 11;
    }

    public int getShiftOnDutyMaxInt() {
        return 14;
    }

    public int getShiftWindowMaxInt() {
        return 14;
    }
    /**
     * Starts a new shift at referenceTime so that entries and counters from before it are dropped
     * and the shift violation kinds can be raised again. Breaks are kept only if they start
     * strictly after referenceTime, driving and on-duty periods if they start at or after it.
     */
    public final void resetShift(long referenceTime){
        // Potential violations become definite: each loses its flag before the list is emptied, so
        // a later split can no longer withdraw them.
        for (PotentialViolation violation : potentialViolations){
            violation.violation.isPotential = false;
        }
        potentialViolations.clear();

        // The 30-minute break state survives only when the break time is at or after
        // referenceTime.
        if (lastHalfHourBreakTime < referenceTime || lastHalfHourBreakTime == -1){
            lastHalfHourBreakTime = -1;
            sumOfOffDutyOnDutyNDBreak = -1;
            sumOfOffEightHourDriving = 0;
            shortBreakBetweenEightHours = 0;
        }

        if (lastSleeperPeriod != null && lastSleeperPeriod.endMillis < referenceTime){
            //This was a long ago sleeper, it doesn't mean anything.
            lastSleeperPeriod = null;
        }

        ArrayList<LocalDutyStatusPeriod> currentList = splitSleeperBreaks;
        splitSleeperBreaks = new ArrayList<>();

        for (LocalDutyStatusPeriod period : currentList){
            if (period.realmGet$startMillis() > referenceTime){
                splitSleeperBreaks.add(period);
            }
        }

        currentList = expendedBreaks;
        expendedBreaks = new ArrayList<>();

        for (LocalDutyStatusPeriod period : currentList){
            if (period.realmGet$startMillis() > referenceTime){
                expendedBreaks.add(period);
            }
        }

        currentList = pendingBreaks;
        pendingBreaks = new ArrayList<>();

        for (LocalDutyStatusPeriod period : currentList){
            if (period.realmGet$startMillis() > referenceTime){
                pendingBreaks.add(period);
            }
        }

        // The window restarts at referenceTime; a value of -1 makes onAddedOnDutyTime take it from
        // the shift timer start instead.
        shiftWindowStart = referenceTime;

        currentList = recentDrivingPeriods;
        recentDrivingPeriods = new ArrayList<>();

        for (LocalDutyStatusPeriod period : currentList){
            if (period.realmGet$startMillis() >= referenceTime){
                recentDrivingPeriods.add(period);
            }
        }

        //Remove ON DUTY events that have expired.
        currentList = recentOnDutyPeriods;

        recentOnDutyPeriods = new ArrayList<>();

        for (LocalDutyStatusPeriod period : currentList){
            if (period.realmGet$startMillis() >= referenceTime){
                recentOnDutyPeriods.add(period);
            }
        }

        // CYCLE is left in place; only a 34 h reset in onAddedOffDutyTime clears it.
        violationSet.remove(ViolationEnum.SHIFT_DRIVING);
        violationSet.remove(ViolationEnum.SHIFT_ON_DUTY);
        violationSet.remove(ViolationEnum.SHIFT_WINDOW);
        violationSet.remove(ViolationEnum.NO_REST);
    }


    public boolean shouldBroadcastTimer(String timerKey) {
        // Only these four keys go into the timer bundles; us_on_duty_day is not among them, so
        // onProcessEnd leaves it out unless a subclass overrides this.
        return switch (timerKey) {
            case "us_drive_day",
                 "us_shift_window",
                 "us_rest",
                 "us_drive_cycle" -> true;
            default -> false;
        };
    }

    /**
     * Returns the window time used since referenceTime less rest that does not count toward the
     * window, never below 0. Every expended break ending at or after referenceTime and at most 30
     * s past the current period's end is subtracted, clipped to referenceTime; on the current
     * certification day the longest remaining pending break is subtracted too. Example: reference
     * 06:00, now 20:00 gives 14 h; an expended 10:00–13:00 break leaves 11 h; pending breaks of 2
     * h and 3 h take off 3 h, leaving 8 h.
     */
    public final long calculateElapsedShiftTime(DriverState state, long referenceTime, boolean shouldTrackExcludeSleeper) {
        long totalLength = 0;
        // A referenceTime of 0 or less leaves the total at 0, so any subtraction only drives it
        // negative and the clamp returns 0.
        if (referenceTime > 0)
            totalLength = state.currentTime - referenceTime ;

        long breakLength = 0;
        // The copy of the current period supplies the end time the breaks are compared against.
        LocalDutyStatusPeriod period = new LocalDutyStatusPeriod(state.currentPeriod);

        for (LocalDutyStatusPeriod  sb : expendedBreaks) {
            // The -30 s tolerance admits a break that ends up to 30 s after the current period
            // ends.
            if (sb.realmGet$endMillis() >= referenceTime && period.endMillis - sb.realmGet$endMillis() >= -30*1000L) {
                totalLength -= (sb.realmGet$endMillis() - Math.max(sb.realmGet$startMillis(), referenceTime));
            }
        }

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Without the application instance only the expended-break deduction is returned; the
            // pending step reads preferences through it.
            if (SwitchboardApplication.instance == null)
                return Math.max(0, totalLength);
            LocalELDDailyCertification present = DatabaseUtil.getCurrentDailyCertification(realm, "split sleeper");

            // Pending breaks count only while the current period belongs to today's certification.
            if (period.eldDailyCertification!= null && present != null && present.realmGet$objectId() != null
                    && period.eldDailyCertification.equals(present.realmGet$objectId())) {
                for (LocalDutyStatusPeriod sb : pendingBreaks) {
                    if (sb.realmGet$endMillis() >= referenceTime && period.endMillis - sb.realmGet$endMillis() >= -30 * 1000L) {
                        // A break already counted as expended is skipped so it is not subtracted
                        // twice.
                        if (expendedBreaks != null && expendedBreaks.contains(sb)) continue;
                        // When the caller asks for it and pref_exclude_ss is set, no pending break
                        // is deducted at all; SS_IN_USE is still broadcast before returning.
                        if (shouldTrackExcludeSleeper && PreferenceManager.getDefaultSharedPreferences(SwitchboardApplication.instance)
                                .getBoolean("pref_exclude_ss", false)) {
                            LocalBroadcastManager.getInstance(SwitchboardApplication.getContext()).sendBroadcast(new Intent("SS_IN_USE"));

                            return Math.max(0, totalLength);
                        }

                        // Keeps the longest qualifying pending break; shorter ones are not
                        // subtracted.
                        long thisBreak = (sb.realmGet$endMillis() - Math.max(sb.realmGet$startMillis(), referenceTime));
                        if (thisBreak > breakLength) {
                            breakLength = thisBreak;
                        }
                        // SS_IN_USE goes out once for each pending break that qualifies.
                        LocalBroadcastManager.getInstance(SwitchboardApplication.getContext()).sendBroadcast(new Intent("SS_IN_USE"));
                    }
                }
                totalLength -= breakLength;
            }
        }
        return Math.max(0, totalLength);
    }


    public long getSplitShiftStart(ArrayList<LocalDutyStatusPeriod> spec) {
        // No split start is found here; a subclass can return a positive time to restart the shift
        // there, while 0 or less leaves the restart to pairing.
        return -1;
    }

    /**
     * Pairs each earlier qualifying break with the newest break in splitSleeperBreaks. A pair
     * qualifies when the two total at least 10 h, one of them is sleeper berth (code 12) of 7 h or
     * more, they do not end in the wrong order, and their starts differ by more than 1 min. On
     * success the shift restarts at the end of the first break. A split that the ruleset itself
     * finds (getSplitShiftStart) restarts it the same way.
     */
    public final void checkIfSplitSleeperComplete(DriverState state){
        RTLInfoBlock info = state.infoBlock;
        String driverId = info.driverId;

        // Computed before the list is pruned or paired, so a positive value restarts the shift
        // even when no pair completes.
        long splitShiftStart = getSplitShiftStart(splitSleeperBreaks);

        // The label lets the block be left early with break once fewer than two entries remain.
        TRY:
        if (!splitSleeperBreaks.isEmpty() && splitSleeperBreaks.size() != 1){
            //Remove invalid beginnning sleepers
            while (!splitSleeperBreaks.isEmpty() && splitSleeperBreaks.size() != 1 &&
                    (splitSleeperBreaks.get(0).realmGet$endMillis() >
                            splitSleeperBreaks.get(splitSleeperBreaks.size() - 1).realmGet$endMillis() ||
                    !driverId.equals(splitSleeperBreaks.get(0).realmGet$driver()))){
                splitSleeperBreaks.remove(0);
            }

            //The second-to-last sleeper break is used for checking the total elapsedOffDuty
            if (splitSleeperBreaks.size() == 1) break TRY;

            // sorted gathers every earlier break that paired with the newest to 10 h or more;
            // primaryList holds the pairs that also include a long sleeper.
            ArrayList<LocalDutyStatusPeriod> list = splitSleeperBreaks;
            ArrayList<LocalDutyStatusPeriod> sorted = new ArrayList<>();
            ArrayList<LocalDutyStatusPeriod> primaryList = new ArrayList<>();
            long longestLength = 0;

            // Each earlier entry is paired with the newest; e.g. 3 h off duty plus a 7 h sleeper
            // make 10 h and qualify, while 2 h plus 7 h do not.
            for (int index = 0; index < list.size() - 1; index++) {
                long firstSleeperLength = list.get(index).getDurationMillis();
                long currentPair = firstSleeperLength + list.get(list.size() - 1).getDurationMillis();

                if (currentPair >= (10 * 60 * 60 * 1000)) {
                    LocalDutyStatusPeriod firstPeriod = list.get(index);
                    LocalDutyStatusPeriod secondPeriod = list.get(list.size() - 1);

                    if (firstPeriod != null && secondPeriod != null) {
                        if (firstPeriod.realmGet$endMillis() >= secondPeriod.realmGet$endMillis()) {
                            // invalid
                        } else if (Math.abs(firstPeriod.realmGet$startMillis() - secondPeriod.realmGet$startMillis()) <= 60 * 1000) {
                            //invalid, the two sleepers are the same sleeper
                        } else {
                            // At least one side must be sleeper berth (code 12) of 7 h or more;
                            // otherwise the break still goes to sorted but not to primaryList.
                            if ((firstPeriod.realmGet$eldTypeCode() == 12 && firstPeriod.getDurationMillis() >= (7 * 60 * 60 * 1000))
                                    || (secondPeriod.realmGet$eldTypeCode() == 12 && secondPeriod.getDurationMillis() >= (7 * 60 * 60 * 1000))) {
                                // The longest first break so far moves to the front of primaryList
                                // and a shorter one goes second; the newest break is appended
                                // after each, so primaryList ends with it and may hold it more
                                // than once.
                                long tempSize = firstPeriod.getDurationMillis();
                                if (tempSize > longestLength) {
                                    primaryList.add(0, firstPeriod);
                                    longestLength = tempSize;
                                } else {
                                    primaryList.add(1, firstPeriod);
                                }
                                primaryList.add(secondPeriod);
                            }
                            //Either way, counts as solo
                            sorted.add(firstPeriod);
                        }
                    }
                }
            }

            // Each primaryList entry is paired with its last element, the newest break; copies of
            // the newest in the middle fail the same-start check and are skipped. Only index 0,
            // the longest first break, can become the active split, and the others are stored
            // disabled.
            for(int index = 0; index < primaryList.size() - 1; index++){
                LocalDutyStatusPeriod firstPeriod = primaryList.get(index);
                LocalDutyStatusPeriod secondPeriod = primaryList.get(primaryList.size() - 1);

                if (firstPeriod == null || secondPeriod == null) {
                    continue;
                }
                if (firstPeriod.realmGet$endMillis() >= secondPeriod.realmGet$endMillis()) {
                    // invalid
                    continue;
                } else if (Math.abs(firstPeriod.realmGet$startMillis() - secondPeriod.realmGet$startMillis()) <= 60 * 1000) {
                    //invalid, the two sleepers are the same sleeper
                    continue;
                } else if (!((firstPeriod.realmGet$eldTypeCode() == 12 && firstPeriod.getDurationMillis() >= (7 * 60 * 60 * 1000))
                        || (secondPeriod.realmGet$eldTypeCode() == 12 && secondPeriod.getDurationMillis() >= (7 * 60 * 60 * 1000)))) {
                    continue;
                }

                // The Realm step needs the driver and both certification ids; if any is null
                // nothing is read or written and secondSleeper stays false.
                final String driver = firstPeriod.realmGet$driver();
                final String eldDailyCertification = firstPeriod.realmGet$eldDailyCertification();
                final String eldDailyCertificationSecondBreak = secondPeriod.realmGet$eldDailyCertification();

                boolean secondSleeper = false;
                try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
                    if (driver != null && eldDailyCertification != null && eldDailyCertificationSecondBreak != null) {
                        // A stored pair matches when both break starts lie within 60 s of these
                        // periods and it is not disabled by ELD edits; copyFromRealm yields
                        // unmanaged objects that can be changed and written back.
                        List<LocalELDSplitSleeper> eldSplitSleeperList = defaultInstance.copyFromRealm(defaultInstance.where(LocalELDSplitSleeper.class)
                                .equalTo("driver", driver)
                                .equalTo("eldDailyCertification", eldDailyCertification)
                                .equalTo("isDisabledByELDEdits", false)
                                .between("firstBreakStartDateTime", firstPeriod.realmGet$startMillis() - 60_000L, firstPeriod.realmGet$startMillis() + 60_000L)
                                .between("secondBreakStartDateTime", secondPeriod.realmGet$startMillis() - 60_000L, secondPeriod.realmGet$startMillis() + 60_000L)
                                .findAll());
                        if( !eldSplitSleeperList.isEmpty()) {
                            // Only the first stored split sleeper is taken into account
                            LocalELDSplitSleeper itemSleeper = null;
                            for (LocalELDSplitSleeper item : eldSplitSleeperList) {
                                if (item != null) {
                                    itemSleeper = item;
                                    break;
                                }
                            }

                            if (itemSleeper != null) {
                                // A stored pair's own flags decide whether it is active.
                                secondSleeper = !itemSleeper.realmGet$isDisabled() && !itemSleeper.realmGet$isDisabledByELDEdits();

                                // If the second break's end moved by more than 30 s since it was
                                // stored, the end is updated; for any index other than 0 the pair
                                // is also disabled and not used.
                                if (Math.abs(secondPeriod.realmGet$endMillis() - itemSleeper.realmGet$secondBreakEndDateTime()) > 30 * 1000L) {
                                    if (index != 0) secondSleeper = false;
                                    final int i = index;
                                    final LocalELDSplitSleeper storedSleeper = itemSleeper;
                                    defaultInstance.executeTransaction(realm -> {
                                        RealmUtil.setCurrentRealmTransaction();
                                        storedSleeper.secondBreakEndDateTime = secondPeriod.realmGet$endMillis();
                                        if (i != 0) {
                                            storedSleeper.isDisabled = true;
                                        }
                                        // copyToRealmOrUpdate writes the changed unmanaged copy
                                        // back over the stored record.
                                        realm.copyToRealmOrUpdate(storedSleeper);
                                    });
                                }
                            }
                        } else {
                            // No stored pair exists, so a new record is written, active only for
                            // index 0.
                            if (index == 0) secondSleeper = true;
                            final int i = index;
                            defaultInstance.executeTransaction(realm -> {
                                RealmUtil.setCurrentRealmTransaction();
                                LocalELDSplitSleeper eldSplitSleeperExpended = new LocalELDSplitSleeper();
                                eldSplitSleeperExpended.uuid = RealmObjectManager.generateUUID();
                                eldSplitSleeperExpended.driver = driver;
                                eldSplitSleeperExpended.parseSaved = 1;
                                eldSplitSleeperExpended.eldDailyCertification = eldDailyCertification;
                                eldSplitSleeperExpended.eldDailyCertificationSecondBreak = eldDailyCertificationSecondBreak;

                                eldSplitSleeperExpended.firstBreakStartDateTime = firstPeriod.realmGet$startMillis();
                                eldSplitSleeperExpended.firstBreakEndDateTime = firstPeriod.realmGet$endMillis();
                                eldSplitSleeperExpended.secondBreakStartDateTime = secondPeriod.realmGet$startMillis();
                                eldSplitSleeperExpended.secondBreakEndDateTime = secondPeriod.realmGet$endMillis();
                                eldSplitSleeperExpended.eldTypeCodeFirstBreak = firstPeriod.realmGet$eldTypeCode();
                                eldSplitSleeperExpended.eldTypeCodeSecondBreak = secondPeriod.realmGet$eldTypeCode();
                                if (i != 0) {
                                    eldSplitSleeperExpended.isDisabled = true;
                                }
                                realm.copyToRealm(eldSplitSleeperExpended);
                            });
                        }
                    }
                } catch (Exception e) {
                    // A Realm failure is logged and the pair is handled with secondSleeper as set
                    // so far.
                    Timber.d("Upload eldSplitSleeper error:%s", e.toString());
                    Timber.e(e);
                }

                // Pending breaks overlapping either half are dropped whether or not the split
                // became active, so calculateElapsedShiftTime no longer deducts them as pending.
                ArrayList<LocalDutyStatusPeriod> eraseList = new ArrayList<>();

                for(LocalDutyStatusPeriod b : pendingBreaks){
                    if(b != null) {
                        if (firstPeriod.intersects(b)) {
                            eraseList.add(b);
                        } else if (secondPeriod.intersects(b)) {
                            eraseList.add(b);
                        }
                    }
                }
                pendingBreaks.removeAll(eraseList);

                // An active split replaces overlapping expended breaks with its two halves and
                // restarts the shift at the end of the first half.
                if(secondSleeper){
                    eraseList = new ArrayList<>();

                    for(LocalDutyStatusPeriod b : expendedBreaks){
                        if(b != null) {
                            if (firstPeriod.intersects(b)) {
                                eraseList.add(b);
                            } else if (secondPeriod.intersects(b)) {
                                eraseList.add(b);
                            }
                        }
                    }
                    expendedBreaks.removeAll(eraseList);
                    expendedBreaks.add(firstPeriod);
                    expendedBreaks.add(secondPeriod);
                    splitSleeperBreaks.removeAll(sorted);

                    splitShiftStart = firstPeriod.realmGet$endMillis();
                }
            }

            // Qualified earlier breaks leave the candidate list even if no split became active;
            // the newest entry stays for later pairing.
            splitSleeperBreaks.removeAll(sorted);
        }




        // Rebuilds the shift from splitShiftStart: old remaining times are captured first, then
        // driving and on-duty periods ending after the split start are summed in full into fresh
        // timers.
        if (splitShiftStart > 0){
            DriverState$TimerSet oldTimers = state.shift;
            long currentDriving = oldTimers.driving;
            long currentOnDuty = oldTimers.onDuty;
            // Uses shiftWindowStart, which still holds the old shift start, together with the
            // expended breaks as just updated.
            long oldShiftLength = calculateElapsedShiftTime(state, shiftWindowStart, false);

            DriverState$TimerSet newTimers = new DriverState$TimerSet();
            state.shift = newTimers;
            state.shiftTimersStart = splitShiftStart;
            // Becomes the latest end among those periods; the violations below are timed from it.
            long timeOfActivity = 0;

            for (LocalDutyStatusPeriod d : recentDrivingPeriods){
                if (d.realmGet$endMillis() > splitShiftStart){
                    newTimers.driving += d.getDurationMillis();

                    if (d.realmGet$endMillis() > timeOfActivity){
                        timeOfActivity = d.realmGet$endMillis();
                    }
                }
            }

            for (LocalDutyStatusPeriod d : recentOnDutyPeriods){
                if (d.realmGet$endMillis() > splitShiftStart){
                    newTimers.onDuty += d.getDurationMillis();

                    if (d.realmGet$endMillis() > timeOfActivity){
                        timeOfActivity = d.realmGet$endMillis();
                    }
                }
            }

            //we have clear the violations before the new split sleeper for shift violations showed!
            if (!potentialViolations.isEmpty()) {
                // A potential violation is withdrawn when its timer still had time left under the
                // old shift; timer type 0 is driving, 1 on duty, 2 window.
                ArrayList<PotentialViolation> eraseList = new ArrayList<>(potentialViolations.size());
                for (PotentialViolation item: potentialViolations) {
                    long newSplitLength = 0;

                    switch(item.timerType){
                        //DRIVING
                        case 0 -> {
                            newSplitLength = getAdverseShiftDrivingMaxMillis(state) - Math.max(0, currentDriving);
                        }
                        //ON DUTY
                        case 1 -> {
                            newSplitLength = getShiftOnDutyMaxMillis() - Math.max(0, currentOnDuty);
                        }
                        //WINDOW
                        case 2 -> {
                            // For the window, the trigger time is also moved to the start of the
                            // second expended break plus the remaining window time.
                            newSplitLength = getShiftWindowMaxMillis(state) - oldShiftLength;
                            item.violation.triggerTime = expendedBreaks.get(1).realmGet$startMillis() + newSplitLength;
                        }
                    }
                    // A violation whose timer had run out stays in both lists and becomes definite
                    // at the resetShift below.
                    if (newSplitLength > 0) {
                        info.localViolations.remove(item.violation);
                        eraseList.add(item);
                    }
                }

                potentialViolations.removeAll(eraseList);
            }

            // Unlike onAddedDrivingTime, a violation is added here once less than 1 minute is
            // left, at timeOfActivity plus the remainder but not before the split start; e.g. with
            // activity ending 18:00, 10 min left adds none, 30 s left adds one at 18:00:30.
            long newShiftDrive = getAdverseShiftDrivingMaxMillis(state) - Math.max(0, newTimers.driving);
            long newShiftOnDuty = getShiftOnDutyMaxMillis() - Math.max(0, newTimers.onDuty);
            long newShiftLength = getShiftWindowMaxMillis(state) - calculateElapsedShiftTime(state, splitShiftStart, false);

            // On an adverse driving day the code is 10010 instead of the ruleset's driving code;
            // these are added with false where onAddedDrivingTime passes hasSplitSleeper.
            if (newShiftDrive < 60l * 1000 && state.addViolation(Math.max(timeOfActivity + newShiftDrive, splitShiftStart), RulesetVerifier.isTodayAdverseDrive(state) ? 10010 : getShiftDrivingViolationCode(), getRulesetCountryCode(), false) != null){
                violationSet.add(ViolationEnum.SHIFT_DRIVING);
            }
            if (newShiftOnDuty < 60l * 1000 && state.addViolation(Math.max(timeOfActivity + newShiftOnDuty, splitShiftStart), getShiftOnDutyViolationCode(), getRulesetCountryCode(), false) != null){
                violationSet.add(ViolationEnum.SHIFT_ON_DUTY);
            }
            if (newShiftLength < 60l * 1000 && state.addViolation(Math.max(timeOfActivity + newShiftLength, splitShiftStart), getAdverseShiftWindowViolationCode(state), getRulesetCountryCode(), false) != null){
                violationSet.add(ViolationEnum.SHIFT_WINDOW);
            }

            // Prunes state to the new shift and makes the remaining potential violations definite.
            resetShift(splitShiftStart);
        }
    }

    @Override
    public final void onAddedDrivingTime(DriverState state, HosDay day){
        // Called for each driving period; base handling runs first.
        super.onAddedDrivingTime(state, day);
        LocalDutyStatusPeriod latestPeriod = state.currentPeriod;
        // Driving counts toward the 8 h rest budget, and short break time gathered since the last
        // driving moves into shortBreakBetweenEightHours; with nothing gathered the sum is -1,
        // which adds -1 ms.
        sumOfOffEightHourDriving += latestPeriod.getDurationMillis();
        shortBreakBetweenEightHours += sumOfOffDutyOnDutyNDBreak;
        sumOfOffDutyOnDutyNDBreak = -1;

        long currentTime = state.currentTime;

        // Remaining times; a negative value means the limit has been passed by that much.
        long shiftDriving = getAdverseShiftDrivingMaxMillis(state) - Math.max(0, state.shift.driving);
        long shiftOnDuty = getShiftOnDutyMaxMillis() - Math.max(0, state.shift.onDuty);
        long oldShiftLength = calculateElapsedShiftTime(state, shiftWindowStart, false);
        long shiftLength = getShiftWindowMaxMillis(state) - oldShiftLength;

        // Clock time since the last 30-minute break (or the shift timer start if none) less short
        // breaks; e.g. break at 06:00, now 14:30 and 20 min of short breaks give 8 h 10 min, 10
        // min over the 8 h limit.
        long currentUninterruptedDriving = state.currentTime - (lastHalfHourBreakTime < 0 ? state.getShiftTimersStart() : lastHalfHourBreakTime) - shortBreakBetweenEightHours;
        long currentShiftBetweenBreaks = getBetweenRestsMaxMillis() - currentUninterruptedDriving;

        long cycle = getCycleOnDutyMaxMillis() - Math.max(0, state.cycle.onDuty);
        // Violations raised while any split candidate exists are flagged potential, since a later
        // split can restart the shift.
        boolean hasSplitSleeper = !splitSleeperBreaks.isEmpty();

        // Violation times are never placed before the current period starts.
        long insurableTime = state.currentPeriod!=null?state.currentPeriod.realmGet$startMillis(): state.currentTime;

        // A limit counts as broken once more than 1 minute over, timed when the remainder reached
        // zero; e.g. 5 min over at 15:00 gives 14:55, or the period start if that is later.
        if (!violationSet.contains(ViolationEnum.SHIFT_DRIVING) && shiftDriving < -1 * 60 * 1000){
            LocalHOSViolation driving = state.addViolation(Math.max(currentTime + shiftDriving, insurableTime), RulesetVerifier.isTodayAdverseDrive(state) ? 10010 : getShiftDrivingViolationCode(), getRulesetCountryCode(), hasSplitSleeper);
            if (driving != null){
                violationSet.add(ViolationEnum.SHIFT_DRIVING);
                if (hasSplitSleeper){
                    // Type 0 matches the driving case in checkIfSplitSleeperComplete.
                    potentialViolations.add(new PotentialViolation(driving, 0));
                }
            }
        }
        if (!violationSet.contains(ViolationEnum.SHIFT_ON_DUTY) && shiftOnDuty < -1 * 60 * 1000){
            LocalHOSViolation onDuty = state.addViolation(Math.max(currentTime + shiftOnDuty, insurableTime), getShiftOnDutyViolationCode(), getRulesetCountryCode(), hasSplitSleeper);
            if (onDuty != null){
                violationSet.add(ViolationEnum.SHIFT_ON_DUTY);
                if (hasSplitSleeper){
                    potentialViolations.add(new PotentialViolation(onDuty, 1));
                }
            }
        }
        if (!violationSet.contains(ViolationEnum.SHIFT_WINDOW) && shiftLength < -1 * 60 * 1000){
            LocalHOSViolation window = state.addViolation(Math.max(currentTime + shiftLength, insurableTime), getAdverseShiftWindowViolationCode(state), getRulesetCountryCode(), hasSplitSleeper);
            if (window != null){
                violationSet.add(ViolationEnum.SHIFT_WINDOW);
                if (hasSplitSleeper){
                    potentialViolations.add(new PotentialViolation(window, 2));
                }
            }
        }
        // The rest violation needs both the 8 h clock exceeded and more than 8 h of shift driving.
        if (!violationSet.contains(ViolationEnum.NO_REST) && currentShiftBetweenBreaks < -1 * 60 * 1000) {
            if (state.shift.driving > 8 * 60 * 60 * 1000) { //After 8 hours of driving a 30 minute rest is required

                long restViolationStart = Math.max(currentTime + currentShiftBetweenBreaks, insurableTime);
                // This addViolation overload takes the code first and returns a boolean.
                if (state.addViolation(getShiftRestViolationCode(), getRulesetCountryCode(), restViolationStart)) {
                    violationSet.add(ViolationEnum.NO_REST);
                }
            }
        }
        // CYCLE stays in the set until a 34 h reset removes it, so it is raised once per cycle.
        if (!violationSet.contains(ViolationEnum.CYCLE) && cycle < -1 * 60 * 1000){
            long cycleViolStart = Math.max(currentTime + cycle, insurableTime);
            if (state.addViolation(getCycleViolationCode(), getRulesetCountryCode(), cycleViolStart)){
                violationSet.add(ViolationEnum.CYCLE);
            }

        }
        // onAddedOnDutyTime below also adds this period to recentOnDutyPeriods, so rebuilt on-duty
        // timers include driving.
        recentDrivingPeriods.add(state.currentPeriod);

        LocalDriverModule driverModule = ParsePersistor.INSTANCE.getDriverModule();
        // Debug records are written only when the driver module enables them and this replay has
        // raised some violation.
        if(driverModule!=null && driverModule.realmGet$enableDutyStatusPeriodDebug() && violationSet.size()>0) {
            Realm realm = RealmUtil.getDefaultInstance();
            try {
                LocalDutyStatusPeriod statusPeriod = new LocalDutyStatusPeriod(state.currentPeriod);
                if (statusPeriod.driver!=null) {
                    RealmResults<LocalHOSViolation> localHOSViolations = DatabaseUtil.getViolationsInPeriod(realm, statusPeriod.driver, statusPeriod.startMillis, statusPeriod.endMillis);
                    LocalDutyStatusPeriodDebug statusPeriodDebugExits = DatabaseUtil.getDutyStatusPeriodDebugExist(realm, statusPeriod.driver, statusPeriod.startMillis, statusPeriod.endMillis);
                    Log.e("-->", "Size: " + localHOSViolations.size());
                    // Violations are copied out of Realm first, since managed objects cannot be
                    // used on the background thread that executeTransactionAsync runs on.
                    List<LocalHOSViolation> tempListViolations = realm.copyFromRealm(localHOSViolations);
                    // 2 is passed when no debug record exists for the period and 3 when one does,
                    // with the list and period arguments in swapped order.
                    if (statusPeriodDebugExits == null) {
                        if(localHOSViolations.size()>0)
                            realm.executeTransactionAsync(
                                    new CARulesetDebugTransaction(this, new ArrayList<>(tempListViolations), statusPeriod, day, state, 2), null, null);
                    } else {
                        if(localHOSViolations.size()>0)
                            realm.executeTransactionAsync(
                                    new CARulesetDebugTransaction(this, statusPeriod, new ArrayList<>(tempListViolations), day, state, 3), null, null);
                    }
                }
            } finally {
                if(realm != null)
                    realm.close();
            }
        }

        // Driving is also on-duty time, so the on-duty handling runs last.
        onAddedOnDutyTime(state);
    }

    @Override
    public final void onAddedSleeperBerthTime(DriverState state) {
        // Widens a copy of the period to span any overlapping earlier sleeper so lastSleeperPeriod
        // covers the whole sleeper stretch, then applies the off-duty rules, since sleeper time is
        // also rest.
        LocalDutyStatusPeriod latestPeriod = state.currentPeriod;

        // Keep track of most recent sleeper berth event
        if (latestPeriod != null) {

            LocalDutyStatusPeriod sleeperTmpPeriod = new LocalDutyStatusPeriod(latestPeriod);
            if (lastSleeperPeriod != null && lastSleeperPeriod.intersects(sleeperTmpPeriod)) {
                sleeperTmpPeriod.startMillis = Math.min(sleeperTmpPeriod.startMillis, lastSleeperPeriod.startMillis);
                sleeperTmpPeriod.endMillis = Math.max(sleeperTmpPeriod.endMillis, lastSleeperPeriod.endMillis);
            }

            lastSleeperPeriod = sleeperTmpPeriod;
        }
        onAddedOffDutyTime(state);
    }

    @Override
    public final void onAddedOffDutyTime(DriverState state) {
        // Applies rest rules to the off-duty stretch ending with the current period: 34 h resets
        // the cycle, 10 h the shift, 2 h adds a split candidate, and 30 min, in one stretch or
        // summed, marks the break. It then checks for a completed split and, for a live primary
        // driver, updates stored values and any queued cycle change.
        LocalDutyStatusPeriod period = new LocalDutyStatusPeriod(state.currentPeriod);
        long elapsedOffDuty = state.currentElapsedOffDuty;

        // The cycle reset runs before the early return below, so it applies even when the rest of
        // the handling is skipped.
        if (elapsedOffDuty >= getCycleResetMillis()){
            state.cycle = new DriverState$TimerSet();
            state.cycleStart = -1;
            state.dayHadCycleReset = true;
            violationSet.remove(ViolationEnum.CYCLE);
        }

        LocalDutyStatusPeriod latestPeriod = state.currentPeriod;
        // When nextPeriodHasSameCode is set, the remaining handling is left to a later period.
        if (latestPeriod==null || latestPeriod.nextPeriodHasSameCode) {
            return;
        }

        if (elapsedOffDuty >= getShiftResetMillis()){
            // Live check: the valid system time is no more than 30 s past the period end, and only
            // for the primary driver.
            if (SwitchboardUtilKt.getValidSystemTime() <= period.endMillis + 30 * 1000 && ParsePersistor.INSTANCE.isPrimaryDriver(period.driver)) {
                LocalGeneral.INSTANCE.putLong(period.endMillis, "CURRENT_SHIFT_START_TIME");
            }
            LocalCompanyModule companyModule = ParsePersistor.INSTANCE.getCompanyModule();
            if (companyModule != null && companyModule.realmGet$enabledCTPATViolation()) {
                //calculate CTPAT Violation
                if (mostRecentOnDuty != null && mostRecentOnDuty.realmGet$endMillis() > state.shiftStart && mostRecentOnDuty.realmGet$startMillis() < period.startMillis) {
                    RulesetVerifier.calculateCtpatViolation(state.shiftStart, mostRecentOnDuty.realmGet$startMillis(),
                            period.endMillis - elapsedOffDuty, state.infoBlock.driverId);
                }
            }

            // With candidates pending, this 10 h rest joins the list and may complete a split; a
            // lone entry, or a non-sleeper rest against a first entry that is not a 7 h sleeper,
            // restarts the shift outright.
            if (!splitSleeperBreaks.isEmpty()) { // + last splitSleeperBreak against current sleeper

                buildSSList(period, elapsedOffDuty);
                if (splitSleeperBreaks.size() == 1) { //Only "current" elapsedOffDuty, the other had expire
                    state.shiftStart = -1;
                    state.shift = new DriverState$TimerSet();
                    state.shiftTimersStart = -1;
                    resetShift(state.currentTime);
                    shiftHasPretripViolation = false;
                } else if (period.eldTypeCode == 12) {
                    checkIfSplitSleeperComplete(state);
                } else if (splitSleeperBreaks.get(0).realmGet$eldTypeCode() == 12 && splitSleeperBreaks.get(0).getDurationMillis() >= (7 * 60 * 60 * 1000)) { //the new sleeper case
                    checkIfSplitSleeperComplete(state);
                } else {
                    state.shiftStart = -1;
                    state.shift = new DriverState$TimerSet();
                    state.shiftTimersStart = -1;
                    resetShift(state.currentTime);
                    shiftHasPretripViolation = false;
                }
            }
        }
        // Each 10 h rest that gets here ends in a full shift reset, also after the split check
        // above; shorter rests of 2 h or more only become split candidates.
        if (elapsedOffDuty >= getShiftResetMillis()){
            state.shiftStart = -1;
            state.shift = new DriverState$TimerSet();
            state.shiftTimersStart = -1;
            resetShift(state.currentTime);
            shiftHasPretripViolation = false;
        } else {
            if (elapsedOffDuty >= 2l * 60l * 60l * 1000l) {
                buildSSList(period, elapsedOffDuty);
            }
        }

        // A single 30-minute stretch is the break; the dialog flag is set only within 10 s of the
        // period end.
        if (elapsedOffDuty >=  getRestLengthMillis()){
            lastHalfHourBreakTime = state.currentTime;
            sumOfOffDutyOnDutyNDBreak = -1;
            sumOfOffEightHourDriving = 0;
            shortBreakBetweenEightHours = 0;
            Log.i("onAddedOnDutyTime", "RESET------------");
            if (Math.abs(SwitchboardUtilKt.getValidSystemTime() - period.endMillis) < 10000L) {
                ParsePersistor.INSTANCE.setBreakDialogNeedOrReset(true);
            }
            Timber.i("RESET------------");
        }else{
            // Shorter stretches add up from -1; e.g. 15 min then 16 min reach 1,859,999 ms, over
            // 30 min, so the second one marks the break.
            sumOfOffDutyOnDutyNDBreak += elapsedOffDuty;
            Timber.i("TOTAL BREAK-->%s", sumOfOffDutyOnDutyNDBreak);
            if(sumOfOffDutyOnDutyNDBreak>getRestLengthMillis()){
                lastHalfHourBreakTime = state.currentTime;
                sumOfOffDutyOnDutyNDBreak = -1;
                sumOfOffEightHourDriving = 0;
                Timber.i("RESET------------");
                shortBreakBetweenEightHours = 0;
                Log.i("onAddedOnDutyTime", "RESET------------");
                if (Math.abs(SwitchboardUtilKt.getValidSystemTime() - period.endMillis) < 10000L) {
                    ParsePersistor.INSTANCE.setBreakDialogNeedOrReset(true);
                }
            }
        }

        // Runs for every off-duty period that gets this far, so a rest under 10 h can still
        // complete a split.
        checkIfSplitSleeperComplete(state);

        if(SwitchboardUtilKt.getValidSystemTime() <= period.endMillis + 30 * 1000 &&
                ParsePersistor.INSTANCE.isPrimaryDriver(period.driver)) {
            // Shared static value; onAddedOnDutyTime sets it back to 0.
            DatabaseUtil.elapsedOffDutyTimeSinceLastOnDuty = elapsedOffDuty;
            if (elapsedOffDuty >= getShiftResetMillis()){
                 LocalGeneral.INSTANCE.putLong(0, "TIME_IN_ODND");
                 LocalGeneral.INSTANCE.putLong(0, "LAST_ODND_START_TIME");
            }

            // Apply queued USA cycle change on cycle reset
            if (elapsedOffDuty >= getCycleResetMillis()) {
                Realm realm = RealmUtil.getDefaultInstance();
                try {
                    LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                    // A queued US cycle is applied only after a 34 h reset: if it already matches
                    // the current cycle only the queue is cleared, otherwise the driver record and
                    // the preference are updated as well.
                    if (driver != null && driver.realmGet$pendingUsaCycleInt() != 0) {
                        final int pendingCycle = driver.realmGet$pendingUsaCycleInt();
                        if (ParsePersistor.INSTANCE.getDriverHourCycleUSAInt() == pendingCycle) {
                            realm.executeTransaction(r -> {
                                LocalDriver realmDriver = ParsePersistor.INSTANCE.getDriver(r);
                                realmDriver.realmSet$pendingUsaCycleInt(0);
                            });
                        } else {
                            realm.executeTransaction(r -> {
                                LocalDriver realmDriver = ParsePersistor.INSTANCE.getDriver(r);
                                realmDriver.realmSet$hourCycleUSAInt(pendingCycle);
                                realmDriver.realmSet$pendingUsaCycleInt(0);
                            });
                            // Sync cycle to SharedPreferences
                            Context ctx = SwitchboardApplication.getContext();
                            if (ctx != null) {
                                String pref = ctx.getString(R.string.pref_usa_cycle);
                                PreferenceManager.getDefaultSharedPreferences(ctx).edit()
                                        .putString(pref, String.valueOf(pendingCycle)).apply();
                            }
                            Timber.d("Queued US cycle change executed: cycleInt=%d", pendingCycle);
                        }
                    }
                } finally {
                    if(realm != null)
                        realm.close();
                }
            }
        }
    }

    /**
     * Turns period into the whole off-duty stretch, merges it with overlapping candidates and
     * stores it as both a split candidate and a pending break. Example: 3 h ending 17:00 gives
     * 14:00–17:00; a stored 12:00–15:00 overlaps, so the new entry becomes 12:00–17:00 and
     * replaces it. The same object goes into both lists and its start is changed in place.
     */
    public final void buildSSList(LocalDutyStatusPeriod period, long elapsedOffDuty) {
        period.startMillis = period.endMillis - elapsedOffDuty;

        //Duplicate merge.
        ArrayList<LocalDutyStatusPeriod> eraseList = new ArrayList<>();

        for (LocalDutyStatusPeriod sb : splitSleeperBreaks){
            if(sb != null) {
                if (period.intersects(sb)) {
                    // If several entries overlap, the last one in list order sets the start.
                    period.startMillis = sb.realmGet$startMillis();
                    eraseList.add(sb);
                }
            }
        }

        splitSleeperBreaks.removeAll(eraseList);
        splitSleeperBreaks.add(period);

        eraseList = new ArrayList<>();

        // Overlapping pending breaks are replaced, not merged.
        for (LocalDutyStatusPeriod sb : pendingBreaks){
            if(sb != null) {
                if (period.intersects(sb)) {
                    eraseList.add(sb);
                }
            }
        }

        pendingBreaks.removeAll(eraseList);
        pendingBreaks.add(period);
    }

    @Override
    public final void onAddedOnDutyTime(DriverState state) {
        // The window starts at the shift timer start when no window start is set yet.
        if (shiftWindowStart < 0){
            shiftWindowStart = state.getShiftTimersStart();
        }
        if(ParsePersistor.INSTANCE.isSeptemberMandateFeature()) {
            LocalDutyStatusPeriod latestPeriod = state.currentPeriod;
            // Under the mandate feature, on-duty not driving (code 14) counts toward the 30-minute
            // break. A stretch of 30 min or more, or any stretch with no driving yet in the shift,
            // resets the break clock; shorter stretches accumulate.
            if (latestPeriod != null && latestPeriod.realmGet$eldTypeCode() == 14) {
                if (latestPeriod.getDurationMillis() >= 30 * 60 * 1000) { //>=30
                    // The break time is set for 8 h or more of driving, 1 min or more, or none;
                    // for driving between 0 and 1 min it is left as is, though the counters reset
                    // in each case.
                    if (state.shift.driving >= 8 * 60 * 60 * 1000) {
                        lastHalfHourBreakTime = state.currentTime;
                    } else if (state.shift.driving >= 1 * 60 * 1000) {
                        lastHalfHourBreakTime = state.currentTime;
                    } else if (state.shift.driving == 0) {
                        lastHalfHourBreakTime = state.currentTime;
                    }
                    sumOfOffDutyOnDutyNDBreak = -1;
                    sumOfOffEightHourDriving = 0;
                    shortBreakBetweenEightHours = 0;
                    Log.i("onAddedOnDutyTime", "RESET------------");

                    // The dialog flag is set only while the period is live, within 30 s of its
                    // end.
                    if (SwitchboardUtilKt.getValidSystemTime() <= latestPeriod.realmGet$endMillis() + 30 * 1000)
                        ParsePersistor.INSTANCE.setBreakDialogNeedOrReset(true);
                } else {
                    if (state.shift.driving == 0) {
                        lastHalfHourBreakTime = state.currentTime;
                        sumOfOffDutyOnDutyNDBreak = -1;
                        sumOfOffEightHourDriving = 0;
                        shortBreakBetweenEightHours = 0;
                        if (SwitchboardUtilKt.getValidSystemTime() <= latestPeriod.realmGet$endMillis() + 30 * 1000)
                            ParsePersistor.INSTANCE.setBreakDialogNeedOrReset(true);
                        Log.i("onAddedOnDutyTime", "RESET------------");
                    } else if (latestPeriod.getDurationMillis() + sumOfOffDutyOnDutyNDBreak > 30 * 60 * 1000) {//30
                        lastHalfHourBreakTime = state.currentTime;
                        Log.i("onAddedOnDutyTime", "Last BREAK TIME-->" + lastHalfHourBreakTime);
                        sumOfOffDutyOnDutyNDBreak = -1;
                        sumOfOffEightHourDriving = 0;
                        shortBreakBetweenEightHours = 0;
                        if (SwitchboardUtilKt.getValidSystemTime() <= latestPeriod.realmGet$endMillis() + 30 * 1000)
                            ParsePersistor.INSTANCE.setBreakDialogNeedOrReset(true);
                        Log.i("onAddedOnDutyTime", "RESET------------");
                    } else {
                        sumOfOffDutyOnDutyNDBreak += latestPeriod.getDurationMillis();
                        Log.i("onAddedOnDutyTime", "TOTAL BREAK-->YES: " + sumOfOffDutyOnDutyNDBreak);
                    }
                }
            }
        }

        LocalDutyStatusPeriod latestPeriod = state.currentPeriod;
        // Every on-duty and driving period is kept here for rebuilding timers after a split.
        recentOnDutyPeriods.add(latestPeriod);

        // The CTPAT check in onAddedOffDutyTime reads this.
        if (latestPeriod != null && latestPeriod.realmGet$eldTypeCode() == 14){
            mostRecentOnDuty = latestPeriod;
        }

        LocalDutyStatusPeriod period = new LocalDutyStatusPeriod(state.currentPeriod);
        if(SwitchboardUtilKt.getValidSystemTime() <= period.endMillis + 30 * 1000 &&
                ParsePersistor.INSTANCE.isPrimaryDriver(period.driver)) {
            // On-duty time ends the off-duty stretch, so the shared elapsed value returns to 0 for
            // a live primary driver.
            DatabaseUtil.elapsedOffDutyTimeSinceLastOnDuty = 0;
        }
    }


    @Override
    public final void onProcessEnd(DriverState state){
        // Publishes remaining times at the end of the replay; plain timers clamp each remainder at
        // 0, and capped ones also limit it by a related timer.
        RTLInfoBlock ib = state.infoBlock;
        long shiftDriving = getAdverseShiftDrivingMaxMillis(state) - state.shift.driving;
        long shiftOnDuty = getShiftOnDutyMaxMillis() - state.shift.onDuty;

        // true lets pref_exclude_ss skip the pending-break deduction for the shown window.
        long oldShiftLength = calculateElapsedShiftTime(state, shiftWindowStart, true);
        long shiftLength = getShiftWindowMaxMillis(state) - oldShiftLength;


        long currentShiftBetweenBreaks;
        // The rest timer here counts only driving since the last break, not clock time as in
        // onAddedDrivingTime; with no shift driving it is the full 8 h.
        if(state.shift.driving > 0)
            currentShiftBetweenBreaks = getBetweenRestsMaxMillis() - sumOfOffEightHourDriving;
        else
            currentShiftBetweenBreaks = getBetweenRestsMaxMillis();

        long cycle = getCycleOnDutyMaxMillis() - state.cycle.onDuty;

        // Driving is capped by the window (us_shift_window is broadcast), on-duty by the cycle,
        // rest by the window; e.g. 3 h of driving left with 1 h of window gives a capped 1 h.
        long minOnDuty = Math.min(shiftOnDuty, cycle);
        long efectiveShiftDriving = shouldBroadcastTimer("us_shift_window") ?
                Math.min(shiftDriving, shiftLength) : Math.min(shiftDriving, minOnDuty);
        long effectiveCurrentShiftBetweenBreaks = Math.min(currentShiftBetweenBreaks, shiftLength);


        Bundle timers = new Bundle();
        Bundle cappedTimers = new Bundle();

        if (shouldBroadcastTimer("us_drive_cycle")) {
            timers.putLong("us_drive_cycle", Math.max(0, cycle));
            cappedTimers.putLong("us_drive_cycle", Math.max(0, cycle));
        }
        if (shouldBroadcastTimer("us_drive_day")) {
            timers.putLong("us_drive_day", Math.max(0, shiftDriving));
            cappedTimers.putLong("us_drive_day", Math.max(0, efectiveShiftDriving));
        }
        if (shouldBroadcastTimer("us_on_duty_day")) {
            timers.putLong("us_on_duty_day", Math.max(0, shiftOnDuty));
            cappedTimers.putLong("us_on_duty_day", Math.max(0, minOnDuty));
        }
        if (shouldBroadcastTimer("us_shift_window")) {
            timers.putLong("us_shift_window", Math.max(0, shiftLength));
            cappedTimers.putLong("us_shift_window", Math.max(0, shiftLength)); //keep it like that
        }
        if (shouldBroadcastTimer("us_rest")) {
            timers.putLong("us_rest", Math.max(0, currentShiftBetweenBreaks));
            cappedTimers.putLong("us_rest", Math.max(0, effectiveCurrentShiftBetweenBreaks));
        }

        // putAll replaces values already stored under these keys.
        ib.timers.putAll(timers);
        ib.cappedTimers.putAll(cappedTimers);

        LocalDutyStatusPeriod latestPeriod = state.currentPeriod;
        // The seven-hour dialog is considered only for a period with code 13.
        if (latestPeriod!=null && latestPeriod.realmGet$eldTypeCode() == 13) {
            Realm realm = RealmUtil.getDefaultInstance();
            try {
                if (SwitchboardApplication.instance != null) {

                    LocalELDDailyCertification present = DatabaseUtil.getCurrentDailyCertification(realm, "USRulesetVerifier - today's cert driverstate period DRIVING_DUTY");
                    if (present != null && present.realmGet$objectId() != null && present.realmGet$objectId().equals(state.currentPeriod.realmGet$eldDailyCertification())) {
                        // Needs some driving used (remaining below getShiftDrivingMaxMillis), at
                        // least 7 h driven since the last break, and the RESET_30_MINUTE_DIALOG
                        // flag.
                        if (shiftDriving < getShiftDrivingMaxMillis() && sumOfOffEightHourDriving >= (7 * 60 * 60 * 1000)) {
                            if (LocalGeneral.INSTANCE.getBoolean("RESET_30_MINUTE_DIALOG", false)) {
                                String eldDailyCertification = state.currentPeriod.realmGet$eldDailyCertification();
                                Intent i = new Intent();
                                i.setAction("SHOW_DRIVER_DROVE_SEVEN_HOURS_DIALOG");
                                if (SwitchboardApplication.getContext() != null) {
                                    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(SwitchboardApplication.getContext());
                                    manager.sendBroadcast(i);
                                }
                            }
                        }
                    }
                }
            } finally {
                if(realm != null)
                    realm.close();
            }
        }
    }

    /**
     * Pairs a violation with the timer that raised it (0 driving, 1 on duty, 2 window) so a
     * completed split can judge and withdraw it; constructing one flags the violation as
     * potential.
     */
    public static final class PotentialViolation {
        public final LocalHOSViolation violation;

        public final int timerType;

        public PotentialViolation(LocalHOSViolation violation, int timerType) {
            this.violation = violation;
            violation.isPotential = true;
            this.timerType = timerType;
        }
    }

    /**
     * One entry per rule; violationSet uses them so each violation is raised only once.
     */
    public enum ViolationEnum {
        SHIFT_DRIVING, NO_REST, CYCLE, SHIFT_WINDOW, SHIFT_ON_DUTY
    }
}
