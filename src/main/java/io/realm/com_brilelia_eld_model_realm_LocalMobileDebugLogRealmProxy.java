/*
 * Backs a LocalMobileDebugLog with a Realm table row: each realmGet$ checks that the realm is
 * still usable, then reads the column whose key is in columnInfo, and each realmSet$ either writes
 * a default during construction or checks the realm and writes the row. A proxy works only after
 * realm$injectObjectContext has filled proxyState and columnInfo from the thread-local
 * BaseRealm.objectContext, which copyOrUpdate sets just before constructing a proxy and clears
 * afterwards. The static block declares the twelve expected columns, createColumnInfo resolves
 * their keys, copyOrUpdate inserts or upserts by uuid, and createDetachedCopy builds an unmanaged
 * copy.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalMobileDebugLog;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy extends LocalMobileDebugLog implements RealmObjectProxy {
    /**
     * Built once in the static block; lists the twelve properties, with their types and flags,
     * that the LocalMobileDebugLog table is expected to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys used by every accessor; taken from the thread-local context in
     * realm$injectObjectContext, never created here.
     */
    public com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy$LocalMobileDebugLogColumnInfo columnInfo;
    /**
     * Carries the owning realm, the backing row, the construction flag and acceptDefaultValue;
     * stays null until realm$injectObjectContext runs.
     */
    public ProxyState proxyState;

    /**
     * proxyState must already be set here, or this line throws NullPointerException. Ending
     * construction switches every setter from the default-value path to the checked row-write
     * path.
     */
    public com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection happen once, so a second call keeps the state and row
        // bound the first time.
        if (this.proxyState == null) {
            // Reads whatever realm, row and column info the caller stored in the thread-local
            // context before constructing the proxy.
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy$LocalMobileDebugLogColumnInfo) context.columnInfo;
            this.proxyState = new ProxyState(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }
    }

    @Override
    public String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // checkIfValid runs before every read, so a read on an unusable realm fails before the row
        // is touched.
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    @Override
    public void realmSet$uuid(String value) {
        // uuid is the primary key. During construction the value is dropped without a write,
        // because the builder has already stored it; afterwards every call throws, after the
        // validity check.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public void realmSet$objectId(String value) {
        // During construction a value is written only if acceptDefaultValue is set, and it goes
        // through the table by object key. Otherwise the call returns with no write, so values the
        // builder stored are kept.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), value);
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The schema marks objectId as optional, so null is stored as an explicit null instead of
        // a string.
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, value);
        }
    }

    @Override
    public long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Stored in an integer column and returned as a long with no conversion.
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override
    public void realmSet$uploadedAt(long value) {
        // A primitive long cannot be null, so there is no null branch, unlike the string setters.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, value);
    }

    @Override
    public int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The column holds 64-bit integers and is narrowed to int here. A stored 2147483648 would
        // read back as -2147483648; values written by the setter below stay in int range.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    @Override
    public void realmSet$parseSaved(int value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                // The int is widened to long for the integer column, so every int value
                // round-trips through the getter unchanged.
                row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), (long) value);
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, (long) value);
    }

    @Override
    public String realmGet$driver() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Returns null when the driver column holds null, since the schema does not require this
        // column.
        return ((Row) this.proxyState.row).getString(this.columnInfo.driverColKey);
    }

    @Override
    public void realmSet$driver(String value) {
        // Same construction-time rule as objectId: a write happens only if acceptDefaultValue is
        // set, and null becomes an explicit null.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.driverColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.driverColKey, row.getObjectKey(), value);
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.driverColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.driverColKey, value);
        }
    }

    @Override
    public String realmGet$softwareVersion() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Read through the same key lookup as the other string columns; null is possible.
        return ((Row) this.proxyState.row).getString(this.columnInfo.softwareVersionColKey);
    }

    @Override
    public void realmSet$softwareVersion(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.softwareVersionColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.softwareVersionColKey, row.getObjectKey(), value);
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.softwareVersionColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.softwareVersionColKey, value);
        }
    }

    @Override
    public String realmGet$eldHardware() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Read through the same key lookup as the other string columns; null is possible.
        return ((Row) this.proxyState.row).getString(this.columnInfo.eldHardwareColKey);
    }

    @Override
    public void realmSet$eldHardware(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.eldHardwareColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.eldHardwareColKey, row.getObjectKey(), value);
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.eldHardwareColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.eldHardwareColKey, value);
        }
    }

    @Override
    public long realmGet$triggerTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Returned as a stored long with no conversion.
        return ((Row) this.proxyState.row).getLong(this.columnInfo.triggerTimeColKey);
    }

    @Override
    public void realmSet$triggerTime(long value) {
        // A default is written only during construction with acceptDefaultValue set; later writes
        // need a usable realm.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                row.getTable().setLong(this.columnInfo.triggerTimeColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.triggerTimeColKey, value);
    }

    @Override
    public String realmGet$content() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Nullable string column; this getter does no trimming or defaulting.
        return ((Row) this.proxyState.row).getString(this.columnInfo.contentColKey);
    }

    @Override
    public void realmSet$content(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.contentColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.contentColKey, row.getObjectKey(), value);
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.contentColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.contentColKey, value);
        }
    }

    @Override
    public String realmGet$category() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Nullable string column read by its resolved key.
        return ((Row) this.proxyState.row).getString(this.columnInfo.categoryColKey);
    }

    @Override
    public void realmSet$category(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.categoryColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.categoryColKey, row.getObjectKey(), value);
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.categoryColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.categoryColKey, value);
        }
    }

    @Override
    public String realmGet$logs1() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Nullable string column, read with the same pattern as logs2.
        return ((Row) this.proxyState.row).getString(this.columnInfo.logs1ColKey);
    }

    @Override
    public void realmSet$logs1(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.logs1ColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.logs1ColKey, row.getObjectKey(), value);
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.logs1ColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.logs1ColKey, value);
        }
    }

    @Override
    public String realmGet$logs2() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Nullable string column, read with the same pattern as logs1.
        return ((Row) this.proxyState.row).getString(this.columnInfo.logs2ColKey);
    }

    @Override
    public void realmSet$logs2(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.logs2ColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.logs2ColKey, row.getObjectKey(), value);
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.logs2ColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.logs2ColKey, value);
        }
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // copyOrUpdate reads this to find which realm and thread own an object before deciding to
        // copy it.
        return this.proxyState;
    }

    static {
        // Declares 12 persisted properties and 0 computed ones under the class name
        // LocalMobileDebugLog.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalMobileDebugLog", 12, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The flags are primary key, indexed and required: uuid is a required primary key.
        metadata.addPersistedProperty("uuid", realmFieldType, true, false, true);
        // objectId is indexed but optional, which is why its setter can store null.
        metadata.addPersistedProperty("objectId", realmFieldType, false, true, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        // The three integer properties are required and hold no null, matching their primitive
        // getters.
        metadata.addPersistedProperty("uploadedAt", realmFieldType2, false, false, true);
        metadata.addPersistedProperty("parseSaved", realmFieldType2, false, false, true);
        // These seven string properties are optional.
        metadata.addPersistedProperty("driver", realmFieldType, false, false, false);
        metadata.addPersistedProperty("softwareVersion", realmFieldType, false, false, false);
        metadata.addPersistedProperty("eldHardware", realmFieldType, false, false, false);
        metadata.addPersistedProperty("triggerTime", realmFieldType2, false, false, true);
        metadata.addPersistedProperty("content", realmFieldType, false, false, false);
        metadata.addPersistedProperty("category", realmFieldType, false, false, false);
        metadata.addPersistedProperty("logs1", realmFieldType, false, false, false);
        metadata.addPersistedProperty("logs2", realmFieldType, false, false, false);
        expectedObjectSchemaInfo = metadata.build();
    }

    /**
     * Returns the input unchanged if it is already a live proxy of the same realm file on the same
     * thread, and throws if it belongs to a realm on another thread. Otherwise it copies the
     * object in, either inserting a new row or, when update is true and a row with the same uuid
     * exists, overwriting that row. The cache maps each source object to the proxy made for it
     * during this call, so the same source is never copied twice.
     */
    public static LocalMobileDebugLog copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy$LocalMobileDebugLogColumnInfo columnInfo, LocalMobileDebugLog object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MutableRealmSchema schema = realm.schema;
        LocalMobileDebugLog localMobileDebugLog = object;
        // Frozen objects skip this shortcut and are always copied, even from the same realm.
        if ((localMobileDebugLog instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) localMobileDebugLog;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when both realms use the same file.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied during this call returns its proxy, and no second row is made.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(localMobileDebugLog);
        if (cachedRealmObject != null) {
            return (LocalMobileDebugLog) cachedRealmObject;
        }
        com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy localMobileDebugLogRealmProxy = null;
        if (update) {
            Table table = schema.getTable(LocalMobileDebugLog.class);
            // findFirstString returns -1 when no row has this uuid; update then turns false and
            // the method falls through to inserting a new row.
            long rowKey = table.findFirstString(columnInfo.uuidColKey, localMobileDebugLog.realmGet$uuid());
            if (rowKey == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow uncheckedRow = table.getUncheckedRow(rowKey);
                    List excludeFields = Collections.EMPTY_LIST;
                    // The context must hold the found row before the proxy is constructed so that
                    // injection binds it; the finally clears it even if construction throws, so
                    // the next proxy on this thread does not pick it up.
                    realmObjectContext.set(realm, uncheckedRow, columnInfo, false);
                    localMobileDebugLogRealmProxy = new com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy();
                    // The proxy is cached before its fields are written, so repeat lookups of this
                    // source return it.
                    cache.put(localMobileDebugLog, localMobileDebugLogRealmProxy);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        if (update) {
            Table table = schema.getTable(LocalMobileDebugLog.class);
            // All twelve values are collected from the source's getters;
            // updateExistingTopLevelObject then overwrites the matching row, including uuid.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.uuidColKey, localMobileDebugLog.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, localMobileDebugLog.realmGet$objectId());
            builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(localMobileDebugLog.realmGet$uploadedAt()));
            builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(localMobileDebugLog.realmGet$parseSaved()));
            builder.addString(columnInfo.driverColKey, localMobileDebugLog.realmGet$driver());
            builder.addString(columnInfo.softwareVersionColKey, localMobileDebugLog.realmGet$softwareVersion());
            builder.addString(columnInfo.eldHardwareColKey, localMobileDebugLog.realmGet$eldHardware());
            builder.addInteger(columnInfo.triggerTimeColKey, Long.valueOf(localMobileDebugLog.realmGet$triggerTime()));
            builder.addString(columnInfo.contentColKey, localMobileDebugLog.realmGet$content());
            builder.addString(columnInfo.categoryColKey, localMobileDebugLog.realmGet$category());
            builder.addString(columnInfo.logs1ColKey, localMobileDebugLog.realmGet$logs1());
            builder.addString(columnInfo.logs2ColKey, localMobileDebugLog.realmGet$logs2());
            builder.updateExistingTopLevelObject();
            // The proxy made above is bound to the updated row, so it now shows the written
            // values.
            return localMobileDebugLogRealmProxy;
        }
        // Checked again before inserting, so a source cached since the first lookup is not
        // inserted twice.
        cachedRealmObject = (RealmObjectProxy) cache.get(localMobileDebugLog);
        if (cachedRealmObject != null) {
            return (LocalMobileDebugLog) cachedRealmObject;
        }
        Table table = schema.getTable(LocalMobileDebugLog.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, localMobileDebugLog.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, localMobileDebugLog.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(localMobileDebugLog.realmGet$uploadedAt()));
        builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(localMobileDebugLog.realmGet$parseSaved()));
        builder.addString(columnInfo.driverColKey, localMobileDebugLog.realmGet$driver());
        builder.addString(columnInfo.softwareVersionColKey, localMobileDebugLog.realmGet$softwareVersion());
        builder.addString(columnInfo.eldHardwareColKey, localMobileDebugLog.realmGet$eldHardware());
        builder.addInteger(columnInfo.triggerTimeColKey, Long.valueOf(localMobileDebugLog.realmGet$triggerTime()));
        builder.addString(columnInfo.contentColKey, localMobileDebugLog.realmGet$content());
        builder.addString(columnInfo.categoryColKey, localMobileDebugLog.realmGet$category());
        builder.addString(columnInfo.logs1ColKey, localMobileDebugLog.realmGet$logs1());
        builder.addString(columnInfo.logs2ColKey, localMobileDebugLog.realmGet$logs2());
        // Inserts one row holding all twelve collected values; this path does not check whether
        // the uuid is already present.
        UncheckedRow newRow = builder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        ColumnInfo newColumnInfo = schema.getColumnInfo(LocalMobileDebugLog.class);
        List excludeFields = Collections.EMPTY_LIST;
        // Same context step as the update path: bind the new row, construct the proxy, then clear.
        // Here the clear has no finally.
        newObjectContext.set(realm, newRow, newColumnInfo, false);
        com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy newProxy = new com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy();
        newObjectContext.clear();
        // Records the new proxy so later references to the same source in this pass reuse it.
        cache.put(localMobileDebugLog, newProxy);
        return newProxy;
    }

    /**
     * Builds an unmanaged LocalMobileDebugLog holding the twelve values read from a managed
     * object. The cache is keyed by source and records the depth at which each copy was made. An
     * entry at depth 0 or less is returned as it is; a deeper entry has its object reused, its
     * depth set to 0 and its fields refilled. A null source gives null.
     */
    public static LocalMobileDebugLog createDetachedCopy(LocalMobileDebugLog realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LocalMobileDebugLog unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalMobileDebugLog();
            // Registered at depth 0 before the fields are filled, so a repeat lookup of this
            // source returns this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else if (cachedObject.minDepth <= 0) {
            return (LocalMobileDebugLog) cachedObject.object;
        } else {
            unmanagedObject = (LocalMobileDebugLog) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Each read goes through the source's getter and checks its realm, so a closed source
        // realm makes the copy fail partway.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
        unmanagedObject.realmSet$driver(realmObject.realmGet$driver());
        unmanagedObject.realmSet$softwareVersion(realmObject.realmGet$softwareVersion());
        unmanagedObject.realmSet$eldHardware(realmObject.realmGet$eldHardware());
        unmanagedObject.realmSet$triggerTime(realmObject.realmGet$triggerTime());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$logs1(realmObject.realmGet$logs1());
        unmanagedObject.realmSet$logs2(realmObject.realmGet$logs2());
        return unmanagedObject;
    }

    public static com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy$LocalMobileDebugLogColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // A capacity of 12 matches the twelve key fields; each key is then looked up by property
        // name in the given schema.
        com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy$LocalMobileDebugLogColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy$LocalMobileDebugLogColumnInfo(12, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalMobileDebugLog");
        // The same name is passed as both the Java name and the column name, since no property is
        // renamed in the schema.
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.driverColKey = columnInfo.addColumnDetails("driver", "driver", objectSchemaInfo);
        columnInfo.softwareVersionColKey = columnInfo.addColumnDetails("softwareVersion", "softwareVersion", objectSchemaInfo);
        columnInfo.eldHardwareColKey = columnInfo.addColumnDetails("eldHardware", "eldHardware", objectSchemaInfo);
        columnInfo.triggerTimeColKey = columnInfo.addColumnDetails("triggerTime", "triggerTime", objectSchemaInfo);
        columnInfo.contentColKey = columnInfo.addColumnDetails("content", "content", objectSchemaInfo);
        columnInfo.categoryColKey = columnInfo.addColumnDetails("category", "category", objectSchemaInfo);
        columnInfo.logs1ColKey = columnInfo.addColumnDetails("logs1", "logs1", objectSchemaInfo);
        columnInfo.logs2ColKey = columnInfo.addColumnDetails("logs2", "logs2", objectSchemaInfo);
        return columnInfo;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and object key in that order, starting from 527,
        // which is 17 times 31.
        ProxyState proxyState = this.proxyState;
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();
        int i = 0;
        int result = ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 2^32+1 gives (1 ^ (2^32+1))
        // cast to int, which is 0. The zero guard gives the same 0 the fold would.
        if (rowIndex != 0) {
            i = (int) ((rowIndex >>> 32) ^ rowIndex);
        }
        return (result * 31) + i;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so an unmanaged LocalMobileDebugLog never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy aLocalMobileDebugLog = (com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy) o;
        BaseRealm otherRealm = (BaseRealm) this.proxyState.realm;
        BaseRealm thisRealm = (BaseRealm) aLocalMobileDebugLog.proxyState.realm;
        String path1 = otherRealm.configuration.canonicalPath;
        String path2 = thisRealm.configuration.canonicalPath;
        // Two proxies from different realm files are never equal, even when their rows match.
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        // The same row seen frozen and live, or at two realm versions, counts as unequal.
        if (otherRealm.isFrozen() != thisRealm.isFrozen() || !otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName1 = ((Row) this.proxyState.row).getTable().getName();
        String tableName2 = ((Row) aLocalMobileDebugLog.proxyState.row).getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) {
            return false;
        }
        // Equality comes down to the same object key in the same table, file, frozen state and
        // version; no field values are compared.
        if (((Row) this.proxyState.row).getObjectKey() != ((Row) aLocalMobileDebugLog.proxyState.row).getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Every getter checks realm validity, so without this guard an invalid proxy would throw
        // here instead of giving a string.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like LocalMobileDebugLog =
        // proxy[{uuid:u1},{objectId:null},{uploadedAt:0},...,{logs2:null}].
        StringBuilder stringBuilder = new StringBuilder("LocalMobileDebugLog = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        // Each nullable field is read twice from the row, once for the null test and once for the
        // value.
        stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadedAt:");
        stringBuilder.append(realmGet$uploadedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parseSaved:");
        // Integer fields are appended as numbers with no null handling, since they are required
        // columns.
        stringBuilder.append(realmGet$parseSaved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driver:");
        stringBuilder.append(realmGet$driver() != null ? realmGet$driver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{softwareVersion:");
        stringBuilder.append(realmGet$softwareVersion() != null ? realmGet$softwareVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eldHardware:");
        stringBuilder.append(realmGet$eldHardware() != null ? realmGet$eldHardware() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{triggerTime:");
        stringBuilder.append(realmGet$triggerTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logs1:");
        stringBuilder.append(realmGet$logs1() != null ? realmGet$logs1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logs2:");
        stringBuilder.append(realmGet$logs2() != null ? realmGet$logs2() : "null");
        stringBuilder.append("}");
        // Closes the list opened in the StringBuilder constructor after the last field, logs2,
        // which has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
