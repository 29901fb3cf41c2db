/*
 * Applies one of four edits to a LocalChatMessage inside a Realm transaction, chosen by the goal
 * code given at construction. Callers pass it to realm.executeTransaction, and every branch first
 * calls RealmUtil.setCurrentRealmTransaction and then changes the message or its stored copy.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.util.Locale;

public final class LocalChatMessageTransaction implements Realm.Transaction {

    /**
     * Goal codes for execute; any value outside 0 to 2 behaves like HIDE_MESSAGE_TRANSACTION.
     */
    public static final int TIME_SINCE_EPOCH_TRANSACTION = 0;
    public static final int MESSAGE_READ_UPDATE_TRANSACTION = 1;
    public static final int MESSAGE_MERGE_NOTIFICATION_TRANSACTION = 2;
    public static final int HIDE_MESSAGE_TRANSACTION = 3;

    private final int goal;
    private final LocalChatMessage message;

    public LocalChatMessageTransaction(LocalChatMessage message, int goal) {
        this.goal = goal;
        this.message = message;
    }

    @Override
    public void execute(Realm realm) {
        switch (goal) {
            case TIME_SINCE_EPOCH_TRANSACTION:
                setTimeSinceEpochId(message);
                break;
            case MESSAGE_READ_UPDATE_TRANSACTION:
                updateMessageReadForLocalUser(message, realm);
                break;
            case MESSAGE_MERGE_NOTIFICATION_TRANSACTION:
                mergeNotificationChatMessage(message, realm);
                break;
            case HIDE_MESSAGE_TRANSACTION:
            default:
                hideMessageTransaction(message);
                break;
        }
    }

    private static void setTimeSinceEpochId(LocalChatMessage message) {
        RealmUtil.setCurrentRealmTransaction();
        // With time 1234 and sender "u1" this gives "1234&u1"; a null sender gives "1234&null".
        message.timeSinceEpochId = String.format(Locale.getDefault(), "%d&%s", message.time, message.sender);
    }

    private static void updateMessageReadForLocalUser(LocalChatMessage message, Realm realm) {
        RealmUtil.setCurrentRealmTransaction();
        final LocalParseUser currentParseUser = LocalParseUser.getCurrent(realm);
        // Stores or replaces the record by its primary key, so timeSinceEpochId must be set; later
        // changes apply to the returned managed copy.
        LocalChatMessage realmMessage = realm.copyToRealmOrUpdate(message);
        RealmList<LocalParseUser> seenBy = realmMessage.seenBy;
        // Nothing changes when the current user already appears in seenBy or when there is no
        // current user.
        boolean hasReadMessage = seenBy != null && seenBy.contains(currentParseUser);
        if(!hasReadMessage && currentParseUser != null) {
            if(seenBy == null) seenBy = new RealmList<>();
            seenBy.add(currentParseUser);

            // Only a message that already has a server objectId gets parseSaved 4.
            if(realmMessage.getObjectId() != null && !realmMessage.getObjectId().isEmpty()) {
                realmMessage.setParseSaved(4);
            }
         }
    }

    private static void mergeNotificationChatMessage(LocalChatMessage message, Realm realm) {
        RealmUtil.setCurrentRealmTransaction();
        // An invalid notification copy is skipped without error.
        if (RealmObject.isValid(message)) {

            RealmQuery<LocalChatMessage> query = realm.where(LocalChatMessage.class);
            // Looks for the server copy with the same key; the notification copy itself is
            // excluded by the flag.
            query.equalTo("timeSinceEpochId", message.getTimeSinceEpochId());
            query.equalTo("isFromNotification", false);

            LocalChatMessage realmMessage = query.findFirst();

            if(realmMessage != null) {
                RealmList<LocalParseUser> notificationSeenBy = message.seenBy;
                RealmList<LocalParseUser> realmMessageSeenBy = realmMessage.seenBy;
                // Adds the users from the notification copy to the stored copy without duplicates;
                // when either list is null nothing is added, but the copy is still flagged and
                // hidden below.
                if(realmMessageSeenBy != null && notificationSeenBy != null) {
                    for (LocalParseUser user : notificationSeenBy) {
                        if (!realmMessageSeenBy.contains(user))
                            realmMessageSeenBy.add(user);
                    }
                }
                realmMessage.setParseSaved(4);
                // Clearing roomId makes beforeParseSave refuse the notification copy, and hidden
                // keeps it out of view.
                message.roomId = null;
                message.hidden = true;
            }
        }
    }

    private static void hideMessageTransaction(LocalChatMessage message) {
        RealmUtil.setCurrentRealmTransaction();
        message.hidden = true;
    }
}
