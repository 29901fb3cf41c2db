/*
 * Backs LocalDispatchVehicle with a Realm row: each realmGet$/realmSet$ pair reads or writes one
 * column through the Row held in proxyState, using keys from columnInfo. The static block declares
 * the expected schema: uuid as a required string primary key, an indexed nullable objectId, two
 * required integers and two object links. createColumnInfo resolves those property names to column
 * keys against the opened schema. realm$injectObjectContext fills columnInfo and proxyState from
 * the current object context, and every accessor dereferences both. While the object is under
 * construction, setters write only when acceptDefaultValue is set; link setters also skip fields
 * in excludeFields. equals and hashCode identify an object by Realm path, table name and object
 * key.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchVehicle;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;
import io.realm.internal.OsSchemaInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy extends LocalDispatchVehicle implements RealmObjectProxy {
    /**
     * Built once in the static block and describes the table layout this proxy expects to find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the open schema; every getter and setter passes one of them to the Row.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy$LocalDispatchVehicleColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row and the construction flags; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState proxyState;

    public com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Two proxies are equal only when they have the same class, Realm path, frozen state, snapshot
     * version, table name and object key; a plain unmanaged LocalDispatchVehicle never equals a
     * proxy.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy.class == cls) {
                com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy localDispatchVehicleRealmProxy = (com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy) obj;
                BaseRealm realm = (BaseRealm) this.proxyState.realm;
                BaseRealm realm2 = (BaseRealm) localDispatchVehicleRealmProxy.proxyState.realm;
                String path = realm.configuration.canonicalPath;
                String otherPath = realm2.configuration.canonicalPath;
                // Null-safe comparison: two null paths count as equal.
                if (path == null ? otherPath == null : path.equals(otherPath)) {
                    // Comparing version IDs means proxies for the same row taken from different
                    // Realm snapshots are not equal.
                    if (realm.isFrozen() == realm2.isFrozen() && realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
                        String name = ((Row) this.proxyState.row).getTable().getName();
                        String name2 = ((Row) localDispatchVehicleRealmProxy.proxyState.row).getTable().getName();
                        if (name == null ? name2 == null : name.equals(name2)) {
                            return ((Row) this.proxyState.row).getObjectKey() == ((Row) localDispatchVehicleRealmProxy.proxyState.row).getObjectKey();
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Resolves the column key for every LocalDispatchVehicle property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy$LocalDispatchVehicleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The count 6 matches the six properties declared in the static block.
        com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy$LocalDispatchVehicleColumnInfo columnInfo = new com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy$LocalDispatchVehicleColumnInfo(6, true);
        // Looks the schema up by the name "LocalDispatchVehicle", the same name the static block
        // registers.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDispatchVehicle");
        columnInfo.localDispatchTransferColKey = columnInfo.addColumnDetails("localDispatchTransfer", "localDispatchTransfer", objectSchemaInfo);
        columnInfo.localVehicleColKey = columnInfo.addColumnDetails("localVehicle", "localVehicle", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Hashes only the path, table name and object key, so proxies that equals treats as equal
     * always get the same hash.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String path = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String name = ((Row) proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // Folds the 64-bit key into an int by XORing its two halves. For example, a null path and
        // a null name with objectKey 5 give (527*31+0)*31+5 = 506452.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Returns early if the proxy is already injected, so a repeated call keeps the existing state.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Takes the Realm, Row, column info and default-value settings that were staged for the
        // proxy being created.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy$LocalDispatchVehicleColumnInfo) context.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final void realmSet$uuid(String value) {
        // During construction the value is ignored. Afterwards, every call throws once the
        // validity check passes, because uuid is the primary key.
        if (this.proxyState.underConstruction) {
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // checkIfValid guards every read and write in this class before the Row is touched.
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    @Override
    public final void realmSet$objectId(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // objectId is declared nullable, so null is stored with setNull rather than passed to
            // setString.
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, value);
                return;
            }
        }
        // While under construction, values are written only when acceptDefaultValue is set. The
        // write goes through the table with the object key instead of through the row.
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        ProxyState proxyState = this.proxyState;
        // Same construction rule as objectId; outside construction the value is written straight
        // to the row.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), value);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, value);
        }
    }

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Returns whatever long the row holds; the column is declared required, so it is never
        // null.
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override
    public final void realmSet$parseSaved(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // The int is widened to the column's 64-bit INTEGER storage.
                row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), value);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, value);
        }
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The column holds a 64-bit integer; the cast keeps only its low 32 bits.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    @Override
    public final void realmSet$localVehicle(LocalVehicle localVehicle) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        Realm realm2 = (Realm) baseRealm;
        // For a managed object, the target must pass checkValidObject. Null clears the link;
        // otherwise the link stores the target row's object key.
        if (!proxyState.underConstruction) {
            baseRealm.checkIfValid();
            if (localVehicle == null) {
                ((Row) this.proxyState.row).nullifyLink(this.columnInfo.localVehicleColKey);
                return;
            } else {
                this.proxyState.checkValidObject(localVehicle);
                ((Row) this.proxyState.row).setLink(this.columnInfo.localVehicleColKey, ((Row) ((RealmObjectProxy) localVehicle).realmGet$proxyState().row).getObjectKey());
                return;
            }
        }
        // During construction, the link is written only if defaults are accepted and
        // "localVehicle" is not in excludeFields.
        if (proxyState.acceptDefaultValue && !((List) proxyState.excludeFields).contains("localVehicle")) {
            // An unmanaged LocalVehicle is first copied into the Realm with copyToRealmOrUpdate,
            // so there is a row whose key can be linked.
            if (localVehicle != null && !(localVehicle instanceof RealmObjectProxy)) {
                localVehicle = (LocalVehicle) realm2.copyToRealmOrUpdate(localVehicle);
            }
            ProxyState proxyState2 = this.proxyState;
            Row row = (Row) proxyState2.row;
            if (localVehicle == null) {
                row.nullifyLink(this.columnInfo.localVehicleColKey);
                return;
            }
            proxyState2.checkValidObject(localVehicle);
            row.getTable().setLink(this.columnInfo.localVehicleColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) localVehicle).realmGet$proxyState().row).getObjectKey());
        }
    }

    @Override
    public final LocalVehicle realmGet$localVehicle() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.localVehicleColKey)) {
            return null;
        }
        // Turns the stored object key into a LocalVehicle proxy through the Realm; a null link
        // returns null before any lookup.
        return (LocalVehicle) ((BaseRealm) this.proxyState.realm).get(LocalVehicle.class, ((Row) this.proxyState.row).getLink(this.columnInfo.localVehicleColKey));
    }

    @Override
    public final void realmSet$localDispatchTransfer(LocalDispatchTransfer localDispatchTransfer) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        Realm realm2 = (Realm) baseRealm;
        // Follows the same steps as realmSet$localVehicle, applied to the localDispatchTransfer
        // link column.
        if (!proxyState.underConstruction) {
            baseRealm.checkIfValid();
            if (localDispatchTransfer == null) {
                ((Row) this.proxyState.row).nullifyLink(this.columnInfo.localDispatchTransferColKey);
                return;
            } else {
                this.proxyState.checkValidObject(localDispatchTransfer);
                ((Row) this.proxyState.row).setLink(this.columnInfo.localDispatchTransferColKey, ((Row) ((RealmObjectProxy) localDispatchTransfer).realmGet$proxyState().row).getObjectKey());
                return;
            }
        }
        // Construction-time writes skip this link when "localDispatchTransfer" is listed in
        // excludeFields.
        if (proxyState.acceptDefaultValue && !((List) proxyState.excludeFields).contains("localDispatchTransfer")) {
            if (localDispatchTransfer != null && !(localDispatchTransfer instanceof RealmObjectProxy)) {
                localDispatchTransfer = (LocalDispatchTransfer) realm2.copyToRealmOrUpdate(localDispatchTransfer);
            }
            ProxyState proxyState2 = this.proxyState;
            Row row = (Row) proxyState2.row;
            if (localDispatchTransfer == null) {
                row.nullifyLink(this.columnInfo.localDispatchTransferColKey);
                return;
            }
            proxyState2.checkValidObject(localDispatchTransfer);
            row.getTable().setLink(this.columnInfo.localDispatchTransferColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) localDispatchTransfer).realmGet$proxyState().row).getObjectKey());
        }
    }

    @Override
    public final LocalDispatchTransfer realmGet$localDispatchTransfer() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.localDispatchTransferColKey)) {
            return null;
        }
        // Resolves the linked object key into a LocalDispatchTransfer proxy from the same Realm.
        return (LocalDispatchTransfer) ((BaseRealm) this.proxyState.realm).get(LocalDispatchTransfer.class, ((Row) this.proxyState.row).getLink(this.columnInfo.localDispatchTransferColKey));
    }

    @Override
    public final String toString() {
        // A deleted object or closed Realm prints "Invalid object" instead of failing in the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("LocalDispatchVehicle = proxy[{uuid:");
        sb.append(realmGet$uuid());
        sb.append("},{objectId:");
        sb.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        sb.append("},{uploadedAt:");
        sb.append(realmGet$uploadedAt());
        sb.append("},{parseSaved:");
        sb.append(realmGet$parseSaved());
        sb.append("},{localVehicle:");
        // Only the linked type name or "null" is printed, never the linked object's fields.
        sb.append(realmGet$localVehicle() != null ? "LocalVehicle" : "null");
        sb.append("},{localDispatchTransfer:");
        sb.append(realmGet$localDispatchTransfer() != null ? "LocalDispatchTransfer" : "null");
        sb.append("}]");
        return sb.toString();
    }

    static {
        // Declares 6 persisted properties and 0 computed ones for the "LocalDispatchVehicle"
        // table.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalDispatchVehicle", 6, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The three flags mark uuid as primary key, not indexed, and required.
        metadata.addPersistedProperty("uuid", realmFieldType, true, false, true);
        // objectId is indexed and nullable, matching the setNull branch in realmSet$objectId.
        metadata.addPersistedProperty("objectId", realmFieldType, false, true, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        metadata.addPersistedProperty("uploadedAt", realmFieldType2, false, false, true);
        metadata.addPersistedProperty("parseSaved", realmFieldType2, false, false, true);
        RealmFieldType realmFieldType3 = RealmFieldType.OBJECT;
        // Both link properties point at other tables by class name and hold at most one object
        // each.
        metadata.addPersistedLinkProperty("localVehicle", realmFieldType3, "LocalVehicle");
        metadata.addPersistedLinkProperty("localDispatchTransfer", realmFieldType3, "LocalDispatchTransfer");
        expectedObjectSchemaInfo = metadata.build();
    }
}
