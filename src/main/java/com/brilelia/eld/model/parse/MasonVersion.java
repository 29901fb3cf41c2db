/*
 * Typed ParseObject subclass bound to the MasonVersion Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("MasonVersion")
public class MasonVersion extends ParseObject {
}
