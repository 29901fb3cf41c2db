/*
 * Applies BLE scan filters in software to scan results. A result passes when there are no filters
 * or when any one filter matches. Each filter is checked against device address, scan record
 * presence, name, service UUID, service data and manufacturer data in that order, and the check
 * fails on the first criterion that is set but not met. Criteria left unset are skipped.
 */
package com.polidea.rxandroidble.internal.scan;

import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import com.polidea.rxandroidble.scan.ScanFilter;
import com.polidea.rxandroidble.scan.ScanRecord;

import java.util.List;
import java.util.UUID;

public final class EmulatedScanFilterMatcher {

    /**
     * Kept as given, and may be null or empty.
     */
    public final ScanFilter[] scanFilters;

    public EmulatedScanFilterMatcher(ScanFilter... scanFilters) {
        this.scanFilters = scanFilters;
    }

    public final boolean matches(RxBleInternalScanResult internalScanResult) {
        // A null or empty filter array accepts every result.
        if (scanFilters == null || scanFilters.length == 0) {
            return true;
        }

        for (ScanFilter filter : scanFilters) {
            if (matches(filter, internalScanResult)) {
                return true;
            }
        }

        return false;
    }

    private boolean matches(ScanFilter filter, RxBleInternalScanResult internalScanResult) {
        BluetoothDevice device = internalScanResult.bluetoothDevice;
        ScanRecord scanRecord = internalScanResult.scanRecord;

        // Device match.
        if (filter.getDeviceAddress() != null
                && (device == null || !filter.getDeviceAddress().equals(device.getAddress()))) {
            return false;
        }

        // Scan record is null but there exist filters on it.
        if (scanRecord == null
                && (!(
                        filter.getDeviceName() == null
                                && filter.getServiceUuid() == null
                                && filter.getManufacturerData() == null
                                && filter.getServiceData() == null
                )
        )) {
            // A missing scan record fails only filters that set a name, service UUID, manufacturer
            // data or service data, so an address-only filter can still match.
            return false;
        }

        // Device name match.
        if (filter.getDeviceName() != null && !(filter.getDeviceName().equals(
                scanRecord.getDeviceName())
                || filter.getDeviceName().equals(device.getName()))) {
            // The name matches when it equals either the name in the scan record or the device's
            // own name.
            return false;
        }

        // Service UUID match.
        if (filter.getServiceUuid() != null) {
            // Without a mask, UUIDs must be exactly equal; with one, only the masked bits are
            // compared.
            ParcelUuid uuidMask = filter.getServiceUuidMask();
            boolean uuidMatched = false;

            List<ParcelUuid> parcelUuids = scanRecord.getServiceUuids();

            if (parcelUuids != null) {
                for (ParcelUuid parcelUuid : parcelUuids) {
                    // Any one advertised UUID that matches is enough.
                    if (uuidEquals(filter.getServiceUuid().getUuid(),
                            uuidMask == null ? null : uuidMask.getUuid(), parcelUuid.getUuid())) {
                        uuidMatched = true;
                        break;
                    }
                }
            }

            // No advertised UUIDs, or none matching, fails the filter.
            if (!uuidMatched) {
                return false;
            }
        }

        // Service data match.
        if (filter.getServiceDataUuid() != null) {
            // Service data and manufacturer data are both compared through
            // ScanFilter.matchesPartialData with their masks, and a negative manufacturer ID
            // counts as unset and passes.
            if (!ScanFilter.matchesPartialData(filter.getServiceData(),
                    filter.getServiceDataMask(),
                    scanRecord.getServiceData(filter.getServiceDataUuid()))) {
                return false;
            }
        }

        // Manufacturer data match.
        return filter.getManufacturerId() < 0 || ScanFilter.matchesPartialData(filter.getManufacturerData(),
                filter.getManufacturerDataMask(),
                scanRecord.getManufacturerSpecificData(filter.getManufacturerId()));
    }

    // Compares both UUIDs, only on the bits set in the mask when one is given.
    private static boolean uuidEquals(UUID serviceUuid, UUID uuidMask, UUID parcelUuid) {
        if (uuidMask == null) {
            return serviceUuid.equals(parcelUuid);
        }
        // Example: with a mask whose most significant bits are 0 and least significant bits are
        // all ones, two UUIDs that differ only in their upper 64 bits are treated as equal.
        if ((serviceUuid.getLeastSignificantBits() & uuidMask.getLeastSignificantBits())
                != (parcelUuid.getLeastSignificantBits() & uuidMask.getLeastSignificantBits())) {
            return false;
        }
        return (serviceUuid.getMostSignificantBits() & uuidMask.getMostSignificantBits())
                == (parcelUuid.getMostSignificantBits() & uuidMask.getMostSignificantBits());
    }

}
