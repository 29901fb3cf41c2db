/*
 * Loads the signed-in driver's dispatch transfers from Realm and splits them into past and
 * upcoming lists. It makes the nearest upcoming transfer the current one and fills LiveData
 * display fields from its job, vehicle, trailer, organization, contact, notes, reference numbers
 * and documents. init() drives all of this: it resets every field, reads through a short-lived
 * Realm, and then formats the display values. The status buttons write the new status in their own
 * transaction, queue an upload, broadcast the change and rerun init(). Scanning goes through
 * DispatchSharedViewModelTransaction, which reads currentJob and currentTransfer, so init() must
 * have selected a transfer before onScanCompleted runs.
 */
package com.brilelia.eld.viewModel;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.SignatureActivity;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.RealmInterface;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDriver;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJobNotes;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganization;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganizationContact;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchReferenceNumber;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchVehicle;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Holds the dispatch screen state shared between fragments: the selected job and transfer, the
 * rows linked to them, and the display strings derived from them. The current* fields are live
 * Realm objects: the view model holds the Realm open until it is cleared, also while the screen is
 * recreated, so they stay valid after init() closes its own instance, and the complete button
 * stores the status on them.
 */
public class DispatchSharedViewModel extends AndroidViewModel {
    public LocalDispatchJob currentJob;
    public LocalDispatchTransfer currentTransfer;
    public LocalDispatchVehicle currentVehicle;
    public LocalDispatchTrailer currentTrailer;

    public LocalDispatchOrganization currentOrganization;
    public LocalDispatchOrganizationContact currentOrganizationContact;

    public LocalDispatchJobNotes currentDispatchJobNotes;
    /**
     * Detached copies of the current job's reference numbers, replaced on each init(); the raw
     * list holds LocalDispatchReferenceNumber items, which the chip loop casts back.
     */
    public ArrayList currentDispatchReferenceNumberResults = new ArrayList<>();

    /**
     * Both lists are updated with postValue, so they reach observers on the main thread after
     * init() returns, and only the latest posted value is delivered.
     */
    public final MutableLiveData<List<LocalDispatchTransfer>> pastDispatchTransferList = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<LocalDispatchTransfer>> upcomingDispatchTransferList = new MutableLiveData<>(new ArrayList<>());

    /**
     * Set by DispatchSharedViewModelTransaction: a new random UUID before a scan, then the value
     * held in ParsePersistor after it; the file name is that UUID plus ".pdf".
     */
    public String mDocumentUUID = null;
    public String mDocumentFILENAME = null;

    //MutableLiveData
    public final MutableLiveData<Boolean> isPickUp = new MutableLiveData<>(); // true - pickup, false - delivery
    /**
     * Set to true by changeTransferStatus before it reloads; no code in this class sets it back to
     * false.
     */
    public final MutableLiveData<Boolean> showProgressDialog = new MutableLiveData<>();

    //fields
    public final MutableLiveData<String> transferId = new MutableLiveData<>();
    public final MutableLiveData<String> vehicleId = new MutableLiveData<>();
    public final MutableLiveData<String> trailerId = new MutableLiveData<>();
    /**
     * Holds the shipper's name for a pickup and the consignee's name for a delivery, both taken
     * from currentOrganization.
     */
    public final MutableLiveData<String> consigneeName = new MutableLiveData<>();
    public final MutableLiveData<String> consigneeContact = new MutableLiveData<>();
    public final MutableLiveData<String> dispatchDateTime = new MutableLiveData<>();
    public final MutableLiveData<String> dispatchAddress = new MutableLiveData<>();
    public final MutableLiveData<String> noteDriver = new MutableLiveData<>();
    public final MutableLiveData<String> noteGeneral = new MutableLiveData<>();
    public final MutableLiveData<String> noteDispatch = new MutableLiveData<>();

