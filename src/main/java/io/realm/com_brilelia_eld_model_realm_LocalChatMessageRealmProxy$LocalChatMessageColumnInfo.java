/*
 * Holds the table column key of every persisted LocalChatMessage property, so the proxy reads and
 * writes row values by numeric key instead of by property name. createColumnInfo in the proxy
 * class fills the sixteen keys once from the Realm schema through addColumnDetails. copy lets an
 * existing instance take over the keys of another instance of the same type.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo
        extends ColumnInfo {
    public long chatNameColKey;
    public long dispatchMessageColKey;
    public long hiddenColKey;
    public long imageColKey;
    public long imageFilePathColKey;
    public long isFromNotificationColKey;
    public long messageColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long roomIdColKey;
    public long seenByColKey;
    public long senderColKey;
    public long timeColKey;
    public long timeSinceEpochIdColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo1) {
        com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo
                localChatMessageColumnInfo = (com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo) columnInfo;
        com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo
                localChatMessageColumnInfo1 = (com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo) columnInfo1;
        localChatMessageColumnInfo1.uuidColKey = localChatMessageColumnInfo.uuidColKey;
        localChatMessageColumnInfo1.uploadedAtColKey = localChatMessageColumnInfo.uploadedAtColKey;
        localChatMessageColumnInfo1.timeColKey = localChatMessageColumnInfo.timeColKey;
        localChatMessageColumnInfo1.parseSavedColKey = localChatMessageColumnInfo.parseSavedColKey;
        localChatMessageColumnInfo1.timeSinceEpochIdColKey = localChatMessageColumnInfo.timeSinceEpochIdColKey;
        localChatMessageColumnInfo1.messageColKey = localChatMessageColumnInfo.messageColKey;
        localChatMessageColumnInfo1.objectIdColKey = localChatMessageColumnInfo.objectIdColKey;
        localChatMessageColumnInfo1.roomIdColKey = localChatMessageColumnInfo.roomIdColKey;
        localChatMessageColumnInfo1.senderColKey = localChatMessageColumnInfo.senderColKey;
        localChatMessageColumnInfo1.imageColKey = localChatMessageColumnInfo.imageColKey;
        localChatMessageColumnInfo1.seenByColKey = localChatMessageColumnInfo.seenByColKey;
        localChatMessageColumnInfo1.dispatchMessageColKey = localChatMessageColumnInfo.dispatchMessageColKey;
        localChatMessageColumnInfo1.hiddenColKey = localChatMessageColumnInfo.hiddenColKey;
        localChatMessageColumnInfo1.isFromNotificationColKey = localChatMessageColumnInfo.isFromNotificationColKey;
        localChatMessageColumnInfo1.chatNameColKey = localChatMessageColumnInfo.chatNameColKey;
        localChatMessageColumnInfo1.imageFilePathColKey = localChatMessageColumnInfo.imageFilePathColKey;
    }

    /**
     * Passes the column count and the flag unchanged to ColumnInfo; createColumnInfo calls this
     * with 16, one per persisted property.
     */
    public com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo(int i, boolean z) {
        super(i, z);
    }
}
