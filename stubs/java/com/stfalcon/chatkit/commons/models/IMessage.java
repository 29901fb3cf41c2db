/*
 * Stand-in for com.stfalcon.chatkit.commons.models.IMessage of the chatkit UI library (not served):
 * a message that the messages list shows.
 */
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

/**
 * Unlike chatkit's IMessage, this stub has no getId().
 */
public interface IMessage {
    String getText();

    IUser getUser();

    Date getCreatedAt();
}
