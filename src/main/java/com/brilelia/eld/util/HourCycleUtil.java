/*
 * Maps a ruleset code to a cycle of hours over days. Codes 1, 3, 4 and 5 give 70 hours in 7 days,
 * code 2 gives 120 hours in 14 days, and any other code returns null, which callers must check
 * for. HourCycle is a plain holder with public mutable fields.
 */
package com.brilelia.eld.util;

/**
 * This class is created to determine the basic calculation given a cycle.
 */
public final class HourCycleUtil {

    public static final class HourCycle {
        public int hours;
        public int days;

        public HourCycle(int hours, int days) {
            this.hours = hours;
            this.days = days;
        }
    }

    public static HourCycle getHourCycleCA(int rulesetCode) {
        HourCycle cycle = null;

        switch (rulesetCode) {
            case 1:
                cycle = new HourCycle(70 /* hours */, 7 /* days */);
                break;
            case 2:
                cycle = new HourCycle(120, 14);
                break;
            case 3:
                cycle = new HourCycle(70, 7);
                break;
            case 4:
                cycle = new HourCycle(70, 7);
                break;
            case 5:
                cycle = new HourCycle(70, 7);
                break;
        }
        return cycle;
    }
}
