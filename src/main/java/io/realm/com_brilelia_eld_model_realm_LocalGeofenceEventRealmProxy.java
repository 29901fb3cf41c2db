/*
 * Binds LocalGeofenceEvent objects to rows of a Realm table and moves data between plain objects
 * and those rows. The static block declares the expected schema of eight properties with uuid as
 * primary key, and createColumnInfo resolves their column keys. copyOrUpdate writes a plain object
 * into a Realm, either as a new row or over the row with the same uuid, and createDetachedCopy
 * turns a managed object back into a plain one. Proxies get their realm, row and column info from
 * a thread-local context that must be set before construction and cleared after it, and every
 * getter and setter then works on that row.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalGeofenceEvent;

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

public final class com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy extends LocalGeofenceEvent implements RealmObjectProxy {
    /**
     * Checked against the schema actually on disk; it lists each property's name, type,
     * primary-key, index and required flags.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Supplies the column keys used by every getter and setter; it is set only in
     * realm$injectObjectContext.
     */
    public com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy$LocalGeofenceEventColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it carries the realm, the row and the
     * construction flags this proxy works against.
     */
    public ProxyState proxyState;

    static {
        // Eight persisted properties and no computed ones; the count must match the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalGeofenceEvent", 8, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // Arguments after the type are primary key, indexed and required, so uuid is a required
        // primary key that copyOrUpdate searches by.
        metadata.addPersistedProperty("uuid", realmFieldType, true, false, true);
        // objectId is indexed but may be null.
        metadata.addPersistedProperty("objectId", realmFieldType, false, true, false);
        metadata.addPersistedProperty("vehicleUnitId", realmFieldType, false, false, false);
        // Required integer columns such as this one, parseSaved and uploadedAt can't hold null,
        // which matches their primitive accessors.
        metadata.addPersistedProperty("geofenceEventState", RealmFieldType.INTEGER, false, false, true);
        // dateTime is not required, so it can hold null, which its getter returns as a null Long.
        metadata.addPersistedProperty("dateTime", RealmFieldType.INTEGER, false, false, false);
        metadata.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("geofenceObjectId", realmFieldType, false, false, false);
        expectedObjectSchemaInfo = metadata.build();
    }

    /**
     * Relies on proxyState having been filled by realm$injectObjectContext before this line runs;
     * otherwise it throws NullPointerException. Marking construction finished makes later setter
     * calls write to the row directly.
     */
    public com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed LocalGeofenceEvent for the given object. A managed object from this Realm
     * comes back unchanged, one already handled in this call tree comes back from hashMap, and
     * otherwise a new row is inserted or, when update is true and a row with the same uuid exists,
     * that row is overwritten. hashMap maps source objects to their proxies so repeated objects
     * are written once.
     */
    public static LocalGeofenceEvent copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy$LocalGeofenceEventColumnInfo info, LocalGeofenceEvent localGeofenceEvent, boolean update, HashMap hashMap, Set set) {
        MutableRealmSchema schema = realm.schema;
        // Only managed, non-frozen proxies can be returned as-is; a frozen one falls through and
        // is copied like a plain object.
        if ((localGeofenceEvent instanceof RealmObjectProxy) && !RealmObject.isFrozen(localGeofenceEvent)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) localGeofenceEvent;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                // A live object from another thread is refused rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return localGeofenceEvent;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // A source object already handled earlier in this call tree returns the proxy made then
        // instead of writing it again.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(localGeofenceEvent);
        if (cachedProxy != null) {
            return (LocalGeofenceEvent) cachedProxy;
        }
        com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy existingProxy = null;
        if (update) {
            Table table = schema.getTable(LocalGeofenceEvent.class);
            // Looks up the row by primary key; findFirstString returns -1 when no row has this
            // uuid.
            long findFirstString = table.findFirstString(info.uuidColKey, localGeofenceEvent.realmGet$uuid());
            if (findFirstString != -1L) {
                try {
                    UncheckedRow uncheckedRow = table.getUncheckedRow(findFirstString);
                    List list = Collections.EMPTY_LIST;
                    // The context must be set before the proxy is constructed, because
                    // realm$injectObjectContext reads it during construction; the finally clears
                    // it so a later proxy built on this thread does not pick up this row.
                    realmObjectContext.set(realm, uncheckedRow, info, false);
                    existingProxy = new com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy();
                    // Mapping before the write lets a later reference to the same source object
                    // reuse this proxy.
                    hashMap.put(localGeofenceEvent, existingProxy);
                } finally {
                    realmObjectContext.clear();
                }
            } else {
                // Example: update is true but uuid "a" has no row, so findFirstString gives -1 and
                // the object is inserted as new instead.
                update = false;
            }
        }
        if (!update) {
            RealmObjectProxy mappedProxy = (RealmObjectProxy) hashMap.get(localGeofenceEvent);
            if (mappedProxy != null) {
                return (LocalGeofenceEvent) mappedProxy;
            }
            Table newTable = schema.getTable(LocalGeofenceEvent.class);
            // set carries the import flags that OsObjectBuilder applies while writing.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(newTable, set);
            osObjectBuilder.addString(info.uuidColKey, localGeofenceEvent.realmGet$uuid());
            osObjectBuilder.addString(info.objectIdColKey, localGeofenceEvent.realmGet$objectId());
            osObjectBuilder.addString(info.vehicleUnitIdColKey, localGeofenceEvent.realmGet$vehicleUnitId());
            // Primitive ints are boxed for addInteger, while dateTime is already a Long and goes
            // in as is, so a null dateTime reaches the nullable column as null.
            osObjectBuilder.addInteger(info.geofenceEventStateColKey, Integer.valueOf(localGeofenceEvent.realmGet$geofenceEventState()));
            osObjectBuilder.addInteger(info.dateTimeColKey, localGeofenceEvent.realmGet$dateTime());
            osObjectBuilder.addInteger(info.parseSavedColKey, Integer.valueOf(localGeofenceEvent.realmGet$parseSaved()));
            osObjectBuilder.addInteger(info.uploadedAtColKey, Long.valueOf(localGeofenceEvent.realmGet$uploadedAt()));
            osObjectBuilder.addString(info.geofenceObjectIdColKey, localGeofenceEvent.realmGet$geofenceObjectId());
            // The new row's primary key is the uuid added above.
            UncheckedRow createNewObject = osObjectBuilder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
            ColumnInfo columnInfo = schema.getColumnInfo(LocalGeofenceEvent.class);
            List list = Collections.EMPTY_LIST;
            // Same context protocol as the update branch, with the column info taken from the
            // schema rather than the caller's info.
            newObjectContext.set(realm, createNewObject, columnInfo, false);
            com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy newProxy = new com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy();
            newObjectContext.clear();
            // Records the new proxy so later references to this source object within the call
            // reuse it.
            hashMap.put(localGeofenceEvent, newProxy);
            return newProxy;
        }
        // Only reached with update still true, so existingProxy already wraps the row found by
        // uuid.
        Table updateTable = schema.getTable(LocalGeofenceEvent.class);
        OsObjectBuilder updateBuilder = new OsObjectBuilder(updateTable, set);
        updateBuilder.addString(info.uuidColKey, localGeofenceEvent.realmGet$uuid());
        updateBuilder.addString(info.objectIdColKey, localGeofenceEvent.realmGet$objectId());
        updateBuilder.addString(info.vehicleUnitIdColKey, localGeofenceEvent.realmGet$vehicleUnitId());
        updateBuilder.addInteger(info.geofenceEventStateColKey, Integer.valueOf(localGeofenceEvent.realmGet$geofenceEventState()));
        updateBuilder.addInteger(info.dateTimeColKey, localGeofenceEvent.realmGet$dateTime());
        updateBuilder.addInteger(info.parseSavedColKey, Integer.valueOf(localGeofenceEvent.realmGet$parseSaved()));
        updateBuilder.addInteger(info.uploadedAtColKey, Long.valueOf(localGeofenceEvent.realmGet$uploadedAt()));
        updateBuilder.addString(info.geofenceObjectIdColKey, localGeofenceEvent.realmGet$geofenceObjectId());
        // Overwrites every one of the eight columns of the row with the source's values, including
        // null for nullable fields.
        updateBuilder.updateExistingTopLevelObject();
        // The proxy was built over the row before the write, so it reads the updated values.
        return existingProxy;
    }

    /**
     * Builds a mutable column-info object for 8 columns and resolves each column key by name from
     * the schema of the LocalGeofenceEvent table.
     */
    public static com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy$LocalGeofenceEventColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy$LocalGeofenceEventColumnInfo info = new com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy$LocalGeofenceEventColumnInfo(8, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("LocalGeofenceEvent");
        // Java field name and column name are the same for every property here.
        info.uuidColKey = info.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        info.objectIdColKey = info.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        info.vehicleUnitIdColKey = info.addColumnDetails("vehicleUnitId", "vehicleUnitId", objectSchemaInfo);
        info.geofenceEventStateColKey = info.addColumnDetails("geofenceEventState", "geofenceEventState", objectSchemaInfo);
        info.dateTimeColKey = info.addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
        info.parseSavedColKey = info.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        info.uploadedAtColKey = info.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        info.geofenceObjectIdColKey = info.addColumnDetails("geofenceObjectId", "geofenceObjectId", objectSchemaInfo);
        return info;
    }

    /**
     * Copies a managed object into a plain LocalGeofenceEvent. map links each source to a
     * CacheData holding the copy and the depth it was made at, so an object reached twice gives
     * one copy.
     */
    public static LocalGeofenceEvent createDetachedCopy(LocalGeofenceEvent localGeofenceEvent, HashMap map) {
        LocalGeofenceEvent detachedCopy;
        if (localGeofenceEvent == null) {
            return null;
        }
        // A null CacheData means this source has not been copied yet in this call.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(localGeofenceEvent);
        if (cacheData == null) {
            detachedCopy = new LocalGeofenceEvent();
            // The copy is registered at depth 0 before its fields are filled.
            map.put(localGeofenceEvent, new RealmObjectProxy.CacheData(0, detachedCopy));
        } else {
            RealmModel cachedObject = cacheData.object;
            // Example: a cached entry with minDepth 0 is already a full copy at this depth and is
            // returned as-is; one with minDepth 2 is reused, reset to 0 and filled again below.
            if (cacheData.minDepth <= 0) {
                return (LocalGeofenceEvent) cachedObject;
            }
            detachedCopy = (LocalGeofenceEvent) cachedObject;
            cacheData.minDepth = 0;
        }
        // The argument must be a managed proxy: the cast throws ClassCastException otherwise.
        Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) localGeofenceEvent).realmGet$proxyState().realm;
        detachedCopy.realmSet$uuid(localGeofenceEvent.realmGet$uuid());
        detachedCopy.realmSet$objectId(localGeofenceEvent.realmGet$objectId());
        detachedCopy.realmSet$vehicleUnitId(localGeofenceEvent.realmGet$vehicleUnitId());
        detachedCopy.realmSet$geofenceEventState(localGeofenceEvent.realmGet$geofenceEventState());
        detachedCopy.realmSet$dateTime(localGeofenceEvent.realmGet$dateTime());
        detachedCopy.realmSet$parseSaved(localGeofenceEvent.realmGet$parseSaved());
        detachedCopy.realmSet$uploadedAt(localGeofenceEvent.realmGet$uploadedAt());
        detachedCopy.realmSet$geofenceObjectId(localGeofenceEvent.realmGet$geofenceObjectId());
        return detachedCopy;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * file, in the same frozen state and at the same Realm version; the same row read at two
     * versions compares unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so a plain LocalGeofenceEvent with equal field values is never equal
        // to a proxy.
        if (obj != null && com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy.class == obj.getClass()) {
            com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy other = (com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy) obj;
            BaseRealm thisRealm = (BaseRealm) this.proxyState.realm;
            BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
            String path = thisRealm.configuration.canonicalPath;
            String otherPath = otherRealm.configuration.canonicalPath;
            if (path == null ? otherPath != null : !path.equals(otherPath)) {
                return false;
            }
            if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // Version IDs differ when the two Realm instances read different snapshots of the
            // file.
            if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String name = ((Row) this.proxyState.row).getTable().getName();
            String otherName = ((Row) other.proxyState.row).getTable().getName();
            if (name == null ? otherName != null : !name.equals(otherName)) {
                return false;
            }
            // The object key identifies the row within its table.
            return ((Row) this.proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
        }
        return false;
    }

    /**
     * Combines only the path, table name and object key; equal proxies share all three, so equal
     * objects hash alike even though equals checks more.
     */
    @Override
    public int hashCode() {
        String path = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
        String name = ((Row) this.proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // 527 is 17 times 31. Example: with a null path and a null table name and object key 5,
        // the result is 527 times 31 times 31 plus 5, which is 506452; the shift and xor fold the
        // high 32 bits of the key into the low ones.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Fills proxyState from the thread-local context that callers such as copyOrUpdate set before
     * constructing a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState is set, so the context is read only on the first call.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy$LocalGeofenceEventColumnInfo) realmObjectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        // excludeFields and acceptDefaultValue are kept as given so the setters can tell whether
        // writes during construction should reach the row.
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Each getter first checks that the Realm is still usable on this thread, then reads the
     * column whose key is in columnInfo.
     */
    @Override // com.brilelia.eld.model.realm.LocalGeofenceEvent
    public Long realmGet$dateTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // dateTime is nullable, so a null cell is returned as null rather than as 0.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.dateTimeColKey)) {
            return null;
        }
        return Long.valueOf(((Row) this.proxyState.row).getLong(this.columnInfo.dateTimeColKey));
    }

    @Override // com.brilelia.eld.model.realm.LocalGeofenceEvent
    public int realmGet$geofenceEventState() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Stored as a 64-bit integer and narrowed to int; values written through
        // realmSet$geofenceEventState always fit.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.geofenceEventStateColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalGeofenceEvent
    public String realmGet$geofenceObjectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.geofenceObjectIdColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalGeofenceEvent
    public String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalGeofenceEvent
    public int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalGeofenceEvent
    public long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    /**
     * uuid is a required column, so this getter does no null check.
     */
    @Override // com.brilelia.eld.model.realm.LocalGeofenceEvent
    public String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalGeofenceEvent
    public String realmGet$vehicleUnitId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.vehicleUnitIdColKey);
    }

    /**
     * Each setter has two modes: after construction it checks the Realm and writes straight to the
     * row; while the proxy is still being built it writes only if acceptDefaultValue is set and
     * otherwise drops the value, so defaults assigned during construction don't overwrite stored
     * data.
     */
    @Override // com.brilelia.eld.model.realm.LocalGeofenceEvent
    public void realmSet$dateTime(Long value) {
        ProxyState proxyState = this.proxyState;
        // underConstruction stays true until the constructor calls setConstructionFinished.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.dateTimeColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setLong(this.columnInfo.dateTimeColKey, value.longValue());
                return;
            }
        }
        // During construction the write goes through the table with the row's object key instead
        // of through the row.
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dateTimeColKey, row.getObjectKey());
            } else {
                row.getTable().setLong(this.columnInfo.dateTimeColKey, row.getObjectKey(), value.longValue());
            }
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalGeofenceEvent
    public void realmSet$geofenceEventState(int value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.geofenceEventStateColKey, (long) value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.geofenceEventStateColKey, row.getObjectKey(), (long) value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalGeofenceEvent
    public void realmSet$geofenceObjectId(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.geofenceObjectIdColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.geofenceObjectIdColKey, value);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.geofenceObjectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.geofenceObjectIdColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalGeofenceEvent
    public void realmSet$objectId(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, value);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalGeofenceEvent
    public void realmSet$parseSaved(int value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, (long) value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), (long) value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalGeofenceEvent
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

    /**
     * The primary key can't be changed on a managed object: after construction any call throws,
     * and during construction the value is ignored even when acceptDefaultValue is set.
     */
    @Override // com.brilelia.eld.model.realm.LocalGeofenceEvent
    public void realmSet$uuid(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // The validity check runs first, so a closed Realm is reported before this exception.
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalGeofenceEvent
    public void realmSet$vehicleUnitId(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.vehicleUnitIdColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.vehicleUnitIdColKey, value);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.vehicleUnitIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.vehicleUnitIdColKey, row.getObjectKey(), value);
            }
        }
    }

    /**
     * Example output: "LocalGeofenceEvent =
     * proxy[{uuid:a},{objectId:null},...,{geofenceObjectId:g}]", with each nullable value shown as
     * the text null when empty.
     */
    @Override
    public String toString() {
        // A deleted or closed object can't be read, so only a fixed text is returned for it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("LocalGeofenceEvent = proxy[");
        sb.append("{uuid:");
        sb.append(realmGet$uuid());
        sb.append("}");
        sb.append(",");
        sb.append("{objectId:");
        // Each nullable getter is called twice, once for the test and once for the value, so each
        // read checks validity again.
        sb.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{vehicleUnitId:");
        sb.append(realmGet$vehicleUnitId() != null ? realmGet$vehicleUnitId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{geofenceEventState:");
        sb.append(realmGet$geofenceEventState());
        sb.append("}");
        sb.append(",");
        sb.append("{dateTime:");
        sb.append(realmGet$dateTime() != null ? realmGet$dateTime() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{parseSaved:");
        sb.append(realmGet$parseSaved());
        sb.append("}");
        sb.append(",");
        sb.append("{uploadedAt:");
        sb.append(realmGet$uploadedAt());
        sb.append("}");
        sb.append(",");
        sb.append("{geofenceObjectId:");
        sb.append(realmGet$geofenceObjectId() != null ? realmGet$geofenceObjectId() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
