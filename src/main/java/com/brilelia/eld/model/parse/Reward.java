/*
 * Typed ParseObject subclass bound to the Reward Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Reward")
public class Reward extends ParseObject {

}
