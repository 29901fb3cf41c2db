/*
 * Empty ParseObject subclass that the annotation maps to the Parse class "DispatchAction".
 */
package com.brilelia.eld.model.parse.dispatch;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DispatchAction")
public class DispatchAction extends ParseObject {

}
