/*
 * Keeps a local Realm copy of an ELD edit request and moves it to and from the Parse server.
 * loadFromParse fills the fields from a server ELDEdit and resolves the daily certification,
 * either from its pointer or from the driver and start time. It also converts the four event lists
 * and, for days outside the synced window, pulls that driver's events and violations for the
 * range. accept or acceptCompleted then set the linked events' statuses and give the edit
 * parseSaved 6. beforeParseSave reacts to 6 or 7 by updating the server copy and the events'
 * parseSaved values, convertToParseObject writes the fields back, and afterParseSave links a
 * matching editType 5 edit to the saved objectId.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.Constants;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.parse.ELDEdit;
import com.brilelia.eld.model.parse.ELDEvent;
import com.brilelia.eld.model.parse.HOSViolation;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Implements the RealmInterface hooks overridden below; locally the edit is keyed by uuid, on the
 * server by objectId.
 */
public class LocalELDEdit implements RealmInterface {

    /**
     * Primary key; afterParseSave matches other edits' eldEdit against it and beforeParseSave
     * copies it into each event's edit reference.
     */
    @PrimaryKey
    public String uuid;

    public int editType;
    public long uploadedAt;
    public String objectId;
    /**
     * Start of the edit's daily certification in epoch ms; zero when never set, and
     * convertToParseObject still sends it as the epoch date.
     */
    public long eldDailyCertificationStartTimeUTC;

    /**
     * Sync status code. This class sets 3 when loading from the server, 6 in accept and
     * acceptCompleted, and 1 or 4 in beforeParseSave; 6 and 7 are the values that make
     * beforeParseSave contact the server.
     */
    public int parseSaved;

    /**
     * Events whose record status becomes 1 on acceptance; loadFromParse leaves this list untouched
     * for editType 6.
     */
    public RealmList<LocalELDEvent> requestedEvents;
    /**
     * Events whose record status becomes 2 on acceptance.
     */
    public RealmList<LocalELDEvent> inactiveEvents;
    /**
     * Carried to and from the server as udELDEvents and agdtELDEventsToBeHidden; no status is
     * changed on these two lists here.
     */
    public RealmList<LocalELDEvent> udELDEvents;
    public RealmList<LocalELDEvent> agdtELDEventsToBeHidden;

    /**
     * objectId of another ELDEdit; afterParseSave sets it on a type 5 edit, and beforeParseSave
     * checks the server side of it for merging.
     */
    public String editSwap;
    public String belongsToCompany;
    /**
     * Vehicle and trailer fields are only written out in convertToParseObject; loadFromParse does
     * not fill them.
     */
    public String vehicleObjectId;
    public String vehicleUnitId;
    public String vehiclePlate;
    public String vehicleVIN;
    public String trailer1ObjectId;
    public String trailer1UnitId;
    /**
     * Holds another edit's uuid in the case afterParseSave searches for; sent to and read from the
     * server as a plain string.
     */
    public String eldEdit;
    /**
     * Epoch milliseconds as stored by loadFromParse; boxed so it can be null, in which case
     * convertToParseObject omits it.
     */
    public Long requestedAt;
    public String requestedBy;
    /**
     * Filled from the requestedBy user on load and never sent back.
     */
    public String firstName;
    public String lastName;
    public String eldDailyCertification;
    /**
     * Read from the server on load; convertToParseObject does not write it, and beforeParseSave
     * sets it directly on the server copies.
     */
    public boolean merged;
    public boolean isRUDEdit;
    public String note;
    // Driver field for Parse support -- used if there is not an eldDailyCert
    public String driver;

    /**
     * Completion code; zero is the default and findEditAfterTime skips edits still at zero. accept
     * sets 7, acceptCompleted sets 2.
     */
    public int completed = 0;

    /**
     * Resolved local certification; loadFromParse sets it before the event lists so the requested
     * events can inherit it.
     */
    public LocalELDDailyCertification localDailyCertification;

