/*
 * Pulls recent chat messages for each given room id from Parse into the local Realm store on a
 * background thread, then merges notification messages and refreshes room unread counts, and
 * finally notifies an optional callback on the main thread. Each non-null room id gets its own
 * query filtered by roomId and capped at ten results, synced under a key built from the Parse
 * class name, the text "roomId" and the id.
 */
package com.brilelia.eld.chat;

import android.os.AsyncTask;

import com.brilelia.eld.model.parse.ChatMessage;
import com.brilelia.eld.model.realm.LocalChatMessage;
import com.brilelia.eld.model.realm.LocalChatRoom;
import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.parse.ParseQuery;

import java.util.Date;

public final class DownloadRecentMessagesAsyncTask extends AsyncTask<String, Void, Void> {
    private final OnMessagesDownloadedCallback callback;

    @Override
    protected Void doInBackground(String... roomIds) {
        ParseRealmBridge<LocalChatMessage, ChatMessage> syncer = new ParseRealmBridge<>(LocalChatMessage.class, ChatMessage.class);

        for (String roomId : roomIds) {
            if (roomId != null) {
                // The updater ignores the start date it is given and only caps the query at ten
                // rows.
                final ParseRealmBridge.ParseQueryUpdater include10Added = new ParseRealmBridge.ParseQueryUpdater() {
                    @Override
                    public void updateQuery(ParseQuery query, Date startDate) {
                        query.setLimit(10);
                    }
                };

                ParseQuery parseQueryRecentRoomMessages = new ParseQuery(syncer.parseClass);
                parseQueryRecentRoomMessages.whereEqualTo("roomId", roomId);

                syncer.syncFromParse(syncer.parseClass.getSimpleName() + "roomId" + roomId, parseQueryRecentRoomMessages, null, include10Added, false);
            }
        }

        // These run once after the loop, even when every room id was null or none was passed.
        LocalChatMessage.mergeNotificationChatMessages();
        LocalChatRoom.updateUnreadCounts();

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        if (this.callback != null) {
            this.callback.onMessagesDownloaded();
        }
    }

    DownloadRecentMessagesAsyncTask(OnMessagesDownloadedCallback callback) {
        this.callback = callback;
    }


    interface OnMessagesDownloadedCallback {
        void onMessagesDownloaded();
    }
}
