/*
 * Lists daily certification records, each row showing a day label, start and end times formatted
 * in the adapter's timezone, and a rejected badge for recent rejections. Row clicks pass the
 * current adapter position to mItemClickListener, which the host can replace. When the host
 * activity is exactly UnidentifiedLogsActivity, the holder hides the time fields and shows the
 * unassigned-records text in the separator view instead.
 */
package com.brilelia.eld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.brilelia.eld.R;
import com.brilelia.eld.UnidentifiedLogsActivity;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class DailyCertificationAdapter extends RecyclerView.Adapter {

    public List<LocalELDDailyCertification> certList = new ArrayList<LocalELDDailyCertification>();
    /**
     * Zone used for every time and day label; it stays UTC until the host assigns another.
     */
    public TimeZone timezone = TimeZone.getTimeZone("UTC");

    /**
     * Starts as a no-op so clicks that arrive before the host sets a listener do nothing instead
     * of failing.
     */
    public OnItemClickListener mItemClickListener = (i) -> {
    };


    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_daily_certification, parent, false);
        return new DailyCertificationHolder(context, itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        DailyCertificationHolder viewHolder = (DailyCertificationHolder) holder;
        TextView tvStartTime = viewHolder.tvStartTime;
        TextView tvEndTime = viewHolder.tvEndTime;
        TextView tvDay = viewHolder.tvDay;
        View tvRejectedStatus = viewHolder.tvRejectedStatus;

        // The cutoff is the valid system time minus 86,400,000 ms (24*60*60*1000, which fits in an
        // int); a rejectedUdTime of 0 counts as no rejection, and a time exactly at the cutoff is
        // already hidden.
        LocalELDDailyCertification certification = certList.get(position);

        // Show the rejected status only for rejections within the last 24 hours
        if (certification.realmGet$rejectedUdTime() == 0 ||
                certification.realmGet$rejectedUdTime() <= SwitchboardUtilKt.getValidSystemTime() - 24 * 60 * 60 * 1000) {
            tvRejectedStatus.setVisibility(View.GONE);
        } else {
            tvRejectedStatus.setVisibility(View.VISIBLE);
        }


        tvStartTime.setText(DateUtil.getDailyCertRecyclerViewLabel(certification.realmGet$startTimeUTC(), timezone));
        tvEndTime.setText(DateUtil.getDailyCertRecyclerViewLabel(certification.realmGet$endTimeUTC(), timezone));

        tvDay.setText(SwitchboardUtilKt.dayStartToLabel(certification.realmGet$startTimeUTC(), timezone, null));

        viewHolder.itemView.setOnClickListener((v) -> {
            // The position is read at click time and checked, because a holder whose item was
            // removed or is not yet laid out reports -1.
            int adapterPosition = viewHolder.getAdapterPosition();
            Timber.d("Item Clicked: %s", adapterPosition);
            if (adapterPosition >= 0) {
                mItemClickListener.onItemClick(viewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return certList.size();
    }

    public static final class DailyCertificationHolder extends RecyclerView.ViewHolder {
        public TextView tvStartTime;
        public TextView tvEndTime;
        public TextView tvDay;
        public TextView tvHypen;
        public androidx.appcompat.widget.LinearLayoutCompat tvRejectedStatus;

        public DailyCertificationHolder(Context context, View itemView) {
            super(itemView);
            tvStartTime = itemView.findViewById(R.id.tvStartTime);
            tvEndTime = itemView.findViewById(R.id.tvEndTime);
            tvDay = itemView.findViewById(R.id.tvCertDate);
            tvHypen = itemView.findViewById(R.id.hypen);
            tvRejectedStatus = itemView.findViewById(R.id.llRejectedStatus);
            // The class check is exact, so a subclass of that activity or a wrapped context keeps
            // the time fields visible.
            if (context.getClass().equals(UnidentifiedLogsActivity.class)) {
                tvStartTime.setVisibility(View.GONE);
                tvEndTime.setVisibility(View.GONE);
                tvHypen.setText(R.string.Unassigned_Records);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