    public LocalELDEdit() {
        // When Realm builds this as a managed proxy, its object context is injected so the
        // accessors below work on stored data.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the first edit, in Realm's unsorted result order, with nonzero completed,
     * requestedAt strictly greater than the argument and a certification equal to dc, or null if
     * none. requestedAt holds epoch ms as loadFromParse stores it, so the argument is compared on
     * that scale. dc must not be null because equals is called on it.
     */
    public static LocalELDEdit findEditAfterTime(LocalELDDailyCertification dc, Long secondsAfterRequested) {
        LocalELDEdit edit = null;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            RealmQuery<LocalELDEdit> editsQuery = realm.where(LocalELDEdit.class);
            editsQuery.notEqualTo("completed", 0);
            editsQuery.greaterThan("requestedAt", secondsAfterRequested);
            RealmResults<LocalELDEdit> res = editsQuery.findAll();

            Iterator<LocalELDEdit> it = res.iterator();
            while(it.hasNext()) {
                LocalELDEdit le = it.next();
                // The certification link is checked here rather than in the query, so every edit
                // matching the two query conditions may be scanned.
                if(!dc.equals(le.realmGet$localDailyCertification()))
                    continue;
                edit = le;
                break;
            }
        }

        return edit;
    }

    /**
     * Creates the list on first use so callers need not check for null; on a managed edit the
     * caller must hold a write transaction, as Realm requires for any change.
     */
    public void addRequestedEvent(LocalELDEvent e) {
        if (realmGet$requestedEvents() == null)
            realmSet$requestedEvents(new RealmList<>());
        realmGet$requestedEvents().add(e);
    }

    public void addInactiveEvent(LocalELDEvent e) {
        if (realmGet$inactiveEvents() == null)
            realmSet$inactiveEvents(new RealmList<>());
        realmGet$inactiveEvents().add(e);
    }


    /**
     * Requested events become status 1, inactive events status 2, each of them gets parseSaved 4,
     * and the edit gets completed 7 and parseSaved 6. For example, two requested and one inactive
     * event end with statuses 1, 1, 2 and all three at parseSaved 4. Null lists are skipped.
     */
    public void accept() {

        if (realmGet$requestedEvents() != null) {
            for (LocalELDEvent event : realmGet$requestedEvents()) {
                event.realmSet$eldEventRecordStatusInt(1); // active
                event.realmSet$parseSaved(4);
            }
        }

        if (realmGet$inactiveEvents() != null) {
            for (LocalELDEvent event : realmGet$inactiveEvents()) {
                event.realmSet$eldEventRecordStatusInt(2); // inactive
                event.realmSet$parseSaved(4);
            }
        }

        realmSet$completed(7);
        realmSet$parseSaved(6);
    }

    /**
     * Same status changes as accept, but first passes the requested events to
     * DatabaseUtil.addOdoToInboundEdit with the given realm, and sets completed to 2 instead of 7.
     * That call is skipped along with the loop when requestedEvents is null.
     */
    public void acceptCompleted(Realm realm) {

        if (realmGet$requestedEvents() != null) {

            DatabaseUtil.addOdoToInboundEdit(realm, realmGet$requestedEvents());

            for (LocalELDEvent event : realmGet$requestedEvents()) {
                event.realmSet$eldEventRecordStatusInt(1); // active
                event.realmSet$parseSaved(4);
            }
        }

        if (realmGet$inactiveEvents() != null) {
            for (LocalELDEvent event : realmGet$inactiveEvents()) {
                event.realmSet$eldEventRecordStatusInt(2); // inactive
                event.realmSet$parseSaved(4);
            }
        }

        realmSet$completed(2);
        realmSet$parseSaved(6);
    }

    /**
     * The interface methods map directly onto the uuid, objectId, uploadedAt and parseSaved
     * fields.
     */
    @Override
    public String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    @Override
    public void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    @Override
    public void setParseSaved(int parseSaved) {
        realmSet$parseSaved(parseSaved);
    }

    @Override
    public void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public void setUploadedAt(long uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }

