/*
 * Backs a LocalELDHardware model object with one row of a Realm table: each realmGet$ reads one
 * column of the row in proxyState, and each realmSet$ writes one column, using the keys held in
 * columnInfo. A proxy gets its Realm, row and column keys from realm$injectObjectContext, which
 * reads the thread's object context. For that reason copy and copyOrUpdate set the context,
 * construct the proxy, and then clear the context again. copyOrUpdate returns an object that is
 * already managed as it is, overwrites the row whose uuid matches through update, or inserts a new
 * row through copy; createDetachedCopy goes the other way and fills a plain object from a managed
 * one. The static builders describe the twenty persisted properties, with uuid as the required
 * primary key.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalELDHardware;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy extends LocalELDHardware
        implements RealmObjectProxy {

    /**
     * These are the column keys for this object's table, taken from the object context on
     * injection; every getter and setter indexes the row with them.
     */
    public com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy$LocalELDHardwareColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags for this instance. It stays null until
     * realm$injectObjectContext runs, and that method leaves it alone once it is set.
     */
    public ProxyState proxyState;

    @Override
    public boolean realmGet$aobrdEnabled() {
        // checkIfValid throws if the owning Realm is closed or is used from another thread, so a
        // stale proxy fails before the row is touched. Every getter except realmGet$proxyState
        // makes this check first.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.aobrdEnabledColKey);
    }

    @Override
    public String realmGet$belongsToCompany() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.belongsToCompanyColKey);
    }

    @Override
    public String realmGet$bluetoothFirmwareVersion() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.bluetoothFirmwareVersionColKey);
    }

    @Override
    public String realmGet$bluetoothName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.bluetoothNameColKey);
    }

    @Override
    public long realmGet$createdAt() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.createdAtColKey);
    }

    @Override
    public boolean realmGet$forcedEld() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.forcedEldColKey);
    }

    @Override
    public long realmGet$idlingMillisLimit() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.idlingMillisLimitColKey);
    }

    @Override
    public int realmGet$idlingRpmLimit() {
        this.proxyState.realm.checkIfValid();
        // The column holds a 64-bit integer, and the cast keeps only its low 32 bits, so a stored
        // 4294967297 reads back as 1. Values written through the int setter always fit.
        return (int)this.proxyState.row.getLong(this.columnInfo.idlingRpmLimitColKey);
    }

    @Override
    public int realmGet$idlingRpmSecondsLimit() {
        this.proxyState.realm.checkIfValid();
        return (int)this.proxyState.row.getLong(this.columnInfo.idlingRpmSecondsLimitColKey);
    }

    @Override
    public boolean realmGet$isActive() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isActiveColKey);
    }

    @Override
    public Date realmGet$lastCheckIn() {
        this.proxyState.realm.checkIfValid();
        // A null cell is checked first and yields null; only a non-null cell is read as a Date.
        return this.proxyState.row.isNull(this.columnInfo.lastCheckInColKey) ? null : this.proxyState.row.getDate(this.columnInfo.lastCheckInColKey);
    }

    @Override
    public String realmGet$lastUsedOnVehicleUnitId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastUsedOnVehicleUnitIdColKey);
    }

    @Override
    public String realmGet$mainFirmwareVersion() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.mainFirmwareVersionColKey);
    }

    @Override
    public String realmGet$objectId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public int realmGet$parseSaved() {
        this.proxyState.realm.checkIfValid();
        // This is the same narrowing cast as in realmGet$idlingRpmLimit, so only values within int
        // range read back exactly.
        return (int)this.proxyState.row.getLong(this.columnInfo.parseSavedColKey);
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the field without a validity check, so copyOrUpdate can inspect the owning Realm
        // without going through checkIfValid.
        return this.proxyState;
    }

    @Override
    public String realmGet$serial() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.serialColKey);
    }

    @Override
    public long realmGet$softwareVersion() {
        this.proxyState.realm.checkIfValid();
        // softwareVersion is read as a full long, unlike targetSoftwareVersion, which is cast to
        // int.
        return this.proxyState.row.getLong(this.columnInfo.softwareVersionColKey);
    }

    @Override
    public int realmGet$targetSoftwareVersion() {
        this.proxyState.realm.checkIfValid();
        return (int)this.proxyState.row.getLong(this.columnInfo.targetSoftwareVersionColKey);
    }

    @Override
    public long realmGet$uploadedAt() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override
    public String realmGet$uuid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.uuidColKey);
    }

    @Override
    public void realmSet$aobrdEnabled(boolean boolParam) {
        // Calls made while the proxy is still under construction skip the validity check. When
        // acceptDefaultValue is false the value is dropped, so the row that copy or copyOrUpdate
        // has just prepared keeps its data; otherwise the value is written into the table by the
        // row's object key.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            this.proxyState.row.getTable().setBoolean(this.columnInfo.aobrdEnabledColKey, this.proxyState.row.getObjectKey(), boolParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.aobrdEnabledColKey, boolParam);
    }

    @Override
    public void realmSet$belongsToCompany(String strParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // A null must go through setNull rather than setString. The same split applies to
            // every nullable String setter and to the Date setter.
            if (strParam == null) {
                this.proxyState.row.getTable().setNull(this.columnInfo.belongsToCompanyColKey, this.proxyState.row.getObjectKey());
                return;
            }
            this.proxyState.row.getTable().setString(this.columnInfo.belongsToCompanyColKey, this.proxyState.row.getObjectKey(), strParam);
            return;
        }
        // Outside construction the Realm is checked first; the write itself also needs an open
        // write transaction on that Realm, which the caller must hold.
        this.proxyState.realm.checkIfValid();
        if (strParam == null) {
            this.proxyState.row.setNull(this.columnInfo.belongsToCompanyColKey);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.belongsToCompanyColKey, strParam);
    }

    @Override
    public void realmSet$bluetoothFirmwareVersion(String strParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (strParam == null) {
                this.proxyState.row.getTable().setNull(this.columnInfo.bluetoothFirmwareVersionColKey, this.proxyState.row.getObjectKey());
                return;
            }
            this.proxyState.row.getTable().setString(this.columnInfo.bluetoothFirmwareVersionColKey, this.proxyState.row.getObjectKey(), strParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (strParam == null) {
            this.proxyState.row.setNull(this.columnInfo.bluetoothFirmwareVersionColKey);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.bluetoothFirmwareVersionColKey, strParam);
    }

    @Override
    public void realmSet$bluetoothName(String strParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (strParam == null) {
                this.proxyState.row.getTable().setNull(this.columnInfo.bluetoothNameColKey, this.proxyState.row.getObjectKey());
                return;
            }
            this.proxyState.row.getTable().setString(this.columnInfo.bluetoothNameColKey, this.proxyState.row.getObjectKey(), strParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (strParam == null) {
            this.proxyState.row.setNull(this.columnInfo.bluetoothNameColKey);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.bluetoothNameColKey, strParam);
    }

    @Override
    public void realmSet$createdAt(long longParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // Long columns store the value as given, with no range check.
            this.proxyState.row.getTable().setLong(this.columnInfo.createdAtColKey, this.proxyState.row.getObjectKey(), longParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.createdAtColKey, longParam);
    }

    @Override
    public void realmSet$forcedEld(boolean boolParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            this.proxyState.row.getTable().setBoolean(this.columnInfo.forcedEldColKey, this.proxyState.row.getObjectKey(), boolParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.forcedEldColKey, boolParam);
    }

    @Override
    public void realmSet$idlingMillisLimit(long longParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            this.proxyState.row.getTable().setLong(this.columnInfo.idlingMillisLimitColKey, this.proxyState.row.getObjectKey(), longParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.idlingMillisLimitColKey, longParam);
    }

    @Override
    public void realmSet$idlingRpmLimit(int intParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // The int widens to long without loss, so any int set here reads back unchanged
            // through realmGet$idlingRpmLimit.
            this.proxyState.row.getTable().setLong(this.columnInfo.idlingRpmLimitColKey, this.proxyState.row.getObjectKey(), (long)intParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.idlingRpmLimitColKey, (long)intParam);
    }

    @Override
    public void realmSet$idlingRpmSecondsLimit(int intParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            this.proxyState.row.getTable().setLong(this.columnInfo.idlingRpmSecondsLimitColKey, this.proxyState.row.getObjectKey(), (long)intParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.idlingRpmSecondsLimitColKey, (long)intParam);
    }

    @Override
    public void realmSet$isActive(boolean boolParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            this.proxyState.row.getTable().setBoolean(this.columnInfo.isActiveColKey, this.proxyState.row.getObjectKey(), boolParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.isActiveColKey, boolParam);
    }

    @Override
    public void realmSet$lastCheckIn(Date dateParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (dateParam == null) {
                // A null Date is stored as a null cell, which realmGet$lastCheckIn turns back into
                // null.
                this.proxyState.row.getTable().setNull(this.columnInfo.lastCheckInColKey, this.proxyState.row.getObjectKey());
                return;
            }
            this.proxyState.row.getTable().setDate(this.columnInfo.lastCheckInColKey, this.proxyState.row.getObjectKey(), dateParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (dateParam == null) {
            this.proxyState.row.setNull(this.columnInfo.lastCheckInColKey);
            return;
        }
        this.proxyState.row.setDate(this.columnInfo.lastCheckInColKey, dateParam);
    }

    @Override
    public void realmSet$lastUsedOnVehicleUnitId(String strParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (strParam == null) {
                this.proxyState.row.getTable().setNull(this.columnInfo.lastUsedOnVehicleUnitIdColKey, this.proxyState.row.getObjectKey());
                return;
            }
            this.proxyState.row.getTable().setString(this.columnInfo.lastUsedOnVehicleUnitIdColKey, this.proxyState.row.getObjectKey(), strParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (strParam == null) {
            this.proxyState.row.setNull(this.columnInfo.lastUsedOnVehicleUnitIdColKey);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.lastUsedOnVehicleUnitIdColKey, strParam);
    }

    @Override
    public void realmSet$mainFirmwareVersion(String strParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (strParam == null) {
                this.proxyState.row.getTable().setNull(this.columnInfo.mainFirmwareVersionColKey, this.proxyState.row.getObjectKey());
                return;
            }
            this.proxyState.row.getTable().setString(this.columnInfo.mainFirmwareVersionColKey, this.proxyState.row.getObjectKey(), strParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (strParam == null) {
            this.proxyState.row.setNull(this.columnInfo.mainFirmwareVersionColKey);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.mainFirmwareVersionColKey, strParam);
    }

    @Override
    public void realmSet$objectId(String strParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (strParam == null) {
                this.proxyState.row.getTable().setNull(this.columnInfo.objectIdColKey, this.proxyState.row.getObjectKey());
                return;
            }
            this.proxyState.row.getTable().setString(this.columnInfo.objectIdColKey, this.proxyState.row.getObjectKey(), strParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (strParam == null) {
            this.proxyState.row.setNull(this.columnInfo.objectIdColKey);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.objectIdColKey, strParam);
    }

    @Override
    public void realmSet$parseSaved(int intParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            this.proxyState.row.getTable().setLong(this.columnInfo.parseSavedColKey, this.proxyState.row.getObjectKey(), (long)intParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.parseSavedColKey, (long)intParam);
    }

    @Override
    public void realmSet$serial(String strParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (strParam == null) {
                this.proxyState.row.getTable().setNull(this.columnInfo.serialColKey, this.proxyState.row.getObjectKey());
                return;
            }
            this.proxyState.row.getTable().setString(this.columnInfo.serialColKey, this.proxyState.row.getObjectKey(), strParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (strParam == null) {
            this.proxyState.row.setNull(this.columnInfo.serialColKey);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.serialColKey, strParam);
    }

    @Override
    public void realmSet$softwareVersion(long longParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            this.proxyState.row.getTable().setLong(this.columnInfo.softwareVersionColKey, this.proxyState.row.getObjectKey(), longParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.softwareVersionColKey, longParam);
    }

    @Override
    public void realmSet$targetSoftwareVersion(int intParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // targetSoftwareVersion is an int on the Java side but a 64-bit integer column, so it
            // widens here and narrows again in its getter.
            this.proxyState.row.getTable().setLong(this.columnInfo.targetSoftwareVersionColKey, this.proxyState.row.getObjectKey(), (long)intParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.targetSoftwareVersionColKey, (long)intParam);
    }

    @Override
    public void realmSet$uploadedAt(long longParam) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            this.proxyState.row.getTable().setLong(this.columnInfo.uploadedAtColKey, this.proxyState.row.getObjectKey(), longParam);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.uploadedAtColKey, longParam);
    }

    @Override
    public void realmSet$uuid(String strParam) {
        // uuid is the primary key. During construction the value is ignored. Afterwards any call,
        // even one with the current value, throws RealmException once the Realm has been found
        // valid.
        if (this.proxyState.underConstruction) {
            return;
        }
        this.proxyState.realm.checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    public com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy() {
        // proxyState must already be set when this body runs, which is why copy and copyOrUpdate
        // fill the thread's object context just before calling new. Marking construction finished
        // switches every setter from the construction path to checked row writes.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Built once when the class loads, this describes the table layout this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; a second call keeps the state already in place.
        if (this.proxyState != null) {
            return;
        }
        // The context is the holder for the current thread, filled by the caller just before
        // construction. Its column info must be this proxy's type, or the cast throws.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy$LocalELDHardwareColumnInfo) realmObjectContext.columnInfo;
        this.proxyState = new ProxyState(this);
        this.proxyState.realm = realmObjectContext.realm;
        // This is the row every accessor reads and writes, placed in the context by copy or
        // copyOrUpdate.
        this.proxyState.row = realmObjectContext.row;
        this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares room for twenty persisted properties and zero computed ones, matching the
        // twenty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalELDHardware", 20, 0);
        // The three flags after the type are primary key, indexed and required. uuid is the
        // required primary key, objectId and serial are indexed and nullable, every number and
        // boolean is required, and the other strings and the date may be null.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("belongsToCompany", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("serial", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("aobrdEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("softwareVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("targetSoftwareVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("idlingMillisLimit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("idlingRpmSecondsLimit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("idlingRpmLimit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("forcedEld", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("lastCheckIn", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("lastUsedOnVehicleUnitId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bluetoothName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bluetoothFirmwareVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mainFirmwareVersion", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy$LocalELDHardwareColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Creates a new mutable info sized for twenty columns. Each addColumnDetails call finds
        // the property by name in the LocalELDHardware schema and returns its column key.
        com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy$LocalELDHardwareColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy$LocalELDHardwareColumnInfo(20, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("LocalELDHardware");
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        columnInfo.serialColKey = columnInfo.addColumnDetails("serial", "serial", objectSchemaInfo);
        columnInfo.aobrdEnabledColKey = columnInfo.addColumnDetails("aobrdEnabled", "aobrdEnabled", objectSchemaInfo);
        columnInfo.softwareVersionColKey = columnInfo.addColumnDetails("softwareVersion", "softwareVersion", objectSchemaInfo);
        columnInfo.targetSoftwareVersionColKey = columnInfo.addColumnDetails("targetSoftwareVersion", "targetSoftwareVersion", objectSchemaInfo);
        columnInfo.createdAtColKey = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        columnInfo.isActiveColKey = columnInfo.addColumnDetails("isActive", "isActive", objectSchemaInfo);
        columnInfo.idlingMillisLimitColKey = columnInfo.addColumnDetails("idlingMillisLimit", "idlingMillisLimit", objectSchemaInfo);
        columnInfo.idlingRpmSecondsLimitColKey = columnInfo.addColumnDetails("idlingRpmSecondsLimit", "idlingRpmSecondsLimit", objectSchemaInfo);
        columnInfo.idlingRpmLimitColKey = columnInfo.addColumnDetails("idlingRpmLimit", "idlingRpmLimit", objectSchemaInfo);
        columnInfo.forcedEldColKey = columnInfo.addColumnDetails("forcedEld", "forcedEld", objectSchemaInfo);
        columnInfo.lastCheckInColKey = columnInfo.addColumnDetails("lastCheckIn", "lastCheckIn", objectSchemaInfo);
        columnInfo.lastUsedOnVehicleUnitIdColKey = columnInfo.addColumnDetails("lastUsedOnVehicleUnitId", "lastUsedOnVehicleUnitId", objectSchemaInfo);
        columnInfo.bluetoothNameColKey = columnInfo.addColumnDetails("bluetoothName", "bluetoothName", objectSchemaInfo);
        columnInfo.bluetoothFirmwareVersionColKey = columnInfo.addColumnDetails("bluetoothFirmwareVersion", "bluetoothFirmwareVersion", objectSchemaInfo);
        columnInfo.mainFirmwareVersionColKey = columnInfo.addColumnDetails("mainFirmwareVersion", "mainFirmwareVersion", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Inserts newObject's values as a new row and returns a proxy over it. copyOrUpdate calls this
     * when update was not requested or when no row with newObject's uuid exists.
     */
    private static LocalELDHardware copy(Realm realm, com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy$LocalELDHardwareColumnInfo c, LocalELDHardware newObject, boolean update, HashMap cache, Set flags) {
        // An object already handled in this pass is returned as it is, so a source met twice maps
        // to one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalELDHardware) cachedRealmObject;
        }

        // The table comes from realm's schema; c supplies the keys for the values, while the
        // column info handed to the proxy is fetched again below.
        Table table = realm.schema.getTable(LocalELDHardware.class);
        // The builder collects values for all twenty columns, and the single createNewObject call
        // below then creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(c.uuidColKey, newObject.realmGet$uuid());
        builder.addString(c.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(c.uploadedAtColKey, newObject.realmGet$uploadedAt());
        builder.addInteger(c.parseSavedColKey, newObject.realmGet$parseSaved());
        builder.addString(c.belongsToCompanyColKey, newObject.realmGet$belongsToCompany());
        builder.addString(c.serialColKey, newObject.realmGet$serial());
        builder.addBoolean(c.aobrdEnabledColKey, newObject.realmGet$aobrdEnabled());
        builder.addInteger(c.softwareVersionColKey, newObject.realmGet$softwareVersion());
        builder.addInteger(c.targetSoftwareVersionColKey, newObject.realmGet$targetSoftwareVersion());
        builder.addInteger(c.createdAtColKey, newObject.realmGet$createdAt());
        builder.addBoolean(c.isActiveColKey, newObject.realmGet$isActive());
        builder.addInteger(c.idlingMillisLimitColKey, newObject.realmGet$idlingMillisLimit());
        builder.addInteger(c.idlingRpmSecondsLimitColKey, newObject.realmGet$idlingRpmSecondsLimit());
        builder.addInteger(c.idlingRpmLimitColKey, newObject.realmGet$idlingRpmLimit());
        builder.addBoolean(c.forcedEldColKey, newObject.realmGet$forcedEld());
        builder.addDate(c.lastCheckInColKey, newObject.realmGet$lastCheckIn());
        builder.addString(c.lastUsedOnVehicleUnitIdColKey, newObject.realmGet$lastUsedOnVehicleUnitId());
        builder.addString(c.bluetoothNameColKey, newObject.realmGet$bluetoothName());
        builder.addString(c.bluetoothFirmwareVersionColKey, newObject.realmGet$bluetoothFirmwareVersion());
        builder.addString(c.mainFirmwareVersionColKey, newObject.realmGet$mainFirmwareVersion());

        // Everything up to this point only reads newObject; the table changes at this call.
        UncheckedRow row = builder.createNewObject();
        // The new row reaches the proxy constructor through the thread's object context: the
        // context is set, the proxy is constructed, and the context is cleared, so the next
        // construction does not pick up this row. Passing false means setters that run during
        // construction do not overwrite the row.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        ColumnInfo columnInfo = realm.schema.getColumnInfo(LocalELDHardware.class);
        List<String> emptyList = Collections.emptyList();
        objectContext.set(realm, row, columnInfo, false);
        com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy realmObjectCopy = new com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy();
        objectContext.clear();

        // Caching after construction lets later references to newObject within the same operation
        // reuse this proxy.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Makes newObject managed in realm. It returns newObject itself, a proxy found in cache, a
     * proxy over an existing row it has updated, or a proxy over a newly inserted row.
     */
    public static LocalELDHardware copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy$LocalELDHardwareColumnInfo c, LocalELDHardware newObject, boolean update, HashMap cache, Set flags) {
        boolean canUpdate = update;
        // A live managed proxy needs no copy when it already lives in the same Realm file. Frozen
        // objects skip this test and are always copied.
        if (newObject instanceof RealmObjectProxy
                && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm existingRealm = proxy.realmGet$proxyState().realm;
                // Objects of another thread's Realm cannot be read here, so the call fails instead
                // of copying.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else {
                    // When both the file and the thread match, newObject is already managed here
                    // and is returned unchanged. A managed object from a different file falls
                    // through and is copied.
                    if (existingRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return newObject;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source seen earlier in this operation maps to the proxy already produced for it.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalELDHardware) cachedRealmObject;
        }

        com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy realmObjectCopy = null;

        // When update is requested, the row whose uuid equals newObject's is looked up.
        // findFirstString returns -1 when no such row exists, which turns the operation into a
        // plain insert through copy.
        if (canUpdate) {
            Table table = realm.schema.getTable(LocalELDHardware.class);
            long pkColumnKey = c.uuidColKey;
            // colKey holds the key of the matching row, and it is passed to getUncheckedRow below.
            long colKey = table.findFirstString(pkColumnKey, newObject.realmGet$uuid());
            if (colKey == -1L) {
                canUpdate = false;
            } else {
                // The existing row is wrapped in a proxy the same way copy wraps a new one, and
                // the finally block clears the thread's context even if construction throws.
                try {
                    UncheckedRow existingRow = table.getUncheckedRow(colKey);
                    List<String> emptyList = Collections.emptyList();
                    objectContext.set(realm, existingRow, c, false);
                    realmObjectCopy = new com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy();
                    cache.put(newObject, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, update set to true with a matching uuid runs update over the existing row,
        // while update set to false, or no match, inserts a new row through copy.
        if (canUpdate) {
            return update(realm, c, realmObjectCopy, newObject, cache, flags);
        } else {
            return copy(realm, c, newObject, update, cache, flags);
        }
    }

    /**
     * cache maps each managed source to CacheData, which holds the plain copy and the depth it was
     * made at. This type records depth 0 on every path through this method.
     */
    public static LocalELDHardware createDetachedCopy(LocalELDHardware realmObject, HashMap cache) {
        RealmObjectProxy.CacheData cachedObject;
        LocalELDHardware unmanagedObject;

        // A null source yields null.
        if (realmObject == null) {
            return null;
        } else if (cache.get(realmObject) == null) {
            unmanagedObject = new LocalELDHardware();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            // A copy already made at depth 0 is complete and is reused. A copy recorded at a
            // greater depth is lowered to 0 and filled again below.
            if (cachedObject.minDepth <= 0) {
                return (LocalELDHardware) cachedObject.object;
            } else {
                cachedObject.minDepth = 0;
                unmanagedObject = (LocalELDHardware) cachedObject.object;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        LocalELDHardware unmanagedCopy = unmanagedObject;
        LocalELDHardware realmSource = realmObject;

        // The target is a plain LocalELDHardware, so its own setters run rather than this proxy's,
        // and setting uuid does not throw here.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$objectId(realmSource.realmGet$objectId());
        unmanagedCopy.realmSet$uploadedAt(realmSource.realmGet$uploadedAt());
        unmanagedCopy.realmSet$parseSaved(realmSource.realmGet$parseSaved());
        unmanagedCopy.realmSet$belongsToCompany(realmSource.realmGet$belongsToCompany());
        unmanagedCopy.realmSet$serial(realmSource.realmGet$serial());
        unmanagedCopy.realmSet$aobrdEnabled(realmSource.realmGet$aobrdEnabled());
        unmanagedCopy.realmSet$softwareVersion(realmSource.realmGet$softwareVersion());
        unmanagedCopy.realmSet$targetSoftwareVersion(realmSource.realmGet$targetSoftwareVersion());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
        unmanagedCopy.realmSet$idlingMillisLimit(realmSource.realmGet$idlingMillisLimit());
        unmanagedCopy.realmSet$idlingRpmSecondsLimit(realmSource.realmGet$idlingRpmSecondsLimit());
        unmanagedCopy.realmSet$idlingRpmLimit(realmSource.realmGet$idlingRpmLimit());
        unmanagedCopy.realmSet$forcedEld(realmSource.realmGet$forcedEld());
        unmanagedCopy.realmSet$lastCheckIn(realmSource.realmGet$lastCheckIn());
        unmanagedCopy.realmSet$lastUsedOnVehicleUnitId(realmSource.realmGet$lastUsedOnVehicleUnitId());
        unmanagedCopy.realmSet$bluetoothName(realmSource.realmGet$bluetoothName());
        unmanagedCopy.realmSet$bluetoothFirmwareVersion(realmSource.realmGet$bluetoothFirmwareVersion());
        unmanagedCopy.realmSet$mainFirmwareVersion(realmSource.realmGet$mainFirmwareVersion());

        // The same unmanagedObject is returned whether it was made new or refilled from the cache.
        return unmanagedObject;
    }

    /**
     * Writes every column from newObject onto the existing row, including uuid, which equals the
     * key the row was found by. realmObject is the proxy over that row and is what the method
     * returns.
     */
    private static LocalELDHardware update(Realm realm, com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy$LocalELDHardwareColumnInfo columnInfo, LocalELDHardware realmObject, LocalELDHardware newObject, HashMap cache, Set flags) {
        LocalELDHardware realmObjectSource = newObject;
        Table table = realm.schema.getTable(LocalELDHardware.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, realmObjectSource.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, realmObjectSource.realmGet$parseSaved());
        builder.addString(columnInfo.belongsToCompanyColKey, realmObjectSource.realmGet$belongsToCompany());
        builder.addString(columnInfo.serialColKey, realmObjectSource.realmGet$serial());
        builder.addBoolean(columnInfo.aobrdEnabledColKey, realmObjectSource.realmGet$aobrdEnabled());
        builder.addInteger(columnInfo.softwareVersionColKey, realmObjectSource.realmGet$softwareVersion());
        builder.addInteger(columnInfo.targetSoftwareVersionColKey, realmObjectSource.realmGet$targetSoftwareVersion());
        builder.addInteger(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
        builder.addInteger(columnInfo.idlingMillisLimitColKey, realmObjectSource.realmGet$idlingMillisLimit());
        builder.addInteger(columnInfo.idlingRpmSecondsLimitColKey, realmObjectSource.realmGet$idlingRpmSecondsLimit());
        builder.addInteger(columnInfo.idlingRpmLimitColKey, realmObjectSource.realmGet$idlingRpmLimit());
        builder.addBoolean(columnInfo.forcedEldColKey, realmObjectSource.realmGet$forcedEld());
        builder.addDate(columnInfo.lastCheckInColKey, realmObjectSource.realmGet$lastCheckIn());
        builder.addString(columnInfo.lastUsedOnVehicleUnitIdColKey, realmObjectSource.realmGet$lastUsedOnVehicleUnitId());
        builder.addString(columnInfo.bluetoothNameColKey, realmObjectSource.realmGet$bluetoothName());
        builder.addString(columnInfo.bluetoothFirmwareVersionColKey, realmObjectSource.realmGet$bluetoothFirmwareVersion());
        builder.addString(columnInfo.mainFirmwareVersionColKey, realmObjectSource.realmGet$mainFirmwareVersion());

        // Applies all the collected values to the existing object instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share the Realm file path, the frozen state and the
        // Realm version, come from tables with the same name, and point at the same object key. A
        // plain LocalELDHardware never matches, because its class differs.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy that = (com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = that.proxyState.realm.configuration.canonicalPath;
        // The path test handles null on either side, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.realm.isFrozen() != that.proxyState.realm.isFrozen())
            return false;
        // Proxies read at different Realm versions compare unequal, even for the same row.
        if (!proxyState.realm.sharedRealm.getVersionID().equals(that.proxyState.realm.sharedRealm.getVersionID()))
            return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = that.proxyState.row.getTable().getName();
        // Table names are compared by value with the same null handling.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return proxyState.row.getObjectKey() == that.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        // Hashes the same path, table name and object key that equals compares. Frozen state and
        // version are left out, which still gives equal proxies the same hash.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The XOR with the upper half folds the 64-bit key into an int. For example, with the path
        // and table name both null and a key of 5: 31*17 = 527, 31*527 = 16337, and adding 5 gives
        // 16342.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints this fixed text instead of reading columns that
        // would throw.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder sb = new StringBuilder();
        sb.append("LocalELDHardware = proxy[");
        // The output reads LocalELDHardware = proxy[{uuid:...},{objectId:null},...], with one
        // brace pair per property in schema order and nullable values printed as null.
        sb.append("{uuid:");
        sb.append(realmGet$uuid());
        sb.append("}");
        sb.append(",");
        sb.append("{objectId:");
        sb.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{uploadedAt:");
        sb.append(realmGet$uploadedAt());
        sb.append("}");
        sb.append(",");
        sb.append("{parseSaved:");
        sb.append(realmGet$parseSaved());
        sb.append("}");
        sb.append(",");
        sb.append("{belongsToCompany:");
        sb.append(realmGet$belongsToCompany() != null ? realmGet$belongsToCompany() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{serial:");
        sb.append(realmGet$serial() != null ? realmGet$serial() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{aobrdEnabled:");
        sb.append(realmGet$aobrdEnabled());
        sb.append("}");
        sb.append(",");
        sb.append("{softwareVersion:");
        sb.append(realmGet$softwareVersion());
        sb.append("}");
        sb.append(",");
        sb.append("{targetSoftwareVersion:");
        sb.append(realmGet$targetSoftwareVersion());
        sb.append("}");
        sb.append(",");
        sb.append("{createdAt:");
        sb.append(realmGet$createdAt());
        sb.append("}");
        sb.append(",");
        sb.append("{isActive:");
        sb.append(realmGet$isActive());
        sb.append("}");
        sb.append(",");
        sb.append("{idlingMillisLimit:");
        sb.append(realmGet$idlingMillisLimit());
        sb.append("}");
        sb.append(",");
        sb.append("{idlingRpmSecondsLimit:");
        sb.append(realmGet$idlingRpmSecondsLimit());
        sb.append("}");
        sb.append(",");
        sb.append("{idlingRpmLimit:");
        sb.append(realmGet$idlingRpmLimit());
        sb.append("}");
        sb.append(",");
        sb.append("{forcedEld:");
        sb.append(realmGet$forcedEld());
        sb.append("}");
        sb.append(",");
        sb.append("{lastCheckIn:");
        sb.append(realmGet$lastCheckIn() != null ? realmGet$lastCheckIn() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastUsedOnVehicleUnitId:");
        sb.append(realmGet$lastUsedOnVehicleUnitId() != null ? realmGet$lastUsedOnVehicleUnitId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{bluetoothName:");
        sb.append(realmGet$bluetoothName() != null ? realmGet$bluetoothName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{bluetoothFirmwareVersion:");
        sb.append(realmGet$bluetoothFirmwareVersion() != null ? realmGet$bluetoothFirmwareVersion() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{mainFirmwareVersion:");
        sb.append(realmGet$mainFirmwareVersion() != null ? realmGet$mainFirmwareVersion() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

}
