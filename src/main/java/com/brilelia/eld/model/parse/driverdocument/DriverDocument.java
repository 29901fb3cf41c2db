/*
 * Empty ParseObject subclass that the annotation maps to the Parse class "DriverDocument".
 */
package com.brilelia.eld.model.parse.driverdocument;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DriverDocument")
public class DriverDocument extends ParseObject {

}
