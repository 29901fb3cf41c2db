/*
 * Maps LocalDispatchItemGood objects onto rows of a Realm table of the same name and back. The
 * static block declares the table shape the file must have, and createColumnInfo resolves column
 * keys from the opened schema. copyOrUpdate turns an unmanaged object into a managed proxy, either
 * inserting a row or overwriting the one with the same uuid. Each proxy is bound to its Realm, row
 * and column keys through a thread-local context that copyOrUpdate sets just before construction
 * and realm$injectObjectContext reads. Accessors then go through proxyState, and equals and
 * hashCode compare row identity rather than field values.
 */
package io.realm;

import com.brilelia.eld.model.realm.dispatch.LocalDispatchItem;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchItemGood;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy
        extends LocalDispatchItemGood
        implements RealmObjectProxy {
    /**
     * Shape the opened file is expected to have for this class; it is built once, when the class
     * loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys used by every accessor; assigned in realm$injectObjectContext from the context's
     * column info.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy$LocalDispatchItemGoodColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy; it stays null
     * until realm$injectObjectContext runs.
     */
    public ProxyState proxyState;

    static {
        // arguments per property: type, primary key, indexed, required
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalDispatchItemGood", 13, 0);
        // uuid is the only primary key and is required. objectId is indexed and may be null, as
        // may name and notes below. The numeric and boolean columns are required, so they never
        // hold null.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("hidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("quantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("depthCm", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("heightCm", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("widthCm", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("weightKg", RealmFieldType.DOUBLE, false, false, true);
        // A nullable single-object link to the LocalDispatchItem table; it is the thirteenth
        // property, matching the count passed to the builder.
        builder.addPersistedLinkProperty("localDispatchItem", RealmFieldType.OBJECT, "LocalDispatchItem");
        expectedObjectSchemaInfo = builder.build();
    }

    public com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy() {
        // proxyState is dereferenced here, so it must already be set when this body runs;
        // copyOrUpdate prepares the thread-local context it comes from before calling new.
        proxyState.setConstructionFinished();
    }

    /**
     * Resolves the column key for every LocalDispatchItemGood property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy$LocalDispatchItemGoodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // 13 equals the number of addColumnDetails calls below; true makes this column info
        // mutable.
        com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy$LocalDispatchItemGoodColumnInfo columnInfo = new com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy$LocalDispatchItemGoodColumnInfo(13, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDispatchItemGood");
        // In every call the Java field name and the column name are the same string, so both
        // arguments match.
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.hiddenColKey = columnInfo.addColumnDetails("hidden", "hidden", objectSchemaInfo);
        columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.notesColKey = columnInfo.addColumnDetails("notes", "notes", objectSchemaInfo);
        columnInfo.quantityColKey = columnInfo.addColumnDetails("quantity", "quantity", objectSchemaInfo);
        columnInfo.depthCmColKey = columnInfo.addColumnDetails("depthCm", "depthCm", objectSchemaInfo);
        columnInfo.heightCmColKey = columnInfo.addColumnDetails("heightCm", "heightCm", objectSchemaInfo);
        columnInfo.widthCmColKey = columnInfo.addColumnDetails("widthCm", "widthCm", objectSchemaInfo);
        columnInfo.weightKgColKey = columnInfo.addColumnDetails("weightKg", "weightKg", objectSchemaInfo);
        columnInfo.localDispatchItemColKey = columnInfo.addColumnDetails("localDispatchItem", "localDispatchItem", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed LocalDispatchItemGood for realmObject by reusing, overwriting or inserting
     * a row. cache maps each source object already handled in this copy to its managed result, so
     * an object reached twice, or through a cycle, yields one row. With update true, a row whose
     * uuid matches is overwritten in place, including its link. Otherwise, or when no row matches,
     * a new row is inserted. flags go to every OsObjectBuilder and to the nested copy of the link.
     */
    public static LocalDispatchItemGood copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy$LocalDispatchItemGoodColumnInfo columnInfo, LocalDispatchItemGood realmObject, boolean update, HashMap cache, Set flags) {
        MutableRealmSchema schema = realm.schema;
        // A live managed proxy on this thread from this same file is returned unchanged, while one
        // from another thread is rejected. Frozen proxies skip this block and are copied like
        // unmanaged objects.
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) realmObject;
            if (((BaseRealm) existingProxy.realmGet$proxyState().realm) != null) {
                BaseRealm otherRealm = ((BaseRealm) existingProxy.realmGet$proxyState().realm);
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // On the same thread but with a different canonical path, control falls through,
                // so the object is copied into this Realm as a new or updated row.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit means this exact source object was already copied in the current graph; returning
        // it stops endless recursion when links loop back.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (LocalDispatchItemGood) cachedRealmObject;
        }

        com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = schema.getTable(LocalDispatchItemGood.class);
            long pkColumnKey = columnInfo.uuidColKey;
            String value = realmObject.realmGet$uuid();
            // Primary-key lookup. If uuid "a1" is already stored, objKey is that row's key and the
            // row is overwritten. If no row has "a1", NO_MATCH turns update off and the insert
            // path below runs.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    final UncheckedRow uncheckedRow = table.getUncheckedRow(objKey);
                    // The thread-local context must hold the realm, row and column info before the
                    // proxy is constructed, because realm$injectObjectContext reads them from
                    // there. The finally clears it even if construction throws, so a later
                    // construction on this thread cannot pick up this row.
                    objectContext.set(realm, uncheckedRow, columnInfo, false);
                    realmObjectCopy = new com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy();
                    // Caching before the fields and link are written means a link leading back to
                    // this object resolves to this proxy instead of starting another copy.
                    cache.put(realmObject, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = schema.getTable(LocalDispatchItemGood.class);
            // Every column is rewritten from the source, including nulls for the nullable strings,
            // so nothing stored earlier on the row is kept.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.uuidColKey, realmObject.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, realmObject.realmGet$objectId());
            builder.addInteger(columnInfo.uploadedAtColKey, realmObject.realmGet$uploadedAt());
            builder.addInteger(columnInfo.parseSavedColKey, realmObject.realmGet$parseSaved());
            builder.addBoolean(columnInfo.hiddenColKey, realmObject.realmGet$hidden());
            builder.addString(columnInfo.nameColKey, realmObject.realmGet$name());
            builder.addString(columnInfo.notesColKey, realmObject.realmGet$notes());
            builder.addInteger(columnInfo.quantityColKey, realmObject.realmGet$quantity());
            builder.addDouble(columnInfo.depthCmColKey, realmObject.realmGet$depthCm());
            builder.addDouble(columnInfo.heightCmColKey, realmObject.realmGet$heightCm());
            builder.addDouble(columnInfo.widthCmColKey, realmObject.realmGet$widthCm());
            builder.addDouble(columnInfo.weightKgColKey, realmObject.realmGet$weightKg());

            // The link is resolved before the write: null clears it, and a cached target reuses
            // its managed copy. Any other target is copied with update forced to true, whatever
            // this call's flag.
            LocalDispatchItem localDispatchItemObj = realmObject.realmGet$localDispatchItem();
            if (localDispatchItemObj == null) {
                builder.addNull(columnInfo.localDispatchItemColKey);
            } else {
                LocalDispatchItem cachelocalDispatchItem = (LocalDispatchItem) cache.get(localDispatchItemObj);
                if (cachelocalDispatchItem != null) {
                    builder.addObject(columnInfo.localDispatchItemColKey, cachelocalDispatchItem);
                } else {
                    builder.addObject(columnInfo.localDispatchItemColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.LocalDispatchItemColumnInfo) schema.getColumnInfo(LocalDispatchItem.class), localDispatchItemObj, true, cache, flags));
                }
            }

            // Writes all collected values onto the row found by uuid; realmObjectCopy was bound to
            // that same row above.
            builder.updateExistingTopLevelObject();
            return realmObjectCopy;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(realmObject);
        if (cachedCopy != null) {
            return (LocalDispatchItemGood) cachedCopy;
        }
        Table table = schema.getTable(LocalDispatchItemGood.class);
        // Only the scalar columns go into the new row here; the link is set after the proxy exists
        // and is cached.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, realmObject.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, realmObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, realmObject.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, realmObject.realmGet$parseSaved());
        builder.addBoolean(columnInfo.hiddenColKey, realmObject.realmGet$hidden());
        builder.addString(columnInfo.nameColKey, realmObject.realmGet$name());
        builder.addString(columnInfo.notesColKey, realmObject.realmGet$notes());
        builder.addInteger(columnInfo.quantityColKey, realmObject.realmGet$quantity());
        builder.addDouble(columnInfo.depthCmColKey, realmObject.realmGet$depthCm());
        builder.addDouble(columnInfo.heightCmColKey, realmObject.realmGet$heightCm());
        builder.addDouble(columnInfo.widthCmColKey, realmObject.realmGet$widthCm());
        builder.addDouble(columnInfo.weightKgColKey, realmObject.realmGet$weightKg());
        UncheckedRow row = builder.createNewObject();

        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        ColumnInfo newColumnInfo = schema.getColumnInfo(LocalDispatchItemGood.class);
        // Same bind-then-construct order as the update path, but the column info comes from the
        // schema rather than from the columnInfo argument.
        newObjectContext.set(realm, row, newColumnInfo, false);
        com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy managedCopy = new com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy();
        newObjectContext.clear();
        // Cached before the link is copied, so a cycle back to this source object returns
        // managedCopy.
        cache.put(realmObject, managedCopy);

        LocalDispatchItem localDispatchItemObj = realmObject.realmGet$localDispatchItem();
        if (localDispatchItemObj == null) {
            // The constructor has already called setConstructionFinished, so these realmSet$ calls
            // take the normal write path with its checks, not the construction branch.
            managedCopy.realmSet$localDispatchItem(null);
            return managedCopy;
        }
        LocalDispatchItem cachelocalDispatchItem = (LocalDispatchItem) cache.get(localDispatchItemObj);
        if (cachelocalDispatchItem != null) {
            managedCopy.realmSet$localDispatchItem(cachelocalDispatchItem);
            return managedCopy;
        }
        // An uncached target is copied with this call's update flag, unlike the update path, which
        // always passes true.
        managedCopy.realmSet$localDispatchItem(com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.LocalDispatchItemColumnInfo) schema.getColumnInfo(LocalDispatchItem.class), localDispatchItemObj, update, cache, flags));
        return managedCopy;
    }

    @Override
    @SuppressWarnings("all")
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        // Combines canonical path, table name and object key, starting from 17 and using the 31
        // multiplier. Two proxies for the same row in the same file therefore hash equally,
        // whatever their field values.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 contributes 5. Key 4294967297 (2^32+1) gives 1
        // xor 2^32, which casts to int 0, the same as key 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy aLocalDispatchItemGood = (com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy) o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aLocalDispatchItemGood.proxyState.realm;
        String path1 = realm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version must match too, so two frozen snapshots of one row taken at different
        // versions compare unequal. hashCode leaves the version out, which still gives equal
        // objects equal hashes.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalDispatchItemGood.proxyState.row).getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalDispatchItemGood.proxyState.row).getObjectKey()) return false;

        return true;
    }

    @Override
    public final String toString() {
        // An object that fails RealmObject.isValid prints a fixed text instead of reading its
        // columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalDispatchItemGood = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        // Nullable strings print as the text null when empty of a value; required columns are
        // appended directly.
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
        stringBuilder.append("{hidden:");
        stringBuilder.append(realmGet$hidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{depthCm:");
        stringBuilder.append(realmGet$depthCm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heightCm:");
        stringBuilder.append(realmGet$heightCm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{widthCm:");
        stringBuilder.append(realmGet$widthCm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightKg:");
        stringBuilder.append(realmGet$weightKg());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localDispatchItem:");
        // The link shows only its type name or null, so printing never reads the linked object's
        // fields.
        stringBuilder.append(realmGet$localDispatchItem() != null ? "LocalDispatchItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs once per instance: once proxyState is set, later calls return at once, so the first
        // context seen wins.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Everything is copied out of the thread-local context, which callers clear right after
        // construction; the proxy keeps no reference to the context itself.
        this.columnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy$LocalDispatchItemGoodColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @Override
    public final void realmSet$uuid(String value) {
        if (proxyState.underConstruction) {
            // the primary key can only be assigned while the object is being constructed
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // checkIfValid runs first, so its failure is raised before this one. Any value, even the
        // current uuid, throws here.
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    @Override
    public final void realmSet$objectId(String value) {
        // During construction a write lands only when acceptDefaultValue is set; otherwise the
        // value is dropped and the row keeps what was already written. Every setter below follows
        // the same pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Null goes to setNull and a non-null value to setString; objectId is declared nullable.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
        }
    }

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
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
    public final int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Stored as a 64-bit integer and narrowed to int, so a stored long outside int range, such
        // as 2147483648, reads back as -2147483648.
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @Override
    public final void realmSet$parseSaved(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // Widened to long for the INTEGER column, so every int value written here reads back
            // unchanged.
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), (long) value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, (long) value);
    }

    @Override
    public final boolean realmGet$hidden() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.hiddenColKey);
    }

    @Override
    public final void realmSet$hidden(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.hiddenColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.hiddenColKey, value);
    }

    @Override
    public final String realmGet$name() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.nameColKey);
    }

    @Override
    public final void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.nameColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    public final String realmGet$notes() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.notesColKey);
    }

    @Override
    public final void realmSet$notes(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.notesColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.notesColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.notesColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.notesColKey, value);
        }
    }

    @Override
    public final int realmGet$quantity() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Same narrowing from the stored long as parseSaved.
        return (int) ((Row) proxyState.row).getLong(columnInfo.quantityColKey);
    }

    @Override
    public final void realmSet$quantity(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.quantityColKey, row.getObjectKey(), (long) value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.quantityColKey, (long) value);
    }

    @Override
    public final double realmGet$depthCm() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getDouble(columnInfo.depthCmColKey);
    }

    /**
     * There is no null branch because the double columns are required and the parameter is a
     * primitive.
     */
    @Override
    public final void realmSet$depthCm(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.depthCmColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.depthCmColKey, value);
    }

    @Override
    public final double realmGet$heightCm() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getDouble(columnInfo.heightCmColKey);
    }

    @Override
    public final void realmSet$heightCm(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.heightCmColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.heightCmColKey, value);
    }

    @Override
    public final double realmGet$widthCm() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getDouble(columnInfo.widthCmColKey);
    }

    @Override
    public final void realmSet$widthCm(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.widthCmColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.widthCmColKey, value);
    }

    @Override
    public final double realmGet$weightKg() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getDouble(columnInfo.weightKgColKey);
    }

    @Override
    public final void realmSet$weightKg(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.weightKgColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.weightKgColKey, value);
    }

    @Override
    public final LocalDispatchItem realmGet$localDispatchItem() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // A null link returns null; otherwise the target is fetched by its object key from this
        // same Realm as a LocalDispatchItem.
        if (((Row) proxyState.row).isNullLink(columnInfo.localDispatchItemColKey)) {
            return null;
        }
        return (LocalDispatchItem) ((BaseRealm) proxyState.realm).get(LocalDispatchItem.class, ((Row) proxyState.row).getLink(columnInfo.localDispatchItemColKey));
    }

    @Override
    public final void realmSet$localDispatchItem(LocalDispatchItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            BaseRealm realm = (BaseRealm) proxyState.realm;
            // A field listed in excludeFields is left untouched during construction, even when
            // acceptDefaultValue is set.
            if (((List) proxyState.excludeFields).contains("localDispatchItem")) {
                return;
            }
            // An unmanaged target is first copied or updated into this Realm so that the link
            // points at a stored row; a managed one is used as is.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalDispatchItem) ((Realm) realm).copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localDispatchItemColKey);
            } else {
                // checkValidObject vets the target before its row key is stored in the link
                // column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.localDispatchItemColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Outside construction there is no copy step, so the value must already be a managed
        // proxy: it is cast to RealmObjectProxy to read its row key.
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localDispatchItemColKey);
        } else {
            proxyState.checkValidObject(value);
            ((Row) proxyState.row).setLink(columnInfo.localDispatchItemColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        }
    }
}
