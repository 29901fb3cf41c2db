/*
 * Typed ParseObject subclass bound to the Referral Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Referral")
public class Referral extends ParseObject {
}
