package com.brilelia.eld.testing;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Parse server stand-in's REST API with the master key, for tests that add their own rows
 * (what the carrier's back office would do) or check what the app stored.
 */
public final class ParseRest {
    public static final String SERVER = "http://127.0.0.1:1337/parse/";

    private ParseRest() {}

    /**
     * A Parse pointer as the REST API expects it in a field or a where clause.
     */
    public static JSONObject pointer(String className, String objectId) throws Exception {
        return new JSONObject().put("__type", "Pointer").put("className", className).put("objectId", objectId);
    }

    /** The rows of className that match where (a Parse query's JSON). */
    public static JSONArray find(String className, JSONObject where) throws Exception {
        // The where clause goes URL-encoded in the query string; the rows come back under
        // "results".
        return call("GET", "classes/" + className + "?where=" + URLEncoder.encode(where.toString(), "UTF-8"),
                null, null).getJSONArray("results");
    }

    public static JSONObject call(String method, String path, JSONObject body) throws Exception {
        // A null body sends none (a GET or DELETE); any other body is sent as UTF-8 JSON.
        return call(method, path, body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    public static JSONObject call(String method, String path, byte[] body, String contentType) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-Parse-Application-Id", "brileliaEldAppId");
        c.setRequestProperty("X-Parse-Master-Key", "brileliaEldMasterKey");
        // Output is turned on only with a body, as HttpURLConnection turns a GET with output into
        // a POST.
        if (body != null) {
            c.setRequestProperty("Content-Type", contentType);
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        // getInputStream throws for an HTTP error status, so a failed call throws instead of
        // returning the server's error JSON.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
