/*
 * Maps the LocalELDDiagnosticData model onto a Realm table row, so that reads and writes go
 * straight to the database rather than to Java fields. A static block describes the expected table
 * schema, and createColumnInfo resolves each property to a column key. copyOrUpdate, copy and
 * update turn an ordinary object into a managed one, and createDetachedCopy goes the other way.
 * The property accessors depend on a thread-local object context that must be set before the
 * constructor runs and cleared right after it. The single link, belongsToCompany, is resolved
 * through the LocalCompany proxy and a shared cache, so objects that refer to each other are only
 * copied once.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalELDDiagnosticData;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Instances are always bound to one table row through proxyState, and every realmGet$ and
 * realmSet$ override reads or writes that row instead of the fields inherited from
 * LocalELDDiagnosticData.
 */
public final class com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy extends LocalELDDiagnosticData implements RealmObjectProxy {

    /**
     * This is the schema the table is expected to have: 29 plain persisted properties plus one
     * object link, in the order built by the static block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Holds the column keys for the Realm the object belongs to. It is taken from the object
     * context in realm$injectObjectContext, and every accessor uses it to find its column.
     */
    public com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo columnInfo;

    /**
     * Holds the Realm, row, default-value flag and excluded fields of this proxy. It stays null
     * until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState proxyState;

    static {
        // The 30 passed here is the count of persisted properties, and the 0 is the count of
        // computed properties; the addPersisted calls that follow must match that count.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalELDDiagnosticData", 30, 0);
        // The three flags passed to addPersistedProperty are primary key, indexed and required.
        // uuid is the only primary key, and it is required, so null is not allowed in the schema.
        metadata.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        // objectId is indexed but neither primary nor required, so lookups on it are indexed and
        // null values may be stored.
        metadata.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        metadata.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("driver", RealmFieldType.STRING, false, false, false);
        // belongsToCompany is stored as a link to a row in the LocalCompany table, not as a copied
        // value, which is why its accessors go through getLink, setLink and nullifyLink.
        metadata.addPersistedLinkProperty("belongsToCompany", RealmFieldType.OBJECT, "LocalCompany");
        metadata.addPersistedProperty("simProvider", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("signalStrength", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("mnc", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("mcc", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("lac", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("cid", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("rssi", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("networkAvailable", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("dateTime", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("systemId", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("arfcn", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("bsic", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("bandwidth", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("earfcn", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("pci", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("cpid", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("uarfcn", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("psc", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("reason", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("imei", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("latitude", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("longitude", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("btExceptionInt", RealmFieldType.INTEGER, false, false, true);
        // The built schema info is final and shared by every instance, so changing a property here
        // also changes what the table is expected to contain.
        expectedObjectSchemaInfo = metadata.build();
    }

    /**
     * Ending construction here switches every setter from the under-construction branch to the
     * branch that checks validity and writes straight to the row. proxyState must already exist at
     * this point, which requires realm$injectObjectContext to have run before this line.
     */
    public com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills proxyState and columnInfo from the thread-local object context that copyOrUpdate and
     * copy set up just before creating a proxy. The early return makes a second call do nothing,
     * so the binding is only taken once.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so the proxy must be built on the same thread and between the
        // set and clear calls, or it picks up whatever row the context holds at that time.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState(this);
        proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    /**
     * Every getter first calls checkIfValid on the owning Realm and then reads the column at the
     * stored key from the bound row.
     */
    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    /**
     * While the object is under construction the call returns without writing anything; the uuid
     * itself is written by OsObjectBuilder in copy and update.
     */
    @Override
    public final void realmSet$uuid(String value) {
        // the primary key may only be assigned while the object is being constructed
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // After construction any call throws RealmException, even when the value equals the
            // current uuid, because the primary key is never compared here.
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    /**
     * This is the pattern shared by all nullable String setters: a construction branch that writes
     * through the table by object key, and a managed branch that checks validity and writes
     * through the row.
     */
    @Override
    public final void realmSet$objectId(String value) {
        if (proxyState.underConstruction) {
            // When acceptDefaultValue is false, values set during construction are dropped, so
            // they cannot overwrite what the bound row already holds.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // During construction the write goes through the row's table, addressed by the row's
            // object key, rather than through the row setter that the managed branch uses.
            Row row = (Row) proxyState.row;
            // A null value becomes setNull on the column, which the schema allows because objectId
            // is not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        // Outside construction, checkIfValid above must pass before either write is attempted. A
        // null becomes setNull and any other string becomes setString.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
        }
    }

    /**
     * uploadedAt is held as a long both in Java and in the INTEGER column, so it is read back with
     * no narrowing.
     */
    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
    }

