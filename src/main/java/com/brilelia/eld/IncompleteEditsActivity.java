/*
 * Lists the current driver's ELD edits that still need attention and lets the driver open any one
 * of them for confirmation. onCreate clears the "editsWaiting" flag. If the device is online, it
 * then shows a spinner and runs a LoginActivity$LaunchTask; if offline, it reads the local
 * database at once. refreshEdits builds the rows from Realm, and onResume calls it again each time
 * the screen returns. A local broadcast receiver is attached only between onStart and onStop. When
 * EXTRA_VERIFY_LOGS is true, the chat tray and several menu items are hidden.
 */
package com.brilelia.eld;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.adapter.EditsAdapter$OnItemClickListener;
import com.brilelia.eld.adapter.EditsAdapter;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.ToastUtil;
import com.brilelia.eld.adapter.EditsAdapter$EditDisplay;

public class IncompleteEditsActivity extends BaseSwitchboardActivity {

    public EditsAdapter mAdapter;
    public RecyclerView rvEdits;
    public TextView tvNoEdits;
    public ProgressDialog progressDialog;
    /**
     * Read once in onCreate from EXTRA_VERIFY_LOGS, and stays false when the intent carries no
     * extras; it controls the chat tray in onResume and the menu in onCreateOptionsMenu.
     */
    public boolean isCertifyingLogs = false;
    public final Handler myHandler = new Handler();
    public final RefreshEditsRunnable refreshEditRunnable = new RefreshEditsRunnable(this);
    /**
     * Registered in onStart for the UPDATE_HOS_GRAPH_UI action and unregistered in onStop, so it
     * only receives while the activity is started.
     */
    public final IncompleteEditsReceiver broadcastReceiver = new IncompleteEditsReceiver(this);

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incomplete_edits);

        if(getIntent() != null && getIntent().getExtras() != null)
            isCertifyingLogs = getIntent().getExtras().getBoolean("EXTRA_VERIFY_LOGS");

        rvEdits = findViewById(R.id.rvIncompleteEdits);
        mAdapter = new EditsAdapter(0);
        tvNoEdits = findViewById(R.id.tvNoEdits);
        // A non-empty stored offset string is used as the time zone ID for displaying times; an
        // empty one falls back to UTC. TimeZone.getTimeZone returns GMT for an ID it does not
        // recognise, so a malformed offset also ends up as zero offset rather than failing.
        if (LocalGeneral.getTimezoneOffsetFromUTC().length() > 0)
            mAdapter.timezone = TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC());
        else
            mAdapter.timezone = TimeZone.getTimeZone("UTC");
        rvEdits.setAdapter(mAdapter);
        rvEdits.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        // A tapped row opens the confirmation screen for that one edit.
        mAdapter.mItemClickListener = (EditsAdapter$OnItemClickListener) position -> {
            // The position indexes mAdapter.editList, which refreshEdits replaces wholesale, and
            // the edit's uuid is the only thing passed to the confirmation screen.
            if (position < 0) return; // NO_POSITION: the row is gone
            Intent intent = new Intent(this, EditConfirmationActivity.class);
            intent.putExtra("singleEditUUID", ((EditsAdapter$EditDisplay) mAdapter.editList.get(position)).edit.realmGet$uuid());
            startActivity(intent);
        };
        // Resets the "editsWaiting" flag in the "edits_waiting" preferences on entry; commit
        // writes synchronously before the load starts.
        SharedPreferences settings2 = getSharedPreferences("edits_waiting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings2.edit();
        editor.putBoolean("editsWaiting", false);
        editor.commit();
        // When online, the data is pulled through the launch task with a cancellable spinner; the
        // last constructor argument is false here and true for the menu refresh.
        if (isOnline()) {
            Timber.d("Refreshing Edit");
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Processing");
            progressDialog.setMessage(getResources().getString(R.string.loading_event_data));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(true);
            progressDialog.show();
            new LoginActivity$LaunchTask(IncompleteEditsActivity.this, progressDialog, this, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // When offline, only the locally stored edits are shown.
            refreshEdits();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Both branches consume the menu event by returning true; offline, the driver only gets a
        // toast and the list is left untouched.
        if (id == R.id.action_refresh_edits) {
            if (isOnline()) {
                Timber.d("Refreshing Edit from button");
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle("Processing");
                progressDialog.setMessage(getResources().getString(R.string.loading_event_data));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(true);
                progressDialog.show();
                new LoginActivity$LaunchTask(this, progressDialog, this, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return true;
            } else  {
                ToastUtil.makeToast(this, getString(R.string.must_be_online), true);
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public final void onResume() {
        super.onResume();
        // Re-queries on every resume so that the list reflects changes made while another screen,
        // such as the confirmation screen, was in front.
        refreshEdits();
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
        if (isCertifyingLogs && chatTray != null)
            chatTray.setVisibility(View.GONE);
    }

    @Override public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        MenuItem refreshEdits = menu.findItem(R.id.action_refresh_edits);
        // The null checks cover menus that lack an item. In certifying mode the refresh item's
        // visibility is left as the menu defines it, and it is only forced visible otherwise.
        if (isCertifyingLogs) {
            MenuItem noticeboard = menu.findItem(R.id.menu_noticeboard);
            MenuItem btConnection = menu.findItem(R.id.menu_bt_connection);
            MenuItem diagnostic = menu.findItem(R.id.action_diagnostic);
            MenuItem malfunction = menu.findItem(R.id.action_malfunction);
            MenuItem freshChat = menu.findItem(R.id.action_freshchat);

            if (noticeboard != null) noticeboard.setVisible(false);
            if (btConnection != null) btConnection.setVisible(false);
            if (diagnostic != null) diagnostic.setVisible(false);
            if (malfunction != null) malfunction.setVisible(false);
            if (freshChat != null) freshChat.setVisible(false);
        } else {
            if (refreshEdits != null) refreshEdits.setVisible(true);
        }
        return true;
    }

    @Override public final void onStart() {
        super.onStart();
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("com.brilelia.eld.UPDATE_HOS_GRAPH_UI"));
    }

    @Override public final void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    public final void refreshEdits() {

        // Without a driver id the method returns early and leaves whatever rows and visibility
        // were already on screen.
        String currentDriverObjectId = ParsePersistor.INSTANCE.driverId;
        if (currentDriverObjectId == null) {
            Timber.d("Refreshing Edits failed. There is no driver!");
            return;
        }

        // try-with-resources closes the Realm. copyFromRealm detaches the results so the adapter
        // can keep using them after the instance is closed.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Exclude edits with these completion codes
            List<LocalELDEdit> localELDEdits =
                    realm.copyFromRealm(realm.where(LocalELDEdit.class).not()
                            .in("completed", new Integer[]{1, 2, 4, 5, 6, 7})
                            .equalTo("localDailyCertification.driver", currentDriverObjectId)
                            .sort("localDailyCertification.startTimeUTC")
                            .findAll());
            // On an empty result only the views are swapped, and the adapter keeps its previous
            // list hidden behind tvNoEdits.
            if (!localELDEdits.isEmpty()) {
                rvEdits.setVisibility(View.VISIBLE);
                tvNoEdits.setVisibility(View.GONE);
                List<EditsAdapter$EditDisplay> editDisplays = new ArrayList<>();
                for (LocalELDEdit localELDEdit : localELDEdits) {
                    if (localELDEdit == null) continue;
                    EditsAdapter$EditDisplay editDisplay = new EditsAdapter$EditDisplay();
                    editDisplay.edit = localELDEdit;
                    // The filter on localDailyCertification.driver means each returned edit has a
                    // linked certification, whose start time is copied for display.
                    editDisplay.startTime = localELDEdit.realmGet$localDailyCertification().realmGet$startTimeUTC();
                    editDisplays.add(editDisplay);
                }
                // The whole list is replaced, so notifyDataSetChanged is used instead of per-item
                // notifications.
                mAdapter.editList = editDisplays;
                mAdapter.notifyDataSetChanged();
            } else {
                tvNoEdits.setVisibility(View.VISIBLE);
                rvEdits.setVisibility(View.GONE);
            }
        }
    }
}
