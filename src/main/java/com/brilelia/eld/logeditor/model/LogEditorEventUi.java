/*
 * Wraps a private copy of a log event together with a kind value and an overriding duty status, so
 * that instances can be compared by value.
 */
package com.brilelia.eld.logeditor.model;

import java.util.Objects;

public final class LogEditorEventUi {
    public final LogEditorEvent event;
    public final int kind;

    /**
     * Copies the event before it sets dutyStatus, so the caller's event keeps its own status.
     */
    public LogEditorEventUi(LogEditorEvent event, int kind, int dutyStatus) {
        this.event = new LogEditorEvent(event.id, event.dutyStatus, event.timeMinutes, event.odometerKm,
                event.location, event.notes, event.mock);
        this.event.dutyStatus = dutyStatus;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LogEditorEventUi)) return false;
        LogEditorEventUi that = (LogEditorEventUi) o;
        return this.kind == that.kind &&
                this.event.id.equals(that.event.id) &&
                this.event.timeMinutes == that.event.timeMinutes &&
                this.event.dutyStatus == that.event.dutyStatus &&
                this.event.odometerKm == that.event.odometerKm &&
                this.event.location.equals(that.event.location) &&
                Objects.equals(this.event.notes, that.event.notes);
    }

    @Override
    public int hashCode() {
        // Uses only id and kind, both of which equals compares, so equal objects always hash
        // alike; kind 0 hashes as null.
        return Objects.hash(event.id, kind == 0 ? null : kind -1);
    }
}
