/*
 * Maps LocalHarshDrivingEvent objects onto rows of a Realm table. A static block declares the
 * expected schema of eleven properties, and createColumnInfo resolves each property's column key;
 * the getters and setters then read and write the current row through those keys. Each instance
 * gets its ProxyState in realm$injectObjectContext from a thread-local context, which copyOrUpdate
 * sets just before constructing a proxy and clears just after. copyOrUpdate turns an object into a
 * managed one, either by inserting a row or by overwriting the row with the same uuid, and
 * recurses into the three linked objects through a shared cache. createDetachedCopy goes the other
 * way, and equals and hashCode identify an object by Realm file path, table name and object key.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalHarshDrivingEvent;
import com.brilelia.eld.model.realm.LocalVehicle;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Extends the model class, so callers can use an instance anywhere a LocalHarshDrivingEvent is
 * expected. Every accessor is overridden to go to the database row rather than to Java fields.
 */
@SuppressWarnings("all")
public final class com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy
        extends LocalHarshDrivingEvent
        implements RealmObjectProxy {

    /**
     * Describes the table layout this class expects. It is built once in the static block below
     * and shared by all instances.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this object's table, taken from the thread-local context. Every accessor
     * indexes the row with these keys.
     */
    public com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy$LocalHarshDrivingEventColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the construction flags and the excluded field names. It is
     * null until realm$injectObjectContext runs, and once set it is not replaced.
     */
    public ProxyState proxyState;

    static {
        // The counts 11 and 0 are the number of persisted properties added below and the number of
        // computed ones. The first must agree with the eleven properties listed here and with the
        // 11 used in createColumnInfo.
        OsObjectSchemaInfo.Builder builder = new
                OsObjectSchemaInfo.Builder(
                "LocalHarshDrivingEvent", 11, 0);

        // The three flags after the type are primary key, indexed and required. uuid is the
        // required primary key, objectId is indexed and nullable, dateTime is nullable, and the
        // numeric columns are required.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("code", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, true);
        // Each link names its target table and holds either an object key or nothing. The link
        // getters test for nothing with isNullLink.
        builder.addPersistedLinkProperty("localBelongsToCompany", RealmFieldType.OBJECT, "LocalCompany");
        builder.addPersistedLinkProperty("localELDDailyCertification", RealmFieldType.OBJECT, "LocalELDDailyCertification");
        builder.addPersistedLinkProperty("localVehicle", RealmFieldType.OBJECT, "LocalVehicle");
        expectedObjectSchemaInfo = builder.build();
    }

    public com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy() {
        // Ends the construction phase. From here on, every setter takes its checked,
        // non-construction path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and construction flags from the thread-local context set
     * by the caller just before construction. The early return makes a second call do nothing, so
     * a proxy that is already bound keeps its row.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy$LocalHarshDrivingEventColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Each getter first checks that the Realm is still valid and then reads the column by its key.
     * uuid is required, so no null test is made.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    /**
     * During construction the value is ignored, because the primary key is already supplied when
     * the row is built, as copyOrUpdate does through OsObjectBuilder. After construction, any call
     * throws, whatever the value.
     */
    @Override
    public final void realmSet$uuid(String value) {
        // Primary Key
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            throw new io.realm.exceptions.RealmException(
                    "Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    /**
     * While under construction, the write is dropped unless acceptDefaultValue is set; when it is
     * set, the value is written through the table using the row's object key. After construction,
     * the Realm is checked and the row is written directly. On either path, null clears the
     * column, which the schema allows for objectId.
     */
    @Override
    public final void realmSet$objectId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
                return;
            }
            ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
        }
    }

    /**
     * The column holds a 64-bit integer that is narrowed to int here. Any value written by the int
     * setter reads back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public final int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    /**
     * Follows the same construction rule as realmSet$objectId. There is no null branch, because
     * the value is a primitive and the column is required.
     */
    @Override
    public final void realmSet$parseSaved(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Read as a long with no narrowing, so the full 64-bit range round-trips.
        return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$code() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Narrowed to int, just like parseSaved.
        return (int) ((Row) proxyState.row).getLong(columnInfo.codeColKey);
    }

    @Override
    public final void realmSet$code(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.codeColKey, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setLong(columnInfo.codeColKey, value);
        }
    }

    /**
     * Tests for null first because the column is nullable, so an empty cell returns null rather
     * than a Date.
     */
    @Override
    @SuppressWarnings("cast")
    public final java.util.Date realmGet$dateTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.dateTimeColKey)) {
            return null;
        }
        return (java.util.Date) ((Row) proxyState.row).getDate(columnInfo.dateTimeColKey);
    }

    /**
     * Mirrors realmSet$objectId: on either path, null clears the cell and any other value is
     * stored as a date.
     */
    @Override
    public final void realmSet$dateTime(java.util.Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.dateTimeColKey, row.getObjectKey());
                return;
            }
            row.getTable().setDate(columnInfo.dateTimeColKey, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).setNull(columnInfo.dateTimeColKey);
                return;
            }
            ((Row) proxyState.row).setDate(columnInfo.dateTimeColKey, value);
        }
    }

    /**
     * latitude and longitude are required doubles, so they have no null state and read back
     * exactly as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public final double realmGet$latitude() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.latitudeColKey);
    }

    @Override
    public final void realmSet$latitude(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setDouble(columnInfo.latitudeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final double realmGet$longitude() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.longitudeColKey);
    }

    @Override
    public final void realmSet$longitude(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setDouble(columnInfo.longitudeColKey, value);
        }
    }

    /**
     * Returns null for an empty link. Otherwise it reads the target's object key and asks the
     * Realm for the LocalCompany object at that row.
     */
    @Override
    @SuppressWarnings("cast")
    public final LocalCompany realmGet$localBelongsToCompany() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.localBelongsToCompanyColKey)) {
            return null;
        }
        return (LocalCompany) ((BaseRealm) proxyState.realm).get(LocalCompany.class, ((Row) proxyState.row).getLink(columnInfo.localBelongsToCompanyColKey));
    }

    /**
     * During construction, the write is dropped unless default values are accepted, and also when
     * this field is named in excludeFields. An unmanaged value is first copied into this Realm
     * with copyToRealmOrUpdate so that it has a row to point at. checkValidObject then vets the
     * value before its object key is stored in the link column.
     */
    @Override
    public final void realmSet$localBelongsToCompany(LocalCompany value) {
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("localBelongsToCompany")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalCompany) realm.copyToRealmOrUpdate(value);
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localBelongsToCompanyColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.localBelongsToCompanyColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
        } else {
            // After construction there is no copy step, so the value passes straight to
            // checkValidObject before its object key is linked. null clears the link.
            baseRealm.checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).nullifyLink(columnInfo.localBelongsToCompanyColKey);
            } else {
                proxyState.checkValidObject(value);
                ((Row) proxyState.row).setLink(columnInfo.localBelongsToCompanyColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    /**
     * Same pattern as the localBelongsToCompany getter, applied to the localELDDailyCertification
     * link.
     */
    @Override
    @SuppressWarnings("cast")
    public final LocalELDDailyCertification realmGet$localELDDailyCertification() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.localELDDailyCertificationColKey)) {
            return null;
        }
        return (LocalELDDailyCertification) ((BaseRealm) proxyState.realm).get(LocalELDDailyCertification.class, ((Row) proxyState.row).getLink(columnInfo.localELDDailyCertificationColKey));
    }

    /**
     * Same construction, exclusion and copy rules as realmSet$localBelongsToCompany, applied to
     * the localELDDailyCertification link.
     */
    @Override
    public final void realmSet$localELDDailyCertification(LocalELDDailyCertification value) {
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("localELDDailyCertification")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalELDDailyCertification) realm.copyToRealmOrUpdate(value);
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localELDDailyCertificationColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.localELDDailyCertificationColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
        } else {
            baseRealm.checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).nullifyLink(columnInfo.localELDDailyCertificationColKey);
            } else {
                proxyState.checkValidObject(value);
                ((Row) proxyState.row).setLink(columnInfo.localELDDailyCertificationColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    /**
     * Same pattern as the localBelongsToCompany getter, applied to the localVehicle link.
     */
    @Override
    @SuppressWarnings("cast")
    public final LocalVehicle realmGet$localVehicle() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.localVehicleColKey)) {
            return null;
        }
        return (LocalVehicle) ((BaseRealm) proxyState.realm).get(LocalVehicle.class, ((Row) proxyState.row).getLink(columnInfo.localVehicleColKey));
    }

    /**
     * Same construction, exclusion and copy rules as realmSet$localBelongsToCompany, applied to
     * the localVehicle link.
     */
    @Override
    public final void realmSet$localVehicle(LocalVehicle value) {
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("localVehicle")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalVehicle) realm.copyToRealmOrUpdate(value);
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localVehicleColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.localVehicleColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
        } else {
            baseRealm.checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).nullifyLink(columnInfo.localVehicleColKey);
            } else {
                proxyState.checkValidObject(value);
                ((Row) proxyState.row).setLink(columnInfo.localVehicleColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    /**
     * Looks up the LocalHarshDrivingEvent schema in schemaInfo and records each column's key by
     * name. The instance is sized for 11 columns, which matches the eleven addColumnDetails calls
     * below.
     */
    public static com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy$LocalHarshDrivingEventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy$LocalHarshDrivingEventColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy$LocalHarshDrivingEventColumnInfo(11, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalHarshDrivingEvent");
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.codeColKey = columnInfo.addColumnDetails("code", "code", objectSchemaInfo);
        columnInfo.dateTimeColKey = columnInfo.addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
        columnInfo.latitudeColKey = columnInfo.addColumnDetails("latitude", "latitude", objectSchemaInfo);
        columnInfo.longitudeColKey = columnInfo.addColumnDetails("longitude", "longitude", objectSchemaInfo);
        columnInfo.localBelongsToCompanyColKey = columnInfo.addColumnDetails("localBelongsToCompany", "localBelongsToCompany", objectSchemaInfo);
        columnInfo.localELDDailyCertificationColKey = columnInfo.addColumnDetails("localELDDailyCertification", "localELDDailyCertification", objectSchemaInfo);
        columnInfo.localVehicleColKey = columnInfo.addColumnDetails("localVehicle", "localVehicle", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed object for object in realm. cache maps source objects to their managed
     * copies for one whole copy, so an object reached twice, or through a cycle of links, is
     * copied only once. When update is true and a row with the same uuid exists, that row is
     * overwritten; otherwise a new row is inserted.
     */
    public static LocalHarshDrivingEvent copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy$LocalHarshDrivingEventColumnInfo columnInfo, LocalHarshDrivingEvent object, boolean update, HashMap cache, Set flags) {
        MutableRealmSchema schema = realm.schema;
        // A live, unfrozen object already managed by a Realm with the same file path is returned
        // unchanged. Frozen objects and objects from another file fall through and are copied.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // The thread check comes before the path check, so a managed object from another
            // thread throws even when the path matches.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A cache hit means this object was already copied earlier in the same operation, so that
        // copy is reused.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalHarshDrivingEvent) cachedRealmObject;
        }

        LocalHarshDrivingEvent realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = schema.getTable(LocalHarshDrivingEvent.class);
            long pkColumnKey = columnInfo.uuidColKey;
            // Finds the row by primary key. -1 means no row has this uuid, and the method falls
            // back to inserting one.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$uuid());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor reads its realm and row from this thread-local
                    // context, so it is set just before construction. Clearing it in finally means
                    // a failing constructor leaves no stale context for the next object.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false);
                    realmObject = new io.realm.com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy();
                    // The proxy is cached before the links are copied, so a link cycle that leads
                    // back to this object finds realmObject instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Every field, including the matched uuid, is staged in the builder and written to the
        // existing row in one updateExistingTopLevelObject call. A non-null link is taken from the
        // cache, or else from a nested copyOrUpdate called with update forced to true.
        if (canUpdate) {
            Table table = schema.getTable(LocalHarshDrivingEvent.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Add all non-"object reference" fields
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
            builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
            builder.addInteger(columnInfo.codeColKey, object.realmGet$code());
            builder.addDate(columnInfo.dateTimeColKey, object.realmGet$dateTime());
            builder.addDouble(columnInfo.latitudeColKey, object.realmGet$latitude());
            builder.addDouble(columnInfo.longitudeColKey, object.realmGet$longitude());

            // Add all remaining "object reference" fields
            LocalCompany localBelongsToCompanyObj = object.realmGet$localBelongsToCompany();
            // A null link is staged as addNull, which clears any link the existing row had.
            if (localBelongsToCompanyObj == null) {
                builder.addNull(columnInfo.localBelongsToCompanyColKey);
            } else {
                LocalCompany cache_localBelongsToCompany = (LocalCompany) cache.get(localBelongsToCompanyObj);
                if (cache_localBelongsToCompany != null) {
                    builder.addObject(columnInfo.localBelongsToCompanyColKey, cache_localBelongsToCompany);
                } else {
                    builder.addObject(columnInfo.localBelongsToCompanyColKey, com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) schema.getColumnInfo(LocalCompany.class), localBelongsToCompanyObj, true, cache, flags));
                }
            }

            LocalELDDailyCertification localELDDailyCertificationObj = object.realmGet$localELDDailyCertification();
            if (localELDDailyCertificationObj == null) {
                builder.addNull(columnInfo.localELDDailyCertificationColKey);
            } else {
                LocalELDDailyCertification cache_localELDDailyCertification = (LocalELDDailyCertification) cache.get(localELDDailyCertificationObj);
                if (cache_localELDDailyCertification != null) {
                    builder.addObject(columnInfo.localELDDailyCertificationColKey, cache_localELDDailyCertification);
                } else {
                    builder.addObject(columnInfo.localELDDailyCertificationColKey, com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) schema.getColumnInfo(LocalELDDailyCertification.class), localELDDailyCertificationObj, true, cache, flags));
                }
            }

            LocalVehicle localVehicleObj = object.realmGet$localVehicle();
            if (localVehicleObj == null) {
                builder.addNull(columnInfo.localVehicleColKey);
            } else {
                LocalVehicle cache_localVehicle = (LocalVehicle) cache.get(localVehicleObj);
                if (cache_localVehicle != null) {
                    builder.addObject(columnInfo.localVehicleColKey, cache_localVehicle);
                } else {
                    builder.addObject(columnInfo.localVehicleColKey, com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo) schema.getColumnInfo(LocalVehicle.class), localVehicleObj, true, cache, flags));
                }
            }

            // Write the data into the existing row
            builder.updateExistingTopLevelObject();
            // realmObject was bound to the matched row before the write, so its getters now return
            // the values just written.
            return realmObject;
        } else {
            // Repeats the cache lookup before any row is created.
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (LocalHarshDrivingEvent) cachedRealmObject;
            }

            // Only the scalar fields go into the builder; createNewObject then inserts the row
            // with its uuid already set. The links are written afterwards, through the new proxy's
            // setters.
            Table table = schema.getTable(LocalHarshDrivingEvent.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Add all non-"object reference" fields
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
            builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
            builder.addInteger(columnInfo.codeColKey, object.realmGet$code());
            builder.addDate(columnInfo.dateTimeColKey, object.realmGet$dateTime());
            builder.addDouble(columnInfo.latitudeColKey, object.realmGet$latitude());
            builder.addDouble(columnInfo.longitudeColKey, object.realmGet$longitude());

            // Create the row and wrap it in a new proxy
            UncheckedRow row = builder.createNewObject();
            ColumnInfo objectColumnInfo = schema.getColumnInfo(LocalHarshDrivingEvent.class);
            // The context is set only around the constructor, so the new proxy is bound to the row
            // that was just created.
            objectContext.set(realm, row, objectColumnInfo, false);
            com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy managedObject = new com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy();
            objectContext.clear();
            // The object is registered before its links are copied, so a cycle back to it resolves
            // to managedObject.
            cache.put(object, managedObject);

            // Add all remaining "object reference" fields
            LocalCompany localBelongsToCompanyObj = object.realmGet$localBelongsToCompany();
            // The links are set through realmSet$ after construction has finished, so they take
            // the checked path. Nested copies pass update through unchanged, whereas the update
            // branch forces it to true.
            if (localBelongsToCompanyObj == null) {
                managedObject.realmSet$localBelongsToCompany(null);
            } else {
                LocalCompany cache_localBelongsToCompany = (LocalCompany) cache.get(localBelongsToCompanyObj);
                if (cache_localBelongsToCompany != null) {
                    managedObject.realmSet$localBelongsToCompany(cache_localBelongsToCompany);
                } else {
                    managedObject.realmSet$localBelongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) schema.getColumnInfo(LocalCompany.class), localBelongsToCompanyObj, update, cache, flags));
                }
            }

            LocalELDDailyCertification localELDDailyCertificationObj = object.realmGet$localELDDailyCertification();
            if (localELDDailyCertificationObj == null) {
                managedObject.realmSet$localELDDailyCertification(null);
            } else {
                LocalELDDailyCertification cache_localELDDailyCertification = (LocalELDDailyCertification) cache.get(localELDDailyCertificationObj);
                if (cache_localELDDailyCertification != null) {
                    managedObject.realmSet$localELDDailyCertification(cache_localELDDailyCertification);
                } else {
                    managedObject.realmSet$localELDDailyCertification(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) schema.getColumnInfo(LocalELDDailyCertification.class), localELDDailyCertificationObj, update, cache, flags));
                }
            }

            LocalVehicle localVehicleObj = object.realmGet$localVehicle();
            if (localVehicleObj == null) {
                managedObject.realmSet$localVehicle(null);
            } else {
                LocalVehicle cache_localVehicle = (LocalVehicle) cache.get(localVehicleObj);
                if (cache_localVehicle != null) {
                    managedObject.realmSet$localVehicle(cache_localVehicle);
                } else {
                    managedObject.realmSet$localVehicle(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo) schema.getColumnInfo(LocalVehicle.class), localVehicleObj, update, cache, flags));
                }
            }
            return managedObject;
        }
    }

    /**
     * Builds an unmanaged LocalHarshDrivingEvent holding realmObject's values, and returns null
     * for a null input. cache maps each managed object to a CacheData entry that records the depth
     * at which it was copied. This object is recorded at depth 0, and its three links are copied
     * at depth 1.
     */
    public static LocalHarshDrivingEvent createDetachedCopy(LocalHarshDrivingEvent realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LocalHarshDrivingEvent standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new LocalHarshDrivingEvent();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                // A minDepth of 0 means the object was already filled at the top level, so it is
                // returned as it is. A larger minDepth, for example 1 from being reached earlier
                // as a link, means it is refilled here and marked depth 0.
                return (LocalHarshDrivingEvent) cachedObject.object;
            }
            standaloneObject = (LocalHarshDrivingEvent) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // The scalar fields are copied by value, and each getter checks that the Realm is still
        // valid.
        standaloneObject.realmSet$uuid(realmObject.realmGet$uuid());
        standaloneObject.realmSet$objectId(realmObject.realmGet$objectId());
        standaloneObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
        standaloneObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        standaloneObject.realmSet$code(realmObject.realmGet$code());
        standaloneObject.realmSet$dateTime(realmObject.realmGet$dateTime());
        standaloneObject.realmSet$latitude(realmObject.realmGet$latitude());
        standaloneObject.realmSet$longitude(realmObject.realmGet$longitude());

        // Deep copy of localBelongsToCompany
        standaloneObject.realmSet$localBelongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.createDetachedCopy(realmObject.realmGet$localBelongsToCompany(), 1, Integer.MAX_VALUE, cache));

        // Deep copy of localELDDailyCertification
        standaloneObject.realmSet$localELDDailyCertification(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.createDetachedCopy(realmObject.realmGet$localELDDailyCertification(), 1, cache));

        // Deep copy of localVehicle
        standaloneObject.realmSet$localVehicle(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.createDetachedCopy(realmObject.realmGet$localVehicle(), 1, cache));

        return standaloneObject;
    }

    @Override
    public final String toString() {
        // Returns a fixed text for a deleted or closed object, because the getters below would
        // fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as LocalHarshDrivingEvent = proxy[{uuid:...},{objectId:null},...].
        // Link fields print only their class name or null, never the linked object's contents, so
        // printing does not follow links.
        StringBuilder stringBuilder = new StringBuilder("LocalHarshDrivingEvent = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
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
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTime:");
        stringBuilder.append(realmGet$dateTime() != null ? realmGet$dateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localBelongsToCompany:");
        stringBuilder.append(realmGet$localBelongsToCompany() != null ? "LocalCompany" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localELDDailyCertification:");
        stringBuilder.append(realmGet$localELDDailyCertification() != null ? "LocalELDDailyCertification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localVehicle:");
        stringBuilder.append(realmGet$localVehicle() != null ? "LocalVehicle" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity rather than field values: the Realm file path, the table name and the object
     * key, combined with the usual 17 and 31 scheme. The key's two 32-bit halves are XORed
     * together; for objKey 5 the high half is 0, so 5 is added.
     */
    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long objKey = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two objects are equal only when they are the same class, belong to the same Realm file with
     * the same frozen state and version, and point at the same table and object key. Field values
     * are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy aLocalHarshDrivingEvent = (com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy)o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aLocalHarshDrivingEvent.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because versions are compared, the same row seen at two different versions is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalHarshDrivingEvent.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalHarshDrivingEvent.proxyState.row).getObjectKey()) return false;

        return true;
    }

}
