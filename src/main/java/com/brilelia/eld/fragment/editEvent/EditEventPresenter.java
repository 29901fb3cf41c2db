package com.brilelia.eld.fragment.editEvent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.fragment.EditAddCommentDialogFragment;
import com.brilelia.eld.fragment.EditAobrdPromptDialogFragment;
import com.brilelia.eld.fragment.EditEventDialogFragment;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.renderer.HosChartRenderer;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.HoursOfServiceUtil;
import com.brilelia.eld.util.MathUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.util.ToastUtil;

/**
 * All edit state is public and mutable. mEditViewer must be set before any method runs, and
 * statusType is only read here (by updateGraph), so it has to be assigned from outside before the
 * window is redrawn.
 */
public final class EditEventPresenter {
    /**
     * Taken from the "mEldEvents" extra; it stays null when the extra is missing, and the event
     * list is then empty.
     */
    public String[] eventUUIDs;
    public LocalELDDailyCertification cert;
    public TimeZone timeZone;
    /**
     * Raw offset string from the stored driver, or empty. setupEditEvent also builds a second
     * TimeZone from it to find the start of the day.
     */
    public String timezoneOffset;
    public int statusType;
    /**
     * True only when a certification was found and its end lies after the valid system time;
     * otherwise false.
     */
    public boolean forToday;
    /**
     * The edit window in epoch millis. updateGraph refuses to draw unless endTime is greater than
     * startTime.
     */
    public long startTime;
    public long endTime;
    public LocalDriver currentDriver;
    public boolean isPrimaryDriver;
    public EditEventDialogFragment mEditViewer;
    /**
     * First set from the certification's start, then replaced by the "startTime" extra further
     * down in setupEditEvent.
     */
    public long certStartTime;
    /**
     * Detached LocalELDEvent copies. The three checking methods each sort this list in place by
     * date before scanning it.
     */
    public ArrayList mEldEvents;

