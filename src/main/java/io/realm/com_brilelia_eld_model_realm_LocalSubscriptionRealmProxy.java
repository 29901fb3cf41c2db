/*
 * Binds a LocalSubscription to one row of its Realm table, reading and writing each field straight
 * through the row by the column keys held in columnInfo. realm$injectObjectContext takes the
 * Realm, row, column keys and default-value flag from the thread-local object context, so that
 * context must be set just before a proxy is constructed and cleared after it, as copyOrUpdate
 * does. The static members declare the expected table schema, build the column-key holder from a
 * live schema, copy managed objects into plain LocalSubscription instances, and store plain
 * objects by inserting a row or updating the row with the same uuid.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalSubscription;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Map;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy extends LocalSubscription
        implements RealmObjectProxy {

    // Equal when both point to the same row of the same table in the same Realm file and version.
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy aLocalSubscription = (com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy)o;
        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aLocalSubscription.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // A null path on both sides counts as a match here, so the check goes on to the frozen
        // state, version and table.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies read at different snapshot versions are unequal even when they point at the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalSubscription.proxyState.row).getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // An object key only identifies a row inside its own table, so this check means something
        // only after the path, version and table name have matched.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalSubscription.proxyState.row).getObjectKey()) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XORing its high half into its low half. A
        // key of 5 adds 5, and a key of 4294967296 (2^32) adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // This check comes first because every getter below calls checkIfValid on the Realm; an
        // invalid object yields this fixed text instead of an exception.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalSubscription = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        // objectId, subscriptionId and weighStationBypassApiId are nullable columns, so an empty
        // cell prints as the word null.
        stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company());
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
        stringBuilder.append("{driverBehaviorModule:");
        stringBuilder.append(realmGet$driverBehaviorModule());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eldModule:");
        stringBuilder.append(realmGet$eldModule());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dispatchModule:");
        stringBuilder.append(realmGet$dispatchModule());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weighStationBypassModule:");
        stringBuilder.append(realmGet$weighStationBypassModule());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverDocumentModule:");
        stringBuilder.append(realmGet$driverDocumentModule());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapModule:");
        stringBuilder.append(realmGet$mapModule());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isClosed:");
        stringBuilder.append(realmGet$isClosed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionId:");
        stringBuilder.append(realmGet$subscriptionId() != null ? realmGet$subscriptionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weighStationBypassApiId:");
        stringBuilder.append(realmGet$weighStationBypassApiId() != null ? realmGet$weighStationBypassApiId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column keys for this proxy's table, taken from the object context at injection; every getter
     * and setter reads its key from here.
     */
    public com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy$LocalSubscriptionColumnInfo columnInfo;
    /**
     * The Realm, row and construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs, and the setters branch on its underConstruction flag.
     */
    public ProxyState proxyState;

    public com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy() {
        // Ends the construction phase, so later setter calls write through the row instead of
        // being treated as default values. proxyState must already have been assigned by
        // realm$injectObjectContext when this body runs, or this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy$LocalSubscriptionColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // objectId is a nullable column, so this can return null.
        return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    @Override
    public final String realmGet$company() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.companyColKey);
    }

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // uploadedAt is a required 64-bit integer column, so it returns a plain long with no null
        // case.
        return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The column holds 64-bit integers but the field is an int, so the cast keeps only the low
        // 32 bits; a stored 4294967297 would read back as 1.
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @Override
    public final boolean realmGet$driverBehaviorModule() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // All seven boolean columns are required, so these getters return plain booleans and never
        // need a null case.
        return ((Row) proxyState.row).getBoolean(columnInfo.driverBehaviorModuleColKey);
    }

    @Override
    public final boolean realmGet$eldModule() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.eldModuleColKey);
    }

    @Override
    public final boolean realmGet$dispatchModule() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.dispatchModuleColKey);
    }

    @Override
    public final boolean realmGet$weighStationBypassModule() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.weighStationBypassModuleColKey);
    }

    @Override
    public final boolean realmGet$driverDocumentModule() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.driverDocumentModuleColKey);
    }

    @Override
    public final boolean realmGet$mapModule() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.mapModuleColKey);
    }

    @Override
    public final boolean realmGet$isClosed() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.isClosedColKey);
    }

    @Override
    public final String realmGet$subscriptionId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // subscriptionId and weighStationBypassApiId are nullable columns, so both getters can
        // return null.
        return ((Row) proxyState.row).getString(columnInfo.subscriptionIdColKey);
    }

    @Override
    public final String realmGet$weighStationBypassApiId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.weighStationBypassApiIdColKey);
    }

    @Override
    public final void realmSet$uuid(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists.
        ((BaseRealm) proxyState.realm).checkIfValid();

        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$objectId(String value) {
        // While under construction, a value is written only when acceptDefaultValue is true, and
        // then through the table by object key; otherwise the call is dropped. After construction,
        // the Realm is checked for validity and the value goes through the row.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // objectId is nullable, so null clears the cell instead of being rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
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
    public final void realmSet$company(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                // company is a required column, so null throws IllegalArgumentException on both
                // paths and the cell keeps its old value.
                throw new IllegalArgumentException("Trying to set non-nullable field 'company' to null.");
            }
            row.getTable().setString(columnInfo.companyColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'company' to null.");
        }
        ((Row) proxyState.row).setString(columnInfo.companyColKey, value);
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // uploadedAt follows the same two paths as the other setters: dropped or written by
            // object key during construction, written through the row afterwards.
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
            // The int widens to long for the 64-bit column, so every int value is stored exactly
            // and reads back unchanged through realmGet$parseSaved.
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    }

    @Override
    public final void realmSet$driverBehaviorModule(boolean value) {
        // The boolean setters have no null case, so apart from acceptDefaultValue nothing stops a
        // write.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.driverBehaviorModuleColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.driverBehaviorModuleColKey, value);
    }

    @Override
    public final void realmSet$eldModule(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.eldModuleColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.eldModuleColKey, value);
    }

    @Override
    public final void realmSet$dispatchModule(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.dispatchModuleColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.dispatchModuleColKey, value);
    }

    @Override
    public final void realmSet$weighStationBypassModule(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.weighStationBypassModuleColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.weighStationBypassModuleColKey, value);
    }

    @Override
    public final void realmSet$driverDocumentModule(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.driverDocumentModuleColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.driverDocumentModuleColKey, value);
    }

    @Override
    public final void realmSet$mapModule(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.mapModuleColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.mapModuleColKey, value);
    }

    @Override
    public final void realmSet$isClosed(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.isClosedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.isClosedColKey, value);
    }

    @Override
    public final void realmSet$subscriptionId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // As with objectId, null is accepted here and clears the nullable cell.
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.subscriptionIdColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.subscriptionIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.subscriptionIdColKey, value);
    }

    @Override
    public final void realmSet$weighStationBypassApiId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // weighStationBypassApiId is nullable too, so null clears the cell on both paths.
            if (value == null) {
                row.getTable().setNull(columnInfo.weighStationBypassApiIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.weighStationBypassApiIdColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.weighStationBypassApiIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.weighStationBypassApiIdColKey, value);
    }

    /**
     * Schema the LocalSubscription table is expected to match, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Flags per property: primary key, indexed, required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalSubscription", 14, 0);
        // The Builder's 14 matches the count of addPersistedProperty calls. uuid is the primary
        // key and required, and copyOrUpdate finds existing rows by this column.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        // objectId is indexed and nullable. Only it, subscriptionId and weighStationBypassApiId
        // accept null; every other property is required.
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        // company is required, which is why realmSet$company rejects null.
        builder.addPersistedProperty("company", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("driverBehaviorModule", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("eldModule", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("dispatchModule", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("weighStationBypassModule", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("driverDocumentModule", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mapModule", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isClosed", RealmFieldType.BOOLEAN, false, false, true);
        // The last two string columns are optional, matching setters that store null.
        builder.addPersistedProperty("subscriptionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("weighStationBypassApiId", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Looks up each of the 14 properties by name in the given schema's LocalSubscription class and
     * stores the returned column key in a new mutable holder. The keys belong to that schema, and
     * the holder's copy method can move them into another holder.
     */
    public static com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy$LocalSubscriptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy$LocalSubscriptionColumnInfo info = new com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy$LocalSubscriptionColumnInfo(14, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalSubscription");
        // Both name arguments are the same string because each field name here equals its column
        // name.
        info.uuidColKey = info.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        info.objectIdColKey = info.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        info.companyColKey = info.addColumnDetails("company", "company", objectSchemaInfo);
        info.uploadedAtColKey = info.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        info.parseSavedColKey = info.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        info.driverBehaviorModuleColKey = info.addColumnDetails("driverBehaviorModule", "driverBehaviorModule", objectSchemaInfo);
        info.eldModuleColKey = info.addColumnDetails("eldModule", "eldModule", objectSchemaInfo);
        info.dispatchModuleColKey = info.addColumnDetails("dispatchModule", "dispatchModule", objectSchemaInfo);
        info.weighStationBypassModuleColKey = info.addColumnDetails("weighStationBypassModule", "weighStationBypassModule", objectSchemaInfo);
        info.driverDocumentModuleColKey = info.addColumnDetails("driverDocumentModule", "driverDocumentModule", objectSchemaInfo);
        info.mapModuleColKey = info.addColumnDetails("mapModule", "mapModule", objectSchemaInfo);
        info.isClosedColKey = info.addColumnDetails("isClosed", "isClosed", objectSchemaInfo);
        info.subscriptionIdColKey = info.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
        info.weighStationBypassApiIdColKey = info.addColumnDetails("weighStationBypassApiId", "weighStationBypassApiId", objectSchemaInfo);
        return info;
    }

    /**
     * Copies a managed object into a new plain LocalSubscription by passing each getter's value to
     * the copy's setter. It returns null for a null object, or when currentDepth exceeds maxDepth;
     * for example, depth 3 with a maximum of 2 gives null.
     */
    public static LocalSubscription createDetachedCopy(LocalSubscription realmObject, int currentDepth, int maxDepth, Map cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed source to its copy and to the shallowest depth at which that
        // copy was made, so an object reached twice yields a single copy.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LocalSubscription unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalSubscription)cachedObject.object;
            }
            unmanagedObject = (LocalSubscription)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new LocalSubscription();
            // The entry is added before fields are copied, so any lookup of the same source made
            // during the copy finds this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Every field is copied, uuid included. The values come from the managed getters, so the
        // source's Realm must still pass checkIfValid.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$company(realmObject.realmGet$company());
        unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
        unmanagedObject.realmSet$driverBehaviorModule(realmObject.realmGet$driverBehaviorModule());
        unmanagedObject.realmSet$eldModule(realmObject.realmGet$eldModule());
        unmanagedObject.realmSet$dispatchModule(realmObject.realmGet$dispatchModule());
        unmanagedObject.realmSet$weighStationBypassModule(realmObject.realmGet$weighStationBypassModule());
        unmanagedObject.realmSet$driverDocumentModule(realmObject.realmGet$driverDocumentModule());
        unmanagedObject.realmSet$mapModule(realmObject.realmGet$mapModule());
        unmanagedObject.realmSet$isClosed(realmObject.realmGet$isClosed());
        unmanagedObject.realmSet$subscriptionId(realmObject.realmGet$subscriptionId());
        unmanagedObject.realmSet$weighStationBypassApiId(realmObject.realmGet$weighStationBypassApiId());

        return unmanagedObject;
    }

    /**
     * Returns the managed counterpart of a LocalSubscription in this Realm. With update true, a
     * row whose uuid equals the object's uuid has all fields overwritten; otherwise, or when no
     * such row exists, a new row is inserted. cache maps each source object to its managed proxy,
     * so a source already handled returns that proxy.
     */
    public static LocalSubscription copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy$LocalSubscriptionColumnInfo columnInfo, LocalSubscription object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object is never returned as is, even when it is managed; it goes through the
        // copy paths below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) objectProxy.realmGet$proxyState().realm;
                // A managed object from a Realm on another thread is rejected, whatever file that
                // Realm uses.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by this same Realm file is returned unchanged. One
                // managed by a different file falls through and is copied like a plain object.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalSubscription) cachedRealmObject;
        }
        com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(LocalSubscription.class);
            // Searches the uuid column for the object's primary key. Table.NO_MATCH means no row
            // exists yet, so the insert path below runs instead.
            long rowIndex = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
                    // The proxy constructor picks up this context through
                    // realm$injectObjectContext, so it is set just before construction. Passing
                    // false for acceptDefaultValue keeps any setter calls made during construction
                    // from writing to the existing row.
                    context.set(realm, existingRow, columnInfo, false);
                    realmObject = new com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy();
                    // The proxy is cached before the write, so a repeat of the same source in this
                    // operation returns it.
                    cache.put(object, realmObject);
                } finally {
                    // Clearing in finally keeps this row off the next proxy constructed on the
                    // thread, even if construction throws.
                    context.clear();
                }
            }
        }
        if (canUpdate) {
            Table table = realm.schema.getTable(LocalSubscription.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // All 14 fields are staged, uuid included, so the same primary key is written back and
            // every other column takes the source's value.
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            builder.addString(columnInfo.companyColKey, object.realmGet$company());
            builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
            builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
            builder.addBoolean(columnInfo.driverBehaviorModuleColKey, object.realmGet$driverBehaviorModule());
            builder.addBoolean(columnInfo.eldModuleColKey, object.realmGet$eldModule());
            builder.addBoolean(columnInfo.dispatchModuleColKey, object.realmGet$dispatchModule());
            builder.addBoolean(columnInfo.weighStationBypassModuleColKey, object.realmGet$weighStationBypassModule());
            builder.addBoolean(columnInfo.driverDocumentModuleColKey, object.realmGet$driverDocumentModule());
            builder.addBoolean(columnInfo.mapModuleColKey, object.realmGet$mapModule());
            builder.addBoolean(columnInfo.isClosedColKey, object.realmGet$isClosed());
            builder.addString(columnInfo.subscriptionIdColKey, object.realmGet$subscriptionId());
            builder.addString(columnInfo.weighStationBypassApiIdColKey, object.realmGet$weighStationBypassApiId());

            // Writes the staged values to the row with this uuid. The proxy made above already
            // points at that row, so its getters return the new values.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        // No row with this primary key yet: create a new object.
        RealmObjectProxy cachedCopy = cache.get(object);
        // Returns an earlier copy of the same source if the cache already holds one, without
        // inserting a row.
        if (cachedCopy != null) {
            return (LocalSubscription) cachedCopy;
        }
        Table table = realm.schema.getTable(LocalSubscription.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
        builder.addString(columnInfo.companyColKey, object.realmGet$company());
        builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
        builder.addBoolean(columnInfo.driverBehaviorModuleColKey, object.realmGet$driverBehaviorModule());
        builder.addBoolean(columnInfo.eldModuleColKey, object.realmGet$eldModule());
        builder.addBoolean(columnInfo.dispatchModuleColKey, object.realmGet$dispatchModule());
        builder.addBoolean(columnInfo.weighStationBypassModuleColKey, object.realmGet$weighStationBypassModule());
        builder.addBoolean(columnInfo.driverDocumentModuleColKey, object.realmGet$driverDocumentModule());
        builder.addBoolean(columnInfo.mapModuleColKey, object.realmGet$mapModule());
        builder.addBoolean(columnInfo.isClosedColKey, object.realmGet$isClosed());
        builder.addString(columnInfo.subscriptionIdColKey, object.realmGet$subscriptionId());
        builder.addString(columnInfo.weighStationBypassApiIdColKey, object.realmGet$weighStationBypassApiId());

        // Inserts a row built from the staged values and returns it for binding.
        UncheckedRow newRow = builder.createNewObject();
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContext.get();
        ColumnInfo tableColumnInfo = realm.schema.getColumnInfo(LocalSubscription.class);
        // Binds the new proxy to the inserted row through the same thread-local context, using
        // column keys from the schema and acceptDefaultValue false. The context is cleared right
        // after construction.
        copyContext.set(realm, newRow, tableColumnInfo, false);
        com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy realmObjectCopy = new com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy();
        copyContext.clear();
        // Cached after insertion, so a repeat of the same source object in this operation gets
        // this proxy back.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }
}
