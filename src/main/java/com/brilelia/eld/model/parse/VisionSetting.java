/*
 * Typed ParseObject subclass bound to the VisionSetting Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("VisionSetting")
public class VisionSetting extends ParseObject {
}
