/*
 * Holds the native column keys for the thirteen LocalJobAction properties, so the proxy can read
 * and write a row's cells by key rather than by name. The proxy's createColumnInfo fills the keys,
 * and copy moves them from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalJobActionRealmProxy$LocalJobActionColumnInfo
        extends ColumnInfo {
    /**
     * Each field is a column key. The proxy's createColumnInfo assigns it from addColumnDetails,
     * and copy carries all thirteen over.
     */
    public long completedColKey;
    public long dispatcherColKey;
    public long jobActionDateColKey;
    public long jobActionTypeColKey;
    public long jobCarryTypeColKey;
    public long jobDriverColKey;
    public long jobIdColKey;
    public long notesColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long uploadedAtColKey;
    public long uuidColKey;
    public long vendorColKey;

    /**
     * columnCount and mutable go straight to ColumnInfo. The proxy creates instances with 13, one
     * per property, and mutable set to true.
     */
    public com_brilelia_eld_model_realm_LocalJobActionRealmProxy$LocalJobActionColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo source, ColumnInfo target) {
        // Both casts throw ClassCastException if either argument is a different ColumnInfo
        // subclass. After the casts, every key of source overwrites the matching key of target.
        com_brilelia_eld_model_realm_LocalJobActionRealmProxy$LocalJobActionColumnInfo sourceInfo = (com_brilelia_eld_model_realm_LocalJobActionRealmProxy$LocalJobActionColumnInfo) source;
        com_brilelia_eld_model_realm_LocalJobActionRealmProxy$LocalJobActionColumnInfo targetInfo = (com_brilelia_eld_model_realm_LocalJobActionRealmProxy$LocalJobActionColumnInfo) target;
        targetInfo.uuidColKey = sourceInfo.uuidColKey;
        targetInfo.objectIdColKey = sourceInfo.objectIdColKey;
        targetInfo.uploadedAtColKey = sourceInfo.uploadedAtColKey;
        targetInfo.parseSavedColKey = sourceInfo.parseSavedColKey;
        targetInfo.jobActionTypeColKey = sourceInfo.jobActionTypeColKey;
        targetInfo.jobDriverColKey = sourceInfo.jobDriverColKey;
        targetInfo.jobCarryTypeColKey = sourceInfo.jobCarryTypeColKey;
        targetInfo.vendorColKey = sourceInfo.vendorColKey;
        targetInfo.dispatcherColKey = sourceInfo.dispatcherColKey;
        targetInfo.notesColKey = sourceInfo.notesColKey;
        targetInfo.completedColKey = sourceInfo.completedColKey;
        targetInfo.jobIdColKey = sourceInfo.jobIdColKey;
        targetInfo.jobActionDateColKey = sourceInfo.jobActionDateColKey;
    }
}
