/*
 * Lets a driver review unidentified driving from one unidentified daily certification and claim a
 * chosen stretch of it into their own day. onCreate loads the driver's certification for the same
 * day into the HOS chart and sets up the duration list. refreshData then runs updateDurationsData
 * on a pool thread: it loads the unidentified events and the driverless engine events, and
 * generateUnidentifiedDurations groups them into adapter items before the UI thread redraws the
 * list. The chart, adapter, driverCert and end-duty fields are public so that the separate click
 * and dialog listeners can read and change them.
 */
package com.brilelia.eld;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;

import com.brilelia.eld.util.Toolbar$4;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.adapter.UnidentifiedDurationAdapter;
import com.brilelia.eld.document.DriverDocumentActivityDispatcher;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalEngineMotionEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.view.HosChartView;
import com.pt.sdk.SerialSocket$1;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.MathUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.adapter.UnidentifiedDurationAdapter$DurationEvent;
import com.brilelia.eld.adapter.UnidentifiedDurationAdapter$DurationItem;

public class UnidentifiedLogsGraphActivity extends BaseSwitchboardActivity {

    public ProgressDialog progressDialog;
    public HosChartView hosGraph;
    public UnidentifiedDurationAdapter mAdapter;
    public String unidentifiedDailyCertUUID;
    public LocalELDDailyCertification driverCert;

    /**
     * Event type codes loaded from the unidentified certification; generateUnidentifiedDurations
     * sets codes 71–74 aside as state events instead of grouping them.
     */
    public final Integer[] eventTypeCodes = new Integer[]{13, 21, 22, 14, 61, 62, 63, 64, 71, 72, 73, 74};
    public final Integer[] engineEventTypes = new Integer[]{81, 82};
    /**
     * Type codes searched for an event that can cut a duration short; of these, only records of
     * type 51 are ever used as an end time.
     */
    public final Integer[] eventAuthentication = new Integer[]{51, 52};
    public final BroadcastReceiver broadcastReceiver = new SerialSocket$1(this, 8);
    /**
     * Committed end-duty code that the chart receives when a duration is accepted;
     * tempEndDutySelection holds the pending pick from the option dialog until it is confirmed.
     */
    public int endDutySelection = 11;
    public int tempEndDutySelection = 11;

