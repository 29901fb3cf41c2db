/*
 * Tests feed the hours-of-service rules duty logs built by HosRulesFixture, written as pairs of
 * hours before now and the status that starts then, and read the resulting RTLInfoBlock. They
 * check remaining time on the named timers, converted with assertHours, and the regulation codes
 * of the violations found. The cases cover the US 8-hour driving break, the 70-hour cycle with and
 * without a 34-hour restart, split sleeper periods, the Canadian 70-hour cycle with 35 or 36 hours
 * off, and adverse driving conditions.
 */
package com.brilelia.eld.rtl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalHOSViolation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rule branches behind the clocks: the US 30-minute break, 34-hour restart and split sleeper,
 * the Canadian cycle 1 restart.
 */
@RunWith(RobolectricTestRunner.class)
public class HosRuleBranchesTest extends HosRulesFixture {

    /**
     * The codes are collected in the violations' iteration order, so comparing against a
     * one-element list also checks that no other violation was found.
     */
    static List<Integer> codes(RTLInfoBlock block) {
        List<Integer> codes = new ArrayList<>();
        for (LocalHOSViolation v : block.localViolations) {
            codes.add(v.realmGet$regulationCode());
        }
        return codes;
    }

    @Test
    public void eightHoursOfDrivingWithoutAThirtyMinuteBreakIsAViolation() {
        // On duty 10 h ago, driving from 9.5 h ago until now: the eighth hour of driving ends 1.5
        // h ago, which is where the trigger time is expected, within 1 s.
        RTLInfoBlock block = calculate("US", 10, ON, 9.5, DRIVE);
        assertEquals(List.of(10060), codes(block));
        LocalHOSViolation violation = block.localViolations.iterator().next();
        assertEquals(now - 3 * H / 2, violation.realmGet$triggerTime(), 1000);
        assertEquals(0, block.timers.getLong("us_rest"));
    }

    @Test
    public void thirtyMinutesOnDutyNotDrivingIsTheBreak() {
        // That is 4.5 h of driving, a half hour on duty without driving, then 4.5 h more; only the
        // driving since the break counts, leaving 3.5 h.
        RTLInfoBlock onDutyBreak = calculate("US", 10, ON, 9.5, DRIVE, 5, ON, 4.5, DRIVE);
        assertFalse(codes(onDutyBreak).toString(), codes(onDutyBreak).contains(10060));
        assertHours(8 - 4.5, onDutyBreak.timers.getLong("us_rest"));
    }

    @Test
    public void thirtyMinutesOffDutyIsTheBreak() {
        RTLInfoBlock offDutyBreak = calculate("US", 10, ON, 9.5, DRIVE, 5, OFF, 4.5, DRIVE);
        assertFalse(codes(offDutyBreak).toString(), codes(offDutyBreak).contains(10060));
        assertHours(8 - 4.5, offDutyBreak.timers.getLong("us_rest"));
    }

    /** 70 hours on duty over the last 7 days, the last shift ending {@code offHours} before today's 2 hours. */
    RTLInfoBlock seventyHoursThenOff(double offHours) {
        double lastEnd = 2 + offHours;
        return calculate("US", log(9, "US",
                178, ON, 177.5, DRIVE, 168, OFF,
                154, ON, 153.5, DRIVE, 144, OFF,
                130, ON, 129.5, DRIVE, 120, OFF,
                106, ON, 105.5, DRIVE, 96, OFF,
                82, ON, 81.5, DRIVE, 72, OFF,
                58, ON, 57.5, DRIVE, 48, OFF,
                lastEnd + 10, ON, lastEnd + 9.5, DRIVE, lastEnd, OFF,
                2, ON, 1.5, DRIVE));
    }

    @Test
    public void thirtyFourHoursOffRestartThe70Hours() {
        RTLInfoBlock restarted = seventyHoursThenOff(34);
        // With the restart, only today's 2 hours count, so 68 remain.
        assertHours(70 - 2, restarted.timers.getLong("us_drive_cycle"));
        assertFalse(codes(restarted).contains(10250));
    }

