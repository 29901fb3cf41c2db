/*
 * Stand-in for com.stfalcon.chatkit.commons.models.MessageContentType of the chatkit UI library
 * (not served): marks messages with special content; Image messages carry a picture.
 */
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {

    interface Image extends IMessage {
        String getImageUrl();
    }
}
