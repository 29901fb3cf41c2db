/*
 * Runs a sync on a background thread and then updates screens on the main thread. The
 * constructor's type picks the job: 0 syncs dispatch data and calls each callback's
 * onDispatchSynced, while any other value syncs documents and refills each given document
 * activity's list itself. The params array passed to execute travels unchanged through
 * doInBackground to onPostExecute, so it must hold callbacks of the kind that type expects.
 */
package com.brilelia.eld.dispatch;

import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.adapter.ViolationsAdapter;
import com.brilelia.eld.document.DriverDocumentActivity;
import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument;
import com.brilelia.eld.parsesync.DriverSync;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.ArrayList;


import timber.log.Timber;
import com.brilelia.eld.util.CloseableKt;

public final class SyncDispatchAsyncTask extends AsyncTask {
    /**
     * Fixed at construction: 0 selects the dispatch path and every other value selects documents,
     * in both phases.
     */
    public final int taskType;

    public SyncDispatchAsyncTask(int type) {
        this.taskType = type;
    }

    /**
     * Runs off the main thread, so the blocking sync call happens here; params is returned
     * untouched so onPostExecute receives the same array.
     */
    @Override
    public Object doInBackground(Object[] params) {
        switch (this.taskType) {
            case 0:
                DriverSync.syncDispatch();
                return params;
            default:
                DriverSync.syncDocuments();
                return params;
        }
    }

    @Override
    public void onPostExecute(Object params) {
        switch (this.taskType) {
            case 0:
                // For dispatch the array must be a SyncDispatchAsyncTask$Callback[]; the list
                // activity passes itself as the only element.
                SyncDispatchAsyncTask$Callback[] callbacks = (SyncDispatchAsyncTask$Callback[]) params;
                super.onPostExecute(callbacks);
                if (callbacks != null) {
                    for (SyncDispatchAsyncTask$Callback callback : callbacks) {
                        callback.onDispatchSynced();
                    }
                }
                break;
            default:
                // Kotlin's vararg call (DriverDocumentActivity) hands over a plain Object[].
                Object[] callbacks_2 = (Object[]) params;
                super.onPostExecute(callbacks_2);
                if (callbacks_2 != null) {
                    // Each element must be a DriverDocumentActivity; activities already finishing
                    // are skipped so a closing screen's views are not touched.
                    for (Object callback : callbacks_2) {
                        DriverDocumentActivity activity = (DriverDocumentActivity) callback;
                        if (activity.isFinishing()) continue;
                        // Try-with-resources closes this Realm once the list is rebuilt, whether
                        // or not an exception is thrown.
                        try (Realm realm = RealmUtil.getDefaultInstance()) {
                            // Detached copies: the list binds its rows after this Realm is closed.
                            ArrayList documentItems = new ArrayList(realm.copyFromRealm(CloseableKt.getDocuments(realm, ParsePersistor.INSTANCE.getCurrentUserId())));
                            // The first load builds the adapter and titles the screen with the
                            // first document's file name; later loads keep the adapter and only
                            // swap its list.
                            if (activity.documentItemsAdapter == null) {
                                activity.documentItemsAdapter = new ViolationsAdapter(documentItems, activity);
                                try {
                                    if (activity.documentItemsAdapter.violations.size() > 0) {
                                        activity.setDocumentTitle(((LocalDriverDocument) activity.documentItemsAdapter.violations.get(0)).getFileName());
                                    }
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    Timber.Forest.e("ArrayIndexOutOfBoundsException: %s", new Object[]{e.getMessage()});
                                }
                            } else {
                                // The old list is emptied before the new copies replace it, and
                                // notifyDataSetChanged then redraws every row.
                                activity.documentItemsAdapter.violations.clear();
                                activity.documentItemsAdapter.violations = documentItems;
                                activity.documentItemsAdapter.notifyDataSetChanged();
                            }

                            // Setting the adapter on every pass also covers the first load, when
                            // the view has none yet.
                            if (activity.documentListRecyclerView != null) {
                                activity.documentListRecyclerView.setAdapter(activity.documentItemsAdapter);
                            }

                            if (activity.selectedUUID != null) {
                                View promptLabel = activity.findViewById(R.id.tv_select_item_prompt);
                                if (promptLabel != null) {
                                    promptLabel.setVisibility(View.GONE);
                                }
                            }

                            // Hide progress
                            activity.setLoadingUi(false);

                            // With no selection yet, the first document is opened: on a first load
                            // with three documents, the top one is shown. An empty list selects
                            // nothing.
                            if (activity.selectedUUID == null && !documentItems.isEmpty()) {
                                LocalDriverDocument document = (LocalDriverDocument) documentItems.get(0);
                                if (document != null) {
                                    activity.commitFragment(document.realmGet$uuid());
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
