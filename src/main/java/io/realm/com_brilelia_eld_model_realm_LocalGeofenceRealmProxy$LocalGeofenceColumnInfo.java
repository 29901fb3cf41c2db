/*
 * Holds, for each of the fourteen persisted LocalGeofence properties, the long column key that the
 * proxy uses to read and write that property on a row. createColumnInfo in the proxy fills the
 * keys through addColumnDetails, and copy moves them from one instance to another, so one column
 * info object can be refreshed in place.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo extends ColumnInfo {
    /**
     * Each key field keeps its default until createColumnInfo or copy assigns it.
     */
    public long belongsToCompanyColKey;
    public long bottomLatColKey;
    public long dispatchActionColKey;
    public long enabledColKey;
    public long getPointsColKey;
    public long leftLongColKey;
    public long nameColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long rightLongColKey;
    public long speedLimitKmColKey;
    public long topLatColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    /**
     * columnCount and mutable go to ColumnInfo unchanged; createColumnInfo passes 14, matching the
     * fourteen key fields, and true.
     */
    public com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo source, ColumnInfo target) {
        // Both arguments are cast to this class, so any other ColumnInfo subclass throws
        // ClassCastException. The keys are copied one for one, so a new property needs a line here
        // as well as a field and an entry in createColumnInfo.
        com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo sourceInfo = (com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo) source;
        com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo targetInfo = (com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo) target;
        targetInfo.uuidColKey = sourceInfo.uuidColKey;
        targetInfo.objectIdColKey = sourceInfo.objectIdColKey;
        targetInfo.nameColKey = sourceInfo.nameColKey;
        targetInfo.belongsToCompanyColKey = sourceInfo.belongsToCompanyColKey;
        targetInfo.dispatchActionColKey = sourceInfo.dispatchActionColKey;
        targetInfo.topLatColKey = sourceInfo.topLatColKey;
        targetInfo.bottomLatColKey = sourceInfo.bottomLatColKey;
        targetInfo.rightLongColKey = sourceInfo.rightLongColKey;
        targetInfo.leftLongColKey = sourceInfo.leftLongColKey;
        targetInfo.enabledColKey = sourceInfo.enabledColKey;
        targetInfo.getPointsColKey = sourceInfo.getPointsColKey;
        targetInfo.parseSavedColKey = sourceInfo.parseSavedColKey;
        targetInfo.uploadedAtColKey = sourceInfo.uploadedAtColKey;
        targetInfo.speedLimitKmColKey = sourceInfo.speedLimitKmColKey;
    }
}
