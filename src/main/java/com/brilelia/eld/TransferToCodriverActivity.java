/*
 * Shows one certification day's events so the user can pick one to hand to the co-driver. onCreate
 * looks up the certification by the "certUUID" intent extra and attaches the list adapter. Each
 * onStart re-queries that certification's events whose type code is 13 and record status is 1,
 * keeps their Realm open, and gives the adapter a detached copy. On a confirmed tap, the tapped
 * event's time is the window start and findEndTime gives the end. Every stored event in that
 * window is collected into eventsToBeTransfer and written back, an upload is queued, and the
 * BaseSwitchboardActivity$32 listener runs with the tapped index.
 */
package com.brilelia.eld;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.adapter.TransferToCodriverAdapter;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.TimeZone;

import timber.log.Timber;

public class TransferToCodriverActivity extends BaseSwitchboardActivity {
    /**
     * Key for both the onCreate and onStart certification queries, and for the event query's link
     * filter.
     */
    public String certUUID;
    public TransferToCodriverAdapter mAdapter = null;
    public LocalELDDailyCertification certification;
    /**
     * Replaced with a new list on every confirmed tap, so nothing from an earlier transfer carries
     * over.
     */
    public ArrayList eventsToBeTransfer;
    /**
     * Must be set before findEndTime runs, because that scan starts one past this index.
     */
    public int startTimeIndex;
    public String codriverObj;
    /**
     * Live results owned by startedRealm; reassigned on each onStart and read by index when a row
     * is confirmed.
     */
    public RealmResults eventDriving;
    /**
     * Realm that keeps eventDriving readable between onStart and the next onStart or onDestroy.
     */
    private Realm startedRealm;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_transfer_to_codriver);

        RecyclerView rv = (RecyclerView) findViewById(R.id.rv_transfer_to_codriver);
        this.certUUID = getIntent().getStringExtra("certUUID");
        getIntent().getStringExtra("yesterdayEventUUID");
        getIntent().getStringExtra("tomorrowEventUUID");
        getIntent().getStringArrayExtra("eventUUIDs");
        this.mAdapter = new TransferToCodriverAdapter();

        // set properties for adapter
        this.mAdapter.eventList = new ArrayList();

        // Provisional zone; the branch below always replaces it.
        this.mAdapter.timezone = TimeZone.getTimeZone("UTC");
        // No-op placeholder until the real listener is set after the adapter is attached.
        this.mAdapter.mItemClickListener = position -> {};
        if (LocalGeneral.getTimezoneOffsetFromUTC() != null && LocalGeneral.getTimezoneOffsetFromUTC().length() > 0) {
            TimeZone tz = TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC());
            this.mAdapter.timezone = tz;
        } else {
            // Timezone has not been setup yet, set default UTC
            TimeZone tz = TimeZone.getTimeZone("UTC");
            this.mAdapter.timezone = tz;
        }

        Realm tempRealm = RealmUtil.getDefaultInstance();

        try {
            tempRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmUtil.setCurrentRealmTransaction();
                    ParsePersistor.INSTANCE.getDriver(realm);
                    RealmQuery certQuery = realm.where(LocalELDDailyCertification.class);
                    certQuery.equalTo("uuid", certUUID);
                    certification = (LocalELDDailyCertification) certQuery.findFirst();
                }
            });
        } catch (Throwable error) {
            // On failure, close the Realm and rethrow the original error with any close error
            // attached as suppressed; the success path closes it after the try.
            if (tempRealm != null)
                try {
                    tempRealm.close();
                } catch (Throwable suppressed) {
                    error.addSuppressed(suppressed);
                }
            throw error;
        }

        tempRealm.close();

        rv.setAdapter(mAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this.getBaseContext()));
        mAdapter.mItemClickListener = new TransferToCodriverAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                new AlertDialog.Builder(TransferToCodriverActivity.this).setTitle("Transfer time?")
                        .setMessage("Are you sure you want to transfer this entry?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Opened for this one transfer and closed once its transaction
                                // finishes.
                                Realm transferRealm = RealmUtil.getDefaultInstance();
                                eventsToBeTransfer = new ArrayList<>();
                                // Row position is used as an eventDriving index; the adapter's
                                // list is a copy of those same results, so the order matches.
                                startTimeIndex = i;
                                long startTime = ((LocalELDEvent) eventDriving.get(i)).realmGet$eventDateTime();
                                // A -1 result makes the window "startTime <= t < -1", which holds
                                // for no event unless startTime is below -1.
                                long endTime = findEndTime(eventDriving);

                                // Queries all stored events, not only this certification's, sorted
                                // so they are collected in time order.
                                RealmResults results = transferRealm.where(LocalELDEvent.class).sort("eventDateTime", Sort.ASCENDING).findAll();
                                transferRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        RealmUtil.setCurrentRealmTransaction();

                                        // The window is half-open: with start 1000 and end 2000,
                                        // events at 1000 and 1999 are added and one at 2000 is
                                        // not.
                                        for(int i=0;i<results.size();i++){

                                            if(results.get(i) != null) {
                                                if (startTime <= ((LocalELDEvent)results.get(i)).realmGet$eventDateTime() && ((LocalELDEvent)results.get(i)).realmGet$eventDateTime() < endTime) {
                                                    eventsToBeTransfer.add((LocalELDEvent)results.get(i));
                                                }
                                            }
                                        }

                                        Timber.d("Events to be transfered to string, this should be A real events");
                                        // Runs inside the enclosing transaction, which belongs to
                                        // this same transferRealm.
                                        transferRealm.copyToRealmOrUpdate(eventsToBeTransfer);
                                        // Queued only after the write so the upload sees the
                                        // collected events.
                                        UploadParseWorker.enqueueUpload(false, false);
                                    }
                                });
                                transferRealm.close();
                                // The transfer itself (the co-driver's day, both drivers' edits) is the dialog listener R8 merged into BaseSwitchboardActivity$32.
                                new BaseSwitchboardActivity$32(TransferToCodriverActivity.this, i, 1).onClick(dialog, which);

                            }
                        })
                        .setNegativeButton(android.R.string.no, null).setIcon(android.R.drawable.ic_dialog_alert).show();
            }

        };
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Kept open on success as startedRealm instead of being closed like tempRealm.
        Realm refreshRealm = RealmUtil.getDefaultInstance();
        try {
            refreshRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmUtil.setCurrentRealmTransaction();

                    RealmQuery certQuery = realm.where(LocalELDDailyCertification.class);
                    certQuery.equalTo("uuid", certUUID);
                    certification = (LocalELDDailyCertification) certQuery.findFirst();
                    mAdapter.cert = certification;

                    // Selects only this certification's events with type code 13 and record status
                    // 1.
                    RealmQuery query = realm.where(LocalELDEvent.class);
                    query.equalTo("localEldDailyCertification.uuid", certUUID);
                    query.equalTo("eldEventTypeCodeInt", Integer.valueOf(13));
                    query.equalTo("eldEventRecordStatusInt", Integer.valueOf(1));

                    eventDriving = query.findAll();

                }
            });
        } catch(Throwable error){
            if (refreshRealm != null)
                try {
                    refreshRealm.close();
                } catch (Throwable suppressed) {
                    error.addSuppressed(suppressed);
                }
            throw error;
        }

        // Keep this reference open so eventDriving stays readable; the one from the previous start
        // is released.
        if (startedRealm != null)
            startedRealm.close();
        // Swap only after the new query succeeded, so a failed refresh leaves the old results
        // usable.
        startedRealm = refreshRealm;

        // The results are read while their Realm is still open, so the open branch hands the
        // adapter a detached copy.
        RealmResults<LocalELDEvent> toBeCopied = eventDriving;
        BaseRealm baseRealm = toBeCopied.getRealm();
        // Realm's check throws if this Realm is closed or used from the wrong thread, before the
        // copy is attempted.
        baseRealm.checkIfValid();
        if (baseRealm instanceof Realm) {
            Realm realm = (Realm) baseRealm;

            if (!realm.isClosed()) {
                // A detached snapshot: later writes do not reach the adapter until the next
                // onStart.
                mAdapter.eventList = realm.copyFromRealm(toBeCopied);
            } else {
                mAdapter.eventList = toBeCopied;
            }
        } else {
            throw new IllegalStateException("This method is only available for typed Realms");
        }
        // Needed because the adapter's list is replaced, not changed in place.
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Realm held since the last onStart.
        if (startedRealm != null)
            startedRealm.close();
    }

    // Returns the time of the first event after the start index whose type is 11, 12 or 14, or -1 if none.
    public final long findEndTime(RealmResults eventDriving) {
        // Only events after the tapped one can end the window.
        int i = startTimeIndex+1;

        while(i < eventDriving.size()){
            // The first match in list order wins, so the end is the earliest qualifying event
            // after the start.
            if(((LocalELDEvent) eventDriving.get(i)).realmGet$eldEventTypeCodeInt() == 11 || ((LocalELDEvent) eventDriving.get(i)).realmGet$eldEventTypeCodeInt() == 12
                    || ((LocalELDEvent) eventDriving.get(i)).realmGet$eldEventTypeCodeInt() == 14) {
                Timber.d("End event found!! %d ", ((LocalELDEvent) eventDriving.get(i)).realmGet$eventDateTime());
                return ((LocalELDEvent) eventDriving.get(i)).realmGet$eventDateTime();
            }
            i++;
        }
        // -1 when no later event has type code 11, 12 or 14.
        return -1;
    }
}
