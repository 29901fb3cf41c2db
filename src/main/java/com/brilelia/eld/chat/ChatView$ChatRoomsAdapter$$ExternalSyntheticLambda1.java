/*
 * Runnable that fills one room row with its name and unread text, using values captured when it
 * was built, and shows or hides the unread badge. Because it calls TextView setters, it has to run
 * on the thread that owns those views.
 */
package com.brilelia.eld.chat;

import android.view.View;
import android.widget.TextView;

public final /* synthetic */ class ChatView$ChatRoomsAdapter$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ TextView nameView;
    public final /* synthetic */ String roomName;
    public final /* synthetic */ TextView unreadView;
    public final /* synthetic */ String unreadText;
    public final /* synthetic */ int unreadCount;

    public /* synthetic */ ChatView$ChatRoomsAdapter$$ExternalSyntheticLambda1(TextView nameView, String roomName, TextView unreadView, String unreadText, int unreadCount) {
        this.nameView = nameView;
        this.roomName = roomName;
        this.unreadView = unreadView;
        this.unreadText = unreadText;
        this.unreadCount = unreadCount;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The unread text and the count are separate fields, so the badge's visibility follows
        // unreadCount alone, whatever unreadText holds.
        this.nameView.setText(this.roomName);
        this.unreadView.setText(this.unreadText);
        TextView unreadView = this.unreadView;
        int unreadCount = this.unreadCount;
        // The badge shows only for a count above zero.
        unreadView.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    }
}
