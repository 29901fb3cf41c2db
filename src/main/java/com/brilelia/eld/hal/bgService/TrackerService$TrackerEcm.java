/*
 * Engine readings for one tracker event. An odometer below 1 counts as missing and is replaced by
 * 0 for the detail view, or else by the last valid non-zero odometer kept in ParsePersistor.
 */
package com.brilelia.eld.hal.bgService;

import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.singleton.ParsePersistor;

public final class TrackerService$TrackerEcm extends HalEcm {
    @Override
    public final double getDerivedOdometer() {
        return getOdometer(false);
    }

    @Override
    public final double getOdometer(boolean showMaxOdometerOnDetail) {
        double ret;
        if (this.odometer < 1) {
            if (showMaxOdometerOnDetail) {
                ret = 0;
            } else {
                ret = ParsePersistor.INSTANCE.getLastValidNonZeroOdometer();
            }
        } else {
            ret = this.odometer;
        }

        return ret;
    }
}
