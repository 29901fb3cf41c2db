/*
 * Two logs are equal exactly when their dates are equal, and hashCode follows the date, so logs
 * with the same day collapse in hash sets and maps.
 */
package com.brilelia.eld;

import org.joda.time.LocalDate;

/**
 * One driver log day, identified by its date.
 */
public final class DutyLog {
    private final LocalDate date;

    public DutyLog(LocalDate date) {
        this.date = date;
    }

    public LocalDate getDate() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DutyLog && date.equals(((DutyLog) o).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }
}
