/*
 * Copies the driver's rows from Parse into the local Realm database by building a ParseRealmBridge
 * for each pair of Realm and Parse model classes and calling syncFromParse with the Parse column
 * that points at the owner. syncDriver starts six such syncs, each handing back a Thread, and
 * joins them before returning. syncDispatch works in two rounds: it syncs the dispatch driver
 * rows, then reads them back from Realm to collect transfer, job and organization ids and syncs
 * each child table per id. syncDocuments filters by uploader, age and a visibility flag. FullWipe
 * is a Realm transaction that empties the database.
 */
package com.brilelia.eld.parsesync;

import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.DriverModule;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.parse.ELDEdit;
import com.brilelia.eld.model.parse.ELDEvent;
import com.brilelia.eld.model.parse.HOSViolation;
import com.brilelia.eld.model.parse.TripInspection;
import com.brilelia.eld.model.parse.dispatch.DispatchDriver;
import com.brilelia.eld.model.parse.dispatch.DispatchJob;
import com.brilelia.eld.model.parse.dispatch.DispatchJobNotes;
import com.brilelia.eld.model.parse.dispatch.DispatchOrganization;
import com.brilelia.eld.model.parse.dispatch.DispatchOrganizationContact;
import com.brilelia.eld.model.parse.dispatch.DispatchReferenceNumber;
import com.brilelia.eld.model.parse.dispatch.DispatchTrailer;
import com.brilelia.eld.model.parse.dispatch.DispatchTransfer;
import com.brilelia.eld.model.parse.dispatch.DispatchVehicle;
import com.brilelia.eld.model.parse.driverdocument.DriverDocument;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDriver;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJobNotes;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganizationContact;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchReferenceNumber;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchVehicle;
import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.parse.ParseObject;
import com.parse.ParseUser;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Brings the signed-in driver's own records from Parse into Realm: modules, logs, edits,
 * violations, inspections, dispatch jobs and documents. CompanySync does the company's records.
 */
public final class DriverSync {

