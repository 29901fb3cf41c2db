/*
 * Holds the resolved column keys for the five LocalTripDefectTypeCategory properties, so the proxy
 * can reach row cells by key instead of looking columns up by name. copy moves every key from one
 * instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo extends ColumnInfo {
    public long objectIdColKey;
    public long parseSavedColKey;
    public long typeColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo src = (com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo) rawSrc;
        final com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo dst = (com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo) rawDst;
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.typeColKey = src.typeColKey;
    }

    public com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

}
