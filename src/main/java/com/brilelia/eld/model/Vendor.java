/*
 * Binds this subclass to the Parse class Vendor; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Vendor")
public class Vendor extends ParseObject {



}
