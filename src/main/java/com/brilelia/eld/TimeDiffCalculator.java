package com.brilelia.eld;

import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Difference between the device clock and the app's valid system time.
 */
public final class TimeDiffCalculator {
    private static final TimeDiffCalculator INSTANCE = new TimeDiffCalculator();

    public static TimeDiffCalculator getInstance() {
        return INSTANCE;
    }

    /** Device clock minus valid time, in seconds. */
    public long getLocalDeviceTimeDiff() {
        // Integer division truncates toward zero: a 1999 ms lead gives 1 and a 1999 ms lag gives
        // -1.
        return (System.currentTimeMillis() - SwitchboardUtilKt.getValidSystemTime()) / 1000L;
    }
}
