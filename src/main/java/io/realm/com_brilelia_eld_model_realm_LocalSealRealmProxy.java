/*
 * Subclasses LocalSeal and sends every property getter and setter to a row of the "LocalSeal"
 * table, addressing cells through the column keys in columnInfo. The static block describes the
 * schema this class expects, and createColumnInfo resolves the real column keys against an actual
 * schema. Each proxy gets its realm, row and column info from the thread-local
 * BaseRealm.objectContext in realm$injectObjectContext, so the code that constructs a proxy sets
 * that context just before new and clears it afterwards. copyOrUpdate turns an unmanaged LocalSeal
 * into a managed row, inserting it or overwriting the row with the same uuid, and
 * createDetachedCopy builds unmanaged copies from managed objects. equals and hashCode identify an
 * object by realm path, table name and object key.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalSeal;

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
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalSealRealmProxy extends LocalSeal implements RealmObjectProxy {
    /**
     * Built once in the static block and describes seven persisted properties with no computed
     * ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Filled from the object context at injection; every accessor reads its column key from here.
     */
    public com_brilelia_eld_model_realm_LocalSealRealmProxy$LocalSealColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the realm, the row, the underConstruction
     * and acceptDefaultValue flags, and excludeFields.
     */
    public ProxyState proxyState;

    @Override
    public final void realm$injectObjectContext() {
        // Returning early keeps the first injected state if injection is called a second time.
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this object's realm, row and column info; callers set it
        // with set(...) right before construction.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalSealRealmProxy$LocalSealColumnInfo) realmObjectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        this.proxyState.row = realmObjectContext.row;
        this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    static {
        // The count 7 matches the seven addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalSeal", 7, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The flags mark uuid as the primary key and objectId as indexed; the four strings may be
        // null and the three integers are required.
        metadata.addPersistedProperty("uuid", realmFieldType, true, false, false);
        metadata.addPersistedProperty("objectId", realmFieldType, false, true, false);
        metadata.addPersistedProperty("sealId", realmFieldType, false, false, false);
        metadata.addPersistedProperty("comment", realmFieldType, false, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        metadata.addPersistedProperty("uploadedAt", realmFieldType2, false, false, true);
        metadata.addPersistedProperty("parseSaved", realmFieldType2, false, false, true);
        metadata.addPersistedProperty("type", realmFieldType2, false, false, true);
        expectedObjectSchemaInfo = metadata.build();
    }

    public com_brilelia_eld_model_realm_LocalSealRealmProxy() {
        // Dereferences proxyState, so injection must have filled it by the time this body runs;
        // every construction shown here sets the object context first.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // checkIfValid runs before the read, so a closed realm throws instead of reading a stale
        // row.
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    @Override
    public final void realmSet$uuid(String str) {
        // Calls made while the object is being built are ignored; afterwards every call throws,
        // because the primary key cannot change.
        if (this.proxyState.underConstruction) {
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public final void realmSet$objectId(String str) {
        // The managed path writes through the row and stores null as a real null cell.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, str);
                return;
            }
        }
        // While under construction the value is written only when default values are accepted,
        // through the table and the row's object key; otherwise it is dropped.
        if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final String realmGet$sealId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.sealIdColKey);
    }

    @Override
    public final void realmSet$sealId(String str) {
        // Same write rules as realmSet$objectId, applied to the sealId column.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.sealIdColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.sealIdColKey, str);
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.sealIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.sealIdColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final String realmGet$comment() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.commentColKey);
    }

    @Override
    public final void realmSet$comment(String str) {
        // Same write rules as realmSet$objectId, applied to the comment column.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.commentColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.commentColKey, str);
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.commentColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.commentColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override
    public final void realmSet$uploadedAt(long j) {
        // The primitive long needs no null branch; the column is declared required.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, j);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), j);
        }
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Stored as a 64-bit integer and narrowed to int on read; values written through the int
        // setter always fit.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    @Override
    public final void realmSet$parseSaved(int i) {
        // The int is widened to long for storage; the construction-time rules match the string
        // setters.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, i);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), i);
        }
    }

    @Override
    public final int realmGet$type() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Narrowed to int on read, like parseSaved.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.typeColKey);
    }

    @Override
    public final void realmSet$type(int i) {
        // Same write rules as realmSet$parseSaved, applied to the type column.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.typeColKey, i);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.typeColKey, row.getObjectKey(), i);
        }
    }

    public static com_brilelia_eld_model_realm_LocalSealRealmProxy$LocalSealColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        com_brilelia_eld_model_realm_LocalSealRealmProxy$LocalSealColumnInfo localSealColumnInfo = new com_brilelia_eld_model_realm_LocalSealRealmProxy$LocalSealColumnInfo(7, true);
        // Each addColumnDetails call looks up the property in the LocalSeal table schema and
        // returns its column key, which the accessors then use.
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("LocalSeal");
        localSealColumnInfo.uuidColKey = localSealColumnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        localSealColumnInfo.objectIdColKey = localSealColumnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        localSealColumnInfo.sealIdColKey = localSealColumnInfo.addColumnDetails("sealId", "sealId", objectSchemaInfo);
        localSealColumnInfo.commentColKey = localSealColumnInfo.addColumnDetails("comment", "comment", objectSchemaInfo);
        localSealColumnInfo.uploadedAtColKey = localSealColumnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        localSealColumnInfo.parseSavedColKey = localSealColumnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        localSealColumnInfo.typeColKey = localSealColumnInfo.addColumnDetails("type", "type", objectSchemaInfo);
        return localSealColumnInfo;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks run in this order: same class, same canonical realm path, same frozen state, same
        // realm version, same table name, same object key.
        if (this == obj) {
            return true;
        }
        if (obj == null || com_brilelia_eld_model_realm_LocalSealRealmProxy.class != obj.getClass()) {
            return false;
        }
        com_brilelia_eld_model_realm_LocalSealRealmProxy other = (com_brilelia_eld_model_realm_LocalSealRealmProxy) obj;
        String path = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
        String path2 = ((BaseRealm) other.proxyState.realm).configuration.canonicalPath;
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (((BaseRealm) this.proxyState.realm).isFrozen() != ((BaseRealm) other.proxyState.realm).isFrozen()) {
            return false;
        }
        // Two proxies for the same row that are read at different realm versions count as unequal.
        if (!((BaseRealm) this.proxyState.realm).sharedRealm.getVersionID().equals(((BaseRealm) other.proxyState.realm).sharedRealm.getVersionID())) {
            return false;
        }
        String name = ((Row) this.proxyState.row).getTable().getName();
        String name2 = ((Row) other.proxyState.row).getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        if (((Row) this.proxyState.row).getObjectKey() != ((Row) other.proxyState.row).getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only path, table name and object key, all of which equal objects share, so equal
        // objects hash alike.
        String path = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
        String name = ((Row) this.proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // Starts from 527, which is 17 times 31; with a null path, a null name and object key 5
        // this gives (527*31+0)*31+5 = 506452.
        return (((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31 + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final String toString() {
        // Returns fixed text before any getter runs on an object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: LocalSeal =
        // proxy[{uuid:a},{objectId:null},{sealId:s},{comment:null},{uploadedAt:0},{parseSaved:1},{type:2}].
        StringBuilder sb = new StringBuilder("LocalSeal = proxy[");
        sb.append("{uuid:");
        // Null strings print as the text null.
        sb.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{objectId:");
        sb.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{sealId:");
        sb.append(realmGet$sealId() != null ? realmGet$sealId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{comment:");
        sb.append(realmGet$comment() != null ? realmGet$comment() : "null");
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
        sb.append("{type:");
        sb.append(realmGet$type());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * i is the depth of this object in the copy, and map records one unmanaged copy per source
     * together with the smallest depth it was copied at; a null source returns null.
     */
    public static LocalSeal createDetachedCopy(LocalSeal localSeal, int i, HashMap map) {
        LocalSeal localSeal2;
        if (i <= Integer.MAX_VALUE && localSeal != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(localSeal);
            // On the first visit a new unmanaged LocalSeal is created and recorded at depth i.
            if (cacheData == null) {
                localSeal2 = new LocalSeal();
                map.put(localSeal, new RealmObjectProxy.CacheData(i, localSeal2));
            } else {
                // A copy made at the same or a shallower depth is reused as is; otherwise, e.g.
                // copied at depth 2 and now seen at depth 1, minDepth drops to 1 and the fields
                // are filled again.
                if (i >= cacheData.minDepth) {
                    return (LocalSeal) cacheData.object;
                }
                localSeal2 = (LocalSeal) cacheData.object;
                cacheData.minDepth = i;
            }
        } else {
            return null;
        }
        Realm realm = (Realm) ((RealmObjectProxy) localSeal).realmGet$proxyState().realm;
        // Copies each of the seven values from the managed source into the unmanaged target.
        localSeal2.realmSet$uuid(localSeal.realmGet$uuid());
        localSeal2.realmSet$objectId(localSeal.realmGet$objectId());
        localSeal2.realmSet$sealId(localSeal.realmGet$sealId());
        localSeal2.realmSet$comment(localSeal.realmGet$comment());
        localSeal2.realmSet$uploadedAt(localSeal.realmGet$uploadedAt());
        localSeal2.realmSet$parseSaved(localSeal.realmGet$parseSaved());
        localSeal2.realmSet$type(localSeal.realmGet$type());
        return localSeal2;
    }

    /**
     * z asks to update an existing row with the same uuid; map holds sources already copied in
     * this call, and set is handed to each OsObjectBuilder.
     */
    public static LocalSeal copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalSealRealmProxy$LocalSealColumnInfo localSealColumnInfo, LocalSeal localSeal, boolean z, HashMap map, Set set) {
        MutableRealmSchema schema = realm.schema;
        // A managed, non-frozen source from another thread throws, and one already in a realm with
        // the same canonical path is returned unchanged.
        if ((localSeal instanceof RealmObjectProxy) && !RealmObject.isFrozen(localSeal)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) localSeal;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return localSeal;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // A source that is already in map was copied earlier in this operation, so its proxy is
        // returned and no second row is made.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(localSeal);
        if (realmObjectProxy2 != null) {
            return (LocalSeal) realmObjectProxy2;
        }
        com_brilelia_eld_model_realm_LocalSealRealmProxy existingProxy = null;
        // Finds the row by uuid primary key; a null uuid is searched with nativeFindFirstNull, and
        // -1 means no match.
        if (z) {
            Table table = schema.getTable(LocalSeal.class);
            long j = localSealColumnInfo.uuidColKey;
            String uuid = localSeal.realmGet$uuid();
            long findFirstNull = uuid == null ? Table.nativeFindFirstNull(table.nativeTableRefPtr, j) : table.findFirstString(j, uuid);
            if (findFirstNull != -1) {
                try {
                    // The context is set only for the proxy constructor and cleared on both the
                    // normal and the exception path, so no later construction on this thread picks
                    // up this row.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstNull), localSealColumnInfo, false);
                    existingProxy = new com_brilelia_eld_model_realm_LocalSealRealmProxy();
                    map.put(localSeal, existingProxy);
                    realmObjectContext.clear();
                } catch (Throwable th) {
                    realmObjectContext.clear();
                    throw th;
                }
            } else {
                // With no matching row, control falls through to the insert path.
                z = false;
            }
        }
        if (z) {
            // Write the unmanaged values over the existing row with the same primary key
            Table table = schema.getTable(LocalSeal.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(localSealColumnInfo.uuidColKey, localSeal.realmGet$uuid());
            osObjectBuilder.addString(localSealColumnInfo.objectIdColKey, localSeal.realmGet$objectId());
            osObjectBuilder.addString(localSealColumnInfo.sealIdColKey, localSeal.realmGet$sealId());
            osObjectBuilder.addString(localSealColumnInfo.commentColKey, localSeal.realmGet$comment());
            osObjectBuilder.addInteger(localSealColumnInfo.uploadedAtColKey, Long.valueOf(localSeal.realmGet$uploadedAt()));
            osObjectBuilder.addInteger(localSealColumnInfo.parseSavedColKey, Integer.valueOf(localSeal.realmGet$parseSaved()));
            osObjectBuilder.addInteger(localSealColumnInfo.typeColKey, Integer.valueOf(localSeal.realmGet$type()));
            // The proxy built during the lookup still points at the updated row and is returned.
            osObjectBuilder.updateExistingTopLevelObject();
            return existingProxy;
        }
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(localSeal);
        if (cachedProxy != null) {
            return (LocalSeal) cachedProxy;
        }
        // Insert path: a new row is built from all seven values of the unmanaged source.
        Table table = schema.getTable(LocalSeal.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(localSealColumnInfo.uuidColKey, localSeal.realmGet$uuid());
        osObjectBuilder.addString(localSealColumnInfo.objectIdColKey, localSeal.realmGet$objectId());
        osObjectBuilder.addString(localSealColumnInfo.sealIdColKey, localSeal.realmGet$sealId());
        osObjectBuilder.addString(localSealColumnInfo.commentColKey, localSeal.realmGet$comment());
        osObjectBuilder.addInteger(localSealColumnInfo.uploadedAtColKey, Long.valueOf(localSeal.realmGet$uploadedAt()));
        osObjectBuilder.addInteger(localSealColumnInfo.parseSavedColKey, Integer.valueOf(localSeal.realmGet$parseSaved()));
        osObjectBuilder.addInteger(localSealColumnInfo.typeColKey, Integer.valueOf(localSeal.realmGet$type()));
        UncheckedRow createNewObject = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // Column info comes from the schema here, not from the localSealColumnInfo parameter.
        ColumnInfo columnInfo = schema.getColumnInfo(LocalSeal.class);
        newObjectContext.set(realm, createNewObject, columnInfo, false);
        com_brilelia_eld_model_realm_LocalSealRealmProxy newProxy = new com_brilelia_eld_model_realm_LocalSealRealmProxy();
        // Cleared after the constructor has read the context, so later constructions on this
        // thread start from an empty context.
        newObjectContext.clear();
        // Recording the new proxy lets later references to the same source in this operation reuse
        // it.
        map.put(localSeal, newProxy);
        return newProxy;
    }
}
