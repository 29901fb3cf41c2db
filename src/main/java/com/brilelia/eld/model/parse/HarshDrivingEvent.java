package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

/**
 * Parse subclass for the "HarshDrivingEvent" class, the server copy of LocalHarshDrivingEvent.
 */
@ParseClassName("HarshDrivingEvent")
public class HarshDrivingEvent extends ParseObject {
}
