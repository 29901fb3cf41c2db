/*
 * Typed ParseObject subclass bound to the WeighStationBypassDriver Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("WeighStationBypassDriver")
public class WeighStationBypassDriver extends ParseObject {
}
