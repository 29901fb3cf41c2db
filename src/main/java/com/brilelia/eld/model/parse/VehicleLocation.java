package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

//location of a vehicle
@ParseClassName("VehicleLocation")
public class VehicleLocation extends ParseObject {
}
