/*
 * Holds the thirteen column keys that locate each persisted field of a speed-violation row in its
 * table. It can also copy all of them from one instance to another, so an existing holder can be
 * refreshed in place.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy$LocalSpeedViolationColumnInfo extends ColumnInfo {
    /**
     * Each field is a column key filled in by createColumnInfo from the schema. The getters and
     * setters pass it to Row or Table to reach that column.
     */
    public long vehicleColKey;
    public long driverColKey;
    public long belongsToCompanyColKey;
    public long geofenceColKey;
    public long localGeofenceColKey;
    public long speedKmColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long startTimeColKey;
    public long endTimeColKey;
    public long uuidColKey;
    public long objectIdColKey;
    public long localELDDailyCertificationColKey;

    /**
     * columnCount sizes the base ColumnInfo for the thirteen columns. mutable is passed to the
     * base class unchanged.
     */
    public com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy$LocalSpeedViolationColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    /**
     * Both arguments must be instances of this class, or the casts throw ClassCastException. Every
     * key is overwritten, so dst ends with exactly src's keys.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy$LocalSpeedViolationColumnInfo src = (com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy$LocalSpeedViolationColumnInfo) rawSrc;
        final com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy$LocalSpeedViolationColumnInfo dst = (com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy$LocalSpeedViolationColumnInfo) rawDst;
        dst.vehicleColKey = src.vehicleColKey;
        dst.driverColKey = src.driverColKey;
        dst.belongsToCompanyColKey = src.belongsToCompanyColKey;
        dst.geofenceColKey = src.geofenceColKey;
        dst.localGeofenceColKey = src.localGeofenceColKey;
        dst.speedKmColKey = src.speedKmColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.startTimeColKey = src.startTimeColKey;
        dst.endTimeColKey = src.endTimeColKey;
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.localELDDailyCertificationColKey = src.localELDDailyCertificationColKey;
    }
}
