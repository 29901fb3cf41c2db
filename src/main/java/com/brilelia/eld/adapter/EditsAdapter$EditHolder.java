/*
 * View holder for one pending-edit row; EditsAdapter.onCreateViewHolder finds and assigns its
 * views after construction, and the constructor only passes the row view on.
 */
package com.brilelia.eld.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EditsAdapter$EditHolder extends RecyclerView.ViewHolder {
    public LinearLayout llEditNote;
    public TextView tvEditNote;
    public TextView tvEditNoteTitle;
    public TextView tvRequestedAt;
    public TextView tvRequestedBy;
    public TextView tvRequestedDate;

    public EditsAdapter$EditHolder(View view) {
        super(view);
    }
}
