package com.brilelia.eld.config;

/**
 * The app's Parse settings: the server the SDK talks to and the keys it sends. The server is the Parse
 * server of this machine (stubs/parse-server), started with the same application id and client key.
 * SwitchboardApplication builds the Parse configuration from these values and keeps the instance in
 * SwitchboardConfig.parseConstants.
 */
public final class ParseConstants {
    public static final String APPLICATION_ID = "brileliaEldAppId";
    public static final String CLIENT_KEY = "brileliaEldClientKey";
    /** Must end with '/', as the Parse SDK appends the endpoint paths to it. */
    public static final String SERVER_URL = "http://127.0.0.1:1337/parse/";

    public final String applicationId;
    public final String clientKey;
    public final String server;

    public ParseConstants() {
        this.applicationId = APPLICATION_ID;
        this.clientKey = CLIENT_KEY;
        this.server = SERVER_URL;
    }
}
