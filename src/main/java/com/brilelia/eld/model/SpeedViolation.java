/*
 * Binds this subclass to the Parse class SpeedViolation; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("SpeedViolation")
public class SpeedViolation extends ParseObject {



}
