/*
 * Stand-in for com.stfalcon.chatkit.commons.models.IUser of the chatkit UI library (not served):
 * the author of a message.
 */
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
