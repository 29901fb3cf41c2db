/*
 * Keeps a record of seven columns in a Realm database table: two longs (parseSaved, uploadedAt)
 * and five strings (objectId, uuid, androidUploadFrom, belongsToCompany, reqUser). The proxy class
 * backs the model object with a table row. The expected schema and the column-key lookup, built at
 * schema setup, let each getter and setter reach its column through columnInfo and proxyState.
 * copyOrUpdate sends an object either to update, which matches an existing row by uuid, or to
 * copy, which inserts a new row. createDetachedCopy goes the other way and fills a plain object
 * from a managed one. Proxies are built only after the thread's object context has been set, and
 * that context is cleared right after.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalDEBUGLOGELDDailyCertificationSave;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy extends LocalDEBUGLOGELDDailyCertificationSave implements RealmObjectProxy {
    /**
     * Built once when the class loads. It describes the table layout this proxy expects: seven
     * persisted properties, no computed ones, and uuid as the primary key.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this table, taken from the thread's object context by
     * realm$injectObjectContext; every getter and setter reads its column key from here.
     */
    public LocalDEBUGLOGELDDailyCertificationSaveColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row, and the construction flags; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<LocalDEBUGLOGELDDailyCertificationSave> proxyState;

    /**
     * proxyState must already be non-null when this runs, or the call below throws
     * NullPointerException. Once construction is marked finished, every setter writes straight to
     * the row instead of taking the default-value path.
     */
    public com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Each addPersistedProperty call passes name, type, isPrimaryKey, isIndexed and isRequired, in
     * that order. So objectId is an indexed, nullable string; uuid is a required string that
     * serves as primary key; the two integers are required; the last three strings are nullable.
     * The count 7 given to the builder must match the number of properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("LocalDEBUGLOGELDDailyCertificationSave", 7, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        schemaBuilder.addPersistedProperty("objectId", realmFieldType, false, true, false);
        schemaBuilder.addPersistedProperty("uuid", realmFieldType, true, false, true);
        schemaBuilder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        schemaBuilder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        schemaBuilder.addPersistedProperty("androidUploadFrom", realmFieldType, false, false, false);
        schemaBuilder.addPersistedProperty("belongsToCompany", realmFieldType, false, false, false);
        schemaBuilder.addPersistedProperty("reqUser", realmFieldType, false, false, false);
        return schemaBuilder.build();
    }

    /**
     * Finds the column key of each of the seven properties by name in the live schema and stores
     * it in a new mutable ColumnInfo sized for seven columns. The table must already exist under
     * that class name in osSchemaInfo.
     */
    public static LocalDEBUGLOGELDDailyCertificationSaveColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        LocalDEBUGLOGELDDailyCertificationSaveColumnInfo localDEBUGLOGELDDailyCertificationSaveColumnInfo = new LocalDEBUGLOGELDDailyCertificationSaveColumnInfo(7, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("LocalDEBUGLOGELDDailyCertificationSave");
        localDEBUGLOGELDDailyCertificationSaveColumnInfo.objectIdColKey = localDEBUGLOGELDDailyCertificationSaveColumnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        localDEBUGLOGELDDailyCertificationSaveColumnInfo.uuidColKey = localDEBUGLOGELDDailyCertificationSaveColumnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        localDEBUGLOGELDDailyCertificationSaveColumnInfo.parseSavedColKey = localDEBUGLOGELDDailyCertificationSaveColumnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        localDEBUGLOGELDDailyCertificationSaveColumnInfo.uploadedAtColKey = localDEBUGLOGELDDailyCertificationSaveColumnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        localDEBUGLOGELDDailyCertificationSaveColumnInfo.androidUploadFromColKey = localDEBUGLOGELDDailyCertificationSaveColumnInfo.addColumnDetails("androidUploadFrom", "androidUploadFrom", objectSchemaInfo);
        localDEBUGLOGELDDailyCertificationSaveColumnInfo.belongsToCompanyColKey = localDEBUGLOGELDDailyCertificationSaveColumnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        localDEBUGLOGELDDailyCertificationSaveColumnInfo.reqUserColKey = localDEBUGLOGELDDailyCertificationSaveColumnInfo.addColumnDetails("reqUser", "reqUser", objectSchemaInfo);
        return localDEBUGLOGELDDailyCertificationSaveColumnInfo;
    }

    /**
     * Returns an unmanaged copy of a managed object, with all seven values read through the
     * source's getters, so the source must still be valid. The map records copies already made, so
     * one source never yields two different copies during a single detach call.
     */
    public static LocalDEBUGLOGELDDailyCertificationSave createDetachedCopy(LocalDEBUGLOGELDDailyCertificationSave localDEBUGLOGELDDailyCertificationSave, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        LocalDEBUGLOGELDDailyCertificationSave unmanagedObject;
        if (localDEBUGLOGELDDailyCertificationSave == null) {
            return null;
        }
        // A minDepth of 0 or less means this source was already copied at the top level, so that
        // copy is returned as it is. An entry with a higher depth is reused, refilled and promoted
        // to depth 0.
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(localDEBUGLOGELDDailyCertificationSave);
        if (cacheData == null) {
            unmanagedObject = new LocalDEBUGLOGELDDailyCertificationSave();
            // The cache entry is stored before the fields are filled, so any later lookup of the
            // same source in this pass finds this object.
            map.put(localDEBUGLOGELDDailyCertificationSave, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            if (cacheData.minDepth <= 0) {
                return (LocalDEBUGLOGELDDailyCertificationSave) cacheData.object;
            }
            LocalDEBUGLOGELDDailyCertificationSave cachedObject = (LocalDEBUGLOGELDDailyCertificationSave) cacheData.object;
            cacheData.minDepth = 0;
            unmanagedObject = cachedObject;
        }
        Realm realm = (Realm) ((RealmObjectProxy) localDEBUGLOGELDDailyCertificationSave).realmGet$proxyState().realm;
        unmanagedObject.realmSet$objectId(localDEBUGLOGELDDailyCertificationSave.realmGet$objectId());
        unmanagedObject.realmSet$uuid(localDEBUGLOGELDDailyCertificationSave.realmGet$uuid());
        unmanagedObject.realmSet$parseSaved(localDEBUGLOGELDDailyCertificationSave.realmGet$parseSaved());
        unmanagedObject.realmSet$uploadedAt(localDEBUGLOGELDDailyCertificationSave.realmGet$uploadedAt());
        unmanagedObject.realmSet$androidUploadFrom(localDEBUGLOGELDDailyCertificationSave.realmGet$androidUploadFrom());
        unmanagedObject.realmSet$belongsToCompany(localDEBUGLOGELDDailyCertificationSave.realmGet$belongsToCompany());
        unmanagedObject.realmSet$reqUser(localDEBUGLOGELDDailyCertificationSave.realmGet$reqUser());
        return unmanagedObject;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        // Runs once per proxy: if proxyState already exists, the call does nothing, so the state
        // set up the first time is kept.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context holds the realm, row and column info that copy or copyOrUpdate
        // stored just before building this proxy; reading it after they clear it would give empty
        // values.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (LocalDEBUGLOGELDDailyCertificationSaveColumnInfo) realmObjectContext.columnInfo;
        ProxyState<LocalDEBUGLOGELDDailyCertificationSave> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Each getter first calls checkIfValid, which throws if the Realm is closed or is used from
     * another thread, and then reads the column straight from the backing row. Nullable string
     * columns can return null.
     */
    @Override
    public final String realmGet$androidUploadFrom() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.androidUploadFromColKey);
    }

    @Override
    public final String realmGet$belongsToCompany() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.belongsToCompanyColKey);
    }

    @Override
    public final String realmGet$objectId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public final int realmGet$parseSaved() {
        // The column holds a long, and the cast keeps only its low 32 bits; values written by
        // realmSet$parseSaved always fit, because they come from an int.
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.parseSavedColKey);
    }

    @Override
    public final String realmGet$reqUser() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.reqUserColKey);
    }

    @Override
    public final long realmGet$uploadedAt() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override
    public final String realmGet$uuid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.uuidColKey);
    }

    /**
     * The string setters take one of three paths. After construction, a null value clears the
     * column and anything else is stored, both on the live row. During construction with
     * acceptDefaultValue, the value is written through the table and flagged as a default. During
     * construction without acceptDefaultValue, the call is ignored.
     */
    @Override
    public final void realmSet$androidUploadFrom(String value) {
        ProxyState<LocalDEBUGLOGELDDailyCertificationSave> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.androidUploadFromColKey);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.androidUploadFromColKey, value);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.androidUploadFromColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.androidUploadFromColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Follows the same three paths as realmSet$androidUploadFrom, applied to the belongsToCompany
     * column.
     */
    @Override
    public final void realmSet$belongsToCompany(String value) {
        ProxyState<LocalDEBUGLOGELDDailyCertificationSave> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.belongsToCompanyColKey);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.belongsToCompanyColKey, value);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.belongsToCompanyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.belongsToCompanyColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Follows the same three paths, applied to objectId. That column is indexed, so each write
     * here also updates its index.
     */
    @Override
    public final void realmSet$objectId(String value) {
        ProxyState<LocalDEBUGLOGELDDailyCertificationSave> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.objectIdColKey);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.objectIdColKey, value);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * The int is widened to long for storage. The integer columns are required, so there is no
     * null branch, only the live write, the default write, or nothing.
     */
    @Override
    public final void realmSet$parseSaved(int value) {
        ProxyState<LocalDEBUGLOGELDDailyCertificationSave> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.parseSavedColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Follows the same three paths as the other string setters, applied to reqUser.
     */
    @Override
    public final void realmSet$reqUser(String value) {
        ProxyState<LocalDEBUGLOGELDDailyCertificationSave> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.reqUserColKey);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.reqUserColKey, value);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.reqUserColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.reqUserColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Stores the long as it is. Like parseSaved, it either writes to the live row, writes through
     * the table as a default during construction, or is ignored.
     */
    @Override
    public final void realmSet$uploadedAt(long value) {
        ProxyState<LocalDEBUGLOGELDDailyCertificationSave> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.uploadedAtColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * uuid is the primary key, so once construction is done any call throws after the validity
     * check. During construction the call does nothing, because the key was already set when the
     * row was created.
     */
    @Override
    public final void realmSet$uuid(String value) {
        ProxyState<LocalDEBUGLOGELDDailyCertificationSave> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * When an object already belongs to a Realm on the same thread with the same path, it is
     * returned unchanged. One from a Realm on another thread causes an exception. Frozen objects,
     * plain objects, and objects from another path are copied in. With update set to true, a row
     * whose uuid matches is overwritten in place; without a match it falls back to inserting.
     */
    public static LocalDEBUGLOGELDDailyCertificationSave copyOrUpdate(Realm realm, LocalDEBUGLOGELDDailyCertificationSaveColumnInfo localDEBUGLOGELDDailyCertificationSaveColumnInfo, LocalDEBUGLOGELDDailyCertificationSave localDEBUGLOGELDDailyCertificationSave, boolean update, HashMap<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((localDEBUGLOGELDDailyCertificationSave instanceof RealmObjectProxy) && !RealmObject.isFrozen(localDEBUGLOGELDDailyCertificationSave)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) localDEBUGLOGELDDailyCertificationSave;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return localDEBUGLOGELDDailyCertificationSave;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The map remembers the proxy already made for each source during this operation, so a
        // source seen twice maps to one row.
        RealmObjectProxy cachedProxy = map.get(localDEBUGLOGELDDailyCertificationSave);
        if (cachedProxy != null) {
            return (LocalDEBUGLOGELDDailyCertificationSave) cachedProxy;
        }
        com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy localDEBUGLOGELDDailyCertificationSaveRealmProxy = null;
        if (update) {
            Table table = realm.getTable(LocalDEBUGLOGELDDailyCertificationSave.class);
            // The search runs on the primary-key column. -1 means no row has this uuid, so update
            // is switched off and the final line goes on to copy.
            long findFirstString = table.findFirstString(localDEBUGLOGELDDailyCertificationSaveColumnInfo.uuidColKey, localDEBUGLOGELDDailyCertificationSave.realmGet$uuid());
            if (findFirstString == -1) {
                update = false;
            } else {
                try {
                    // The context must be set before the proxy is built, because the proxy's
                    // injection reads the row and column info from it. The context is cleared both
                    // on success and in the catch, so a failed build cannot leave stale state for
                    // the next object made on this thread.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), localDEBUGLOGELDDailyCertificationSaveColumnInfo, false, Collections.emptyList());
                    com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy existingProxy = new com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy();
                    map.put(localDEBUGLOGELDDailyCertificationSave, existingProxy);
                    realmObjectContext.clear();
                    localDEBUGLOGELDDailyCertificationSaveRealmProxy = existingProxy;
                } catch (Throwable throwable) {
                    realmObjectContext.clear();
                    throw throwable;
                }
            }
        }
        // When the row was found, existing proxy is non-null and update rewrites its row.
        // Otherwise copy inserts a new row; update is false on that path.
        return update ? update(realm, localDEBUGLOGELDDailyCertificationSaveColumnInfo, localDEBUGLOGELDDailyCertificationSaveRealmProxy, localDEBUGLOGELDDailyCertificationSave, map, set) : copy(realm, localDEBUGLOGELDDailyCertificationSaveColumnInfo, localDEBUGLOGELDDailyCertificationSave, update, map, set);
    }

    /**
     * All seven source values are put into one builder and written together by
     * updateExistingTopLevelObject, which finds the target row by the primary key uuid. The import
     * flags in the set are passed through and decide how the builder applies these values. The
     * proxy that is returned already points at that row.
     */
    public static LocalDEBUGLOGELDDailyCertificationSave update(Realm realm, LocalDEBUGLOGELDDailyCertificationSaveColumnInfo localDEBUGLOGELDDailyCertificationSaveColumnInfo, com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy localDEBUGLOGELDDailyCertificationSaveRealmProxy, LocalDEBUGLOGELDDailyCertificationSave localDEBUGLOGELDDailyCertificationSave, HashMap<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Table table = realm.getTable(LocalDEBUGLOGELDDailyCertificationSave.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(localDEBUGLOGELDDailyCertificationSaveColumnInfo.objectIdColKey, localDEBUGLOGELDDailyCertificationSave.realmGet$objectId());
        osObjectBuilder.addString(localDEBUGLOGELDDailyCertificationSaveColumnInfo.uuidColKey, localDEBUGLOGELDDailyCertificationSave.realmGet$uuid());
        osObjectBuilder.addInteger(localDEBUGLOGELDDailyCertificationSaveColumnInfo.parseSavedColKey, Integer.valueOf(localDEBUGLOGELDDailyCertificationSave.realmGet$parseSaved()));
        osObjectBuilder.addInteger(localDEBUGLOGELDDailyCertificationSaveColumnInfo.uploadedAtColKey, Long.valueOf(localDEBUGLOGELDDailyCertificationSave.realmGet$uploadedAt()));
        osObjectBuilder.addString(localDEBUGLOGELDDailyCertificationSaveColumnInfo.androidUploadFromColKey, localDEBUGLOGELDDailyCertificationSave.realmGet$androidUploadFrom());
        osObjectBuilder.addString(localDEBUGLOGELDDailyCertificationSaveColumnInfo.belongsToCompanyColKey, localDEBUGLOGELDDailyCertificationSave.realmGet$belongsToCompany());
        osObjectBuilder.addString(localDEBUGLOGELDDailyCertificationSaveColumnInfo.reqUserColKey, localDEBUGLOGELDDailyCertificationSave.realmGet$reqUser());
        osObjectBuilder.updateExistingTopLevelObject();
        return localDEBUGLOGELDDailyCertificationSaveRealmProxy;
    }

    /**
     * Inserts a new row with all seven source values and returns a proxy bound to it. If the map
     * already holds a proxy for this source, that proxy is returned instead, and no second row is
     * made.
     */
    public static LocalDEBUGLOGELDDailyCertificationSave copy(Realm realm, LocalDEBUGLOGELDDailyCertificationSaveColumnInfo localDEBUGLOGELDDailyCertificationSaveColumnInfo, LocalDEBUGLOGELDDailyCertificationSave localDEBUGLOGELDDailyCertificationSave, boolean update, HashMap<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(localDEBUGLOGELDDailyCertificationSave);
        if (realmObjectProxy != null) {
            return (LocalDEBUGLOGELDDailyCertificationSave) realmObjectProxy;
        }
        Table table = realm.getTable(LocalDEBUGLOGELDDailyCertificationSave.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(localDEBUGLOGELDDailyCertificationSaveColumnInfo.objectIdColKey, localDEBUGLOGELDDailyCertificationSave.realmGet$objectId());
        osObjectBuilder.addString(localDEBUGLOGELDDailyCertificationSaveColumnInfo.uuidColKey, localDEBUGLOGELDDailyCertificationSave.realmGet$uuid());
        osObjectBuilder.addInteger(localDEBUGLOGELDDailyCertificationSaveColumnInfo.parseSavedColKey, Integer.valueOf(localDEBUGLOGELDDailyCertificationSave.realmGet$parseSaved()));
        osObjectBuilder.addInteger(localDEBUGLOGELDDailyCertificationSaveColumnInfo.uploadedAtColKey, Long.valueOf(localDEBUGLOGELDDailyCertificationSave.realmGet$uploadedAt()));
        osObjectBuilder.addString(localDEBUGLOGELDDailyCertificationSaveColumnInfo.androidUploadFromColKey, localDEBUGLOGELDDailyCertificationSave.realmGet$androidUploadFrom());
        osObjectBuilder.addString(localDEBUGLOGELDDailyCertificationSaveColumnInfo.belongsToCompanyColKey, localDEBUGLOGELDDailyCertificationSave.realmGet$belongsToCompany());
        osObjectBuilder.addString(localDEBUGLOGELDDailyCertificationSaveColumnInfo.reqUserColKey, localDEBUGLOGELDDailyCertificationSave.realmGet$reqUser());
        // createNewObject uses the primary key that was added above, so a uuid that already exists
        // in the table makes the insert fail before any proxy is built.
        Row createNewObject = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The column info comes from the Realm's schema rather than from a parameter. It is set in
        // the context for the constructor call on the next line and cleared just after.
        realmObjectContext.set(realm, createNewObject, realm.getSchema().getColumnInfo(LocalDEBUGLOGELDDailyCertificationSave.class), false, Collections.emptyList());
        com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy localDEBUGLOGELDDailyCertificationSaveRealmProxy = new com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy();
        realmObjectContext.clear();
        // The proxy is recorded under its source, so later references to the same source in this
        // operation reuse it.
        map.put(localDEBUGLOGELDDailyCertificationSave, localDEBUGLOGELDDailyCertificationSaveRealmProxy);
        return localDEBUGLOGELDDailyCertificationSaveRealmProxy;
    }

    @Override
    public final String toString() {
        // An object that is deleted, or whose Realm is closed, prints as a fixed marker instead of
        // reading columns, since reading them would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("LocalDEBUGLOGELDDailyCertificationSave = proxy[");
        sb.append("{");
        sb.append("objectId:");
        sb.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("uuid:");
        // uuid is required by the schema, so it is appended without the null check the nullable
        // strings need.
        sb.append(realmGet$uuid());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("parseSaved:");
        sb.append(realmGet$parseSaved());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("uploadedAt:");
        sb.append(realmGet$uploadedAt());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("androidUploadFrom:");
        sb.append(realmGet$androidUploadFrom() != null ? realmGet$androidUploadFrom() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("belongsToCompany:");
        sb.append(realmGet$belongsToCompany() != null ? realmGet$belongsToCompany() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("reqUser:");
        sb.append(realmGet$reqUser() != null ? realmGet$reqUser() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Hashes the Realm path, the table name and the object key, in the same manner as Java's usual
     * 17/31 scheme: 527 is 17 times 31. For example, with path hash p, name hash n and object key
     * 5: the key folds to 5 ^ 0 = 5, and the result is ((527 + p) * 31 + n) * 31 + 5. The Realm
     * version is not part of the hash, while equals compares it.
     */
    @Override
    public final int hashCode() {
        ProxyState<LocalDEBUGLOGELDDailyCertificationSave> proxyState = this.proxyState;
        String path = proxyState.realm.getPath();
        String name = proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Two proxies are equal only when they are of the same class, have the same Realm path, frozen
     * state and Realm version, and point at the same table name and object key. The field values
     * are never compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy other = (com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = baseRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // A frozen proxy and a live one never compare equal, even when they point at the same row.
        // The same holds for two proxies whose Realms are at different versions.
        if (baseRealm.isFrozen() != otherRealm.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.row.getTable().getName();
        String otherName = other.proxyState.row.getTable().getName();
        // Table names are compared in a null-tolerant way: two null names count as a match, and
        // then the row keys decide.
        if (name == null ? otherName == null : name.equals(otherName)) {
            return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
        }
        return false;
    }

    /**
     * Maps each of the seven property names to its column key in the current table. The order of
     * the fields here has no effect; each key is found by name in createColumnInfo.
     */
    public static final class LocalDEBUGLOGELDDailyCertificationSaveColumnInfo extends ColumnInfo {
        public long androidUploadFromColKey;
        public long belongsToCompanyColKey;
        public long objectIdColKey;
        public long parseSavedColKey;
        public long reqUserColKey;
        public long uploadedAtColKey;
        public long uuidColKey;

        /**
         * columnCount sizes the internal store of column details. createColumnInfo passes 7 to
         * match the schema, and true so that the keys can be set after construction.
         */
        public LocalDEBUGLOGELDDailyCertificationSaveColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo sourceInfo, ColumnInfo destinationInfo) {
            LocalDEBUGLOGELDDailyCertificationSaveColumnInfo source = (LocalDEBUGLOGELDDailyCertificationSaveColumnInfo) sourceInfo;
            LocalDEBUGLOGELDDailyCertificationSaveColumnInfo destination = (LocalDEBUGLOGELDDailyCertificationSaveColumnInfo) destinationInfo;
            destination.objectIdColKey = source.objectIdColKey;
            destination.uuidColKey = source.uuidColKey;
            destination.parseSavedColKey = source.parseSavedColKey;
            destination.uploadedAtColKey = source.uploadedAtColKey;
            destination.androidUploadFromColKey = source.androidUploadFromColKey;
            destination.belongsToCompanyColKey = source.belongsToCompanyColKey;
            destination.reqUserColKey = source.reqUserColKey;
        }
    }
}
