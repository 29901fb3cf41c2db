/*
 * Turns a chart edit into stored event records. The caller fills the public fields (driver, the
 * window startTime..endTime, the new eventType, odometer and comment values, the events already
 * shown in the window, and the daily certification), then calls saveEditWithRealm. That method
 * sorts the existing events into ones to inactivate, ones to hide, and the status in effect before
 * the window's start and end. It then adds generated events for the start, the end and each hidden
 * event. Finally it stores the certification, accepts inactive edits, saves everything as one
 * LocalELDEdit in a Realm transaction, queues an upload, broadcasts a chart refresh and asks the
 * RTL rule service to recalculate. The lists inactiveEvents, agdtELDEventsToBeHidden and
 * requestedEventsNew are appended to in place, so they must be non-null before the call.
 */
package com.brilelia.eld.view.hosChart;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.DatabaseUtilEditSaveTransaction;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Case;
import io.realm.Sort;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.HoursOfServiceUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class HosChartEditSaver {
    /**
     * Passed to every generated event and matched case-sensitively against the stored driver field
     * in each query.
     */
    public String driverId;
    /**
     * Start location text, passed to setELDEventCertAndLocation together with endLocation and the
     * manual-location string.
     */
    public String location;
    public String endLocation;
    /**
     * When true, a regenerated end event gets no vehicle location copied from the old end event.
     * Being true is also enough to make an existing end event be regenerated.
     */
    public boolean endLocationEdited;
    /**
     * Both bounds use the same millisecond scale as eventDateTime, since a minute is written as
     * 60000 throughout.
     */
    public long startTime;
    public long endTime;
    /**
     * A value not greater than -1 means no entry; it then falls back to an odometer found in
     * stored events.
     */
    public double startOdometerKm;
    public double endOdometerKm;
    public String comment;
    /**
     * Set as the note on the last event generated for the end. A non-empty value also forces an
     * existing end event to be regenerated.
     */
    public String endComment;
    /**
     * Handed unchanged to the save transaction as the edit's comment.
     */
    public String editComment;

    /**
     * Status code for the main generated start event, for replacements of hidden events and for
     * the end event of an edit that ends in the certification's last minute.
     */
    public int eventType;
    /**
     * Only has an effect when eventType is 11 or 14; a companion code 31 or 32 event is then added
     * one millisecond after the start event.
     */
    public boolean specialStatusEvent;
    /**
     * Enables the odometer and engine-hour lookup from the certification's stored events. Without
     * it, all first and last snapshot values stay zero.
     */
    public boolean isAobrd;
    /**
     * Fallback for the status before the window's end when no active status event is found among
     * editEvents.
     */
    public LocalELDEvent yesterdayEvent;
    public ArrayList<LocalELDEvent> inactiveEvents;
    public ArrayList<LocalELDEvent> agdtELDEventsToBeHidden;
    public ArrayList<LocalELDEvent> requestedEventsNew;
    /**
     * Passed to every generated event and to the edit. When true, acceptInactiveEdits is skipped.
     */
    public boolean isAobrdDrivingTimeEdit;
    /**
     * Sorted in place at the start of the save, so the caller's list is reordered.
     */
    public List<LocalELDEvent> editEvents;

    /**
     * Dismissed at the very end whether or not anything was saved.
     */
    public WeakReference<ProgressDialog> progressDialog;
    /**
     * May be replaced by the current day's certification when null. If it is certified, decertify
     * is called before it is stored.
     */
    public LocalELDDailyCertification currentCert;
    public boolean isManualLocation;
    /**
     * Checked before saving. If the referent is gone, the edit is only logged and not stored.
     */
    public WeakReference<Context> weakContext;

    /**
     * Runs in three stages: classify editEvents, generate the requested events, then persist them.
     * The Realm passed in is used for both queries and the transactions it opens itself.
     */
    public final void saveEditWithRealm(Realm realm) {
        // Local copies of the fields used throughout the method
        final LocalELDEvent yesterdayEventCopy = yesterdayEvent;
        final String commentCopy = comment;
        final String driverIdCopy = driverId;
        // The copies refer to the same list objects, so every add below lands in the caller's
        // lists.
        final ArrayList<LocalELDEvent> inactiveEventsCopy = inactiveEvents;
        final ArrayList<LocalELDEvent> agdtHiddenCopy = agdtELDEventsToBeHidden;
        final long startTimeCopy = startTime;
        final long endTimeCopy = endTime;
        final ArrayList<LocalELDEvent> requestedNewCopy = requestedEventsNew;

        // Create new events and add them to requestedEventsNew as necessary
        int startEventType = 0;
        // Set to 7 when an active status-7 event is newer than the latest status event before the
        // end window. It is reset to 0 whenever a newer status event appears, so only the last one
        // in date order counts.
        int endEventType = 0;
        // Latest eventDateTime among all editEvents, active or not. It is compared with endTime
        // when choosing the end event.
        long lastEventTime = 0;
        long lastStatusTime = 0;
        // Code of the last status before the window's end (-1 when none was found). The HOS status
        // is mapped back to an event code when it is recorded.
        int firstEventType = -1;
        // The last active event within a minute of endTime, in sorted order. Once it is found, the
        // end-status search below stops.
        LocalELDEvent endEvent = null;
        boolean endEventExists = false;
        Timber.Forest.d("[HosChartEditSaver] saveEditWithRealm() entered", new Object[0]);

        // With no editEvents, nothing is classified. The status before the end then comes only
        // from yesterdayEvent, or stays -1.
        if (editEvents != null && editEvents.size() > 0) {
            // The loop below relies on this order. Later events overwrite startEventType,
            // firstEventType and endEvent, so the last match in date order wins.
            Collections.sort(editEvents, LocalELDEvent.COMPARE_BY_DATE);
            for (LocalELDEvent eldEvent : editEvents) {
                // Track the latest edit event time
                if (eldEvent.realmGet$eventDateTime() > lastEventTime) {
                    lastEventTime = eldEvent.realmGet$eventDateTime();
                }

                //If event is active, store info for possible edit
                if ((eldEvent.realmGet$eldEventRecordStatusInt() == 1)
                        && (eldEvent.realmGet$eldEventTypeCodeInt() < 40)) {
                    int hosStatus = HoursOfServiceUtil.convertEventTypeCodeForHOS(eldEvent.realmGet$eldEventTypeCodeInt());
                    // Statuses 1-4 and 8 are split into three windows: within a minute of the
                    // start, strictly inside the edit, or within a minute of the end. Statuses 5-7
                    // follow a separate set of rules.
                    switch (hosStatus) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 8:
                            // The start window is open on both sides. For example, with startTime
                            // 1000000 it accepts events from 940001 to 1059999.
                            if ((eldEvent.realmGet$eventDateTime()
                                    > startTimeCopy - 60000L) && (eldEvent.realmGet$eventDateTime()
                                    < (startTimeCopy + 60000L))) {
                                // Origin-1 events with status 2 are always hidden. Status 8 is
                                // hidden only when the preceding origin-1 status event has code
                                // 13; otherwise it is neither hidden nor inactivated. All other
                                // events here are inactivated.
                                if (((eldEvent.realmGet$eldEventRecordOriginInt() == 1) &&
                                        (hosStatus == 2 || hosStatus == 8))) {

                                    if (hosStatus == 2) {
                                        agdtHiddenCopy.add(eldEvent);
                                    } else {
                                        // Finds this driver's latest active origin-1 event with
                                        // one of the listed codes that is strictly earlier than
                                        // the event being classified.
                                        RealmQuery prevEvent = realm.where(LocalELDEvent.class);
                                        prevEvent.equalTo("eldEventRecordStatusInt", 1);
                                        prevEvent.equalTo("eldEventRecordOriginInt", 1);
                                        prevEvent.equalTo("driver", driverIdCopy, Case.SENSITIVE);
                                        prevEvent.in("eldEventTypeCodeInt", new Integer[]{11, 12, 13, 14, 30, 31, 32});
                                        prevEvent.lessThan("eventDateTime", eldEvent.realmGet$eventDateTime());
                                        prevEvent.sort("eventDateTime", Sort.DESCENDING);
                                        LocalELDEvent prev = (LocalELDEvent) prevEvent.findFirst();
                                        if (prev != null && prev.realmGet$eldEventTypeCodeInt() == 13) {
                                            agdtHiddenCopy.add(eldEvent);
                                        }
                                    }
                                } else if (hosStatus != 8) {
                                    inactiveEventsCopy.add(eldEvent);
                                }
                            } else if (eldEvent.realmGet$eventDateTime() <= endTimeCopy - 60000L || eldEvent.realmGet$eventDateTime() >= endTimeCopy + 60000L) {
                                if (eldEvent.realmGet$eventDateTime() > startTimeCopy && eldEvent.realmGet$eventDateTime() < endTimeCopy) {
                                    // Uses the same hide-or-inactivate rule as the start window.
                                    if (((eldEvent.realmGet$eldEventRecordOriginInt() == 1) &&
                                            (hosStatus == 2 || hosStatus == 8))) {

                                        if (hosStatus == 2) {
                                            agdtHiddenCopy.add(eldEvent);
                                        } else {
                                            RealmQuery prevEvent = realm.where(LocalELDEvent.class);
                                            prevEvent.equalTo("eldEventRecordStatusInt", 1);
                                            prevEvent.equalTo("eldEventRecordOriginInt", 1);
                                            prevEvent.equalTo("driver", driverIdCopy, Case.SENSITIVE);
                                            prevEvent.in("eldEventTypeCodeInt", new Integer[]{11, 12, 13, 14, 30, 31, 32});
                                            prevEvent.lessThan("eventDateTime", eldEvent.realmGet$eventDateTime());
                                            prevEvent.sort("eventDateTime", Sort.DESCENDING);
                                            LocalELDEvent prev = (LocalELDEvent) prevEvent.findFirst();
                                            if (prev != null && prev.realmGet$eldEventTypeCodeInt() == 13) {
                                                agdtHiddenCopy.add(eldEvent);
                                            }
                                        }
                                    } else if (hosStatus != 8) {
                                        inactiveEventsCopy.add(eldEvent);
                                    }
                                }
                            } else {
                                // The event lies at the end of the edit
                                if ((this.currentCert != null) && (this.currentCert.realmGet$endTimeUTC() - 1) >= eldEvent.realmGet$eventDateTime() && (this.currentCert.realmGet$endTimeUTC() - 60000L) < eldEvent.realmGet$eventDateTime()) {
                                    if (((eldEvent.realmGet$eldEventRecordOriginInt() == 1) &&
                                            (hosStatus == 2 || hosStatus == 8))) {

                                        if (hosStatus == 2) {
                                            agdtHiddenCopy.add(eldEvent);
                                        } else {
                                            RealmQuery prevEvent = realm.where(LocalELDEvent.class);
                                            prevEvent.equalTo("eldEventRecordStatusInt", 1);
                                            prevEvent.equalTo("eldEventRecordOriginInt", 1);
                                            prevEvent.equalTo("driver", driverIdCopy, Case.SENSITIVE);
                                            prevEvent.in("eldEventTypeCodeInt", new Integer[]{11, 12, 13, 14, 30, 31, 32});
                                            prevEvent.lessThan("eventDateTime", eldEvent.realmGet$eventDateTime());
                                            prevEvent.sort("eventDateTime", Sort.DESCENDING);
                                            LocalELDEvent prev = (LocalELDEvent) prevEvent.findFirst();
                                            if (prev != null && prev.realmGet$eldEventTypeCodeInt() == 13) {
                                                agdtHiddenCopy.add(eldEvent);
                                            }
                                        }
                                    } else if (hosStatus != 8) {
                                        inactiveEventsCopy.add(eldEvent);
                                    }

                                }
                                // Recorded as the end event whatever the certification check above
                                // decided.
                                endEvent = eldEvent;
                                endEventExists = true;
                            }
                            break;
                        case 5:
                        case 6:
                        case 7:
                            // For statuses 5-7, an event within a minute of the start is
                            // inactivated outright, with no hiding rule.
                            if (eldEvent.realmGet$eventDateTime() > startTimeCopy - 60000L
                                    && eldEvent.realmGet$eventDateTime() < startTimeCopy + 60000L) {
                                inactiveEventsCopy.add(eldEvent);
                            } else if (eldEvent.realmGet$eventDateTime() < startTimeCopy - 60000L) {
                                // Remember the status in effect before the edit starts
                                if (eldEvent.realmGet$eldEventTypeCodeInt() == 30) {
                                    if (startEventType == 31) {
                                        startEventType = 11;
                                    } else if (startEventType == 32) {
                                        startEventType = 14;
                                    }
                                } else {
                                    startEventType = eldEvent.realmGet$eldEventTypeCodeInt();
                                }
                            } else if (eldEvent.realmGet$eventDateTime() > endTimeCopy - 60000L
                                    && eldEvent.realmGet$eventDateTime() < endTimeCopy + 60000L) {
                                endEvent = eldEvent;
                                endEventExists = true;
                            } else if (eldEvent.realmGet$eventDateTime() > startTimeCopy && eldEvent.realmGet$eventDateTime() < endTimeCopy) {
                                inactiveEventsCopy.add(eldEvent);
                            }
                            break;
                        default:
                            break;
                    }
                }

                // Don't bother looking for the last event if the last event was already found.
                if (!endEventExists && eldEvent.realmGet$eldEventRecordStatusInt() == 1) {
                    // Status -1 and 7 do not count as a previous status; the loop continues after
                    // handling 7.
                    int activeType = HoursOfServiceUtil.convertEventTypeCodeForHOS(eldEvent.realmGet$eldEventTypeCodeInt());
                    if (activeType == -1 || activeType == 7) {
                        // These codes don't set the previous status; 7 is kept as the end status
                        if (eldEvent.realmGet$eventDateTime() < endTimeCopy - 60000L && eldEvent.realmGet$eventDateTime() > lastStatusTime && activeType == 7) {
                            endEventType = 7;
                        }
                        continue;
                    }

                    // Only events more than a minute before endTime and newer than the last one
                    // seen count. For example, status 3 at end-120000 sets firstEventType to 12
                    // and resets endEventType. Status 8 updates the time but keeps the previous
                    // code.
                    if (eldEvent.realmGet$eventDateTime() < endTimeCopy - 60000L && eldEvent.realmGet$eventDateTime() > lastStatusTime) {
                        lastStatusTime = eldEvent.realmGet$eventDateTime();
                        switch (activeType) {
                            case 5:
                                firstEventType = 31;
                                break;
                            case 6:
                                firstEventType = 32;
                                break;
                            case 1:
                                firstEventType = 14;
                                break;
                            case 2:
                                firstEventType = 13;
                                break;
                            case 3:
                                firstEventType = 12;
                                break;
                            case 4:
                                firstEventType = 11;
                                break;
                            default:
                                break;
                        }
                        endEventType = 0;
                    }
                }
            }
        }

        // These vehicle snapshots feed the generated start (first) and end (last) events. They
        // stay 0 unless the AOBRD lookup finds a match.
        double firstVehicleOdoKm = 0.0D;
        double lastVehicleOdoKm = 0.0D;

        double firstOffset = 0.0D;
        double lastOffset = 0.0D;

        double firstOdoKm = 0.0d;
        double lastOdoKm = 0.0d;

        double firstDurationHours = 0.0d;
        double lastDurationHours = 0.0d;

        double firstEngineVKm = 0.0d;
        double lastEngineVKm = 0.0d;

        double firstTotalEngineHours = 0.0d;
        double lastTotalEngineHours = 0.0d;

        // Loads the certification's active events between start and end as detached copies,
        // ordered by time. This dereferences currentCert without a null check.
        if (isAobrd) {
            RealmQuery eventQuery;
            eventQuery = realm.where(LocalELDEvent.class);
            eventQuery.equalTo("eldEventRecordStatusInt", 1);
            eventQuery.equalTo("localEldDailyCertification.uuid", currentCert.realmGet$uuid(), Case.SENSITIVE);
            eventQuery.between("eventDateTime", startTime, endTime);
            eventQuery.sort("eventDateTime", Sort.ASCENDING);
            List<LocalELDEvent> todaysEvents = realm.copyFromRealm(eventQuery.findAll());

            // Both lists must be non-empty for any snapshot value to be set.
            if (editEvents != null && editEvents.size() > 0 && !todaysEvents.isEmpty()) {
                LocalELDEvent firstOdometerEvent = null;
                LocalELDEvent lastOdometerEvent = null;

                // Finds the earliest and latest edit events carrying a vehicle or driver-entered
                // odometer above zero.
                for (int i = 0; i < editEvents.size(); i++) {
                    LocalELDEvent iEvent = editEvents.get(i);
                    if (iEvent.realmGet$totalVehicleKm() > 0 || iEvent.realmGet$driverEnteredKm() > 0) {
                        firstOdometerEvent = iEvent;
                        Timber.Forest.d("firstOdoEvent: %s, time: %s", new Object[]{firstOdometerEvent.realmGet$objectId(), DateUtil.getFormattedTime(firstOdometerEvent.realmGet$eventDateTime(), TimeZone.getDefault())});
                        break;
                    }
                }

                for (int i = editEvents.size() - 1; i > -1; i--) {
                    LocalELDEvent iEvent = editEvents.get(i);
                    if (iEvent.realmGet$totalVehicleKm() > 0 || iEvent.realmGet$driverEnteredKm() > 0) {
                        lastOdometerEvent = iEvent;
                        Timber.Forest.d("lastOdoEvent: %s, time: %s", new Object[]{lastOdometerEvent.realmGet$objectId(), DateUtil.getFormattedTime(lastOdometerEvent.realmGet$eventDateTime(), TimeZone.getDefault())});
                        break;
                    }
                }

                // Stops at the first of today's events that carries an odometer. Its values are
                // copied only when it is the same record (same uuid) as firstOdometerEvent;
                // otherwise the first snapshots stay 0.
                for (int i = 0; i < todaysEvents.size(); i++) {
                    LocalELDEvent iEvent = todaysEvents.get(i);
                    if (iEvent.realmGet$totalVehicleKm() > 0 || iEvent.realmGet$driverEnteredKm() > 0) {
                        if (firstOdometerEvent != null && iEvent.realmGet$uuid().equals(firstOdometerEvent.realmGet$uuid())) {
                            firstVehicleOdoKm = firstOdometerEvent.realmGet$totalVehicleKm();
                            firstOffset = firstOdometerEvent.realmGet$odometerOffset();
                            firstOdoKm = firstOdometerEvent.realmGet$driverEnteredKm();
                            firstDurationHours = firstOdometerEvent.realmGet$elapsedEngineHours();
                            firstEngineVKm = firstOdometerEvent.realmGet$accumulatedVehicleKm();
                            firstTotalEngineHours = firstOdometerEvent.realmGet$totalEngineHours();
                        }
                        Timber.Forest.d("firstDurationEvent: %s, time: %s. %s", new Object[]{iEvent.realmGet$objectId(), DateUtil.getFormattedTime(iEvent.realmGet$eventDateTime(), TimeZone.getDefault()), firstVehicleOdoKm});
                        break;
                    }
                }

                // Works the same way from the newest event backwards, filling the last snapshots
                // only when the uuid matches lastOdometerEvent.
                for (int i = todaysEvents.size() - 1; i > -1; i--) {
                    LocalELDEvent iEvent = todaysEvents.get(i);
                    if (iEvent.realmGet$totalVehicleKm() > 0 || iEvent.realmGet$driverEnteredKm() > 0) {
                        if (lastOdometerEvent != null && iEvent.realmGet$uuid().equals(lastOdometerEvent.realmGet$uuid())) {
                            lastVehicleOdoKm = iEvent.realmGet$totalVehicleKm();
                            lastOffset = iEvent.realmGet$odometerOffset();
                            lastOdoKm = iEvent.realmGet$driverEnteredKm();
                            lastDurationHours = lastOdometerEvent.realmGet$elapsedEngineHours();
                            lastEngineVKm = lastOdometerEvent.realmGet$accumulatedVehicleKm();
                            lastTotalEngineHours = lastOdometerEvent.realmGet$totalEngineHours();
                        }
                        Timber.Forest.d("lastDurationEvent: %s, time: %s, %s", new Object[]{iEvent.realmGet$objectId(), DateUtil.getFormattedTime(iEvent.realmGet$eventDateTime(), TimeZone.getDefault()), lastVehicleOdoKm});
                        break;
                    }
                }
            }
        }

        double startOdometerKmCopy = this.startOdometerKm;
        // The negated test also treats NaN as no entry. For example, -1 falls back to firstOdoKm,
        // which is 0 outside a matched AOBRD lookup.
        if (!(startOdometerKmCopy > -1D)) {
            startOdometerKmCopy = firstOdoKm;
        }

        double endOdometerKmCopy = this.endOdometerKm;
        if (!(endOdometerKmCopy > -1D)) {
            endOdometerKmCopy = lastOdoKm;
        }

        Object[] odometerLogArgs = new Object[]{firstVehicleOdoKm, lastVehicleOdoKm, startOdometerKmCopy, endOdometerKmCopy};
        Timber.Forest.d("FirstOdometer Event: %s, lastOdometer: %s, firstDriverOdo: %s, lastDriverOdo: %s,", odometerLogArgs);
        // May be null if the referent was collected. Event generation still runs, but the save
        // further down is skipped.
        Context context = this.weakContext.get();
        // Becomes 1 when a code-30 event is placed at startTime, so the main start event follows
        // it by one millisecond.
        int startOffset = 0;
        // Only when the status before the edit was 31 or 32 is a code-30 event generated exactly
        // at startTime, ahead of the new status.
        switch (startEventType) {
            case 31:
            case 32:
                Timber.Forest.d("StartEditStatus is: %s", new Object[]{startEventType});
                LocalELDEvent firstEvent = LocalELDEvent.generateRequestedEldEventWithoutCert(
                        driverIdCopy, startTimeCopy + 0, false, 30, true, false, isAobrdDrivingTimeEdit,
                        firstVehicleOdoKm, startOdometerKmCopy, firstOffset, firstTotalEngineHours, firstDurationHours, firstEngineVKm, this.isManualLocation, false);
                requestedNewCopy.add(firstEvent);
                startOffset = 1;
                break;

            default:
                break;
        }

        // The main event uses eventType and the first snapshots. A non-empty comment becomes its
        // note, timestamped with getValidSystemTime.
        LocalELDEvent firstEvent = LocalELDEvent.generateRequestedEldEventWithoutCert(driverIdCopy, startTimeCopy + startOffset, false,
                this.eventType,true, false, isAobrdDrivingTimeEdit, firstVehicleOdoKm, startOdometerKmCopy, firstOffset, firstTotalEngineHours, firstDurationHours, firstEngineVKm, this.isManualLocation, false);

        if (commentCopy != null && commentCopy.length() > 0) {
            firstEvent.setNote(commentCopy);
            firstEvent.realmSet$noteDateTime(SwitchboardUtilKt.getValidSystemTime());
            Timber.Forest.d("Note is: %s", new Object[]{commentCopy});
        }
        requestedNewCopy.add(firstEvent);

        // Special statuses get their companion event right after the new status
        if (this.specialStatusEvent) {
            // A companion event goes at start+offset+1. For example, with a code-30 event present,
            // eventType 11 gives events at start, start+1 (11) and start+2 (31).
            switch (this.eventType) {
                case 11:
                    firstEvent = LocalELDEvent.generateRequestedEldEventWithoutCert(
                            driverIdCopy, startTimeCopy + startOffset + 1, false, 31, true, false, isAobrdDrivingTimeEdit,
                            firstVehicleOdoKm, startOdometerKmCopy, firstOffset, firstTotalEngineHours, firstDurationHours, firstEngineVKm, this.isManualLocation, false);
                    requestedNewCopy.add(firstEvent);
                    break;
                case 14:
                    firstEvent = LocalELDEvent.generateRequestedEldEventWithoutCert(
                            driverIdCopy, startTimeCopy + startOffset + 1, false, 32, true, false, isAobrdDrivingTimeEdit,
                            firstVehicleOdoKm, startOdometerKmCopy, firstOffset, firstTotalEngineHours, firstDurationHours, firstEngineVKm, this.isManualLocation, false);
                    requestedNewCopy.add(firstEvent);
                    break;
                default:
                    break;
            }
        }

        // The yesterday fallback is used only when no status was found and its code is nonzero.
        if (yesterdayEventCopy != null && firstEventType == -1 && yesterdayEventCopy.realmGet$eldEventTypeCodeInt() != 0) {
            firstEventType = yesterdayEventCopy.realmGet$eldEventTypeCodeInt();
        }

        //true if the edit ends within the last minute of the current cert's day.
        boolean isCertifiedEdit = false;
        // The range is (certStart+86340000, certStart+86400000]. For example, with certStart 0, an
        // endTime from 86340001 to 86400000 counts as a certified edit.
        if ((this.currentCert != null) && (this.currentCert.realmGet$startTimeUTC() + 86400000L) >= endTimeCopy && (this.currentCert.realmGet$startTimeUTC() + 86340000) < endTimeCopy) {
            isCertifiedEdit = true;
        }

        // Records how many events exist before the end block, so endComment is attached only to an
        // event the end block actually added.
        final int initEventSize = requestedEventsNew.size() - 0;

        // With an end event present, and outside a certified edit, the end event is regenerated
        // only for an end odometer, end comment or end location change. Origin-1 status 2 or 8 end
        // events are never regenerated, and their driver-entered end values are dropped.
        if (endEventExists && !isCertifiedEdit) {
            if (endEvent != null) {
                if (endOdometerKm > -1 || ((endComment != null && !endComment.isEmpty()) || endLocationEdited)) {
                    int endEventCode = HoursOfServiceUtil.convertEventTypeCodeForHOS(endEvent.realmGet$eldEventTypeCodeInt());
                    boolean isEndAutoGenerated = endEvent.realmGet$eldEventRecordOriginInt() == 1 &&
                            (endEventCode == 2 || endEventCode == 8);
                    if (isEndAutoGenerated) {
                        Timber.w("[HosChartEditSaver] end event %s is auto-generated Driving/Interm — driver-entered end fields dropped",
                                endEvent.realmGet$uuid());
                    } else {
                        // The old end event is inactivated unless it is already in either list,
                        // which keeps it from being inactivated twice or both inactivated and
                        // hidden.
                        if ((!inactiveEventsCopy.contains(endEvent)) && !agdtHiddenCopy.contains(endEvent)) {
                            inactiveEventsCopy.add(endEvent);
                        }
                        // Reads the endOdometerKm field, not the AOBRD fallback. With no entry it
                        // keeps the old end event's driver-entered value.
                        double endOdometer = endOdometerKm;
                        LocalVehicleLocation lastLocation = null;
                        if (!(endOdometer > -1D)) {
                            endOdometer = endEvent.realmGet$driverEnteredKm();
                        }
                        if (!endLocationEdited) {
                            lastLocation = endEvent.realmGet$vehicleLocation();
                        }
                        // The replacement keeps the old end event's code and vehicle readings but
                        // is placed exactly at endTime.
                        LocalELDEvent endEventRequested = LocalELDEvent.generateRequestedEldEventWithoutCert(
                                driverIdCopy, endTimeCopy, false, endEvent.realmGet$eldEventTypeCodeInt(), true, false, isAobrdDrivingTimeEdit, endEvent.realmGet$totalVehicleKm(),
                                endOdometer, endEvent.realmGet$odometerOffset(), endEvent.realmGet$totalEngineHours(),
                                endEvent.realmGet$elapsedEngineHours(), endEvent.realmGet$accumulatedVehicleKm(), this.isManualLocation, false);
                        endEventRequested.vehicleLocation = lastLocation;
                        requestedNewCopy.add(endEventRequested);
                    }
                }
            }
        } else {
            // No end event, or a certified edit. With no known previous status, code 11 is placed
            // at endTime.
            if (firstEventType == -1) {
                requestedNewCopy.add(LocalELDEvent.generateRequestedEldEventWithoutCert(
                        driverIdCopy, endTimeCopy, false, 11, true, false, isAobrdDrivingTimeEdit,
                        lastVehicleOdoKm, endOdometerKmCopy, lastOffset, lastTotalEngineHours, lastDurationHours, lastEngineVKm, this.isManualLocation, false));
            } else {
                // endEventType 0 means a plain status preceded the end. A certified edit continues
                // with eventType; otherwise the previous status firstEventType resumes at endTime.
                if (endEventType == 0) {
                    if (isCertifiedEdit) {
                        requestedNewCopy.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverIdCopy, endTimeCopy, false,
                                this.eventType, true, false, isAobrdDrivingTimeEdit, lastVehicleOdoKm, endOdometerKmCopy, lastOffset,
                                lastTotalEngineHours, lastDurationHours, lastEngineVKm, this.isManualLocation, false));
                    } else if (lastEventTime < endTimeCopy) {
                        requestedNewCopy.add(LocalELDEvent.generateRequestedEldEventWithoutCert(
                                driverIdCopy, endTimeCopy, false, firstEventType, true, false, isAobrdDrivingTimeEdit, lastVehicleOdoKm, endOdometerKmCopy,
                                lastOffset, lastTotalEngineHours, lastDurationHours, lastEngineVKm, isManualLocation, false));
                    } else {
                        requestedNewCopy.add(LocalELDEvent.generateRequestedEldEventWithoutCert(
                                driverIdCopy, endTimeCopy, false, firstEventType, true, false, isAobrdDrivingTimeEdit, lastVehicleOdoKm, endOdometerKmCopy,
                                lastOffset, lastTotalEngineHours, lastDurationHours, lastEngineVKm, isManualLocation, false));
                    }
                } else {
                    // A trailing status 7 after code 31 resumes as 11, and after 32 as 14.
                    if (endEventType == 7 && firstEventType == 31) {
                        requestedNewCopy.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverIdCopy, endTimeCopy, false,
                                11, true, false, isAobrdDrivingTimeEdit, lastVehicleOdoKm, endOdometerKmCopy, lastOffset,
                                lastTotalEngineHours, lastDurationHours, lastEngineVKm, isManualLocation, false));
                    } else if (endEventType == 7 && firstEventType == 32) {
                        requestedNewCopy.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverIdCopy, endTimeCopy, false,
                                14, true, false, isAobrdDrivingTimeEdit, lastVehicleOdoKm, endOdometerKmCopy, lastOffset,
                                lastTotalEngineHours, lastDurationHours, lastEngineVKm, isManualLocation, false));
                    }
                    // These branches add a pair of events, one at endTime-1 and one at endTime, so
                    // the pair keeps that order.
                    if (endEventType == 6) {
                        requestedNewCopy.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverIdCopy, endTimeCopy - 1, false,
                                14, true, false, isAobrdDrivingTimeEdit, lastVehicleOdoKm, endOdometerKmCopy, lastOffset,
                                lastTotalEngineHours, lastDurationHours, lastEngineVKm, isManualLocation, false));
                        requestedNewCopy.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverIdCopy, endTimeCopy, false,
                                32, true, false, isAobrdDrivingTimeEdit, lastVehicleOdoKm, endOdometerKmCopy, lastOffset,
                                lastTotalEngineHours, lastDurationHours, lastEngineVKm, isManualLocation, false));
                    } else if (endEventType == 5) {
                        requestedNewCopy.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverIdCopy, endTimeCopy - 1, false,
                                11, true, false, isAobrdDrivingTimeEdit, lastVehicleOdoKm, endOdometerKmCopy, lastOffset,
                                lastTotalEngineHours, lastDurationHours, lastEngineVKm, isManualLocation, false));
                        requestedNewCopy.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverIdCopy, endTimeCopy, false,
                                31, true, false, isAobrdDrivingTimeEdit, lastVehicleOdoKm, endOdometerKmCopy, lastOffset,
                                lastTotalEngineHours, lastDurationHours, lastEngineVKm, isManualLocation, false));
                    }
                }
            }
        }

        // Nothing is attached when the end block added no event, such as when regeneration was
        // skipped.
        if (endComment != null && !endComment.isEmpty()) {
            if (requestedNewCopy.size() > initEventSize) {
                LocalELDEvent recEvent = requestedNewCopy.get(requestedNewCopy.size() - 1);
                recEvent.setNote(endComment);
                recEvent.realmSet$noteDateTime(SwitchboardUtilKt.getValidSystemTime());
            }
        }

        // Collects the uuids of replacement events for hidden records, passed to
        // setELDEventCertAndLocation.
        ArrayList<String> agdtUuidToBeKept = new ArrayList();
        if (!agdtHiddenCopy.isEmpty()) {
            LocalVehicleLocation location = null;
            // When every start snapshot is zero, readings and location are borrowed from this
            // driver's latest active 11-14 event before startTime. A nonzero start odometer entry
            // skips this lookup.
            if (firstVehicleOdoKm == 0.0D && startOdometerKmCopy == 0.0D && firstOffset == 0.0D && firstTotalEngineHours == 0.0D && firstDurationHours == 0.0D && firstEngineVKm == 0.0D) {
                RealmQuery prevEvent = realm.where(LocalELDEvent.class);
                prevEvent.equalTo("eldEventRecordStatusInt", 1);
                prevEvent.equalTo("driver", driverIdCopy, Case.SENSITIVE);
                prevEvent.in("eldEventTypeCodeInt", new Integer[]{11, 12, 13, 14});
                prevEvent.lessThan("eventDateTime", startTimeCopy);
                prevEvent.sort("eventDateTime", Sort.DESCENDING);
                LocalELDEvent prev = (LocalELDEvent) prevEvent.findFirst();
                if (prev != null) {
                    firstVehicleOdoKm = prev.realmGet$totalVehicleKm();
                    firstOffset = prev.realmGet$odometerOffset();
                    startOdometerKmCopy = prev.realmGet$driverEnteredKm();
                    firstDurationHours = prev.realmGet$elapsedEngineHours();
                    firstEngineVKm = prev.realmGet$accumulatedVehicleKm();
                    firstTotalEngineHours = prev.realmGet$totalEngineHours();
                    location = prev.realmGet$vehicleLocation();
                }
            }
            Iterator iterator = agdtHiddenCopy.iterator();
            while (iterator.hasNext()) {
                LocalELDEvent agdtEvent = (LocalELDEvent) iterator.next();
                // Each hidden event gets an eventType replacement one minute after it. Its
                // location is the borrowed one, or null when no lookup ran or nothing was found.
                LocalELDEvent agdtRequestedEms = LocalELDEvent.generateRequestedEldEventWithoutCert(
                        driverIdCopy, agdtEvent.realmGet$eventDateTime() + 60000L, false, this.eventType, true, false, isAobrdDrivingTimeEdit,
                        firstVehicleOdoKm, startOdometerKmCopy, firstOffset, firstTotalEngineHours, firstDurationHours, firstEngineVKm, this.isManualLocation, false);
                agdtRequestedEms.vehicleLocation = location;
                requestedNewCopy.add(agdtRequestedEms);
                agdtUuidToBeKept.add(agdtRequestedEms.realmGet$uuid());
            }
        }
        Timber.Forest.d("[HosChartEditSaver] pre-save: requestedEventsNew=%d inactiveEvents=%d agdtHidden=%d endEventExists=%b previousStatus=%d",
                new Object[]{requestedNewCopy.size(), inactiveEventsCopy.size(), agdtHiddenCopy.size(), endEventExists, firstEventType});

        // currentCert may be null; fall back to the current day's certification
        if (this.currentCert == null) {
            Timber.w("[HosChartEditSaver] currentCert is null — attempting to fetch current day cert", new Object[0]);
            // Without a context, no fallback lookup is made and currentCert stays null.
            if (context != null) {
                this.currentCert = DatabaseUtil.getCurrentDailyCertification(realm, "Get for HosChartView.saveEdit");
                Timber.e("No Daily Cert provided for HOS. Setting DailyCert to current day's Cert", new Object[0]);
                Timber.Forest.d("[HosChartEditSaver] fetched currentCert: %s", this.currentCert == null ? "null (STILL NULL!)" : this.currentCert.realmGet$uuid());
            } else {
                Timber.e("HOSChartView context is null. Activity/Fragment has been Garbage Collected?", new Object[0]);
            }
        } else {
            Timber.Forest.d("[HosChartEditSaver] currentCert=%s isCertified=%b", this.currentCert.realmGet$uuid(), this.currentCert.realmGet$certified());
            if (this.currentCert.realmGet$certified()) {
                this.currentCert.decertify();
            }
        }
        // Stored in its own transaction first, then queried back by uuid, so the managed copy is
        // the one linked to the events and edit.
        realm.executeTransaction((transaction) -> realm.insertOrUpdate(this.currentCert));

        RealmQuery certQuery = realm.where(LocalELDDailyCertification.class);
        certQuery.equalTo("uuid", this.currentCert.realmGet$uuid(), Case.SENSITIVE);
        LocalELDDailyCertification certQueryResult = (LocalELDDailyCertification) certQuery.findFirst();
        Timber.Forest.d("[HosChartEditSaver] cert from realm query: %s",
                certQueryResult == null ? "null" : certQueryResult.realmGet$uuid());
        // Everything from here on needs the context. Without it, only an error is logged.
        if (context != null) {
            Timber.Forest.d("[HosChartEditSaver] → calling DatabaseUtil.saveLocalEdit() requested=%d inactive=%d agdt=%d",
                    requestedNewCopy.size(), inactiveEventsCopy.size(), agdtHiddenCopy.size());
            String location = this.location;
            String endLocationCopy = this.endLocation;
            boolean aobrdDrivingTimeEdit = this.isAobrdDrivingTimeEdit;
            String editCommentCopy = this.editComment;
            // The inactive events' uuids are used to fetch their managed records, which are then
            // accepted unless this is an AOBRD driving-time edit.
            String[] uuidsToAccept = new String[inactiveEventsCopy.size()];
            RealmResults inactiveEventsUpdated;
            for (int index = 0; index < inactiveEventsCopy.size(); ++index) {
                uuidsToAccept[index] = inactiveEventsCopy.get(index).realmGet$uuid();
            }

            RealmQuery query2 = realm.where(LocalELDEvent.class);
            query2.in("uuid", uuidsToAccept);
            RealmResults acceptedEvents = query2.findAll();
            if (!aobrdDrivingTimeEdit) {
                LocalELDEvent.acceptInactiveEdits(realm, acceptedEvents);
            }
            inactiveEventsUpdated = acceptedEvents;
            // Assigns the certification and locations to the requested events. The manual-location
            // label comes from string resources.
            DatabaseUtil.setELDEventCertAndLocation(requestedEventsNew, certQueryResult,
                    location, endLocationCopy, realm, context.getString(R.string.location_status_manual), (ArrayList) agdtUuidToBeKept);

            final LocalELDEdit edit = DatabaseUtil.generateLocalEdit(certQueryResult, realm, aobrdDrivingTimeEdit, 1);

            // The edit takes the requested and inactive events, hides the AGDT events it replaces
            // and keeps the comment; an AOBRD driving-time edit is stored completed.
            realm.executeTransaction(new DatabaseUtilEditSaveTransaction(requestedEventsNew, edit, aobrdDrivingTimeEdit,
                    inactiveEventsUpdated, agdtHiddenCopy, editCommentCopy));

            // The upload is queued and the chart refresh broadcast only after the save transaction
            // has run.
            ParsePersistor.newReasonForUpload("DataVaseUtil -> saveLocalEdit()");
            UploadParseWorker.enqueueUpload(false, false);
            Intent intent = new Intent();
            // Sent through LocalBroadcastManager on the application context, so only receivers
            // registered in this app get it.
            intent.setAction("com.brilelia.eld.UPDATE_HOS_GRAPH_UI");
            LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);

            // Recalculate RTL state after the edit
            RTLRuleService.INSTANCE.recalculateAfterEdit(edit);

            Object[] savedLogArgs = new Object[0];
            Timber.Forest.d("[HosChartEditSaver] DatabaseUtil.saveLocalEdit() returned", savedLogArgs);

        } else {
            Timber.e("HosChartView Weak Reference was Null and did not save to Edit", new Object[0]);
        }

        // Runs on every path, including when saving was skipped, so the dialog never stays open.
        if (progressDialog != null && progressDialog.get() != null) {
            progressDialog.get().dismiss();
        }
    }
}
