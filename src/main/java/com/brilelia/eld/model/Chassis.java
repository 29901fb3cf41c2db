/*
 * Binds this subclass to the Parse class Chassis; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Chassis")
public class Chassis extends ParseObject {



}
