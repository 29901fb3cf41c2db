/*
 * Binds this subclass to the Parse class Dispatcher; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Dispatcher")
public class Dispatcher extends ParseObject {



}
