package com.pridatra.model;

/**
 * The chime of a screen: its data (file path, base64 data or resource name) by type; NONE with no
 * data when the event has none.
 */
public class AudibleResource {
    public AudibleResourceType type = AudibleResourceType.NONE;
    /**
     * Empty, not null, so data can be read without a null check.
     */
    public String data = "";
}
