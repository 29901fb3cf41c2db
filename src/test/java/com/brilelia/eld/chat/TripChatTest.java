/*
 * Robolectric tests of the main menu's chat tray against a live Parse server. Each test signs in,
 * creates a chat room through the REST helper with an id made unique by System.nanoTime, then
 * builds MainMenuActivity and taps the tray handle. The first test sends a message, uploads it
 * with UploadParseWorker and reads it back, then posts a reply over REST and waits for it in Realm
 * and in the message list. The second checks the unread badge and count before and after the room
 * is read. The third seeds 45 local messages and expects a 40-item page that includes the newest.
 * Helpers find a room's adapter position, read its badge, tap it and search a laid-out view tree
 * for text.
 */
package com.brilelia.eld.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.TripSession;
import com.brilelia.eld.model.parse.ChatMessage;
import com.brilelia.eld.model.realm.LocalChatMessage;
import com.brilelia.eld.model.realm.LocalChatRoom;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.testing.ParseRest;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.stfalcon.chatkit.messages.MessageInput;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Chat with the dispatcher, in the chat tray of the main menu. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TripChatTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device (the rooms header)
    public void aMessageSentReachesTheServerAndTheDispatchersReplyIsShown() throws Exception {
        ParseUser driver = TripSession.signIn();
        // The nanoTime suffix keeps rooms left on the shared server by earlier runs from matching
        // this one.
        String roomId = "trip-" + System.nanoTime();
        // the office opens a room with the driver and the dispatcher (the safety manager)
        String dispatcher = ParseRest.find("_User", new JSONObject().put("username", "demosafety")).getJSONObject(0).getString("objectId");
        // Both users go in the room's users array as pointers to _User, so the room belongs to the
        // signed-in driver.
        ParseRest.call("POST", "classes/ChatRoom", new JSONObject().put("roomId", roomId).put("dialogName", "Dispatch")
                .put("users", new JSONArray().put(ParseRest.pointer("_User", driver.getObjectId())).put(ParseRest.pointer("_User", dispatcher))));
        // The activity is built only after the room exists, so its sync can find the room.
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        TripSession.settle(300);

        menu.findViewById(R.id.handle).performClick(); // opens the chat tray
        ChatView chat = menu.findViewById(R.id.chat_view);
        // The tray fills the company rooms adapter in the background, and open reads that adapter.
        TripSession.waitFor(() -> chat.roomsAdapterCompany.getCount() > 0);
        ListView rooms = chat.findViewById(R.id.rooms_company);
        open(rooms, roomId);
        MessageInput input = chat.findViewById(R.id.input);
        ((EditText) input.findViewById(R.id.input_text)).setText("Loaded, leaving the shipper");
        input.findViewById(R.id.input_send).performClick(); // send
        TripSession.settle(300);
        // The header checks run after send and settle, once the rooms pane has collapsed.
        assertEquals("Dispatch", chat.headerSelected.getText().toString()); // the collapsed rooms pane shows the room's name,
        assertEquals(1, chat.headerSelected.getLineCount()); // on one line,
        assertEquals(0, chat.headerSelected.getLayout().getEllipsisCount(0)); // whole

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Uploads pending local messages; getFirst below throws a ParseException if the sent
            // text never reached the server.
            UploadParseWorker.update(realm, LocalChatMessage.class, ChatMessage.class, false);
        }
        assertEquals("Loaded, leaving the shipper", ParseQuery.getQuery(ChatMessage.class).whereEqualTo("roomId", roomId)
                .getFirst().getString("message"));

        // timeSinceEpochId is the current milliseconds, then "&", then the dispatcher's objectId.
        ParseRest.call("POST", "classes/ChatMessage", new JSONObject().put("roomId", roomId).put("message", "Drive safe")
                .put("chatName", "Sam Safety").put("timeSinceEpochId", System.currentTimeMillis() + "&" + dispatcher)
                .put("sender", ParseRest.pointer("_User", dispatcher)));
        menu.findViewById(R.id.handle).performClick(); // closes the tray
        TripSession.settle(500);
        // Reopening the tray syncs the rooms, and the waitFor below watches Realm until the reply
        // arrives.
        menu.findViewById(R.id.handle).performClick(); // and opens it again: the rooms are synced
        TripSession.waitFor(() -> {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                return realm.where(LocalChatMessage.class).equalTo("roomId", roomId).equalTo("message", "Drive safe").count() > 0;
            }
        });
        // the app's notice of a new dispatcher message (what its push receiver sends once it has the message)
        LocalBroadcastManager.getInstance(menu).sendBroadcast(new Intent("com.brilelia.com.eld.INBOUND_CHAT_MESSAGE_NOTIFICATION"));
        // Two items: the driver's sent message and the reply.
        TripSession.waitFor(() -> chat.messagesView.messagesAdapter.getItemCount() == 2);
        assertTrue(shows(chat.messagesView.messagesList, "Drive safe"));
    }

    @Test
    public void theTrayShowsTheDriversRoomWithTheDispatchersUnreadMessageUntilTheDriverReadsIt() throws Exception {
        TripSession.signIn();
        String roomId = "tray-" + System.nanoTime();
        String dispatcher = ParseRest.find("_User", new JSONObject().put("username", "demosafety")).getJSONObject(0).getString("objectId");
        String driver = ParseUser.getCurrentUser().getObjectId();
        ParseRest.call("POST", "classes/ChatRoom", new JSONObject().put("roomId", roomId).put("dialogName", "Yard")
                .put("users", new JSONArray().put(ParseRest.pointer("_User", driver)).put(ParseRest.pointer("_User", dispatcher))));
        ParseRest.call("POST", "classes/ChatMessage", new JSONObject().put("roomId", roomId).put("message", "Door 12 is free")
                .put("chatName", "Sam Safety").put("timeSinceEpochId", System.currentTimeMillis() + "&" + dispatcher)
                .put("sender", ParseRest.pointer("_User", dispatcher)));
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        TripSession.settle(300);

        menu.findViewById(R.id.handle).performClick(); // opens the chat tray
        ChatView chat = menu.findViewById(R.id.chat_view);
        ListView rooms = chat.findViewById(R.id.rooms_company);
        // The position stays at -1 until the sync brings the room, and the row must be on screen
        // for badge to read it.
        TripSession.waitFor(() -> position(rooms, roomId) >= 0);
        rooms.setSelection(position(rooms, roomId)); // scrolled to it
        // the room's row is on the screen, with one unread message on its badge
        TripSession.waitFor(() -> "1".equals(badge(rooms, roomId)));
        // waitFor does not fail on timeout, so the assertion repeats the check.
        assertEquals("1", badge(rooms, roomId));
        // The Realm unread count agrees with the badge.
        assertEquals(1, unread(roomId));

        open(rooms, roomId);
        TripSession.waitFor(() -> chat.messagesView.messagesAdapter.getItemCount() == 1);
        assertTrue(shows(chat.messagesView.messagesList, "Door 12 is free"));
        // shown to the driver, the message is read
        TripSession.waitFor(() -> unread(roomId) == 0);
        assertEquals(0, unread(roomId));
    }

    @Test
    public void aRoomWithMoreThanFortyMessagesOpensOnTheNewest() throws Exception {
        TripSession.signIn();
        String roomId = "long-" + System.nanoTime();
        String dispatcher = ParseRest.find("_User", new JSONObject().put("username", "demosafety")).getJSONObject(0).getString("objectId");
        ParseRest.call("POST", "classes/ChatRoom", new JSONObject().put("roomId", roomId).put("dialogName", "Long")
                .put("users", new JSONArray().put(ParseRest.pointer("_User", ParseUser.getCurrentUser().getObjectId())).put(ParseRest.pointer("_User", dispatcher))));
        long now = System.currentTimeMillis();
        // Written to Realm only, not to the server, with the dispatcher's id as sender.
        try (Realm realm = RealmUtil.getDefaultInstance()) { // 45 messages of the dispatcher, a minute apart
            realm.executeTransaction(r -> {
                for (int i = 0; i < 45; i++) {
                    LocalChatMessage m = new LocalChatMessage();
                    m.realmSet$roomId(roomId);
                    // The message for i is sent 45 - i minutes before now: i = 0 is 45 minutes ago
                    // and i = 44 is one minute ago, so "Message 44" is the newest.
                    m.realmSet$time(now - (45 - i) * 60_000L);
                    m.realmSet$message("Message " + i);
                    m.realmSet$sender(dispatcher);
                    m.realmSet$chatName("Sam Safety");
                    r.copyToRealm(m);
                }
            });
        }
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        TripSession.settle(300);

        menu.findViewById(R.id.handle).performClick(); // opens the chat tray
        ChatView chat = menu.findViewById(R.id.chat_view);
        ListView rooms = chat.findViewById(R.id.rooms_company);
        TripSession.waitFor(() -> position(rooms, roomId) >= 0);
        open(rooms, roomId);
        // Only 40 of the 45 are loaded, and the check below expects the newest among them.
        TripSession.waitFor(() -> chat.messagesView.messagesAdapter.getItemCount() == 40);
        assertTrue(shows(chat.messagesView.messagesList, "Message 44")); // the latest message is in the view
    }

    /**
     * findFirst returns null, and this throws, if the room is not in Realm.
     */
    private static int unread(String roomId) {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            return realm.where(LocalChatRoom.class).equalTo("roomId", roomId).findFirst().getUnreadCount();
        }
    }

    /** The unread badge's text on the room's row, if the row is on the screen and shows one. */
    private static String badge(ListView rooms, String roomId) {
        // A ListView holds child views only for visible rows, indexed from the first visible
        // position. An off-screen row, or a position of -1, gives an index getChildAt answers with
        // null.
        View row = rooms.getChildAt(position(rooms, roomId) - rooms.getFirstVisiblePosition());
        TextView badge = row == null ? null : row.findViewById(R.id.unread_count);
        // Null unless the badge is shown and the row has a visible rectangle on screen.
        return badge != null && badge.isShown() && row.getGlobalVisibleRect(new Rect()) ? badge.getText().toString() : null;
    }

    /**
     * A linear scan of the adapter that returns -1 when the room is absent.
     */
    private static int position(ListView rooms, String roomId) {
        for (int i = 0; i < rooms.getAdapter().getCount(); i++) {
            if (roomId.equals(((LocalChatRoomInterface) rooms.getAdapter().getItem(i)).getRoom().realmGet$roomId())) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the room with this id in the rooms list, once its row shows the room's name. */
    private static void open(ListView rooms, String roomId) throws InterruptedException {
        for (int i = 0; i < rooms.getAdapter().getCount(); i++) {
            if (roomId.equals(((LocalChatRoomInterface) rooms.getAdapter().getItem(i)).getRoom().realmGet$roomId())) {
                // Builds a fresh row from the adapter rather than using an on-screen child. Then
                // it waits until the row's name is filled and clicks with that row and index i as
                // both position and id.
                View row = rooms.getAdapter().getView(i, null, rooms);
                TripSession.waitFor(() -> ((TextView) row.findViewById(R.id.room_name)).length() > 0);
                rooms.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no room " + roomId);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof ViewGroup) {
            // Each ViewGroup is measured and laid out at exactly 1000 by 3000 before its children
            // are searched, so lists such as the messages list have children to check.
            v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1000, 3000);
        }
        // Only an exact match of the full text counts.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // The search is depth first and stops at the first match.
        return false;
    }
}
