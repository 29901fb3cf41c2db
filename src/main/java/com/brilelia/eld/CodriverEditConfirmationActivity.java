/*
 * Screen where a co-driver reviews pending log edits one at a time. onCreate loads either the
 * single edit named by the intent or every incomplete edit of the current company and driver
 * requested in the last 14 days, newest first, as detached copies in userEdits. populateCharts
 * draws the head of that queue twice: the day as stored, and the day with the edit's requested
 * events applied and its inactive events removed. The button listener calls resetFields and then
 * populateCharts to step through the queue, and the screen closes once it is empty, returning
 * RESULT_OK if a skip changed anything.
 */
package com.brilelia.eld;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.renderer.HosChartRenderer;
import com.brilelia.eld.rtl.RTLRuleService$$ExternalSyntheticLambda0;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.HosChartView;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Case;
import io.realm.Sort;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;


import timber.log.Timber;
import com.brilelia.eld.util.MathUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

public class CodriverEditConfirmationActivity extends BaseSwitchboardActivity {

    /**
     * Shows the certification day with the selected edit applied.
     */
    public HosChartView chartEdit;
    /**
     * Shows the certification day with only its stored status 1 events.
     */
    public HosChartView chartOriginal;
    public TextView tvCertDate;
    /**
     * Set from ParsePersistor in onCreate; every event and edit query filters on it.
     */
    public String driverObjectId;
    /**
     * The head of userEdits, set by populateCharts; it is a detached copy, so it must be copied
     * back into Realm to be saved.
     */
    public LocalELDEdit selectedEdit;
    /**
     * Holds a managed Realm object, from the single-edit lookup in onCreate or from the skip
     * handler's lookup.
     */
    public LocalELDEdit editSingle;
    /**
     * Set by a skip; onBackPressed reads it to choose the result.
     */
    public boolean hasChanged;

    /**
     * Queue of edits to review; index 0 is the one on screen, and resetFields removes it.
     */
    public final ArrayList<LocalELDEdit> userEdits;
    /**
     * Taken from selectedEdit's requestedEvents in populateCharts and replaced with an empty list
     * by resetFields.
     */
    public AbstractList<LocalELDEvent> currentRequestedEvents;
    public AbstractList<LocalELDEvent> currentInactiveEvents;

    public CodriverEditConfirmationActivity() {
        hasChanged = false;
        userEdits = new ArrayList<>();
        driverObjectId = "";
        selectedEdit = null;
        currentRequestedEvents = new ArrayList<>();
        currentInactiveEvents = new ArrayList<>();
    }

    /** Orders the requested and inactive events by date and assigns their sequence ids. */
    public static void assignSequenceIds(CodriverEditConfirmationActivity activity, Realm realm) {
        // Both lists are merged so that a single date order spans the requested and the inactive
        // events.
        ArrayList<LocalELDEvent> events = new ArrayList<>();
        events.addAll(activity.currentRequestedEvents);
        events.addAll(activity.currentInactiveEvents);
        Collections.sort(events, LocalELDEvent.COMPARE_BY_DATE);
        // The sorted list goes to the transaction with code 1, so the caller must not already hold
        // a transaction on this Realm.
        realm.executeTransaction(new RTLRuleService$$ExternalSyntheticLambda0(events, 1));
    }

    @Override
    public final void onBackPressed() {
        // Without a skip, default back handling applies, which returns RESULT_CANCELED unless a
        // result was set elsewhere.
        if (hasChanged) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String uuid;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_confirmation);
        chartEdit = findViewById(R.id.hosChartEdit);
        chartOriginal = findViewById(R.id.hosChartOriginal);
        tvCertDate = findViewById(R.id.tvCertDate);
        Button buttonSkip = findViewById(R.id.btnSkip);
        Button btnAcceptEdits = findViewById(R.id.btnAccept);
        Button btnBackToSummary = findViewById(R.id.btnBack);
        String defaultCompanyObjectId = LocalGeneral.INSTANCE.getCompanyObjectId();
        driverObjectId = ParsePersistor.INSTANCE.driverId;

        // The waiting flag is cleared as soon as the screen opens, before any edit is reviewed;
        // commit writes it synchronously.
        getSharedPreferences("edits_waiting", Context.MODE_PRIVATE).edit().putBoolean("editsWaiting", false).commit();
        // Action codes 0, 1 and 2 pick accept, skip and back; 2 lands in the listener's default
        // branch.
        btnAcceptEdits.setOnClickListener(new CodriverEditConfirmationActivity$1(this, 0));
        buttonSkip.setOnClickListener(new CodriverEditConfirmationActivity$1(this, 1));
        btnBackToSummary.setOnClickListener(new CodriverEditConfirmationActivity$1(this, 2));

