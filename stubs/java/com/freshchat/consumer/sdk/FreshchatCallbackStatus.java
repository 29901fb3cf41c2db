// Stand-in for the Freshchat SDK's FreshchatCallbackStatus (SDK not served).
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
    STATUS_SUCCESS,
    STATUS_ERROR
}