    /**
     * Waits on the sync threads. Logs are pulled back at most 14 days (1,209,600,000 ms), the
     * period an inspector may ask for; later syncs start from the stored last sync time.
     */
    public static void syncDriver(Driver driver) {
        Timber.d("syncDriver");

        // A null driver returns before any thread is started, so nothing is synced and nothing is
        // joined.
        if (driver == null) {
            Timber.e("Driver is null");
            return;
        }

        // The cutoff is taken from getValidSystemTime rather than the device clock directly. At
        // time T, every log row older than T minus 1,209,600,000 ms falls outside the first pull.
        Date twoWeeksAgo = new Date(SwitchboardUtilKt.getValidSystemTime() - 1209600000L);
        List<Thread> threads = new ArrayList<>();
        // Modules use the overload without a date, so they are not limited by the fourteen-day
        // cutoff the other five syncs get.
        threads.add(new ParseRealmBridge<>(LocalDriverModule.class, DriverModule.class).syncFromParse("driver", driver, null, true));
        threads.add(new ParseRealmBridge<>(LocalELDDailyCertification.class, ELDDailyCertification.class).syncFromParse("driver", driver, twoWeeksAgo, null, true));
        threads.add(new ParseRealmBridge<>(LocalELDEvent.class, ELDEvent.class).syncFromParse("driver", driver, twoWeeksAgo, null, true));
        threads.add(new ParseRealmBridge<>(LocalELDEdit.class, ELDEdit.class).syncFromParse("driver", driver, twoWeeksAgo, null, true));
        threads.add(new ParseRealmBridge<>(LocalHOSViolation.class, HOSViolation.class).syncFromParse("driver", driver, twoWeeksAgo, null, true));
        threads.add(new ParseRealmBridge<>(LocalTripInspection.class, TripInspection.class).syncFromParse("driver", driver, twoWeeksAgo, null, true));

        // The threads are joined in list order; the total wait is that of the slowest one.
        for (Thread thread : threads) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Timber.w("Driver sync interrupted");
                // Re-setting the interrupt flag lets the caller see the interruption. Returning
                // stops only the waiting: threads already started keep running, since join does
                // not stop them.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * The dispatch assignments of the signed-in driver; their transfers, jobs and actions come
     * with them as the bridge loads the pointers.
     */
    public static void syncDispatch() {
        String driverId = ParsePersistor.INSTANCE.driverId;
        // With no stored driver id, nothing is synced.
        if (driverId == null) {
            return;
        }
        // createWithoutData builds a pointer holding only the objectId, without fetching it; it
        // serves only as the value matched against the "driver" column.
        Driver driver = ParseObject.createWithoutData(Driver.class, driverId);
        new ParseRealmBridge<>(LocalDispatchDriver.class, DispatchDriver.class).syncFromParse("driver", driver, null, false);
        // The rows that point at the transfers, jobs and organizations (vehicle, trailer, reference
        // numbers, notes, contacts) do not come with them: they are synced per transfer, per job and
        // per organization (shipper and consignee).
        List<String> transferIds = new ArrayList<>();
        List<String> jobIds = new ArrayList<>();
        List<String> organizationIds = new ArrayList<>();
        // Only plain String ids leave this block. Realm objects cannot be read once their Realm
        // instance is closed, and try-with-resources closes it before the Parse syncs below.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            for (LocalDispatchDriver dispatchDriver : realm.where(LocalDispatchDriver.class).equalTo("localDriver.objectId", driverId).findAll()) {
                LocalDispatchTransfer transfer = dispatchDriver.realmGet$localDispatchTransfer();
                // A dispatch row with no transfer adds no ids.
                if (transfer != null) {
                    transferIds.add(transfer.realmGet$objectId());
                    if (transfer.realmGet$localDispatchJob() != null) {
                        jobIds.add(transfer.realmGet$localDispatchJob().realmGet$objectId());
                    }
                    if (transfer.realmGet$shipperDispatchOrganization() != null) {
                        organizationIds.add(transfer.realmGet$shipperDispatchOrganization().realmGet$objectId());
                    }
                    if (transfer.realmGet$consigneeDispatchOrganization() != null) {
                        organizationIds.add(transfer.realmGet$consigneeDispatchOrganization().realmGet$objectId());
                    }
                }
            }
        }
        // Each transfer id triggers two syncs (vehicle and trailer) matched on the
        // "dispatchTransfer" column; an empty list syncs nothing.
        for (String transferId : transferIds) {
            DispatchTransfer transfer = ParseObject.createWithoutData(DispatchTransfer.class, transferId);
            new ParseRealmBridge<>(LocalDispatchVehicle.class, DispatchVehicle.class).syncFromParse("dispatchTransfer", transfer, null, false);
            new ParseRealmBridge<>(LocalDispatchTrailer.class, DispatchTrailer.class).syncFromParse("dispatchTransfer", transfer, null, false);
        }
        for (String jobId : jobIds) {
            DispatchJob job = ParseObject.createWithoutData(DispatchJob.class, jobId);
            new ParseRealmBridge<>(LocalDispatchJobNotes.class, DispatchJobNotes.class).syncFromParse("dispatchJob", job, null, false);
            new ParseRealmBridge<>(LocalDispatchReferenceNumber.class, DispatchReferenceNumber.class).syncFromParse("dispatchJob", job, null, false);
        }
        // Contacts are matched on the "organization" column, whether the id came from a shipper or
        // a consignee.
        for (String organizationId : organizationIds) {
            DispatchOrganization organization = ParseObject.createWithoutData(DispatchOrganization.class, organizationId);
            new ParseRealmBridge<>(LocalDispatchOrganizationContact.class, DispatchOrganizationContact.class).syncFromParse("organization", organization, null, false);
        }
    }

    /**
     * The documents the signed-in user uploaded that the driver may see, from the last 21 days
     * (1,814,400,000 ms), the period the document list shows.
     */
    public static void syncDocuments() {
        ParseUser user = ParseUser.getCurrentUser();
        // Without a current Parse user there is no uploader to match, so nothing is synced.
        if (user == null) {
            return;
        }
        Date threeWeeksAgo = new Date(SwitchboardUtilKt.getValidSystemTime() - 1814400000L);
        // The lambda adds visibleToDriver == true to the bridge's query and ignores earliestDate.
        // syncDriver passes null in this slot, so its queries get no extra condition.
        new ParseRealmBridge<>(LocalDriverDocument.class, DriverDocument.class).syncFromParse("uploadedBy", user, threeWeeksAgo,
                (query, earliestDate) -> query.whereEqualTo("visibleToDriver", true), false);
    }

    /**
     * Deletes every local record, for a full data wipe.
     */
    public static final class FullWipe implements Realm.Transaction {
        @Override
        public void execute(Realm realm) {
            // Called inside the write transaction that Realm opens for execute, before anything is
            // deleted.
            RealmUtil.setCurrentRealmTransaction();
            // deleteAll removes the objects of every model class in this Realm, not only those
            // synced by this class.
            realm.deleteAll();
        }
    }
}
