package com.brilelia.eld.chat;

/** Information about the most recent received message that has not yet been marked read by user. */
public final class RecentUnreadMessage {
    /**
     * Time of the newest unread message, in the caller's units; fields are set once and never
     * change.
     */
    public final long messageReceivedTime;
    public final String senderName;
    public final String unreadMessage;

    public RecentUnreadMessage(long messageReceivedTime,
                               String senderName,
                               String unreadMessage) {
        this.senderName = senderName;
        this.unreadMessage = unreadMessage;
        this.messageReceivedTime = messageReceivedTime;
    }
}
