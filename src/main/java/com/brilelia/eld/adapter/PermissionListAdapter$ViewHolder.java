/*
 * Holds the title, description and status views of a permission row, plus the EditsAdapter that
 * created it. A tap anywhere on the row goes to an OnClickDispatcher built from this holder and
 * the code 9.
 */
package com.brilelia.eld.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.OnClickDispatcher;
import com.brilelia.eld.R;

public final class PermissionListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final EditsAdapter outerAdapter;
    public final TextView tvDescription, tvStatus, tvTitle;

    public PermissionListAdapter$ViewHolder(EditsAdapter editsAdapter, View itemView) {
        super(itemView);
        outerAdapter = editsAdapter;
        tvTitle = itemView.findViewById(R.id.tvPermissionTitle);
        tvDescription = itemView.findViewById(R.id.tvPermissionDescription);
        tvStatus = itemView.findViewById(R.id.tvPermissionStatus);
        itemView.setOnClickListener(new OnClickDispatcher(this, 9));
    }
}
