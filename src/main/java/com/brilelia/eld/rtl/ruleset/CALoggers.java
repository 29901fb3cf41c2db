/*
 * Picks the limits for three Canadian 7 day rulesets by classId: 0 for loggers, 1 for north of 60
 * with 80 hours, and any other value for south of 60 with 70 hours. Each getter switches on
 * classId and returns the CARulesetVerifier value for the cases it doesn't handle, so the south
 * variant mostly keeps the parent's defaults. Logger rules add a 65 hour cycle driving check on
 * top of the parent's driving checks.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;
import com.brilelia.eld.rtl.DriverState;
import com.brilelia.eld.rtl.HosDay;

/**
 * Canadian 7 day rulesets.
 * classId 0: CA loggers, 1: north of 60 7 day / 80 hour, any other value: south of 60 7 day / 70 hour.
 */
public final class CALoggers extends CARulesetVerifier {

    /**
     * Set once at construction; every override below switches on it.
     */
    public final int classId;

    public CALoggers(int classId) {
        this.classId = classId;
    }

    @Override
    public int getReferenceInt() {
        switch(classId) {
            case 0:
                return 7;
            case 1:
                return 4;
            default:
                return 1;
        }
    }

    @Override
    public int getNameResId() {
        switch(classId) {
            case 0:
                return R.string.ca_loggers;
            case 1:
                return R.string.ca_n60_7_80;
            default:
                return R.string.ca_s60_7_70;
        }
    }

    @Override
    public long getShiftResetMillis() {
        switch(classId) {
            case 0:
                return 9 * 3600000L;
        }

        // Only loggers need 9 hours off to reset a shift; the other variants keep the parent's
        // value.
        return super.getShiftResetMillis();
    }

    @Override
    public long getShiftWindowMaxMillis() {
        int hours;
        switch(classId) {
            case 0:
                hours = 15;
                break;
            case 1:
                hours = 20;
                break;
            default:
                return super.getShiftWindowMaxMillis();
        }
        // An int hour count times a long constant is computed as a long, so the product can't
        // overflow int.
        return hours * 3600000L;
    }

    @Override
    public int getShiftWindowMaxInt() {
        switch(classId) {
            case 0:
                return 15;
            case 1:
                return 20;
            default:
                return super.getShiftWindowMaxInt();
        }
    }

    @Override
    public int getShiftWindowViolationCode() {
        switch(classId) {
            case 0:
                return 200401;
            case 1:
                return 21040;
            default:
                return super.getShiftWindowViolationCode();
        }
    }

    @Override
    public long getShiftDrivingMaxMillis() {
        switch(classId) {
            case 1:
                return 15 * 3600000L;
            default:
                return super.getShiftDrivingMaxMillis();
        }
    }

    @Override
    public int getShiftDrivingMaxInt() {
        switch(classId) {
            case 1:
                return 15;
            default:
                return super.getShiftDrivingMaxInt();
        }
    }

    @Override
    public long getDailyOnDutyMaxMillis() {
        switch(classId) {
            case 1:
                // North of 60 has no daily on-duty limit and uses the same unbounded value as the
                // other disabled limits, while loggers cap the day at 15 hours.
                return Long.MAX_VALUE / 2;
            case 0:
                return 15 * 3600000L;
        }

        return super.getDailyOnDutyMaxMillis();
    }

    @Override
    public long getDailyDrivingMaxMillis() {
        switch (classId) {
            case 1:
                // North of 60 also has no daily driving limit.
                return Long.MAX_VALUE / 2;
        }
        return super.getDailyDrivingMaxMillis();
    }

    @Override
    public int getDailyWindowViolationCode() {
        switch(classId) {
            case 0:
                return 200301;
        }
        return super.getDailyWindowViolationCode();
    }

    @Override
    public int getShiftDrivingViolationCode() {
        switch(classId) {
            case 1:
                return 21000;
        }
        return super.getShiftDrivingViolationCode();
    }

