/*
 * Holds the column keys of the eight LocalDispatchComment properties, one long per property, so
 * the proxy's accessors can address a row's cells without looking names up. The proxy's
 * createColumnInfo fills every key from the opened schema, and copy moves all eight keys from one
 * instance of this type into another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy$LocalDispatchCommentColumnInfo extends ColumnInfo {
    public long commentColKey;
    public long dateTimeUTCColKey;
    public long localDispatchJobColKey;
    public long localSentByColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // The first argument is the source and the second the destination; either cast throws
        // ClassCastException if a different ColumnInfo subclass is passed.
        com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy$LocalDispatchCommentColumnInfo localDispatchCommentColumnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy$LocalDispatchCommentColumnInfo) columnInfo;
        com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy$LocalDispatchCommentColumnInfo localDispatchCommentColumnInfo2 = (com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy$LocalDispatchCommentColumnInfo) columnInfo2;
        localDispatchCommentColumnInfo2.uuidColKey = localDispatchCommentColumnInfo.uuidColKey;
        localDispatchCommentColumnInfo2.objectIdColKey = localDispatchCommentColumnInfo.objectIdColKey;
        localDispatchCommentColumnInfo2.uploadedAtColKey = localDispatchCommentColumnInfo.uploadedAtColKey;
        localDispatchCommentColumnInfo2.parseSavedColKey = localDispatchCommentColumnInfo.parseSavedColKey;
        localDispatchCommentColumnInfo2.commentColKey = localDispatchCommentColumnInfo.commentColKey;
        localDispatchCommentColumnInfo2.dateTimeUTCColKey = localDispatchCommentColumnInfo.dateTimeUTCColKey;
        localDispatchCommentColumnInfo2.localDispatchJobColKey = localDispatchCommentColumnInfo.localDispatchJobColKey;
        localDispatchCommentColumnInfo2.localSentByColKey = localDispatchCommentColumnInfo.localSentByColKey;
    }

    /**
     * createColumnInfo calls this with 8 and true, the 8 matching the eight key fields above.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy$LocalDispatchCommentColumnInfo(int i, boolean z) {
        super(i, z);
    }
}
