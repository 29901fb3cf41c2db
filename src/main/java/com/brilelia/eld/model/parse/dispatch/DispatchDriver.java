/*
 * Empty ParseObject subclass that the annotation maps to the Parse class "DispatchDriver".
 */
package com.brilelia.eld.model.parse.dispatch;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DispatchDriver")
public class DispatchDriver extends ParseObject {

}
