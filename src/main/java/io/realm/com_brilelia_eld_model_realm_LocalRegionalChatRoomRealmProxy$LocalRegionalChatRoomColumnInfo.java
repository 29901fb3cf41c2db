/*
 * Holds the column key for each persisted field of the regional chat room table, so proxy getters
 * and setters can reach a row cell by key instead of by name. The proxy's createColumnInfo fills
 * these keys from the stored schema. copy transfers all twelve keys from one instance to another,
 * casting both arguments to this type, so passing any other ColumnInfo subclass fails with a
 * ClassCastException.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy$LocalRegionalChatRoomColumnInfo extends ColumnInfo {
    public long bottomLatColKey;
    public long enabledColKey;
    public long leftLongColKey;
    public long localChatRoomColKey;
    public long nameColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long rightLongColKey;
    public long sortOrderColKey;
    public long topLatColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    /**
     * Capacity is the number of column entries to reserve; createColumnInfo passes 12, one per key
     * field, and true so the keys can still be changed.
     */
    public com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy$LocalRegionalChatRoomColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy$LocalRegionalChatRoomColumnInfo srcInfo = (com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy$LocalRegionalChatRoomColumnInfo) src;
        com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy$LocalRegionalChatRoomColumnInfo dstInfo = (com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy$LocalRegionalChatRoomColumnInfo) dst;

        dstInfo.uuidColKey = srcInfo.uuidColKey;
        dstInfo.objectIdColKey = srcInfo.objectIdColKey;
        dstInfo.parseSavedColKey = srcInfo.parseSavedColKey;
        dstInfo.uploadedAtColKey = srcInfo.uploadedAtColKey;
        dstInfo.nameColKey = srcInfo.nameColKey;
        dstInfo.topLatColKey = srcInfo.topLatColKey;
        dstInfo.bottomLatColKey = srcInfo.bottomLatColKey;
        dstInfo.rightLongColKey = srcInfo.rightLongColKey;
        dstInfo.leftLongColKey = srcInfo.leftLongColKey;
        dstInfo.enabledColKey = srcInfo.enabledColKey;
        dstInfo.localChatRoomColKey = srcInfo.localChatRoomColKey;
        dstInfo.sortOrderColKey = srcInfo.sortOrderColKey;
    }
}
