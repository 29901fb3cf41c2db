/*
 * Typed ParseObject subclass bound to the VisionVehicle Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("VisionVehicle")
public class VisionVehicle extends ParseObject {
}
