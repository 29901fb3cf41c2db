/*
 * Shows a diffed list of log-editor rows. ListAdapter compares each submitted list using the
 * callback given to the constructor (DIFF is one ready-made choice) and rebinds only the rows it
 * finds changed. onCreateViewHolder inflates item_log_editor_event, EventViewHolder looks up its
 * five TextViews once, and onBindViewHolder fills them from the row's event.
 */
package com.brilelia.eld.logeditor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.logeditor.model.LogEditorEventUi;
import com.brilelia.eld.model.realm.RealmInterfaceDefaults;

/**
 * Rows of the log editor's list: time, duty status, location and notes of each event; the start
 * (kind 1) and end (kind 2) markers of the edit window are named.
 */
public class LogEditorAdapter extends ListAdapter<LogEditorEventUi, LogEditorAdapter.EventViewHolder> {

    /** The same row is the same event in the same role; its content is the rest of the row. */
    public static final DiffUtil.ItemCallback<LogEditorEventUi> DIFF = new DiffUtil.ItemCallback<LogEditorEventUi>() {
        @Override
        public boolean areItemsTheSame(@NonNull LogEditorEventUi oldItem, @NonNull LogEditorEventUi newItem) {
            // Matching on kind as well as id keeps an event that appears in two roles, such as a
            // start marker and a plain row, as two separate items.
            return oldItem.event.id.equals(newItem.event.id) && oldItem.kind == newItem.kind;
        }

        @Override
        public boolean areContentsTheSame(@NonNull LogEditorEventUi oldItem, @NonNull LogEditorEventUi newItem) {
            // Any difference that LogEditorEventUi.equals reports, including fields this row does
            // not display, makes DiffUtil rebind the row.
            return oldItem.equals(newItem);
        }
    };

    public static final class EventViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvMarker;
        public final TextView tvTime;
        public final TextView tvStatus;
        public final TextView tvLocation;
        public final TextView tvNotes;

        public EventViewHolder(View view) {
            super(view);
            tvMarker = view.findViewById(R.id.tv_log_editor_marker);
            tvTime = view.findViewById(R.id.tv_log_editor_time);
            tvStatus = view.findViewById(R.id.tv_log_editor_status);
            tvLocation = view.findViewById(R.id.tv_log_editor_location);
            tvNotes = view.findViewById(R.id.tv_log_editor_notes);
        }
    }

    public LogEditorAdapter(DiffUtil.ItemCallback<LogEditorEventUi> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself, while the parent
        // still supplies the layout params.
        return new EventViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log_editor_event, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        LogEditorEventUi row = getItem(position);
        // Visibility is set on every branch because holders are recycled; without the GONE branch,
        // a plain row could keep an earlier row's start or end marker.
        if (row.kind == 1) {
            holder.tvMarker.setText(R.string.log_editor_start);
            holder.tvMarker.setVisibility(View.VISIBLE);
        } else if (row.kind == 2) {
            holder.tvMarker.setText(R.string.log_editor_end);
            holder.tvMarker.setVisibility(View.VISIBLE);
        } else {
            holder.tvMarker.setVisibility(View.GONE);
        }
        holder.tvTime.setText(LogEditorDetailFragment.formatTime(row.event.timeMinutes));
        holder.tvStatus.setText(RealmInterfaceDefaults._displayName(row.event.dutyStatus));
        holder.tvLocation.setText(row.event.location);
        holder.tvNotes.setText(row.event.notes);
        // Null or empty notes hide the field, and the visible case is set too so a recycled holder
        // does not stay hidden.
        holder.tvNotes.setVisibility(row.event.notes == null || row.event.notes.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