    /**
     * Must be called once before the other methods; it fills every field except statusType and
     * mEditViewer, then draws the events on the graph.
     */
    public final void setupEditEvent(Realm realm, Bundle extras) {
        boolean should = false;
        final EditEventDialogFragment viewer = mEditViewer;
        if (eventUUIDs == null) {
            eventUUIDs = new String[0];
        }
        // The extra replaces the placeholder array just assigned, so a missing extra leaves
        // eventUUIDs null.
        eventUUIDs = extras.getStringArray("mEldEvents");
        if (eventUUIDs != null) {
            final List events;
            // An empty array skips the query and gives an empty list instead of running an "in"
            // query with no values.
            if (eventUUIDs.length == 0) {
                events = new ArrayList<>(0);
            } else {
                final RealmQuery<LocalELDEvent> eventDelay = realm.where(
                        LocalELDEvent.class);
                eventDelay.in("uuid", eventUUIDs);
                events = eventDelay.findAll();
            }
            // copyFromRealm returns unmanaged copies, so the later in-place sorting and reads do
            // not touch the database.
            mEldEvents = (ArrayList) realm.copyFromRealm(events);
        } else {
            mEldEvents = new ArrayList<>();
        }

        // Get Certification if required
        String certificationUUID = extras.getString("dailyCertification");
        LocalELDDailyCertification cert = null;
        if (certificationUUID != null) {
            cert = SwitchboardUtilKt.getCertByUUID(realm, certificationUUID);
        }
        // The graph gets its certification and start time only when a certification is found;
        // otherwise certStartTime keeps its earlier value and forToday stays false.
        if (cert != null) {
            this.cert = realm.copyFromRealm(cert);
            viewer.hosGraph.setCertification(this.cert);
            long time = cert.realmGet$startTimeUTC();
            viewer.hosGraph.setStartTimeMillis(time);
            certStartTime = cert.realmGet$startTimeUTC();
            should = cert.realmGet$endTimeUTC() > SwitchboardUtilKt.getValidSystemTime();
        }
        forToday = should;

        // Set Time Zone Offset value
        final ParsePersistor persistor = ParsePersistor.INSTANCE;
        LocalDriver driver = persistor.getDriver(realm);
        // Uses the driver's offset only when the driver exists and the string is non-null and
        // non-empty; otherwise it falls back to UTC.
        if (null != driver && driver.realmGet$timezoneOffsetFromUTC() != null
                && driver.realmGet$timezoneOffsetFromUTC().length() > 0) {
            timezoneOffset = driver.realmGet$timezoneOffsetFromUTC();
            timeZone = TimeZone.getTimeZone(driver.realmGet$timezoneOffsetFromUTC());
        } else {
            timezoneOffset = "";
            timeZone = TimeZone.getTimeZone("UTC");
        }

        // getOffset is taken at the certification start, so a daylight-saving shift in effect at
        // that instant is included before the value is converted to hours.
        double offset = MathUtil.convertToHours(timeZone.getOffset(certStartTime));
        Timber.d("Time Offset for HOS is %s", offset);
        // The graph receives the hours value as is.
        viewer.hosGraph.setTimezoneOffsetFromUTC(offset);

        // Get Driver Record
        isPrimaryDriver = extras.getBoolean("isPrimaryDriver", true);
        LocalDriver tempDriver;
        if (isPrimaryDriver) {
            tempDriver = persistor.getDriver(realm);
        } else {
            tempDriver = persistor.getCoDriver(realm);
        }
        // The stored driver is copied out of Realm; currentDriver is null when no driver is stored
        // for that role.
        if (tempDriver != null) {
            currentDriver = realm.copyFromRealm(tempDriver);
        } else {
            currentDriver = null;
        }
        // This runs against the window as it stands before it is reset below, and its result is
        // only logged.
        boolean changingAutogenTime = hasDrivingTimeInDuration(startTime, endTime);
        String changingAutogen = "AGDT checking line 141 changingAutogenTime = " + changingAutogenTime;
        boolean compliant = false;
        Timber.d(changingAutogen);
        String changing = "AGDT checking line 142 compliant = " + compliant;
        Timber.d(changing);
        TimeZone timeZone = TimeZone.getTimeZone(timezoneOffset);
        Calendar c = Calendar.getInstance(timeZone);
        // A missing extra also reads as 0, which leaves the calendar at the current time instead
        // of a certification day.
        certStartTime = extras.getLong("startTime");
        if (certStartTime != 0L) {
            c.setTimeInMillis(certStartTime);
        }
        // Moves the calendar back to the start of its day in the driver's zone. endTime is set one
        // millisecond later, so the first drawn window is a point that setNewTime widens later.
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        startTime = c.getTimeInMillis();
        endTime = c.getTimeInMillis() + 1L;

        ArrayList graphEvents = mEldEvents;

        // The graph is cleared, its data nulled and the renderer notified before the new events
        // are set, zoom is turned off and the chart is drawn, in that order.
        viewer.hosGraph.resetLines();
        viewer.hosGraph.setEldData(null);
        ((HosChartRenderer) viewer.hosGraph.getChartRenderer()).onChartDataChanged();
        viewer.hosGraph.setEldData(graphEvents);
        viewer.hosGraph.setZoomEnabled(false);
        viewer.hosGraph.drawChartByteArray();
    }

    /**
     * Returns true when an active event (record status 1) whose HOS code is 2 with origin 1 lies
     * inside the window. Example: with a window of 08:00–10:00, such an event at exactly 10:00
     * counts through endStatus. A window where start equals end matches nothing, because neither
     * range can hold. Codes 1, 3, 4 and 5 clear drivingStarted. A code-8 origin-1 event sets the
     * result only after driving has started.
     */
    public final boolean hasDrivingTimeInDuration(long startTime, long endTime) {
        boolean hasDrivingTimeInDuration = false;
        // Set by auto-generated driving, cleared by any other duty status change
        boolean drivingStarted = false;
        List<LocalELDEvent> toBeSorted = mEldEvents;
        Collections.sort(toBeSorted, LocalELDEvent.COMPARE_BY_DATE);
        for (LocalELDEvent event : toBeSorted) {
            long eventTime = event.realmGet$eventDateTime();
            // Together the two tests accept start <= t <= end when start < end.
            boolean startStatus = eventTime >= startTime && eventTime < endTime;
            boolean endStatus = eventTime > startTime && eventTime <= endTime;
            if (startStatus || endStatus) {
                if (event.realmGet$eldEventRecordStatusInt() == 1) {
                    int eventType = event.realmGet$eldEventTypeCodeInt();
                    int code = HoursOfServiceUtil.convertEventTypeCodeForHOS(eventType);
                    if (code != 2 || event.realmGet$eldEventRecordOriginInt() != 1) {
                        if (code == 8 && event.realmGet$eldEventRecordOriginInt() == 1) {
                            if (drivingStarted) {
                                hasDrivingTimeInDuration = true;
                            }
                        } else if (code == 1 || code == 3 || code == 4 || code == 5) {
                            drivingStarted = false;
                        }
                    } else {
                        drivingStarted = true;
                        hasDrivingTimeInDuration = true;
                    }
                }
            }
        }
        return hasDrivingTimeInDuration;
    }

