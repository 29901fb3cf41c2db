/*
 * Typed ParseObject subclass bound to the JobCarryType Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("JobCarryType")
public class JobCarryType extends ParseObject {
}
