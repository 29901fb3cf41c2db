/*
 * Typed ParseObject subclass bound to the TripDefectType Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("TripDefectType")
public class TripDefectType extends ParseObject {
}
