package com.brilelia.eld.chat;

import com.brilelia.eld.model.realm.LocalChatRoom;

import java.util.List;

/**
 * Puts the chat rooms that queryRooms read (detached copies) into the rooms list; posted to the UI
 * thread.
 */
public final class ShowRoomsRunnable implements Runnable {
    public final ChatView chatView;
    public final List<LocalChatRoom> rooms;

    public ShowRoomsRunnable(ChatView chatView, List<LocalChatRoom> rooms) {
        this.chatView = chatView;
        this.rooms = rooms;
    }

    @Override
    public final void run() {
        // Clear then addAll replaces the whole list, and an empty list empties it. Adapter changes
        // belong on the UI thread.
        chatView.roomsAdapterCompany.clear();
        chatView.roomsAdapterCompany.addAll(rooms);
    }
}
