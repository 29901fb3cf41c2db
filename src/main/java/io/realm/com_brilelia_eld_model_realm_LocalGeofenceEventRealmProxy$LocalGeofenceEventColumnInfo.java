/*
 * Holds the table column keys for the eight persisted fields of a LocalGeofenceEvent. The proxy's
 * createColumnInfo fills them from the live schema, and its getters and setters read them to find
 * columns in a row. copy moves all eight keys from one instance to another, so the target then
 * addresses the same columns as the source.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy$LocalGeofenceEventColumnInfo extends ColumnInfo {
    /**
     * Each key is resolved by name from the schema at runtime through addColumnDetails, so it is
     * not a fixed position in the table.
     */
    public long dateTimeColKey;
    public long geofenceEventStateColKey;
    public long geofenceObjectIdColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long uploadedAtColKey;
    public long uuidColKey;
    public long vehicleUnitIdColKey;

    /**
     * The proxy passes 8 for columnCount and true for mutable.
     */
    public com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy$LocalGeofenceEventColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo sourceInfo, ColumnInfo targetInfo) {
        // Both arguments are cast to this type, so passing any other ColumnInfo subclass throws
        // ClassCastException. A field added to this class must also be copied below, or the target
        // keeps its old key for it.
        com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy$LocalGeofenceEventColumnInfo source = (com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy$LocalGeofenceEventColumnInfo) sourceInfo;
        com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy$LocalGeofenceEventColumnInfo target = (com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy$LocalGeofenceEventColumnInfo) targetInfo;
        target.uuidColKey = source.uuidColKey;
        target.objectIdColKey = source.objectIdColKey;
        target.vehicleUnitIdColKey = source.vehicleUnitIdColKey;
        target.geofenceEventStateColKey = source.geofenceEventStateColKey;
        target.dateTimeColKey = source.dateTimeColKey;
        target.parseSavedColKey = source.parseSavedColKey;
        target.uploadedAtColKey = source.uploadedAtColKey;
        target.geofenceObjectIdColKey = source.geofenceObjectIdColKey;
    }
}
