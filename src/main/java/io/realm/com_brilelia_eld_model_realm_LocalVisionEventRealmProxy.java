/*
 * Backs a LocalVisionEvent with a row of a Realm database, where each accessor override reads or
 * writes one column of that row after checking the Realm. The static block describes the table
 * schema the database is expected to have, and createColumnInfo resolves that schema's column
 * keys. copyOrUpdate turns a plain or foreign object into a managed one, either by inserting a row
 * or by updating the row with the same uuid. A proxy gets its Realm, row and column keys from a
 * thread-local object context that copyOrUpdate sets just before constructing it and clears just
 * after. equals and hashCode identify a proxy by database path, table name and object key.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalVisionEvent;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

public final class com_brilelia_eld_model_realm_LocalVisionEventRealmProxy extends LocalVisionEvent implements RealmObjectProxy {
    /**
     * Schema expected for LocalVisionEvent, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys used by every accessor. The instance is taken from the object context, so
     * proxies built from the same context share one instance.
     */
    public com_brilelia_eld_model_realm_LocalVisionEventRealmProxy$LocalVisionEventColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object; null until realm$injectObjectContext
     * runs.
     */
    public ProxyState proxyState;

    static {
        // Fourteen persisted properties and no computed ones, so the count must match the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalVisionEvent", 14, 0);
        // The three flags are primary key, indexed and required. uuid is the required primary key
        // and objectId is indexed and nullable. The INTEGER fields and belongsToCompany are
        // required, which matches realmSet$belongsToCompany rejecting null.
        metadata.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        metadata.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        metadata.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("dateTime", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("driver", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("vehicle", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("visionImage", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("vehicleLocation", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("latestFileName", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("configFileVersion", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("filePath", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("belongsToCompany", RealmFieldType.STRING, false, false, true);
        metadata.addPersistedProperty("dashcamHardwareVersion", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = metadata.build();
    }

    public com_brilelia_eld_model_realm_LocalVisionEventRealmProxy() {
        // proxyState has no field initializer, so realm$injectObjectContext must already have set
        // it before this line, or this throws NullPointerException. Ending construction here is
        // what sends later setter calls down the checked row-write path.
        proxyState.setConstructionFinished();
    }

    /**
     * Resolves the column key for every LocalVisionEvent property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_LocalVisionEventRealmProxy$LocalVisionEventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call below maps the Java field name to the same internal column name and returns
        // that column's key for the matching field.
        com_brilelia_eld_model_realm_LocalVisionEventRealmProxy$LocalVisionEventColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalVisionEventRealmProxy$LocalVisionEventColumnInfo(14, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalVisionEvent");
        columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        columnInfo.configFileVersionColKey = columnInfo.addColumnDetails("configFileVersion", "configFileVersion", objectSchemaInfo);
        columnInfo.dashcamHardwareVersionColKey = columnInfo.addColumnDetails("dashcamHardwareVersion", "dashcamHardwareVersion", objectSchemaInfo);
        columnInfo.dateTimeColKey = columnInfo.addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
        columnInfo.driverColKey = columnInfo.addColumnDetails("driver", "driver", objectSchemaInfo);
        columnInfo.filePathColKey = columnInfo.addColumnDetails("filePath", "filePath", objectSchemaInfo);
        columnInfo.latestFileNameColKey = columnInfo.addColumnDetails("latestFileName", "latestFileName", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.vehicleColKey = columnInfo.addColumnDetails("vehicle", "vehicle", objectSchemaInfo);
        columnInfo.vehicleLocationColKey = columnInfo.addColumnDetails("vehicleLocation", "vehicleLocation", objectSchemaInfo);
        columnInfo.visionImageColKey = columnInfo.addColumnDetails("visionImage", "visionImage", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Produces a managed LocalVisionEvent in one of four ways: the object itself, a proxy cached
     * in map, the existing row updated in place, or a newly inserted row. map links each source
     * object to its proxy, so calls that share a map copy a given source once. set is passed
     * through unchanged to each OsObjectBuilder.
     */
    public static LocalVisionEvent copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalVisionEventRealmProxy$LocalVisionEventColumnInfo localVisionEventColumnInfo, LocalVisionEvent localVisionEvent, boolean update, HashMap map, Set set) {
        // A non-frozen managed object can be handled here. If it comes from another thread it is
        // refused. If it comes from a Realm at the same canonical path it is already managed and
        // is returned as is. An unmanaged object, a frozen one, or one from a Realm at a different
        // path falls through and is copied.
        if ((localVisionEvent instanceof RealmObjectProxy) && !RealmObject.isFrozen(localVisionEvent)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) localVisionEvent;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return localVisionEvent;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // A source already copied with this map gets back the proxy made then, so an object
        // referenced twice yields one row.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(localVisionEvent);
        if (realmObjectProxy2 != null) {
            return (LocalVisionEvent) realmObjectProxy2;
        }
        com_brilelia_eld_model_realm_LocalVisionEventRealmProxy existingProxy = null;
        // Update mode looks for an existing row by primary key. If no row holds the uuid,
        // findFirstString gives -1, update becomes false, and the object is inserted instead.
        if (update) {
            Table table = realm.schema.getTable(LocalVisionEvent.class);
            long findFirstString = table.findFirstString(localVisionEventColumnInfo.uuidColKey, localVisionEvent.realmGet$uuid());
            if (findFirstString == -1) {
                update = false;
            } else {
                try {
                    // The context must be set before the constructor runs, so that
                    // realm$injectObjectContext binds the new proxy to this row. The finally block
                    // clears it even on an exception, so no later proxy on this thread picks up
                    // the row. With acceptDefaultValue false, setters called during construction
                    // write nothing.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), localVisionEventColumnInfo, false);
                    existingProxy = new com_brilelia_eld_model_realm_LocalVisionEventRealmProxy();
                    map.put(localVisionEvent, existingProxy);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        // Writes all fourteen source values into the row found above, then returns the proxy
        // already bound to that row.
        if (update) {
            Table table2 = realm.schema.getTable(LocalVisionEvent.class);
            long uuidColKey = localVisionEventColumnInfo.uuidColKey;
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.addString(uuidColKey, localVisionEvent.realmGet$uuid());
            osObjectBuilder.addString(localVisionEventColumnInfo.objectIdColKey, localVisionEvent.realmGet$objectId());
            // The builder takes boxed values. int fields go in as Integer and long fields as Long,
            // and all of them land in INTEGER columns.
            osObjectBuilder.addInteger(localVisionEventColumnInfo.uploadedAtColKey, Long.valueOf(localVisionEvent.realmGet$uploadedAt()));
            osObjectBuilder.addInteger(localVisionEventColumnInfo.parseSavedColKey, Integer.valueOf(localVisionEvent.realmGet$parseSaved()));
            osObjectBuilder.addInteger(localVisionEventColumnInfo.dateTimeColKey, Long.valueOf(localVisionEvent.realmGet$dateTime()));
            osObjectBuilder.addString(localVisionEventColumnInfo.driverColKey, localVisionEvent.realmGet$driver());
            osObjectBuilder.addString(localVisionEventColumnInfo.vehicleColKey, localVisionEvent.realmGet$vehicle());
            osObjectBuilder.addString(localVisionEventColumnInfo.visionImageColKey, localVisionEvent.realmGet$visionImage());
            osObjectBuilder.addString(localVisionEventColumnInfo.vehicleLocationColKey, localVisionEvent.realmGet$vehicleLocation());
            osObjectBuilder.addString(localVisionEventColumnInfo.latestFileNameColKey, localVisionEvent.realmGet$latestFileName());
            osObjectBuilder.addInteger(localVisionEventColumnInfo.configFileVersionColKey, Integer.valueOf(localVisionEvent.realmGet$configFileVersion()));
            osObjectBuilder.addString(localVisionEventColumnInfo.filePathColKey, localVisionEvent.realmGet$filePath());
            osObjectBuilder.addString(localVisionEventColumnInfo.belongsToCompanyColKey, localVisionEvent.realmGet$belongsToCompany());
            osObjectBuilder.addString(localVisionEventColumnInfo.dashcamHardwareVersionColKey, localVisionEvent.realmGet$dashcamHardwareVersion());
            osObjectBuilder.updateExistingTopLevelObject();
            return existingProxy;
        }
        // Checked once more before inserting, so a proxy cached under this source is returned
        // instead of a second row being created.
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(localVisionEvent);
        if (realmObjectProxy3 != null) {
            return (LocalVisionEvent) realmObjectProxy3;
        }
        Table table3 = realm.schema.getTable(LocalVisionEvent.class);
        long newUuidColKey = localVisionEventColumnInfo.uuidColKey;
        com_brilelia_eld_model_realm_LocalVisionEventRealmProxy createdProxy;
        // The insert path collects all fourteen values, uuid included as the primary key, and
        // createNewObject then makes the row in one step.
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        osObjectBuilder2.addString(newUuidColKey, localVisionEvent.realmGet$uuid());
        osObjectBuilder2.addString(localVisionEventColumnInfo.objectIdColKey, localVisionEvent.realmGet$objectId());
        osObjectBuilder2.addInteger(localVisionEventColumnInfo.uploadedAtColKey, Long.valueOf(localVisionEvent.realmGet$uploadedAt()));
        osObjectBuilder2.addInteger(localVisionEventColumnInfo.parseSavedColKey, Integer.valueOf(localVisionEvent.realmGet$parseSaved()));
        osObjectBuilder2.addInteger(localVisionEventColumnInfo.dateTimeColKey, Long.valueOf(localVisionEvent.realmGet$dateTime()));
        osObjectBuilder2.addString(localVisionEventColumnInfo.driverColKey, localVisionEvent.realmGet$driver());
        osObjectBuilder2.addString(localVisionEventColumnInfo.vehicleColKey, localVisionEvent.realmGet$vehicle());
        osObjectBuilder2.addString(localVisionEventColumnInfo.visionImageColKey, localVisionEvent.realmGet$visionImage());
        osObjectBuilder2.addString(localVisionEventColumnInfo.vehicleLocationColKey, localVisionEvent.realmGet$vehicleLocation());
        osObjectBuilder2.addString(localVisionEventColumnInfo.latestFileNameColKey, localVisionEvent.realmGet$latestFileName());
        osObjectBuilder2.addInteger(localVisionEventColumnInfo.configFileVersionColKey, Integer.valueOf(localVisionEvent.realmGet$configFileVersion()));
        osObjectBuilder2.addString(localVisionEventColumnInfo.filePathColKey, localVisionEvent.realmGet$filePath());
        osObjectBuilder2.addString(localVisionEventColumnInfo.belongsToCompanyColKey, localVisionEvent.realmGet$belongsToCompany());
        osObjectBuilder2.addString(localVisionEventColumnInfo.dashcamHardwareVersionColKey, localVisionEvent.realmGet$dashcamHardwareVersion());
        UncheckedRow createNewObject = osObjectBuilder2.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
        // Here the column info for the new proxy comes from the schema rather than from the
        // argument, and the proxy keeps whichever instance the context holds.
        ColumnInfo columnInfo = realm.schema.getColumnInfo(LocalVisionEvent.class);
        // Same handshake as in the update path: the context is set before constructing so
        // injection finds the new row, and cleared right after.
        realmObjectContext2.set(realm, createNewObject, columnInfo, false);
        createdProxy = new com_brilelia_eld_model_realm_LocalVisionEventRealmProxy();
        realmObjectContext2.clear();
        // Caches the new proxy under the source so later calls with this map reuse it.
        map.put(localVisionEvent, createdProxy);
        return createdProxy;
    }

    /**
     * Two proxies are equal only if their Realms share a canonical path, frozen state and version,
     * and the proxies point at the same object key in tables of the same name. Any other class, an
     * unmanaged LocalVisionEvent included, is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (com_brilelia_eld_model_realm_LocalVisionEventRealmProxy.class == obj.getClass()) {
                com_brilelia_eld_model_realm_LocalVisionEventRealmProxy other = (com_brilelia_eld_model_realm_LocalVisionEventRealmProxy) obj;
                ProxyState proxyState = this.proxyState;
                BaseRealm baseRealm = (BaseRealm) proxyState.realm;
                ProxyState proxyState2 = other.proxyState;
                BaseRealm baseRealm2 = (BaseRealm) proxyState2.realm;
                String path = baseRealm.configuration.canonicalPath;
                String path2 = baseRealm2.configuration.canonicalPath;
                // A null path, like a null table name further down, matches only another null.
                if (path != null) {
                    if (!path.equals(path2)) {
                        return false;
                    }
                } else if (path2 != null) {
                    return false;
                }
                if (baseRealm.isFrozen() != baseRealm2.isFrozen()) {
                    return false;
                }
                // The version must match too, so one row seen through Realms at different versions
                // compares unequal.
                if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                    return false;
                }
                String name = ((Row) proxyState.row).getTable().getName();
                String name2 = ((Row) proxyState2.row).getTable().getName();
                if (name != null) {
                    if (!name.equals(name2)) {
                        return false;
                    }
                } else if (name2 != null) {
                    return false;
                }
                if (((Row) proxyState.row).getObjectKey() == ((Row) proxyState2.row).getObjectKey()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Mixes only the path, the table name and the object key. Frozen state and version are left
     * out, and equal proxies still hash alike because equals also requires those three to match.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String path = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String name = ((Row) proxyState.row).getTable().getName();
        long objectKey = ((Row) proxyState.row).getObjectKey();
        // The 64-bit key is folded to 32 bits by xoring its two halves. Key 5 gives 5, and key
        // 4294967297 gives 4294967296, which casts to 0. With a null path, a null name and key 5,
        // the result is (527*31+0)*31+5 = 506452.
        return ((((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey))));
    }

    @Override
    public final void realm$injectObjectContext() {
        // Binds this proxy to the Realm, row, column info and flags that the caller put in the
        // thread-local context. It acts only while proxyState is null, so a second call leaves an
        // existing binding untouched.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (com_brilelia_eld_model_realm_LocalVisionEventRealmProxy$LocalVisionEventColumnInfo) realmObjectContext.columnInfo;
            ProxyState proxyState = new ProxyState(this);
            this.proxyState = proxyState;
            proxyState.realm = realmObjectContext.realm;
            proxyState.row = realmObjectContext.row;
            proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
            proxyState.excludeFields = realmObjectContext.excludeFields;
        }
    }

    @Override
    public final String realmGet$belongsToCompany() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Every getter calls checkIfValid on the Realm first, so reading goes through that check
        // before the row is touched.
        return ((Row) this.proxyState.row).getString(this.columnInfo.belongsToCompanyColKey);
    }

    @Override
    public final int realmGet$configFileVersion() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The INTEGER column is read as a long and narrowed to int. A stored 2147483648 would come
        // back as -2147483648, and parseSaved is read the same way.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.configFileVersionColKey);
    }

    @Override
    public final String realmGet$dashcamHardwareVersion() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.dashcamHardwareVersionColKey);
    }

    @Override
    public final long realmGet$dateTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.dateTimeColKey);
    }

    @Override
    public final String realmGet$driver() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.driverColKey);
    }

    @Override
    public final String realmGet$filePath() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.filePathColKey);
    }

    @Override
    public final String realmGet$latestFileName() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.latestFileNameColKey);
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // No validity check is made here, so this works after the Realm is closed and returns null
        // before injection.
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
    public final String realmGet$vehicle() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.vehicleColKey);
    }

    @Override
    public final String realmGet$vehicleLocation() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.vehicleLocationColKey);
    }

    @Override
    public final String realmGet$visionImage() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.visionImageColKey);
    }

    @Override
    public final void realmSet$belongsToCompany(String str) {
        // Setters take one of two paths. While the proxy is under construction, they write through
        // the table with the row's object key, but only if acceptDefaultValue is set, and drop the
        // value otherwise. After construction, they check the Realm and write through the row.
        // belongsToCompany is required, so null throws IllegalArgumentException on either path.
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'belongsToCompany' to null.");
                }
                row.getTable().setString(this.columnInfo.belongsToCompanyColKey, row.getObjectKey(), str);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str != null) {
                ((Row) this.proxyState.row).setString(this.columnInfo.belongsToCompanyColKey, str);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'belongsToCompany' to null.");
            }
        }
    }

    @Override
    public final void realmSet$configFileVersion(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                // The int is widened to long for the INTEGER column. parseSaved is stored the same
                // way.
                row.getTable().setLong(this.columnInfo.configFileVersionColKey, row.getObjectKey(), value);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.configFileVersionColKey, value);
        }
    }

    @Override
    public final void realmSet$dashcamHardwareVersion(String str) {
        // Nullable column: null is stored through setNull instead of being rejected. driver,
        // filePath, latestFileName, objectId, vehicle, vehicleLocation and visionImage work the
        // same way.
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.dashcamHardwareVersionColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.dashcamHardwareVersionColKey, row.getObjectKey(), str);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.dashcamHardwareVersionColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.dashcamHardwareVersionColKey, str);
            }
        }
    }

    @Override
    public final void realmSet$dateTime(long value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.columnInfo.dateTimeColKey, row.getObjectKey(), value);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.dateTimeColKey, value);
        }
    }

    @Override
    public final void realmSet$driver(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.driverColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.driverColKey, row.getObjectKey(), str);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.driverColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.driverColKey, str);
            }
        }
    }

    @Override
    public final void realmSet$filePath(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.filePathColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.filePathColKey, row.getObjectKey(), str);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.filePathColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.filePathColKey, str);
            }
        }
    }

    @Override
    public final void realmSet$latestFileName(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.latestFileNameColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.latestFileNameColKey, row.getObjectKey(), str);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.latestFileNameColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.latestFileNameColKey, str);
            }
        }
    }

    @Override
    public final void realmSet$objectId(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), str);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, str);
            }
        }
    }

    @Override
    public final void realmSet$parseSaved(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), value);
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, value);
        }
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        ProxyState proxyState = this.proxyState;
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
    public final void realmSet$uuid(String str) {
        // uuid is the primary key and is fixed once the row exists. During construction the call
        // is silently ignored. Afterwards it passes checkIfValid and then throws RealmException,
        // whatever the argument.
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$vehicle(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.vehicleColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.vehicleColKey, row.getObjectKey(), str);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.vehicleColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.vehicleColKey, str);
            }
        }
    }

    @Override
    public final void realmSet$vehicleLocation(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.vehicleLocationColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.vehicleLocationColKey, row.getObjectKey(), str);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.vehicleLocationColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.vehicleLocationColKey, str);
            }
        }
    }

    @Override
    public final void realmSet$visionImage(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = (Row) proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.visionImageColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.visionImageColKey, row.getObjectKey(), str);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.visionImageColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.visionImageColKey, str);
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid proxy returns this text before any getter reads its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Required fields are appended as read. Nullable ones print the text null when absent,
        // matching the nullable flags in the schema.
        return "LocalVisionEvent = proxy[{uuid:" + realmGet$uuid() + "},{objectId:" + (realmGet$objectId() != null ? realmGet$objectId() : "null") + "},{uploadedAt:" + realmGet$uploadedAt() + "},{parseSaved:" + realmGet$parseSaved() + "},{dateTime:" + realmGet$dateTime() + "},{driver:" + (realmGet$driver() != null ? realmGet$driver() : "null") + "},{vehicle:" + (realmGet$vehicle() != null ? realmGet$vehicle() : "null") + "},{visionImage:" + (realmGet$visionImage() != null ? realmGet$visionImage() : "null") + "},{vehicleLocation:" + (realmGet$vehicleLocation() != null ? realmGet$vehicleLocation() : "null") + "},{latestFileName:" + (realmGet$latestFileName() != null ? realmGet$latestFileName() : "null") + "},{configFileVersion:" + realmGet$configFileVersion() + "},{filePath:" + (realmGet$filePath() != null ? realmGet$filePath() : "null") + "},{belongsToCompany:" + realmGet$belongsToCompany() + "},{dashcamHardwareVersion:" + (realmGet$dashcamHardwareVersion() != null ? realmGet$dashcamHardwareVersion() : "null") + "}]";
    }
}
