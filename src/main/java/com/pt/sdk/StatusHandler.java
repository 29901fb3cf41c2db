package com.pt.sdk;

import android.content.Context;

/**
 * Receives the status that answers a request sent through TrackerService, or an error when the
 * request could not be sent or timed out.
 */
public interface StatusHandler {
    void onRecv(Context context, BaseStatus status);

    /**
     * No status is passed; the handler only learns that the request failed.
     */
    void onError(Context context);
}
