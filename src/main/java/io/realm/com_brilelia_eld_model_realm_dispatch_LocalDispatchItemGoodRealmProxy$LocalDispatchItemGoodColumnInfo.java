/*
 * Holds the column key of each of the thirteen LocalDispatchItemGood properties, one long per
 * property. The proxy's createColumnInfo fills these keys from the opened schema. Each accessor
 * then reads its key from here to reach its column in the row, and copy moves every key from one
 * instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy$LocalDispatchItemGoodColumnInfo extends ColumnInfo {

    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long hiddenColKey;
    public long nameColKey;
    public long notesColKey;
    public long quantityColKey;
    public long depthCmColKey;
    public long heightCmColKey;
    public long widthCmColKey;
    public long weightKgColKey;
    public long localDispatchItemColKey;

    /**
     * The count and the mutability flag go to the ColumnInfo base unchanged; createColumnInfo
     * passes 13 and true.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy$LocalDispatchItemGoodColumnInfo(int maxColumnCount, boolean mutable) {
        super(maxColumnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy$LocalDispatchItemGoodColumnInfo srcInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy$LocalDispatchItemGoodColumnInfo) src;
        com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy$LocalDispatchItemGoodColumnInfo dstInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy$LocalDispatchItemGoodColumnInfo) dst;
        dstInfo.uuidColKey = srcInfo.uuidColKey;
        dstInfo.objectIdColKey = srcInfo.objectIdColKey;
        dstInfo.uploadedAtColKey = srcInfo.uploadedAtColKey;
        dstInfo.parseSavedColKey = srcInfo.parseSavedColKey;
        dstInfo.hiddenColKey = srcInfo.hiddenColKey;
        dstInfo.nameColKey = srcInfo.nameColKey;
        dstInfo.notesColKey = srcInfo.notesColKey;
        dstInfo.quantityColKey = srcInfo.quantityColKey;
        dstInfo.depthCmColKey = srcInfo.depthCmColKey;
        dstInfo.heightCmColKey = srcInfo.heightCmColKey;
        dstInfo.widthCmColKey = srcInfo.widthCmColKey;
        dstInfo.weightKgColKey = srcInfo.weightKgColKey;
        dstInfo.localDispatchItemColKey = srcInfo.localDispatchItemColKey;
    }
}
