package com.priratia.wqlib;

/**
 * Base of the messages passed from WQSmartService to WherequbeService: the message type.
 */
public class RequestType {
    /**
     * Final, so a message keeps the type given at construction.
     */
    public final int type;

    public RequestType(int type) {
        this.type = type;
    }
}
