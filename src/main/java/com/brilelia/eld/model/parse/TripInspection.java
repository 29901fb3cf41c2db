/*
 * Typed ParseObject subclass bound to the TripInspection Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("TripInspection")
public class TripInspection extends ParseObject {

}
