/*
 * Binds a LocalChatMessage to one row of the Realm "LocalChatMessage" table and turns every field
 * access into a read or write on that row, using keys from LocalChatMessageColumnInfo. A caller
 * sets the thread-local BaseRealm.objectContext before constructing a proxy, and
 * realm$injectObjectContext reads the realm, row and construction flags from it. copyOrUpdate
 * routes an object into the Realm: a managed object from the same file comes back unchanged, an
 * existing row with the same uuid goes through update, and anything else goes through copy.
 * createDetachedCopy works the other way and builds unmanaged copies down to a depth limit. A
 * shared identity cache in all three stops linked LocalParseUser objects from being copied twice
 * or looping forever.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalChatMessage;
import com.brilelia.eld.model.realm.LocalParseUser;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalChatMessageRealmProxy extends LocalChatMessage implements RealmObjectProxy {

    /**
     * Describes the table shape this class expects, with each property's type, nullability,
     * primary key and link target, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the bound table, taken from the object context; every getter and setter
     * passes one of these keys to the row.
     */
    public com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo columnInfo;
    /**
     * The realm, row and construction flags of this proxy; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState proxyState;
    /**
     * Lazily built wrapper around the seenBy link list, reused by later calls to realmGet$seenBy.
     */
    public RealmList<LocalParseUser> seenByRealmList;

    /**
     * Requires proxyState to be set already, which means realm$injectObjectContext must have run
     * from a context that the caller set. Marking construction finished switches the setters from
     * the construction path to the normal checked path.
     */
    public com_brilelia_eld_model_realm_LocalChatMessageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the first binding instead of rebinding to whatever context the
        // thread holds now.
        if (proxyState != null) {
            return;
        }

        // The thread-local context set by copy or copyOrUpdate just before `new`; those callers
        // clear it right after, so it is only meaningful during construction.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Every getter here first makes sure the owning Realm is still usable, then reads the
        // column by its key from the bound row.
        return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @Override
    public final void realmSet$uuid(String value) {
        // uuid is the primary key, which the builder writes when it creates the row, so during
        // construction the call is ignored. Afterwards any call throws RealmException, even one
        // with the current value.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            throw new io.realm.exceptions.RealmException(
                    "Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        // During construction the value is written only when acceptDefaultValue is set; otherwise
        // the call is dropped and the value the builder stored stays. The same three-way pattern
        // repeats in every scalar setter below.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            // During construction the write goes through the table with the row's object key and
            // skips the Realm validity check that the normal path makes.
            row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
    }

    @Override
    public final long realmGet$time() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.timeColKey);
    }

    @Override
    public final void realmSet$time(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.timeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.timeColKey, value);
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Narrowed to int. The setter and both builder paths only ever store int values in this
        // column, so rows written through this class read back unchanged.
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

    @Override
    public final String realmGet$timeSinceEpochId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.timeSinceEpochIdColKey);
    }

    @Override
    public final void realmSet$timeSinceEpochId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            // The column is nullable in the schema, so null becomes an explicit null cell instead
            // of an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.timeSinceEpochIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.timeSinceEpochIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Outside construction the same null rule applies, after the Realm validity check.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.timeSinceEpochIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.timeSinceEpochIdColKey, value);
    }

    @Override
    public final String realmGet$message() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.messageColKey);
    }

    @Override
    public final void realmSet$message(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.messageColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.messageColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.messageColKey, value);
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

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

    @Override
    public final String realmGet$roomId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.roomIdColKey);
    }

    @Override
    public final void realmSet$roomId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.roomIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.roomIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.roomIdColKey, value);
    }

    @Override
    public final String realmGet$sender() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.senderColKey);
    }

    @Override
    public final void realmSet$sender(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.senderColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.senderColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.senderColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.senderColKey, value);
    }

    @Override
    public final String realmGet$image() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.imageColKey);
    }

    @Override
    public final void realmSet$image(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.imageColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.imageColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.imageColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.imageColKey, value);
    }

    @Override
    public final RealmList<LocalParseUser> realmGet$seenBy() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // use the cached value if available
        if (seenByRealmList != null) {
            return seenByRealmList;
        } else {
            // The RealmList wraps the live native list, so later changes to the links show through
            // the cached object without rebuilding it.
            OsList osList = ((Row) proxyState.row).getModelList(columnInfo.seenByColKey);
            seenByRealmList = new RealmList<LocalParseUser>((BaseRealm) proxyState.realm, osList, LocalParseUser.class);
            return seenByRealmList;
        }
    }

    @Override
    public final void realmSet$seenBy(RealmList<LocalParseUser> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields keeps whatever the builder wrote and ignores this
            // value.
            if (((List) proxyState.excludeFields).contains("seenBy")) {
                return;
            }
            // An unmanaged list may hold unmanaged users, so they are copied in first with
            // copyToRealmOrUpdate. Null entries and objects that are already proxies pass through
            // as they are. Outside construction no conversion happens, so every element must
            // already be a managed proxy for the cast below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<LocalParseUser> original = value;
                value = new RealmList<LocalParseUser>();
                for (LocalParseUser item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add((LocalParseUser) realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // The native link list of this row; it is edited in place instead of being swapped for a
        // new list.
        OsList osList = ((Row) proxyState.row).getModelList(columnInfo.seenByColKey);
        int objects = (value == null) ? 0 : value.size();
        // If the new list has as many elements as the stored one, each position is overwritten
        // with setRow. For example, 3 stored links and 3 new users give three setRow calls; 3
        // stored and 2 new fall to the else branch, which removes all 3 and then adds 2.
        if (value != null && objects == osList.size()) {
            // Same size: overwrite each element in place instead of clearing the list first.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is validated before its row's object key is read and stored in the
                // link list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        } else {
            // Clearing runs before the null check, so passing null leaves an empty link list, not
            // an untouched one.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    @Override
    public final boolean realmGet$dispatchMessage() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The boolean columns are required in the schema, so they have no null path in their
        // setters.
        return ((Row) proxyState.row).getBoolean(columnInfo.dispatchMessageColKey);
    }

    @Override
    public final void realmSet$dispatchMessage(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.dispatchMessageColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.dispatchMessageColKey, value);
    }

    @Override
    public final boolean realmGet$hidden() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.hiddenColKey);
    }

    @Override
    public final void realmSet$hidden(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.hiddenColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.hiddenColKey, value);
    }

    @Override
    public final boolean realmGet$isFromNotification() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.isFromNotificationColKey);
    }

    @Override
    public final void realmSet$isFromNotification(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.isFromNotificationColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.isFromNotificationColKey, value);
    }

    @Override
    public final String realmGet$chatName() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.chatNameColKey);
    }

    @Override
    public final void realmSet$chatName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.chatNameColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.chatNameColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.chatNameColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.chatNameColKey, value);
    }

    @Override
    public final String realmGet$imageFilePath() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.imageFilePathColKey);
    }

    @Override
    public final void realmSet$imageFilePath(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.imageFilePathColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.imageFilePathColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.imageFilePathColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.imageFilePathColKey, value);
    }

    /**
     * Builds the table shape Realm compares with the stored schema. Property order here matches
     * the column registration order in createColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 16 is the number of persisted properties added below, and 0 is the number of computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalChatMessage", 16, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("time", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("timeSinceEpochId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("roomId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("image", RealmFieldType.STRING, false, false, false);
        // seenBy is a list of links to rows of the LocalParseUser table, not a value column.
        builder.addPersistedLinkProperty("seenBy", RealmFieldType.LIST, "LocalParseUser");
        builder.addPersistedProperty("dispatchMessage", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isFromNotification", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("chatName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imageFilePath", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Looks up the key of each column by name in the stored "LocalChatMessage" schema and keeps it
     * in a fresh ColumnInfo for later row access.
     */
    public static com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo columnInfo =
                new com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo(16, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalChatMessage");
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.timeColKey = columnInfo.addColumnDetails("time", "time", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.timeSinceEpochIdColKey = columnInfo.addColumnDetails("timeSinceEpochId", "timeSinceEpochId", objectSchemaInfo);
        columnInfo.messageColKey = columnInfo.addColumnDetails("message", "message", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.roomIdColKey = columnInfo.addColumnDetails("roomId", "roomId", objectSchemaInfo);
        columnInfo.senderColKey = columnInfo.addColumnDetails("sender", "sender", objectSchemaInfo);
        columnInfo.imageColKey = columnInfo.addColumnDetails("image", "image", objectSchemaInfo);
        columnInfo.seenByColKey = columnInfo.addColumnDetails("seenBy", "seenBy", objectSchemaInfo);
        columnInfo.dispatchMessageColKey = columnInfo.addColumnDetails("dispatchMessage", "dispatchMessage", objectSchemaInfo);
        columnInfo.hiddenColKey = columnInfo.addColumnDetails("hidden", "hidden", objectSchemaInfo);
        columnInfo.isFromNotificationColKey = columnInfo.addColumnDetails("isFromNotification", "isFromNotification", objectSchemaInfo);
        columnInfo.chatNameColKey = columnInfo.addColumnDetails("chatName", "chatName", objectSchemaInfo);
        columnInfo.imageFilePathColKey = columnInfo.addColumnDetails("imageFilePath", "imageFilePath", objectSchemaInfo);
        return columnInfo;
    }

    public static LocalChatMessage copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo columnInfo, LocalChatMessage object, boolean update, HashMap cache, Set flags) {
        MutableRealmSchema schema = realm.schema;
        // A frozen object is never returned as is, even when it is managed by this Realm; it falls
        // through to the copy or update path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // A managed object from another thread is rejected before any cache lookup or
                // write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so it is returned
                // with nothing written.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies during one copy run; a hit returns
        // the earlier copy so shared objects and cycles are copied once.
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (LocalChatMessage) realmObject;
        } else {
            com_brilelia_eld_model_realm_LocalChatMessageRealmProxy realmObjectCopy = null;
            boolean updateExisting = update;
            // With update set, an existing row is searched for by uuid. If none is found, the
            // object is inserted through copy, which still gets the update flag for its linked
            // users.
            if (update) {
                Table table = schema.getTable(LocalChatMessage.class);
                long colKey = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
                // findFirstString returns the row's object key, or -1 when no row has this uuid.
                if (colKey != -1L) {
                    try {
                        // The context must be set before `new` so the proxy binds to the found
                        // row, and the proxy is cached before update runs so links back to this
                        // message resolve to it.
                        objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false);
                        realmObjectCopy = new com_brilelia_eld_model_realm_LocalChatMessageRealmProxy();
                        cache.put(object, realmObjectCopy);
                    } finally {
                        // Cleared in finally so a failure while constructing does not leave the
                        // row in the thread's context for an unrelated proxy.
                        objectContext.clear();
                    }
                } else {
                    updateExisting = false;
                }
            }

            if (updateExisting) {
                return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Inserts a new row with all scalar fields from newObject, then binds a proxy to it and fills
     * the seenBy links. It returns the cached copy if newObject was already copied in this run.
     */
    private static LocalChatMessage copy(Realm realm, com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo columnInfo, LocalChatMessage newObject, boolean update, HashMap cache, Set flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalChatMessage) cachedRealmObject;
        }

        Table table = realm.schema.getTable(LocalChatMessage.class);
        // The builder gathers values in memory, and the row is created only by createNewObject, so
        // the field order below does not affect the stored result.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.uploadedAtColKey, newObject.realmGet$uploadedAt());
        builder.addInteger(columnInfo.timeColKey, newObject.realmGet$time());
        builder.addInteger(columnInfo.parseSavedColKey, newObject.realmGet$parseSaved());
        builder.addString(columnInfo.timeSinceEpochIdColKey, newObject.realmGet$timeSinceEpochId());
        builder.addString(columnInfo.messageColKey, newObject.realmGet$message());
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addString(columnInfo.roomIdColKey, newObject.realmGet$roomId());
        builder.addString(columnInfo.senderColKey, newObject.realmGet$sender());
        builder.addString(columnInfo.imageColKey, newObject.realmGet$image());
        builder.addBoolean(columnInfo.dispatchMessageColKey, newObject.realmGet$dispatchMessage());
        builder.addBoolean(columnInfo.hiddenColKey, newObject.realmGet$hidden());
        builder.addBoolean(columnInfo.isFromNotificationColKey, newObject.realmGet$isFromNotification());
        builder.addString(columnInfo.chatNameColKey, newObject.realmGet$chatName());
        builder.addString(columnInfo.imageFilePathColKey, newObject.realmGet$imageFilePath());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Column info comes from the schema here instead of the columnInfo argument; both describe
        // the same table.
        objectContext.set(realm, row, realm.schema.getColumnInfo(LocalChatMessage.class), false);
        com_brilelia_eld_model_realm_LocalChatMessageRealmProxy realmObjectCopy = new com_brilelia_eld_model_realm_LocalChatMessageRealmProxy();
        // Cleared at once after construction, because the proxy has already copied what it needs
        // from the context.
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<LocalParseUser> seenByList = newObject.realmGet$seenBy();
        if (seenByList != null) {
            RealmList<LocalParseUser> seenByRealmList = realmObjectCopy.realmGet$seenBy();
            // The new row's list is cleared before filling, so the result holds exactly the source
            // elements in source order.
            seenByRealmList.clear();
            for (int i = 0; i < seenByList.size(); i++) {
                LocalParseUser seenByItem = seenByList.get(i);
                // A user already copied in this run is linked as is; any other user is copied or
                // updated with the same update flag as this call.
                LocalParseUser cacheseenBy = (LocalParseUser) cache.get(seenByItem);
                if (cacheseenBy != null) {
                    seenByRealmList.add(cacheseenBy);
                } else {
                    seenByRealmList.add(com_brilelia_eld_model_realm_LocalParseUserRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo) realm.schema.getColumnInfo(LocalParseUser.class), seenByItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged LocalChatMessage from a managed one and follows seenBy links one depth
     * level deeper each step. The cache maps each managed object to its CacheData, which holds the
     * copy and the smallest depth at which that object was reached.
     */
    public static LocalChatMessage createDetachedCopy(LocalChatMessage realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // With no cache entry, a new unmanaged object is created and cached at the current depth
        // before its fields are filled.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LocalChatMessage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalChatMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or shallower is reused unchanged; its
                // links were followed at least as far as this call would follow them.
                return (LocalChatMessage) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same object is refilled to follow
            // links further. For example, first met at depth 3 and now at depth 1, minDepth drops
            // to 1 and its users are copied again at depth 2.
            unmanagedObject = (LocalChatMessage) cachedObject.object;
            // Reset the object for further depth tracking below
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // These setters run on an unmanaged object, so they assign plain fields and never touch a
        // row.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        unmanagedObject.realmSet$time(realmObject.realmGet$time());
        unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
        unmanagedObject.realmSet$timeSinceEpochId(realmObject.realmGet$timeSinceEpochId());
        unmanagedObject.realmSet$message(realmObject.realmGet$message());
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$roomId(realmObject.realmGet$roomId());
        unmanagedObject.realmSet$sender(realmObject.realmGet$sender());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());

        // Deep copy of seenBy
        if (currentDepth == Integer.MAX_VALUE) {
            // At the deepest level the links are not followed and seenBy is set to null instead of
            // an empty list.
            unmanagedObject.realmSet$seenBy(null);
        } else {
            RealmList<LocalParseUser> managedseenByList = realmObject.realmGet$seenBy();
            RealmList<LocalParseUser> unmanagedseenByList = new RealmList<LocalParseUser>();
            // The list is attached before it is filled, so a cycle that reaches this message again
            // sees the same list.
            unmanagedObject.realmSet$seenBy(unmanagedseenByList);
            // Each linked user is copied one level deeper, and the shared cache lets a user seen
            // earlier at the same or a shallower depth be reused.
            int nextDepth = currentDepth + 1;
            int size = managedseenByList.size();
            for (int i = 0; i < size; i++) {
                LocalParseUser item = com_brilelia_eld_model_realm_LocalParseUserRealmProxy.createDetachedCopy(managedseenByList.get(i), nextDepth, cache);
                unmanagedseenByList.add(item);
            }
        }

        unmanagedObject.realmSet$dispatchMessage(realmObject.realmGet$dispatchMessage());
        unmanagedObject.realmSet$hidden(realmObject.realmGet$hidden());
        unmanagedObject.realmSet$isFromNotification(realmObject.realmGet$isFromNotification());
        unmanagedObject.realmSet$chatName(realmObject.realmGet$chatName());
        unmanagedObject.realmSet$imageFilePath(realmObject.realmGet$imageFilePath());

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject over the existing row that realmObject is bound to,
     * including uuid, and returns realmObject itself. The seenBy list is always replaced as a
     * whole.
     */
    private static LocalChatMessage update(Realm realm, com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo columnInfo, LocalChatMessage realmObject, LocalChatMessage newObject, HashMap cache, Set flags) {
        Table table = realm.schema.getTable(LocalChatMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.uploadedAtColKey, newObject.realmGet$uploadedAt());
        builder.addInteger(columnInfo.timeColKey, newObject.realmGet$time());
        builder.addInteger(columnInfo.parseSavedColKey, newObject.realmGet$parseSaved());
        builder.addString(columnInfo.timeSinceEpochIdColKey, newObject.realmGet$timeSinceEpochId());
        builder.addString(columnInfo.messageColKey, newObject.realmGet$message());
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addString(columnInfo.roomIdColKey, newObject.realmGet$roomId());
        builder.addString(columnInfo.senderColKey, newObject.realmGet$sender());
        builder.addString(columnInfo.imageColKey, newObject.realmGet$image());

        // Users are resolved from the cache or copied with update forced to true, so a user with a
        // known primary key overwrites its stored row.
        RealmList<LocalParseUser> seenByList = newObject.realmGet$seenBy();
        if (seenByList != null) {
            RealmList<LocalParseUser> seenByManagedCopy = new RealmList<LocalParseUser>();
            for (int i = 0; i < seenByList.size(); i++) {
                LocalParseUser seenByItem = seenByList.get(i);
                LocalParseUser cachedseenBy = (LocalParseUser) cache.get(seenByItem);
                if (cachedseenBy != null) {
                    seenByManagedCopy.add(cachedseenBy);
                }
                else {
                    seenByManagedCopy.add(com_brilelia_eld_model_realm_LocalParseUserRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo) realm.schema.getColumnInfo(LocalParseUser.class), seenByItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.seenByColKey, seenByManagedCopy);
        } else {
            // A null source list still writes an empty list, which removes every existing link
            // from the row.
            builder.addObjectList(columnInfo.seenByColKey, new RealmList<LocalParseUser>());
        }

        builder.addBoolean(columnInfo.dispatchMessageColKey, newObject.realmGet$dispatchMessage());
        builder.addBoolean(columnInfo.hiddenColKey, newObject.realmGet$hidden());
        builder.addBoolean(columnInfo.isFromNotificationColKey, newObject.realmGet$isFromNotification());
        builder.addString(columnInfo.chatNameColKey, newObject.realmGet$chatName());
        builder.addString(columnInfo.imageFilePathColKey, newObject.realmGet$imageFilePath());
        // Only here is the gathered data applied to the row that already exists with this primary
        // key; the builder creates no new object on this path.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // Realm internals read this to get the row and realm of a linked object, for example in
        // realmSet$seenBy and in copyOrUpdate.
        return proxyState;
    }

    /**
     * Hashes the file path, the table name and the row's object key with the usual 17 and 31
     * multipliers. The Realm version is left out, so two equal proxies always hash the same.
     */
    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XOR-ing its high half into its low half; for
        // example, key 1 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so an unmanaged LocalChatMessage is never equal to a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_LocalChatMessageRealmProxy aLocalChatMessage = (com_brilelia_eld_model_realm_LocalChatMessageRealmProxy)o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aLocalChatMessage.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row taken at different Realm versions count as different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalChatMessage.proxyState.row).getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Within one table the object key alone identifies the row.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalChatMessage.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
