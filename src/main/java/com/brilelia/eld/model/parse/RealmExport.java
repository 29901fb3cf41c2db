/*
 * Typed ParseObject subclass bound to the RealmExport Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("RealmExport")
public class RealmExport extends ParseObject {
}
