package com.brilelia.eld.htl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * An ignition on or off event with its time in epoch milliseconds.
 */
public final class HTLService$IgnitionTransition {
    public final boolean isPowerUp;
    public final long timestamp;

    public HTLService$IgnitionTransition(long timestamp, boolean isPowerUp) {
        this.isPowerUp = isPowerUp;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        // A fixed UTC zone and US locale keep the text the same on every device, e.g.
        // "true-03/05/14:07:09". The year is left out.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/HH:mm:ss", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return (this.isPowerUp ? "true" : "false") + "-" + simpleDateFormat.format(new Date(this.timestamp));
    }
}
