/*
 * Typed ParseObject subclass bound to the VisionEvent Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("VisionEvent")
public class VisionEvent extends ParseObject {
}