    @Override
    public boolean isForCurrentCompany() {
        // False when belongsToCompany is null; otherwise an exact string match against the current
        // company id.
        String companyObjectId = LocalGeneral.getCompanyObjectId();
        return (this.realmGet$belongsToCompany() != null && this.realmGet$belongsToCompany().equals(companyObjectId));
    }

    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject object) {

        // Fills this edit from a server ELDEdit and returns this, using the realm to resolve
        // linked local objects. fetchIfNeeded and the history queries can block on the network, so
        // the calling thread waits for them.
        ELDEdit e = (ELDEdit) object;

        // Marks the row as loaded from the server; a later accept call overwrites this with 6.
        realmSet$parseSaved(3);

        realmSet$editType(e.getInt("editType"));
        // An empty or missing server id keeps any existing local objectId.
        if (e.getObjectId() != null && e.getObjectId().length() > 0)
            this.realmSet$objectId(e.getObjectId());

        Company company = (Company) e.get("belongsToCompany");
        if (company != null && company.getObjectId() != null && company.getObjectId().length() > 0)
            realmSet$belongsToCompany(company.getObjectId());


        // Stored as epoch milliseconds; a missing date leaves the previous value.
        if (e.getDate("requestedAt") != null) {
            realmSet$requestedAt(e.getDate("requestedAt").getTime());
        }

        // getInt yields 0 for a missing field, which findEditAfterTime treats as not completed.
        realmSet$completed(e.getInt("completed"));

        ParseUser requestedByUser = e.getParseUser("requestedBy");

        if (requestedByUser != null) {
            if (requestedByUser.getObjectId() != null && e.getParseUser("requestedBy").getObjectId() != null) {
                realmSet$requestedBy(e.getParseUser("requestedBy").getObjectId());
            }
            // fetchIfNeeded may go to the server; on failure the error is only logged and
            // firstName and lastName keep their old values.
            try {
                realmSet$firstName(e.getParseUser("requestedBy").fetchIfNeeded().getString("firstName"));
                realmSet$lastName(e.getParseUser("requestedBy").fetchIfNeeded().getString("lastName"));
            }
            catch (ParseException ex) {
                Timber.e("Couldn't get requestedBy for %s: %s", e.getParseUser("requestedBy").getObjectId(), ex.getMessage());
            }
        }
        // getBoolean yields false when the server field is missing.
        realmSet$merged(e.getBoolean("merged"));
        realmSet$isRUDEdit(e.getBoolean("isRUDEdit"));

        if (e.getString("note") != null) {
            realmSet$note(e.getString("note"));
        }

        if (e.getDriver() != null) {
            // Always set the driver -- used if there is no eldDailyCert
            realmSet$driver(e.getDriver().getObjectId());
        }

        if (e.getString("eldEdit") != null) {
            realmSet$eldEdit(e.getString("eldEdit"));
        }

        // The certification is found by pointer when the server edit has one, otherwise from
        // driver plus start time.
        ELDDailyCertification dailyCertification = (ELDDailyCertification) e.get("eldDailyCertification");
        if (dailyCertification != null && dailyCertification.getObjectId() != null && dailyCertification.getObjectId().length() > 0) {
            realmSet$eldDailyCertification(dailyCertification.getObjectId());
            // Must set the localDailyCertification BEFORE requestedEvents as it assigns itself to the events
            ParseRealmBridge dailyCertificationWriter = new ParseRealmBridge(LocalELDDailyCertification.class, ELDDailyCertification.class);
            realmSet$localDailyCertification((LocalELDDailyCertification) dailyCertificationWriter.getLocalObject(realm, dailyCertification));
        } else {
            // If there is no eldDailyCert, we need to use the driver and time to get them access to the correct one
            if (e.getDriver() != null && e.getDate("eldDailyCertificationStartTimeUTC") != null) {
                LocalDriver driver = null;
                Driver drvr = e.getDriver();
                if (drvr != null) {
                    // Loads the driver into Realm, joining the caller's transaction when one is
                    // open, since Realm does not allow starting a nested one.
                    ParseRealmBridge.LoadTransaction localDriverCombinedScopeView = new ParseRealmBridge(LocalDriver.class, drvr.getClass()).new LoadTransaction(drvr, LocalDriver.class);
                    if (realm.isInTransaction()) {
                        localDriverCombinedScopeView.execute(realm);
                    } else {
                        RealmUtil.setCurrentRealmTransaction();
                        realm.executeTransaction(localDriverCombinedScopeView);
                    }
                    driver = (LocalDriver) localDriverCombinedScopeView.local;
                }
                // +100 so the time falls inside the certification starting at that time
                long dt0 = e.getDate("eldDailyCertificationStartTimeUTC").getTime();
                // For a start time of 1,000,000 ms the lookup uses 1,000,100 ms. It is skipped
                // when the application instance is not set, leaving the certification unset.
                if (SwitchboardApplication.instance != null) {
                    realmSet$localDailyCertification(DatabaseUtil.getDailyCertification(realm, driver, dt0 + 100, true, "LocalELDEdit.loadFromParse", true));
                }
            }
        }

        // The start time is stored apart from the certification link, whether or not a
        // certification was found.
        if (e.getDate("eldDailyCertificationStartTimeUTC") != null) {
            Date d = e.getDate("eldDailyCertificationStartTimeUTC");
            if (d != null)
                realmSet$eldDailyCertificationStartTimeUTC(d.getTime());
        }

        if (e.getEditSwap() != null && e.getEditSwap().getObjectId() != null) {
            realmSet$editSwap(e.getEditSwap().getObjectId());
        }

        // A null converted list leaves the matching local list unchanged; a non-null one replaces
        // it with a fresh RealmList.
        ParseRealmBridge eventsWriter = new ParseRealmBridge(LocalELDEvent.class, ELDEvent.class);
        ArrayList<LocalELDEvent> requestedEventsList = eventsWriter.convertListFromParse(realm, e.getList("requestedELDEvents"), false);
        ArrayList<LocalELDEvent> inactiveEventsList = eventsWriter.convertListFromParse(realm, e.getList("eldEventsToBeInactive"), false);
        ArrayList<LocalELDEvent> udELDEventsList = eventsWriter.convertListFromParse(realm, e.getList("udELDEvents"), false);
        ArrayList<LocalELDEvent> agdtELDEventsToBeHiddenList = eventsWriter.convertListFromParse(realm, e.getList("agdtELDEventsToBeHidden"), false);

        // Requested events are not loaded for editType 6. For the rest, a missing driver, local
        // certification or certification id on each event is filled from the edit, which is why
        // the certification is resolved first.
        if (realmGet$editType() != 6 && requestedEventsList != null) {
            realmSet$requestedEvents(new RealmList<>());

            realmGet$requestedEvents().addAll(requestedEventsList);

            // Filling happens only when a local certification was resolved; without one the events
            // keep whatever driver and certification they came with.
            if (realmGet$localDailyCertification() != null) {
                for(LocalELDEvent le : requestedEventsList) {
                    if (le.getDriver() == null) {
                        String driver = e.getDriver() != null ? e.getDriver().getObjectId() : null;
                        if (driver != null)
                            le.realmSet$driver(driver);
                    }
                    if (le.realmGet$localEldDailyCertification() == null)
                        le.realmSet$localEldDailyCertification(realmGet$localDailyCertification());
                    if (le.realmGet$eldDailyCertification() == null)
                        le.setEldDailyCertification(realmGet$eldDailyCertification());
                }
            }

            // Each requested event is marked as originated by the local copy of the requesting
            // user, when one can be obtained.
            ParseRealmBridge writer = new ParseRealmBridge(LocalParseUser.class, ParseUser.class);
            LocalParseUser localParseUser = (LocalParseUser)writer.getLocalObject(realm, e.getParseUser("requestedBy"));

            if (localParseUser != null) {
                for (LocalELDEvent le : requestedEventsList)
                    le.realmSet$localRecordOriginator(localParseUser);
            }
        }

        if (inactiveEventsList != null) {
            realmSet$inactiveEvents(new RealmList<>());
            realmGet$inactiveEvents().addAll(inactiveEventsList);
        }

        if (udELDEventsList != null) {
            realmSet$udELDEvents(new RealmList<>());
            realmGet$udELDEvents().addAll(udELDEventsList);
        }

        if (agdtELDEventsToBeHiddenList != null) {
            realmSet$agdtELDEventsToBeHidden(new RealmList<>());
            realmGet$agdtELDEventsToBeHidden().addAll(agdtELDEventsToBeHiddenList);
        }

        // Days older than the synced range are not loaded locally, so grab their events and violations
        LocalELDDailyCertification certification = realmGet$localDailyCertification();
        // The history fetch needs a resolved certification to know its range.
        if (certification != null) {
            // one day before the certification starts (ms)
            long rangeStart = certification.realmGet$startTimeUTC() - 86400000L;
            long rangeEnd = certification.realmGet$endTimeUTC();
            // Runs when the day before the certification starts is older than the synced window.
            // If DAYS_TO_KEEP_SYNCED were 14, a certification starting 20 days ago gives a
            // rangeStart 21 days back, past the cutoff, so both queries run.
            if (rangeStart < SwitchboardUtilKt.getValidSystemTime() - Constants.DAYS_TO_KEEP_SYNCED * 86400000L) {
                // Only this driver's active events, status 1, between rangeStart and the
                // certification end inclusive; they are written through the same events bridge,
                // and a failure is only logged.
                ParseQuery<ELDEvent> eventQuery = ParseQuery.getQuery(ELDEvent.class)
                        .whereEqualTo("driver", e.getDriver())
                        .whereGreaterThanOrEqualTo("eventDateTime", new Date(rangeStart))
                        .whereLessThanOrEqualTo("eventDateTime", new Date(rangeEnd))
                        .whereEqualTo("eldEventRecordStatusInt", 1);
                try {
                    eventsWriter.loadFromParse(eventQuery.find());
                } catch (ParseException ex) {
                    Timber.e(ex);
                }

                // Violations that are not disabled and triggered in the same range go into a
                // separately opened default Realm, joining its open transaction if there is one.
                ParseQuery<HOSViolation> violationQuery = ParseQuery.getQuery(HOSViolation.class)
                        .whereEqualTo("driver", e.getDriver())
                        .whereEqualTo("disabled", false)
                        .whereGreaterThanOrEqualTo("triggerTime", new Date(rangeStart))
                        .whereLessThanOrEqualTo("triggerTime", new Date(rangeEnd));
                try {
                    List<HOSViolation> violations = violationQuery.find();
                    if (violations != null && !violations.isEmpty()) {
                        try (Realm defaultRealm = RealmUtil.getDefaultInstance()) {
                            if (defaultRealm.isInTransaction()) {
                                new ParseRealmBridge(LocalHOSViolation.class, ParseObject.class).new LoadListTransaction(violations, LocalHOSViolation.class).execute(defaultRealm);
                            } else {
                                RealmUtil.setCurrentRealmTransaction();
                                defaultRealm.executeTransaction(new ParseRealmBridge(LocalHOSViolation.class, ParseObject.class).new LoadListTransaction(violations, LocalHOSViolation.class));
                            }
                        }
                    }
                } catch (ParseException ex) {
                    Timber.e(ex);
                }
            }
        }

        return this;
    }

    @Override
    public boolean beforeParseSave(ParseObject object) {
        // Only for parseSaved 6 or 7 and a non-empty objectId: fetches the server copy of this
        // edit with editSwap included, and if the swap's completed is 1 or 2 sets merged on both
        // and saves the swap. It then copies the local completed onto the fetched copy and saves
        // that, separately from the object passed in. Always returns true; a ParseException is
        // only logged.
        ELDEdit parseObject = (ELDEdit) object;
        if (this.realmGet$parseSaved() == 7 || this.realmGet$parseSaved() == 6) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                if (this.realmGet$objectId() != null && this.realmGet$objectId().length() > 0) {
                    //Fetch the edit, check its editSwap field
                    ParseQuery<ELDEdit> eldEditParseQuery = ParseQuery.getQuery(ELDEdit.class);
                    eldEditParseQuery.whereEqualTo("objectId", this.realmGet$objectId());
                    eldEditParseQuery.include("editSwap");

                    try {
                        ELDEdit eldEdit = eldEditParseQuery.getFirst();
                        ParseObject swap = eldEdit.getEditSwap();
                        //Check to see if its merged
                        if (swap != null && (swap.getInt("completed")==1 || swap.getInt("completed")==2)) {
                            //Put merged flag to true into edit that will be merged with
                            swap.put("merged", true);
                            swap.save();
                            //put merged flag to true in the current model
                            eldEdit.put("merged", true);
                        }
                        eldEdit.put("completed",this.realmGet$completed());
                        eldEdit.save();

                        // 6 maps to 1 and 7 to 4. The edit's own parseSaved changes inside the
                        // loop together with each event, so with parseSaved 6 and two requested
                        // events both events and the edit end at 1.
                        final int beforeParseSaved = (this.realmGet$parseSaved() == 6) ? 1 : 4;

                        for (LocalELDEvent localELDEvent : realmGet$requestedEvents()) {
                            if (localELDEvent == null)
                                continue;

                            // Each event is updated in its own transaction on the default Realm
                            // opened above.
                            realm.executeTransaction(r -> {
                                localELDEvent.setParseSaved(beforeParseSaved);
                                localELDEvent.setEditReference(this.realmGet$uuid());
                                this.setParseSaved(beforeParseSaved);
                            });
                        }
                        // For parseSaved 6, also update the inactive events list
                        if (beforeParseSaved == 1) {
                            // Inactive events get 4 and the edit's uuid as reference; when the
                            // edit started at parseSaved 7 they are left alone.
                            for (LocalELDEvent localELDEvent : realmGet$inactiveEvents()) {
                                if (localELDEvent == null)
                                    continue;
                                realm.executeTransaction(r -> {
                                    localELDEvent.setParseSaved(4);
                                    localELDEvent.setEditReference(this.realmGet$uuid());
                                });
                            }
                        }

                    }
                    catch (ParseException e) {
                        Timber.e("Unable to find/put Edit with ObjectId %s", this.realmGet$objectId());
                    }

                }
            }
        }

        return true;
    }

    @Override
    public void afterParseSave(ParseObject object) {
        // After a save, finds the local editType 5 edit whose eldEdit equals this uuid, gives it
        // the saved objectId as editSwap and parseSaved 4, and copies it back into Realm. Nothing
        // happens when this edit has no objectId.
        ELDEdit parseObject = (ELDEdit) object;

        if (this.realmGet$objectId() != null && this.realmGet$objectId().length() > 0) {
            Timber.d("ObjectID exists! in eldedit afterparse!");
            try (Realm realm = RealmUtil.getDefaultInstance()) {

                RealmQuery<LocalELDEdit> localELDEditRealmQuery = realm.where(LocalELDEdit.class);
                localELDEditRealmQuery.equalTo("eldEdit", this.realmGet$uuid());
                localELDEditRealmQuery.equalTo("editType", 5);
                LocalELDEdit otherDriver = localELDEditRealmQuery.findFirst();

                if (otherDriver != null) {
                    Timber.d("OtherDriver toString(%s)", otherDriver.toString());
                    otherDriver.realmSet$editSwap(parseObject.getObjectId());
                    Timber.d("otherDriver object ID is %s and new one is %s", otherDriver.realmGet$objectId(), otherDriver.realmGet$editSwap());
                    otherDriver.realmSet$parseSaved(4);
                    realm.copyToRealmOrUpdate(otherDriver);
                }
            }
        }
        else {
            Timber.d("ObjectID is null! in eldedit afterparse!");
        }
    }

    @Override
    public void afterParseUpdate(ParseObject object) {
        // No work is done after an update.
        ELDEdit parseObject = (ELDEdit) object;
    }

    @Override
    public boolean beforeParseUpdate(ParseObject object) {
        // Updates always proceed; nothing is checked.
        ELDEdit parseObject = (ELDEdit) object;
        return true;
    }

    //The toParse function. It fills the given ParseObject with this edit's values.
    @Override
    public ParseObject convertToParseObject(ParseObject object) throws ParseRealmBridge.ParseRealmBridgeException {
        // Pointers are built with createWithoutData from stored ids, so nothing is fetched. Empty
        // ids are skipped for eldDailyCertification and editSwap, and a null requestedAt,
        // requestedBy, driver or company is omitted.
        ELDEdit parseObject = (ELDEdit) object;

        parseObject.put("editType", this.realmGet$editType());

        if (this.realmGet$belongsToCompany() != null) {
            parseObject.put("belongsToCompany", ParseObject.createWithoutData(Company.class, this.realmGet$belongsToCompany()));
        }

        if (this.realmGet$driver() != null) {
            parseObject.put("driver", ParseObject.createWithoutData(Driver.class, this.realmGet$driver()));
        }

        // completed and isRUDEdit are always sent; merged, firstName, lastName, uuid and
        // uploadedAt are never written here.
        parseObject.put("completed", this.realmGet$completed());

        if(this.realmGet$requestedAt()!=null) {

            parseObject.put("requestedAt", new Date(this.realmGet$requestedAt()));
        }

        if(this.realmGet$requestedBy()!=null) {
            parseObject.put("requestedBy", ParseObject.createWithoutData(ParseUser.class, this.realmGet$requestedBy()));
        }

        if (this.realmGet$eldDailyCertification() != null) {
            String idn = this.realmGet$eldDailyCertification();
            if (idn != null && idn.length() > 0)
                parseObject.put("eldDailyCertification", ParseObject.createWithoutData(ELDDailyCertification.class, idn));
        }


        if(this.realmGet$eldEdit()!=null) {
            parseObject.put("eldEdit", this.realmGet$eldEdit());
        }

        String note = this.realmGet$note();

        if (note != null) {
            parseObject.put("note", note);
        }

        parseObject.put("isRUDEdit", this.realmGet$isRUDEdit());


        if(this.realmGet$editSwap()!=null) {

            String idn = this.realmGet$editSwap();
            if (idn != null && idn.length() > 0)
                parseObject.put("editSwap", ParseObject.createWithoutData(ELDEdit.class, idn));
        }

        // Sent even when unset, so a zero value becomes the epoch date.
        parseObject.put("eldDailyCertificationStartTimeUTC", new Date(this.realmGet$eldDailyCertificationStartTimeUTC()));

        // Convert the event lists
        ParseRealmBridge eventsWriter = new ParseRealmBridge(LocalELDEvent.class, ELDEvent.class);
        // These keys are the same ones loadFromParse reads, so each list round-trips into its own
        // field.
        parseObject.put("requestedELDEvents", eventsWriter.convertListFromRealm(this.realmGet$requestedEvents()));
        parseObject.put("eldEventsToBeInactive", eventsWriter.convertListFromRealm(this.realmGet$inactiveEvents()));
        parseObject.put("udELDEvents", eventsWriter.convertListFromRealm(this.realmGet$udELDEvents()));
        parseObject.put("agdtELDEventsToBeHidden", eventsWriter.convertListFromRealm(this.realmGet$agdtELDEventsToBeHidden()));

        // Vehicle and trailer values go out as plain strings, not pointers, and only when
        // non-null.
        String vehicleObjectId = this.realmGet$vehicleObjectId();
        if (vehicleObjectId != null)
            parseObject.put("vehicleObjectId", vehicleObjectId);

        String vehicleUnitId = this.realmGet$vehicleUnitId();
        if (vehicleUnitId != null)
            parseObject.put("vehicleUnitId", vehicleUnitId);

        String vehiclePlate = this.realmGet$vehiclePlate();
        if (vehiclePlate != null)
            parseObject.put("vehiclePlate", vehiclePlate);

        String vehicleVIN = this.realmGet$vehicleVIN();
        if (vehicleVIN != null)
            parseObject.put("vehicleVIN", vehicleVIN);

        String trailer1ObjectId = this.realmGet$trailer1ObjectId();
        if (trailer1ObjectId != null)
            parseObject.put("trailer1ObjectId", trailer1ObjectId);

        String trailer1UnitId = this.realmGet$trailer1UnitId();
        if (trailer1UnitId != null)
            parseObject.put("trailer1UnitId", trailer1UnitId);

        return parseObject;
    }

    /**
     * The rest of the class reads and writes fields only through these accessors, which a managed
     * Realm proxy can override to reach stored values.
     */
    public RealmList<LocalELDEvent> realmGet$agdtELDEventsToBeHidden() {
        return agdtELDEventsToBeHidden;
    }

    public String realmGet$belongsToCompany() {
        return belongsToCompany;
    }

    public int realmGet$completed() {
        return completed;
    }

    public String realmGet$driver() {
        return driver;
    }

    public String realmGet$editSwap() {
        return editSwap;
    }

    public int realmGet$editType() {
        return editType;
    }

    public String realmGet$eldDailyCertification() {
        return eldDailyCertification;
    }

    public long realmGet$eldDailyCertificationStartTimeUTC() {
        return eldDailyCertificationStartTimeUTC;
    }

    public String realmGet$eldEdit() {
        return eldEdit;
    }

    public String realmGet$firstName() {
        return firstName;
    }

    public RealmList<LocalELDEvent> realmGet$inactiveEvents() {
        return inactiveEvents;
    }

    public boolean realmGet$isRUDEdit() {
        return isRUDEdit;
    }

    public String realmGet$lastName() {
        return lastName;
    }

    public LocalELDDailyCertification realmGet$localDailyCertification() {
        return localDailyCertification;
    }

    public boolean realmGet$merged() {
        return merged;
    }

    public String realmGet$note() {
        return note;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public Long realmGet$requestedAt() {
        return requestedAt;
    }

    public String realmGet$requestedBy() {
        return requestedBy;
    }

    public RealmList<LocalELDEvent> realmGet$requestedEvents() {
        return requestedEvents;
    }

    public String realmGet$trailer1ObjectId() {
        return trailer1ObjectId;
    }

    public String realmGet$trailer1UnitId() {
        return trailer1UnitId;
    }

    public RealmList<LocalELDEvent> realmGet$udELDEvents() {
        return udELDEvents;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public String realmGet$vehicleObjectId() {
        return vehicleObjectId;
    }

    public String realmGet$vehiclePlate() {
        return vehiclePlate;
    }

    public String realmGet$vehicleUnitId() {
        return vehicleUnitId;
    }

    public String realmGet$vehicleVIN() {
        return vehicleVIN;
    }

    public void realmSet$agdtELDEventsToBeHidden(RealmList<LocalELDEvent> agdtELDEventsToBeHidden) {
        this.agdtELDEventsToBeHidden = agdtELDEventsToBeHidden;
    }

    public void realmSet$belongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public void realmSet$completed(int completed) {
        this.completed = completed;
    }

    public void realmSet$driver(String driver) {
        this.driver = driver;
    }

    public void realmSet$editSwap(String editSwap) {
        this.editSwap = editSwap;
    }

    public void realmSet$editType(int editType) {
        this.editType = editType;
    }

    public void realmSet$eldDailyCertification(String eldDailyCertification) {
        this.eldDailyCertification = eldDailyCertification;
    }

    public void realmSet$eldDailyCertificationStartTimeUTC(long eldDailyCertificationStartTimeUTC) {
        this.eldDailyCertificationStartTimeUTC = eldDailyCertificationStartTimeUTC;
    }

    public void realmSet$eldEdit(String eldEdit) {
        this.eldEdit = eldEdit;
    }

    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    public void realmSet$inactiveEvents(RealmList<LocalELDEvent> inactiveEvents) {
        this.inactiveEvents = inactiveEvents;
    }

    public void realmSet$isRUDEdit(boolean isRUDEdit) {
        this.isRUDEdit = isRUDEdit;
    }

    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    public void realmSet$localDailyCertification(LocalELDDailyCertification localDailyCertification) {
        this.localDailyCertification = localDailyCertification;
    }

    public void realmSet$merged(boolean merged) {
        this.merged = merged;
    }

    public void realmSet$note(String note) {
        this.note = note;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$requestedAt(Long requestedAt) {
        this.requestedAt = requestedAt;
    }

    public void realmSet$requestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public void realmSet$requestedEvents(RealmList<LocalELDEvent> requestedEvents) {
        this.requestedEvents = requestedEvents;
    }

    public void realmSet$trailer1ObjectId(String trailer1ObjectId) {
        this.trailer1ObjectId = trailer1ObjectId;
    }

    public void realmSet$trailer1UnitId(String trailer1UnitId) {
        this.trailer1UnitId = trailer1UnitId;
    }

    public void realmSet$udELDEvents(RealmList<LocalELDEvent> udELDEvents) {
        this.udELDEvents = udELDEvents;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public void realmSet$vehicleObjectId(String vehicleObjectId) {
        this.vehicleObjectId = vehicleObjectId;
    }

    public void realmSet$vehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public void realmSet$vehicleUnitId(String vehicleUnitId) {
        this.vehicleUnitId = vehicleUnitId;
    }

    public void realmSet$vehicleVIN(String vehicleVIN) {
        this.vehicleVIN = vehicleVIN;
    }

    /**
     * Public getters and setters below delegate to the accessors; getUuid returns the same value
     * as getUUID.
     */
    public RealmList<LocalELDEvent> getInactiveEvents() {
        return realmGet$inactiveEvents();
    }

    public RealmList<LocalELDEvent> getRequestedEvents() {
        return realmGet$requestedEvents();
    }

    public RealmList<LocalELDEvent> getUdELDEvents() {
        return realmGet$udELDEvents();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setBelongsToCompany(String value) {
        realmSet$belongsToCompany(value);
    }

    public void setCompleted(int value) {
        realmSet$completed(value);
    }

    public void setDriver(String value) {
        realmSet$driver(value);
    }

    public void setEditType(int value) {
        realmSet$editType(value);
    }

    public void setEldDailyCertification(String value) {
        realmSet$eldDailyCertification(value);
    }

    public void setEldEdit(String value) {
        realmSet$eldEdit(value);
    }

    public void setFirstName(String value) {
        realmSet$firstName(value);
    }

    public void setInactiveEvents(RealmList<LocalELDEvent> value) {
        realmSet$inactiveEvents(value);
    }

    public void setLastName(String value) {
        realmSet$lastName(value);
    }

    public void setLocalDailyCertification(LocalELDDailyCertification value) {
        realmSet$localDailyCertification(value);
    }

    public void setNote(String value) {
        realmSet$note(value);
    }

    public void setRequestedAt(Long value) {
        realmSet$requestedAt(value);
    }

    public void setRequestedBy(String value) {
        realmSet$requestedBy(value);
    }

    public void setRequestedEvents(RealmList<LocalELDEvent> value) {
        realmSet$requestedEvents(value);
    }

    public void setUdELDEvents(RealmList<LocalELDEvent> value) {
        realmSet$udELDEvents(value);
    }
}
