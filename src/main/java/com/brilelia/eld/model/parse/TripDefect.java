/*
 * Typed ParseObject subclass bound to the TripDefect Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("TripDefect")
public class TripDefect extends ParseObject {
}
