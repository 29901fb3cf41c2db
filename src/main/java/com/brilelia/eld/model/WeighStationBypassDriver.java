/*
 * Binds this subclass to the Parse class WeighStationBypassDriver; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("WeighStationBypassDriver")
public class WeighStationBypassDriver extends ParseObject {



}
