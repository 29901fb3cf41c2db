package com.pridatra.providers;

/**
 * Told when an engine property changes value.
 */
public interface PropertyChangedObserver {
    /**
     * Values arrive as strings; oldValue is the value before the change.
     */
    void PropertyChanged(String propertyName, String oldValue, String newValue);
}
