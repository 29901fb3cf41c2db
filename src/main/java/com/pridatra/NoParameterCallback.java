package com.pridatra;

/**
 * A callback without arguments, e.g. run when a chime has finished playing.
 */
public interface NoParameterCallback {
    /**
     * AudioNotifier calls this once playback has ended and its player is released.
     */
    void callback();
}
