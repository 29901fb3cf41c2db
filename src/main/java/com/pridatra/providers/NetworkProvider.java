package com.pridatra.providers;

import com.pridatra.AbstractDriveManager;
import com.pridatra.model.Response;

import java.util.Map;

/**
 * Posts JSON to the Drive backend: postAsync hands the response to the callback when it arrives,
 * postSync returns it. installationId and userID are the basic authentication credentials.
 */
public abstract class NetworkProvider {
    /**
     * Returns at once; the response goes to callback later.
     */
    public abstract void postAsync(String endpoint, Map<String, String> headers, String postJson,
                                   String installationId, String userID,
                                   AbstractDriveManager.AddReplResponseImpl callback);

    /**
     * When no reply arrives, this returns a Response whose status is null.
     */
    public abstract Response postSync(String endpoint, Map<String, String> headers, String postJson,
                                      String installationId, String userID);
}
