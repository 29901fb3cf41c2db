/*
 * Binds this subclass to the Parse class WeighStationBypassVehicle; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("WeighStationBypassVehicle")
public class WeighStationBypassVehicle extends ParseObject {



}
