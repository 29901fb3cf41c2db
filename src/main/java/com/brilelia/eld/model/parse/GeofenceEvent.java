/*
 * Typed ParseObject subclass bound to the GeofenceEvent Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("GeofenceEvent")
public class GeofenceEvent extends ParseObject {
}
