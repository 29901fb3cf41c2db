/*
 * Typed ParseObject subclass bound to the Logcat Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Logcat")
public class Logcat extends ParseObject {
}
