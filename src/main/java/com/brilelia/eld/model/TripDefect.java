/*
 * Binds this subclass to the Parse class TripDefect; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("TripDefect")
public class TripDefect extends ParseObject {



}
