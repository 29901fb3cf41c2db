package com.priratia.wqlib;

/**
 * A request with a message ID and an optional GeoData payload.
 */
public final class BaseRequest extends RequestType {

    /**
     * ID of this request's message.
     */
    public int messageId;

    /**
     * Data payload for this request.
     */
    public GeoData obj;

    /**
     * Create a request of the given type, with the given ID.
     * @param type request type.
     * @param messageId ID of the message.
     */
    public BaseRequest(int type, int messageId) {
        // The type is handed to RequestType; this class adds only the message ID and payload.
        super(type);
        this.messageId = messageId;
        obj = null;
    }

    /**
     * Create a base request of the given type.
     * @param type request type.
     */
    public BaseRequest(int type) {
        // This constructor leaves messageId at 0 and obj at null, the Java field defaults.
        super(type);
    }
}
