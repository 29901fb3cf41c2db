package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

/**
 * Parse subclass for the PridatraLog class, with no added members.
 */
@ParseClassName("PridatraLog")
public class PridatraLog extends ParseObject {
}
