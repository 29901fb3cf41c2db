/*
 * Marks a malfunction record complete only if it has a driver (or is anonymous), non-negative ids,
 * codes, time, odometer and engine hours, and a non-empty diagnostic code.
 */
package com.brilelia.eld.model.events;

@SuppressWarnings({"SameParameterValue", "unused"})
public final class MalfunctionEvent extends GeneralELDEvent {
    @Override
    public boolean hasAllRequiredDataElements() {
        boolean ok = true;
        if (driver == null && !anonymous) {
            ok = false;
        } else if (eventSequenceId < 0) {
            ok = false;
        } else if (eventType < 0) {
            ok = false;
        } else if (eventCode < 0) {
            ok = false;
        } else if (malfunctionDiagnosticCode.isEmpty()) {
            ok = false;
        } else if (eventDateTime < 0) {
            ok = false;
        } else if (!(totalVehicleKm >= 0)) {
            ok = false;
        } else if (!(totalEngineHours >= 0)) {
            ok = false;
        }
        return ok;
    }
}
