package com.pridatra.model;

/**
 * How a chime is given: a file path, base64 MP3 data, the name of a raw resource, or nothing.
 */
public enum AudibleResourceType {
    NONE,
    FILE,
    /**
     * B64DATA keeps the whole MP3 as base64 text in data, not a path.
     */
    B64DATA,
    RESOURCE
}
