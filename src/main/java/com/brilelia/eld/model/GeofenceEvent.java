/*
 * Binds this subclass to the Parse class GeofenceEvent; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("GeofenceEvent")
public class GeofenceEvent extends ParseObject {



}
