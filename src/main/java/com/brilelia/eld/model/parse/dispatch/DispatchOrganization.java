/*
 * Empty ParseObject subclass that the annotation maps to the Parse class "DispatchOrganization".
 */
package com.brilelia.eld.model.parse.dispatch;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DispatchOrganization")
public class DispatchOrganization extends ParseObject {

}
