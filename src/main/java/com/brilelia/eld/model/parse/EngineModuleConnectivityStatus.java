/*
 * Parse connectivity record whose getVehicle returns the linked Vehicle, or null when the field is
 * absent or holds another type; only the type mismatch is logged.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import timber.log.Timber;

@ParseClassName("EngineModuleConnectivityStatus")
public class EngineModuleConnectivityStatus extends ParseObject {
    public final Vehicle getVehicle() {
        Vehicle vehicle = null;
        try {
            vehicle = (Vehicle) get("vehicle");
        } catch (ClassCastException exception) {
            Timber.e("EngineModuleConnectivityStatus: Class Cast Exception for getVehicle: %s", exception.getMessage());
        }
        return vehicle;
    }
}
