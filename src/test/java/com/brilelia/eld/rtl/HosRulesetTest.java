/*
 * Each test gives a fresh driver a few hours of duty status changes, runs them through the
 * fixture's copy of the recalculation, and checks the chosen ruleset, the time left on named
 * timers in hours and any violations raised. The status pairs count hours before now, so each
 * expected remainder is a limit minus a time traced from those pairs.
 */
package com.brilelia.eld.rtl;

import static org.junit.Assert.assertEquals;

import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalHOSViolation;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A driver's duty status events of the last days, cut into days and run through the ruleset the
 * driver's cycle names, as the scheduled recalculation (RTLRuleTask) does, give the remaining times
 * and the violations the regulation defines.
 */
@RunWith(RobolectricTestRunner.class)
public class HosRulesetTest extends HosRulesFixture {

    @Test
    public void usProperty70HoursIn8DaysGives11HoursDrivingIn14HoursWithin70Hours() {
        // Off until 10 h ago, then 0.5 h on duty, 4.5 h driving, 1 h on duty and 4 h driving up to
        // now: 8.5 h driven and 10 h on duty in all.
        RTLInfoBlock block = calculate("US", 10, ON, 9.5, DRIVE, 5, ON, 4, DRIVE);
        assertEquals("US property 8/70", 1, block.verifier.getReferenceInt());
        assertHours(11 - 8.5, block.timers.getLong("us_drive_day"));
        assertHours(14 - 10, block.timers.getLong("us_shift_window"));
        assertHours(70 - 10, block.timers.getLong("us_drive_cycle"));
        // the hour on duty not driving is the 30-minute break; 4 h driven since
        assertHours(8 - 4, block.timers.getLong("us_rest"));
        assertEquals(0, block.localViolations.size());
    }

    @Test
    public void alaskaPassenger8DaysGives80Hours() {
        // The same log as the US property test with US cycle reference 18, so only the cycle limit
        // moves: 10 h on duty against 80.
        RTLInfoBlock block = calculate("US", 18, log("US", 10, ON, 9.5, DRIVE, 5, ON, 4, DRIVE));
        assertEquals("Alaska passenger 8/80", 18, block.verifier.getReferenceInt());
        assertHours(80 - 10, block.timers.getLong("us_drive_cycle"));
    }

    @Test
    public void canadaCycle1Gives13HoursDriving14HoursOnDuty16HoursWindowAnd70HoursIn7Days() {
        // The same 8.5 h driven and 10 h on duty, counted against the Canadian day, shift, window
        // and cycle limits.
        RTLInfoBlock block = calculate("CA", 10, ON, 9.5, DRIVE, 5, ON, 4, DRIVE);
        assertEquals("CA south of 60, cycle 1: 70 h in 7 days", 7, block.verifier.getCycleLengthDays());
        assertHours(13 - 8.5, block.timers.getLong("can_drive_day"));
        assertHours(14 - 10, block.timers.getLong("can_on_duty_day"));
        assertHours(13 - 8.5, block.timers.getLong("can_drive_shift"));
        assertHours(14 - 10, block.timers.getLong("can_on_duty_shift"));
        assertHours(16 - 10, block.timers.getLong("can_on_duty_window"));
        assertHours(70 - 10, block.timers.getLong("can_on_duty_cycle"));
        assertEquals(0, block.localViolations.size());
    }

    @Test
    public void drivingPast11HoursRaisesTheDrivingViolationWhenTheLimitWasReached() {
        // Driving from 11.75 h to 5.25 h before now gives 6.5 h, and driving again from 4.75 h
        // before now reaches 11 h after 4.5 h more, at now minus 0.25 h.
        RTLInfoBlock block = calculate("US", 12, ON, 11.75, DRIVE, 5.25, OFF, 4.75, DRIVE);
        assertEquals(block.localViolations.toString(), 1, block.localViolations.size());
        LocalHOSViolation violation = block.localViolations.iterator().next();
        assertEquals(10000, violation.realmGet$regulationCode());
        assertEquals(now - H / 4, violation.realmGet$triggerTime(), 1000);
        // At 11.25 h driven, the remaining driving time reads zero, not a negative amount.
        assertEquals(0, block.timers.getLong("us_drive_day"));
    }

    @Test
    public void beforeTheCountryIsKnownTheOtherCountrysTimersUseTheUSRuleset() {
        LocalDriver driver = new LocalDriver();
        driver.realmSet$hourCycleUSAInt(1);
        driver.realmSet$hourCycleCanadaInt(1);
        RTLInfoBlock block = new RTLInfoBlock(driverId, now - 16 * 24 * H), peek = new RTLInfoBlock(driverId, now - 16 * 24 * H);
        // A null country is passed here, where the fixture passes a known country and no peek
        // block.
        RTLRuleService.addVerifiers(driver, null, block, peek);
        assertEquals("CA", block.verifier.getRulesetCountryCode());
        assertEquals("US", peek.verifier.getRulesetCountryCode());
    }

    @Test
    public void recalculatingEveryMinuteKeepsTheResult() {
        // worked yesterday, 16 h off (no 24-hour break), worked today
        ArrayList<LocalELDDailyCertification> certs = log("CA", 34, ON, 26, OFF, 10, ON, 9.5, DRIVE, 5, ON, 4, DRIVE);
        // Yesterday's events at 34 h and 26 h before now both land in the first certificate, since
        // ceil((34-12)/24) and ceil((26-12)/24) are 1; from the 10 h event on, they go to today's.
        RTLInfoBlock first = calculate("CA", certs);
        // Each pass builds a new block from the same stored events with the same now, so state
        // carried over between passes would show as a difference.
        for (int minute = 1; minute <= 8; minute++) {
            RTLInfoBlock later = calculate("CA", certs);
            assertEquals(first.localViolations, later.localViolations);
            assertEquals(first.timers.toString(), later.timers.toString());
        }
    }
}
