/*
 * Backs a LocalSpeedViolation with a Realm table row: each realmGet$ or realmSet$ override reads
 * or writes one column through the row, using keys from columnInfo. realm$injectObjectContext
 * takes the realm, row and column keys from BaseRealm.objectContext, which copyOrUpdate fills
 * before constructing a proxy and clears afterwards. copyOrUpdate either finds a row by its uuid
 * primary key and overwrites it through update, or builds a new row and then links the geofence
 * and certification objects, copying them recursively. A cache keyed by source object keeps one
 * object from being copied twice within a call.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalGeofence;
import com.brilelia.eld.model.realm.LocalSpeedViolation;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy extends LocalSpeedViolation implements RealmObjectProxy {

    /**
     * Column keys for this table, taken from the object context; every accessor indexes the row
     * with them.
     */
    public com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy$LocalSpeedViolationColumnInfo columnInfo;
    /**
     * Links this proxy to its realm, row and construction flags; it stays null until
     * realm$injectObjectContext assigns it.
     */
    public ProxyState proxyState;
    /**
     * Built once when the class loads; it describes the thirteen persisted properties this proxy
     * expects the table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Ends the construction phase, after which setters stop honouring acceptDefaultValue and
     * excludeFields and write through the row. proxyState must already be assigned by
     * realm$injectObjectContext before this line runs.
     */
    public com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column keys and construction options out of the object context that
     * the caller set before constructing the proxy.
     */
    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the state from the first, so the row a proxy is bound to cannot be
        // swapped.
        if (proxyState != null) {
            return;
        }

        // The context is only meaningful between objectContext.set and objectContext.clear in the
        // caller, which is where copyOrUpdate constructs proxies.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy$LocalSpeedViolationColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Each getter first checks that the realm is still usable, then reads the column straight from
     * the row, so values always reflect the current row rather than a cached copy.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$vehicle() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.vehicleColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$driver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.driverColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$belongsToCompany() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.belongsToCompanyColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$geofence() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.geofenceColKey);
    }

    /**
     * Link getters return null for an empty link; otherwise they resolve the stored object key
     * into a managed LocalGeofence through the realm.
     */
    @Override
    public final LocalGeofence realmGet$localGeofence() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.localGeofenceColKey)) {
            return null;
        }
        // getLink yields the target's object key, and realm.get builds a managed object for that
        // key in the LocalGeofence table.
        return (LocalGeofence) ((BaseRealm) proxyState.realm).get(LocalGeofence.class, ((Row) proxyState.row).getLink(columnInfo.localGeofenceColKey));
    }

    @SuppressWarnings("cast")
    @Override
    public final double realmGet$speedKm() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // speedKm is a required DOUBLE column, so it never reads as null.
        return (double) ((Row) proxyState.row).getDouble(columnInfo.speedKmColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    /**
     * The column is stored as a 64-bit integer and narrowed to int here. For example, a stored
     * 4294967297 (2^32 + 1) reads back as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public final long realmGet$startTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.startTimeColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public final long realmGet$endTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.endTimeColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    /**
     * Same null-link check and key resolution as realmGet$localGeofence, against the
     * LocalELDDailyCertification table.
     */
    @Override
    public final LocalELDDailyCertification realmGet$localELDDailyCertification() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.localELDDailyCertificationColKey)) {
            return null;
        }
        return (LocalELDDailyCertification) ((BaseRealm) proxyState.realm).get(LocalELDDailyCertification.class, ((Row) proxyState.row).getLink(columnInfo.localELDDailyCertificationColKey));
    }

    /**
     * All string setters share this shape. During construction they write through the Table by
     * object key, and only when acceptDefaultValue is set. Afterwards they check validity and
     * write through the row. A null value clears the nullable column.
     */
    @Override
    public final void realmSet$vehicle(String value) {
        // underConstruction stays true until the constructor finishes, so this branch covers
        // values assigned by field initialisers or the model's own constructor.
        if (proxyState.underConstruction) {
            // With acceptDefaultValue false, defaults from construction are dropped and the column
            // keeps whatever the row already holds.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.vehicleColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // vehicle is a nullable STRING column, so null is stored as a null rather than as an empty
        // string.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.vehicleColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.vehicleColKey, value);
    }

    /**
     * Same construction and null handling as realmSet$vehicle, on the driver column.
     */
    @Override
    public final void realmSet$driver(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.driverColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.driverColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.driverColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.driverColKey, value);
    }

    /**
     * Same construction and null handling as realmSet$vehicle, on the belongsToCompany column.
     */
    @Override
    public final void realmSet$belongsToCompany(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.belongsToCompanyColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.belongsToCompanyColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.belongsToCompanyColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.belongsToCompanyColKey, value);
    }

    /**
     * Same construction and null handling as realmSet$vehicle, on the geofence column.
     */
    @Override
    public final void realmSet$geofence(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.geofenceColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.geofenceColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.geofenceColKey, value);
    }

    /**
     * Link setters store only the target's object key. The target must end up as a managed object
     * in this realm before the key can be written.
     */
    @Override
    public final void realmSet$localGeofence(LocalGeofence value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Fields named in excludeFields keep their current link while the object is being
            // constructed.
            if (((List) proxyState.excludeFields).contains("localGeofence")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before they are linked.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // copyToRealmOrUpdate returns the managed counterpart of the unmanaged value, and
                // that counterpart's row key is what gets linked.
                value = (LocalGeofence) realm.copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            // A null value clears the link instead of storing a key.
            if (value == null) {
                row.nullifyLink(columnInfo.localGeofenceColKey);
                return;
            }
            // checkValidObject rejects targets that cannot be linked from this proxy's realm
            // before the key is written.
            proxyState.checkValidObject(value);
            // The target's row key is read from its own proxy state and written into this row's
            // link column.
            row.getTable().setLink(columnInfo.localGeofenceColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // After construction, a null value clears the link; unmanaged values are not copied on
        // this path and must already be managed.
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localGeofenceColKey);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.localGeofenceColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Numeric setters have no null branch because their columns are required. Otherwise they
     * follow the same construction rule as the string setters.
     */
    @Override
    public final void realmSet$speedKm(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.speedKmColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.speedKmColKey, value);
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
    }

    /**
     * The int is widened to long for the INTEGER column, so every int value round-trips through
     * realmGet$parseSaved.
     */
    @Override
    public final void realmSet$parseSaved(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    }

    /**
     * Same construction rule as realmSet$uploadedAt, on the startTime column.
     */
    @Override
    public final void realmSet$startTime(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.startTimeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.startTimeColKey, value);
    }

    /**
     * Same construction rule as realmSet$uploadedAt, on the endTime column.
     */
    @Override
    public final void realmSet$endTime(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.endTimeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.endTimeColKey, value);
    }

    /**
     * During construction the value is ignored, because the uuid is already fixed by the row the
     * builder created.
     */
    @Override
    public final void realmSet$uuid(String value) {
        if (proxyState.underConstruction) {
            // uuid is the primary key; it cannot be changed once the object exists.
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Any later assignment, even of the same value, throws after the validity check.
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Same construction and null handling as realmSet$vehicle, on the nullable, indexed objectId
     * column.
     */
    @Override
    public final void realmSet$objectId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
    }

    /**
     * Follows realmSet$localGeofence step for step, including copying an unmanaged value during
     * construction, but targets the certification link.
     */
    @Override
    public final void realmSet$localELDDailyCertification(LocalELDDailyCertification value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("localELDDailyCertification")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before they are linked.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalELDDailyCertification) realm.copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localELDDailyCertificationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.localELDDailyCertificationColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localELDDailyCertificationColKey);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.localELDDailyCertificationColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Describes the table: each addPersistedProperty call takes the name, type, then the
     * primary-key, indexed and required flags in that order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares thirteen persisted properties and zero computed ones; this count must match the
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalSpeedViolation", 13, 0);
        // The four leading strings are neither primary key, indexed nor required, so they may hold
        // null.
        builder.addPersistedProperty("vehicle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("driver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("belongsToCompany", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("geofence", RealmFieldType.STRING, false, false, false);
        // Object links name their target class and take no flags; a link may always be empty.
        builder.addPersistedLinkProperty("localGeofence", RealmFieldType.OBJECT, "LocalGeofence");
        // The five numeric properties are required, matching the primitive getters that cannot
        // return null.
        builder.addPersistedProperty("speedKm", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("startTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("endTime", RealmFieldType.INTEGER, false, false, true);
        // uuid is the primary key and required, which is why copyOrUpdate can look rows up by it
        // with findFirstString.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        // objectId is indexed but not required, so it may be null.
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedLinkProperty("localELDDailyCertification", RealmFieldType.OBJECT, "LocalELDDailyCertification");
        return builder.build();
    }

    /**
     * Resolves each field name against the stored schema to get its column key, producing the
     * holder that every accessor reads.
     */
    public static com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy$LocalSpeedViolationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The holder is created mutable and sized for the thirteen columns resolved below.
        com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy$LocalSpeedViolationColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy$LocalSpeedViolationColumnInfo(13, true);
        // The schema entry is looked up by the table name used in createExpectedObjectSchemaInfo,
        // so the two names must stay equal.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalSpeedViolation");
        columnInfo.vehicleColKey = columnInfo.addColumnDetails("vehicle", "vehicle", objectSchemaInfo);
        columnInfo.driverColKey = columnInfo.addColumnDetails("driver", "driver", objectSchemaInfo);
        columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        columnInfo.geofenceColKey = columnInfo.addColumnDetails("geofence", "geofence", objectSchemaInfo);
        columnInfo.localGeofenceColKey = columnInfo.addColumnDetails("localGeofence", "localGeofence", objectSchemaInfo);
        columnInfo.speedKmColKey = columnInfo.addColumnDetails("speedKm", "speedKm", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.startTimeColKey = columnInfo.addColumnDetails("startTime", "startTime", objectSchemaInfo);
        columnInfo.endTimeColKey = columnInfo.addColumnDetails("endTime", "endTime", objectSchemaInfo);
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.localELDDailyCertificationColKey = columnInfo.addColumnDetails("localELDDailyCertification", "localELDDailyCertification", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed LocalSpeedViolation for object. An object already managed by this same
     * realm file comes back unchanged. With update, an existing row with the same uuid is
     * overwritten. Otherwise a new row is created. cache maps source objects to their managed
     * copies and is shared across recursive calls for linked objects.
     */
    public static LocalSpeedViolation copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy$LocalSpeedViolationColumnInfo columnInfo, LocalSpeedViolation object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects and unmanaged proxies skip these checks and are copied like any other
            // unmanaged object.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // A live object may only be copied on the thread that owns the target realm;
                // otherwise this throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object already lives in this realm file, so no
                // copy is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // The context is fetched here so the update branch can bind a proxy to an existing row.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied earlier in this call returns that copy, which also stops link
        // cycles from copying forever.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalSpeedViolation) cachedRealmObject;
        }
        com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy realmObject = null;
        boolean canUpdate = update;
        // The update path depends on finding a row whose primary key equals object's uuid.
        if (canUpdate) {
            Table table = realm.schema.getTable(LocalSpeedViolation.class);
            long pkColumnKey = columnInfo.uuidColKey;
            String value = object.realmGet$uuid();
            // findFirstString returns -1 when no row has this uuid.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex != -1L) {
                try {
                    // acceptDefaultValue is false, so initialisers cannot overwrite the existing
                    // row while the proxy is built. clear runs in finally so a failure cannot
                    // leave the context set.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false);
                    realmObject = new io.realm.com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no matching row, update falls back to inserting a new object.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // The cache is checked again before inserting, in case the object was recorded under
            // this key meanwhile.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                return (LocalSpeedViolation) cachedCopy;
            } else {
                Table table = realm.schema.getTable(LocalSpeedViolation.class);
                // flags are passed on to the builder, which creates the row in one step with all
                // scalar fields.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.vehicleColKey, object.realmGet$vehicle());
                builder.addString(columnInfo.driverColKey, object.realmGet$driver());
                builder.addString(columnInfo.belongsToCompanyColKey, object.realmGet$belongsToCompany());
                builder.addString(columnInfo.geofenceColKey, object.realmGet$geofence());
                builder.addDouble(columnInfo.speedKmColKey, object.realmGet$speedKm());
                builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
                builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
                builder.addInteger(columnInfo.startTimeColKey, object.realmGet$startTime());
                builder.addInteger(columnInfo.endTimeColKey, object.realmGet$endTime());
                // The uuid goes into the builder with the other fields, because the primary key
                // cannot be set after creation.
                builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
                builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());

                // Create the underlying object and cache it before setting any object references,
                // so that circular references resolve through the cache.
                UncheckedRow row = builder.createNewObject();
                // The new proxy is bound to the freshly created row through the object context,
                // with defaults ignored, and the context is cleared straight after.
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(LocalSpeedViolation.class), false);
                realmObject = new io.realm.com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy();
                newObjectContext.clear();
                // Recording the copy before the links are handled lets a linked object that points
                // back here find this copy in the cache.
                cache.put(object, realmObject);

                // Finally add all fields that reference other Realm Objects
                LocalGeofence localGeofenceObj = object.realmGet$localGeofence();
                // A missing link is stored as an empty link on the new row.
                if (localGeofenceObj == null) {
                    realmObject.realmSet$localGeofence(null);
                } else {
                    LocalGeofence cachelocalGeofence = (LocalGeofence) cache.get(localGeofenceObj);
                    if (cachelocalGeofence != null) {
                        realmObject.realmSet$localGeofence(cachelocalGeofence);
                    } else {
                        // Uncached targets are copied or updated recursively with the same update
                        // flag and cache, and the managed result is linked.
                        realmObject.realmSet$localGeofence(com_brilelia_eld_model_realm_LocalGeofenceRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo) realm.schema.getColumnInfo(LocalGeofence.class), localGeofenceObj, update, cache, flags));
                    }
                }

                // The certification link is resolved the same way as the geofence link: null,
                // cached copy, or recursive copy.
                LocalELDDailyCertification localELDDailyCertificationObj = object.realmGet$localELDDailyCertification();
                if (localELDDailyCertificationObj == null) {
                    realmObject.realmSet$localELDDailyCertification(null);
                } else {
                    LocalELDDailyCertification cachelocalELDDailyCertification = (LocalELDDailyCertification) cache.get(localELDDailyCertificationObj);
                    if (cachelocalELDDailyCertification != null) {
                        realmObject.realmSet$localELDDailyCertification(cachelocalELDDailyCertification);
                    } else {
                        realmObject.realmSet$localELDDailyCertification(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) realm.schema.getColumnInfo(LocalELDDailyCertification.class), localELDDailyCertificationObj, update, cache, flags));
                    }
                }

                // The returned proxy is managed and has every field and link of object written to
                // its row.
                return realmObject;
            }
        }
    }

    /**
     * Overwrites every column of the existing row behind realmObject with newObject's values in
     * one builder pass, then returns realmObject. Links are resolved to managed objects first.
     */
    private static LocalSpeedViolation update(Realm realm, com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy$LocalSpeedViolationColumnInfo columnInfo, LocalSpeedViolation realmObject, LocalSpeedViolation newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        LocalSpeedViolation realmObjectSource = newObject;
        Table table = realm.schema.getTable(LocalSpeedViolation.class);
        // The builder collects all columns so that one call at the end writes them to the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.vehicleColKey, realmObjectSource.realmGet$vehicle());
        builder.addString(columnInfo.driverColKey, realmObjectSource.realmGet$driver());
        builder.addString(columnInfo.belongsToCompanyColKey, realmObjectSource.realmGet$belongsToCompany());
        builder.addString(columnInfo.geofenceColKey, realmObjectSource.realmGet$geofence());

        // Unlike the insert path, links are added to the builder directly, because the row already
        // exists.
        LocalGeofence localGeofenceObj = realmObjectSource.realmGet$localGeofence();
        if (localGeofenceObj == null) {
            builder.addNull(columnInfo.localGeofenceColKey);
        } else {
            LocalGeofence cachelocalGeofence = (LocalGeofence) cache.get(localGeofenceObj);
            if (cachelocalGeofence != null) {
                builder.addObject(columnInfo.localGeofenceColKey, cachelocalGeofence);
            } else {
                // Linked objects are always copied with update set to true here, so a linked row
                // with a matching key is overwritten too.
                builder.addObject(columnInfo.localGeofenceColKey, com_brilelia_eld_model_realm_LocalGeofenceRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo) realm.schema.getColumnInfo(LocalGeofence.class), localGeofenceObj, true, cache, flags));
            }
        }

        builder.addDouble(columnInfo.speedKmColKey, realmObjectSource.realmGet$speedKm());
        builder.addInteger(columnInfo.uploadedAtColKey, realmObjectSource.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, realmObjectSource.realmGet$parseSaved());
        builder.addInteger(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
        builder.addInteger(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
        // The uuid is written again with the same value the row was found by, so the row's
        // identity does not change.
        builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());

        LocalELDDailyCertification localELDDailyCertificationObj = realmObjectSource.realmGet$localELDDailyCertification();
        if (localELDDailyCertificationObj == null) {
            builder.addNull(columnInfo.localELDDailyCertificationColKey);
        } else {
            LocalELDDailyCertification cachelocalELDDailyCertification = (LocalELDDailyCertification) cache.get(localELDDailyCertificationObj);
            if (cachelocalELDDailyCertification != null) {
                builder.addObject(columnInfo.localELDDailyCertificationColKey, cachelocalELDDailyCertification);
            } else {
                builder.addObject(columnInfo.localELDDailyCertificationColKey, com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) realm.schema.getColumnInfo(LocalELDDailyCertification.class), localELDDailyCertificationObj, true, cache, flags));
            }
        }

        // Applies every collected column to the existing row matched by the primary key, rather
        // than creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders each field as {name:value} inside "LocalSpeedViolation = proxy[...]"; an invalid
     * object gives a fixed marker instead.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Reading a deleted or closed object would fail, so validity is checked before any getter
        // runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalSpeedViolation = proxy[");
        stringBuilder.append("{vehicle:");
        stringBuilder.append(realmGet$vehicle() != null ? realmGet$vehicle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driver:");
        stringBuilder.append(realmGet$driver() != null ? realmGet$driver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{belongsToCompany:");
        stringBuilder.append(realmGet$belongsToCompany() != null ? realmGet$belongsToCompany() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofence:");
        stringBuilder.append(realmGet$geofence() != null ? realmGet$geofence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localGeofence:");
        // Links print only the target class name, never the target's contents, so a cycle of links
        // cannot recurse.
        stringBuilder.append(realmGet$localGeofence() != null ? "LocalGeofence" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speedKm:");
        stringBuilder.append(realmGet$speedKm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadedAt:");
        stringBuilder.append(realmGet$uploadedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parseSaved:");
        stringBuilder.append(realmGet$parseSaved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        // uuid is appended without a null check because the column is required.
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localELDDailyCertification:");
        stringBuilder.append(realmGet$localELDDailyCertification() != null ? "LocalELDDailyCertification" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm file path, table name and object key, the same identity that equals
     * compares. Frozen state and version are left out, so objects that equals tells apart can
     * still share a hash.
     */
    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        // For example, a null path and table name with object key 5 give 31 * (31 * 17) + 5 =
        // 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm file, frozen state, realm version,
     * table and object key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only other instances of this exact proxy class can compare equal, so an unmanaged
        // LocalSpeedViolation never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy aLocalSpeedViolation = (com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy)o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aLocalSpeedViolation.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // A null path equals only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object for the same row are treated as different.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Even within one file and frozen state, objects read at different realm versions are not
        // equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalSpeedViolation.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, once the file, version and table are known to match.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalSpeedViolation.proxyState.row).getObjectKey()) {
            return false;
        }

        return true;
    }
}
