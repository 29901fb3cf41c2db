/*
 * Holds one set of engine readings and chooses which odometer value to report. Both getOdometer
 * (non-raw) and getOdometerWithOffset start from the raw odometer and switch to validatedOdometer
 * when the driver module enables validation and that value is positive. When the result is too
 * small they fall back to getDerivedOdometer, which in turn falls back to the persistor's last
 * valid non-zero odometer. The offset variant also adds the vehicle odometer offset from
 * ParsePersistor when that is allowed and the reading exceeds 2.
 */
package com.brilelia.eld.hal;

import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.singleton.ParsePersistor;

import java.util.Optional;

import timber.log.Timber;

public class HalEcm {
    public double odometer;
    public double derivedOdometer;
    public double speed;
    public int rpm;
    public double totalHours;
    public int status;
    public double fuelLevelFirst;
    public double fuelLevelSecond;
    public double validatedOdometer;

    public static final QueueOdometerValidator validator =  new QueueOdometerValidator();


    public double getDerivedOdometer() {
        double odometer = derivedOdometer;

        // Written as a negation so that NaN, which fails every comparison, takes the fallback
        // along with values of 2 or less.
        if (!(odometer > 2)) {
            Timber.d("Derived Odo is zero, using Persistor", new Object[0]);
            odometer = ParsePersistor.INSTANCE.lastValidNonZeroOdometer;
        }

        return odometer;
    }

    public double getOdometer(boolean isRaw) {
        if (isRaw) {
            return this.odometer;
        }

        double odo = this.odometer;

        // A null driver module or a null setting yields false, so validation stays off.
        boolean shouldUseValidatedOdometer = Optional.ofNullable(ParsePersistor.INSTANCE.getDriverModule())
                .map(LocalDriverModule::realmGet$enabledValidateOdometer)
                .orElse(false);
        if (shouldUseValidatedOdometer && validatedOdometer > 0) {
            odo = validatedOdometer;
        }


        // Readings of 1 or less count as missing; e.g. odometer 0.5 with validation off returns
        // getDerivedOdometer().
        if (odo <= 1) {
            odo = getDerivedOdometer();
        }

        return odo;
    }

    /**
     * Returns the odometer this class holds, falling back to the derived odometer.
     * <p>
     * Note that it uses the offset to shift the number if it is > 2.0
     */
    public final double getOdometerWithOffset() {
        double odo = odometer;

        boolean shouldUseValidatedOdometer = Optional.ofNullable(ParsePersistor.INSTANCE.getDriverModule())
                .map(LocalDriverModule::realmGet$enabledValidateOdometer)
                .orElse(false);
        if (shouldUseValidatedOdometer && validatedOdometer > 0) {
            odo = validatedOdometer;
        }

        if (ParsePersistor.INSTANCE.canUseOdometerOffset() && odo > 2) {
            double usedOdo = odo + ParsePersistor.INSTANCE.getVehicleOdometerOffset();
            // A negative offset larger than the reading gives a non-positive sum, and then the
            // unshifted reading is returned; e.g. 100 with offset -150 yields 100.
            if (usedOdo > 0) {
                return usedOdo;
            }
            return odo;
        }

        if (odo > 2) {
            return odo;
        }

        double derivedOdometer = getDerivedOdometer();
        if (ParsePersistor.INSTANCE.canUseOdometerOffset() && derivedOdometer > 2) {
            double usedDerivedOdometer = derivedOdometer + ParsePersistor.INSTANCE.getVehicleOdometerOffset();
            if (usedDerivedOdometer > 0) {
                return usedDerivedOdometer;
            }
        }

        return derivedOdometer;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" {");
        sb.append("Spd: ").append(speed).append(", ");
        sb.append("Odo: ").append(odometer).append(", ");
        sb.append("Sta: ").append(status).append(", ");
        sb.append("rpm: ").append(rpm).append(", ");
        sb.append("EH: ").append(totalHours).append(", ");
        sb.append("SId: 0, ");
        sb.append("DOdo: ").append(derivedOdometer).append(", ");
        sb.append("Fu1: ").append(fuelLevelFirst).append(", ");
        sb.append("Fu2: ").append(fuelLevelSecond).append("}");

        return sb.toString();
    }
}
