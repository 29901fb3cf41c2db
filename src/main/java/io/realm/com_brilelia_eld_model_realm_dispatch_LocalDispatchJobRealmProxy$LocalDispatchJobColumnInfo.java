/*
 * Holds the column key of each of the twelve LocalDispatchJob properties in its own public long
 * field, so the proxy's accessors can address table columns without looking them up by name. The
 * proxy's createColumnInfo fills every key from the opened schema, and copy transfers all twelve
 * keys from one instance of this type to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo extends ColumnInfo {

    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long batchIdColKey;
    public long statusColKey;
    public long notesColKey;
    public long hiddenColKey;
    public long startDateTimeUTCColKey;
    public long endDateTimeUTCColKey;
    public long belongsToCompanyColKey;
    public long referenceNumberColKey;

    /**
     * Both arguments are cast to this exact class, so passing any other ColumnInfo subclass throws
     * ClassCastException before any key is copied; every field is overwritten in dst, none are
     * merged.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo srcInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo) src;
        final com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo dstInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo) dst;

        dstInfo.uuidColKey = srcInfo.uuidColKey;
        dstInfo.objectIdColKey = srcInfo.objectIdColKey;
        dstInfo.uploadedAtColKey = srcInfo.uploadedAtColKey;
        dstInfo.parseSavedColKey = srcInfo.parseSavedColKey;
        dstInfo.batchIdColKey = srcInfo.batchIdColKey;
        dstInfo.statusColKey = srcInfo.statusColKey;
        dstInfo.notesColKey = srcInfo.notesColKey;
        dstInfo.hiddenColKey = srcInfo.hiddenColKey;
        dstInfo.startDateTimeUTCColKey = srcInfo.startDateTimeUTCColKey;
        dstInfo.endDateTimeUTCColKey = srcInfo.endDateTimeUTCColKey;
        dstInfo.belongsToCompanyColKey = srcInfo.belongsToCompanyColKey;
        dstInfo.referenceNumberColKey = srcInfo.referenceNumberColKey;
    }

    /**
     * size is the number of columns to reserve, which createColumnInfo passes as 12, and mutable
     * is handed straight to ColumnInfo, with true passed by createColumnInfo.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo(int size, boolean mutable) {
        super(size, mutable);
    }
}
