/*
 * Typed ParseObject subclass bound to the SpeedViolation Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("SpeedViolation")
public class SpeedViolation extends ParseObject {
}
