/*
 * Backs LocalAOBRDSetting with a row of a Realm table. The static block declares the six persisted
 * properties, createColumnInfo resolves their column keys, and each realmGet$ or realmSet$
 * override reads or writes the row through those keys. copyOrUpdate turns a plain object into a
 * managed one, either by inserting a row or by overwriting the row with the same uuid.
 * createDetachedCopy goes the other way and copies the values into a plain object. Before
 * copyOrUpdate constructs a proxy, it puts the realm, row and column info into the thread's
 * BaseRealm.objectContext, and realm$injectObjectContext copies them into proxyState.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalAOBRDSetting;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy extends LocalAOBRDSetting
        implements RealmObjectProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares six persisted and zero computed properties. In each addPersistedProperty call
        // the three booleans are primary key, indexed and required. So uuid is the required
        // primary key, objectId is an indexed nullable string, and the other four are required.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalAOBRDSetting", 6, 0);
        metadata.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        metadata.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        // One INTEGER type is shared by uploadedAt, which is a long, and by the int fields
        // parseSaved and minSpeedKm.
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        metadata.addPersistedProperty("uploadedAt", realmFieldType, false, false, true);
        metadata.addPersistedProperty("parseSaved", realmFieldType, false, false, true);
        metadata.addPersistedProperty("aobrdEnabled", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("minSpeedKm", realmFieldType, false, false, true);
        // Built once when the class loads; it describes the table layout this proxy expects to
        // find.
        expectedObjectSchemaInfo = metadata.build();
    }

    /**
     * Set by realm$injectObjectContext from the thread's object context; every accessor looks up
     * its column key here.
     */
    public com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy$LocalAOBRDSettingColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. It then holds the owning realm, the row,
     * and the underConstruction and acceptDefaultValue flags that the setters branch on.
     */
    public ProxyState proxyState;

    public com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy() {
        // The body expects proxyState to be filled already from the thread's object context.
        // Marking construction finished switches the setters from the default-value path to
        // direct, validated writes on the row.
        proxyState.setConstructionFinished();
    }

    /**
     * map links each source object already copied in this operation to its proxy, so a source met
     * twice ends up on one row. set holds the flags passed to every OsObjectBuilder. The result is
     * the managed proxy for the inserted or updated row.
     */
    public static LocalAOBRDSetting copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy$LocalAOBRDSettingColumnInfo localAOBRDSettingColumnInfo, LocalAOBRDSetting localAOBRDSetting, boolean update, Map map, Set set) {
        LocalAOBRDSetting localAOBRDSetting2;
        // A live managed object from the same file is returned unchanged. Frozen objects skip this
        // check and are copied like plain ones.
        if (localAOBRDSetting instanceof RealmObjectProxy && !RealmObject.isFrozen(localAOBRDSetting)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) localAOBRDSetting;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                // This thread check comes before the path comparison, so an object from another
                // thread throws even when it belongs to the same file.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return localAOBRDSetting;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Reuses the proxy already made for this source earlier in the same operation.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(localAOBRDSetting);
        if (realmObjectProxy2 != null) {
            return (LocalAOBRDSetting) realmObjectProxy2;
        }
        // Update mode looks up the existing row by its primary key. If there is no match (-1), it
        // falls back to inserting: update becomes false and control takes the insert branch below.
        if (update) {
            Table table = realm.schema.getTable(LocalAOBRDSetting.class);
            long findFirstString = table.findFirstString(localAOBRDSettingColumnInfo.uuidColKey, localAOBRDSetting.realmGet$uuid());
            if (findFirstString == -1) {
                localAOBRDSetting2 = null;
                update = false;
            } else {
                try {
                    UncheckedRow uncheckedRow = table.getUncheckedRow(findFirstString);
                    List emptyList = Collections.emptyList();
                    // The context must be set before the proxy is constructed, because
                    // realm$injectObjectContext reads it. The finally block clears it, so a
                    // failure here leaves no stale row for the next proxy built on this thread.
                    realmObjectContext.set(realm, uncheckedRow, localAOBRDSettingColumnInfo, false);
                    localAOBRDSetting2 = new com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy();
                    // Caching here lets later references to the same source reuse this proxy
                    // instead of touching the row again.
                    map.put(localAOBRDSetting, localAOBRDSetting2);
                } finally {
                    realmObjectContext.clear();
                }
            }
        } else {
            localAOBRDSetting2 = null;
        }
        if (!update) {
            RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(localAOBRDSetting);
            if (realmObjectProxy3 != null) {
                return (LocalAOBRDSetting) realmObjectProxy3;
            }
            Table table2 = realm.schema.getTable(LocalAOBRDSetting.class);
            // Insert path: all six values are gathered into the builder and written as one new
            // row, with uuid supplying its primary key.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.addString(localAOBRDSettingColumnInfo.uuidColKey, localAOBRDSetting.realmGet$uuid());
            osObjectBuilder.addString(localAOBRDSettingColumnInfo.objectIdColKey, localAOBRDSetting.realmGet$objectId());
            osObjectBuilder.addInteger(localAOBRDSettingColumnInfo.uploadedAtColKey, Long.valueOf(localAOBRDSetting.realmGet$uploadedAt()));
            // The int fields are boxed as Integer and stored in INTEGER columns, just like the
            // long uploadedAt.
            osObjectBuilder.addInteger(localAOBRDSettingColumnInfo.parseSavedColKey, Integer.valueOf(localAOBRDSetting.realmGet$parseSaved()));
            osObjectBuilder.addBoolean(localAOBRDSettingColumnInfo.aobrdEnabledColKey, localAOBRDSetting.realmGet$aobrdEnabled());
            osObjectBuilder.addInteger(localAOBRDSettingColumnInfo.minSpeedKmColKey, Integer.valueOf(localAOBRDSetting.realmGet$minSpeedKm()));
            UncheckedRow createNewObject = osObjectBuilder.createNewObject();
            BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            ColumnInfo columnInfo = realm.schema.getColumnInfo(LocalAOBRDSetting.class);
            List emptyList = Collections.emptyList();
            // Same context sequence as the update path, but it uses the column info registered in
            // the schema rather than the one passed in.
            realmObjectContext2.set(realm, createNewObject, columnInfo, false);
            com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy localAOBRDSettingRealmProxy = new com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy();
            realmObjectContext2.clear();
            map.put(localAOBRDSetting, localAOBRDSettingRealmProxy);
            return localAOBRDSettingRealmProxy;
        }
        // Update path: the builder rewrites every field onto the existing row with that uuid,
        // including uuid itself with its unchanged value.
        Table table3 = realm.schema.getTable(LocalAOBRDSetting.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        osObjectBuilder2.addString(localAOBRDSettingColumnInfo.uuidColKey, localAOBRDSetting.realmGet$uuid());
        osObjectBuilder2.addString(localAOBRDSettingColumnInfo.objectIdColKey, localAOBRDSetting.realmGet$objectId());
        osObjectBuilder2.addInteger(localAOBRDSettingColumnInfo.uploadedAtColKey, Long.valueOf(localAOBRDSetting.realmGet$uploadedAt()));
        osObjectBuilder2.addInteger(localAOBRDSettingColumnInfo.parseSavedColKey, Integer.valueOf(localAOBRDSetting.realmGet$parseSaved()));
        osObjectBuilder2.addBoolean(localAOBRDSettingColumnInfo.aobrdEnabledColKey, localAOBRDSetting.realmGet$aobrdEnabled());
        osObjectBuilder2.addInteger(localAOBRDSettingColumnInfo.minSpeedKmColKey, Integer.valueOf(localAOBRDSetting.realmGet$minSpeedKm()));
        osObjectBuilder2.updateExistingTopLevelObject();
        // This is the proxy created over the found row, which now reads the rewritten values.
        return localAOBRDSetting2;
    }

    /**
     * Resolves each property's column key from the schema stored in the file. addColumnDetails
     * takes the Java field name and the column name, which are identical here. The capacity of six
     * matches the property count in the static block.
     */
    public static com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy$LocalAOBRDSettingColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy$LocalAOBRDSettingColumnInfo localAOBRDSettingColumnInfo = new com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy$LocalAOBRDSettingColumnInfo(6, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("LocalAOBRDSetting");
        localAOBRDSettingColumnInfo.uuidColKey = localAOBRDSettingColumnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        localAOBRDSettingColumnInfo.objectIdColKey = localAOBRDSettingColumnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        localAOBRDSettingColumnInfo.uploadedAtColKey = localAOBRDSettingColumnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        localAOBRDSettingColumnInfo.parseSavedColKey = localAOBRDSettingColumnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        localAOBRDSettingColumnInfo.aobrdEnabledColKey = localAOBRDSettingColumnInfo.addColumnDetails("aobrdEnabled", "aobrdEnabled", objectSchemaInfo);
        localAOBRDSettingColumnInfo.minSpeedKmColKey = localAOBRDSettingColumnInfo.addColumnDetails("minSpeedKm", "minSpeedKm", objectSchemaInfo);
        return localAOBRDSettingColumnInfo;
    }

    /**
     * map links each managed source to a CacheData holding its plain copy and the smallest depth
     * at which it was reached. This lets repeated visits reuse a single copy.
     */
    public static LocalAOBRDSetting createDetachedCopy(LocalAOBRDSetting localAOBRDSetting, int currentDepth, int maxDepth, Map map) {
        LocalAOBRDSetting localAOBRDSetting2;
        // A depth past the limit, or a null source, yields null rather than a copy.
        if (currentDepth > maxDepth || localAOBRDSetting == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(localAOBRDSetting);
        if (cacheData == null) {
            localAOBRDSetting2 = new LocalAOBRDSetting();
            map.put(localAOBRDSetting, new RealmObjectProxy.CacheData(currentDepth, localAOBRDSetting2));
        } else {
            // A copy made at the same or a shallower depth is reused as it is. When this visit is
            // shallower, for example cached at depth 2 and now reached at depth 1, minDepth drops
            // to 1 and the values are copied again into the same object.
            if (currentDepth >= cacheData.minDepth) {
                return (LocalAOBRDSetting) cacheData.object;
            }
            LocalAOBRDSetting localAOBRDSetting3 = (LocalAOBRDSetting) cacheData.object;
            cacheData.minDepth = currentDepth;
            localAOBRDSetting2 = localAOBRDSetting3;
        }
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) localAOBRDSetting;
        Realm realm = (Realm) ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm);
        // Every value is read through the source's validating getters, so the source must still be
        // valid while this runs.
        localAOBRDSetting2.realmSet$uuid(localAOBRDSetting.realmGet$uuid());
        localAOBRDSetting2.realmSet$objectId(localAOBRDSetting.realmGet$objectId());
        localAOBRDSetting2.realmSet$uploadedAt(localAOBRDSetting.realmGet$uploadedAt());
        localAOBRDSetting2.realmSet$parseSaved(localAOBRDSetting.realmGet$parseSaved());
        localAOBRDSetting2.realmSet$aobrdEnabled(localAOBRDSetting.realmGet$aobrdEnabled());
        localAOBRDSetting2.realmSet$minSpeedKm(localAOBRDSetting.realmGet$minSpeedKm());
        return localAOBRDSetting2;
    }

    /**
     * Two proxies are equal only when they point at the same object key, in the same table, of the
     * same file, with the same frozen state and version. An object of any other class, including a
     * plain LocalAOBRDSetting, is never equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy.class != obj.getClass()) {
            return false;
        }
        com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy localAOBRDSettingRealmProxy = (com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy) obj;
        BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
        BaseRealm baseRealm2 = (BaseRealm) localAOBRDSettingRealmProxy.proxyState.realm;
        String canonicalPath = baseRealm.configuration.canonicalPath;
        String canonicalPath2 = baseRealm2.configuration.canonicalPath;
        if (canonicalPath == null ? canonicalPath2 != null : !canonicalPath.equals(canonicalPath2)) {
            return false;
        }
        // Because versions are compared, a live proxy and a frozen snapshot of the same row are
        // unequal, and so are snapshots taken at different versions.
        if (baseRealm.isFrozen() != baseRealm2.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = ((Row) this.proxyState.row).getTable().getName();
        String name2 = ((Row) localAOBRDSettingRealmProxy.proxyState.row).getTable().getName();
        // Table names are compared null-safely before the object keys, since a key only identifies
        // a row within its table.
        if (name == null ? name2 == null : name.equals(name2)) {
            return ((Row) this.proxyState.row).getObjectKey() == ((Row) localAOBRDSettingRealmProxy.proxyState.row).getObjectKey();
        }
        return false;
    }

    /**
     * Combines the file path, table name and object key, starting from 527 (17 times 31), so
     * proxies that are equal under equals get the same hash. The version is left out, which can
     * only make unequal proxies share a hash. The key is folded by XORing its two 32-bit halves,
     * so key 5 contributes 5.
     */
    public int hashCode() {
        ProxyState proxyState = this.proxyState;
        String canonicalPath = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String name = ((Row) proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        return ((((527 + (canonicalPath != null ? canonicalPath.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Only the first call fills the state; later calls keep the realm and row already set.
        if (this.proxyState != null) {
            return;
        }
        // Reads what copyOrUpdate placed in the thread-local context just before constructing this
        // proxy.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy$LocalAOBRDSettingColumnInfo) realmObjectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override // com.brilelia.eld.model.realm.LocalAOBRDSetting
    public boolean realmGet$aobrdEnabled() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Each getter validates the owning realm through checkIfValid, then reads its column from
        // the row by key.
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.aobrdEnabledColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalAOBRDSetting
    public int realmGet$minSpeedKm() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The value is stored as a long and narrowed to int. Writes through this class come from
        // the int setter, but a wider stored value would wrap, for example 4294967297 reads back
        // as 1.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.minSpeedKmColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalAOBRDSetting
    public String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalAOBRDSetting
    public int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Same long-to-int narrowing as minSpeedKm.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.brilelia.eld.model.realm.LocalAOBRDSetting
    public long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalAOBRDSetting
    public String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalAOBRDSetting
    public void realmSet$aobrdEnabled(boolean value) {
        ProxyState proxyState = this.proxyState;
        // After construction, the write is validated and goes straight to the row. During
        // construction it is written through the table and object key only when acceptDefaultValue
        // is set; otherwise it is dropped.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.aobrdEnabledColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.aobrdEnabledColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalAOBRDSetting
    public void realmSet$minSpeedKm(int value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.minSpeedKmColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.minSpeedKmColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalAOBRDSetting
    public void realmSet$objectId(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // objectId is the one nullable column, so a null value clears it with setNull instead
            // of writing a string.
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, value);
                return;
            }
        }
        // During construction the same null handling applies, but through the table and object
        // key.
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalAOBRDSetting
    public void realmSet$parseSaved(int value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalAOBRDSetting
    public void realmSet$uploadedAt(long value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalAOBRDSetting
    public void realmSet$uuid(String value) {
        ProxyState proxyState = this.proxyState;
        // uuid is the primary key, so any assignment after construction throws. During
        // construction the value is ignored, because the key was already given when the row was
        // created.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    public String toString() {
        // An object that is no longer valid prints this fixed text rather than reaching the
        // getters, which would fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("LocalAOBRDSetting = proxy[");
        sb.append("{uuid:");
        sb.append(realmGet$uuid());
        sb.append("}");
        sb.append(",");
        sb.append("{objectId:");
        // objectId is the only field that can be null, so it alone gets an explicit null fallback
        // in the output.
        sb.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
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
        sb.append("{aobrdEnabled:");
        sb.append(realmGet$aobrdEnabled());
        sb.append("}");
        sb.append(",");
        sb.append("{minSpeedKm:");
        sb.append(realmGet$minSpeedKm());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
