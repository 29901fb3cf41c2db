/*
 * Binds this subclass to the Parse class JobCarryType; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("JobCarryType")
public class JobCarryType extends ParseObject {



}
