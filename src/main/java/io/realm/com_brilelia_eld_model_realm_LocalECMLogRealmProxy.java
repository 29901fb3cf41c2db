/*
 * Backs the LocalECMLog model with a stored row, so each field read and write goes to a database
 * table instead of Java fields. Column keys for the eleven columns are looked up once by name into
 * LocalECMLogColumnInfo, and every accessor uses those keys against the row held in proxyState. A
 * proxy only works once the thread's object context has been filled with realm, row and column
 * info: realm$injectObjectContext copies that context into the new instance, and copyOrUpdate sets
 * and clears it around each construction. copyOrUpdate moves an object into a realm, inserting a
 * row or updating one found by uuid, and createDetachedCopy builds an unmanaged copy from a
 * managed one.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalECMLog;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings("all")
public final class com_brilelia_eld_model_realm_LocalECMLogRealmProxy extends LocalECMLog
    implements RealmObjectProxy {

    /**
     * Built once when the class loads; it describes the eleven persisted properties this proxy
     * expects the stored LocalECMLog table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column key of each persisted field, resolved by name in createColumnInfo, so the
     * accessors work with keys instead of names.
     */
    public static final class LocalECMLogColumnInfo extends ColumnInfo {
        public long objectIdColKey;
        public long uuidColKey;
        public long parseSavedColKey;
        public long uploadedAtColKey;
        public long ecmLogColKey;
        public long driverColKey;
        public long ecmLogDateTimeColKey;
        public long eldDailyCertificationColKey;
        public long odometerColKey;
        public long speedColKey;
        public long enabledConnectionStatusColKey;

        /**
         * createColumnInfo passes 11, one per key field below, with mutable set to true.
         */
        public LocalECMLogColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalECMLogColumnInfo src = (LocalECMLogColumnInfo) rawSrc;
            final LocalECMLogColumnInfo dst = (LocalECMLogColumnInfo) rawDst;
            dst.objectIdColKey = src.objectIdColKey;
            dst.uuidColKey = src.uuidColKey;
            dst.parseSavedColKey = src.parseSavedColKey;
            dst.uploadedAtColKey = src.uploadedAtColKey;
            dst.ecmLogColKey = src.ecmLogColKey;
            dst.driverColKey = src.driverColKey;
            dst.ecmLogDateTimeColKey = src.ecmLogDateTimeColKey;
            dst.eldDailyCertificationColKey = src.eldDailyCertificationColKey;
            dst.odometerColKey = src.odometerColKey;
            dst.speedColKey = src.speedColKey;
            dst.enabledConnectionStatusColKey = src.enabledConnectionStatusColKey;
        }
    }

    /**
     * Filled by realm$injectObjectContext from the thread's context and null until then; every
     * accessor dereferences it.
     */
    public LocalECMLogColumnInfo columnInfo;
    /**
     * Carries the realm, row, construction flag, acceptDefaultValue and excludeFields that all
     * accessors share.
     */
    public ProxyState proxyState;

    public com_brilelia_eld_model_realm_LocalECMLogRealmProxy() {
        // Needs proxyState to be set already when this body runs; realm$injectObjectContext fills
        // it from the context that copyOrUpdate sets just before each construction. Marking
        // construction finished moves the setters from the construction branch to the checked
        // write branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a repeated call cannot swap the realm or row of a
        // proxy in use.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that copyOrUpdate fills with context.set just before
        // constructing a proxy and clears right after.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (LocalECMLogColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        // acceptDefaultValue decides whether setter calls made while underConstruction reach the
        // row; both construction paths in copyOrUpdate pass false.
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // checkIfValid runs before the read, so access through a closed realm or from the wrong
        // thread fails before the row is touched; the value comes live from the row, not from a
        // Java field.
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    @Override
    public void realmSet$objectId(String value) {
        // While underConstruction, a write goes straight to the table by object key only if
        // acceptDefaultValue is true; otherwise the call returns and the stored value stays as it
        // was.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // objectId is a nullable string column, so null is written with setNull and any other
            // value with setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // After construction the realm is checked first, then the write goes through the row
        // itself.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @Override
    public void realmSet$uuid(String value) {
        // In this branch the value is dropped and the uuid already stored on the row is kept.
        if (proxyState.underConstruction) {
            // The primary key can only be set while the object is being constructed.
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Any call after construction ends here: the realm is checked, then RealmException is
        // thrown whatever the value, even one equal to the stored uuid.
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The column holds a 64-bit integer read with getLong; the int cast keeps only the low 32
        // bits, so a stored 4294967303 (2^32 + 7) reads back as 7.
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @Override
    public void realmSet$parseSaved(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // parseSaved is a required integer column, so there is no null branch; the int widens
            // to long when stored.
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // uploadedAt is read as a full long, with no narrowing.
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ecmLog() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // ecmLog is a nullable string column, so this can return null.
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.ecmLogColKey);
    }

    @Override
    public void realmSet$ecmLog(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // Same null handling as objectId: null becomes setNull on the ecmLog column.
            if (value == null) {
                row.getTable().setNull(columnInfo.ecmLogColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.ecmLogColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.ecmLogColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.ecmLogColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$driver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // driver is a nullable string column read as stored.
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.driverColKey);
    }

    @Override
    public void realmSet$driver(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // A null driver is stored as null, not as an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.driverColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.driverColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.driverColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.driverColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$ecmLogDateTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // ecmLogDateTime is a required integer column, returned as the full long stored.
        return (long) ((Row) proxyState.row).getLong(columnInfo.ecmLogDateTimeColKey);
    }

    @Override
    public void realmSet$ecmLogDateTime(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // No null branch, since the integer column is required.
            row.getTable().setLong(columnInfo.ecmLogDateTimeColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.ecmLogDateTimeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$eldDailyCertification() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // eldDailyCertification is stored as a nullable string.
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.eldDailyCertificationColKey);
    }

    @Override
    public void realmSet$eldDailyCertification(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // Null clears the column through setNull, as in the other nullable string setters.
            if (value == null) {
                row.getTable().setNull(columnInfo.eldDailyCertificationColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.eldDailyCertificationColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.eldDailyCertificationColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.eldDailyCertificationColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$odometer() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // odometer is a string column, so no number parsing or range check happens here; the text
        // comes back as stored.
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.odometerColKey);
    }

    @Override
    public void realmSet$odometer(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // Any text, or null, is kept as given.
            if (value == null) {
                row.getTable().setNull(columnInfo.odometerColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.odometerColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.odometerColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.odometerColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$speed() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // speed is also a nullable string column, returned without conversion.
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.speedColKey);
    }

    @Override
    public void realmSet$speed(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // Null goes through setNull, other text through setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.speedColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.speedColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.speedColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.speedColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$enabledConnectionStatus() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // enabledConnectionStatus is a required boolean column read with getBoolean.
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.enabledConnectionStatusColKey);
    }

    @Override
    public void realmSet$enabledConnectionStatus(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // Booleans have no null branch, since the column is required.
            row.getTable().setBoolean(columnInfo.enabledConnectionStatusColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.enabledConnectionStatusColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 11 persisted and 0 computed properties, matching the eleven
        // addPersistedProperty calls below. The three flags after the type are primary key,
        // indexed and required: uuid is the required primary key, objectId is indexed and
        // nullable, the integer and boolean columns are required, and the other strings are
        // nullable.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalECMLog", 11, 0);
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ecmLog", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("driver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ecmLogDateTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("eldDailyCertification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("odometer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("speed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("enabledConnectionStatus", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static LocalECMLogColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves each key by name in the LocalECMLog schema of the open file; the Java field
        // name and the stored column name passed to addColumnDetails are the same for every field
        // here.
        LocalECMLogColumnInfo info = new LocalECMLogColumnInfo(11, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalECMLog");
        info.objectIdColKey = info.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        info.uuidColKey = info.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        info.parseSavedColKey = info.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        info.uploadedAtColKey = info.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        info.ecmLogColKey = info.addColumnDetails("ecmLog", "ecmLog", objectSchemaInfo);
        info.driverColKey = info.addColumnDetails("driver", "driver", objectSchemaInfo);
        info.ecmLogDateTimeColKey = info.addColumnDetails("ecmLogDateTime", "ecmLogDateTime", objectSchemaInfo);
        info.eldDailyCertificationColKey = info.addColumnDetails("eldDailyCertification", "eldDailyCertification", objectSchemaInfo);
        info.odometerColKey = info.addColumnDetails("odometer", "odometer", objectSchemaInfo);
        info.speedColKey = info.addColumnDetails("speed", "speed", objectSchemaInfo);
        info.enabledConnectionStatusColKey = info.addColumnDetails("enabledConnectionStatus", "enabledConnectionStatus", objectSchemaInfo);
        return info;
    }

    public static LocalECMLog copyOrUpdate(Realm realm, LocalECMLogColumnInfo columnInfo, LocalECMLog object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns a managed LocalECMLog for object: the object itself if it already belongs to
        // this file, the proxy already in cache for it, the existing row with the same uuid
        // updated when update is true, or else a newly inserted row.
        MutableRealmSchema schema = realm.schema;
        // Frozen objects skip this check and go on to be copied, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // A managed object from a realm on another thread is rejected with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object already lives in this file, so it is
                // returned unchanged and nothing is written.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache maps source objects to the proxies already made for them, so a source seen twice
        // maps to one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalECMLog) cachedRealmObject;
        }

        com_brilelia_eld_model_realm_LocalECMLogRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = schema.getTable(LocalECMLog.class);
            // Looks up an existing row by the uuid primary key; Table.NO_MATCH clears canUpdate so
            // the insert path below runs.
            long rowIndex = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
                    // context.set must come before the constructor so realm$injectObjectContext
                    // picks up the existing row; false keeps setter calls made during construction
                    // away from that row.
                    context.set(realm, existingRow, columnInfo, false);
                    realmObject = new com_brilelia_eld_model_realm_LocalECMLogRealmProxy();
                    // Cached before the values are written, so later lookups of the same source
                    // return this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // Cleared in finally, so a failed construction does not leave this row on the
                    // thread's context for the next proxy.
                    context.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = schema.getTable(LocalECMLog.class);
            // All eleven values, uuid included, are collected and then written in one step by
            // updateExistingTopLevelObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
            builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
            builder.addString(columnInfo.ecmLogColKey, object.realmGet$ecmLog());
            builder.addString(columnInfo.driverColKey, object.realmGet$driver());
            builder.addInteger(columnInfo.ecmLogDateTimeColKey, object.realmGet$ecmLogDateTime());
            builder.addString(columnInfo.eldDailyCertificationColKey, object.realmGet$eldDailyCertification());
            builder.addString(columnInfo.odometerColKey, object.realmGet$odometer());
            builder.addString(columnInfo.speedColKey, object.realmGet$speed());
            builder.addBoolean(columnInfo.enabledConnectionStatusColKey, object.realmGet$enabledConnectionStatus());

            builder.updateExistingTopLevelObject();
            // The proxy made above already points at the updated row, so it reads the new values
            // without being rebuilt.
            return realmObject;
        }

        // The object may have been cached in the meantime.
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalECMLog) cachedRealmObject;
        }

        // Insert path: the values are gathered in the same order as on the update path, and
        // createNewObject adds the row.
        Table table = schema.getTable(LocalECMLog.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
        builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
        builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
        builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
        builder.addString(columnInfo.ecmLogColKey, object.realmGet$ecmLog());
        builder.addString(columnInfo.driverColKey, object.realmGet$driver());
        builder.addInteger(columnInfo.ecmLogDateTimeColKey, object.realmGet$ecmLogDateTime());
        builder.addString(columnInfo.eldDailyCertificationColKey, object.realmGet$eldDailyCertification());
        builder.addString(columnInfo.odometerColKey, object.realmGet$odometer());
        builder.addString(columnInfo.speedColKey, object.realmGet$speed());
        builder.addBoolean(columnInfo.enabledConnectionStatusColKey, object.realmGet$enabledConnectionStatus());

        UncheckedRow row = builder.createNewObject();
        // Takes the thread's context again and points it at the new row with the schema's column
        // info, so the constructor below binds to that row before the context is cleared.
        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        ColumnInfo schemaColumnInfo = schema.getColumnInfo(LocalECMLog.class);
        newContext.set(realm, row, schemaColumnInfo, false);
        com_brilelia_eld_model_realm_LocalECMLogRealmProxy newObject = new com_brilelia_eld_model_realm_LocalECMLogRealmProxy();
        newContext.clear();
        // Recorded in cache so further references to the same source reuse this proxy.
        cache.put(object, newObject);
        return newObject;
    }

    public static LocalECMLog createDetachedCopy(LocalECMLog realmObject, HashMap<RealmModel, CacheData<RealmModel>> cache) {
        // Builds an unmanaged LocalECMLog holding realmObject's current values; null input returns
        // null.
        if (realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalECMLog unmanagedObject;
        // cache maps each managed object to its copy and the smallest depth it was filled at; a
        // new entry is recorded at depth 0 before any field is copied.
        if (cachedObject == null) {
            unmanagedObject = new LocalECMLog();
            cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
        } else {
            RealmModel cached = cachedObject.object;
            // Already detached at this depth
            if (cachedObject.minDepth <= 0) {
                return (LocalECMLog) cached;
            }
            // An entry with a larger minDepth, say 2, is reused, lowered to 0 and filled again
            // below.
            unmanagedObject = (LocalECMLog) cached;
            cachedObject.minDepth = 0;
        }
        // The cast needs realmObject to be a managed proxy; each getter below runs checkIfValid,
        // so its realm must be open on this thread.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
        unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        unmanagedObject.realmSet$ecmLog(realmObject.realmGet$ecmLog());
        unmanagedObject.realmSet$driver(realmObject.realmGet$driver());
        unmanagedObject.realmSet$ecmLogDateTime(realmObject.realmGet$ecmLogDateTime());
        unmanagedObject.realmSet$eldDailyCertification(realmObject.realmGet$eldDailyCertification());
        unmanagedObject.realmSet$odometer(realmObject.realmGet$odometer());
        unmanagedObject.realmSet$speed(realmObject.realmGet$speed());
        unmanagedObject.realmSet$enabledConnectionStatus(realmObject.realmGet$enabledConnectionStatus());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // For an object that is not valid, such as a deleted one or one whose realm is closed, a
        // fixed text is returned without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output is "LocalECMLog = proxy[" followed by one {name:value} pair per field, separated
        // by commas; null strings print as null, and uuid is appended directly because its column
        // is required.
        StringBuilder stringBuilder = new StringBuilder("LocalECMLog = proxy[");
        stringBuilder.append("{objectId:");
        stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parseSaved:");
        stringBuilder.append(realmGet$parseSaved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadedAt:");
        stringBuilder.append(realmGet$uploadedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ecmLog:");
        stringBuilder.append(realmGet$ecmLog() != null ? realmGet$ecmLog() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driver:");
        stringBuilder.append(realmGet$driver() != null ? realmGet$driver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ecmLogDateTime:");
        stringBuilder.append(realmGet$ecmLogDateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eldDailyCertification:");
        stringBuilder.append(realmGet$eldDailyCertification() != null ? realmGet$eldDailyCertification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{odometer:");
        stringBuilder.append(realmGet$odometer() != null ? realmGet$odometer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speed:");
        stringBuilder.append(realmGet$speed() != null ? realmGet$speed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabledConnectionStatus:");
        stringBuilder.append(realmGet$enabledConnectionStatus());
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
        // Hashes only the file path, table name and object key, so every proxy of one row hashes
        // alike at any version; equals adds the frozen and version checks on top.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        // Starts at 17 and mixes in each part with the multiplier 31.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // 4294967296, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal, so an unmanaged LocalECMLog never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_LocalECMLogRealmProxy aLocalECMLog = (com_brilelia_eld_model_realm_LocalECMLogRealmProxy) o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aLocalECMLog.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Paths are compared null-safely; a different file means a different row.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of one row are unequal, and so are views at two different
        // versions of the file.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalECMLog.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys must match; together with the table name they pick out a single
        // row.
        if (((Row) proxyState.row).getObjectKey()
            != ((Row) aLocalECMLog.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
