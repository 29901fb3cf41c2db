/*
 * Binds LocalDispatchOrganizationContact objects to rows of the table of the same name. Each
 * accessor checks the realm, then reads or writes one column through the keys in columnInfo, and
 * the dispatchOrganization link is resolved through the realm. A proxy gets its realm, row and
 * column keys from the thread's BaseRealm.objectContext, which newProxyInstance and copyOrUpdate
 * set just before constructing it and clear right after. copyOrUpdate is the way in for saving: it
 * returns objects already in this realm and reuses results held in the shared cache. Otherwise it
 * rewrites the row whose uuid matches (update) or inserts a new row (copy), then links the
 * organization, recursing into that class's copyOrUpdate. createExpectedObjectSchemaInfo declares
 * the eleven properties, and createColumnInfo maps them to keys in an opened schema.
 */
package io.realm;

import com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganization;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganizationContact;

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

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy extends LocalDispatchOrganizationContact implements RealmObjectProxy {

    /**
     * Built once, when the class is initialized; it describes the table this model expects, with
     * uuid as the required primary key.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table; every getter and setter takes its key from here, so this must be
     * set before any accessor runs.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy$LocalDispatchOrganizationContactColumnInfo columnInfo;
    /**
     * Holds this object's realm, row, construction state, acceptDefaultValue and excludeFields. It
     * stays null until realm$injectObjectContext fills it.
     */
    public ProxyState proxyState;

    public com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy() {
        // This field has no initializer, so a value the superclass constructor assigned to
        // proxyState survives to this point. If none was assigned, this line throws
        // NullPointerException. From here on, the setters skip their under-construction branch and
        // write through the row with a validity check.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's current object context into this proxy. It has effect only while
     * copyOrUpdate or newProxyInstance has set that context.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early when proxyState is already set, so a second call keeps the first realm and
        // row.
        if (this.proxyState != null) {
            return;
        }
        // The cast assumes the thread's context object holds the column info for this table, as
        // both callers in this class arrange.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy$LocalDispatchOrganizationContactColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Each getter checks that the realm is still usable before touching the row, then reads the
     * column by its key. The nullable String columns can yield null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @Override
    public void realmSet$uuid(String value) {
        // the primary key can only be set while the object is being built
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // Outside construction, any call throws, even one passing the current uuid. During
            // construction the method returns without writing, so the uuid only ever comes from
            // the builder in copy or update.
            throw new io.realm.exceptions.RealmException(
                    "Primary key field 'uuid' cannot be changed after object was created."
            );
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    /**
     * Under construction with acceptDefaultValue false, the call is dropped; this keeps calls made
     * while the proxy is being built from overwriting the row it was bound to. With
     * acceptDefaultValue true, the value is written through the table by object key, with no
     * validity check. After construction, the realm is checked and the value goes through the row,
     * and null is stored with setNull.
     */
    @Override
    public void realmSet$objectId(String value) {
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

    @Override
    @SuppressWarnings("cast")
    public long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @Override
    public void realmSet$uploadedAt(long value) {
        // Same three-way path as the String setters, with no null case, since the column holds a
        // primitive long.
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

    @Override
    @SuppressWarnings("cast")
    public int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The cast keeps only the low 32 bits: a stored 4294967301 (2^32 + 5) reads back as 5.
        // Values written through realmSet$parseSaved always fit.
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @Override
    public void realmSet$parseSaved(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            // The int widens to long with no loss; for example, -1 is stored as -1L and reads back
            // as -1.
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.titleColKey);
    }

    /**
     * Same null-aware path as realmSet$objectId. title, email, primaryPhone, cellPhone, name and
     * department all accept null, because their schema entries are not required.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.titleColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.emailColKey);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.emailColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.emailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryPhone() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.primaryPhoneColKey);
    }

    @Override
    public void realmSet$primaryPhone(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryPhoneColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.primaryPhoneColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.primaryPhoneColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.primaryPhoneColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cellPhone() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.cellPhoneColKey);
    }

    @Override
    public void realmSet$cellPhone(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.cellPhoneColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.cellPhoneColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.cellPhoneColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.cellPhoneColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.nameColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$department() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.departmentColKey);
    }

    @Override
    public void realmSet$department(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.departmentColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.departmentColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.departmentColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.departmentColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public LocalDispatchOrganization realmGet$dispatchOrganization() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // An empty link returns null without asking the realm for any object.
        if (((Row) proxyState.row).isNullLink(columnInfo.dispatchOrganizationColKey)) {
            return null;
        }
        // Otherwise the organization is looked up in the same realm by the object key stored in
        // the link column.
        return (LocalDispatchOrganization) ((BaseRealm) proxyState.realm).get(LocalDispatchOrganization.class, ((Row) proxyState.row).getLink(columnInfo.dispatchOrganizationColKey));
    }

    @Override
    public void realmSet$dispatchOrganization(LocalDispatchOrganization value) {
        // realm is read once here and serves both for saving an unmanaged value and for the
        // validity check after construction.
        BaseRealm realm = (BaseRealm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Unlike the other setters, this one also skips the write when the link is listed in
            // excludeFields.
            if (((List) proxyState.excludeFields).contains("dispatchOrganization")) {
                return;
            }
            if (value != null) {
                // An unmanaged organization is first saved into this realm with copyOrUpdate, so
                // the link can point at a stored row. The cast to Realm assumes this proxy belongs
                // to a Realm instance.
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = (LocalDispatchOrganization) ((Realm) realm).copyToRealmOrUpdate(value);
                }
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.dispatchOrganizationColKey);
            } else {
                // checkValidObject runs on the now-managed value before its row's object key is
                // used for the link.
                proxyState.checkValidObject(value);
                final Row valueRow = (Row) ((RealmObjectProxy) value).realmGet$proxyState().row;
                row.getTable().setLink(columnInfo.dispatchOrganizationColKey, row.getObjectKey(), valueRow.getObjectKey());
            }
            return;
        }
        // After construction there is no save step. The value goes straight to checkValidObject,
        // so an unmanaged organization is not copied here.
        realm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.dispatchOrganizationColKey);
        } else {
            proxyState.checkValidObject(value);
            ((Row) proxyState.row).setLink(columnInfo.dispatchOrganizationColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        }
    }

    /**
     * Resolves the column key for every LocalDispatchOrganizationContact property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy$LocalDispatchOrganizationContactColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Capacity 11 matches the eleven keys assigned below. Each addColumnDetails call registers
        // the property under the two names given and returns its column key from the schema found
        // for LocalDispatchOrganizationContact.
        com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy$LocalDispatchOrganizationContactColumnInfo columnInfo = new com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy$LocalDispatchOrganizationContactColumnInfo(11, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDispatchOrganizationContact");
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.titleColKey = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
        columnInfo.emailColKey = columnInfo.addColumnDetails("email", "email", objectSchemaInfo);
        columnInfo.primaryPhoneColKey = columnInfo.addColumnDetails("primaryPhone", "primaryPhone", objectSchemaInfo);
        columnInfo.cellPhoneColKey = columnInfo.addColumnDetails("cellPhone", "cellPhone", objectSchemaInfo);
        columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.departmentColKey = columnInfo.addColumnDetails("department", "department", objectSchemaInfo);
        columnInfo.dispatchOrganizationColKey = columnInfo.addColumnDetails("dispatchOrganization", "dispatchOrganization", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed LocalDispatchOrganizationContact for object in realm. cache maps each
     * source object to its managed result for one whole save, so a shared or cyclic reference is
     * written once and reused.
     */
    @SuppressWarnings("all")
    public static LocalDispatchOrganizationContact copyOrUpdate(Realm realm,
            com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy$LocalDispatchOrganizationContactColumnInfo columnInfo,
            LocalDispatchOrganizationContact object,
            boolean update,
            HashMap cache,
            Set flags) {
        // Only live proxies take this check; frozen proxies and plain objects go on to be saved
        // like any unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if ((BaseRealm) cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) cachedRealmObject.realmGet$proxyState().realm;
                // A proxy from a realm on another thread is rejected, even when it belongs to the
                // same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching canonical path means the object already lives in this realm, so it is
                // returned as is, with no write.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already handled in this save returns its earlier result, which also ends
        // recursion through the organization link.
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            return (LocalDispatchOrganizationContact) cachedObject;
        }
        com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy cachedProxy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(LocalDispatchOrganizationContact.class);
            long pkColumnKey = columnInfo.uuidColKey;
            // The result is used as a row key. It is Table.NO_MATCH when no row has this uuid, and
            // then a new row is inserted instead.
            long colKey = table.findFirstString(pkColumnKey, object.realmGet$uuid());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with acceptDefaultValue false and caches it
                    // before update runs. A link path that leads back to this object therefore
                    // resolves to the same proxy.
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false);
                    cachedProxy = new io.realm.com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy();
                    cache.put(object, cachedProxy);
                } finally {
                    // Clearing in finally resets the thread's context even if construction throws,
                    // so a later proxy cannot pick up this row.
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // update overwrites every column of the found row from object and returns the proxy
            // cached above.
            return update(realm, columnInfo, cachedProxy, object, cache, flags);
        }
        else {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (LocalDispatchOrganizationContact) cachedRealmObject;
            } else {
                // Reached when update was false or no row had this uuid. The flag is passed on, so
                // the linked organization is saved the same way.
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Inserts a new row holding newObject's values, then links its organization; newObject itself
     * is only read.
     */
    @SuppressWarnings("all")
    private static LocalDispatchOrganizationContact copy(Realm realm,
            com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy$LocalDispatchOrganizationContactColumnInfo columnInfo,
            LocalDispatchOrganizationContact newObject,
            boolean update,
            HashMap cache,
            Set flags) {
        Table table = realm.schema.getTable(LocalDispatchOrganizationContact.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, newObject.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, newObject.realmGet$parseSaved());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.emailColKey, newObject.realmGet$email());
        builder.addString(columnInfo.primaryPhoneColKey, newObject.realmGet$primaryPhone());
        builder.addString(columnInfo.cellPhoneColKey, newObject.realmGet$cellPhone());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.departmentColKey, newObject.realmGet$department());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The proxy is made right after the row exists, with default values ignored. It is cached
        // before the link is set, so a cycle leading back here reuses it.
        io.realm.com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally set the field that references another Realm object
        LocalDispatchOrganization dispatchOrganizationObj = newObject.realmGet$dispatchOrganization();
        if (dispatchOrganizationObj == null) {
            // These calls go through the finished proxy's setter, so they take the checked row
            // path rather than the construction path.
            realmObjectCopy.realmSet$dispatchOrganization(null);
        } else {
            // A cached organization was already saved earlier in this same pass and is linked as
            // it is.
            LocalDispatchOrganization cachedlocalDispatchOrganization = (LocalDispatchOrganization) cache.get(dispatchOrganizationObj);
            if (cachedlocalDispatchOrganization != null) {
                realmObjectCopy.realmSet$dispatchOrganization(cachedlocalDispatchOrganization);
            } else {
                // Otherwise the organization is saved with the same update flag and shared cache,
                // and the result is linked.
                realmObjectCopy.realmSet$dispatchOrganization(com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.LocalDispatchOrganizationColumnInfo) realm.schema.getColumnInfo(LocalDispatchOrganization.class), dispatchOrganizationObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Sets the thread's context, constructs, then clears. The new proxy therefore takes this
     * realm, this row and the column info the schema holds for this class.
     */
    private static com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy newProxyInstance(Realm realm, UncheckedRow row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.schema.getColumnInfo(LocalDispatchOrganizationContact.class), false);
        com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy obj = new io.realm.com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites the existing row behind realmObject with every field of newObject, link included.
     * Unlike copy, the link goes into the builder rather than through a setter after the write.
     */
    @SuppressWarnings("all")
    private static LocalDispatchOrganizationContact update(Realm realm,
            com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy$LocalDispatchOrganizationContactColumnInfo columnInfo,
            LocalDispatchOrganizationContact realmObject,
            LocalDispatchOrganizationContact newObject,
            HashMap cache,
            Set flags) {
        Table table = realm.schema.getTable(LocalDispatchOrganizationContact.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, newObject.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, newObject.realmGet$parseSaved());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.emailColKey, newObject.realmGet$email());
        builder.addString(columnInfo.primaryPhoneColKey, newObject.realmGet$primaryPhone());
        builder.addString(columnInfo.cellPhoneColKey, newObject.realmGet$cellPhone());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.departmentColKey, newObject.realmGet$department());

        LocalDispatchOrganization dispatchOrganizationObj = newObject.realmGet$dispatchOrganization();
        if (dispatchOrganizationObj == null) {
            // A null organization clears the link in the stored row.
            builder.addNull(columnInfo.dispatchOrganizationColKey);
        } else {
            LocalDispatchOrganization cachedlocalDispatchOrganization = (LocalDispatchOrganization) cache.get(dispatchOrganizationObj);
            if (cachedlocalDispatchOrganization != null) {
                builder.addObject(columnInfo.dispatchOrganizationColKey, cachedlocalDispatchOrganization);
            } else {
                // An organization that is not yet cached is always saved here with update true,
                // whatever the caller passed to copyOrUpdate.
                builder.addObject(columnInfo.dispatchOrganizationColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.LocalDispatchOrganizationColumnInfo) realm.schema.getColumnInfo(LocalDispatchOrganization.class), dispatchOrganizationObj, true, cache, flags));
            }
        }

        // Applies all collected values in one step. realmObject is returned because it is already
        // bound to that row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders every field as {name:value} inside proxy[...]; an object that is no longer valid
     * gives only the text Invalid object.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalDispatchOrganizationContact = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        // A null value prints as the text null. Each nullable getter is read twice, once for the
        // test and once for the value.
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
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryPhone:");
        stringBuilder.append(realmGet$primaryPhone() != null ? realmGet$primaryPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellPhone:");
        stringBuilder.append(realmGet$cellPhone() != null ? realmGet$cellPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department:");
        stringBuilder.append(realmGet$department() != null ? realmGet$department() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dispatchOrganization:");
        // The link shows only its type name or null, so printing never reads the linked object's
        // fields.
        stringBuilder.append(realmGet$dispatchOrganization() != null ? "LocalDispatchOrganization" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes realm path, table name and object key with the 17/31 scheme. This agrees with equals,
     * because any two equal proxies share all three values.
     */
    @Override
    public int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves. For example, key 4294967298 (2^32
        // + 2) becomes (2^32 + 2) ^ 1 = 2^32 + 3, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only with the exact same class, realm file, frozen state, realm
     * version, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy aLocalDispatchOrganizationContact = (com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy)o;

        BaseRealm otherRealm = (BaseRealm) aLocalDispatchOrganizationContact.proxyState.realm;
        BaseRealm thisRealm = (BaseRealm) proxyState.realm;
        String path1 = thisRealm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // A frozen proxy and a live proxy of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        // Two frozen snapshots of one row taken at different versions are not equal either.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalDispatchOrganizationContact.proxyState.row).getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key identifies the row within the table and is compared last.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalDispatchOrganizationContact.proxyState.row).getObjectKey()) return false;

        return true;
    }

    /**
     * Describes the table as this model expects it, read once into expectedObjectSchemaInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 11 persisted properties, 0 computed ones
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalDispatchOrganizationContact", 11, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty(
            "uuid",
            RealmFieldType.STRING,
            true,
            false,
            true
        );
        // objectId is indexed and nullable, while uuid is the required primary key.
        builder.addPersistedProperty(
            "objectId",
            RealmFieldType.STRING,
            false,
            true,
            false
        );
        // uploadedAt and parseSaved are required, matching getters that return primitives and so
        // cannot yield null.
        builder.addPersistedProperty(
            "uploadedAt",
            RealmFieldType.INTEGER,
            false,
            false,
            true
        );
        builder.addPersistedProperty(
            "parseSaved",
            RealmFieldType.INTEGER,
            false,
            false,
            true
        );
        // The six text fields from title through department are neither indexed nor required,
        // which is why their setters accept null.
        builder.addPersistedProperty(
            "title",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            "email",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            "primaryPhone",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            "cellPhone",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            "name",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            "department",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        // The link names LocalDispatchOrganization as its target and carries no required flag;
        // realmSet$dispatchOrganization(null) clears it.
        builder.addPersistedLinkProperty(
            "dispatchOrganization",
            RealmFieldType.OBJECT,
            "LocalDispatchOrganization"
        );
        // Only the declared properties are included, so the object shape holds exactly these
        // eleven entries.
        return builder.build();
    }
}
