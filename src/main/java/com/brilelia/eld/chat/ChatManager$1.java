package com.brilelia.eld.chat;

import com.brilelia.eld.model.parse.ChatRoomUser;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;

import timber.log.Timber;

/**
 * Registers the user in the room the chat screen shows: the user's ChatRoomUser record (made when
 * the user has none yet) gets the room id and is saved, so the server knows which room the
 * driver is reading.
 */
public final class ChatManager$1 implements GetCallback<ChatRoomUser> {
    public final ParseUser user;
    public final String roomId;

    public ChatManager$1(ParseUser user, String roomId) {
        this.user = user;
        this.roomId = roomId;
    }

    @Override
    public void done(ChatRoomUser chatRoomUser, ParseException e) {
        // "No results" arrives as OBJECT_NOT_FOUND; any other error leaves the registration as it
        // was.
        if (e != null && e.getCode() != ParseException.OBJECT_NOT_FOUND) {
            Timber.e(e);
            return;
        }
        // Reached when no record was found or there was no error; a new record is created for this
        // user.
        if (chatRoomUser == null) {
            chatRoomUser = ParseObject.create(ChatRoomUser.class);
            chatRoomUser.put("user", user);
        }
        chatRoomUser.put("roomId", roomId);
        // Saved in the background with no callback, so a failed save is not reported.
        chatRoomUser.saveInBackground();
    }
}
