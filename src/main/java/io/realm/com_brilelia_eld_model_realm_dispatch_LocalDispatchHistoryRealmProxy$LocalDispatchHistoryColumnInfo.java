/*
 * Holds the column keys of the ten LocalDispatchHistory properties, one long per property, which
 * the proxy accessors pass to every row read and write. copy moves all ten keys from one instance
 * into another, so a second holder can take over keys that were already resolved.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy$LocalDispatchHistoryColumnInfo extends ColumnInfo {
    /**
     * Each key is set by createColumnInfo in the proxy from the opened schema and then read by the
     * matching realmGet$ and realmSet$ accessors.
     */
    public long descriptionColKey;
    public long dispatchClassColKey;
    public long dispatchClassObjectIdColKey;
    public long levelColKey;
    public long localDispatchJobColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long triggeredAtMillisColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy$LocalDispatchHistoryColumnInfo localDispatchHistoryColumnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy$LocalDispatchHistoryColumnInfo) columnInfo;
        com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy$LocalDispatchHistoryColumnInfo localDispatchHistoryColumnInfo2 = (com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy$LocalDispatchHistoryColumnInfo) columnInfo2;
        localDispatchHistoryColumnInfo2.uuidColKey = localDispatchHistoryColumnInfo.uuidColKey;
        localDispatchHistoryColumnInfo2.objectIdColKey = localDispatchHistoryColumnInfo.objectIdColKey;
        localDispatchHistoryColumnInfo2.uploadedAtColKey = localDispatchHistoryColumnInfo.uploadedAtColKey;
        localDispatchHistoryColumnInfo2.parseSavedColKey = localDispatchHistoryColumnInfo.parseSavedColKey;
        localDispatchHistoryColumnInfo2.localDispatchJobColKey = localDispatchHistoryColumnInfo.localDispatchJobColKey;
        localDispatchHistoryColumnInfo2.levelColKey = localDispatchHistoryColumnInfo.levelColKey;
        localDispatchHistoryColumnInfo2.triggeredAtMillisColKey = localDispatchHistoryColumnInfo.triggeredAtMillisColKey;
        localDispatchHistoryColumnInfo2.dispatchClassColKey = localDispatchHistoryColumnInfo.dispatchClassColKey;
        localDispatchHistoryColumnInfo2.dispatchClassObjectIdColKey = localDispatchHistoryColumnInfo.dispatchClassObjectIdColKey;
        localDispatchHistoryColumnInfo2.descriptionColKey = localDispatchHistoryColumnInfo.descriptionColKey;
    }

    /**
     * Passes both values unchanged to ColumnInfo; createColumnInfo calls it with 10, one slot for
     * each key field above, and true.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy$LocalDispatchHistoryColumnInfo(int i, boolean z) {
        super(i, z);
    }
}
