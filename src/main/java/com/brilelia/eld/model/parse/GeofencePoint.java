/*
 * Typed ParseObject subclass bound to the GeofencePoint Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("GeofencePoint")
public class GeofencePoint extends ParseObject {
}
