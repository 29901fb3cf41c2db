/*
 * Maps a regional chat room model object onto a row of the LocalRegionalChatRoom table. A static
 * block declares the expected schema of twelve properties, and createColumnInfo resolves their
 * column keys. realm$injectObjectContext binds an instance to a realm and row, after which each
 * getter reads and each setter writes a cell by column key. copyOrUpdate turns an arbitrary object
 * into a managed one, either overwriting the row with the same uuid or inserting a new row, and
 * recurses into the linked LocalChatRoom through a shared cache. equals and hashCode identify an
 * object by realm path, table name and object key.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalChatRoom;
import com.brilelia.eld.model.realm.LocalRegionalChatRoom;

import io.realm.internal.ColumnInfo;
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

public final class com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy extends LocalRegionalChatRoom
        implements RealmObjectProxy {

    /**
     * Schema the stored table is expected to match; it is built once in the static block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this proxy's table, taken from the injected context; every getter and setter
     * reads them, so they must be set before any field access.
     */
    public com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy$LocalRegionalChatRoomColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags; it is null until realm$injectObjectContext
     * runs, which is what the early return there tests.
     */
    public ProxyState proxyState;

    static {
        // Declares the class name with 12 persisted and 0 computed properties, matching the twelve
        // addPersisted calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalRegionalChatRoom", 12, 0);
        // The flags are primary key, indexed and required: uuid is the required primary key,
        // objectId is indexed but nullable, and name is the only other nullable column.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("topLat", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("bottomLat", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("rightLong", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("leftLong", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, true);
        // localChatRoom stores a link to a LocalChatRoom row rather than a value, so it takes no
        // required flag and may be empty.
        builder.addPersistedLinkProperty("localChatRoom", RealmFieldType.OBJECT, "LocalChatRoom");
        builder.addPersistedProperty("sortOrder", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    @SuppressWarnings("all")
    public com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy() {
        // Ends the construction phase; before this, setters write through the table only when
        // acceptDefaultValue allows it, and afterwards they check the realm and write to the row
        // directly.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early when state already exists, so repeated calls keep the first realm and row
        // binding.
        if (proxyState != null) {
            return;
        }
        // The context is a thread-local holder that the caller fills with realm, row and column
        // info before constructing the proxy and clears afterwards, as copyOrUpdate does.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy$LocalRegionalChatRoomColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public double realmGet$bottomLat() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Each getter first checks that the realm is still usable on this thread, then reads the
        // cell by column key.
        return (double) ((Row) proxyState.row).getDouble(columnInfo.bottomLatColKey);
    }

    @Override
    public boolean realmGet$enabled() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.enabledColKey);
    }

    @Override
    public double realmGet$leftLong() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.leftLongColKey);
    }

    @Override
    public LocalChatRoom realmGet$localChatRoom() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // An empty link yields null; otherwise the linked row key is turned into a managed
        // LocalChatRoom through the realm.
        if (((Row) proxyState.row).isNullLink(columnInfo.localChatRoomColKey)) {
            return null;
        }
        return (LocalChatRoom) ((BaseRealm) proxyState.realm).get(LocalChatRoom.class, ((Row) proxyState.row).getLink(columnInfo.localChatRoomColKey));
    }

    @Override
    public String realmGet$name() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.nameColKey);
    }

    @Override
    public String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    @Override
    public int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The column holds a 64-bit integer that is narrowed to int, so a stored value outside int
        // range wraps, e.g. 4294967301 reads back as 5; sortOrder below is read the same way.
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @Override
    public double realmGet$rightLong() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.rightLongColKey);
    }

    @Override
    public int realmGet$sortOrder() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.sortOrderColKey);
    }

    @Override
    public double realmGet$topLat() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.topLatColKey);
    }

    @Override
    public long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @Override
    public String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @Override
    public void realmSet$bottomLat(double value) {
        // During construction the write goes through the table by object key and is skipped
        // entirely when acceptDefaultValue is false; after construction the realm must be valid
        // and the write goes straight to the row. The other value setters follow the same two
        // paths.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = (Row) proxyState.row;
            row$realm.getTable().setDouble(columnInfo.bottomLatColKey, row$realm.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.bottomLatColKey, value);
    }

    @Override
    public void realmSet$enabled(boolean value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = (Row) proxyState.row;
            row$realm.getTable().setBoolean(columnInfo.enabledColKey, row$realm.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.enabledColKey, value);
    }

    @Override
    public void realmSet$leftLong(double value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = (Row) proxyState.row;
            row$realm.getTable().setDouble(columnInfo.leftLongColKey, row$realm.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.leftLongColKey, value);
    }

    @Override
    public void realmSet$localChatRoom(LocalChatRoom value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Links named in excludeFields are left unset during construction.
            if (((List) proxyState.excludeFields).contains("localChatRoom")) {
                return;
            }
            // A plain, unmanaged chat room is first copied into the realm, or merged into the row
            // with its key, so that a row exists to link to.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalChatRoom) ((Realm) proxyState.realm).copyToRealmOrUpdate(value);
            }
            final Row row$realm = (Row) proxyState.row;
            if (value == null) {
                row$realm.nullifyLink(columnInfo.localChatRoomColKey);
            } else {
                // The object must be valid and belong to this proxy's realm before its row key is
                // stored as the link.
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.localChatRoomColKey, row$realm.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Outside construction no copy is made, so value must already be managed; checkValidObject
        // rejects anything else before the link is written.
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localChatRoomColKey);
        } else {
            proxyState.checkValidObject(value);
            ((Row) proxyState.row).setLink(columnInfo.localChatRoomColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        }
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = (Row) proxyState.row;
            // Null clears the nullable name column instead of storing a string; objectId below
            // handles null the same way.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameColKey, row$realm.getObjectKey());
            } else {
                row$realm.getTable().setString(columnInfo.nameColKey, row$realm.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.nameColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    public void realmSet$objectId(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = (Row) proxyState.row;
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.objectIdColKey, row$realm.getObjectKey());
            } else {
                row$realm.getTable().setString(columnInfo.objectIdColKey, row$realm.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
        }
    }

    @Override
    public void realmSet$parseSaved(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = (Row) proxyState.row;
            row$realm.getTable().setLong(columnInfo.parseSavedColKey, row$realm.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    }

    @Override
    public void realmSet$rightLong(double value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = (Row) proxyState.row;
            row$realm.getTable().setDouble(columnInfo.rightLongColKey, row$realm.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.rightLongColKey, value);
    }

    @Override
    public void realmSet$sortOrder(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = (Row) proxyState.row;
            row$realm.getTable().setLong(columnInfo.sortOrderColKey, row$realm.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.sortOrderColKey, value);
    }

    @Override
    public void realmSet$topLat(double value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = (Row) proxyState.row;
            row$realm.getTable().setDouble(columnInfo.topLatColKey, row$realm.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.topLatColKey, value);
    }

    @Override
    public void realmSet$uploadedAt(long value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = (Row) proxyState.row;
            row$realm.getTable().setLong(columnInfo.uploadedAtColKey, row$realm.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
    }

    @Override
    public void realmSet$uuid(String value) {
        // uuid is the primary key: outside construction any call throws after the validity check,
        // and during construction the value is ignored because the key was already given when the
        // row was created.
        if (!proxyState.underConstruction) {
            // Tried to modify the primary key value on an existing object, this is not allowed
            ((BaseRealm) proxyState.realm).checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
        // This is the primary key, it won't be updated
    }

    public static com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy$LocalRegionalChatRoomColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each addColumnDetails call looks the property up in the stored schema and records and
        // returns its column key; the Java name and the stored name are the same for every field
        // here.
        com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy$LocalRegionalChatRoomColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy$LocalRegionalChatRoomColumnInfo(12, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalRegionalChatRoom");
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.topLatColKey = columnInfo.addColumnDetails("topLat", "topLat", objectSchemaInfo);
        columnInfo.bottomLatColKey = columnInfo.addColumnDetails("bottomLat", "bottomLat", objectSchemaInfo);
        columnInfo.rightLongColKey = columnInfo.addColumnDetails("rightLong", "rightLong", objectSchemaInfo);
        columnInfo.leftLongColKey = columnInfo.addColumnDetails("leftLong", "leftLong", objectSchemaInfo);
        columnInfo.enabledColKey = columnInfo.addColumnDetails("enabled", "enabled", objectSchemaInfo);
        columnInfo.localChatRoomColKey = columnInfo.addColumnDetails("localChatRoom", "localChatRoom", objectSchemaInfo);
        columnInfo.sortOrderColKey = columnInfo.addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns the managed counterpart of object. An object already managed by a realm with the
     * same path is returned as is, and one from another thread is rejected. The cache maps source
     * objects to their managed copies, so an object reached twice through links is copied once.
     * With update set, a row whose uuid matches is overwritten; otherwise a new row is created.
     */
    public static LocalRegionalChatRoom copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy$LocalRegionalChatRoomColumnInfo columnInfo, LocalRegionalChatRoom object, boolean update, HashMap cache, Set flags) {
        MutableRealmSchema schema = realm.schema;
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) objectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal canonical path means the object already lives in this realm file, so
                // nothing is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalRegionalChatRoom) cachedRealmObject;
        }

        com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = schema.getTable(LocalRegionalChatRoom.class);
            long pkColumnKey = columnInfo.uuidColKey;
            String value = object.realmGet$uuid();
            long objKey = table.findFirstString(pkColumnKey, value);
            // -1 means no row has that uuid, so the call falls back to inserting a new row even
            // though update was requested.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor takes realm and row from the thread context, so the
                    // context is set just before it and cleared in finally even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false);
                    realmObject = new io.realm.com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy();
                    // Caching before any field is written lets links that lead back to this object
                    // resolve to the same proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with all values of the given object
            Table table = schema.getTable(LocalRegionalChatRoom.class);
            // The builder collects every field value, including uuid, and writes them together in
            // updateExistingTopLevelObject; flags are passed on unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
            builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
            builder.addString(columnInfo.nameColKey, object.realmGet$name());
            builder.addDouble(columnInfo.topLatColKey, object.realmGet$topLat());
            builder.addDouble(columnInfo.bottomLatColKey, object.realmGet$bottomLat());
            builder.addDouble(columnInfo.rightLongColKey, object.realmGet$rightLong());
            builder.addDouble(columnInfo.leftLongColKey, object.realmGet$leftLong());
            builder.addBoolean(columnInfo.enabledColKey, object.realmGet$enabled());

            LocalChatRoom localChatRoomObj = object.realmGet$localChatRoom();
            if (localChatRoomObj == null) {
                builder.addNull(columnInfo.localChatRoomColKey);
            } else {
                LocalChatRoom cachelocalChatRoom = (LocalChatRoom) cache.get(localChatRoomObj);
                if (cachelocalChatRoom != null) {
                    builder.addObject(columnInfo.localChatRoomColKey, cachelocalChatRoom);
                } else {
                    // On this path a linked room is always copied with update true, while the
                    // insert path passes the caller's update value through.
                    builder.addObject(columnInfo.localChatRoomColKey, com_brilelia_eld_model_realm_LocalChatRoomRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalChatRoomRealmProxy.LocalChatRoomColumnInfo) schema.getColumnInfo(LocalChatRoom.class), localChatRoomObj, true, cache, flags));
                }
            }
            builder.addInteger(columnInfo.sortOrderColKey, object.realmGet$sortOrder());

            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            RealmObjectProxy cachedNewObject = (RealmObjectProxy) cache.get(object);
            if (cachedNewObject != null) {
                return (LocalRegionalChatRoom) cachedNewObject;
            } else {
                Table table = schema.getTable(LocalRegionalChatRoom.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
                builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
                builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
                builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
                builder.addString(columnInfo.nameColKey, object.realmGet$name());
                builder.addDouble(columnInfo.topLatColKey, object.realmGet$topLat());
                builder.addDouble(columnInfo.bottomLatColKey, object.realmGet$bottomLat());
                builder.addDouble(columnInfo.rightLongColKey, object.realmGet$rightLong());
                builder.addDouble(columnInfo.leftLongColKey, object.realmGet$leftLong());
                builder.addBoolean(columnInfo.enabledColKey, object.realmGet$enabled());
                // The link is left out of the builder; it is set only after the row exists, so a
                // linked object that refers back to this one can find it in the cache.
                builder.addInteger(columnInfo.sortOrderColKey, object.realmGet$sortOrder());

                // Inserts the row with uuid among its values, which is why realmSet$uuid never
                // needs to write the key.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                ColumnInfo tableColumnInfo = schema.getColumnInfo(LocalRegionalChatRoom.class);
                // Binds the new row to a fresh proxy through the thread context, as on the update
                // path.
                newObjectContext.set(realm, row, tableColumnInfo, false);
                realmObject = new io.realm.com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy();
                newObjectContext.clear();

                cache.put(object, realmObject);

                LocalChatRoom realmLocalChatRoom = object.realmGet$localChatRoom();
                if (realmLocalChatRoom == null) {
                    // By now construction has finished, so realmSet$localChatRoom takes its
                    // managed branch, which checks the realm and the linked object.
                    realmObject.realmSet$localChatRoom(null);
                } else {
                    LocalChatRoom cachelocalChatRoom = (LocalChatRoom) cache.get(realmLocalChatRoom);
                    if (cachelocalChatRoom != null) {
                        realmObject.realmSet$localChatRoom(cachelocalChatRoom);
                    } else {
                        // update is passed through, so an existing linked room is merged only when
                        // the caller asked for updates.
                        realmObject.realmSet$localChatRoom(com_brilelia_eld_model_realm_LocalChatRoomRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalChatRoomRealmProxy.LocalChatRoomColumnInfo) schema.getColumnInfo(LocalChatRoom.class), realmLocalChatRoom, update, cache, flags));
                    }
                }

                return realmObject;
            }
        }
    }

    /**
     * Two proxies are equal only when they are the same class, come from realms with the same
     * path, frozen state and version, and point to the same table and object key; field values are
     * never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy.class != o.getClass()) {
            return false;
        }
        com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy other = (com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy) o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Views of the same row at different realm versions are not equal, such as a frozen
        // snapshot and the live object after a later write.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) other.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return ((Row) proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
    }

    /**
     * Combines path, table name and object key with the usual 31 multiplier; frozen state and
     * version are left out, so objects differing only in those share a hash, and equals still
     * tells them apart.
     */
    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long objKey = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 1 gives 1, and key 4294967296 also gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

}
