/*
 * Typed ParseObject subclass bound to the VisionImage Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("VisionImage")
public class VisionImage extends ParseObject {
}
