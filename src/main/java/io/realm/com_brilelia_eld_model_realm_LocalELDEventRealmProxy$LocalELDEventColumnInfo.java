/*
 * Holds Realm column keys for one stored object type, as 114 public long fields on top of Realm's
 * ColumnInfo base class. The constructor only hands its two arguments to ColumnInfo, so every key
 * starts at Java's default of 0 until other code fills it in. copy then moves each of the 114 keys
 * from one instance of this class to another, with one plain assignment per field, so a second
 * instance ends up with the same key set. Nothing in this class reads the keys for any other
 * purpose. Whatever code holds an instance can read or overwrite them.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Because the class is final, the casts in copy can only succeed for non-null instances of exactly
 * this type.
 */
public final class com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo extends ColumnInfo {
    /**
     * Each ColKey field is a plain public long with no initializer, so it reads 0 until some code
     * assigns it. Nothing here range-checks the value, and any caller may overwrite it directly.
     */
    public long accumulatedVehicleKmColKey;
    /**
     * The alt-prefixed keys and the gps-prefixed keys further down are separate fields with
     * separate values. copy moves each of them on its own line, so one set can differ from the
     * other.
     */
    public long altAccuracyColKey;
    public long altDopColKey;
    public long altGpsHeadingColKey;
    public long altGpsTimeColKey;
    public long altInterpolatedHeadingColKey;
    public long altLatitudeColKey;
    public long altLongitudeColKey;
    public long altSourceColKey;
    public long altStaleColKey;
    public long anonymousColKey;
    public long aobrdEnabledColKey;
    public long changedStateProvinceMobileColKey;
    public long clearedSpecialStatusColKey;
    public long coDriverColKey;
    public long coDriverIntermELDEventColKey;
    /**
     * Underscore names such as coDriver_driversLicenseColKey are ordinary fields distinct from
     * coDriverColKey. Copying coDriverColKey does not carry them along, so copy lists each one
     * separately.
     */
    public long coDriver_driversLicenseColKey;
    public long coDriver_driversLicenseCountryColKey;
    public long coDriver_driversLicenseJurisdictionColKey;
    public long companyColKey;
    public long companyDOTNumberColKey;
    public long companyNameColKey;
    public long countryCodeMobileColKey;
    public long cycleUsedColKey;
    public long dataCostsReceivedColKey;
    public long dataCostsSentColKey;
    public long dataDiagnosticColKey;
    public long deviceIMEIColKey;
    public long deviceIdColKey;
    public long diagnosticColKey;
    public long diagnosticDurationColKey;
    public long distanceSinceLastValidCoordColKey;
    public long driverColKey;
    public long driverEnteredKmColKey;
    public long driver_driversLicenseColKey;
    public long driver_driversLicenseCountryColKey;
    public long driver_driversLicenseJurisdictionColKey;
    public long driver_exemptColKey;
    public long driver_personalUseCMVColKey;
    public long driver_yardMovesColKey;
    public long elapsedEngineHoursColKey;
    public long eldDailyCertificationColKey;
    /**
     * Keys ending in IntColKey are long column keys like the rest; the Int in the name does not
     * change their type.
     */
    public long eldEventRecordOriginIntColKey;
    public long eldEventRecordOriginatorIntColKey;
    public long eldEventRecordStatusIntColKey;
    public long eldEventTypeCodeIntColKey;
    public long eldHardwareColKey;
    public long eldHardwareSerialColKey;
    public long eldLastEngineInfoColKey;
    public long eldLastSyncDateTimeColKey;
    public long eldLastSyncValuesColKey;
    public long eldMalfunctionDataCodeCodeColKey;
    public long enabledFixOdometerColKey;
    public long eventCodeColKey;
    public long eventDataCheckCAColKey;
    public long eventDataCheckColKey;
    public long eventDateTimeColKey;
    public long eventLatitudeColKey;
    public long eventLongitudeColKey;
    public long eventSequenceIdColKey;
    public long eventTypeColKey;
    public long gpsAccuracyColKey;
    public long gpsDopColKey;
    public long gpsHeadingColKey;
    public long gpsIsStaleColKey;
    public long gpsSourceColKey;
    public long gpsTimeMillisColKey;
    public long hasPublicACLColKey;
    public long hiddenStatusIntColKey;
    public long hosActiveCountryCodeColKey;
    public long hourCycleCanIntColKey;
    public long hourCycleUsaIntColKey;
    public long interpretedLocationDescriptionColKey;
    public long isTimerExemptColKey;
    public long jobActionColKey;
    public long localEldDailyCertificationColKey;
    public long localRecordOriginatorColKey;
    public long locationDescriptionCAColKey;
    public long locationDescriptionUSColKey;
    public long locationStatusColKey;
    public long malfunctionColKey;
    public long multidayBasisColKey;
    public long noteColKey;
    public long noteDateTimeColKey;
    public long objectIdColKey;
    public long odometerOffsetColKey;
    public long offDutyTimeDeferredColKey;
    public long offDutyTimeDeferredStatusColKey;
    public long operatingZoneColKey;
    public long parseSavedColKey;
    public long powerupColKey;
    public long rawTotalVehicleKmColKey;
    public long reasonColKey;
    public long shippingDocumentNumberColKey;
    public long speedKmColKey;
    public long stateCodeMobileColKey;
    public long tabletSimSerialColKey;
    public long timezoneOffsetFromUTCColKey;
    public long totalEngineHoursColKey;
    public long totalVehicleKmColKey;
    public long trailer1UnitIdColKey;
    public long trailer2UnitIdColKey;
    public long unidentifiedDriverColKey;
    public long uploadedAtColKey;
    public long user_firstNameColKey;
    public long user_lastNameColKey;
    public long user_usernameColKey;
    public long uuidColKey;
    public long validatedOdometerColKey;
    public long vehicleColKey;
    public long vehicleLocationColKey;
    public long vehicle_plateColKey;
    public long vehicle_unitIdColKey;
    /**
     * The fields are declared in alphabetical order, but copy walks a different order. To check
     * that a field is covered, search copy by name rather than by position.
     */
    public long vehicle_vinColKey;

