package com.brilelia.eld.chat;

import android.view.View;
import android.widget.TextView;

/**
 * Applies a row's name and unread count on the UI thread.
 */
public final /* synthetic */ class ChatView$ChatRoomsAdapter$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ TextView f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ TextView f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ ChatView$ChatRoomsAdapter$$ExternalSyntheticLambda1(TextView nameView, String roomName, TextView unreadView, String unreadText, int unreadCount) {
        this.f$0 = nameView;
        this.f$1 = roomName;
        this.f$2 = unreadView;
        this.f$3 = unreadText;
        this.f$4 = unreadCount;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.f$0.setText(this.f$1);
        this.f$2.setText(this.f$3);
        TextView unreadView = this.f$2;
        int unreadCount = this.f$4;
        // The badge shows only for a count above zero.
        unreadView.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    }
}
