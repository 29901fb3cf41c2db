package com.brilelia.eld.chat;

import com.stfalcon.chatkit.commons.models.IUser;

/**
 * The sender of a chat message as the chat library shows it: an id and a name, no avatar.
 */
public final class ChatUser implements IUser {
    public final String id;
    public final String name;

    /**
     * Both values are stored as given, without null checks.
     */
    public ChatUser(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        // Always null: no sender has an avatar.
        return null;
    }
}
