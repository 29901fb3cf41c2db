/*
 * Wraps either a message or a root exception together with a response that is never null; when
 * none is given, an empty-body response with no code takes its place.
 */
package com.pridatra;

import com.pridatra.model.Response;

/**
 * Provides a wrapper for exceptions thrown by the Drive JAVA API.
 */
public final class ApiException extends Exception {

    public final Exception rootException;

    public final Response response;

    public ApiException(String message, Response response) {
        super(message);
        this.rootException = null;
        this.response = (response != null) ? response : new Response("", null);
    }

    public ApiException(Exception rootException, Response response) {
        super(rootException);
        this.rootException = rootException;
        this.response = (response != null) ? response : new Response("", null);

    }

    @Override
    public String getMessage() {
        // Returns the root exception's own message, so the wrapper's text does not gain the
        // class-name prefix that the cause constructor adds.
        if (rootException == null)
            return super.getMessage();
        else
            return rootException.getMessage();
    }

}
