/*
 * Typed ParseObject subclass bound to the Seal Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Seal")
public class Seal extends ParseObject {
}
