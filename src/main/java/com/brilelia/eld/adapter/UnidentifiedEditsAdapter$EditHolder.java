/*
 * Caches the views of one row in UnidentifiedEditsAdapter. onCreateViewHolder assigns all three
 * fields after construction, and the constructor only hands the row view to RecyclerView.
 */
package com.brilelia.eld.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class UnidentifiedEditsAdapter$EditHolder extends RecyclerView.ViewHolder {

    public TextView tvEventName;
    public TextView tvEldEvents;
    public CardView cvEvent;

    public UnidentifiedEditsAdapter$EditHolder(@NonNull View itemView) {
        super(itemView);
    }
}
