/*
 * Stores and reads a LocalCompany object in a Realm database, with every property accessor reading
 * or writing one column of the row held in proxyState, found by a key in columnInfo. A proxy takes
 * its realm, row and column keys from the thread's BaseRealm object context.
 * realm$injectObjectContext copies them in, and copyOrUpdate fills that context just before each
 * proxy is constructed and clears it afterwards. createExpectedObjectSchemaInfo declares the 41
 * persisted properties and createColumnInfo turns those names into column keys. copyOrUpdate
 * writes an object graph into a Realm, and createDetachedCopy reads one back into plain
 * LocalCompany objects up to a depth limit. Setters take a separate path while
 * proxyState.underConstruction is set.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalAOBRDSetting;
import com.brilelia.eld.model.realm.LocalAddress;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDrivingBehaviourSetting;
import com.brilelia.eld.model.realm.LocalSubscription;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses LocalCompany so that each realmGet$/realmSet$ override goes to the backing row
 * through proxyState. The class is final, and equals relies on an exact getClass() match.
 */
public final class com_brilelia_eld_model_realm_LocalCompanyRealmProxy extends LocalCompany
        implements RealmObjectProxy {

    /**
     * Schema this class expects for the LocalCompany table, built once when the class is
     * initialised. It declares the same 41 properties, in the same order, that createColumnInfo
     * resolves to column keys.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, copied from the object context at injection. Every
     * accessor indexes the row with one of these keys, so it must be set before any getter or
     * setter runs.
     */
    public com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs, and every accessor, hashCode and equals dereference it.
     */
    public ProxyState proxyState;

    /**
     * Requires proxyState to be populated already, which realm$injectObjectContext does from the
     * thread's object context. Once setConstructionFinished runs, setters stop taking the
     * underConstruction branch; from then on they validate the Realm and write through the row.
     */
    public com_brilelia_eld_model_realm_LocalCompanyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. It returns early when proxyState is
     * already set, so a second call keeps the first realm and row rather than rebinding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context holds the intended row only between copyOrUpdate's objectContext.set and
        // clear calls, so the values read here are right only when this runs inside that window.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) context.columnInfo;
        // A fresh ProxyState is created per proxy, so two proxies bound to the same row still keep
        // separate state objects.
        this.proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made while under construction are stored
        // or dropped. copyOrUpdate passes false to objectContext.set, so such calls are discarded
        // for the proxies it builds.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // excludeFields names link properties that the link setters leave alone while under
        // construction. Only those setters consult it.
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Reads the primary-key column. checkIfValid first throws if the Realm is closed or used from
     * another thread, a check that every accessor here makes before touching the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    /**
     * The primary key is accepted only while under construction, and even then the value is
     * dropped because the row already carries its key. Any later call validates the Realm and then
     * always throws RealmException, even when the new value equals the stored one.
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

    /**
     * Returns null when the column holds null. objectId is declared nullable and is the only
     * property flagged as indexed in the schema.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    /**
     * Writes take one of two paths. While under construction, the value is stored only if
     * acceptDefaultValue is set, and it goes through the Table using this row's object key. After
     * construction the Realm is validated and the row is written directly.
     */
    @Override
    public void realmSet$objectId(String value) {
        if (proxyState.underConstruction) {
            // With acceptDefaultValue false, as in every proxy built by copyOrUpdate, an
            // assignment made during construction is discarded and the column keeps what the
            // OsObjectBuilder stored.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            // Null maps to setNull because this string column is nullable. The post-construction
            // path below makes the same check rather than storing an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Null clears the column. Any other value, including an empty string, is stored as given.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
    }

    /**
     * Required INTEGER column read as a full 64-bit value with no narrowing, so any long
     * round-trips unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    /**
     * The argument is primitive, so there is no null branch. The under-construction path still
     * checks acceptDefaultValue before writing through the Table.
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
     * The column stores 64-bit integers and the int cast keeps only the low 32 bits. A value
     * written through realmSet$parseSaved always fits, but a stored 4294967297 would read back as
     * 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    /**
     * The int widens to long for setLong, so the stored number always equals the argument,
     * negatives included.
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
     * Required BOOLEAN column, so the stored value is returned as is, with no null state to map.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$ctpat() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.ctpatColKey);
    }

    /**
     * Same flow as the other primitive setters. During construction the value is kept only with
     * acceptDefaultValue and is written through the Table by object key; afterwards the Realm is
     * checked and the row is updated directly.
     */
    @Override
    public void realmSet$ctpat(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.ctpatColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.ctpatColKey, value);
    }

    /**
     * Reads eldCompliantColKey. If the Realm is closed, the call fails inside checkIfValid before
     * any row access.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$eldCompliant() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.eldCompliantColKey);
    }

    /**
     * copyOrUpdate never calls this setter; it writes the same column through
     * OsObjectBuilder.addBoolean. createDetachedCopy calls the setter of a plain LocalCompany
     * instead.
     */
    @Override
    public void realmSet$eldCompliant(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.eldCompliantColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.eldCompliantColKey, value);
    }

    /**
     * Required boolean. toString prints the value directly as true or false.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$noVehicleLogin() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.noVehicleLoginColKey);
    }

    /**
     * A false acceptDefaultValue turns a write during construction into a no-op, leaving the value
     * that copyOrUpdate's builder stored.
     */
    @Override
    public void realmSet$noVehicleLogin(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.noVehicleLoginColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.noVehicleLoginColKey, value);
    }

    /**
     * Returns the stored flag from driverELDEditingDisabledColKey. The column is declared
     * required, so it always holds true or false.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$driverELDEditingDisabled() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.driverELDEditingDisabledColKey);
    }

    /**
     * After construction every write first runs checkIfValid, so calling this on a closed Realm
     * throws before the row changes.
     */
    @Override
    public void realmSet$driverELDEditingDisabled(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.driverELDEditingDisabledColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.driverELDEditingDisabledColKey, value);
    }

    /**
     * Reads a required BOOLEAN column declared in the schema between driverELDEditingDisabled and
     * driverCtpatInspectionRequired.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$tripInspectionCustomPlaceRequired() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.tripInspectionCustomPlaceRequiredColKey);
    }

    /**
     * Under construction, the write goes to the Table with the row's object key; after
     * construction it goes through the Row accessor itself.
     */
    @Override
    public void realmSet$tripInspectionCustomPlaceRequired(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.tripInspectionCustomPlaceRequiredColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.tripInspectionCustomPlaceRequiredColKey, value);
    }

    /**
     * Required boolean read straight from the row, after the usual Realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$driverCtpatInspectionRequired() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.driverCtpatInspectionRequiredColKey);
    }

    /**
     * There is no null handling because the column is required and the parameter is primitive.
     */
    @Override
    public void realmSet$driverCtpatInspectionRequired(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.driverCtpatInspectionRequiredColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.driverCtpatInspectionRequiredColKey, value);
    }

    /**
     * Reads ctpatPieceCountDisabledColKey. Like every getter here, it reflects the row's current
     * value, not a value cached in this proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$ctpatPieceCountDisabled() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.ctpatPieceCountDisabledColKey);
    }

    /**
     * Writes are dropped during construction unless acceptDefaultValue is set; otherwise they go
     * to the Table or, once construction has finished, the Row.
     */
    @Override
    public void realmSet$ctpatPieceCountDisabled(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.ctpatPieceCountDisabledColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.ctpatPieceCountDisabledColKey, value);
    }

    /**
     * dotNumber is a nullable STRING, so this may return null. toString prints such a value as the
     * text null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$dotNumber() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.dotNumberColKey);
    }

    /**
     * A null argument clears the column in both paths; any other string is stored verbatim.
     */
    @Override
    public void realmSet$dotNumber(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.dotNumberColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.dotNumberColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.dotNumberColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.dotNumberColKey, value);
    }

    /**
     * Nullable string column. The getter passes null through unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$nscNumber() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.nscNumberColKey);
    }

    /**
     * Follows the nullable-string pattern: construction writes need acceptDefaultValue, later
     * writes need a valid Realm, and null becomes setNull.
     */
    @Override
    public void realmSet$nscNumber(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nscNumberColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.nscNumberColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.nscNumberColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.nscNumberColKey, value);
    }

    /**
     * Returns the stored name, or null. The schema marks this column neither indexed nor required.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.nameColKey);
    }

    /**
     * Null is stored as a real null, not an empty string, so a reader can tell "never set" from
     * "empty".
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.nameColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.nameColKey, value);
    }

    /**
     * Nullable string read from phoneNumberColKey after checkIfValid.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$phoneNumber() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.phoneNumberColKey);
    }

    /**
     * Same two-path write as the other nullable strings; copyOrUpdate writes this column with
     * builder.addString instead.
     */
    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumberColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.phoneNumberColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.phoneNumberColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.phoneNumberColKey, value);
    }

    /**
     * Nullable string, returned as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$faxNumber() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.faxNumberColKey);
    }

    /**
     * During construction with acceptDefaultValue false, the call returns before reading the row,
     * so nothing is written.
     */
    @Override
    public void realmSet$faxNumber(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.faxNumberColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.faxNumberColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.faxNumberColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.faxNumberColKey, value);
    }

    /**
     * Reads a nullable STRING column. The value may be null for rows created without it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$loadNumber() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.loadNumberColKey);
    }

    /**
     * Null clears the column through setNull; otherwise setString stores the value.
     */
    @Override
    public void realmSet$loadNumber(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.loadNumberColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.loadNumberColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.loadNumberColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.loadNumberColKey, value);
    }

    /**
     * Nullable string read from prefixColKey.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$prefix() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.prefixColKey);
    }

    /**
     * The write is silently ignored during construction unless acceptDefaultValue is set, and it
     * is validated against the Realm afterwards.
     */
    @Override
    public void realmSet$prefix(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.prefixColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.prefixColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.prefixColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.prefixColKey, value);
    }

    /**
     * Nullable string column, returned unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$softwareVersion() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.softwareVersionColKey);
    }

    /**
     * Stores null or the given text, following the same construction and post-construction paths
     * as the other strings.
     */
    @Override
    public void realmSet$softwareVersion(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.softwareVersionColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.softwareVersionColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.softwareVersionColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.softwareVersionColKey, value);
    }

    /**
     * Nullable string read after the validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$promoCode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.promoCodeColKey);
    }

    /**
     * After construction, checkIfValid runs before the null test, so even a null write on a closed
     * Realm throws.
     */
    @Override
    public void realmSet$promoCode(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.promoCodeColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.promoCodeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.promoCodeColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.promoCodeColKey, value);
    }

    /**
     * Narrowed from the 64-bit column with an int cast. A value set through this class's int
     * setter always round-trips unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$hourCycleCanadaInt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.hourCycleCanadaIntColKey);
    }

    /**
     * Widened to long for storage. Under construction the write needs acceptDefaultValue;
     * otherwise the Realm must be valid.
     */
    @Override
    public void realmSet$hourCycleCanadaInt(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.hourCycleCanadaIntColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.hourCycleCanadaIntColKey, value);
    }

    /**
     * Reads INTEGER and casts to int, keeping the low 32 bits of the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$hourCycleUSAInt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.hourCycleUSAIntColKey);
    }

    /**
     * Any int value is accepted and stored as a 64-bit integer; the code applies no range check.
     */
    @Override
    public void realmSet$hourCycleUSAInt(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.hourCycleUSAIntColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.hourCycleUSAIntColKey, value);
    }

    /**
     * int view of a 64-bit INTEGER column; the cast truncates anything outside the int range.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$inspectionViolationVersion() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.inspectionViolationVersionColKey);
    }

    /**
     * Same primitive write flow as the other int setters; copyOrUpdate boxes this value with
     * Integer.valueOf for the builder.
     */
    @Override
    public void realmSet$inspectionViolationVersion(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.inspectionViolationVersionColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.inspectionViolationVersionColKey, value);
    }

    /**
     * Returns the column as int. The schema marks it required, so there is no null case.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$disablePCYMCountryInt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.disablePCYMCountryIntColKey);
    }

    /**
     * Writes the int widened to long; during construction this happens only with
     * acceptDefaultValue.
     */
    @Override
    public void realmSet$disablePCYMCountryInt(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.disablePCYMCountryIntColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.disablePCYMCountryIntColKey, value);
    }

    /**
     * Full-width long read from a required INTEGER column.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$createdAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.createdAtColKey);
    }

    /**
     * Stored as given with no conversion. copyOrUpdate passes the same value boxed with
     * Long.valueOf.
     */
    @Override
    public void realmSet$createdAt(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.createdAtColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.createdAtColKey, value);
    }

    /**
     * Required INTEGER read as long without narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$gpsFrequency() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.gpsFrequencyColKey);
    }

    /**
     * Writes the long directly; during construction the call is a no-op unless acceptDefaultValue
     * is set.
     */
    @Override
    public void realmSet$gpsFrequency(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.gpsFrequencyColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.gpsFrequencyColKey, value);
    }

    /**
     * The only DOUBLE column in the schema, read with getDouble.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$speedLimitKm() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.speedLimitKmColKey);
    }

    /**
     * Stores the double as given; the code applies no range or NaN check.
     */
    @Override
    public void realmSet$speedLimitKm(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.speedLimitKmColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.speedLimitKmColKey, value);
    }

    /**
     * Nullable string column address, distinct from the localAddress link declared right after it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$address() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.addressColKey);
    }

    /**
     * Same nullable-string write paths as the other string setters.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.addressColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.addressColKey, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise the stored object key is resolved
     * through the Realm into a LocalAddress object from the same Realm.
     */
    @SuppressWarnings("cast")
    @Override
    public LocalAddress realmGet$localAddress() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.localAddressColKey)) {
            return null;
        }
        return (LocalAddress) ((BaseRealm) proxyState.realm).get(LocalAddress.class, ((Row) proxyState.row).getLink(columnInfo.localAddressColKey));
    }

    /**
     * While under construction, the setter checks acceptDefaultValue and excludeFields and copies
     * an unmanaged value into the Realm before linking. After construction no copy is made, so the
     * value must already be managed by this Realm to pass checkValidObject. Null clears the link
     * in both paths.
     */
    @Override
    public void realmSet$localAddress(LocalAddress value) {
        BaseRealm realm = (BaseRealm) proxyState.realm;
        final Realm realmOriginal = (Realm) realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A property named in excludeFields keeps its link untouched during construction.
            if (((List) proxyState.excludeFields).contains("localAddress")) {
                return;
            }
            // An unmanaged value is written into the Realm first, because the link stores the
            // target row's object key and an unmanaged object has no row.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalAddress) realmOriginal.copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localAddressColKey);
            } else {
                // Rejects a value that cannot be linked from this Realm before its object key is
                // read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.localAddressColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }
        realm.checkIfValid();
        // nullifyLink empties the link column; the LocalAddress row it pointed to is not deleted
        // here.
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localAddressColKey);
            return;
        }
        // checkValidObject is where a value not managed by this same Realm is rejected, since no
        // copy is attempted on this path.
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.localAddressColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Returns null for an empty link; otherwise it resolves the stored key to a LocalSubscription
     * from the same Realm.
     */
    @SuppressWarnings("cast")
    @Override
    public LocalSubscription realmGet$localSubscription() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.localSubscriptionColKey)) {
            return null;
        }
        return (LocalSubscription) ((BaseRealm) proxyState.realm).get(LocalSubscription.class, ((Row) proxyState.row).getLink(columnInfo.localSubscriptionColKey));
    }

    /**
     * Same link-setting rules as realmSet$localAddress, with localSubscription as the
     * excludeFields entry.
     */
    @Override
    public void realmSet$localSubscription(LocalSubscription value) {
        BaseRealm realm = (BaseRealm) proxyState.realm;
        final Realm realmOriginal = (Realm) realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("localSubscription")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // copyToRealmOrUpdate makes the unmanaged subscription a managed row so that its
                // object key exists for setLink.
                value = (LocalSubscription) realmOriginal.copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localSubscriptionColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.localSubscriptionColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }
        // Outside construction the Realm is validated before either clearing or setting the link.
        realm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localSubscriptionColKey);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.localSubscriptionColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Nullable string column aobrdSetting, stored separately from the localAOBRDSetting link.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$aobrdSetting() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.aobrdSettingColKey);
    }

    /**
     * Null and non-null writes follow the usual nullable-string paths.
     */
    @Override
    public void realmSet$aobrdSetting(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.aobrdSettingColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.aobrdSettingColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.aobrdSettingColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.aobrdSettingColKey, value);
    }

    /**
     * Returns null for an empty link; otherwise it fetches the LocalAOBRDSetting whose object key
     * is stored in the link column.
     */
    @SuppressWarnings("cast")
    @Override
    public LocalAOBRDSetting realmGet$localAOBRDSetting() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.localAOBRDSettingColKey)) {
            return null;
        }
        return (LocalAOBRDSetting) ((BaseRealm) proxyState.realm).get(LocalAOBRDSetting.class, ((Row) proxyState.row).getLink(columnInfo.localAOBRDSettingColKey));
    }

    /**
     * Same link rules as the other object setters; the excludeFields entry checked is
     * localAOBRDSetting.
     */
    @Override
    public void realmSet$localAOBRDSetting(LocalAOBRDSetting value) {
        BaseRealm realm = (BaseRealm) proxyState.realm;
        final Realm realmOriginal = (Realm) realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("localAOBRDSetting")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // An unmanaged setting is copied into the Realm before linking, and the managed
                // result replaces the argument.
                value = (LocalAOBRDSetting) realmOriginal.copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localAOBRDSettingColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.localAOBRDSettingColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }
        // From here on the value is not copied, so only a managed object from this Realm can be
        // linked.
        realm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localAOBRDSettingColKey);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.localAOBRDSettingColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Resolves the link to a LocalDrivingBehaviourSetting, or returns null when it is empty.
     */
    @SuppressWarnings("cast")
    @Override
    public LocalDrivingBehaviourSetting realmGet$localDrivingBehaviourSetting() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.localDrivingBehaviourSettingColKey)) {
            return null;
        }
        return (LocalDrivingBehaviourSetting) ((BaseRealm) proxyState.realm).get(LocalDrivingBehaviourSetting.class, ((Row) proxyState.row).getLink(columnInfo.localDrivingBehaviourSettingColKey));
    }

    /**
     * Same link rules as the other object setters; the excludeFields entry checked is
     * localDrivingBehaviourSetting.
     */
    @Override
    public void realmSet$localDrivingBehaviourSetting(LocalDrivingBehaviourSetting value) {
        BaseRealm realm = (BaseRealm) proxyState.realm;
        final Realm realmOriginal = (Realm) realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("localDrivingBehaviourSetting")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // An unmanaged value gets a row through copyToRealmOrUpdate before its key is
                // linked.
                value = (LocalDrivingBehaviourSetting) realmOriginal.copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localDrivingBehaviourSettingColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.localDrivingBehaviourSettingColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }
        // After construction a null value clears the link; any other value must pass
        // checkValidObject first.
        realm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localDrivingBehaviourSettingColKey);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.localDrivingBehaviourSettingColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Required boolean read after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$useOdometerOffset() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.useOdometerOffsetColKey);
    }

    /**
     * Ignored during construction without acceptDefaultValue; otherwise written through the Table
     * or, later, the Row.
     */
    @Override
    public void realmSet$useOdometerOffset(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.useOdometerOffsetColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.useOdometerOffsetColKey, value);
    }

    /**
     * Required boolean column, never null.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$vehicleSelectLocked() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.vehicleSelectLockedColKey);
    }

    /**
     * Same primitive write flow as the other boolean setters.
     */
    @Override
    public void realmSet$vehicleSelectLocked(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.vehicleSelectLockedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.vehicleSelectLockedColKey, value);
    }

    /**
     * Returns the stored flag; the column is required.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$trailerSelectLocked() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.trailerSelectLockedColKey);
    }

    /**
     * After construction the Realm is validated, then the row is updated in place.
     */
    @Override
    public void realmSet$trailerSelectLocked(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.trailerSelectLockedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.trailerSelectLockedColKey, value);
    }

    /**
     * Required boolean read from ctpatCustomColKey; it is separate from the ctpat column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$ctpatCustom() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.ctpatCustomColKey);
    }

    /**
     * Follows the boolean setter pattern; copyOrUpdate writes this column through
     * builder.addBoolean.
     */
    @Override
    public void realmSet$ctpatCustom(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.ctpatCustomColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.ctpatCustomColKey, value);
    }

    /**
     * Full 64-bit read with no narrowing, unlike the int-typed properties.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$parseUploadDataReductionRate() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.parseUploadDataReductionRateColKey);
    }

    /**
     * The long is stored unchanged; during construction it is stored only with acceptDefaultValue.
     */
    @Override
    public void realmSet$parseUploadDataReductionRate(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.parseUploadDataReductionRateColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.parseUploadDataReductionRateColKey, value);
    }

    /**
     * The int cast keeps the low 32 bits of the stored 64-bit value.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$uploadAlarmThreshold() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.uploadAlarmThresholdColKey);
    }

    /**
     * The int widens to long for storage, so every int argument is stored exactly.
     */
    @Override
    public void realmSet$uploadAlarmThreshold(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.uploadAlarmThresholdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.uploadAlarmThresholdColKey, value);
    }

    /**
     * Required boolean read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$doShowChatHeads() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.doShowChatHeadsColKey);
    }

    /**
     * The write is a no-op during construction unless acceptDefaultValue is set.
     */
    @Override
    public void realmSet$doShowChatHeads(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.doShowChatHeadsColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.doShowChatHeadsColKey, value);
    }

    /**
     * Reads the last property in the schema's order, a required boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$showDriverLogsViewViolations() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.showDriverLogsViewViolationsColKey);
    }

    /**
     * Same two-path boolean write as the others.
     */
    @Override
    public void realmSet$showDriverLogsViewViolations(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.showDriverLogsViewViolationsColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.showDriverLogsViewViolationsColKey, value);
    }

    // Property flags are (isPrimaryKey, isIndexed, isRequired).
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares LocalCompany with 41 persisted and 0 computed properties. That count must match
        // the addPersisted calls below and the 41 passed to the column info in createColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalCompany", 41, 0);
        // uuid is the primary key and required, so it cannot be null; copyOrUpdate finds existing
        // rows by this column.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        // objectId is indexed but nullable, the only property with the indexed flag set.
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        // Both int and long Java fields map to RealmFieldType.INTEGER; the int getters narrow on
        // read.
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        // The boolean columns are all required, so their setters have no null path.
        builder.addPersistedProperty("ctpat", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("eldCompliant", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("noVehicleLogin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("driverELDEditingDisabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("tripInspectionCustomPlaceRequired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("driverCtpatInspectionRequired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("ctpatPieceCountDisabled", RealmFieldType.BOOLEAN, false, false, true);
        // The string columns from dotNumber through promoCode are nullable, which matches the
        // setNull branches in their setters.
        builder.addPersistedProperty("dotNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nscNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("faxNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("loadNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("prefix", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("softwareVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("promoCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hourCycleCanadaInt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("hourCycleUSAInt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("inspectionViolationVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("disablePCYMCountryInt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("gpsFrequency", RealmFieldType.INTEGER, false, false, true);
        // speedLimitKm is the only DOUBLE column.
        builder.addPersistedProperty("speedLimitKm", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        // A link property takes a target class name instead of flags. The four links here each
        // point to a single object and may be empty.
        builder.addPersistedLinkProperty("localAddress", RealmFieldType.OBJECT, "LocalAddress");
        builder.addPersistedLinkProperty("localSubscription", RealmFieldType.OBJECT, "LocalSubscription");
        // aobrdSetting is a nullable string declared between the links, and createColumnInfo and
        // toString keep this same position.
        builder.addPersistedProperty("aobrdSetting", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("localAOBRDSetting", RealmFieldType.OBJECT, "LocalAOBRDSetting");
        builder.addPersistedLinkProperty("localDrivingBehaviourSetting", RealmFieldType.OBJECT, "LocalDrivingBehaviourSetting");
        // The remaining booleans and integers are all required.
        builder.addPersistedProperty("useOdometerOffset", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("vehicleSelectLocked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("trailerSelectLocked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("ctpatCustom", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("parseUploadDataReductionRate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("uploadAlarmThreshold", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("doShowChatHeads", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("showDriverLogsViewViolations", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Resolves each property name in the Realm's schema for LocalCompany into a column key and
     * stores it in the matching ColKey field. The names here must match those declared in
     * createExpectedObjectSchemaInfo.
     */
    public static com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Sized for the 41 columns the schema declares.
        com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo(41, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalCompany");
        // addColumnDetails takes the Java field name and the stored column name, which are
        // identical for all 41 properties here.
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.ctpatColKey = columnInfo.addColumnDetails("ctpat", "ctpat", objectSchemaInfo);
        columnInfo.eldCompliantColKey = columnInfo.addColumnDetails("eldCompliant", "eldCompliant", objectSchemaInfo);
        columnInfo.noVehicleLoginColKey = columnInfo.addColumnDetails("noVehicleLogin", "noVehicleLogin", objectSchemaInfo);
        columnInfo.driverELDEditingDisabledColKey = columnInfo.addColumnDetails("driverELDEditingDisabled", "driverELDEditingDisabled", objectSchemaInfo);
        columnInfo.tripInspectionCustomPlaceRequiredColKey = columnInfo.addColumnDetails("tripInspectionCustomPlaceRequired", "tripInspectionCustomPlaceRequired", objectSchemaInfo);
        columnInfo.driverCtpatInspectionRequiredColKey = columnInfo.addColumnDetails("driverCtpatInspectionRequired", "driverCtpatInspectionRequired", objectSchemaInfo);
        columnInfo.ctpatPieceCountDisabledColKey = columnInfo.addColumnDetails("ctpatPieceCountDisabled", "ctpatPieceCountDisabled", objectSchemaInfo);
        columnInfo.dotNumberColKey = columnInfo.addColumnDetails("dotNumber", "dotNumber", objectSchemaInfo);
        columnInfo.nscNumberColKey = columnInfo.addColumnDetails("nscNumber", "nscNumber", objectSchemaInfo);
        columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.phoneNumberColKey = columnInfo.addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
        columnInfo.faxNumberColKey = columnInfo.addColumnDetails("faxNumber", "faxNumber", objectSchemaInfo);
        columnInfo.loadNumberColKey = columnInfo.addColumnDetails("loadNumber", "loadNumber", objectSchemaInfo);
        columnInfo.prefixColKey = columnInfo.addColumnDetails("prefix", "prefix", objectSchemaInfo);
        columnInfo.softwareVersionColKey = columnInfo.addColumnDetails("softwareVersion", "softwareVersion", objectSchemaInfo);
        columnInfo.promoCodeColKey = columnInfo.addColumnDetails("promoCode", "promoCode", objectSchemaInfo);
        columnInfo.hourCycleCanadaIntColKey = columnInfo.addColumnDetails("hourCycleCanadaInt", "hourCycleCanadaInt", objectSchemaInfo);
        columnInfo.hourCycleUSAIntColKey = columnInfo.addColumnDetails("hourCycleUSAInt", "hourCycleUSAInt", objectSchemaInfo);
        columnInfo.inspectionViolationVersionColKey = columnInfo.addColumnDetails("inspectionViolationVersion", "inspectionViolationVersion", objectSchemaInfo);
        columnInfo.disablePCYMCountryIntColKey = columnInfo.addColumnDetails("disablePCYMCountryInt", "disablePCYMCountryInt", objectSchemaInfo);
        columnInfo.createdAtColKey = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        columnInfo.gpsFrequencyColKey = columnInfo.addColumnDetails("gpsFrequency", "gpsFrequency", objectSchemaInfo);
        columnInfo.speedLimitKmColKey = columnInfo.addColumnDetails("speedLimitKm", "speedLimitKm", objectSchemaInfo);
        columnInfo.addressColKey = columnInfo.addColumnDetails("address", "address", objectSchemaInfo);
        // Link columns get keys the same way as value columns; the link accessors then read object
        // keys through them.
        columnInfo.localAddressColKey = columnInfo.addColumnDetails("localAddress", "localAddress", objectSchemaInfo);
        columnInfo.localSubscriptionColKey = columnInfo.addColumnDetails("localSubscription", "localSubscription", objectSchemaInfo);
        columnInfo.aobrdSettingColKey = columnInfo.addColumnDetails("aobrdSetting", "aobrdSetting", objectSchemaInfo);
        columnInfo.localAOBRDSettingColKey = columnInfo.addColumnDetails("localAOBRDSetting", "localAOBRDSetting", objectSchemaInfo);
        columnInfo.localDrivingBehaviourSettingColKey = columnInfo.addColumnDetails("localDrivingBehaviourSetting", "localDrivingBehaviourSetting", objectSchemaInfo);
        columnInfo.useOdometerOffsetColKey = columnInfo.addColumnDetails("useOdometerOffset", "useOdometerOffset", objectSchemaInfo);
        columnInfo.vehicleSelectLockedColKey = columnInfo.addColumnDetails("vehicleSelectLocked", "vehicleSelectLocked", objectSchemaInfo);
        columnInfo.trailerSelectLockedColKey = columnInfo.addColumnDetails("trailerSelectLocked", "trailerSelectLocked", objectSchemaInfo);
        columnInfo.ctpatCustomColKey = columnInfo.addColumnDetails("ctpatCustom", "ctpatCustom", objectSchemaInfo);
        columnInfo.parseUploadDataReductionRateColKey = columnInfo.addColumnDetails("parseUploadDataReductionRate", "parseUploadDataReductionRate", objectSchemaInfo);
        columnInfo.uploadAlarmThresholdColKey = columnInfo.addColumnDetails("uploadAlarmThreshold", "uploadAlarmThreshold", objectSchemaInfo);
        columnInfo.doShowChatHeadsColKey = columnInfo.addColumnDetails("doShowChatHeads", "doShowChatHeads", objectSchemaInfo);
        columnInfo.showDriverLogsViewViolationsColKey = columnInfo.addColumnDetails("showDriverLogsViewViolations", "showDriverLogsViewViolations", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Puts a LocalCompany graph into realm and returns the managed proxy. With update true, a row
     * with the same uuid is overwritten in place; otherwise, or when no such row exists, a new row
     * is created. The cache maps source objects to their managed copies and is passed to the
     * nested copyOrUpdate calls for the four links. A source object met again through another path
     * therefore reuses its copy.
     */
    @SuppressWarnings("cast")
    public static LocalCompany copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo columnInfo, LocalCompany object, boolean update, Map cache, Set flags) {
        // A managed, unfrozen object attached to a Realm is not copied. One on another thread is
        // rejected, and one at the same canonical path already lives in this file, so it is
        // returned unchanged. A frozen object or one from a different file falls through and is
        // copied as data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache is keyed by source object; a hit means this call tree already produced that
        // object's managed copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalCompany) cachedRealmObject;
        }

        com_brilelia_eld_model_realm_LocalCompanyRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        // With update requested, the uuid column is searched; a rowIndex of -1 means no match, and
        // the code falls back to inserting a new row.
        if (canUpdate) {
            Table table = realm.schema.getTable(LocalCompany.class);
            long pkColumnKey = columnInfo.uuidColKey;
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$uuid());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Binds the next proxy to the found row with acceptDefaultValue false. The
                    // finally clears the context even if construction throws, so a later
                    // construction on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false);
                    realmObjectCopy = new io.realm.com_brilelia_eld_model_realm_LocalCompanyRealmProxy();
                    // Caching before the fields are written lets a link chain that leads back to
                    // this source object resolve to this proxy instead of recursing.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            MutableRealmSchema schema = realm.schema;
            Table table = schema.getTable(LocalCompany.class);
            // OsObjectBuilder collects every column value, including the primary key, and applies
            // them all at updateExistingTopLevelObject. flags is passed unchanged to it and to
            // every nested copy.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            // Primitive values are boxed for the builder: int fields such as parseSaved as Integer
            // and long fields as Long, both landing in INTEGER columns.
            builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
            builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
            builder.addBoolean(columnInfo.ctpatColKey, object.realmGet$ctpat());
            builder.addBoolean(columnInfo.eldCompliantColKey, object.realmGet$eldCompliant());
            builder.addBoolean(columnInfo.noVehicleLoginColKey, object.realmGet$noVehicleLogin());
            builder.addBoolean(columnInfo.driverELDEditingDisabledColKey, object.realmGet$driverELDEditingDisabled());
            builder.addBoolean(columnInfo.tripInspectionCustomPlaceRequiredColKey, object.realmGet$tripInspectionCustomPlaceRequired());
            builder.addBoolean(columnInfo.driverCtpatInspectionRequiredColKey, object.realmGet$driverCtpatInspectionRequired());
            builder.addBoolean(columnInfo.ctpatPieceCountDisabledColKey, object.realmGet$ctpatPieceCountDisabled());
            builder.addString(columnInfo.dotNumberColKey, object.realmGet$dotNumber());
            builder.addString(columnInfo.nscNumberColKey, object.realmGet$nscNumber());
            builder.addString(columnInfo.nameColKey, object.realmGet$name());
            builder.addString(columnInfo.phoneNumberColKey, object.realmGet$phoneNumber());
            builder.addString(columnInfo.faxNumberColKey, object.realmGet$faxNumber());
            builder.addString(columnInfo.loadNumberColKey, object.realmGet$loadNumber());
            builder.addString(columnInfo.prefixColKey, object.realmGet$prefix());
            builder.addString(columnInfo.softwareVersionColKey, object.realmGet$softwareVersion());
            builder.addString(columnInfo.promoCodeColKey, object.realmGet$promoCode());
            builder.addInteger(columnInfo.hourCycleCanadaIntColKey, Integer.valueOf(object.realmGet$hourCycleCanadaInt()));
            builder.addInteger(columnInfo.hourCycleUSAIntColKey, Integer.valueOf(object.realmGet$hourCycleUSAInt()));
            builder.addInteger(columnInfo.inspectionViolationVersionColKey, Integer.valueOf(object.realmGet$inspectionViolationVersion()));
            builder.addInteger(columnInfo.disablePCYMCountryIntColKey, Integer.valueOf(object.realmGet$disablePCYMCountryInt()));
            builder.addInteger(columnInfo.createdAtColKey, Long.valueOf(object.realmGet$createdAt()));
            builder.addInteger(columnInfo.gpsFrequencyColKey, Long.valueOf(object.realmGet$gpsFrequency()));
            builder.addDouble(columnInfo.speedLimitKmColKey, object.realmGet$speedLimitKm());
            builder.addString(columnInfo.addressColKey, object.realmGet$address());

            // Each link is settled before it is added: null clears it, a cached managed copy is
            // reused, and otherwise the linked object is copied or updated recursively with update
            // true, since this branch runs only when update was requested.
            LocalAddress localAddressObj = object.realmGet$localAddress();
            if (localAddressObj == null) {
                builder.addNull(columnInfo.localAddressColKey);
            } else {
                LocalAddress cachelocalAddress = (LocalAddress) cache.get(localAddressObj);
                if (cachelocalAddress != null) {
                    builder.addObject(columnInfo.localAddressColKey, cachelocalAddress);
                } else {
                    builder.addObject(columnInfo.localAddressColKey, com_brilelia_eld_model_realm_LocalAddressRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo) schema.getColumnInfo(LocalAddress.class), localAddressObj, true, cache, flags));
                }
            }

            LocalSubscription localSubscriptionObj = object.realmGet$localSubscription();
            if (localSubscriptionObj == null) {
                builder.addNull(columnInfo.localSubscriptionColKey);
            } else {
                LocalSubscription cachelocalSubscription = (LocalSubscription) cache.get(localSubscriptionObj);
                if (cachelocalSubscription != null) {
                    builder.addObject(columnInfo.localSubscriptionColKey, cachelocalSubscription);
                } else {
                    builder.addObject(columnInfo.localSubscriptionColKey, com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy$LocalSubscriptionColumnInfo) schema.getColumnInfo(LocalSubscription.class), localSubscriptionObj, true, cache, flags));
                }
            }

            builder.addString(columnInfo.aobrdSettingColKey, object.realmGet$aobrdSetting());

            LocalAOBRDSetting localAOBRDSettingObj = object.realmGet$localAOBRDSetting();
            if (localAOBRDSettingObj == null) {
                builder.addNull(columnInfo.localAOBRDSettingColKey);
            } else {
                LocalAOBRDSetting cachelocalAOBRDSetting = (LocalAOBRDSetting) cache.get(localAOBRDSettingObj);
                if (cachelocalAOBRDSetting != null) {
                    builder.addObject(columnInfo.localAOBRDSettingColKey, cachelocalAOBRDSetting);
                } else {
                    builder.addObject(columnInfo.localAOBRDSettingColKey, com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy$LocalAOBRDSettingColumnInfo) schema.getColumnInfo(LocalAOBRDSetting.class), localAOBRDSettingObj, true, cache, flags));
                }
            }

            LocalDrivingBehaviourSetting localDrivingBehaviourSettingObj = object.realmGet$localDrivingBehaviourSetting();
            if (localDrivingBehaviourSettingObj == null) {
                builder.addNull(columnInfo.localDrivingBehaviourSettingColKey);
            } else {
                LocalDrivingBehaviourSetting cachelocalDrivingBehaviourSetting = (LocalDrivingBehaviourSetting) cache.get(localDrivingBehaviourSettingObj);
                if (cachelocalDrivingBehaviourSetting != null) {
                    builder.addObject(columnInfo.localDrivingBehaviourSettingColKey, cachelocalDrivingBehaviourSetting);
                } else {
                    builder.addObject(columnInfo.localDrivingBehaviourSettingColKey, com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy$LocalDrivingBehaviourSettingColumnInfo) schema.getColumnInfo(LocalDrivingBehaviourSetting.class), localDrivingBehaviourSettingObj, true, cache, flags));
                }
            }

            builder.addBoolean(columnInfo.useOdometerOffsetColKey, object.realmGet$useOdometerOffset());
            builder.addBoolean(columnInfo.vehicleSelectLockedColKey, object.realmGet$vehicleSelectLocked());
            builder.addBoolean(columnInfo.trailerSelectLockedColKey, object.realmGet$trailerSelectLocked());
            builder.addBoolean(columnInfo.ctpatCustomColKey, object.realmGet$ctpatCustom());
            builder.addInteger(columnInfo.parseUploadDataReductionRateColKey, Long.valueOf(object.realmGet$parseUploadDataReductionRate()));
            builder.addInteger(columnInfo.uploadAlarmThresholdColKey, Integer.valueOf(object.realmGet$uploadAlarmThreshold()));
            builder.addBoolean(columnInfo.doShowChatHeadsColKey, object.realmGet$doShowChatHeads());
            builder.addBoolean(columnInfo.showDriverLogsViewViolationsColKey, object.realmGet$showDriverLogsViewViolations());
            // Writes the gathered values onto the row whose uuid matched. realmObjectCopy was
            // bound to that row earlier and its getters read the row, so it shows the new values
            // once this returns.
            builder.updateExistingTopLevelObject();
            return realmObjectCopy;
        } else {
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (LocalCompany) cachedRealmObject;
            }

            // The insert path adds only the 37 non-link columns; the links are set on the new
            // proxy afterwards, once it exists to hold the cache entry.
            MutableRealmSchema schema = realm.schema;
            Table table = schema.getTable(LocalCompany.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
            builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
            builder.addBoolean(columnInfo.ctpatColKey, object.realmGet$ctpat());
            builder.addBoolean(columnInfo.eldCompliantColKey, object.realmGet$eldCompliant());
            builder.addBoolean(columnInfo.noVehicleLoginColKey, object.realmGet$noVehicleLogin());
            builder.addBoolean(columnInfo.driverELDEditingDisabledColKey, object.realmGet$driverELDEditingDisabled());
            builder.addBoolean(columnInfo.tripInspectionCustomPlaceRequiredColKey, object.realmGet$tripInspectionCustomPlaceRequired());
            builder.addBoolean(columnInfo.driverCtpatInspectionRequiredColKey, object.realmGet$driverCtpatInspectionRequired());
            builder.addBoolean(columnInfo.ctpatPieceCountDisabledColKey, object.realmGet$ctpatPieceCountDisabled());
            builder.addString(columnInfo.dotNumberColKey, object.realmGet$dotNumber());
            builder.addString(columnInfo.nscNumberColKey, object.realmGet$nscNumber());
            builder.addString(columnInfo.nameColKey, object.realmGet$name());
            builder.addString(columnInfo.phoneNumberColKey, object.realmGet$phoneNumber());
            builder.addString(columnInfo.faxNumberColKey, object.realmGet$faxNumber());
            builder.addString(columnInfo.loadNumberColKey, object.realmGet$loadNumber());
            builder.addString(columnInfo.prefixColKey, object.realmGet$prefix());
            builder.addString(columnInfo.softwareVersionColKey, object.realmGet$softwareVersion());
            builder.addString(columnInfo.promoCodeColKey, object.realmGet$promoCode());
            builder.addInteger(columnInfo.hourCycleCanadaIntColKey, Integer.valueOf(object.realmGet$hourCycleCanadaInt()));
            builder.addInteger(columnInfo.hourCycleUSAIntColKey, Integer.valueOf(object.realmGet$hourCycleUSAInt()));
            builder.addInteger(columnInfo.inspectionViolationVersionColKey, Integer.valueOf(object.realmGet$inspectionViolationVersion()));
            builder.addInteger(columnInfo.disablePCYMCountryIntColKey, Integer.valueOf(object.realmGet$disablePCYMCountryInt()));
            builder.addInteger(columnInfo.createdAtColKey, Long.valueOf(object.realmGet$createdAt()));
            builder.addInteger(columnInfo.gpsFrequencyColKey, Long.valueOf(object.realmGet$gpsFrequency()));
            builder.addDouble(columnInfo.speedLimitKmColKey, object.realmGet$speedLimitKm());
            builder.addString(columnInfo.addressColKey, object.realmGet$address());
            builder.addString(columnInfo.aobrdSettingColKey, object.realmGet$aobrdSetting());
            builder.addBoolean(columnInfo.useOdometerOffsetColKey, object.realmGet$useOdometerOffset());
            builder.addBoolean(columnInfo.vehicleSelectLockedColKey, object.realmGet$vehicleSelectLocked());
            builder.addBoolean(columnInfo.trailerSelectLockedColKey, object.realmGet$trailerSelectLocked());
            builder.addBoolean(columnInfo.ctpatCustomColKey, object.realmGet$ctpatCustom());
            builder.addInteger(columnInfo.parseUploadDataReductionRateColKey, Long.valueOf(object.realmGet$parseUploadDataReductionRate()));
            builder.addInteger(columnInfo.uploadAlarmThresholdColKey, Integer.valueOf(object.realmGet$uploadAlarmThreshold()));
            builder.addBoolean(columnInfo.doShowChatHeadsColKey, object.realmGet$doShowChatHeads());
            builder.addBoolean(columnInfo.showDriverLogsViewViolationsColKey, object.realmGet$showDriverLogsViewViolations());
            // Inserts a row holding the gathered values, with uuid as its primary key, and returns
            // that row for the proxy.
            UncheckedRow row = builder.createNewObject();

            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // Binds the next proxy to the new row. clear follows the constructor call directly, so
            // only that call sees this context.
            newObjectContext.set(realm, row, realm.schema.getColumnInfo(LocalCompany.class), false);
            com_brilelia_eld_model_realm_LocalCompanyRealmProxy realmObject = new com_brilelia_eld_model_realm_LocalCompanyRealmProxy();
            newObjectContext.clear();
            // The proxy is cached before its links are copied. A nested copy that reaches this
            // source object again through the shared cache then gets this proxy back from the
            // lookup near the top, instead of inserting a second row with the same uuid.
            cache.put(object, realmObject);

            // Links are set through the proxy's own setters after construction has finished, so
            // they take the validated path: the Realm is checked and each value must pass
            // checkValidObject, for which the nested copyOrUpdate supplies a managed object.
            LocalAddress localAddressObj = object.realmGet$localAddress();
            if (localAddressObj == null) {
                realmObject.realmSet$localAddress(null);
            } else {
                LocalAddress cachelocalAddress = (LocalAddress) cache.get(localAddressObj);
                if (cachelocalAddress != null) {
                    realmObject.realmSet$localAddress(cachelocalAddress);
                } else {
                    // Passes the caller's update flag through. With update false, linked objects
                    // are inserted as well; with update true but no uuid match for the company,
                    // linked objects may still update their own existing rows.
                    realmObject.realmSet$localAddress(com_brilelia_eld_model_realm_LocalAddressRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo) schema.getColumnInfo(LocalAddress.class), localAddressObj, update, cache, flags));
                }
            }

            LocalSubscription localSubscriptionObj = object.realmGet$localSubscription();
            if (localSubscriptionObj == null) {
                realmObject.realmSet$localSubscription(null);
            } else {
                LocalSubscription cachelocalSubscription = (LocalSubscription) cache.get(localSubscriptionObj);
                if (cachelocalSubscription != null) {
                    realmObject.realmSet$localSubscription(cachelocalSubscription);
                } else {
                    realmObject.realmSet$localSubscription(com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy$LocalSubscriptionColumnInfo) schema.getColumnInfo(LocalSubscription.class), localSubscriptionObj, update, cache, flags));
                }
            }

            LocalAOBRDSetting localAOBRDSettingObj = object.realmGet$localAOBRDSetting();
            if (localAOBRDSettingObj == null) {
                realmObject.realmSet$localAOBRDSetting(null);
            } else {
                LocalAOBRDSetting cachelocalAOBRDSetting = (LocalAOBRDSetting) cache.get(localAOBRDSettingObj);
                if (cachelocalAOBRDSetting != null) {
                    realmObject.realmSet$localAOBRDSetting(cachelocalAOBRDSetting);
                } else {
                    realmObject.realmSet$localAOBRDSetting(com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy$LocalAOBRDSettingColumnInfo) schema.getColumnInfo(LocalAOBRDSetting.class), localAOBRDSettingObj, update, cache, flags));
                }
            }

            LocalDrivingBehaviourSetting localDrivingBehaviourSettingObj = object.realmGet$localDrivingBehaviourSetting();
            if (localDrivingBehaviourSettingObj == null) {
                realmObject.realmSet$localDrivingBehaviourSetting(null);
            } else {
                LocalDrivingBehaviourSetting cachelocalDrivingBehaviourSetting = (LocalDrivingBehaviourSetting) cache.get(localDrivingBehaviourSettingObj);
                if (cachelocalDrivingBehaviourSetting != null) {
                    realmObject.realmSet$localDrivingBehaviourSetting(cachelocalDrivingBehaviourSetting);
                } else {
                    realmObject.realmSet$localDrivingBehaviourSetting(com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy$LocalDrivingBehaviourSettingColumnInfo) schema.getColumnInfo(LocalDrivingBehaviourSetting.class), localDrivingBehaviourSettingObj, update, cache, flags));
                }
            }
            return realmObject;
        }
    }

    /**
     * Builds a plain LocalCompany holding a managed object's current values, following links until
     * currentDepth exceeds maxDepth. With currentDepth 0 and maxDepth 1, the company and its four
     * linked objects are copied, while links inside those objects are requested at depth 2, past
     * the limit. The cache, shared with the linked classes' createDetachedCopy calls, records each
     * source's copy and the shallowest depth it was reached at.
     */
    public static LocalCompany createDetachedCopy(LocalCompany realmObject, int currentDepth, int maxDepth, Map cache) {
        // A null source or a depth past the limit yields null, which the caller stores in the link
        // field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LocalCompany unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalCompany();
            // The first visit records the new copy together with the depth it was reached at.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already reached at this depth or a shallower one, so that copy already has at
                // least as many levels filled in.
                return (LocalCompany) cachedObject.object;
            }
            // Reached now at a shallower depth than before, so the same instance is refilled and
            // every reference handed out earlier gains the deeper links. For example, an object
            // first reached at depth 2 with maxDepth 2 had null links at depth 3; reached again at
            // depth 1, those links are copied at depth 2.
            unmanagedObject = (LocalCompany) cachedObject.object;
            // minDepth is updated before recursing, so a cycle back to this object returns the
            // cached copy instead of refilling it again.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        LocalCompany unmanagedCopy = unmanagedObject;
        LocalCompany realmSource = realmObject;
        // Plain values are copied field by field onto the unmanaged object. Each realmGet$ on the
        // source reads its row and checks the Realm first.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$objectId(realmSource.realmGet$objectId());
        unmanagedCopy.realmSet$uploadedAt(realmSource.realmGet$uploadedAt());
        unmanagedCopy.realmSet$parseSaved(realmSource.realmGet$parseSaved());
        unmanagedCopy.realmSet$ctpat(realmSource.realmGet$ctpat());
        unmanagedCopy.realmSet$eldCompliant(realmSource.realmGet$eldCompliant());
        unmanagedCopy.realmSet$noVehicleLogin(realmSource.realmGet$noVehicleLogin());
        unmanagedCopy.realmSet$driverELDEditingDisabled(realmSource.realmGet$driverELDEditingDisabled());
        unmanagedCopy.realmSet$tripInspectionCustomPlaceRequired(realmSource.realmGet$tripInspectionCustomPlaceRequired());
        unmanagedCopy.realmSet$driverCtpatInspectionRequired(realmSource.realmGet$driverCtpatInspectionRequired());
        unmanagedCopy.realmSet$ctpatPieceCountDisabled(realmSource.realmGet$ctpatPieceCountDisabled());
        unmanagedCopy.realmSet$dotNumber(realmSource.realmGet$dotNumber());
        unmanagedCopy.realmSet$nscNumber(realmSource.realmGet$nscNumber());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$phoneNumber(realmSource.realmGet$phoneNumber());
        unmanagedCopy.realmSet$faxNumber(realmSource.realmGet$faxNumber());
        unmanagedCopy.realmSet$loadNumber(realmSource.realmGet$loadNumber());
        unmanagedCopy.realmSet$prefix(realmSource.realmGet$prefix());
        unmanagedCopy.realmSet$softwareVersion(realmSource.realmGet$softwareVersion());
        unmanagedCopy.realmSet$promoCode(realmSource.realmGet$promoCode());
        unmanagedCopy.realmSet$hourCycleCanadaInt(realmSource.realmGet$hourCycleCanadaInt());
        unmanagedCopy.realmSet$hourCycleUSAInt(realmSource.realmGet$hourCycleUSAInt());
        unmanagedCopy.realmSet$inspectionViolationVersion(realmSource.realmGet$inspectionViolationVersion());
        unmanagedCopy.realmSet$disablePCYMCountryInt(realmSource.realmGet$disablePCYMCountryInt());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$gpsFrequency(realmSource.realmGet$gpsFrequency());
        unmanagedCopy.realmSet$speedLimitKm(realmSource.realmGet$speedLimitKm());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());

        // Deep copy of localAddress
        unmanagedCopy.realmSet$localAddress(com_brilelia_eld_model_realm_LocalAddressRealmProxy.createDetachedCopy(realmSource.realmGet$localAddress(), currentDepth + 1, maxDepth, cache));

        // Deep copy of localSubscription
        unmanagedCopy.realmSet$localSubscription(com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy.createDetachedCopy(realmSource.realmGet$localSubscription(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$aobrdSetting(realmSource.realmGet$aobrdSetting());

        // Deep copy of localAOBRDSetting
        unmanagedCopy.realmSet$localAOBRDSetting(com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy.createDetachedCopy(realmSource.realmGet$localAOBRDSetting(), currentDepth + 1, maxDepth, cache));

        // Deep copy of localDrivingBehaviourSetting
        unmanagedCopy.realmSet$localDrivingBehaviourSetting(com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy.createDetachedCopy(realmSource.realmGet$localDrivingBehaviourSetting(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$useOdometerOffset(realmSource.realmGet$useOdometerOffset());
        unmanagedCopy.realmSet$vehicleSelectLocked(realmSource.realmGet$vehicleSelectLocked());
        unmanagedCopy.realmSet$trailerSelectLocked(realmSource.realmGet$trailerSelectLocked());
        unmanagedCopy.realmSet$ctpatCustom(realmSource.realmGet$ctpatCustom());
        unmanagedCopy.realmSet$parseUploadDataReductionRate(realmSource.realmGet$parseUploadDataReductionRate());
        unmanagedCopy.realmSet$uploadAlarmThreshold(realmSource.realmGet$uploadAlarmThreshold());
        unmanagedCopy.realmSet$doShowChatHeads(realmSource.realmGet$doShowChatHeads());
        unmanagedCopy.realmSet$showDriverLogsViewViolations(realmSource.realmGet$showDriverLogsViewViolations());

        // Returns the cached instance, which is the same object whether it was just created or
        // refilled.
        return unmanagedObject;
    }

    /**
     * Lists every property in schema order as {name:value} pairs inside "LocalCompany =
     * proxy[...]". Linked objects appear only as their class name or null, so the text never
     * includes their contents. For example, a row with uuid a1 and no objectId starts
     * "LocalCompany = proxy[{uuid:a1},{objectId:null},".
     */
    @Override
    public String toString() {
        // An invalid proxy, such as one for a deleted row or a closed Realm, gets fixed text
        // instead of calling getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalCompany = proxy[");
        stringBuilder.append("{uuid:");
        // uuid is required, so it is appended without the null fallback that the nullable strings
        // use.
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        // Nullable strings are printed as the text null when empty, so the braces always hold some
        // value.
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
        stringBuilder.append("{ctpat:");
        stringBuilder.append(realmGet$ctpat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eldCompliant:");
        stringBuilder.append(realmGet$eldCompliant());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noVehicleLogin:");
        stringBuilder.append(realmGet$noVehicleLogin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverELDEditingDisabled:");
        stringBuilder.append(realmGet$driverELDEditingDisabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tripInspectionCustomPlaceRequired:");
        stringBuilder.append(realmGet$tripInspectionCustomPlaceRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverCtpatInspectionRequired:");
        stringBuilder.append(realmGet$driverCtpatInspectionRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ctpatPieceCountDisabled:");
        stringBuilder.append(realmGet$ctpatPieceCountDisabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dotNumber:");
        stringBuilder.append(realmGet$dotNumber() != null ? realmGet$dotNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nscNumber:");
        stringBuilder.append(realmGet$nscNumber() != null ? realmGet$nscNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber() != null ? realmGet$phoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{faxNumber:");
        stringBuilder.append(realmGet$faxNumber() != null ? realmGet$faxNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loadNumber:");
        stringBuilder.append(realmGet$loadNumber() != null ? realmGet$loadNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prefix:");
        stringBuilder.append(realmGet$prefix() != null ? realmGet$prefix() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{softwareVersion:");
        stringBuilder.append(realmGet$softwareVersion() != null ? realmGet$softwareVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoCode:");
        stringBuilder.append(realmGet$promoCode() != null ? realmGet$promoCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hourCycleCanadaInt:");
        stringBuilder.append(realmGet$hourCycleCanadaInt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hourCycleUSAInt:");
        stringBuilder.append(realmGet$hourCycleUSAInt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspectionViolationVersion:");
        stringBuilder.append(realmGet$inspectionViolationVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disablePCYMCountryInt:");
        stringBuilder.append(realmGet$disablePCYMCountryInt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpsFrequency:");
        stringBuilder.append(realmGet$gpsFrequency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speedLimitKm:");
        stringBuilder.append(realmGet$speedLimitKm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localAddress:");
        // Only presence is shown, although the getter still resolves the link through the Realm to
        // test it.
        stringBuilder.append(realmGet$localAddress() != null ? "LocalAddress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localSubscription:");
        stringBuilder.append(realmGet$localSubscription() != null ? "LocalSubscription" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aobrdSetting:");
        stringBuilder.append(realmGet$aobrdSetting() != null ? realmGet$aobrdSetting() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localAOBRDSetting:");
        stringBuilder.append(realmGet$localAOBRDSetting() != null ? "LocalAOBRDSetting" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localDrivingBehaviourSetting:");
        stringBuilder.append(realmGet$localDrivingBehaviourSetting() != null ? "LocalDrivingBehaviourSetting" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useOdometerOffset:");
        stringBuilder.append(realmGet$useOdometerOffset());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleSelectLocked:");
        stringBuilder.append(realmGet$vehicleSelectLocked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trailerSelectLocked:");
        stringBuilder.append(realmGet$trailerSelectLocked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ctpatCustom:");
        stringBuilder.append(realmGet$ctpatCustom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parseUploadDataReductionRate:");
        stringBuilder.append(realmGet$parseUploadDataReductionRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadAlarmThreshold:");
        stringBuilder.append(realmGet$uploadAlarmThreshold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doShowChatHeads:");
        stringBuilder.append(realmGet$doShowChatHeads());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showDriverLogsViewViolations:");
        stringBuilder.append(realmGet$showDriverLogsViewViolations());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's realm and row to code that works with RealmObjectProxy. It returns null
     * until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and row object key with the 17/31 scheme, so
     * separate proxy objects for the same row in the same file hash alike. The key's 64 bits are
     * folded by xoring the high half into the low: objKey 0x100000002 gives 2 ^ 1 = 3. Version and
     * frozen state are left out, which keeps equal objects hashing alike because equals only adds
     * conditions.
     */
    @Override
    public int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long objKey = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * Realm file, seen from Realms in the same frozen state and at the same version. Identity
     * returns true at once, and any other class, including a plain LocalCompany, is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_LocalCompanyRealmProxy aLocalCompany = (com_brilelia_eld_model_realm_LocalCompanyRealmProxy)o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aLocalCompany.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe path comparison, in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views of the same row from Realms at different versions compare unequal, for example two
        // frozen snapshots taken before and after a write.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalCompany.proxyState.row).getTable().getName();
        // Table names are compared the same null-safe way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the final test; it identifies the row within its table.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalCompany.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
