/*
 * Empty ParseObject subclass that the annotation maps to the Parse class "DispatchHistory".
 */
package com.brilelia.eld.model.parse.dispatch;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DispatchHistory")
public class DispatchHistory extends ParseObject {

}
