/*
 * Runnable that performs one of several ChatView actions, chosen by classId. Case 0 registers the
 * current user for the open room. Cases 1 and 2 both reload the room list. Any other id scrolls
 * the company room list back to its first row. The ChatView passed to the constructor is the only
 * state it reads, and nothing happens until run() is called.
 */
package com.brilelia.eld.chat;

import com.brilelia.eld.model.parse.ChatRoomUser;
import com.brilelia.eld.model.realm.LocalChatRoom;
import com.brilelia.eld.singleton.ParsePersistor;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

public final /* synthetic */ class ChatView$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ int classId;
    public final /* synthetic */ ChatView chatView;

    public /* synthetic */ ChatView$$ExternalSyntheticLambda1(ChatView chatView, int i) {
        this.classId = i;
        this.chatView = chatView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                ChatView chatView = this.chatView;
                LocalChatRoom localChatRoom = chatView.localChatRoom;
                if (localChatRoom != null) {
                    final String roomId = localChatRoom.realmGet$roomId();
                    final String currentUserId = ParsePersistor.INSTANCE.getCurrentUserId();
                    
                    // Both ids must be non-null and non-empty, or the case returns without
                    // querying; it also does nothing when no room is open.
                    if (roomId != null && !roomId.isEmpty() && currentUserId != null && !currentUserId.isEmpty()) {
                        final ParseUser targetUser = ParseObject.createWithoutData(ParseUser.class, currentUserId);
                        final ParseQuery query = ParseQuery.getQuery(ChatRoomUser.class);
                        query.whereEqualTo("user", targetUser);
                        // The query matches the first ChatRoomUser whose user field points at the
                        // current user, and the result is handed asynchronously to ChatManager$1
                        // together with that user and the room id.
                        query.getFirstInBackground(new ChatManager$1(targetUser, roomId));
                    }
                }
                return;
            case 1:
                ChatView chatView2 = this.chatView;
                chatView2.queryRooms();
                return;
            case 2:
                ChatView chatView3 = this.chatView;
                chatView3.queryRooms();
                return;
            // Every classId other than 0, 1 and 2 lands here, which moves the company list back to
            // row 0.
            default:
                ChatView chatView4 = this.chatView;
                chatView4.roomsViewCompany.setSelection(0);
                return;
        }
    }
}
