/*
 * Shows engine module connectivity records, one row per record, with a time, device name, status,
 * scan list and manual connect and disconnect times. Each bind sets or clears every text field, so
 * recycled rows never keep old values. Timestamps are epoch milliseconds formatted with the
 * default locale's date-time style, and zero counts as unset. The list is a public field that
 * callers fill or replace before notifying the RecyclerView.
 */
package com.brilelia.eld.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class EngineModuleDisplayAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty, non-null list, so getItemCount returns 0 before any data is set.
     */
    public List<LocalEngineModuleConnectivityStatus> engineModuleList = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_bt_logging, parent, false);
        return new EngineModuleDisplayAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EngineModuleDisplayAdapterViewHolder viewHolder = (EngineModuleDisplayAdapterViewHolder) holder;

        LocalEngineModuleConnectivityStatus localEngineModuleConnectivityStatus = engineModuleList.get(position);
        String dateString = null;
        // A dateTime of 0 means unset, and the time text is then cleared.
        if (localEngineModuleConnectivityStatus.realmGet$dateTime() != 0) {
            // DateFormat.getDateTimeInstance uses the device's default locale and time zone. The
            // stored long is read as epoch milliseconds.
            dateString =
                    DateFormat.getDateTimeInstance().format(new Date(localEngineModuleConnectivityStatus.realmGet$dateTime()));
        }

        String deviceName = localEngineModuleConnectivityStatus.realmGet$connectedBTName();
        String status = localEngineModuleConnectivityStatus.realmGet$engineModuleConnectivityStatus();
        String dataString = null;

        // Drops any text before the first '['. For example, "x[a, b] " becomes "[a, b]". The
        // string must contain '[', because indexOf returns -1 otherwise and substring(-1) throws.
        if (localEngineModuleConnectivityStatus.realmGet$btScanList() != null) {
            String temp = localEngineModuleConnectivityStatus.realmGet$btScanList().toString();
            temp = temp.substring(temp.indexOf("["));
            dataString = temp.trim();
        }

        // Zero means no manual connect was recorded; the text view is then cleared.
        if (localEngineModuleConnectivityStatus.realmGet$manualConnectBtTime() != 0) {
            String connectedString = DateFormat.getDateTimeInstance().format(new Date(localEngineModuleConnectivityStatus.realmGet$manualConnectBtTime()));
            viewHolder.tvConnected.setText(connectedString);
        } else {
            viewHolder.tvConnected.setText("");
        }

        // Same rule as the connect time: zero clears the text.
        if (localEngineModuleConnectivityStatus.realmGet$manualDisconnectBtTime() != 0) {
            String disconnectedString = DateFormat.getDateTimeInstance().format(new Date(localEngineModuleConnectivityStatus.realmGet$manualDisconnectBtTime()));
            viewHolder.tvDisconnected.setText(disconnectedString);
        } else {
            viewHolder.tvDisconnected.setText("");
        }

        // A null dateString means dateTime was 0.
        if (dateString != null) {
            viewHolder.tvTime.setText(dateString);
        } else {
            viewHolder.tvTime.setText("");
        }

        // Device name and status are always set, even when null.
        viewHolder.tvDevice.setText(deviceName);
        viewHolder.tvStatus.setText(status);

        // A null dataString means there was no scan list, and the text is then cleared.
        if (dataString != null) {
            viewHolder.tvScanList.setText(dataString);
        } else {
            viewHolder.tvScanList.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return engineModuleList.size();
    }

    /**
     * Fields are assigned once in the constructor and only read afterwards.
     */
    public static final class EngineModuleDisplayAdapterViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTime;
        public TextView tvDevice;
        public TextView tvStatus;
        public TextView tvScanList;
        public TextView tvConnected;
        public TextView tvDisconnected;


        public EngineModuleDisplayAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvDevice = itemView.findViewById(R.id.tvDevice);
            tvConnected = itemView.findViewById(R.id.tvConnected);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvDisconnected = itemView.findViewById(R.id.tvDisconnected);
            tvScanList = itemView.findViewById(R.id.tvScanList);
        }
    }
}
