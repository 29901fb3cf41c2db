/*
 * run loads the main driver and passes it to calculate, whose returned DriverState sets the
 * service's inspection flags; then it does the same for the co-driver or clears the stored
 * co-driver blocks. calculate takes a look-back window from the longest ruleset cycle, turns
 * certifications and events into HosDay lists, and checks them against a main and a peek
 * DriverState. It writes violations, periods, certificate totals and the last RTLInfoBlocks back
 * to the service. Both drivers share one Realm instance that lives for one run.
 */
package com.brilelia.eld.rtl;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.rtl.ruleset.RulesetVerifier;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import com.brilelia.eld.util.SwitchboardUtilKt;

import timber.log.Timber;

/**
 * The recalculation RTLRuleService.startSchedule runs at once and then every minute (and again
 * after each reload): for the driver and the co-driver it rebuilds the days from their events,
 * runs the rulesets of the current country (and the other country for the peek timers), stores
 * the violations, duty periods and certification totals, and broadcasts the timers.
 */
public final class RTLRuleTask implements Runnable {
    public static final long DAY_MILLIS = 86400000L;

    public final RTLRuleService service;

    public RTLRuleTask(RTLRuleService service) {
        this.service = service;
    }

    /**
     * The Realm is opened with try-with-resources, so it closes on every exit, including the early
     * return when there is no driver.
     */
    @Override
    public final void run() {
        // An exception leaving run() would stop the periodic schedule, so it is logged instead.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            SwitchboardApplication application = SwitchboardApplication.instance;
            // A reload with doBroadcast false skips this run's broadcast; later runs broadcast.
            boolean broadcast = service.doBroadcast.getAndSet(true);
            // The broadcast value read above with getAndSet resets the flag to true in one step,
            // so a false set by a reload affects exactly one run, and that run uses the same value
            // for driver and co-driver.
            LocalDriver driver = persistor.getDriver(realm);
            if (driver == null) {
                return;
            }
            DriverState state = calculate(realm, driver, false, broadcast, application);
            // state is null when the driver has no objectId or the country gives no main ruleset,
            // and the flags then keep their earlier values. For the pre-trip check, Math.min keeps
            // the earlier of the two bounds: bounds of 05:00 and 22:00 the day before give 22:00
            // the day before, so a pre-trip at 23:00 counts.
            if (state != null) {
                // inspection types as stored: 1 pre-trip, 3 CTPAT
                // a pre-trip done before going on duty counts: off duty, since the current off-duty
                // stretch began (the reset the next shift starts from); on duty, as the rulesets'
                // missing pre-trip check counts, from an hour before the 14-hour window's start
                service.hasPretripThisShift = state.hasInspectionSince(1, Math.min(state.getShiftTimersStart()
                        - RulesetVerifier.hours(1), state.currentTime - state.currentElapsedOffDuty));
                service.hasCtpatThisShift = state.hasInspectionSince(3, state.getShiftTimersStart());
                // lastCtpatEligibleBreak comes from the main state, so this flag follows the main
                // ruleset only.
                service.hasCtpatSinceBreak = state.hasInspectionSince(3, state.lastCtpatEligibleBreak);
            }
            LocalDriver coDriver = persistor.getCoDriver(realm);
            if (coDriver != null) {
                calculate(realm, coDriver, true, broadcast, application);
            } else {
                // Without a co-driver, both stored co-driver blocks are cleared, so no co-driver
                // timers from an earlier run remain.
                service.lastInfoBlockCo = null;
                service.lastPeekInfoBlockCo = null;
            }
        } catch (Throwable e) {
            RTLRuleService.logException(e);
        }
    }

    /**
     * One driver's calculation. Events are read for two cycle lengths back, so the totals of the
     * first day whose violations are kept (one cycle length back) are complete. Returns the state
     * of the current country's ruleset, or null without one.
     */
    private DriverState calculate(Realm realm, LocalDriver driver, boolean isCoDriver, boolean broadcast,
            SwitchboardApplication application) {
        String driverId = driver.realmGet$objectId();
        if (driverId == null) {
            return null;
        }
        long now = SwitchboardUtilKt.getValidSystemTime();
        String countryCode = CurrentLocationTracker.INSTANCE.currentCountry;
        RTLInfoBlock infoBlock = new RTLInfoBlock(driverId, now);
        RTLInfoBlock peekInfoBlock = new RTLInfoBlock(driverId, now);
        RTLRuleService.addVerifiers(driver, countryCode, infoBlock, peekInfoBlock);
        int cycleDays = 0;
        // The longer cycle of the two rulesets sets the window, so both get enough history;
        // cycleDays stays 0 only when neither block received a verifier.
        if (infoBlock.verifier != null) {
            cycleDays = Math.max(cycleDays, infoBlock.verifier.getCycleLengthDays());
        }
        if (peekInfoBlock.verifier != null) {
            cycleDays = Math.max(cycleDays, peekInfoBlock.verifier.getCycleLengthDays());
        }
        if (cycleDays == 0) {
            Timber.i("RTLRuleTask: no ruleset for country %s", countryCode);
            return null;
        }
        // Example: with an 8-day cycle violationsStart is now minus 691,200,000 ms and eventsStart
        // now minus 1,382,400,000 ms (16 days). DAY_MILLIS is a long, so the products are computed
        // in long and do not overflow int.
        long violationsStart = now - cycleDays * DAY_MILLIS;
        long eventsStart = now - 2L * cycleDays * DAY_MILLIS;
        infoBlock.earliestViolationLogTime = violationsStart;
        peekInfoBlock.earliestViolationLogTime = violationsStart;

        ArrayList<LocalELDDailyCertification> certs = DatabaseUtil.getNonDuplicateCerts(realm, driverId, eventsStart,
                now, false);
        RealmResults events = DatabaseUtil.getNonTimerExemptEventsForCerts(realm, certs);
        ArrayList days = RTLRuleService.parseDaysFromEvents(driverId, certs, events, now, true);
        RTLRuleService.capLastPeriod(days, now);

        infoBlock.clearTimers();
        peekInfoBlock.clearTimers();
        // Each block gets its own DriverState so the main and peek totals stay separate.
        DriverState state = new DriverState(infoBlock);
        DriverState peekState = new DriverState(peekInfoBlock);
        RTLRuleService.checkForViolations(days, state, 0, days.size(), now, false);
        RTLRuleService.checkForViolations(days, peekState, 0, days.size(), now, false);

        // Main and peek violations go into one list with the odometer ones added below, and that
        // list is passed to compareViolationDelta together with the violationsStart to now range.
        ArrayList violations = new ArrayList<>();
        violations.addAll(infoBlock.localViolations);
        violations.addAll(peekInfoBlock.localViolations);
        // days with driving but without odometer readings
        for (int i = 0; i < days.size(); i++) {
            HosDay day = (HosDay) days.get(i);
            // isEmpty is checked first because day.get(0) below needs at least one period; a day
            // with zero drive time is never reported.
            if (!day.isEmpty() && day.missingOdometerReadings() && day.driveTime > 0L) {
                violations.add(new LocalHOSViolation(100001, driverId,
                        day.get(0).realmGet$startMillis()));
            }
        }
        RTLRuleService.compareViolationDelta(realm, driverId, violationsStart, now, violations);
        RTLRuleService.updateDutyStatusPeriods(realm, driverId, days);
        RTLRuleService.updateDailyCerts(application, realm, days);

        // lastDutyStatus and the current-period broadcast follow the main driver only; with no
        // period, lastDutyStatus becomes -1.
        if (!isCoDriver) {
            LocalDutyStatusPeriod lastPeriod = RTLRuleService.getLastPeriod(days);
            service.lastDutyStatus = lastPeriod != null ? lastPeriod.realmGet$eldTypeCode() : -1;
            service.mCurrentPeriodBroadcast = RTLRuleService.getCurrentPeriodBroadcast(service, days);
        }
        if (broadcast && application != null) {
            service.broadcastCurrentTimers(application, infoBlock, peekInfoBlock, isCoDriver, service.doCapTimers);
        }
        // Kept as the last calculation also when nothing was broadcast (broadcastCurrentTimers
        // keeps them only when it sends timers).
        if (isCoDriver) {
            service.lastInfoBlockCo = infoBlock;
            service.lastPeekInfoBlockCo = peekInfoBlock;
        } else {
            service.lastInfoBlock = infoBlock;
            service.lastPeekInfoBlock = peekInfoBlock;
        }
        // When only the peek block has a verifier, the calculation still runs and stores its
        // results, but null is returned, so run leaves the inspection flags untouched.
        return infoBlock.verifier != null ? state : null;
    }
}
