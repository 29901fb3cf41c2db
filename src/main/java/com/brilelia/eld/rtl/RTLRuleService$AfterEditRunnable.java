/*
 * Recomputes HOS results for a short window around an edited day on its own thread, apart from the
 * scheduled full calculation. It loads the driver's certifications and non-exempt events for the
 * window and splits them into days. It runs both the current-country verifier and the peek
 * verifier over those days. It then stores changed violations, reconciles duty status periods and
 * refreshes today's certification timers. recalculateAfterEdit builds it with a window from one
 * day before to one day after the edited certification's start.
 */
package com.brilelia.eld.rtl;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import com.brilelia.eld.util.SwitchboardUtilKt;
import java.util.Iterator;

public final class RTLRuleService$AfterEditRunnable implements Runnable {
    /**
     * eventsStart and eventsEnd bound the certifications and events that are loaded.
     * violationsStart is the edited day's start, so the day before is replayed only to build up
     * state, and its stored violations are left alone.
     */
    public final long eventsEnd;
    public final long eventsStart;
    public final long violationsStart;

    public RTLRuleService$AfterEditRunnable(long eventsStart, long eventsEnd, long violationsStart) {
        this.eventsStart = eventsStart;
        this.eventsEnd = eventsEnd;
        this.violationsStart = violationsStart;
    }

    @Override
    public final void run() {
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        String driverId = persistor.driverId;
        // Nothing is computed without a logged-in driver id and a stored driver record.
        if (driverId != null) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalDriver driver = persistor.getDriver(realm);
                if (driver == null) {
                    return;
                }
                // Both blocks cover the same window: one receives the verifier for the events'
                // country and the other the peek verifier from getVerifier.
                RTLInfoBlock infoBlock = new RTLInfoBlock(driverId, violationsStart);
                RTLInfoBlock peekInfoBlock = new RTLInfoBlock(driverId, violationsStart);
                ArrayList nonDuplicateCerts = DatabaseUtil.getNonDuplicateCerts(realm, driverId, eventsStart,
                        eventsEnd, false);
                RealmResults events = DatabaseUtil.getNonTimerExemptEventsForCerts(realm, nonDuplicateCerts);
                ArrayList days = RTLRuleService.parseDaysFromEvents(driver.realmGet$objectId(), nonDuplicateCerts,
                        events, eventsEnd, false);
                // The last period now ends at the earlier of now and eventsEnd, which is why both
                // checks below pass capLast as false.
                RTLRuleService.capLastPeriod(days, eventsEnd);

                // the first event with a known country decides the rulesets
                String countryCode = null;
                Iterator iterator = events.iterator();
                while (iterator.hasNext()) {
                    LocalELDEvent event = (LocalELDEvent) iterator.next();
                    if (event.realmGet$hosActiveCountryCode() != null) {
                        countryCode = event.realmGet$hosActiveCountryCode();
                        break;
                    }
                }
                RTLRuleService.addVerifiers(driver, countryCode, infoBlock, peekInfoBlock);
                infoBlock.clearTimers();
                RTLRuleService.checkForViolations(days, new DriverState(infoBlock), 0, days.size(), eventsEnd, false);
                RTLRuleService.checkForViolations(days, new DriverState(peekInfoBlock), 0, days.size(), eventsEnd,
                        false);

                ArrayList violations = new ArrayList<>();
                // Both blocks' violations are stored together, and compareViolationDelta keeps
                // only those whose trigger time falls between violationsStart and eventsEnd.
                violations.addAll(infoBlock.localViolations);
                violations.addAll(peekInfoBlock.localViolations);
                // days with driving but without odometer readings
                for (int i = 0; i < days.size(); i++) {
                    HosDay day = (HosDay) days.get(i);
                    if (!day.isEmpty() && day.missingOdometerReadings() && day.driveTime > 0L) {
                        violations.add(new LocalHOSViolation(100001, driverId,
                                day.get(0).realmGet$startMillis()));
                    }
                }
                RTLRuleService.compareViolationDelta(realm, driverId, this.violationsStart, eventsEnd, violations);
                RTLRuleService.updateDutyStatusPeriods(realm, driverId, days);
                // Today's certification is looked up by the current valid system time, not by the
                // edited day, so the timers refreshed are the current ones.
                LocalELDDailyCertification dailyCertification = DatabaseUtil.getDailyCertification(realm, driver,
                        SwitchboardUtilKt.getValidSystemTime(), true, "AfterEditRunnable", false);
                if (dailyCertification != null) {
                    dailyCertification.updateTimerInfo(realm,
                            HTLService.getAccess(SwitchboardApplication.instance).getTimers(realm, false));
                }
            }
        }
    }
}
