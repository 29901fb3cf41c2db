package com.brilelia.eld.dispatch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;

/**
 * Action row of the dispatch job list: the status colour bar, the pickup/dropoff label and the
 * job's batch id with the item name.
 */
public final class DispatchItemsAdapter$ViewHolderTransfer extends RecyclerView.ViewHolder {
    public final View rootView;
    public final View selectedIndicator;
    public final TextView tvType;
    public final TextView tvBatchId;

    public DispatchItemsAdapter$ViewHolderTransfer(View view) {
        super(view);
        // The whole row view is kept next to its parts. The views are found once and reused on
        // recycling.
        rootView = view;
        selectedIndicator = view.findViewById(R.id.selected_indicator);
        tvType = view.findViewById(R.id.tv_type);
        tvBatchId = view.findViewById(R.id.tv_batch_id);
    }
}
