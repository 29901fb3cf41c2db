/*
 * Empty ParseObject subclass that the annotation maps to the Parse class "DispatchVehicle".
 */
package com.brilelia.eld.model.parse.dispatch;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DispatchVehicle")
public class DispatchVehicle extends ParseObject {

}
