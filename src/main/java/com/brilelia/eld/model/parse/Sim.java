/*
 * Typed ParseObject subclass bound to the Sim Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Sim")
public class Sim extends ParseObject {
}
