/*
 * Holds the column key for each of the six LocalDispatchDriver properties, which the proxy's
 * getters and setters use to reach the matching columns of a row. copy transfers all six keys from
 * one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy$LocalDispatchDriverColumnInfo extends ColumnInfo {
    public long localDispatchTransferColKey;
    public long localDriverColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw ClassCastException if either argument is a different ColumnInfo
        // subclass.
        com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy$LocalDispatchDriverColumnInfo source = (com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy$LocalDispatchDriverColumnInfo) src;
        com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy$LocalDispatchDriverColumnInfo target = (com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy$LocalDispatchDriverColumnInfo) dst;
        target.uuidColKey = source.uuidColKey;
        target.objectIdColKey = source.objectIdColKey;
        target.uploadedAtColKey = source.uploadedAtColKey;
        target.parseSavedColKey = source.parseSavedColKey;
        target.localDriverColKey = source.localDriverColKey;
        target.localDispatchTransferColKey = source.localDispatchTransferColKey;
    }

    /**
     * createColumnInfo passes a mapSize of 6, one entry per persisted property.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy$LocalDispatchDriverColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
