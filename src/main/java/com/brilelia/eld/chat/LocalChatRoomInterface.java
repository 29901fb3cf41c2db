package com.brilelia.eld.chat;

import com.brilelia.eld.model.realm.LocalChatRoom;

/**
 * A row in the rooms list; getRoom may return null for rows with no backing room.
 */
public interface LocalChatRoomInterface {
    // Returns LocalChatRoom, if applicable
    LocalChatRoom getRoom();
    // Returns chat room name
    String getRoomName();
    // Returns unread chat message count
    int getUnreadCount();
}
