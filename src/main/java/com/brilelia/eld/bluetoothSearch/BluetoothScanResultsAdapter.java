/*
 * Shows the Bluetooth ELD connections found by a scan as a RecyclerView list. addToData drops
 * duplicates by MAC address. For each new device it also stores the vehicle unit id last recorded
 * for that hardware, so data and vehicleUnitIdData share indices. onBindViewHolder turns RSSI into
 * a signal icon and labels the vehicle. For a device with no name it shows the MAC, refreshes its
 * GATT cache and polls resolveName every two seconds. onViewAttachedToWindow copies up to five
 * device names into ParsePersistor's btScanList.
 */
package com.brilelia.eld.bluetoothSearch;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brilelia.eld.util.Toolbar$4;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.driverSetup.ScanFragment;
import com.brilelia.eld.hal.BluetoothCrashResolver;
import com.brilelia.eld.hal.eldinterface.ELDConnection;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.polidea.rxandroidble.RxBleDevice;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

final public class BluetoothScanResultsAdapter extends RecyclerView.Adapter {
    public @Nullable
    ScanFragment.OnAdapterItemClickListener onAdapterItemClickListener;

    /**
     * RSSI dBm values are from 0 to -110.  0 dBm = excellent signal, -110 dBm no signal
     */
    public static final int[] drawableIds = new int[]{R.drawable.signal_0,
            R.drawable.signal_1,
            R.drawable.signal_2,
            R.drawable.signal_3,
            R.drawable.signal_4};
    /**
     * Index-aligned with vehicleUnitIdData: every add here is followed by exactly one add there,
     * and onBindViewHolder reads both lists at the same position.
     */
    public final ArrayList<ELDConnection> data = new ArrayList<>();
    public final ArrayList<String> vehicleUnitIdData = new ArrayList<>();
    /**
     * One listener instance is shared by the connect button of every row.
     */
    public final View.OnClickListener onClickListener = new Toolbar$4(this, 14);

