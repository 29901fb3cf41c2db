package com.pridatra.model;

/**
 * Body and HTTP status code of a call to the Drive backend; status is null when no response was
 * received.
 */
public class Response {
    public final String body;
    /**
     * Boxed so that null can mean no response; check for null before unboxing.
     */
    public final Integer status;

    public Response(String body, Integer status) {
        this.body = body;
        this.status = status;
    }
}
