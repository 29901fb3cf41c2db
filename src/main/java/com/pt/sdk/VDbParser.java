/*
 * Applies a virtual dashboard engine report to a VirtualDashboard, one pid,value pair at a time.
 * pup splits the report, calls set for each pair and collects the pids whose stored value changed,
 * calling updateStat on the dashboard for each pair that parsed. set picks the field by pid,
 * parses the text as Integer, Long, Double or String depending on the field, and compares it with
 * the stored value before overwriting it. Unknown pids and unparsable numbers throw
 * IllegalArgumentException, which pup catches per pair, so one bad pair never stops the others.
 */
package com.pt.sdk;

import com.pt.TLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the engine report of a virtual dashboard frame into a VirtualDashboard. The report is a
 * comma-separated list of pid,value pairs, e.g. "6,1450,18,120345.5"; the pids are the constants
 * below, one per dashboard field.
 */
public class VDbParser {
    /**
     * These numbers must match the tracker's report; each has exactly one case in set, and any
     * other number makes set throw.
     */
    public static final int PID_BUS = 1;
    public static final int PID_COMPUTED_ODOMETER = 2;
    public static final int PID_COMPUTED_ENGINE_HOURS = 3;
    public static final int PID_GEAR = 4;
    public static final int PID_SEAT_BELT = 5;
    public static final int PID_ENGINE_R_P_M = 6;
    public static final int PID_ENGINE_SPEED = 7;
    public static final int PID_OIL_PRESSURE = 8;
    public static final int PID_OIL_TEMPERATURE = 9;
    public static final int PID_COOLANT_TEMPERATURE = 10;
    public static final int PID_INTAKE_TEMPERATURE = 11;
    public static final int PID_FUEL_TANK_TEMPERATURE = 12;
    public static final int PID_INTERCOOLER_TEMPERATURE = 13;
    public static final int PID_TURBO_OIL_TEMPERATURE = 14;
    public static final int PID_TRANSMISSION_OIL_TEMPERATURE = 15;
    public static final int PID_DTC_NO = 16;
    public static final int PID_AMBIENT_TEMPERATURE = 17;
    public static final int PID_ENGINE_ODOMETER = 18;
    public static final int PID_ENGINE_LOAD = 19;
    public static final int PID_OIL_LEVEL_PERCENT = 20;
    public static final int PID_COOLANT_LEVEL_PERCENT = 21;
    public static final int PID_FUEL_LEVEL_PERCENT = 22;
    public static final int PID_FUEL_LEVEL2_PERCENT = 23;
    public static final int PID_DEF_LEVEL_PERCENT = 24;
    public static final int PID_ENGINE_FUEL_RATE = 25;
    public static final int PID_ENGINE_FUEL_ECONOMY = 26;
    public static final int PID_AMBIENT_PRESSURE = 27;
    public static final int PID_TOTAL_ENGINE_HOURS = 28;
    public static final int PID_TOTAL_ENGINE_IDLE_TIME = 29;
    public static final int PID_TOTAL_PTO_TIME = 30;
    public static final int PID_TOTAL_ENGINE_IDLE_FUEL = 31;
    public static final int PID_TOTAL_FUEL_USED = 32;
    public static final int PID_VIN = 33;
    public static final int PID_BRAKE_PEDAL = 34;
    public static final int PID_INTAKE_PRESSURE = 35;
    public static final int PID_RETARDER_PERCENT = 36;

    /**
     * Updates the dashboard with every pair of the report and returns the pids whose value
     * changed. A pair that is unknown or does not parse is logged and skipped.
     */
    public static List<Integer> pup(VirtualDashboard vd, String engReport) {
        List<Integer> changedParams = new ArrayList<>();
        // A null or empty report returns an empty list and leaves the dashboard untouched.
        if (engReport == null || engReport.isEmpty())
            return changedParams;
        String[] tokens = engReport.split(",");
        // Tokens are taken two at a time and a trailing odd token is ignored: "6,1450,18" updates
        // only pid 6. With "6,1450,18,120345.5", pids 6 and 18 are returned when both differ from
        // the stored values.
        for (int i = 0; i + 1 < tokens.length; i += 2) {
            try {
                // A non-numeric pid throws NumberFormatException, a subclass of
                // IllegalArgumentException, so it is caught below like an unknown pid and skips
                // only this pair.
                int pid = Integer.parseInt(tokens[i]);
                if (set(vd, pid, tokens[i + 1])) {
                    changedParams.add(pid);
                }
                // Runs for every pair that was set, whether or not the value changed, but not for
                // skipped pairs.
                vd.updateStat(pid);
            } catch (IllegalArgumentException e) {
                TLog.w("PT", "VDB: bad pair " + tokens[i] + "," + tokens[i + 1]);
            }
        }
        return changedParams;
    }

