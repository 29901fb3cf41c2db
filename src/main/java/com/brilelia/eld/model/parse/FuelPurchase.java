/*
 * Registers FuelPurchase as a Parse subclass with no added members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("FuelPurchase")
public class FuelPurchase extends ParseObject {
}
