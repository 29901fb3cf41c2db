package com.brilelia.eld.chat;

import com.brilelia.eld.model.realm.LocalChatMessage;
import com.brilelia.eld.model.realm.LocalChatRoom;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

/**
 * Chat state shared by the screens: how many dispatcher messages the driver has not read yet.
 */
public final class ChatManager {

    private ChatManager() {
    }

    /**
     * Sum of the unread counts of the chat rooms the current user belongs to; 0 without a user.
     */
    public static int getUnreadCount() {
        int count = 0;
        // The instance closes when the block ends, so every value is read out of the rooms inside
        // it.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            for (LocalChatRoom room : DatabaseUtil.getDriverChatRooms(realm, ParsePersistor.INSTANCE.getCurrentUserId())) {
                count += room.getUnreadCount();
            }
        }
        return count;
    }

    /**
     * The newest last message of the current user's rooms that have unread messages, named by its
     * room; null when there is none.
     */
    public static RecentUnreadMessage getRecentUnreadMessage() {
        RecentUnreadMessage recent = null;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            for (LocalChatRoom room : DatabaseUtil.getDriverChatRooms(realm, ParsePersistor.INSTANCE.getCurrentUserId())) {
                LocalChatMessage last = room.realmGet$lastMessage();
                // Rooms with no unread messages or no last message are skipped. The strict
                // comparison keeps the first room found when two times are equal.
                if (room.getUnreadCount() > 0 && last != null
                        && (recent == null || last.realmGet$time() > recent.messageReceivedTime)) {
                    // Plain values are copied into the result, so it stays usable after the Realm
                    // closes.
                    recent = new RecentUnreadMessage(last.realmGet$time(), room.getRoomName(), last.realmGet$message());
                }
            }
        }
        return recent;
    }
}