    /**
     * Merges ELD events and motion events into one time-ordered list and walks it. The outer loop
     * starts a group at each non-motion event, and the inner loop extends that group. A group
     * closes when the next event is more than 61 minutes later, when the current event is type 63
     * or 64 and the next is not 14, or when the running unidentified duty status is 14. Each
     * group's ELD events, plus the set-aside state events inside its time span, become one
     * DurationItem. Returns an empty list when the chart has no certification.
     */
    public final ArrayList<UnidentifiedDurationAdapter$DurationItem> generateUnidentifiedDurations(Realm realm, ArrayList<LocalELDEvent> hosGraphEvents, ArrayList<LocalEngineMotionEvent> motionEvents) {
        ArrayList<UnidentifiedDurationAdapter$DurationItem> durationItems = new ArrayList<>();
        ArrayList<UnidentifiedDurationAdapter$DurationEvent> durationEvents = new ArrayList<>();
        // Maps each uuid back to its original ELD event so grouped DurationEvents can become
        // LocalELDEvents again; motion events are never entered, so addEldEventToList skips them.
        HashMap<String, LocalELDEvent> hashMap = new HashMap<>();
        ArrayList<LocalELDEvent> eldStateEvents = new ArrayList<>();
        // Gathers all events to be parsed through and sorts certain ones out
        // Events with type codes 70-74 are kept aside instead of being grouped
        for (Iterator<LocalELDEvent> iterator = hosGraphEvents.iterator(); iterator.hasNext(); ) {
            LocalELDEvent e = iterator.next();
            // Because matching events are removed from the caller's list here,
            // hosGraphEvents.size() afterwards counts only the events that were turned into
            // duration events, so the loops below bound on durationEvents.size() instead.
            if (e.realmGet$eldEventTypeCodeInt() > 69 && e.realmGet$eldEventTypeCodeInt() < 75) {
                eldStateEvents.add(e);
                iterator.remove();
            } else {
                UnidentifiedDurationAdapter$DurationEvent durationItem = new UnidentifiedDurationAdapter$DurationEvent();
                durationItem.motionEvent = false;
                durationItem.eventTime = e.realmGet$eventDateTime();
                durationItem.type = e.realmGet$eldEventTypeCodeInt();
                durationItem.status = e.realmGet$eldEventRecordStatusInt();
                durationItem.uuid = e.realmGet$uuid();
                durationItem.motionEvent = false;
                durationItem.eventLatitude = e.realmGet$eventLatitude();
                durationItem.eventLongitude = e.realmGet$eventLongitude();
                durationItem.locationStatus = e.realmGet$locationStatus();

                durationEvents.add(durationItem);
                hashMap.put(e.realmGet$uuid(), e);
            }
        }
        // Convert motion events into duration events so everything can be sorted by date & time
        for (LocalEngineMotionEvent event : motionEvents) {
            UnidentifiedDurationAdapter$DurationEvent newDuration = new UnidentifiedDurationAdapter$DurationEvent();
            newDuration.motionEvent = false;
            newDuration.eventTime = event.realmGet$eventDateTime();
            newDuration.type = event.realmGet$eventType();
            newDuration.status = event.realmGet$eventStatus();
            newDuration.uuid = event.realmGet$uuid();
            newDuration.motionEvent = true;

            durationEvents.add(newDuration);
        }

        // The gap test below compares each event only with the one before it, so the list must be
        // in time order first.
        Collections.sort(durationEvents, UnidentifiedDurationAdapter$DurationEvent.COMPARE_BY_DATE);


        // The chart's certification is the driverCert set in onCreate, and its end time caps every
        // duration.
        LocalELDDailyCertification currentCert = hosGraph.getCertification();
        if (currentCert == null) {
            if (CrashlyticsUtil.isInitialized()) {
                FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                instance.setCustomKey("driver", ParsePersistor.INSTANCE.driverId);
                instance.setCustomKey("vehicle unit id", LocalGeneral.INSTANCE.getVehicleUnitId());
                instance.setCustomKey("vehicle plate", LocalGeneral.INSTANCE.getVehiclePlate());
                instance.log("Null cert in UnidentifiedLogsGraphActivity");
                return durationItems;
            } else {
                Timber.e("Null cert in UnidentifiedLogsGraphActivity");
                return durationItems;
            }
        }
        long certEndTime = currentCert.realmGet$endTimeUTC();


        //Finds out the duration of time among unidentified events and groups
        int x = 0;
        // Looping through the unidentified events OUTER loop
        while (x < durationEvents.size()) {


            ArrayList<LocalELDEvent> unidentifiedEldEvents = new ArrayList<>();

            // A motion event at the head of a group is only skipped; motion events enter groups
            // only as later members.
            UnidentifiedDurationAdapter$DurationEvent firstEvent = durationEvents.get(x);
            boolean isMotionEvent = firstEvent.motionEvent;
            int firstEventDutyStatusType = firstEvent.type;

            if (!isMotionEvent) {
                int currentEventDutyStatus;
                if (firstEvent != null) {
                    // Starts from the first event's mapped duty status, or -1 when
                    // getUnidentifiedDutyStatus has no mapping for its type; later events change
                    // it only when their type maps.
                    currentEventDutyStatus = (SwitchboardUtilKt.getUnidentifiedDutyStatus(firstEvent.type) != -1) ? SwitchboardUtilKt.getUnidentifiedDutyStatus(firstEvent.type) : -1;
                } else {
                    currentEventDutyStatus = -1;
                }

                UnidentifiedDurationAdapter$DurationEvent currentEvent = firstEvent;
                // Stays on the first event unless the grouping below finds a later end
                UnidentifiedDurationAdapter$DurationEvent finalEvent = firstEvent;

                long durationEndTime = 0; // set duration endTime out for inbetween gap events
                // Holds this group's DurationEvents in order; only the ELD ones reach
                // unidentifiedEldEvents through addEldEventToList.
                ArrayList<UnidentifiedDurationAdapter$DurationEvent> data = new ArrayList<>();

                data.add(durationEvents.get(x));
                addEldEventToList(unidentifiedEldEvents, hashMap, data.get(data.size() - 1).uuid);

                x += 1;

                // INNER loop: accumulate the events belonging to this duration
                while (x < durationEvents.size()) {

                    UnidentifiedDurationAdapter$DurationEvent nextEvent = durationEvents.get(x);
                    boolean breakOut = false;
                    boolean endAtCurrentEvent = false;
                    // For example, events at 10:00 and 11:02 are 3,720,000 ms apart, which is
                    // above 3,660,000, so the group closes; events at 10:00 and 11:00 are
                    // 3,600,000 ms apart and stay together.
                    if (nextEvent.eventTime - currentEvent.eventTime > 3_660_000L) { // more than 61 minutes
                        // there IS a gap between the currentEvent and the next Event
                        breakOut = true;
                    } else if (currentEvent.type == 63 || currentEvent.type == 64) {
                        if (nextEvent.type != 14) {
                            // the grouping ends on the current event
                            endAtCurrentEvent = true;
                        }
                    } else if (currentEventDutyStatus == 14) {
                        // it is the end of the grouping so exit this loop
                        breakOut = true;
                    }

                    // On a gap the next event is not added and x still points at it, so after the
                    // x-- and x++ at the end of the outer loop it starts the next group.
                    if (breakOut) {
                        // Without driverCert no end time is searched for, and finalEvent stays on
                        // the last event added.
                        if (driverCert != null) {
                            RealmQuery<LocalELDEvent> realmQuery = realm.where(LocalELDEvent.class);
                            realmQuery.equalTo("localEldDailyCertification.uuid", driverCert.realmGet$uuid());
                            realmQuery.equalTo("eldEventRecordStatusInt", 1);
                            // Active events of the eventAuthentication types in the driver's own
                            // certification, at or after the current event and with a null or
                            // empty note. Of these, only a type 51 earlier than 30 minutes
                            // (1,800,000 ms) past the next event qualifies. For example, with the
                            // current event at 10:00 and the next at 11:30, a type 51 at 10:45
                            // ends the duration at 10:45, while one at 12:05 is ignored.
                            realmQuery.in("eldEventTypeCodeInt", eventAuthentication);
                            realmQuery.greaterThanOrEqualTo("eventDateTime", currentEvent.eventTime);
                            realmQuery.beginGroup();
                            realmQuery.isNull("note");
                            realmQuery.or();
                            realmQuery.isEmpty("note");
                            realmQuery.endGroup();
                            RealmResults<LocalELDEvent> eventsActiveOrInactive = realmQuery.findAll().sort("eventDateTime", Sort.ASCENDING);

                            if (eventsActiveOrInactive.size() > 0) {
                                // the earliest matching authentication ends the duration
                                for (LocalELDEvent currentEvent2 : realm.copyFromRealm(eventsActiveOrInactive)) {
                                    if ((currentEvent2) != null && currentEvent2.realmGet$eldEventRecordStatusInt() == 1 &&
                                            (currentEvent2).realmGet$eldEventTypeCodeInt() == 51 &&
                                            (currentEvent2.realmGet$eventDateTime() < (nextEvent.eventTime + 1_800_000L))) {
                                        durationEndTime = (currentEvent2.realmGet$eventDateTime());
                                        break;
                                    }
                                }
                            }
                            // finalEvent becomes the event after the gap. It supplies the end
                            // coordinates, and also the end time when no qualifying type 51 was
                            // found.
                            finalEvent = nextEvent;
                        }
                        break;
                    }

                    // For a type 63 or 64 followed by anything other than 14, the current event
                    // closes the group and the next event is left to start the following one.
                    if (endAtCurrentEvent) {
                        finalEvent = currentEvent;
                        break;
                    }

                    // Takes nextEvent into the group; from here on x points past it.
                    x += 1;

                    // Runs only when the list ran out on a type 14 event, because at the end of
                    // the list the gap branch above never gets a chance to fire.
                    if (x >= durationEvents.size() && nextEvent.type == 14 && driverCert != null) {
                        RealmQuery<LocalELDEvent> realmQuery = realm.where(LocalELDEvent.class);
                        realmQuery.equalTo("localEldDailyCertification.uuid", driverCert.realmGet$uuid());
                        realmQuery.equalTo("eldEventRecordStatusInt", 1);
                        realmQuery.in("eldEventTypeCodeInt", eventAuthentication);
                        realmQuery.greaterThanOrEqualTo("eventDateTime", currentEvent.eventTime);
                        realmQuery.beginGroup();
                        realmQuery.isNull("note");
                        realmQuery.or();
                        realmQuery.isEmpty("note");
                        realmQuery.endGroup();
                        RealmResults<LocalELDEvent> eventsActiveOrInactive = realmQuery.findAll().sort("eventDateTime", Sort.ASCENDING);

                        if (eventsActiveOrInactive.size() > 0) {
                            // the latest matching authentication ends the duration
                            for (LocalELDEvent currentEvent2 : realm.copyFromRealm(eventsActiveOrInactive)) {
                                if ((currentEvent2) != null && currentEvent2.realmGet$eldEventRecordStatusInt() == 1 &&
                                        (currentEvent2).realmGet$eldEventTypeCodeInt() == 51 &&
                                        (currentEvent2.realmGet$eventDateTime() < (nextEvent.eventTime + 1_800_000L))) {
                                    durationEndTime = (currentEvent2.realmGet$eventDateTime());
                                }
                            }
                        }
                    }

                    data.add(nextEvent);
                    addEldEventToList(unidentifiedEldEvents, hashMap, data.get(data.size() - 1).uuid);

                    if (SwitchboardUtilKt.getUnidentifiedDutyStatus(nextEvent.type) != -1) {
                        currentEventDutyStatus = SwitchboardUtilKt.getUnidentifiedDutyStatus(nextEvent.type);
                    }

                    // At the end of the list the last member is also the final event; otherwise it
                    // becomes the reference for the next gap and type checks.
                    if (x >= durationEvents.size()) {
                        finalEvent = nextEvent;
                    } else {
                        currentEvent = nextEvent;
                    }
                }

                // INNER LOOP STOPS HERE

                UnidentifiedDurationAdapter$DurationItem durationItemData = new UnidentifiedDurationAdapter$DurationItem();
                durationItemData.unidentifiedEldEvents = new ArrayList<LocalELDEvent>();
                durationItemData.startTime = firstEvent.eventTime;
                // Without an authentication time the duration ends at the final event
                if (durationEndTime == 0) {
                    durationEndTime = finalEvent.eventTime;
                }
                // Durations are clipped to end one millisecond before the certification ends; for
                // example, certEndTime 86,400,000 and a found end of 86,500,000 give endTime
                // 86,399,999.
                if (durationEndTime > certEndTime) {
                    durationItemData.endTime = certEndTime - 1;
                } else {
                    durationItemData.endTime = durationEndTime;
                }

                // Mandating the minimal unidentified drive time is 1 minute
                if (firstEvent.eventTime == durationEndTime) {
                    if (durationEndTime > certEndTime) {
                        durationItemData.duration = certEndTime - durationEndTime - 1;
                    } else {
                        durationItemData.duration = 60_000; // 60,000 ms is a minute
                    }
                } else if (durationEndTime > certEndTime) {
                    durationItemData.duration = certEndTime - firstEvent.eventTime - 1;
                } else {
                    durationItemData.duration = durationEndTime - firstEvent.eventTime;
                }

                // Adding all state events captured within the start/end date and time range.
                for (LocalELDEvent event : eldStateEvents) {
                    // Both bounds are inclusive, so a state event exactly on a group's start or
                    // end time is included.
                    if (event.realmGet$eventDateTime() >= durationItemData.startTime && event.realmGet$eventDateTime() <= durationItemData.endTime) {
                        unidentifiedEldEvents.add(event);
                    }
                }

                // A second sort places the added state events in time order among the grouped
                // ones.
                Collections.sort(unidentifiedEldEvents, LocalELDEvent.COMPARE_BY_DATE);

                durationItemData.unidentifiedEldEvents = unidentifiedEldEvents;


                // Coordinates come from the first and final events; getEventLocationStatus turns
                // their location status into an uppercase label.
                if (firstEventDutyStatusType < 71) {
                    durationItemData.startLatitude = firstEvent.eventLatitude;
                    durationItemData.startLongitude = firstEvent.eventLongitude;
                    durationItemData.endLatitude = finalEvent.eventLatitude;
                    durationItemData.endLongitude = finalEvent.eventLongitude;
                    durationItemData.startLocationStatus = getEventLocationStatus(firstEvent);
                    durationItemData.endLocationStatus = getEventLocationStatus(finalEvent);
                } else {
                    durationItemData.startLatitude = 0.0f;
                    durationItemData.startLongitude = 0.0f;
                    durationItemData.endLatitude = 0.0f;
                    durationItemData.endLongitude = 0.0f;
                    durationItemData.startLocationStatus = "";
                    durationItemData.endLocationStatus = "";
                }

                durationItems.add(durationItemData);
                // the outer loop continues with the event that ended this group
                x--;


            } else {
                // The x++ below passes over a motion event at the head of the remaining list.
                Timber.d("Is motion event Duration object start: %s, %s, %s", firstEvent.status, firstEventDutyStatusType, firstEvent.uuid);
            }

            x++;

        }

        return durationItems;
    }

