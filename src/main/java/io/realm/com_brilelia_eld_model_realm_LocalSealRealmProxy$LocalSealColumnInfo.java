/*
 * Stores, as one long per property, the column keys of the seven persisted LocalSeal properties,
 * so the proxy can read and write row cells by key; copy moves every key from one instance to
 * another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalSealRealmProxy$LocalSealColumnInfo extends ColumnInfo {
    public long commentColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long sealIdColKey;
    public long typeColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    /**
     * Both arguments go straight to ColumnInfo; createColumnInfo in the proxy passes 7, one per
     * key field, and true.
     */
    public com_brilelia_eld_model_realm_LocalSealRealmProxy$LocalSealColumnInfo(int i, boolean z) {
        super(i, z);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Both casts throw ClassCastException if either argument is another ColumnInfo subtype;
        // all seven keys are then assigned.
        com_brilelia_eld_model_realm_LocalSealRealmProxy$LocalSealColumnInfo source = (com_brilelia_eld_model_realm_LocalSealRealmProxy$LocalSealColumnInfo) columnInfo;
        com_brilelia_eld_model_realm_LocalSealRealmProxy$LocalSealColumnInfo target = (com_brilelia_eld_model_realm_LocalSealRealmProxy$LocalSealColumnInfo) columnInfo2;
        target.uuidColKey = source.uuidColKey;
        target.objectIdColKey = source.objectIdColKey;
        target.sealIdColKey = source.sealIdColKey;
        target.commentColKey = source.commentColKey;
        target.uploadedAtColKey = source.uploadedAtColKey;
        target.parseSavedColKey = source.parseSavedColKey;
        target.typeColKey = source.typeColKey;
    }
}
