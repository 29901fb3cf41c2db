package com.brilelia.eld.model.realm;

import com.brilelia.eld.chat.LocalChatRoomInterface;
import com.brilelia.eld.model.parse.ChatRoom;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseUser;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * A company chat room: its id, members, name, photo, last message and unread count. Its contents
 * are read from Parse; this type never uploads.
 */
public class LocalChatRoom implements RealmInterface<ChatRoom>, LocalChatRoomInterface {
    @PrimaryKey
    public String uuid;
    public int parseSaved;
    public String objectId;
    public String roomId;
    public RealmList<LocalParseUser> users;
    public String dialogPhoto;
    public String dialogName;
    public LocalChatMessage lastMessage;
    public int unreadCount;

    /**
     * users starts as an empty list, so a room built with new never has a null member list.
     */
    public LocalChatRoom() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        users = new RealmList<>();
    }

    public final String getRoomId() {
        return realmGet$roomId();
    }

    @Override
    public final LocalChatRoom getRoom() {
        return this;
    }

    /**
     * Falls back to the room id when the room has no name.
     */
    @Override
    public final String getRoomName() {
        return realmGet$dialogName() != null ? realmGet$dialogName() : realmGet$roomId();
    }

    @Override
    public final int getUnreadCount() {
        return realmGet$unreadCount();
    }

    @Override
    public final String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public final void setObjectId(String value) {
        realmSet$objectId(value);
    }

    @Override
    public final String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public final void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    /**
     * Rooms carry no upload time; 0 makes any server copy newer.
     */
    @Override
    public final long getUploadedAt() {
        return 0;
    }

    /**
     * The value is dropped, and getUploadedAt stays 0.
     */
    @Override
    public final void setUploadedAt(long uploadedAt) {
    }

    @Override
    public final void setParseSaved(int value) {
        realmSet$parseSaved(value);
    }

    @Override
    public final boolean isForCurrentCompany() {
        return false;
    }

    /**
     * The save and update hooks do nothing and the Parse object is returned unchanged, matching a
     * type that is only read from Parse.
     */
    @Override
    public final boolean beforeParseSave(ChatRoom parseObject) {
        return false;
    }

    @Override
    public final boolean beforeParseUpdate(ChatRoom parseObject) {
        return false;
    }

    @Override
    public final void afterParseSave(ChatRoom parseObject) {
    }

    @Override
    public final void afterParseUpdate(ChatRoom parseObject) {
    }

    @Override
    public final ChatRoom convertToParseObject(ChatRoom parseObject) {
        return parseObject;
    }

    /**
     * Reads the room's id, name, photo and members; the members are resolved to their local user
     * rows.
     */
    @Override
    public final LocalChatRoom loadFromParse(Realm realm, ChatRoom parseObject) {
        realmSet$objectId(parseObject.getObjectId());
        realmSet$roomId(parseObject.getString("roomId"));
        realmSet$dialogName(parseObject.getString("dialogName"));
        realmSet$dialogPhoto(parseObject.getString("dialogPhoto"));
        // A fresh list is built on every load. Members removed on the server are removed here too,
        // and a room with no users list ends up with no members.
        RealmList<LocalParseUser> members = new RealmList<>();
        if (parseObject.getList("users") != null) {
            ParseRealmBridge<LocalParseUser, ParseUser> bridge = new ParseRealmBridge<>(LocalParseUser.class, ParseUser.class);
            members.addAll(bridge.convertListFromParse(realm, parseObject.<ParseUser>getList("users"), true));
        }
        realmSet$users(members);
        realmSet$parseSaved(3);
        return this;
    }

    /**
     * Brings the current user's rooms up to date with their messages, after messages came in or
     * were read: each room's last message is its newest shown one, and its unread count the
     * messages from others after the newest one that the user sent or has seen.
     */
    public static void updateUnreadCounts() {
        String userId = ParsePersistor.INSTANCE.getCurrentUserId();
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // One transaction covers every room of the user, so all counts and last messages
            // change together.
            realm.executeTransaction(r -> {
                RealmUtil.setCurrentRealmTransaction();
                for (LocalChatRoom room : DatabaseUtil.getDriverChatRooms(r, userId)) {
                    RealmResults<LocalChatMessage> messages = r.where(LocalChatMessage.class)
                            .equalTo("roomId", room.realmGet$roomId()).notEqualTo("hidden", true).sort("time").findAll();
                    int unread = 0;
                    for (LocalChatMessage message : messages) {
                        // The user's own messages count as seen.
                        boolean seen = userId.equals(message.realmGet$sender());
                        for (LocalParseUser user : message.realmGet$seenBy()) {
                            seen |= userId.equals(user.realmGet$objectId());
                        }
                        // Any seen message resets the count. For messages from others that are
                        // unseen, seen, unseen, unseen in that order, the result is 2.
                        unread = seen ? 0 : unread + 1;
                    }
                    // With no shown messages, last(null) gives null, which clears the room's last
                    // message.
                    room.realmSet$lastMessage(messages.last(null));
                    room.realmSet$unreadCount(unread);
                }
            });
        }
    }

    public String realmGet$uuid() {
        return this.uuid;
    }

    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    public int realmGet$parseSaved() {
        return this.parseSaved;
    }

    public void realmSet$parseSaved(int value) {
        this.parseSaved = value;
    }

    public String realmGet$objectId() {
        return this.objectId;
    }

    public void realmSet$objectId(String value) {
        this.objectId = value;
    }

    public String realmGet$roomId() {
        return this.roomId;
    }

    public void realmSet$roomId(String value) {
        this.roomId = value;
    }

    public RealmList<LocalParseUser> realmGet$users() {
        return this.users;
    }

    public void realmSet$users(RealmList<LocalParseUser> value) {
        this.users = value;
    }

    public String realmGet$dialogPhoto() {
        return this.dialogPhoto;
    }

    public void realmSet$dialogPhoto(String value) {
        this.dialogPhoto = value;
    }

    public String realmGet$dialogName() {
        return this.dialogName;
    }

    public void realmSet$dialogName(String value) {
        this.dialogName = value;
    }

    public LocalChatMessage realmGet$lastMessage() {
        return this.lastMessage;
    }

    public void realmSet$lastMessage(LocalChatMessage value) {
        this.lastMessage = value;
    }

    public int realmGet$unreadCount() {
        return this.unreadCount;
    }

    public void realmSet$unreadCount(int value) {
        this.unreadCount = value;
    }
}
