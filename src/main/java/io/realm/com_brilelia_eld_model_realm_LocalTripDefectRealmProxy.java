/*
 * Maps LocalTripDefect objects onto rows of the LocalTripDefect table. The static schema
 * description declares the seventeen columns, createColumnInfo turns their names into column keys,
 * and each proxy instance reads and writes one row through those keys. A proxy is bound to its row
 * through a per-thread object context: copyOrUpdate fills it before calling the constructor and
 * clears it afterwards, realm$injectObjectContext takes realm, row and column keys from it, and
 * the constructor then ends the construction phase, in which setters behave differently.
 * copyOrUpdate turns an unmanaged or foreign object into a row, either inserting one or
 * overwriting the row with the same uuid, and createDetachedCopy goes the other way. Both recurse
 * into the linked LocalTripInspection and keep a cache keyed by the source object, so shared or
 * cyclic references map to one copy.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalTripDefect;
import com.brilelia.eld.model.realm.LocalTripInspection;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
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
import io.realm.internal.OsSchemaInfo;

@SuppressWarnings("all")
public final class com_brilelia_eld_model_realm_LocalTripDefectRealmProxy extends LocalTripDefect
    implements RealmObjectProxy {

    /**
     * Column keys for this table, set in realm$injectObjectContext from the object context; each
     * accessor reads its key from here.
     */
    public com_brilelia_eld_model_realm_LocalTripDefectRealmProxy$LocalTripDefectColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy. It is null until realm$injectObjectContext
     * runs, and every accessor and the constructor dereference it.
     */
    public ProxyState proxyState;
    /**
     * Built once when the class is initialised; describes the table layout this code expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("unused")

    public com_brilelia_eld_model_realm_LocalTripDefectRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that must have run before
        // this line. Ending construction switches every setter from its construction branch to its
        // normal path.
        proxyState.setConstructionFinished();
    }

    /**
     * Describes the LocalTripDefect table with one entry per persisted property, in the same order
     * as the column key fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 17 is the count of persisted properties added below and 0 the count of computed ones.
        // The name must match the table looked up in createColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalTripDefect", 17, 0);
        // The three flags are primary key, indexed and required. uuid is the primary key and
        // objectId is indexed; both stay nullable strings.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        // An object link to a LocalTripInspection row. The link may be empty, and
        // realmGet$localTripInspection returns null in that case.
        builder.addPersistedLinkProperty("localTripInspection", RealmFieldType.OBJECT, "LocalTripInspection");
        builder.addPersistedProperty("notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("chassis", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fixedNotes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vehicleVIN", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("typeDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sectionId", RealmFieldType.STRING, false, false, false);
        // The int, long and boolean properties are marked required, so their columns hold no null
        // and the getters below can return primitives.
        builder.addPersistedProperty("severity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("state", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("sectionType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("fixed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("forShowOnly", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Resolves the column key for every LocalTripDefect property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_LocalTripDefectRealmProxy$LocalTripDefectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Capacity 17 equals the number of addColumnDetails calls below; mutable true lets copy
        // overwrite these keys later.
        com_brilelia_eld_model_realm_LocalTripDefectRealmProxy$LocalTripDefectColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalTripDefectRealmProxy$LocalTripDefectColumnInfo(17, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalTripDefect");
        // Each call finds the property in the table's schema by name and returns its column key.
        // Renaming a property means changing both name arguments and the matching schema entry.
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.localTripInspectionColKey = columnInfo.addColumnDetails("localTripInspection", "localTripInspection", objectSchemaInfo);
        columnInfo.notesColKey = columnInfo.addColumnDetails("notes", "notes", objectSchemaInfo);
        columnInfo.chassisColKey = columnInfo.addColumnDetails("chassis", "chassis", objectSchemaInfo);
        columnInfo.fixedNotesColKey = columnInfo.addColumnDetails("fixedNotes", "fixedNotes", objectSchemaInfo);
        columnInfo.vehicleVINColKey = columnInfo.addColumnDetails("vehicleVIN", "vehicleVIN", objectSchemaInfo);
        columnInfo.typeDescriptionColKey = columnInfo.addColumnDetails("typeDescription", "typeDescription", objectSchemaInfo);
        columnInfo.sectionIdColKey = columnInfo.addColumnDetails("sectionId", "sectionId", objectSchemaInfo);
        columnInfo.severityColKey = columnInfo.addColumnDetails("severity", "severity", objectSchemaInfo);
        columnInfo.typeColKey = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
        columnInfo.stateColKey = columnInfo.addColumnDetails("state", "state", objectSchemaInfo);
        columnInfo.sectionTypeColKey = columnInfo.addColumnDetails("sectionType", "sectionType", objectSchemaInfo);
        columnInfo.fixedColKey = columnInfo.addColumnDetails("fixed", "fixed", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.forShowOnlyColKey = columnInfo.addColumnDetails("forShowOnly", "forShowOnly", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed LocalTripDefect for object. It returns the object itself when it is
     * already managed in this realm file, and the cached result when this run has already handled
     * it. When update is true and a row with the same uuid exists, that row is overwritten;
     * otherwise a new row is inserted. cache maps each source object to its managed result across
     * the whole recursive run, and flags goes to every OsObjectBuilder.
     */
    public static LocalTripDefect copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalTripDefectRealmProxy$LocalTripDefectColumnInfo columnInfo, LocalTripDefect object, boolean update, HashMap cache, Set flags) {
        MutableRealmSchema schema = realm.schema;
        // Frozen objects skip this check and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // A managed object from another thread is rejected here instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object already lives in this realm, so no
                // copy is made. An object from a different file falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContextHolder = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // cache holds results already produced in this run, so a defect reached twice, for example
        // through two links, maps to one row rather than two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalTripDefect) cachedRealmObject;
        }

        com_brilelia_eld_model_realm_LocalTripDefectRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Look up an existing row with the same primary key
            Table table = schema.getTable(LocalTripDefect.class);
            // uuid is the primary key column, so its value selects the row to update.
            long pkColumnKey = columnInfo.uuidColKey;
            String value = object.realmGet$uuid();
            long objKey;
            // A null uuid is searched as a null key, so a row whose uuid is null can still be
            // matched.
            if (value == null) {
                objKey = Table.nativeFindFirstNull(table.nativeTableRefPtr, pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // -1 means no row has this uuid, and the method falls through to insert. For example,
            // update true with uuid "a" absent from the table creates a new row.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow existingRow = table.getUncheckedRow(objKey);
                    List excludeFields = Collections.EMPTY_LIST;
                    // The constructor binds to whatever row the thread's context holds. The
                    // context must therefore be set before new and cleared in finally, or a later
                    // construction on this thread would pick up this row.
                    objectContext.set(realm, existingRow, columnInfo, false);
                    realmObject = new com_brilelia_eld_model_realm_LocalTripDefectRealmProxy();
                    // Cached before any field is written, so a recursive copy that leads back to
                    // this object gets this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Overwrites every column of the found row, uuid included with its unchanged value. The
        // link is resolved first so the builder receives a managed inspection.
        if (canUpdate) {
            Table table = schema.getTable(LocalTripDefect.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            LocalTripInspection localTripInspectionObj = object.realmGet$localTripInspection();
            if (localTripInspectionObj == null) {
                builder.addNull(columnInfo.localTripInspectionColKey);
            } else {
                LocalTripInspection cachelocalTripInspection = (LocalTripInspection) cache.get(localTripInspectionObj);
                if (cachelocalTripInspection != null) {
                    builder.addObject(columnInfo.localTripInspectionColKey, cachelocalTripInspection);
                } else {
                    // Here the linked inspection is always copied in update mode, while the insert
                    // path below passes the caller's update flag.
                    builder.addObject(columnInfo.localTripInspectionColKey, com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy$LocalTripInspectionColumnInfo) schema.getColumnInfo(LocalTripInspection.class), localTripInspectionObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.notesColKey, object.realmGet$notes());
            builder.addString(columnInfo.chassisColKey, object.realmGet$chassis());
            builder.addString(columnInfo.fixedNotesColKey, object.realmGet$fixedNotes());
            builder.addString(columnInfo.vehicleVINColKey, object.realmGet$vehicleVIN());
            builder.addString(columnInfo.typeDescriptionColKey, object.realmGet$typeDescription());
            builder.addString(columnInfo.sectionIdColKey, object.realmGet$sectionId());
            // Primitive getters cannot yield null, so these boxed values always write a concrete
            // number.
            builder.addInteger(columnInfo.severityColKey, Integer.valueOf(object.realmGet$severity()));
            builder.addInteger(columnInfo.typeColKey, Integer.valueOf(object.realmGet$type()));
            builder.addInteger(columnInfo.stateColKey, Integer.valueOf(object.realmGet$state()));
            builder.addInteger(columnInfo.sectionTypeColKey, Integer.valueOf(object.realmGet$sectionType()));
            builder.addBoolean(columnInfo.fixedColKey, object.realmGet$fixed());
            builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
            builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
            builder.addBoolean(columnInfo.forShowOnlyColKey, object.realmGet$forShowOnly());
            // Writes the collected values into the existing row matched by the primary key;
            // realmObject already points at that row.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }

        RealmObjectProxy cachedNewObject = (RealmObjectProxy) cache.get(object);
        if (cachedNewObject != null) {
            return (LocalTripDefect) cachedNewObject;
        }

        Table table = schema.getTable(LocalTripDefect.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The link column is left out of the builder: the new row first gets its plain values, and
        // the link is set through the proxy afterwards.
        builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
        builder.addString(columnInfo.notesColKey, object.realmGet$notes());
        builder.addString(columnInfo.chassisColKey, object.realmGet$chassis());
        builder.addString(columnInfo.fixedNotesColKey, object.realmGet$fixedNotes());
        builder.addString(columnInfo.vehicleVINColKey, object.realmGet$vehicleVIN());
        builder.addString(columnInfo.typeDescriptionColKey, object.realmGet$typeDescription());
        builder.addString(columnInfo.sectionIdColKey, object.realmGet$sectionId());
        builder.addInteger(columnInfo.severityColKey, Integer.valueOf(object.realmGet$severity()));
        builder.addInteger(columnInfo.typeColKey, Integer.valueOf(object.realmGet$type()));
        builder.addInteger(columnInfo.stateColKey, Integer.valueOf(object.realmGet$state()));
        builder.addInteger(columnInfo.sectionTypeColKey, Integer.valueOf(object.realmGet$sectionType()));
        builder.addBoolean(columnInfo.fixedColKey, object.realmGet$fixed());
        builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
        builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
        builder.addBoolean(columnInfo.forShowOnlyColKey, object.realmGet$forShowOnly());
        // Inserts the row; the returned row is the one the new proxy is bound to.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        ColumnInfo tableColumnInfo = schema.getColumnInfo(LocalTripDefect.class);
        List excludeFields = Collections.EMPTY_LIST;
        // The same binding sequence as the update path: set the context, construct, clear.
        newObjectContext.set(realm, row, tableColumnInfo, false);
        com_brilelia_eld_model_realm_LocalTripDefectRealmProxy managedCopy = new com_brilelia_eld_model_realm_LocalTripDefectRealmProxy();
        newObjectContext.clear();
        // Cached before the link is copied, so an inspection that leads back to this defect reuses
        // managedCopy instead of recursing without end.
        cache.put(object, managedCopy);

        // The link is set after the row exists so that the linked object can be copied as well
        LocalTripInspection localTripInspectionObj = object.realmGet$localTripInspection();
        if (localTripInspectionObj == null) {
            // The proxy has finished construction, so this goes through the setter's normal path
            // and clears the link.
            managedCopy.realmSet$localTripInspection(null);
            return managedCopy;
        }
        LocalTripInspection cachelocalTripInspection = (LocalTripInspection) cache.get(localTripInspectionObj);
        if (cachelocalTripInspection != null) {
            managedCopy.realmSet$localTripInspection(cachelocalTripInspection);
            return managedCopy;
        }
        managedCopy.realmSet$localTripInspection(com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy$LocalTripInspectionColumnInfo) schema.getColumnInfo(LocalTripInspection.class), localTripInspectionObj, update, cache, flags));
        return managedCopy;
    }

    /**
     * Binds this proxy to the realm, row and column keys held in the thread's object context. The
     * null check makes only the first call take effect, so a later call cannot rebind an existing
     * proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalTripDefectRealmProxy$LocalTripDefectColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        // These two values decide what setters do during construction; copyOrUpdate always sets
        // the context with acceptDefaultValue false.
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    /**
     * Every getter first checks that the realm is still usable, then reads the column by its key
     * from the bound row.
     */
    @SuppressWarnings("cast")

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @Override
    public final void realmSet$uuid(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key and cannot be modified.
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Validity is checked first, so a realm that is no longer usable raises that error instead
        // of this one. Any change to uuid after construction ends in an exception.
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    /**
     * The string setters share one pattern. During construction, a write is dropped unless default
     * values are accepted; when accepted, it goes through the table using the row's object key.
     * Afterwards, the realm is checked and null clears the nullable column.
     */
    @Override
    public final void realmSet$objectId(String value) {
        if (proxyState.underConstruction) {
            // With acceptDefaultValue false, as copyOrUpdate sets it, values assigned during
            // construction never reach the row.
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

    @SuppressWarnings("cast")

    @Override
    public final LocalTripInspection realmGet$localTripInspection() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // An empty link yields null instead of a lookup by key.
        if (((Row) proxyState.row).isNullLink(columnInfo.localTripInspectionColKey)) {
            return null;
        }
        BaseRealm realm = (BaseRealm) proxyState.realm;
        long link = ((Row) proxyState.row).getLink(columnInfo.localTripInspectionColKey);
        List excludeFields = Collections.EMPTY_LIST;
        // Looks up the linked row by its object key and returns a managed LocalTripInspection for
        // it.
        return (LocalTripInspection) realm.get(LocalTripInspection.class, link);
    }

    /**
     * Sets or clears the inspection link. During construction, it also honours excludeFields and
     * first copies an unmanaged value into the realm.
     */
    @Override
    public final void realmSet$localTripInspection(LocalTripInspection value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("localTripInspection")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = value instanceof RealmObjectProxy;
                if (!isManaged) {
                    // An unmanaged inspection is copied into this realm, updating a matching row
                    // if there is one, so that a row key exists to link to.
                    value = (LocalTripInspection) ((Realm) proxyState.realm).copyToRealmOrUpdate(value);
                }
            }

            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localTripInspectionColKey);
            } else {
                // checkValidObject runs on the value before its row key is read and stored in the
                // link column.
                proxyState.checkValidObject(value);

                row.getTable().setLink(columnInfo.localTripInspectionColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        // Outside construction no copy is made, so a non-null value must already be a managed
        // object of this realm for the check and cast below to pass.
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localTripInspectionColKey);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.localTripInspectionColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    @SuppressWarnings("cast")

    @Override
    public final String realmGet$notes() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.notesColKey);
    }

    @Override
    public final void realmSet$notes(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.notesColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.notesColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.notesColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.notesColKey, value);
    }

    @SuppressWarnings("cast")

    @Override
    public final String realmGet$chassis() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.chassisColKey);
    }

    @Override
    public final void realmSet$chassis(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.chassisColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.chassisColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.chassisColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.chassisColKey, value);
    }

    @SuppressWarnings("cast")

    @Override
    public final String realmGet$fixedNotes() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.fixedNotesColKey);
    }

    @Override
    public final void realmSet$fixedNotes(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.fixedNotesColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.fixedNotesColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.fixedNotesColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.fixedNotesColKey, value);
    }

    @SuppressWarnings("cast")

    @Override
    public final String realmGet$vehicleVIN() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.vehicleVINColKey);
    }

    @Override
    public final void realmSet$vehicleVIN(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleVINColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.vehicleVINColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.vehicleVINColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.vehicleVINColKey, value);
    }

    @SuppressWarnings("cast")

    @Override
    public final String realmGet$typeDescription() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.typeDescriptionColKey);
    }

    @Override
    public final void realmSet$typeDescription(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.typeDescriptionColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.typeDescriptionColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.typeDescriptionColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.typeDescriptionColKey, value);
    }

    @SuppressWarnings("cast")

    @Override
    public final String realmGet$sectionId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.sectionIdColKey);
    }

    @Override
    public final void realmSet$sectionId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.sectionIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.sectionIdColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.sectionIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.sectionIdColKey, value);
    }

    @SuppressWarnings("cast")

    @Override
    public final int realmGet$severity() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Stored as a 64-bit integer and cast to int, which keeps the low 32 bits: a stored
        // 4294967301 reads back as 5.
        return (int) ((Row) proxyState.row).getLong(columnInfo.severityColKey);
    }

    /**
     * The int is widened to long for storage. The number and boolean setters have no null case
     * because their columns are required.
     */
    @Override
    public final void realmSet$severity(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.severityColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.severityColKey, value);
    }

    @SuppressWarnings("cast")

    @Override
    public final int realmGet$type() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.typeColKey);
    }

    @Override
    public final void realmSet$type(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.typeColKey, value);
    }

    @SuppressWarnings("cast")

    @Override
    public final int realmGet$state() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.stateColKey);
    }

    @Override
    public final void realmSet$state(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.stateColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.stateColKey, value);
    }

    @SuppressWarnings("cast")

    @Override
    public final int realmGet$sectionType() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.sectionTypeColKey);
    }

    @Override
    public final void realmSet$sectionType(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.sectionTypeColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.sectionTypeColKey, value);
    }

    @SuppressWarnings("cast")

    @Override
    public final boolean realmGet$fixed() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.fixedColKey);
    }

    @Override
    public final void realmSet$fixed(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.fixedColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.fixedColKey, value);
    }

    @SuppressWarnings("cast")

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // uploadedAt is a long property, so it is returned without narrowing.
        return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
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

    @SuppressWarnings("cast")

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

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

    @SuppressWarnings("cast")

    @Override
    public final boolean realmGet$forShowOnly() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.forShowOnlyColKey);
    }

    @Override
    public final void realmSet$forShowOnly(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.forShowOnlyColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.forShowOnlyColKey, value);
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // Exposes the binding so copyOrUpdate, the link setter and createDetachedCopy can reach a
        // proxy's realm and row.
        return proxyState;
    }

    /**
     * Copies a managed defect into a new plain LocalTripDefect, going one level deeper for each
     * followed link, and returns null for a null input. cache maps each managed object to its copy
     * and the smallest depth at which it was copied.
     */
    public static LocalTripDefect createDetachedCopy(LocalTripDefect realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LocalTripDefect unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalTripDefect();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so the earlier copy is reused. For
            // example, an object copied at depth 1 and met again at depth 3 is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalTripDefect) cachedObject.object;
            }
            // Reached now at a shallower depth than before, so the same plain object is refilled
            // and minDepth lowered. For example, first met at depth 3 and now at depth 1, minDepth
            // becomes 1.
            unmanagedObject = (LocalTripDefect) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        // The inspection is copied at currentDepth + 1 through the same cache, so a link cycle
        // back to this defect returns the object created above.
        unmanagedObject.realmSet$localTripInspection(com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy.createDetachedCopy(realmObject.realmGet$localTripInspection(), currentDepth + 1, cache));
        unmanagedObject.realmSet$notes(realmObject.realmGet$notes());
        unmanagedObject.realmSet$chassis(realmObject.realmGet$chassis());
        unmanagedObject.realmSet$fixedNotes(realmObject.realmGet$fixedNotes());
        unmanagedObject.realmSet$vehicleVIN(realmObject.realmGet$vehicleVIN());
        unmanagedObject.realmSet$typeDescription(realmObject.realmGet$typeDescription());
        unmanagedObject.realmSet$sectionId(realmObject.realmGet$sectionId());
        unmanagedObject.realmSet$severity(realmObject.realmGet$severity());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$sectionType(realmObject.realmGet$sectionType());
        unmanagedObject.realmSet$fixed(realmObject.realmGet$fixed());
        unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
        unmanagedObject.realmSet$forShowOnly(realmObject.realmGet$forShowOnly());
        return unmanagedObject;
    }

    /**
     * Hashes the realm file path, table name and object key with the 17 and 31 scheme, so two
     * proxies of the same row in the same file hash alike. The realm version is not part of the
     * hash.
     */
    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5 ^ 0 = 5, while key 2^32 + 1 gives
        // 0x100000001 ^ 1, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only with the same class, realm file, frozen state, realm version, table and object
     * key. An unmanaged LocalTripDefect is not of this class, so it fails the class check.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_LocalTripDefectRealmProxy aLocalTripDefect = (com_brilelia_eld_model_realm_LocalTripDefectRealmProxy)o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aLocalTripDefect.proxyState.realm;

        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different versions compare unequal, though their hash
        // codes match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalTripDefect.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalTripDefect.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
