/*
 * Binds this subclass to the Parse class Reward; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Reward")
public class Reward extends ParseObject {



}