        Timber.Forest.d("Refreshing Edit", new Object[0]);

        try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
            boolean isAobrd = ParsePersistor.INSTANCE.isAobrd;
            LocalDriver defaultDriver = ParsePersistor.INSTANCE.getDriver(defaultInstance);

            // In AOBRD mode, for a driver without own authority, accept and skip are hidden and
            // back is relabelled, leaving the screen view-only.
            if (isAobrd && defaultDriver != null && !defaultDriver.realmGet$isOwnAuthority()) {
                btnBackToSummary.setText(getString(R.string.back));
                btnAcceptEdits.setVisibility(View.GONE);
                buttonSkip.setVisibility(View.GONE);
            }

            if (getIntent() != null && getIntent().getExtras() != null) {
                uuid = getIntent().getExtras().getString("singleEditUUID");
            } else {
                uuid = null;
            }
            // A uuid extra switches to single-edit mode, which skips the company, driver,
            // completion and age filters.
            if (uuid != null) {
                Object[] args = new Object[1];
                args[0] = uuid;
                Timber.Forest.d("SingleEdit uuid is %s", args);
                RealmQuery whereQuery = defaultInstance.where(LocalELDEdit.class);
                whereQuery.equalTo("uuid", uuid, Case.SENSITIVE);
                // The certification link is required because populateCharts reads it for the day
                // start and the event query.
                whereQuery.isNotNull("localDailyCertification");
                LocalELDEdit localELDEdit = (LocalELDEdit) whereQuery.findFirst();
                // editSingle keeps the managed object, while the queue gets a detached copy that
                // stays usable after this Realm closes; when nothing matches, the queue stays
                // empty and populateCharts closes the screen.
                editSingle = localELDEdit;
                if (localELDEdit != null) {
                    userEdits.add(defaultInstance.copyFromRealm(localELDEdit));
                }
            } else {
                RealmQuery whereQuery2 = defaultInstance.where(LocalELDEdit.class);
                whereQuery2.equalTo("completed", 0);
                whereQuery2.isNotNull("localDailyCertification");
                whereQuery2.equalTo("belongsToCompany", defaultCompanyObjectId, Case.SENSITIVE);
                whereQuery2.equalTo("localDailyCertification.driver", driverObjectId, Case.SENSITIVE);
                // With a valid system time T, the cutoff is T − 1,209,600,000 ms; greaterThan is
                // strict, so an edit requested exactly at the cutoff is excluded.
                long twoWeeksAgo = SwitchboardUtilKt.getValidSystemTime() - TimeUnit.DAYS.toMillis(14);
                whereQuery2.greaterThan("requestedAt", twoWeeksAgo);
                whereQuery2.sort("requestedAt", Sort.DESCENDING);
                // copyFromRealm detaches the results so the list outlives the Realm closed at the
                // end of this block.
                userEdits.addAll(defaultInstance.copyFromRealm(whereQuery2.findAll()));
            }
        }
        // This runs after the Realm is closed; with an empty queue it goes straight to
        // onBackPressed.
        populateCharts();
    }

    /**
     * Draws the head of userEdits. When the queue is empty it falls through to
     * onBackPressed, which closes the screen.
     */
    public final void populateCharts() {
        if (userEdits.size() > 0) {
            selectedEdit = userEdits.get(0);
            LocalELDDailyCertification certification = selectedEdit.realmGet$localDailyCertification();
            // Opened without try-with-resources; the catch and the normal path below each close
            // it.
            Realm defaultInstance = RealmUtil.getDefaultInstance();
            try {
                RealmQuery realmQuery = defaultInstance.where(LocalELDEvent.class);
                long dayStart = certification.realmGet$startTimeUTC();
                // The latest duty-status event before the day start is looked up and handed to
                // both charts as the yesterday event.
                realmQuery.lessThan("eventDateTime", dayStart);
                realmQuery.equalTo("driver", driverObjectId, Case.SENSITIVE);
                realmQuery.in("eldEventTypeCodeInt", Constants.DUTY_STATUS_CODES);
                realmQuery.sort("eventDateTime", Sort.DESCENDING);
                RealmResults yesterdayResults = realmQuery.findAll();
                // Cleared first so that a previous edit's yesterday event does not carry over when
                // none is found.
                chartOriginal.setYesterdayEvent((LocalELDEvent) null);
                chartEdit.setYesterdayEvent((LocalELDEvent) null);
                if (!yesterdayResults.isEmpty()) {
                    LocalELDEvent yesterdayEvent = (LocalELDEvent) yesterdayResults.first();
                    if (yesterdayEvent != null) {
                        // Each chart gets its own copy, so the two never share one object.
                        chartOriginal.setYesterdayEvent(defaultInstance.copyFromRealm(yesterdayEvent));
                        chartEdit.setYesterdayEvent(defaultInstance.copyFromRealm(yesterdayEvent));
                    }
                }
                long startTimeMillis = certification.realmGet$startTimeUTC();
                chartOriginal.setStartTimeMillis(startTimeMillis);
                chartEdit.setStartTimeMillis(startTimeMillis);
                chartOriginal.setCertification(certification);
                chartEdit.setCertification(certification);
                // The date label uses the stored offset string, or UTC when that string is null or
                // empty.
                TimeZone timeZone = LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC() != null && LocalGeneral.getTimezoneOffsetFromUTC().length() > 0
                        ? TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC())
                        : TimeZone.getTimeZone("UTC");
                TimeZone timeZoneString = timeZone;
                long startOfDayMillis = certification.realmGet$startTimeUTC();
                tvCertDate.setText(SwitchboardUtilKt.dayStartToLabel(startOfDayMillis, timeZoneString, null));
                List<LocalELDEvent> events;
                // AOBRD mode loads only status 1 events for the certification; otherwise status 3
                // events are loaded as well.
                if (ParsePersistor.INSTANCE.isAobrd) {
                    RealmQuery realmQuery2 = defaultInstance.where(LocalELDEvent.class);
                    String certificationUuid = certification.realmGet$uuid();
                    realmQuery2.equalTo("localEldDailyCertification.uuid", certificationUuid, Case.SENSITIVE);
                    realmQuery2.in("eldEventRecordStatusInt", new Integer[]{1});
                    realmQuery2.equalTo("driver", driverObjectId, Case.SENSITIVE);
                    RealmResults results = realmQuery2.findAll();
                    events = defaultInstance.copyFromRealm(results.sort("eventDateTime", Sort.DESCENDING));
                } else {
                    RealmQuery realmQuery2 = defaultInstance.where(LocalELDEvent.class);
                    String certificationUuid = certification.realmGet$uuid();
                    realmQuery2.equalTo("localEldDailyCertification.uuid", certificationUuid, Case.SENSITIVE);
                    realmQuery2.in("eldEventRecordStatusInt", new Integer[]{1, 3});
                    realmQuery2.equalTo("driver", driverObjectId, Case.SENSITIVE);
                    RealmResults results = realmQuery2.findAll();
                    events = defaultInstance.copyFromRealm(results.sort("eventDateTime", Sort.DESCENDING));
                }
                // The offset is taken at the chart's start time, so a daylight-saving change
                // applies for that day; a zone at UTC−5 gives −18,000,000 ms.
                int timeOffset = TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC()).getOffset((long) chartOriginal.getStartTimeMillis());
                Object[] hours = new Object[]{MathUtil.convertToHours(timeOffset)};
                Timber.Forest.d("Time Offset for HOS is %s", hours);
                chartOriginal.setTimezoneOffsetFromUTC(timeOffset);
                // The original chart gets only status 1 events, so status 3 rows can appear only
                // in the edited chart.
                List<LocalELDEvent> arrayList = new ArrayList<>();
                for (LocalELDEvent event : events) {
                    if (event.realmGet$eldEventRecordStatusInt() == 1) {
                        arrayList.add(event);
                    }
                }
                HosChartView originalChart = chartOriginal;
                if (originalChart != null) {
                    originalChart.resetLines();
                    // Data is cleared and the renderer told of the change before the new list is
                    // set, so lines from the previous edit are not drawn again.
                    chartOriginal.setEldData((List<LocalELDEvent>) null);
                    HosChartRenderer hosChartRenderer = (HosChartRenderer) chartOriginal.getChartRenderer();
                    hosChartRenderer.onChartDataChanged();
                    chartOriginal.setEldData(arrayList);
                    chartOriginal.setZoomEnabled(false);
                    chartOriginal.drawChartByteArray();
                }
                RealmList<LocalELDEvent> requestedEvents = selectedEdit.realmGet$requestedEvents();
                currentRequestedEvents = requestedEvents;
                RealmList<LocalELDEvent> inactiveEvents = selectedEdit.realmGet$inactiveEvents();
                currentInactiveEvents = inactiveEvents;
                // In AOBRD mode, requested events are appended with status 1, then any event whose
                // uuid matches an inactive event is set to status 4 and removed from the list.
                if (ParsePersistor.INSTANCE.isAobrd) {
                    for (LocalELDEvent requestedEvent : currentRequestedEvents) {
                        requestedEvent.realmSet$eldEventRecordStatusInt(1);
                        events.add(requestedEvent);
                    }
                    Iterator<LocalELDEvent> iterator = events.iterator();
                    while (iterator.hasNext()) {
                        LocalELDEvent event = iterator.next();
                        Iterator<LocalELDEvent> inactiveIterator = currentInactiveEvents.iterator();
                        while (inactiveIterator.hasNext()) {
                            LocalELDEvent inactiveEvent = inactiveIterator.next();
                            if (inactiveEvent.realmGet$uuid().equals(event.realmGet$uuid())) {
                                event.realmSet$eldEventRecordStatusInt(4);
                                iterator.remove();
                            }
                        }
                    }
                } else {
                    // Otherwise, requested events are not added; matching loaded events are
                    // switched to status 1. For example, with A at status 3 and B at status 1, A
                    // requested and B inactive, the edited chart shows A at status 1 and no B.
                    Iterator<LocalELDEvent> iterator = events.iterator();
                    while (iterator.hasNext()) {
                        LocalELDEvent event = iterator.next();
                        for (LocalELDEvent requestedEvent : currentRequestedEvents) {
                            if (requestedEvent.realmGet$uuid().equals(event.realmGet$uuid())) {
                                event.realmSet$eldEventRecordStatusInt(1);
                            }
                        }
                        for (LocalELDEvent inactiveEvent : currentInactiveEvents) {
                            if (inactiveEvent.realmGet$uuid().equals(event.realmGet$uuid())) {
                                event.realmSet$eldEventRecordStatusInt(4);
                                iterator.remove();
                            }
                        }
                    }
                }
                // Same offset calculation as for the original chart, taken at the edit chart's
                // start time.
                int timeOffset2 = TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC()).getOffset((long) chartEdit.getStartTimeMillis());
                Object[] hours2 = new Object[]{MathUtil.convertToHours(timeOffset2)};
                Timber.Forest.d("Time Offset for HOS Edit is %s", hours2);
                HosChartView editChart = chartEdit;
                if (editChart != null) {
                    editChart.setTimezoneOffsetFromUTC(timeOffset2);
                    chartEdit.resetLines();
                    chartEdit.setEldData((List<LocalELDEvent>) null);
                    HosChartRenderer hosChartRenderer2 = (HosChartRenderer) chartEdit.getChartRenderer();
                    hosChartRenderer2.onChartDataChanged();
                    chartEdit.setEldData(events);
                    chartEdit.setZoomEnabled(false);
                    chartEdit.drawChartByteArray();
                }
            } catch (Throwable th) {
                if (defaultInstance != null) {
                    try {
                        defaultInstance.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            defaultInstance.close();
            return;
        }
        // An empty queue closes the screen through the same path as the back button, so hasChanged
        // decides the result.
        onBackPressed();
    }

    public final void resetFields() {
        // The guard lets resetFields run on an empty queue without throwing.
        if (userEdits.size() > 0) {
            userEdits.remove(0);
        }
        // Fresh lists drop the references to the previous edit's RealmLists before the next edit
        // is drawn.
        currentRequestedEvents = new ArrayList<>();
        currentInactiveEvents = new ArrayList<>();
        chartOriginal.setStartTimeMillis(0L);
    }

    /**
     * The screen as the co-driver accept work (EmergencyActionRunnable 1) reads it.
     */
    public static final class CallBack {
        public final CodriverEditConfirmationActivity activity;

        public CallBack(CodriverEditConfirmationActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * The screen's button listener (CodriverEditConfirmationActivity$1) as the accept task it starts
     * reads it: the screen it belongs to.
     */
    public abstract static class EditConfirmationListener {
        /**
         * Set from the constructor argument; the button listener subclass keeps the same activity
         * in its own field.
         */
        public final CodriverEditConfirmationActivity this$0;

        public EditConfirmationListener(CodriverEditConfirmationActivity activity) {
            this.this$0 = activity;
        }
    }
}
