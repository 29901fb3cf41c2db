// Stand-in for the Freshchat support-chat SDK (com.freshchat.consumer.sdk.Freshchat), which is not
// served. It keeps the configuration, the user and the user properties in memory and talks to no
// server: the conversation screen says that support chat is not available here, the unread count
// is 0 and push messages from Freshchat are only logged.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

public final class Freshchat {
    private static final String TAG = "Freshchat";
    private static Freshchat instance;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private String pushToken;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
        Log.d(TAG, "init for domain " + config.getDomain());
    }

    public FreshchatUser getUser() {
        return user;
    }

    public Freshchat setUser(FreshchatUser user) {
        this.user = user;
        return this;
    }

    public void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    public void setPushRegistrationToken(String token) {
        pushToken = token;
    }

    public void getUnreadCountAsync(UnreadCountCallback callback) {
        // Answers at once with 0, where the SDK asks its server.
        callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, 0);
    }

    /** Forgets the user and the user properties. */
    public static void resetUser(Context context) {
        Freshchat freshchat = getInstance(context);
        freshchat.user = new FreshchatUser();
        freshchat.userProperties.clear();
    }

    /** There is no chat service behind this stand-in: the user is told so. */
    public static void showConversations(Context context, ConversationOptions options) {
        Log.i(TAG, "Conversation requested" + (options != null ? " for " + options.getFilteredViewTitle() : ""));
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,
                "Support chat is not available in this version. Please contact support by phone or e-mail.",
                Toast.LENGTH_LONG).show());
    }

    /** A Freshchat push carries "source": "freshchat_user" in its data. */
    public static boolean isFreshchatNotification(RemoteMessage message) {
        return message != null && "freshchat_user".equals(message.getData().get("source"));
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
        // Only logged; the SDK shows the chat notification.
        Log.i(TAG, "Freshchat push received: " + message.getData());
    }
}
