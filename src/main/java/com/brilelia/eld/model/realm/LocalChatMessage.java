/*
 * Keeps a chat message in Realm, mirrors it to and from a Parse ChatMessage, and exposes it to the
 * chat UI as a text or image message. loadFromParse copies server fields, the image file and the
 * seenBy list into this record, and convertToParseObject does the reverse, uploading the local PNG
 * when one exists. The primary key and the image path are filled in lazily. getTimeSinceEpochId
 * runs a transaction on the default Realm, and getLocalFile writes imageFilePath, opening a
 * transaction of its own if this object is managed and none is open. Copies flagged as coming from
 * a notification are refused by the save and update hooks and later folded into their server
 * copies by mergeNotificationChatMessages.
 */
package com.brilelia.eld.model.realm;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.parse.ChatMessage;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.CrashlyticsUtil;
import com.parse.ParseACL;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

import timber.log.Timber;

public class LocalChatMessage implements RealmInterface<ChatMessage>, IMessage, MessageContentType.Image {

    /**
     * Holds "time&sender", either built by the TIME_SINCE_EPOCH transaction or taken as is from
     * the server; loadFromParse reads time back out of the part before '&'.
     */
    @PrimaryKey
    public String timeSinceEpochId;
    public String objectId;
    public long time;
    public String sender;
    public RealmList<LocalParseUser> seenBy;
    public String message;
    public String roomId;
    /**
     * Set to 3 by loadFromParse and to 4 by the read-update and merge transactions when a change
     * needs pushing; no other values are written here.
     */
    public int parseSaved;
    public boolean hidden;
    public String chatName;

    public String uuid;
    public long uploadedAt;
    public String imageFilePath;
    public String image;

    /**
     * Marks a copy created from a push notification; such copies are neither saved nor updated to
     * Parse.
     */
    public boolean isFromNotification;

    public boolean dispatchMessage;

