/*
 * Typed ParseObject subclass bound to the WeighStationBypassVehicle Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("WeighStationBypassVehicle")
public class WeighStationBypassVehicle extends ParseObject {
}
