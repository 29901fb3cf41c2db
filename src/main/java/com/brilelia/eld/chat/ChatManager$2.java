package com.brilelia.eld.chat;

import com.brilelia.eld.model.parse.ChatRoomUser;
import com.parse.FindCallback;
import com.parse.ParseException;

import java.util.List;

import timber.log.Timber;

/**
 * Unregisters the user from the room once the chat tray closes: the room id is removed from each
 * of the user's ChatRoomUser records.
 */
public final class ChatManager$2 implements FindCallback<ChatRoomUser> {

    @Override
    public void done(List<ChatRoomUser> chatRoomUsers, ParseException e) {
        // On any error no record is changed.
        if (e != null) {
            Timber.e(e);
            return;
        }
        // An empty result changes nothing. Each record saves on its own, so one failed save does
        // not stop the rest.
        for (ChatRoomUser chatRoomUser : chatRoomUsers) {
            chatRoomUser.remove("roomId");
            chatRoomUser.saveInBackground();
        }
    }
}