    /**
     * Job-level chips: the job's own reference number plus reference numbers linked to no
     * transfer; shipmentReferenceChipList holds those linked to the current transfer.
     */
    public final MutableLiveData<List<String>> jobReferenceChipList = new MutableLiveData<>();
    public final MutableLiveData<List<String>> shipmentReferenceChipList = new MutableLiveData<>();
    public final MutableLiveData<List<LocalDispatchDocument>> dispatchDocumentList = new MutableLiveData<>(new ArrayList<>());

    private final Realm realm = RealmUtil.getDefaultInstance();

    public DispatchSharedViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final void onCleared() {
        // This releases the Realm reference taken when the view model was built, after which the
        // live current* objects may no longer be readable.
        realm.close();
    }

    /**
     * Probes upward one millisecond at a time until a key is free. Example: with 1000 already
     * taken, a second transfer at 1000 is stored under 1001; if 1001 is also taken, it goes under
     * 1002. Both transfers stay in the map and keep roughly their time order.
     */
    private static void putWithUniqueKey(TreeMap<Long, LocalDispatchTransfer> map, long key, LocalDispatchTransfer transfer) {
        while (map.containsKey(key)) {
            key = key + 1;
        }
        map.put(key, transfer);
    }

    /**
     * Before a scan: creates the document the scanner fills and keeps its UUID and file name
     * (DispatchSharedViewModelTransaction type 1). Runs inside the caller's transaction.
     */
    public final void onPreDispatchDocCreation(Realm realm) {
        // Type 1 is not matched by case 0, so it takes the default (create) branch; any other
        // non-zero type would do the same.
        new DispatchSharedViewModelTransaction(this, 1).execute(realm);
    }

    /**
     * After a scan: ties the scanned document to the current job and transfer and makes it visible
     * to the driver (type 0). Runs inside the caller's transaction.
     */
    public final void onScanCompleted(Realm realm) {
        // Needs currentJob and currentTransfer to be non-null, and needs a document with the UUID
        // held in ParsePersistor to exist, because the transaction dereferences all three.
        new DispatchSharedViewModelTransaction(this, 0).execute(realm);
    }

    /** The incomplete button: the pickup or dropoff did not happen, so the transfer is cancelled. */
    public final void onMarkIncomplete() {
        // Nothing happens when no transfer is selected, because changeTransferStatus returns early
        // in that case.
        changeTransferStatus(LocalDispatchTransfer.Status.CANCELLED);
    }

    /** The delay button: an in-transit transfer, delayed or not, is delayed in transit, any other one scheduled-delayed. */
    public final void onMarkDelay() {
        // Checked here too, because getStatus() is read below before changeTransferStatus runs its
        // own null check.
        if (currentTransfer == null) {
            return;
        }
        // Example: IN_TRANSIT becomes IN_TRANSIT_DELAYED, and so does IN_TRANSIT_DELAYED itself.
        // SCHEDULED, SCHEDULED_DELAYED or any other status becomes SCHEDULED_DELAYED.
        changeTransferStatus(currentTransfer.getStatus() == LocalDispatchTransfer.Status.IN_TRANSIT
                || currentTransfer.getStatus() == LocalDispatchTransfer.Status.IN_TRANSIT_DELAYED
                ? LocalDispatchTransfer.Status.IN_TRANSIT_DELAYED
                : LocalDispatchTransfer.Status.SCHEDULED_DELAYED);
    }