    /**
     * Adds device if it isn't already in the list.
     * Devices are compared by MAC address; devices without one are ignored.
     * Notifies the adapter of the changes.
     *
     * @param connection to add to the data
     */
    public void addToData(ELDConnection connection) {
        // MAC address is the duplicate key, so a connection without one is never listed.
        if (connection.getMacAddress() != null) {
            boolean inList = false;
            for (ELDConnection c : data) {
                if (connection.getMacAddress().equals(c.getMacAddress())) {
                    inList = true;
                    break;
                }
            }
            if (!inList) {
                Timber.d("Added to BT Scan Results: %s", connection.getName());
                Timber.d("Added to BT Scan Results: %s", connection.getDeviceType());
                data.add(connection);
                final String hardwareName = connection.getName();
                final String companyId = ParsePersistor.INSTANCE.companyId;
                // The lookup runs only when both the Bluetooth name and the company id are
                // non-empty. Otherwise an empty string keeps the two lists aligned.
                if (hardwareName != null && !hardwareName.isEmpty() && companyId != null && !companyId.isEmpty()) {
                    // try-with-resources closes the Realm instance once the query is done.
                    try (Realm realm = RealmUtil.getDefaultInstance()) {
                        // Among the records matching both name and company, takes the newest by
                        // uploadedAt. findFirst yields null when none match.
                        LocalELDHardware eldHardware = realm.where(LocalELDHardware.class)
                                .equalTo("bluetoothName", hardwareName)
                                .equalTo("belongsToCompany", companyId)
                                .sort("uploadedAt", Sort.DESCENDING)
                                .findFirst();
                        if (eldHardware != null) {
                            vehicleUnitIdData.add(eldHardware.realmGet$lastUsedOnVehicleUnitId());
                        } else {
                            vehicleUnitIdData.add("");
                        }
                    }
                } else {
                    vehicleUnitIdData.add("");
                }
                // Rebinds every row rather than notifying a single insertion.
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ELDConnection connection = data.get(position);
        if (connection != null) {
            final TextView deviceName = ((BluetoothScanResultsAdapter$ViewHolder) holder).deviceName;
            final ImageView signal = ((BluetoothScanResultsAdapter$ViewHolder) holder).signal;
            final Button connect = ((BluetoothScanResultsAdapter$ViewHolder) holder).connect;
            final TextView vehicleName = ((BluetoothScanResultsAdapter$ViewHolder) holder).vehicleName;
            int drawableId;
            int rssi = connection.getRssi();
            // Anything weaker than -110 dBm shows the empty-signal icon.
            if (rssi < -110) {
                drawableId = drawableIds[0];
            } else {
                // Spread -110..-60 dBm over the five signal levels
                int index = ((rssi - -110) * 4) / 50;
                // Integer division truncates, so -85 dBm gives (25*4)/50 = 2 and -60 gives 4. A
                // value of -30 gives 6, which is clamped to 4, so anything stronger than -60 shows
                // the top icon.
                if (index < 0) {
                    index = 0;
                } else if (index > 4) {
                    index = 4;
                }
                drawableId = drawableIds[index];
            }
            signal.setImageResource(drawableId);
            connect.setVisibility(View.VISIBLE);
            connect.setOnClickListener(onClickListener);
            final String name = connection.getName();
            // Reset on every bind because a recycled holder may still show the previous row's
            // label.
            vehicleName.setVisibility(View.GONE);

            if (name != null) {
                deviceName.setText(name);
                final String currentVehicleUnitId = LocalGeneral.getVehicleUnitId();
                // A label appears only when a current vehicle unit id exists. The same position is
                // used because the lists are aligned.
                if (!vehicleUnitIdData.isEmpty() && currentVehicleUnitId != null) {
                    final String otherVehicleUnitId = vehicleUnitIdData.get(position);
                    if (otherVehicleUnitId == null || otherVehicleUnitId.isEmpty()) {
                        vehicleName.setVisibility(View.GONE);
                    } else {
                        vehicleName.setVisibility(View.VISIBLE);
                        // The device last used on the current vehicle gets the highlight colour.
                        // Another vehicle's id is shown with different text in the disabled
                        // colour.
                        if (currentVehicleUnitId.equals(otherVehicleUnitId)) {
                            vehicleName.setText(SwitchboardUtilKt.getRes().getString(R.string.bt_scan_vehicle, otherVehicleUnitId));
                            vehicleName.setTextColor(SwitchboardUtilKt.getRes().getColor(R.color.polygonViewCircleStrokeColor));
                        } else {
                            vehicleName.setText(SwitchboardUtilKt.getRes().getString(R.string.bt_scan_vehicle_different, otherVehicleUnitId));
                            vehicleName.setTextColor(SwitchboardUtilKt.getRes().getColor(R.color.textDisabled));
                        }
                    }
                }
            } else if (connection.getMacAddress() != null) {
                // With no name yet, the MAC address stands in as the row text.
                deviceName.setText(connection.getMacAddress());
                final Context context = deviceName.getContext();
                if (context != null) {
                    BluetoothDevice clear = null;
                    // A short GATT connection with a dummy callback is opened only to call
                    // refreshDeviceCache, and is then disconnected and closed.
                    final RxBleDevice rxBleDevice = SwitchboardApplication.getRxBleClient(context).getBleDevice(connection.getMacAddress());
                    if (rxBleDevice != null) {
                        clear = rxBleDevice.getBluetoothDevice();
                    }
                    if (clear != null) {
                        final BluetoothGatt bluetoothGatt = clear.connectGatt(context, false, BluetoothCrashResolver.getDummyBluetoothGattCallback());
                        BluetoothCrashResolver.refreshDeviceCache(bluetoothGatt);
                        bluetoothGatt.disconnect();
                        bluetoothGatt.close();
                    }
                }

                // Passes the holder's adapter position as it is when the bind runs, and starts
                // polling for the name two seconds later.
                deviceName.postDelayed(() -> resolveName(connection, ((BluetoothScanResultsAdapter$ViewHolder) holder).deviceName, holder.getAdapterPosition()), 2_000);
            }
            connect.setText(R.string.connect);
        }
    }

    /**
     * Inflates the row and replaces its layout params with full width, wrapped height and a
     * 2-pixel margin on each side.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_bluetooth_search_item, parent, false);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        lp.setMargins(2, 2, 2, 2);
        v.setLayoutParams(lp);
        return new BluetoothScanResultsAdapter$ViewHolder(v);
    }

    /**
     * Each time a row is attached, btScanList is overwritten with the names of the first entries
     * in data. If data is empty, the earlier list is left unchanged.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (!data.isEmpty()) {
            final ArrayList<String> serviceScanList = new ArrayList<>();
            for (ELDConnection discovered : data) {
                // The check comes before the add, so at most five names are collected. Null names
                // are copied as they are.
                if (serviceScanList.size() > 4) {
                    break;
                } else {
                    serviceScanList.add(discovered.getName());
                }
            }
            final ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
            ArrayList<String> btScanList = parsePersistor.btScanList;
            // If btScanList is null, the names are not stored anywhere.
            if (btScanList != null) {
                btScanList.clear();
                btScanList.addAll(serviceScanList);
            }
        }
    }

    /**
     * Acts only when position is not 0, the TextView exists, and it still shows this connection's
     * MAC. A rebound or already-resolved row stops the polling. If the name is now known it
     * replaces the MAC; otherwise the check is rescheduled in another two seconds with the same
     * position.
     */
    public void resolveName(ELDConnection connection, TextView deviceName, int position) {
        if (position != 0 && deviceName != null && deviceName.getText().toString().equals(connection.getMacAddress())) {
            if (connection.getName() != null) {
                deviceName.setText(connection.getName());
            } else {
                deviceName.postDelayed(() -> resolveName(connection, deviceName, position), 2_000);
            }
        }
    }
}
