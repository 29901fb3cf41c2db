/*
 * Binds a list of LocalELDEvent records into rows of the layout_eld_event_unidentified layout for
 * a RecyclerView. Callers fill the public eventList and timezone fields directly. The RecyclerView
 * then calls getItemCount, onCreateViewHolder for new rows, and onBindViewHolder for each visible
 * position. Each bind colors the event type by its code and shows either total or elapsed engine
 * hours and distance. It also shows active or inactive record status, the event time in the chosen
 * time zone, and the note, location and origin. The nested holder looks up the row's ten TextViews
 * once, so later binds only write text and colors.
 */
package com.brilelia.eld.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalELDEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.MathUtil;

public final class EventsAdapterUnidentified extends RecyclerView.Adapter<EventsAdapterUnidentified.EventsViewHolder> {
    /**
     * Rows in display order, read by position in onBindViewHolder. getItemCount returns its size,
     * so an empty list shows no rows.
     */
    public List<LocalELDEvent> eventList = new ArrayList();
    /**
     * Used only to format each event's time in onBindViewHolder; it stays UTC unless a caller
     * assigns another zone.
     */
    public TimeZone timezone = TimeZone.getTimeZone("UTC");

    public final int getItemCount() {
        return this.eventList.size();
    }

    /**
     * Delegates to RecyclerView.Adapter, which returns NO_ID by default, so no stable ids are
     * supplied.
     */
    public final long getItemId(int i) {
        return super.getItemId(i);
    }

