/*
 * Holds one long column key for each of 48 columns of a Realm table in public fields that callers
 * read directly, and extends Realm's internal ColumnInfo, which gets the capacity and mutability
 * flag. The constructor only forwards its arguments to the base class. The single overridden
 * method, copy, moves every key from one instance of this class to another, field by field.
 * Nothing here looks up or computes a key: the fields hold Java's default of zero until code
 * outside this class assigns them.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy$LocalVehicleLocationColumnInfo extends ColumnInfo {

    /**
     * Each field is a plain mutable long with no validation, so any value is accepted, including
     * zero or a negative number. Every field declared here also has a matching assignment in copy.
     */
    public long uuidColKey;
    public long objectIdColKey;
    public long eldEventColKey;
    public long eventLatitudeColKey;
    public long eventLongitudeColKey;
    public long fuelTank1LevelColKey;
    public long fuelTank2LevelColKey;
    public long locationDescriptionUSColKey;
    public long locationDescriptionCAColKey;
    public long eventDateTimeColKey;
    public long vehicleVINColKey;
    public long vehicleSerialColKey;
    public long vehicleColKey;
    public long driverColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long locationStatusColKey;
    public long eldLastSyncValuesColKey;
    public long geofencesColKey;
    public long sourceColKey;
    public long accuracyColKey;
    public long dopColKey;
    public long gpsTimeColKey;
    public long gpsHeadingColKey;
    public long isStaleColKey;
    public long stateCodeMobileColKey;
    public long countryCodeMobileColKey;
    public long interpolatedHeadingColKey;
    public long totalVehicleKmColKey;
    public long accumulatedVehicleKmColKey;
    public long totalEngineHoursColKey;
    public long speedKmColKey;
    public long eldEventTypeCodeIntColKey;
    public long changedStateProvinceMobileColKey;
    public long interpretedLocationDescriptionColKey;
    /**
     * The alt fields down to the one on the line with altStaleColKey have names like the primary
     * position columns above, but they are separate keys, so assigning one group never changes the
     * other.
     */
    public long altLatitudeColKey;
    public long altLongitudeColKey;
    public long altAccuracyColKey;
    public long altDopColKey;
    public long altSourceColKey;
    public long altGpsTimeColKey;
    public long altGpsHeadingColKey;
    public long altInterpolatedHeadingColKey;
    public long altStaleColKey;
    public long aprxDeviceDebugColKey;
    public long debugReasonColKey;
    public long lastForcedCountryTimeColKey;
    public long lastForcedCountryColKey;

    /**
     * capacity and mutableColumns go to ColumnInfo unchanged, and this constructor assigns none of
     * the key fields.
     */
    public com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy$LocalVehicleLocationColumnInfo(int capacity, boolean mutableColumns) {
        super(capacity, mutableColumns);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy$LocalVehicleLocationColumnInfo srcInfo = (com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy$LocalVehicleLocationColumnInfo) src;
        final com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy$LocalVehicleLocationColumnInfo dstInfo = (com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy$LocalVehicleLocationColumnInfo) dst;
        // Assignments run in declaration order and copy only primitive values, so src and dst
        // share no state afterwards. A field added to the class without a line here would keep its
        // old value in dst.
        dstInfo.uuidColKey = srcInfo.uuidColKey;
        dstInfo.objectIdColKey = srcInfo.objectIdColKey;
        dstInfo.eldEventColKey = srcInfo.eldEventColKey;
        dstInfo.eventLatitudeColKey = srcInfo.eventLatitudeColKey;
        dstInfo.eventLongitudeColKey = srcInfo.eventLongitudeColKey;
        dstInfo.fuelTank1LevelColKey = srcInfo.fuelTank1LevelColKey;
        dstInfo.fuelTank2LevelColKey = srcInfo.fuelTank2LevelColKey;
        dstInfo.locationDescriptionUSColKey = srcInfo.locationDescriptionUSColKey;
        dstInfo.locationDescriptionCAColKey = srcInfo.locationDescriptionCAColKey;
        dstInfo.eventDateTimeColKey = srcInfo.eventDateTimeColKey;
        dstInfo.vehicleVINColKey = srcInfo.vehicleVINColKey;
        dstInfo.vehicleSerialColKey = srcInfo.vehicleSerialColKey;
        dstInfo.vehicleColKey = srcInfo.vehicleColKey;
        dstInfo.driverColKey = srcInfo.driverColKey;
        dstInfo.uploadedAtColKey = srcInfo.uploadedAtColKey;
        dstInfo.parseSavedColKey = srcInfo.parseSavedColKey;
        dstInfo.locationStatusColKey = srcInfo.locationStatusColKey;
        dstInfo.eldLastSyncValuesColKey = srcInfo.eldLastSyncValuesColKey;
        dstInfo.geofencesColKey = srcInfo.geofencesColKey;
        dstInfo.sourceColKey = srcInfo.sourceColKey;
        dstInfo.accuracyColKey = srcInfo.accuracyColKey;
        dstInfo.dopColKey = srcInfo.dopColKey;
        dstInfo.gpsTimeColKey = srcInfo.gpsTimeColKey;
        dstInfo.gpsHeadingColKey = srcInfo.gpsHeadingColKey;
        dstInfo.isStaleColKey = srcInfo.isStaleColKey;
        dstInfo.stateCodeMobileColKey = srcInfo.stateCodeMobileColKey;
        dstInfo.countryCodeMobileColKey = srcInfo.countryCodeMobileColKey;
        dstInfo.interpolatedHeadingColKey = srcInfo.interpolatedHeadingColKey;
        dstInfo.totalVehicleKmColKey = srcInfo.totalVehicleKmColKey;
        dstInfo.accumulatedVehicleKmColKey = srcInfo.accumulatedVehicleKmColKey;
        dstInfo.totalEngineHoursColKey = srcInfo.totalEngineHoursColKey;
        dstInfo.speedKmColKey = srcInfo.speedKmColKey;
        dstInfo.eldEventTypeCodeIntColKey = srcInfo.eldEventTypeCodeIntColKey;
        dstInfo.changedStateProvinceMobileColKey = srcInfo.changedStateProvinceMobileColKey;
        dstInfo.interpretedLocationDescriptionColKey = srcInfo.interpretedLocationDescriptionColKey;
        dstInfo.altLatitudeColKey = srcInfo.altLatitudeColKey;
        dstInfo.altLongitudeColKey = srcInfo.altLongitudeColKey;
        dstInfo.altAccuracyColKey = srcInfo.altAccuracyColKey;
        dstInfo.altDopColKey = srcInfo.altDopColKey;
        dstInfo.altSourceColKey = srcInfo.altSourceColKey;
        dstInfo.altGpsTimeColKey = srcInfo.altGpsTimeColKey;
        dstInfo.altGpsHeadingColKey = srcInfo.altGpsHeadingColKey;
        dstInfo.altInterpolatedHeadingColKey = srcInfo.altInterpolatedHeadingColKey;
        dstInfo.altStaleColKey = srcInfo.altStaleColKey;
        dstInfo.aprxDeviceDebugColKey = srcInfo.aprxDeviceDebugColKey;
        dstInfo.debugReasonColKey = srcInfo.debugReasonColKey;
        dstInfo.lastForcedCountryTimeColKey = srcInfo.lastForcedCountryTimeColKey;
        // After this line each of the 48 keys in dst equals its counterpart in src. The method
        // never calls super.copy, so it copies none of the state kept by ColumnInfo itself.
        dstInfo.lastForcedCountryColKey = srcInfo.lastForcedCountryColKey;
    }
}