    /**
     * No-arg constructor used for Realm instances; every instance gets a fresh uuid, and that uuid
     * names its PNG file under png_chat.
     */
    public LocalChatMessage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        message = "";
        sender = "";
        isFromNotification = false;
        uuid = RealmObjectManager.generateUUID();
    }

    public LocalChatMessage(long time, String message, String sender, String chatName, String roomId) {
        isFromNotification = false;
        this.message = message;
        this.sender = sender;
        this.time = time;
        this.roomId = roomId;
        this.chatName = chatName;
        // Builds the key from time and sender, so both must be assigned before this call; it runs
        // a transaction on the default Realm even though this object is not managed yet.
        getTimeSinceEpochId();
        uuid = RealmObjectManager.generateUUID();
    }



    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String string) {
        this.objectId = string;
    }

    public void setParseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public String getImageUrl() {
        return image;
    }

    @Override
    public boolean beforeParseSave(ChatMessage chat) {
        // A notification copy is never uploaded, and neither is a message without a room; the
        // merge transaction clears roomId on merged notification copies so they stay out of
        // uploads.
        return !isFromNotification && roomId != null;
    }

    @Override
    public boolean beforeParseUpdate(ChatMessage chat) {
        return !isFromNotification;
    }

    @Override
    public void afterParseSave(ChatMessage chat) {

    }

    @Override
    public void afterParseUpdate(ChatMessage chat) {

    }

    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    /**
     * Fills this record from a server ChatMessage inside the caller's transaction and returns
     * this; parseSaved becomes 3 and objectId is taken from the server object.
     */
    @Override
    public RealmInterface loadFromParse(Realm realm, ChatMessage chat) {

        final ParseFile parseImage = chat.getParseFile("image");
        File localImage = null;
        try {
            // May create an empty png_chat/<uuid>.png and record its path, joining the caller's
            // transaction when managed; failures there skip the image copy.
            localImage = getLocalFile();
            if(parseImage != null) {
                try {
                    final FileInputStream parseImageStream = new FileInputStream(parseImage.getFile());
                    try (final FileOutputStream fileOutputStream = new FileOutputStream(localImage)) {
                        byte[] buffer = new byte[1024];
                        int length;
                        // Copies the downloaded Parse file into the local file in 1 KiB chunks
                        // until read returns nothing more; errors are reported and the rest of the
                        // load continues.
                        while ((length = parseImageStream.read(buffer)) > 0) {
                            fileOutputStream.write(buffer, 0, length);
                        }
                    } finally {
                        parseImageStream.close();
                    }
                } catch (ParseException | IOException e) {
                    if(CrashlyticsUtil.isInitialized()) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } else{
                        Timber.e(e);
                    }
                }
            } else {
                // The server has no image, so any local file is deleted; the path is cleared only
                // when deletion succeeds.
                if(localImage.exists()) {
                    if(localImage.delete()) {
                        this.imageFilePath = null;
                    }else {
                        Timber.w("Failed to delete local file %s", localImage.getAbsolutePath());
                    }
                }
            }
        } catch (IOException e) {
            if (CrashlyticsUtil.isInitialized()) {
                FirebaseCrashlytics.getInstance().recordException(e);
            } else {
                Timber.e(e);
            }
        }

        // Second pass over the same field: it writes the bytes only when png_chat/<uuid>.png does
        // not exist, which after getLocalFile has created that file happens only when
        // imageFilePath points elsewhere.
        ParseFile image = chat.getParseFile("image");
        if (image != null) {
            File file = getImageFileFile();

            if(file != null) {
                if (!file.exists()) {
                    try {
                        byte[] bytes = image.getData();
                        FileOutputStream fos = new FileOutputStream(file);
                        fos.write(bytes);
                    } catch (ParseException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        ParseRealmBridge<LocalParseUser, ParseUser> bridge = new ParseRealmBridge<>(LocalParseUser.class, ParseUser.class);
        parseSaved = 3;

        String message = chat.getString("message");
        if (message != null)
            this.message = message;
        else
            this.message = "";

        hidden = chat.getBoolean("hidden");

        String uniqueKey = chat.getString("timeSinceEpochId");
        Date chatDate = chat.getDate("createdAt");
        long createdAtUnix = chatDate != null ? chatDate.getTime() : -1;

        // Derives time: a key "1234&u1" gives time 1234; a key without '&' or no key uses
        // createdAt when positive; a first part that is not all digits leaves time unchanged.
        if(uniqueKey != null){
            timeSinceEpochId = uniqueKey;
            if(uniqueKey.contains("&")) {
                String[] split = uniqueKey.split(Pattern.quote("&"));
                if (split[0] != null && split[0].matches("\\d+")) time = Long.parseLong(split[0]);
            }else if(createdAtUnix > 0) time = createdAtUnix;
        } else {
            if(createdAtUnix > 0) time = createdAtUnix;
        }

        roomId = chat.getString("roomId");
        if (chat.getParseUser("sender") != null) {
            sender = chat.getParseUser("sender").getObjectId();
        }
        chatName = chat.getString("chatName");

        // seenBy is replaced only when the conversion returns a list; on null the previous list is
        // kept.
        final ArrayList<LocalParseUser> localSeenBy = bridge.convertListFromParse(realm, chat.getList("seenBy"), true);
        if (localSeenBy != null) {
            seenBy = new RealmList<>();
            seenBy.addAll(localSeenBy);
        }
        dispatchMessage = chat.getBoolean("dispatchMessage");

        objectId = chat.getObjectId();
        return this;
    }

    @Override
    public IUser getUser() {
        // Captures sender now, so the returned user keeps this id even if sender changes later;
        // name is always empty and avatar null.
        final String userId = sender;
        return new IUser() {
            @Override
            public String getId() {
                return userId;
            }

            @Override
            public String getName() {
                return "";
            }

            @Override
            public String getAvatar() {
                return null;
            }
        };
    }

    public long getUploadedAt() {
        return uploadedAt;
    }


    /**
     * Returns the stored key, building it first when null via a transaction on the default Realm.
     */
    public String getTimeSinceEpochId() {
        if(timeSinceEpochId == null) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                realm.executeTransaction(new LocalChatMessageTransaction(this, LocalChatMessageTransaction.TIME_SINCE_EPOCH_TRANSACTION));
            }
        }
        return timeSinceEpochId;
    }

    public void setFromNotification() {
        this.isFromNotification = true;
    }

    public void setUploadedAt(long deliveredAt) {
        this.uploadedAt = deliveredAt;
    }

    /**
     * Without a server id the UI id is message + sender + time, e.g. "hi", "u1", 5 gives "hiu15",
     * so equal text, sender and time give equal ids.
     */
    public String getId() {//Used by chat ui
        if(objectId != null){
            return objectId;
        }else{
            return message + sender + time;
        }
    }

    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    public String getUUID() {
        return uuid;
    }

    @Override
    public String getText() {
        return message;
    }

    @Override
    public Date getCreatedAt() {
        return new Date(time);
    }

    /**
     * Returns the recorded path unchanged if set, without checking that it exists; otherwise
     * builds <filesDir>/png_chat/<uuid>.png, creating the folder and an empty file, and only logs
     * when either cannot be made.
     */
    public File getLocalFile() throws IOException {
        if (imageFilePath != null) {
            return new File(imageFilePath);
        }
        final Context context = SwitchboardApplication.instance;
        String filesDir = context.getFilesDir() + "/png_chat";
        File dir = new File(filesDir);
        if(!dir.exists() && !dir.mkdirs()) {
            Timber.e("Unable to mkdir for file %s", dir.getAbsolutePath());
        }
        String filename = getUUID();
        filename += ".png";
        File file = new File(dir, filename);
        if (!file.exists() && !file.createNewFile()) {
            Timber.e("Couldn't createNewFile for file %s", file.getAbsolutePath());
        }
        // Joins a transaction the caller already opened, or opens and commits its own, so the path
        // write is legal on a managed object either way.
        if (RealmObject.isManaged(this)) {
            // Managed objects may only be changed inside a transaction
            Realm realm = RealmObject.getRealm(this);
            boolean inTransaction = realm.isInTransaction();
            if (!inTransaction) {
                realm.beginTransaction();
            }
            imageFilePath = file.getAbsolutePath();
            if (!inTransaction) {
                realm.commitTransaction();
            }
            return file;
        }
        imageFilePath = file.getAbsolutePath();
        return file;
    }

    /**
     * Always resolves png_chat/<uuid>.png under filesDir, ignoring imageFilePath; a plain file
     * occupying the folder's name is deleted, and null is returned when the folder cannot be
     * obtained.
     */
    public File getImageFileFile() {

        File directory = new File(SwitchboardApplication.instance.getFilesDir(), "png_chat");

        if (directory.exists() && !directory.isDirectory()) {
            if (!directory.delete()) {
                return null;
            }
        }

        if (!directory.exists() && !directory.mkdir()) {
            return null;
        }

        if (directory.isDirectory()) {
            return new File(directory, uuid + ".png");
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        // Shows "<image>" in place of the text when an image URL is set.
        return (image == null ? message : "<" + image + ">") + " -- " + sender  + " at " + DateFormat.getDateTimeInstance().format(new Date(time));
    }

    /**
     * Copies non-null fields into the given Parse object; hidden and seenBy are always written,
     * and building the key may run a Realm transaction.
     */
    @Override
    public ChatMessage convertToParseObject(ChatMessage chatMessage) throws ParseRealmBridge.ParseRealmBridgeException {
        if (message != null) {
            chatMessage.put("message", message);
        }
        if (roomId != null) {
            chatMessage.put("roomId", roomId);
        }

        if(getTimeSinceEpochId() != null) {
            chatMessage.put("timeSinceEpochId", getTimeSinceEpochId());
        }

        if (sender != null) {
            chatMessage.put("sender", ParseObject.createWithoutData(ParseUser.class, sender));
        }
        if(chatName != null){
            chatMessage.put("chatName", chatName);
        }

        chatMessage.put("hidden", hidden);

        final ParseRealmBridge<LocalParseUser, ParseUser> bridge = new ParseRealmBridge<>(LocalParseUser.class, ParseUser.class);
        chatMessage.put("seenBy", bridge.convertListFromRealm(seenBy));

        // Only rooms whose id starts with "regional-" get an ACL granting both roles read and
        // write; other messages keep whatever ACL the object already has.
        if(roomId != null && roomId.startsWith("regional-")){
            ParseACL acl = new ParseACL();
            acl.setRoleWriteAccess("Dispatcher", true);
            acl.setRoleWriteAccess("Driver", true);
            acl.setRoleReadAccess("Dispatcher", true);
            acl.setRoleReadAccess("Driver", true);
            chatMessage.setACL(acl);
        }

        // The image is uploaded with a blocking save before the message; on failure it is logged
        // and the message goes out without "image".
        File file = getImageFileFile();
        if(file != null && file.exists()) {
            final ParseFile parseImage = new ParseFile(file);
            try {
                parseImage.save();
                chatMessage.put("image", parseImage);
            } catch (Exception e) {
                Timber.w(e,"Failed to save snapshot file");
            }
        }

        return chatMessage;
    }

    /**
     * Merges each notification copy into its non-notification twin, one transaction per copy, on
     * the default Realm.
     */
    public static void mergeNotificationChatMessages() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            RealmQuery<LocalChatMessage> messageNotifications = realm.where(LocalChatMessage.class);
            messageNotifications.equalTo("isFromNotification", true);
            long messageNotificationsCount = messageNotifications.count();
            LocalChatMessage message = messageNotifications.findFirst();
            long count = 0;
            // The loop is capped at the match count taken before any merge; findFirst is re-run on
            // each pass because each transaction changes the stored records.
            while (message != null && count < messageNotificationsCount) {
                realm.executeTransaction(new LocalChatMessageTransaction(message, LocalChatMessageTransaction.MESSAGE_MERGE_NOTIFICATION_TRANSACTION));
                message = messageNotifications.findFirst();
                count++;
            }
        }
    }

    /**
     * Realm-style accessor pairs that read and write the public fields directly.
     */
    public String realmGet$timeSinceEpochId() {
        return this.timeSinceEpochId;
    }

    public void realmSet$timeSinceEpochId(String timeSinceEpochId) {
        this.timeSinceEpochId = timeSinceEpochId;
    }

    public String realmGet$objectId() {
        return this.objectId;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public long realmGet$time() {
        return this.time;
    }

    public void realmSet$time(long time) {
        this.time = time;
    }

    public String realmGet$sender() {
        return this.sender;
    }

    public void realmSet$sender(String sender) {
        this.sender = sender;
    }

    public RealmList<LocalParseUser> realmGet$seenBy() {
        return this.seenBy;
    }

    public void realmSet$seenBy(RealmList<LocalParseUser> seenBy) {
        this.seenBy = seenBy;
    }

    public String realmGet$message() {
        return this.message;
    }

    public void realmSet$message(String message) {
        this.message = message;
    }

    public String realmGet$roomId() {
        return this.roomId;
    }

    public void realmSet$roomId(String roomId) {
        this.roomId = roomId;
    }

    public int realmGet$parseSaved() {
        return this.parseSaved;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public boolean realmGet$hidden() {
        return this.hidden;
    }

    public void realmSet$hidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String realmGet$chatName() {
        return this.chatName;
    }

    public void realmSet$chatName(String chatName) {
        this.chatName = chatName;
    }

    public String realmGet$uuid() {
        return this.uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public long realmGet$uploadedAt() {
        return this.uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public String realmGet$imageFilePath() {
        return this.imageFilePath;
    }

    public void realmSet$imageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public String realmGet$image() {
        return this.image;
    }

    public void realmSet$image(String image) {
        this.image = image;
    }

    public boolean realmGet$isFromNotification() {
        return this.isFromNotification;
    }

    public void realmSet$isFromNotification(boolean isFromNotification) {
        this.isFromNotification = isFromNotification;
    }

    /**
     * The dispatch flag is only copied in from Parse by loadFromParse and is not sent back by
     * convertToParseObject.
     */
    public boolean realmGet$dispatchMessage() {
        return this.dispatchMessage;
    }

    public void realmSet$dispatchMessage(boolean dispatchMessage) {
        this.dispatchMessage = dispatchMessage;
    }
}
