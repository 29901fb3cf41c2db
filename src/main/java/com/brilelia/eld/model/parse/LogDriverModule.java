/*
 * Typed ParseObject subclass bound to the LogDriverModule Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("LogDriverModule")
public class LogDriverModule extends ParseObject {
}
