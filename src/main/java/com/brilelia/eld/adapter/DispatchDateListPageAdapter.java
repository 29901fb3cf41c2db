/*
 * Shows one row per dispatch date, each with a relative date, a timezone label and a nested
 * vertical list of that day's transfers. Every bind builds a fresh layout manager and
 * DispatchTranserListPageAdapter for the nested list, passing the day's transfers and timezone.
 * The no-jobs section is shown only when that day has no transfers.
 */
package com.brilelia.eld.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.LayoutInflater;
import com.brilelia.eld.R;
import com.brilelia.eld.dispatch.DispatchDateList;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import com.brilelia.eld.util.SwitchboardUtilKt;

public final class DispatchDateListPageAdapter extends RecyclerView.Adapter {

    public List<DispatchDateList> dispatchDateList;

    /**
     * The list is stored as given, not copied, so later changes made by the caller appear once the
     * adapter is notified.
     */
    public DispatchDateListPageAdapter(ArrayList list, ClickListener listener) {
        dispatchDateList = list;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dispatch_upcoming_day, parent, false);
        return new DispatchDateListPageAdapter.DispatchDateListPageAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DispatchDateListPageAdapterViewHolder viewHolder = (DispatchDateListPageAdapterViewHolder) holder;
        DispatchDateList list = dispatchDateList.get(position);

        // The label is the day's zone value followed by " Time", and the same zone value drives
        // the relative date text.
        String temp_timezone = list.timeZone + " Time";
        viewHolder.tv_dispatch_upcoming_table_transfer_tablet_timezone.setText(temp_timezone);
        viewHolder.upcoming_date_tv.setText(SwitchboardUtilKt.getRelativeTime(list.date, list.timeZone));

        List<LocalDispatchTransfer> localDispatchTransferList = list.localDispatchTransferList;

        if (localDispatchTransferList.isEmpty()) {
            viewHolder.no_jobs_section.setVisibility(RelativeLayout.VISIBLE);
        } else {
            viewHolder.no_jobs_section.setVisibility(RelativeLayout.GONE);
        }
        // A new LinearLayoutManager and nested adapter are attached on every bind, so a recycled
        // row never keeps the transfers of the day it showed before.
        viewHolder.dispatch_upcoming_date_transfer_list.setLayoutManager(new LinearLayoutManager(viewHolder.upcoming_date_tv.getContext(), LinearLayoutManager.VERTICAL, false));
        DispatchTranserListPageAdapter adapter = new DispatchTranserListPageAdapter(localDispatchTransferList, list.timeZone, new DispatchDateListPageAdapter$1(localDispatchTransferList));
        viewHolder.dispatch_upcoming_date_transfer_list.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return dispatchDateList.size();
    }

    public interface ClickListener {
    }

    /**
     * Holds the views of one date row, looked up once when the row is inflated.
     */
    public static final class DispatchDateListPageAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final RecyclerView dispatch_upcoming_date_transfer_list;
        public final TextView upcoming_date_tv;
        public final RelativeLayout no_jobs_section;
        public final TextView tv_dispatch_upcoming_table_transfer_tablet_timezone;

        public DispatchDateListPageAdapterViewHolder(View itemView) {
            super(itemView);
            upcoming_date_tv = itemView.findViewById(R.id.upcoming_date_tv);
            tv_dispatch_upcoming_table_transfer_tablet_timezone = itemView.findViewById(R.id.tv_dispatch_upcoming_table_transfer_tablet_timezone);
            no_jobs_section = itemView.findViewById(R.id.no_jobs_section);
            dispatch_upcoming_date_transfer_list = itemView.findViewById(R.id.dispatch_upcoming_date_transfer_list);
        }

        @Override
        public void onClick(View view) {
            throw null;
        }
    }

}
