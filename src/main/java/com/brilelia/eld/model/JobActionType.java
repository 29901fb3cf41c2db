/*
 * Binds this subclass to the Parse class JobActionType; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("JobActionType")
public class JobActionType extends ParseObject {



}
