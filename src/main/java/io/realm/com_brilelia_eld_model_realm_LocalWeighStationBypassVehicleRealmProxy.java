/*
 * Maps LocalWeighStationBypassVehicle onto a Realm table row: each realmGet$ reads and each
 * realmSet$ writes one column of the bound row, addressed by keys held in columnInfo. The static
 * side describes the expected table, with fifteen persisted properties and uuid as primary key,
 * and resolves column keys from an opened schema. It also inserts or updates rows from any
 * instance through copyOrUpdate and turns a managed row back into plain objects through
 * createDetachedCopy. A proxy is bound through a shared object context: copyOrUpdate fills that
 * context with realm, row and column info, constructs the proxy, whose injection reads the
 * context, and then clears it. Setters behave one way while proxyState.underConstruction is set
 * and another way after construction.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.LocalWeighStationBypassVehicle;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for LocalWeighStationBypassVehicle: every realmGet$/realmSet$ reads or writes the bound row of the
 * LocalWeighStationBypassVehicle table instead of a Java field.
 */
public final class com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy extends LocalWeighStationBypassVehicle
        implements RealmObjectProxy {

    /**
     * Built once when the class initializes, by createExpectedObjectSchemaInfo; it describes the
     * table this proxy expects, independent of any opened file.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context at injection; every
     * accessor indexes the row through it, so it must be set before any realmGet$ or realmSet$
     * runs.
     */
    public com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo columnInfo;
    /**
     * Carries the owning realm, the bound row and the construction flags; it stays null until
     * realm$injectObjectContext runs, and realmGet$proxyState hands it to Realm code.
     */
    public ProxyState proxyState;

    public com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy() {
        // proxyState is set by realm$injectObjectContext, which the LocalWeighStationBypassVehicle constructor calls;
        // marking construction finished lets later setters write to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning when proxyState is already set keeps the first binding, so a repeated
        // injection cannot move the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context the caller filled just before constructing the proxy; in copyOrUpdate
        // that is objectContext.set, so realm, row, column info and flags all come from that call.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo) context.columnInfo;
        // Each proxy gets its own ProxyState, so two proxies never share binding or flags.
        this.proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Lets setters decide, while the model constructor runs, whether field initializer values
        // reach the row; copyOrUpdate passes false, so such values are dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // Names of link fields that the link setters leave alone during construction.
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * checkIfValid guards this and every other accessor before the row is read; the string comes
     * straight from the uuid column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    /**
     * The primary key is never writable through this setter: during construction the value is
     * discarded, and afterwards the realm is validated and RealmException is always thrown. uuid
     * reaches the row only through OsObjectBuilder.addString in copyOrUpdate.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        ((BaseRealm) proxyState.realm).checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    /**
     * Pattern shared by every scalar setter below. While under construction, the value is written
     * only if acceptDefaultValue is true, and it goes through the table with the row's object key;
     * after construction, the realm is validated and the value goes through the row.
     */
    @Override
    public void realmSet$objectId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                // objectId is nullable in the schema, so null becomes setNull instead of
                // setString; apiId, externalId, loginId, loginToken and loginResourceUri make the
                // same choice.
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
     * uploadedAt is a required INTEGER column, so the value is read as a long with no null branch.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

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
     * The column holds a 64-bit INTEGER and the cast narrows it to int. Values written by
     * realmSet$parseSaved start as int and round-trip exactly, while a stored value beyond int
     * range would keep only its low 32 bits.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @Override
    public void realmSet$parseSaved(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The int widens to long for setLong; for example -1 is stored as -1L and reads back
            // as -1.
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$apiId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.apiIdColKey);
    }

    @Override
    public void realmSet$apiId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.apiIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.apiIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.apiIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.apiIdColKey, value);
    }

    /**
     * Boolean columns are required in the schema, so this getter and its setter have no null case.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$enabled() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.enabledColKey);
    }

    @Override
    public void realmSet$enabled(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.enabledColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$externalId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.externalIdColKey);
    }

    @Override
    public void realmSet$externalId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.externalIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.externalIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.externalIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.externalIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$loginId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.loginIdColKey);
    }

    @Override
    public void realmSet$loginId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.loginIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.loginIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.loginIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.loginIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$loginToken() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.loginTokenColKey);
    }

    @Override
    public void realmSet$loginToken(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.loginTokenColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.loginTokenColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.loginTokenColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.loginTokenColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$loginResourceUri() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.loginResourceUriColKey);
    }

    @Override
    public void realmSet$loginResourceUri(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.loginResourceUriColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.loginResourceUriColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.loginResourceUriColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.loginResourceUriColKey, value);
    }

    /**
     * A null link yields null; otherwise the realm looks up the linked object key and returns that
     * object as a LocalVehicle.
     */
    @Override
    public LocalVehicle realmGet$vehicle() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.vehicleColKey)) {
            return null;
        }
        return (LocalVehicle) ((BaseRealm) proxyState.realm).get(LocalVehicle.class, ((Row) proxyState.row).getLink(columnInfo.vehicleColKey));
    }

    /**
     * The realm is cast to Realm on every call because copyToRealmOrUpdate is called on it during
     * construction, so this setter needs its owning realm to be a Realm instance.
     */
    @Override
    public void realmSet$vehicle(LocalVehicle value) {
        BaseRealm realm = (BaseRealm) proxyState.realm;
        final Realm realmOriginal = (Realm) realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A name listed in excludeFields makes the setter leave the link untouched during
            // construction, even when defaults are accepted.
            if (((List) proxyState.excludeFields).contains("vehicle")) {
                return;
            }
            // A link stores an object key, so an unmanaged value is first copied into this realm,
            // inserted or updated by primary key, and the managed copy is linked instead.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalVehicle) realmOriginal.copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.vehicleColKey);
            } else {
                // checkValidObject runs before the linked proxy's row is read for its object key.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.vehicleColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }
        // After construction, unlike the branch above, no copy is made: the value goes to
        // checkValidObject and is then cast to RealmObjectProxy to read its row's object key.
        realm.checkIfValid();
        // Null clears the link instead of pointing at a row.
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.vehicleColKey);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.vehicleColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Same lookup as realmGet$vehicle, but against the LocalCompany class.
     */
    @Override
    public LocalCompany realmGet$belongsToCompany() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.belongsToCompanyColKey)) {
            return null;
        }
        return (LocalCompany) ((BaseRealm) proxyState.realm).get(LocalCompany.class, ((Row) proxyState.row).getLink(columnInfo.belongsToCompanyColKey));
    }

    /**
     * Mirrors realmSet$vehicle for the LocalCompany link, including the excludeFields check under
     * the name belongsToCompany and the copy of unmanaged values during construction.
     */
    @Override
    public void realmSet$belongsToCompany(LocalCompany value) {
        BaseRealm realm = (BaseRealm) proxyState.realm;
        final Realm realmOriginal = (Realm) realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("belongsToCompany")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalCompany) realmOriginal.copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.belongsToCompanyColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.belongsToCompanyColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }
        realm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.belongsToCompanyColKey);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.belongsToCompanyColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Required INTEGER column read as a long with no conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$subscriptionEndTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.subscriptionEndTimeColKey);
    }

    @Override
    public void realmSet$subscriptionEndTime(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.subscriptionEndTimeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.subscriptionEndTimeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$unsubscribed() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.unsubscribedColKey);
    }

    @Override
    public void realmSet$unsubscribed(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.unsubscribedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.unsubscribedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$overdueCreditCard() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.overdueCreditCardColKey);
    }

    @Override
    public void realmSet$overdueCreditCard(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.overdueCreditCardColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.overdueCreditCardColKey, value);
    }

    // Property flags are (isPrimaryKey, isIndexed, isRequired).
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Reserves room for 15 persisted and 0 computed properties; 15 matches the addPersisted
        // calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalWeighStationBypassVehicle", 15, 0);
        // uuid is primary key and required, so no row can hold a null uuid; copyOrUpdate relies on
        // it to find existing rows with findFirstString.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        // objectId is indexed but nullable. The other STRING columns below are neither, and every
        // INTEGER and BOOLEAN column is required.
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("apiId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("externalId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("loginId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("loginToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("loginResourceUri", RealmFieldType.STRING, false, false, false);
        // Link columns take only a target class name and no flags, and they may hold no link,
        // which the setters write with nullifyLink.
        builder.addPersistedLinkProperty("vehicle", RealmFieldType.OBJECT, "LocalVehicle");
        builder.addPersistedLinkProperty("belongsToCompany", RealmFieldType.OBJECT, "LocalCompany");
        builder.addPersistedProperty("subscriptionEndTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("unsubscribed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("overdueCreditCard", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Resolves the column key for every LocalWeighStationBypassVehicle property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Fifteen columns with mutable set to true; the count matches the key fields and the
        // assignments below.
        com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo(15, true);
        // Keys come from the schema of the opened file, not from expectedObjectSchemaInfo, so they
        // follow the actual table.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalWeighStationBypassVehicle");
        // The Java field name and the internal column name are passed the same for every property
        // here; each returned key lands in its matching field.
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.apiIdColKey = columnInfo.addColumnDetails("apiId", "apiId", objectSchemaInfo);
        columnInfo.enabledColKey = columnInfo.addColumnDetails("enabled", "enabled", objectSchemaInfo);
        columnInfo.externalIdColKey = columnInfo.addColumnDetails("externalId", "externalId", objectSchemaInfo);
        columnInfo.loginIdColKey = columnInfo.addColumnDetails("loginId", "loginId", objectSchemaInfo);
        columnInfo.loginTokenColKey = columnInfo.addColumnDetails("loginToken", "loginToken", objectSchemaInfo);
        columnInfo.loginResourceUriColKey = columnInfo.addColumnDetails("loginResourceUri", "loginResourceUri", objectSchemaInfo);
        columnInfo.vehicleColKey = columnInfo.addColumnDetails("vehicle", "vehicle", objectSchemaInfo);
        columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        columnInfo.subscriptionEndTimeColKey = columnInfo.addColumnDetails("subscriptionEndTime", "subscriptionEndTime", objectSchemaInfo);
        columnInfo.unsubscribedColKey = columnInfo.addColumnDetails("unsubscribed", "unsubscribed", objectSchemaInfo);
        columnInfo.overdueCreditCardColKey = columnInfo.addColumnDetails("overdueCreditCard", "overdueCreditCard", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Copies a LocalWeighStationBypassVehicle into this Realm, or updates the existing row with the same uuid when
     * update is true; returns the managed proxy, reusing cache entries so each source object is
     * copied once.
     */
    @SuppressWarnings("cast")
    public static LocalWeighStationBypassVehicle copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo columnInfo, LocalWeighStationBypassVehicle object, boolean update, Map cache, Set flags) {
        // An object that is already managed, not frozen and attached to a realm is checked first.
        // A realm on another thread throws, and a realm with the same canonical path means the
        // object already lives in this file, so it is returned unchanged without touching the
        // cache. Managed objects from another file fall through and are copied like unmanaged
        // ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Comparing canonical paths rather than realm instances treats two open instances of
            // the same file as one.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies across one call tree; a hit
        // returns the earlier copy, which ends cycles through links and keeps a shared object from
        // being copied twice.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalWeighStationBypassVehicle) cachedRealmObject;
        }

        com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy realmObjectCopy = null;
        // canUpdate starts as update and turns false when no row has this uuid, so an update
        // request for an unknown key falls back to insertion.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(LocalWeighStationBypassVehicle.class);
            long pkColumnKey = columnInfo.uuidColKey;
            // Searches the primary key column; with update false this search never runs, and the
            // object goes straight to createNewObject.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$uuid());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the constructor, whose injection reads it,
                    // and finally clears it even if construction fails; false keeps constructor
                    // defaults from overwriting the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false);
                    realmObjectCopy = new com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy();
                    // Caching the proxy before any field or link is copied lets a link that leads
                    // back to this object resolve to this proxy instead of recursing.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            MutableRealmSchema schema = realm.schema;
            Table table = schema.getTable(LocalWeighStationBypassVehicle.class);
            // The builder collects every column value and writes them in one step at the end; the
            // caller's flags are passed through.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
            // parseSaved is boxed as Integer while the long fields are boxed as Long; both target
            // INTEGER columns.
            builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
            builder.addString(columnInfo.apiIdColKey, object.realmGet$apiId());
            builder.addBoolean(columnInfo.enabledColKey, object.realmGet$enabled());
            builder.addString(columnInfo.externalIdColKey, object.realmGet$externalId());
            builder.addString(columnInfo.loginIdColKey, object.realmGet$loginId());
            builder.addString(columnInfo.loginTokenColKey, object.realmGet$loginToken());
            builder.addString(columnInfo.loginResourceUriColKey, object.realmGet$loginResourceUri());

            // In the update path, links go into the builder: null clears the column, a cached copy
            // is reused, and otherwise the LocalVehicle is copied with update passed as true, the
            // value update always holds when this branch runs.
            LocalVehicle vehicleObj = object.realmGet$vehicle();
            if (vehicleObj == null) {
                builder.addNull(columnInfo.vehicleColKey);
            } else {
                LocalVehicle cachevehicle = (LocalVehicle) cache.get(vehicleObj);
                if (cachevehicle != null) {
                    builder.addObject(columnInfo.vehicleColKey, cachevehicle);
                } else {
                    // Passing the same cache and flags down keeps one managed copy per source
                    // object across the whole link graph.
                    builder.addObject(columnInfo.vehicleColKey, com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo) schema.getColumnInfo(LocalVehicle.class), vehicleObj, true, cache, flags));
                }
            }

            LocalCompany belongsToCompanyObj = object.realmGet$belongsToCompany();
            if (belongsToCompanyObj == null) {
                builder.addNull(columnInfo.belongsToCompanyColKey);
            } else {
                LocalCompany cachebelongsToCompany = (LocalCompany) cache.get(belongsToCompanyObj);
                if (cachebelongsToCompany != null) {
                    builder.addObject(columnInfo.belongsToCompanyColKey, cachebelongsToCompany);
                } else {
                    builder.addObject(columnInfo.belongsToCompanyColKey, com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) schema.getColumnInfo(LocalCompany.class), belongsToCompanyObj, true, cache, flags));
                }
            }
            builder.addInteger(columnInfo.subscriptionEndTimeColKey, Long.valueOf(object.realmGet$subscriptionEndTime()));
            builder.addBoolean(columnInfo.unsubscribedColKey, object.realmGet$unsubscribed());
            builder.addBoolean(columnInfo.overdueCreditCardColKey, object.realmGet$overdueCreditCard());
            // Writes all collected values into the row found by uuid; realmObjectCopy was bound to
            // that row earlier, so reads through it see the new values.
            builder.updateExistingTopLevelObject();
            return realmObjectCopy;
        } else {
            // Checked a second time before inserting; a hit returns the cached copy without
            // creating a row.
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (LocalWeighStationBypassVehicle) cachedRealmObject;
            }

            MutableRealmSchema schema = realm.schema;
            Table table = schema.getTable(LocalWeighStationBypassVehicle.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
            builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
            builder.addString(columnInfo.apiIdColKey, object.realmGet$apiId());
            builder.addBoolean(columnInfo.enabledColKey, object.realmGet$enabled());
            builder.addString(columnInfo.externalIdColKey, object.realmGet$externalId());
            builder.addString(columnInfo.loginIdColKey, object.realmGet$loginId());
            builder.addString(columnInfo.loginTokenColKey, object.realmGet$loginToken());
            builder.addString(columnInfo.loginResourceUriColKey, object.realmGet$loginResourceUri());
            // Only scalar columns go into the builder in the insert path; the two links are set
            // after the row exists.
            builder.addInteger(columnInfo.subscriptionEndTimeColKey, Long.valueOf(object.realmGet$subscriptionEndTime()));
            builder.addBoolean(columnInfo.unsubscribedColKey, object.realmGet$unsubscribed());
            builder.addBoolean(columnInfo.overdueCreditCardColKey, object.realmGet$overdueCreditCard());
            // Creates the row with all scalar values in one call and returns it for binding the
            // new proxy.
            UncheckedRow row = builder.createNewObject();

            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // Context set, proxy constructed and context cleared, in that order, just as in the
            // update path.
            newObjectContext.set(realm, row, realm.schema.getColumnInfo(LocalWeighStationBypassVehicle.class), false);
            com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy realmObject = new com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy();
            newObjectContext.clear();
            // Caching the new proxy before its links are copied means a cycle back to this source
            // object reuses this row instead of inserting another.
            cache.put(object, realmObject);

            // Construction has finished here, so these realmSet$ calls take the post-construction
            // path: null clears the link, and a non-null value comes from the cache or from
            // copyOrUpdate, so the setter receives the managed copy.
            LocalVehicle vehicleObj = object.realmGet$vehicle();
            if (vehicleObj == null) {
                realmObject.realmSet$vehicle(null);
            } else {
                LocalVehicle cachevehicle = (LocalVehicle) cache.get(vehicleObj);
                if (cachevehicle != null) {
                    realmObject.realmSet$vehicle(cachevehicle);
                } else {
                    realmObject.realmSet$vehicle(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo) schema.getColumnInfo(LocalVehicle.class), vehicleObj, update, cache, flags));
                }
            }

            LocalCompany belongsToCompanyObj = object.realmGet$belongsToCompany();
            if (belongsToCompanyObj == null) {
                realmObject.realmSet$belongsToCompany(null);
            } else {
                LocalCompany cachebelongsToCompany = (LocalCompany) cache.get(belongsToCompanyObj);
                if (cachebelongsToCompany != null) {
                    realmObject.realmSet$belongsToCompany(cachebelongsToCompany);
                } else {
                    realmObject.realmSet$belongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) schema.getColumnInfo(LocalCompany.class), belongsToCompanyObj, update, cache, flags));
                }
            }
            // Returns the new proxy, bound to a row that now holds every scalar and both links.
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged copy of a managed LocalWeighStationBypassVehicle; linked objects are copied one level deeper
     * through the same cache, so an object reached twice is copied once.
     */
    public static LocalWeighStationBypassVehicle createDetachedCopy(LocalWeighStationBypassVehicle realmObject, int currentDepth, Map cache) {
        // A null source yields null, which is how the link copies below end when a link is empty.
        if (realmObject == null) {
            return null;
        }
        // Cache entries record the shallowest depth at which each source was copied, and links are
        // copied at currentDepth + 1 through the same cache. Example: a row first reached at depth
        // 3 is cached with minDepth 3; reached again at depth 1, which is below 3, the same
        // unmanaged object is refilled and minDepth becomes 1, so its links are copied from depth
        // 2. Reached again at depth 4, the cached object is returned as it is.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LocalWeighStationBypassVehicle unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalWeighStationBypassVehicle();
            // The entry is stored before any field is copied, so a link cycle back to this row
            // comes in at a deeper depth and returns this object instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalWeighStationBypassVehicle) cachedObject.object;
            }
            unmanagedObject = (LocalWeighStationBypassVehicle) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        LocalWeighStationBypassVehicle unmanagedCopy = unmanagedObject;
        LocalWeighStationBypassVehicle realmSource = realmObject;
        // The target was made with new LocalWeighStationBypassVehicle, not as this proxy, so the
        // proxy's primary-key guard in realmSet$uuid does not apply to it.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$objectId(realmSource.realmGet$objectId());
        unmanagedCopy.realmSet$uploadedAt(realmSource.realmGet$uploadedAt());
        unmanagedCopy.realmSet$parseSaved(realmSource.realmGet$parseSaved());
        unmanagedCopy.realmSet$apiId(realmSource.realmGet$apiId());
        unmanagedCopy.realmSet$enabled(realmSource.realmGet$enabled());
        unmanagedCopy.realmSet$externalId(realmSource.realmGet$externalId());
        unmanagedCopy.realmSet$loginId(realmSource.realmGet$loginId());
        unmanagedCopy.realmSet$loginToken(realmSource.realmGet$loginToken());
        unmanagedCopy.realmSet$loginResourceUri(realmSource.realmGet$loginResourceUri());

        // Deep copy of vehicle
        unmanagedCopy.realmSet$vehicle(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.createDetachedCopy(realmSource.realmGet$vehicle(), currentDepth + 1, (java.util.HashMap) cache));

        // Deep copy of belongsToCompany
        unmanagedCopy.realmSet$belongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.createDetachedCopy(realmSource.realmGet$belongsToCompany(), currentDepth + 1, Integer.MAX_VALUE, cache));
        unmanagedCopy.realmSet$subscriptionEndTime(realmSource.realmGet$subscriptionEndTime());
        unmanagedCopy.realmSet$unsubscribed(realmSource.realmGet$unsubscribed());
        unmanagedCopy.realmSet$overdueCreditCard(realmSource.realmGet$overdueCreditCard());

        // Returns the object held in the cache entry, whether it was just created or refilled.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object yields a fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalWeighStationBypassVehicle = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        // Nullable strings print the word null when empty; uuid is appended directly because its
        // column is required.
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
        stringBuilder.append("{apiId:");
        stringBuilder.append(realmGet$apiId() != null ? realmGet$apiId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalId:");
        stringBuilder.append(realmGet$externalId() != null ? realmGet$externalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginId:");
        stringBuilder.append(realmGet$loginId() != null ? realmGet$loginId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginToken:");
        stringBuilder.append(realmGet$loginToken() != null ? realmGet$loginToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginResourceUri:");
        stringBuilder.append(realmGet$loginResourceUri() != null ? realmGet$loginResourceUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicle:");
        // Links print only their class name or null, so the text never walks into linked objects.
        stringBuilder.append(realmGet$vehicle() != null ? "LocalVehicle" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{belongsToCompany:");
        stringBuilder.append(realmGet$belongsToCompany() != null ? "LocalCompany" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionEndTime:");
        stringBuilder.append(realmGet$subscriptionEndTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unsubscribed:");
        stringBuilder.append(realmGet$unsubscribed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overdueCreditCard:");
        stringBuilder.append(realmGet$overdueCreditCard());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the state set at injection, or null if injection never ran.
        return proxyState;
    }

    /**
     * Hash built from the file path, table name and object key, so proxies for the same row in the
     * same file hash alike.
     */
    @Override
    public int hashCode() {
        // Example for the key part: objKey 4294967297 has high half 1 and low half 1, so objKey ^
        // (objKey >>> 32) is 4294967296, and the int cast keeps the low 32 bits, giving 0. Path
        // and table name are folded in with the multiplier 31, using 0 for null.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long objKey = ((Row) proxyState.row).getObjectKey();

        // Version and frozen state, which equals compares, are left out here, so equal proxies
        // still hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain LocalWeighStationBypassVehicle never equals a
        // proxy, even with the same uuid.
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy other = (com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy) o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Equal proxies must share file path, frozen state and realm version, so the same row seen
        // at two versions compares unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) other.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once file, version and table match, the object key alone decides identity.
        if (((Row) proxyState.row).getObjectKey() != ((Row) other.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
