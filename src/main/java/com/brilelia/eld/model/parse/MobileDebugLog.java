/*
 * Typed ParseObject subclass bound to the MobileDebugLog Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("MobileDebugLog")
public class MobileDebugLog extends ParseObject {
}
