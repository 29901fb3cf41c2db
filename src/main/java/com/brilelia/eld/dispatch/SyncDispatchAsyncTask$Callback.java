/*
 * Defines the single hook a dispatch sync calls when it finishes.
 */
package com.brilelia.eld.dispatch;

public interface SyncDispatchAsyncTask$Callback {
    void onDispatchSynced();
}
