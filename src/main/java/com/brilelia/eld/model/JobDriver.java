/*
 * Binds this subclass to the Parse class JobDriver; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("JobDriver")
public class JobDriver extends ParseObject {


}
