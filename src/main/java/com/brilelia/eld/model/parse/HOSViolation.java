/*
 * Typed ParseObject subclass bound to the HOSViolation Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("HOSViolation")
public class HOSViolation extends ParseObject {
}
