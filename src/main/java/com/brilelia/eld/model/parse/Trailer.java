/*
 * Typed ParseObject subclass bound to the Trailer Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Trailer")
public class Trailer extends ParseObject {

}
