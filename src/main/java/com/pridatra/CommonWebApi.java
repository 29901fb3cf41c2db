/*
 * Sends one JSON HTTP request with basic authentication. It first checks network reachability
 * through mContext and throws ApiException if that check fails. It then builds the request, runs
 * it synchronously on the shared client and returns the body text with the status code. Non-2xx
 * replies and I/O failures come back as ApiException, and the body is closed once a response
 * exists.
 */
package com.pridatra;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

import com.pridatra.internal.Log;
import com.pridatra.model.Response;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class CommonWebApi extends AbstractWebApi {

    static {
        httpClient.newBuilder().build();
    }

    public Response SubmitDriveRequest(String endpoint, @Nullable Map<String, String> headers,
                                @Nullable String requestPayload, @Nullable String username,
                                @Nullable String password) throws ApiException {

        credentialId = username;
        credentialToken = password;

        // Network availability
        int status = 4; // no context to check with
        // Any level above 0 stops the call, so with mContext null the level stays 4 and no request
        // is ever sent.
        if (mContext != null) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
                status = 3; // no network
            } else {
                try {
                    // A blocking DNS lookup of a fixed host serves as the reachability test;
                    // together with execute() below, this means the method must not run on the
                    // main thread.
                    InetAddress ipAddr =
                            InetAddress.getByName("www.service-check.example");
                    if (ipAddr == null || "".equals(ipAddr.getHostName())) {
                        status = 1; // network without access
                    } else {
                        status = 0; // network with access
                    }
                } catch (Exception e) { // host lookup failed
                    Log.exception("WebAPI", e.getMessage());
                    status = 2; // bad network
                }
            }
        }

        if (status > 0) {
            Log.exception("WebAPI", "No network, interrupting request");
            // For example, with no connected network the message reads "No network, level: 3", and
            // the response becomes an empty one.
            throw new ApiException("No network, level: " + status, null);
        }

        okhttp3.Response response = null;

        try {

            Request.Builder builder = new Request.Builder();
            builder.url(endpoint);

            // A payload turns the request into a POST; with a null payload it stays a GET.
            if (requestPayload != null) {
                MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(MEDIA_TYPE, requestPayload);
                builder.post(body);
            }

            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }

            // These headers are added after the caller's headers, and addHeader appends rather
            // than replaces, so a caller's Authorization or Content-Type is sent alongside these.
            builder.addHeader("Authorization",
                    Credentials.basic(credentialId, credentialToken));
            builder.addHeader("Content-Type",
                    "application/json; charset=utf-8");

            Request request = builder.build();

            response = httpClient.newCall(request).execute();

            // The body is read before the status check so that an error reply still carries its
            // text and code inside the ApiException.
            String json = response.body().string();
            if (!response.isSuccessful()) {
                Log.debug("WebAPI", "HTTP response not successful");
                throw new ApiException("Http error: " + response.networkResponse(),
                        new Response(json, response.code()));
            }

            return new Response(json, response.code());

        } catch (ApiException e) {
            Log.exception("WebAPI", e.getMessage());
            // It is wrapped again with the same response, so callers keep the server's body and
            // code, and getMessage still gives the original text.
            throw new ApiException(e, e.response);
        } catch (IOException e) {
            Log.exception("WebAPI", e.getMessage());
            throw new ApiException(e, null);
        } finally {
            // This runs on success, on HTTP error and on I/O failure; response is null only when
            // execute itself threw.
            if (response != null)
                response.body().close(); // returning pooled connection
        }
    }

}