    /** Opens the dispatch document with this UUID for reading and signing. */
    public final void openDispatchDoc(String documentUUID) {
        if (documentUUID == null) {
            return;
        }
        // The activity is started from the Application context rather than an Activity, and
        // Android requires FLAG_ACTIVITY_NEW_TASK for that.
        Intent intent = new Intent(getApplication(), SignatureActivity.class);
        intent.putExtra("LOCAL_DOCUMENT_UUID", documentUUID);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    /**
     * Stores the new status on the current transfer (marked changed for upload, parseSaved 4),
     * queues the upload, tells the dispatch screens and reloads the shown job.
     */
    private void changeTransferStatus(LocalDispatchTransfer.Status status) {
        if (currentTransfer == null) {
            return;
        }
        // Only the UUID is kept, so the transaction can look the transfer up again in its own
        // Realm; if it has been deleted in the meantime, nothing is written.
        final String transferUUID = currentTransfer.realmGet$uuid();
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                RealmUtil.setCurrentRealmTransaction();
                LocalDispatchTransfer transfer = RealmObjectManager.findByUUID(r, LocalDispatchTransfer.class, transferUUID);
                if (transfer != null) {
                    transfer.realmSet$status(status.referenceInt);
                    transfer.realmSet$parseSaved(4);
                }
            });
        }
        // The upload is queued and the broadcast sent only after the try block has committed and
        // closed, so the worker and the listeners read the new status.
        UploadParseWorker.enqueueUpload(false, false);
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(new Intent("DISPATCH_TRANSFER_EDITED"));
        showProgressDialog.setValue(true);
        // The reload may pick a different transfer. Example: a CANCELLED transfer gets date 0 in
        // both passes of init(), so it leaves both lists, and the next upcoming transfer becomes
        // current.
        init();
    }

    /**
     * Queries the documents whose transfer objectId matches the current transfer; with no current
     * job or transfer, dispatchDocumentList is left unchanged.
     */
    public final void dispatchDocumentFetch(Realm realm) {
        if (currentJob != null && currentTransfer != null) {
            RealmQuery query = realm.where(LocalDispatchDocument.class);
            query.equalTo("localDispatchTransfer.objectId", currentTransfer.realmGet$objectId());

            // copyFromRealm detaches the documents, so the list stays readable after init() closes
            // the Realm it passed in.
            final List<LocalDispatchDocument> results = realm.copyFromRealm(query.findAll());
            Object[] logs0 = new Object[1];
            logs0[0] = results.toString();
            Timber.d("DispatchSharedViewModel currentDispatchDocumentResults: %s", logs0);

            Timber.d("DispatchSharedViewModel currentDispatchDocumentResults: %d", results.size());

            ArrayList documents = new ArrayList(results);
            dispatchDocumentList.setValue(documents);
        }
    }





    /**
     * Uses setValue, so it must run on the main thread. When it returns early (no driver, no
     * upcoming transfer, no job, or an exception), the display fields keep the empty values set at
     * the top.
     */
    public final void init() {
        LocalDispatchTransfer.Status scheduledStatus= LocalDispatchTransfer.Status.SCHEDULED;
        LocalDispatchTransfer.Status inTransitStatus= LocalDispatchTransfer.Status.IN_TRANSIT;
        LocalDispatchTransfer.Status scheduledDelayedStatus= LocalDispatchTransfer.Status.SCHEDULED_DELAYED;
        LocalDispatchTransfer.Status inTransitDelayedStatus= LocalDispatchTransfer.Status.IN_TRANSIT_DELAYED;
        LocalDispatchTransfer.Status completedStatus= LocalDispatchTransfer.Status.COMPLETED;

        // Clearing first means an early return shows a blank screen instead of the previous
        // transfer's data.
        currentJob = null;
        currentTransfer = null;
        currentVehicle = null;
        currentTrailer = null;

        currentOrganization = null;
        currentOrganizationContact = null;
        currentDispatchJobNotes = null;
        currentDispatchReferenceNumberResults = new ArrayList();

        transferId.setValue("");
        vehicleId.setValue("");
        trailerId.setValue("");
        consigneeName.setValue("");
        consigneeContact.setValue("");
        dispatchDateTime.setValue("");
        dispatchAddress.setValue("");
        noteDriver.setValue("");
        noteGeneral.setValue("");
        noteDispatch.setValue("");

        jobReferenceChipList.setValue(new ArrayList<>());
        shipmentReferenceChipList.setValue(new ArrayList<>());

        this.pastDispatchTransferList.postValue(new ArrayList<>());
        this.upcomingDispatchTransferList.postValue(new ArrayList<>());

        try (Realm realm = RealmUtil.getDefaultInstance()) {

            // With no signed-in driver the method stops here, and the lists posted above stay
            // empty.
            LocalDriver localDriver = ParsePersistor.INSTANCE.getDriver(realm);
            if (localDriver == null) return;

            // Transfers are reached through LocalDispatchDriver rows that link the driver's
            // objectId to a transfer, and each row contributes one transfer.
            RealmQuery query = realm.where(LocalDispatchDriver.class);
            query.equalTo("localDriver.objectId", localDriver.realmGet$objectId());
            RealmResults results = query.findAll();

            List<LocalDispatchTransfer> currentDriverDispatchTransferResults = new ArrayList<>();

            Iterator<LocalDispatchDriver> it = results.iterator();
            while (it.hasNext()) {
                LocalDispatchDriver driver = it.next();
                currentDriverDispatchTransferResults.add(driver.realmGet$localDispatchTransfer());
            }

            // Sorts transfers by the time that matters for their status. Completed ones use
            // dropoff, then pickup, then 0. Scheduled ones use pickup, and in-transit ones use
            // dropoff, delayed ones as well. A non-completed transfer without that date is dropped.
            // Keys are bumped on collision, so transfers with equal keys are all kept.
            TreeMap<Long, LocalDispatchTransfer> keyTreeMap = new TreeMap<>();

            for (LocalDispatchTransfer transfer : currentDriverDispatchTransferResults) {
                Date date = transfer.realmGet$pickupDateTime();

                if (transfer.getStatus() == completedStatus) {
                    if (transfer.realmGet$dropoffDateTime() != null) {
                        putWithUniqueKey(keyTreeMap, transfer.realmGet$dropoffDateTime().getTime(), transfer);
                    } else if (date != null) {
                        putWithUniqueKey(keyTreeMap, date.getTime(), transfer);
                    } else {
                        // Completed transfers with no dates share key 0 and are bumped to 1, 2 and
                        // so on, so they sort before every transfer dated after the epoch.
                        putWithUniqueKey(keyTreeMap, 0L, transfer);
                    }
                } else {
                    // A status other than the four checked below, such as CANCELLED, keeps key 0
                    // and is dropped as well.
                    long key = 0L;
                    if ((transfer.getStatus() == scheduledStatus || transfer.getStatus() == scheduledDelayedStatus) && date != null) {
                        key = date.getTime();
                    } else if ((transfer.getStatus() == inTransitStatus || transfer.getStatus() == inTransitDelayedStatus) && transfer.realmGet$dropoffDateTime() != null) {
                        key = transfer.realmGet$dropoffDateTime().getTime();
                    }
                    if (key != 0) {
                        // TreeMap duplicate key check
                        while (keyTreeMap.containsKey(key)) {
                            key = key + 1;
                        }
                        keyTreeMap.put(key, transfer);
                    }
                }
            }

            // The values come out in ascending key order, so both passes below walk the transfers
            // by time.
            LocalDispatchTransfer[] transfers = keyTreeMap.values().toArray(new LocalDispatchTransfer[0]);


            ArrayList dispatchTransferListPast = new ArrayList<>();
            ArrayList dispatchTransferListUpcoming = new ArrayList<>();

            // With a current daily certification, now is its start time minus 8000 ms instead of
            // the system time. Example: a start of 1,000,000 gives now 992,000, so a pickup at
            // 995,000 still counts as upcoming.
            LocalELDDailyCertification currentDailyCertification = DatabaseUtil.getCurrentDailyCertification(
                    realm, "Dispatch viewmodel");

            long now = SwitchboardUtilKt.getValidSystemTime();
            if (currentDailyCertification != null) {
                now = currentDailyCertification.realmGet$startTimeUTC() - 8000L; // - 8s
            }

            // Starts at the largest long, so the first upcoming date found becomes the nearest.
            long nearest_coming_date = Long.MAX_VALUE;

            // get upcoming transfers and pick the nearest one
            for (int i = 0; i < transfers.length; i++) {
                boolean scheduled = transfers[i].getStatus() == scheduledStatus || transfers[i].getStatus() == scheduledDelayedStatus;
                boolean  in_transit = transfers[i].getStatus() == inTransitStatus || transfers[i].getStatus() == inTransitDelayedStatus;
                boolean completed = transfers[i].getStatus() == completedStatus;


                if(completed ){continue;}

                // The date is worked out again from the transfer instead of read from the map key,
                // because a bumped key can be off by a few milliseconds.
                long date = 0;
                Date date_1 =transfers[i].realmGet$pickupDateTime();

                if (scheduled && date_1 != null) {
                    date = date_1.getTime();
                } else if ( in_transit && transfers[i].realmGet$dropoffDateTime() != null) {
                    date =transfers[i].realmGet$dropoffDateTime().getTime();
                }

                if(date == 0){continue;}

                // Only a date strictly after now is upcoming; a date equal to now falls into the
                // past pass. On equal dates, the strict comparison keeps the earlier array entry
                // as current.
                if(date > now){
                    if(date < nearest_coming_date) {
                        this.currentTransfer = transfers[i];
                        nearest_coming_date = date;
                    }


                    dispatchTransferListUpcoming.add(transfers[i]);
                }
            }

            // get past transfer
            for (int i = transfers.length - 1; i >= 0; i--) {
                long date = 0;
                Date date_1 = transfers[i].realmGet$pickupDateTime();
                boolean scheduled = transfers[i].getStatus() == scheduledStatus || transfers[i].getStatus() == scheduledDelayedStatus;
                boolean in_transit = transfers[i].getStatus() == inTransitStatus || transfers[i].getStatus() == inTransitDelayedStatus;

                if (scheduled && date_1 != null) {
                    date = date_1.getTime();
                } else if (in_transit && transfers[i].realmGet$dropoffDateTime() != null) {

                    date = transfers[i].realmGet$dropoffDateTime().getTime();
                }

                if (date == 0 && transfers[i].getStatus() != completedStatus ) {
                    continue;
                }

                // Completed transfers are past whatever their dates. Example with now 992,000: a
                // scheduled pickup at 990,000 is past, and a completed transfer with a later
                // dropoff is past too.
                if ((date != 0 && date <= now ) || (transfers[i].getStatus() == completedStatus  ) ) {
                    dispatchTransferListPast.add(transfers[i]);
                }
            }

            this.upcomingDispatchTransferList.postValue(dispatchTransferListUpcoming);
            this.pastDispatchTransferList.postValue(dispatchTransferListPast);

            // Only an upcoming transfer can become current; when there is none, the lists are
            // still posted but every detail field stays empty.
            if(this.currentTransfer == null){
                Object[] logs0 = {};
                Timber.d("DispatchSharedViewModel.init() currentTransfer: null", logs0);
                return;
            }else{
                this.currentJob = this.currentTransfer.realmGet$localDispatchJob();
                if (this.currentJob != null) {
                    // If several vehicle or trailer rows link to the transfer, findFirst keeps
                    // just one of them.
                    query = realm.where(LocalDispatchVehicle.class);
                    query.equalTo("localDispatchTransfer.objectId", this.currentTransfer.realmGet$objectId());
                    this.currentVehicle = (LocalDispatchVehicle) query.findFirst();

                    query = realm.where(LocalDispatchTrailer.class);
                    query.equalTo("localDispatchTransfer.objectId", this.currentTransfer.realmGet$objectId());
                    this.currentTrailer = (LocalDispatchTrailer) query.findFirst();

                    // Uses the same rule as isPickUp below: the shipper for a scheduled transfer
                    // (delayed or not), the consignee for any other status.
                    if (this.currentTransfer.getStatus() == scheduledStatus || this.currentTransfer.getStatus() == scheduledDelayedStatus) {
                        this.currentOrganization = this.currentTransfer.realmGet$shipperDispatchOrganization();
                    } else {
                        this.currentOrganization = this.currentTransfer.realmGet$consigneeDispatchOrganization();
                    }

                    // currentOrganization can be null here when the transfer has no shipper or
                    // consignee; then no contact is looked up.
                    if (this.currentOrganization != null) {
                        query = realm.where(LocalDispatchOrganizationContact.class);
                        query.equalTo("dispatchOrganization.objectId", this.currentOrganization.realmGet$objectId());
                        this.currentOrganizationContact = (LocalDispatchOrganizationContact) query.findFirst();
                    }

                    // Notes and reference numbers are looked up by the job, not by the transfer.
                    query = realm.where(LocalDispatchJobNotes.class);
                    query.equalTo("localDispatchJob.objectId", this.currentJob.realmGet$objectId());
                    this.currentDispatchJobNotes = (LocalDispatchJobNotes) query.findFirst();

                    query = realm.where(LocalDispatchReferenceNumber.class);
                    query.equalTo("localDispatchJob.objectId", this.currentJob.realmGet$objectId());
                    // copyFromRealm copies the linked transfers as well, so the chip loop can read
                    // localDispatchTransfer after this Realm is closed.
                    currentDispatchReferenceNumberResults = new ArrayList(realm.copyFromRealm(query.findAll()));

                    dispatchDocumentFetch(realm);
                }else{

                    Object[] logs0 = {};
                    Timber.d("DispatchSharedViewModel.init() currentJob: null", logs0);
                    return;
                }

            }
        }catch (Exception e) {
            // Fields assigned before the failure stay set, but none of the display values below
            // are filled.
            Timber.e(e);
            return;
        }

        // A scheduled transfer, delayed or not, is shown as a pickup with shipper details. Every
        // other status is shown as a delivery with consignee details and the dropoff time.
        Boolean isShipper = this.currentTransfer.getStatus() == scheduledStatus || this.currentTransfer.getStatus() == scheduledDelayedStatus;
        isPickUp.setValue(isShipper);

        // An empty string stands in for a missing job so that observers never receive null here.
        transferId.setValue(this.currentTransfer.realmGet$localDispatchJob() == null ? "" : this.currentTransfer.realmGet$localDispatchJob().realmGet$batchId());

        if (this.currentVehicle != null) {
            vehicleId.setValue(this.currentVehicle.realmGet$localVehicle() == null ? "" : this.currentVehicle.realmGet$localVehicle().realmGet$unitId());
        }

        if (this.currentTrailer != null) {
            trailerId.setValue(this.currentTrailer.realmGet$localTrailer() == null ? "" : this.currentTrailer.realmGet$localTrailer().realmGet$unitId());
        }

        // isPickUp was set just above, so unboxing its value cannot meet null.
        if (isPickUp.getValue() == true) {
            Date date = this.currentTransfer.realmGet$pickupDateTime();

            if (date != null) {
                // The pattern prints the hour in 24-hour form followed by the AM/PM marker, for
                // example "14:05 PM". TimeZone.getTimeZone falls back to GMT for an ID it does not
                // recognise.
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm aa", Locale.ENGLISH);
                String timezoneOffsetFromUTC = "UTC";
                if (this.currentTransfer != null) {
                    timezoneOffsetFromUTC = this.currentTransfer.realmGet$timezoneOffsetFromUTC();
                }

                outputFormat.setTimeZone(TimeZone.getTimeZone(timezoneOffsetFromUTC));
                String output = outputFormat.format(date);

                dispatchDateTime.setValue(output);


            }
        } else {

            // A delivery shows the dropoff time, formatted in the same way as the pickup time.
            Date date = this.currentTransfer.realmGet$dropoffDateTime();
            if (date != null) {
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm aa", Locale.ENGLISH);
                String timezoneOffsetFromUTC = "UTC";
                if (this.currentTransfer != null) {
                    timezoneOffsetFromUTC = this.currentTransfer.realmGet$timezoneOffsetFromUTC();
                }

                outputFormat.setTimeZone(TimeZone.getTimeZone(timezoneOffsetFromUTC));
                String output = outputFormat.format(date);

                dispatchDateTime.setValue(output);
            }

        }

        if (this.currentOrganization != null) {
            String currentOrganizationName = this.currentOrganization.realmGet$organizationName();
            consigneeName.setValue(currentOrganizationName == null ? "" : currentOrganizationName);
            dispatchAddress.setValue(this.currentOrganization.realmGet$address().realmGet$address());
        }

        if (this.currentOrganizationContact != null) {
            // consigneeContact
            String name = this.currentOrganizationContact.realmGet$name();
            String cellPhone = this.currentOrganizationContact.realmGet$cellPhone();

            // Example: name "Sam" and phone "555" give "Sam: 555"; if both are null, the reset
            // value "" remains.
            if (name != null && cellPhone != null) {
                consigneeContact.setValue(name + ": " + cellPhone);
            } else if (name != null) {
                consigneeContact.setValue(name);
            } else if (cellPhone != null) {
                consigneeContact.setValue(cellPhone);
            }
        }

        // noteDriver noteGeneral noteDispatch
        if (this.currentDispatchJobNotes != null) {
            noteDriver.setValue(this.currentDispatchJobNotes.realmGet$notesDriver());
            noteGeneral.setValue(this.currentDispatchJobNotes.realmGet$notesGeneral());
            noteDispatch.setValue(this.currentDispatchJobNotes.realmGet$notesDispatch());
        }


        // get Reference chips data
        ArrayList<String> chipList0 = new ArrayList<>();
        ArrayList<String> chipList1 = new ArrayList<>();
        // currentJob is non-null here, because init() returns inside the try block whenever it is
        // null.
        String referenceNumberChip = this.currentJob.realmGet$referenceNumber();
        if (referenceNumberChip != null && (referenceNumberChip.isEmpty() == false)) {
            chipList0.add(referenceNumberChip);
        }


        if (currentDispatchReferenceNumberResults.isEmpty() == false) {

            Iterator it = currentDispatchReferenceNumberResults.iterator();
            while (it.hasNext()) {
                LocalDispatchReferenceNumber localDispatchReferenceNumber = (LocalDispatchReferenceNumber) it.next();
                LocalDispatchTransfer localDispatchTransfer = localDispatchReferenceNumber.realmGet$localDispatchTransfer();


                // realmGet$type
                String labelType = "Unknown";

                int type = localDispatchReferenceNumber.realmGet$type();
                // The labels must keep the same order and count as ReferenceType.values(). A label
                // is picked by the position of the constant whose getValue() equals the stored
                // type, and a type that matches no constant keeps "Unknown".
                String[] labels = {"Unknown", "Job Ref #", "Cust. Ref #", "POD #", "BOL #", "Custom", "Seal #"};

                ReferenceType[] referenceTypes = ReferenceType.values();
                boolean isCustom = false;
                for(int i = 0; i < referenceTypes.length; i++) {
                    int myType = referenceTypes[i].getValue();
                    if(myType == type){
                        labelType = labels[i];
                        // Position 5 is the "Custom" label, whose chip text comes from the
                        // reference number's own customName.
                        if(i == 5){
                            isCustom = true;
                        }
                        break;
                    }
                }
                String chip = labelType;
                if(isCustom)
                {
                    chip = localDispatchReferenceNumber.realmGet$customName();
                }

                // A null custom name becomes "", so the chip reads as a space followed by the
                // value.
                chip = chip != null ? chip : "";
                // No transfer means a job-level chip. A match with the current transfer means a
                // shipment chip. A reference that belongs to another transfer is not shown.
                if (null == localDispatchTransfer) {
                    chipList0.add(chip + " " + localDispatchReferenceNumber.realmGet$value());

                } else if ( localDispatchTransfer.realmGet$objectId() != null  && localDispatchTransfer.realmGet$objectId().equals(this.currentTransfer.realmGet$objectId())) {
                    chipList1.add(chip + " " + localDispatchReferenceNumber.realmGet$value());


                }

            }

        }
        this.jobReferenceChipList.setValue(chipList0);
        this.shipmentReferenceChipList.setValue(chipList1);
        if (this.currentTransfer != null) {
            if(this.currentJob != null) {
                Object[] logs0 = new Object[1];
                logs0[0] = this.currentJob.realmGet$objectId();
                Timber.d("DispatchSharedViewModel currentJob: %s", logs0);
                Timber.d("DispatchSharedViewModel currentTransfer: %s", this.currentTransfer.realmGet$objectId());
            }
        }

    }



}
