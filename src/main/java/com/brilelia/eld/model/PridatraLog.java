package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

/**
 * Binds this subclass to the Parse class "PridatraLog"; it adds no accessors.
 */
@ParseClassName("PridatraLog")
public class PridatraLog extends ParseObject {



}
