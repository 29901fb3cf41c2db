package com.pridatra;

import android.content.Context;

import com.pridatra.internal.JDrive;
import com.pridatra.internal.Log;
import com.pridatra.model.Response;
import com.pridatra.providers.NetworkProvider;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Provides backend integration by using the @see CommonWebApi class to perform network calls.
 */
public final class DefaultNetworkProvider extends NetworkProvider {

    public final Context context;

    /**
     * Unbounded cached pool: each queued call gets a thread immediately, with no ordering between
     * calls.
     */
    public final ExecutorService networkCallQueue = Executors.newCachedThreadPool();

    /**
     * Constructor
     * @param context Activity context associated with this provider.
     */
    public DefaultNetworkProvider(Context context) {
        this.context = context;
    }

    /**
     * Destructor
     *
     * Called before object is swept from memory
     */
    @Override
    public void finalize() {

        Log.debug("DefaultNetworkProvider.finalize",
                "Finalizing this NetworkProvider instance.");
        // Interrupts pending calls, but runs only when the collector finalizes this object, so
        // timing is not guaranteed.
        networkCallQueue.shutdownNow();
    }

    /**
     * Manages a REST service POST call to the given endpoint using the @see CommonWebApi class.
     *
     * @param endpoint       URI of the service endpoint being called
     * @param headers        HTTP headers that should be included with the request, optional
     * @param postJson       JSON body of the request
     * @param installationId Basic authentication user name
     * @param userID         Basic authentication password
     * @return The response, or the response attached to the error on failure
     */
    public Response post(String endpoint, Map<String, String> headers,
                                String postJson, String installationId, String userID) {

        final String LOG_TAG = "HTTP";

        try {
            // A new API object per call keeps the credential fields from being shared between
            // concurrent requests.
            CommonWebApi webapi = new CommonWebApi();
            webapi.mContext = context;
            return webapi.SubmitDriveRequest(endpoint, headers, postJson, installationId, userID);
        } catch (ApiException e) {
            // Failures are reported here instead of thrown; the log includes only the payload
            // length, not its contents.
            JDrive.instance().raiseException(LOG_TAG,
                    String.format("Requested URI: %s, Payload length: %d, User ID: %s, Error message: %s",
                            endpoint, postJson == null ? 0 : postJson.length(), installationId, e.getMessage()), -1);
            // On failure this returns the response attached to the exception, whose body may be
            // empty and code null.
            return e.response;
        }
    }

    @Override
    public void postAsync(final String endpoint, final Map<String, String> headers,
                                   final String postJson, final String installationId,
                                   final String userID,
                                   final AbstractDriveManager.AddReplResponseImpl callback) {

        networkCallQueue.execute(new Runnable() {
            @Override
            public void run() {
                Response r = DefaultNetworkProvider.this.post(endpoint, headers,
                        postJson, installationId, userID);
                // Called on a pool thread, not the UI thread, so the callback must do its own
                // thread switching.
                callback.addReplResponse(r);
            }
        });
    }

    @Override
    public Response postSync(String endpoint, Map<String, String> headers,
                                      String postJson, String installationId,
                                      String userID) {
        return post(endpoint, headers, postJson, installationId, userID);
    }

}
