/*
 * Binds this subclass to the Parse class AOBRDSetting; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("AOBRDSetting")
public class AOBRDSetting extends ParseObject {



}
