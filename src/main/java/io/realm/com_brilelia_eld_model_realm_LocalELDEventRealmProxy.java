/*
 * Maps every property of LocalELDEvent onto the column of the same name in the Realm table
 * LocalELDEvent, reading and writing the row held in proxyState through column keys kept in
 * columnInfo. createExpectedObjectSchemaInfo declares the table layout and createColumnInfo
 * resolves the column keys. copyOrUpdate moves whole objects into the Realm and createDetachedCopy
 * moves them out; both use a cache map, so shared or cyclic links are copied once. A proxy works
 * only after realm$injectObjectContext has taken realm, row and column info from
 * BaseRealm.objectContext, which callers set just before constructing the proxy and clear right
 * after. Setters have two modes: while proxyState.underConstruction they write through the table
 * by object key, and only when acceptDefaultValue is set; afterwards they check the Realm and
 * write through the row.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalParseUser;
import com.brilelia.eld.model.realm.LocalVehicleLocation;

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
 * Managed proxy for LocalELDEvent: every realmGet$/realmSet$ reads or writes the bound row of the
 * LocalELDEvent table instead of a Java field.
 */
public final class com_brilelia_eld_model_realm_LocalELDEventRealmProxy extends LocalELDEvent
        implements RealmObjectProxy {

    /**
     * Built once, when the class loads, by createExpectedObjectSchemaInfo; it describes the table
     * layout this proxy expects to find in the file.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for all properties, taken from the object context in realm$injectObjectContext.
     * Every accessor dereferences this field, so it must be set before any getter or setter runs.
     */
    public com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo columnInfo;
    /**
     * Holds the Realm, the bound row and the construction flags. It stays null until
     * realm$injectObjectContext creates it, and it is created at most once per proxy.
     */
    public ProxyState proxyState;

    /**
     * Callers construct the proxy only between objectContext.set and objectContext.clear, as
     * copyOrUpdate does, because injection reads the context during construction. The order is
     * set, construct, clear.
     */
    public com_brilelia_eld_model_realm_LocalELDEventRealmProxy() {
        // proxyState is set by realm$injectObjectContext, which the LocalELDEvent constructor calls;
        // marking construction finished lets later setters write to the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row, column info and flags stored in BaseRealm.objectContext
     * when the proxy is created.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen only once: if called again, a proxy already bound to a row keeps
        // its first context.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate fills with set() and empties with clear(). Calling
        // this outside that window would see a cleared context.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // With acceptDefaultValue false, which copyOrUpdate always passes, every setter called
        // during construction returns without writing. The row then keeps what the builder stored.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // Names of link fields that the link setters skip while under construction; plain value
        // setters do not consult this list.
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Reads the required DOUBLE column accumulatedVehicleKm. checkIfValid runs before every read,
     * so use of a closed Realm fails before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$accumulatedVehicleKm() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The schema marks this column required, so getDouble always has a value and no null
        // handling is needed; the cast to double changes nothing.
        return (double) ((Row) proxyState.row).getDouble(columnInfo.accumulatedVehicleKmColKey);
    }

    /**
     * Writes accumulatedVehicleKm. The path depends on whether the proxy constructor has reached
     * setConstructionFinished yet.
     */
    @Override
    public void realmSet$accumulatedVehicleKm(double value) {
        // setConstructionFinished in the proxy constructor clears this flag, so every call made
        // after construction skips this branch.
        if (proxyState.underConstruction) {
            // When defaults are rejected, the row keeps the value the builder already wrote. For
            // example, an initial 0.0 assigned during construction does not overwrite an imported
            // 1520.5.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            // During construction the write goes through the table with the row's object key, and
            // no validity check is made first.
            row.getTable().setDouble(columnInfo.accumulatedVehicleKmColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.accumulatedVehicleKmColKey, value);
    }

    /**
     * Reads altAccuracy, a required DOUBLE column, straight from the bound row with no conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$altAccuracy() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.altAccuracyColKey);
    }

    /**
     * Stores altAccuracy. During construction it goes by object key and only if defaults are
     * accepted; otherwise the Realm is checked and the row written.
     */
    @Override
    public void realmSet$altAccuracy(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.altAccuracyColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.altAccuracyColKey, value);
    }

    /**
     * Reads altDop, a required DOUBLE column, returned exactly as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$altDop() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.altDopColKey);
    }

    /**
     * Writes altDop by the same two paths as the other double setters; a double needs no widening
     * and never holds null.
     */
    @Override
    public void realmSet$altDop(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.altDopColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.altDopColKey, value);
    }

    /**
     * altGpsHeading is an int field kept in an INTEGER column, which Realm reads as long. The cast
     * narrows it: a stored 2147483648 reads back as -2147483648, and 4294967301 reads back as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$altGpsHeading() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Values written through the setter always fit in an int, so narrowing loses nothing for
        // them; only values put there some other way can wrap.
        return (int) ((Row) proxyState.row).getLong(columnInfo.altGpsHeadingColKey);
    }

    /**
     * Widens the int to long for the INTEGER column, so -1 is stored as -1L.
     */
    @Override
    public void realmSet$altGpsHeading(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.altGpsHeadingColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.altGpsHeadingColKey, value);
    }

    /**
     * altGpsTime is a long field in an INTEGER column; unlike the int properties it keeps the full
     * 64-bit range, and the cast to long changes nothing.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$altGpsTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.altGpsTimeColKey);
    }

    /**
     * Writes the long unchanged. For example, 1700000000000 goes into the column as is, with no
     * narrowing on the way back.
     */
    @Override
    public void realmSet$altGpsTime(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.altGpsTimeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.altGpsTimeColKey, value);
    }

    /**
     * Reads altInterpolatedHeading from a required BOOLEAN column, so the result is always true or
     * false.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$altInterpolatedHeading() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.altInterpolatedHeadingColKey);
    }

    /**
     * Stores altInterpolatedHeading; a primitive boolean cannot be null, so there is no setNull
     * branch.
     */
    @Override
    public void realmSet$altInterpolatedHeading(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.altInterpolatedHeadingColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.altInterpolatedHeadingColKey, value);
    }

    /**
     * Reads altLatitude, a required DOUBLE column, with no conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$altLatitude() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.altLatitudeColKey);
    }

    /**
     * Writes altLatitude. It is a separate column from eventLatitude, so setting one leaves the
     * other unchanged.
     */
    @Override
    public void realmSet$altLatitude(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.altLatitudeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.altLatitudeColKey, value);
    }

    /**
     * Reads altLongitude, a required DOUBLE column, with no conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$altLongitude() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.altLongitudeColKey);
    }

    /**
     * Writes altLongitude, kept apart from eventLongitude in its own column.
     */
    @Override
    public void realmSet$altLongitude(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.altLongitudeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.altLongitudeColKey, value);
    }

    /**
     * Reads altSource from a nullable STRING column; a cleared cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$altSource() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.altSourceColKey);
    }

    /**
     * First string setter. Strings add a null branch in both modes because the schema declares
     * these columns not required.
     */
    @Override
    public void realmSet$altSource(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            // A null reference clears the cell with setNull instead of passing null to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.altSourceColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.altSourceColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Outside construction, null is checked after checkIfValid, so even a null write fails on
        // a closed Realm.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.altSourceColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.altSourceColKey, value);
    }

    /**
     * Reads altStale from a required BOOLEAN column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$altStale() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.altStaleColKey);
    }

    /**
     * Writes altStale. It is a separate column from gpsIsStale; changing one does not change the
     * other.
     */
    @Override
    public void realmSet$altStale(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.altStaleColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.altStaleColKey, value);
    }

    /**
     * Reads the required BOOLEAN column anonymous.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$anonymous() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.anonymousColKey);
    }

    /**
     * Writes anonymous through the construction path or the checked row path.
     */
    @Override
    public void realmSet$anonymous(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.anonymousColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.anonymousColKey, value);
    }

    /**
     * Reads the required BOOLEAN column aobrdEnabled.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$aobrdEnabled() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.aobrdEnabledColKey);
    }

    /**
     * Writes aobrdEnabled; like every primitive setter it has no null branch.
     */
    @Override
    public void realmSet$aobrdEnabled(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.aobrdEnabledColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.aobrdEnabledColKey, value);
    }

    /**
     * Reads the required BOOLEAN column changedStateProvinceMobile.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$changedStateProvinceMobile() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.changedStateProvinceMobileColKey);
    }

    /**
     * Writes changedStateProvinceMobile. It is stored independently of stateCodeMobile and
     * countryCodeMobile, and none of them updates another.
     */
    @Override
    public void realmSet$changedStateProvinceMobile(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.changedStateProvinceMobileColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.changedStateProvinceMobileColKey, value);
    }

    /**
     * clearedSpecialStatus is an int held in an INTEGER column; the getter narrows the long it
     * reads, so only values in int range survive unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$clearedSpecialStatus() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.clearedSpecialStatusColKey);
    }

    /**
     * Widens clearedSpecialStatus to long before storing; for example 3 is stored as 3L.
     */
    @Override
    public void realmSet$clearedSpecialStatus(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.clearedSpecialStatusColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.clearedSpecialStatusColKey, value);
    }

    /**
     * Reads coDriver from a nullable STRING column; the coDriver_ prefixed properties are separate
     * columns and are not derived from it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$coDriver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.coDriverColKey);
    }

    /**
     * Writes coDriver, with null clearing the cell in either mode.
     */
    @Override
    public void realmSet$coDriver(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.coDriverColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.coDriverColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.coDriverColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.coDriverColKey, value);
    }

    /**
     * Reads the required BOOLEAN column coDriverIntermELDEvent.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$coDriverIntermELDEvent() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.coDriverIntermELDEventColKey);
    }

    /**
     * Writes coDriverIntermELDEvent through one of the two usual paths.
     */
    @Override
    public void realmSet$coDriverIntermELDEvent(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.coDriverIntermELDEventColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.coDriverIntermELDEventColKey, value);
    }

    /**
     * Reads coDriver_driversLicense, a nullable STRING column stored apart from coDriver.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$coDriver_driversLicense() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.coDriver_driversLicenseColKey);
    }

    /**
     * Writes coDriver_driversLicense; only a null reference takes the setNull branch.
     */
    @Override
    public void realmSet$coDriver_driversLicense(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.coDriver_driversLicenseColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.coDriver_driversLicenseColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.coDriver_driversLicenseColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.coDriver_driversLicenseColKey, value);
    }

    /**
     * Reads coDriver_driversLicenseCountry from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$coDriver_driversLicenseCountry() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.coDriver_driversLicenseCountryColKey);
    }

    /**
     * Writes coDriver_driversLicenseCountry, clearing it on null.
     */
    @Override
    public void realmSet$coDriver_driversLicenseCountry(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.coDriver_driversLicenseCountryColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.coDriver_driversLicenseCountryColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.coDriver_driversLicenseCountryColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.coDriver_driversLicenseCountryColKey, value);
    }

    /**
     * Reads coDriver_driversLicenseJurisdiction from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$coDriver_driversLicenseJurisdiction() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.coDriver_driversLicenseJurisdictionColKey);
    }

    /**
     * Writes coDriver_driversLicenseJurisdiction, clearing it on null.
     */
    @Override
    public void realmSet$coDriver_driversLicenseJurisdiction(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.coDriver_driversLicenseJurisdictionColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.coDriver_driversLicenseJurisdictionColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.coDriver_driversLicenseJurisdictionColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.coDriver_driversLicenseJurisdictionColKey, value);
    }

    /**
     * Reads company, a nullable STRING column. companyName and companyDOTNumber are separate
     * columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$company() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.companyColKey);
    }

    /**
     * Writes company; the row write does not touch companyName.
     */
    @Override
    public void realmSet$company(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.companyColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.companyColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.companyColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.companyColKey, value);
    }

    /**
     * Reads companyDOTNumber from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$companyDOTNumber() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.companyDOTNumberColKey);
    }

    /**
     * Writes companyDOTNumber as text or clears it on null.
     */
    @Override
    public void realmSet$companyDOTNumber(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.companyDOTNumberColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.companyDOTNumberColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.companyDOTNumberColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.companyDOTNumberColKey, value);
    }

    /**
     * Reads companyName from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$companyName() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.companyNameColKey);
    }

    /**
     * Writes companyName as text or clears it on null.
     */
    @Override
    public void realmSet$companyName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.companyNameColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.companyNameColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.companyNameColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.companyNameColKey, value);
    }

    /**
     * Reads countryCodeMobile from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$countryCodeMobile() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.countryCodeMobileColKey);
    }

    /**
     * Writes countryCodeMobile as text or clears it on null.
     */
    @Override
    public void realmSet$countryCodeMobile(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.countryCodeMobileColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.countryCodeMobileColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.countryCodeMobileColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.countryCodeMobileColKey, value);
    }

    /**
     * cycleUsed is an int in an INTEGER column and is narrowed from long on read.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$cycleUsed() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.cycleUsedColKey);
    }

    /**
     * Widens cycleUsed to long on write.
     */
    @Override
    public void realmSet$cycleUsed(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.cycleUsedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.cycleUsedColKey, value);
    }

    /**
     * dataCostsReceived is a long field, so it is read without narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$dataCostsReceived() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.dataCostsReceivedColKey);
    }

    /**
     * Writes dataCostsReceived unchanged into its INTEGER column.
     */
    @Override
    public void realmSet$dataCostsReceived(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.dataCostsReceivedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.dataCostsReceivedColKey, value);
    }

    /**
     * dataCostsSent is a long field, read without narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$dataCostsSent() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.dataCostsSentColKey);
    }

    /**
     * Writes dataCostsSent unchanged.
     */
    @Override
    public void realmSet$dataCostsSent(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.dataCostsSentColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.dataCostsSentColKey, value);
    }

    /**
     * Reads the required BOOLEAN column dataDiagnostic; it is stored apart from diagnostic.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$dataDiagnostic() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.dataDiagnosticColKey);
    }

    /**
     * Writes dataDiagnostic only; diagnostic and diagnosticDuration are not touched.
     */
    @Override
    public void realmSet$dataDiagnostic(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.dataDiagnosticColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.dataDiagnosticColKey, value);
    }

    /**
     * Reads deviceIMEI from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceIMEI() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.deviceIMEIColKey);
    }

    /**
     * Writes deviceIMEI as text or clears it on null.
     */
    @Override
    public void realmSet$deviceIMEI(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIMEIColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.deviceIMEIColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.deviceIMEIColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.deviceIMEIColKey, value);
    }

    /**
     * Reads deviceId from a nullable STRING column separate from deviceIMEI.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.deviceIdColKey);
    }

    /**
     * Writes deviceId as text or clears it on null.
     */
    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.deviceIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.deviceIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.deviceIdColKey, value);
    }

    /**
     * Reads the required BOOLEAN column diagnostic.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$diagnostic() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.diagnosticColKey);
    }

    /**
     * Writes diagnostic; diagnosticDuration keeps its own value.
     */
    @Override
    public void realmSet$diagnostic(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.diagnosticColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.diagnosticColKey, value);
    }

    /**
     * diagnosticDuration is a long field, read without narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$diagnosticDuration() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.diagnosticDurationColKey);
    }

    /**
     * Writes diagnosticDuration as a full 64-bit value.
     */
    @Override
    public void realmSet$diagnosticDuration(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.diagnosticDurationColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.diagnosticDurationColKey, value);
    }

    /**
     * Reads distanceSinceLastValidCoord from a required DOUBLE column.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$distanceSinceLastValidCoord() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.distanceSinceLastValidCoordColKey);
    }

    /**
     * Writes distanceSinceLastValidCoord through the usual two paths.
     */
    @Override
    public void realmSet$distanceSinceLastValidCoord(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.distanceSinceLastValidCoordColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.distanceSinceLastValidCoordColKey, value);
    }

    /**
     * Reads driver, a nullable STRING column. The driver_ prefixed properties are separate
     * columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$driver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.driverColKey);
    }

    /**
     * Writes driver as text or clears it on null.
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
                return;
            }
            row.getTable().setString(columnInfo.driverColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.driverColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.driverColKey, value);
    }

    /**
     * Reads driverEnteredKm from a required DOUBLE column, apart from the other km columns.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$driverEnteredKm() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.driverEnteredKmColKey);
    }

    /**
     * Writes driverEnteredKm; totalVehicleKm, rawTotalVehicleKm and accumulatedVehicleKm are not
     * touched.
     */
    @Override
    public void realmSet$driverEnteredKm(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.driverEnteredKmColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.driverEnteredKmColKey, value);
    }

    /**
     * Reads driver_driversLicense from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$driver_driversLicense() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.driver_driversLicenseColKey);
    }

    /**
     * Writes driver_driversLicense as text or clears it on null.
     */
    @Override
    public void realmSet$driver_driversLicense(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.driver_driversLicenseColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.driver_driversLicenseColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.driver_driversLicenseColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.driver_driversLicenseColKey, value);
    }

    /**
     * Reads driver_driversLicenseCountry from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$driver_driversLicenseCountry() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.driver_driversLicenseCountryColKey);
    }

    /**
     * Writes driver_driversLicenseCountry as text or clears it on null.
     */
    @Override
    public void realmSet$driver_driversLicenseCountry(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.driver_driversLicenseCountryColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.driver_driversLicenseCountryColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.driver_driversLicenseCountryColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.driver_driversLicenseCountryColKey, value);
    }

    /**
     * Reads driver_driversLicenseJurisdiction from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$driver_driversLicenseJurisdiction() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.driver_driversLicenseJurisdictionColKey);
    }

    /**
     * Writes driver_driversLicenseJurisdiction as text or clears it on null.
     */
    @Override
    public void realmSet$driver_driversLicenseJurisdiction(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.driver_driversLicenseJurisdictionColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.driver_driversLicenseJurisdictionColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.driver_driversLicenseJurisdictionColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.driver_driversLicenseJurisdictionColKey, value);
    }

    /**
     * Reads the required BOOLEAN column driver_exempt; isTimerExempt is a different column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$driver_exempt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.driver_exemptColKey);
    }

    /**
     * Writes driver_exempt through the construction path or the checked row path.
     */
    @Override
    public void realmSet$driver_exempt(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.driver_exemptColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.driver_exemptColKey, value);
    }

    /**
     * Reads the required BOOLEAN column driver_personalUseCMV.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$driver_personalUseCMV() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.driver_personalUseCMVColKey);
    }

    /**
     * Writes driver_personalUseCMV.
     */
    @Override
    public void realmSet$driver_personalUseCMV(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.driver_personalUseCMVColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.driver_personalUseCMVColKey, value);
    }

    /**
     * Reads the required BOOLEAN column driver_yardMoves.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$driver_yardMoves() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.driver_yardMovesColKey);
    }

    /**
     * Writes driver_yardMoves.
     */
    @Override
    public void realmSet$driver_yardMoves(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.driver_yardMovesColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.driver_yardMovesColKey, value);
    }

    /**
     * Reads elapsedEngineHours, a required DOUBLE column separate from totalEngineHours.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$elapsedEngineHours() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.elapsedEngineHoursColKey);
    }

    /**
     * Writes elapsedEngineHours only; totalEngineHours is unchanged.
     */
    @Override
    public void realmSet$elapsedEngineHours(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.elapsedEngineHoursColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.elapsedEngineHoursColKey, value);
    }

    /**
     * Reads eldDailyCertification, a nullable STRING column. It is unrelated to the
     * localEldDailyCertification link, which lives in its own column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eldDailyCertification() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.eldDailyCertificationColKey);
    }

    /**
     * Writes the string eldDailyCertification; the link column localEldDailyCertification is not
     * touched.
     */
    @Override
    public void realmSet$eldDailyCertification(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eldDailyCertificationColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.eldDailyCertificationColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.eldDailyCertificationColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.eldDailyCertificationColKey, value);
    }

    /**
     * eldEventRecordOriginInt is an int in an INTEGER column and is narrowed from long on read.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$eldEventRecordOriginInt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.eldEventRecordOriginIntColKey);
    }

    /**
     * Widens eldEventRecordOriginInt to long on write.
     */
    @Override
    public void realmSet$eldEventRecordOriginInt(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.eldEventRecordOriginIntColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.eldEventRecordOriginIntColKey, value);
    }

    /**
     * eldEventRecordOriginatorInt is an int narrowed from the stored long. It is separate from the
     * localRecordOriginator link.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$eldEventRecordOriginatorInt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.eldEventRecordOriginatorIntColKey);
    }

    /**
     * Widens eldEventRecordOriginatorInt on write; the localRecordOriginator link is not touched.
     */
    @Override
    public void realmSet$eldEventRecordOriginatorInt(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.eldEventRecordOriginatorIntColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.eldEventRecordOriginatorIntColKey, value);
    }

    /**
     * eldEventRecordStatusInt is an int narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$eldEventRecordStatusInt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.eldEventRecordStatusIntColKey);
    }

    /**
     * Widens eldEventRecordStatusInt on write.
     */
    @Override
    public void realmSet$eldEventRecordStatusInt(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.eldEventRecordStatusIntColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.eldEventRecordStatusIntColKey, value);
    }

    /**
     * eldEventTypeCodeInt is an int narrowed from the stored long; eventType and eventCode are
     * separate columns.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$eldEventTypeCodeInt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.eldEventTypeCodeIntColKey);
    }

    /**
     * Widens eldEventTypeCodeInt on write.
     */
    @Override
    public void realmSet$eldEventTypeCodeInt(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.eldEventTypeCodeIntColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.eldEventTypeCodeIntColKey, value);
    }

    /**
     * Reads eldHardware from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eldHardware() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.eldHardwareColKey);
    }

    /**
     * Writes eldHardware as text or clears it on null.
     */
    @Override
    public void realmSet$eldHardware(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eldHardwareColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.eldHardwareColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.eldHardwareColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.eldHardwareColKey, value);
    }

    /**
     * Reads eldHardwareSerial from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eldHardwareSerial() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.eldHardwareSerialColKey);
    }

    /**
     * Writes eldHardwareSerial as text or clears it on null.
     */
    @Override
    public void realmSet$eldHardwareSerial(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eldHardwareSerialColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.eldHardwareSerialColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.eldHardwareSerialColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.eldHardwareSerialColKey, value);
    }

    /**
     * Reads eldLastEngineInfo from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eldLastEngineInfo() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.eldLastEngineInfoColKey);
    }

    /**
     * Writes eldLastEngineInfo as text or clears it on null.
     */
    @Override
    public void realmSet$eldLastEngineInfo(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eldLastEngineInfoColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.eldLastEngineInfoColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.eldLastEngineInfoColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.eldLastEngineInfoColKey, value);
    }

    /**
     * eldLastSyncDateTime is a long, read without narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$eldLastSyncDateTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.eldLastSyncDateTimeColKey);
    }

    /**
     * Writes eldLastSyncDateTime unchanged; eldLastSyncValues is a separate string column.
     */
    @Override
    public void realmSet$eldLastSyncDateTime(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.eldLastSyncDateTimeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.eldLastSyncDateTimeColKey, value);
    }

    /**
     * Reads eldLastSyncValues from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eldLastSyncValues() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.eldLastSyncValuesColKey);
    }

    /**
     * Writes eldLastSyncValues as text or clears it on null.
     */
    @Override
    public void realmSet$eldLastSyncValues(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eldLastSyncValuesColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.eldLastSyncValuesColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.eldLastSyncValuesColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.eldLastSyncValuesColKey, value);
    }

    /**
     * Reads eldMalfunctionDataCodeCode from a nullable STRING column, separate from the
     * malfunction boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eldMalfunctionDataCodeCode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.eldMalfunctionDataCodeCodeColKey);
    }

    /**
     * Writes eldMalfunctionDataCodeCode; malfunction keeps its own value.
     */
    @Override
    public void realmSet$eldMalfunctionDataCodeCode(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eldMalfunctionDataCodeCodeColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.eldMalfunctionDataCodeCodeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.eldMalfunctionDataCodeCodeColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.eldMalfunctionDataCodeCodeColKey, value);
    }

    /**
     * Reads the required BOOLEAN column enabledFixOdometer.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$enabledFixOdometer() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.enabledFixOdometerColKey);
    }

    /**
     * Writes enabledFixOdometer; odometerOffset and validatedOdometer are not touched.
     */
    @Override
    public void realmSet$enabledFixOdometer(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.enabledFixOdometerColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.enabledFixOdometerColKey, value);
    }

    /**
     * eventCode is an int narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$eventCode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.eventCodeColKey);
    }

    /**
     * Widens eventCode on write.
     */
    @Override
    public void realmSet$eventCode(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.eventCodeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.eventCodeColKey, value);
    }

    /**
     * Reads eventDataCheckCA, a nullable STRING column kept apart from eventDataCheck.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventDataCheckCA() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.eventDataCheckCAColKey);
    }

    /**
     * Writes eventDataCheckCA as text or clears it on null.
     */
    @Override
    public void realmSet$eventDataCheckCA(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eventDataCheckCAColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.eventDataCheckCAColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.eventDataCheckCAColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.eventDataCheckCAColKey, value);
    }

    /**
     * Reads eventDataCheck from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventDataCheck() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.eventDataCheckColKey);
    }

    /**
     * Writes eventDataCheck; eventDataCheckCA is not touched.
     */
    @Override
    public void realmSet$eventDataCheck(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eventDataCheckColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.eventDataCheckColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.eventDataCheckColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.eventDataCheckColKey, value);
    }

    /**
     * eventDateTime is a long, read at full width.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$eventDateTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.eventDateTimeColKey);
    }

    /**
     * Writes eventDateTime unchanged; noteDateTime and uploadedAt are separate columns.
     */
    @Override
    public void realmSet$eventDateTime(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.eventDateTimeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.eventDateTimeColKey, value);
    }

    /**
     * Reads eventLatitude from a required DOUBLE column.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$eventLatitude() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.eventLatitudeColKey);
    }

    /**
     * Writes eventLatitude.
     */
    @Override
    public void realmSet$eventLatitude(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.eventLatitudeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.eventLatitudeColKey, value);
    }

    /**
     * Reads eventLongitude from a required DOUBLE column.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$eventLongitude() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.eventLongitudeColKey);
    }

    /**
     * Writes eventLongitude.
     */
    @Override
    public void realmSet$eventLongitude(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.eventLongitudeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.eventLongitudeColKey, value);
    }

    /**
     * eventSequenceId is an int narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$eventSequenceId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.eventSequenceIdColKey);
    }

    /**
     * Widens eventSequenceId on write; nothing here assigns or checks uniqueness.
     */
    @Override
    public void realmSet$eventSequenceId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.eventSequenceIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.eventSequenceIdColKey, value);
    }

    /**
     * eventType is an int narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$eventType() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.eventTypeColKey);
    }

    /**
     * Widens eventType on write.
     */
    @Override
    public void realmSet$eventType(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.eventTypeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.eventTypeColKey, value);
    }

    /**
     * Reads gpsAccuracy from a required DOUBLE column, separate from altAccuracy.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$gpsAccuracy() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.gpsAccuracyColKey);
    }

    /**
     * Writes gpsAccuracy.
     */
    @Override
    public void realmSet$gpsAccuracy(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.gpsAccuracyColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.gpsAccuracyColKey, value);
    }

    /**
     * Reads gpsDop from a required DOUBLE column.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$gpsDop() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.gpsDopColKey);
    }

    /**
     * Writes gpsDop.
     */
    @Override
    public void realmSet$gpsDop(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.gpsDopColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.gpsDopColKey, value);
    }

    /**
     * gpsHeading is an int narrowed from the stored long, separate from altGpsHeading.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$gpsHeading() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.gpsHeadingColKey);
    }

    /**
     * Widens gpsHeading on write.
     */
    @Override
    public void realmSet$gpsHeading(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.gpsHeadingColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.gpsHeadingColKey, value);
    }

    /**
     * Reads the required BOOLEAN column gpsIsStale.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$gpsIsStale() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.gpsIsStaleColKey);
    }

    /**
     * Writes gpsIsStale.
     */
    @Override
    public void realmSet$gpsIsStale(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.gpsIsStaleColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.gpsIsStaleColKey, value);
    }

    /**
     * Reads gpsSource from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gpsSource() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.gpsSourceColKey);
    }

    /**
     * Writes gpsSource as text or clears it on null.
     */
    @Override
    public void realmSet$gpsSource(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.gpsSourceColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.gpsSourceColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.gpsSourceColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.gpsSourceColKey, value);
    }

    /**
     * gpsTimeMillis is a long, read at full width.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$gpsTimeMillis() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.gpsTimeMillisColKey);
    }

    /**
     * Writes gpsTimeMillis unchanged.
     */
    @Override
    public void realmSet$gpsTimeMillis(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.gpsTimeMillisColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.gpsTimeMillisColKey, value);
    }

    /**
     * Reads the required BOOLEAN column hasPublicACL.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hasPublicACL() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.hasPublicACLColKey);
    }

    /**
     * Writes hasPublicACL.
     */
    @Override
    public void realmSet$hasPublicACL(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.hasPublicACLColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.hasPublicACLColKey, value);
    }

    /**
     * hiddenStatusInt is an int narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$hiddenStatusInt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.hiddenStatusIntColKey);
    }

    /**
     * Widens hiddenStatusInt on write.
     */
    @Override
    public void realmSet$hiddenStatusInt(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.hiddenStatusIntColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.hiddenStatusIntColKey, value);
    }

    /**
     * Reads hosActiveCountryCode from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hosActiveCountryCode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.hosActiveCountryCodeColKey);
    }

    /**
     * Writes hosActiveCountryCode as text or clears it on null.
     */
    @Override
    public void realmSet$hosActiveCountryCode(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.hosActiveCountryCodeColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.hosActiveCountryCodeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.hosActiveCountryCodeColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.hosActiveCountryCodeColKey, value);
    }

    /**
     * hourCycleCanInt is an int narrowed from the stored long; hourCycleUsaInt is a separate
     * column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$hourCycleCanInt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.hourCycleCanIntColKey);
    }

    /**
     * Widens hourCycleCanInt on write.
     */
    @Override
    public void realmSet$hourCycleCanInt(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.hourCycleCanIntColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.hourCycleCanIntColKey, value);
    }

    /**
     * hourCycleUsaInt is an int narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$hourCycleUsaInt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.hourCycleUsaIntColKey);
    }

    /**
     * Widens hourCycleUsaInt on write.
     */
    @Override
    public void realmSet$hourCycleUsaInt(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.hourCycleUsaIntColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.hourCycleUsaIntColKey, value);
    }

    /**
     * Reads the required BOOLEAN column interpretedLocationDescription; the location description
     * strings are separate columns.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$interpretedLocationDescription() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.interpretedLocationDescriptionColKey);
    }

    /**
     * Writes interpretedLocationDescription.
     */
    @Override
    public void realmSet$interpretedLocationDescription(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.interpretedLocationDescriptionColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.interpretedLocationDescriptionColKey, value);
    }

    /**
     * Reads the required BOOLEAN column isTimerExempt.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isTimerExempt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.isTimerExemptColKey);
    }

    /**
     * Writes isTimerExempt.
     */
    @Override
    public void realmSet$isTimerExempt(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.isTimerExemptColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.isTimerExemptColKey, value);
    }

    /**
     * Reads jobAction from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$jobAction() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.jobActionColKey);
    }

    /**
     * Writes jobAction as text or clears it on null.
     */
    @Override
    public void realmSet$jobAction(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.jobActionColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.jobActionColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.jobActionColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.jobActionColKey, value);
    }

    /**
     * Reads the OBJECT link localEldDailyCertification. An empty link gives null; otherwise
     * realm.get builds a managed LocalELDDailyCertification for the linked object key. A new
     * wrapper object is made on each call, so results should be compared with equals, not ==.
     */
    @Override
    public LocalELDDailyCertification realmGet$localEldDailyCertification() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // isNullLink is checked first because getLink needs a target to give an object key.
        if (((Row) proxyState.row).isNullLink(columnInfo.localEldDailyCertificationColKey)) {
            return null;
        }
        return (LocalELDDailyCertification) ((BaseRealm) proxyState.realm).get(LocalELDDailyCertification.class, ((Row) proxyState.row).getLink(columnInfo.localEldDailyCertificationColKey));
    }

    /**
     * Link setter. During construction it may copy an unmanaged value into the Realm; afterwards
     * it only links values that are already managed.
     */
    @Override
    public void realmSet$localEldDailyCertification(LocalELDDailyCertification value) {
        BaseRealm realm = (BaseRealm) proxyState.realm;
        // Casts to Realm because copyToRealmOrUpdate is a Realm method; the proxy must belong to a
        // typed Realm for the cast to succeed.
        final Realm realmOriginal = (Realm) realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A link named in excludeFields is left untouched during construction, whatever value
            // is passed.
            if (((List) proxyState.excludeFields).contains("localEldDailyCertification")) {
                return;
            }
            // An unmanaged value is first saved with copyToRealmOrUpdate, so the link points at
            // the stored copy and not at the plain Java object.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalELDDailyCertification) realmOriginal.copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localEldDailyCertificationColKey);
            } else {
                // The cast to RealmObjectProxy on the next line needs a managed value of this
                // Realm; checkValidObject is the check made before it.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.localEldDailyCertificationColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }
        // After construction nothing is copied. The value must already be a managed object, which
        // copyOrUpdate arranges by copying the linked object first.
        realm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localEldDailyCertificationColKey);
            return;
        }
        // Validated before its row key is read; a null value was handled above by nullifyLink.
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.localEldDailyCertificationColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Reads the OBJECT link localRecordOriginator to LocalParseUser, returning null for an empty
     * link and a managed LocalParseUser otherwise.
     */
    @Override
    public LocalParseUser realmGet$localRecordOriginator() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.localRecordOriginatorColKey)) {
            return null;
        }
        return (LocalParseUser) ((BaseRealm) proxyState.realm).get(LocalParseUser.class, ((Row) proxyState.row).getLink(columnInfo.localRecordOriginatorColKey));
    }

    /**
     * Sets the localRecordOriginator link by the same rules as localEldDailyCertification:
     * excluded or rejected defaults are skipped during construction, unmanaged values are copied
     * in then, and a null value clears the link.
     */
    @Override
    public void realmSet$localRecordOriginator(LocalParseUser value) {
        BaseRealm realm = (BaseRealm) proxyState.realm;
        final Realm realmOriginal = (Realm) realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The field name must match the schema name exactly for an exclusion to take effect.
            if (((List) proxyState.excludeFields).contains("localRecordOriginator")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // copyToRealmOrUpdate gives back a managed LocalParseUser, which replaces the
                // plain object before it is linked.
                value = (LocalParseUser) realmOriginal.copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localRecordOriginatorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.localRecordOriginatorColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }
        // Outside construction the value is not copied; it must already be managed by this Realm.
        realm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localRecordOriginatorColKey);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.localRecordOriginatorColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Reads locationDescriptionCA from a nullable STRING column, separate from
     * locationDescriptionUS.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$locationDescriptionCA() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.locationDescriptionCAColKey);
    }

    /**
     * Writes locationDescriptionCA as text or clears it on null.
     */
    @Override
    public void realmSet$locationDescriptionCA(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.locationDescriptionCAColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.locationDescriptionCAColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.locationDescriptionCAColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.locationDescriptionCAColKey, value);
    }

    /**
     * Reads locationDescriptionUS from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$locationDescriptionUS() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.locationDescriptionUSColKey);
    }

    /**
     * Writes locationDescriptionUS; the CA column is not touched.
     */
    @Override
    public void realmSet$locationDescriptionUS(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.locationDescriptionUSColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.locationDescriptionUSColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.locationDescriptionUSColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.locationDescriptionUSColKey, value);
    }

    /**
     * Reads locationStatus from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$locationStatus() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.locationStatusColKey);
    }

    /**
     * Writes locationStatus as text or clears it on null.
     */
    @Override
    public void realmSet$locationStatus(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.locationStatusColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.locationStatusColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.locationStatusColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.locationStatusColKey, value);
    }

    /**
     * Reads the required BOOLEAN column malfunction.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$malfunction() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.malfunctionColKey);
    }

    /**
     * Writes malfunction.
     */
    @Override
    public void realmSet$malfunction(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.malfunctionColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.malfunctionColKey, value);
    }

    /**
     * Reads multidayBasis from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$multidayBasis() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.multidayBasisColKey);
    }

    /**
     * Writes multidayBasis as text or clears it on null.
     */
    @Override
    public void realmSet$multidayBasis(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.multidayBasisColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.multidayBasisColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.multidayBasisColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.multidayBasisColKey, value);
    }

    /**
     * Reads note from a nullable STRING column; noteDateTime is a separate long column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$note() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.noteColKey);
    }

    /**
     * Writes note; noteDateTime is not updated along with it.
     */
    @Override
    public void realmSet$note(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.noteColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.noteColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.noteColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.noteColKey, value);
    }

    /**
     * noteDateTime is a long, read at full width.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$noteDateTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.noteDateTimeColKey);
    }

    /**
     * Writes noteDateTime unchanged.
     */
    @Override
    public void realmSet$noteDateTime(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.noteDateTimeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.noteDateTimeColKey, value);
    }

    /**
     * Reads objectId, the one column besides uuid with a non-default flag: it is indexed and
     * nullable, but it is not the primary key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    /**
     * Unlike uuid, objectId can be changed after creation, and null clears it; the index is kept
     * by the Realm, not by this code.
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

    /**
     * Reads odometerOffset from a required DOUBLE column.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$odometerOffset() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.odometerOffsetColKey);
    }

    /**
     * Writes odometerOffset.
     */
    @Override
    public void realmSet$odometerOffset(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.odometerOffsetColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.odometerOffsetColKey, value);
    }

    /**
     * offDutyTimeDeferred is a long, read at full width.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$offDutyTimeDeferred() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.offDutyTimeDeferredColKey);
    }

    /**
     * Writes offDutyTimeDeferred unchanged; offDutyTimeDeferredStatus is a separate int column.
     */
    @Override
    public void realmSet$offDutyTimeDeferred(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.offDutyTimeDeferredColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.offDutyTimeDeferredColKey, value);
    }

    /**
     * offDutyTimeDeferredStatus is an int narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$offDutyTimeDeferredStatus() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.offDutyTimeDeferredStatusColKey);
    }

    /**
     * Widens offDutyTimeDeferredStatus on write.
     */
    @Override
    public void realmSet$offDutyTimeDeferredStatus(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.offDutyTimeDeferredStatusColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.offDutyTimeDeferredStatusColKey, value);
    }

    /**
     * operatingZone is an int narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$operatingZone() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.operatingZoneColKey);
    }

    /**
     * Widens operatingZone on write.
     */
    @Override
    public void realmSet$operatingZone(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.operatingZoneColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.operatingZoneColKey, value);
    }

    /**
     * parseSaved is an int narrowed from the stored long, not a boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    /**
     * Widens parseSaved on write; any int value, not just 0 or 1, is stored as given.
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
     * Reads the required BOOLEAN column powerup.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$powerup() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.powerupColKey);
    }

    /**
     * Writes powerup.
     */
    @Override
    public void realmSet$powerup(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.powerupColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.powerupColKey, value);
    }

    /**
     * Reads rawTotalVehicleKm from a required DOUBLE column, separate from totalVehicleKm.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$rawTotalVehicleKm() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.rawTotalVehicleKmColKey);
    }

    /**
     * Writes rawTotalVehicleKm; nothing here derives totalVehicleKm from it.
     */
    @Override
    public void realmSet$rawTotalVehicleKm(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.rawTotalVehicleKmColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.rawTotalVehicleKmColKey, value);
    }

    /**
     * Reads reason from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reason() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.reasonColKey);
    }

    /**
     * Writes reason as text or clears it on null.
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
                return;
            }
            row.getTable().setString(columnInfo.reasonColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.reasonColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.reasonColKey, value);
    }

    /**
     * Reads shippingDocumentNumber from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shippingDocumentNumber() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.shippingDocumentNumberColKey);
    }

    /**
     * Writes shippingDocumentNumber as text or clears it on null.
     */
    @Override
    public void realmSet$shippingDocumentNumber(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingDocumentNumberColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.shippingDocumentNumberColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.shippingDocumentNumberColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.shippingDocumentNumberColKey, value);
    }

    /**
     * Reads speedKm from a required DOUBLE column.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$speedKm() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.speedKmColKey);
    }

    /**
     * Writes speedKm.
     */
    @Override
    public void realmSet$speedKm(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.speedKmColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.speedKmColKey, value);
    }

    /**
     * Reads stateCodeMobile from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$stateCodeMobile() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.stateCodeMobileColKey);
    }

    /**
     * Writes stateCodeMobile; changedStateProvinceMobile is not set along with it.
     */
    @Override
    public void realmSet$stateCodeMobile(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.stateCodeMobileColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.stateCodeMobileColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.stateCodeMobileColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.stateCodeMobileColKey, value);
    }

    /**
     * Reads tabletSimSerial from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tabletSimSerial() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.tabletSimSerialColKey);
    }

    /**
     * Writes tabletSimSerial as text or clears it on null.
     */
    @Override
    public void realmSet$tabletSimSerial(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.tabletSimSerialColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.tabletSimSerialColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.tabletSimSerialColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.tabletSimSerialColKey, value);
    }

    /**
     * Reads timezoneOffsetFromUTC as a double, so fractional offsets such as 5.5 keep their
     * fraction.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$timezoneOffsetFromUTC() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.timezoneOffsetFromUTCColKey);
    }

    /**
     * Writes timezoneOffsetFromUTC with no rounding.
     */
    @Override
    public void realmSet$timezoneOffsetFromUTC(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.timezoneOffsetFromUTCColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.timezoneOffsetFromUTCColKey, value);
    }

    /**
     * Reads totalEngineHours from a required DOUBLE column.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$totalEngineHours() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.totalEngineHoursColKey);
    }

    /**
     * Writes totalEngineHours.
     */
    @Override
    public void realmSet$totalEngineHours(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.totalEngineHoursColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.totalEngineHoursColKey, value);
    }

    /**
     * Reads totalVehicleKm from a required DOUBLE column.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$totalVehicleKm() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.totalVehicleKmColKey);
    }

    /**
     * Writes totalVehicleKm.
     */
    @Override
    public void realmSet$totalVehicleKm(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.totalVehicleKmColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.totalVehicleKmColKey, value);
    }

    /**
     * Reads trailer1UnitId from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$trailer1UnitId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.trailer1UnitIdColKey);
    }

    /**
     * Writes trailer1UnitId as text or clears it on null.
     */
    @Override
    public void realmSet$trailer1UnitId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.trailer1UnitIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.trailer1UnitIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.trailer1UnitIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.trailer1UnitIdColKey, value);
    }

    /**
     * Reads trailer2UnitId from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$trailer2UnitId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.trailer2UnitIdColKey);
    }

    /**
     * Writes trailer2UnitId as text or clears it on null.
     */
    @Override
    public void realmSet$trailer2UnitId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.trailer2UnitIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.trailer2UnitIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.trailer2UnitIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.trailer2UnitIdColKey, value);
    }

    /**
     * Reads the required BOOLEAN column unidentifiedDriver.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$unidentifiedDriver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.unidentifiedDriverColKey);
    }

    /**
     * Writes unidentifiedDriver; the driver string column is not changed.
     */
    @Override
    public void realmSet$unidentifiedDriver(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.unidentifiedDriverColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.unidentifiedDriverColKey, value);
    }

    /**
     * uploadedAt is a long, read at full width.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    /**
     * Writes uploadedAt unchanged.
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
     * Reads user_firstName from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$user_firstName() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.user_firstNameColKey);
    }

    /**
     * Writes user_firstName as text or clears it on null.
     */
    @Override
    public void realmSet$user_firstName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.user_firstNameColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.user_firstNameColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.user_firstNameColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.user_firstNameColKey, value);
    }

    /**
     * Reads user_lastName from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$user_lastName() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.user_lastNameColKey);
    }

    /**
     * Writes user_lastName as text or clears it on null.
     */
    @Override
    public void realmSet$user_lastName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.user_lastNameColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.user_lastNameColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.user_lastNameColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.user_lastNameColKey, value);
    }

    /**
     * Reads user_username from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$user_username() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.user_usernameColKey);
    }

    /**
     * Writes user_username as text or clears it on null.
     */
    @Override
    public void realmSet$user_username(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.user_usernameColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.user_usernameColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.user_usernameColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.user_usernameColKey, value);
    }

    /**
     * Reads uuid, the primary key; the schema marks it required, so a stored row always has a
     * value here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    /**
     * The primary key is set once, when the row is created by copyOrUpdate's builder; this setter
     * never writes it.
     */
    @Override
    public void realmSet$uuid(String value) {
        // Even with acceptDefaultValue set, a uuid given during construction is dropped, so the
        // row keeps the key it was created with.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Every call after construction ends here, after the validity check, even when the new
        // value equals the stored one.
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Reads validatedOdometer from a required DOUBLE column.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$validatedOdometer() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.validatedOdometerColKey);
    }

    /**
     * Writes validatedOdometer.
     */
    @Override
    public void realmSet$validatedOdometer(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.validatedOdometerColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.validatedOdometerColKey, value);
    }

    /**
     * Reads vehicle, a nullable STRING column. It is separate from the vehicleLocation link and
     * from the vehicle_ prefixed columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicle() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.vehicleColKey);
    }

    /**
     * Writes the string vehicle; vehicleLocation and vehicle_plate are not touched.
     */
    @Override
    public void realmSet$vehicle(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.vehicleColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.vehicleColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.vehicleColKey, value);
    }

    /**
     * Reads the OBJECT link vehicleLocation to LocalVehicleLocation, returning null for an empty
     * link and a managed object otherwise.
     */
    @Override
    public LocalVehicleLocation realmGet$vehicleLocation() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.vehicleLocationColKey)) {
            return null;
        }
        return (LocalVehicleLocation) ((BaseRealm) proxyState.realm).get(LocalVehicleLocation.class, ((Row) proxyState.row).getLink(columnInfo.vehicleLocationColKey));
    }

    /**
     * Sets the vehicleLocation link by the same rules as the other two links: during construction
     * it honours excludeFields and copies an unmanaged value in; afterwards the value must already
     * be managed.
     */
    @Override
    public void realmSet$vehicleLocation(LocalVehicleLocation value) {
        BaseRealm realm = (BaseRealm) proxyState.realm;
        final Realm realmOriginal = (Realm) realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Skipped when vehicleLocation is listed in excludeFields.
            if (((List) proxyState.excludeFields).contains("vehicleLocation")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // An unmanaged LocalVehicleLocation is stored first, so the link gets a real row
                // key.
                value = (LocalVehicleLocation) realmOriginal.copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.vehicleLocationColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.vehicleLocationColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }
        // Outside construction the write is checked and then made through the row; a null value
        // clears the link rather than deleting the target.
        realm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.vehicleLocationColKey);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.vehicleLocationColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Reads vehicle_plate from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicle_plate() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.vehicle_plateColKey);
    }

    /**
     * Writes vehicle_plate as text or clears it on null.
     */
    @Override
    public void realmSet$vehicle_plate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicle_plateColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.vehicle_plateColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.vehicle_plateColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.vehicle_plateColKey, value);
    }

    /**
     * Reads vehicle_unitId from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicle_unitId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.vehicle_unitIdColKey);
    }

    /**
     * Writes vehicle_unitId as text or clears it on null.
     */
    @Override
    public void realmSet$vehicle_unitId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicle_unitIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.vehicle_unitIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.vehicle_unitIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.vehicle_unitIdColKey, value);
    }

    /**
     * Reads vehicle_vin from a nullable STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicle_vin() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.vehicle_vinColKey);
    }

    /**
     * Writes vehicle_vin as text or clears it on null.
     */
    @Override
    public void realmSet$vehicle_vin(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicle_vinColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.vehicle_vinColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.vehicle_vinColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.vehicle_vinColKey, value);
    }

    // Property flags are (isPrimaryKey, isIndexed, isRequired).
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for 114 persisted and 0 computed properties; the 114 add calls below match the
        // first count. The properties are added in alphabetical order of name.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalELDEvent", 114, 0);
        // Primitive doubles, ints, longs and booleans are all declared required (last flag true),
        // so their columns never hold null.
        builder.addPersistedProperty("accumulatedVehicleKm", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("altAccuracy", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("altDop", RealmFieldType.DOUBLE, false, false, true);
        // int and long fields share RealmFieldType.INTEGER; only the getters narrow int fields
        // back down.
        builder.addPersistedProperty("altGpsHeading", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("altGpsTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("altInterpolatedHeading", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("altLatitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("altLongitude", RealmFieldType.DOUBLE, false, false, true);
        // String columns are declared not required, which allows the setNull branches in the
        // string setters.
        builder.addPersistedProperty("altSource", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("altStale", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("anonymous", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("aobrdEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("changedStateProvinceMobile", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("clearedSpecialStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("coDriver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("coDriverIntermELDEvent", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("coDriver_driversLicense", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("coDriver_driversLicenseCountry", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("coDriver_driversLicenseJurisdiction", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("company", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("companyDOTNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("countryCodeMobile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cycleUsed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dataCostsReceived", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dataCostsSent", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dataDiagnostic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("deviceIMEI", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("diagnostic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("diagnosticDuration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("distanceSinceLastValidCoord", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("driver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("driverEnteredKm", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("driver_driversLicense", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("driver_driversLicenseCountry", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("driver_driversLicenseJurisdiction", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("driver_exempt", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("driver_personalUseCMV", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("driver_yardMoves", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("elapsedEngineHours", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("eldDailyCertification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eldEventRecordOriginInt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("eldEventRecordOriginatorInt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("eldEventRecordStatusInt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("eldEventTypeCodeInt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("eldHardware", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eldHardwareSerial", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eldLastEngineInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eldLastSyncDateTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("eldLastSyncValues", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eldMalfunctionDataCodeCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("enabledFixOdometer", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("eventCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("eventDataCheckCA", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventDataCheck", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventDateTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("eventLatitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("eventLongitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("eventSequenceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("eventType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("gpsAccuracy", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("gpsDop", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("gpsHeading", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("gpsIsStale", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("gpsSource", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gpsTimeMillis", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("hasPublicACL", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hiddenStatusInt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("hosActiveCountryCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hourCycleCanInt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("hourCycleUsaInt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("interpretedLocationDescription", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isTimerExempt", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("jobAction", RealmFieldType.STRING, false, false, false);
        // Link properties name their target table and take no flags; the link itself may be empty.
        builder.addPersistedLinkProperty("localEldDailyCertification", RealmFieldType.OBJECT, "LocalELDDailyCertification");
        builder.addPersistedLinkProperty("localRecordOriginator", RealmFieldType.OBJECT, "LocalParseUser");
        builder.addPersistedProperty("locationDescriptionCA", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("locationDescriptionUS", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("locationStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("malfunction", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("multidayBasis", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("noteDateTime", RealmFieldType.INTEGER, false, false, true);
        // objectId is indexed but not the primary key, and it stays nullable.
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("odometerOffset", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("offDutyTimeDeferred", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("offDutyTimeDeferredStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("operatingZone", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("powerup", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("rawTotalVehicleKm", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("reason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shippingDocumentNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("speedKm", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("stateCodeMobile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tabletSimSerial", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timezoneOffsetFromUTC", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("totalEngineHours", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("totalVehicleKm", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("trailer1UnitId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("trailer2UnitId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("unidentifiedDriver", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("user_firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("user_lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("user_username", RealmFieldType.STRING, false, false, false);
        // uuid is the only primary key and is required, which is why copyOrUpdate can look rows up
        // by it.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("validatedOdometer", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("vehicle", RealmFieldType.STRING, false, false, false);
        // Third and last link, to the LocalVehicleLocation table.
        builder.addPersistedLinkProperty("vehicleLocation", RealmFieldType.OBJECT, "LocalVehicleLocation");
        builder.addPersistedProperty("vehicle_plate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vehicle_unitId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vehicle_vin", RealmFieldType.STRING, false, false, false);
        // The result is checked against the file's real schema elsewhere; mismatches are not
        // detected here.
        return builder.build();
    }

    /**
     * Resolves the column key for every LocalELDEvent property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Capacity 114 matches the schema count, one entry per property.
        com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo(114, true);
        // Looks up the table description by its stored name, which must match the name used in
        // createExpectedObjectSchemaInfo.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalELDEvent");
        // Each call gives the Java field name and the column name; they are identical for every
        // property here, so no renaming is applied.
        columnInfo.accumulatedVehicleKmColKey = columnInfo.addColumnDetails("accumulatedVehicleKm", "accumulatedVehicleKm", objectSchemaInfo);
        columnInfo.altAccuracyColKey = columnInfo.addColumnDetails("altAccuracy", "altAccuracy", objectSchemaInfo);
        columnInfo.altDopColKey = columnInfo.addColumnDetails("altDop", "altDop", objectSchemaInfo);
        columnInfo.altGpsHeadingColKey = columnInfo.addColumnDetails("altGpsHeading", "altGpsHeading", objectSchemaInfo);
        columnInfo.altGpsTimeColKey = columnInfo.addColumnDetails("altGpsTime", "altGpsTime", objectSchemaInfo);
        columnInfo.altInterpolatedHeadingColKey = columnInfo.addColumnDetails("altInterpolatedHeading", "altInterpolatedHeading", objectSchemaInfo);
        columnInfo.altLatitudeColKey = columnInfo.addColumnDetails("altLatitude", "altLatitude", objectSchemaInfo);
        columnInfo.altLongitudeColKey = columnInfo.addColumnDetails("altLongitude", "altLongitude", objectSchemaInfo);
        columnInfo.altSourceColKey = columnInfo.addColumnDetails("altSource", "altSource", objectSchemaInfo);
        columnInfo.altStaleColKey = columnInfo.addColumnDetails("altStale", "altStale", objectSchemaInfo);
        columnInfo.anonymousColKey = columnInfo.addColumnDetails("anonymous", "anonymous", objectSchemaInfo);
        columnInfo.aobrdEnabledColKey = columnInfo.addColumnDetails("aobrdEnabled", "aobrdEnabled", objectSchemaInfo);
        columnInfo.changedStateProvinceMobileColKey = columnInfo.addColumnDetails("changedStateProvinceMobile", "changedStateProvinceMobile", objectSchemaInfo);
        columnInfo.clearedSpecialStatusColKey = columnInfo.addColumnDetails("clearedSpecialStatus", "clearedSpecialStatus", objectSchemaInfo);
        columnInfo.coDriverColKey = columnInfo.addColumnDetails("coDriver", "coDriver", objectSchemaInfo);
        columnInfo.coDriverIntermELDEventColKey = columnInfo.addColumnDetails("coDriverIntermELDEvent", "coDriverIntermELDEvent", objectSchemaInfo);
        columnInfo.coDriver_driversLicenseColKey = columnInfo.addColumnDetails("coDriver_driversLicense", "coDriver_driversLicense", objectSchemaInfo);
        columnInfo.coDriver_driversLicenseCountryColKey = columnInfo.addColumnDetails("coDriver_driversLicenseCountry", "coDriver_driversLicenseCountry", objectSchemaInfo);
        columnInfo.coDriver_driversLicenseJurisdictionColKey = columnInfo.addColumnDetails("coDriver_driversLicenseJurisdiction", "coDriver_driversLicenseJurisdiction", objectSchemaInfo);
        columnInfo.companyColKey = columnInfo.addColumnDetails("company", "company", objectSchemaInfo);
        columnInfo.companyDOTNumberColKey = columnInfo.addColumnDetails("companyDOTNumber", "companyDOTNumber", objectSchemaInfo);
        columnInfo.companyNameColKey = columnInfo.addColumnDetails("companyName", "companyName", objectSchemaInfo);
        columnInfo.countryCodeMobileColKey = columnInfo.addColumnDetails("countryCodeMobile", "countryCodeMobile", objectSchemaInfo);
        columnInfo.cycleUsedColKey = columnInfo.addColumnDetails("cycleUsed", "cycleUsed", objectSchemaInfo);
        columnInfo.dataCostsReceivedColKey = columnInfo.addColumnDetails("dataCostsReceived", "dataCostsReceived", objectSchemaInfo);
        columnInfo.dataCostsSentColKey = columnInfo.addColumnDetails("dataCostsSent", "dataCostsSent", objectSchemaInfo);
        columnInfo.dataDiagnosticColKey = columnInfo.addColumnDetails("dataDiagnostic", "dataDiagnostic", objectSchemaInfo);
        columnInfo.deviceIMEIColKey = columnInfo.addColumnDetails("deviceIMEI", "deviceIMEI", objectSchemaInfo);
        columnInfo.deviceIdColKey = columnInfo.addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
        columnInfo.diagnosticColKey = columnInfo.addColumnDetails("diagnostic", "diagnostic", objectSchemaInfo);
        columnInfo.diagnosticDurationColKey = columnInfo.addColumnDetails("diagnosticDuration", "diagnosticDuration", objectSchemaInfo);
        columnInfo.distanceSinceLastValidCoordColKey = columnInfo.addColumnDetails("distanceSinceLastValidCoord", "distanceSinceLastValidCoord", objectSchemaInfo);
        columnInfo.driverColKey = columnInfo.addColumnDetails("driver", "driver", objectSchemaInfo);
        columnInfo.driverEnteredKmColKey = columnInfo.addColumnDetails("driverEnteredKm", "driverEnteredKm", objectSchemaInfo);
        columnInfo.driver_driversLicenseColKey = columnInfo.addColumnDetails("driver_driversLicense", "driver_driversLicense", objectSchemaInfo);
        columnInfo.driver_driversLicenseCountryColKey = columnInfo.addColumnDetails("driver_driversLicenseCountry", "driver_driversLicenseCountry", objectSchemaInfo);
        columnInfo.driver_driversLicenseJurisdictionColKey = columnInfo.addColumnDetails("driver_driversLicenseJurisdiction", "driver_driversLicenseJurisdiction", objectSchemaInfo);
        columnInfo.driver_exemptColKey = columnInfo.addColumnDetails("driver_exempt", "driver_exempt", objectSchemaInfo);
        columnInfo.driver_personalUseCMVColKey = columnInfo.addColumnDetails("driver_personalUseCMV", "driver_personalUseCMV", objectSchemaInfo);
        columnInfo.driver_yardMovesColKey = columnInfo.addColumnDetails("driver_yardMoves", "driver_yardMoves", objectSchemaInfo);
        columnInfo.elapsedEngineHoursColKey = columnInfo.addColumnDetails("elapsedEngineHours", "elapsedEngineHours", objectSchemaInfo);
        columnInfo.eldDailyCertificationColKey = columnInfo.addColumnDetails("eldDailyCertification", "eldDailyCertification", objectSchemaInfo);
        columnInfo.eldEventRecordOriginIntColKey = columnInfo.addColumnDetails("eldEventRecordOriginInt", "eldEventRecordOriginInt", objectSchemaInfo);
        columnInfo.eldEventRecordOriginatorIntColKey = columnInfo.addColumnDetails("eldEventRecordOriginatorInt", "eldEventRecordOriginatorInt", objectSchemaInfo);
        columnInfo.eldEventRecordStatusIntColKey = columnInfo.addColumnDetails("eldEventRecordStatusInt", "eldEventRecordStatusInt", objectSchemaInfo);
        columnInfo.eldEventTypeCodeIntColKey = columnInfo.addColumnDetails("eldEventTypeCodeInt", "eldEventTypeCodeInt", objectSchemaInfo);
        columnInfo.eldHardwareColKey = columnInfo.addColumnDetails("eldHardware", "eldHardware", objectSchemaInfo);
        columnInfo.eldHardwareSerialColKey = columnInfo.addColumnDetails("eldHardwareSerial", "eldHardwareSerial", objectSchemaInfo);
        columnInfo.eldLastEngineInfoColKey = columnInfo.addColumnDetails("eldLastEngineInfo", "eldLastEngineInfo", objectSchemaInfo);
        columnInfo.eldLastSyncDateTimeColKey = columnInfo.addColumnDetails("eldLastSyncDateTime", "eldLastSyncDateTime", objectSchemaInfo);
        columnInfo.eldLastSyncValuesColKey = columnInfo.addColumnDetails("eldLastSyncValues", "eldLastSyncValues", objectSchemaInfo);
        columnInfo.eldMalfunctionDataCodeCodeColKey = columnInfo.addColumnDetails("eldMalfunctionDataCodeCode", "eldMalfunctionDataCodeCode", objectSchemaInfo);
        columnInfo.enabledFixOdometerColKey = columnInfo.addColumnDetails("enabledFixOdometer", "enabledFixOdometer", objectSchemaInfo);
        columnInfo.eventCodeColKey = columnInfo.addColumnDetails("eventCode", "eventCode", objectSchemaInfo);
        columnInfo.eventDataCheckCAColKey = columnInfo.addColumnDetails("eventDataCheckCA", "eventDataCheckCA", objectSchemaInfo);
        columnInfo.eventDataCheckColKey = columnInfo.addColumnDetails("eventDataCheck", "eventDataCheck", objectSchemaInfo);
        columnInfo.eventDateTimeColKey = columnInfo.addColumnDetails("eventDateTime", "eventDateTime", objectSchemaInfo);
        columnInfo.eventLatitudeColKey = columnInfo.addColumnDetails("eventLatitude", "eventLatitude", objectSchemaInfo);
        columnInfo.eventLongitudeColKey = columnInfo.addColumnDetails("eventLongitude", "eventLongitude", objectSchemaInfo);
        columnInfo.eventSequenceIdColKey = columnInfo.addColumnDetails("eventSequenceId", "eventSequenceId", objectSchemaInfo);
        columnInfo.eventTypeColKey = columnInfo.addColumnDetails("eventType", "eventType", objectSchemaInfo);
        columnInfo.gpsAccuracyColKey = columnInfo.addColumnDetails("gpsAccuracy", "gpsAccuracy", objectSchemaInfo);
        columnInfo.gpsDopColKey = columnInfo.addColumnDetails("gpsDop", "gpsDop", objectSchemaInfo);
        columnInfo.gpsHeadingColKey = columnInfo.addColumnDetails("gpsHeading", "gpsHeading", objectSchemaInfo);
        columnInfo.gpsIsStaleColKey = columnInfo.addColumnDetails("gpsIsStale", "gpsIsStale", objectSchemaInfo);
        columnInfo.gpsSourceColKey = columnInfo.addColumnDetails("gpsSource", "gpsSource", objectSchemaInfo);
        columnInfo.gpsTimeMillisColKey = columnInfo.addColumnDetails("gpsTimeMillis", "gpsTimeMillis", objectSchemaInfo);
        columnInfo.hasPublicACLColKey = columnInfo.addColumnDetails("hasPublicACL", "hasPublicACL", objectSchemaInfo);
        columnInfo.hiddenStatusIntColKey = columnInfo.addColumnDetails("hiddenStatusInt", "hiddenStatusInt", objectSchemaInfo);
        columnInfo.hosActiveCountryCodeColKey = columnInfo.addColumnDetails("hosActiveCountryCode", "hosActiveCountryCode", objectSchemaInfo);
        columnInfo.hourCycleCanIntColKey = columnInfo.addColumnDetails("hourCycleCanInt", "hourCycleCanInt", objectSchemaInfo);
        columnInfo.hourCycleUsaIntColKey = columnInfo.addColumnDetails("hourCycleUsaInt", "hourCycleUsaInt", objectSchemaInfo);
        columnInfo.interpretedLocationDescriptionColKey = columnInfo.addColumnDetails("interpretedLocationDescription", "interpretedLocationDescription", objectSchemaInfo);
        columnInfo.isTimerExemptColKey = columnInfo.addColumnDetails("isTimerExempt", "isTimerExempt", objectSchemaInfo);
        columnInfo.jobActionColKey = columnInfo.addColumnDetails("jobAction", "jobAction", objectSchemaInfo);
        // Link columns get keys the same way as value columns; the accessors then use the key with
        // getLink and setLink.
        columnInfo.localEldDailyCertificationColKey = columnInfo.addColumnDetails("localEldDailyCertification", "localEldDailyCertification", objectSchemaInfo);
        columnInfo.localRecordOriginatorColKey = columnInfo.addColumnDetails("localRecordOriginator", "localRecordOriginator", objectSchemaInfo);
        columnInfo.locationDescriptionCAColKey = columnInfo.addColumnDetails("locationDescriptionCA", "locationDescriptionCA", objectSchemaInfo);
        columnInfo.locationDescriptionUSColKey = columnInfo.addColumnDetails("locationDescriptionUS", "locationDescriptionUS", objectSchemaInfo);
        columnInfo.locationStatusColKey = columnInfo.addColumnDetails("locationStatus", "locationStatus", objectSchemaInfo);
        columnInfo.malfunctionColKey = columnInfo.addColumnDetails("malfunction", "malfunction", objectSchemaInfo);
        columnInfo.multidayBasisColKey = columnInfo.addColumnDetails("multidayBasis", "multidayBasis", objectSchemaInfo);
        columnInfo.noteColKey = columnInfo.addColumnDetails("note", "note", objectSchemaInfo);
        columnInfo.noteDateTimeColKey = columnInfo.addColumnDetails("noteDateTime", "noteDateTime", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.odometerOffsetColKey = columnInfo.addColumnDetails("odometerOffset", "odometerOffset", objectSchemaInfo);
        columnInfo.offDutyTimeDeferredColKey = columnInfo.addColumnDetails("offDutyTimeDeferred", "offDutyTimeDeferred", objectSchemaInfo);
        columnInfo.offDutyTimeDeferredStatusColKey = columnInfo.addColumnDetails("offDutyTimeDeferredStatus", "offDutyTimeDeferredStatus", objectSchemaInfo);
        columnInfo.operatingZoneColKey = columnInfo.addColumnDetails("operatingZone", "operatingZone", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.powerupColKey = columnInfo.addColumnDetails("powerup", "powerup", objectSchemaInfo);
        columnInfo.rawTotalVehicleKmColKey = columnInfo.addColumnDetails("rawTotalVehicleKm", "rawTotalVehicleKm", objectSchemaInfo);
        columnInfo.reasonColKey = columnInfo.addColumnDetails("reason", "reason", objectSchemaInfo);
        columnInfo.shippingDocumentNumberColKey = columnInfo.addColumnDetails("shippingDocumentNumber", "shippingDocumentNumber", objectSchemaInfo);
        columnInfo.speedKmColKey = columnInfo.addColumnDetails("speedKm", "speedKm", objectSchemaInfo);
        columnInfo.stateCodeMobileColKey = columnInfo.addColumnDetails("stateCodeMobile", "stateCodeMobile", objectSchemaInfo);
        columnInfo.tabletSimSerialColKey = columnInfo.addColumnDetails("tabletSimSerial", "tabletSimSerial", objectSchemaInfo);
        columnInfo.timezoneOffsetFromUTCColKey = columnInfo.addColumnDetails("timezoneOffsetFromUTC", "timezoneOffsetFromUTC", objectSchemaInfo);
        columnInfo.totalEngineHoursColKey = columnInfo.addColumnDetails("totalEngineHours", "totalEngineHours", objectSchemaInfo);
        columnInfo.totalVehicleKmColKey = columnInfo.addColumnDetails("totalVehicleKm", "totalVehicleKm", objectSchemaInfo);
        columnInfo.trailer1UnitIdColKey = columnInfo.addColumnDetails("trailer1UnitId", "trailer1UnitId", objectSchemaInfo);
        columnInfo.trailer2UnitIdColKey = columnInfo.addColumnDetails("trailer2UnitId", "trailer2UnitId", objectSchemaInfo);
        columnInfo.unidentifiedDriverColKey = columnInfo.addColumnDetails("unidentifiedDriver", "unidentifiedDriver", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.user_firstNameColKey = columnInfo.addColumnDetails("user_firstName", "user_firstName", objectSchemaInfo);
        columnInfo.user_lastNameColKey = columnInfo.addColumnDetails("user_lastName", "user_lastName", objectSchemaInfo);
        columnInfo.user_usernameColKey = columnInfo.addColumnDetails("user_username", "user_username", objectSchemaInfo);
        // The primary key column's key is also used by copyOrUpdate for findFirstString.
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.validatedOdometerColKey = columnInfo.addColumnDetails("validatedOdometer", "validatedOdometer", objectSchemaInfo);
        columnInfo.vehicleColKey = columnInfo.addColumnDetails("vehicle", "vehicle", objectSchemaInfo);
        columnInfo.vehicleLocationColKey = columnInfo.addColumnDetails("vehicleLocation", "vehicleLocation", objectSchemaInfo);
        columnInfo.vehicle_plateColKey = columnInfo.addColumnDetails("vehicle_plate", "vehicle_plate", objectSchemaInfo);
        columnInfo.vehicle_unitIdColKey = columnInfo.addColumnDetails("vehicle_unitId", "vehicle_unitId", objectSchemaInfo);
        columnInfo.vehicle_vinColKey = columnInfo.addColumnDetails("vehicle_vin", "vehicle_vin", objectSchemaInfo);
        // Every ColKey field is now set; an accessor whose key was left unset would address the
        // wrong column.
        return columnInfo;
    }

    /**
     * Copies a LocalELDEvent into this Realm, or updates the existing row with the same uuid when
     * update is true; returns the managed proxy, reusing cache entries so each source object is
     * copied once.
     */
    @SuppressWarnings("cast")
    public static LocalELDEvent copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo columnInfo, LocalELDEvent object, boolean update, Map cache, Set flags) {
        // Checks only objects managed by a live Realm; a frozen object or an unmanaged one skips
        // this and is copied below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // A managed object from another thread cannot be read here, so it is rejected before
            // any copy starts.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread means the object is already stored, so it is returned
            // as is; a different file falls through and is copied like any other object.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during this copy, so an object met
        // twice, or in a cycle, gives one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalELDEvent) cachedRealmObject;
        }

        com_brilelia_eld_model_realm_LocalELDEventRealmProxy realmObjectCopy = null;
        // Starts as the caller's update flag and drops to false when no row has this uuid, so
        // update with a new uuid inserts instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(LocalELDEvent.class);
            long pkColumnKey = columnInfo.uuidColKey;
            // Looks the primary key up in the uuid column. For example, uuid "x" present gives its
            // row and the update branch; absent gives NO_MATCH and the insert branch.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$uuid());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a new proxy to the found row with defaults rejected; the finally
                    // clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false);
                    realmObjectCopy = new com_brilelia_eld_model_realm_LocalELDEventRealmProxy();
                    // Cached before any link is copied, so a linked object that points back to
                    // this event resolves to this proxy instead of recursing.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Update branch: every column, links included, is collected in one builder and written to
        // the matched row in one step.
        if (canUpdate) {
            MutableRealmSchema schema = realm.schema;
            Table table = schema.getTable(LocalELDEvent.class);
            // flags is passed through unchanged to the builder and to every nested copyOrUpdate.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addDouble(columnInfo.accumulatedVehicleKmColKey, object.realmGet$accumulatedVehicleKm());
            builder.addDouble(columnInfo.altAccuracyColKey, object.realmGet$altAccuracy());
            builder.addDouble(columnInfo.altDopColKey, object.realmGet$altDop());
            // int getters are boxed with Integer.valueOf and long ones with Long.valueOf; both
            // kinds go into INTEGER columns.
            builder.addInteger(columnInfo.altGpsHeadingColKey, Integer.valueOf(object.realmGet$altGpsHeading()));
            builder.addInteger(columnInfo.altGpsTimeColKey, Long.valueOf(object.realmGet$altGpsTime()));
            builder.addBoolean(columnInfo.altInterpolatedHeadingColKey, object.realmGet$altInterpolatedHeading());
            builder.addDouble(columnInfo.altLatitudeColKey, object.realmGet$altLatitude());
            builder.addDouble(columnInfo.altLongitudeColKey, object.realmGet$altLongitude());
            builder.addString(columnInfo.altSourceColKey, object.realmGet$altSource());
            builder.addBoolean(columnInfo.altStaleColKey, object.realmGet$altStale());
            builder.addBoolean(columnInfo.anonymousColKey, object.realmGet$anonymous());
            builder.addBoolean(columnInfo.aobrdEnabledColKey, object.realmGet$aobrdEnabled());
            builder.addBoolean(columnInfo.changedStateProvinceMobileColKey, object.realmGet$changedStateProvinceMobile());
            builder.addInteger(columnInfo.clearedSpecialStatusColKey, Integer.valueOf(object.realmGet$clearedSpecialStatus()));
            builder.addString(columnInfo.coDriverColKey, object.realmGet$coDriver());
            builder.addBoolean(columnInfo.coDriverIntermELDEventColKey, object.realmGet$coDriverIntermELDEvent());
            builder.addString(columnInfo.coDriver_driversLicenseColKey, object.realmGet$coDriver_driversLicense());
            builder.addString(columnInfo.coDriver_driversLicenseCountryColKey, object.realmGet$coDriver_driversLicenseCountry());
            builder.addString(columnInfo.coDriver_driversLicenseJurisdictionColKey, object.realmGet$coDriver_driversLicenseJurisdiction());
            builder.addString(columnInfo.companyColKey, object.realmGet$company());
            builder.addString(columnInfo.companyDOTNumberColKey, object.realmGet$companyDOTNumber());
            builder.addString(columnInfo.companyNameColKey, object.realmGet$companyName());
            builder.addString(columnInfo.countryCodeMobileColKey, object.realmGet$countryCodeMobile());
            builder.addInteger(columnInfo.cycleUsedColKey, Integer.valueOf(object.realmGet$cycleUsed()));
            builder.addInteger(columnInfo.dataCostsReceivedColKey, Long.valueOf(object.realmGet$dataCostsReceived()));
            builder.addInteger(columnInfo.dataCostsSentColKey, Long.valueOf(object.realmGet$dataCostsSent()));
            builder.addBoolean(columnInfo.dataDiagnosticColKey, object.realmGet$dataDiagnostic());
            builder.addString(columnInfo.deviceIMEIColKey, object.realmGet$deviceIMEI());
            builder.addString(columnInfo.deviceIdColKey, object.realmGet$deviceId());
            builder.addBoolean(columnInfo.diagnosticColKey, object.realmGet$diagnostic());
            builder.addInteger(columnInfo.diagnosticDurationColKey, Long.valueOf(object.realmGet$diagnosticDuration()));
            builder.addDouble(columnInfo.distanceSinceLastValidCoordColKey, object.realmGet$distanceSinceLastValidCoord());
            builder.addString(columnInfo.driverColKey, object.realmGet$driver());
            builder.addDouble(columnInfo.driverEnteredKmColKey, object.realmGet$driverEnteredKm());
            builder.addString(columnInfo.driver_driversLicenseColKey, object.realmGet$driver_driversLicense());
            builder.addString(columnInfo.driver_driversLicenseCountryColKey, object.realmGet$driver_driversLicenseCountry());
            builder.addString(columnInfo.driver_driversLicenseJurisdictionColKey, object.realmGet$driver_driversLicenseJurisdiction());
            builder.addBoolean(columnInfo.driver_exemptColKey, object.realmGet$driver_exempt());
            builder.addBoolean(columnInfo.driver_personalUseCMVColKey, object.realmGet$driver_personalUseCMV());
            builder.addBoolean(columnInfo.driver_yardMovesColKey, object.realmGet$driver_yardMoves());
            builder.addDouble(columnInfo.elapsedEngineHoursColKey, object.realmGet$elapsedEngineHours());
            builder.addString(columnInfo.eldDailyCertificationColKey, object.realmGet$eldDailyCertification());
            builder.addInteger(columnInfo.eldEventRecordOriginIntColKey, Integer.valueOf(object.realmGet$eldEventRecordOriginInt()));
            builder.addInteger(columnInfo.eldEventRecordOriginatorIntColKey, Integer.valueOf(object.realmGet$eldEventRecordOriginatorInt()));
            builder.addInteger(columnInfo.eldEventRecordStatusIntColKey, Integer.valueOf(object.realmGet$eldEventRecordStatusInt()));
            builder.addInteger(columnInfo.eldEventTypeCodeIntColKey, Integer.valueOf(object.realmGet$eldEventTypeCodeInt()));
            builder.addString(columnInfo.eldHardwareColKey, object.realmGet$eldHardware());
            builder.addString(columnInfo.eldHardwareSerialColKey, object.realmGet$eldHardwareSerial());
            builder.addString(columnInfo.eldLastEngineInfoColKey, object.realmGet$eldLastEngineInfo());
            builder.addInteger(columnInfo.eldLastSyncDateTimeColKey, Long.valueOf(object.realmGet$eldLastSyncDateTime()));
            builder.addString(columnInfo.eldLastSyncValuesColKey, object.realmGet$eldLastSyncValues());
            builder.addString(columnInfo.eldMalfunctionDataCodeCodeColKey, object.realmGet$eldMalfunctionDataCodeCode());
            builder.addBoolean(columnInfo.enabledFixOdometerColKey, object.realmGet$enabledFixOdometer());
            builder.addInteger(columnInfo.eventCodeColKey, Integer.valueOf(object.realmGet$eventCode()));
            builder.addString(columnInfo.eventDataCheckCAColKey, object.realmGet$eventDataCheckCA());
            builder.addString(columnInfo.eventDataCheckColKey, object.realmGet$eventDataCheck());
            builder.addInteger(columnInfo.eventDateTimeColKey, Long.valueOf(object.realmGet$eventDateTime()));
            builder.addDouble(columnInfo.eventLatitudeColKey, object.realmGet$eventLatitude());
            builder.addDouble(columnInfo.eventLongitudeColKey, object.realmGet$eventLongitude());
            builder.addInteger(columnInfo.eventSequenceIdColKey, Integer.valueOf(object.realmGet$eventSequenceId()));
            builder.addInteger(columnInfo.eventTypeColKey, Integer.valueOf(object.realmGet$eventType()));
            builder.addDouble(columnInfo.gpsAccuracyColKey, object.realmGet$gpsAccuracy());
            builder.addDouble(columnInfo.gpsDopColKey, object.realmGet$gpsDop());
            builder.addInteger(columnInfo.gpsHeadingColKey, Integer.valueOf(object.realmGet$gpsHeading()));
            builder.addBoolean(columnInfo.gpsIsStaleColKey, object.realmGet$gpsIsStale());
            builder.addString(columnInfo.gpsSourceColKey, object.realmGet$gpsSource());
            builder.addInteger(columnInfo.gpsTimeMillisColKey, Long.valueOf(object.realmGet$gpsTimeMillis()));
            builder.addBoolean(columnInfo.hasPublicACLColKey, object.realmGet$hasPublicACL());
            builder.addInteger(columnInfo.hiddenStatusIntColKey, Integer.valueOf(object.realmGet$hiddenStatusInt()));
            builder.addString(columnInfo.hosActiveCountryCodeColKey, object.realmGet$hosActiveCountryCode());
            builder.addInteger(columnInfo.hourCycleCanIntColKey, Integer.valueOf(object.realmGet$hourCycleCanInt()));
            builder.addInteger(columnInfo.hourCycleUsaIntColKey, Integer.valueOf(object.realmGet$hourCycleUsaInt()));
            builder.addBoolean(columnInfo.interpretedLocationDescriptionColKey, object.realmGet$interpretedLocationDescription());
            builder.addBoolean(columnInfo.isTimerExemptColKey, object.realmGet$isTimerExempt());
            builder.addString(columnInfo.jobActionColKey, object.realmGet$jobAction());

            // A null link is written as addNull, which clears the existing link on the matched
            // row.
            LocalELDDailyCertification localEldDailyCertificationObj = object.realmGet$localEldDailyCertification();
            if (localEldDailyCertificationObj == null) {
                builder.addNull(columnInfo.localEldDailyCertificationColKey);
            } else {
                // A linked object already copied during this call reuses its proxy instead of
                // being copied again.
                LocalELDDailyCertification cachelocalEldDailyCertification = (LocalELDDailyCertification) cache.get(localEldDailyCertificationObj);
                if (cachelocalEldDailyCertification != null) {
                    builder.addObject(columnInfo.localEldDailyCertificationColKey, cachelocalEldDailyCertification);
                } else {
                    // Nested copies here always run with update true, whatever the caller passed.
                    builder.addObject(columnInfo.localEldDailyCertificationColKey, com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) schema.getColumnInfo(LocalELDDailyCertification.class), localEldDailyCertificationObj, true, cache, flags));
                }
            }

            LocalParseUser localRecordOriginatorObj = object.realmGet$localRecordOriginator();
            if (localRecordOriginatorObj == null) {
                builder.addNull(columnInfo.localRecordOriginatorColKey);
            } else {
                LocalParseUser cachelocalRecordOriginator = (LocalParseUser) cache.get(localRecordOriginatorObj);
                if (cachelocalRecordOriginator != null) {
                    builder.addObject(columnInfo.localRecordOriginatorColKey, cachelocalRecordOriginator);
                } else {
                    builder.addObject(columnInfo.localRecordOriginatorColKey, com_brilelia_eld_model_realm_LocalParseUserRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo) schema.getColumnInfo(LocalParseUser.class), localRecordOriginatorObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.locationDescriptionCAColKey, object.realmGet$locationDescriptionCA());
            builder.addString(columnInfo.locationDescriptionUSColKey, object.realmGet$locationDescriptionUS());
            builder.addString(columnInfo.locationStatusColKey, object.realmGet$locationStatus());
            builder.addBoolean(columnInfo.malfunctionColKey, object.realmGet$malfunction());
            builder.addString(columnInfo.multidayBasisColKey, object.realmGet$multidayBasis());
            builder.addString(columnInfo.noteColKey, object.realmGet$note());
            builder.addInteger(columnInfo.noteDateTimeColKey, Long.valueOf(object.realmGet$noteDateTime()));
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            builder.addDouble(columnInfo.odometerOffsetColKey, object.realmGet$odometerOffset());
            builder.addInteger(columnInfo.offDutyTimeDeferredColKey, Long.valueOf(object.realmGet$offDutyTimeDeferred()));
            builder.addInteger(columnInfo.offDutyTimeDeferredStatusColKey, Integer.valueOf(object.realmGet$offDutyTimeDeferredStatus()));
            builder.addInteger(columnInfo.operatingZoneColKey, Integer.valueOf(object.realmGet$operatingZone()));
            builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
            builder.addBoolean(columnInfo.powerupColKey, object.realmGet$powerup());
            builder.addDouble(columnInfo.rawTotalVehicleKmColKey, object.realmGet$rawTotalVehicleKm());
            builder.addString(columnInfo.reasonColKey, object.realmGet$reason());
            builder.addString(columnInfo.shippingDocumentNumberColKey, object.realmGet$shippingDocumentNumber());
            builder.addDouble(columnInfo.speedKmColKey, object.realmGet$speedKm());
            builder.addString(columnInfo.stateCodeMobileColKey, object.realmGet$stateCodeMobile());
            builder.addString(columnInfo.tabletSimSerialColKey, object.realmGet$tabletSimSerial());
            builder.addDouble(columnInfo.timezoneOffsetFromUTCColKey, object.realmGet$timezoneOffsetFromUTC());
            builder.addDouble(columnInfo.totalEngineHoursColKey, object.realmGet$totalEngineHours());
            builder.addDouble(columnInfo.totalVehicleKmColKey, object.realmGet$totalVehicleKm());
            builder.addString(columnInfo.trailer1UnitIdColKey, object.realmGet$trailer1UnitId());
            builder.addString(columnInfo.trailer2UnitIdColKey, object.realmGet$trailer2UnitId());
            builder.addBoolean(columnInfo.unidentifiedDriverColKey, object.realmGet$unidentifiedDriver());
            builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
            builder.addString(columnInfo.user_firstNameColKey, object.realmGet$user_firstName());
            builder.addString(columnInfo.user_lastNameColKey, object.realmGet$user_lastName());
            builder.addString(columnInfo.user_usernameColKey, object.realmGet$user_username());
            // Writes back the same uuid that was used for the lookup, so the primary key does not
            // change.
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addDouble(columnInfo.validatedOdometerColKey, object.realmGet$validatedOdometer());
            builder.addString(columnInfo.vehicleColKey, object.realmGet$vehicle());

            LocalVehicleLocation vehicleLocationObj = object.realmGet$vehicleLocation();
            if (vehicleLocationObj == null) {
                builder.addNull(columnInfo.vehicleLocationColKey);
            } else {
                LocalVehicleLocation cachevehicleLocation = (LocalVehicleLocation) cache.get(vehicleLocationObj);
                if (cachevehicleLocation != null) {
                    builder.addObject(columnInfo.vehicleLocationColKey, cachevehicleLocation);
                } else {
                    // The cache is cast to HashMap for this call, so callers must pass a HashMap
                    // as cache.
                    builder.addObject(columnInfo.vehicleLocationColKey, com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy$LocalVehicleLocationColumnInfo) schema.getColumnInfo(LocalVehicleLocation.class), vehicleLocationObj, true, (java.util.HashMap) cache, flags));
                }
            }
            builder.addString(columnInfo.vehicle_plateColKey, object.realmGet$vehicle_plate());
            builder.addString(columnInfo.vehicle_unitIdColKey, object.realmGet$vehicle_unitId());
            builder.addString(columnInfo.vehicle_vinColKey, object.realmGet$vehicle_vin());
            // Writes all collected values into the existing row that has this uuid.
            builder.updateExistingTopLevelObject();
            // Returns the proxy made before the builder ran; it is bound to the same row, so its
            // reads show the new values.
            return realmObjectCopy;
        } else {
            // Looked up again before inserting; a hit returns the proxy already made, so no second
            // row is created.
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (LocalELDEvent) cachedRealmObject;
            }

            MutableRealmSchema schema = realm.schema;
            Table table = schema.getTable(LocalELDEvent.class);
            // Insert branch: the builder takes every column except the three links, which are set
            // after the row exists.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addDouble(columnInfo.accumulatedVehicleKmColKey, object.realmGet$accumulatedVehicleKm());
            builder.addDouble(columnInfo.altAccuracyColKey, object.realmGet$altAccuracy());
            builder.addDouble(columnInfo.altDopColKey, object.realmGet$altDop());
            builder.addInteger(columnInfo.altGpsHeadingColKey, Integer.valueOf(object.realmGet$altGpsHeading()));
            builder.addInteger(columnInfo.altGpsTimeColKey, Long.valueOf(object.realmGet$altGpsTime()));
            builder.addBoolean(columnInfo.altInterpolatedHeadingColKey, object.realmGet$altInterpolatedHeading());
            builder.addDouble(columnInfo.altLatitudeColKey, object.realmGet$altLatitude());
            builder.addDouble(columnInfo.altLongitudeColKey, object.realmGet$altLongitude());
            builder.addString(columnInfo.altSourceColKey, object.realmGet$altSource());
            builder.addBoolean(columnInfo.altStaleColKey, object.realmGet$altStale());
            builder.addBoolean(columnInfo.anonymousColKey, object.realmGet$anonymous());
            builder.addBoolean(columnInfo.aobrdEnabledColKey, object.realmGet$aobrdEnabled());
            builder.addBoolean(columnInfo.changedStateProvinceMobileColKey, object.realmGet$changedStateProvinceMobile());
            builder.addInteger(columnInfo.clearedSpecialStatusColKey, Integer.valueOf(object.realmGet$clearedSpecialStatus()));
            builder.addString(columnInfo.coDriverColKey, object.realmGet$coDriver());
            builder.addBoolean(columnInfo.coDriverIntermELDEventColKey, object.realmGet$coDriverIntermELDEvent());
            builder.addString(columnInfo.coDriver_driversLicenseColKey, object.realmGet$coDriver_driversLicense());
            builder.addString(columnInfo.coDriver_driversLicenseCountryColKey, object.realmGet$coDriver_driversLicenseCountry());
            builder.addString(columnInfo.coDriver_driversLicenseJurisdictionColKey, object.realmGet$coDriver_driversLicenseJurisdiction());
            builder.addString(columnInfo.companyColKey, object.realmGet$company());
            builder.addString(columnInfo.companyDOTNumberColKey, object.realmGet$companyDOTNumber());
            builder.addString(columnInfo.companyNameColKey, object.realmGet$companyName());
            builder.addString(columnInfo.countryCodeMobileColKey, object.realmGet$countryCodeMobile());
            builder.addInteger(columnInfo.cycleUsedColKey, Integer.valueOf(object.realmGet$cycleUsed()));
            builder.addInteger(columnInfo.dataCostsReceivedColKey, Long.valueOf(object.realmGet$dataCostsReceived()));
            builder.addInteger(columnInfo.dataCostsSentColKey, Long.valueOf(object.realmGet$dataCostsSent()));
            builder.addBoolean(columnInfo.dataDiagnosticColKey, object.realmGet$dataDiagnostic());
            builder.addString(columnInfo.deviceIMEIColKey, object.realmGet$deviceIMEI());
            builder.addString(columnInfo.deviceIdColKey, object.realmGet$deviceId());
            builder.addBoolean(columnInfo.diagnosticColKey, object.realmGet$diagnostic());
            builder.addInteger(columnInfo.diagnosticDurationColKey, Long.valueOf(object.realmGet$diagnosticDuration()));
            builder.addDouble(columnInfo.distanceSinceLastValidCoordColKey, object.realmGet$distanceSinceLastValidCoord());
            builder.addString(columnInfo.driverColKey, object.realmGet$driver());
            builder.addDouble(columnInfo.driverEnteredKmColKey, object.realmGet$driverEnteredKm());
            builder.addString(columnInfo.driver_driversLicenseColKey, object.realmGet$driver_driversLicense());
            builder.addString(columnInfo.driver_driversLicenseCountryColKey, object.realmGet$driver_driversLicenseCountry());
            builder.addString(columnInfo.driver_driversLicenseJurisdictionColKey, object.realmGet$driver_driversLicenseJurisdiction());
            builder.addBoolean(columnInfo.driver_exemptColKey, object.realmGet$driver_exempt());
            builder.addBoolean(columnInfo.driver_personalUseCMVColKey, object.realmGet$driver_personalUseCMV());
            builder.addBoolean(columnInfo.driver_yardMovesColKey, object.realmGet$driver_yardMoves());
            builder.addDouble(columnInfo.elapsedEngineHoursColKey, object.realmGet$elapsedEngineHours());
            builder.addString(columnInfo.eldDailyCertificationColKey, object.realmGet$eldDailyCertification());
            builder.addInteger(columnInfo.eldEventRecordOriginIntColKey, Integer.valueOf(object.realmGet$eldEventRecordOriginInt()));
            builder.addInteger(columnInfo.eldEventRecordOriginatorIntColKey, Integer.valueOf(object.realmGet$eldEventRecordOriginatorInt()));
            builder.addInteger(columnInfo.eldEventRecordStatusIntColKey, Integer.valueOf(object.realmGet$eldEventRecordStatusInt()));
            builder.addInteger(columnInfo.eldEventTypeCodeIntColKey, Integer.valueOf(object.realmGet$eldEventTypeCodeInt()));
            builder.addString(columnInfo.eldHardwareColKey, object.realmGet$eldHardware());
            builder.addString(columnInfo.eldHardwareSerialColKey, object.realmGet$eldHardwareSerial());
            builder.addString(columnInfo.eldLastEngineInfoColKey, object.realmGet$eldLastEngineInfo());
            builder.addInteger(columnInfo.eldLastSyncDateTimeColKey, Long.valueOf(object.realmGet$eldLastSyncDateTime()));
            builder.addString(columnInfo.eldLastSyncValuesColKey, object.realmGet$eldLastSyncValues());
            builder.addString(columnInfo.eldMalfunctionDataCodeCodeColKey, object.realmGet$eldMalfunctionDataCodeCode());
            builder.addBoolean(columnInfo.enabledFixOdometerColKey, object.realmGet$enabledFixOdometer());
            builder.addInteger(columnInfo.eventCodeColKey, Integer.valueOf(object.realmGet$eventCode()));
            builder.addString(columnInfo.eventDataCheckCAColKey, object.realmGet$eventDataCheckCA());
            builder.addString(columnInfo.eventDataCheckColKey, object.realmGet$eventDataCheck());
            builder.addInteger(columnInfo.eventDateTimeColKey, Long.valueOf(object.realmGet$eventDateTime()));
            builder.addDouble(columnInfo.eventLatitudeColKey, object.realmGet$eventLatitude());
            builder.addDouble(columnInfo.eventLongitudeColKey, object.realmGet$eventLongitude());
            builder.addInteger(columnInfo.eventSequenceIdColKey, Integer.valueOf(object.realmGet$eventSequenceId()));
            builder.addInteger(columnInfo.eventTypeColKey, Integer.valueOf(object.realmGet$eventType()));
            builder.addDouble(columnInfo.gpsAccuracyColKey, object.realmGet$gpsAccuracy());
            builder.addDouble(columnInfo.gpsDopColKey, object.realmGet$gpsDop());
            builder.addInteger(columnInfo.gpsHeadingColKey, Integer.valueOf(object.realmGet$gpsHeading()));
            builder.addBoolean(columnInfo.gpsIsStaleColKey, object.realmGet$gpsIsStale());
            builder.addString(columnInfo.gpsSourceColKey, object.realmGet$gpsSource());
            builder.addInteger(columnInfo.gpsTimeMillisColKey, Long.valueOf(object.realmGet$gpsTimeMillis()));
            builder.addBoolean(columnInfo.hasPublicACLColKey, object.realmGet$hasPublicACL());
            builder.addInteger(columnInfo.hiddenStatusIntColKey, Integer.valueOf(object.realmGet$hiddenStatusInt()));
            builder.addString(columnInfo.hosActiveCountryCodeColKey, object.realmGet$hosActiveCountryCode());
            builder.addInteger(columnInfo.hourCycleCanIntColKey, Integer.valueOf(object.realmGet$hourCycleCanInt()));
            builder.addInteger(columnInfo.hourCycleUsaIntColKey, Integer.valueOf(object.realmGet$hourCycleUsaInt()));
            builder.addBoolean(columnInfo.interpretedLocationDescriptionColKey, object.realmGet$interpretedLocationDescription());
            builder.addBoolean(columnInfo.isTimerExemptColKey, object.realmGet$isTimerExempt());
            builder.addString(columnInfo.jobActionColKey, object.realmGet$jobAction());
            builder.addString(columnInfo.locationDescriptionCAColKey, object.realmGet$locationDescriptionCA());
            builder.addString(columnInfo.locationDescriptionUSColKey, object.realmGet$locationDescriptionUS());
            builder.addString(columnInfo.locationStatusColKey, object.realmGet$locationStatus());
            builder.addBoolean(columnInfo.malfunctionColKey, object.realmGet$malfunction());
            builder.addString(columnInfo.multidayBasisColKey, object.realmGet$multidayBasis());
            builder.addString(columnInfo.noteColKey, object.realmGet$note());
            builder.addInteger(columnInfo.noteDateTimeColKey, Long.valueOf(object.realmGet$noteDateTime()));
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            builder.addDouble(columnInfo.odometerOffsetColKey, object.realmGet$odometerOffset());
            builder.addInteger(columnInfo.offDutyTimeDeferredColKey, Long.valueOf(object.realmGet$offDutyTimeDeferred()));
            builder.addInteger(columnInfo.offDutyTimeDeferredStatusColKey, Integer.valueOf(object.realmGet$offDutyTimeDeferredStatus()));
            builder.addInteger(columnInfo.operatingZoneColKey, Integer.valueOf(object.realmGet$operatingZone()));
            builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
            builder.addBoolean(columnInfo.powerupColKey, object.realmGet$powerup());
            builder.addDouble(columnInfo.rawTotalVehicleKmColKey, object.realmGet$rawTotalVehicleKm());
            builder.addString(columnInfo.reasonColKey, object.realmGet$reason());
            builder.addString(columnInfo.shippingDocumentNumberColKey, object.realmGet$shippingDocumentNumber());
            builder.addDouble(columnInfo.speedKmColKey, object.realmGet$speedKm());
            builder.addString(columnInfo.stateCodeMobileColKey, object.realmGet$stateCodeMobile());
            builder.addString(columnInfo.tabletSimSerialColKey, object.realmGet$tabletSimSerial());
            builder.addDouble(columnInfo.timezoneOffsetFromUTCColKey, object.realmGet$timezoneOffsetFromUTC());
            builder.addDouble(columnInfo.totalEngineHoursColKey, object.realmGet$totalEngineHours());
            builder.addDouble(columnInfo.totalVehicleKmColKey, object.realmGet$totalVehicleKm());
            builder.addString(columnInfo.trailer1UnitIdColKey, object.realmGet$trailer1UnitId());
            builder.addString(columnInfo.trailer2UnitIdColKey, object.realmGet$trailer2UnitId());
            builder.addBoolean(columnInfo.unidentifiedDriverColKey, object.realmGet$unidentifiedDriver());
            builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
            builder.addString(columnInfo.user_firstNameColKey, object.realmGet$user_firstName());
            builder.addString(columnInfo.user_lastNameColKey, object.realmGet$user_lastName());
            builder.addString(columnInfo.user_usernameColKey, object.realmGet$user_username());
            // uuid goes in with the other values because the primary key cannot be set later
            // through realmSet$uuid.
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addDouble(columnInfo.validatedOdometerColKey, object.realmGet$validatedOdometer());
            builder.addString(columnInfo.vehicleColKey, object.realmGet$vehicle());
            builder.addString(columnInfo.vehicle_plateColKey, object.realmGet$vehicle_plate());
            builder.addString(columnInfo.vehicle_unitIdColKey, object.realmGet$vehicle_unitId());
            builder.addString(columnInfo.vehicle_vinColKey, object.realmGet$vehicle_vin());
            // Creates the row with all non-link values in one step.
            UncheckedRow row = builder.createNewObject();

            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The proxy is built against the new row with defaults rejected, and the context is
            // cleared right after. These three steps must stay together and in this order.
            newObjectContext.set(realm, row, realm.schema.getColumnInfo(LocalELDEvent.class), false);
            com_brilelia_eld_model_realm_LocalELDEventRealmProxy realmObject = new com_brilelia_eld_model_realm_LocalELDEventRealmProxy();
            newObjectContext.clear();
            // Cached before the links are copied, for the same cycle reason as in the update
            // branch.
            cache.put(object, realmObject);

            // Links are set through the proxy's own setters, which now take the post-construction
            // path and need managed values; the nested copyOrUpdate results are managed.
            LocalELDDailyCertification localEldDailyCertificationObj = object.realmGet$localEldDailyCertification();
            if (localEldDailyCertificationObj == null) {
                realmObject.realmSet$localEldDailyCertification(null);
            } else {
                LocalELDDailyCertification cachelocalEldDailyCertification = (LocalELDDailyCertification) cache.get(localEldDailyCertificationObj);
                if (cachelocalEldDailyCertification != null) {
                    realmObject.realmSet$localEldDailyCertification(cachelocalEldDailyCertification);
                } else {
                    // Here the caller's update flag is passed on. When update was true but no row
                    // matched, linked objects are still copied in update mode.
                    realmObject.realmSet$localEldDailyCertification(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) schema.getColumnInfo(LocalELDDailyCertification.class), localEldDailyCertificationObj, update, cache, flags));
                }
            }

            LocalParseUser localRecordOriginatorObj = object.realmGet$localRecordOriginator();
            if (localRecordOriginatorObj == null) {
                realmObject.realmSet$localRecordOriginator(null);
            } else {
                LocalParseUser cachelocalRecordOriginator = (LocalParseUser) cache.get(localRecordOriginatorObj);
                if (cachelocalRecordOriginator != null) {
                    realmObject.realmSet$localRecordOriginator(cachelocalRecordOriginator);
                } else {
                    realmObject.realmSet$localRecordOriginator(com_brilelia_eld_model_realm_LocalParseUserRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo) schema.getColumnInfo(LocalParseUser.class), localRecordOriginatorObj, update, cache, flags));
                }
            }

            LocalVehicleLocation vehicleLocationObj = object.realmGet$vehicleLocation();
            if (vehicleLocationObj == null) {
                realmObject.realmSet$vehicleLocation(null);
            } else {
                LocalVehicleLocation cachevehicleLocation = (LocalVehicleLocation) cache.get(vehicleLocationObj);
                if (cachevehicleLocation != null) {
                    realmObject.realmSet$vehicleLocation(cachevehicleLocation);
                } else {
                    // Uses the HashMap cast here too, as in the update branch.
                    realmObject.realmSet$vehicleLocation(com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy$LocalVehicleLocationColumnInfo) schema.getColumnInfo(LocalVehicleLocation.class), vehicleLocationObj, update, (java.util.HashMap) cache, flags));
                }
            }
            // Returns the new proxy; its row already holds every value and link.
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged copy of a managed LocalELDEvent; linked objects are copied one level deeper
     * through the same cache, so an object reached twice is copied once.
     */
    public static LocalELDEvent createDetachedCopy(LocalELDEvent realmObject, int currentDepth, Map cache) {
        // A null link gives a null copy, which also ends recursion at empty links.
        if (realmObject == null) {
            return null;
        }
        // Cache entries pair the copy with the smallest depth at which its source was reached.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LocalELDEvent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalELDEvent();
            // Cached before its fields are filled, so a cycle that comes back here gets this same
            // copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, the cached copy is returned. For
                // example, met first at depth 1 and again at depth 2, the depth-1 copy is reused.
                // Met again at depth 0, the code falls through and refills the copy.
                return (LocalELDEvent) cachedObject.object;
            }
            // Refilling the same object keeps references to it valid, while its links are copied
            // again from the shallower depth.
            unmanagedObject = (LocalELDEvent) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        LocalELDEvent unmanagedCopy = unmanagedObject;
        LocalELDEvent realmSource = realmObject;
        // Each value is read through a checked managed getter and written to the plain object's
        // own field.
        unmanagedCopy.realmSet$accumulatedVehicleKm(realmSource.realmGet$accumulatedVehicleKm());
        unmanagedCopy.realmSet$altAccuracy(realmSource.realmGet$altAccuracy());
        unmanagedCopy.realmSet$altDop(realmSource.realmGet$altDop());
        unmanagedCopy.realmSet$altGpsHeading(realmSource.realmGet$altGpsHeading());
        unmanagedCopy.realmSet$altGpsTime(realmSource.realmGet$altGpsTime());
        unmanagedCopy.realmSet$altInterpolatedHeading(realmSource.realmGet$altInterpolatedHeading());
        unmanagedCopy.realmSet$altLatitude(realmSource.realmGet$altLatitude());
        unmanagedCopy.realmSet$altLongitude(realmSource.realmGet$altLongitude());
        unmanagedCopy.realmSet$altSource(realmSource.realmGet$altSource());
        unmanagedCopy.realmSet$altStale(realmSource.realmGet$altStale());
        unmanagedCopy.realmSet$anonymous(realmSource.realmGet$anonymous());
        unmanagedCopy.realmSet$aobrdEnabled(realmSource.realmGet$aobrdEnabled());
        unmanagedCopy.realmSet$changedStateProvinceMobile(realmSource.realmGet$changedStateProvinceMobile());
        unmanagedCopy.realmSet$clearedSpecialStatus(realmSource.realmGet$clearedSpecialStatus());
        unmanagedCopy.realmSet$coDriver(realmSource.realmGet$coDriver());
        unmanagedCopy.realmSet$coDriverIntermELDEvent(realmSource.realmGet$coDriverIntermELDEvent());
        unmanagedCopy.realmSet$coDriver_driversLicense(realmSource.realmGet$coDriver_driversLicense());
        unmanagedCopy.realmSet$coDriver_driversLicenseCountry(realmSource.realmGet$coDriver_driversLicenseCountry());
        unmanagedCopy.realmSet$coDriver_driversLicenseJurisdiction(realmSource.realmGet$coDriver_driversLicenseJurisdiction());
        unmanagedCopy.realmSet$company(realmSource.realmGet$company());
        unmanagedCopy.realmSet$companyDOTNumber(realmSource.realmGet$companyDOTNumber());
        unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());
        unmanagedCopy.realmSet$countryCodeMobile(realmSource.realmGet$countryCodeMobile());
        unmanagedCopy.realmSet$cycleUsed(realmSource.realmGet$cycleUsed());
        unmanagedCopy.realmSet$dataCostsReceived(realmSource.realmGet$dataCostsReceived());
        unmanagedCopy.realmSet$dataCostsSent(realmSource.realmGet$dataCostsSent());
        unmanagedCopy.realmSet$dataDiagnostic(realmSource.realmGet$dataDiagnostic());
        unmanagedCopy.realmSet$deviceIMEI(realmSource.realmGet$deviceIMEI());
        unmanagedCopy.realmSet$deviceId(realmSource.realmGet$deviceId());
        unmanagedCopy.realmSet$diagnostic(realmSource.realmGet$diagnostic());
        unmanagedCopy.realmSet$diagnosticDuration(realmSource.realmGet$diagnosticDuration());
        unmanagedCopy.realmSet$distanceSinceLastValidCoord(realmSource.realmGet$distanceSinceLastValidCoord());
        unmanagedCopy.realmSet$driver(realmSource.realmGet$driver());
        unmanagedCopy.realmSet$driverEnteredKm(realmSource.realmGet$driverEnteredKm());
        unmanagedCopy.realmSet$driver_driversLicense(realmSource.realmGet$driver_driversLicense());
        unmanagedCopy.realmSet$driver_driversLicenseCountry(realmSource.realmGet$driver_driversLicenseCountry());
        unmanagedCopy.realmSet$driver_driversLicenseJurisdiction(realmSource.realmGet$driver_driversLicenseJurisdiction());
        unmanagedCopy.realmSet$driver_exempt(realmSource.realmGet$driver_exempt());
        unmanagedCopy.realmSet$driver_personalUseCMV(realmSource.realmGet$driver_personalUseCMV());
        unmanagedCopy.realmSet$driver_yardMoves(realmSource.realmGet$driver_yardMoves());
        unmanagedCopy.realmSet$elapsedEngineHours(realmSource.realmGet$elapsedEngineHours());
        unmanagedCopy.realmSet$eldDailyCertification(realmSource.realmGet$eldDailyCertification());
        unmanagedCopy.realmSet$eldEventRecordOriginInt(realmSource.realmGet$eldEventRecordOriginInt());
        unmanagedCopy.realmSet$eldEventRecordOriginatorInt(realmSource.realmGet$eldEventRecordOriginatorInt());
        unmanagedCopy.realmSet$eldEventRecordStatusInt(realmSource.realmGet$eldEventRecordStatusInt());
        unmanagedCopy.realmSet$eldEventTypeCodeInt(realmSource.realmGet$eldEventTypeCodeInt());
        unmanagedCopy.realmSet$eldHardware(realmSource.realmGet$eldHardware());
        unmanagedCopy.realmSet$eldHardwareSerial(realmSource.realmGet$eldHardwareSerial());
        unmanagedCopy.realmSet$eldLastEngineInfo(realmSource.realmGet$eldLastEngineInfo());
        unmanagedCopy.realmSet$eldLastSyncDateTime(realmSource.realmGet$eldLastSyncDateTime());
        unmanagedCopy.realmSet$eldLastSyncValues(realmSource.realmGet$eldLastSyncValues());
        unmanagedCopy.realmSet$eldMalfunctionDataCodeCode(realmSource.realmGet$eldMalfunctionDataCodeCode());
        unmanagedCopy.realmSet$enabledFixOdometer(realmSource.realmGet$enabledFixOdometer());
        unmanagedCopy.realmSet$eventCode(realmSource.realmGet$eventCode());
        unmanagedCopy.realmSet$eventDataCheckCA(realmSource.realmGet$eventDataCheckCA());
        unmanagedCopy.realmSet$eventDataCheck(realmSource.realmGet$eventDataCheck());
        unmanagedCopy.realmSet$eventDateTime(realmSource.realmGet$eventDateTime());
        unmanagedCopy.realmSet$eventLatitude(realmSource.realmGet$eventLatitude());
        unmanagedCopy.realmSet$eventLongitude(realmSource.realmGet$eventLongitude());
        unmanagedCopy.realmSet$eventSequenceId(realmSource.realmGet$eventSequenceId());
        unmanagedCopy.realmSet$eventType(realmSource.realmGet$eventType());
        unmanagedCopy.realmSet$gpsAccuracy(realmSource.realmGet$gpsAccuracy());
        unmanagedCopy.realmSet$gpsDop(realmSource.realmGet$gpsDop());
        unmanagedCopy.realmSet$gpsHeading(realmSource.realmGet$gpsHeading());
        unmanagedCopy.realmSet$gpsIsStale(realmSource.realmGet$gpsIsStale());
        unmanagedCopy.realmSet$gpsSource(realmSource.realmGet$gpsSource());
        unmanagedCopy.realmSet$gpsTimeMillis(realmSource.realmGet$gpsTimeMillis());
        unmanagedCopy.realmSet$hasPublicACL(realmSource.realmGet$hasPublicACL());
        unmanagedCopy.realmSet$hiddenStatusInt(realmSource.realmGet$hiddenStatusInt());
        unmanagedCopy.realmSet$hosActiveCountryCode(realmSource.realmGet$hosActiveCountryCode());
        unmanagedCopy.realmSet$hourCycleCanInt(realmSource.realmGet$hourCycleCanInt());
        unmanagedCopy.realmSet$hourCycleUsaInt(realmSource.realmGet$hourCycleUsaInt());
        unmanagedCopy.realmSet$interpretedLocationDescription(realmSource.realmGet$interpretedLocationDescription());
        unmanagedCopy.realmSet$isTimerExempt(realmSource.realmGet$isTimerExempt());
        unmanagedCopy.realmSet$jobAction(realmSource.realmGet$jobAction());

        // Deep copy of localEldDailyCertification
        unmanagedCopy.realmSet$localEldDailyCertification(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.createDetachedCopy(realmSource.realmGet$localEldDailyCertification(), currentDepth + 1, (java.util.HashMap) cache));

        // Deep copy of localRecordOriginator
        unmanagedCopy.realmSet$localRecordOriginator(com_brilelia_eld_model_realm_LocalParseUserRealmProxy.createDetachedCopy(realmSource.realmGet$localRecordOriginator(), currentDepth + 1, (java.util.HashMap) cache));
        unmanagedCopy.realmSet$locationDescriptionCA(realmSource.realmGet$locationDescriptionCA());
        unmanagedCopy.realmSet$locationDescriptionUS(realmSource.realmGet$locationDescriptionUS());
        unmanagedCopy.realmSet$locationStatus(realmSource.realmGet$locationStatus());
        unmanagedCopy.realmSet$malfunction(realmSource.realmGet$malfunction());
        unmanagedCopy.realmSet$multidayBasis(realmSource.realmGet$multidayBasis());
        unmanagedCopy.realmSet$note(realmSource.realmGet$note());
        unmanagedCopy.realmSet$noteDateTime(realmSource.realmGet$noteDateTime());
        unmanagedCopy.realmSet$objectId(realmSource.realmGet$objectId());
        unmanagedCopy.realmSet$odometerOffset(realmSource.realmGet$odometerOffset());
        unmanagedCopy.realmSet$offDutyTimeDeferred(realmSource.realmGet$offDutyTimeDeferred());
        unmanagedCopy.realmSet$offDutyTimeDeferredStatus(realmSource.realmGet$offDutyTimeDeferredStatus());
        unmanagedCopy.realmSet$operatingZone(realmSource.realmGet$operatingZone());
        unmanagedCopy.realmSet$parseSaved(realmSource.realmGet$parseSaved());
        unmanagedCopy.realmSet$powerup(realmSource.realmGet$powerup());
        unmanagedCopy.realmSet$rawTotalVehicleKm(realmSource.realmGet$rawTotalVehicleKm());
        unmanagedCopy.realmSet$reason(realmSource.realmGet$reason());
        unmanagedCopy.realmSet$shippingDocumentNumber(realmSource.realmGet$shippingDocumentNumber());
        unmanagedCopy.realmSet$speedKm(realmSource.realmGet$speedKm());
        unmanagedCopy.realmSet$stateCodeMobile(realmSource.realmGet$stateCodeMobile());
        unmanagedCopy.realmSet$tabletSimSerial(realmSource.realmGet$tabletSimSerial());
        unmanagedCopy.realmSet$timezoneOffsetFromUTC(realmSource.realmGet$timezoneOffsetFromUTC());
        unmanagedCopy.realmSet$totalEngineHours(realmSource.realmGet$totalEngineHours());
        unmanagedCopy.realmSet$totalVehicleKm(realmSource.realmGet$totalVehicleKm());
        unmanagedCopy.realmSet$trailer1UnitId(realmSource.realmGet$trailer1UnitId());
        unmanagedCopy.realmSet$trailer2UnitId(realmSource.realmGet$trailer2UnitId());
        unmanagedCopy.realmSet$unidentifiedDriver(realmSource.realmGet$unidentifiedDriver());
        unmanagedCopy.realmSet$uploadedAt(realmSource.realmGet$uploadedAt());
        unmanagedCopy.realmSet$user_firstName(realmSource.realmGet$user_firstName());
        unmanagedCopy.realmSet$user_lastName(realmSource.realmGet$user_lastName());
        unmanagedCopy.realmSet$user_username(realmSource.realmGet$user_username());
        // unmanagedCopy is a plain LocalELDEvent, not this proxy, so this calls the model's setter
        // and not the proxy's uuid setter that throws.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$validatedOdometer(realmSource.realmGet$validatedOdometer());
        unmanagedCopy.realmSet$vehicle(realmSource.realmGet$vehicle());

        // Deep copy of vehicleLocation
        unmanagedCopy.realmSet$vehicleLocation(com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy.createDetachedCopy(realmSource.realmGet$vehicleLocation(), currentDepth + 1, (java.util.HashMap) cache));
        unmanagedCopy.realmSet$vehicle_plate(realmSource.realmGet$vehicle_plate());
        unmanagedCopy.realmSet$vehicle_unitId(realmSource.realmGet$vehicle_unitId());
        unmanagedCopy.realmSet$vehicle_vin(realmSource.realmGet$vehicle_vin());

        // Returns the object also held in the cache, so later hits return the same instance.
        return unmanagedObject;
    }

    /**
     * Exposes proxyState so other code can read this object's realm and row, as the link setters
     * do with their values.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the file path, table name and object key, so proxies for the same row in the
     * same file hash alike.
     */
    @Override
    public int hashCode() {
        // Uses the file path rather than the Realm instance, so proxies for the same row from
        // different instances on one file hash alike.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long objKey = ((Row) proxyState.row).getObjectKey();

        // Standard 31-multiplier fold: result = 31 * (31 * (31 * 17 + pathHash) + tableHash) +
        // keyHash, with 0 standing in for a null path or name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key 5 gives 5, and key 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a plain LocalELDEvent never equals a proxy, even with the same
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_LocalELDEventRealmProxy other = (com_brilelia_eld_model_realm_LocalELDEventRealmProxy) o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // The file paths must match, with two null paths counting as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live one for the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read at different Realm versions compares unequal. hashCode ignores
        // version, so equal proxies still share a hash code.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) other.proxyState.row).getTable().getName();
        // The table names must match, with two null names counting as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the object key; with the same file, state, version and table, the same
        // key means the same row.
        if (((Row) proxyState.row).getObjectKey() != ((Row) other.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
