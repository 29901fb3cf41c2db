/*
 * Runs DriverSync.syncDocuments on a background thread, then calls onDocumentSynced on the main
 * thread for each callback passed to execute, in the order given.
 */
package com.brilelia.eld.document.task;

import android.os.AsyncTask;

import com.brilelia.eld.parsesync.DriverSync;

public final class SyncDriverDocumentTask extends AsyncTask<SyncDriverDocumentTask.Callback, Void, SyncDriverDocumentTask.Callback[]> {

    public final SyncDriverDocumentTask.Callback[] doInBackground(SyncDriverDocumentTask.Callback... callbackArr) {
        DriverSync.syncDocuments();
        return callbackArr;
    }

    public final void onPostExecute(SyncDriverDocumentTask.Callback[] callbackArr) {
        super.onPostExecute(callbackArr);
        // Callbacks are only called after the sync call returns.
        if (callbackArr != null) {
            for (SyncDriverDocumentTask.Callback callback : callbackArr) {
                callback.onDocumentSynced();
            }
        }
    }

    public interface Callback {
        void onDocumentSynced();
    }
}
