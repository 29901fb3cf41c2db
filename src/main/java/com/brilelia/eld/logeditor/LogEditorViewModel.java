package com.brilelia.eld.logeditor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilelia.eld.logeditor.model.LogEditorEvent;
import com.brilelia.eld.logeditor.model.LogEditorEventUi;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.util.HoursOfServiceUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;

/**
 * State of the log editor (LogEditorFragment with LogEditorDetailFragment): the day's duty status
 * events as editor rows (minutes since the day's start), the edit window between the start marker
 * (1) and the end marker (2) with its duty status, and what the list, the detail pane and the graph
 * preview show. Duty statuses are the HOS codes 1 to 6 (DutyStatus). A marker set at a time where
 * no event is, is a synthetic row ("mock_start", "mock_end") that takes odometer and location from
 * the event before it until the driver edits them.
 */
public class LogEditorViewModel extends ViewModel {

    /** Duty statuses of the editor; a status's code is its HOS code (ordinal + 1). */
    public enum DutyStatus {
        /**
         * Declaration order fixes the codes: ODND 1, DRIVING 2, SLEEPER 3, OFF 4, PC 5, YM 6.
         * Reordering the constants remaps every stored status.
         */
        ODND, DRIVING, SLEEPER, OFF, PC, YM;

        public int code() {
            return ordinal() + 1;
        }

        /** The status of a code, OFF for a code outside 1 to 6. */
        public static DutyStatus fromCode(int code) {
            DutyStatus[] values = values();
            // For example, 0, 7 or -1 all give OFF.
            return code >= 1 && code <= values.length ? values[code - 1] : OFF;
        }
    }

    /** What the editor shows. */
    public abstract static class UiState {
        /** The day's events are being read. */
        public static final class Loading extends UiState {
        }

        /** The day has no duty status event. */
        public static final class Empty extends UiState {
        }

        /** The rows of the list, the window's rows shown with the window's status. */
        public static final class Ready extends UiState {
            public final List<LogEditorEventUi> events;

            public Ready(List<LogEditorEventUi> events) {
                this.events = events;
            }
        }

        /** Both markers are set: the detail pane shows their time, odometer, location and notes. */
        public static final class Populated extends UiState {
        }
    }

    /**
     * Graph preview of the window: the graph zoomed on the window with an hour around it, and the
     * window drawn as one line on its status row across the day.
     */
    public static final class HosEditPreview {
        public final int graphStartMinutes;
        public final int graphEndMinutes;
        public final Line fullRangeLine;
        public final int fullRangeHoursPerDay;

        public HosEditPreview(int startMinutes, int endMinutes, int dutyStatus) {
            fullRangeHoursPerDay = 24;
            // The graph range is padded by an hour and clipped to the day. A window from 30 to 600
            // gives 0 to 660; one ending at 1420 gives an end of 1440.
            graphStartMinutes = Math.max(0, startMinutes - 60);
            graphEndMinutes = Math.min(fullRangeHoursPerDay * 60, endMinutes + 60);
            // Statuses are mapped to rows, so a personal conveyance window is drawn on the off
            // duty row.
            int row = graphRow(DutyStatus.fromCode(dutyStatus));
            ArrayList<PointValue> values = new ArrayList<>(2);
            values.add(new PointValue(startMinutes, row));
            values.add(new PointValue(endMinutes, row));
            fullRangeLine = new Line(values);
            fullRangeLine.setHasPoints(false);
            fullRangeLine.setStrokeWidth(4);
        }

        /** Graph rows: 1 on duty, 2 driving, 3 sleeper, 4 off duty; yard move is on duty, personal conveyance off duty. */
        public static int graphRow(DutyStatus status) {
            switch (status) {
                case YM:
                    return DutyStatus.ODND.code();
                case PC:
                    return DutyStatus.OFF.code();
                default:
                    return status.code();
            }
        }
    }

    /**
     * What LogEditorFinishRunnable saves: the window in minutes, its status, the markers' location,
     * notes and odometer (-1 when not edited) and, when the end is a stored event, its exact time.
     * Personal conveyance and yard move are saved as off duty and on duty with their special status.
     */
    public static final class SaveEdit {
        public final int startMinutes;
        public final int endMinutes;
        public final DutyStatus status;
        public final String startLocation;
        public final String endLocation;
        public final String comment;
        public final String endComment;
        public final int startOdometerKm;
        public final int endOdometerKm;
        public final boolean endLocationEdited;
        public final Long endUtcMillis;
        public final boolean specialStatusEvent;

