// Stand-in for the Freshchat SDK's FreshchatConfig (SDK not served): holds the app id, key, domain
// and the feature switches the app sets.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    private final String appId;
    private final String appKey;
    private String domain;
    /**
     * These switches are only stored and nothing here reads them, unlike the Freshchat SDK, which
     * applies them to its conversation screen.
     */
    private boolean cameraCaptureEnabled = true;
    private boolean gallerySelectionEnabled = true;
    private boolean responseExpectationEnabled = true;
    private boolean fileSelectionEnabled = true;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getDomain() {
        return domain;
    }

    public FreshchatConfig setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public FreshchatConfig setCameraCaptureEnabled(boolean enabled) {
        cameraCaptureEnabled = enabled;
        return this;
    }

    public FreshchatConfig setGallerySelectionEnabled(boolean enabled) {
        gallerySelectionEnabled = enabled;
        return this;
    }

    public FreshchatConfig setResponseExpectationEnabled(boolean enabled) {
        responseExpectationEnabled = enabled;
        return this;
    }

    public FreshchatConfig setFileSelectionEnabled(boolean enabled) {
        fileSelectionEnabled = enabled;
        return this;
    }
}
