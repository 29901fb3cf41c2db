/*
 * Shows a driver's pre-trip, post-trip and CTPAT inspections in three lists, each with an add
 * button, and opens an inspection dialog to add one or view an existing one. onCreate binds the
 * views and shows the CTPAT section only for a company with the CTPAT flag set. onStart registers
 * two local broadcast receivers and loads the lists, and onStop unregisters both receivers. A
 * pending broadcast swaps one section for its progress bar until a new-inspection broadcast reruns
 * setupRecyclerViews, which rebuilds all three adapters and hides every progress bar. Both dialog
 * methods share the "dialog" fragment tag, so a new dialog replaces the one already attached.
 */
package com.brilelia.eld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.brilelia.eld.adapter.ViolationsAdapter;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.model.referenceModels.TripInspectionTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment$TripInspectionDialogListener;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment$TripInspectionDialog;

public class TripInspectionActivity extends BaseSwitchboardActivity implements TripInspectionDialogFragment$TripInspectionDialogListener, TripInspectionDialogFragment$TripInspectionDialog {
    /**
     * One adapter per section, recreated on every setupRecyclerViews call rather than updated in
     * place.
     */
    public ViolationsAdapter preTripAdapter;
    public ViolationsAdapter postTripAdapter;
    public ViolationsAdapter ctpatTripAdapter;

    /**
     * Progress bars shown by pendingInspectionReceiver and hidden again at the end of
     * setupRecyclerViews.
     */
    public ProgressBar preTripPending, postTripPending, ctpatPending;

    /**
     * Empty-state labels, shown when a section's list has no rows.
     */
    public TextView preTripNoData, postTripNoData, ctpatTripNoData;

