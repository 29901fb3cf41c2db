package com.brilelia.eld.noticeboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;

/**
 * Row of the notice board (AlertsAdapter type 7): the notice's title and message, and a colour bar
 * showing its priority.
 */
public final class NoticeBoard$FixableAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView messageView;
    public final View colorBar;

    /**
     * The row layout must hold fixable_title, fixable_message and fixable_color_bar. A missing id
     * leaves that field null.
     */
    public NoticeBoard$FixableAdapter$ViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.fixable_title);
        this.messageView = view.findViewById(R.id.fixable_message);
        this.colorBar = view.findViewById(R.id.fixable_color_bar);
    }
}
