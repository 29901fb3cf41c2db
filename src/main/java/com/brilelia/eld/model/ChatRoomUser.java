/*
 * Binds this subclass to the Parse class ChatRoomUser; it adds no accessors.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("ChatRoomUser")
public class ChatRoomUser extends ParseObject {



}
