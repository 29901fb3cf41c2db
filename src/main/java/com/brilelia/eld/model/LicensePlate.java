/*
 * Binds this subclass to the Parse class LicensePlate; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("LicensePlate")
public class LicensePlate extends ParseObject {



}
