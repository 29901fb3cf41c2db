// Stand-in for the Freshchat SDK's UnreadCountCallback (SDK not served).
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback {
    void onResult(FreshchatCallbackStatus status, int unreadCount);
}
