package com.pridatra.model;

/**
 * Sets top-level properties of a UI event before it is sent back to the engine.
 */
public final class EventBuilder {
    private EventBuilder() {
    }

    public static void setProperty(UiEvent event, String name, Object value) {
        // The empty first argument targets the event's top level, not a nested object.
        event.setProperty("", name, value);
    }
}