    /**
     * Returns the status in upper case with a trailing space, so "m" gives "M "; a null or empty
     * status gives "".
     */
    public static String getEventLocationStatus(UnidentifiedDurationAdapter$DurationEvent event) {
        String status = event.locationStatus;
        if (status != null && !status.isEmpty()) {
            return status.toUpperCase() + " ";
        } else {
            return "";
        }
    }

    /**
     * Adds the ELD event stored under uuid, if there is one; motion-event uuids are not in the
     * map, so for them a message is only logged.
     */
    public static void addEldEventToList(ArrayList<LocalELDEvent> list, HashMap<String, LocalELDEvent> map, String uuid) {
        LocalELDEvent event = map.get(uuid);

        try {
            if (event != null) {
                list.add(event);
            } else {
                Timber.d("addEldEventToList event not added because UUID was not eld event");
            }
        } catch (NullPointerException e) {
            Timber.e("Failed addEldEventToList: %s", e.getMessage());
        }
    }

    @Override
    public final void onBackPressed() {

        // When isNotInMotionInCanada is false, leaving the screen is blocked and the driving
        // dialog is shown instead.
        if (ParsePersistor.isNotInMotionInCanada()) {
            // Let listeners know that the unidentified logs were processed
            Intent intent = new Intent("UNIDENTIFIED PROCESSED BROADCAST");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            super.onBackPressed();
        } else {
            showNoActionWhenDrivingDialog();
        }


    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unidentified_logs_graph);
        // The unidentified certification UUID arrives as an intent extra; the same extras are also
        // handed to the reject button's listener.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            unidentifiedDailyCertUUID = extras.getString("unidentifiedDailyCertUUID");

        } else {
            Timber.e("Bundle in UnidentifiedLogsGraphActivity is null");
            finish();
        }
        progressDialog = new ProgressDialog(this);

        // Graph chart
        hosGraph = (HosChartView) findViewById(R.id.hosChart);
        // Row colours for unselected and selected durations in the list.
        int defaultColor = getResources().getColor(R.color.backgroundCompliment);
        int currentColor = getResources().getColor(R.color.textHighlight);

        mAdapter = new UnidentifiedDurationAdapter();
        mAdapter.durations = new ArrayList<UnidentifiedDurationAdapter$DurationItem>();
        mAdapter.timeZone = TimeZone.getTimeZone("UTC");
        // A placeholder listener that does nothing, replaced near the end of onCreate.
        mAdapter.mItemClickListener = view -> {
            // Do nothing
        };
        mAdapter.selectedDurationIndex = -1;
        mAdapter.backgroundDefault = defaultColor;
        mAdapter.backgroundSelected = currentColor;

        // The graph shows the driver's own day of the unidentified day (driverCert), into which a
        // selected duration is previewed and claimed; the durations end within that day.
        if (unidentifiedDailyCertUUID != null) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalELDDailyCertification udCert = SwitchboardUtilKt.getCertByUUID(realm, unidentifiedDailyCertUUID);
                LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                if (udCert != null && driver != null) {
                    // Finds the driver's own certification for the time 100 ms after the
                    // unidentified day's start, and keeps a detached copy so it outlives this
                    // realm.
                    LocalELDDailyCertification own = DatabaseUtil.getDailyCertification(realm, driver, udCert.realmGet$startTimeUTC() + 100, true, "UnidentifiedLogsGraphActivity", false);
                    driverCert = own != null ? realm.copyFromRealm(own) : null;
                }
                if (driverCert != null) {
                    // Active events of the driver's certification, sorted by time, feed the chart.
                    RealmQuery<LocalELDEvent> query = realm.where(LocalELDEvent.class);
                    query.equalTo("localEldDailyCertification.uuid", driverCert.realmGet$uuid());
                    query.equalTo("eldEventRecordStatusInt", 1);
                    query.sort("eventDateTime", Sort.ASCENDING);
                    hosGraph.setCertification(driverCert);
                    hosGraph.setStartTimeMillis(driverCert.realmGet$startTimeUTC());
                    hosGraph.setYesterdayEvent(DatabaseUtil.getYesterdayEvent(driverCert));
                    hosGraph.resetLines();
                    hosGraph.setEldData(new ArrayList<>(realm.copyFromRealm(query.findAll())));
                    hosGraph.setZoomEnabled(false);
                    hosGraph.drawChartByteArray();
                }
            }
        }

        // adopt timezone
        LocalGeneral general = LocalGeneral.INSTANCE;
        if (general.getTimezoneOffsetFromUTC() != null) {
            TimeZone timeZone = TimeZone.getTimeZone(general.getTimezoneOffsetFromUTC());
            // The offset is taken at the chart's start time, so daylight saving at that moment
            // applies; a zone at UTC-5 gives -18,000,000 ms.
            int timeZoneOffsetFromStart = timeZone.getOffset((long) hosGraph.getStartTimeMillis());
            Timber.d("Time Offset for HOS is %s", MathUtil.convertToHours(timeZoneOffsetFromStart));
            hosGraph.setTimezoneOffsetFromUTC(timeZoneOffsetFromStart);
            mAdapter.timeZone = timeZone;
        }

        Button btnEdit = (Button) findViewById(R.id.btnAccept);
        // Accept uses id 1 and back uses id 0 of UnidentifiedLogsGraphActivityClickListener.
        btnEdit.setOnClickListener(new UnidentifiedLogsGraphActivityClickListener(this, 1));

        Button btnReject = (Button) findViewById(R.id.btnReject);
        btnReject.setOnClickListener(new DispatchingClickListener(6, this, extras));

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new UnidentifiedLogsGraphActivityClickListener(this, 0));

        Button btnEndDutyOption = (Button) findViewById(R.id.btnEndDutyOption);
        btnEndDutyOption.setOnClickListener(new Toolbar$4(this, 13));


        RecyclerView rvDurations = findViewById(R.id.rvEldEvents);
        rvDurations.setAdapter(mAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(SwitchboardApplication.getContext());
        rvDurations.setLayoutManager(layoutManager);

        mAdapter.mItemClickListener = new DriverDocumentActivityDispatcher(this, 3);
        // First load of the durations; the end-duty dialog's commit calls refreshData again later.
        refreshData();


    }

    @Override
    public final void onDestroy() {
        // A progress dialog still showing when the activity is destroyed is dismissed here.
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public final void setUsernameAsTitle() {
        // Do not need to set it here
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The receiver for UPDATE_HOS_GRAPH_UI is registered only while the activity is started;
        // onStop removes it.
        LocalBroadcastManager.getInstance(SwitchboardApplication.getContext()).registerReceiver(broadcastReceiver, new IntentFilter("com.brilelia.eld.UPDATE_HOS_GRAPH_UI"));

    }

    @Override
    public final void onStop() {
        super.onStop();

        try {
            // Any exception from unregistering is logged at info level, and onStop still
            // completes.
            LocalBroadcastManager.getInstance(SwitchboardApplication.getContext()).unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            Timber.i(e);
        }
    }

    /**
     * Runs on a pool thread from refreshData, using a realm opened on that thread, and replaces
     * mAdapter.durations; the UI thread's notify happens only after this method returns.
     */
    public final void updateDurationsData(Realm realm) {
        // synchronized for thread safety
        synchronized (this) {
            LocalGeneral localGeneral = LocalGeneral.INSTANCE;
            String vehicleUnitId = localGeneral.getVehicleUnitId();
            localGeneral.getVehiclePlate();
            Timber.d("VehicleUnitId is testpizza: %s", vehicleUnitId);

            // active events of the unidentified certification
            RealmQuery<LocalELDEvent> query = realm.where(LocalELDEvent.class);
            // Only active (status 1) events with the listed type codes count; engine events must
            // also have no driver.
            query.equalTo("localEldDailyCertification.uuid", unidentifiedDailyCertUUID);
            query.equalTo("eldEventRecordStatusInt", 1);
            query.in("eldEventTypeCodeInt", eventTypeCodes);
            RealmResults<LocalELDEvent> results = query.findAll();
            results = results.sort("eventDateTime", Sort.ASCENDING);
            // finish() does not stop this method: the duration build below still runs, and it
            // finishes again if its result is empty.
            if (results.size() == 0) {
                // This happens if all unidentifieds are processed so we need to exit
                Timber.d("DC UUID searched was empty of any driving/interm hosGraphEvents.");

                Intent returnIntent = new Intent();
                returnIntent.putExtra("noMoreEventsInCert", true);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }


            // engine motion events without a driver
            RealmQuery<LocalEngineMotionEvent> queryEngineEvents = realm.where(LocalEngineMotionEvent.class);
            queryEngineEvents.isNull("driver");
            queryEngineEvents.equalTo("localEldDailyCertification.uuid", unidentifiedDailyCertUUID);
            queryEngineEvents.equalTo("eventStatus", 1);
            queryEngineEvents.in("eventType", engineEventTypes);
            RealmResults<LocalEngineMotionEvent> engineEvents = queryEngineEvents.findAll();
            engineEvents = engineEvents.sort("eventDateTime", Sort.ASCENDING);

            SwitchboardApplication.getContext();
            // Events are copied out of the realm into plain ArrayLists, which
            // generateUnidentifiedDurations modifies and which stay readable after this realm
            // closes.
            ArrayList<UnidentifiedDurationAdapter$DurationItem> durationItems = generateUnidentifiedDurations(realm, new ArrayList<>(realm.copyFromRealm(results)), new ArrayList<>(realm.copyFromRealm(engineEvents)));
            if (!durationItems.isEmpty()) {
                mAdapter.durations = durationItems;
            } else {
                // This happens if all unidentifieds are processed so we need to exit
                Timber.d("DC UUID searched was empty of any driving/interm hosGraphEvents.");

                Intent returnIntent = new Intent();
                returnIntent.putExtra("noMoreEventsInCert", true);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }

        }
    }

    /**
     * Shows a spinner that the user cannot cancel; the UI-thread step of refreshData dismisses it.
     */
    public final void setLoadingDialog() {
        // Progress dialog
        if (progressDialog != null) {
            progressDialog.setTitle(getString(R.string.processing));
            progressDialog.setMessage(getString(R.string.loading));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    public final void refreshData() {
        setLoadingDialog();

        // load the data on a background thread
        // The thread pool executor lets this load run in parallel with other AsyncTasks instead of
        // queueing behind them.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            // The realm is opened and closed on the worker thread, because a Realm instance is
            // bound to the thread that opened it.
            try (Realm realm = com.brilelia.eld.util.RealmUtil.getDefaultInstance()) {
                updateDurationsData(realm);
            }
            // The adapter notification and the dialog dismissal must run on the main thread.
            runOnUiThread(() -> {
                mAdapter.notifyDataSetChanged();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            });
        });

    }
}
