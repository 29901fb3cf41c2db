/*
 * Typed ParseObject subclass bound to the LicensePlate Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("LicensePlate")
public class LicensePlate extends ParseObject {
}
