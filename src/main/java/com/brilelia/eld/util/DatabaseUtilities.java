/*
 * Realm write transactions that apply an edit's outcome, attach unidentified driving to a driver,
 * cross-link co-driver edits, disable duplicate certifications and refresh a trip inspection. A
 * caller builds each one with the objects to change and hands it to Realm, which runs execute
 * inside a write transaction on the Realm it passes in. Every execute first calls
 * RealmUtil.setCurrentRealmTransaction and then sets fields directly on the captured objects, so
 * those objects must belong to that Realm for the changes to be stored. Apart from
 * ExecuteUDEditAccept's lookups by uuid, these classes query nothing themselves, and the
 * transactions share no state with each other.
 */
package com.brilelia.eld.util;

import com.brilelia.eld.model.parse.TripInspection;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalTripInspection;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * The Realm transactions DatabaseUtil runs on edits, certifications and trip inspections. Each
 * marks what it changes for upload: 4 for events and certifications, 6 for an accepted edit and 7
 * for a rejected one.
 */
public final class DatabaseUtilities {

    /**
     * Only the nested transaction classes are meant to be used; this class has no instances.
     */
    private DatabaseUtilities() {
    }

    /**
     * The server accepted an AOBRD edit: its requested events become the active records.
     */
    public static final class ExecuteAccept implements Realm.Transaction {
        /**
         * events may be null, in which case only the edit is marked; edit must be non-null or
         * execute throws.
         */
        private final List<LocalELDEvent> events;
        private final LocalELDEdit edit;

        public ExecuteAccept(List<LocalELDEvent> events, LocalELDEdit edit) {
            this.events = events;
            this.edit = edit;
        }

        @Override
        public void execute(Realm realm) {
            RealmUtil.setCurrentRealmTransaction();
            if (events != null) {
                // Example: two requested events both end with status 1 and parseSaved 4, whatever
                // their status was before.
                for (LocalELDEvent event : events) {
                    event.realmSet$eldEventRecordStatusInt(1);
                    event.realmSet$parseSaved(4);
                }
            }
            // completed and parseSaved both take 6, so the edit is recorded as accepted and queued
            // for upload in one step.
            edit.realmSet$completed(6);
            edit.realmSet$parseSaved(6);
        }
    }

    /**
     * The server rejected an AOBRD edit: its requested events are rejected, the records it would
     * have replaced stay active, and the reviewer's comments become the edit's note.
     */
    public static final class ExecuteReject implements Realm.Transaction {
        private final List<LocalELDEvent> events;
        private final List<LocalELDEvent> inactiveEvents;
        private final LocalELDEdit edit;
        private final String comments;

        /**
         * events and inactiveEvents may each be null and are then skipped; a null comments leaves
         * the edit's note as it is, while an empty string still replaces it.
         */
        public ExecuteReject(List<LocalELDEvent> events, List<LocalELDEvent> inactiveEvents, LocalELDEdit edit, String comments) {
            this.events = events;
            this.inactiveEvents = inactiveEvents;
            this.edit = edit;
            this.comments = comments;
        }

        @Override
        public void execute(Realm realm) {
            RealmUtil.setCurrentRealmTransaction();
            if (events != null) {
                for (LocalELDEvent event : events) {
                    // Rejected requests get status 4 while the records they targeted go back to 1
                    // below; both sets are queued with parseSaved 4.
                    event.realmSet$eldEventRecordStatusInt(4);
                    event.realmSet$parseSaved(4);
                }
            }
            if (inactiveEvents != null) {
                for (LocalELDEvent event : inactiveEvents) {
                    event.realmSet$eldEventRecordStatusInt(1);
                    event.realmSet$parseSaved(4);
                }
            }
            if (comments != null) {
                edit.realmSet$note(comments);
            }
            edit.realmSet$completed(7);
            edit.realmSet$parseSaved(7);
        }
    }

    /**
     * The driver takes unidentified driving: the new events join the driver's certification and the
     * edit, and the unidentified events they replace (archived by HosChartView) become inactive.
     */
    public static final class ExecuteUDEditAccept implements Realm.Transaction {
        /**
         * unidentifiedEvents, archivedEvents and edit are iterated or read without a null check,
         * so all three must be non-null; cert and certId may be null.
         */
        private final List<LocalELDEvent> unidentifiedEvents;
        private final LocalELDDailyCertification cert;
        private final String certId;
        private final List<LocalELDEvent> archivedEvents;
        private final LocalELDEdit edit;

        public ExecuteUDEditAccept(List<LocalELDEvent> unidentifiedEvents, LocalELDDailyCertification cert, String certId,
                                   List<LocalELDEvent> archivedEvents, LocalELDEdit edit) {
            this.unidentifiedEvents = unidentifiedEvents;
            this.cert = cert;
            this.certId = certId;
            this.archivedEvents = archivedEvents;
            this.edit = edit;
        }

