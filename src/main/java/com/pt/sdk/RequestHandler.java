package com.pt.sdk;

import android.content.Context;

/**
 * Handles one type of request frame received from the tracker over the TrackerService link.
 */
public interface RequestHandler {
    /**
     * This receives each request frame of the type the handler is registered for.
     */
    void onRecv(Context context, BaseRequest request);
}
