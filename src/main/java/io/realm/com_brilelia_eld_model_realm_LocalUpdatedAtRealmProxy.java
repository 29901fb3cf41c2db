/*
 * Maps the LocalUpdatedAt model onto a Realm table row. The static initializer declares the
 * expected schema, createColumnInfo resolves the three column keys, and the getters and setters
 * read and write the row through those keys. copyOrUpdate writes a new row with OsObjectBuilder
 * and then constructs a proxy bound to it. Binding goes through a thread-local object context:
 * copyOrUpdate sets it, realm$injectObjectContext reads the realm, row, column info and flags from
 * it, and copyOrUpdate clears it afterwards. Equality and hashing use the Realm path, table name
 * and object key, not field values.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalUpdatedAt;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

public final class com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy extends LocalUpdatedAt implements RealmObjectProxy {
    /**
     * Built once in the static block below; it describes the expected table: className and
     * identifyingObjectId as strings and updatedAt as a date.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Both fields stay null until realm$injectObjectContext copies them in, and every accessor
     * dereferences them.
     */
    public com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy$LocalUpdatedAtColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        // There are no computed properties, so this array is empty; only the three persisted
        // properties are attached to the schema named LocalUpdatedAt.
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        long[] persistedProperties = {
                Property.nativeCreatePersistedProperty("className", "", Property.convertFromRealmFieldType(stringType, false), false, false),
                Property.nativeCreatePersistedProperty("identifyingObjectId", "", Property.convertFromRealmFieldType(stringType, false), false, false),
                Property.nativeCreatePersistedProperty("updatedAt", "", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false)};
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("LocalUpdatedAt");
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * proxyState is only set by realm$injectObjectContext, so that method must already have run,
     * or this line throws NullPointerException. Marking construction finished switches the setters
     * from default-value handling to normal validated writes.
     */
    public com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Resolves the column key for every LocalUpdatedAt property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy$LocalUpdatedAtColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy$LocalUpdatedAtColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy$LocalUpdatedAtColumnInfo(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalUpdatedAt");
        columnInfo.classNameColKey = columnInfo.addColumnDetails("className", "className", objectSchemaInfo);
        columnInfo.identifyingObjectIdColKey = columnInfo.addColumnDetails("identifyingObjectId", "identifyingObjectId", objectSchemaInfo);
        columnInfo.updatedAtColKey = columnInfo.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        return columnInfo;
    }

    public static LocalUpdatedAt copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy$LocalUpdatedAtColumnInfo info, LocalUpdatedAt localUpdatedAt, HashMap<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Only a live, unfrozen proxy with a Realm attached can be returned without copying; a
        // plain object, a frozen proxy or a proxy without a Realm always gets a new row.
        if ((localUpdatedAt instanceof RealmObjectProxy) && !RealmObject.isFrozen(localUpdatedAt)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) localUpdatedAt;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm sourceRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                // A proxy from another thread's Realm is rejected outright. On the same thread, a
                // proxy whose Realm has the same canonical path is already stored there and is
                // returned as is, while a different path falls through to the copy.
                if (sourceRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return localUpdatedAt;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The map links source objects to the proxies already created for them, so a source
        // reached twice during one copy yields the same proxy instead of a second row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(localUpdatedAt);
        if (cachedProxy != null) {
            return (LocalUpdatedAt) cachedProxy;
        }
        RealmObjectProxy cachedProxy2 = map.get(localUpdatedAt);
        if (cachedProxy2 != null) {
            return (LocalUpdatedAt) cachedProxy2;
        }
        Table table = realm.schema.getTable(LocalUpdatedAt.class);
        // The import flags in set go to the builder, which collects the three values and writes
        // them into a single new row.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(info.classNameColKey, localUpdatedAt.realmGet$className());
        osObjectBuilder.addString(info.identifyingObjectIdColKey, localUpdatedAt.realmGet$identifyingObjectId());
        osObjectBuilder.addDate(info.updatedAtColKey, localUpdatedAt.realmGet$updatedAt());
        UncheckedRow createNewObject = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The new proxy takes the column info from the Realm's schema, not from the info argument,
        // which is used only for the builder keys above.
        ColumnInfo columnInfo = realm.schema.getColumnInfo(LocalUpdatedAt.class);
        List excludeFields = Collections.EMPTY_LIST;
        // acceptDefaultValue is false, so while the model constructor runs, the setters ignore its
        // field assignments and do not overwrite the values just written to the row.
        objectContext2.set(realm, createNewObject, columnInfo, false);
        com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy newProxy = new com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy();
        // Clearing the context after construction keeps the next proxy built on this thread from
        // picking up this row.
        objectContext2.clear();
        map.put(localUpdatedAt, newProxy);
        return newProxy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so a plain LocalUpdatedAt is never equal to a proxy,
        // even with the same field values.
        if (com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy.class != obj.getClass()) {
            return false;
        }
        com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy other = (com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy) obj;
        BaseRealm thisRealm = (BaseRealm) this.proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
        String path = thisRealm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        // Proxies are equal only if they share the Realm file, the frozen state and the version.
        // The same row read at two different versions therefore compares unequal.
        if (!(path == null ? path2 == null : path.equals(path2)) || thisRealm.isFrozen() != otherRealm.isFrozen() || !thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = ((Row) this.proxyState.row).getTable().getName();
        String name2 = ((Row) other.proxyState.row).getTable().getName();
        // Table name and object key then identify the row; field values are never compared.
        if (!(name == null ? name2 == null : name.equals(name2)) || ((Row) this.proxyState.row).getObjectKey() != ((Row) other.proxyState.row).getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String canonicalPath = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
        String name = ((Row) this.proxyState.row).getTable().getName();
        final long objectKey = ((Row) this.proxyState.row).getObjectKey();
        int i = 0;
        int hashCode = canonicalPath != null ? canonicalPath.hashCode() : 0;
        if (name != null) {
            i = name.hashCode();
        }
        // 527 is 17 × 31. With a null path and name and objectKey 5: ((0 + 527) × 31 + 0) × 31 + 5
        // = 506452. The key's upper and lower 32 bits are folded with XOR before the int cast.
        return ((((hashCode + 527) * 31) + i) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs once: a proxy already bound keeps its realm and row, even if the
        // thread-local context later holds another object.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy$LocalUpdatedAtColumnInfo) objectContext.columnInfo;
            ProxyState proxyState = new ProxyState(this);
            this.proxyState = proxyState;
            proxyState.realm = objectContext.realm;
            proxyState.row = objectContext.row;
            proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
            proxyState.excludeFields = objectContext.excludeFields;
        }
    }

    @Override
    public String realmGet$className() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The checkIfValid call before this read makes a closed Realm fail there instead of
        // reading through a released row.
        return ((Row) this.proxyState.row).getString(this.columnInfo.classNameColKey);
    }

    @Override
    public String realmGet$identifyingObjectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.identifyingObjectIdColKey);
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public Date realmGet$updatedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // A null date column is returned as null, because the row is checked with isNull before
        // getDate is called.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.updatedAtColKey)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDate(this.columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$className(String str) {
        // During construction, the write goes through the table by object key only if
        // acceptDefaultValue is set; otherwise the value is dropped, and the early return skips
        // the validity check.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.classNameColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.classNameColKey, row.getObjectKey(), str);
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Null is stored as a column null through setNull, so the string setter is called only
        // with a non-null value.
        if (str == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.classNameColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.classNameColKey, str);
        }
    }

    @Override
    public void realmSet$identifyingObjectId(String str) {
        // Same construction rule as realmSet$className: writes made while the proxy is under
        // construction are kept only when acceptDefaultValue is set.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.identifyingObjectIdColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.identifyingObjectIdColKey, row.getObjectKey(), str);
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (str == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.identifyingObjectIdColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.identifyingObjectIdColKey, str);
        }
    }

    @Override
    public void realmSet$updatedAt(Date date) {
        // Date follows the same pattern: writes during construction depend on acceptDefaultValue,
        // and a null date becomes a column null.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                if (date == null) {
                    row.getTable().setNull(this.columnInfo.updatedAtColKey, row.getObjectKey());
                } else {
                    row.getTable().setDate(this.columnInfo.updatedAtColKey, row.getObjectKey(), date);
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (date == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.updatedAtColKey);
        } else {
            ((Row) this.proxyState.row).setDate(this.columnInfo.updatedAtColKey, date);
        }
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm gives this fixed text instead of reading columns that
        // would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With className "Trip" and the other two values null, the result is LocalUpdatedAt =
        // proxy[{className:Trip},{identifyingObjectId:null},{updatedAt:null}]. Each getter used
        // here runs its own validity check.
        StringBuilder append = new StringBuilder("LocalUpdatedAt = proxy[").append("{className:").append(realmGet$className() != null ? realmGet$className() : "null").append("}").append(",").append("{identifyingObjectId:").append(realmGet$identifyingObjectId() != null ? realmGet$identifyingObjectId() : "null").append("}").append(",").append("{updatedAt:");
        Object obj = "null";
        if (realmGet$updatedAt() != null) {
            obj = realmGet$updatedAt();
        }
        append.append(obj).append("}");
        append.append("]");
        return append.toString();
    }
}
