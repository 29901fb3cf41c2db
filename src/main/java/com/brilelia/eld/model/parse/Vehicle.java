/*
 * Parse Vehicle object whose text form is its unitId field value.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Vehicle")
public class Vehicle extends ParseObject {
	@Override
	public final String toString() {
		return getString("unitId") ;
	}
}
