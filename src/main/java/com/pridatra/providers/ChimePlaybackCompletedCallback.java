/*
 * A package-private callback with a single method that receives one untyped Object argument.
 */
package com.pridatra.providers;

interface ChimePlaybackCompletedCallback {
    void chimePlaybackCompleted(Object object);
}
