/*
 * Ignition holder; getIgnition returns whatever the ignition field was last set to.
 */
package com.brilelia.eld.hal.bgService;

import com.brilelia.eld.hal.HalGeneral;

public final class TrackerService$TrackerGeneral extends HalGeneral {
    public boolean ignition;

    @Override
    public final boolean getIgnition() {
        return ignition;
    }
}
