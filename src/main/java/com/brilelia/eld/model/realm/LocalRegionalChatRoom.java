/*
 * Stores a regional chat room synced from Parse: a named, sortable room with an enabled flag and a
 * latitude and longitude box, linked to the LocalChatRoom that holds its messages. loadFromParse
 * copies the server fields and resolves the chatRoom pointer into a LocalChatRoom through
 * ParseRealmBridge, using the caller's Realm. Display name and unread count are served through the
 * LocalChatRoomInterface methods from the name and that link. Nothing is written back:
 * convertToParseObject returns its argument and the before-save hooks return false.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.chat.LocalChatRoomInterface;
import com.brilelia.eld.model.parse.ChatRoom;
import com.brilelia.eld.model.parse.RegionalChatRoom;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class LocalRegionalChatRoom implements RealmInterface, LocalChatRoomInterface {
    @PrimaryKey
    public String objectId;
    public String uuid;
    public String name;
    public int sortOrder;
    /**
     * Bounds of the region: topLat and bottomLat are latitudes, leftLong and rightLong longitudes,
     * copied as they are from Parse with no ordering check.
     */
    public double topLat;
    public double bottomLat;
    public double leftLong;
    public double rightLong;
    public boolean enabled;
    public long uploadedAt;
    public int parseSaved;
    /**
     * Null when the Parse record had no chatRoom; getUnreadCount then reports 0.
     */
    public LocalChatRoom localChatRoom;

    public LocalRegionalChatRoom() {
        // Realm's generated proxy subclasses get their context injected here; plain instances skip
        // it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String toString() {
        // A room with no name displays as Nearby.
        return (this.realmGet$name() != null ? this.realmGet$name() : "Nearby");
    }

    public final String getObjectId() {
        return this.realmGet$objectId();
    }

    public final void setObjectId(String value) {
        this.realmSet$objectId(value);
    }

    /**
     * Same text as toString, so an unnamed room is listed as Nearby.
     */
    public final String getRoomName() {
        return this.toString();
    }

    public final LocalChatRoom getRoom() {
        return this.realmGet$localChatRoom();
    }

    public final int getUnreadCount() {
        return this.realmGet$localChatRoom() != null ? this.realmGet$localChatRoom().getUnreadCount() : 0;
    }

    /**
     * The regional rooms synced to this device, copied out of Realm so they can be read after the
     * instance is closed.
     */
    public static java.util.List<LocalRegionalChatRoom> getSyncedRooms() {
        try (Realm realm = com.brilelia.eld.util.RealmUtil.getDefaultInstance()) {
            // copyFromRealm makes unmanaged copies, so they stay readable after the try closes the
            // instance, but changes to them are not persisted; an empty table yields an empty
            // list.
            return realm.copyFromRealm(realm.where(LocalRegionalChatRoom.class).findAll());
        }
    }

    public String realmGet$objectId() {
        return this.objectId;
    }

    public void realmSet$objectId(String value) {
        this.objectId = value;
    }

    public String realmGet$uuid() {
        return this.uuid;
    }

    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public int realmGet$sortOrder() {
        return this.sortOrder;
    }

    public void realmSet$sortOrder(int value) {
        this.sortOrder = value;
    }

    public double realmGet$topLat() {
        return this.topLat;
    }

    public void realmSet$topLat(double value) {
        this.topLat = value;
    }

    public double realmGet$bottomLat() {
        return this.bottomLat;
    }

    public void realmSet$bottomLat(double value) {
        this.bottomLat = value;
    }

    public double realmGet$leftLong() {
        return this.leftLong;
    }

    public void realmSet$leftLong(double value) {
        this.leftLong = value;
    }

    public double realmGet$rightLong() {
        return this.rightLong;
    }

    public void realmSet$rightLong(double value) {
        this.rightLong = value;
    }

    public boolean realmGet$enabled() {
        return this.enabled;
    }

    public void realmSet$enabled(boolean value) {
        this.enabled = value;
    }

    public long realmGet$uploadedAt() {
        return this.uploadedAt;
    }

    public void realmSet$uploadedAt(long value) {
        this.uploadedAt = value;
    }

    public int realmGet$parseSaved() {
        return this.parseSaved;
    }

    public void realmSet$parseSaved(int value) {
        this.parseSaved = value;
    }

    public LocalChatRoom realmGet$localChatRoom() {
        return this.localChatRoom;
    }

    public void realmSet$localChatRoom(LocalChatRoom value) {
        this.localChatRoom = value;
    }

    public final void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    public final String getUUID() {
        return realmGet$uuid();
    }

    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    public final void setUploadedAt(long uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }

    public final void setParseSaved(int value) {
        realmSet$parseSaved(value);
    }

    /**
     * Always false here, unlike LocalSeal and LocalRealmExport, which return true.
     */
    public final boolean isForCurrentCompany() {
        return false;
    }

    /**
     * Returns false; the update hook does the same and the after hooks only cast, so an argument
     * of another type fails with ClassCastException.
     */
    public final boolean beforeParseSave(ParseObject parseObject) {
        RegionalChatRoom room = (RegionalChatRoom) parseObject;
        return false;
    }

    public final boolean beforeParseUpdate(ParseObject parseObject) {
        RegionalChatRoom room = (RegionalChatRoom) parseObject;
        return false;
    }

    public final void afterParseSave(ParseObject parseObject) {
        RegionalChatRoom room = (RegionalChatRoom) parseObject;
    }

    public final void afterParseUpdate(ParseObject parseObject) {
        RegionalChatRoom room = (RegionalChatRoom) parseObject;
    }

    /**
     * Returns the RegionalChatRoom unchanged, so no local field is sent to Parse.
     */
    public final ParseObject convertToParseObject(ParseObject parseObject) {
        return (RegionalChatRoom) parseObject;
    }

    /**
     * Overwrites name, bounds, enabled flag, sortOrder and the chat room link from the server
     * record; uuid, uploadedAt and parseSaved are left untouched.
     */
    public final RealmInterface loadFromParse(Realm realm, ParseObject object) {
        RegionalChatRoom parseObject = (RegionalChatRoom) object;
        this.realmSet$objectId(parseObject.getObjectId());
        this.realmSet$name(parseObject.getString("name"));
        this.realmSet$topLat(parseObject.getDouble("topLat"));
        this.realmSet$bottomLat(parseObject.getDouble("bottomLat"));
        this.realmSet$rightLong(parseObject.getDouble("rightLong"));
        this.realmSet$leftLong(parseObject.getDouble("leftLong"));
        this.realmSet$enabled(parseObject.getBoolean("enabled"));
        ChatRoom chatRoom = (ChatRoom)parseObject.getParseObject("chatRoom");
        if (chatRoom != null) {
            // A new ParseRealmBridge for the LocalChatRoom and ChatRoom pair maps the pointer to
            // its local object in the same Realm passed in.
            LocalChatRoom localObject = (LocalChatRoom)(new ParseRealmBridge(LocalChatRoom.class, ChatRoom.class)).getLocalObject(realm, chatRoom);
            this.realmSet$localChatRoom(localObject);
        } else {
            // Clearing the link when the server has none keeps an earlier room from staying
            // attached.
            this.realmSet$localChatRoom((LocalChatRoom)null);
        }

        this.realmSet$sortOrder(parseObject.getInt("sortOrder"));
        return this;
    }
}
