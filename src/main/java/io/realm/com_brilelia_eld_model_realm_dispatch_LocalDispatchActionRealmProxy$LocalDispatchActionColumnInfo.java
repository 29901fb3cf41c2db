/*
 * Holds the resolved column keys for the six stored LocalDispatchAction properties, so that proxy
 * accessors can reach row cells by key instead of by name. copy moves every key from one instance
 * to another, and it casts both arguments to this exact type.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo
        extends ColumnInfo {

    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long dateTimeUTCColKey;
    public long localAddressColKey;

    public com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo(int columnCount,
            boolean mutable) {
        // createColumnInfo passes 8 here, for the six stored columns plus the two backlinks, and
        // true for mutable.
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both casts throw ClassCastException if either argument is some other ColumnInfo
        // subclass.
        final com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo src = (com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo) rawSrc;
        final com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo dst = (com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo) rawDst;
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.dateTimeUTCColKey = src.dateTimeUTCColKey;
        dst.localAddressColKey = src.localAddressColKey;
    }
}