    /**
     * Checks consecutive pairs of sorted events; the last event has no successor and is never
     * tested. When the earlier event of a pair is active with code 2 or 8 and origin 1, the result
     * is true if startTime or endTime falls within [eventTime, nextEventTime] inclusive. Example:
     * events at 08:00 (code 2, origin 1) and 09:00 with a window of 08:30–11:00 give true, but a
     * window of 07:00–10:00 that encloses both gives false, because only the window's edges are
     * tested.
     */
    public final boolean isAutoGeneratedDrivingTime(long startTime, long endTime) {
        int i = 0;
        boolean AutoGeneratedDrivingTime = false;
        List<LocalELDEvent> toBeSorted = mEldEvents;
        Collections.sort(toBeSorted, LocalELDEvent.COMPARE_BY_DATE);
        while (i < mEldEvents.size()) {
            int next = i + 1;
            boolean hasNext = next < mEldEvents.size();
            if (hasNext) {
                long eventTime = ((LocalELDEvent) mEldEvents.get(i)).realmGet$eventDateTime();
                long nextEventTime = ((LocalELDEvent) mEldEvents.get(next)).realmGet$eventDateTime();
                LocalELDEvent event = (LocalELDEvent) mEldEvents.get(i);
                if (event.realmGet$eldEventRecordStatusInt() == 1) {
                    int eventType = event.realmGet$eldEventTypeCodeInt();
                    int code = HoursOfServiceUtil.convertEventTypeCodeForHOS(eventType);
                    if ((code == 2 && event.realmGet$eldEventRecordOriginInt() == 1)
                            || (code == 8 && event.realmGet$eldEventRecordOriginInt() == 1)) {
                        if ((startTime <= nextEventTime && startTime >= eventTime)
                                || (endTime <= nextEventTime && endTime >= eventTime)) {
                            String recordEvent = "AGDT checking line 330 RecordStatusInt = " + event.realmGet$eldEventRecordStatusInt();
                            Timber.d(recordEvent);
                            String eventCode = "AGDT checking line 333 eventcode = " + eventType;
                            Timber.d(eventCode);
                            String codeString = "AGDT checking line 335 code = " + code;
                            Timber.d(codeString);
                            String originIntString = "AGDT checking line 336 OriginInt = " + event.realmGet$eldEventRecordOriginInt();
                            Timber.d(originIntString);
                            AutoGeneratedDrivingTime = true;
                        }
                    }
                }
            }
            i = next;
        }
        return AutoGeneratedDrivingTime;
    }

