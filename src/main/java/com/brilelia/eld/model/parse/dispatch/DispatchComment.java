/*
 * Empty ParseObject subclass that the annotation maps to the Parse class "DispatchComment".
 */
package com.brilelia.eld.model.parse.dispatch;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DispatchComment")
public class DispatchComment extends ParseObject {

}
