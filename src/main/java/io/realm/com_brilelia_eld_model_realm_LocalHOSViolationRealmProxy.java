/*
 * Maps the LocalHOSViolation model onto a row of a Realm table. The static block describes the
 * table's expected shape, createColumnInfo turns each property name into a column key, and each
 * proxy instance reads and writes its own row through those keys. A proxy gets its realm, row and
 * column info in realm$injectObjectContext, which reads the shared object context that
 * copyOrUpdate sets just before building a proxy and clears right after. Setters work in two
 * modes: while the proxy is under construction they write only if default values are accepted, and
 * afterwards they check that the realm is valid before writing. copyOrUpdate moves an object into
 * a Realm, by inserting a row or overwriting the row with a matching uuid, while
 * createDetachedCopy fills a plain LocalHOSViolation from a managed one.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalHOSViolation;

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

/**
 * Every overridden accessor goes to the bound row rather than to Java fields. Adding a property
 * means changing the schema block, createColumnInfo, the column-info copy, both builder sequences
 * in copyOrUpdate, and createDetachedCopy.
 */
public final class com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy extends LocalHOSViolation
    implements RealmObjectProxy {

    /**
     * Built once when the class loads and never changed afterwards.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Holds the column keys for this proxy's table, set in realm$injectObjectContext; every
     * accessor indexes the row with them.
     */
    public LocalHOSViolationColumnInfo columnInfo;
    /**
     * Carries the realm, the row and the construction flags. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState proxyState;

    // schema of the LocalHOSViolation table: name, type, primary key, indexed, required
    static {
        // The 18 given here equals the number of properties added below; keep the two equal when
        // properties change.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("LocalHOSViolation", 18, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // uuid is the only primary key. It is not marked required, so a null uuid is allowed, and
        // copyOrUpdate has a separate lookup for that case.
        schemaBuilder.addPersistedProperty("uuid", stringType, true, false, false);
        // objectId is indexed but is not a key, so nothing in this schema keeps its values unique.
        schemaBuilder.addPersistedProperty("objectId", stringType, false, true, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // The integer and boolean columns are marked required, to match the Java primitives long,
        // int and boolean, which cannot hold null; every string column is optional.
        schemaBuilder.addPersistedProperty("triggerTime", integerType, false, false, true);
        schemaBuilder.addPersistedProperty("regulationCode", integerType, false, false, true);
        schemaBuilder.addPersistedProperty("driver", stringType, false, false, false);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        schemaBuilder.addPersistedProperty("disabled", booleanType, false, false, true);
        schemaBuilder.addPersistedProperty("parseSaved", integerType, false, false, true);
        schemaBuilder.addPersistedProperty("uploadedAt", integerType, false, false, true);
        schemaBuilder.addPersistedProperty("isPotential", booleanType, false, false, true);
        schemaBuilder.addPersistedProperty("isHidden", booleanType, false, false, true);
        schemaBuilder.addPersistedProperty("debugDay", stringType, false, false, false);
        schemaBuilder.addPersistedProperty("debugShift", stringType, false, false, false);
        schemaBuilder.addPersistedProperty("debugCycle", stringType, false, false, false);
        schemaBuilder.addPersistedProperty("debugPeriod", stringType, false, false, false);
        schemaBuilder.addPersistedProperty("debugTimers", stringType, false, false, false);
        schemaBuilder.addPersistedProperty("hideForSplitSleeper", booleanType, false, false, true);
        schemaBuilder.addPersistedProperty("eldDailyCertificationObjectId", stringType, false, false, false);
        schemaBuilder.addPersistedProperty("reason", stringType, false, false, false);
        expectedObjectSchemaInfo = schemaBuilder.build();
    }

    /**
     * proxyState must already be non-null when this body runs. Marking construction finished moves
     * every setter from the default-value path to the validated write path.
     */
    public com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes this run only once per proxy. It must run while copyOrUpdate's
     * objectContext.set is in effect, because it copies whatever realm and row that call stored.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (LocalHOSViolationColumnInfo) context.columnInfo;
        // ProxyState is tied to this proxy first and filled in afterwards.
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // This flag decides whether setter calls made during construction reach the row; both
        // paths in copyOrUpdate pass false, so such calls are dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Reads the primary key column. checkIfValid runs first, so a closed realm or a deleted object
     * fails before the row is touched.
     */
    @Override
    public String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    /**
     * During construction any value is dropped, even when default values are accepted, so a uuid
     * set at that time never reaches the row.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.underConstruction) {
            // changes during construction are ignored
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // After construction this always throws, once the realm is confirmed valid. Giving an
        // object a different uuid means creating a new object.
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Returns null when the optional column holds null.
     */
    @Override
    public String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    /**
     * Construction path: if default values are not accepted, the value is discarded; if they are,
     * it is written to the table by column key and object key rather than through the row.
     */
    @Override
    public void realmSet$objectId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = (Row) proxyState.row;
            // The column is optional, so null is stored as an explicit null with setNull instead
            // of being passed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        // After construction the realm is validated first, so a write on a closed realm or a
        // deleted object fails before anything is stored.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
        }
    }

    /**
     * The column is required, so a long always comes back and there is no null case.
     */
    @Override
    public long realmGet$triggerTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.triggerTimeColKey);
    }

    /**
     * No null branch is needed because a primitive long cannot be null; the same two-mode write
     * applies.
     */
    @Override
    public void realmSet$triggerTime(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.triggerTimeColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.triggerTimeColKey, value);
    }

    /**
     * The column stores a 64-bit integer that is narrowed to int on read. A value written by the
     * int setter comes back unchanged; for example, 395 is stored as 395L and read as 395.
     */
    @Override
    public int realmGet$regulationCode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.regulationCodeColKey);
    }

    /**
     * The int is widened to long on both paths, so any int value fits the column.
     */
    @Override
    public void realmSet$regulationCode(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.regulationCodeColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.regulationCodeColKey, value);
    }

    /**
     * driver is optional; an unset column reads as null.
     */
    @Override
    public String realmGet$driver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.driverColKey);
    }

    /**
     * Follows the same construction and validation rules as realmSet$objectId, with null stored
     * through setNull.
     */
    @Override
    public void realmSet$driver(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = (Row) proxyState.row;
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

    /**
     * The column is required, so the value is always true or false.
     */
    @Override
    public boolean realmGet$disabled() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.disabledColKey);
    }

    /**
     * This is a required boolean column, so there is no null handling; during construction it
     * writes only when default values are accepted.
     */
    @Override
    public void realmSet$disabled(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.disabledColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.disabledColKey, value);
    }

    /**
     * Narrowed from the stored long in the same way as regulationCode.
     */
    @Override
    public int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    /**
     * Widened to long when stored, so the value written is the value that realmGet$parseSaved
     * later returns.
     */
    @Override
    public void realmSet$parseSaved(int value) {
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
     * Returns the stored long as is.
     */
    @Override
    public long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    /**
     * Writes the long unchanged on both paths.
     */
    @Override
    public void realmSet$uploadedAt(long value) {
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
     * Read from a required boolean column.
     */
    @Override
    public boolean realmGet$isPotential() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.isPotentialColKey);
    }

    /**
     * Written with the same two modes as the other boolean setters.
     */
    @Override
    public void realmSet$isPotential(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.isPotentialColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.isPotentialColKey, value);
    }

    /**
     * Read from a required boolean column.
     */
    @Override
    public boolean realmGet$isHidden() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.isHiddenColKey);
    }

    /**
     * Written with the same two modes as the other boolean setters.
     */
    @Override
    public void realmSet$isHidden(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.isHiddenColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.isHiddenColKey, value);
    }

    /**
     * Optional string; returns null when nothing was stored.
     */
    @Override
    public String realmGet$debugDay() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.debugDayColKey);
    }

    /**
     * An optional string setter: null goes to setNull, any other value to setString, on both
     * paths.
     */
    @Override
    public void realmSet$debugDay(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.debugDayColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.debugDayColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.debugDayColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.debugDayColKey, value);
        }
    }

    /**
     * Optional string; returns null when nothing was stored.
     */
    @Override
    public String realmGet$debugShift() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.debugShiftColKey);
    }

    /**
     * Same null handling and construction rules as realmSet$debugDay.
     */
    @Override
    public void realmSet$debugShift(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.debugShiftColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.debugShiftColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.debugShiftColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.debugShiftColKey, value);
        }
    }

    /**
     * Optional string; returns null when nothing was stored.
     */
    @Override
    public String realmGet$debugCycle() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.debugCycleColKey);
    }

    /**
     * Same null handling and construction rules as realmSet$debugDay.
     */
    @Override
    public void realmSet$debugCycle(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.debugCycleColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.debugCycleColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.debugCycleColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.debugCycleColKey, value);
        }
    }

    /**
     * Optional string; returns null when nothing was stored.
     */
    @Override
    public String realmGet$debugPeriod() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.debugPeriodColKey);
    }

    /**
     * Same null handling and construction rules as realmSet$debugDay.
     */
    @Override
    public void realmSet$debugPeriod(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.debugPeriodColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.debugPeriodColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.debugPeriodColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.debugPeriodColKey, value);
        }
    }

    /**
     * Optional string; returns null when nothing was stored.
     */
    @Override
    public String realmGet$debugTimers() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.debugTimersColKey);
    }

    /**
     * Same null handling and construction rules as realmSet$debugDay.
     */
    @Override
    public void realmSet$debugTimers(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.debugTimersColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.debugTimersColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.debugTimersColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.debugTimersColKey, value);
        }
    }

    /**
     * Read from a required boolean column.
     */
    @Override
    public boolean realmGet$hideForSplitSleeper() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.hideForSplitSleeperColKey);
    }

    /**
     * Written with the same two modes as the other boolean setters.
     */
    @Override
    public void realmSet$hideForSplitSleeper(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.hideForSplitSleeperColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.hideForSplitSleeperColKey, value);
    }

    /**
     * Optional string; returns null when nothing was stored.
     */
    @Override
    public String realmGet$eldDailyCertificationObjectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.eldDailyCertificationObjectIdColKey);
    }

    /**
     * Same null handling and construction rules as realmSet$objectId.
     */
    @Override
    public void realmSet$eldDailyCertificationObjectId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eldDailyCertificationObjectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.eldDailyCertificationObjectIdColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.eldDailyCertificationObjectIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.eldDailyCertificationObjectIdColKey, value);
        }
    }

    /**
     * Optional string; returns null when nothing was stored.
     */
    @Override
    public String realmGet$reason() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.reasonColKey);
    }

    /**
     * Same null handling and construction rules as realmSet$objectId.
     */
    @Override
    public void realmSet$reason(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.reasonColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.reasonColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.reasonColKey, value);
        }
    }

    /**
     * copyOrUpdate calls this on a source object to find which realm, if any, that object already
     * belongs to.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * When update is true, a row whose uuid matches the source is overwritten; if none matches,
     * the call falls back to inserting a new row. The cache maps each source object to the proxy
     * made for it, so copying the same source twice in one batch gives a single proxy.
     */
    public static LocalHOSViolation copyOrUpdate(Realm realm, LocalHOSViolationColumnInfo columnInfo, LocalHOSViolation object, boolean update, HashMap cache, Set excludeFields) {
        MutableRealmSchema schema = realm.schema;
        // A live managed object is returned as is when it comes from the same thread and the same
        // file. Frozen objects, unmanaged objects and objects from another file go on to be
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) objProxy.realmGet$proxyState().realm;
                // A proxy owned by a realm on another thread cannot be read here, so this throws
                // before any copying starts.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Comparing canonical paths treats two Realm instances of the same file as the
                // same realm.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied in this batch returns its earlier proxy, with no new row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalHOSViolation) cachedRealmObject;
        }

        LocalHOSViolation realmObject = null;
        // Looks up an existing row by primary key. The key is read from the source, so a source
        // without a uuid is matched against the row whose uuid is null.
        if (update) {
            Table table = schema.getTable(LocalHOSViolation.class);
            long pkColumnKey = columnInfo.uuidColKey;
            long colKey;
            String value = object.realmGet$uuid();
            if (value == null) {
                colKey = Table.nativeFindFirstNull(table.nativeTableRefPtr, pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, value);
            }
            // The value found is the matching row's key, which is handed to getUncheckedRow;
            // NO_MATCH means no row has this uuid.
            if (colKey != Table.NO_MATCH) {
                try {
                    // acceptDefaultValue is false, so setter calls made while the proxy is built
                    // are dropped. The finally block clears the context even if construction
                    // throws, so no stale row is left for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false);
                    realmObject = new com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this uuid, so the insert path below handles the object.
                update = false;
            }
        }

        // Update path: realmObject already wraps the matched row. Every field of the source is
        // collected and then written over that row in one step.
        if (update) {
            Table table = schema.getTable(LocalHOSViolation.class);
            // The builder receives excludeFields together with the table, which is the only place
            // this method uses that set.
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());

            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());

            // Primitive values are copied as they are, so a zero or false on the source also
            // replaces the stored value.
            builder.addInteger(columnInfo.triggerTimeColKey, object.realmGet$triggerTime());

            builder.addInteger(columnInfo.regulationCodeColKey, object.realmGet$regulationCode());

            builder.addString(columnInfo.driverColKey, object.realmGet$driver());

            builder.addBoolean(columnInfo.disabledColKey, object.realmGet$disabled());

            builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());

            builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());

            builder.addBoolean(columnInfo.isPotentialColKey, object.realmGet$isPotential());

            builder.addBoolean(columnInfo.isHiddenColKey, object.realmGet$isHidden());

            builder.addString(columnInfo.debugDayColKey, object.realmGet$debugDay());

            builder.addString(columnInfo.debugShiftColKey, object.realmGet$debugShift());

            builder.addString(columnInfo.debugCycleColKey, object.realmGet$debugCycle());

            builder.addString(columnInfo.debugPeriodColKey, object.realmGet$debugPeriod());

            builder.addString(columnInfo.debugTimersColKey, object.realmGet$debugTimers());

            builder.addBoolean(columnInfo.hideForSplitSleeperColKey, object.realmGet$hideForSplitSleeper());

            builder.addString(columnInfo.eldDailyCertificationObjectIdColKey, object.realmGet$eldDailyCertificationObjectId());

            builder.addString(columnInfo.reasonColKey, object.realmGet$reason());

            // Writes all the collected values to the existing row at once rather than field by
            // field through the proxy.
            builder.updateExistingTopLevelObject();
        } else {
            // Checks the cache again and returns a proxy already made for this source, so no
            // second row is inserted for it.
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (LocalHOSViolation) cachedRealmObject;
            }
            Table table = schema.getTable(LocalHOSViolation.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());

            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());

            builder.addInteger(columnInfo.triggerTimeColKey, object.realmGet$triggerTime());

            builder.addInteger(columnInfo.regulationCodeColKey, object.realmGet$regulationCode());

            builder.addString(columnInfo.driverColKey, object.realmGet$driver());

            builder.addBoolean(columnInfo.disabledColKey, object.realmGet$disabled());

            builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());

            builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());

            builder.addBoolean(columnInfo.isPotentialColKey, object.realmGet$isPotential());

            builder.addBoolean(columnInfo.isHiddenColKey, object.realmGet$isHidden());

            builder.addString(columnInfo.debugDayColKey, object.realmGet$debugDay());

            builder.addString(columnInfo.debugShiftColKey, object.realmGet$debugShift());

            builder.addString(columnInfo.debugCycleColKey, object.realmGet$debugCycle());

            builder.addString(columnInfo.debugPeriodColKey, object.realmGet$debugPeriod());

            builder.addString(columnInfo.debugTimersColKey, object.realmGet$debugTimers());

            builder.addBoolean(columnInfo.hideForSplitSleeperColKey, object.realmGet$hideForSplitSleeper());

            builder.addString(columnInfo.eldDailyCertificationObjectIdColKey, object.realmGet$eldDailyCertificationObjectId());

            builder.addString(columnInfo.reasonColKey, object.realmGet$reason());

            // Inserts one row that holds every collected value, including the uuid.
            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext objectContext1 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The column info for the new proxy is taken from the schema here rather than from the
            // columnInfo parameter.
            ColumnInfo rowColumnInfo = schema.getColumnInfo(LocalHOSViolation.class);
            // The same set, construct and clear sequence as on the update path, so the new proxy
            // binds to the row just created.
            objectContext1.set(realm, row, rowColumnInfo, false);
            realmObject = new com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy();
            objectContext1.clear();
            // Recorded after the proxy exists, so later lookups for this source in the same batch
            // return it.
            cache.put(object, realmObject);
        }

        // Non-null on both paths: either the matched row's proxy after the update, or the newly
        // inserted row's proxy.
        return realmObject;
    }

    /**
     * Column keys are resolved by name against the schema that was actually opened, not taken from
     * fixed positions. The 18 and true passed to the constructor are the column count and the
     * mutable flag.
     */
    public static LocalHOSViolationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalHOSViolation");
        final LocalHOSViolationColumnInfo columnInfo = new LocalHOSViolationColumnInfo(18, true);
        // The first two arguments are the Java field name and the column name, which are identical
        // for every property here.
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.triggerTimeColKey = columnInfo.addColumnDetails("triggerTime", "triggerTime", objectSchemaInfo);
        columnInfo.regulationCodeColKey = columnInfo.addColumnDetails("regulationCode", "regulationCode", objectSchemaInfo);
        columnInfo.driverColKey = columnInfo.addColumnDetails("driver", "driver", objectSchemaInfo);
        columnInfo.disabledColKey = columnInfo.addColumnDetails("disabled", "disabled", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.isPotentialColKey = columnInfo.addColumnDetails("isPotential", "isPotential", objectSchemaInfo);
        columnInfo.isHiddenColKey = columnInfo.addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
        columnInfo.debugDayColKey = columnInfo.addColumnDetails("debugDay", "debugDay", objectSchemaInfo);
        columnInfo.debugShiftColKey = columnInfo.addColumnDetails("debugShift", "debugShift", objectSchemaInfo);
        columnInfo.debugCycleColKey = columnInfo.addColumnDetails("debugCycle", "debugCycle", objectSchemaInfo);
        columnInfo.debugPeriodColKey = columnInfo.addColumnDetails("debugPeriod", "debugPeriod", objectSchemaInfo);
        columnInfo.debugTimersColKey = columnInfo.addColumnDetails("debugTimers", "debugTimers", objectSchemaInfo);
        columnInfo.hideForSplitSleeperColKey = columnInfo.addColumnDetails("hideForSplitSleeper", "hideForSplitSleeper", objectSchemaInfo);
        columnInfo.eldDailyCertificationObjectIdColKey = columnInfo.addColumnDetails("eldDailyCertificationObjectId", "eldDailyCertificationObjectId", objectSchemaInfo);
        columnInfo.reasonColKey = columnInfo.addColumnDetails("reason", "reason", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds an unmanaged LocalHOSViolation from a managed one. The cache pairs each source with
     * its copy and the shallowest depth at which that copy was filled.
     */
    public static LocalHOSViolation createDetachedCopy(LocalHOSViolation realmObject, int currentDepth, HashMap cache) {
        // A null source gives a null result.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LocalHOSViolation unmanagedObject;
        // First visit: a plain object is created and recorded at currentDepth before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new LocalHOSViolation();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same or a shallower depth is reused. For example, a copy cached
            // at depth 2 is returned as is for a request at depth 3, while a request at depth 1
            // lowers minDepth to 1 and refills the fields.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalHOSViolation) cachedObject.object;
            }
            cachedObject.minDepth = currentDepth;
            unmanagedObject = (LocalHOSViolation) cachedObject.object;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Each field is read through the proxy getters, and each getter checks that the realm is
        // valid, so the source must belong to an open realm for the whole copy.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$triggerTime(realmObject.realmGet$triggerTime());
        unmanagedObject.realmSet$regulationCode(realmObject.realmGet$regulationCode());
        unmanagedObject.realmSet$driver(realmObject.realmGet$driver());
        unmanagedObject.realmSet$disabled(realmObject.realmGet$disabled());
        unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
        unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        unmanagedObject.realmSet$isPotential(realmObject.realmGet$isPotential());
        unmanagedObject.realmSet$isHidden(realmObject.realmGet$isHidden());
        unmanagedObject.realmSet$debugDay(realmObject.realmGet$debugDay());
        unmanagedObject.realmSet$debugShift(realmObject.realmGet$debugShift());
        unmanagedObject.realmSet$debugCycle(realmObject.realmGet$debugCycle());
        unmanagedObject.realmSet$debugPeriod(realmObject.realmGet$debugPeriod());
        unmanagedObject.realmSet$debugTimers(realmObject.realmGet$debugTimers());
        unmanagedObject.realmSet$hideForSplitSleeper(realmObject.realmGet$hideForSplitSleeper());
        unmanagedObject.realmSet$eldDailyCertificationObjectId(realmObject.realmGet$eldDailyCertificationObjectId());
        unmanagedObject.realmSet$reason(realmObject.realmGet$reason());
        return unmanagedObject;
    }

    /**
     * Holds one column key per persisted property. createColumnInfo fills it and every accessor
     * reads from it.
     */
    public static final class LocalHOSViolationColumnInfo extends ColumnInfo {
        public long uuidColKey;
        public long objectIdColKey;
        public long triggerTimeColKey;
        public long regulationCodeColKey;
        public long driverColKey;
        public long disabledColKey;
        public long parseSavedColKey;
        public long uploadedAtColKey;
        public long isPotentialColKey;
        public long isHiddenColKey;
        public long debugDayColKey;
        public long debugShiftColKey;
        public long debugCycleColKey;
        public long debugPeriodColKey;
        public long debugTimersColKey;
        public long hideForSplitSleeperColKey;
        public long eldDailyCertificationObjectIdColKey;
        public long reasonColKey;

        /**
         * createColumnInfo passes 18 columns and a mutable instance.
         */
        public LocalHOSViolationColumnInfo(int initialColumnCount, boolean mutable) {
            super(initialColumnCount, mutable);
        }

        /**
         * Copies every key from src to dst; both must be LocalHOSViolationColumnInfo or the casts
         * throw ClassCastException. A key left out of this method would keep its old value in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalHOSViolationColumnInfo src = (LocalHOSViolationColumnInfo) rawSrc;
            final LocalHOSViolationColumnInfo dst = (LocalHOSViolationColumnInfo) rawDst;
            dst.uuidColKey = src.uuidColKey;
            dst.objectIdColKey = src.objectIdColKey;
            dst.triggerTimeColKey = src.triggerTimeColKey;
            dst.regulationCodeColKey = src.regulationCodeColKey;
            dst.driverColKey = src.driverColKey;
            dst.disabledColKey = src.disabledColKey;
            dst.parseSavedColKey = src.parseSavedColKey;
            dst.uploadedAtColKey = src.uploadedAtColKey;
            dst.isPotentialColKey = src.isPotentialColKey;
            dst.isHiddenColKey = src.isHiddenColKey;
            dst.debugDayColKey = src.debugDayColKey;
            dst.debugShiftColKey = src.debugShiftColKey;
            dst.debugCycleColKey = src.debugCycleColKey;
            dst.debugPeriodColKey = src.debugPeriodColKey;
            dst.debugTimersColKey = src.debugTimersColKey;
            dst.hideForSplitSleeperColKey = src.hideForSplitSleeperColKey;
            dst.eldDailyCertificationObjectIdColKey = src.eldDailyCertificationObjectIdColKey;
            dst.reasonColKey = src.reasonColKey;
        }
    }

}
