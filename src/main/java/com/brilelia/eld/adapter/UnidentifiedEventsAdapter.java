/*
 * Binds each SelectableEvent to a row inflated from item_unidentified_event. The row's background
 * follows the selected flag, the event type code sets the text colour and the totals-or-elapsed
 * choice, and status, origin and date text come from the event, with the date formatted in the
 * timezone field. Selection lives in eventList rather than in the holder, so it survives
 * recycling. The tap listener flips the flag and calls notifyItemChanged, which binds the row
 * again. The remaining overrides pass straight through to RecyclerView.Adapter.
 */
package com.brilelia.eld.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.MathUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Lists unidentified ELD events; rows toggle highlight on tap and show either totals or elapsed
 * values depending on event type. The creator assigns eventList and timezone (empty and UTC until
 * then) and notifies the adapter after changing them.
 */
public final class UnidentifiedEventsAdapter extends RecyclerView.Adapter {

    /**
     * Positions index this list directly, so its order is the display order.
     */
    public List<SelectableEvent> eventList = new ArrayList<>();
    public TimeZone timezone = TimeZone.getTimeZone("UTC");
    /**
     * An inner class, so each instance needs an enclosing adapter to be created.
     */
    public final class SelectableEvent {
        public LocalELDEvent event;
        public boolean selected;
    }
    public interface OnItemClickListener {

    }
    OnItemClickListener mItemClickListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder is the only place that builds holders.
        final UnidentifiedEventsAdapter.UnidentifiedViewHolder viewHolder = (UnidentifiedViewHolder) holder;
        TextView tvEventDateTime = viewHolder.tvEventDateTime;
        TextView tvNote = viewHolder.tvNote;
        TextView tvLocation = viewHolder.tvLocation;
        TextView tvEngineHours = viewHolder.tvEngineHours;
        TextView tvVehicleKm = viewHolder.tvVehicleKm;
        TextView tvEventType = viewHolder.tvEventType;
        TextView tvOrigin = viewHolder.tvOrigin;
        TextView tvEngineHoursTitle = viewHolder.tvEngineHoursTitle;
        TextView tvVehicleKmTitle = viewHolder.tvVehicleKmTitle;
        TextView tvEventRecordStatus = viewHolder.tvEventRecordStatus;

        LocalELDEvent event;
        // Starts false, so any code outside the totals group, such as 13, shows elapsed values.
        Boolean showTotals = false;

        event = eventList.get(position).event;
        // The flag is read from the list, not from the holder, so a recycled holder takes the
        // colour of its new row.
        if (eventList.get(position).selected) {
            viewHolder.llEvent.setBackgroundColor(viewHolder.llEvent.getResources().getColor(R.color.eventSelected));
        } else {
            viewHolder.llEvent.setBackgroundColor(viewHolder.llEvent.getResources().getColor(R.color.eventUnselected));
        }

        // Colour the duty status types; all listed remaining types show totals instead of elapsed values
        switch (event.realmGet$eldEventTypeCodeInt()) {
            case 11:
                viewHolder.tvEventType.setTextColor(viewHolder.tvEventType.getResources().getColor(R.color.eventOFF));
                break;
            case 12:
                viewHolder.tvEventType.setTextColor(viewHolder.tvEventType.getResources().getColor(R.color.eventSB));
                break;
            case 13:
                viewHolder.tvEventType.setTextColor(viewHolder.tvEventType.getResources().getColor(R.color.eventD));
                break;
            case 14:
                viewHolder.tvEventType.setTextColor(viewHolder.tvEventType.getResources().getColor(R.color.eventODND));
                break;
            case 21:
            case 22:
                viewHolder.tvEventType.setTextColor(viewHolder.tvEventType.getResources().getColor(R.color.eventIntermediate));
                break;
            case 30:
            case 31:
            case 32:
                viewHolder.tvEventType.setTextColor(viewHolder.tvEventType.getResources().getColor(R.color.eventYMPC));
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
                // Example: code 61 sets totals mode but leaves the type's text colour as it was;
                // code 11 only sets the colour.
                showTotals = true;
                break;
        }

        if (showTotals) {
            // Totals mode passes 1 as the rounding argument for engine hours. Distance comes from
            // getTotalOdometerWithOffset already as text and is not rounded here.
            tvEngineHours.setText(String.valueOf(MathUtil.round(event.realmGet$totalEngineHours(), 1)));
            tvVehicleKm.setText(event.getTotalOdometerWithOffset());
            tvEngineHoursTitle.setText("Total Engine Hours: ");
            tvVehicleKmTitle.setText("Total Distance: ");
        } else {
            tvEngineHours.setText(String.valueOf(MathUtil.round(event.realmGet$elapsedEngineHours(), 1)));
            // Elapsed mode passes 0 as the rounding argument for distance and 1 for engine hours.
            tvVehicleKm.setText(String.valueOf(MathUtil.round(event.realmGet$accumulatedVehicleKm(), 0)));
            tvEngineHoursTitle.setText("Elapsed Engine Hours: ");
            tvVehicleKmTitle.setText("Accumulated Distance: ");
        }

