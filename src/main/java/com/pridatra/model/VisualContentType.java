package com.pridatra.model;

/**
 * How a screen's visual content is given: inline HTML, a URL, or nothing.
 */
public enum VisualContentType {
    NONE,
    HTML,
    /**
     * URL means data holds an address to load; HTML means it holds the markup itself.
     */
    URL
}
