/*
 * Holds references to the views of one unidentified-duration row.
 * UnidentifiedDurationAdapter.onCreateViewHolder fills every field after construction, and
 * onBindViewHolder then reads them to show a DurationItem.
 */
package com.brilelia.eld.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class UnidentifiedDurationAdapter$DurationHolder extends RecyclerView.ViewHolder {

    public TextView tvStartTime;
    public CardView cvEvent;
    public TextView tvEndTime;
    public TextView tvDurationTime;
    public TextView tvEventName;
    public TextView lblEndTIme;
    public TextView lblDuration;
    public TextView tvEldEvents;

    public TextView tvStartLatitude;
    public TextView tvStartLongitude;
    public TextView tvEndLatitude;
    public TextView tvEndLongitude;

    /**
     * Only passes the row view to RecyclerView.ViewHolder, so every view field stays null until
     * the adapter assigns it.
     */
    public UnidentifiedDurationAdapter$DurationHolder(@NonNull View itemView) {
        super(itemView);
    }
}
