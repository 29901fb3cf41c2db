/*
 * Backs a LocalFuelPurchase with a database row, so each realmGet$/realmSet$ call reads or writes
 * a cell by the column keys in columnInfo instead of a Java field. Construction goes through
 * BaseRealm.objectContext: a caller sets the thread-local context, creates the proxy, and clears
 * the context, and realm$injectObjectContext copies realm, row and column keys into proxyState.
 * The static half describes the table (createExpectedObjectSchemaInfo, createColumnInfo) and moves
 * objects in and out of the realm. copyOrUpdate either inserts a new row (copy) or overwrites the
 * row whose uuid matches (update), and createDetachedCopy builds unmanaged copies. A HashMap cache
 * shared across the recursive calls into linked proxy classes maps each source object to its copy,
 * so an object reached twice, or through a cycle, is copied only once.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalFuelPurchase;
import com.brilelia.eld.model.realm.LocalVehicle;

import io.realm.internal.ColumnInfo;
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

/**
 * A proxy class to represent a row in the Realm table `LocalFuelPurchase`.
 */
@SuppressWarnings("all")
public final class com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy extends LocalFuelPurchase implements RealmObjectProxy {

    /**
     * Built once, when the class loads, from the 18 properties declared in
     * createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the thread-local context in
     * realm$injectObjectContext and shared with every other proxy created from the same context.
     */
    public com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy$LocalFuelPurchaseColumnInfo columnInfo;
    /**
     * Holds the owning realm, the backing row and the construction flags. Every accessor below
     * dereferences it, so a proxy is usable only after realm$injectObjectContext has run.
     */
    public ProxyState proxyState;

    /**
     * The body dereferences proxyState, so it must already be set when this runs. copyOrUpdate and
     * copy set BaseRealm.objectContext just before the constructor call for that reason.
     */
    public com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy() {
        // Ends the construction phase. From here on the setters skip their underConstruction
        // branch, and realmSet$uuid throws.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Does nothing on a second call, so an injected proxy keeps its first row even if the
     * thread-local context changes later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the current thread last put in objectContext. Callers therefore have to
        // set it for this exact row and column info before constructing the proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy$LocalFuelPurchaseColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields decide, in the setters, whether writes made during
        // construction reach the row or are dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * The column is stored as a long. The int cast keeps the low 32 bits, so any value written
     * through realmSet$parseSaved, which takes an int, reads back unchanged.
     */
    @Override
    public int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    /**
     * Setters share one shape. During construction a write is dropped unless the context accepted
     * default values, and an accepted write goes through the table with the row's object key.
     * After construction the realm is checked first, so a closed realm or a wrong thread fails
     * before the row is touched.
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
     * objectId is nullable in the schema, so null comes back for an unset cell.
     */
    @Override
    public String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    /**
     * Strings need two paths, because null has to be written with setNull rather than passed to
     * setString. For example, value null after construction takes the setNull branch and returns.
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
    public String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    /**
     * During construction the value is ignored even when default values are accepted, because copy
     * and update already write uuid through OsObjectBuilder.
     */
    @Override
    public void realmSet$uuid(String value) {
        // The primary key is only set while the object is under construction.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // Thrown for any value, including one equal to the current uuid, since the value is
            // never compared.
            throw new io.realm.exceptions.RealmException(
                    "Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * uploadedAt is a required integer column, so the read never yields null and an unset cell
     * reads as the column's stored default.
     */
    @Override
    public long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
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
     * Link getters return null for an empty link. Otherwise they ask the realm for the LocalDriver
     * at the stored object key, which yields a managed object on each call.
     */
    @Override
    public LocalDriver realmGet$localDriver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.localDriverColKey)) {
            return null;
        }
        BaseRealm realm = (BaseRealm) proxyState.realm;
        // getLink returns the target row's object key in the LocalDriver table, not a position.
        long link = ((Row) proxyState.row).getLink(columnInfo.localDriverColKey);
        return (LocalDriver) realm.get(LocalDriver.class, link);
    }

