/*
 * Binds this subclass to the Parse class ELDStatus; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("ELDStatus")
public class ELDStatus extends ParseObject {



}
