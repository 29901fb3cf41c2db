/*
 * Binds this subclass to the Parse class DriverStatus; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DriverStatus")
public class DriverStatus extends ParseObject {



}
