package com.brilelia.eld.config;

/**
 * The app's Parse settings: the server the SDK talks to and the keys it sends, plus the paths of
 * the HOS rule documents that the driver view copies out of the assets. The server is the Parse
 * server of this machine (stubs/parse-server), started with the same application id and client key.
 * SwitchboardApplication builds the Parse configuration from these values and keeps the instance in
 * SwitchboardConfig.parseConstants.
 */
public final class ParseConstants {
    /**
     * These must equal the application id and client key the server was started with, or it
     * rejects the requests.
     */
    public static final String APPLICATION_ID = "brileliaEldAppId";
    public static final String CLIENT_KEY = "brileliaEldClientKey";
    /** Must end with '/', as the Parse SDK appends the endpoint paths to it. */
    public static final String SERVER_URL = "http://127.0.0.1:1337/parse/";

    /** Asset paths of the rule documents shown from the driver view, and the local copy's name. */
    public static final String CANADA_PDF_PATH = "canada_hos_rules.pdf";
    public static final String US_PDF_PATH = "us_hos_rules.pdf";
    public static final String LOCAL_PDF_PATH = "hos_rules.pdf";

    public final String applicationId;
    public final String clientKey;
    public final String server;

    /**
     * Every instance carries the same constant values; nothing here varies them.
     */
    public ParseConstants() {
        this.applicationId = APPLICATION_ID;
        this.clientKey = CLIENT_KEY;
        this.server = SERVER_URL;
    }
}
