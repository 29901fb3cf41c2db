/*
 * Empty ParseObject subclass that the annotation maps to the Parse class "DispatchItem".
 */
package com.brilelia.eld.model.parse.dispatch;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DispatchItem")
public class DispatchItem extends ParseObject {
}