        public SaveEdit(int startMinutes, int endMinutes, DutyStatus status, String startLocation, String endLocation,
                        String comment, String endComment, int startOdometerKm, int endOdometerKm,
                        boolean endLocationEdited, Long endUtcMillis) {
            this.startMinutes = startMinutes;
            this.endMinutes = endMinutes;
            this.status = status;
            this.startLocation = startLocation;
            this.endLocation = endLocation;
            this.comment = comment;
            this.endComment = endComment;
            this.startOdometerKm = startOdometerKm;
            this.endOdometerKm = endOdometerKm;
            this.endLocationEdited = endLocationEdited;
            this.endUtcMillis = endUtcMillis;
            // This flag is derived from status and cannot disagree with it.
            this.specialStatusEvent = status == DutyStatus.PC || status == DutyStatus.YM;
        }
    }

    public final MutableLiveData<UiState> mUiState = new MutableLiveData<>();
    public final MutableLiveData<HosEditPreview> mHosPreview = new MutableLiveData<>();
    public final ArrayList<LogEditorEvent> mAllEvents = new ArrayList<>();
    public final ArrayList<LocalELDEvent> mRawEvents = new ArrayList<>();

    public String mStartId;
    public String mEndId;
    /**
     * Neither load nor backToList resets this, so a new window starts with the last status chosen.
     */
    public int mWindowDutyStatus = DutyStatus.OFF.code();
    public boolean mStartOdometerEdited;
    public boolean mEndOdometerEdited;
    public boolean mStartLocationEdited;
    public boolean mEndLocationEdited;

    public String mCertUUID;
    public String[] mEventUUIDs;
    public long mStartTimeUTC;
    public String mYesterdayEventUUID;
    public String mTomorrowEventUUID;
    public boolean mIsPrimaryDriver = true;

    /**
     * The day to edit. The same day given again (the fragment recreated) keeps the edit in
     * progress; another day is read afresh.
     */
    public void setInputs(String certUUID, String[] eventUUIDs, long startTimeUTC, String yesterdayEventUUID,
                          String tomorrowEventUUID, boolean isPrimaryDriver) {
        // The same day needs an existing state and equal cert, start time and UUID contents. A new
        // array with the same UUIDs counts as the same day, and so does null with null.
        boolean sameDay = mUiState.getValue() != null && Objects.equals(mCertUUID, certUUID)
                && mStartTimeUTC == startTimeUTC && Arrays.equals(mEventUUIDs, eventUUIDs);
        // These are stored before load because load reads mEventUUIDs and mStartTimeUTC.
        mCertUUID = certUUID;
        mEventUUIDs = eventUUIDs;
        mStartTimeUTC = startTimeUTC;
        mYesterdayEventUUID = yesterdayEventUUID;
        mTomorrowEventUUID = tomorrowEventUUID;
        mIsPrimaryDriver = isPrimaryDriver;
        if (!sameDay) {
            load();
        }
    }

