/*
 * Typed ParseObject subclass bound to the Geofence Parse class, no own members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Geofence")
public class Geofence extends ParseObject {
}
