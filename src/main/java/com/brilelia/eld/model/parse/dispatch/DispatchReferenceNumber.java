/*
 * Empty ParseObject subclass that the annotation maps to the Parse class
 * "DispatchReferenceNumber".
 */
package com.brilelia.eld.model.parse.dispatch;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DispatchReferenceNumber")
public class DispatchReferenceNumber extends ParseObject {

}
