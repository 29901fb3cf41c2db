/*
 * Backs the LocalELDSplitSleeper model with a row in a Realm table: each realmGet$/realmSet$
 * override reads or writes one column of the row in proxyState, addressed by a key from
 * columnInfo. The static methods declare the expected schema, resolve column keys
 * (createColumnInfo), insert or update rows from other objects (copyOrUpdate, copy, update) and
 * build plain copies of managed objects (createDetachedCopy). A proxy works only after
 * realm$injectObjectContext has taken realm, row and column keys from the thread's
 * BaseRealm.objectContext. copyOrUpdate and copy set that context just before constructing a proxy
 * and clear it right after.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalELDSplitSleeper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy extends LocalELDSplitSleeper
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; it describes the table layout this proxy expects, with
     * sixteen persisted properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor; assigned from the object context in
     * realm$injectObjectContext.
     */
    public com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy$LocalELDSplitSleeperColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; it stays null until realm$injectObjectContext runs,
     * and the accessors dereference it without a check.
     */
    public ProxyState proxyState;

    public com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy() {
        // This needs proxyState to be non-null already, so the object context must have been
        // injected before construction finishes. Once this flag is cleared, setters stop taking
        // the construction-time early returns.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public final void realm$injectObjectContext() {
        // A repeated call keeps the first context, so a proxy stays bound to the row it was first
        // given.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that copyOrUpdate or copy filled just before calling the
        // constructor.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy$LocalELDSplitSleeperColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // acceptDefaultValue and excludeFields are copied as well, so that setters called during
        // construction know whether to write their values.
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Like every getter here, it first checks that the Realm is still valid and then reads the
        // cell by column key from the row bound to this proxy.
        return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @Override
    public final void realmSet$uuid(String value) {
        // During construction the primary key is not written here; the row already has its uuid
        // because it was created or found by that key.
        if (proxyState.underConstruction) {
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // uuid is the primary key, so any later call fails after the validity check, even when
        // value equals the stored uuid.
        throw new io.realm.exceptions.RealmException(
                "Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    @Override
    public final void realmSet$objectId(String value) {
        // The construction-time branch writes through the Table by object key, not through the
        // Row, because the proxy is not fully built yet.
        if (proxyState.underConstruction) {
            // When default values are not accepted, values set while the object is being built are
            // dropped and the row keeps what it was created with.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            // objectId is declared nullable in the schema, so null is stored as a real null cell
            // instead of an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // After construction, a null value clears the cell and any other value replaces it.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
        }
    }

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // uploadedAt is a required INTEGER column, so it always yields a number and never null.
        return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            // Same construction-time rule as the other setters: the value is written only when
            // acceptDefaultValue is set.
            row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The column holds a 64-bit integer; the cast keeps only the low 32 bits, so a stored
        // 4294967297 (2^32 + 1) would read back as 1.
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @Override
    public final void realmSet$parseSaved(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            // The int is widened to long when written, so any int round-trips unchanged through
            // this column.
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    }

    @Override
    public final String realmGet$eldDailyCertification() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The column is nullable, so this getter may return null.
        return ((Row) proxyState.row).getString(columnInfo.eldDailyCertificationColKey);
    }

    @Override
    public final void realmSet$eldDailyCertification(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            // Null and non-null values take separate calls because a null cell cannot be set
            // through setString.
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

    @Override
    public final String realmGet$eldDailyCertificationSecondBreak() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Nullable string column; this getter may return null as well.
        return ((Row) proxyState.row).getString(columnInfo.eldDailyCertificationSecondBreakColKey);
    }

    @Override
    public final void realmSet$eldDailyCertificationSecondBreak(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Follows the same null and default-value handling as eldDailyCertification.
            final io.realm.internal.Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eldDailyCertificationSecondBreakColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.eldDailyCertificationSecondBreakColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.eldDailyCertificationSecondBreakColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.eldDailyCertificationSecondBreakColKey, value);
        }
    }

    @Override
    public final String realmGet$driver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The driver column is stored as a plain nullable string, not as a link to another table.
        return ((Row) proxyState.row).getString(columnInfo.driverColKey);
    }

    @Override
    public final void realmSet$driver(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            // A null driver is written as a null cell both during construction and afterwards.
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

    @Override
    public final long realmGet$firstBreakStartDateTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Required INTEGER column read as a long; a row that was never given a value returns the
        // column's stored default.
        return ((Row) proxyState.row).getLong(columnInfo.firstBreakStartDateTimeColKey);
    }

    @Override
    public final void realmSet$firstBreakStartDateTime(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            // Each break time setter writes by object key during construction and through the Row
            // afterwards.
            row.getTable().setLong(columnInfo.firstBreakStartDateTimeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.firstBreakStartDateTimeColKey, value);
    }

    @Override
    public final long realmGet$firstBreakEndDateTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.firstBreakEndDateTimeColKey);
    }

    @Override
    public final void realmSet$firstBreakEndDateTime(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            // Nothing here checks that the end of a break comes after its start; any long is
            // stored as given.
            row.getTable().setLong(columnInfo.firstBreakEndDateTimeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.firstBreakEndDateTimeColKey, value);
    }

    @Override
    public final long realmGet$secondBreakStartDateTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.secondBreakStartDateTimeColKey);
    }

    @Override
    public final void realmSet$secondBreakStartDateTime(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            // The second-break columns use the same required-integer handling as the first-break
            // ones.
            row.getTable().setLong(columnInfo.secondBreakStartDateTimeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.secondBreakStartDateTimeColKey, value);
    }

    @Override
    public final long realmGet$secondBreakEndDateTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.secondBreakEndDateTimeColKey);
    }

    @Override
    public final void realmSet$secondBreakEndDateTime(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.secondBreakEndDateTimeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.secondBreakEndDateTimeColKey, value);
    }

    @Override
    public final boolean realmGet$enabledNoSplitSleeper() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Required BOOLEAN column, so the getter returns a primitive and never null.
        return ((Row) proxyState.row).getBoolean(columnInfo.enabledNoSplitSleeperColKey);
    }

    @Override
    public final void realmSet$enabledNoSplitSleeper(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            // Boolean setters follow the same construction-time rule as the numeric ones.
            row.getTable().setBoolean(columnInfo.enabledNoSplitSleeperColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.enabledNoSplitSleeperColKey, value);
    }

    @Override
    public final boolean realmGet$isDisabled() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.isDisabledColKey);
    }

    @Override
    public final void realmSet$isDisabled(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            // isDisabled and isDisabledByELDEdits are independent columns; setting one leaves the
            // other unchanged.
            row.getTable().setBoolean(columnInfo.isDisabledColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.isDisabledColKey, value);
    }

    @Override
    public final boolean realmGet$isDisabledByELDEdits() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.isDisabledByELDEditsColKey);
    }

    @Override
    public final void realmSet$isDisabledByELDEdits(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.isDisabledByELDEditsColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.isDisabledByELDEditsColKey, value);
    }

    @Override
    public final int realmGet$eldTypeCodeFirstBreak() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // As with parseSaved, the stored long is narrowed to int when read.
        return (int) ((Row) proxyState.row).getLong(columnInfo.eldTypeCodeFirstBreakColKey);
    }

    @Override
    public final void realmSet$eldTypeCodeFirstBreak(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            // The int is widened to long for storage in the INTEGER column.
            row.getTable().setLong(columnInfo.eldTypeCodeFirstBreakColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.eldTypeCodeFirstBreakColKey, value);
    }

    @Override
    public final int realmGet$eldTypeCodeSecondBreak() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Narrowed from the stored long in the same way as eldTypeCodeFirstBreak.
        return (int) ((Row) proxyState.row).getLong(columnInfo.eldTypeCodeSecondBreakColKey);
    }

    @Override
    public final void realmSet$eldTypeCodeSecondBreak(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            // Same default-value rule during construction; afterwards the value goes through the
            // Row.
            row.getTable().setLong(columnInfo.eldTypeCodeSecondBreakColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.eldTypeCodeSecondBreakColKey, value);
    }

    // Arguments of addPersistedProperty: name, type, isPrimaryKey, isIndexed, isRequired.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for the sixteen persisted properties added below and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalELDSplitSleeper", 16, 0);
        // uuid is the only primary key and is required, which is why realmSet$uuid refuses changes
        // and copyOrUpdate finds rows by this column.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        // objectId is indexed and nullable; the indexing does not change how the accessors in this
        // class read or write it.
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        // The three string columns from here on are not required, matching the null handling in
        // their setters and in toString.
        builder.addPersistedProperty("eldDailyCertification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eldDailyCertificationSecondBreak", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("driver", RealmFieldType.STRING, false, false, false);
        // The remaining properties are required numbers or booleans, matching the primitive types
        // of their accessors.
        builder.addPersistedProperty("firstBreakStartDateTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("firstBreakEndDateTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("secondBreakStartDateTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("secondBreakEndDateTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("enabledNoSplitSleeper", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isDisabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isDisabledByELDEdits", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("eldTypeCodeFirstBreak", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("eldTypeCodeSecondBreak", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy$LocalELDSplitSleeperColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The 16 sizes the key storage for the columns looked up below, and true lets the keys be
        // assigned after construction.
        com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy$LocalELDSplitSleeperColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy$LocalELDSplitSleeperColumnInfo(16, true);
        // The table schema is looked up under the same class name used when the expected schema
        // was built.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalELDSplitSleeper");
        // Each property name is passed twice, as the Java field name and as the stored column
        // name; here the two are the same.
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.eldDailyCertificationColKey = columnInfo.addColumnDetails("eldDailyCertification", "eldDailyCertification", objectSchemaInfo);
        columnInfo.eldDailyCertificationSecondBreakColKey = columnInfo.addColumnDetails("eldDailyCertificationSecondBreak", "eldDailyCertificationSecondBreak", objectSchemaInfo);
        columnInfo.driverColKey = columnInfo.addColumnDetails("driver", "driver", objectSchemaInfo);
        columnInfo.firstBreakStartDateTimeColKey = columnInfo.addColumnDetails("firstBreakStartDateTime", "firstBreakStartDateTime", objectSchemaInfo);
        columnInfo.firstBreakEndDateTimeColKey = columnInfo.addColumnDetails("firstBreakEndDateTime", "firstBreakEndDateTime", objectSchemaInfo);
        columnInfo.secondBreakStartDateTimeColKey = columnInfo.addColumnDetails("secondBreakStartDateTime", "secondBreakStartDateTime", objectSchemaInfo);
        columnInfo.secondBreakEndDateTimeColKey = columnInfo.addColumnDetails("secondBreakEndDateTime", "secondBreakEndDateTime", objectSchemaInfo);
        columnInfo.enabledNoSplitSleeperColKey = columnInfo.addColumnDetails("enabledNoSplitSleeper", "enabledNoSplitSleeper", objectSchemaInfo);
        columnInfo.isDisabledColKey = columnInfo.addColumnDetails("isDisabled", "isDisabled", objectSchemaInfo);
        columnInfo.isDisabledByELDEditsColKey = columnInfo.addColumnDetails("isDisabledByELDEdits", "isDisabledByELDEdits", objectSchemaInfo);
        columnInfo.eldTypeCodeFirstBreakColKey = columnInfo.addColumnDetails("eldTypeCodeFirstBreak", "eldTypeCodeFirstBreak", objectSchemaInfo);
        columnInfo.eldTypeCodeSecondBreakColKey = columnInfo.addColumnDetails("eldTypeCodeSecondBreak", "eldTypeCodeSecondBreak", objectSchemaInfo);
        return columnInfo;
    }

    @SuppressWarnings("cast")
    public static LocalELDSplitSleeper copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy$LocalELDSplitSleeperColumnInfo columnInfo, LocalELDSplitSleeper object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed proxies that are not frozen may be returned unchanged; frozen objects skip this
        // check and go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
                // Comparing thread ids stops an object owned by another thread's Realm instance
                // from being read on this thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already stored in the same file is returned as is; one from a
                // different file falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to their proxies, so an object met twice in one import
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalELDSplitSleeper) cachedRealmObject;
        }

        LocalELDSplitSleeper realmObject = null;
        boolean canUpdate = update;
        // Update mode looks for an existing row with the same uuid; if none is found it falls back
        // to inserting a new row.
        if (canUpdate) {
            Table table = realm.schema.getTable(LocalELDSplitSleeper.class);
            long pkColumnIndex = columnInfo.uuidColKey;
            String value = object.realmGet$uuid();
            // Searches the primary key column for the object's uuid; NO_MATCH means no row has it,
            // so a new row will be created.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set just before the proxy is constructed so that the new
                    // proxy binds to the found row; the finally block clears it even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false);
                    realmObject = new io.realm.com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy();
                    // The proxy is cached before update runs, so a later lookup of the same object
                    // within this call reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // The existing row is overwritten with the object's values; otherwise copy creates a
            // new row.
            return update(realm, columnInfo, realmObject, object, flags);
        } else {
            return copy(realm, columnInfo, object, cache, flags);
        }
    }

    private static LocalELDSplitSleeper copy(Realm realm, com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy$LocalELDSplitSleeperColumnInfo columnInfo, LocalELDSplitSleeper newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy repeats the cache check because it can also be reached for objects that
        // copyOrUpdate did not look up.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalELDSplitSleeper) cachedRealmObject;
        }

        // The builder gathers every column value first and then creates the row in one step, so
        // the new row holds all its values together.
        final OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(LocalELDSplitSleeper.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        // Null strings are handed to the builder as they are, leaving nullable cells null in the
        // new row.
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, newObject.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, newObject.realmGet$parseSaved());
        builder.addString(columnInfo.eldDailyCertificationColKey, newObject.realmGet$eldDailyCertification());
        builder.addString(columnInfo.eldDailyCertificationSecondBreakColKey, newObject.realmGet$eldDailyCertificationSecondBreak());
        builder.addString(columnInfo.driverColKey, newObject.realmGet$driver());
        builder.addInteger(columnInfo.firstBreakStartDateTimeColKey, newObject.realmGet$firstBreakStartDateTime());
        builder.addInteger(columnInfo.firstBreakEndDateTimeColKey, newObject.realmGet$firstBreakEndDateTime());
        builder.addInteger(columnInfo.secondBreakStartDateTimeColKey, newObject.realmGet$secondBreakStartDateTime());
        builder.addInteger(columnInfo.secondBreakEndDateTimeColKey, newObject.realmGet$secondBreakEndDateTime());
        builder.addBoolean(columnInfo.enabledNoSplitSleeperColKey, newObject.realmGet$enabledNoSplitSleeper());
        builder.addBoolean(columnInfo.isDisabledColKey, newObject.realmGet$isDisabled());
        builder.addBoolean(columnInfo.isDisabledByELDEditsColKey, newObject.realmGet$isDisabledByELDEdits());
        builder.addInteger(columnInfo.eldTypeCodeFirstBreakColKey, newObject.realmGet$eldTypeCodeFirstBreak());
        builder.addInteger(columnInfo.eldTypeCodeSecondBreakColKey, newObject.realmGet$eldTypeCodeSecondBreak());

        // The row is created with all values at once; the proxy built next only wraps it.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        ColumnInfo objectColumnInfo = realm.schema.getColumnInfo(LocalELDSplitSleeper.class);
        // The same set, construct, clear sequence as in copyOrUpdate binds the new proxy to the
        // freshly created row.
        objectContext.set(realm, row, objectColumnInfo, false);
        com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy realmObjectCopy = new com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy();
        objectContext.clear();
        // Caching after creation lets repeated references to newObject resolve to this single
        // proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * realmObject is a proxy over the row already found by uuid; its fields are not read here.
     */
    private static LocalELDSplitSleeper update(Realm realm, com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy$LocalELDSplitSleeperColumnInfo columnInfo, LocalELDSplitSleeper realmObject, LocalELDSplitSleeper newObject, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(LocalELDSplitSleeper.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every column, the primary key included, is filled from newObject, so the whole row is
        // overwritten instead of only changed fields.
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, newObject.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, newObject.realmGet$parseSaved());
        builder.addString(columnInfo.eldDailyCertificationColKey, newObject.realmGet$eldDailyCertification());
        builder.addString(columnInfo.eldDailyCertificationSecondBreakColKey, newObject.realmGet$eldDailyCertificationSecondBreak());
        builder.addString(columnInfo.driverColKey, newObject.realmGet$driver());
        builder.addInteger(columnInfo.firstBreakStartDateTimeColKey, newObject.realmGet$firstBreakStartDateTime());
        builder.addInteger(columnInfo.firstBreakEndDateTimeColKey, newObject.realmGet$firstBreakEndDateTime());
        builder.addInteger(columnInfo.secondBreakStartDateTimeColKey, newObject.realmGet$secondBreakStartDateTime());
        builder.addInteger(columnInfo.secondBreakEndDateTimeColKey, newObject.realmGet$secondBreakEndDateTime());
        builder.addBoolean(columnInfo.enabledNoSplitSleeperColKey, newObject.realmGet$enabledNoSplitSleeper());
        builder.addBoolean(columnInfo.isDisabledColKey, newObject.realmGet$isDisabled());
        builder.addBoolean(columnInfo.isDisabledByELDEditsColKey, newObject.realmGet$isDisabledByELDEdits());
        builder.addInteger(columnInfo.eldTypeCodeFirstBreakColKey, newObject.realmGet$eldTypeCodeFirstBreak());
        builder.addInteger(columnInfo.eldTypeCodeSecondBreakColKey, newObject.realmGet$eldTypeCodeSecondBreak());
        // Writes the gathered values into the row that matches the primary key; the returned proxy
        // then reads the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a plain LocalELDSplitSleeper holding the current values of a managed object; cache
     * maps each source to its copy and the depth at which that copy was made.
     */
    public static LocalELDSplitSleeper createDetachedCopy(LocalELDSplitSleeper realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input gives null output, with no cache entry.
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalELDSplitSleeper unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalELDSplitSleeper();
            // A new copy is recorded at depth 0, the top level, before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level.
            if (cachedObject.minDepth <= 0) {
                return (LocalELDSplitSleeper) cachedObject.object;
            }
            unmanagedObject = (LocalELDSplitSleeper) cachedObject.object;
            // A copy first made deeper down is reused and moved up to depth 0, and its fields are
            // filled again below.
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Plain setters copy each value; every column here is a plain value, so nothing is
        // followed into other tables.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
        unmanagedObject.realmSet$eldDailyCertification(realmObject.realmGet$eldDailyCertification());
        unmanagedObject.realmSet$eldDailyCertificationSecondBreak(realmObject.realmGet$eldDailyCertificationSecondBreak());
        unmanagedObject.realmSet$driver(realmObject.realmGet$driver());
        unmanagedObject.realmSet$firstBreakStartDateTime(realmObject.realmGet$firstBreakStartDateTime());
        unmanagedObject.realmSet$firstBreakEndDateTime(realmObject.realmGet$firstBreakEndDateTime());
        unmanagedObject.realmSet$secondBreakStartDateTime(realmObject.realmGet$secondBreakStartDateTime());
        unmanagedObject.realmSet$secondBreakEndDateTime(realmObject.realmGet$secondBreakEndDateTime());
        unmanagedObject.realmSet$enabledNoSplitSleeper(realmObject.realmGet$enabledNoSplitSleeper());
        unmanagedObject.realmSet$isDisabled(realmObject.realmGet$isDisabled());
        unmanagedObject.realmSet$isDisabledByELDEdits(realmObject.realmGet$isDisabledByELDEdits());
        unmanagedObject.realmSet$eldTypeCodeFirstBreak(realmObject.realmGet$eldTypeCodeFirstBreak());
        unmanagedObject.realmSet$eldTypeCodeSecondBreak(realmObject.realmGet$eldTypeCodeSecondBreak());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // A deleted object or one whose Realm is closed prints a fixed marker instead of reading
        // columns, which would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalELDSplitSleeper = proxy[");
        stringBuilder.append("{uuid:");
        // uuid is required, so it is appended directly without a null check.
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        // Nullable strings print the word null; this can read the column twice.
        stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadedAt:");
        // Numbers and booleans come from primitive getters and are appended through
        // StringBuilder's own formatting.
        stringBuilder.append(realmGet$uploadedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parseSaved:");
        stringBuilder.append(realmGet$parseSaved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eldDailyCertification:");
        stringBuilder.append(realmGet$eldDailyCertification() != null ? realmGet$eldDailyCertification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eldDailyCertificationSecondBreak:");
        stringBuilder.append(realmGet$eldDailyCertificationSecondBreak() != null ? realmGet$eldDailyCertificationSecondBreak() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driver:");
        stringBuilder.append(realmGet$driver() != null ? realmGet$driver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstBreakStartDateTime:");
        stringBuilder.append(realmGet$firstBreakStartDateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstBreakEndDateTime:");
        stringBuilder.append(realmGet$firstBreakEndDateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondBreakStartDateTime:");
        stringBuilder.append(realmGet$secondBreakStartDateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondBreakEndDateTime:");
        stringBuilder.append(realmGet$secondBreakEndDateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabledNoSplitSleeper:");
        stringBuilder.append(realmGet$enabledNoSplitSleeper());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDisabled:");
        stringBuilder.append(realmGet$isDisabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDisabledByELDEdits:");
        stringBuilder.append(realmGet$isDisabledByELDEdits());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eldTypeCodeFirstBreak:");
        stringBuilder.append(realmGet$eldTypeCodeFirstBreak());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eldTypeCodeSecondBreak:");
        stringBuilder.append(realmGet$eldTypeCodeSecondBreak());
        stringBuilder.append("}");
        // The result has the form LocalELDSplitSleeper = proxy[{uuid:...},{objectId:...},...],
        // with the fields in schema order.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // Copy and import code use this to reach the Realm and row behind a proxy.
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the file path, table name and object key, not on column values,
        // so it matches equals, which compares the same identity.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        // A 31-multiplier fold starting from 17: each term is added after multiplying the running
        // result by 31.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by XOR with its high half; for key 4294967297 (2^32 +
        // 1) that gives (2^32 + 1) ^ 1 = 2^32, which becomes 0 as an int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged LocalELDSplitSleeper never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy aLocalELDSplitSleeper = (com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy) o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aLocalELDSplitSleeper.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Objects in different files are never equal, even when their rows hold the same values.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live one over the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both Realms must be at the same version, so proxies over one row read at different
        // versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalELDSplitSleeper.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within the same file, version and table, equal object keys mean the same row.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalELDSplitSleeper.proxyState.row).getObjectKey()) return false;

        return true;
    }

}