    /**
     * Every field is written on each call because holders are recycled; a field left unset would
     * keep the previous event's value.
     */
    public final void onBindViewHolder(final EventsViewHolder eventsViewHolder, int i) {
        // Starts false, so any code outside the totals group in the switch shows elapsed values.
        Boolean showTotals = Boolean.valueOf(false);
        LocalELDEvent localELDEvent = this.eventList.get(i);
        // These event types show total engine hours and distance instead of elapsed values.
        switch (localELDEvent.realmGet$eldEventTypeCodeInt()) {
            // Codes 11 to 14 and 30 to 32 only set the type color and leave showTotals false. For
            // any other code the type color is left as the view already had it.
            case 11:
                TextColorUtil.setTextColorRes(eventsViewHolder.tvEventType, R.color.eventOFF);
                break;
            case 12:
                TextColorUtil.setTextColorRes(eventsViewHolder.tvEventType, R.color.eventSB);
                break;
            case 13:
                TextColorUtil.setTextColorRes(eventsViewHolder.tvEventType, R.color.eventD);
                break;
            case 14:
                TextColorUtil.setTextColorRes(eventsViewHolder.tvEventType, R.color.eventODND);
                break;
            case 30:
            case 31:
            case 32:
                TextColorUtil.setTextColorRes(eventsViewHolder.tvEventType, R.color.eventYMPC);
                break;
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 51:
            case 52:
            case 61:
            case 62:
            case 63:
            case 64:
            case 71:
            case 72:
            case 73:
            case 74:
                showTotals = Boolean.valueOf(true);
                break;
            default:
                break;
        }
        // The totals branch passes 1 to MathUtil.round for total engine hours and uses the
        // odometer text from getTotalOdometerWithOffset unchanged.
        if (showTotals.booleanValue()) {
            eventsViewHolder.tvEngineHours.setText(String.valueOf(MathUtil.round(localELDEvent.realmGet$totalEngineHours(), 1)));
            eventsViewHolder.tvVehicleKm.setText(localELDEvent.getTotalOdometerWithOffset());
            eventsViewHolder.tvEngineHoursTitle.setText(R.string.total_engine_hours);
            eventsViewHolder.tvVehicleKmTitle.setText(R.string.total_distance);
        } else {
            // The elapsed branch passes 1 to MathUtil.round for elapsed hours and 0 for
            // accumulated km, and switches both titles to the elapsed and accumulated wording.
            eventsViewHolder.tvEngineHours.setText(String.valueOf(MathUtil.round(localELDEvent.realmGet$elapsedEngineHours(), 1)));
            eventsViewHolder.tvVehicleKm.setText(String.valueOf(MathUtil.round(localELDEvent.realmGet$accumulatedVehicleKm(), 0)));
            eventsViewHolder.tvEngineHoursTitle.setText(R.string.elapsed_engine_hours);
            eventsViewHolder.tvVehicleKmTitle.setText(R.string.accumulated_distance);
        }
        // A record status of exactly 1 shows active in the primary color; every other value shows
        // inactive in the warning color.
        if (localELDEvent.realmGet$eldEventRecordStatusInt() == 1) {
            eventsViewHolder.tvEventRecordStatus.setText(R.string.active);
            eventsViewHolder.tvEventRecordStatus.setTextColor(eventsViewHolder.tvEventRecordStatus.getResources().getColor(R.color.colorPrimary));
        } else {
            eventsViewHolder.tvEventRecordStatus.setText(R.string.inactive);
            eventsViewHolder.tvEventRecordStatus.setTextColor(eventsViewHolder.tvEventRecordStatus.getResources().getColor(R.color.textWarning));
        }
        eventsViewHolder.tvEventType.setText(localELDEvent.getEventTypeCodeIntText(false, false));
        long eventDateTime = localELDEvent.realmGet$eventDateTime();
        // The event time is formatted in this.timezone, so changing that field only affects rows
        // bound afterwards.
        eventsViewHolder.tvEventDateTime.setText(String.valueOf(DateUtil.getFormattedTime(eventDateTime, this.timezone)));
        eventsViewHolder.tvNote.setText(localELDEvent.getNote());
        eventsViewHolder.tvLocation.setText(localELDEvent.realmGet$locationDescriptionUS());
        // Origin values above 1 are labelled driver; 1 and anything lower are labelled auto.
        if (localELDEvent.realmGet$eldEventRecordOriginInt() > 1) {
            eventsViewHolder.tvOrigin.setText(R.string.driver);
        } else {
            eventsViewHolder.tvOrigin.setText(R.string.auto);
        }
        // A new listener replaces the old one on every bind. It reads getAdapterPosition at click
        // time rather than the captured index i, so it logs the row's current position even after
        // items move.
        eventsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Timber.d("Item Clicked: %s", Integer.valueOf(eventsViewHolder.getAdapterPosition()));
            }
        });
    }

    /**
     * The base implementation forwards to the two-argument onBindViewHolder, so any payload update
     * still rebinds the whole row.
     */
    public final void onBindViewHolder(EventsViewHolder eventsViewHolder, int i, List list) {
        super.onBindViewHolder(eventsViewHolder, i, list);
    }

    public final EventsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false: the parent only supplies layout params, and
        // RecyclerView attaches the view itself.
        return new EventsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_eld_event_unidentified, viewGroup, false));
    }

    public static final class EventsViewHolder extends RecyclerView.ViewHolder {
        public TextView tvEngineHours;
        public TextView tvEngineHoursTitle;
        public TextView tvEventDateTime;
        public TextView tvEventRecordStatus;
        public TextView tvEventType;
        public TextView tvLocation;
        public TextView tvNote;
        public TextView tvOrigin;
        public TextView tvVehicleKm;
        public TextView tvVehicleKmTitle;

        /**
         * Each lookup runs once per inflated row; the layout must contain all ten ids, or the
         * matching field is null and the first bind that writes it fails.
         */
        public EventsViewHolder(View view) {
            super(view);
            this.tvEventRecordStatus = (TextView) view.findViewById(R.id.tvEventRecordStatus);
            this.tvNote = (TextView) view.findViewById(R.id.tvNote);
            this.tvEventDateTime = (TextView) view.findViewById(R.id.tvEventDateTime);
            this.tvEngineHours = (TextView) view.findViewById(R.id.tvEngineHours);
            this.tvEventType = (TextView) view.findViewById(R.id.tvEventType);
            this.tvVehicleKm = (TextView) view.findViewById(R.id.tvVehicleKm);
            this.tvLocation = (TextView) view.findViewById(R.id.tvLocation);
            this.tvOrigin = (TextView) view.findViewById(R.id.tvOrigin);
            this.tvEngineHoursTitle = (TextView) view.findViewById(R.id.tvEngineHoursTitle);
            this.tvVehicleKmTitle = (TextView) view.findViewById(R.id.tvVehicleKmTitle);
        }
    }
}
