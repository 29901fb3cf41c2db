/*
 * Binds the LocalLogDriverModule model to a Realm table row: each realmGet$/realmSet$ accessor
 * reads or writes one cell of the row held in proxyState, addressed by a key from columnInfo. A
 * proxy only gets its realm, row and column keys from the thread-local BaseRealm.objectContext,
 * which copyOrUpdate sets just before constructing a proxy and clears right after. copyOrUpdate
 * turns a source object into a managed proxy, either overwriting the row with the same uuid or
 * inserting a new row, and createDetachedCopy goes the other way into a plain object. The static
 * block declares the table schema the code expects, with uuid as primary key.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalLogDriverModule;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy extends LocalLogDriverModule implements RealmObjectProxy {
    /**
     * Built once in the static block and describes the seven persisted properties of the
     * LocalLogDriverModule table.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys read by every accessor; set from the object context at injection, so they belong
     * to the realm the row comes from.
     */
    public com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy$LocalLogDriverModuleColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; only realm$injectObjectContext assigns
     * it, so it is null until that runs.
     */
    public ProxyState proxyState;

    public com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy() {
        // proxyState must already be non-null here, which only realm$injectObjectContext achieves.
        // Once construction is finished, setters stop taking their underConstruction branch and
        // write straight to the row.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // The null check makes injection happen once; a later call keeps the state from the first
        // one.
        if (this.proxyState == null) {
            // This is the context copyOrUpdate fills with realm, row and column info before
            // calling the constructor; read outside that window it would not describe this object.
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy$LocalLogDriverModuleColumnInfo) realmObjectContext.columnInfo;
            ProxyState proxyState = new ProxyState(this);
            this.proxyState = proxyState;
            proxyState.realm = realmObjectContext.realm;
            this.proxyState.row = realmObjectContext.row;
            this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
            this.proxyState.excludeFields = realmObjectContext.excludeFields;
        }
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final String realmGet$driver() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Each getter calls checkIfValid before touching the row, so a read fails on an unusable
        // realm instead of reaching the row.
        return ((Row) this.proxyState.row).getString(this.columnInfo.driverColKey);
    }

    @Override
    public final void realmSet$driver(String dr) {
        // Two paths: after construction the value is written to the row behind a validity check;
        // during construction it is written through the table by object key only when
        // acceptDefaultValue is true, and otherwise dropped.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            // driver is declared not required in the static block, so null is stored as a null
            // cell rather than rejected here.
            if (dr == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.driverColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.driverColKey, dr);
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (dr == null) {
                row.getTable().setNull(this.columnInfo.driverColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.driverColKey, row.getObjectKey(), dr);
            }
        }
    }

    @Override
    public final boolean realmGet$moduleGps_Movement() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.moduleGps_MovementColKey);
    }

    @Override
    public final void realmSet$moduleGps_Movement(boolean moduleGps_Movement) {
        // Same two-path rule as realmSet$driver, but with no null case because the column is a
        // required boolean.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.moduleGps_MovementColKey, moduleGps_Movement);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.moduleGps_MovementColKey, row.getObjectKey(), moduleGps_Movement);
        }
    }

    @Override
    public final boolean realmGet$moduleOdnd_Auto() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.moduleOdnd_AutoColKey);
    }

    @Override
    public final void realmSet$moduleOdnd_Auto(boolean moduleOdnd_Auto) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.moduleOdnd_AutoColKey, moduleOdnd_Auto);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.moduleOdnd_AutoColKey, row.getObjectKey(), moduleOdnd_Auto);
        }
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public final void realmSet$objectId(String obj) {
        // Same pattern as realmSet$driver; objectId is also declared not required, so null becomes
        // a null cell.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (obj == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, obj);
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (obj == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), obj);
            }
        }
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    @Override
    public final void realmSet$parseSaved(int ps) {
        // The int widens to long on write, so any int stored here reads back unchanged through
        // realmGet$parseSaved.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, ps);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), ps);
        }
    }

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override
    public final void realmSet$uploadedAt(long uploadedAt) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, uploadedAt);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), uploadedAt);
        }
    }

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    @Override
    public final void realmSet$uuid(String uuid) {
        // During construction the call is ignored without even checking acceptDefaultValue;
        // copyOrUpdate supplies uuid to OsObjectBuilder when the row is created.
        if (this.proxyState.underConstruction) {
            return;
        }
        // The primary key is fixed once the object is managed
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    public static com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy$LocalLogDriverModuleColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Seven columns, matching the seven addColumnDetails calls; each key is looked up by
        // property name in the LocalLogDriverModule entry of osSchemaInfo.
        com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy$LocalLogDriverModuleColumnInfo localLogDriverModuleColumnInfo = new com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy$LocalLogDriverModuleColumnInfo(7, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("LocalLogDriverModule");
        localLogDriverModuleColumnInfo.uuidColKey = localLogDriverModuleColumnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        localLogDriverModuleColumnInfo.objectIdColKey = localLogDriverModuleColumnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        localLogDriverModuleColumnInfo.uploadedAtColKey = localLogDriverModuleColumnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        localLogDriverModuleColumnInfo.parseSavedColKey = localLogDriverModuleColumnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        localLogDriverModuleColumnInfo.driverColKey = localLogDriverModuleColumnInfo.addColumnDetails("driver", "driver", objectSchemaInfo);
        localLogDriverModuleColumnInfo.moduleOdnd_AutoColKey = localLogDriverModuleColumnInfo.addColumnDetails("moduleOdnd_Auto", "moduleOdnd_Auto", objectSchemaInfo);
        localLogDriverModuleColumnInfo.moduleGps_MovementColKey = localLogDriverModuleColumnInfo.addColumnDetails("moduleGps_Movement", "moduleGps_Movement", objectSchemaInfo);
        return localLogDriverModuleColumnInfo;
    }

    /**
     * Returns a managed LocalLogDriverModule for the source object. map records sources already
     * turned into proxies during this copy, and set is handed unchanged to each OsObjectBuilder.
     * With update true, the row with the same uuid is overwritten if it exists; otherwise a new
     * row is inserted.
     */
    public static LocalLogDriverModule copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy$LocalLogDriverModuleColumnInfo localLogDriverModuleColumnInfo, LocalLogDriverModule localLogDriverModule, boolean update, HashMap map, Set set) {
        MutableRealmSchema schema = realm.schema;
        // An unfrozen proxy that already lives in a realm with the same canonical path is returned
        // as it is, with nothing copied; a proxy from a realm on another thread is rejected first.
        if ((localLogDriverModule instanceof RealmObjectProxy) && !RealmObject.isFrozen(localLogDriverModule)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) localLogDriverModule;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm objectRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                if (objectRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (objectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return localLogDriverModule;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied during this pass returns its proxy at once, so an object reached
        // twice is not inserted twice.
        RealmModel realmModel = (RealmObjectProxy) map.get(localLogDriverModule);
        if (realmModel != null) {
            return (LocalLogDriverModule) realmModel;
        }
        com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy localLogDriverModuleRealmProxy = null;
        if (update) {
            Table table = schema.getTable(LocalLogDriverModule.class);
            // Primary-key lookup on uuid; findFirstString gives -1 when no row holds that value.
            long rowKey = table.findFirstString(localLogDriverModuleColumnInfo.uuidColKey, localLogDriverModule.realmGet$uuid());
            if (rowKey != -1) {
                try {
                    UncheckedRow uncheckedRow = table.getUncheckedRow(rowKey);
                    List emptyList = Collections.EMPTY_LIST;
                    // The context must be set before the constructor so injection binds the proxy
                    // to this row, and it is cleared on both the normal and the exception path so
                    // the thread-local holds no leftover row.
                    realmObjectContext.set(realm, uncheckedRow, localLogDriverModuleColumnInfo, false);
                    localLogDriverModuleRealmProxy = new com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy();
                    // The proxy is put into map before the row is overwritten, so a later
                    // reference to the same source returns this proxy.
                    map.put(localLogDriverModule, localLogDriverModuleRealmProxy);
                    realmObjectContext.clear();
                } catch (Throwable th) {
                    realmObjectContext.clear();
                    throw th;
                }
            } else {
                // No row has this uuid, so control falls to the insert path. Example: update true
                // with a uuid absent from the table gives rowKey -1, update becomes false, and a
                // new row is created below.
                update = false;
            }
        }
        if (update) {
            Table table = schema.getTable(LocalLogDriverModule.class);
            // All seven columns, uuid included, are taken from the source and written over the
            // existing row; the proxy built above already points at that row, so it is returned as
            // is.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(localLogDriverModuleColumnInfo.uuidColKey, localLogDriverModule.realmGet$uuid());
            osObjectBuilder.addString(localLogDriverModuleColumnInfo.objectIdColKey, localLogDriverModule.realmGet$objectId());
            osObjectBuilder.addInteger(localLogDriverModuleColumnInfo.uploadedAtColKey, Long.valueOf(localLogDriverModule.realmGet$uploadedAt()));
            osObjectBuilder.addInteger(localLogDriverModuleColumnInfo.parseSavedColKey, Integer.valueOf(localLogDriverModule.realmGet$parseSaved()));
            osObjectBuilder.addString(localLogDriverModuleColumnInfo.driverColKey, localLogDriverModule.realmGet$driver());
            osObjectBuilder.addBoolean(localLogDriverModuleColumnInfo.moduleOdnd_AutoColKey, localLogDriverModule.realmGet$moduleOdnd_Auto());
            osObjectBuilder.addBoolean(localLogDriverModuleColumnInfo.moduleGps_MovementColKey, localLogDriverModule.realmGet$moduleGps_Movement());
            osObjectBuilder.updateExistingTopLevelObject();
            return localLogDriverModuleRealmProxy;
        }
        RealmModel cachedProxy = (RealmObjectProxy) map.get(localLogDriverModule);
        if (cachedProxy != null) {
            return (LocalLogDriverModule) cachedProxy;
        }
        Table table = schema.getTable(LocalLogDriverModule.class);
        // The new row gets every column from the source in one builder, so the uuid primary key is
        // present when createNewObject runs.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(localLogDriverModuleColumnInfo.uuidColKey, localLogDriverModule.realmGet$uuid());
        osObjectBuilder.addString(localLogDriverModuleColumnInfo.objectIdColKey, localLogDriverModule.realmGet$objectId());
        osObjectBuilder.addInteger(localLogDriverModuleColumnInfo.uploadedAtColKey, Long.valueOf(localLogDriverModule.realmGet$uploadedAt()));
        osObjectBuilder.addInteger(localLogDriverModuleColumnInfo.parseSavedColKey, Integer.valueOf(localLogDriverModule.realmGet$parseSaved()));
        osObjectBuilder.addString(localLogDriverModuleColumnInfo.driverColKey, localLogDriverModule.realmGet$driver());
        osObjectBuilder.addBoolean(localLogDriverModuleColumnInfo.moduleOdnd_AutoColKey, localLogDriverModule.realmGet$moduleOdnd_Auto());
        osObjectBuilder.addBoolean(localLogDriverModuleColumnInfo.moduleGps_MovementColKey, localLogDriverModule.realmGet$moduleGps_Movement());
        UncheckedRow createNewObject = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // On this path the proxy's column keys come from the schema rather than from the
        // localLogDriverModuleColumnInfo argument used on the update path.
        ColumnInfo columnInfo = schema.getColumnInfo(LocalLogDriverModule.class);
        List emptyList = Collections.EMPTY_LIST;
        newObjectContext.set(realm, createNewObject, columnInfo, false);
        com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy newProxy = new com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy();
        newObjectContext.clear();
        // Registered in map so further references to the same source during this copy reuse this
        // proxy.
        map.put(localLogDriverModule, newProxy);
        return newProxy;
    }

    /**
     * Copies a managed object into a plain LocalLogDriverModule. map holds one CacheData per
     * source: an entry at minDepth 0 or less is returned as is, while a deeper entry has its
     * object reused, its depth lowered to 0 and its fields filled again. A null source gives null.
     */
    public static LocalLogDriverModule createDetachedCopy(LocalLogDriverModule localLogDriverModule, HashMap map) {
        LocalLogDriverModule detachedCopy;
        if (localLogDriverModule == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(localLogDriverModule);
        if (cacheData == null) {
            detachedCopy = new LocalLogDriverModule();
            // The copy is cached at depth 0 before its fields are filled.
            map.put(localLogDriverModule, new RealmObjectProxy.CacheData(0, detachedCopy));
        } else {
            if (cacheData.minDepth <= 0) {
                return (LocalLogDriverModule) cacheData.object;
            }
            cacheData.minDepth = 0;
            detachedCopy = (LocalLogDriverModule) cacheData.object;
        }
        Realm realm = (Realm) ((RealmObjectProxy) localLogDriverModule).realmGet$proxyState().realm;
        // detachedCopy is a plain LocalLogDriverModule, not this proxy, so this proxy's rule
        // against changing uuid does not apply to it.
        detachedCopy.realmSet$uuid(localLogDriverModule.realmGet$uuid());
        detachedCopy.realmSet$objectId(localLogDriverModule.realmGet$objectId());
        detachedCopy.realmSet$uploadedAt(localLogDriverModule.realmGet$uploadedAt());
        detachedCopy.realmSet$parseSaved(localLogDriverModule.realmGet$parseSaved());
        detachedCopy.realmSet$driver(localLogDriverModule.realmGet$driver());
        detachedCopy.realmSet$moduleOdnd_Auto(localLogDriverModule.realmGet$moduleOdnd_Auto());
        detachedCopy.realmSet$moduleGps_Movement(localLogDriverModule.realmGet$moduleGps_Movement());
        return detachedCopy;
    }

    @Override
    public final String toString() {
        // An invalid object returns early, before any getter below could fail its validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("LocalLogDriverModule = proxy[");
        sb.append("{uuid:");
        sb.append(realmGet$uuid());
        sb.append("}");
        sb.append(",");
        sb.append("{objectId:");
        String realmGet$objectId = realmGet$objectId();
        // str is the "null" text used for the two nullable strings; it is still unchanged when
        // driver is checked, so a null driver also prints "null".
        String str = "null";
        sb.append(realmGet$objectId != null ? realmGet$objectId() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{uploadedAt:");
        sb.append(realmGet$uploadedAt());
        sb.append("}");
        sb.append(",");
        sb.append("{parseSaved:");
        sb.append(realmGet$parseSaved());
        sb.append("}");
        sb.append(",");
        sb.append("{driver:");
        if (realmGet$driver() != null) {
            str = realmGet$driver();
        }
        sb.append(str);
        sb.append("}");
        sb.append(",");
        sb.append("{moduleOdnd_Auto:");
        sb.append(realmGet$moduleOdnd_Auto());
        sb.append("}");
        sb.append(",");
        sb.append("{moduleGps_Movement:");
        sb.append(realmGet$moduleGps_Movement());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        String path = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
        String name = ((Row) this.proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // Hashes the realm path, the table name and the 64-bit object key, starting from 17 and
        // multiplying by 31 per part (527 is 17 times 31); the key is folded as (key >>> 32) ^
        // key, so key 5 contributes 5. Field values play no part, so two proxies for the same row
        // in the same realm file hash alike.
        return ((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31 + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes means a plain LocalLogDriverModule never equals a proxy, even with
        // identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy localLogDriverModuleRealmProxy = (com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy) obj;
        BaseRealm thisRealm = (BaseRealm) this.proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) localLogDriverModuleRealmProxy.proxyState.realm;
        String path = thisRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Proxies match only when their realms share canonical path, frozen state and version;
        // after that, the table name and object key decide, and field values are never compared.
        if (!(path == null ? otherPath == null : path.equals(otherPath)) || thisRealm.isFrozen() != otherRealm.isFrozen() || !thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = ((Row) this.proxyState.row).getTable().getName();
        String otherName = ((Row) localLogDriverModuleRealmProxy.proxyState.row).getTable().getName();
        if (name == null) {
            if (otherName != null) {
                return false;
            }
        } else if (!name.equals(otherName)) {
            return false;
        }
        return ((Row) this.proxyState.row).getObjectKey() == ((Row) localLogDriverModuleRealmProxy.proxyState.row).getObjectKey();
    }

    static {
        // Seven persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalLogDriverModule", 7, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The flags are primary key, indexed and required: uuid is the required primary key,
        // objectId is indexed and nullable, driver is the only other nullable column, and the
        // numbers and booleans are required.
        builder.addPersistedProperty("uuid", realmFieldType, true, false, true);
        builder.addPersistedProperty("objectId", realmFieldType, false, true, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        builder.addPersistedProperty("uploadedAt", realmFieldType2, false, false, true);
        builder.addPersistedProperty("parseSaved", realmFieldType2, false, false, true);
        builder.addPersistedProperty("driver", realmFieldType, false, false, false);
        RealmFieldType realmFieldType3 = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("moduleOdnd_Auto", realmFieldType3, false, false, true);
        builder.addPersistedProperty("moduleGps_Movement", realmFieldType3, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }
}