        @Override
        public void execute(Realm realm) {
            RealmUtil.setCurrentRealmTransaction();
            // cert is re-read by uuid so that events link to the stored row; if cert is null or no
            // row matches, managedCert is null and the events keep their existing certification
            // link.
            LocalELDDailyCertification managedCert = cert != null
                    ? realm.where(LocalELDDailyCertification.class).equalTo("uuid", cert.realmGet$uuid()).findFirst() : null;
            // Creates the list on first use so the add calls below have a target.
            if (edit.realmGet$udELDEvents() == null) {
                edit.realmSet$udELDEvents(new RealmList<>());
            }
            for (LocalELDEvent event : unidentifiedEvents) {
                // Each event takes the edit's driver and loses the unidentified flag; certId sets
                // the string link whether or not the stored certification was found.
                event.realmSet$driver(edit.realmGet$driver());
                event.realmSet$unidentifiedDriver(false);
                if (managedCert != null) {
                    event.realmSet$localEldDailyCertification(managedCert);
                }
                if (certId != null) {
                    event.realmSet$eldDailyCertification(certId);
                }
                event.realmSet$parseSaved(4);
                // copyToRealmOrUpdate inserts or updates the row by primary key and returns the
                // managed copy, which is what the edit's list holds; the field changes above come
                // first so the stored row carries them.
                edit.realmGet$udELDEvents().add(realm.copyToRealmOrUpdate(event));
            }
            // the archived events are detached copies: their stored rows become inactive (2), for upload
            for (LocalELDEvent archived : archivedEvents) {
                // A uuid with no stored row is skipped without error.
                LocalELDEvent stored = realm.where(LocalELDEvent.class).equalTo("uuid", archived.realmGet$uuid()).findFirst();
                if (stored != null) {
                    stored.realmSet$eldEventRecordStatusInt(2);
                    stored.realmSet$parseSaved(4);
                }
            }
        }
    }

    /**
     * Links a driver's edit and the co-driver's edit made with it: each names the other's uuid in
     * eldEdit, which afterParseSave uses to pass on the server id.
     */
    public static final class ExecuteCDEditUUID implements Realm.Transaction {
        private final LocalELDEdit masterDriverEdit;
        private final LocalELDEdit codriverEdit;

        public ExecuteCDEditUUID(LocalELDEdit masterDriverEdit, LocalELDEdit codriverEdit) {
            this.masterDriverEdit = masterDriverEdit;
            this.codriverEdit = codriverEdit;
        }

        @Override
        public void execute(Realm realm) {
            RealmUtil.setCurrentRealmTransaction();
            // The two writes form a symmetric pair, and no other field of either edit changes.
            masterDriverEdit.realmSet$eldEdit(codriverEdit.realmGet$uuid());
            codriverEdit.realmSet$eldEdit(masterDriverEdit.realmGet$uuid());
        }
    }

    /**
     * Disables the duplicates of a certification: every one of the given certifications except the
     * one with the kept uuid.
     */
    public static final class ExecuteDisable implements Realm.Transaction {
        private final List<LocalELDDailyCertification> certs;
        private final String keptUuid;

        public ExecuteDisable(List<LocalELDDailyCertification> certs, String keptUuid) {
            this.certs = certs;
            this.keptUuid = keptUuid;
        }

        @Override
        public void execute(Realm realm) {
            RealmUtil.setCurrentRealmTransaction();
            // A copy of the list, since disabling takes the certifications out of the live query.
            for (LocalELDDailyCertification cert : new ArrayList<>(certs)) {
                // Example: certs with uuids A, B and C and keptUuid B disable A and C, each
                // flagged with parseSaved 4; a null keptUuid disables all three.
                if (keptUuid == null || !keptUuid.equals(cert.realmGet$uuid())) {
                    cert.setDisabled(true);
                    cert.setParseSaved(4);
                }
            }
        }
    }

    /**
     * Updates the local trip inspection from the copy just read from the server.
     */
    public static final class ExecuteDownloadTrip implements Realm.Transaction {
        private final TripInspection newTrip;
        private final LocalTripInspection trip;

        public ExecuteDownloadTrip(TripInspection newTrip, LocalTripInspection trip) {
            this.newTrip = newTrip;
            this.trip = trip;
        }

        @Override
        public void execute(Realm realm) {
            RealmUtil.setCurrentRealmTransaction();
            // The transaction's realm is passed on so loadFromParse writes within this same
            // transaction.
            trip.loadFromParse(realm, newTrip);
        }
    }
}
