/*
 * Holds the column key of each LocalDispatchOrganizationContact property. createColumnInfo fills
 * the keys and every proxy accessor reads them, while copy moves all eleven keys from one instance
 * to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

@SuppressWarnings("unused")
public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy$LocalDispatchOrganizationContactColumnInfo extends ColumnInfo {
    /**
     * There are eleven keys, one per persisted property, and each is the value addColumnDetails
     * returned for that property's name. They are public so the proxy's accessors can read them
     * directly on every get and set.
     */
    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long titleColKey;
    public long emailColKey;
    public long primaryPhoneColKey;
    public long cellPhoneColKey;
    public long nameColKey;
    public long departmentColKey;
    public long dispatchOrganizationColKey;

    /**
     * capacity and mutable go straight to ColumnInfo; createColumnInfo passes 11, the number of
     * keys below, and true.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy$LocalDispatchOrganizationContactColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy$LocalDispatchOrganizationContactColumnInfo srcInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy$LocalDispatchOrganizationContactColumnInfo) src;
        final com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy$LocalDispatchOrganizationContactColumnInfo dstInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy$LocalDispatchOrganizationContactColumnInfo) dst;
        dstInfo.uuidColKey = srcInfo.uuidColKey;
        dstInfo.objectIdColKey = srcInfo.objectIdColKey;
        dstInfo.uploadedAtColKey = srcInfo.uploadedAtColKey;
        dstInfo.parseSavedColKey = srcInfo.parseSavedColKey;
        dstInfo.titleColKey = srcInfo.titleColKey;
        dstInfo.emailColKey = srcInfo.emailColKey;
        dstInfo.primaryPhoneColKey = srcInfo.primaryPhoneColKey;
        dstInfo.cellPhoneColKey = srcInfo.cellPhoneColKey;
        dstInfo.nameColKey = srcInfo.nameColKey;
        dstInfo.departmentColKey = srcInfo.departmentColKey;
        dstInfo.dispatchOrganizationColKey = srcInfo.dispatchOrganizationColKey;
    }
}
