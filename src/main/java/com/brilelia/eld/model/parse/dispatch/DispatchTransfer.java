/*
 * Empty ParseObject subclass that the annotation maps to the Parse class "DispatchTransfer".
 */
package com.brilelia.eld.model.parse.dispatch;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DispatchTransfer")
public class DispatchTransfer extends ParseObject {

}