    /**
     * The realm is cast to Realm, not BaseRealm, because copyToRealmOrUpdate is called on it when
     * an unmanaged driver arrives during construction.
     */
    @Override
    public void realmSet$localDriver(LocalDriver value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            // A link listed in excludeFields is left untouched during construction, even when
            // default values are accepted.
            if (!proxyState.acceptDefaultValue || ((List) proxyState.excludeFields).contains("localDriver")) {
                return;
            }
            // An unmanaged driver is first copied into, or updated in, this realm, so that it has
            // a row key that can be linked to.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalDriver) realm.copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localDriverColKey);
                return;
            }
            // Rejects a value whose proxy state does not belong to a usable managed object in a
            // compatible realm, before any key is written.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.localDriverColKey, row.getObjectKey(),
                    ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            return;
        }
        // After construction no copy is made, so an unmanaged value goes straight to
        // checkValidObject, which has to accept or reject it.
        realm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localDriverColKey);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.localDriverColKey,
                ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Same pattern as realmGet$localDriver, resolving the key in the LocalVehicle table.
     */
    @Override
    public LocalVehicle realmGet$localVehicle() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.localVehicleColKey)) {
            return null;
        }
        BaseRealm realm = (BaseRealm) proxyState.realm;
        long link = ((Row) proxyState.row).getLink(columnInfo.localVehicleColKey);
        return (LocalVehicle) realm.get(LocalVehicle.class, link);
    }

    /**
     * Same pattern as realmSet$localDriver. The excludeFields entry checked is "localVehicle".
     */
    @Override
    public void realmSet$localVehicle(LocalVehicle value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || ((List) proxyState.excludeFields).contains("localVehicle")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalVehicle) realm.copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localVehicleColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.localVehicleColKey, row.getObjectKey(),
                    ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            return;
        }
        realm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localVehicleColKey);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.localVehicleColKey,
                ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Same pattern as realmGet$localDriver, resolving the key in the LocalCompany table.
     */
    @Override
    public LocalCompany realmGet$localBelongsToCompany() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.localBelongsToCompanyColKey)) {
            return null;
        }
        BaseRealm realm = (BaseRealm) proxyState.realm;
        long link = ((Row) proxyState.row).getLink(columnInfo.localBelongsToCompanyColKey);
        return (LocalCompany) realm.get(LocalCompany.class, link);
    }

    /**
     * Same pattern as realmSet$localDriver, with "localBelongsToCompany" as the excluded field
     * name.
     */
    @Override
    public void realmSet$localBelongsToCompany(LocalCompany value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || ((List) proxyState.excludeFields).contains("localBelongsToCompany")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalCompany) realm.copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localBelongsToCompanyColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.localBelongsToCompanyColKey, row.getObjectKey(),
                    ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            return;
        }
        realm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localBelongsToCompanyColKey);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.localBelongsToCompanyColKey,
                ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Same pattern as realmGet$localDriver, resolving the key in the LocalELDDailyCertification
     * table.
     */
    @Override
    public LocalELDDailyCertification realmGet$localELDDailyCertification() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.localELDDailyCertificationColKey)) {
            return null;
        }
        BaseRealm realm = (BaseRealm) proxyState.realm;
        long link = ((Row) proxyState.row).getLink(columnInfo.localELDDailyCertificationColKey);
        return (LocalELDDailyCertification) realm.get(LocalELDDailyCertification.class, link);
    }

    /**
     * Same pattern as realmSet$localDriver, with "localELDDailyCertification" as the excluded
     * field name.
     */
    @Override
    public void realmSet$localELDDailyCertification(LocalELDDailyCertification value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || ((List) proxyState.excludeFields).contains("localELDDailyCertification")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalELDDailyCertification) realm.copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localELDDailyCertificationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.localELDDailyCertificationColKey, row.getObjectKey(),
                    ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            return;
        }
        realm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localELDDailyCertificationColKey);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.localELDDailyCertificationColKey,
                ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * receiptImagePath is nullable, so a missing path reads back as null.
     */
    @Override
    public String realmGet$receiptImagePath() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.receiptImagePathColKey);
    }

    @Override
    public void realmSet$receiptImagePath(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.receiptImagePathColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.receiptImagePathColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.receiptImagePathColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.receiptImagePathColKey, value);
    }

    /**
     * totalPaid is a required double column. It always returns a number, never null.
     */
    @Override
    public double realmGet$totalPaid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getDouble(columnInfo.totalPaidColKey);
    }

    /**
     * A double is stored as given. NaN and infinities pass through, since nothing checks the
     * range.
     */
    @Override
    public void realmSet$totalPaid(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.totalPaidColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.totalPaidColKey, value);
    }

    /**
     * volumePumped is a required double column, read the same way as totalPaid.
     */
    @Override
    public double realmGet$volumePumped() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getDouble(columnInfo.volumePumpedColKey);
    }

    @Override
    public void realmSet$volumePumped(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.volumePumpedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.volumePumpedColKey, value);
    }

    /**
     * volumeUnits is a free nullable string; nothing here limits it to a set of values.
     */
    @Override
    public String realmGet$volumeUnits() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.volumeUnitsColKey);
    }

    @Override
    public void realmSet$volumeUnits(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.volumeUnitsColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.volumeUnitsColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.volumeUnitsColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.volumeUnitsColKey, value);
    }

    /**
     * fuelType is a nullable string with no checks on its content.
     */
    @Override
    public String realmGet$fuelType() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.fuelTypeColKey);
    }

    @Override
    public void realmSet$fuelType(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelTypeColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.fuelTypeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.fuelTypeColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.fuelTypeColKey, value);
    }

    /**
     * currency is a nullable string with no checks on its content.
     */
    @Override
    public String realmGet$currency() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.currencyColKey);
    }

    @Override
    public void realmSet$currency(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.currencyColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.currencyColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.currencyColKey, value);
    }

    /**
     * time is a required integer column holding whatever long was written. This class does not
     * interpret it.
     */
    @Override
    public long realmGet$time() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.timeColKey);
    }

    @Override
    public void realmSet$time(long value) {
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

    /**
     * latitude is a required double. No range is enforced, so values outside ±90 are stored as
     * given.
     */
    @Override
    public double realmGet$latitude() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getDouble(columnInfo.latitudeColKey);
    }

    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.latitudeColKey, value);
    }

    /**
     * longitude is a required double, with no range enforced.
     */
    @Override
    public double realmGet$longitude() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getDouble(columnInfo.longitudeColKey);
    }

    @Override
    public void realmSet$longitude(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.longitudeColKey, value);
    }

    /**
     * stateProvince is a nullable string.
     */
    @Override
    public String realmGet$stateProvince() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.stateProvinceColKey);
    }

    /**
     * Same pattern as the other nullable string setters. null clears the cell with setNull.
     */
    @Override
    public void realmSet$stateProvince(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.stateProvinceColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.stateProvinceColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.stateProvinceColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.stateProvinceColKey, value);
    }

    // Arguments: name, type, primary key, indexed, required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacities are 18 persisted and 0 computed properties, matching the 18 add calls
        // below. A property added without raising 18 would exceed the builder's declared size.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalFuelPurchase", 18, 0);
        // uuid is the only primary key. It is required, so a row cannot hold a null uuid, and
        // copyOrUpdate looks rows up by this column.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        // objectId is indexed but nullable, and it is not unique at this level.
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        // Link properties carry no required flag, and each link may be empty. The third argument
        // names the target table.
        builder.addPersistedLinkProperty("localBelongsToCompany", RealmFieldType.OBJECT, "LocalCompany");
        builder.addPersistedLinkProperty("localDriver", RealmFieldType.OBJECT, "LocalDriver");
        builder.addPersistedLinkProperty("localELDDailyCertification", RealmFieldType.OBJECT, "LocalELDDailyCertification");
        builder.addPersistedLinkProperty("localVehicle", RealmFieldType.OBJECT, "LocalVehicle");
        // The remaining strings are nullable. The integers and doubles that follow are required,
        // so they always hold a value.
        builder.addPersistedProperty("receiptImagePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fuelType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("stateProvince", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("volumeUnits", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("time", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("volumePumped", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("totalPaid", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Resolves each column key by name from the schema that is actually open, so the keys match
     * the file on disk rather than any fixed order. The 18 here must equal the number of
     * addColumnDetails calls.
     */
    public static com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy$LocalFuelPurchaseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy$LocalFuelPurchaseColumnInfo info = new com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy$LocalFuelPurchaseColumnInfo(18, true);
        // The table name has to match the one used in createExpectedObjectSchemaInfo, or the
        // lookup finds no schema for this class.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalFuelPurchase");
        // The Java field name and the stored column name are the same string for every column.
        info.uuidColKey = info.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        info.objectIdColKey = info.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        info.uploadedAtColKey = info.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        info.parseSavedColKey = info.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        info.localBelongsToCompanyColKey = info.addColumnDetails("localBelongsToCompany", "localBelongsToCompany", objectSchemaInfo);
        info.localDriverColKey = info.addColumnDetails("localDriver", "localDriver", objectSchemaInfo);
        info.localELDDailyCertificationColKey = info.addColumnDetails("localELDDailyCertification", "localELDDailyCertification", objectSchemaInfo);
        info.localVehicleColKey = info.addColumnDetails("localVehicle", "localVehicle", objectSchemaInfo);
        info.receiptImagePathColKey = info.addColumnDetails("receiptImagePath", "receiptImagePath", objectSchemaInfo);
        info.currencyColKey = info.addColumnDetails("currency", "currency", objectSchemaInfo);
        info.fuelTypeColKey = info.addColumnDetails("fuelType", "fuelType", objectSchemaInfo);
        info.stateProvinceColKey = info.addColumnDetails("stateProvince", "stateProvince", objectSchemaInfo);
        info.volumeUnitsColKey = info.addColumnDetails("volumeUnits", "volumeUnits", objectSchemaInfo);
        info.timeColKey = info.addColumnDetails("time", "time", objectSchemaInfo);
        info.latitudeColKey = info.addColumnDetails("latitude", "latitude", objectSchemaInfo);
        info.longitudeColKey = info.addColumnDetails("longitude", "longitude", objectSchemaInfo);
        info.volumePumpedColKey = info.addColumnDetails("volumePumped", "volumePumped", objectSchemaInfo);
        info.totalPaidColKey = info.addColumnDetails("totalPaid", "totalPaid", objectSchemaInfo);
        return info;
    }

    /**
     * Builds an unmanaged LocalFuelPurchase holding the current values of realmObject. Linked
     * objects are detached recursively through their own proxy classes, and the cache keeps each
     * source object to one copy.
     */
    public static LocalFuelPurchase createDetachedCopy(LocalFuelPurchase realmObject, HashMap cache) {
        // A null input returns null, which is what lets the recursive link calls pass an empty
        // link straight through.
        if (realmObject == null) {
            return null;
        }
        // The cache maps a managed object to CacheData, which holds the copy and the smallest
        // depth it was copied at.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LocalFuelPurchase unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalFuelPurchase();
            // Caching before the links are copied means a link cycle that leads back to this
            // purchase gets this same object instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            RealmModel object = cachedObject.object;
            // A copy already made at depth 0 is complete and is returned as is. For example,
            // minDepth 2 falls through: the old object is reused and refilled, and minDepth drops
            // to 0.
            if (cachedObject.minDepth <= 0) {
                return (LocalFuelPurchase) object;
            }
            unmanagedObject = (LocalFuelPurchase) object;
            cachedObject.minDepth = 0;
        }
        // objectRealm is not read again in this method.
        Realm objectRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // These calls run on the unmanaged LocalFuelPurchase, not on a proxy, so the primary key
        // rule in realmSet$uuid does not apply here.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
        // Linked objects are detached at depth 1. The company call also passes Integer.MAX_VALUE
        // as its maximum depth.
        unmanagedObject.realmSet$localBelongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.createDetachedCopy(realmObject.realmGet$localBelongsToCompany(), 1, Integer.MAX_VALUE, cache));
        unmanagedObject.realmSet$localDriver(com_brilelia_eld_model_realm_LocalDriverRealmProxy.createDetachedCopy(realmObject.realmGet$localDriver(), 1, cache));
        unmanagedObject.realmSet$localELDDailyCertification(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.createDetachedCopy(realmObject.realmGet$localELDDailyCertification(), 1, cache));
        unmanagedObject.realmSet$localVehicle(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.createDetachedCopy(realmObject.realmGet$localVehicle(), 1, cache));
        unmanagedObject.realmSet$receiptImagePath(realmObject.realmGet$receiptImagePath());
        unmanagedObject.realmSet$currency(realmObject.realmGet$currency());
        unmanagedObject.realmSet$fuelType(realmObject.realmGet$fuelType());
        unmanagedObject.realmSet$stateProvince(realmObject.realmGet$stateProvince());
        unmanagedObject.realmSet$volumeUnits(realmObject.realmGet$volumeUnits());
        unmanagedObject.realmSet$time(realmObject.realmGet$time());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$volumePumped(realmObject.realmGet$volumePumped());
        unmanagedObject.realmSet$totalPaid(realmObject.realmGet$totalPaid());
        return unmanagedObject;
    }

    /**
     * Returns a managed LocalFuelPurchase for object. A proxy already in this realm is returned
     * unchanged. When update is true and a row with the same uuid exists, that row is overwritten
     * through update. Otherwise a new row is inserted through copy.
     */
    public static LocalFuelPurchase copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy$LocalFuelPurchaseColumnInfo columnInfo, LocalFuelPurchase object, boolean update, HashMap cache, Set flags) {
        MutableRealmSchema schema = realm.schema;
        // Frozen proxies skip the shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if ((BaseRealm) cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) cachedRealmObject.realmGet$proxyState().realm;
                // A proxy from a realm on another thread cannot be used here, so the call throws
                // rather than copying from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same canonical path means the object is already managed by this
                // realm file, so nothing is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already met during this copy operation, for example through a link from
        // another object, resolves to the proxy made for it earlier.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalFuelPurchase) cachedRealmObject;
        } else {
            LocalFuelPurchase realmObject = null;
            boolean canUpdate = update;
            // canUpdate starts as update and drops to false when no row matches, so update mode
            // inserts a new row when the uuid is unknown.
            if (canUpdate) {
                Table table = schema.getTable(LocalFuelPurchase.class);
                // Finds the existing row by primary key. Table.NO_MATCH means no row has this
                // uuid.
                long objKey = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
                if (objKey != Table.NO_MATCH) {
                    try {
                        UncheckedRow row = table.getUncheckedRow(objKey);
                        // The context must hold this row and column info while the proxy
                        // constructor runs. The finally block clears it even when construction
                        // throws.
                        objectContext.set(realm, row, columnInfo, false);
                        realmObject = new com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy();
                        // Caching before update runs lets a link that leads back to object resolve
                        // to this proxy rather than trigger another lookup.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // At this point canUpdate true means realmObject is a proxy over the matched row.
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                // update is passed on so that linked objects are also upserted when the caller
                // asked for update mode.
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Inserts a new row for newObject and returns a proxy over it. Scalar columns are written in
     * one step, then each link is set separately.
     */
    private static LocalFuelPurchase copy(Realm realm, com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy$LocalFuelPurchaseColumnInfo columnInfo, LocalFuelPurchase newObject, boolean update, HashMap cache, Set flags) {
        // Checked again because copy can be reached through recursion after another path has
        // already copied newObject.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalFuelPurchase) cachedRealmObject;
        } else {
            MutableRealmSchema schema = realm.schema;
            Table table = schema.getTable(LocalFuelPurchase.class);
            // flags go to OsObjectBuilder unchanged. This class does not read them.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Links are left out of the builder. They can only be set once this row exists and has
            // a proxy, so that cycles can close.
            builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
            builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(newObject.realmGet$uploadedAt()));
            // parseSaved is boxed as an Integer and stored in the integer column.
            builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(newObject.realmGet$parseSaved()));
            builder.addString(columnInfo.receiptImagePathColKey, newObject.realmGet$receiptImagePath());
            builder.addString(columnInfo.currencyColKey, newObject.realmGet$currency());
            builder.addString(columnInfo.fuelTypeColKey, newObject.realmGet$fuelType());
            builder.addString(columnInfo.stateProvinceColKey, newObject.realmGet$stateProvince());
            builder.addString(columnInfo.volumeUnitsColKey, newObject.realmGet$volumeUnits());
            builder.addInteger(columnInfo.timeColKey, Long.valueOf(newObject.realmGet$time()));
            builder.addDouble(columnInfo.latitudeColKey, newObject.realmGet$latitude());
            builder.addDouble(columnInfo.longitudeColKey, newObject.realmGet$longitude());
            builder.addDouble(columnInfo.volumePumpedColKey, newObject.realmGet$volumePumped());
            builder.addDouble(columnInfo.totalPaidColKey, newObject.realmGet$totalPaid());
            // The row is created in the table with all scalar values. Until the links below are
            // set, the four link columns stay empty.
            UncheckedRow row = builder.createNewObject();

            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            ColumnInfo info = schema.getColumnInfo(LocalFuelPurchase.class);
            // Uses the column info registered in the schema for the class, not the columnInfo
            // parameter, to build the proxy.
            objectContext.set(realm, row, info, false);
            com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy realmObject = new com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy();
            // Cleared right after construction, so the thread-local context does not outlive this
            // one proxy.
            objectContext.clear();
            // Caching before the links are processed means a linked object that points back to
            // newObject resolves to this new proxy.
            cache.put(newObject, realmObject);

            // The proxy is fully constructed by now, so these setters take the normal path and
            // need a managed value, which the cache or copyOrUpdate provides.
            LocalCompany localBelongsToCompanyObj = newObject.realmGet$localBelongsToCompany();
            if (localBelongsToCompanyObj != null) {
                LocalCompany cachelocalBelongsToCompany = (LocalCompany) cache.get(localBelongsToCompanyObj);
                if (cachelocalBelongsToCompany != null) {
                    realmObject.realmSet$localBelongsToCompany(cachelocalBelongsToCompany);
                } else {
                    // Recursion into the company's own copyOrUpdate, with the same update flag and
                    // the shared cache and flags.
                    realmObject.realmSet$localBelongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) schema.getColumnInfo(LocalCompany.class), localBelongsToCompanyObj, update, cache, flags));
                }
            } else {
                // An empty link on the source clears the link on the new row.
                realmObject.realmSet$localBelongsToCompany(null);
            }

            // Same handling as the company link, for the driver.
            LocalDriver localDriverObj = newObject.realmGet$localDriver();
            if (localDriverObj != null) {
                LocalDriver cachelocalDriver = (LocalDriver) cache.get(localDriverObj);
                if (cachelocalDriver != null) {
                    realmObject.realmSet$localDriver(cachelocalDriver);
                } else {
                    realmObject.realmSet$localDriver(com_brilelia_eld_model_realm_LocalDriverRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo) schema.getColumnInfo(LocalDriver.class), localDriverObj, update, cache, flags));
                }
            } else {
                realmObject.realmSet$localDriver(null);
            }

            // Same handling as the company link, for the daily certification.
            LocalELDDailyCertification localELDDailyCertificationObj = newObject.realmGet$localELDDailyCertification();
            if (localELDDailyCertificationObj != null) {
                LocalELDDailyCertification cachelocalELDDailyCertification = (LocalELDDailyCertification) cache.get(localELDDailyCertificationObj);
                if (cachelocalELDDailyCertification != null) {
                    realmObject.realmSet$localELDDailyCertification(cachelocalELDDailyCertification);
                } else {
                    realmObject.realmSet$localELDDailyCertification(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) schema.getColumnInfo(LocalELDDailyCertification.class), localELDDailyCertificationObj, update, cache, flags));
                }
            } else {
                realmObject.realmSet$localELDDailyCertification(null);
            }

            // Same handling as the company link, for the vehicle.
            LocalVehicle localVehicleObj = newObject.realmGet$localVehicle();
            if (localVehicleObj != null) {
                LocalVehicle cachelocalVehicle = (LocalVehicle) cache.get(localVehicleObj);
                if (cachelocalVehicle != null) {
                    realmObject.realmSet$localVehicle(cachelocalVehicle);
                } else {
                    realmObject.realmSet$localVehicle(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo) schema.getColumnInfo(LocalVehicle.class), localVehicleObj, update, cache, flags));
                }
            } else {
                realmObject.realmSet$localVehicle(null);
            }
            // The returned proxy is the one cached for newObject, so later lookups in the same
            // operation return this same instance.
            return realmObject;
        }
    }

    /**
     * Writes every column of newObject over the existing row behind realmObject, links included,
     * and returns realmObject. Linked objects are always upserted, whatever the caller's update
     * flag was.
     */
    private static LocalFuelPurchase update(Realm realm, com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy$LocalFuelPurchaseColumnInfo columnInfo, LocalFuelPurchase realmObject, LocalFuelPurchase newObject, HashMap cache, Set flags) {
        MutableRealmSchema schema = realm.schema;
        Table table = schema.getTable(LocalFuelPurchase.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uuid is written again with the same value, because the builder identifies the existing
        // row by its primary key.
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(newObject.realmGet$uploadedAt()));
        builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(newObject.realmGet$parseSaved()));
        // Unlike copy, links go into the same builder, so all columns change in one write. A
        // cached linked object is used as is.
        LocalCompany localBelongsToCompanyObj = newObject.realmGet$localBelongsToCompany();
        if (localBelongsToCompanyObj != null) {
            LocalCompany cachelocalBelongsToCompany = (LocalCompany) cache.get(localBelongsToCompanyObj);
            if (cachelocalBelongsToCompany != null) {
                builder.addObject(columnInfo.localBelongsToCompanyColKey, cachelocalBelongsToCompany);
            } else {
                // true here forces linked companies to be updated rather than duplicated when
                // their primary key already exists.
                builder.addObject(columnInfo.localBelongsToCompanyColKey, com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) schema.getColumnInfo(LocalCompany.class), localBelongsToCompanyObj, true, cache, flags));
            }
        } else {
            // A null link on the source empties the link on the row. Leaving the link out of the
            // builder would not do the same.
            builder.addNull(columnInfo.localBelongsToCompanyColKey);
        }
        LocalDriver localDriverObj = newObject.realmGet$localDriver();
        if (localDriverObj != null) {
            LocalDriver cachelocalDriver = (LocalDriver) cache.get(localDriverObj);
            if (cachelocalDriver != null) {
                builder.addObject(columnInfo.localDriverColKey, cachelocalDriver);
            } else {
                builder.addObject(columnInfo.localDriverColKey, com_brilelia_eld_model_realm_LocalDriverRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo) schema.getColumnInfo(LocalDriver.class), localDriverObj, true, cache, flags));
            }
        } else {
            builder.addNull(columnInfo.localDriverColKey);
        }
        LocalELDDailyCertification localELDDailyCertificationObj = newObject.realmGet$localELDDailyCertification();
        if (localELDDailyCertificationObj != null) {
            LocalELDDailyCertification cachelocalELDDailyCertification = (LocalELDDailyCertification) cache.get(localELDDailyCertificationObj);
            if (cachelocalELDDailyCertification != null) {
                builder.addObject(columnInfo.localELDDailyCertificationColKey, cachelocalELDDailyCertification);
            } else {
                builder.addObject(columnInfo.localELDDailyCertificationColKey, com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) schema.getColumnInfo(LocalELDDailyCertification.class), localELDDailyCertificationObj, true, cache, flags));
            }
        } else {
            builder.addNull(columnInfo.localELDDailyCertificationColKey);
        }
        LocalVehicle localVehicleObj = newObject.realmGet$localVehicle();
        if (localVehicleObj != null) {
            LocalVehicle cachelocalVehicle = (LocalVehicle) cache.get(localVehicleObj);
            if (cachelocalVehicle != null) {
                builder.addObject(columnInfo.localVehicleColKey, cachelocalVehicle);
            } else {
                builder.addObject(columnInfo.localVehicleColKey, com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo) schema.getColumnInfo(LocalVehicle.class), localVehicleObj, true, cache, flags));
            }
        } else {
            builder.addNull(columnInfo.localVehicleColKey);
        }
        builder.addString(columnInfo.receiptImagePathColKey, newObject.realmGet$receiptImagePath());
        builder.addString(columnInfo.currencyColKey, newObject.realmGet$currency());
        builder.addString(columnInfo.fuelTypeColKey, newObject.realmGet$fuelType());
        builder.addString(columnInfo.stateProvinceColKey, newObject.realmGet$stateProvince());
        builder.addString(columnInfo.volumeUnitsColKey, newObject.realmGet$volumeUnits());
        builder.addInteger(columnInfo.timeColKey, Long.valueOf(newObject.realmGet$time()));
        builder.addDouble(columnInfo.latitudeColKey, newObject.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, newObject.realmGet$longitude());
        builder.addDouble(columnInfo.volumePumpedColKey, newObject.realmGet$volumePumped());
        builder.addDouble(columnInfo.totalPaidColKey, newObject.realmGet$totalPaid());
        // Applies all staged values to the row that matches the primary key, in place.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned. It already reads the new values, since it is backed by
        // the row just written.
        return realmObject;
    }

    /**
     * Renders the values of every column, for example "LocalFuelPurchase =
     * proxy[{uuid:a},{objectId:null},...]". A deleted object, or one whose realm is closed, gives
     * "Invalid object" instead.
     */
    @Override
    public String toString() {
        // Checking first keeps the getters below from failing with an exception while a string is
        // being built.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalFuelPurchase = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        stringBuilder.append(realmGet$objectId());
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
        stringBuilder.append("{localBelongsToCompany:");
        // Links print only their type name or "null", so the linked objects' fields are not read
        // or printed.
        stringBuilder.append(realmGet$localBelongsToCompany() != null ? "LocalCompany" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localDriver:");
        stringBuilder.append(realmGet$localDriver() != null ? "LocalDriver" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localELDDailyCertification:");
        stringBuilder.append(realmGet$localELDDailyCertification() != null ? "LocalELDDailyCertification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localVehicle:");
        stringBuilder.append(realmGet$localVehicle() != null ? "LocalVehicle" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptImagePath:");
        stringBuilder.append(realmGet$receiptImagePath());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(realmGet$currency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelType:");
        stringBuilder.append(realmGet$fuelType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateProvince:");
        stringBuilder.append(realmGet$stateProvince());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volumeUnits:");
        stringBuilder.append(realmGet$volumeUnits());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volumePumped:");
        stringBuilder.append(realmGet$volumePumped());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPaid:");
        stringBuilder.append(realmGet$totalPaid());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm internals access to the realm and row this proxy is bound to.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the realm path, table name and object key, the same three things
     * equals compares, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        // Standard 17/31 mixing. A null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 5 gives 5, and key 2^32 gives 1,
        // because its high word is XORed into the low word.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table, in the same file,
     * with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class compare equal. An unmanaged LocalFuelPurchase never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy aLocalFuelPurchase = (com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy) o;

        BaseRealm otherRealm = (BaseRealm) aLocalFuelPurchase.proxyState.realm;
        BaseRealm thisRealm = (BaseRealm) proxyState.realm;
        String path = thisRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Paths are compared null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live one of the same row are not equal.
        boolean frozen = thisRealm.isFrozen();
        boolean otherFrozen = otherRealm.isFrozen();
        if (frozen != otherFrozen) return false;
        // Proxies read at different versions of the file are not equal, even when they point at
        // the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalFuelPurchase.proxyState.row).getTable().getName();
        // Table names are compared null-safely, like the paths above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides in the end. Two proxies that agree on everything above are equal
        // only if they point at the same row.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalFuelPurchase.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
