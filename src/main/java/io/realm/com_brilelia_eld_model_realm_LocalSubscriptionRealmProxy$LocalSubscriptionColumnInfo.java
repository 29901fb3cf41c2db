/*
 * Holds the table column keys for the 14 persisted LocalSubscription properties, one long per
 * property. The proxy's getters and setters use these keys to reach a row's cells without looking
 * columns up by name. The proxy's createColumnInfo fills the keys in, and copy moves them from one
 * holder to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy$LocalSubscriptionColumnInfo extends ColumnInfo {
    /**
     * Each ColKey field holds the key that addColumnDetails returned for the property of the same
     * name. A holder made by the constructor alone leaves every key at 0 until it is assigned.
     */
    public long companyColKey;
    public long dispatchModuleColKey;
    public long driverBehaviorModuleColKey;
    public long driverDocumentModuleColKey;
    public long eldModuleColKey;
    public long isClosedColKey;
    public long mapModuleColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long subscriptionIdColKey;
    public long uploadedAtColKey;
    public long uuidColKey;
    public long weighStationBypassApiIdColKey;
    public long weighStationBypassModuleColKey;

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy$LocalSubscriptionColumnInfo src = (com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy$LocalSubscriptionColumnInfo) rawSrc;
        com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy$LocalSubscriptionColumnInfo dst = (com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy$LocalSubscriptionColumnInfo) rawDst;
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.companyColKey = src.companyColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.driverBehaviorModuleColKey = src.driverBehaviorModuleColKey;
        dst.eldModuleColKey = src.eldModuleColKey;
        dst.dispatchModuleColKey = src.dispatchModuleColKey;
        dst.weighStationBypassModuleColKey = src.weighStationBypassModuleColKey;
        dst.driverDocumentModuleColKey = src.driverDocumentModuleColKey;
        dst.mapModuleColKey = src.mapModuleColKey;
        dst.isClosedColKey = src.isClosedColKey;
        dst.subscriptionIdColKey = src.subscriptionIdColKey;
        dst.weighStationBypassApiIdColKey = src.weighStationBypassApiIdColKey;
    }

    /**
     * createColumnInfo calls this with 14 and true, one slot per persisted property in a mutable
     * holder.
     */
    public com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy$LocalSubscriptionColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
