/*
 * Empty ParseObject subclass that the annotation maps to the Parse class "DispatchJobNotes".
 */
package com.brilelia.eld.model.parse.dispatch;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DispatchJobNotes")
public class DispatchJobNotes extends ParseObject {

}
