/*
 * Walks a driver through pending edit requests one at a time and shows each one's certified day on
 * two charts. The original chart draws the day's active events, and the edit chart draws them with
 * the request applied. onCreate clears the "editsWaiting" flag and fills the userEdits queue with
 * detached copies of uncompleted edits. populateCharts shows the head of that queue and stores its
 * event lists in fields that the reject handler and assignSequenceIds later read. Accept hands the
 * work to EditConfirmationTask on a background thread, reject writes status changes into Realm and
 * queues an upload, and back skips the edit. Reject and back then call resetFields before
 * populateCharts, so the next edit appears, and an empty queue leaves the screen.
 */
package com.brilelia.eld;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brilelia.eld.fragment.AddVehicleEditConfirmationDialog;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.renderer.HosChartRenderer;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtilEditStatusTransaction;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.HosChartView;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.MathUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

public class EditConfirmationActivity extends BaseSwitchboardActivity implements AddVehicleEditConfirmationDialog.OnSaveAndAcceptListener {

    /**
     * chartOriginal draws the certified day as recorded and chartEdit as it looks with the edit
     * applied. populateCharts gives both the same start time and certification.
     */
    public HosChartView chartOriginal;
    public HosChartView chartEdit;
    public TextView tvCertDate;

    /**
     * Set from ParsePersistor in onCreate. The edit query in onCreate and the event queries in
     * populateCharts filter by this id.
     */
    public String driverObjectId = "";