    public RecyclerView preTripRecyclerView;
    public RecyclerView postTripRecyclerView;
    public RecyclerView ctpatTripRecyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_inspection);

        preTripNoData = findViewById(R.id.pretrip_no_data);
        postTripNoData = findViewById(R.id.posttrip_no_data);
        ctpatTripNoData = findViewById(R.id.ctpattrip_no_data);

        preTripRecyclerView = findViewById(R.id.pre_inspection_list);
        postTripRecyclerView = findViewById(R.id.post_inspection_list);
        ctpatTripRecyclerView = findViewById(R.id.ctpat_inspection_list);

        preTripPending = (ProgressBar) findViewById(R.id.pretrip_pending);
        postTripPending = (ProgressBar) findViewById(R.id.posttrip_pending);
        ctpatPending = (ProgressBar) findViewById(R.id.ctpat_pending);

        TextView tvCtpatTitle = findViewById(R.id.tvCtpatTitle);
        FrameLayout flCtpatList = findViewById(R.id.flCtpat);

        // Each add button opens a new inspection dialog for its own inspection type.
        FloatingActionButton fabPreTrip = (FloatingActionButton) findViewById(R.id.fabAddPreTrip);
        fabPreTrip.setOnClickListener(view -> showTripInspectionDialog(TripInspectionTypeEnum.PRE_TRIP, false));

        FloatingActionButton fabPostTrip = (FloatingActionButton) findViewById(R.id.fabAddPostTrip);
        fabPostTrip.setOnClickListener(view -> showTripInspectionDialog(TripInspectionTypeEnum.POST_TRIP, false));

        FloatingActionButton fabCTPATTrip = (FloatingActionButton) findViewById(R.id.fabAddCtpatTrip);
        fabCTPATTrip.setOnClickListener(view -> showTripInspectionDialog(TripInspectionTypeEnum.CTPAT_TRIP, false));

        // The Realm instance is closed when the try block ends, and only the company's flag is
        // read inside it. A null company hides the CTPAT title, list and button, just as a false
        // flag does.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalCompany company = ParsePersistor.INSTANCE.getCompany(realm);
            if (company != null && company.realmGet$ctpat()) {
                fabCTPATTrip.setVisibility(View.VISIBLE);
                tvCtpatTitle.setVisibility(View.VISIBLE);
                flCtpatList.setVisibility(View.VISIBLE);
            } else {
                tvCtpatTitle.setVisibility(View.GONE);
                flCtpatList.setVisibility(View.GONE);
                fabCTPATTrip.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Receivers are registered here and unregistered in onStop, so each start/stop cycle adds
        // and removes them as a pair.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("NEW TRIP INSPECTION BROADCAST");
        broadcastManager.registerReceiver(newInspectionReceiver, intentFilter);

        // Show the pending indicator for the inspection type named in the broadcast
        IntentFilter pendingFilter = new IntentFilter("BROADCAST_PENDING_TRIP_INSPECTION");
        broadcastManager.registerReceiver(pendingInspectionReceiver, pendingFilter);

        // The lists are reloaded on every start, so inspections saved while the activity was
        // stopped appear on return.
        setupRecyclerViews();
    }

    @Override
    public final void onStop() {
        super.onStop();

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);

        // Each unregister call has its own try block. An exception from the first is logged at
        // info level, and the second receiver is still unregistered.
        try {
            broadcastManager.unregisterReceiver(newInspectionReceiver);
        } catch (Exception e) {
            Timber.i("newInspectionReceiver already unregistered");
        }

        try {
            broadcastManager.unregisterReceiver(pendingInspectionReceiver);
        } catch (Exception e) {
            Timber.i("pendingInspectionReceiver already unregistered");
        }
    }

    /**
     * Reads all three lists from Realm and builds a fresh adapter and layout manager for each. It
     * then applies the driver's timezone and sets empty-state and progress visibility. If no
     * driver is stored, it returns before touching any view, leaving adapters, labels and progress
     * bars as they were.
     */
    public final void setupRecyclerViews(){
        ArrayList<LocalTripInspection> preTripItems;
        ArrayList<LocalTripInspection> postTripItems;
        ArrayList<LocalTripInspection> ctpatTripItems;
        try(Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);

            if (driver == null) {
                return;
            }

            // The query runs with arguments 1, 2 and 3 for the pre-trip, post-trip and CTPAT
            // lists. copyFromRealm makes unmanaged copies, which the adapters can keep using after
            // this Realm instance closes at the end of the try block.
            preTripItems = new ArrayList<>(realm.copyFromRealm(DatabaseUtil.getLast14DaysTripInspections(realm, 1, driver)));
            postTripItems = new ArrayList<>(realm.copyFromRealm(DatabaseUtil.getLast14DaysTripInspections(realm, 2, driver)));
            ctpatTripItems = new ArrayList<>(realm.copyFromRealm(DatabaseUtil.getLast14DaysTripInspections(realm, 3, driver)));
        }

        // Each RecyclerView needs its own layout manager, because one instance cannot be attached
        // to two views.
        RecyclerView.LayoutManager preTripLayoutManager = new LinearLayoutManager(this);
        RecyclerView.LayoutManager postTripLayoutManager = new LinearLayoutManager(this);
        RecyclerView.LayoutManager ctpatTripLayoutManager = new LinearLayoutManager(this);

        preTripRecyclerView.setLayoutManager(preTripLayoutManager);
        postTripRecyclerView.setLayoutManager(postTripLayoutManager);
        ctpatTripRecyclerView.setLayoutManager(ctpatTripLayoutManager);

        // Each row keeps the inspection's local id in a hidden text view
        preTripAdapter = new ViolationsAdapter(preTripItems, view -> {
            // A click with no view is ignored. Otherwise the hidden id is passed with the
            // section's type, so the dialog opens for that existing inspection.
            if (view != null) {
                TextView uuidTxtView = view.findViewById(R.id.invis_local_id);
                String uuid = uuidTxtView.getText().toString();
                showTripInspectionDialogForView(uuid, TripInspectionTypeEnum.PRE_TRIP);
            }
        }, this);

        postTripAdapter = new ViolationsAdapter(postTripItems, view -> {
            if (view != null) {
                TextView uuidTxtView = view.findViewById(R.id.invis_local_id);
                String uuid = uuidTxtView.getText().toString();
                showTripInspectionDialogForView(uuid, TripInspectionTypeEnum.POST_TRIP);
            }
        }, this);

        ctpatTripAdapter = new ViolationsAdapter(ctpatTripItems, view -> {
            if (view != null) {
                TextView uuidTxtView = view.findViewById(R.id.invis_local_id);
                String uuid = uuidTxtView.getText().toString();
                showTripInspectionDialogForView(uuid, TripInspectionTypeEnum.CTPAT_TRIP);
            }
        }, this);

        // A second Realm instance is opened because the first closed after the lists were copied.
        // The driver's offset string is used only when non-empty; otherwise the adapters keep
        // whatever timezone they start with.
        try (Realm realm1 = RealmUtil.getDefaultInstance()) {
            String timezone = "";
            LocalDriver driver1 = ParsePersistor.INSTANCE.getDriver(realm1);
            if (driver1 != null && driver1.realmGet$timezoneOffsetFromUTC() != null && driver1.realmGet$timezoneOffsetFromUTC().length() > 0) {
                timezone = driver1.realmGet$timezoneOffsetFromUTC();
            }

            if (timezone != null && !timezone.isEmpty()) {
                // TimeZone.getTimeZone accepts IDs such as "GMT-05:00", which gives a zone five
                // hours behind UTC. An unrecognised string yields GMT rather than an error.
                TimeZone timeZone = TimeZone.getTimeZone(timezone);
                preTripAdapter.timezone = timeZone;
                postTripAdapter.timezone = timeZone;
                ctpatTripAdapter.timezone = timeZone;
            }
        }

        // Adapters are attached only after their timezone is set, so the first bind already uses
        // it.
        preTripRecyclerView.setAdapter(preTripAdapter);
        postTripRecyclerView.setAdapter(postTripAdapter);
        ctpatTripRecyclerView.setAdapter(ctpatTripAdapter);

        // With rows, the label is hidden and the list is made visible again, undoing the INVISIBLE
        // set by pendingInspectionReceiver. With no rows, only the label is shown and the list
        // keeps its current visibility.
        if (!preTripItems.isEmpty()) {
            preTripNoData.setVisibility(View.GONE);
            preTripRecyclerView.setVisibility(View.VISIBLE);
        } else {
            preTripNoData.setVisibility(View.VISIBLE);
        }

        if (!postTripItems.isEmpty()) {
            postTripNoData.setVisibility(View.GONE);
            postTripRecyclerView.setVisibility(View.VISIBLE);
        } else {
            postTripNoData.setVisibility(View.VISIBLE);
        }

        if (!ctpatTripItems.isEmpty()) {
            ctpatTripNoData.setVisibility(View.GONE);
            ctpatTripRecyclerView.setVisibility(View.VISIBLE);
        } else {
            ctpatTripNoData.setVisibility(View.VISIBLE);
        }

        // Every progress bar is hidden, including those of sections that received no pending
        // broadcast.
        preTripPending.setVisibility(View.GONE);
        postTripPending.setVisibility(View.GONE);
        ctpatPending.setVisibility(View.GONE);
    }

    /**
     * Rebuilds all three sections, whatever the intent carries.
     */
    public final BroadcastReceiver newInspectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setupRecyclerViews();
        }
    };

    public final BroadcastReceiver pendingInspectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;

            // Only a TripInspectionTypeEnum extra has an effect; a missing extra or one of another
            // type is ignored. INVISIBLE rather than GONE keeps the section's layout space while
            // its progress bar shows.
            Object extraObj = intent.getSerializableExtra("EXTRA_TRIP_INSPECTION_TYPE");
            if (extraObj instanceof TripInspectionTypeEnum) {
                TripInspectionTypeEnum typeEnum = (TripInspectionTypeEnum) extraObj;

                // Any value other than these three cases passes through the switch with no change.
                switch (typeEnum) {
                    case PRE_TRIP:
                        preTripNoData.setVisibility(View.INVISIBLE);
                        preTripRecyclerView.setVisibility(View.INVISIBLE);
                        preTripPending.setVisibility(View.VISIBLE);
                        break;
                    case POST_TRIP:
                        postTripNoData.setVisibility(View.INVISIBLE);
                        postTripRecyclerView.setVisibility(View.INVISIBLE);
                        postTripPending.setVisibility(View.VISIBLE);
                        break;
                    case CTPAT_TRIP:
                        ctpatTripNoData.setVisibility(View.INVISIBLE);
                        ctpatTripRecyclerView.setVisibility(View.INVISIBLE);
                        ctpatPending.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    };

    /**
     * Any existing dialog under the "dialog" tag is removed in the same transaction that adds the
     * new one. commitNow applies both at once, so a later lookup by that tag finds the new dialog.
     * This method passes an empty id and true as the third argument, unlike
     * showTripInspectionDialogForView.
     */
    @Override
    public final void showTripInspectionDialog(TripInspectionTypeEnum type, boolean isResume) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        DialogFragment newFragment = TripInspectionDialogFragment.newInstance(type, "", true, false, false, false);
        transaction.add(newFragment, "dialog");
        transaction.commitNow();
    }

    /**
     * Uses the same replace-and-commit steps as showTripInspectionDialog, but passes the row's id
     * and false as the third argument.
     */
    public final void showTripInspectionDialogForView(String uuid, TripInspectionTypeEnum type) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        DialogFragment newFragment = TripInspectionDialogFragment.newInstance(type, uuid, false, false, false, false);
        transaction.add(newFragment, "dialog");
        transaction.commitNow();
    }

}
