/*
 * Binds a list of DurationItem rows into cards for a RecyclerView. onCreateViewHolder inflates the
 * row layout and caches its views in a DurationHolder. onBindViewHolder then fills those views
 * from the item at that position: start, end and duration labels, a line per attached ELD event,
 * and four coordinate fields. The card at selectedDurationIndex gets the selected background.
 * Every field is public and must be set by the owner before binding: durations must be non-null,
 * and timeZone is used for the start and end times.
 */
package com.brilelia.eld.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import com.brilelia.eld.util.DateUtil;

public final class UnidentifiedDurationAdapter extends RecyclerView.Adapter {

    /**
     * Untyped list whose elements are cast to DurationItem in onBindViewHolder, so any other
     * element type fails there with a ClassCastException.
     */
    public ArrayList durations;
    public UnidentifiedDurationAdapter$OnItemClickListener mItemClickListener;
    /**
     * Position to highlight; compared with the bound position, so a value outside the list
     * highlights no card.
     */
    public int selectedDurationIndex;
    public int backgroundDefault;
    public int backgroundSelected;
    public TimeZone timeZone;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; attaching here
        // would add it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_unidentified_duration, parent, false);
        UnidentifiedDurationAdapter$DurationHolder vh = new UnidentifiedDurationAdapter$DurationHolder(view);
        vh.cvEvent = view.findViewById(R.id.cvDurationItem);
        vh.tvStartTime = view.findViewById(R.id.tvStartTime);
        vh.tvEndTime = view.findViewById(R.id.tvEndTime);
        vh.tvDurationTime = view.findViewById(R.id.tvDurationTime);
        vh.tvEventName = view.findViewById(R.id.tvEventName);
        vh.lblEndTIme = view.findViewById(R.id.lblEndTIme);
        vh.lblDuration = view.findViewById(R.id.lblDuration);
        vh.tvEldEvents = view.findViewById(R.id.tvEldEvents);
        vh.tvStartLatitude = view.findViewById(R.id.tvStartLatitude);
        vh.tvEndLatitude = view.findViewById(R.id.tvEndLatitude);
        vh.tvStartLongitude = view.findViewById(R.id.tvStartLongitude);
        vh.tvEndLongitude = view.findViewById(R.id.tvEndLongitude);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final UnidentifiedDurationAdapter$DurationHolder vh = (UnidentifiedDurationAdapter$DurationHolder)holder;
        UnidentifiedDurationAdapter$DurationItem item = (UnidentifiedDurationAdapter$DurationItem)durations.get(position);

        TextView tvStartTime = vh.tvStartTime;
        TextView tvEndTime = vh.tvEndTime;
        TextView tvDurationTime = vh.tvDurationTime;
        TextView tvEventName = vh.tvEventName;
        View lblEndTIme = vh.lblEndTIme;
        View lblDuration = vh.lblDuration;
        TextView tvEldEvents = vh.tvEldEvents;

        TextView tvStartLatitude = vh.tvStartLatitude;
        TextView tvStartLongitude = vh.tvStartLongitude;
        TextView tvEndLatitude = vh.tvEndLatitude;
        TextView tvEndLongitude = vh.tvEndLongitude;

        // Resets visibility first because setEventTextView can set these views to GONE, and a
        // recycled holder would otherwise keep them hidden for the next item.
        tvStartLatitude.setVisibility(View.VISIBLE);
        tvStartLongitude.setVisibility(View.VISIBLE);
        tvEndLatitude.setVisibility(View.VISIBLE);
        tvEndLongitude.setVisibility(View.VISIBLE);

        CardView cvEvent = vh.cvEvent;

