/*
 * Holds the resolved column key for each LocalDispatchJobNotes property, one long per persisted
 * field, so the proxy's accessors can address table columns without looking up names each time.
 * copy moves all ten keys from one instance to another of the same type.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy$LocalDispatchJobNotesColumnInfo extends ColumnInfo {
    /**
     * Each key is filled in by createColumnInfo in the proxy class and then read by every getter
     * and setter for that column.
     */
    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long notesGeneralColKey;
    public long notesDriverColKey;
    public long notesInvoiceColKey;
    public long notesBillingColKey;
    public long notesDispatchColKey;
    public long localDispatchJobColKey;

    public com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy$LocalDispatchJobNotesColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    /**
     * Both arguments are cast to this type, so any other ColumnInfo subclass throws
     * ClassCastException. A key field left out of this list would keep its old value in the
     * destination.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy$LocalDispatchJobNotesColumnInfo srcInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy$LocalDispatchJobNotesColumnInfo) src;
        final com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy$LocalDispatchJobNotesColumnInfo dstInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy$LocalDispatchJobNotesColumnInfo) dst;
        dstInfo.uuidColKey = srcInfo.uuidColKey;
        dstInfo.objectIdColKey = srcInfo.objectIdColKey;
        dstInfo.uploadedAtColKey = srcInfo.uploadedAtColKey;
        dstInfo.parseSavedColKey = srcInfo.parseSavedColKey;
        dstInfo.notesGeneralColKey = srcInfo.notesGeneralColKey;
        dstInfo.notesDriverColKey = srcInfo.notesDriverColKey;
        dstInfo.notesInvoiceColKey = srcInfo.notesInvoiceColKey;
        dstInfo.notesBillingColKey = srcInfo.notesBillingColKey;
        dstInfo.notesDispatchColKey = srcInfo.notesDispatchColKey;
        dstInfo.localDispatchJobColKey = srcInfo.localDispatchJobColKey;
    }
}
