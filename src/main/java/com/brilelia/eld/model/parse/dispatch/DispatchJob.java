/*
 * Empty ParseObject subclass that the annotation maps to the Parse class "DispatchJob".
 */
package com.brilelia.eld.model.parse.dispatch;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DispatchJob")
public class DispatchJob extends ParseObject {

}
