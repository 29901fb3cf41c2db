/*
 * Watches the push SDK's debug log for the exact message "Connection lost" and posts the helper's
 * disconnect runnable to its main-thread handler on each match.
 */
package com.brilelia.eld.pushy;

import me.pushy.sdk.util.PushyLogger;

public final class ConnectionLogListener implements PushyLogger.PushyLogListener {
    public final PushyHelper pushyHelper;

    public ConnectionLogListener(PushyHelper pushyHelper) {
        this.pushyHelper = pushyHelper;
    }

    @Override
    public final void onDebugLog(String s) {
        if (s.equals("Connection lost")) {
            pushyHelper.mHandler.post(pushyHelper.mRunnable);
        }
    }

    @Override
    public final void onErrorLog(String s) {

    }
}