    /** Reads the day's events and makes a row of every duty status event. */
    public void load() {
        mUiState.setValue(new UiState.Loading());
        mAllEvents.clear();
        mRawEvents.clear();
        mStartId = null;
        mEndId = null;
        mStartOdometerEdited = false;
        mEndOdometerEdited = false;
        mStartLocationEdited = false;
        mEndLocationEdited = false;
        mHosPreview.setValue(null);
        // A null or empty UUID list reads nothing, and the day ends as Empty.
        if (mEventUUIDs != null && mEventUUIDs.length > 0) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                // The events are copied out of the realm so they stay usable after the realm
                // closes at the end of this block.
                mRawEvents.addAll(realm.copyFromRealm(realm.where(LocalELDEvent.class)
                        .in("uuid", mEventUUIDs)
                        .findAll()));
            }
        }
        Collections.sort(mRawEvents, LocalELDEvent.COMPARE_BY_DATE);
        for (LocalELDEvent event : mRawEvents) {
            int status = HoursOfServiceUtil.convertEventTypeCodeForHOS(event.realmGet$eldEventTypeCodeInt());
            // Events that are not duty statuses stay in mRawEvents but get no row.
            if (status < 1 || status > 6) {
                continue;
            }
            String location = event.realmGet$locationDescriptionUS();
            // Minutes are truncated toward zero: 5,430,000 ms after the start gives 90, and 90,000
            // ms before it gives -1. The odometer is rounded to the nearest km.
            mAllEvents.add(new LogEditorEvent(event.realmGet$uuid(), status,
                    (int) ((event.realmGet$eventDateTime() - mStartTimeUTC) / 60000L),
                    (int) Math.round(event.realmGet$totalVehicleKm()),
                    location != null ? location : "", event.realmGet$note(), false));
        }
        if (mAllEvents.isEmpty()) {
            mUiState.setValue(new UiState.Empty());
        } else {
            recompute();
        }
    }

    public LiveData<UiState> getUiState() {
        return mUiState;
    }

    public LiveData<HosEditPreview> getHosPreview() {
        return mHosPreview;
    }

    public String getCertUUID() {
        return mCertUUID;
    }

    public String getYesterdayEventUUID() {
        return mYesterdayEventUUID;
    }

    public String getTomorrowEventUUID() {
        return mTomorrowEventUUID;
    }

    public long getStartTimeUTC() {
        return mStartTimeUTC;
    }

    public boolean isPrimaryDriver() {
        return mIsPrimaryDriver;
    }

    public String getStartId() {
        return mStartId;
    }

    public String getEndId() {
        return mEndId;
    }

    public DutyStatus getWindowDutyStatus() {
        return DutyStatus.fromCode(mWindowDutyStatus);
    }

    public boolean isStartOdometerEdited() {
        return mStartOdometerEdited;
    }

    public boolean isEndOdometerEdited() {
        return mEndOdometerEdited;
    }

    public boolean isEndLocationEdited() {
        return mEndLocationEdited;
    }

    /** Every event of the day as stored, duty statuses or not. */
    public List<LocalELDEvent> getRawELDEvents() {
        return mRawEvents;
    }

    public LocalELDEvent rawEventByUuid(String uuid) {
        for (LocalELDEvent event : mRawEvents) {
            if (event.realmGet$uuid() != null && event.realmGet$uuid().equals(uuid)) {
                return event;
            }
        }
        return null;
    }

    public LogEditorEvent findById(String id) {
        if (id == null) {
            return null;
        }
        for (LogEditorEvent event : mAllEvents) {
            if (event.id.equals(id)) {
                return event;
            }
        }
        return null;
    }

    /** Minutes of the row id, -1 when there is none. */
    public int timeFor(String id) {
        LogEditorEvent event = findById(id);
        return event != null ? event.timeMinutes : -1;
    }

    /** The last stored row at or before minutes. */
    public LogEditorEvent closestEventBefore(int minutes) {
        LogEditorEvent closest = null;
        for (LogEditorEvent event : mAllEvents) {
            // Because of >=, the last of several stored rows at the same minute wins. A synthetic
            // marker is never chosen.
            if (!event.mock && event.timeMinutes <= minutes && (closest == null || event.timeMinutes >= closest.timeMinutes)) {
                closest = event;
            }
        }
        return closest;
    }

    /**
     * A synthetic marker takes the odometer and location of the stored row before it (or the first
     * one when none is before), unless the driver has edited them.
     */
    public void refreshMarkerFromNeighbour(LogEditorEvent marker, int which) {
        // which is 1 for the start marker; any other value means the end marker.
        LogEditorEvent neighbour = closestEventBefore(marker.timeMinutes);
        if (neighbour == null) {
            // When the marker lies before every stored row, the earliest stored row is used
            // instead.
            for (LogEditorEvent event : mAllEvents) {
                if (!event.mock && (neighbour == null || event.timeMinutes < neighbour.timeMinutes)) {
                    neighbour = event;
                }
            }
        }
        // This return is reached only when no stored row exists at all.
        if (neighbour == null) {
            return;
        }
        boolean odometerEdited = which == 1 ? mStartOdometerEdited : mEndOdometerEdited;
        boolean locationEdited = which == 1 ? mStartLocationEdited : mEndLocationEdited;
        if (!odometerEdited) {
            marker.odometerKm = neighbour.odometerKm;
        }
        if (!locationEdited) {
            marker.location = neighbour.location;
        }
    }

    public void onOdometerChanged(int which, int odometerKm) {
        LogEditorEvent marker = findById(which == 1 ? mStartId : mEndId);
        if (marker == null) {
            return;
        }
        // Any call counts as an edit, even with the same value, unlike location and notes. From
        // then on the neighbour no longer overwrites the odometer.
        marker.odometerKm = odometerKm;
        if (which == 1) {
            mStartOdometerEdited = true;
        } else {
            mEndOdometerEdited = true;
        }
        recompute();
    }

    public void onNotesChanged(int which, String notes) {
        LogEditorEvent marker = findById(which == 1 ? mStartId : mEndId);
        // Unchanged notes do not rebuild the list.
        if (marker == null || Objects.equals(marker.notes, notes)) {
            return;
        }
        marker.notes = notes;
        recompute();
    }

    /** Every change of a location field; only a different text counts as an edit. */
    public void onLocationChanged(int which, String location) {
        LogEditorEvent marker = findById(which == 1 ? mStartId : mEndId);
        if (marker == null || Objects.equals(marker.location, location)) {
            return;
        }
        // The list is not rebuilt here; the new location shows on the next recompute.
        marker.location = location;
        if (which == 1) {
            mStartLocationEdited = true;
        } else {
            mEndLocationEdited = true;
        }
    }

    /**
     * Rows in time order; rows inside the window show the window's status. With both markers set
     * the detail pane is filled, then the list gets the rows.
     */
    public void recompute() {
        // The sort is stable, so rows at the same minute keep their current order.
        Collections.sort(mAllEvents, Comparator.comparingInt(event -> event.timeMinutes));
        int start = timeFor(mStartId);
        int end = timeFor(mEndId);
        // A marker whose id has no row gives -1, so no window is drawn.
        boolean hasWindow = start >= 0 && end >= 0;
        ArrayList<LogEditorEventUi> rows = new ArrayList<>(mAllEvents.size());
        for (LogEditorEvent event : mAllEvents) {
            // The start is checked first, so one id used for both markers shows as the start.
            int kind = event.id.equals(mStartId) ? 1 : event.id.equals(mEndId) ? 2 : 0;
            // The window is half-open. With a window from 60 to 120, rows at 60 and 90 take the
            // window's status while the row at 120 keeps its own.
            boolean inWindow = hasWindow && event.timeMinutes >= start && event.timeMinutes < end;
            rows.add(new LogEditorEventUi(event, kind, inWindow ? mWindowDutyStatus : event.dutyStatus));
        }
        // Populated first, so the last state, which a new observer gets, is the list's
        if (hasWindow) {
            mUiState.setValue(new UiState.Populated());
        }
        mUiState.setValue(new UiState.Ready(rows));
    }

    /** Leaves the window: the synthetic markers go, the list is shown as stored. */
    public void backToList() {
        // Iterating backwards lets a removal not skip the row after it.
        for (int i = mAllEvents.size() - 1; i >= 0; i--) {
            if (mAllEvents.get(i).mock) {
                mAllEvents.remove(i);
            }
        }
        mStartId = null;
        mEndId = null;
        mStartOdometerEdited = false;
        mEndOdometerEdited = false;
        mStartLocationEdited = false;
        mEndLocationEdited = false;
        mHosPreview.setValue(null);
        if (mAllEvents.isEmpty()) {
            mUiState.setValue(new UiState.Empty());
        } else {
            recompute();
        }
    }

    /** The window may be saved: none is set, or both markers are with the start before the end. */
    public boolean onFinish() {
        // With no window set there is nothing to check. A single marker fails below because
        // timeFor gives -1.
        if (mStartId == null && mEndId == null) {
            return true;
        }
        int start = timeFor(mStartId);
        int end = timeFor(mEndId);
        // Equal start and end times are rejected.
        return start >= 0 && end >= 0 && start < end;
    }

    /** Driving the ELD recorded by itself (record origin 1) may not be edited away. */
    public static boolean isProtectedFromEdit(Realm realm, LocalELDEvent event) {
        return HoursOfServiceUtil.convertEventTypeCodeForHOS(event.realmGet$eldEventTypeCodeInt()) == DutyStatus.DRIVING.code()
                && event.realmGet$eldEventRecordOriginInt() == 1;
    }
}
