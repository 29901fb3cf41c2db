/*
 * Typed ParseObject subclass bound to the TripDefectTypeCategory Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("TripDefectTypeCategory")
public class TripDefectTypeCategory extends ParseObject {
}