    /**
     * Refuses the edit or opens the next dialog. Unidentified driving blocks first. An invalid
     * window stops after updateGraph's toast. Under AOBRD, either the comment dialog opens
     * directly, or overlap and AGDT checks gate the prompt. Without AOBRD, the AGDT checks gate
     * the comment dialog.
     */
    public final void completeEdit(Context context, Realm realm, int statusType, boolean aobrdEnabled) {
        EditEventDialogFragment viewer = mEditViewer;
        boolean yardMove = false;
        boolean personalDr = false;
        // With no driver, both yard-move and personal-use flags stay false when they are passed to
        // the dialogs.
        if (currentDriver != null) {
            yardMove = currentDriver.realmGet$yardMoves();
            boolean exempt = currentDriver.realmGet$personalUseCMV();
            if (exempt) {
                personalDr = true;
            }
        }
        boolean changingAutogenTime = hasDrivingTimeInDuration(startTime, endTime);
        long checkTime = startTime;
        long l = endTime;
        boolean compliant = false;
        boolean unidentifiedDriving = false;
        List<LocalELDEvent> toBeSorted = mEldEvents;
        Collections.sort(toBeSorted, LocalELDEvent.COMPARE_BY_DATE);
        List<LocalELDEvent> events = mEldEvents;
        // An event inside the inclusive window with HOS code 2 and origin 4 counts as unidentified
        // driving, and it stops the edit before the graph is redrawn.
        for (LocalELDEvent event : events) {
            long it = event.realmGet$eventDateTime();
            if (it >= checkTime && it <= l) {
                int eventType = event.realmGet$eldEventTypeCodeInt();
                int type = HoursOfServiceUtil.convertEventTypeCodeForHOS(eventType);
                if (type == 2 && event.realmGet$eldEventRecordOriginInt() == 4)
                    unidentifiedDriving = true;
            }
        }
        String changingAgdt = "AGDT checking line 187 changingAutogenTime = " + changingAutogenTime;
        Timber.d(changingAgdt);
        String compliantString = "AGDT checking line 189 compliant = " + compliant;
        Timber.d(compliantString);
        String aobrd = "AGDT checking line 190 aobrdEnabled = " + aobrdEnabled;
        Timber.d(aobrd);
        boolean passedAutogenCheck = isAutoGeneratedDrivingTime(startTime, endTime);
        String passedAgdt = "AGDT checking line 193 isAGDT = " + passedAutogenCheck;
        Timber.d(passedAgdt);
        // The AGDT checks stay in force unless a driver module exists and allows ignoring AGDT
        // edits.
        boolean agdtCheck = true;
        ParsePersistor companion2 = ParsePersistor.INSTANCE;
        LocalDriverModule driverModule = companion2.getDriverModule();
        if (driverModule != null) {
            agdtCheck = !driverModule.realmGet$allowIgnoreAgdtEdit();
        }
        if (unidentifiedDriving) {
            String string = context.getResources().getString(R.string.warning_no_edit_ud_driver);
            ToastUtil.makeToast(viewer.getContext(), string, true);
            return;
        }
        // updateGraph redraws the window and returns false when endTime is not after startTime; in
        // that case nothing else happens here.
        if (updateGraph(context)) {
            String timeToSring = "Changing Driving Time: %s, AobrdEnabled: %s";
            Object target = Boolean.valueOf(changingAutogenTime);
            Timber.d(timeToSring, target, Boolean.valueOf(aobrdEnabled));
            if (aobrdEnabled) {
                LocalDriver driver = currentDriver;
                // When canEditPast(startTime) holds for the driver, the comment dialog opens with
                // both extra flags true under request code 1338, and the overlap and AGDT checks
                // are skipped.
                if (driver != null && currentDriver.canEditPast(startTime)) {
                    Timber.d("Creating AOBRD OwnAuthority Edit");
                    long startTime = this.startTime;
                    long endTime = this.endTime;
                    if (viewer.getActivity() != null) {
                        FragmentManager manager = viewer.getActivity().getSupportFragmentManager();

                        EditAddCommentDialogFragment frag = EditAddCommentDialogFragment
                                .newInstance(statusType, yardMove, personalDr, true, true,
                                        startTime, endTime);
                        frag.setTargetFragment(viewer, 1338);
                        String tag = "EditAddCommentDialogFrag";
                        frag.show(manager, tag);
                    }
                } else {
                    // Finds edits with completed equal to 3 whose certification day strictly
                    // contains startTime, narrowed to the current driver's objectId when it is
                    // non-empty.
                    RealmQuery edits = realm.where(LocalELDEdit.class);
                    edits.beginGroup();
                    edits.equalTo("completed", 3);
                    edits.lessThan("localDailyCertification.startTimeUTC", startTime);
                    edits.greaterThan("localDailyCertification.endTimeUTC", startTime);
                    edits.endGroup();
                    LocalDriver record = currentDriver;
                    if (record != null && currentDriver.realmGet$objectId().length() > 0) {
                        edits.equalTo("driver", currentDriver.realmGet$objectId());
                    }
                    RealmResults data = edits.findAll();
                    List copies = realm.copyFromRealm(data);
                    List<LocalELDEdit> edits2 = copies;
                    // For each such edit, gathers the UUIDs of its requested and inactive events
                    // and reloads those events from Realm.
                    for (LocalELDEdit edit : edits2) {
                        ArrayList list = new ArrayList();
                        List events2 = edit.realmGet$requestedEvents();
                        for (Object o : events2) {
                            LocalELDEvent event = (LocalELDEvent) o;
                            String uuid = event.realmGet$uuid();
                            list.add(uuid);
                        }
                        List events3 = edit.realmGet$inactiveEvents();
                        for (Object inactive : events3) {
                            LocalELDEvent event = (LocalELDEvent) inactive;
                            String uuid = event.realmGet$uuid();
                            list.add(uuid);
                        }
                        String[] uuids = (String[]) list.toArray(new String[list.size()]);
                        RealmQuery eventsQuery = realm.where(LocalELDEvent.class);
                        eventsQuery.beginGroup();
                        eventsQuery.in("uuid", uuids);
                        eventsQuery.endGroup();
                        RealmResults events4 = eventsQuery.findAll();
                        boolean isEdited = false;
                        Iterator iterator = events4.iterator();
                        while (iterator.hasNext()) {
                            LocalELDEvent event = (LocalELDEvent) iterator.next();
                            // One minute of slack on each side blocks near overlaps. Example: with
                            // a window of 10:00–11:00, an edit event at 11:00:45 is within endTime
                            // + 60000 and stops the edit.
                            if (event.realmGet$eventDateTime() >= startTime - 60000L && event.realmGet$eventDateTime() <= endTime + 60000L) {
                                String cannotEditString = context
                                        .getString(R.string.edit_overlaps_with_aobrd_edit);
                                ToastUtil.makeToast(context, cannotEditString, isEdited);
                                return;
                            }
                        }
                    }
                    // && binds tighter than ||, so this reads (!changingAutogenTime &&
                    // !passedAutogenCheck) || !agdtCheck: the prompt opens when neither AGDT check
                    // fired, or when the module lets AGDT edits through.
                    if (!changingAutogenTime
                            && !passedAutogenCheck || !agdtCheck) {
                        Timber.d("Creating Edit");

                        long startTime = this.startTime;
                        long endTime = this.endTime;
                        if (viewer.getActivity() != null) {
                            FragmentManager manager = viewer.getActivity().getSupportFragmentManager();
                            // The prompt receives the duty status, yard-move and personal-use
                            // flags and the window, and reports back to the viewer under request
                            // code 330.
                            EditAobrdPromptDialogFragment aobrdPrompt = new EditAobrdPromptDialogFragment();
                            Bundle bundle = new Bundle();
                            String status = "dutyStatus";
                            bundle.putInt(status, statusType);
                            String driving = "canYardMove";
                            bundle.putBoolean(driving, yardMove);
                            String personal = "canPc";
                            bundle.putBoolean(personal, personalDr);
                            String start = "startTime";
                            bundle.putLong(start, startTime);
                            String end = "endTime";
                            bundle.putLong(end, endTime);
                            aobrdPrompt.setArguments(bundle);
                            aobrdPrompt.setTargetFragment(viewer, 330);
                            String any = "EDIT_PROMPT";
                            aobrdPrompt.show(manager, any);
                        }
                    } else {
                        String string = context
                                .getString(R.string.eld_changing_auto_gen_driving_message);
                        ToastUtil.makeToast(viewer.getContext(), string, true);
                        Timber.d("attempted malicious edit");
                        return;
                    }
                }
            } else if ((changingAutogenTime
                    || passedAutogenCheck) && agdtCheck) {
                String string = context
                        .getString(R.string.eld_changing_auto_gen_driving_message);
                ToastUtil.makeToast(viewer.getContext(), string, true);
                Timber.d("attempted malicious edit2");
            } else {
                Timber.d("Everything looks fine, Creating Edit");

                long startTime = this.startTime;
                long endTime = this.endTime;
                if (viewer.getActivity() != null) {
                    FragmentManager manager = viewer.getActivity().getSupportFragmentManager();
                    // Same comment dialog and request code as the AOBRD path, but with both extra
                    // flags false. If the activity is gone, no dialog is shown.
                    EditAddCommentDialogFragment frag = EditAddCommentDialogFragment
                            .newInstance(statusType, yardMove, personalDr, false, false,
                                    startTime, endTime);
                    frag.setTargetFragment(viewer, 1338);
                    String tag = "EditAddCommentDialogFrag";
                    frag.show(manager, tag);
                }
            }
        }
    }

