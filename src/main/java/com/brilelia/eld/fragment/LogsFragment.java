/*
 * Keeps one Realm instance for the fragment's whole life, opened in onCreate and closed in
 * onDestroy, and fills every view from it on the UI thread. At start-up loadDrivers runs, then
 * loadDailyCerts. startLoadingLogs loads a day for the selected driver, or starts a background
 * load that returns through showUnidentifiedEvents when no driver is selected. Both paths end in
 * displayLogs, the one place that redraws the graph, the event list, the header, the violations,
 * the split sleepers and the trip inspections. Listener objects share state through public fields:
 * driver, currentCert, selectedEvent, showOnlyDutyStatus, and lists whose indexes match the
 * spinner positions. Broadcast receivers are registered only between onResume and onPause.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.adapter.AlertsAdapter;
import com.brilelia.eld.adapter.LogEventsAdapter;
import com.brilelia.eld.adapter.ViolationsAdapter;
import com.brilelia.eld.model.dal.HeaderDataModel;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalELDSplitSleeper;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.model.referenceModels.TripInspectionTypeEnum;
import com.brilelia.eld.model.spinner.SpinnerHelper;
import com.brilelia.eld.renderer.HosChartRenderer;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.HeaderDataUtil;
import com.brilelia.eld.util.HoursOfServiceUtil;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.view.HosChartView;
import com.github.clans.fab.FloatingActionButton;
import com.brilelia.eld.util.ConnectionSetup;
import com.github.clans.fab.FloatingActionMenu;
import com.sileria.android.view.SlidingTray;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;
import com.brilelia.eld.util.DistanceUnitUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;


/**
 * The daily logs screen of LogsActivity: a day spinner and a driver spinner (driver, co-driver and
 * the unidentified driver), the day's HOS graph, its header tray, and the list of the day's events,
 * with the edit menu, violations, split sleeper pairs and trip inspections of the day.
 */
public class LogsFragment extends BaseSwitchboardFragment implements LogEventsAdapter.OnItemClickListener {

    /**
     * Every query here runs on this instance on the UI thread; results are detached with
     * copyFromRealm before adapters and the chart get them.
     */
    public Realm realm;

    public HosChartView chart;
    public Spinner spinner;
    public SpinnerHelper spDriver;
    public Button btnViewCoDriverLogs;
    public ImageView btnViewUnidentifiedLogs;
    public FloatingActionMenu editFam;
    public RecyclerView rvEldEvents;
    public RecyclerView rvSplitSleeper;
    public Button btnSplitSleeper;
    public Button btnMoreInfo;
    public Button btnViolations;
    public Button btnTripInspections;
    public SlidingTray headerTray;
    public ImageView ivHintArrow;
    public TextView tvDate;
    public TextView tvHeaderDriverName;
    public TextView tvHeaderCoDriverName;
    public TextView tvHeaderCompany;
    public TextView tvHeaderVehicle;
    public TextView tvHeaderTrailers;
    public TextView tvHeaderOdometer;
    public TextView tvHeaderDistance;
    public TextView tvHeaderEngineHours;
    public TextView tvHeaderShippingId;
    public TextView tvHeaderUnidentified;

    public Dialog mViolationsDialog;
    public ViolationsAdapter mViolationsAdapter;
    public LogEventsAdapter mAdapter;
    public AlertsAdapter mSplitSleeperAdapter;
    public ProgressDialog progressDialog;
    public HeaderDataModel headerInfo;

    /** Newest day first, so position 0 of the day spinner is today. */
    public ArrayList<LocalELDDailyCertification> dailyCerts = new ArrayList<>();
    /** Driver, co-driver when there is one, and "" for the unidentified driver last. */
    public ArrayList<String> driverIds = new ArrayList<>();
    /**
     * In step with driverIds and the driver spinner; the unidentified entry is null here.
     */
    public ArrayList<LocalDriver> drivers = new ArrayList<>();
    /**
     * The driver whose logs are shown; null selects the unidentified path in startLoadingLogs.
     */
    public LocalDriver driver;

    /**
     * From the "authority" argument; it hides the edit menu, leaves the unidentified driver out of
     * the spinner, and keeps certification events in the list whatever the detail filter says.
     */
    public boolean isAuthorityView;
    /**
     * Only decides whether the co-driver button is visible.
     */
    public boolean showCoDriverButton;
    /**
     * Toggled from the filter menu; when on, displayLogs keeps only events whose HOS row from
     * convertEventTypeCodeForHOS is above 0.
     */
    public boolean showOnlyDutyStatus = false;
    /**
     * How many days back the day spinner reaches, today included.
     */
    public int numDays = 14;

