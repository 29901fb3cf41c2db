/*
 * Empty ParseObject subclass that the annotation maps to the Parse class
 * "DispatchOrganizationContact".
 */
package com.brilelia.eld.model.parse.dispatch;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DispatchOrganizationContact")
public class DispatchOrganizationContact extends ParseObject {

}
