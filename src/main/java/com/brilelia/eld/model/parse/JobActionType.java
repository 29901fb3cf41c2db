/*
 * Typed ParseObject subclass bound to the JobActionType Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("JobActionType")
public class JobActionType extends ParseObject {
}
