/*
 * Sends JSON HTTP requests to the web services and returns the status code and body as a
 * PtResponse. get, both post overloads and put only build a URL and pass it, with a method, to
 * request. request opens one connection per call, sets timeouts, headers and the optional body,
 * then reads the whole reply. The API key given to ParamsBuilder is the only state, and every call
 * sends it.
 */
package com.pt.ws;

import android.net.Uri;

import com.pt.TLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP client of the PT web services. A service "svc" is reached at
 * https://ws.pt-sdk.example/svc[?query]; put() addresses https://api.ws.pt-sdk.example/stage/path.
 * The API key goes in the "x-api-key" header. Every call returns null when no response could be
 * read (no connection, i/o error).
 */
public class PtClient {
    public static final String TAG = "WS";
    static final String BASE_URL = "https://ws.pt-sdk.example/";
    /**
     * String.format fills the first placeholder with the api name and the second with the stage,
     * and put then appends the path after the trailing slash.
     */
    static final String API_URL = "https://%s.ws.pt-sdk.example/%s/";
    static final int TIMEOUT_MS = 15000;

    final String mApiKey;

    PtClient(ParamsBuilder builder) {
        mApiKey = builder.mApiKey;
    }

    public static class ParamsBuilder {
        final String mApiKey;

        public ParamsBuilder(String apiKey) {
            mApiKey = apiKey;
        }

        public PtClient build() {
            return new PtClient(this);
        }
    }

    public PtResponse get(String service, String query) {
        // A null query adds no "?"; an empty query still appends a bare "?", whereas put leaves
        // the "?" out for an empty query.
        return request("GET", BASE_URL + service + (query != null ? "?" + query : ""), null);
    }

    public PtResponse post(String service, String query, String json) {
        return request("POST", BASE_URL + service + (query != null ? "?" + query : ""), json);
    }

    public PtResponse post(Uri uri, String json) {
        return request("POST", uri.toString(), json);
    }

    public PtResponse put(String api, String stage, String path, String query, String json) {
        String url = String.format(API_URL, api, stage) + path;
        if (query != null && !query.isEmpty())
            url += "?" + query;
        return request("PUT", url, json);
    }

    PtResponse request(String method, String url, String json) {
        HttpURLConnection connection = null;
        try {
            TLog.d(TAG, method + ": " + url);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            // When the key is null or empty the header is left out entirely.
            if (mApiKey != null && !mApiKey.isEmpty())
                connection.setRequestProperty("x-api-key", mApiKey);
            // Only a non-null body switches the connection to output. The try-with-resources
            // closes the stream once the bytes are written, before the response code is read.
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream os = connection.getOutputStream()) {
                    os.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Status 400 and above read the error stream, which may be null; the body then stays
            // an empty string, and a PtResponse with the status code is still returned.
            InputStream is = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = "";
            if (is != null) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] tmp = new byte[4096];
                int len;
                while ((len = is.read(tmp)) != -1)
                    buf.write(tmp, 0, len);
                is.close();
                body = buf.toString("UTF-8");
            }
            TLog.d(TAG, "Response: " + code);
            return new PtResponse(code, body);
        } catch (IOException e) {
            TLog.e(TAG, method + " failed: " + url, e.fillInStackTrace());
            return null;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }
}
