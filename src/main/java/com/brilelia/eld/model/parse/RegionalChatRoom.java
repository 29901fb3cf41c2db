/*
 * Typed ParseObject subclass bound to the RegionalChatRoom Parse class, no members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("RegionalChatRoom")
public class RegionalChatRoom extends ParseObject {

}