    public DailyCertChangedListener dailyCertChangedListener;
    public RefreshRecapHoursListener hoursRecapListener;
    /**
     * Variant 0 serves the day spinner and variant 1 the driver spinner; updateUIManual calls
     * variant 1 directly.
     */
    public LogsFragmentItemSelectedListener daySelectedListener;
    public LogsFragmentItemSelectedListener driverSelectedListener;

    /** The event whose edit button was tapped; the note dialog's result is applied to it. */
    public LocalELDEvent selectedEvent;
    /**
     * Set at the start of startLoadingLogs so showUnidentifiedEvents can find the day when the
     * background load returns.
     */
    public LocalELDDailyCertification currentCert;
    /**
     * Timestamp on the elapsedRealtime clock, used only by isDoubleClick.
     */
    public long mLastClickTime = 0;

    /**
     * Created again on each onResume and unregistered in onPause, so each registration is paired
     * with exactly one unregistration.
     */
    public LogsReceiver graphReceiver;
    public LogsReceiver udReceiver;
    public LogsReceiver recertifyReceiver;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity may implement either interface or neither; a listener it does not
        // implement stays null.
        if (context instanceof DailyCertChangedListener) {
            dailyCertChangedListener = (DailyCertChangedListener) context;
        }
        if (context instanceof RefreshRecapHoursListener) {
            hoursRecapListener = (RefreshRecapHoursListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to an activity it has left.
        dailyCertChangedListener = null;
        hoursRecapListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened before the view exists because onViewCreated already queries through loadDrivers
        // and loadDailyCerts.
        realm = RealmUtil.getDefaultInstance();
        Bundle args = getArguments();
        if (args != null) {
            isAuthorityView = args.getBoolean("authority", false);
            showCoDriverButton = args.getBoolean("show_codriver_button", false);
            // The default of 14 covers only a missing key; an explicit value of zero or less is
            // replaced below.
            numDays = args.getInt("num_days", 14);
        }
        // Without this reset, num_days 0 would make loadDailyCerts ask for the range from now + 1
        // day to now, a start after its end.
        if (numDays <= 0) {
            numDays = 14;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_logs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        chart = view.findViewById(R.id.hosChart);
        spinner = view.findViewById(R.id.spDay);
        spDriver = new SpinnerHelper(view.findViewById(R.id.spDriver));
        btnViewCoDriverLogs = view.findViewById(R.id.btnViewCoDriverLogs);
        btnViewUnidentifiedLogs = view.findViewById(R.id.btnViewUnidentifiedLogs);
        editFam = view.findViewById(R.id.editFam);
        rvEldEvents = view.findViewById(R.id.rvEldEvents);
        rvSplitSleeper = view.findViewById(R.id.rvSplitSleeper);
        btnSplitSleeper = view.findViewById(R.id.btnSplitSleeper);
        btnMoreInfo = view.findViewById(R.id.btnMoreInfo);
        btnViolations = view.findViewById(R.id.btnViolations);
        btnTripInspections = view.findViewById(R.id.btnTripInspections);
        headerTray = view.findViewById(R.id.headerTray);
        ivHintArrow = view.findViewById(R.id.ivHintArrow);
        tvDate = view.findViewById(R.id.tvDate);
        tvHeaderDriverName = view.findViewById(R.id.tvHeaderDriverName);
        tvHeaderCoDriverName = view.findViewById(R.id.tvHeaderCoDriverName);
        tvHeaderCompany = view.findViewById(R.id.tvHeaderCompany);
        tvHeaderVehicle = view.findViewById(R.id.tvHeaderVehicle);
        tvHeaderTrailers = view.findViewById(R.id.tvHeaderTrailers);
        tvHeaderOdometer = view.findViewById(R.id.tvHeaderOdometer);
        tvHeaderDistance = view.findViewById(R.id.tvHeaderDistance);
        tvHeaderEngineHours = view.findViewById(R.id.tvHeaderEngineHours);
        tvHeaderShippingId = view.findViewById(R.id.tvHeaderShippingId);
        tvHeaderUnidentified = view.findViewById(R.id.tvHeaderUnidentified);
        ScrollView headerScroll = view.findViewById(R.id.headerScroll);

        // events list
        mAdapter = new LogEventsAdapter();
        // The adapter's lists start out empty before it is attached to the RecyclerView.
        mAdapter.eventList = new ArrayList();
        mAdapter.eventDurationList = new ArrayList();
        mAdapter.mItemClickListener = this;
        mAdapter.isAuthority = isAuthorityView;
        // Read once here, so a later change to isAobrd reaches the adapter only when the view is
        // created again.
        mAdapter.isAobrd = ParsePersistor.INSTANCE.isAobrd;
        mAdapter.showBriefedEvent = !isAuthorityView;
        rvEldEvents.setLayoutManager(new LinearLayoutManager(getContext()));
        rvEldEvents.setAdapter(mAdapter);

        // split sleeper pairs of the day
        mSplitSleeperAdapter = new AlertsAdapter(new LogsFragment$9(this));
        rvSplitSleeper.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSplitSleeper.setAdapter(mSplitSleeperAdapter);
        // The list starts hidden; loadSplitSleepers runs this button's click to hide it again when
        // a day has no pairs.
        rvSplitSleeper.setVisibility(View.GONE);
        btnSplitSleeper.setOnClickListener(new LogsFragmentViolationsListener(this, 2));

        // violations of the day, shown in a full-screen dialog
        mViolationsAdapter = new ViolationsAdapter();
        mViolationsAdapter.mViolationClickListener = new LogsFragment$$ExternalSyntheticLambda10(this, 0);
        mViolationsAdapter.mViolationDetailClickListener = new LogsFragment$$ExternalSyntheticLambda10(this, 1);
        btnViolations.setOnClickListener(new LogsFragmentViolationsListener(this, 1));

        // day and driver spinners
        daySelectedListener = new LogsFragmentItemSelectedListener(this, 0);
        driverSelectedListener = new LogsFragmentItemSelectedListener(this, 1);
        // The SpinnerHelper is the spinner's listener and has driverSelectedListener as its
        // proxiedItemSelectedListener; both are set before loadDrivers selects a position.
        spDriver.spinner.setOnItemSelectedListener(spDriver);
        spDriver.proxiedItemSelectedListener = driverSelectedListener;
        view.findViewById(R.id.btnPrevDay).setOnClickListener(new LogsFragmentClickListener(this, 0));
        view.findViewById(R.id.btnNextDay).setOnClickListener(new LogsFragmentClickListener(this, 1));
        view.findViewById(R.id.btnFilter).setOnClickListener(new LogsFragmentClickListener(this, 2));

        // switching between the driver's, the co-driver's and the unidentified logs
        btnViewCoDriverLogs.setOnClickListener(new LogsFragmentViolationsListener(this, 0));
        btnViewCoDriverLogs.setVisibility(showCoDriverButton ? View.VISIBLE : View.GONE);
        btnViewUnidentifiedLogs.setOnClickListener(new SwitchLogsClickListener(this, false));

        // edit menu
        view.findViewById(R.id.fabEditEvents).setOnClickListener(new LogsFragmentClickListener(this, 3));
        view.findViewById(R.id.fabTransferToCoDriver).setOnClickListener(new LogsFragmentClickListener(this, 4));
        view.findViewById(R.id.fabEditUnidentified).setOnClickListener(new LogsFragmentClickListener(this, 5));
        view.findViewById(R.id.fabEditOdometer).setOnClickListener(new LogsFragmentViolationsListener(this, 4));
        view.findViewById(R.id.btnEditHelp).setOnClickListener(new LogsFragmentViolationsListener(this, 3));
        view.findViewById(R.id.btnLanguage).setOnClickListener(new LogsFragmentViolationsListener(this, 5));
        if (isAuthorityView) {
            editFam.setVisibility(View.GONE);
        }

        // header tray
        btnMoreInfo.setOnClickListener(new LogsFragmentViolationsListener(this, 6));
        headerTray.setOnDrawerOpenListener(new ConnectionSetup(this, 0));
        headerScroll.getViewTreeObserver().addOnScrollChangedListener(new HeaderScrollListener(this, headerScroll));

        // loadDrivers runs first, so driver and the driver spinner are set before loadDailyCerts
        // selects today.
        loadDrivers();
        loadDailyCerts();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(requireContext());
        // New receiver instances each time; onPause unregisters these same instances.
        graphReceiver = new LogsReceiver(this, 1);
        udReceiver = new LogsReceiver(this, 2);
        recertifyReceiver = new LogsReceiver(this, 3);
        manager.registerReceiver(graphReceiver, new IntentFilter("com.brilelia.eld.UPDATE_HOS_GRAPH_UI"));
        manager.registerReceiver(udReceiver, new IntentFilter("com.brilelia.eld.IS_UD_DIAGNOSTIC_EVENT"));
        manager.registerReceiver(recertifyReceiver, new IntentFilter("RECERTIFY_BROADCAST"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(requireContext());
        manager.unregisterReceiver(graphReceiver);
        manager.unregisterReceiver(udReceiver);
        manager.unregisterReceiver(recertifyReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A progress dialog from an edit that is still running is dismissed so it does not outlive
        // the fragment.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Closed here and nowhere else, so the queries in any method are only valid between
        // onCreate and onDestroy.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Fills the driver spinner: the logged-in driver, the co-driver when there is one, and the
     * unidentified driver (id "" and no driver record) last.
     */
    public void loadDrivers() {
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        // Cleared so a second call does not duplicate entries; names, driverIds and drivers then
        // grow together, so spinner position i maps to driverIds[i] and drivers[i].
        driverIds.clear();
        drivers.clear();
        ArrayList<String> names = new ArrayList<>();
        // With no main driver the first entry is the co-driver or the unidentified driver; for
        // example, with no drivers in a non-authority view the lists hold one entry (null, "") and
        // driver stays null.
        LocalDriver mainDriver = persistor.getDriver(realm);
        if (mainDriver != null) {
            drivers.add(mainDriver);
            driverIds.add(mainDriver.realmGet$objectId());
            names.add(mainDriver.getFullName());
        }
        // The co-driver record is fetched only when hasCoDriver says there is one.
        LocalDriver coDriver = persistor.hasCoDriver() ? persistor.getCoDriver(realm) : null;
        if (coDriver != null) {
            drivers.add(coDriver);
            driverIds.add(coDriver.realmGet$objectId());
            names.add(coDriver.getFullName());
        }
        // In the authority view the list holds only real drivers, so drivers never contains null
        // there.
        if (!isAuthorityView) {
            drivers.add(null);
            driverIds.add("");
            names.add(getString(R.string.unidentified_driver));
        }
        // Set to the main driver even when the first entry is someone else; a null main driver
        // means the unidentified path.
        driver = mainDriver;

        ArrayAdapter<String> driverAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names);
        driverAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDriver.spinner.setAdapter(driverAdapter);
        spDriver.setSelection(0);
    }

    /**
     * Fills the day spinner with the driver's days of the last numDays days, newest first, and
     * selects today, which loads its logs.
     */
    public void loadDailyCerts() {
        dailyCerts.clear();
        // With no driver ID the list stays empty, the spinner has no entries, nothing is selected,
        // and only the recap table is updated.
        String driverObjectId = ParsePersistor.INSTANCE.driverId;
        long now = SwitchboardUtilKt.getValidSystemTime();
        if (driverObjectId != null) {
            // The window runs from now minus numDays − 1 days to now; for 14, that is today and
            // the 13 days before it.
            dailyCerts.addAll(DatabaseUtil.getNonDuplicateCerts(realm, driverObjectId, now - TimeUnit.DAYS.toMillis(numDays - 1), now, true));
        }
        TimeZone timeZone = getTimeZone();
        ArrayList<String> labels = new ArrayList<>(dailyCerts.size());
        for (LocalELDDailyCertification cert : dailyCerts) {
            // Labels are built in the same order as dailyCerts, so spinner position i is
            // dailyCerts.get(i).
            labels.add(SwitchboardUtilKt.dayStartToLabel(cert.realmGet$startTimeUTC(), timeZone, null));
        }
        ArrayAdapter<String> dayAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, labels);
        dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dayAdapter);
        spinner.setOnItemSelectedListener(daySelectedListener);
        if (!dailyCerts.isEmpty()) {
            spinner.setSelection(0);
        }
        // Runs even when no day exists, so the recap table always gets the current list.
        updateRecapTable();
    }

    public static TimeZone getTimeZone() {
        String timezoneId = LocalGeneral.getTimezoneOffsetFromUTC();
        // A null or empty general setting gives UTC; the graph, the labels and the adapters all
        // use the zone from here.
        return timezoneId != null && timezoneId.length() > 0 ? TimeZone.getTimeZone(timezoneId) : TimeZone.getTimeZone("UTC");
    }

    /**
     * The selected driver is the primary one unless the co-driver's or the unidentified logs are
     * shown.
     */
    public boolean isPrimaryDriver() {
        // False for the unidentified entry (driver null), for a driver record without an object
        // ID, and for the co-driver.
        return driver != null && driver.realmGet$objectId() != null && driver.realmGet$objectId().equals(ParsePersistor.INSTANCE.driverId);
    }

    /**
     * Loads the day of cert into the graph, the header and the lists. With no driver selected the
     * day's unidentified driving events are loaded in the background instead
     * (UnidentifiedEventsLoader), and shown by showUnidentifiedEvents.
     */
    public void startLoadingLogs(LocalELDDailyCertification cert, long startTime) {
        // Set before branching so both the immediate path and the background path refer to the
        // same day.
        currentCert = cert;
        if (driver == null) {
            // A null cert passes a null UUID to the loader; the result arrives later through
            // showUnidentifiedEvents.
            new Thread(new UnidentifiedEventsLoader(this, startTime, cert != null ? cert.realmGet$uuid() : null, 0)).start();
            return;
        }
        ArrayList<LocalELDEvent> events = new ArrayList<>();
        // A null cert still reaches displayLogs with no events, which clears the views for that
        // day.
        if (cert != null) {
            RealmQuery<LocalELDEvent> query = realm.where(LocalELDEvent.class);
            query.equalTo("localEldDailyCertification.uuid", cert.realmGet$uuid());
            // Only events whose record status is 1 are loaded, sorted oldest first, which is the
            // order the chart receives.
            query.equalTo("eldEventRecordStatusInt", 1);
            query.sort("eventDateTime", Sort.ASCENDING);
            // Detached copies, so the list stays usable after later Realm writes.
            events.addAll(realm.copyFromRealm(query.findAll()));
        }
        displayLogs(cert, startTime, events);
    }

    /**
     * Result of UnidentifiedEventsLoader on the UI thread: the unidentified driving events of the day,
     * the driver's login and logout events of that day, and any other events, shown together in time
     * order.
     */
    public void showUnidentifiedEvents(List<LocalELDEvent> certList, List<LocalELDEvent> loginLogoutEvents, List<LocalELDEvent> otherEvents) {
        // The loader thread can finish after the fragment has left its activity; its result is
        // then dropped.
        if (!isAdded()) {
            return;
        }
        ArrayList<LocalELDEvent> events = new ArrayList<>(certList);
        events.addAll(loginLogoutEvents);
        events.addAll(otherEvents);
        // The three lists are joined and then sorted, so the final order does not depend on which
        // list an event came from.
        Collections.sort(events, LocalELDEvent.COMPARE_BY_DATE);
        LocalELDDailyCertification cert = currentCert;
        // The chart start is taken from the cert again, not from the startTime first passed to
        // startLoadingLogs; with no cert it is 0.
        displayLogs(cert, cert != null ? cert.realmGet$startTimeUTC() : 0L, events);
    }

    public void displayLogs(LocalELDDailyCertification cert, long startTime, ArrayList<LocalELDEvent> events) {
        TimeZone timeZone = getTimeZone();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // Defaults to true when the preference has never been set.
        boolean showCertRemarkSigs = preferences.getBoolean("pref_event_detail", true);

        ArrayList<LocalELDEvent> listed = new ArrayList<>(events.size());
        for (LocalELDEvent event : events) {
            int code = event.realmGet$eldEventTypeCodeInt();
            // This filter applies in every view; the certification filter below applies only
            // outside the authority view.
            if (showOnlyDutyStatus && HoursOfServiceUtil.convertEventTypeCodeForHOS(code) <= 0) {
                continue;
            }
            // certifications of the day (41 to 49) are left out when the event detail filter is off
            if (!isAuthorityView && !showCertRemarkSigs && code >= 41 && code <= 49) {
                continue;
            }
            listed.add(event);
        }

        // A null cert leaves the date label empty.
        tvDate.setText(cert != null ? SwitchboardUtilKt.dayStartToLabel(cert.realmGet$startTimeUTC(), timeZone, null) : "");

        // graph
        chart.setCertification(cert);
        chart.setYesterdayEvent(DatabaseUtil.getYesterdayEvent(cert));
        chart.setTomorrowEvent(getTomorrowEvent(cert));
        // The offset in milliseconds at the day's start, for example −18000000 in a zone at UTC−5,
        // so a day that crosses a daylight-saving change uses its starting offset.
        chart.setTimezoneOffsetFromUTC(timeZone.getOffset(startTime));
        chart.setStartTimeMillis(startTime);
        chart.resetLines();
        chart.setEldData(null);
        ((HosChartRenderer) chart.getChartRenderer()).onChartDataChanged();
        // The chart gets every event, not the filtered list, so the filter menu changes only the
        // event list and never the graph.
        chart.setEldData(events);
        chart.drawChartByteArray();

        // events, newest first
        ArrayList<LocalELDEvent> newestFirst = new ArrayList<>(listed);
        Collections.sort(newestFirst, LocalELDEvent.COMPARE_BY_DATE_REVERSE);
        mAdapter.dailyCert = cert;
        mAdapter.timezone = timeZone;
        mAdapter.isAuthority = isAuthorityView;
        mAdapter.setEventList(newestFirst, isAuthorityView);
        mAdapter.notifyDataSetChanged();

        // All four loaders accept a null cert: the header info becomes null and the violation,
        // split sleeper and trip inspection buttons are hidden.
        loadHeader(cert);
        loadViolations(cert);
        loadSplitSleepers(cert);
        loadTripInspections(cert);
    }

    /** The first duty status of the driver after the day, so the graph can run to the day's end. */
    public LocalELDEvent getTomorrowEvent(LocalELDDailyCertification cert) {
        // A day without a driver, or no day at all, gives no event after it.
        if (cert == null || cert.realmGet$driver() == null) {
            return null;
        }
        RealmQuery<LocalELDEvent> query = realm.where(LocalELDEvent.class);
        query.equalTo("driver", cert.realmGet$driver());
        // Strictly after the day's end, and only the duty status codes in
        // DUTY_STATUS_CODES_NO_INTERM; with the ascending sort, findFirst returns the earliest of
        // them.
        query.greaterThan("eventDateTime", cert.realmGet$endTimeUTC());
        query.equalTo("eldEventRecordStatusInt", 1);
        query.in("eldEventTypeCodeInt", com.brilelia.eld.Constants.DUTY_STATUS_CODES_NO_INTERM);
        query.sort("eventDateTime", Sort.ASCENDING);
        LocalELDEvent event = query.findFirst();
        return event != null ? realm.copyFromRealm(event) : null;
    }

    public void loadHeader(LocalELDDailyCertification cert) {
        if (cert == null) {
            headerInfo = null;
            return;
        }
        // The whole list of days is passed along with the selected one.
        headerInfo = HeaderDataUtil.getHeaderData(realm, getContext(), cert, dailyCerts, true);
        tvHeaderDriverName.setText(headerInfo.driverName);
        tvHeaderCoDriverName.setText(headerInfo.coDriverName);
        tvHeaderCompany.setText(headerInfo.companyName);
        tvHeaderVehicle.setText(headerInfo.truckUnitId);
        tvHeaderTrailers.setText(headerInfo.trailers);
        // Shown as a range such as "120500 - 120780"; with no starting odometer the field is set
        // to null.
        tvHeaderOdometer.setText(headerInfo.odometerStart != null ? headerInfo.odometerStart + " - " + headerInfo.odometerEnd : null);
        tvHeaderDistance.setText(headerInfo.elapsedDistance);
        tvHeaderEngineHours.setText(headerInfo.totalEngineHoursEnd);
        tvHeaderShippingId.setText(headerInfo.shippingId);
        // Shown as "1" or "0".
        tvHeaderUnidentified.setText(headerInfo.udDiagnosticEvent ? "1" : "0");
    }

    public void loadViolations(LocalELDDailyCertification cert) {
        ArrayList violations = new ArrayList();
        // Violations are looked up for the cert's driver between its start and end times; a day
        // without a driver shows none, which hides the button.
        if (cert != null && cert.realmGet$driver() != null) {
            violations.addAll(realm.copyFromRealm(DatabaseUtil.getViolationsInPeriod(realm, cert.realmGet$driver(), cert.realmGet$startTimeUTC(), cert.realmGet$endTimeUTC())));
        }
        // The list is replaced, not merged, so violations from the previous day never remain.
        mViolationsAdapter.violations = violations;
        mViolationsAdapter.timezone = getTimeZone();
        mViolationsAdapter.notifyDataSetChanged();
        btnViolations.setVisibility(violations.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void loadSplitSleepers(LocalELDDailyCertification cert) {
        ArrayList sleepers = new ArrayList();
        LocalDriverModule module = ParsePersistor.INSTANCE.getDriverModule();
        // The module can switch the display off; a null module leaves it on.
        boolean hidden = module != null && module.realmGet$disabledSplitSleeperDisplay();
        if (cert != null && cert.realmGet$objectId() != null && !hidden) {
            RealmQuery<LocalELDSplitSleeper> query = realm.where(LocalELDSplitSleeper.class);
            // A pair matches when either of its breaks belongs to this day, so a pair that spans
            // midnight appears on both days.
            query.beginGroup()
                    .equalTo("eldDailyCertification", cert.realmGet$objectId()).or()
                    .equalTo("eldDailyCertificationSecondBreak", cert.realmGet$objectId())
                    .endGroup();
            query.sort("firstBreakStartDateTime", Sort.ASCENDING);
            sleepers.addAll(realm.copyFromRealm(query.findAll()));
        }
        mSplitSleeperAdapter.localDataSet = sleepers;
        mSplitSleeperAdapter.notifyDataSetChanged();
        btnSplitSleeper.setVisibility(sleepers.isEmpty() ? View.GONE : View.VISIBLE);
        // When the list is open and the new day has no pairs, the button is hidden, so its click
        // handler is run here on the list's behalf.
        if (sleepers.isEmpty() && rvSplitSleeper.getVisibility() == View.VISIBLE) {
            btnSplitSleeper.callOnClick();
        }
    }

    public void loadTripInspections(LocalELDDailyCertification cert) {
        ArrayList<LocalTripInspection> inspections = new ArrayList<>();
        if (cert != null && cert.realmGet$driver() != null) {
            RealmQuery<LocalTripInspection> query = realm.where(LocalTripInspection.class);
            query.equalTo("driver", cert.realmGet$driver());
            // Inspections of the cert's driver with a dateTime between the day's start and end
            // times.
            query.between("dateTime", cert.realmGet$startTimeUTC(), cert.realmGet$endTimeUTC());
            query.sort("dateTime", Sort.ASCENDING);
            inspections.addAll(realm.copyFromRealm(query.findAll()));
        }
        if (inspections.isEmpty()) {
            btnTripInspections.setVisibility(View.GONE);
        } else {
            btnTripInspections.setVisibility(View.VISIBLE);
            // A new listener is built for each day with that day's list; the last argument is 0
            // for exactly one inspection and 1 for more.
            btnTripInspections.setOnClickListener(new TripInspectionsClickListener(this, inspections, inspections.size() == 1 ? 0 : 1));
        }
    }

    /** Opens a recorded trip inspection of the day. */
    public void displayPreTrip(LocalTripInspection inspection) {
        TripInspectionTypeEnum type;
        // Type 2 opens as post-trip, 3 as CTPAT, and any other value, including 1, as pre-trip.
        switch (inspection.realmGet$type()) {
            case 2:
                type = TripInspectionTypeEnum.POST_TRIP;
                break;
            case 3:
                type = TripInspectionTypeEnum.CTPAT_TRIP;
                break;
            default:
                type = TripInspectionTypeEnum.PRE_TRIP;
        }
        TripInspectionDialogFragment dialog = TripInspectionDialogFragment.newInstance(type, inspection.realmGet$uuid(), false, false, isAuthorityView, false);
        dialog.show(getParentFragmentManager(), "dialog");
    }

    /** Reloads the selected day of the selected driver, e.g. after an edit. */
    public void updateUIManual() {
        // Does nothing before the view exists or when there are no days to reload.
        if (!isAdded() || spinner == null || dailyCerts.isEmpty()) {
            return;
        }
        int position = spDriver.spinner.getSelectedItemPosition();
        // Spinner reports -1 when nothing is selected; the first driver is used then.
        if (position < 0) {
            position = 0;
        }
        // The driver listener is called directly with a null parent and view and an id of 0, so
        // that path may only use the position.
        driverSelectedListener.onItemSelected(null, null, position, 0);
        updateRecapTable();
    }

    /** Hands the days to LogsActivity's recap table, on the UI thread. */
    public void updateRecapTable() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Any country other than "us", including an unknown null country, is treated as Canada,
        // because equalsIgnoreCase(null) is false.
        boolean canada = !"us".equalsIgnoreCase(CurrentLocationTracker.INSTANCE.currentCountry);
        // Gets a copy of dailyCerts, so a later clear in loadDailyCerts does not change the list
        // the runnable holds.
        activity.runOnUiThread(new RecapTableUpdater(this, canada, null, null, new ArrayList(dailyCerts)));
    }

    /** Shows the logs of the driver at position of the driver spinner (SwitchLogsDialogListener). */
    public void switchLogs(int position, boolean unidentified) {
        // Runs the dialog listener's click directly with no dialog, switching at once without
        // asking.
        new SwitchLogsDialogListener(this, unidentified, position).onClick(null, 0);
    }

    /** Menu of the filter button (LogsFragmentCallback). */
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.filter_duty_status_only) {
            // Only the in-memory flag changes; it resets whenever the fragment is created again.
            showOnlyDutyStatus = !showOnlyDutyStatus;
        } else if (id == R.id.filter_event_detail) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
            boolean showCertRemarkSigs = preferences.getBoolean("pref_event_detail", true);
            // apply writes in the background but updates the in-memory preferences at once, so
            // updateUIManual below already reads the new value.
            preferences.edit().putBoolean("pref_event_detail", !showCertRemarkSigs).apply();
        } else {
            // Other items return false so other handlers can take them.
            return false;
        }
        updateUIManual();
        return true;
    }

    /** Whether the selected day has any event. */
    public boolean hasELDEventRecords() {
        // Checks the adapter's duration list, not the event list.
        return mAdapter != null && mAdapter.eventDurationList != null && !mAdapter.eventDurationList.isEmpty();
    }

    /**
     * The odometer edit follows the module's single-edit switch; the list rebinds so its edit
     * buttons do too.
     */
    public void checkForEditingCapabilities(LocalDriverModule driverModule) {
        // With no module, single editing counts as enabled and the odometer button is shown.
        boolean singleEditDisabled = driverModule != null && driverModule.realmGet$disabledELDSingleEdit();
        // getView is null before the view is created and after it is destroyed; the button is then
        // left alone.
        FloatingActionButton fabEditOdometer = getView() != null ? getView().findViewById(R.id.fabEditOdometer) : null;
        if (fabEditOdometer != null) {
            fabEditOdometer.setVisibility(singleEditDisabled ? View.GONE : View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
    }

    /** True for a second tap within a second. */
    public boolean isDoubleClick() {
        // For example, taps at 5000, 5600 and 6200 ms: the second is rejected and leaves the stamp
        // at 5000, so the third (1200 ms later) passes and sets the stamp to 6200.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return true;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

    public void showNoActionWhenDrivingDialog() {
        showNoActionWhenDrivingDialog$1();
    }

    public void showNoActionWhenDrivingDialog$1() {
        // Outside a BaseSwitchboardActivity nothing is shown.
        if (getActivity() instanceof BaseSwitchboardActivity) {
            ((BaseSwitchboardActivity) getActivity()).showNoActionWhenDrivingDialog();
        }
    }

    /** Row tap: the event is shown in full (DispatchingClickListener 8 shows the dialog). */
    @Override
    public void onItemClick(LocalELDEvent event) {
        selectedEvent = event;
    }

    /** Edit button of an event: note, location and odometer in EditAddNoteDialogFragment. */
    @Override
    public void onEventClick(LocalELDEvent event) {
        // When isNotInMotionInCanada returns false, the edit dialog is not opened and the
        // no-action dialog is shown instead.
        if (!ParsePersistor.isNotInMotionInCanada()) {
            showNoActionWhenDrivingDialog();
            return;
        }
        // Checked after the motion check, so a blocked tap does not set the double-tap timestamp.
        if (isDoubleClick()) {
            return;
        }
        selectedEvent = event;
        EditAddNoteDialogFragment dialog = new EditAddNoteDialogFragment();
        Bundle args = new Bundle();
        // The Canadian location description is shown when distances are in km, the US one
        // otherwise.
        args.putString("oldLocation", DistanceUnitUtil.isUnitsKm() ? event.realmGet$locationDescriptionCA() : event.realmGet$locationDescriptionUS());
        dialog.setArguments(args);
        dialog.listener = this;
        dialog.show(getParentFragmentManager(), "EditAddNoteDialogFragment");
    }

    /**
     * Result of EditAddNoteDialogFragment (ClickActionListener 2): the selected event is replaced
     * by an edited copy with the note, location and odometer (ExecuteEditTransaction).
     */
    public void onFinishAddNote(String note, String location, String odometer) {
        // Without an event from an edit tap there is nothing to update.
        if (selectedEvent == null) {
            return;
        }
        // Not cancelable, so the user cannot act until the callback runs; onDestroy dismisses it
        // if the fragment goes first.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The same object is both the success callback and the error callback of the transaction.
        LogsFragmentCallback callback = new LogsFragmentCallback(this);
        // The day currently drawn on the chart, which may be null.
        LocalELDDailyCertification cert = chart.getCertification();
        // For the unidentified entry (driver null), the logged-in driver's ID is used.
        String driverObjectId = driver != null ? driver.realmGet$objectId() : ParsePersistor.INSTANCE.driverId;
        // Only UUIDs and strings are handed to the transaction, because it runs on a background
        // Realm and Realm objects cannot cross threads.
        realm.executeTransactionAsync(new ExecuteEditTransaction(this, selectedEvent.realmGet$uuid(), cert != null ? cert.realmGet$uuid() : null,
                odometer, location, note, driverObjectId), callback, callback);
    }

    /**
     * Draws one break of a split sleeper pair on the graph, from start to end on the row of its
     * duty status, in the split sleeper colour that removeSplitSleeperLine takes away again.
     */
    public static void _$$Nest$mdrawSplitSleeper(LogsFragment fragment, long chartStart, long start, long end, int eldTypeCode) {
        HosChartView hosChart = fragment.chart;
        // A missing chart or any zero time draws nothing.
        if (hosChart == null || chartStart == 0L || start == 0L || end == 0L) {
            return;
        }
        // Uses the same row mapping that the displayLogs filter uses for duty status.
        int row = HoursOfServiceUtil.convertEventTypeCodeForHOS(eldTypeCode);
        // Long division happens before the float conversion, so minutes are truncated; a start 90
        // s after chartStart gives 1.0, not 1.5.
        float fromMinute = (start - chartStart) / 60000L;
        float toMinute = (end - chartStart) / 60000L;
        ArrayList<PointValue> values = new ArrayList<>(2);
        // A break that began before the chart's start is clamped to minute 0, for example −30
        // becomes 0; the end is not clamped.
        values.add(new PointValue(Math.max(0f, fromMinute), row));
        values.add(new PointValue(toMinute, row));
        int sleeperColor = hosChart.getResources().getColor(R.color.dispatchJobStatusQuoted);
        Line line = new Line(values);
        line.setColor(sleeperColor);
        line.setStrokeWidth(6);
        line.setHasPoints(false);
        line.setSquare(true);
        // Earlier lines, including other split sleeper lines, are kept and the new line is added
        // after them.
        List<Line> lines = new ArrayList<>(hosChart.data.getLines());
        lines.add(line);
        hosChart.data.setLines(lines);
        // The graph is redrawn with the new line first, and the viewport is reset after it.
        hosChart.drawGraph();
        hosChart.resetViewport();
    }
}