    @Override
    public long getShiftOnDutyMaxMillis() {
        // Hour values as returned here; getShiftOnDutyMaxInt returns the same 18 hours for classId 1.
        int hours;
        switch(classId) {
            case 1:
                hours = 18;
                break;
            case 0:
                hours = 15;
                break;
            default:
                return super.getShiftOnDutyMaxMillis();
        }
        return hours * 3600000L;
    }

    @Override
    public int getShiftOnDutyMaxInt() {
        switch(classId) {
            case 1:
                // Matches the 18 hours in getShiftOnDutyMaxMillis.
                return 18;
            default:
                return super.getShiftOnDutyMaxInt();
        }
    }

    @Override
    public long getCycleOnDutyMaxMillis() {
        int hours;
        switch(classId) {
            case 0:
                hours = 80;
                break;
            case 1:
                hours = 80;
                break;
            default:
                hours = 70;
        }
        // Loggers and north of 60 allow 80 hours per cycle, and south of 60 allows 70.
        return hours * 3600000L;
    }

    @Override
    public int getShiftOnDutyViolationCode() {
        switch(classId) {
            case 0:
                return 200101;
            case 1:
                return 21010;
            default:
                return super.getShiftOnDutyViolationCode();
        }
    }

    @Override
    public int getCycleViolationCode() {
        switch(classId) {
            case 0:
                return 20680;
            case 1:
                return 21150;
            default:
                return 20150;

        }
    }

    @Override
    public long getCycleResetMillis() {
        int hours;
        switch(classId) {
            case 0:
                hours = 24;
                break;
            case 1:
                hours = 36;
                break;
            default:
                hours = 36;
        }
        // Loggers reset the cycle after 24 hours off, and the other variants need 36.
        return hours * 3600000L;
    }

    @Override
    public int getCycleLengthDays() {
        // All three variants use a 7 day cycle.
        switch(classId) {
            case 0:
            case 1:
                return 7;
            default:
                return 7;
        }
    }

    @Override
    public long getMinSleeperSplitMillis(boolean team) {
        switch(classId) {
            case 1:
                // North of 60 sets the split sleeper minimum to 8 hours whether or not team is
                // set.
                return 8 * 3600000L;
        }
        return super.getMinSleeperSplitMillis(team);
    }

    @Override
    public long getBetween24HourBreaksMaxDays() {

        switch(classId) {
            case 0:
                // Loggers allow at most 7 days between 24 hour breaks.
                return 7;
        }
        return super.getBetween24HourBreaksMaxDays();
    }

    @Override
    public boolean shouldBroadcastTimer(String timerName) {
        switch(classId) {
            case 1:
                // North of 60 broadcasts a fixed set of timers in place of the parent's list.
                switch(timerName) {
                    case "can_on_duty_cycle":
                    case "can_drive_shift":
                    case "can_on_duty_window":
                    case "can_on_duty_shift":
                        return true;
                }
                return false;
        }
        return super.shouldBroadcastTimer(timerName);
    }

    @Override
    public void onAddedDrivingTime(DriverState state, HosDay day) {
        switch(classId) {
            case 0:
                super.onAddedDrivingTime(state, day);

                // Loggers also limit driving across the cycle to 65 hours, checked after the
                // parent's checks. Example: 65h05m driven gives -5 min, so violation 20681 is
                // dated 5 minutes before currentTime. It is raised only while CYCLE_3 is absent
                // from violationSet.
                long cycleRemaining = 65 * 3600000L - state.cycle.driving;

                if(!violationSet.contains(ViolationEnum.CYCLE_3)) {
                    if(cycleRemaining < -60000L) {
                        if(state.addViolation(20681, "CA", state.currentTime + cycleRemaining)) {
                            violationSet.add(ViolationEnum.CYCLE_3);
                        }
                    }
                }
                break;
            default:
                super.onAddedDrivingTime(state, day);
        }
    }
}
