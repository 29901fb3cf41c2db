/*
 * Backs a managed LocalDispatchAction with a database row: each realmGet$/realmSet$ override reads
 * or writes a row cell through the column keys in columnInfo, not through Java fields. The static
 * block describes the table schema this class expects, and createColumnInfo resolves the actual
 * column keys. realm$injectObjectContext takes the realm, row and column info from a thread-local
 * context, which copyOrUpdate fills around each `new`. copyOrUpdate stores an unmanaged object or
 * updates the row with the same uuid; createDetachedCopy turns a managed object back into an
 * unmanaged one. equals and hashCode identify a proxy by database path, table name and object key.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalAddress;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchAction;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy
        extends LocalDispatchAction implements RealmObjectProxy {

    /**
     * Schema this class expects for the LocalDispatchAction table, built once in the static block
     * below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Filled in from the object context; every accessor looks up its column key here.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row; it stays null until realm$injectObjectContext runs.
     */
    public ProxyState proxyState;
    /**
     * Created on the first call to realmGet$pickupTransfers and returned unchanged on later calls.
     */
    public RealmResults pickupTransfersBacklinks;
    public RealmResults dropoffTransfersBacklinks;

    static {
        // The 6 stored and 2 computed properties match the addPersisted and addComputed calls that
        // follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalDispatchAction", 6, 2);
        // uuid is the primary key and must not be null; copyOrUpdate finds existing rows by it,
        // and realmSet$uuid refuses to change it.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dateTimeUTC", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("localAddress", RealmFieldType.OBJECT, "LocalAddress");
        // pickupTransfers is not stored; it is computed from the LocalDispatchTransfer rows whose
        // localPickupDispatchAction link points at this object.
        builder.addComputedLinkProperty("pickupTransfers", "LocalDispatchTransfer", "localPickupDispatchAction");
        builder.addComputedLinkProperty("dropoffTransfers", "LocalDispatchTransfer", "localDropoffDispatchAction");
        expectedObjectSchemaInfo = builder.build();
    }

    public com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy() {
        // This dereferences proxyState, so the context must already have been injected; after this
        // point setters write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The state is set up only once per proxy; a second call keeps the existing realm, row and
        // settings.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that copyOrUpdate fills with objectContext.set just
        // before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @Override
    public void realmSet$uuid(String value) {
        // During construction the call is ignored, because copyOrUpdate has already written uuid
        // through the builder; any later call throws, so the key never changes.
        if (proxyState.underConstruction) {
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        throw new io.realm.exceptions.RealmException(
                "Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    @Override
    public void realmSet$objectId(String value) {
        if (proxyState.underConstruction) {
            // During construction, a value is written only when the context allows defaults;
            // otherwise the row keeps what the builder stored.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // objectId is nullable, so null is written as a null cell rather than being rejected.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @Override
    public void realmSet$uploadedAt(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The column holds a 64-bit value and the cast keeps its low 32 bits; nothing is lost for
        // values written by realmSet$parseSaved, which takes an int.
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @Override
    public void realmSet$parseSaved(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$dateTimeUTC() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // dateTimeUTC is nullable, so a null cell is detected first and returned as null instead
        // of being read as a date.
        if (((Row) proxyState.row).isNull(columnInfo.dateTimeUTCColKey)) {
            return null;
        }
        return (java.util.Date) ((Row) proxyState.row).getDate(columnInfo.dateTimeUTCColKey);
    }

    @Override
    public void realmSet$dateTimeUTC(java.util.Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.dateTimeUTCColKey, row.getObjectKey());
            } else {
                row.getTable().setDate(columnInfo.dateTimeUTCColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.dateTimeUTCColKey);
        } else {
            ((Row) proxyState.row).setDate(columnInfo.dateTimeUTCColKey, (java.util.Date) value);
        }
    }

    @Override
    public LocalAddress realmGet$localAddress() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // An unset link gives null; otherwise the stored object key is resolved to a LocalAddress
        // object through the realm.
        if (((Row) proxyState.row).isNullLink(columnInfo.localAddressColKey)) {
            return null;
        }
        BaseRealm realm = (BaseRealm) proxyState.realm;
        long link = ((Row) proxyState.row).getLink(columnInfo.localAddressColKey);
        List excludeFields = Collections.EMPTY_LIST;
        return (LocalAddress) realm.get(LocalAddress.class, link);
    }

    @Override
    public void realmSet$localAddress(LocalAddress value) {
        // The cast to Realm is unconditional, so this setter only works on proxies that belong to
        // a Realm instance.
        BaseRealm realm = (BaseRealm) proxyState.realm;
        final Realm realm$realm = (Realm) realm;

        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field listed in excludeFields is skipped during construction, which leaves the
            // link as it was created.
            if (((List) proxyState.excludeFields).contains("localAddress")) {
                return;
            }
            if (value != null) {
                // During construction, an unmanaged LocalAddress is first stored with
                // copyToRealmOrUpdate, so that the link can point at a stored row.
                boolean isManaged = value instanceof RealmObjectProxy;
                if (!isManaged) {
                    value = (LocalAddress) realm$realm.copyToRealmOrUpdate(value);
                }
            }

            Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localAddressColKey);
            } else {
                // checkValidObject vets the value before its object key is read and written into
                // the link column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.localAddressColKey, row.getObjectKey(),
                        ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }

        // Outside construction, an unmanaged value is not copied in; it goes straight to
        // checkValidObject, so callers pass a managed LocalAddress or null.
        realm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localAddressColKey);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.localAddressColKey,
                ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    @Override
    public RealmResults<LocalDispatchTransfer> realmGet$pickupTransfers() {
        BaseRealm realm = (BaseRealm) proxyState.realm;
        realm.checkIfValid();
        ((Row) proxyState.row).checkIfAttached();
        // The backlink query needs an attached row; it is built once and then reused, and as live
        // results it follows later changes to LocalDispatchTransfer.
        if (pickupTransfersBacklinks == null) {
            pickupTransfersBacklinks =
                    RealmResults.createBacklinkResults(realm, (Row) proxyState.row, LocalDispatchTransfer.class, "localPickupDispatchAction");
        }
        return pickupTransfersBacklinks;
    }

    @Override
    public RealmResults<LocalDispatchTransfer> realmGet$dropoffTransfers() {
        BaseRealm realm = (BaseRealm) proxyState.realm;
        realm.checkIfValid();
        ((Row) proxyState.row).checkIfAttached();
        if (dropoffTransfersBacklinks == null) {
            dropoffTransfersBacklinks =
                    RealmResults.createBacklinkResults(realm, (Row) proxyState.row, LocalDispatchTransfer.class, "localDropoffDispatchAction");
        }
        return dropoffTransfersBacklinks;
    }

    /**
     * Resolves the column key for every LocalDispatchAction property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo columnInfo = new com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo(8, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDispatchAction");
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.dateTimeUTCColKey = columnInfo.addColumnDetails("dateTimeUTC", "dateTimeUTC", objectSchemaInfo);
        columnInfo.localAddressColKey = columnInfo.addColumnDetails("localAddress", "localAddress", objectSchemaInfo);
        // Backlinks get no key field here; they are only registered with their source class and
        // the name of the link field.
        columnInfo.addBacklinkDetails(schemaInfo, "pickupTransfers", "LocalDispatchTransfer", "localPickupDispatchAction");
        columnInfo.addBacklinkDetails(schemaInfo, "dropoffTransfers", "LocalDispatchTransfer", "localDropoffDispatchAction");
        return columnInfo;
    }

    public static LocalDispatchAction copyOrUpdate(Realm realm,
            com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo columnInfo,
            LocalDispatchAction object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A managed, non-frozen source from the same thread and the same database file is already
        // stored, so it is returned as is; one from another thread is refused.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm) != null) {
                BaseRealm otherRealm = ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm);
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for one copy operation, so an
        // object reached twice, or through a cycle, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalDispatchAction) cachedRealmObject;
        }

        LocalDispatchAction realmObject = null;
        boolean canUpdate = update;
        // With update set, the row with the same uuid becomes the target; if no row matches,
        // canUpdate turns false and the method inserts instead.
        if (canUpdate) {
            Table table = realm.schema.getTable(LocalDispatchAction.class);
            long pkColumnKey = columnInfo.uuidColKey;
            // Despite its name, colKey holds the matching row's object key, or Table.NO_MATCH when
            // no row has this uuid.
            long colKey = table.findFirstString(pkColumnKey, object.realmGet$uuid());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow existingRow = table.getUncheckedRow(colKey);
                    List excludeFields = Collections.EMPTY_LIST;
                    // The proxy for the existing row is built while the context holds that row;
                    // finally clears the context even if construction throws, so no stale row
                    // leaks to the next proxy on this thread.
                    objectContext.set(realm, existingRow, columnInfo, false);
                    realmObject = new io.realm.com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // On the update path every field, the link included, is rewritten from the source onto the
        // existing row, and the proxy made above is returned.
        if (canUpdate) {
            Table table = realm.schema.getTable(LocalDispatchAction.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
            builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
            builder.addDate(columnInfo.dateTimeUTCColKey, object.realmGet$dateTimeUTC());

            LocalAddress localAddressObj = object.realmGet$localAddress();
            if (localAddressObj == null) {
                builder.addNull(columnInfo.localAddressColKey);
            } else {
                LocalAddress cachelocalAddress = (LocalAddress) cache.get(localAddressObj);
                if (cachelocalAddress != null) {
                    builder.addObject(columnInfo.localAddressColKey, cachelocalAddress);
                } else {
                    // A LocalAddress not yet in the cache is stored in turn, with update fixed to
                    // true on this path.
                    builder.addObject(columnInfo.localAddressColKey, com_brilelia_eld_model_realm_LocalAddressRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo) realm.schema.getColumnInfo(LocalAddress.class), localAddressObj, true, cache, flags));
                }
            }

            builder.updateExistingTopLevelObject();
            return realmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (LocalDispatchAction) cachedCopy;
        }

        // Insert path: either update was false, or no stored row has this uuid.
        Table table = realm.schema.getTable(LocalDispatchAction.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
        builder.addDate(columnInfo.dateTimeUTCColKey, object.realmGet$dateTimeUTC());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        ColumnInfo columnInfo2 = realm.schema.getColumnInfo(LocalDispatchAction.class);
        List excludeFields = Collections.EMPTY_LIST;
        // The proxy is constructed while the context holds the new row, and the context is cleared
        // right afterwards.
        copyContext.set(realm, row, columnInfo2, false);
        com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy managedCopy = new io.realm.com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy();
        copyContext.clear();
        cache.put(object, managedCopy);

        // Finally add all fields that reference other Realm Objects
        LocalAddress localAddressObj = object.realmGet$localAddress();
        if (localAddressObj == null) {
            // managedCopy is past construction now, so its setter writes the link straight to the
            // new row.
            managedCopy.realmSet$localAddress(null);
        } else {
            LocalAddress cachelocalAddress = (LocalAddress) cache.get(localAddressObj);
            if (cachelocalAddress != null) {
                managedCopy.realmSet$localAddress(cachelocalAddress);
            } else {
                // Here the nested LocalAddress copy receives the caller's update flag.
                managedCopy.realmSet$localAddress(com_brilelia_eld_model_realm_LocalAddressRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo) realm.schema.getColumnInfo(LocalAddress.class), localAddressObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Builds an unmanaged LocalDispatchAction from a managed one; the cache maps each source to
     * its copy and to the shallowest depth at which it was reached.
     */
    @SuppressWarnings("cast")
    public static LocalDispatchAction createDetachedCopy(LocalDispatchAction realmObject,
            int currentDepth, HashMap cache) {
        // A null source, such as an unset link, yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        final LocalDispatchAction standaloneObject;
        if (cachedObject != null) {
            standaloneObject = (LocalDispatchAction) cachedObject.object;
            // A copy already made at this depth or a shallower one is reused; reaching it at a
            // shallower depth refills it, e.g. first copied at depth 2, now reached at 1, so
            // minDepth becomes 1 and the fields are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return standaloneObject;
            }
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new LocalDispatchAction();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        }
        // The source has to be a managed object of a Realm
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        // The scalar fields are copied by value; the LocalAddress link is then copied with
        // currentDepth + 1 and Integer.MAX_VALUE as its depth limits.
        standaloneObject.realmSet$uuid(realmObject.realmGet$uuid());
        standaloneObject.realmSet$objectId(realmObject.realmGet$objectId());
        standaloneObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        standaloneObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
        standaloneObject.realmSet$dateTimeUTC(realmObject.realmGet$dateTimeUTC());

        // Deep copy of localAddress
        standaloneObject.realmSet$localAddress(com_brilelia_eld_model_realm_LocalAddressRealmProxy.createDetachedCopy(realmObject.realmGet$localAddress(), currentDepth + 1, Integer.MAX_VALUE, cache));

        return standaloneObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints "Invalid object" without calling any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalDispatchAction = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadedAt:");
        stringBuilder.append(realmGet$uploadedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parseSaved:");
        stringBuilder.append(realmGet$parseSaved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTimeUTC:");
        stringBuilder.append(realmGet$dateTimeUTC() != null ? realmGet$dateTimeUTC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localAddress:");
        // For the link, only its presence is printed, as the type name, so printing never recurses
        // into LocalAddress.
        stringBuilder.append(realmGet$localAddress() != null ? "LocalAddress" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Equal proxies share path, table and object key, so they hash alike, even though equals
        // also compares frozen state and version.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the key with its upper half lets both 32-bit halves count, e.g. key 1 gives
        // (int)(1 ^ 0) = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so an unmanaged LocalDispatchAction never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy aLocalDispatchAction = (com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy)o;

        BaseRealm otherRealm = (BaseRealm) aLocalDispatchAction.proxyState.realm;
        BaseRealm thisRealm = (BaseRealm) proxyState.realm;
        String path1 = thisRealm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // The same row seen from a frozen realm and a live one, or from two different versions,
        // counts as unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalDispatchAction.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same path, table and object key, both proxies refer to the same stored row.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalDispatchAction.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
