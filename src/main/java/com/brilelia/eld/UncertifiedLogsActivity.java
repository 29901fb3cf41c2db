/*
 * Lists the driver's daily records returned by the uncertified-records query and keeps that list
 * current through a Realm change listener. onCreate sets up the adapter with a timezone and a
 * click dispatcher. onStart opens a Realm instance, runs the query, attaches
 * UncertifiedLogsChangeListener and fills the adapter with a copy. onStop detaches the listener
 * before closing that instance. When started with the EXTRA_VERIFY_LOGS flag, the activity hides
 * several menu items and the chat tray.
 */
package com.brilelia.eld;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.brilelia.eld.adapter.EditsAdapter;
import com.brilelia.eld.document.DriverDocumentActivityDispatcher;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.TimeZone;

public class UncertifiedLogsActivity extends BaseSwitchboardActivity {
    public static int initFlag;
    /**
     * Shared with UncertifiedLogsChangeListener, which replaces its editList on each change.
     */
    public EditsAdapter mAdapter = null;
    public boolean isCertifyingLogs = false;

    public final UncertifiedLogsChangeListener changeListener = new UncertifiedLogsChangeListener(this);
    private Realm mRealm = null;
    private RealmResults mUncertifiedLogsList = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uncertified_logs);

        // The flag stays false when the intent has no extras, and getBoolean also returns false
        // when the key is absent.
        if (getIntent() != null && getIntent().getExtras() != null){
            isCertifyingLogs = getIntent().getExtras().getBoolean("EXTRA_VERIFY_LOGS");
        }

        FloatingActionButton fabCertifyLogs = findViewById(R.id.fabCertifyAll);
        if(fabCertifyLogs != null)
            fabCertifyLogs.setOnClickListener(v -> {
                SsoClient.INSTANCE.checkTokenExpiry(new UpdateTimeZoneCallback(this));
            });

        RecyclerView rvUncertifiedLogs = findViewById(R.id.rvUncertified);

        showEngineDisconnectedDialog();

        mAdapter = new EditsAdapter(1);
        String timezone = "";
        // An empty or missing stored offset falls back to UTC, so the adapter always receives a
        // timezone.
        if(LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC() != null && LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC().length() > 0){
            timezone = LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC();
            TimeZone tz = TimeZone.getTimeZone(timezone);
            mAdapter.timezone = tz;
        }else{
            timezone = "UTC";
            TimeZone tz = TimeZone.getTimeZone(timezone);
            mAdapter.timezone = tz;
        }

        rvUncertifiedLogs.setAdapter(mAdapter);
        rvUncertifiedLogs.setLayoutManager(new LinearLayoutManager(this.getBaseContext()));
        // A tap on a day opens its graph, where the day is certified (DriverDocumentActivityDispatcher 1).
        mAdapter.mItemClickListener = new DriverDocumentActivityDispatcher(this, 1);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // In certifying mode the superclass menu setup is skipped and each listed item that is
        // present is hidden. Returning true still lets the menu be displayed.
        if (isCertifyingLogs) {
            MenuItem debugOptionsItem = menu.findItem(R.id.menu_noticeboard);
            MenuItem menu_bt_connection = menu.findItem(R.id.menu_bt_connection);
            MenuItem action_diagnostic = menu.findItem(R.id.action_diagnostic);
            MenuItem action_malfunction = menu.findItem(R.id.action_malfunction);
            MenuItem action_freshchat = menu.findItem(R.id.action_freshchat);

            if (debugOptionsItem != null) {
                debugOptionsItem.setVisible(false);
            }
            if (menu_bt_connection !=null) {
                menu_bt_connection.setVisible(false);
            }
            if (action_diagnostic != null) {
                action_diagnostic.setVisible(false);
            }
            if (action_malfunction !=null) {
                action_malfunction.setVisible(false);
            }
            if (action_freshchat !=null) {
                action_freshchat.setVisible(false);
            }
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // chatTray is not declared in this class and may be null, hence the check before hiding
        // it.
        if (isCertifyingLogs) {
            if (chatTray != null)
                chatTray.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStart(){
        super.onStart();
        // The Realm instance opened here is closed in onStop. The change listener stays attached
        // to these results until onStop, so updates arrive while the instance is open.
        mRealm = RealmUtil.getDefaultInstance();
        LocalDriver driver = ParsePersistor.INSTANCE.getDriver(mRealm);
        RealmResults uncertifiedLogsList = DatabaseUtil.getUncertifiedRecordsQuery(mRealm, driver);
        uncertifiedLogsList.addChangeListener(changeListener);
        mUncertifiedLogsList = uncertifiedLogsList;
        Realm realm = uncertifiedLogsList.getRealm();
        // While the instance is open, the results are copied into an unmanaged list. The live
        // results are used only if the Realm is already closed.
        if (!realm.isClosed()) {
            mAdapter.editList = realm.copyFromRealm(uncertifiedLogsList);
        } else {
            mAdapter.editList = uncertifiedLogsList;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        // The listener is removed before the Realm closes, and both references are cleared so the
        // next onStart begins fresh.
        if (mUncertifiedLogsList != null) {
            mUncertifiedLogsList.removeChangeListener(changeListener);
            mUncertifiedLogsList = null;
        }
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
        super.onStop();
    }
}
