/*
 * Typed ParseObject subclass bound to the Subscription Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Subscription")
public class Subscription extends ParseObject {
}
