package com.pridatra.model;

/**
 * The content a screen shows: HTML text or a URL, by type; NONE with no data when the event has
 * none.
 */
public class VisualContent {
    public VisualContentType type = VisualContentType.NONE;
    /**
     * Empty rather than null, so NONE content still has readable data.
     */
    public String data = "";
}
