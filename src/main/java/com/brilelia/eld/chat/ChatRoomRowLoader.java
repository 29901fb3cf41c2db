package com.brilelia.eld.chat;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * Fills one row of the chat rooms list: reads the room's name and unread count off the UI thread
 * (they come from Realm), then shows them on the row; the unread badge appears only for unread
 * messages.
 */
public final class ChatRoomRowLoader implements Runnable {
    public final LocalChatRoomInterface room;
    public final View row;
    public final TextView nameView;
    public final TextView unreadView;

    public ChatRoomRowLoader(LocalChatRoomInterface room, View row, TextView nameView, TextView unreadView) {
        this.room = room;
        this.row = row;
        this.nameView = nameView;
        this.unreadView = unreadView;
    }

    @Override
    public final void run() {
        // Both values are read on this thread and captured, so the posted action touches no Realm
        // object.
        String name = room.getRoomName();
        int unreadCount = room.getUnreadCount();
        // on the main thread's queue: a row that the list detached and reuses (scrolling) runs no
        // action posted to the view itself until it is attached to a window again
        new Handler(Looper.getMainLooper()).post(() -> {
            nameView.setText(name);
            // A zero count changes nothing: the badge keeps the text and visibility the row had
            // before.
            if (unreadCount > 0) {
                unreadView.setText(String.valueOf(unreadCount));
                unreadView.setVisibility(View.VISIBLE);
            }
        });
    }
}
