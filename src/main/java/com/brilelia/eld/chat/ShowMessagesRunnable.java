package com.brilelia.eld.chat;

import com.brilelia.eld.model.realm.LocalChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces the messages shown with the room's page that the loader read (detached copies, oldest
 * first); posted to the UI thread.
 */
public final class ShowMessagesRunnable implements Runnable {
    public final MessagesView view;
    public final List<LocalChatMessage> messages;

    public ShowMessagesRunnable(MessagesView view, List<LocalChatMessage> messages) {
        this.view = view;
        this.messages = messages;
    }

    @Override
    public final void run() {
        // Each message is wrapped in the type the adapter shows, keeping the list's order.
        List<MessagesView$MessagesViewMessage> rows = new ArrayList<>();
        for (LocalChatMessage message : messages) {
            rows.add(new MessagesView$MessagesViewMessage(message));
        }
        // Clearing first makes this a full replace; an empty list leaves no messages shown.
        view.messagesAdapter.clear();
        // The list is oldest first; the adapter keeps the newest message at its head.
        view.messagesAdapter.addToEnd(rows, true);
    }
}
