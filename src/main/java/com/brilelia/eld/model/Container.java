/*
 * Binds this subclass to the Parse class Container; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Container")
public class Container extends ParseObject {



}
