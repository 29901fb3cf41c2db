/*
 * Maps LocalEngineDTC objects onto rows of a Realm table. Each realmGet$/realmSet$ accessor reads
 * or writes the row held in proxyState, using the column keys from the ColumnInfo companion.
 * Static helpers describe the expected schema, build the column keys, copy an unmanaged object
 * into the Realm or update the row that already has its uuid, and make an unmanaged detached copy
 * back out. The copy helpers build a proxy by filling BaseRealm.objectContext with the realm, row
 * and column info, constructing the proxy, and then clearing the context. Links to LocalVehicle
 * and LocalCompany are copied through those classes' own proxies, sharing one cache map.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalEngineDTC;
import com.brilelia.eld.model.realm.LocalVehicle;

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

public final class com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy extends LocalEngineDTC
        implements RealmObjectProxy {
    /**
     * Built once when the class loads, so every proxy shares one schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned from the object context in realm$injectObjectContext; every accessor indexes the
     * row with these keys.
     */
    public com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy$LocalEngineDTCColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState proxyState;

    /**
     * Needs proxyState to be set by this point. Ending construction makes later setter calls take
     * the managed path, with checkIfValid and row writes, instead of the default-value path.
     */
    public com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early when proxyState already exists, so a second call keeps the first realm and
        // row.
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate and copy fill this context with objectContext.set just before constructing
        // a proxy and clear it right after; the proxy takes its realm, row, column info and
        // default-value settings from there.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy$LocalEngineDTCColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        // In each setter, while underConstruction, acceptDefaultValue and excludeFields decide
        // whether a value from a field initializer is written or dropped.
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each getter calls checkIfValid on the realm before touching the row, so an invalid realm is
     * reported there rather than by the row read.
     */
    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    /**
     * During construction the call is ignored whatever acceptDefaultValue says, because the
     * builder already stored uuid when the row was created. After construction every call throws,
     * even with the current value.
     */
    @Override
    public final void realmSet$uuid(
            final String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            return;
        }
        // check for primary key update
        ((BaseRealm) proxyState.realm).checkIfValid();
        throw new io.realm.exceptions.RealmException(
                "Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    /**
     * During construction, acceptDefaultValue false drops the value so the row keeps what the
     * builder stored. acceptDefaultValue true writes it through the table by object key. After
     * construction, null goes to setNull and any other value to setString.
     */
    @Override
    public final void realmSet$objectId(
            final String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            // objectId is declared nullable in the schema, so null is stored as a real null rather
            // than an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // After construction each write is checked against the realm first, matching the getters.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
    }

    /**
     * Stored as a required integer column, so it is never null; an unset value reads back as
     * whatever the builder stored.
     */
    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    /**
     * Follows the same construction rule as the string setters, with no null branch: the column is
     * required and the parameter is primitive.
     */
    @Override
    public final void realmSet$uploadedAt(
            final long value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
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
     * Stored as a 64-bit integer and narrowed to int on read. The setter only writes int values,
     * so values written here read back unchanged.
     */
    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    /**
     * The int is widened to long for setLong. For example, -1 is stored as -1L and comes back as
     * -1 through the cast in the getter.
     */
    @Override
    public final void realmSet$parseSaved(
            final int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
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
     * A nullable string column; a row with no value returns null here.
     */
    @Override
    public final String realmGet$malfunctionCode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.malfunctionCodeColKey);
    }

    /**
     * Same pattern as the objectId setter: null becomes setNull in both the construction and the
     * managed branch.
     */
    @Override
    public final void realmSet$malfunctionCode(
            final String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.malfunctionCodeColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.malfunctionCodeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.malfunctionCodeColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.malfunctionCodeColKey, value);
    }

    /**
     * Boolean column named set; it is required in the schema, so it reads as false or true, never
     * null.
     */
    @Override
    public final boolean realmGet$set() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.setColKey);
    }

    /**
     * No null case, because the parameter is primitive; during construction it is written only
     * when acceptDefaultValue is true.
     */
    @Override
    public final void realmSet$set(
            final boolean value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.setColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.setColKey, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for the LocalVehicle
     * at the linked object key.
     */
    @Override
    public final LocalVehicle realmGet$localVehicle() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.localVehicleColKey)) {
            return null;
        }
        return (LocalVehicle) ((BaseRealm) proxyState.realm).get(LocalVehicle.class, ((Row) proxyState.row).getLink(columnInfo.localVehicleColKey));
    }

    /**
     * Links this row to a LocalVehicle row by object key. During construction an unmanaged value
     * is first copied into the realm. After construction the value must already be managed.
     */
    @Override
    public final void realmSet$localVehicle(
            final LocalVehicle value) {
        final Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is left unlinked during construction; the method
            // returns before any copy or link write.
            if (((List) proxyState.excludeFields).contains("localVehicle")) {
                return;
            }
            // An unmanaged value is copied into this realm with copyToRealmOrUpdate, so the link
            // can point at a real row key. A value that is already a proxy is linked directly in
            // the else branch.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                final LocalVehicle $realmValue = (LocalVehicle) realm.copyToRealmOrUpdate(value);
                final Row row = (Row) proxyState.row;
                // If the copy yields null, the link is cleared instead of set.
                if ($realmValue == null) {
                    row.nullifyLink(columnInfo.localVehicleColKey);
                } else {
                    // The copied value goes through checkValidObject before its row key is read
                    // through the RealmObjectProxy cast.
                    proxyState.checkValidObject($realmValue);
                    row.getTable().setLink(columnInfo.localVehicleColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) $realmValue).realmGet$proxyState().row).getObjectKey());
                }
            } else {
                final Row row = (Row) proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.localVehicleColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.localVehicleColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
                }
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // After construction, null clears the link.
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localVehicleColKey);
            return;
        }
        // Outside construction there is no copy step. The value is cast to RealmObjectProxy to
        // read its row key, so it has to be a managed object already.
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.localVehicleColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Nullable string; null means the column holds no value.
     */
    @Override
    public final String realmGet$busType() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.busTypeColKey);
    }

    /**
     * Same null handling as the other optional string setters: setNull during and after
     * construction, never an empty string.
     */
    @Override
    public final void realmSet$busType(
            final String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.busTypeColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.busTypeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.busTypeColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.busTypeColKey, value);
    }

    /**
     * Same lookup as realmGet$localVehicle, against the LocalCompany class and the
     * belongsToCompany column.
     */
    @Override
    public final LocalCompany realmGet$belongsToCompany() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.belongsToCompanyColKey)) {
            return null;
        }
        return (LocalCompany) ((BaseRealm) proxyState.realm).get(LocalCompany.class, ((Row) proxyState.row).getLink(columnInfo.belongsToCompanyColKey));
    }

    /**
     * Mirrors realmSet$localVehicle for the LocalCompany link: it honours excludeFields during
     * construction, copies unmanaged values in, and requires a managed value afterwards.
     */
    @Override
    public final void realmSet$belongsToCompany(
            final LocalCompany value) {
        final Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The string checked here must match the persisted property name declared in
            // createExpectedObjectSchemaInfo.
            if (((List) proxyState.excludeFields).contains("belongsToCompany")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // copyToRealmOrUpdate turns an unmanaged company into a managed one so its object
                // key can be linked.
                final LocalCompany $realmValue = (LocalCompany) realm.copyToRealmOrUpdate(value);
                final Row row = (Row) proxyState.row;
                if ($realmValue == null) {
                    row.nullifyLink(columnInfo.belongsToCompanyColKey);
                } else {
                    proxyState.checkValidObject($realmValue);
                    row.getTable().setLink(columnInfo.belongsToCompanyColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) $realmValue).realmGet$proxyState().row).getObjectKey());
                }
            } else {
                final Row row = (Row) proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.belongsToCompanyColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.belongsToCompanyColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
                }
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // A null company clears the link rather than failing.
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.belongsToCompanyColKey);
            return;
        }
        // The value must be managed here, because its row key is read through the RealmObjectProxy
        // cast.
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.belongsToCompanyColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Nullable string column, read through the same key lookup as the other strings.
     */
    @Override
    public final String realmGet$driverObjectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.driverObjectIdColKey);
    }

    /**
     * Null and non-null values take separate write calls in both branches, because the column is
     * optional.
     */
    @Override
    public final void realmSet$driverObjectId(
            final String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.driverObjectIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.driverObjectIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.driverObjectIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.driverObjectIdColKey, value);
    }

    /**
     * Nullable string column; returns null when the row holds no value.
     */
    @Override
    public final String realmGet$eldDailyCertificationObjectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.eldDailyCertificationObjectIdColKey);
    }

    /**
     * Same construction and null rules as the other optional string setters.
     */
    @Override
    public final void realmSet$eldDailyCertificationObjectId(
            final String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eldDailyCertificationObjectIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.eldDailyCertificationObjectIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.eldDailyCertificationObjectIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.eldDailyCertificationObjectIdColKey, value);
    }

    /**
     * Required integer column read as a long; the primitive return means no null can reach
     * callers.
     */
    @Override
    public final long realmGet$loggedAtUTC() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.loggedAtUTCColKey);
    }

    /**
     * No null branch, because the column is required and the parameter is primitive.
     */
    @Override
    public final void realmSet$loggedAtUTC(
            final long value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.loggedAtUTCColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.loggedAtUTCColKey, value);
    }

    /**
     * Required integer column; a row that was never given a value reads as what the builder stored
     * at creation.
     */
    @Override
    public final long realmGet$clearedManuallyAtUTC() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.clearedManuallyAtUTCColKey);
    }

    /**
     * Writes through the table by object key during construction and through the row afterwards.
     */
    @Override
    public final void realmSet$clearedManuallyAtUTC(
            final long value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.clearedManuallyAtUTCColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.clearedManuallyAtUTCColKey, value);
    }

    /**
     * Required long column, like loggedAtUTC.
     */
    @Override
    public final long realmGet$clearedAtUTC() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.clearedAtUTCColKey);
    }

    /**
     * Same write path as the other long setters.
     */
    @Override
    public final void realmSet$clearedAtUTC(
            final long value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.clearedAtUTCColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.clearedAtUTCColKey, value);
    }

    /**
     * Nullable string column.
     */
    @Override
    public final String realmGet$clearedDriverObjectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.clearedDriverObjectIdColKey);
    }

    /**
     * Null becomes setNull, in both the construction branch and the managed branch.
     */
    @Override
    public final void realmSet$clearedDriverObjectId(
            final String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.clearedDriverObjectIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.clearedDriverObjectIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.clearedDriverObjectIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.clearedDriverObjectIdColKey, value);
    }

    /**
     * Nullable string column.
     */
    @Override
    public final String realmGet$clearedELDDailyCertificationObjectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.clearedELDDailyCertificationObjectIdColKey);
    }

    /**
     * Same null handling as the other optional string setters.
     */
    @Override
    public final void realmSet$clearedELDDailyCertificationObjectId(
            final String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.clearedELDDailyCertificationObjectIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.clearedELDDailyCertificationObjectIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.clearedELDDailyCertificationObjectIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.clearedELDDailyCertificationObjectIdColKey, value);
    }

    /**
     * Declares the LocalEngineDTC table with 16 persisted properties and 0 computed ones. The
     * three flags after each type are primary key, indexed and required, in that order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalEngineDTC", 16, 0);
        // uuid is the primary key and is required. copyOrUpdate looks rows up by this column, and
        // the uuid setter refuses changes once the row exists.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        // Indexed but not required, so objectId may be null.
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        // Integer, boolean and long properties are marked required, matching the primitive types
        // of their accessors.
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("malfunctionCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("set", RealmFieldType.BOOLEAN, false, false, true);
        // Object links name their target table by class name and have no required flag; the
        // getters return null for an empty link.
        builder.addPersistedLinkProperty("localVehicle", RealmFieldType.OBJECT, "LocalVehicle");
        builder.addPersistedProperty("busType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("belongsToCompany", RealmFieldType.OBJECT, "LocalCompany");
        builder.addPersistedProperty("driverObjectId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eldDailyCertificationObjectId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("loggedAtUTC", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("clearedManuallyAtUTC", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("clearedAtUTC", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("clearedDriverObjectId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("clearedELDDailyCertificationObjectId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @Override
    public final String toString() {
        // Checked first, so an object that is no longer valid prints a fixed string instead of
        // failing in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a row with uuid "a", objectId null and no vehicle, the output starts: LocalEngineDTC
        // = proxy[{uuid:a},{objectId:null},...,{localVehicle:null},... and ends with ].
        final StringBuilder stringBuilder = new StringBuilder("");
        stringBuilder.append("LocalEngineDTC");
        stringBuilder.append(" = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        // Nullable strings are read twice, once for the null test and once for the value, and null
        // prints as the text "null".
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
        stringBuilder.append("{malfunctionCode:");
        stringBuilder.append(realmGet$malfunctionCode() != null ? realmGet$malfunctionCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{set:");
        stringBuilder.append(realmGet$set());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localVehicle:");
        // Links print only the target class name, so printing never walks into the linked objects.
        stringBuilder.append(realmGet$localVehicle() != null ? "LocalVehicle" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{busType:");
        stringBuilder.append(realmGet$busType() != null ? realmGet$busType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{belongsToCompany:");
        stringBuilder.append(realmGet$belongsToCompany() != null ? "LocalCompany" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverObjectId:");
        stringBuilder.append(realmGet$driverObjectId() != null ? realmGet$driverObjectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eldDailyCertificationObjectId:");
        stringBuilder.append(realmGet$eldDailyCertificationObjectId() != null ? realmGet$eldDailyCertificationObjectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loggedAtUTC:");
        stringBuilder.append(realmGet$loggedAtUTC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clearedManuallyAtUTC:");
        stringBuilder.append(realmGet$clearedManuallyAtUTC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clearedAtUTC:");
        stringBuilder.append(realmGet$clearedAtUTC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clearedDriverObjectId:");
        stringBuilder.append(realmGet$clearedDriverObjectId() != null ? realmGet$clearedDriverObjectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clearedELDDailyCertificationObjectId:");
        stringBuilder.append(realmGet$clearedELDDailyCertificationObjectId() != null ? realmGet$clearedELDDailyCertificationObjectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash comes from the realm file path, the table name and the object key, not from field
     * values, so it stays the same while fields change.
     */
    @Override
    public final int hashCode() {
        final String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        final String tableName = ((Row) proxyState.row).getTable().getName();
        final long objectKey = ((Row) proxyState.row).getObjectKey();

        // Standard 31-multiplier combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 0x100000002 the high half 1 XOR the low half 2
        // gives 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row key, in the same table of the
     * same realm file, with the same frozen state and version. Field contents are not compared.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;

        // getClass must match exactly, so an unmanaged LocalEngineDTC never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        final com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy aLocalEngineDTC = (com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy) o;

        final BaseRealm otherRealm = (BaseRealm) aLocalEngineDTC.proxyState.realm;
        final BaseRealm thisRealm = (BaseRealm) proxyState.realm;
        final String path = thisRealm.configuration.canonicalPath;
        final String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy for the same row compare unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the same file are unequal, even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        final String tableName = ((Row) proxyState.row).getTable().getName();
        final String otherTableName = ((Row) aLocalEngineDTC.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // By this point file, frozen state, version and table all match, so the object key alone
        // decides.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalEngineDTC.proxyState.row).getObjectKey()) return false;

        return true;
    }

    /**
     * Looks up each key by name in the LocalEngineDTC object schema; the public and internal names
     * passed are identical for every field. The 16 given to the constructor matches the 16 lookups
     * below.
     */
    public static com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy$LocalEngineDTCColumnInfo createColumnInfo(final OsSchemaInfo osSchemaInfo) {
        final com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy$LocalEngineDTCColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy$LocalEngineDTCColumnInfo(16, true);
        final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("LocalEngineDTC");
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.malfunctionCodeColKey = columnInfo.addColumnDetails("malfunctionCode", "malfunctionCode", objectSchemaInfo);
        columnInfo.setColKey = columnInfo.addColumnDetails("set", "set", objectSchemaInfo);
        columnInfo.localVehicleColKey = columnInfo.addColumnDetails("localVehicle", "localVehicle", objectSchemaInfo);
        columnInfo.busTypeColKey = columnInfo.addColumnDetails("busType", "busType", objectSchemaInfo);
        columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        columnInfo.driverObjectIdColKey = columnInfo.addColumnDetails("driverObjectId", "driverObjectId", objectSchemaInfo);
        columnInfo.eldDailyCertificationObjectIdColKey = columnInfo.addColumnDetails("eldDailyCertificationObjectId", "eldDailyCertificationObjectId", objectSchemaInfo);
        columnInfo.loggedAtUTCColKey = columnInfo.addColumnDetails("loggedAtUTC", "loggedAtUTC", objectSchemaInfo);
        columnInfo.clearedManuallyAtUTCColKey = columnInfo.addColumnDetails("clearedManuallyAtUTC", "clearedManuallyAtUTC", objectSchemaInfo);
        columnInfo.clearedAtUTCColKey = columnInfo.addColumnDetails("clearedAtUTC", "clearedAtUTC", objectSchemaInfo);
        columnInfo.clearedDriverObjectIdColKey = columnInfo.addColumnDetails("clearedDriverObjectId", "clearedDriverObjectId", objectSchemaInfo);
        columnInfo.clearedELDDailyCertificationObjectIdColKey = columnInfo.addColumnDetails("clearedELDDailyCertificationObjectId", "clearedELDDailyCertificationObjectId", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed LocalEngineDTC for object. A proxy of this realm file is returned as it
     * is. A cached copy is reused. When update is true and a row has the same uuid, that row is
     * updated; otherwise a new row is copied in.
     */
    public static LocalEngineDTC copyOrUpdate(final Realm realm,
                                              final com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy$LocalEngineDTCColumnInfo columnInfo,
                                              final LocalEngineDTC object, final boolean update,
                                              final HashMap cache,
                                              final Set flags) {
        // A frozen proxy skips this shortcut and is handled like an unmanaged source, so its
        // fields are copied into this realm.
        if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object))) {
            if (((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
                // Managed objects from a realm on another thread are rejected before anything is
                // read from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same realm file means the object is already stored here, so no copy is made.
                // A proxy from a different file falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a source reached twice in one copy graph
        // maps to the same managed result.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalEngineDTC) cachedRealmObject;
        }

        com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.schema.getTable(LocalEngineDTC.class);
            final long pkColumnKey = columnInfo.uuidColKey;
            // Looks the source's uuid up in the primary-key column. findFirstString returns -1
            // when no row has it. For example, update true with uuid "x" absent gives -1,
            // canUpdate false, and a copy that still passes update true down to the links.
            final String value = object.realmGet$uuid();
            final long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the existing row through the object context, and caches it
                    // before update runs so links back to this object resolve to it. The finally
                    // block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false);
                    realmObject = new io.realm.com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a matching uuid row was found.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row for newObject: scalar fields go through the builder first, the row is
     * created, and the links are set afterwards through the finished proxy.
     */
    private static LocalEngineDTC copy(final Realm realm,
                                       final com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy$LocalEngineDTCColumnInfo columnInfo,
                                       final LocalEngineDTC newObject, final boolean update,
                                       final HashMap cache,
                                       final Set flags) {
        // A copy already made for this source in the current pass is returned instead of inserting
        // a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalEngineDTC) cachedRealmObject;
        }

        final Table table = realm.schema.getTable(LocalEngineDTC.class);

        // The builder only collects values; no row exists until createNewObject runs, and flags
        // are handed to it unchanged.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        // Link fields are left out of this list because linking needs this row's key, which exists
        // only after createNewObject.
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(newObject.realmGet$uploadedAt()));
        // parseSaved is boxed as Integer while the other integer columns are boxed as Long; both
        // go through addInteger.
        builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(newObject.realmGet$parseSaved()));
        builder.addString(columnInfo.malfunctionCodeColKey, newObject.realmGet$malfunctionCode());
        builder.addBoolean(columnInfo.setColKey, newObject.realmGet$set());
        builder.addString(columnInfo.busTypeColKey, newObject.realmGet$busType());
        builder.addString(columnInfo.driverObjectIdColKey, newObject.realmGet$driverObjectId());
        builder.addString(columnInfo.eldDailyCertificationObjectIdColKey, newObject.realmGet$eldDailyCertificationObjectId());
        builder.addInteger(columnInfo.loggedAtUTCColKey, Long.valueOf(newObject.realmGet$loggedAtUTC()));
        builder.addInteger(columnInfo.clearedManuallyAtUTCColKey, Long.valueOf(newObject.realmGet$clearedManuallyAtUTC()));
        builder.addInteger(columnInfo.clearedAtUTCColKey, Long.valueOf(newObject.realmGet$clearedAtUTC()));
        builder.addString(columnInfo.clearedDriverObjectIdColKey, newObject.realmGet$clearedDriverObjectId());
        builder.addString(columnInfo.clearedELDDailyCertificationObjectIdColKey, newObject.realmGet$clearedELDDailyCertificationObjectId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references.
        final UncheckedRow row = builder.createNewObject();
        // The proxy takes its column info from realm.schema here, not from the columnInfo
        // argument.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.schema.getColumnInfo(LocalEngineDTC.class), false);
        final com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy realmObjectCopy = new io.realm.com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy();
        // Cleared immediately, so a proxy constructed later does not pick up this row.
        objectContext.clear();
        // Cached before the links are followed, so a link chain that leads back to newObject
        // reuses this copy.
        cache.put(newObject, realmObjectCopy);

        // The link is read from the source. Null clears it, a cached managed copy is reused, and
        // otherwise LocalVehicle's own copyOrUpdate is called with the same update flag, cache and
        // flags.
        LocalVehicle localVehicleObj = newObject.realmGet$localVehicle();
        if (localVehicleObj == null) {
            // realmObjectCopy has finished construction, so this call takes the managed setter
            // path with checkIfValid.
            realmObjectCopy.realmSet$localVehicle(null);
        } else {
            LocalVehicle cachelocalVehicle = (LocalVehicle) cache.get(localVehicleObj);
            if (cachelocalVehicle != null) {
                realmObjectCopy.realmSet$localVehicle(cachelocalVehicle);
            } else {
                realmObjectCopy.realmSet$localVehicle(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo) realm.schema.getColumnInfo(LocalVehicle.class), localVehicleObj, update, cache, flags));
            }
        }

        // Handled the same way as localVehicle, through LocalCompany's proxy and column info.
        LocalCompany belongsToCompanyObj = newObject.realmGet$belongsToCompany();
        if (belongsToCompanyObj == null) {
            realmObjectCopy.realmSet$belongsToCompany(null);
        } else {
            LocalCompany cachebelongsToCompany = (LocalCompany) cache.get(belongsToCompanyObj);
            if (cachebelongsToCompany != null) {
                realmObjectCopy.realmSet$belongsToCompany(cachebelongsToCompany);
            } else {
                realmObjectCopy.realmSet$belongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) realm.schema.getColumnInfo(LocalCompany.class), belongsToCompanyObj, update, cache, flags));
            }
        }
        // The returned proxy is the one stored in the cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged LocalEngineDTC holding the managed object's values, with linked objects
     * copied through their proxies' own createDetachedCopy. A null input returns null.
     */
    public static LocalEngineDTC createDetachedCopy(final LocalEngineDTC realmObject,
                                                    final HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        // The cache maps each managed object to a CacheData holding the minimum depth it was
        // copied at and the unmanaged copy.
        final RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        final LocalEngineDTC unmanagedObject;
        // First visit: a new unmanaged instance is recorded at depth 0 before any field is filled,
        // so later visits in this pass find it.
        if (cachedObject == null) {
            // Reference was not found. Create new instance and put it to "cache".
            unmanagedObject = new LocalEngineDTC();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            // Reference was found.
            if (cachedObject.minDepth <= 0) {
                // Already copied at depth 0, so its fields are complete and the instance is
                // returned without copying again.
                return (LocalEngineDTC) cachedObject.object;
            }
            // Update reference with lowest min depth.
            unmanagedObject = (LocalEngineDTC) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // uuid is copied like any other field, since the target is a plain LocalEngineDTC and not
        // a proxy.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
        unmanagedObject.realmSet$malfunctionCode(realmObject.realmGet$malfunctionCode());
        unmanagedObject.realmSet$set(realmObject.realmGet$set());

        // Deep copy of localVehicle
        unmanagedObject.realmSet$localVehicle(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.createDetachedCopy(realmObject.realmGet$localVehicle(), 1, cache));
        unmanagedObject.realmSet$busType(realmObject.realmGet$busType());

        // Deep copy of belongsToCompany
        unmanagedObject.realmSet$belongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.createDetachedCopy(realmObject.realmGet$belongsToCompany(), 1, Integer.MAX_VALUE, cache));
        unmanagedObject.realmSet$driverObjectId(realmObject.realmGet$driverObjectId());
        unmanagedObject.realmSet$eldDailyCertificationObjectId(realmObject.realmGet$eldDailyCertificationObjectId());
        unmanagedObject.realmSet$loggedAtUTC(realmObject.realmGet$loggedAtUTC());
        unmanagedObject.realmSet$clearedManuallyAtUTC(realmObject.realmGet$clearedManuallyAtUTC());
        unmanagedObject.realmSet$clearedAtUTC(realmObject.realmGet$clearedAtUTC());
        unmanagedObject.realmSet$clearedDriverObjectId(realmObject.realmGet$clearedDriverObjectId());
        unmanagedObject.realmSet$clearedELDDailyCertificationObjectId(realmObject.realmGet$clearedELDDailyCertificationObjectId());

        // The result is also reachable through the cache entry added or updated above.
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject onto the row that copyOrUpdate found by uuid, and returns
     * realmObject, the proxy already bound to that row.
     */
    private static LocalEngineDTC update(final Realm realm,
                                         final com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy$LocalEngineDTCColumnInfo columnInfo, final LocalEngineDTC realmObject,
                                         final LocalEngineDTC newObject,
                                         final HashMap cache,
                                         final Set flags) {
        // Unlike copy, this builder also receives the link values, so scalars and links are all
        // applied in one write.
        final OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(LocalEngineDTC.class), flags);

        // uuid goes into the builder with the other values; it equals the value copyOrUpdate used
        // to find the row.
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(newObject.realmGet$uploadedAt()));
        builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(newObject.realmGet$parseSaved()));
        builder.addString(columnInfo.malfunctionCodeColKey, newObject.realmGet$malfunctionCode());
        builder.addBoolean(columnInfo.setColKey, newObject.realmGet$set());

        // A null link is written as addNull, which clears any link the row held before.
        LocalVehicle localVehicleObj = newObject.realmGet$localVehicle();
        if (localVehicleObj == null) {
            builder.addNull(columnInfo.localVehicleColKey);
        } else {
            // A cached managed copy from this pass is reused. Otherwise LocalVehicle's
            // copyOrUpdate runs with update forced to true, whatever the caller passed.
            LocalVehicle limslocalVehicle = (LocalVehicle) cache.get(localVehicleObj);
            if (limslocalVehicle != null) {
                builder.addObject(columnInfo.localVehicleColKey, limslocalVehicle);
            } else {
                builder.addObject(columnInfo.localVehicleColKey, com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo) realm.schema.getColumnInfo(LocalVehicle.class), localVehicleObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.busTypeColKey, newObject.realmGet$busType());

        // Handled the same way as localVehicle: null clears the link, a cached copy is reused, and
        // otherwise the company is copied or updated.
        LocalCompany belongsToCompanyObj = newObject.realmGet$belongsToCompany();
        if (belongsToCompanyObj == null) {
            builder.addNull(columnInfo.belongsToCompanyColKey);
        } else {
            LocalCompany limsbelongsToCompany = (LocalCompany) cache.get(belongsToCompanyObj);
            if (limsbelongsToCompany != null) {
                builder.addObject(columnInfo.belongsToCompanyColKey, limsbelongsToCompany);
            } else {
                // update is again hard-coded true for the linked company.
                builder.addObject(columnInfo.belongsToCompanyColKey, com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) realm.schema.getColumnInfo(LocalCompany.class), belongsToCompanyObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.driverObjectIdColKey, newObject.realmGet$driverObjectId());
        builder.addString(columnInfo.eldDailyCertificationObjectIdColKey, newObject.realmGet$eldDailyCertificationObjectId());
        builder.addInteger(columnInfo.loggedAtUTCColKey, Long.valueOf(newObject.realmGet$loggedAtUTC()));
        builder.addInteger(columnInfo.clearedManuallyAtUTCColKey, Long.valueOf(newObject.realmGet$clearedManuallyAtUTC()));
        builder.addInteger(columnInfo.clearedAtUTCColKey, Long.valueOf(newObject.realmGet$clearedAtUTC()));
        builder.addString(columnInfo.clearedDriverObjectIdColKey, newObject.realmGet$clearedDriverObjectId());
        builder.addString(columnInfo.clearedELDDailyCertificationObjectIdColKey, newObject.realmGet$clearedELDDailyCertificationObjectId());

        // Nothing reaches the row until this call; every collected value is applied to the
        // existing object here.
        builder.updateExistingTopLevelObject();
        // The proxy created in copyOrUpdate now reflects the written values, because it reads
        // straight from the row.
        return realmObject;
    }

}
