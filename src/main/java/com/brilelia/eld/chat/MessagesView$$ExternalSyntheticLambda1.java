/*
 * Runs one of three chat-page steps for a MessagesView, chosen by classId. Step 0 runs on a worker
 * thread and copies the 40 newest visible messages of view.chatRoomId out of Realm. It then posts
 * those messages for display, starts step 1 on another thread when the view is visible, and posts
 * step 2 when a progress bar exists. Step 1 marks the room read and then refreshes the unread
 * counts. Any other id hides the progress bar and shows the message list.
 */
package com.brilelia.eld.chat;

import android.view.View;

import com.brilelia.eld.model.realm.LocalChatMessage;
import com.brilelia.eld.model.realm.LocalChatMessageTransaction;
import com.brilelia.eld.model.realm.LocalChatRoom;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.Collections;
import java.util.List;

public final class MessagesView$$ExternalSyntheticLambda1 implements Runnable {
    public final int classId;
    public final MessagesView messagesView;

    public MessagesView$$ExternalSyntheticLambda1(MessagesView view, int classId) {
        this.classId = classId;
        this.messagesView = view;
    }

    @Override
    public final void run() {
        int i = classId;
        MessagesView view = messagesView;
        switch (i) {
            case 0:
                // Each Realm instance opened here is closed on both paths: the catch closes it and
                // rethrows, adding any close error as suppressed, and the normal path closes it
                // after the copy.
                Realm defaultInstance = RealmUtil.getDefaultInstance();
                List localMessages;
                try {
                    RealmQuery query = defaultInstance.where(LocalChatMessage.class);
                    query.beginGroup();
                    query.equalTo("roomId", view.chatRoomId);
                    query.notEqualTo("hidden", true);
                    query.endGroup();
                    query.sort("time", Sort.DESCENDING);
                    // The limit applies after the descending sort by time, so this takes the 40
                    // newest visible messages; they are put back in ascending order below.
                    query.limit(40);
                    // copyFromRealm returns unmanaged copies, so the list stays usable after the
                    // instance is closed and on the UI thread.
                    localMessages = defaultInstance.copyFromRealm(query.findAll());
                    Collections.reverse(localMessages);
                } catch (Throwable th) {
                    if (defaultInstance != null) {
                        try {
                            defaultInstance.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                defaultInstance.close();

                // Posting hands the copied list to the view's UI thread.
                view.post(new ShowMessagesRunnable(view, localMessages));
                // Marks messages read only while the page is visible; otherwise setIsVisible(true)
                // starts the same step later.
                if (view.isVisible) {
                    new Thread(new MessagesView$$ExternalSyntheticLambda1(view, 1)).start();
                }

                // Step 2 dereferences progressBar, so it is posted only when the layout supplied
                // one.
                if (view.progressBar != null) {
                    view.post(new MessagesView$$ExternalSyntheticLambda1(view, 2));
                }
                return;
            case 1:
                // Runs the chat message transaction on the first matching message of the room
                Realm defaultInstance2 = RealmUtil.getDefaultInstance();
                try {
                    RealmQuery query2 = defaultInstance2.where(LocalChatMessage.class);
                    query2.equalTo("roomId", view.chatRoomId);
                    query2.notEqualTo("hidden", true);
                    // The newest visible message: the room is read up to it (the unread count
                    // counts the messages after the last one seen).
                    query2.sort("time", Sort.DESCENDING);
                    LocalChatMessage localChatMessage = (LocalChatMessage) query2.findFirst();
                    if (localChatMessage != null) {
                        // executeTransaction runs synchronously on this worker thread before the
                        // instance is closed.
                        defaultInstance2.executeTransaction(new LocalChatMessageTransaction(localChatMessage, LocalChatMessageTransaction.MESSAGE_READ_UPDATE_TRANSACTION));
                    }
                } catch (Throwable th) {
                    if (defaultInstance2 != null) {
                        try {
                            defaultInstance2.close();
                        } catch (Throwable th3) {
                            th.addSuppressed(th3);
                        }
                    }
                    throw th;
                }
                defaultInstance2.close();
                // Runs only when the query and the transaction returned without throwing.
                LocalChatRoom.updateUnreadCounts();
                return;
            default:
                // This step only ever arrives through post, so it
                // runs on the UI thread.
                view.progressBar.setVisibility(View.INVISIBLE);
                view.messagesList.setVisibility(View.VISIBLE);
                return;
        }
    }
}
