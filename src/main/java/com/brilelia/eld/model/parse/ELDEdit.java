/*
 * Parse edit record linking to a swap edit and a driver; getEditSwap returns null when editSwap is
 * unset.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("ELDEdit")
public class ELDEdit extends ParseObject {

  public final ELDEdit getEditSwap() {
    return getParseObject("editSwap") != null ? (ELDEdit) getParseObject("editSwap") : null;
  }

  public final Driver getDriver() {
    return ((Driver) get("driver"));
  }
}
