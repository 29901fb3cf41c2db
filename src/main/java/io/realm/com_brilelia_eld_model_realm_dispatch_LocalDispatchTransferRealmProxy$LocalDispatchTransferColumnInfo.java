/*
 * Holds the column keys that the LocalDispatchTransfer proxy uses to reach each of its 17
 * persisted properties in the Realm table. The proxy's createColumnInfo fills these keys from the
 * opened schema. Every accessor in the proxy then finds its column through one of these fields,
 * and copy moves all 17 keys from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo extends ColumnInfo {
    public long consigneeAddressColKey;
    public long consigneeDispatchOrganizationColKey;
    public long dropoffDateTimeColKey;
    public long hiddenColKey;
    public long localDispatchItemColKey;
    public long localDispatchJobColKey;
    public long localDropoffDispatchActionColKey;
    public long localPickupDispatchActionColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long pickupDateTimeColKey;
    public long shipperAddressColKey;
    public long shipperDispatchOrganizationColKey;
    public long statusColKey;
    public long timezoneOffsetFromUTCColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    /**
     * mapSize and mutable go to ColumnInfo unchanged. createColumnInfo passes 18 and true: one
     * slot for each of the 17 persisted columns plus one for the dispatchDrivers backlink.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    /**
     * Both arguments are cast to this class, so any other ColumnInfo subtype fails with
     * ClassCastException. Only the 17 key fields are copied here, in the order the properties are
     * declared in the schema.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo source = (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo) src;
        com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo target = (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo) dst;
        target.uuidColKey = source.uuidColKey;
        target.objectIdColKey = source.objectIdColKey;
        target.uploadedAtColKey = source.uploadedAtColKey;
        target.parseSavedColKey = source.parseSavedColKey;
        target.pickupDateTimeColKey = source.pickupDateTimeColKey;
        target.dropoffDateTimeColKey = source.dropoffDateTimeColKey;
        target.statusColKey = source.statusColKey;
        target.hiddenColKey = source.hiddenColKey;
        target.localDispatchItemColKey = source.localDispatchItemColKey;
        target.localDropoffDispatchActionColKey = source.localDropoffDispatchActionColKey;
        target.localPickupDispatchActionColKey = source.localPickupDispatchActionColKey;
        target.localDispatchJobColKey = source.localDispatchJobColKey;
        target.consigneeDispatchOrganizationColKey = source.consigneeDispatchOrganizationColKey;
        target.shipperDispatchOrganizationColKey = source.shipperDispatchOrganizationColKey;
        target.shipperAddressColKey = source.shipperAddressColKey;
        target.consigneeAddressColKey = source.consigneeAddressColKey;
        target.timezoneOffsetFromUTCColKey = source.timezoneOffsetFromUTCColKey;
    }
}
