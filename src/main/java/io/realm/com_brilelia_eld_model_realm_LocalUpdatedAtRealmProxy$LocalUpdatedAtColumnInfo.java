/*
 * Holds the column keys of the three LocalUpdatedAt properties. copy overwrites all three keys of
 * the target with those of the source, and its casts throw ClassCastException for any other
 * ColumnInfo subclass.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy$LocalUpdatedAtColumnInfo extends ColumnInfo {
    public long classNameColKey;
    public long identifyingObjectIdColKey;
    public long updatedAtColKey;

    /**
     * createColumnInfo in the proxy calls this with 3, which matches the three keys declared
     * above.
     */
    public com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy$LocalUpdatedAtColumnInfo(int i, boolean z) {
        super(i, z);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy$LocalUpdatedAtColumnInfo source = (com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy$LocalUpdatedAtColumnInfo) columnInfo;
        com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy$LocalUpdatedAtColumnInfo target = (com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy$LocalUpdatedAtColumnInfo) columnInfo2;
        target.classNameColKey = source.classNameColKey;
        target.identifyingObjectIdColKey = source.identifyingObjectIdColKey;
        target.updatedAtColKey = source.updatedAtColKey;
    }
}
