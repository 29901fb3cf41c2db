/*
 * Maps the LocalDispatchDriver model onto a stored Realm row. A static schema description declares
 * its six persisted properties, createColumnInfo resolves their column keys, and each instance
 * reads and writes its row through proxyState and columnInfo. A new instance takes its realm, row
 * and column info from the thread-local object context, so callers set that context, construct the
 * proxy, then clear the context. copyOrUpdate turns a plain object into a stored row, either
 * creating one or overwriting the row whose uuid matches, and it recurses into the two linked
 * objects. A map of already copied objects is shared across that recursion. hashCode and equals
 * compare Realm file, table and object key rather than field values.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDriver;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy extends LocalDispatchDriver implements RealmObjectProxy {
    /**
     * Schema this class expects for the LocalDispatchDriver table, built once in the static block
     * below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys read by every getter and setter; assigned from the object context in
     * realm$injectObjectContext.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy$LocalDispatchDriverColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this instance. It is null until
     * realm$injectObjectContext runs, and that method uses the null check to run only once.
     */
    public ProxyState proxyState;

    static {
        // Declares six persisted properties and no computed ones, matching the six add calls
        // below.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalDispatchDriver", 6, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The three flags are primary key, indexed and required. uuid is the required primary key
        // that copyOrUpdate searches by.
        metadata.addPersistedProperty("uuid", stringType, true, false, true);
        // objectId is indexed and may be null, which is why its setter has a setNull branch.
        metadata.addPersistedProperty("objectId", stringType, false, true, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Both numeric fields are required, so they map to primitive long and int accessors with
        // no null case.
        metadata.addPersistedProperty("uploadedAt", integerType, false, false, true);
        metadata.addPersistedProperty("parseSaved", integerType, false, false, true);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Link properties name their target table; an empty link is read back as null by the
        // getters.
        metadata.addPersistedLinkProperty("localDriver", objectType, "LocalDriver");
        metadata.addPersistedLinkProperty("localDispatchTransfer", objectType, "LocalDispatchTransfer");
        expectedObjectSchemaInfo = metadata.build();
    }

    public com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy() {
        // proxyState must already be non-null here, filled in by realm$injectObjectContext from
        // the thread-local context. Marking construction finished switches every setter from the
        // default-value path to direct, validity-checked row writes.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Resolves the column key for every LocalDispatchDriver property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy$LocalDispatchDriverColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Sized for the six properties resolved below.
        com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy$LocalDispatchDriverColumnInfo columnInfo = new com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy$LocalDispatchDriverColumnInfo(6, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDispatchDriver");
        // Each addColumnDetails call looks the column up by name in the opened schema and returns
        // its key.
        columnInfo.localDispatchTransferColKey = columnInfo.addColumnDetails("localDispatchTransfer", "localDispatchTransfer", objectSchemaInfo);
        columnInfo.localDriverColKey = columnInfo.addColumnDetails("localDriver", "localDriver", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        return columnInfo;
    }

    // When updating, the row with the same primary key is reused if present; otherwise a new row is created.
    public static LocalDispatchDriver copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy$LocalDispatchDriverColumnInfo localDispatchDriverColumnInfo, LocalDispatchDriver localDispatchDriver, boolean update, HashMap hashMap, Set set) {
        // A managed, non-frozen object is returned unchanged when its Realm has the same canonical
        // path as the target, and one owned by another thread is rejected. Unmanaged and frozen
        // objects, and managed ones from a different file, fall through and are copied.
        if ((localDispatchDriver instanceof RealmObjectProxy) && !RealmObject.isFrozen(localDispatchDriver)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) localDispatchDriver;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm ownerRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                if (ownerRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (ownerRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return localDispatchDriver;
                }
            }
        }
        // Thread-local context from which a new proxy takes its row and column info.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // hashMap maps each source object to the proxy already produced for it during this copy
        // operation, and a hit returns that proxy.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(localDispatchDriver);
        if (cachedProxy != null) {
            return (LocalDispatchDriver) cachedProxy;
        }
        com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy existingProxy;
        boolean found;
        if (update) {
            Table table = realm.schema.getTable(LocalDispatchDriver.class);
            // Looks the row up by primary key; -1 means no row has this uuid.
            long findFirstString = table.findFirstString(localDispatchDriverColumnInfo.uuidColKey, localDispatchDriver.realmGet$uuid());
            if (findFirstString == -1) {
                existingProxy = null;
                found = false;
            } else {
                // The context is cleared in finally, so a failing construction does not leave this
                // row behind for the next proxy built on this thread.
                try {
                    UncheckedRow uncheckedRow = table.getUncheckedRow(findFirstString);
                    List list = Collections.EMPTY_LIST;
                    realmObjectContext.set(realm, uncheckedRow, localDispatchDriverColumnInfo, false);
                    existingProxy = new com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy();
                    // Registered before the links are copied below, so a link chain that leads
                    // back to this source object resolves to this proxy instead of recursing
                    // again.
                    hashMap.put(localDispatchDriver, existingProxy);
                } finally {
                    realmObjectContext.clear();
                }
                // found is true only here, when update was requested and a row with this uuid
                // exists.
                found = update;
            }
        } else {
            // Without update no lookup is done, and the create path below is taken.
            found = update;
            existingProxy = null;
        }
        if (!found) {
            RealmObjectProxy copiedProxy = (RealmObjectProxy) hashMap.get(localDispatchDriver);
            if (copiedProxy != null) {
                return (LocalDispatchDriver) copiedProxy;
            }
            Table table = realm.schema.getTable(LocalDispatchDriver.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            // Only the scalar fields go into the builder. The links are set after the row exists,
            // through the new proxy's setters.
            osObjectBuilder.addString(localDispatchDriverColumnInfo.uuidColKey, localDispatchDriver.realmGet$uuid());
            osObjectBuilder.addString(localDispatchDriverColumnInfo.objectIdColKey, localDispatchDriver.realmGet$objectId());
            osObjectBuilder.addInteger(localDispatchDriverColumnInfo.uploadedAtColKey, Long.valueOf(localDispatchDriver.realmGet$uploadedAt()));
            osObjectBuilder.addInteger(localDispatchDriverColumnInfo.parseSavedColKey, Integer.valueOf(localDispatchDriver.realmGet$parseSaved()));
            UncheckedRow newRow = osObjectBuilder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            ColumnInfo columnInfo = realm.schema.getColumnInfo(LocalDispatchDriver.class);
            List list = Collections.EMPTY_LIST;
            // acceptDefaultValue is false, so any setter call made while this proxy is still under
            // construction leaves the row untouched. Once the proxy is constructed, the link
            // setters below write straight to the row.
            newObjectContext.set(realm, newRow, columnInfo, false);
            com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy newProxy = new com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy();
            newObjectContext.clear();
            hashMap.put(localDispatchDriver, newProxy);
            // Each link reuses a proxy already copied in this operation. Otherwise it goes through
            // the target type's own copyOrUpdate, passing the caller's update flag down.
            LocalDriver linkedDriver = localDispatchDriver.realmGet$localDriver();
            if (linkedDriver == null) {
                newProxy.realmSet$localDriver(null);
            } else {
                LocalDriver cachedDriver = (LocalDriver) hashMap.get(linkedDriver);
                if (cachedDriver != null) {
                    newProxy.realmSet$localDriver(cachedDriver);
                } else {
                    newProxy.realmSet$localDriver(com_brilelia_eld_model_realm_LocalDriverRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo) realm.schema.getColumnInfo(LocalDriver.class), linkedDriver, update, hashMap, set));
                }
            }
            LocalDispatchTransfer linkedTransfer = localDispatchDriver.realmGet$localDispatchTransfer();
            if (linkedTransfer == null) {
                newProxy.realmSet$localDispatchTransfer(null);
            } else {
                LocalDispatchTransfer cachedTransfer = (LocalDispatchTransfer) hashMap.get(linkedTransfer);
                if (cachedTransfer != null) {
                    newProxy.realmSet$localDispatchTransfer(cachedTransfer);
                } else {
                    newProxy.realmSet$localDispatchTransfer(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo) realm.schema.getColumnInfo(LocalDispatchTransfer.class), linkedTransfer, update, hashMap, set));
                }
            }
            return newProxy;
        }
        // Update path: builds a full replacement, links included, and writes it over the row found
        // by uuid.
        Table table = realm.schema.getTable(LocalDispatchDriver.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(localDispatchDriverColumnInfo.uuidColKey, localDispatchDriver.realmGet$uuid());
        osObjectBuilder.addString(localDispatchDriverColumnInfo.objectIdColKey, localDispatchDriver.realmGet$objectId());
        osObjectBuilder.addInteger(localDispatchDriverColumnInfo.uploadedAtColKey, Long.valueOf(localDispatchDriver.realmGet$uploadedAt()));
        osObjectBuilder.addInteger(localDispatchDriverColumnInfo.parseSavedColKey, Integer.valueOf(localDispatchDriver.realmGet$parseSaved()));
        LocalDriver linkedDriver = localDispatchDriver.realmGet$localDriver();
        if (linkedDriver == null) {
            osObjectBuilder.addNull(localDispatchDriverColumnInfo.localDriverColKey);
        } else {
            LocalDriver cachedDriver = (LocalDriver) hashMap.get(linkedDriver);
            if (cachedDriver != null) {
                osObjectBuilder.addObject(localDispatchDriverColumnInfo.localDriverColKey, cachedDriver);
            } else {
                // Here the linked objects are copied with update forced to true, so they also take
                // their update path.
                osObjectBuilder.addObject(localDispatchDriverColumnInfo.localDriverColKey, com_brilelia_eld_model_realm_LocalDriverRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo) realm.schema.getColumnInfo(LocalDriver.class), linkedDriver, true, hashMap, set));
            }
        }
        LocalDispatchTransfer linkedTransfer = localDispatchDriver.realmGet$localDispatchTransfer();
        if (linkedTransfer == null) {
            osObjectBuilder.addNull(localDispatchDriverColumnInfo.localDispatchTransferColKey);
        } else {
            LocalDispatchTransfer cachedTransfer = (LocalDispatchTransfer) hashMap.get(linkedTransfer);
            if (cachedTransfer != null) {
                osObjectBuilder.addObject(localDispatchDriverColumnInfo.localDispatchTransferColKey, cachedTransfer);
            } else {
                osObjectBuilder.addObject(localDispatchDriverColumnInfo.localDispatchTransferColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo) realm.schema.getColumnInfo(LocalDispatchTransfer.class), linkedTransfer, true, hashMap, set));
            }
        }
        // Writes the built values into the existing row. existingProxy was bound to that row
        // during the lookup, so it is returned instead of a fresh proxy.
        osObjectBuilder.updateExistingTopLevelObject();
        return existingProxy;
    }

    @Override
    public final void realm$injectObjectContext() {
        // A non-null proxyState means the context was already injected, so a repeat call changes
        // nothing. Otherwise the realm, row, column info and default-value settings are copied
        // from the context the caller set.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy$LocalDispatchDriverColumnInfo) realmObjectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public final LocalDispatchTransfer realmGet$localDispatchTransfer() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Every getter calls checkIfValid before touching the row. A null link returns null;
        // otherwise the stored object key is turned into a managed object of the target class
        // through baseRealm.get.
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.localDispatchTransferColKey)) {
            return null;
        }
        BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
        long link = ((Row) this.proxyState.row).getLink(this.columnInfo.localDispatchTransferColKey);
        List list = Collections.EMPTY_LIST;
        return (LocalDispatchTransfer) baseRealm.get(LocalDispatchTransfer.class, link);
    }

    @Override
    public final LocalDriver realmGet$localDriver() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.localDriverColKey)) {
            return null;
        }
        BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
        long link = ((Row) this.proxyState.row).getLink(this.columnInfo.localDriverColKey);
        List list = Collections.EMPTY_LIST;
        return (LocalDriver) baseRealm.get(LocalDriver.class, link);
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The column is read as a long, and the cast keeps only its low 32 bits.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    @Override
    public final void realmSet$localDispatchTransfer(LocalDispatchTransfer localDispatchTransfer) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        // Outside construction the write goes straight to the row after the validity check, and
        // checkValidObject vets the linked object before its key is stored.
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
        // During construction the link is written only when acceptDefaultValue is set and the
        // field is not in excludeFields; otherwise the call does nothing.
        if (proxyState.acceptDefaultValue && !((List) proxyState.excludeFields).contains("localDispatchTransfer")) {
            // An unmanaged object has no row key to link to, so it is stored first and the
            // returned managed copy is linked instead.
            if (localDispatchTransfer != null && !(localDispatchTransfer instanceof RealmObjectProxy)) {
                localDispatchTransfer = (LocalDispatchTransfer) realm.copyToRealmOrUpdate(localDispatchTransfer);
            }
            ProxyState state = this.proxyState;
            Row row = (Row) state.row;
            if (localDispatchTransfer == null) {
                row.nullifyLink(this.columnInfo.localDispatchTransferColKey);
            } else {
                state.checkValidObject(localDispatchTransfer);
                // Writes through the table by this row's object key rather than through the row
                // accessor.
                row.getTable().setLink(this.columnInfo.localDispatchTransferColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) localDispatchTransfer).realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    @Override
    public final void realmSet$localDriver(LocalDriver localDriver) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        // Same two paths as realmSet$localDispatchTransfer, applied to the localDriver column.
        if (!proxyState.underConstruction) {
            baseRealm.checkIfValid();
            if (localDriver == null) {
                ((Row) this.proxyState.row).nullifyLink(this.columnInfo.localDriverColKey);
                return;
            } else {
                this.proxyState.checkValidObject(localDriver);
                ((Row) this.proxyState.row).setLink(this.columnInfo.localDriverColKey, ((Row) ((RealmObjectProxy) localDriver).realmGet$proxyState().row).getObjectKey());
                return;
            }
        }
        if (proxyState.acceptDefaultValue && !((List) proxyState.excludeFields).contains("localDriver")) {
            if (localDriver != null && !(localDriver instanceof RealmObjectProxy)) {
                localDriver = (LocalDriver) realm.copyToRealmOrUpdate(localDriver);
            }
            ProxyState state = this.proxyState;
            Row row = (Row) state.row;
            if (localDriver == null) {
                row.nullifyLink(this.columnInfo.localDriverColKey);
            } else {
                state.checkValidObject(localDriver);
                row.getTable().setLink(this.columnInfo.localDriverColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) localDriver).realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    @Override
    public final void realmSet$objectId(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // Null is accepted because objectId is declared nullable.
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, value);
                return;
            }
        }
        // During construction the value is written only when acceptDefaultValue is set; otherwise
        // the call does nothing.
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
    public final void realmSet$parseSaved(int value) {
        ProxyState proxyState = this.proxyState;
        // No null case is needed because parseSaved is a required primitive column. During
        // construction the value is written only if acceptDefaultValue is set.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        ProxyState proxyState = this.proxyState;
        // Same two paths as realmSet$parseSaved, for the long uploadedAt column.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$uuid(String value) {
        ProxyState proxyState = this.proxyState;
        // The uuid is supplied when the row is created, so a write during construction is ignored.
        // Any later write throws after the validity check, even when the value is unchanged.
        if (proxyState.underConstruction) {
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public final String toString() {
        // An invalid proxy prints a fixed string instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("LocalDispatchDriver = proxy[{uuid:");
        sb.append(realmGet$uuid());
        sb.append("},{objectId:");
        sb.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        sb.append("},{uploadedAt:");
        sb.append(realmGet$uploadedAt());
        sb.append("},{parseSaved:");
        sb.append(realmGet$parseSaved());
        sb.append("},{localDriver:");
        // Links print only the target type name, not the linked object's fields.
        sb.append(realmGet$localDriver() != null ? "LocalDriver" : "null");
        sb.append("},{localDispatchTransfer:");
        sb.append(realmGet$localDispatchTransfer() != null ? "LocalDispatchTransfer" : "null");
        sb.append("}]");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String str = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String name = ((Row) proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // Combines path, table name and object key in the usual 31-multiplier style, starting from
        // 527 (17 × 31). For example, with both strings null and objectKey 5: 527 × 31 = 16337, ×
        // 31 = 506447, and adding 5 gives 506452. The version is left out, which stays consistent
        // with equals, because equal proxies always share path, table and key.
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a plain LocalDispatchDriver never equals a proxy.
        if (obj == null || com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy.class != obj.getClass()) {
            return false;
        }
        com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy other = (com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy) obj;
        BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
        String str = baseRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (str == null ? otherPath != null : !str.equals(otherPath)) {
            return false;
        }
        // Two proxies for the same row are unequal if one is frozen and the other is not, or if
        // they were read at different versions.
        if (baseRealm.isFrozen() != otherRealm.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = ((Row) this.proxyState.row).getTable().getName();
        String otherName = ((Row) other.proxyState.row).getTable().getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        // Within the same file, version and table, the object key alone decides equality.
        return ((Row) this.proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
    }
}
