/*
 * Lists events from eventList as rows. For an event with type code 13, a row shows its start time,
 * the time of the first later active event with code 11, 12 or 14, and its day. Both times are
 * looked up in cert.getActiveEvents(), and the end search begins just past the index that the
 * start search stored in startTimeIndex. timezone, eventList and cert have no defaults and must be
 * set before the list binds.
 */
package com.brilelia.eld.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.DispatchingClickListener;
import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;

import io.realm.RealmResults;

import java.util.List;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class TransferToCodriverAdapter extends RecyclerView.Adapter {
    /**
     * Used for all three labels of every row.
     */
    public TimeZone timezone;
    public List eventList;
    public LocalELDDailyCertification cert;
    public OnItemClickListener mItemClickListener;

    /**
     * Shared across binds: each bind overwrites it when its start event is found, and the end
     * search then reads it.
     */
    public int startTimeIndex;

    @Override
    public int getItemCount() {
        // Throws if eventList has not been assigned before the list asks for a count.
        return this.eventList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TransferToCodriverHolder h = (TransferToCodriverHolder) holder;

        TextView tvStartTime = h.tvStartTime;
        TextView tvEndTime = h.tvEndTime;
        TextView tvDay = h.tvDay;

        // Set timezone for formatting labels
        TimeZone tz = this.timezone;

        //
        // Get data model and start to populate the view elements
        //
        LocalELDEvent m = (LocalELDEvent) this.eventList.get(position);

        long startTime = -1;
        long endTime = -1;

        // Only type code 13 entries get times; any other row shows ERROR with blank start and end.
        if (m.realmGet$eldEventTypeCodeInt() == 13) {
            // Get Start Time
            String startEventUUID = m.realmGet$uuid();
            // Linear search by UUID through the certification's active events; startTime stays -1
            // when no UUID matches.
            RealmResults events = this.cert.getActiveEvents();
            for (int i = 0; i < events.size(); i++) {
                if (((LocalELDEvent) events.get(i)).realmGet$uuid().equals(startEventUUID)) {
                    this.startTimeIndex = i;
                    startTime = ((LocalELDEvent) events.get(i)).realmGet$eventDateTime();
                    break;
                }
            }

            if (startTime != -1) tvStartTime.setText(DateUtil.getDailyCertRecyclerViewLabel(startTime, tz));
            else tvStartTime.setText("START TIME NOT FOUND!");

            // Get End Time
            events = this.cert.getActiveEvents();
            // Searching only past the start index makes the end the first code 11, 12 or 14 event
            // that follows the start, not an earlier one.
            for (int i = this.startTimeIndex + 1; i < events.size(); i++) {
                if (((LocalELDEvent) events.get(i)).realmGet$eldEventTypeCodeInt() == 11 ||
                        ((LocalELDEvent) events.get(i)).realmGet$eldEventTypeCodeInt() == 12 ||
                        ((LocalELDEvent) events.get(i)).realmGet$eldEventTypeCodeInt() == 14) {
                    Timber.d("End event found!! %d ", ((LocalELDEvent) events.get(i)).realmGet$eventDateTime());
                    endTime = ((LocalELDEvent) events.get(i)).realmGet$eventDateTime();
                    break;
                }
            }

            if (endTime != -1) tvEndTime.setText(DateUtil.getDailyCertRecyclerViewLabel(endTime, tz));
            else tvEndTime.setText("END TIME NOT FOUND!");

            // The day label comes from the event's own time, with null passed as the format
            // argument.
            tvDay.setText(SwitchboardUtilKt.dayStartToLabel(m.realmGet$eventDateTime(), tz, null));

        } else {
            tvStartTime.setText("");
            tvEndTime.setText("");
            tvDay.setText("ERROR");
        }


        // bind click event listener to the item view
        h.itemView.setOnClickListener(new DispatchingClickListener(9, this, h));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //
        // Inflate the view from XML
        //
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_transfer_to_codriver, parent, false);

        // Looks up the three labels once, so binds only read holder fields.
        TransferToCodriverHolder holder = new TransferToCodriverHolder(itemView);

        //
        // Find child views in the newly created holder and save a reference to them
        //
        holder.tvStartTime = (TextView) itemView.findViewById(R.id.tvCodriverTransferStartTime);
        holder.tvEndTime = (TextView) itemView.findViewById(R.id.tvCodriverTransferEndTime);
        holder.tvDay = (TextView) itemView.findViewById(R.id.tvCodriverTransferCertDate);

        return holder;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static final class TransferToCodriverHolder extends RecyclerView.ViewHolder {
        public TextView tvStartTime;
        public TextView tvEndTime;
        public TextView tvDay;

        public TransferToCodriverHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
