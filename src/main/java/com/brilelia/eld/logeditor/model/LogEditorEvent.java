/*
 * Mutable record of one editable log event: id and mock are fixed at construction, while time,
 * duty status, odometer, location and notes can be changed in place.
 */
package com.brilelia.eld.logeditor.model;

public final class LogEditorEvent {
    public final String id;
    public int timeMinutes;
    public int dutyStatus;
    public int odometerKm;
    public String location;
    public String notes;
    public final boolean mock;

    /**
     * The argument order puts dutyStatus before timeMinutes, which differs from the field order.
     */
    public LogEditorEvent(String id, int dutyStatus, int timeMinutes, int odometerKm, String location, String notes, boolean mock) {
        this.id = id;
        this.dutyStatus = dutyStatus;
        this.timeMinutes = timeMinutes;
        this.odometerKm = odometerKm;
        this.location = location;
        this.notes = notes;
        this.mock = mock;
    }

}