    /**
     * Returns whether the window is valid. When it is, the graph is redrawn with the pending edit
     * span and the AGDT caution is updated; when it is not, an error toast is shown.
     */
    public final boolean updateGraph(Context context) {
        EditEventDialogFragment viewer = mEditViewer;

        if (endTime > startTime) {
            Locale locale = Locale.CANADA;
            String target = "%.2f";
            String duration = String.format(locale, target, Double.valueOf((endTime - startTime) / 3.6E06F));

            if (viewer.hosGraph != null) {
                viewer.hosGraph.resetLines();
            }

            long startTime = this.startTime;
            long endTime = this.endTime;
            int statusType = this.statusType;
            boolean isPrimaryDriver = this.isPrimaryDriver;
            // Draws the edit span for the current statusType and driver role.
            viewer.hosGraph.showEdit(startTime, endTime, statusType, true, isPrimaryDriver, context);

            boolean changingAutogenTime = hasDrivingTimeInDuration(startTime, endTime);
            boolean isAutoGeneratedDrivingTime;
            isAutoGeneratedDrivingTime = isAutoGeneratedDrivingTime(startTime, endTime);
            // The caution label is shown when either AGDT check fires for the window, and hidden
            // otherwise. Because this runs on every redraw, it follows each change of start or
            // end.
            if (changingAutogenTime || isAutoGeneratedDrivingTime) {
                if (viewer.tvAgdtCaution != null) {
                    viewer.tvAgdtCaution.setVisibility(View.VISIBLE);
                }
            } else {
                if (viewer.tvAgdtCaution != null) {
                    viewer.tvAgdtCaution.setVisibility(View.GONE);
                }
            }
            return true;
        } else {
            String startTimeString = context.getResources()
                    .getString(R.string.edit_warning_start_time_too_great);
            String error = context.getResources()
                    .getString(R.string.edit_error_start_time_too_great);
            ToastUtil.makeToast(viewer.getContext(), error, true);
            return false;
        }
    }

