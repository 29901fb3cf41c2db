/*
 * Binds this subclass to the Parse class Logcat; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Logcat")
public class Logcat extends ParseObject {



}
