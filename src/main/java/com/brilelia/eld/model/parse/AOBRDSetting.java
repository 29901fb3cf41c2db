/*
 * Registers AOBRDSetting as a Parse subclass with no added members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("AOBRDSetting")
public class AOBRDSetting extends ParseObject {
}
