package com.brilelia.eld;

/**
 * Stands in for the client of the single sign-on service, which this build has no server for: the
 * app's session is the Parse session of the logged-in driver, so a sign-in token never runs out
 * here and the caller's work goes on at once (UncertifiedLogsActivity certifies after this check).
 */
public enum SsoClient {
    INSTANCE;

    /** Told when the sign-in token is known to be still valid. */
    public interface TokenCallback {
        void onTokenValid();
    }

    /** Checks the sign-in token before an action that needs it, then calls back on this thread. */
    public void checkTokenExpiry(TokenCallback callback) {
        // The callback runs synchronously on the caller's thread, before this method returns,
        // every time.
        callback.onTokenValid();
    }
}
