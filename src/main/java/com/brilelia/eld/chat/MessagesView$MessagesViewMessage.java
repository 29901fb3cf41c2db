/*
 * Adapts a stored LocalChatMessage to the chat list library's message and image interfaces. Each
 * getter reads the wrapped record at call time, so nothing is cached. The sender becomes a
 * ChatUser with an empty name, and the image path is handed over unchanged for the image holders
 * and the image loader.
 */
package com.brilelia.eld.chat;

import com.brilelia.eld.model.realm.LocalChatMessage;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.Date;

public final class MessagesView$MessagesViewMessage implements IMessage, MessageContentType.Image {
    /**
     * Keeps the wrapped record; the view holders in MessagesView read sender and image path from
     * it directly.
     */
    public final LocalChatMessage message;

    public MessagesView$MessagesViewMessage(LocalChatMessage message) {
        this.message = message;
    }

    @Override // com.stfalcon.chatkit.commons.models.IMessage
    public String getText() {
        return this.message.realmGet$message();
    }

    @Override // com.stfalcon.chatkit.commons.models.IMessage
    public ChatUser getUser() {
        // A null sender becomes an empty id, so the adapter never receives a null user id; the
        // name is empty in both cases.
        String userId = this.message.realmGet$sender();
        ChatUser user = new ChatUser(userId, "");
        if (userId == null) {
            user = new ChatUser("", user.name);
        }
        return user;
    }

    @Override // com.stfalcon.chatkit.commons.models.IMessage
    public Date getCreatedAt() {
        return this.message.getCreatedAt();
    }

    @Override // com.stfalcon.chatkit.commons.models.MessageContentType.Image
    public String getImageUrl() {
        return this.message.realmGet$imageFilePath();
    }
}
