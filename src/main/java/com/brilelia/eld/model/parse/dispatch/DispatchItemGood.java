/*
 * Empty ParseObject subclass that the annotation maps to the Parse class "DispatchItemGood".
 */
package com.brilelia.eld.model.parse.dispatch;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DispatchItemGood")
public class DispatchItemGood extends ParseObject {

}
