package com.brilelia.eld;

import android.content.Context;

import com.brilelia.eld.htl.HTLService;
import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.Map;

/**
 * Parse record of a vehicle event (e.g. an odometer calibration), filled from the last record
 * HTLService.saveVehicleRecord kept.
 */
@ParseClassName("VehicleRecord")
public class VehicleRecord extends ParseObject {
    public VehicleRecord() {
        super();
    }

    public VehicleRecord(Context context) {
        super();
        Map<String, Object> last = HTLService.getAccess(context).lastVehicleRecord;
        // The lock keeps writers that also lock this map from changing it during the copy.
        synchronized (last) {
            for (Map.Entry<String, Object> e : last.entrySet()) {
                // Null values are skipped, so those keys stay unset on the new record.
                if (e.getValue() != null) {
                    put(e.getKey(), e.getValue());
                }
            }
        }
    }
}
