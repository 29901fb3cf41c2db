package com.pt.sdk;

/**
 * An SDK error: a numeric code and a text cause.
 */
public class TSError {
    /**
     * Boxed, so a null code is accepted and printed as null.
     */
    public final Integer mCode;
    public final String mCause;

    public TSError(Integer code, String cause) {
        mCode = code;
        mCause = cause;
    }

    @Override
    public String toString() {
        return "code=" + mCode + ", cause=" + mCause;
    }
}
