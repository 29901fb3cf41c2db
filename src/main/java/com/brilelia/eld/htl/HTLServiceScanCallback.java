/*
 * Serves two jobs for the service. As a scan listener, it adds each newly seen BLE device to the
 * service's result list. It then records the device's first discovery time in the connection
 * history, unless the address is blacklisted. As a Realm transaction, it looks up the last used
 * company and vehicle and sends their ids to the createOfflineVehicleLocation cloud function. The
 * call also carries the current or last valid GPS position, speed, heading and time.
 */
package com.brilelia.eld.htl;


import com.brilelia.eld.LoginActivity$$ExternalSyntheticLambda5;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.parse.ParseCloud;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.scan.ScanResult;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Case;

import java.util.ArrayList;
import java.util.HashMap;


import rx.functions.Action1;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class HTLServiceScanCallback implements Action1, Realm.Transaction {
    public final HTLService service;

    public HTLServiceScanCallback(HTLService htlService) {
        this.service = htlService;
    }

    @Override
    public void call(Object result) {
        HTLService htlService = this.service;
        ScanResult scanResult = (ScanResult) result;
        if (scanResult != null) {
            htlService.data.size();
            RxBleDevice rxBleDevice = scanResult.getBleDevice();
            // Devices without an address are ignored because the address is the key for both the
            // duplicate check and the history.
            if (rxBleDevice != null && rxBleDevice.getBluetoothDevice().getAddress() != null) {
                String scannedAddress = rxBleDevice.getBluetoothDevice().getAddress();
                ArrayList data = htlService.data;
                if (scannedAddress != null && scannedAddress.length() > 0) {
                    // Skip devices that are already in the scan list
                    for (int i = 0; i < data.size(); i++) {
                        ScanResult listedResult = (ScanResult) data.get(i);
                        if (listedResult != null) {
                            RxBleDevice listedDevice = listedResult.getBleDevice();
                            if (listedDevice != null) {
                                String listedAddress = listedDevice.getBluetoothDevice().getAddress();
                                // Addresses are compared without regard to case, so "AA:BB" and
                                // "aa:bb" count as one device. Only the first result seen for an
                                // address is kept.
                                if (listedAddress != null && listedAddress.equalsIgnoreCase(scannedAddress)) {
                                    return;
                                }
                            }
                        }
                    }
                    // A blacklisted device is still added to the scan list; the blacklist only
                    // keeps it out of the connection history.
                    htlService.data.add(scanResult);
                    ELDConnectionHistory connectionHistory = htlService.connectionHistory;
                    String address = rxBleDevice.getBluetoothDevice().getAddress();
                    long validSystemTime = SwitchboardUtilKt.getValidSystemTime();
                    if (!connectionHistory.isBlacklisted(address)) {
                        ArrayList metadataList = (ArrayList) connectionHistory.mMetadataList;
                        // The lookup and the add are in one block locked on the metadata list, so
                        // within this block an address cannot be added twice.
                        synchronized (metadataList) {
                            // -1 means the address has no history item yet; an existing item keeps
                            // its earlier discovery time.
                            if (connectionHistory.getEarliestDiscoveryTime(address) == -1L) {
                                ((ArrayList) connectionHistory.mMetadataList).add(new ELDConnectionHistory.ELDConnectionHistoryItem(address, validSystemTime));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void execute(Realm realm) {
        HashMap hashMap = new HashMap();
        // Both stored ids must be present; otherwise nothing is sent.
        if (!(LocalGeneral.getString("LAST_USED_COMPANY", null) == null || LocalGeneral.getString("LAST_USED_VEHICLE", null) == null)) {
            RealmQuery companyQuery = realm.where(LocalCompany.class);
            companyQuery.equalTo("objectId", LocalGeneral.getString("LAST_USED_COMPANY", null), Case.SENSITIVE);
            LocalCompany localCompany = (LocalCompany) companyQuery.findFirst();
            // If either record cannot be found by exact, case-sensitive objectId, the call is not
            // made.
            if (localCompany != null) {
                hashMap.put("companyObjectId", localCompany.realmGet$objectId());
                RealmQuery vehicleQuery = realm.where(LocalVehicle.class);
                vehicleQuery.equalTo("objectId", LocalGeneral.getString("LAST_USED_VEHICLE", null), Case.SENSITIVE);
                LocalVehicle localVehicle = (LocalVehicle) vehicleQuery.findFirst();
                if (localVehicle != null) {
                    hashMap.put("vehicleObjectId", localVehicle.realmGet$objectId());
                    HTLService htlService = this.service;
                    String latitude = String.valueOf(htlService.getHtlGPS().getLatitude());
                    String longitude = String.valueOf(htlService.getHtlGPS().getLongitude());
                    // String.valueOf gives "0.0" for a zero double, so a zero on either axis
                    // replaces both values with the stored last valid pair. For example, latitude
                    // 45.5 with longitude 0.0 sends both stored values, which keeps the pair
                    // consistent.
                    if (longitude == null || latitude == null || longitude.equals("0.0") || latitude.equals("0.0")) {
                        hashMap.put("longitude", String.valueOf(LocalGeneral.getLastValidGpsLongitude()));
                        hashMap.put("latitude", String.valueOf(LocalGeneral.getLastValidGpsLatitude()));
                    } else {
                        hashMap.put("longitude", longitude);
                        hashMap.put("latitude", latitude);
                    }
                    String speed = String.valueOf(htlService.getHtlGPS().getSpeed());
                    if (speed != null) {
                        hashMap.put("speedKm", speed);
                    } else {
                        hashMap.put("speedKm", "");
                    }
                    String heading = String.valueOf(htlService.getHtlGPS().getHeading());
                    if (heading != null) {
                        hashMap.put("gpsHeading", heading);
                    } else {
                        hashMap.put("gpsHeading", "");
                    }
                    // The time sent comes from the same valid system clock used for event times,
                    // converted to text like every other value in the map.
                    hashMap.put("dateTime", String.valueOf(SwitchboardUtilKt.getValidSystemTime()));
                    // The cloud call runs in the background, so this transaction returns before
                    // the call completes.
                    ParseCloud.callFunctionInBackground("createOfflineVehicleLocation", hashMap, new LoginActivity$$ExternalSyntheticLambda5(1));
                }
            }
        }
    }
}