    /**
     * Set to the head of userEdits by populateCharts. It is a detached copy, so its fields can be
     * changed outside a transaction and stored with insertOrUpdate.
     */
    public LocalELDEdit selectedEdit = null;
    /**
     * Set once a rejection has been written, so onBackPressed returns RESULT_OK instead of using
     * the default back handling.
     */
    public boolean hasChanged = false;
    /**
     * Queue of pending edits, newest requestedAt first when loaded for the driver. Index 0 is the
     * edit on screen, and resetFields removes it.
     */
    public final ArrayList<LocalELDEdit> userEdits = new ArrayList<>();
    /**
     * The lists of the shown edit. populateCharts replaces them and resetFields swaps in empty
     * lists; the reject handler and assignSequenceIds read them, so they must belong to
     * selectedEdit when those run.
     */
    public AbstractList<LocalELDEvent> currentRequestedEvents = new ArrayList<>();
    public AbstractList<LocalELDEvent> currentInactiveEvents = new ArrayList<>();
    public AbstractList<LocalELDEvent> currentUdELDEventsList = new ArrayList<>();
    public AbstractList<LocalELDEvent> currentAgdtELDEventsToBeHidden = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Once a rejection was saved, back finishes with RESULT_OK, including when reached through
        // populateCharts on an empty queue. Otherwise the default handling closes the screen
        // without setting a result.
        if (hasChanged) {
            setResult(Activity.RESULT_OK);
            finish();
        } else
            super.onBackPressed();
    }

    @SuppressLint({"DefaultLocale", "UnspecifiedImmutableFlag", "CommitPrefEdits"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_confirmation);

        chartEdit = (HosChartView) findViewById(R.id.hosChartEdit);
        chartOriginal = (HosChartView) findViewById(R.id.hosChartOriginal);
        tvCertDate = (TextView) findViewById(R.id.tvCertDate);
        Button btnReject = (Button) findViewById(R.id.btnSkip);
        Button btnAccept = (Button) findViewById(R.id.btnAccept);
        Button btnBack = (Button) findViewById(R.id.btnBack);

        String companyObjectId = LocalGeneral.INSTANCE.getCompanyObjectId();
        driverObjectId = ParsePersistor.INSTANCE.driverId;

        // The flag is cleared as soon as the screen opens. commit writes it synchronously, and its
        // return value is ignored.
        SharedPreferences.Editor editor = getSharedPreferences("edits_waiting", Context.MODE_PRIVATE).edit();
        editor.putBoolean("editsWaiting", false);
        editor.commit();

        btnAccept.setOnClickListener(view -> {
            @SuppressLint("InflateParams") ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Updating Records...");
            progressDialog.show();

            // The Realm work runs off the UI thread behind a progress dialog (EditConfirmationTask).
            // UI changes go back through runOnUiThread, and they are skipped if the activity is
            // already finishing.
            new Thread(new EditConfirmationTask(this, progressDialog, 0)).start();
        });

        // Edit type 6 skips every event change and only completes the edit. Other types renumber
        // events, give the requested events record status 4 and hide the listed events, all before
        // the edit itself is marked completed.
        btnReject.setOnClickListener(view -> {
            if (selectedEdit != null) {
                Realm realm = RealmUtil.getDefaultInstance();
                try {
                    if (selectedEdit.realmGet$editType() != 6) {
                        if (selectedEdit.realmGet$editType() != 5) {
                            // Requested and inactive events share one numbering that starts at 0.
                            assignSequenceIds(realm);
                        } else {
                            // Edit type 5 renumbers only the requested events, working on a sorted
                            // copy so the edit's own list keeps its order. Example: three
                            // requested events whose earliest is an origin indicator get ids 1, 2
                            // and 3; otherwise they get 0, 1 and 2.
                            List<LocalELDEvent> copyOfCurrentRequestedEvents = new ArrayList<>();
                            copyOfCurrentRequestedEvents.addAll(currentRequestedEvents);
                            Collections.sort(copyOfCurrentRequestedEvents, LocalELDEvent.COMPARE_BY_DATE);
                            realm.executeTransaction(bgRealm -> {
                                int eventSequenceId = 0;
                                // Start counting at 1 when the first event is an ELD origin indicator.
                                if (!copyOfCurrentRequestedEvents.isEmpty()
                                        && copyOfCurrentRequestedEvents.get(0).realmGet$eldEventTypeCodeInt() == LocalELDEvent.ELD_ORIGIN_INDICATOR) {
                                    eventSequenceId = 1;
                                }
                                for (LocalELDEvent event : copyOfCurrentRequestedEvents) {
                                    event.realmSet$eventSequenceId(eventSequenceId);
                                    bgRealm.insertOrUpdate(event);
                                    eventSequenceId++;
                                }
                            });

                        }
                        // Kept as a Transaction object so it can run inside a transaction that is
                        // already open or in its own. The requested events are detached copies, so
                        // insertOrUpdate is what stores the new status.
                        Realm.Transaction rejectRequestedEvents = bgRealm -> {
                            for (LocalELDEvent event : currentRequestedEvents) {
                                event.realmSet$eldEventRecordStatusInt(4);
                                bgRealm.insertOrUpdate(event);
                            }
                        };
                        if (realm.isInTransaction()) {
                            rejectRequestedEvents.execute(realm);
                        } else {
                            RealmUtil.setCurrentRealmTransaction();
                            realm.executeTransaction(rejectRequestedEvents);
                        }
                        // Each listed event loses its edit reference, gets sequence id 0 and
                        // hidden status 1, and is then written back.
                        Realm.Transaction hideAgdtEvents = bgRealm -> {
                            for (LocalELDEvent eldEvent : currentAgdtELDEventsToBeHidden) {
                                Timber.d("EDIT UNSAVE");
                                eldEvent.setEditReference(null);
                                eldEvent.realmSet$eventSequenceId(0);
                                eldEvent.realmSet$hiddenStatusInt(1);
                                bgRealm.insertOrUpdate(eldEvent);
                            }
                        };
                        if (realm.isInTransaction()) {
                            hideAgdtEvents.execute(realm);
                        } else {
                            RealmUtil.setCurrentRealmTransaction();
                            realm.executeTransaction(hideAgdtEvents);
                        }
                    }
                    // The edit is a detached copy, so it is written back first. The status
                    // transaction then receives the managed object, looked up by uuid inside the
                    // same transaction, which already sees that write.
                    realm.executeTransaction(bgRealm -> {
                        selectedEdit.realmSet$completed(1);
                        bgRealm.insertOrUpdate(selectedEdit);
                        // the stored edit and its requested events marked rejected for the upload (parseSaved 7 and 4)
                        new DatabaseUtilEditStatusTransaction(RealmObjectManager.findByUUID(bgRealm, LocalELDEdit.class, selectedEdit.realmGet$uuid()), 3).execute(bgRealm);
                    });
                } finally {
                    if (realm != null)
                        realm.close();
                }
            }

            // The reason is recorded before the upload is queued. Both steps run even when no edit
            // was selected.
            String reasonForUpload = "EditConfirmationActivity -> btnReject()";
            ParsePersistor.newReasonForUpload(reasonForUpload);
            UploadParseWorker.enqueueUpload(false, false);
            hasChanged = true;

            // When the queue holds one edit, finish() is called but resetFields and populateCharts
            // still run. populateCharts then finds the queue empty and calls onBackPressed.
            if (userEdits.size() == 1) {
                setResult(Activity.RESULT_OK);
                finish();
            }
            resetFields();
            populateCharts();
        });

        // Skips the shown edit without writing anything. It leaves the queue and the next edit is
        // shown, or the screen closes when none is left.
        btnBack.setOnClickListener(view -> {
            resetFields();
            populateCharts();
        });

        Timber.d("Refreshing Edit");
        // Edits are copied out of Realm with copyFromRealm so they stay readable after this
        // instance is closed below.
        Realm realm = RealmUtil.getDefaultInstance();
        try {
            // In AOBRD mode a driver without own authority can only go back.
            boolean isAobrd = ParsePersistor.INSTANCE.isAobrd;
            final LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
            // A null driver leaves all three buttons as they are.
            if (isAobrd && driver != null && !driver.realmGet$isOwnAuthority()) {
                btnBack.setText(getString(R.string.back));
                btnAccept.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
            }

            String singleEditUuid = null;

            if (getIntent() != null && getIntent().getExtras() !=  null) {
                singleEditUuid = getIntent().getExtras().getString("singleEditUUID");
            }

            // An intent that names one edit shows only that edit, and only while it is uncompleted
            // and tied to a certification. Otherwise the queue stays empty and populateCharts
            // closes the screen.
            if (singleEditUuid != null){
                Timber.d("SingleEdit uuid is %s", singleEditUuid);
                RealmQuery<LocalELDEdit> singleEditQuery = realm.where(LocalELDEdit.class);
                singleEditQuery.equalTo("uuid", singleEditUuid);
                singleEditQuery.equalTo("completed", 0);
                singleEditQuery.isNotNull("localDailyCertification");
                LocalELDEdit singleEdit = singleEditQuery.findFirst();
                if (singleEdit != null)
                    userEdits.add(realm.copyFromRealm(singleEdit));
            } else {
                // Two weeks in milliseconds
                final long twoWeeksAgo = SwitchboardUtilKt.getValidSystemTime() - 1209600000L;

                // Otherwise every uncompleted edit of this company and driver requested within the
                // last 14 × 86,400,000 ms is queued, newest first.
                RealmQuery<LocalELDEdit> eldQueryEdits = realm.where(LocalELDEdit.class);
                eldQueryEdits.equalTo("completed", 0);
                eldQueryEdits.isNotNull("localDailyCertification");
                eldQueryEdits.equalTo("belongsToCompany", companyObjectId);
                eldQueryEdits.equalTo("localDailyCertification.driver", driverObjectId);
                eldQueryEdits.greaterThan("requestedAt", twoWeeksAgo);
                eldQueryEdits.sort("requestedAt", Sort.DESCENDING);
                RealmResults<LocalELDEdit> tempEdits = eldQueryEdits.findAll();

                Timber.d("SingleEdit uuid is null");

                userEdits.addAll(realm.copyFromRealm(tempEdits));
            }

        } finally {
            if (realm != null)
                realm.close();
        }

        // Shows the first queued edit, or leaves at once when none was found.
        populateCharts();

    }

    /**
     * Shows userEdits.get(0) against its certified day. An empty queue leaves the screen through
     * this activity's back handling.
     */
    public void populateCharts() {

        if (userEdits.size() > 0) {
            selectedEdit = userEdits.get(0);
            Timber.d("In populate charts uuid of selected edit is: %s", selectedEdit.realmGet$objectId());
            LocalELDDailyCertification ldc = selectedEdit.realmGet$localDailyCertification();
            Realm realm = RealmUtil.getDefaultInstance();
            try {
                // Finds the driver's newest duty-status event before the certified day starts and
                // hands it to both charts as the yesterday event. Both are cleared first, so an
                // earlier edit's event does not carry over when none is found.
                RealmQuery<LocalELDEvent> inquireEventQuery = realm.where(LocalELDEvent.class);
                inquireEventQuery.lessThan("eventDateTime", ldc.realmGet$startTimeUTC());
                inquireEventQuery.equalTo("driver", driverObjectId);
                inquireEventQuery.in("eldEventTypeCodeInt", Constants.DUTY_STATUS_CODES);
                inquireEventQuery.sort("eventDateTime", Sort.DESCENDING);
                RealmResults<LocalELDEvent> mDutyStatusEvents = inquireEventQuery.findAll();
                chartOriginal.setYesterdayEvent(null);
                chartEdit.setYesterdayEvent(null);
                if(!mDutyStatusEvents.isEmpty()) {
                    Timber.d("Past event isn't empty!");
                    LocalELDEvent yesterdayEvent = mDutyStatusEvents.first();
                    if(yesterdayEvent != null) {
                        Timber.d("YESTER EVENT ISN'T NULL!");
                        // Each chart gets its own detached copy, so the two charts share no object
                        // with each other or with the closed Realm.
                        LocalELDEvent detachedEvent = realm.copyFromRealm(yesterdayEvent);
                        chartOriginal.setYesterdayEvent(detachedEvent);
                        chartEdit.setYesterdayEvent(realm.copyFromRealm(yesterdayEvent));
                    }
                }

                long startTimeMillis = ldc.realmGet$startTimeUTC();
                chartOriginal.setStartTimeMillis(startTimeMillis);
                chartEdit.setStartTimeMillis(startTimeMillis);
                chartOriginal.setCertification(ldc);
                chartEdit.setCertification(ldc);

                // The date label uses the configured timezone ID, or UTC when that ID is null or
                // empty.
                boolean hasTimezone = LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC() != null && LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC().length() > 0;
                final TimeZone tz = hasTimezone ? TimeZone.getTimeZone(LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC()) : TimeZone.getTimeZone("UTC");
                tvCertDate.setText(SwitchboardUtilKt.dayStartToLabel(ldc.realmGet$startTimeUTC(), tz, null));

                // This certification's events for the driver with record status 1 or 3, detached
                // and sorted newest eventDateTime first. The list becomes the edit chart's data
                // after the changes below.
                final List<LocalELDEvent> relatedRealmEvents;
                if (ParsePersistor.INSTANCE.isAobrd) {
                    RealmQuery<LocalELDEvent> inquireNonFilteredQuery = realm.where(LocalELDEvent.class);
                    inquireNonFilteredQuery.equalTo("localEldDailyCertification.uuid", ldc.realmGet$uuid());
                    inquireNonFilteredQuery.in("eldEventRecordStatusInt", new Integer[]{1, 3});
                    inquireNonFilteredQuery.equalTo("driver", driverObjectId);
                    relatedRealmEvents = realm.copyFromRealm(inquireNonFilteredQuery.findAll().sort("eventDateTime", Sort.DESCENDING));
                } else {
                    RealmQuery<LocalELDEvent> eldQueryIntEvents = realm.where(LocalELDEvent.class);
                    eldQueryIntEvents.equalTo("localEldDailyCertification.uuid", ldc.realmGet$uuid());
                    eldQueryIntEvents.in("eldEventRecordStatusInt", new Integer[]{1, 3});
                    eldQueryIntEvents.equalTo("driver", driverObjectId);
                    relatedRealmEvents = realm.copyFromRealm(eldQueryIntEvents.findAll().sort("eventDateTime", Sort.DESCENDING));
                }

                // The offset is taken at the day's start time, so it includes any daylight shift
                // in force then. TimeZone.getTimeZone returns GMT, with offset 0, for an ID it
                // does not recognise.
                int offset = TimeZone.getTimeZone(LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC()).getOffset((long) chartOriginal.getStartTimeMillis());
                Timber.d("Time Offset for HOS is %s", MathUtil.convertToHours(offset));
                chartOriginal.setTimezoneOffsetFromUTC(offset);

                // The original chart draws only the status-1 events. These are the same objects
                // that relatedRealmEvents holds.
                List<LocalELDEvent> priorDataEvents = new ArrayList<>();
                for (LocalELDEvent event : relatedRealmEvents) {
                    if (event.realmGet$eldEventRecordStatusInt() == 1) {
                        priorDataEvents.add(event);
                    }
                }

                // The renderer is told the data changed while the data is null, which clears old
                // lines before the new events are set and drawn.
                if (chartOriginal != null) {
                    chartOriginal.resetLines();
                    chartOriginal.setEldData(null);
                    ((HosChartRenderer) chartOriginal.getChartRenderer()).onChartDataChanged();
                    chartOriginal.setEldData(priorDataEvents);
                    chartOriginal.setZoomEnabled(false);
                    chartOriginal.drawChartByteArray();
                }

                // These fields come from the shown edit and are what the reject handler later
                // works on.
                currentRequestedEvents = selectedEdit.realmGet$requestedEvents();
                currentInactiveEvents = selectedEdit.realmGet$inactiveEvents();
                currentUdELDEventsList = selectedEdit.realmGet$udELDEvents();
                currentAgdtELDEventsToBeHidden = selectedEdit.realmGet$agdtELDEventsToBeHidden();

                // In AOBRD mode, requested events join the edit chart with status 1, then any
                // event whose uuid matches an inactive event is set to status 4 and dropped.
                // Example: day events A and B plus requested C, with B inactive, leaves A and C.
                if (ParsePersistor.INSTANCE.isAobrd) {
                    for (LocalELDEvent event : currentRequestedEvents) {
                        event.realmSet$eldEventRecordStatusInt(1);
                        relatedRealmEvents.add(event);
                    }

                    Iterator<LocalELDEvent> itr = relatedRealmEvents.iterator();
                    while (itr.hasNext()) {
                        LocalELDEvent x = itr.next();
                        for (LocalELDEvent y : currentInactiveEvents) {
                            if (y.realmGet$uuid().equals(x.realmGet$uuid())) {
                                x.realmSet$eldEventRecordStatusInt(4);
                                itr.remove();
                            }
                        }
                    }
                } else {
                    // In the other mode requested events are not added. An existing event with a
                    // requested event's uuid is set to status 1, and one matching an inactive
                    // event is set to 4 and removed through the iterator, which allows removal
                    // during the loop.
                    Iterator<LocalELDEvent> itr = relatedRealmEvents.iterator();
                    while (itr.hasNext()) {
                        LocalELDEvent event = itr.next();
                        for (LocalELDEvent e : currentRequestedEvents) {
                            if (e.realmGet$uuid().equals(event.realmGet$uuid())) {
                                event.realmSet$eldEventRecordStatusInt(1);
                            }
                        }

                        for (LocalELDEvent e : currentInactiveEvents) {
                            if (e.realmGet$uuid().equals(event.realmGet$uuid())) {
                                event.realmSet$eldEventRecordStatusInt(4);
                                itr.remove();
                            }
                        }
                    }
                }

                // This equals the original chart's offset, since both charts were given the same
                // start time.
                offset = TimeZone.getTimeZone(LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC()).getOffset((long) chartEdit.getStartTimeMillis());
                Timber.d("Time Offset for HOS Edit is %s", MathUtil.convertToHours(offset));

                if (chartEdit != null) {
                    chartEdit.setTimezoneOffsetFromUTC(offset);
                    chartEdit.resetLines();
                    chartEdit.setEldData(null);
                    ((HosChartRenderer) chartEdit.getChartRenderer()).onChartDataChanged();
                    chartEdit.setEldData(relatedRealmEvents);
                    chartEdit.setZoomEnabled(false);
                    chartEdit.drawChartByteArray();
                }

            } finally {
                if (realm != null)
                    realm.close();
            }

        } else {
            // No edit is left, so the screen exits through onBackPressed.
            onBackPressed();
        }
    }

    /**
     * Must be followed by populateCharts, which sets selectedEdit and the current lists again from
     * the new head of the queue.
     */
    public void resetFields() {
        if (userEdits.size() > 0)
            userEdits.remove(0);
        currentRequestedEvents  = new ArrayList<>();
        currentInactiveEvents   = new ArrayList<>();
        currentUdELDEventsList  = new ArrayList<>();
        currentAgdtELDEventsToBeHidden  = new ArrayList<>();
        // Only the original chart's start time is reset here; populateCharts sets both charts
        // again for the next edit.
        chartOriginal.setStartTimeMillis(0);
    }

    /**
     * Numbers the requested and inactive events together from 0, after sorting a copy with
     * COMPARE_BY_DATE. Example: events that sort as a, b and c get ids 0, 1 and 2. This runs its
     * own executeTransaction, so the realm passed in must not already be in a transaction.
     */
    public void assignSequenceIds(Realm realm){
        List<LocalELDEvent> copyOfCurrentEvents = new ArrayList<>();
        copyOfCurrentEvents.addAll(currentRequestedEvents);
        copyOfCurrentEvents.addAll(currentInactiveEvents);
        Collections.sort(copyOfCurrentEvents, LocalELDEvent.COMPARE_BY_DATE);
        realm.executeTransaction(bgRealm -> {
            int eventSequenceId = 0;
            for (LocalELDEvent event : copyOfCurrentEvents) {
                event.realmSet$eventSequenceId(eventSequenceId);
                bgRealm.insertOrUpdate(event);
                eventSequenceId++;
            }
        });
    }

}
