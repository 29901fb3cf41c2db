/*
 * Holds the single message TextView for a debug-log row; GnxDebugListAdapter sets tvDebugMsg right
 * after building the holder.
 */
package com.brilelia.eld.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class GnxDebugListAdapter$GnxDebugListAdapterViewHolder extends RecyclerView.ViewHolder {
    public TextView tvDebugMsg;

    public GnxDebugListAdapter$GnxDebugListAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