        // Only status value 1 counts as Active; every other value shows Inactive.
        if (event.realmGet$eldEventRecordStatusInt() == 1) {
            tvEventRecordStatus.setText("Active");
            tvEventRecordStatus.setTextColor(tvEventRecordStatus.getResources().getColor(R.color.colorPrimary));
        } else {
            tvEventRecordStatus.setText("Inactive");
            tvEventRecordStatus.setTextColor(tvEventRecordStatus.getResources().getColor(R.color.inactiveOrange));
        }
        tvEventType.setText(event.getEventTypeCodeIntText(false, false));
        // Uses the adapter's timezone field, so after that field changes, rows need rebinding to
        // show the new time.
        tvEventDateTime.setText(String.valueOf(DateUtil.getFormattedTime(
                event.realmGet$eventDateTime(), timezone)));
        tvNote.setText(event.getNote());
        tvLocation.setText(event.realmGet$locationDescriptionUS());

        // Example: origin 2 shows Driver, while 0 or 1 shows Auto.
        if (event.realmGet$eldEventRecordOriginInt() > 1) {
            tvOrigin.setText("Driver");
        } else {
            tvOrigin.setText("Auto");
        }

        // Each bind sets a new listener, which replaces the one left on the reused view.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition() can be NO_POSITION while a layout is pending; such taps
                // are ignored.
                int pos = viewHolder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    // The position is read at tap time rather than captured at bind time, so it
                    // still points at the right entry after items move.
                    eventList.get(pos).selected = !eventList.get(pos).selected;
                    notifyItemChanged(pos);
                }
            }
        });
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // The default implementation ignores payloads and calls the two-argument bind, so a
        // partial update redraws the whole row.
        super.onBindViewHolder((UnidentifiedEventsAdapter.UnidentifiedViewHolder) holder, position, payloads);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled((UnidentifiedEventsAdapter.UnidentifiedViewHolder) holder);
    }

    @Override
    public final long getItemId(int position) {
        // The default returns NO_ID, so items have no stable ids.
        return super.getItemId(position);
    }

    @Override
    public final int getItemCount() {
        return eventList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout parameters and
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unidentified_event, parent, false);
        UnidentifiedEventsAdapter.UnidentifiedViewHolder viewHolder = new UnidentifiedEventsAdapter.UnidentifiedViewHolder(view);

        return viewHolder;
    }

    /**
     * Looks up every row view by id once, when the holder is created, so binding does no
     * findViewById calls.
     */
    public static final class UnidentifiedViewHolder extends RecyclerView.ViewHolder {

        public TextView tvEventDateTime;
        public TextView tvNote;
        public TextView tvLocation;
        public TextView tvEngineHours;
        public TextView tvVehicleKm;
        public TextView tvEventType;
        public TextView tvOrigin;
        public TextView tvEngineHoursTitle;
        public TextView tvVehicleKmTitle;
        public TextView tvEventRecordStatus;
        public LinearLayout llEvent;

        public UnidentifiedViewHolder(View paramView) {
            super(paramView);
            this.llEvent = (LinearLayout) paramView.findViewById(R.id.llEvent);
            this.tvEventRecordStatus = (TextView) paramView.findViewById(R.id.tvEventRecordStatus);
            this.tvNote = (TextView) paramView.findViewById(R.id.tvNote);
            this.tvEventDateTime = (TextView) paramView.findViewById(R.id.tvEventDateTime);
            this.tvEngineHours = (TextView) paramView.findViewById(R.id.tvEngineHours);
            this.tvEventType = (TextView) paramView.findViewById(R.id.tvEventType);
            this.tvVehicleKm = (TextView) paramView.findViewById(R.id.tvVehicleKm);
            this.tvLocation = (TextView) paramView.findViewById(R.id.tvLocation);
            this.tvOrigin = (TextView) paramView.findViewById(R.id.tvOrigin);
            this.tvEngineHoursTitle = (TextView) paramView.findViewById(R.id.tvEngineHoursTitle);
            this.tvVehicleKmTitle = (TextView) paramView.findViewById(R.id.tvVehicleKmTitle);
        }
    }


}
