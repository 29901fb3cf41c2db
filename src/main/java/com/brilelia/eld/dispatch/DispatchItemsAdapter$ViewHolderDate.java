package com.brilelia.eld.dispatch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;

/**
 * Day header of the dispatch job list: the date, a margin above it after an action row and a
 * spacer line above every header but the first.
 */
public final class DispatchItemsAdapter$ViewHolderDate extends RecyclerView.ViewHolder {
    public final TextView tvDate;
    public final View topMargin;
    public final View spacerLine;

    /**
     * The views are found once per inflated header and reused when it is recycled for another
     * date.
     */
    public DispatchItemsAdapter$ViewHolderDate(View view) {
        super(view);
        tvDate = view.findViewById(R.id.tv_date);
        topMargin = view.findViewById(R.id.top_margin);
        spacerLine = view.findViewById(R.id.spacer_line);
    }
}
