/*
 * Stores the fifteen Realm column keys for LocalWeighStationBypassVehicle, one long per persisted
 * property. createColumnInfo in the proxy fills each key from the opened schema. The proxy's
 * getters and setters then index rows with these keys, and copy moves every key from one instance
 * to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds one Realm column key per persisted field of LocalWeighStationBypassVehicle, so proxy reads and writes can
 * address columns by key instead of looking them up by name on each access.
 */
public final class com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo extends ColumnInfo {

    /**
     * Each key holds the Java default of zero until createColumnInfo assigns it through
     * addColumnDetails, so this object is only usable after that call.
     */
    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long apiIdColKey;
    public long enabledColKey;
    public long externalIdColKey;
    public long loginIdColKey;
    public long loginTokenColKey;
    public long loginResourceUriColKey;
    public long vehicleColKey;
    public long belongsToCompanyColKey;
    public long subscriptionEndTimeColKey;
    public long unsubscribedColKey;
    public long overdueCreditCardColKey;

    /**
     * Both arguments go straight to ColumnInfo; createColumnInfo passes 15, which matches the
     * fifteen key fields, and true for mutable.
     */
    public com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    /**
     * Both arguments are cast to this class, so any other ColumnInfo subtype throws
     * ClassCastException before anything is written; afterwards dst addresses exactly the columns
     * src does.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo src = (com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo) rawSrc;
        final com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo dst = (com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo) rawDst;
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.apiIdColKey = src.apiIdColKey;
        dst.enabledColKey = src.enabledColKey;
        dst.externalIdColKey = src.externalIdColKey;
        dst.loginIdColKey = src.loginIdColKey;
        dst.loginTokenColKey = src.loginTokenColKey;
        dst.loginResourceUriColKey = src.loginResourceUriColKey;
        dst.vehicleColKey = src.vehicleColKey;
        dst.belongsToCompanyColKey = src.belongsToCompanyColKey;
        dst.subscriptionEndTimeColKey = src.subscriptionEndTimeColKey;
        dst.unsubscribedColKey = src.unsubscribedColKey;
        dst.overdueCreditCardColKey = src.overdueCreditCardColKey;
    }
}
