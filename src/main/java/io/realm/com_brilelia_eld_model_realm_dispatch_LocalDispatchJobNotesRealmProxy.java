/*
 * Maps LocalDispatchJobNotes objects onto rows of the LocalDispatchJobNotes table in a Realm
 * database. Getters and setters read and write the bound row through the column keys in
 * columnInfo, and the static copyOrUpdate turns a plain object into a managed one. A proxy takes
 * its Realm, row and column keys from the thread-local object context in
 * realm$injectObjectContext. Setters act differently while proxyState.underConstruction is set, a
 * phase the constructor ends. The static block describes the expected table layout, and
 * createColumnInfo resolves the actual column keys for an opened schema. copyOrUpdate either
 * overwrites the row whose uuid matches or inserts a new one, using a cache of already copied
 * objects so it can follow the localDispatchJob link without copying anything twice.
 */
package io.realm;

import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJobNotes;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy extends LocalDispatchJobNotes
        implements RealmObjectProxy {

    /**
     * Built once in the static block and shared by all instances.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Stays null until realm$injectObjectContext assigns it, and every accessor dereferences it.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy$LocalDispatchJobNotesColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag and the default-value settings.
     * realm$injectObjectContext creates it once, and any later call returns early, so the binding
     * is never replaced.
     */
    public ProxyState proxyState;

    static {
        // Ten persisted properties and zero computed ones, which matches the ten addPersisted
        // calls below.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("LocalDispatchJobNotes", 10, 0);
        // The three flags are primary key, indexed and required. uuid is the required primary key,
        // objectId is indexed and may be null, the two integers are required, and the five notes
        // strings allow null.
        schemaBuilder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        schemaBuilder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        schemaBuilder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        schemaBuilder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        schemaBuilder.addPersistedProperty("notesGeneral", RealmFieldType.STRING, false, false, false);
        schemaBuilder.addPersistedProperty("notesDriver", RealmFieldType.STRING, false, false, false);
        schemaBuilder.addPersistedProperty("notesInvoice", RealmFieldType.STRING, false, false, false);
        schemaBuilder.addPersistedProperty("notesBilling", RealmFieldType.STRING, false, false, false);
        schemaBuilder.addPersistedProperty("notesDispatch", RealmFieldType.STRING, false, false, false);
        // A link column into the LocalDispatchJob table that holds at most one target and may be
        // empty.
        schemaBuilder.addPersistedLinkProperty("localDispatchJob", RealmFieldType.OBJECT, "LocalDispatchJob");
        expectedObjectSchemaInfo = schemaBuilder.build();
    }

    public com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy() {
        // Ends the construction phase. Before this, setters either ignore values or write through
        // the table by object key; after it, they go through Row with a validity check.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context has to be set before a proxy is constructed, as copyOrUpdate
        // does around each new proxy. This method copies the context's Realm, row, column info and
        // flags into a fresh ProxyState.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy$LocalDispatchJobNotesColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Every getter calls checkIfValid first, so a read on a Realm that can no longer be used
     * throws instead of touching a stale row.
     */
    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The column stores a 64-bit integer and the cast keeps only its low 32 bits, so a stored
        // 4294967297 reads back as 1.
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @Override
    public final String realmGet$notesGeneral() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.notesGeneralColKey);
    }

    @Override
    public final String realmGet$notesDriver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.notesDriverColKey);
    }

    @Override
    public final String realmGet$notesInvoice() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.notesInvoiceColKey);
    }

    @Override
    public final String realmGet$notesBilling() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.notesBillingColKey);
    }

    @Override
    public final String realmGet$notesDispatch() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.notesDispatchColKey);
    }

    @Override
    public final LocalDispatchJob realmGet$localDispatchJob() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // An empty link returns null without touching the LocalDispatchJob table. Otherwise the
        // Realm turns the target's object key into a managed LocalDispatchJob.
        if (((Row) proxyState.row).isNullLink(columnInfo.localDispatchJobColKey)) {
            return null;
        }
        return (LocalDispatchJob) ((BaseRealm) proxyState.realm).get(LocalDispatchJob.class, ((Row) proxyState.row).getLink(columnInfo.localDispatchJobColKey));
    }

    @Override
    public final void realmSet$uuid(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }
        // This is a primary key and it cannot be changed
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Any call after construction throws, even one passing the current value. The uuid of a
        // managed object can only be chosen when its row is inserted, which copyOrUpdate does
        // through OsObjectBuilder.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$objectId(String value) {
        if (proxyState.underConstruction) {
            // During construction a value is written only when acceptDefaultValue is set.
            // Otherwise the model's initial value is dropped and the row keeps what is already
            // stored.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                // During construction the write goes through the table and object key. A null
                // value clears the cell, which the schema permits because objectId is not
                // required.
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // After construction each write checks the Realm first, so it fails on a closed Realm;
        // null still maps to setNull.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
        }
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        // uploadedAt is required and the parameter is a primitive long, so there is no null
        // branch.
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

    @Override
    public final void realmSet$parseSaved(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // The int is widened to a long for storage, the reverse of the narrowing cast in
            // realmGet$parseSaved.
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    }

    /**
     * All five notes setters follow one pattern: skip or write by object key during construction,
     * otherwise validate and write through Row, with null mapped to setNull.
     */
    @Override
    public final void realmSet$notesGeneral(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.notesGeneralColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.notesGeneralColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.notesGeneralColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.notesGeneralColKey, value);
        }
    }

    @Override
    public final void realmSet$notesDriver(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.notesDriverColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.notesDriverColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.notesDriverColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.notesDriverColKey, value);
        }
    }

    @Override
    public final void realmSet$notesInvoice(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.notesInvoiceColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.notesInvoiceColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.notesInvoiceColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.notesInvoiceColKey, value);
        }
    }

    @Override
    public final void realmSet$notesBilling(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.notesBillingColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.notesBillingColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.notesBillingColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.notesBillingColKey, value);
        }
    }

    @Override
    public final void realmSet$notesDispatch(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.notesDispatchColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.notesDispatchColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.notesDispatchColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.notesDispatchColKey, value);
        }
    }

    @Override
    public final void realmSet$localDispatchJob(LocalDispatchJob value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Fields in the exclusion list leave the link untouched during construction. This is
            // checked only after acceptDefaultValue.
            if (((List) proxyState.excludeFields).contains("localDispatchJob")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // An unmanaged LocalDispatchJob is first copied into the Realm, inserted or
                // updated by its key, so the link can point at a real row. proxyState.realm must
                // be a Realm here because it is cast to one.
                value = (LocalDispatchJob) ((Realm) proxyState.realm).copyToRealmOrUpdate(value);
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localDispatchJobColKey);
            } else {
                // checkValidObject runs before the target's row is read, so an unsuitable target
                // is stopped here before its object key is linked.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.localDispatchJobColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Null empties the link; it does not delete the target row.
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localDispatchJobColKey);
            return;
        }
        // Unlike the construction path, an unmanaged value is not copied here and goes straight to
        // checkValidObject.
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.localDispatchJobColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Resolves the column key for every LocalDispatchJobNotes property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy$LocalDispatchJobNotesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // A capacity of 10 matches the number of persisted properties. The instance is mutable so
        // its keys can be filled in below.
        com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy$LocalDispatchJobNotesColumnInfo columnInfo = new com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy$LocalDispatchJobNotesColumnInfo(10, true);
        // The schema is looked up by table name, so the keys belong to the schema that was passed
        // in.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDispatchJobNotes");
        // addColumnDetails takes the Java field name and the stored column name, which are the
        // same for every property here, and returns the column's key.
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.notesGeneralColKey = columnInfo.addColumnDetails("notesGeneral", "notesGeneral", objectSchemaInfo);
        columnInfo.notesDriverColKey = columnInfo.addColumnDetails("notesDriver", "notesDriver", objectSchemaInfo);
        columnInfo.notesInvoiceColKey = columnInfo.addColumnDetails("notesInvoice", "notesInvoice", objectSchemaInfo);
        columnInfo.notesBillingColKey = columnInfo.addColumnDetails("notesBilling", "notesBilling", objectSchemaInfo);
        columnInfo.notesDispatchColKey = columnInfo.addColumnDetails("notesDispatch", "notesDispatch", objectSchemaInfo);
        columnInfo.localDispatchJobColKey = columnInfo.addColumnDetails("localDispatchJob", "localDispatchJob", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed LocalDispatchJobNotes for object. That is the object itself if this Realm
     * already manages it, a cached copy, the existing row overwritten when update is true and the
     * uuid is found, or a newly inserted row. The cache maps source objects to their managed
     * copies for one whole copy operation, including the nested call for the linked
     * LocalDispatchJob.
     */
    public static LocalDispatchJobNotes copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy$LocalDispatchJobNotesColumnInfo columnInfo, LocalDispatchJobNotes object, boolean update, HashMap cache, Set flags) {
        MutableRealmSchema schema = realm.schema;
        // A frozen object is never returned as-is here, so it always falls through and gets
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                // A live object from another thread's Realm is refused with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored here, so it is
                // returned without copying.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A cache hit means this source object was already copied earlier in the same operation,
        // so that copy is reused and no second row is made.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalDispatchJobNotes) cachedRealmObject;
        }

        com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = schema.getTable(LocalDispatchJobNotes.class);
            // The uuid primary key finds the row to update. A result of -1 means no row has it,
            // and the method falls back to inserting.
            long objectKey = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
            if (objectKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set around the constructor so the new proxy binds to the
                    // found row. The finally block clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false);
                    realmObject = new com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy();
                    // Caching before any field is written lets a link cycle that comes back to
                    // this object resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with all values of the given object
            Table table = schema.getTable(LocalDispatchJobNotes.class);
            // Every column is written, nulls included, so a field left unset on the source
            // overwrites the stored value.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
            builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
            builder.addString(columnInfo.notesGeneralColKey, object.realmGet$notesGeneral());
            builder.addString(columnInfo.notesDriverColKey, object.realmGet$notesDriver());
            builder.addString(columnInfo.notesInvoiceColKey, object.realmGet$notesInvoice());
            builder.addString(columnInfo.notesBillingColKey, object.realmGet$notesBilling());
            builder.addString(columnInfo.notesDispatchColKey, object.realmGet$notesDispatch());

            LocalDispatchJob localDispatchJobObj = object.realmGet$localDispatchJob();
            if (localDispatchJobObj == null) {
                builder.addNull(columnInfo.localDispatchJobColKey);
            } else {
                // A linked job already copied in this operation is reused. Otherwise it is copied
                // with update passed as true, which is the caller's choice anyway, since this
                // branch runs only when update was true.
                LocalDispatchJob cachelocalDispatchJob = (LocalDispatchJob) cache.get(localDispatchJobObj);
                if (cachelocalDispatchJob != null) {
                    builder.addObject(columnInfo.localDispatchJobColKey, cachelocalDispatchJob);
                } else {
                    builder.addObject(columnInfo.localDispatchJobColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo) schema.getColumnInfo(LocalDispatchJob.class), localDispatchJobObj, true, cache, flags));
                }
            }

            // Applies all collected values to the existing row that has this primary key.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (LocalDispatchJobNotes) cachedCopy;
        }
        // On the insert path the row is created with all scalar columns first.
        Table table = schema.getTable(LocalDispatchJobNotes.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
        builder.addString(columnInfo.notesGeneralColKey, object.realmGet$notesGeneral());
        builder.addString(columnInfo.notesDriverColKey, object.realmGet$notesDriver());
        builder.addString(columnInfo.notesInvoiceColKey, object.realmGet$notesInvoice());
        builder.addString(columnInfo.notesBillingColKey, object.realmGet$notesBilling());
        builder.addString(columnInfo.notesDispatchColKey, object.realmGet$notesDispatch());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The context is set only around the constructor, so the new proxy binds to the row just
        // inserted.
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        copyContext.set(realm, row, schema.getColumnInfo(LocalDispatchJobNotes.class), false);
        com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy realmObjectCopy = new com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy();
        copyContext.clear();
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        LocalDispatchJob localDispatchJobObj = object.realmGet$localDispatchJob();
        if (localDispatchJobObj == null) {
            // The link is set through the proxy's own setter after construction has finished, so
            // it takes the checked path. A null source link leaves the link empty.
            realmObjectCopy.realmSet$localDispatchJob(null);
        } else {
            LocalDispatchJob cachelocalDispatchJob = (LocalDispatchJob) cache.get(localDispatchJobObj);
            if (cachelocalDispatchJob != null) {
                realmObjectCopy.realmSet$localDispatchJob(cachelocalDispatchJob);
            } else {
                // The nested copy shares the same cache and flags and passes the caller's update
                // choice down to the LocalDispatchJob.
                realmObjectCopy.realmSet$localDispatchJob(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo) schema.getColumnInfo(LocalDispatchJob.class), localDispatchJobObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An invalid object prints a fixed marker instead of reading its row, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalDispatchJobNotes = proxy[");
        stringBuilder.append("{uuid:");
        // uuid is required, so it is appended directly. The nullable strings below print the
        // literal null when empty.
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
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
        stringBuilder.append("{notesGeneral:");
        stringBuilder.append(realmGet$notesGeneral() != null ? realmGet$notesGeneral() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notesDriver:");
        stringBuilder.append(realmGet$notesDriver() != null ? realmGet$notesDriver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notesInvoice:");
        stringBuilder.append(realmGet$notesInvoice() != null ? realmGet$notesInvoice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notesBilling:");
        stringBuilder.append(realmGet$notesBilling() != null ? realmGet$notesBilling() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notesDispatch:");
        stringBuilder.append(realmGet$notesDispatch() != null ? realmGet$notesDispatch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localDispatchJob:");
        // The linked job prints only its type name, so the output never follows the link into the
        // other object's fields.
        stringBuilder.append(realmGet$localDispatchJob() != null ? "LocalDispatchJob" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the Realm file path, the table name and the object key, not from
        // field values, so editing a note does not change it.
        String realmName = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) this.proxyState.row).getTable().getName();
        long rowIndex = ((Row) this.proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its two halves. For key 4294967297 both
        // halves are 1, and they cancel to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal, so an unmanaged
        // LocalDispatchJobNotes never is.
        if (o == null || getClass() != o.getClass()) return false;
        com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy aLocalDispatchJobNotes = (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy)o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aLocalDispatchJobNotes.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Matching paths are not enough. A frozen and a live view differ, and so do two views of
        // the same row at different Realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }
        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalDispatchJobNotes.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Finally, the object keys must match within the same table.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalDispatchJobNotes.proxyState.row).getObjectKey()) return false;

        return true;
    }

}
