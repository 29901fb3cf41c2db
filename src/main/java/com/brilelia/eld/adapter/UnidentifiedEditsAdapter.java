/*
 * Binds a list of LocalELDEdit records into cards for a RecyclerView. Each card lists the ELD
 * events attached to its edit, one line per event, and the card at selectedDurationIndex gets the
 * selected background. editList must be set and non-null before the RecyclerView asks for items.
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
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.TimeZone;

import com.brilelia.eld.util.DateUtil;

public final class UnidentifiedEditsAdapter extends RecyclerView.Adapter {

    /**
     * Untyped list whose elements are cast to LocalELDEdit when bound; other element types throw a
     * ClassCastException.
     */
    public ArrayList editList;
    /**
     * Position compared with each bound position to choose the card background.
     */
    public int selectedDurationIndex;
    public int backgroundDefault;
    public int backgroundSelected;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rud_detail, parent, false);
        UnidentifiedEditsAdapter$EditHolder vh = new UnidentifiedEditsAdapter$EditHolder(view);
        vh.cvEvent = view.findViewById(R.id.cvREditItem);
        vh.tvEventName = view.findViewById(R.id.tvEventName);
        vh.tvEldEvents = view.findViewById(R.id.tvEldEvents);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final UnidentifiedEditsAdapter$EditHolder vh = (UnidentifiedEditsAdapter$EditHolder)holder;
        LocalELDEdit edit = (LocalELDEdit)this.editList.get(position);

        TextView tvEventName = vh.tvEventName;
        CardView cvEvent = vh.cvEvent;
        TextView tvEldEvents = vh.tvEldEvents;

        // An edit without an event list leaves tvEldEvents untouched, so a recycled row keeps
        // whatever text it had.
        final RealmList eldEvents = edit.realmGet$udELDEvents();
        if (eldEvents != null) {
            StringBuilder events = new StringBuilder();
            // Times are formatted in the persisted UTC offset when it is non-empty, otherwise in
            // LocalGeneral's offset.
            String timezoneOffset = ParsePersistor.INSTANCE.getTimezoneOffsetFromUTC();
            TimeZone timeZone;
            if (timezoneOffset != null && timezoneOffset.length() > 0) {
                timeZone = TimeZone.getTimeZone(timezoneOffset);
            } else {
                timeZone = TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC());
            }
            for (Object o : eldEvents) {
                LocalELDEvent event = (LocalELDEvent) o;
                events.append(DateUtil.getFormattedTime(event.realmGet$eventDateTime(), timeZone));
                events.append(" ");
                events.append(event.getEventTypeCodeIntText(false, false));
                // Type codes 71 and 73 also show the malfunction data code in parentheses after
                // the type text.
                if (event.realmGet$eldEventTypeCodeInt() == 71 || event.realmGet$eldEventTypeCodeInt() == 73) {
                    events.append("(");
                    events.append(event.realmGet$eldMalfunctionDataCodeCode());
                    events.append(")");
                }
                events.append("\n");
            }
            if (tvEldEvents != null) {
                tvEldEvents.setText(events.toString());
            }
        }

        // A new listener is set on each bind so it captures this holder.
        vh.itemView.setOnClickListener(new EditsAdapter$1(5, this, vh));

        // Both branches set a color, so recycled cards never keep an earlier highlight.
        if (selectedDurationIndex == position) {
            cvEvent.setCardBackgroundColor(backgroundSelected);
        } else {
            cvEvent.setCardBackgroundColor(backgroundDefault);
        }
    }

    @Override
    public int getItemCount() {
        return editList.size();
    }
}
