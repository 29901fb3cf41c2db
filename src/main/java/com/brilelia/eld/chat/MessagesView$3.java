/*
 * Empty class whose instance is registered in MessagesView as the click listener for message
 * avatars.
 */
package com.brilelia.eld.chat;

public final class MessagesView$3 {
}