    /**
     * Passes both arguments to ColumnInfo unchanged and assigns none of the key fields, so a fresh
     * instance has all 114 keys at 0. A caller has to set them, directly or by copy from a filled
     * instance, before they hold anything else.
     */
    public com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo(int initialCapacity, boolean zeroIfNotInitialized) {
        super(initialCapacity, zeroIfNotInitialized);
    }

    /**
     * Performs a one-way, field-by-field transfer. It reads only from rawSrc and writes only to
     * dst, leaving src unchanged and touching no state held by the ColumnInfo base class.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both casts need instances of this final class. Passing any other ColumnInfo subtype
        // throws ClassCastException before any key is written. A null argument passes the cast and
        // then throws NullPointerException at the first field access below.
        com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo src = (com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo) rawSrc;
        com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo dst = (com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo) rawDst;
        // The assignments do not follow declaration order, but each is independent of the others,
        // so their order has no effect. If the same object is both src and dst, each field is
        // reassigned its own value. Example: with src.uuidColKey 7 and dst.uuidColKey 0, the call
        // leaves dst.uuidColKey 7 and src.uuidColKey still 7.
        dst.hasPublicACLColKey = src.hasPublicACLColKey;
        dst.deviceIdColKey = src.deviceIdColKey;
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.eldHardwareColKey = src.eldHardwareColKey;
        dst.driverColKey = src.driverColKey;
        dst.coDriverColKey = src.coDriverColKey;
        dst.vehicleColKey = src.vehicleColKey;
        dst.jobActionColKey = src.jobActionColKey;
        dst.eldDailyCertificationColKey = src.eldDailyCertificationColKey;
        dst.reasonColKey = src.reasonColKey;
        dst.vehicleLocationColKey = src.vehicleLocationColKey;
        dst.eldHardwareSerialColKey = src.eldHardwareSerialColKey;
        dst.driver_driversLicenseColKey = src.driver_driversLicenseColKey;
        dst.coDriver_driversLicenseColKey = src.coDriver_driversLicenseColKey;
        dst.coDriver_driversLicenseCountryColKey = src.coDriver_driversLicenseCountryColKey;
        dst.coDriver_driversLicenseJurisdictionColKey = src.coDriver_driversLicenseJurisdictionColKey;
        dst.driver_driversLicenseCountryColKey = src.driver_driversLicenseCountryColKey;
        dst.driver_driversLicenseJurisdictionColKey = src.driver_driversLicenseJurisdictionColKey;
        dst.user_firstNameColKey = src.user_firstNameColKey;
        dst.user_lastNameColKey = src.user_lastNameColKey;
        dst.user_usernameColKey = src.user_usernameColKey;
        dst.vehicle_vinColKey = src.vehicle_vinColKey;
        dst.vehicle_plateColKey = src.vehicle_plateColKey;
        dst.vehicle_unitIdColKey = src.vehicle_unitIdColKey;
        dst.shippingDocumentNumberColKey = src.shippingDocumentNumberColKey;
        dst.eldMalfunctionDataCodeCodeColKey = src.eldMalfunctionDataCodeCodeColKey;
        dst.noteColKey = src.noteColKey;
        dst.locationDescriptionUSColKey = src.locationDescriptionUSColKey;
        dst.locationDescriptionCAColKey = src.locationDescriptionCAColKey;
        dst.eventDataCheckColKey = src.eventDataCheckColKey;
        dst.eventDataCheckCAColKey = src.eventDataCheckCAColKey;
        dst.multidayBasisColKey = src.multidayBasisColKey;
        dst.driver_exemptColKey = src.driver_exemptColKey;
        dst.driver_personalUseCMVColKey = src.driver_personalUseCMVColKey;
        dst.driver_yardMovesColKey = src.driver_yardMovesColKey;
        dst.malfunctionColKey = src.malfunctionColKey;
        dst.dataDiagnosticColKey = src.dataDiagnosticColKey;
        dst.unidentifiedDriverColKey = src.unidentifiedDriverColKey;
        dst.aobrdEnabledColKey = src.aobrdEnabledColKey;
        dst.coDriverIntermELDEventColKey = src.coDriverIntermELDEventColKey;
        dst.enabledFixOdometerColKey = src.enabledFixOdometerColKey;
        dst.timezoneOffsetFromUTCColKey = src.timezoneOffsetFromUTCColKey;
        // totalVehicleKmColKey and rawTotalVehicleKmColKey are copied as two separate keys, and
        // nothing here derives one from the other.
        dst.totalVehicleKmColKey = src.totalVehicleKmColKey;
        dst.totalEngineHoursColKey = src.totalEngineHoursColKey;
        dst.elapsedEngineHoursColKey = src.elapsedEngineHoursColKey;
        dst.distanceSinceLastValidCoordColKey = src.distanceSinceLastValidCoordColKey;
        dst.speedKmColKey = src.speedKmColKey;
        dst.rawTotalVehicleKmColKey = src.rawTotalVehicleKmColKey;
        dst.validatedOdometerColKey = src.validatedOdometerColKey;
        dst.eventDateTimeColKey = src.eventDateTimeColKey;
        dst.locationStatusColKey = src.locationStatusColKey;
        dst.hourCycleCanIntColKey = src.hourCycleCanIntColKey;
        dst.hourCycleUsaIntColKey = src.hourCycleUsaIntColKey;
        dst.hosActiveCountryCodeColKey = src.hosActiveCountryCodeColKey;
        dst.trailer1UnitIdColKey = src.trailer1UnitIdColKey;
        dst.trailer2UnitIdColKey = src.trailer2UnitIdColKey;
        dst.eventSequenceIdColKey = src.eventSequenceIdColKey;
        dst.eldEventRecordStatusIntColKey = src.eldEventRecordStatusIntColKey;
        dst.eldEventRecordOriginIntColKey = src.eldEventRecordOriginIntColKey;
        dst.eldEventTypeCodeIntColKey = src.eldEventTypeCodeIntColKey;
        dst.offDutyTimeDeferredStatusColKey = src.offDutyTimeDeferredStatusColKey;
        dst.powerupColKey = src.powerupColKey;
        dst.diagnosticColKey = src.diagnosticColKey;
        dst.anonymousColKey = src.anonymousColKey;
        dst.gpsAccuracyColKey = src.gpsAccuracyColKey;
        dst.gpsDopColKey = src.gpsDopColKey;
        dst.gpsSourceColKey = src.gpsSourceColKey;
        dst.gpsTimeMillisColKey = src.gpsTimeMillisColKey;
        dst.gpsHeadingColKey = src.gpsHeadingColKey;
        dst.hiddenStatusIntColKey = src.hiddenStatusIntColKey;
        dst.gpsIsStaleColKey = src.gpsIsStaleColKey;
        dst.isTimerExemptColKey = src.isTimerExemptColKey;
        dst.localEldDailyCertificationColKey = src.localEldDailyCertificationColKey;
        dst.eventTypeColKey = src.eventTypeColKey;
        dst.eventCodeColKey = src.eventCodeColKey;
        dst.companyColKey = src.companyColKey;
        dst.companyNameColKey = src.companyNameColKey;
        dst.companyDOTNumberColKey = src.companyDOTNumberColKey;
        dst.tabletSimSerialColKey = src.tabletSimSerialColKey;
        dst.eldEventRecordOriginatorIntColKey = src.eldEventRecordOriginatorIntColKey;
        dst.eventLatitudeColKey = src.eventLatitudeColKey;
        dst.eventLongitudeColKey = src.eventLongitudeColKey;
        dst.accumulatedVehicleKmColKey = src.accumulatedVehicleKmColKey;
        dst.driverEnteredKmColKey = src.driverEnteredKmColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.offDutyTimeDeferredColKey = src.offDutyTimeDeferredColKey;
        dst.diagnosticDurationColKey = src.diagnosticDurationColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.odometerOffsetColKey = src.odometerOffsetColKey;
        dst.stateCodeMobileColKey = src.stateCodeMobileColKey;
        dst.countryCodeMobileColKey = src.countryCodeMobileColKey;
        dst.localRecordOriginatorColKey = src.localRecordOriginatorColKey;
        dst.changedStateProvinceMobileColKey = src.changedStateProvinceMobileColKey;
        dst.interpretedLocationDescriptionColKey = src.interpretedLocationDescriptionColKey;
        dst.clearedSpecialStatusColKey = src.clearedSpecialStatusColKey;
        dst.cycleUsedColKey = src.cycleUsedColKey;
        dst.operatingZoneColKey = src.operatingZoneColKey;
        dst.noteDateTimeColKey = src.noteDateTimeColKey;
        dst.deviceIMEIColKey = src.deviceIMEIColKey;
        dst.dataCostsReceivedColKey = src.dataCostsReceivedColKey;
        dst.dataCostsSentColKey = src.dataCostsSentColKey;
        dst.altLatitudeColKey = src.altLatitudeColKey;
        dst.altLongitudeColKey = src.altLongitudeColKey;
        dst.altAccuracyColKey = src.altAccuracyColKey;
        dst.altDopColKey = src.altDopColKey;
        dst.altSourceColKey = src.altSourceColKey;
        dst.altGpsTimeColKey = src.altGpsTimeColKey;
        dst.altGpsHeadingColKey = src.altGpsHeadingColKey;
        dst.altInterpolatedHeadingColKey = src.altInterpolatedHeadingColKey;
        dst.altStaleColKey = src.altStaleColKey;
        dst.eldLastSyncDateTimeColKey = src.eldLastSyncDateTimeColKey;
        dst.eldLastSyncValuesColKey = src.eldLastSyncValuesColKey;
        // After this last line all 114 declared keys have been copied. A key field added to the
        // class needs its own assignment here, or dst keeps its old value for that key, which is 0
        // on a freshly constructed instance.
        dst.eldLastEngineInfoColKey = src.eldLastEngineInfoColKey;
    }
}