    /**
     * The column stores a 64-bit integer and this getter narrows it to int. Values written through
     * the int setter always fit, but a stored 4294967297 (2^32 + 1) would read back as 1.
     */
    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    /**
     * The int is widened to long by setLong, so any int value is stored exactly. Construction
     * follows the same acceptDefaultValue rule as the String setters.
     */
    @Override
    public final void realmSet$parseSaved(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    }

    @Override
    public final String realmGet$driver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.driverColKey);
    }

    @Override
    public final void realmSet$driver(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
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
     * Returns null when the link column is empty; otherwise it asks the Realm for a LocalCompany
     * bound to the linked row's key.
     */
    @Override
    public final LocalCompany realmGet$belongsToCompany() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The isNullLink check must come before getLink, so that an empty link yields null rather
        // than a lookup on a key that is not there.
        if (((Row) proxyState.row).isNullLink(columnInfo.belongsToCompanyColKey)) {
            return null;
        }
        // Each call builds a new LocalCompany object through BaseRealm.get, so two calls return
        // separate Java objects for the same linked row.
        return (LocalCompany) ((BaseRealm) proxyState.realm).get(LocalCompany.class, ((Row) proxyState.row).getLink(columnInfo.belongsToCompanyColKey));
    }

    /**
     * The link setter adds two steps to the usual construction branch: it skips names listed in
     * excludeFields, and it turns an unmanaged company into a managed one before linking.
     */
    @Override
    public final void realmSet$belongsToCompany(LocalCompany value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // When belongsToCompany is listed in excludeFields, construction leaves the link as it
            // was, even though acceptDefaultValue is true.
            if (((List) proxyState.excludeFields).contains("belongsToCompany")) {
                return;
            }
            // A plain LocalCompany that is not a proxy has no row to link to, so it is first
            // copied into this Realm with copyToRealmOrUpdate, and the result is linked.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalCompany) ((Realm) proxyState.realm).copyToRealmOrUpdate(value);
            }
            Row row = (Row) proxyState.row;
            // A null value clears the link with nullifyLink instead of writing a key.
            if (value == null) {
                row.nullifyLink(columnInfo.belongsToCompanyColKey);
                return;
            }
            // checkValidObject runs on the company before its object key is read, and the link
            // then stores that key in this row's column.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.belongsToCompanyColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        // In the managed branch a null likewise clears the link and returns before any object is
        // checked.
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.belongsToCompanyColKey);
            return;
        }
        // Unlike the construction branch, this path does not copy an unmanaged company into the
        // Realm first; the value goes straight to checkValidObject and must already have a proxy
        // state and row.
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.belongsToCompanyColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    @Override
    public final String realmGet$simProvider() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.simProviderColKey);
    }

    @Override
    public final void realmSet$simProvider(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.simProviderColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.simProviderColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.simProviderColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.simProviderColKey, value);
        }
    }

    /**
     * signalStrength is stored in an INTEGER column and narrowed to int on read, in the same way
     * as the other int properties.
     */
    @Override
    public final int realmGet$signalStrength() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.signalStrengthColKey);
    }

    @Override
    public final void realmSet$signalStrength(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.signalStrengthColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.signalStrengthColKey, value);
    }

    @Override
    public final int realmGet$mnc() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.mncColKey);
    }

    @Override
    public final void realmSet$mnc(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.mncColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.mncColKey, value);
    }

    @Override
    public final int realmGet$mcc() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.mccColKey);
    }

    @Override
    public final void realmSet$mcc(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.mccColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.mccColKey, value);
    }

    @Override
    public final int realmGet$lac() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.lacColKey);
    }

    @Override
    public final void realmSet$lac(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.lacColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.lacColKey, value);
    }

    @Override
    public final int realmGet$cid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.cidColKey);
    }

    @Override
    public final void realmSet$cid(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.cidColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.cidColKey, value);
    }

    @Override
    public final int realmGet$rssi() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.rssiColKey);
    }

    @Override
    public final void realmSet$rssi(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.rssiColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.rssiColKey, value);
    }

    /**
     * The boolean column is read with getBoolean, so no number conversion takes place.
     */
    @Override
    public final boolean realmGet$networkAvailable() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.networkAvailableColKey);
    }

    /**
     * The boolean setter follows the same two branches as the numeric ones, using setBoolean on
     * the table during construction and on the row afterwards.
     */
    @Override
    public final void realmSet$networkAvailable(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.networkAvailableColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setBoolean(columnInfo.networkAvailableColKey, value);
    }

    /**
     * dateTime keeps its full 64-bit value both ways, since the getter and setter both use long.
     */
    @Override
    public final long realmGet$dateTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.dateTimeColKey);
    }

    @Override
    public final void realmSet$dateTime(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.dateTimeColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.dateTimeColKey, value);
    }

    @Override
    public final int realmGet$systemId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.systemIdColKey);
    }

    @Override
    public final void realmSet$systemId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.systemIdColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.systemIdColKey, value);
    }

    @Override
    public final int realmGet$arfcn() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.arfcnColKey);
    }

    @Override
    public final void realmSet$arfcn(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.arfcnColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.arfcnColKey, value);
    }

    @Override
    public final int realmGet$bsic() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.bsicColKey);
    }

    @Override
    public final void realmSet$bsic(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.bsicColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.bsicColKey, value);
    }

    @Override
    public final int realmGet$bandwidth() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.bandwidthColKey);
    }

    @Override
    public final void realmSet$bandwidth(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.bandwidthColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.bandwidthColKey, value);
    }

    @Override
    public final int realmGet$earfcn() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.earfcnColKey);
    }

    @Override
    public final void realmSet$earfcn(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.earfcnColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.earfcnColKey, value);
    }

    @Override
    public final int realmGet$pci() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.pciColKey);
    }

    @Override
    public final void realmSet$pci(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.pciColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.pciColKey, value);
    }

    @Override
    public final int realmGet$cpid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.cpidColKey);
    }

    @Override
    public final void realmSet$cpid(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.cpidColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.cpidColKey, value);
    }

    @Override
    public final int realmGet$uarfcn() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.uarfcnColKey);
    }

    @Override
    public final void realmSet$uarfcn(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.uarfcnColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.uarfcnColKey, value);
    }

    @Override
    public final int realmGet$psc() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.pscColKey);
    }

    @Override
    public final void realmSet$psc(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.pscColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.pscColKey, value);
    }

    /**
     * type is a nullable String column, so the getter can return null and the setter below accepts
     * null.
     */
    @Override
    public final String realmGet$type() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.typeColKey);
    }

    @Override
    public final void realmSet$type(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.typeColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.typeColKey, value);
        }
    }

    @Override
    public final String realmGet$reason() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.reasonColKey);
    }

    @Override
    public final void realmSet$reason(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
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
     * imei is read like the other nullable strings and returns null when the column holds no
     * value.
     */
    @Override
    public final String realmGet$imei() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.imeiColKey);
    }

    @Override
    public final void realmSet$imei(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.imeiColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.imeiColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.imeiColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.imeiColKey, value);
        }
    }

    /**
     * latitude is an INTEGER column exposed as int; the narrowing rule of the other int getters
     * applies.
     */
    @Override
    public final int realmGet$latitude() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.latitudeColKey);
    }

    @Override
    public final void realmSet$latitude(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.latitudeColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.latitudeColKey, value);
    }

    @Override
    public final int realmGet$longitude() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.longitudeColKey);
    }

    @Override
    public final void realmSet$longitude(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.longitudeColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.longitudeColKey, value);
    }

    /**
     * btExceptionInt is the last of the 30 properties and uses the same int narrowing as the other
     * int getters.
     */
    @Override
    public final int realmGet$btExceptionInt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.btExceptionIntColKey);
    }

    @Override
    public final void realmSet$btExceptionInt(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.btExceptionIntColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();

        ((Row) proxyState.row).setLong(columnInfo.btExceptionIntColKey, value);
    }

    /**
     * Resolves the column key of every property against the schema of an open Realm. The 30 passed
     * to the constructor must match the number of addColumnDetails calls below.
     */
    public static com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo info = new com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo(30, true);
        // The table is looked up by its schema name, which must equal the name used in the static
        // block.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalELDDiagnosticData");
        // addColumnDetails is given the Java name and the stored column name, which are the same
        // for every property here, and it returns the column key kept in the matching field.
        info.uuidColKey = info.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        info.objectIdColKey = info.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        info.uploadedAtColKey = info.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        info.parseSavedColKey = info.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        info.driverColKey = info.addColumnDetails("driver", "driver", objectSchemaInfo);
        info.belongsToCompanyColKey = info.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        info.simProviderColKey = info.addColumnDetails("simProvider", "simProvider", objectSchemaInfo);
        info.signalStrengthColKey = info.addColumnDetails("signalStrength", "signalStrength", objectSchemaInfo);
        info.mncColKey = info.addColumnDetails("mnc", "mnc", objectSchemaInfo);
        info.mccColKey = info.addColumnDetails("mcc", "mcc", objectSchemaInfo);
        info.lacColKey = info.addColumnDetails("lac", "lac", objectSchemaInfo);
        info.cidColKey = info.addColumnDetails("cid", "cid", objectSchemaInfo);
        info.rssiColKey = info.addColumnDetails("rssi", "rssi", objectSchemaInfo);
        info.networkAvailableColKey = info.addColumnDetails("networkAvailable", "networkAvailable", objectSchemaInfo);
        info.dateTimeColKey = info.addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
        info.systemIdColKey = info.addColumnDetails("systemId", "systemId", objectSchemaInfo);
        info.arfcnColKey = info.addColumnDetails("arfcn", "arfcn", objectSchemaInfo);
        info.bsicColKey = info.addColumnDetails("bsic", "bsic", objectSchemaInfo);
        info.bandwidthColKey = info.addColumnDetails("bandwidth", "bandwidth", objectSchemaInfo);
        info.earfcnColKey = info.addColumnDetails("earfcn", "earfcn", objectSchemaInfo);
        info.pciColKey = info.addColumnDetails("pci", "pci", objectSchemaInfo);
        info.cpidColKey = info.addColumnDetails("cpid", "cpid", objectSchemaInfo);
        info.uarfcnColKey = info.addColumnDetails("uarfcn", "uarfcn", objectSchemaInfo);
        info.pscColKey = info.addColumnDetails("psc", "psc", objectSchemaInfo);
        info.typeColKey = info.addColumnDetails("type", "type", objectSchemaInfo);
        info.reasonColKey = info.addColumnDetails("reason", "reason", objectSchemaInfo);
        info.imeiColKey = info.addColumnDetails("imei", "imei", objectSchemaInfo);
        info.latitudeColKey = info.addColumnDetails("latitude", "latitude", objectSchemaInfo);
        info.longitudeColKey = info.addColumnDetails("longitude", "longitude", objectSchemaInfo);
        info.btExceptionIntColKey = info.addColumnDetails("btExceptionInt", "btExceptionInt", objectSchemaInfo);
        return info;
    }

    /**
     * Builds an unmanaged LocalELDDiagnosticData holding the same values as a managed one. The
     * cache maps each source object to CacheData, so an object reached twice, or through a cycle,
     * is copied only once. A null input returns null.
     */
    public static LocalELDDiagnosticData createDetachedCopy(LocalELDDiagnosticData realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object, and any entry found here was added by
        // an earlier call in the same copy operation.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LocalELDDiagnosticData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalELDDiagnosticData();
            // The new copy is put in the cache at depth 0 before its fields are filled, so a
            // LocalCompany that leads back to this object finds it and does not recurse again.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            RealmModel cached = cachedObject.object;
            // A cached copy made at depth 0 or less is already complete and is returned as is. A
            // copy cached at a greater depth is reused, set to depth 0 and filled in again below.
            if (cachedObject.minDepth <= 0) {
                return (LocalELDDiagnosticData) cached;
            }
            unmanagedObject = (LocalELDDiagnosticData) cached;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Each property is copied by reading through this proxy's getter, which checks validity
        // first, so the source Realm must still be open on this thread.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
        unmanagedObject.realmSet$driver(realmObject.realmGet$driver());
        // The company is copied with current depth 1 and maximum depth Integer.MAX_VALUE, so the
        // whole graph reachable from it is detached, and a null link stays null.
        unmanagedObject.realmSet$belongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.createDetachedCopy(realmObject.realmGet$belongsToCompany(), 1, Integer.MAX_VALUE, cache));
        unmanagedObject.realmSet$simProvider(realmObject.realmGet$simProvider());
        unmanagedObject.realmSet$signalStrength(realmObject.realmGet$signalStrength());
        unmanagedObject.realmSet$mnc(realmObject.realmGet$mnc());
        unmanagedObject.realmSet$mcc(realmObject.realmGet$mcc());
        unmanagedObject.realmSet$lac(realmObject.realmGet$lac());
        unmanagedObject.realmSet$cid(realmObject.realmGet$cid());
        unmanagedObject.realmSet$rssi(realmObject.realmGet$rssi());
        unmanagedObject.realmSet$networkAvailable(realmObject.realmGet$networkAvailable());
        unmanagedObject.realmSet$dateTime(realmObject.realmGet$dateTime());
        unmanagedObject.realmSet$systemId(realmObject.realmGet$systemId());
        unmanagedObject.realmSet$arfcn(realmObject.realmGet$arfcn());
        unmanagedObject.realmSet$bsic(realmObject.realmGet$bsic());
        unmanagedObject.realmSet$bandwidth(realmObject.realmGet$bandwidth());
        unmanagedObject.realmSet$earfcn(realmObject.realmGet$earfcn());
        unmanagedObject.realmSet$pci(realmObject.realmGet$pci());
        unmanagedObject.realmSet$cpid(realmObject.realmGet$cpid());
        unmanagedObject.realmSet$uarfcn(realmObject.realmGet$uarfcn());
        unmanagedObject.realmSet$psc(realmObject.realmGet$psc());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$reason(realmObject.realmGet$reason());
        unmanagedObject.realmSet$imei(realmObject.realmGet$imei());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$btExceptionInt(realmObject.realmGet$btExceptionInt());
        return unmanagedObject;
    }

    /**
     * Returns a managed object for the given object, creating or updating a row as needed. An
     * object already managed by the same Realm file is returned unchanged. When update is true and
     * a row with the same uuid exists, that row is overwritten through update; otherwise copy
     * inserts a new row.
     */
    public static LocalELDDiagnosticData copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo columnInfo, LocalELDDiagnosticData object, boolean update, HashMap cache, Set flags) {
        // Frozen objects and objects with no Realm skip this block, so they are always copied even
        // when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // An object managed by a Realm opened on another thread is refused with
            // IllegalArgumentException, before any row is looked up.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Two Realm instances with the same canonical path share one file, so an object from
            // either is already stored and no copy is needed.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit in the cache means this object has already been copied in the current operation,
        // so the earlier result is reused.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalELDDiagnosticData) cachedRealmObject;
        }
        LocalELDDiagnosticData realmObject = null;
        boolean canUpdate = update;
        // canUpdate begins as update and drops to false when no existing row matches, which sends
        // the call to copy even though the caller asked for an update.
        if (canUpdate) {
            Table table = realm.schema.getTable(LocalELDDiagnosticData.class);
            long pkColumnIndex = columnInfo.uuidColKey;
            String value = object.realmGet$uuid();
            // The lookup matches on uuid, the primary key column. A return of -1 means no row has
            // that uuid.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The object context is set just before the proxy is built, so its
                    // realm$injectObjectContext binds it to the found row with acceptDefaultValue
                    // false.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false);
                    realmObject = new com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // clear runs in finally, so a failure while building the proxy does not leave
                    // the thread-local context pointing at this row for a later construction.
                    objectContext.clear();
                }
            }
        }
        // update reuses the proxy cached above and overwrites its row, while copy builds a new row
        // and passes update on to the nested copy of the company.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, object, update, cache, flags);
    }

    /**
     * Inserts a new row for newObject and returns a proxy bound to it. Plain values are written in
     * a single OsObjectBuilder pass, and the company link is set afterwards through the proxy's
     * setter.
     */
    private static LocalELDDiagnosticData copy(Realm realm, LocalELDDiagnosticData newObject, boolean update, HashMap cache, Set flags) {
        // This cache check catches objects first met through another path in the same operation,
        // for example through the company copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalELDDiagnosticData) cachedRealmObject;
        }
        Table table = realm.schema.getTable(LocalELDDiagnosticData.class);
        // The flags from the caller are handed to OsObjectBuilder unchanged and apply to every
        // value added below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfoOf(realm).uuidColKey, newObject.realmGet$uuid());
        // The uuid line above and this local variable both use the column info of this Realm's
        // schema, so all keys refer to the same table.
        com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo columnInfo = columnInfoOf(realm);
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, newObject.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, newObject.realmGet$parseSaved());
        builder.addString(columnInfo.driverColKey, newObject.realmGet$driver());
        builder.addString(columnInfo.simProviderColKey, newObject.realmGet$simProvider());
        builder.addInteger(columnInfo.signalStrengthColKey, newObject.realmGet$signalStrength());
        builder.addInteger(columnInfo.mncColKey, newObject.realmGet$mnc());
        builder.addInteger(columnInfo.mccColKey, newObject.realmGet$mcc());
        builder.addInteger(columnInfo.lacColKey, newObject.realmGet$lac());
        builder.addInteger(columnInfo.cidColKey, newObject.realmGet$cid());
        builder.addInteger(columnInfo.rssiColKey, newObject.realmGet$rssi());
        builder.addBoolean(columnInfo.networkAvailableColKey, newObject.realmGet$networkAvailable());
        builder.addInteger(columnInfo.dateTimeColKey, newObject.realmGet$dateTime());
        builder.addInteger(columnInfo.systemIdColKey, newObject.realmGet$systemId());
        builder.addInteger(columnInfo.arfcnColKey, newObject.realmGet$arfcn());
        builder.addInteger(columnInfo.bsicColKey, newObject.realmGet$bsic());
        builder.addInteger(columnInfo.bandwidthColKey, newObject.realmGet$bandwidth());
        builder.addInteger(columnInfo.earfcnColKey, newObject.realmGet$earfcn());
        builder.addInteger(columnInfo.pciColKey, newObject.realmGet$pci());
        builder.addInteger(columnInfo.cpidColKey, newObject.realmGet$cpid());
        builder.addInteger(columnInfo.uarfcnColKey, newObject.realmGet$uarfcn());
        builder.addInteger(columnInfo.pscColKey, newObject.realmGet$psc());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.reasonColKey, newObject.realmGet$reason());
        builder.addString(columnInfo.imeiColKey, newObject.realmGet$imei());
        builder.addInteger(columnInfo.latitudeColKey, newObject.realmGet$latitude());
        builder.addInteger(columnInfo.longitudeColKey, newObject.realmGet$longitude());
        builder.addInteger(columnInfo.btExceptionIntColKey, newObject.realmGet$btExceptionInt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // As in copyOrUpdate, the context is set right before construction and cleared right
        // after, so the new proxy binds to the row just created with acceptDefaultValue false.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.schema.getColumnInfo(LocalELDDiagnosticData.class), false);
        com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy realmObjectCopy = new com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy();
        objectContext.clear();
        // After this point the proxy has finished construction, so the link setter below goes
        // through the managed branch.
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that should be be deep copied.
        LocalCompany belongsToCompanyObj = newObject.realmGet$belongsToCompany();
        // A null company clears the link on the new row.
        if (belongsToCompanyObj == null) {
            realmObjectCopy.realmSet$belongsToCompany(null);
        } else {
            // A company already copied in this operation is taken from the cache, so two
            // diagnostics that point to the same company end up linked to one row.
            LocalCompany cachebelongsToCompany = (LocalCompany) cache.get(belongsToCompanyObj);
            if (cachebelongsToCompany != null) {
                realmObjectCopy.realmSet$belongsToCompany(cachebelongsToCompany);
            } else {
                // An uncached company is copied or updated through the LocalCompany proxy with the
                // same update flag and cache, and the managed result is linked.
                realmObjectCopy.realmSet$belongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) realm.schema.getColumnInfo(LocalCompany.class), belongsToCompanyObj, update, cache, flags));
            }
        }

        // The proxy is returned only after the link is set, so callers see a row that is complete.
        return realmObjectCopy;
    }

    /**
     * Fetches the column keys for this class from the given Realm's schema; the result must be
     * this proxy's ColumnInfo subtype or the cast fails.
     */
    private static com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo columnInfoOf(Realm realm) {
        return (com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo) realm.schema.getColumnInfo(LocalELDDiagnosticData.class);
    }

    /**
     * Overwrites the existing row of realmObject with every value of newObject, including the
     * link, in one OsObjectBuilder pass. The row itself is found by updateExistingTopLevelObject,
     * and uuid is the primary key added first.
     */
    private static LocalELDDiagnosticData update(Realm realm, com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo columnInfo, LocalELDDiagnosticData realmObject, LocalELDDiagnosticData newObject, HashMap cache, Set flags) {
        Table table = realm.schema.getTable(LocalELDDiagnosticData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, newObject.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, newObject.realmGet$parseSaved());
        builder.addString(columnInfo.driverColKey, newObject.realmGet$driver());
        // Unlike copy, the link is added to the builder here, so it is written in the same pass as
        // the plain values.
        LocalCompany belongsToCompanyObj = newObject.realmGet$belongsToCompany();
        if (belongsToCompanyObj == null) {
            builder.addNull(columnInfo.belongsToCompanyColKey);
        } else {
            LocalCompany cachebelongsToCompany = (LocalCompany) cache.get(belongsToCompanyObj);
            if (cachebelongsToCompany != null) {
                builder.addObject(columnInfo.belongsToCompanyColKey, cachebelongsToCompany);
            } else {
                // An uncached company is always copied with update set to true, whatever the
                // caller passed to copyOrUpdate, so an existing company row with the same key is
                // overwritten.
                builder.addObject(columnInfo.belongsToCompanyColKey, com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) realm.schema.getColumnInfo(LocalCompany.class), belongsToCompanyObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.simProviderColKey, newObject.realmGet$simProvider());
        builder.addInteger(columnInfo.signalStrengthColKey, newObject.realmGet$signalStrength());
        builder.addInteger(columnInfo.mncColKey, newObject.realmGet$mnc());
        builder.addInteger(columnInfo.mccColKey, newObject.realmGet$mcc());
        builder.addInteger(columnInfo.lacColKey, newObject.realmGet$lac());
        builder.addInteger(columnInfo.cidColKey, newObject.realmGet$cid());
        builder.addInteger(columnInfo.rssiColKey, newObject.realmGet$rssi());
        builder.addBoolean(columnInfo.networkAvailableColKey, newObject.realmGet$networkAvailable());
        builder.addInteger(columnInfo.dateTimeColKey, newObject.realmGet$dateTime());
        builder.addInteger(columnInfo.systemIdColKey, newObject.realmGet$systemId());
        builder.addInteger(columnInfo.arfcnColKey, newObject.realmGet$arfcn());
        builder.addInteger(columnInfo.bsicColKey, newObject.realmGet$bsic());
        builder.addInteger(columnInfo.bandwidthColKey, newObject.realmGet$bandwidth());
        builder.addInteger(columnInfo.earfcnColKey, newObject.realmGet$earfcn());
        builder.addInteger(columnInfo.pciColKey, newObject.realmGet$pci());
        builder.addInteger(columnInfo.cpidColKey, newObject.realmGet$cpid());
        builder.addInteger(columnInfo.uarfcnColKey, newObject.realmGet$uarfcn());
        builder.addInteger(columnInfo.pscColKey, newObject.realmGet$psc());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.reasonColKey, newObject.realmGet$reason());
        builder.addString(columnInfo.imeiColKey, newObject.realmGet$imei());
        builder.addInteger(columnInfo.latitudeColKey, newObject.realmGet$latitude());
        builder.addInteger(columnInfo.longitudeColKey, newObject.realmGet$longitude());
        builder.addInteger(columnInfo.btExceptionIntColKey, newObject.realmGet$btExceptionInt());
        // This writes every added column into the existing row. Because each of the 30 properties
        // is added, no column keeps its old value.
        builder.updateExistingTopLevelObject();
        // The proxy that copyOrUpdate built for the found row is returned, so its getters now read
        // the updated values.
        return realmObject;
    }

    /**
     * Builds a one-line text form of the object from its current row values; an invalid object
     * yields the fixed text Invalid object before any getter runs.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // The isValid check comes first because every getter below calls checkIfValid and would
        // throw on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalELDDiagnosticData = proxy[");
        stringBuilder.append("{uuid:");
        // StringBuilder.append writes the text null for a null String, so uuid needs no explicit
        // null check here.
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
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
        stringBuilder.append("{driver:");
        stringBuilder.append(realmGet$driver() != null ? realmGet$driver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{belongsToCompany:");
        // The linked company is shown only as the class name LocalCompany or as null, so its
        // fields are not printed and a cycle back to this object cannot recurse.
        stringBuilder.append(realmGet$belongsToCompany() != null ? "LocalCompany" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{simProvider:");
        stringBuilder.append(realmGet$simProvider() != null ? realmGet$simProvider() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signalStrength:");
        stringBuilder.append(realmGet$signalStrength());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mnc:");
        stringBuilder.append(realmGet$mnc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mcc:");
        stringBuilder.append(realmGet$mcc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lac:");
        stringBuilder.append(realmGet$lac());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cid:");
        stringBuilder.append(realmGet$cid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rssi:");
        stringBuilder.append(realmGet$rssi());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{networkAvailable:");
        stringBuilder.append(realmGet$networkAvailable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTime:");
        stringBuilder.append(realmGet$dateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systemId:");
        stringBuilder.append(realmGet$systemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arfcn:");
        stringBuilder.append(realmGet$arfcn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bsic:");
        stringBuilder.append(realmGet$bsic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bandwidth:");
        stringBuilder.append(realmGet$bandwidth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{earfcn:");
        stringBuilder.append(realmGet$earfcn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pci:");
        stringBuilder.append(realmGet$pci());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cpid:");
        stringBuilder.append(realmGet$cpid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uarfcn:");
        stringBuilder.append(realmGet$uarfcn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{psc:");
        stringBuilder.append(realmGet$psc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(realmGet$reason() != null ? realmGet$reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imei:");
        stringBuilder.append(realmGet$imei() != null ? realmGet$imei() : "null");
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
        stringBuilder.append("{btExceptionInt:");
        stringBuilder.append(realmGet$btExceptionInt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the shared proxy state, which copy, copyToRealmOrUpdate and other proxies use to
     * reach this object's Realm and row.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines the Realm file path, the table name and the row's object key, so all
     * proxies for the same row in the same file get equal hashes. It leaves out the version, which
     * equals also checks.
     */
    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR with its upper half. For key 5 this adds 5;
        // for key 2^32 + 3 the XOR gives 2^32 + 2, and the cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the same class, Realm file, frozen state, Realm
     * version, table and object key; field values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means an unmanaged LocalELDDiagnosticData is never
        // equal to a proxy, even if every value matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy aLocalELDDiagnosticData = (com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy) o;

        final BaseRealm realm = (BaseRealm) proxyState.realm;
        final BaseRealm otherRealm = (BaseRealm) aLocalELDDiagnosticData.proxyState.realm;
        final String path = realm.configuration.canonicalPath;
        final String otherPath = otherRealm.configuration.canonicalPath;
        // The paths are compared with null handled on both sides, so a null path equals only
        // another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live instance of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different Realm versions differ even when they refer to the same row, so
        // equality can change after a write is committed.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalELDDiagnosticData.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test compares object keys, which are unique only within one table, and this is
        // why the table names are compared first.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalELDDiagnosticData.proxyState.row).getObjectKey()) return false;

        return true;
    }

}
