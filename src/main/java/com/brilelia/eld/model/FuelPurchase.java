/*
 * Binds this subclass to the Parse class FuelPurchase; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("FuelPurchase")
public class FuelPurchase extends ParseObject {



}
