/*
 * Empty ParseObject subclass that the annotation maps to the Parse class "DispatchTrailer".
 */
package com.brilelia.eld.model.parse.dispatch;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DispatchTrailer")
public class DispatchTrailer extends ParseObject {

}