    /**
     * Builds hour:minute on the day of startTime (or today when startTime is 0) in timeZone, with
     * seconds and milliseconds zeroed. eventType 1 sets the start and 2 sets the end; any other
     * value changes nothing but still redraws. cert must already be set by setupEditEvent.
     */
    public final void setNewTime(Context context, int hour, int minute, int eventType) {
        EditEventDialogFragment viewer = mEditViewer;

        // A null context falls back to the application instance so that resources and toasts still
        // work.
        if (context == null) {
            context = SwitchboardApplication.instance;
        }
        String processTimeSet = "getTimeSet %s, %s, %s";
        Object target = Integer.valueOf(hour);
        Object target2 = Integer.valueOf(minute);
        Object target3 = Integer.valueOf(eventType);
        Timber.d(processTimeSet, target, target2, target3);

        Calendar newEndTime = Calendar.getInstance(timeZone);
        long starting_time = this.startTime;
        if (this.startTime != 0L) {
            newEndTime.setTimeInMillis(starting_time);
        }
        newEndTime.set(Calendar.HOUR_OF_DAY, hour);
        newEndTime.set(Calendar.MINUTE, minute);
        newEndTime.set(Calendar.SECOND, 0);
        newEndTime.set(Calendar.MILLISECOND, 0);
        long newTime = newEndTime.getTimeInMillis();
        // A day is added only when the new time lies before the certification start (and so not
        // after its end). Example: if the day of startTime precedes the certification day, 23:30
        // on that day moves to 23:30 on the next day.
        if (cert.realmGet$endTimeUTC() < newTime || cert.realmGet$startTimeUTC() <= newTime) {
        } else {
            newEndTime.add(Calendar.DAY_OF_MONTH, 1);
        }

        // A time after the valid system time is dropped: the window is left unchanged and the
        // graph is not redrawn.
        if (newEndTime.getTimeInMillis() > SwitchboardUtilKt.getValidSystemTime()) {
            String futureError = context.getResources()
                    .getString(R.string.edit_warning_end_time_in_future);
            return;
        }

        long addedTime;
        String timeset;
        if (eventType == 1) {
            starting_time = newEndTime.getTimeInMillis();
            startTime = starting_time;
            timeset = "Start Time is: %s";
            Timber.d(timeset, Long.valueOf(starting_time));
        } else if (eventType == 2) {
            addedTime = newEndTime.getTimeInMillis();
            // This compares the unshifted newTime with the certification end. When the time is
            // past that end, the end is clamped to the certification end and a warning toast is
            // shown.
            if (cert.realmGet$endTimeUTC() < newTime) {
                addedTime = cert.realmGet$endTimeUTC();
                String error = context.getResources()
                        .getString(R.string.edit_error_duration_time_too_great);
                ToastUtil.makeToast(viewer.getContext(), error, true);
            }
            endTime = addedTime;
            timeset = "End Time is: %s";
            Timber.d(timeset, Long.valueOf(addedTime));
        }
        // Redraws the graph, which also rejects a window whose end is not after its start.
        updateGraph(context);
    }
}
