/*
 * Holds the three text views of one goods row of a dispatch item, looked up once when the row's
 * view is made, so binding a row sets them without searching the layout again.
 */
package com.brilelia.eld.dispatch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;

/**
 * Row of a dispatch item's goods: quantity, name and size with weight.
 */
public final class DispatchItemGoodsAdapter$ViewHolderDispatchItemGood extends RecyclerView.ViewHolder {
    public final TextView tvCount;
    public final TextView tvName;
    public final TextView tvDimensions;

    public DispatchItemGoodsAdapter$ViewHolderDispatchItemGood(View view) {
        super(view);
        tvCount = view.findViewById(R.id.tv_count);
        tvName = view.findViewById(R.id.tv_name);
        tvDimensions = view.findViewById(R.id.tv_dimensions);
    }
}