        // Only a positive start time is written, so a zero or negative one shows no new start
        // time.
        if (item.startTime > 0)
            tvStartTime.setText(DateUtil.getFormattedTime(item.startTime, timeZone));
        // A positive end time shows the end label and value and hides the event name; otherwise
        // the end fields are hidden and the event name is shown with empty text.
        if (item.endTime > 0){
            tvEventName.setVisibility(View.GONE);
            lblEndTIme.setVisibility(View.VISIBLE);
            tvEndTime.setVisibility(View.VISIBLE);
            if (item.endTime == item.startTime) {
                tvEndTime.setText(DateUtil.getFormattedTime(item.endTime, timeZone));
            } else {
                tvEndTime.setText(DateUtil.getFormattedTime(item.endTime, timeZone));
            }
        } else {
            lblEndTIme.setVisibility(View.GONE);
            tvEndTime.setVisibility(View.GONE);
            tvEventName.setVisibility(View.VISIBLE);
            tvEventName.setText(null);
        }
        // A positive duration is shown directly. When the duration is not positive but the end
        // equals the start, a fixed 300000 ms (five minutes) is shown instead. For example, start
        // = end = 1000 with duration 0 shows the five-minute label, while start 1000, end 0 hides
        // the duration.
        if (item.duration > 0) {
            lblDuration.setVisibility(View.VISIBLE);
            tvDurationTime.setVisibility(View.VISIBLE);
            tvDurationTime.setText(DateUtil.getHoursMinsLabel(item.duration));
        } else {
            if (item.endTime == item.startTime) {
                lblDuration.setVisibility(View.VISIBLE);
                tvDurationTime.setVisibility(View.VISIBLE);
                // five minutes in milliseconds
                tvDurationTime.setText(DateUtil.getHoursMinsLabel(300000L));
            } else {
                lblDuration.setVisibility(View.GONE);
                tvDurationTime.setVisibility(View.GONE);
            }
        }

        // Builds one line per attached event: the formatted event time, a space, the event type
        // text, and for type codes 71 or 73 the malfunction data code in parentheses, then a
        // newline.
        if (item.unidentifiedEldEvents != null) {
            StringBuilder events = new StringBuilder();
            // This local timeZone hides the field of the same name. Event times use the persisted
            // UTC offset when it is non-empty and fall back to LocalGeneral's offset otherwise.
            String timezoneOffset = ParsePersistor.INSTANCE.getTimezoneOffsetFromUTC();
            TimeZone timeZone;
            if (timezoneOffset != null && timezoneOffset.length() > 0) {
                timeZone = TimeZone.getTimeZone(timezoneOffset);
            } else {
                timeZone = TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC());
            }

            for (LocalELDEvent event : item.unidentifiedEldEvents) {
                events.append(DateUtil.getFormattedTime(event.realmGet$eventDateTime(), timeZone));
                events.append(" ");
                events.append(event.getEventTypeCodeIntText(false, false));
                if (event.realmGet$eldEventTypeCodeInt() == 71 || event.realmGet$eldEventTypeCodeInt() == 73) {
                    events.append("(");
                    events.append(event.realmGet$eldMalfunctionDataCodeCode());
                    events.append(")");
                }
                events.append("\n");
            }
            // The row layout may lack this view, so the text is only set when it was found.
            if (tvEldEvents != null) {
                tvEldEvents.setText(events.toString());
            }
        }

        setEventTextView(tvStartLatitude, item.startLatitude, item.startLocationStatus);
        setEventTextView(tvStartLongitude, item.startLongitude, item.startLocationStatus);
        setEventTextView(tvEndLatitude, item.endLatitude, item.endLocationStatus);
        setEventTextView(tvEndLongitude, item.endLongitude, item.endLocationStatus);

        // A new listener is set on every bind, so it always refers to this holder rather than one
        // set up for an earlier position.
        vh.itemView.setOnClickListener(new EditsAdapter$1(4, this, vh));

        // Both branches set a color, so a recycled card never keeps the previous item's highlight.
        if (selectedDurationIndex == position) {
            cvEvent.setCardBackgroundColor(backgroundSelected);
        } else {
            cvEvent.setCardBackgroundColor(backgroundDefault);
        }
    }

    /**
     * Shows a coordinate prefixed by its status, or the status alone, or hides the view. A
     * coordinate of exactly 0 counts as absent. Locale.CANADA gives a dot decimal separator with
     * two places. For example, status "E" and 45.678 give "E45.68", 0 with "E" gives "E", and 0
     * with a null status hides the view.
     */
    public static void setEventTextView(TextView textView, double latitudeLongitude, String status) {
        if (textView != null) {
            status = (status == null ? "" : status);
            if (latitudeLongitude != 0) {
                textView.setText(String.format(Locale.CANADA, "%s%.2f", status, latitudeLongitude));
            } else if (!status.isEmpty()) {
                textView.setText(status);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Requires durations to be non-null; a null list throws here.
        return durations.size();
    }
}