    /**
     * Returns whether the new value differs from the stored one and stores it in either case.
     * Comparison uses equals on boxed values, so the first value written into a null field always
     * counts as changed.
     */
    static boolean set(VirtualDashboard vd, int pid, String value) {
        boolean changed;
        switch (pid) {
            case PID_BUS: {
                // Integer fields parse as double and then cast, which truncates toward zero: "4.9"
                // stores 4 and "-1.5" stores -1, so a move from 4.2 to 4.8 is not reported as a
                // change. NaN becomes 0, and values beyond the int range clamp to
                // Integer.MAX_VALUE or MIN_VALUE.
                Integer v = Integer.valueOf((int) Double.parseDouble(value));
                changed = !v.equals(vd.bus);
                vd.bus = v;
                break;
            }
            case PID_COMPUTED_ODOMETER: {
                Integer v = Integer.valueOf((int) Double.parseDouble(value));
                changed = !v.equals(vd.computedOdometer);
                vd.computedOdometer = v;
                break;
            }
            case PID_COMPUTED_ENGINE_HOURS: {
                Integer v = Integer.valueOf((int) Double.parseDouble(value));
                changed = !v.equals(vd.computedEngineHours);
                vd.computedEngineHours = v;
                break;
            }
            case PID_GEAR: {
                Integer v = Integer.valueOf((int) Double.parseDouble(value));
                changed = !v.equals(vd.gear);
                vd.gear = v;
                break;
            }
            case PID_SEAT_BELT: {
                Integer v = Integer.valueOf((int) Double.parseDouble(value));
                changed = !v.equals(vd.seatBelt);
                vd.seatBelt = v;
                break;
            }
            case PID_ENGINE_R_P_M: {
                Integer v = Integer.valueOf((int) Double.parseDouble(value));
                changed = !v.equals(vd.engineRPM);
                vd.engineRPM = v;
                break;
            }
            case PID_ENGINE_SPEED: {
                Integer v = Integer.valueOf((int) Double.parseDouble(value));
                changed = !v.equals(vd.engineSpeed);
                vd.engineSpeed = v;
                break;
            }
            case PID_OIL_PRESSURE: {
                // Long fields truncate the same way, so "87.6" stores 87 and "87.2" after it
                // counts as unchanged.
                Long v = Long.valueOf((long) Double.parseDouble(value));
                changed = !v.equals(vd.oilPressure);
                vd.oilPressure = v;
                break;
            }
            case PID_OIL_TEMPERATURE: {
                Long v = Long.valueOf((long) Double.parseDouble(value));
                changed = !v.equals(vd.oilTemperature);
                vd.oilTemperature = v;
                break;
            }
            case PID_COOLANT_TEMPERATURE: {
                Long v = Long.valueOf((long) Double.parseDouble(value));
                changed = !v.equals(vd.coolantTemperature);
                vd.coolantTemperature = v;
                break;
            }
            case PID_INTAKE_TEMPERATURE: {
                Long v = Long.valueOf((long) Double.parseDouble(value));
                changed = !v.equals(vd.intakeTemperature);
                vd.intakeTemperature = v;
                break;
            }
            case PID_FUEL_TANK_TEMPERATURE: {
                Long v = Long.valueOf((long) Double.parseDouble(value));
                changed = !v.equals(vd.fuelTankTemperature);
                vd.fuelTankTemperature = v;
                break;
            }
            case PID_INTERCOOLER_TEMPERATURE: {
                Long v = Long.valueOf((long) Double.parseDouble(value));
                changed = !v.equals(vd.intercoolerTemperature);
                vd.intercoolerTemperature = v;
                break;
            }
            case PID_TURBO_OIL_TEMPERATURE: {
                Long v = Long.valueOf((long) Double.parseDouble(value));
                changed = !v.equals(vd.turboOilTemperature);
                vd.turboOilTemperature = v;
                break;
            }
            case PID_TRANSMISSION_OIL_TEMPERATURE: {
                Long v = Long.valueOf((long) Double.parseDouble(value));
                changed = !v.equals(vd.transmissionOilTemperature);
                vd.transmissionOilTemperature = v;
                break;
            }
            case PID_DTC_NO: {
                Long v = Long.valueOf((long) Double.parseDouble(value));
                changed = !v.equals(vd.dtcNo);
                vd.dtcNo = v;
                break;
            }
            case PID_AMBIENT_TEMPERATURE: {
                // Double fields keep the parsed value; Double.equals compares bit patterns, so "1"
                // and "1.0" are equal, 0.0 and -0.0 differ, and NaN equals NaN.
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.ambientTemperature);
                vd.ambientTemperature = v;
                break;
            }
            case PID_ENGINE_ODOMETER: {
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.engineOdometer);
                vd.engineOdometer = v;
                break;
            }
            case PID_ENGINE_LOAD: {
                // Engine load is stored as a truncated whole number, unlike the Double level
                // percentages after it.
                Long v = Long.valueOf((long) Double.parseDouble(value));
                changed = !v.equals(vd.engineLoad);
                vd.engineLoad = v;
                break;
            }
            case PID_OIL_LEVEL_PERCENT: {
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.oilLevelPercent);
                vd.oilLevelPercent = v;
                break;
            }
            case PID_COOLANT_LEVEL_PERCENT: {
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.coolantLevelPercent);
                vd.coolantLevelPercent = v;
                break;
            }
            case PID_FUEL_LEVEL_PERCENT: {
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.fuelLevelPercent);
                vd.fuelLevelPercent = v;
                break;
            }
            case PID_FUEL_LEVEL2_PERCENT: {
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.fuelLevel2Percent);
                vd.fuelLevel2Percent = v;
                break;
            }
            case PID_DEF_LEVEL_PERCENT: {
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.defLevelPercent);
                vd.defLevelPercent = v;
                break;
            }
            case PID_ENGINE_FUEL_RATE: {
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.engineFuelRate);
                vd.engineFuelRate = v;
                break;
            }
            case PID_ENGINE_FUEL_ECONOMY: {
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.engineFuelEconomy);
                vd.engineFuelEconomy = v;
                break;
            }
            case PID_AMBIENT_PRESSURE: {
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.ambientPressure);
                vd.ambientPressure = v;
                break;
            }
            case PID_TOTAL_ENGINE_HOURS: {
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.totalEngineHours);
                vd.totalEngineHours = v;
                break;
            }
            case PID_TOTAL_ENGINE_IDLE_TIME: {
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.totalEngineIdleTime);
                vd.totalEngineIdleTime = v;
                break;
            }
            case PID_TOTAL_PTO_TIME: {
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.totalPtoTime);
                vd.totalPtoTime = v;
                break;
            }
            case PID_TOTAL_ENGINE_IDLE_FUEL: {
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.totalEngineIdleFuel);
                vd.totalEngineIdleFuel = v;
                break;
            }
            case PID_TOTAL_FUEL_USED: {
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.totalFuelUsed);
                vd.totalFuelUsed = v;
                break;
            }
            case PID_VIN: {
                // The VIN token is stored as received; String.equals is case-sensitive and nothing
                // is trimmed, so " ABC" and "ABC" count as different.
                String v = value;
                changed = !v.equals(vd.VIN);
                vd.VIN = v;
                break;
            }
            case PID_BRAKE_PEDAL: {
                Long v = Long.valueOf((long) Double.parseDouble(value));
                changed = !v.equals(vd.brakePedal);
                vd.brakePedal = v;
                break;
            }
            case PID_INTAKE_PRESSURE: {
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.intakePressure);
                vd.intakePressure = v;
                break;
            }
            // The last known pid; a new pid needs both a constant and a case here, or set throws
            // for it.
            case PID_RETARDER_PERCENT: {
                Double v = Double.valueOf(value);
                changed = !v.equals(vd.retarderPercent);
                vd.retarderPercent = v;
                break;
            }
            default:
                // Caught in pup as IllegalArgumentException, so an unknown pid is logged and
                // skipped without ending the parse.
                throw new IllegalArgumentException("unknown pid " + pid);
        }
        return changed;
    }
}
