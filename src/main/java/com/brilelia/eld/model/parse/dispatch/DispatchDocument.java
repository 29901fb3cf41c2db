/*
 * Empty ParseObject subclass that the annotation maps to the Parse class "DispatchDocument".
 */
package com.brilelia.eld.model.parse.dispatch;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DispatchDocument")
public class DispatchDocument extends ParseObject {

}
