/*
 * Binds ELD log events to a RecyclerView, either as brief rows (type, time, duration, note,
 * location) or as full rows that show every recorded field with its title and an edit button.
 * setEventList must run first. It filters the events into eventList, pairs each with the time
 * until the next change of converted duty status in eventDurationList, and marks in odoDuration
 * the events whose odometer an AOBRD row shows. Binding reads those lists together with the public
 * flags and timezone, which callers set directly. One test, showBriefedEvent true and isAuthority
 * false, picks the view type, the layout, the holder's lookups and the bind branch. Taps reach
 * OnItemClickListener with the event at the row's current position.
 */
package com.brilelia.eld.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.RealmInterface;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.RealmUtil;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.CloseableKt;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.DistanceUnitUtil;
import com.brilelia.eld.util.HoursOfServiceUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class LogEventsAdapter extends RecyclerView.Adapter<LogEventsAdapter.EventHolder> {
    /**
     * Events kept by setEventList, in the order given, minus codes 51 and 52 when that call is in
     * authority mode. The duration pass subtracts a row's time from the time of a row above it, so
     * it expects the newest event at index 0.
     */
    public ArrayList eventList;
    /**
     * May be null; both click handlers check it before calling and then do nothing.
     */
    public LogEventsAdapter.OnItemClickListener mItemClickListener;
    /**
     * Brief rows are used only when this is true and isAuthority is false, so an authority view
     * always gets full rows.
     */
    public boolean showBriefedEvent;
    /**
     * Besides forcing full rows, this hides the edit button and, when the current country is "CA",
     * swaps total distance for accumulated distance in several event groups.
     */
    public boolean isAuthority;
    /**
     * One EventDuration per eventList entry, in the same order. It drives both the item count and
     * every bind, and it stays null until setEventList creates it.
     */
    public ArrayList eventDurationList;
    /**
     * Keyed by event uuid. Binding only tests whether a key is present, for AOBRD rows, and never
     * reads the stored value.
     */
    public HashMap odoDuration;
    /**
     * Zone used to format event and comment times in both kinds of row.
     */
    public TimeZone timezone;
    /**
     * When true, full rows hide the power unit and user name. The edit button is hidden here too,
     * but the later authority/editing check sets it again.
     */
    public boolean isUnidentified;
    /**
     * Read only by setEventList, so it must be set before that call. Its end time caps the running
     * duration of the newest row.
     */
    public LocalELDDailyCertification dailyCert;
    /**
     * Forces isEditingDisabled to true, whatever the driver module says.
     */
    public boolean isCertifyingLogs;
    /**
     * Switches the type text variant, shows only the city part of the location, hides engine hours
     * and record status, and gates the odometer on odoDuration.
     */
    public boolean isAobrd;

    @Override
    public final int getItemCount() {
        // Reads eventDurationList, which setEventList fills with exactly one entry per eventList
        // item. setEventList must therefore have run before the RecyclerView asks for a count.
        return eventDurationList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The type depends only on the adapter's flags, not on position, so every row in the list
        // uses the same layout.
        int viewType;

        // Type 1 selects the shrink layout. This test must match the ones in onBindViewHolder and
        // in the EventHolder constructor.
        if (!this.isAuthority && this.showBriefedEvent) {
            viewType = 1;
        } else {
            viewType = 0;
        }

        return viewType;
    }

    @Override
    public final EventHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            v = inflater.inflate(R.layout.layout_eld_event, parent, false);
        } else {
            v = inflater.inflate(R.layout.layout_eld_event_shrink, parent, false);
        }

        // The holder repeats the flag test to look up only the ids present in the chosen layout.
        // In the brief layout, every other field stays null.
        return new EventHolder(v, this.showBriefedEvent, this.isAuthority);
    }


    @Override
    public final void onBindViewHolder(EventHolder holder, int i) {
        // Brief branch: it touches only the six views the brief holder looks up, then returns
        // before the full-row code.
        if (!isAuthority && showBriefedEvent) {
            EventDuration eventDuration = (EventDuration) eventDurationList.get(i);
            LocalELDEvent event = eventDuration.event;
            long duration = eventDuration.duration;

            TextView tvEventType = holder.tvEventType;
            TextView tvDuration = holder.tvDuration;
            TextView tvLocation = holder.tvLocation;
            TextView tvNote = holder.tvNote;
            TextView tvEventDateTime = holder.tvEventDateTime;


            // setEventList sets hiding on every event of a run of the same status except the
            // oldest, which carries the whole span. INVISIBLE, not GONE, keeps the column's space
            // so the rows line up.
            if (duration > 0 && !eventDuration.hiding) {
                if (tvDuration != null) {
                    tvDuration.setVisibility(View.VISIBLE);
                    String hrsLabel = DateUtil.getHoursMinsLabel(duration);
                    tvDuration.setText(hrsLabel);
                }
            } else {
                if (tvDuration != null) {
                    tvDuration.setVisibility(View.INVISIBLE);
                }
            }

            // Codes 11 to 14 get their own colours, codes 30 to 32 share one, and any other code
            // falls back to the default text colour.
            switch (event.realmGet$eldEventTypeCodeInt()) {
                case 11:
                    tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.eventOFF));
                    break;
                case 12:
                    tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.eventSB));
                    break;
                case 13:
                    tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.eventD));
                    break;
                case 14:
                    tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.eventODND));
                    break;
                case 30:
                case 31:
                case 32:
                    tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.eventYMPC));
                    break;

                default:
                    tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.textDefault));
            }


            tvEventType.setText(event.getEventTypeCodeIntText(this.isAobrd, true));

            long eventTime = event.realmGet$eventDateTime();

            String textLabel;

            // A zero time is treated as unset. Otherwise, 13:05 in the adapter's zone prints as
            // "01:05 PM", using English AM/PM markers whatever the device locale.
            if (eventTime != 0) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                dateFormat.setTimeZone(this.timezone);
                textLabel = dateFormat.format(eventTime);
            } else {
                textLabel = "Date/Time Unspecified";
            }

            tvEventDateTime.setText(textLabel);


            // The note row appears when there is note text or a non-zero driver-entered odometer.
            // The odometer alone is enough to show it.
            if ((event.getNote() != null && !event.getNote().isEmpty()) ||
                    event.realmGet$driverEnteredKm() != 0.0) {

                if (event.realmGet$driverEnteredKm() != 0.0) {
                    // Appends the driver-entered odometer, formatted by DistanceUnitUtil with 2 as
                    // its first argument, in brackets after the note text.
                    String val = event.getNote() + " [Dashboard Odometer: "
                            + DistanceUnitUtil.getDistanceString(2, event.realmGet$driverEnteredKm()) + "]";
                    tvNote.setText(val);
                } else {
                    tvNote.setText(event.getNote());
                }

                tvNote.setVisibility(View.VISIBLE);
            } else {
                // With no note, an event of type 7 shows the readable description of its
                // malfunction or diagnostic code instead.
                if (event.realmGet$eventType() == 7) {
                    String val = getDescriptionForCode(event.realmGet$eldMalfunctionDataCodeCode());
                    tvNote.setText(val);
                    tvNote.setVisibility(View.VISIBLE);
                } else {
                    tvNote.setVisibility(View.GONE);
                }
            }

            // display state/province based on the units preference
            if (DistanceUnitUtil.isUnitsKm()) {
                if (this.isAobrd) {
                    // For AOBRD, only the city part of the description is shown. Otherwise the
                    // full Canadian or US description is shown, following the units preference.
                    tvLocation.setText(CloseableKt.getLocationDescriptionCity(event.realmGet$locationDescriptionCA()));
                } else {
                    tvLocation.setText(event.realmGet$locationDescriptionCA());
                }
            } else {
                if (this.isAobrd) {
                    tvLocation.setText(CloseableKt.getLocationDescriptionCity(event.realmGet$locationDescriptionUS()));
                } else {
                    tvLocation.setText(event.realmGet$locationDescriptionUS());
                }
            }


            holder.cvEvent.setOnClickListener(view -> {
                // The position is read at click time because the bound index can be stale after
                // items are inserted or removed. NO_POSITION means the row was removed or layout
                // is pending.
                int position = holder.getAdapterPosition();
                if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mItemClickListener.onEventClick(((EventDuration) eventDurationList.get(position)).event);
                }
            });


            // Stops here so the full-row code, which uses views the brief holder never looked up,
            // never runs on a brief holder.
            return;
        }

        // Full branch, used for authority views and whenever brief rows are off.
        EventDuration eventDuration = (EventDuration) eventDurationList.get(i);
        LocalELDEvent event = eventDuration.event;

        TextView tvEventDateTime;
        ImageView iconQuestionMark;
        Button btnEdit;
        TextView tvNote;
        TextView tvLocation;
        TextView tvVehicleKm;
        TextView tvEngineHours;
        TextView tvEventType;
        TextView tvElapsedAccumKmTitle;

        tvElapsedAccumKmTitle = holder.tvElapsedAccumKmTitle;
        tvEventType = holder.tvEventType;
        iconQuestionMark = holder.iconQuestionMark;
        // Reset on every bind because holders are reused. The type switch below shows it again
        // only for codes 11 to 14, 21 and 22 with hiddenStatusInt 1.
        iconQuestionMark.setVisibility(View.GONE);
        tvLocation = holder.tvLocation;
        tvVehicleKm = holder.tvVehicleKm;
        btnEdit = holder.btnEdit;
        tvEngineHours = holder.tvEngineHours;
        tvNote = holder.tvNote;
        tvEventDateTime = holder.tvEventDateTime;
        TextView tvDuration = holder.tvDuration;
        TextView tvDurationTimeTitle = holder.tvDurationTimeTitle;
        long oduration = eventDuration.duration;
        // Unlike the brief row, the hiding flag is ignored here, so every positive duration is
        // shown. GONE also removes the title.
        if (oduration > 0 && tvDuration != null) {
            tvDuration.setVisibility(View.VISIBLE);
            showTextView(tvDurationTimeTitle);
            String hrsLabel = DateUtil.getHoursMinsLabel(oduration);
            tvDuration.setText(hrsLabel);
        } else {
            if (tvDuration != null) {
                tvDuration.setVisibility(View.GONE);
                hideTextView(tvDurationTimeTitle);
            }
        }

        TextView tvOriginTitle;
        TextView tvOrigin;
        TextView tvEngineHoursTitle;
        TextView tvSequenceIDTitle;
        TextView tvSequenceID;
        TextView tvPowerUnitTitle;
        TextView tvPowerUnit;
        TextView tvNewDistanceTitle;
        TextView tvNewDistance;
        TextView tvLatitudeTitle;
        TextView tvLatitude;
        TextView tvLongitudeTitle;
        TextView tvLongitude;
        TextView tvTimeZoneOffsetTitle;
        TextView tvTimeZoneOffset;
        TextView tvMalfunctionTitleTitle;
        TextView tvMalfunctionTitle;
        TextView tvDeferTitle;
        TextView tvDefer;
        TextView tvDeferTimeTitle;
        TextView tvDeferTime;
        TextView tvCycleTitle;
        TextView tvCycle;
        TextView tvOperatingZoneTitle;
        TextView tvOperatingZone;
        TextView tvUserNameTitle;
        TextView tvUserName;
        View tvTotalVehicleKmTitle;
        TextView tvTotalVehicleKm;
        TextView tvTotalEngineHoursTitle;
        TextView tvTotalEngineHours;

        TextView tvCommentTimeTitle;
        TextView tvCommentTime;
        TextView tvCommentOriginatorTitle;
        TextView tvCommentOriginator;
        tvCommentTime = holder.tvCommentTime;
        tvCommentOriginator = holder.tvCommentOriginator;

        tvTotalVehicleKmTitle = holder.tvTotalVehicleKmTitle;
        tvTotalVehicleKm = holder.tvTotalVehicleKm;
        tvTotalEngineHours = holder.tvTotalEngineHours;
        tvOriginTitle = holder.tvOriginTitle;
        tvOrigin = holder.tvOrigin;
        TextView tvEventRecordStatusTitle = holder.tvEventRecordStatusTitle;
        TextView tvEventRecordStatus = holder.tvEventRecordStatus;
        tvEngineHoursTitle = holder.tvEngineHoursTitle;
        tvSequenceIDTitle = holder.tvSequenceIDTitle;
        tvSequenceID = holder.tvSequenceID;
        tvPowerUnitTitle = holder.tvPowerUnitTitle;
        tvPowerUnit = holder.tvPowerUnit;
        tvNewDistanceTitle = holder.tvNewDistanceTitle;
        tvNewDistance = holder.tvNewDistance;
        // From here to the switch, every field is made visible. A reused holder would otherwise
        // keep fields that the previous event's type code hid.
        tvLocation.setVisibility(View.VISIBLE);
        tvLatitudeTitle = holder.tvLatitudeTitle;
        tvLatitude = holder.tvLatitude;
        tvLongitudeTitle = holder.tvLongitudeTitle;
        tvLongitude = holder.tvLongitude;
        tvTimeZoneOffsetTitle = holder.tvTimeZoneOffsetTitle;
        tvTimeZoneOffset = holder.tvTimeZoneOffset;
        tvMalfunctionTitleTitle = holder.tvMalfunctionTitleTitle;
        tvMalfunctionTitle = holder.tvMalfunctionTitle;
        tvDeferTitle = holder.tvDeferTitle;
        tvDefer = holder.tvDefer;
        tvDeferTimeTitle = holder.tvDeferTimeTitle;
        tvDeferTime = holder.tvDeferTime;
        tvCycleTitle = holder.tvCycleTitle;
        tvCycle = holder.tvCycle;
        tvOperatingZoneTitle = holder.tvOperatingZoneTitle;
        tvOperatingZone = holder.tvOperatingZone;
        tvUserNameTitle = holder.tvUserNameTitle;
        tvUserName = holder.tvUserName;
        tvCommentOriginatorTitle = holder.tvCommentOriginatorTitle;
        tvCommentTimeTitle = holder.tvCommentTimeTitle;
        tvTotalEngineHoursTitle = holder.tvTotalEngineHoursTitle;

        tvSequenceID.setVisibility(View.VISIBLE);
        tvPowerUnit.setVisibility(View.VISIBLE);

        tvNewDistance.setVisibility(View.VISIBLE);
        tvLatitude.setVisibility(View.VISIBLE);
        tvLongitude.setVisibility(View.VISIBLE);
        tvTimeZoneOffset.setVisibility(View.VISIBLE);
        tvMalfunctionTitle.setVisibility(View.VISIBLE);
        tvDefer.setVisibility(View.VISIBLE);
        tvDeferTime.setVisibility(View.VISIBLE);

        tvCycle.setVisibility(View.VISIBLE);
        tvOperatingZone.setVisibility(View.VISIBLE);
        tvUserName.setVisibility(View.VISIBLE);
        tvTotalVehicleKm.setVisibility(View.VISIBLE);
        tvTotalEngineHours.setVisibility(View.VISIBLE);

        tvEngineHours.setVisibility(View.VISIBLE);
        tvVehicleKm.setVisibility(View.VISIBLE);
        if (tvTotalVehicleKmTitle != null) {
            tvTotalVehicleKmTitle.setVisibility(View.VISIBLE);
        }

        if (tvOrigin != null) {
            tvOrigin.setVisibility(View.VISIBLE);
        }

        showTextView(tvOriginTitle);
        showTextView(tvOrigin);

        showTextView(tvElapsedAccumKmTitle);
        tvVehicleKm.setVisibility(View.VISIBLE);
        showTextView(tvEngineHoursTitle);
        tvEngineHours.setVisibility(View.VISIBLE);

        showTextView(tvEventRecordStatusTitle);
        showTextView(tvEventRecordStatus);
        showTextView(tvSequenceIDTitle);
        tvSequenceID.setVisibility(View.VISIBLE);
        showTextView(tvPowerUnitTitle);
        tvPowerUnit.setVisibility(View.VISIBLE);

        showTextView(tvNewDistanceTitle);
        tvNewDistance.setVisibility(View.VISIBLE);
        showTextView(tvLatitudeTitle);
        tvLatitude.setVisibility(View.VISIBLE);

        showTextView(tvLongitudeTitle);
        tvLongitude.setVisibility(View.VISIBLE);
        showTextView(tvTimeZoneOffsetTitle);
        tvTimeZoneOffset.setVisibility(View.VISIBLE);
        showTextView(tvMalfunctionTitleTitle);
        tvMalfunctionTitle.setVisibility(View.VISIBLE);

        showTextView(tvDeferTitle);
        tvDefer.setVisibility(View.VISIBLE);
        showTextView(tvDeferTimeTitle);
        tvDeferTime.setVisibility(View.VISIBLE);
        showTextView(tvCycleTitle);
        tvCycle.setVisibility(View.VISIBLE);

        showTextView(tvUserNameTitle);
        tvUserName.setVisibility(View.VISIBLE);
        showTextView(tvOperatingZoneTitle);
        tvOperatingZone.setVisibility(View.VISIBLE);

        showTextView(tvCommentTimeTitle);
        showTextView(tvCommentTime);

        showTextView(tvCommentOriginatorTitle);
        showTextView(tvCommentOriginator);

        showTextView(tvTotalEngineHoursTitle);


        // Hide the fields that do not apply to this event type and color the type label
        switch (event.realmGet$eldEventTypeCodeInt()) {

            // Codes 223 and 231 keep every field visible and only reset the label colour.
            case 223:
            case 231:
                tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.textDefault));

                break;
            // Codes 30 to 32 keep location, coordinates, distance and engine hours, and drop the
            // status-only fields and the total engine hours.
            case 30:
            case 31:
            case 32:
                tvTimeZoneOffset.setVisibility(View.GONE);
                tvMalfunctionTitle.setVisibility(View.GONE);
                tvDefer.setVisibility(View.GONE);
                tvDeferTime.setVisibility(View.GONE);
                tvCycle.setVisibility(View.GONE);
                tvOperatingZone.setVisibility(View.GONE);
                tvTotalEngineHours.setVisibility(View.GONE);
                tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.eventYMPC));
                break;

            // Codes 41 to 49 keep the location, the time zone offset and the total distance, and
            // hide coordinates, distances and engine hours.
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:

                tvNewDistance.setVisibility(View.GONE);
                tvLatitude.setVisibility(View.GONE);
                tvLongitude.setVisibility(View.GONE);
                tvMalfunctionTitle.setVisibility(View.GONE);
                tvDefer.setVisibility(View.GONE);
                tvDeferTime.setVisibility(View.GONE);
                tvCycle.setVisibility(View.GONE);
                tvOperatingZone.setVisibility(View.GONE);
                tvEngineHours.setVisibility(View.GONE);

                hideTextView(tvEngineHoursTitle);

                tvVehicleKm.setVisibility(View.GONE);

                // INVISIBLE, not GONE, is what the later non-AOBRD check tests for. It then shows
                // accumulated distance in place of total distance. The reset above makes this
                // state possible only from the current bind.
                if (isAuthority) {
                    if (CurrentLocationTracker.INSTANCE.currentCountry.equals("CA")) {
                        tvTotalVehicleKm.setVisibility(View.INVISIBLE);

                        if (tvTotalVehicleKmTitle != null) {
                            tvTotalVehicleKmTitle.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                tvTotalEngineHours.setVisibility(View.GONE);
                tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.textDefault));

                break;

            // Codes 51 and 52 also hide the location, and leave the total distance and total
            // engine hours visible.
            case 51:
            case 52:
                tvLatitude.setVisibility(View.GONE);
                tvLocation.setVisibility(View.GONE);
                tvNewDistance.setVisibility(View.GONE);
                tvLatitude.setVisibility(View.GONE);
                tvLongitude.setVisibility(View.GONE);
                tvTimeZoneOffset.setVisibility(View.GONE);
                tvMalfunctionTitle.setVisibility(View.GONE);
                tvDefer.setVisibility(View.GONE);
                tvDeferTime.setVisibility(View.GONE);
                tvCycle.setVisibility(View.GONE);
                tvOperatingZone.setVisibility(View.GONE);
                tvEngineHours.setVisibility(View.GONE);
                hideTextView(tvEngineHoursTitle);
                tvVehicleKm.setVisibility(View.GONE);
                tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.textDefault));

                break;

            // Codes 211 and 212 match codes 41 to 49, except that the time zone offset is also
            // hidden and the cycle stays visible.
            case 211:
            case 212:
                tvNewDistance.setVisibility(View.GONE);
                tvLatitude.setVisibility(View.GONE);
                tvLongitude.setVisibility(View.GONE);
                tvTimeZoneOffset.setVisibility(View.GONE);
                tvMalfunctionTitle.setVisibility(View.GONE);
                tvDefer.setVisibility(View.GONE);
                tvDeferTime.setVisibility(View.GONE);

                tvOperatingZone.setVisibility(View.GONE);
                tvEngineHours.setVisibility(View.GONE);
                hideTextView(tvEngineHoursTitle);
                tvVehicleKm.setVisibility(View.GONE);

                if (isAuthority) {
                    if (CurrentLocationTracker.INSTANCE.currentCountry.equals("CA")) {
                        tvTotalVehicleKm.setVisibility(View.INVISIBLE);

                        if (tvTotalVehicleKmTitle != null) {
                            tvTotalVehicleKmTitle.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                tvTotalEngineHours.setVisibility(View.GONE);
                tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.textDefault));

                break;

            // Codes 221 and 222 keep the location, coordinates, new distance and operating zone,
            // and hide the status-only fields and engine hours.
            case 221:
            case 222:
                tvTimeZoneOffset.setVisibility(View.GONE);
                tvMalfunctionTitle.setVisibility(View.GONE);
                tvDefer.setVisibility(View.GONE);
                tvDeferTime.setVisibility(View.GONE);
                tvCycle.setVisibility(View.GONE);
                tvEngineHours.setVisibility(View.GONE);
                hideTextView(tvEngineHoursTitle);
                tvVehicleKm.setVisibility(View.GONE);

                if (isAuthority) {
                    if (CurrentLocationTracker.INSTANCE.currentCountry.equals("CA")) {
                        tvTotalVehicleKm.setVisibility(View.INVISIBLE);

                        if (tvTotalVehicleKmTitle != null) {
                            tvTotalVehicleKmTitle.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                tvTotalEngineHours.setVisibility(View.GONE);
                tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.textDefault));

                break;

            // Codes 61 to 64 hide origin and record status. For non-AOBRD rows the later status
            // block makes the record status visible again.
            case 61:
            case 62:
            case 63:
            case 64:
                hideTextView(tvOrigin);
                hideTextView(tvEventRecordStatus);
                hideTextView(tvEventRecordStatusTitle);
                tvMalfunctionTitle.setVisibility(View.GONE);
                tvTimeZoneOffset.setVisibility(View.GONE);
                tvDefer.setVisibility(View.GONE);
                tvDeferTime.setVisibility(View.GONE);
                tvCycle.setVisibility(View.GONE);
                tvOperatingZone.setVisibility(View.GONE);
                tvEngineHours.setVisibility(View.GONE);
                hideTextView(tvEngineHoursTitle);
                tvVehicleKm.setVisibility(View.GONE);
                tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.textDefault));

                break;

            // Codes 71 to 74 are the only group that hides coordinates but keeps the malfunction
            // code, and their totals stay visible.
            case 71:
            case 72:
            case 73:
            case 74:

                tvNewDistance.setVisibility(View.GONE);
                tvLatitude.setVisibility(View.GONE);
                tvLongitude.setVisibility(View.GONE);
                tvTimeZoneOffset.setVisibility(View.GONE);
                tvDefer.setVisibility(View.GONE);
                tvDeferTime.setVisibility(View.GONE);
                tvCycle.setVisibility(View.GONE);
                tvOperatingZone.setVisibility(View.GONE);
                tvEngineHours.setVisibility(View.GONE);
                hideTextView(tvEngineHoursTitle);
                tvVehicleKm.setVisibility(View.GONE);

                tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.textDefault));

                break;

            // Codes 200 to 202 keep the deferral fields, which every other group with its own case
            // hides.
            case 200:
            case 201:
            case 202:
                tvNewDistance.setVisibility(View.GONE);
                tvLatitude.setVisibility(View.GONE);
                tvLongitude.setVisibility(View.GONE);
                tvTimeZoneOffset.setVisibility(View.GONE);
                tvMalfunctionTitle.setVisibility(View.GONE);
                tvCycle.setVisibility(View.GONE);
                tvOperatingZone.setVisibility(View.GONE);
                tvEngineHours.setVisibility(View.GONE);
                hideTextView(tvEngineHoursTitle);
                tvVehicleKm.setVisibility(View.GONE);

                if (isAuthority) {
                    if (CurrentLocationTracker.INSTANCE.currentCountry.equals("CA")) {
                        tvTotalVehicleKm.setVisibility(View.INVISIBLE);

                        if (tvTotalVehicleKmTitle != null) {
                            tvTotalVehicleKmTitle.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                tvTotalEngineHours.setVisibility(View.GONE);
                tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.textDefault));

                break;

            // Duty status codes keep location, coordinates, distance and elapsed engine hours.
            // Codes 21 and 22 fall to the default colour.
            case 11:
            case 12:
            case 13:
            case 14:
            case 21:
            case 22:
                if (event.realmGet$eldEventTypeCodeInt() == 11) {
                    tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.eventOFF));
                } else if (event.realmGet$eldEventTypeCodeInt() == 12) {
                    tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.eventSB));
                } else if (event.realmGet$eldEventTypeCodeInt() == 13) {
                    tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.eventD));
                } else if (event.realmGet$eldEventTypeCodeInt() == 14) {
                    tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.eventODND));
                } else
                    tvEventType.setTextColor(tvEventType.getResources().getColor(R.color.textDefault));

                tvTimeZoneOffset.setVisibility(View.GONE);
                tvMalfunctionTitle.setVisibility(View.GONE);
                tvDeferTime.setVisibility(View.GONE);
                tvDefer.setVisibility(View.GONE);
                tvCycle.setVisibility(View.GONE);
                tvOperatingZone.setVisibility(View.GONE);

                if (isAuthority) {
                    if (CurrentLocationTracker.INSTANCE.currentCountry.equals("CA")) {
                        tvTotalVehicleKm.setVisibility(View.INVISIBLE);

                        if (tvTotalVehicleKmTitle != null) {
                            tvTotalVehicleKmTitle.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                // A hiddenStatusInt of 1 is the only path in this adapter that shows the question
                // mark icon.
                if (event.realmGet$hiddenStatusInt() == 1) {
                    iconQuestionMark.setVisibility(View.VISIBLE);
                }

                tvTotalEngineHours.setVisibility(View.GONE);
                break;
        }


        // Edit permission: the driver module's single-edit switch applies only when both the
        // driver module and the company are present. If either is null, editing is allowed.
        ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
        LocalDriverModule driverModule = parsePersistor.getDriverModule();
        LocalCompany company = parsePersistor.getCompany(RealmUtil.getDefaultInstance());

        boolean isEditingDisabled;
        if (driverModule != null && company != null) {
            isEditingDisabled = driverModule.realmGet$disabledELDSingleEdit();
        } else {
            isEditingDisabled = false;
        }

        // While logs are being certified, editing is off whatever the module says.
        if (this.isCertifyingLogs) {
            isEditingDisabled = true;
        }


        // Vehicle distance starts hidden on each bind. After this, only the AOBRD odometer test or
        // the CA swap below can make it visible.
        tvVehicleKm.setVisibility(View.INVISIBLE);
        if (tvElapsedAccumKmTitle != null) {
            tvElapsedAccumKmTitle.setVisibility(View.INVISIBLE);
        }

        // AOBRD rows drop engine hours and record status. They show a distance only for events
        // that setEventList put into odoDuration.
        if (isAobrd) {
            tvEngineHours.setVisibility(View.GONE);
            tvVehicleKm.setVisibility(View.GONE);
            tvEngineHoursTitle.setVisibility(View.GONE);

            if (tvElapsedAccumKmTitle != null) {
                tvElapsedAccumKmTitle.setVisibility(View.GONE);
            }

            if (tvEventRecordStatus != null) {
                tvEventRecordStatus.setVisibility(View.GONE);
            }

            if (tvEventRecordStatusTitle != null) {
                tvEventRecordStatusTitle.setVisibility(View.GONE);
            }

            // Only the key's presence matters here. The text shown is recomputed from the event
            // rather than read from the map.
            if (this.odoDuration.size() > 0
                    && this.odoDuration.get(event.realmGet$uuid()) != null) {
                if (tvElapsedAccumKmTitle != null) {
                    tvElapsedAccumKmTitle.setVisibility(View.VISIBLE);
                }

                tvVehicleKm.setVisibility(View.VISIBLE);
                tvVehicleKm.setText(event.getTotalOdometerWithOffset());
            }
        } else {
            // Runs after the type switch, so every non-AOBRD row shows the engine hours title even
            // when the switch hid the value.
            tvEngineHoursTitle.setVisibility(View.VISIBLE);

            // This is the swap set up by the type switch. For example, an authority viewing a code
            // 13 event in "CA" has its total distance held INVISIBLE, and the accumulated distance
            // appears instead.
            if (CurrentLocationTracker.INSTANCE.currentCountry.equals("CA")) {
                if (tvTotalVehicleKm.getVisibility() == View.INVISIBLE) {
                    tvVehicleKm.setVisibility(View.VISIBLE);
                    if (tvElapsedAccumKmTitle != null) {
                        tvElapsedAccumKmTitle.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Runs after the type switch, so a non-AOBRD row shows its record status and title
            // whatever the switch hid.
            if (tvEventRecordStatus != null) {
                tvEventRecordStatus.setVisibility(View.VISIBLE);
            }

            if (tvEventRecordStatusTitle != null) {
                tvEventRecordStatusTitle.setVisibility(View.VISIBLE);
            }

            // Truncates to one decimal: 1234.56 becomes floor(12345.6) / 10 = 1234.5, so the tenth
            // is cut, not rounded.
            String total = String.valueOf(Math.floor(event.realmGet$totalEngineHours() * 10) / 10);
            tvTotalEngineHours.setText(total);
            tvTotalVehicleKm.setText(event.getTotalOdometerWithOffset());
            total = String.valueOf(Math.floor(event.realmGet$elapsedEngineHours() * 10) / 10);
            tvEngineHours.setText(total);
            // In the non-AOBRD case this view holds the accumulated distance, while the AOBRD path
            // puts the total odometer in it.
            tvVehicleKm.setText(DistanceUnitUtil.getDistanceString(event.realmGet$accumulatedVehicleKm()));
            tvEngineHoursTitle.setText("Elapsed Engine Hours: ");

            if (tvElapsedAccumKmTitle != null) {
                tvElapsedAccumKmTitle.setText("Accumulated Distance: ");
            }
        }

        // For example, code 13 gives "type code 13" on the first line and the event's full type
        // text, the false variant, on the second.
        String wString = "type code " + event.realmGet$eldEventTypeCodeInt() + " \n"
                + event.getEventTypeCodeIntText(isAobrd, false);

        tvEventType.setText(wString);

        if (tvEventRecordStatus != null) {
            // Status 1 is shown as active in the primary colour, and statuses 2 to 4 each have
            // their own inactive text in the warning colour. Any other value sets nothing, so the
            // view keeps its previous text.
            if (event.realmGet$eldEventRecordStatusInt() == 1) {
                String wString2 = tvEventType.getResources().getString(R.string.active_log);
                tvEventRecordStatus.setText(wString2);
                tvEventRecordStatus.setTextColor(tvEventRecordStatus.getResources().getColor(R.color.colorPrimary));
            } else if (event.realmGet$eldEventRecordStatusInt() == 2) {
                String wString2 = tvEventType.getResources().getString(R.string.inactive_log2);
                tvEventRecordStatus.setText(wString2);
                tvEventRecordStatus.setTextColor(tvEventRecordStatus.getResources().getColor(R.color.textWarning));
            } else if (event.realmGet$eldEventRecordStatusInt() == 3) {
                String wString2 = tvEventType.getResources().getString(R.string.inactive_log3);
                tvEventRecordStatus.setText(wString2);
                tvEventRecordStatus.setTextColor(tvEventRecordStatus.getResources().getColor(R.color.textWarning));
            } else if (event.realmGet$eldEventRecordStatusInt() == 4) {
                String wString2 = tvEventType.getResources().getString(R.string.inactive_log4);
                tvEventRecordStatus.setText(wString2);
                tvEventRecordStatus.setTextColor(tvEventRecordStatus.getResources().getColor(R.color.textWarning));
            }
        }

        if (this.isUnidentified) {
            btnEdit.setVisibility(View.GONE);
            tvPowerUnit.setVisibility(View.GONE);
            tvUserName.setVisibility(View.GONE);
        } else {
            btnEdit.setVisibility(View.VISIBLE);
            tvPowerUnit.setVisibility(View.VISIBLE);
            tvUserName.setVisibility(View.VISIBLE);
        }


        long eventTime = event.realmGet$eventDateTime();

        // Unlike the brief row, there is no zero check here. The time goes straight to DateUtil.
        String textLabel = DateUtil.getFormattedTime(eventTime, this.timezone);
        tvEventDateTime.setText(textLabel);

        // Same note rule as the brief row. Every path except the type 7 one also sets the edit
        // button's label.
        if ((event.getNote() != null && !event.getNote().isEmpty())
                || event.realmGet$driverEnteredKm() != 0.0) {
            if (event.realmGet$driverEnteredKm() != 0.0) {
                String val = event.getNote() + " [Dashboard Odometer: "
                        + DistanceUnitUtil.getDistanceString(2, event.realmGet$driverEnteredKm()) + "]";
                tvNote.setText(val);
                btnEdit.setText(R.string.edit);
            } else {
                btnEdit.setText(R.string.edit);
                tvNote.setText(event.getNote());
            }
            tvNote.setVisibility(View.VISIBLE);
        } else {
            if (event.realmGet$eventType() == 7) {
                String val = getDescriptionForCode(event.realmGet$eldMalfunctionDataCodeCode());
                tvNote.setText(val);
                tvNote.setVisibility(View.VISIBLE);
            } else {
                tvNote.setVisibility(View.GONE);
                btnEdit.setText(R.string.edit);
            }
        }

        // display state/province based on the units preference
        if (DistanceUnitUtil.isUnitsKm()) {
            if (this.isAobrd) {
                tvLocation.setText(CloseableKt.getLocationDescriptionCity(event.realmGet$locationDescriptionCA()));
            } else {
                tvLocation.setText(event.realmGet$locationDescriptionCA());
            }
        } else {
            if (this.isAobrd) {
                tvLocation.setText(CloseableKt.getLocationDescriptionCity(event.realmGet$locationDescriptionUS()));
            } else {
                tvLocation.setText(event.realmGet$locationDescriptionUS());
            }
        }

        // An origin above 1 shows as its number, so 2 shows as "2". Any value of 1 or below shows
        // as "1 (Auto)".
        if (!this.isAobrd && tvOrigin != null) {
            if (event.realmGet$eldEventRecordOriginInt() > 1) {
                tvOrigin.setText(String.valueOf(event.realmGet$eldEventRecordOriginInt()));
            } else {
                tvOrigin.setText("1 (Auto)");
                // An automatic code 13 event hides the edit button here. The authority/editing
                // check that follows sets visibility again.
                if (event.realmGet$eldEventTypeCodeInt() == 13) {
                    btnEdit.setVisibility(View.GONE);
                } else if (!isEditingDisabled) {
                    btnEdit.setVisibility(View.VISIBLE);
                }
            }
        }

        // Decides edit visibility after the unidentified and origin blocks. From this point, only
        // the code list further down can still hide the button.
        if (isAuthority || isEditingDisabled) {
            btnEdit.setVisibility(View.GONE);
        } else {
            btnEdit.setVisibility(View.VISIBLE);

            btnEdit.setOnClickListener(view -> {
                // Same click-time position lookup as the brief card, so edits target the event now
                // at that row.
                int position = holder.getAdapterPosition();
                if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mItemClickListener.onEventClick(((EventDuration) eventDurationList.get(position)).event);
                }
            });
        }


        if (iconQuestionMark != null) {
            iconQuestionMark.setOnClickListener(view -> {
            });
        }

        // The sequence id is shown in upper-case hex. For example, 255 gives "ff" and then "FF",
        // while a negative id prints in two's-complement form, so -1 gives "FFFFFFFF".
        String hexString = Integer.toHexString(event.realmGet$eventSequenceId());
        tvSequenceID.setText(hexString.toUpperCase(Locale.CANADA));

        tvPowerUnit.setText(event.realmGet$vehicle_unitId());

        // display km/mile based on the units preference
        double distanceKm = event.realmGet$distanceSinceLastValidCoord();

        // The units setting is read fresh on each bind, so a change takes effect as rows rebind.
        int UNITS = DistanceUnitUtil.getUnitsSelection();
        // 2 = automatic by country, 1 = miles, 0 = kilometres
        if (UNITS == 2) {
            // The match ignores case, and a null country is not equal to "us", so it gives
            // kilometres.
            if ("us".equalsIgnoreCase(CurrentLocationTracker.INSTANCE.currentCountry))
                UNITS = 1;
            else
                UNITS = 0;
        }

        // The distance is capped at 9 km before any conversion. For example, 12.3 km shows as "9
        // km", or as 9 / 1.609344 ≈ 5.59, printed as "6 mi".
        double newDistanceKm = distanceKm > 9 ? 9 : distanceKm;
        String newDistance;

        if (UNITS == 1) {
            double newDistanceMiles = newDistanceKm / 1.609344;

            // "%.0f" rounds half up to a whole number, and Locale.CANADA keeps the format fixed
            // whatever the device locale.
            newDistance = String.format(Locale.CANADA, "%.0f mi", newDistanceMiles);
        } else {
            newDistance = String.format(Locale.CANADA, "%.0f km", newDistanceKm);
        }

        tvNewDistance.setText(newDistance);


        // Each coordinate is prefixed with the upper-cased location status when there is one. A
        // zero coordinate with no status hides its view.
        setEventTextView(tvLatitude, event.realmGet$eventLatitude(), event);
        setEventTextView(tvLongitude, event.realmGet$eventLongitude(), event);
        tvTimeZoneOffset.setText(CloseableKt.getTimezoneOffsetFromUTC(event, 0.0, tvEventType.getContext()));

        String code = event.realmGet$eldMalfunctionDataCodeCode();
        String codeDescription = getDescriptionForCode(code);

        // The code and its description share one view, on two lines.
        tvMalfunctionTitle.setText("Code " + code + " \n" + codeDescription);

        // Deferral status 1 and 2 each get their own text, and any other value shows the day-0
        // text.
        if (event.realmGet$offDutyTimeDeferredStatus() == 1) {
            String wString2 = tvEventType.getResources().getString(R.string.defer_day1);
            tvDefer.setText(wString2);
        } else if (event.realmGet$offDutyTimeDeferredStatus() == 2) {
            String wString2 = tvEventType.getResources().getString(R.string.defer_day2);
            tvDefer.setText(wString2);
        } else {
            String wString2 = tvEventType.getResources().getString(R.string.defer_day0);
            tvDefer.setText(wString2);
        }

        textLabel = DateUtil.getHoursMinsLabel(event.realmGet$offDutyTimeDeferred());
        tvDeferTime.setText(textLabel);

        // Only cycle values 7 and 14 set text. Other values leave whatever the view held.
        if (event.realmGet$cycleUsed() == 7) {
            String wString2 = tvEventType.getResources().getString(R.string.cycle1_ca);
            tvCycle.setText(wString2);
        } else if (event.realmGet$cycleUsed() == 14) {
            String wString2 = tvEventType.getResources().getString(R.string.cycle2_ca);
            tvCycle.setText(wString2);
        }

        // Operating zones 1 to 3 set text. Other values leave the view unchanged.
        if (event.realmGet$operatingZone() == 1) {
            String wString2 = tvEventType.getResources().getString(R.string.operating_Zone_1_ca);
            tvOperatingZone.setText(wString2);
        } else if (event.realmGet$operatingZone() == 2) {
            String wString2 = tvEventType.getResources().getString(R.string.operating_Zone_2_ca);
            tvOperatingZone.setText(wString2);

        } else if (event.realmGet$operatingZone() == 3) {
            String wString2 = tvEventType.getResources().getString(R.string.operating_Zone_3_ca);
            tvOperatingZone.setText(wString2);
        }

        if (event.realmGet$user_username() != null) {
            tvUserName.setText(event.realmGet$user_username());
        }


        // These codes never offer editing, whatever the permissions above decided.
        int eventCode = event.realmGet$eldEventTypeCodeInt();
        if (eventCode == 21 || eventCode == 22
                || eventCode == 51 || eventCode == 52
                || eventCode == 61 || eventCode == 62
                || eventCode == 63 || eventCode == 64
                || eventCode == 71 || eventCode == 72
                || eventCode == 73 || eventCode == 74) {
            btnEdit.setVisibility(View.GONE);
        }

        // The comment time and originator need actual note text. A driver-entered odometer alone
        // shows the note row but hides both.
        if ((event.getNote() != null && !event.getNote().isEmpty())) {
            tvCommentTime.setVisibility(View.VISIBLE);
            tvCommentOriginator.setVisibility(View.VISIBLE);

            // The originator shown is the event's user name, the same value shown in the user name
            // field.
            long longTime = event.realmGet$noteDateTime();
            String wString3 = DateUtil.getFormattedTime(longTime, this.timezone);
            tvCommentTime.setText(wString3);
            tvCommentOriginator.setText(event.realmGet$user_username());
        } else {
            hideTextView(tvCommentTime);
            hideTextView(tvCommentOriginator);
        }

    }

    /**
     * The text for an ELD malfunction or data diagnostic code, or null for an unknown or null code.
     */
    public static String getDescriptionForCode(String code) {
        String codeDescription = null;
        if (code != null) {
            // The match is exact and case-sensitive, so "p" returns null. Letters are malfunction
            // codes and digits are diagnostic codes, and the embedded line breaks wrap the text in
            // narrow views.
            switch (code) {
                case "P":
                    codeDescription = "Power compliance \nmalfunction";
                    break;
                case "E":
                    codeDescription = "Engine synchronization \ncompliance malfunction";
                    break;
                case "T":
                    codeDescription = "Timing compliance \nmalfunction";
                    break;
                case "S":
                    codeDescription = "Data transfer \ncompliance \nmalfunction";
                    break;
                case "L":
                    codeDescription = "Positioning \ncompliance \nmalfunction";
                    break;
                case "R":
                    codeDescription = "Data recording \ncompliance \nmalfunction";
                    break;
                case "O":
                    codeDescription = "Other ELD \ndetected malfunction";
                    break;
                case "1":
                    codeDescription = "Power data \ndiagnostic event";
                    break;
                case "2":
                    codeDescription = "Engine synchronization \ndata diagnostic event";
                    break;
                case "3":
                    codeDescription = "Missing required \ndata elements data \ndiagnostic event";
                    break;
                case "4":
                    codeDescription = "Data transfer data \ndiagnostic event";
                    break;
                case "5":
                    codeDescription = "Unidentified driving \nrecords data diagnostic \nevent";
                    break;
                case "6":
                    codeDescription = "Other ELD identified \ndiagnostic event";
                    break;
            }
        }
        return codeDescription;
    }

    /**
     * With a view and a non-empty location status, this shows the upper-cased status and the value
     * to two decimals, so status "e" with 49.2871 gives "E 49.29", and a zero value is still
     * shown. Without a status, a non-zero value is shown alone. Zero hides the view, and a null
     * view is left untouched.
     */
    public static void setEventTextView(TextView textView, double value, LocalELDEvent event) {
        if (textView != null && event.realmGet$locationStatus() != null && !event.realmGet$locationStatus().isEmpty()) {
            String textString = event.realmGet$locationStatus().toUpperCase() + " " + String.format(Locale.CANADA, "%.2f", value);
            textView.setText(textString);
        } else {
            if (value != 0.0) {
                if (textView != null) {
                    textView.setText(String.format(Locale.CANADA, "%.2f", value));
                }
            } else {
                hideTextView(textView);
            }
        }

    }

    /**
     * Null-tolerant, because the brief holder leaves most fields null and some ids may be absent
     * from a layout.
     */
    public static void showTextView(TextView textView) {
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * GONE removes the view's space as well, unlike the INVISIBLE used for fields that must keep
     * the columns lined up.
     */
    public static void hideTextView(TextView textView) {
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds eventList, odoDuration and eventDurationList from scratch. It does not notify the
     * adapter. The isAuthority argument only filters here, while binding reads the field of the
     * same name.
     */
    public final void setEventList(ArrayList auth_events, boolean isAuthority) {
        // New lists are made on each call, so repeated calls replace the old contents. The size is
        // only a capacity hint.
        this.eventList = new ArrayList(auth_events.size() / 2);
        this.eventDurationList = new ArrayList(auth_events.size() / 2);


        for (int i = 0; i < auth_events.size(); i++) {
            LocalELDEvent item = (LocalELDEvent) auth_events.get(i);

            if (item.realmGet$eldEventTypeCodeInt() / 10 != 1) {
                //do nothing
            }

            int e = item.realmGet$eldEventTypeCodeInt();
            // Authority mode drops codes 51 and 52. Every other event is kept, in the same order.
            if (!isAuthority) {
                this.eventList.add(item);
            } else if (e != 51 && e != 52) {
                this.eventList.add(item);
            }
        }


        // get odometer short for event comparing
        this.odoDuration = new HashMap();

        // Scans the unfiltered argument from its last entry to its first. With the newest event
        // first, this goes from oldest to newest.
        if (auth_events.size() > 0) {
            for (int i = auth_events.size() - 1; i > -1; i--) {
                LocalELDEvent item = (LocalELDEvent) auth_events.get(i);

                // Each code 31 event is marked, then the search goes newer for the first event
                // that is not code 31 and whose converted status is from 1 to 6, and marks that
                // one too.
                if (item.realmGet$eldEventTypeCodeInt() == 31) {
                    this.odoDuration.put(item.realmGet$uuid(), item.getTotalOdometerWithOffset());

                    LocalELDEvent backItem;
                    for (int j = i - 1; j > -1; j--) {

                        backItem = (LocalELDEvent) auth_events.get(j);

                        int hos = HoursOfServiceUtil.convertEventTypeCodeForHOS(backItem.realmGet$eldEventTypeCodeInt());
                        if (backItem.realmGet$eldEventTypeCodeInt() != 31
                                && hos > 0 && hos < 7) {
                            this.odoDuration.put(backItem.realmGet$uuid(), backItem.getTotalOdometerWithOffset());
                            // Resumes the outer scan at events newer than the match, so the events
                            // between the code 31 event and its match are not used as starting
                            // points.
                            i = j - 1;
                            break;
                        }
                    }
                }
            }
        }


        int hos;

        boolean hiding;

        // Declared outside the loop and reset to zero for each event, so an event that finds no
        // qualifying newer event (including one with eventDateTime 0) gets a zero duration.
        long duration = 0;
        int htyp;
        // A converted value of -1 puts an event outside the duration math, both as a row and as an
        // end point.
        final int FUTURE = -1;

        for (int i = 0; i < this.eventList.size(); i++) {
            hiding = false;
            duration = 0;

            LocalELDEvent event = (LocalELDEvent) this.eventList.get(i);

            if (event.realmGet$eventDateTime() != 0L) {
                hos = HoursOfServiceUtil.convertEventTypeCodeForHOS(event.realmGet$eldEventTypeCodeInt());

                // Such an event gets zero duration and hiding set, so no row ever shows a duration
                // for it.
                if (hos == FUTURE) {
                    //Add the future item and move on.
                    this.eventDurationList.add(new EventDuration(event, 0L, true));
                    continue;//Goes to next item
                }

                // Walks toward newer rows until the converted status changes. For example, take
                // row 0 as status A at 10:00, row 1 as B at 08:00 and row 2 as B at 06:00. Row 2
                // skips row 1 and gets 10:00 − 06:00 = 4 h, and row 1 gets 2 h.
                for (int j = i - 1; j >= -1; j--) {
                    if (j != -1) {
                        LocalELDEvent previousEvent = (LocalELDEvent) this.eventList.get(j);

                        htyp = HoursOfServiceUtil.convertEventTypeCodeForHOS(previousEvent.realmGet$eldEventTypeCodeInt());
                        // Newer rows with value -1 or a zero time are skipped as end points.
                        // Zero-time rows are only logged.
                        if (htyp != FUTURE) {
                            if (previousEvent.realmGet$eventDateTime() != 0L) {
                                // A newer row with the same status is passed over, which lets a
                                // run of one status end at the next change. A status of 0 or below
                                // never matches, so its search always ends in the top-of-list
                                // branch.
                                if (hos > 0 && htyp != hos) {
                                    duration = previousEvent.realmGet$eventDateTime() - event.realmGet$eventDateTime();
                                    // In the example above, row 1 is marked hiding because row 2
                                    // has the same status, so only row 2 shows the 4 h span of the
                                    // whole run.
                                    if (i + 1 != this.eventList.size()
                                            && HoursOfServiceUtil.convertEventTypeCodeForHOS(((LocalELDEvent) this.eventList.get(i + 1)).realmGet$eldEventTypeCodeInt()) == hos) {
                                        hiding = true;
                                        break;
                                    }
                                    break;
                                }
                            } else {
                                Timber.Forest.d("Event had dateTime of zero", new Object[0]);
                            }
                        }
                    } else {
                        // The top row is marked hiding in the same way, when the row below it has
                        // the same status.
                        hiding = i + 1 != this.eventList.size()
                                && HoursOfServiceUtil.convertEventTypeCodeForHOS(((LocalELDEvent) this.eventList.get(i + 1)).realmGet$eldEventTypeCodeInt()) == hos;

                        LocalELDDailyCertification lastCert = this.dailyCert;
                        // The running duration of the newest event stops at the certification's
                        // end time if that time has passed, or at the current valid system time
                        // otherwise, so a closed day never counts time beyond its end. An
                        // endTimeUTC of 0 means no end, and duration stays zero.
                        if (lastCert != null && lastCert.realmGet$endTimeUTC() != 0) {
                            long nowTime;
                            long validSystemTime = SwitchboardUtilKt.getValidSystemTime();
                            if (validSystemTime < lastCert.realmGet$endTimeUTC()) {
                                nowTime = validSystemTime;
                            } else {
                                nowTime = lastCert.realmGet$endTimeUTC();
                            }
                            // If the event is stamped after nowTime, the result is negative and is
                            // kept. Both bind branches show a duration only when it is above zero.
                            duration = nowTime - event.realmGet$eventDateTime();
                        }
                        break;
                    }
                }
            }
            // add ELD event with duration to List
            this.eventDurationList.add(new EventDuration(event, duration, hiding));

        }
    }

    /**
     * Row of the list. The brief row (layout_eld_event_shrink) has only the event type, time,
     * duration, note and location in its card; the full row (layout_eld_event) has every detail
     * with its title, the edit button and the question mark icon.
     */
    public static final class EventHolder extends RecyclerView.ViewHolder {
        public View cvEvent;
        public Button btnEdit;
        public ImageView iconQuestionMark;
        public View tvTotalVehicleKmTitle;
        public TextView tvEventDateTime;
        public TextView tvEventType;
        public TextView tvDuration;
        public TextView tvDurationTimeTitle;
        public TextView tvNote;
        public TextView tvLocation;
        public TextView tvVehicleKm;
        public TextView tvEngineHours;
        public TextView tvEngineHoursTitle;
        public TextView tvElapsedAccumKmTitle;
        public TextView tvOriginTitle;
        public TextView tvOrigin;
        public TextView tvEventRecordStatusTitle;
        public TextView tvEventRecordStatus;
        public TextView tvSequenceIDTitle;
        public TextView tvSequenceID;
        public TextView tvPowerUnitTitle;
        public TextView tvPowerUnit;
        public TextView tvNewDistanceTitle;
        public TextView tvNewDistance;
        public TextView tvLatitudeTitle;
        public TextView tvLatitude;
        public TextView tvLongitudeTitle;
        public TextView tvLongitude;
        public TextView tvTimeZoneOffsetTitle;
        public TextView tvTimeZoneOffset;
        public TextView tvMalfunctionTitleTitle;
        public TextView tvMalfunctionTitle;
        public TextView tvDeferTitle;
        public TextView tvDefer;
        public TextView tvDeferTimeTitle;
        public TextView tvDeferTime;
        public TextView tvCycleTitle;
        public TextView tvCycle;
        public TextView tvOperatingZoneTitle;
        public TextView tvOperatingZone;
        public TextView tvUserNameTitle;
        public TextView tvUserName;
        public TextView tvTotalVehicleKm;
        public TextView tvTotalEngineHoursTitle;
        public TextView tvTotalEngineHours;
        public TextView tvCommentTimeTitle;
        public TextView tvCommentTime;
        public TextView tvCommentOriginatorTitle;
        public TextView tvCommentOriginator;

        /**
         * The flags passed here must be the ones the layout was chosen with. The brief branch
         * looks up six views and the full branch looks up the rest, leaving the brief-only card
         * null.
         */
        public EventHolder(View itemView, boolean showBriefedEvent, boolean isAuthority) {
            super(itemView);
            if (!isAuthority && showBriefedEvent) {
                cvEvent = itemView.findViewById(R.id.cvEvent);
                tvEventType = itemView.findViewById(R.id.tvEventType);
                tvDuration = itemView.findViewById(R.id.tvDuration);
                tvLocation = itemView.findViewById(R.id.tvLocation);
                tvNote = itemView.findViewById(R.id.tvNote);
                tvEventDateTime = itemView.findViewById(R.id.tvEventDateTime);
            } else {
                btnEdit = itemView.findViewById(R.id.btnEdit);
                iconQuestionMark = itemView.findViewById(R.id.iconQuestionMark);
                tvTotalVehicleKmTitle = itemView.findViewById(R.id.tvTotalVehicleKmTitle);
                tvEventDateTime = itemView.findViewById(R.id.tvEventDateTime);
                tvEventType = itemView.findViewById(R.id.tvEventType);
                tvDuration = itemView.findViewById(R.id.tvDuration);
                tvDurationTimeTitle = itemView.findViewById(R.id.tvDurationTimeTitle);
                tvNote = itemView.findViewById(R.id.tvNote);
                tvLocation = itemView.findViewById(R.id.tvLocation);
                tvVehicleKm = itemView.findViewById(R.id.tvVehicleKm);
                tvEngineHours = itemView.findViewById(R.id.tvEngineHours);
                tvEngineHoursTitle = itemView.findViewById(R.id.tvEngineHoursTitle);
                tvElapsedAccumKmTitle = itemView.findViewById(R.id.tvElapsedAccumKmTitle);
                tvOriginTitle = itemView.findViewById(R.id.tvOriginTitle);
                tvOrigin = itemView.findViewById(R.id.tvOrigin);
                tvEventRecordStatusTitle = itemView.findViewById(R.id.tvEventRecordStatusTitle);
                tvEventRecordStatus = itemView.findViewById(R.id.tvEventRecordStatus);
                tvSequenceIDTitle = itemView.findViewById(R.id.tvSequenceIDTitle);
                tvSequenceID = itemView.findViewById(R.id.tvSequenceID);
                tvPowerUnitTitle = itemView.findViewById(R.id.tvPowerUnitTitle);
                tvPowerUnit = itemView.findViewById(R.id.tvPowerUnit);
                tvNewDistanceTitle = itemView.findViewById(R.id.tvNewDistanceTitle);
                tvNewDistance = itemView.findViewById(R.id.tvNewDistance);
                tvLatitudeTitle = itemView.findViewById(R.id.tvLatitudeTitle);
                tvLatitude = itemView.findViewById(R.id.tvLatitude);
                tvLongitudeTitle = itemView.findViewById(R.id.tvLongitudeTitle);
                tvLongitude = itemView.findViewById(R.id.tvLongitude);
                tvTimeZoneOffsetTitle = itemView.findViewById(R.id.tvTimeZoneOffsetTitle);
                tvTimeZoneOffset = itemView.findViewById(R.id.tvTimeZoneOffset);
                tvMalfunctionTitleTitle = itemView.findViewById(R.id.tvMalfunctionTitleTitle);
                tvMalfunctionTitle = itemView.findViewById(R.id.tvMalfunctionTitle);
                tvDeferTitle = itemView.findViewById(R.id.tvDeferTitle);
                tvDefer = itemView.findViewById(R.id.tvDefer);
                tvDeferTimeTitle = itemView.findViewById(R.id.tvDeferTimeTitle);
                tvDeferTime = itemView.findViewById(R.id.tvDeferTime);
                tvCycleTitle = itemView.findViewById(R.id.tvCycleTitle);
                tvCycle = itemView.findViewById(R.id.tvCycle);
                tvOperatingZoneTitle = itemView.findViewById(R.id.tvOperatingZoneTitle);
                tvOperatingZone = itemView.findViewById(R.id.tvOperatingZone);
                tvUserNameTitle = itemView.findViewById(R.id.tvUserNameTitle);
                tvUserName = itemView.findViewById(R.id.tvUserName);
                tvTotalVehicleKm = itemView.findViewById(R.id.tvTotalVehicleKm);
                tvTotalEngineHoursTitle = itemView.findViewById(R.id.tvTotalEngineHoursTitle);
                tvTotalEngineHours = itemView.findViewById(R.id.tvTotalEngineHours);
                tvCommentTimeTitle = itemView.findViewById(R.id.tvCommentTimeTitle);
                tvCommentTime = itemView.findViewById(R.id.tvCommentTime);
                tvCommentOriginatorTitle = itemView.findViewById(R.id.tvCommentOriginatorTitle);
                tvCommentOriginator = itemView.findViewById(R.id.tvCommentOriginator);
            }
        }
    }

    /** Taps on an event: the row (onItemClick) and its edit button (onEventClick). */
    public interface OnItemClickListener {
        void onItemClick(LocalELDEvent event);

        /**
         * Both click handlers in this adapter call onEventClick. By default that forwards to
         * onItemClick, so implementing onItemClick alone is enough.
         */
        default void onEventClick(LocalELDEvent event) {
            onItemClick(event);
        }
    }

    /**
     * An event of the list with the time until the next event of another duty status; hiding
     * marks a row whose duration the brief list leaves out (setEventList).
     */
    public static final class EventDuration {
        public final LocalELDEvent event;
        /**
         * In milliseconds, as a difference of two event times or of the capped current time and an
         * event time. Zero or negative means nothing is shown.
         */
        public final long duration;
        /**
         * Set on all but the oldest row of a run of the same status, and on events whose converted
         * value is -1. Only brief rows honour it.
         */
        public final boolean hiding;

        public EventDuration(LocalELDEvent event, long duration, boolean hiding) {
            this.event = event;
            this.duration = duration;
            this.hiding = hiding;
        }
    }
}
