/*
 * Keeps, for each stored field of an edit record, a long key that locates its column in a Realm
 * table, with a copy override that replaces one instance's keys with another's. The constructor
 * only forwards its arguments to ColumnInfo, so all keys start at zero until other code sets them.
 * After copy, the destination resolves every listed column exactly as the source does.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * copy here works only when both arguments are instances of this class.
 */
public final class com_brilelia_eld_model_realm_LocalELDEditRealmProxy$LocalELDEditColumnInfo extends ColumnInfo {
    /**
     * The 30 fields below are column keys, not record values. A new field belongs both here and in
     * copy, or copied instances keep a stale key for it.
     */
    public long agdtELDEventsToBeHiddenColKey;
    public long belongsToCompanyColKey;
    public long completedColKey;
    public long driverColKey;
    public long editSwapColKey;
    public long editTypeColKey;
    public long eldDailyCertificationColKey;
    public long eldDailyCertificationStartTimeUTCColKey;
    public long eldEditColKey;
    public long firstNameColKey;
    public long inactiveEventsColKey;
    public long isRUDEditColKey;
    public long lastNameColKey;
    public long localDailyCertificationColKey;
    public long mergedColKey;
    public long noteColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long requestedAtColKey;
    public long requestedByColKey;
    public long requestedEventsColKey;
    public long trailer1ObjectIdColKey;
    public long trailer1UnitIdColKey;
    public long udELDEventsColKey;
    public long uploadedAtColKey;
    public long uuidColKey;
    public long vehicleObjectIdColKey;
    public long vehiclePlateColKey;
    public long vehicleUnitIdColKey;
    public long vehicleVINColKey;

    /**
     * Sets no key, so every field here is zero until assigned elsewhere.
     */
    public com_brilelia_eld_model_realm_LocalELDEditRealmProxy$LocalELDEditColumnInfo(int columnCount, boolean isColumnAbsent) {
        super(columnCount, isColumnAbsent);
    }

    /**
     * Assigns each of the 30 keys from src into dst, leaving src unchanged and touching no state
     * kept by ColumnInfo.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // Another ColumnInfo subclass makes a cast throw ClassCastException, and a null argument
        // fails at the first field access.
        com_brilelia_eld_model_realm_LocalELDEditRealmProxy$LocalELDEditColumnInfo srcCasted = (com_brilelia_eld_model_realm_LocalELDEditRealmProxy$LocalELDEditColumnInfo) src;
        com_brilelia_eld_model_realm_LocalELDEditRealmProxy$LocalELDEditColumnInfo dstCasted = (com_brilelia_eld_model_realm_LocalELDEditRealmProxy$LocalELDEditColumnInfo) dst;
        // Each line is independent, so reordering them changes nothing, but dropping one leaves
        // that key in dst at its earlier value.
        dstCasted.requestedAtColKey = srcCasted.requestedAtColKey;
        dstCasted.belongsToCompanyColKey = srcCasted.belongsToCompanyColKey;
        dstCasted.eldDailyCertificationColKey = srcCasted.eldDailyCertificationColKey;
        dstCasted.eldEditColKey = srcCasted.eldEditColKey;
        dstCasted.requestedByColKey = srcCasted.requestedByColKey;
        dstCasted.firstNameColKey = srcCasted.firstNameColKey;
        dstCasted.lastNameColKey = srcCasted.lastNameColKey;
        dstCasted.localDailyCertificationColKey = srcCasted.localDailyCertificationColKey;
        dstCasted.completedColKey = srcCasted.completedColKey;
        dstCasted.noteColKey = srcCasted.noteColKey;
        dstCasted.editSwapColKey = srcCasted.editSwapColKey;
        dstCasted.mergedColKey = srcCasted.mergedColKey;
        dstCasted.objectIdColKey = srcCasted.objectIdColKey;
        dstCasted.uploadedAtColKey = srcCasted.uploadedAtColKey;
        dstCasted.eldDailyCertificationStartTimeUTCColKey = srcCasted.eldDailyCertificationStartTimeUTCColKey;
        dstCasted.parseSavedColKey = srcCasted.parseSavedColKey;
        dstCasted.requestedEventsColKey = srcCasted.requestedEventsColKey;
        dstCasted.inactiveEventsColKey = srcCasted.inactiveEventsColKey;
        dstCasted.udELDEventsColKey = srcCasted.udELDEventsColKey;
        dstCasted.agdtELDEventsToBeHiddenColKey = srcCasted.agdtELDEventsToBeHiddenColKey;
        dstCasted.driverColKey = srcCasted.driverColKey;
        dstCasted.isRUDEditColKey = srcCasted.isRUDEditColKey;
        dstCasted.editTypeColKey = srcCasted.editTypeColKey;
        dstCasted.vehicleObjectIdColKey = srcCasted.vehicleObjectIdColKey;
        dstCasted.vehicleUnitIdColKey = srcCasted.vehicleUnitIdColKey;
        dstCasted.vehiclePlateColKey = srcCasted.vehiclePlateColKey;
        dstCasted.vehicleVINColKey = srcCasted.vehicleVINColKey;
        dstCasted.trailer1ObjectIdColKey = srcCasted.trailer1ObjectIdColKey;
        dstCasted.trailer1UnitIdColKey = srcCasted.trailer1UnitIdColKey;
        dstCasted.uuidColKey = srcCasted.uuidColKey;
    }
}
