/*
 * Receives Firebase push messages and new push tokens and passes them to the Freshchat SDK, which
 * handles only messages it recognizes as its own.
 */
package com.brilelia.eld.service;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FreshchatFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Messages that are not Freshchat notifications are dropped here without any handling.
        if (Freshchat.isFreshchatNotification(message)) {
            Freshchat.handleFcmMessage(this, message);
        }
    }

    @Override
    public final void onNewToken(String token) {
      Freshchat.getInstance(this).setPushRegistrationToken(token);
    }
}
