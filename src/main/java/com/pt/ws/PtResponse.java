package com.pt.ws;

/**
 * HTTP status code and body of a web service response.
 */
public class PtResponse {
    public final int mStatusCode;
    public final String mJson;

    /**
     * mJson holds the raw body text as given; nothing is parsed here.
     */
    public PtResponse(int statusCode, String json) {
        mStatusCode = statusCode;
        mJson = json;
    }
}
