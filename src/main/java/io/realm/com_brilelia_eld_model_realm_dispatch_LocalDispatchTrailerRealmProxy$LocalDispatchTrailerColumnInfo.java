/*
 * Holds the column keys that the LocalDispatchTrailer proxy uses to reach each of the six
 * persisted fields in a row. The proxy's createColumnInfo fills one instance from the opened
 * schema, and copy moves every key from one instance into another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

@SuppressWarnings("all")
public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy$LocalDispatchTrailerColumnInfo extends ColumnInfo {
    public long localDispatchTransferColKey;
    public long localTrailerColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    public com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy$LocalDispatchTrailerColumnInfo(int initialCapacity, boolean mutable) {
        super(initialCapacity, mutable);
    }

    /**
     * Both arguments must be instances of this class or the casts throw; all six keys on the
     * target are overwritten, so a key added here must also be copied here.
     */
    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy$LocalDispatchTrailerColumnInfo source = (com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy$LocalDispatchTrailerColumnInfo) columnInfo;
        com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy$LocalDispatchTrailerColumnInfo target = (com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy$LocalDispatchTrailerColumnInfo) columnInfo2;
        target.uuidColKey = source.uuidColKey;
        target.objectIdColKey = source.objectIdColKey;
        target.uploadedAtColKey = source.uploadedAtColKey;
        target.parseSavedColKey = source.parseSavedColKey;
        target.localDispatchTransferColKey = source.localDispatchTransferColKey;
        target.localTrailerColKey = source.localTrailerColKey;
    }
}
