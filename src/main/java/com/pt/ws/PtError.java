package com.pt.ws;

/**
 * Result of a web service call: "EC_NONE" with status 0 on success, else "EC_FAIL" with the HTTP
 * status (or -1) and a cause.
 */
public class PtError {
    public Integer statusCode;
    public String error;
    public String cause;

    /**
     * The default is the success value: status 0, "EC_NONE" and an empty cause.
     */
    public PtError() {
        this(0, "EC_NONE", "");
    }

    public PtError(Integer statusCode, String error, String cause) {
        this.statusCode = statusCode;
        this.error = error;
        this.cause = cause;
    }

    @Override
    public String toString() {
        // For the default this prints "EC_NONE(0): " with nothing after the colon.
        return error + "(" + statusCode + "): " + cause;
    }
}
