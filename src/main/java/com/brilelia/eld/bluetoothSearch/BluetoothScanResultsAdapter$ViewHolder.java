/*
 * Caches the four views of one scan-result row: the connect button, device name, signal icon and
 * vehicle label. Each is looked up by id once, when the row is inflated, so binding can reuse them
 * without further lookups.
 */
package com.brilelia.eld.bluetoothSearch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;

public final class BluetoothScanResultsAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final Button connect;
    public final TextView deviceName;
    public final ImageView signal;
    public final TextView vehicleName;

    /**
     * A field is null if the inflated layout has no view with that id. The adapter uses all four
     * fields without null checks.
     */
    public BluetoothScanResultsAdapter$ViewHolder(@NonNull View itemView) {
        super(itemView);
        this.connect = itemView.findViewById(R.id.button_connect);
        this.deviceName = itemView.findViewById(R.id.text_devicename);
        this.signal = itemView.findViewById(R.id.image_signal);
        this.vehicleName = itemView.findViewById(R.id.text_vehiclename);
    }
}