    @Test
    public void thirtyThreeHoursOffDoNot() {
        RTLInfoBlock notRestarted = seventyHoursThenOff(33);
        // Without a restart, today's 2 hours come on top of 70, so no time remains and code 10250
        // is reported.
        assertEquals(0, notRestarted.timers.getLong("us_drive_cycle"));
        assertTrue(codes(notRestarted).toString(), codes(notRestarted).contains(10250));
    }

    @Test
    public void sevenHoursSleeperAndThreeOffPairAndRestartTheClocksAtTheEndOfTheFirst() {
        // Here 5 h of driving come before the 7 h in the sleeper and stop counting once the
        // sleeper pairs with the 3 h off.
        RTLInfoBlock split = calculate("US", 20, ON, 19.5, DRIVE, 14.5, SLEEPER, 7.5, DRIVE, 4.5, OFF, 1.5, DRIVE);
        // counted from the end of the 7 hours in the sleeper: 3 + 1.5 h driven, 4.5 h of the window used (the 3 hours off excluded)
        assertHours(11 - 4.5, split.timers.getLong("us_drive_day"));
        assertHours(14 - 4.5, split.timers.getLong("us_shift_window"));
        assertEquals(List.of(), codes(split));
    }

    @Test
    public void californiaPassengerSleeperPeriodsOf3And5HoursRestartTheClocksAtTheEndOfTheFirst() {
        // The two sleeper periods of 3 and 5 hours make 8 together; the 5 h driven before the
        // first period drop out.
        RTLInfoBlock split = calculate("US", 21, log("US", 20, ON, 19.5, DRIVE, 14.5, SLEEPER, 11.5, DRIVE, 7, SLEEPER, 2, DRIVE));
        // counted from the end of the 3 hours in the sleeper: 4.5 + 2 h driven of the 10
        assertHours(10 - 6.5, split.timers.getLong("us_drive_day"));
        assertEquals(List.of(), codes(split));
    }

    /** Canada: five 14-hour days (70 hours), the last ending {@code offHours} before today's 2 hours. */
    RTLInfoBlock canadaSeventyHoursThenOff(double offHours) {
        double lastEnd = 2 + offHours;
        return calculate("CA", log(8, "CA",
                158, ON, 157.5, DRIVE, 144, OFF,
                134, ON, 133.5, DRIVE, 120, OFF,
                110, ON, 109.5, DRIVE, 96, OFF,
                86, ON, 85.5, DRIVE, 72, OFF,
                lastEnd + 14, ON, lastEnd + 13.5, DRIVE, lastEnd, OFF,
                2, ON, 1.5, DRIVE));
    }

    @Test
    public void canadaCycle1RestartsAfter36HoursOff() {
        assertHours(70 - 2, canadaSeventyHoursThenOff(36).timers.getLong("can_on_duty_cycle"));
    }

    @Test
    public void thirtyFiveHoursOffDoNotInCanada() {
        assertEquals(0, canadaSeventyHoursThenOff(35).timers.getLong("can_on_duty_cycle"));
    }

    @Test
    public void adverseDrivingConditionsTodayAllow13HoursDrivingIn16Hours() {
        // On duty 13 h ago, 6 h of driving, a half hour off, then 6 h of driving until now: 12 h
        // driven within a 13 h window.
        ArrayList<LocalELDDailyCertification> certs = log("US", 13, ON, 12.5, DRIVE, 6.5, OFF, 6, DRIVE);
        // The flag is set inside a write transaction because managed Realm objects can only be
        // changed within one.
        realm.beginTransaction();
        certs.get(1).realmSet$adverseDriving(true);
        realm.commitTransaction();
        RTLInfoBlock adverse = calculate("US", certs);
        assertEquals(List.of(), codes(adverse));
        // The extended limits of 13 h driving and 16 h window apply, leaving 1 h and 3 h; the
        // usual 11 and 14 hours would already be exceeded.
        assertHours(13 - 12, adverse.timers.getLong("us_drive_day"));
        assertHours(16 - 13, adverse.timers.getLong("us_shift_window"));
    }
}
