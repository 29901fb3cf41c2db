package com.brilelia.eld.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.adapter.EditsAdapter;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchAction;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * An activity representing a list of JobItems. This activity
 * has different presentations for handset and tablet-size devices. On
 * handsets, the activity presents a list of items, which when touched,
 * lead to a {@link DispatchDetailActivity} representing
 * item details. On tablets, the activity presents the list of items and
 * item details side-by-side using two vertical panes.
 */
public class DispatchItemListActivity extends BaseSwitchboardActivity implements SyncDispatchAsyncTask$Callback {
    public RecyclerView mJobListView;
    public View mProgressView;
    public View mNoJobsView;

    /**
     * Whether or not the activity is in two-pane mode, i.e. running on a tablet
     * device.
     */
    public boolean mTwoPane;

    /**
     * If true, it is safe to be transacting fragments
     */
    public boolean isTransactionSafe;

    /**
     * Whether a fragment transaction is waiting for a safe lifecycle state
     */
    public boolean isTransactionPending;

    // Adapter
    public EditsAdapter dispatchItemsAdapter = null;

    // Currently selected item
    public String selectedUUID = null;

    // Receiver: an edited transfer reloads the list from the local data.
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onDispatchSynced();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_list);

        // Are we in two pane mode
        if (findViewById(R.id.item_detail_container) != null) {
            // The detail container view will be present only in the
            // large-screen layouts.
            // If this view is present, then the
            // activity should be in two-pane mode.
            mTwoPane = true;
        }

        // Current selection
        if (savedInstanceState != null)
            selectedUUID = savedInstanceState.getString("SELECTED_UUID");

        mJobListView = findViewById(R.id.job_list);
        mProgressView = findViewById(R.id.progress_view);
        mNoJobsView = findViewById(R.id.tv_no_jobs);

        // Show loading
        setLoadingUi(true);
        // Sync data
        new SyncDispatchAsyncTask(0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new SyncDispatchAsyncTask$Callback[]{this});
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dispatch_item_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDispatchSynced() {
        // The sync task calls back on the main thread even after the user leaves, so a finishing
        // activity must not touch views or fragments.
        if (isFinishing()) return;
        // The Realm instance is closed when this block ends, so the list handed to the adapter
        // must not depend on it staying open.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            final ArrayList dispatchItems = LocalDispatchAction.allForDriver(realm, ParsePersistor.INSTANCE.driverId, true);
            // The adapter is created once and then reused, so a refresh swaps its data instead of
            // replacing it.
            if (dispatchItemsAdapter == null){
                dispatchItemsAdapter = new EditsAdapter(DispatchItemListActivity.this, dispatchItems);
            } else {
                dispatchItemsAdapter.setActions(dispatchItems);
            }
            if (mJobListView != null)
                mJobListView.setAdapter(dispatchItemsAdapter);

            if (mNoJobsView != null){
                if (dispatchItems.isEmpty())
                    mNoJobsView.setVisibility(View.VISIBLE);
                else
                    mNoJobsView.setVisibility(View.INVISIBLE);
            }

            // With an item already chosen in two-pane mode, the detail pane is filled and the
            // prompt would only cover it.
            if (selectedUUID != null && mTwoPane){
                View promptLabel = findViewById(R.id.tv_select_item_prompt);
                if (promptLabel != null)
                    promptLabel.setVisibility(View.GONE);
            }

            // Hide progress
            setLoadingUi(false);

            // On tablets the first item is chosen automatically so the detail pane is never left
            // empty once the list has entries.
            if (mTwoPane && selectedUUID == null && !dispatchItems.isEmpty()){
                LocalDispatchAction action = (LocalDispatchAction) dispatchItems.get(0);
                if (action != null)
                    setSelectedUUID(action.realmGet$uuid());
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item == null)
            return false;

        if (item.getItemId() == R.id.action_refresh) {
            // Show loading
            setLoadingUi(true);
            // Sync data
            new SyncDispatchAsyncTask(0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new SyncDispatchAsyncTask$Callback[]{this});
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // After onPause the saved state may already be written, and committing a fragment then
        // would throw, so commits are held back.
        isTransactionSafe = false;
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Fragment commits are safe again only from onPostResume, after the fragment manager has
        // restored its state.
        isTransactionSafe = true;

        // A selection made while paused is replayed here with the last stored UUID.
        if (isTransactionPending)
            commitFragment(selectedUUID);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("SELECTED_UUID", selectedUUID);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Refresh receiver is registered to handle automatic transfer refresh behavior
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("DISPATCH_TRANSFER_EDITED"));
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Unregistering a receiver that was never registered can throw, and on stop that failure
        // is ignored.
        try {
            // Stop broadcast listener
            LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        } catch (Exception ignored) {}
    }

    /**
     * Showing the loading state also clears the selection, so a refresh always starts with no item
     * chosen.
     */
    public final void setLoadingUi(boolean visible){
        // Progress indicator
        if (mProgressView != null)
            mProgressView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        // Job list
        if (mJobListView != null)
            mJobListView.setVisibility(visible ? View.GONE : View.VISIBLE);

        // Empty list label
        if (mNoJobsView != null && visible)
            mNoJobsView.setVisibility(View.GONE);

        // Clear previous selection
        if (visible)
            setSelectedUUID(null);
    }

    // --------------------------------------------------------------------------------------------
    // Callbacks
    // --------------------------------------------------------------------------------------------

    /**
     * Callback method to be invoked when an item has been selected.
     */
    public final void setSelectedUUID(String uuid) {
        // In two-pane mode the fragment path records the selection, also when the commit has
        // to wait.
        if (mTwoPane){
            commitFragment(uuid);
        } else {
            selectedUUID = uuid;
            // A null UUID only clears the selection on handsets and opens no detail screen.
            if (selectedUUID != null){
                Intent intent = new Intent(this, DispatchDetailActivity.class);
                intent.putExtra("transfer_uuid", uuid);
                startActivity(intent);
            }
        }
    }

    public final void commitFragment(String uuid) {
        // Lifecycle safe
        if (isTransactionSafe){
            // Make sure we haven't already selected this item, unless a held-back commit waits
            if (!isTransactionPending && selectedUUID != null && selectedUUID.equals(uuid)) return;

            // Set selection
            selectedUUID = uuid;
            isTransactionPending = false;

            // Load fragment
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            Fragment existingFragment = fragmentManager.findFragmentByTag("item_detail_container");

            // A null UUID removes the current detail fragment and leaves the pane empty.
            if (uuid != null){
                Bundle arguments = new Bundle();
                arguments.putString("transfer_uuid", uuid);
                DispatchDetailFragment fragment = new DispatchDetailFragment();
                fragment.setArguments(arguments);
                fragmentTransaction.replace(R.id.item_detail_container, fragment, "item_detail_container");
            } else if (existingFragment != null){
                fragmentTransaction.remove(existingFragment);
            }

            // The false argument makes this a normal commit, not one that allows state loss, which
            // is why it is only reached while isTransactionSafe is true.
            fragmentTransaction.commit();

            // Refresh adapter
            if (dispatchItemsAdapter != null)
                dispatchItemsAdapter.notifyDataSetChanged();
        } else {
            // The selection is stored now and committed by the replay in onPostResume.
            selectedUUID = uuid;
            isTransactionPending = true;
        }
    }
}
