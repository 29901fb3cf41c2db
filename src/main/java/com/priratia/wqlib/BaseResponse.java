package com.priratia.wqlib;

/**
 * A response of a given request type.
 */
public final class BaseResponse extends RequestType {

    /**
     * Create a response with the given type.
     * @param type response type.
     */
    public BaseResponse(int type) {
        // The type is stored by RequestType; a response carries nothing else.
        super(type);
    }

}
