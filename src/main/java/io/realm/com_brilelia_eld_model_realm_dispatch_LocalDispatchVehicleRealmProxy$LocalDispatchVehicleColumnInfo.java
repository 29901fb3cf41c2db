/*
 * Holds the six column keys the LocalDispatchVehicle proxy uses to read and write its row, one
 * long per persisted property. The proxy's createColumnInfo fills each key by looking its property
 * name up in the opened schema. copy overwrites every key in the target instance with the matching
 * key from the source instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy$LocalDispatchVehicleColumnInfo extends ColumnInfo {
    /**
     * Keys are resolved by property name in createColumnInfo, so the order of these fields has no
     * effect on which column each one points to.
     */
    public long localDispatchTransferColKey;
    public long localVehicleColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    /**
     * createColumnInfo passes 6, one slot per persisted property, and true for mutable.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy$LocalDispatchVehicleColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Both arguments must be this exact subclass; any other ColumnInfo fails the cast with
        // ClassCastException before any key is copied.
        com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy$LocalDispatchVehicleColumnInfo localDispatchVehicleColumnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy$LocalDispatchVehicleColumnInfo) columnInfo;
        com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy$LocalDispatchVehicleColumnInfo localDispatchVehicleColumnInfo2 = (com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy$LocalDispatchVehicleColumnInfo) columnInfo2;
        localDispatchVehicleColumnInfo2.uuidColKey = localDispatchVehicleColumnInfo.uuidColKey;
        localDispatchVehicleColumnInfo2.objectIdColKey = localDispatchVehicleColumnInfo.objectIdColKey;
        localDispatchVehicleColumnInfo2.uploadedAtColKey = localDispatchVehicleColumnInfo.uploadedAtColKey;
        localDispatchVehicleColumnInfo2.parseSavedColKey = localDispatchVehicleColumnInfo.parseSavedColKey;
        localDispatchVehicleColumnInfo2.localVehicleColKey = localDispatchVehicleColumnInfo.localVehicleColKey;
        localDispatchVehicleColumnInfo2.localDispatchTransferColKey = localDispatchVehicleColumnInfo.localDispatchTransferColKey;
    }
}
