/*
 * Maps the LocalELDEdit model onto one row of the Realm table "LocalELDEdit". The static block
 * declares the 30-column schema, and createColumnInfo resolves each property to a column key.
 * Every realmGet$ and realmSet$ override reads or writes that key on the row held in proxyState. A
 * proxy takes its Realm, row and column keys from the thread-local BaseRealm.objectContext in
 * realm$injectObjectContext, so callers set that context, construct the proxy and clear the
 * context, in that order. copyOrUpdate turns an object graph into managed rows, createDetachedCopy
 * turns rows back into plain LocalELDEdit objects, and both use a shared cache map so an object
 * reached twice is copied once.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Realm proxy for {@link LocalELDEdit}, backed by a row of the "LocalELDEdit" table.
 */
@SuppressWarnings("all")
public final class com_brilelia_eld_model_realm_LocalELDEditRealmProxy extends LocalELDEdit
    implements RealmObjectProxy {

    /**
     * Holds this proxy's Realm, row, default-value flag and excluded field names. It is null until
     * realm$injectObjectContext fills it, and every accessor, the constructor, equals and hashCode
     * dereference it.
     */
    public ProxyState proxyState;

    /**
     * Lazily built views over the four link-list columns. Each is created by the first realmGet$
     * call for its list and returned on every later call. A managed RealmList built on an OsList
     * reads the stored list, so the cached view does not need rebuilding after writes through the
     * setters.
     */
    public RealmList<LocalELDEvent> requestedEventsRealmList;
    public RealmList<LocalELDEvent> inactiveEventsRealmList;
    public RealmList<LocalELDEvent> udELDEventsRealmList;
    public RealmList<LocalELDEvent> agdtELDEventsToBeHiddenRealmList;
    /**
     * Column keys for this table, taken from the context in realm$injectObjectContext. Each
     * accessor reaches its cell through one of the *ColKey fields that createColumnInfo filled.
     */
    public com_brilelia_eld_model_realm_LocalELDEditRealmProxy$LocalELDEditColumnInfo columnInfo;

    /**
     * Schema this class expects for "LocalELDEdit", built once when the class is loaded and never
     * reassigned.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares 30 persisted properties and 0 computed ones, matching the 30 addPersisted*
        // calls below, so the count must change with the list. The three booleans of
        // addPersistedProperty mark primary key, indexed and required. Primitive-typed properties
        // (int, long, boolean) are required, while the Strings and the boxed requestedAt may hold
        // null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalELDEdit", 30, 0);
        builder.addPersistedProperty("requestedAt", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("belongsToCompany", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eldDailyCertification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eldEdit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("requestedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
        // A single link to a LocalELDDailyCertification row; the link column holds null when no
        // certification is set.
        builder.addPersistedLinkProperty("localDailyCertification", RealmFieldType.OBJECT, "LocalELDDailyCertification");
        // completed, merged, uploadedAt, eldDailyCertificationStartTimeUTC, parseSaved, isRUDEdit
        // and editType are required columns, so their getters return primitives and have no null
        // case.
        builder.addPersistedProperty("completed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("editSwap", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("merged", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("eldDailyCertificationStartTimeUTC", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        // Four link lists, all pointing at LocalELDEvent rows. Each has its own column key, cached
        // RealmList field, getter, setter and copy step in copyOrUpdate and createDetachedCopy.
        builder.addPersistedLinkProperty("requestedEvents", RealmFieldType.LIST, "LocalELDEvent");
        builder.addPersistedLinkProperty("inactiveEvents", RealmFieldType.LIST, "LocalELDEvent");
        builder.addPersistedLinkProperty("udELDEvents", RealmFieldType.LIST, "LocalELDEvent");
        builder.addPersistedLinkProperty("agdtELDEventsToBeHidden", RealmFieldType.LIST, "LocalELDEvent");
        builder.addPersistedProperty("driver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isRUDEdit", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("editType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("vehicleObjectId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vehicleUnitId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vehiclePlate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vehicleVIN", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("trailer1ObjectId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("trailer1UnitId", RealmFieldType.STRING, false, false, false);
        // uuid is the only property flagged as primary key, and it is also required. copyOrUpdate
        // finds existing rows by it, and realmSet$uuid refuses to change it.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * The body dereferences proxyState, so the field must be non-null by the time this runs;
     * realm$injectObjectContext is the method here that sets it. Marking construction finished
     * moves every realmSet$ call off its under-construction branch and onto the normal write path.
     */
    public com_brilelia_eld_model_realm_LocalELDEditRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the current thread's object context exactly once. A second call returns
     * at the null check, so an already-bound proxy never switches rows. The context must already
     * hold the intended Realm, row and column info, as copyOrUpdate arranges with
     * objectContext.set before calling new.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so setting it, constructing the proxy and clearing it all
        // have to happen on one thread.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast requires the context's column info to be this table's column info; copyOrUpdate
        // passes the LocalELDEdit column info in both places it builds a proxy.
        this.columnInfo = (com_brilelia_eld_model_realm_LocalELDEditRealmProxy$LocalELDEditColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        // acceptDefaultValue and excludeFields are read only by the setters, and only while
        // underConstruction is still true.
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    /**
     * Every getter first calls checkIfValid on the Realm, which throws if the Realm is closed or
     * used from the wrong thread. requestedAt is the one nullable integer column, so it returns a
     * boxed Long.
     */
    @Override
    public final Long realmGet$requestedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Checks for a stored null before reading, so an empty cell comes back as null rather than
        // as a number.
        if (((Row) proxyState.row).isNull(columnInfo.requestedAtColKey)) {
            return null;
        }
        return ((Row) proxyState.row).getLong(columnInfo.requestedAtColKey);
    }

    /**
     * String columns here are nullable, and the value from getString is returned without any
     * conversion.
     */
    @Override
    public final String realmGet$belongsToCompany() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.belongsToCompanyColKey);
    }

    @Override
    public final String realmGet$eldDailyCertification() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.eldDailyCertificationColKey);
    }

    @Override
    public final String realmGet$eldEdit() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.eldEditColKey);
    }

    @Override
    public final String realmGet$requestedBy() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.requestedByColKey);
    }

    @Override
    public final String realmGet$firstName() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.firstNameColKey);
    }

    @Override
    public final String realmGet$lastName() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.lastNameColKey);
    }

    /**
     * Resolves the single link to a LocalELDDailyCertification object.
     */
    @Override
    public final LocalELDDailyCertification realmGet$localDailyCertification() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // An unset link returns null without building any object.
        if (((Row) proxyState.row).isNullLink(columnInfo.localDailyCertificationColKey)) {
            return null;
        }
        BaseRealm realm = (BaseRealm) proxyState.realm;
        long link = ((Row) proxyState.row).getLink(columnInfo.localDailyCertificationColKey);
        // realm.get builds an object for the linked row's object key in this proxy's Realm, so
        // each call can return a new object for the same row.
        return (LocalELDDailyCertification) realm.get(LocalELDDailyCertification.class, link);
    }

    /**
     * Stored as a 64-bit integer, so the (int) cast keeps only the low 32 bits. For example, a
     * stored 4294967297 (2^32 + 1) reads back as 1. Values written through realmSet$completed
     * always fit, because that setter takes an int.
     */
    @Override
    public final int realmGet$completed() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.completedColKey);
    }

    @Override
    public final String realmGet$note() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.noteColKey);
    }

    @Override
    public final String realmGet$editSwap() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.editSwapColKey);
    }

    /**
     * merged is a required boolean column, so there is no null branch.
     */
    @Override
    public final boolean realmGet$merged() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.mergedColKey);
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    /**
     * uploadedAt is returned as a full long with no narrowing, unlike the int-typed columns.
     */
    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    /**
     * Same full-width read as uploadedAt, for the certification start time column.
     */
    @Override
    public final long realmGet$eldDailyCertificationStartTimeUTC() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.eldDailyCertificationStartTimeUTCColKey);
    }

    /**
     * Narrowed to int like completed: only the low 32 bits of the stored long survive.
     */
    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    /**
     * Builds the RealmList over the row's requestedEvents OsList on first use and caches it in
     * requestedEventsRealmList. The validity check still runs on every call, including when the
     * cached list is returned.
     */
    @Override
    public final RealmList<LocalELDEvent> realmGet$requestedEvents() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // use the cached value if available
        if (requestedEventsRealmList != null) {
            return requestedEventsRealmList;
        } else {
            OsList osList = ((Row) proxyState.row).getModelList(columnInfo.requestedEventsColKey);
            // The list is tied to this proxy's Realm and to LocalELDEvent, so its items come back
            // as objects of that class.
            requestedEventsRealmList = new RealmList<LocalELDEvent>((BaseRealm) proxyState.realm, osList, LocalELDEvent.class);
            return requestedEventsRealmList;
        }
    }

    /**
     * Same lazy caching as realmGet$requestedEvents, for the inactiveEvents column and
     * inactiveEventsRealmList.
     */
    @Override
    public final RealmList<LocalELDEvent> realmGet$inactiveEvents() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // use the cached value if available
        if (inactiveEventsRealmList != null) {
            return inactiveEventsRealmList;
        } else {
            OsList osList = ((Row) proxyState.row).getModelList(columnInfo.inactiveEventsColKey);
            inactiveEventsRealmList = new RealmList<LocalELDEvent>((BaseRealm) proxyState.realm, osList, LocalELDEvent.class);
            return inactiveEventsRealmList;
        }
    }

    /**
     * Same lazy caching, for the udELDEvents column and udELDEventsRealmList.
     */
    @Override
    public final RealmList<LocalELDEvent> realmGet$udELDEvents() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // use the cached value if available
        if (udELDEventsRealmList != null) {
            return udELDEventsRealmList;
        } else {
            OsList osList = ((Row) proxyState.row).getModelList(columnInfo.udELDEventsColKey);
            udELDEventsRealmList = new RealmList<LocalELDEvent>((BaseRealm) proxyState.realm, osList, LocalELDEvent.class);
            return udELDEventsRealmList;
        }
    }

    /**
     * Same lazy caching, for the agdtELDEventsToBeHidden column and
     * agdtELDEventsToBeHiddenRealmList.
     */
    @Override
    public final RealmList<LocalELDEvent> realmGet$agdtELDEventsToBeHidden() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // use the cached value if available
        if (agdtELDEventsToBeHiddenRealmList != null) {
            return agdtELDEventsToBeHiddenRealmList;
        } else {
            OsList osList = ((Row) proxyState.row).getModelList(columnInfo.agdtELDEventsToBeHiddenColKey);
            agdtELDEventsToBeHiddenRealmList = new RealmList<LocalELDEvent>((BaseRealm) proxyState.realm, osList, LocalELDEvent.class);
            return agdtELDEventsToBeHiddenRealmList;
        }
    }

    @Override
    public final String realmGet$driver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.driverColKey);
    }

    @Override
    public final boolean realmGet$isRUDEdit() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.isRUDEditColKey);
    }

    /**
     * Narrowed to int like completed, so a stored value above the int range loses its high 32
     * bits.
     */
    @Override
    public final int realmGet$editType() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.editTypeColKey);
    }

    @Override
    public final String realmGet$vehicleObjectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.vehicleObjectIdColKey);
    }

    @Override
    public final String realmGet$vehicleUnitId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.vehicleUnitIdColKey);
    }

    @Override
    public final String realmGet$vehiclePlate() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.vehiclePlateColKey);
    }

    @Override
    public final String realmGet$vehicleVIN() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.vehicleVINColKey);
    }

    @Override
    public final String realmGet$trailer1ObjectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.trailer1ObjectIdColKey);
    }

    @Override
    public final String realmGet$trailer1UnitId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.trailer1UnitIdColKey);
    }

    /**
     * The value read here is the key that copyOrUpdate matches with findFirstString when updating.
     */
    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    /**
     * Has two write paths. While the proxy is under construction, the value is written through the
     * Table with the row's object key, but only when the context accepts default values; otherwise
     * the call is dropped. After construction, the Realm is checked and the value is written
     * through the Row.
     */
    @Override
    public final void realmSet$requestedAt(Long value) {
        if (proxyState.underConstruction) {
            // Dropping the value here keeps values set during construction from overwriting what
            // is already stored in the row.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // Null is written as setNull in both paths, which the nullable requestedAt column
            // allows. A non-null Long is unboxed for setLong.
            if (value == null) {
                row.getTable().setNull(columnInfo.requestedAtColKey, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.requestedAtColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // This is the normal path, reached only after the constructor has finished and
        // checkIfValid has passed.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.requestedAtColKey);
        } else {
            ((Row) proxyState.row).setLong(columnInfo.requestedAtColKey, value);
        }

    }

    /**
     * Same two paths as realmSet$requestedAt, with setString for a non-null value and setNull for
     * null.
     */
    @Override
    public final void realmSet$belongsToCompany(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.belongsToCompanyColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.belongsToCompanyColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.belongsToCompanyColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.belongsToCompanyColKey, value);
        }

    }

    @Override
    public final void realmSet$eldDailyCertification(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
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
    public final void realmSet$eldEdit(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eldEditColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.eldEditColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.eldEditColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.eldEditColKey, value);
        }

    }

    @Override
    public final void realmSet$requestedBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.requestedByColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.requestedByColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.requestedByColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.requestedByColKey, value);
        }

    }

    @Override
    public final void realmSet$firstName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.firstNameColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.firstNameColKey, value);
        }

    }

    @Override
    public final void realmSet$lastName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.lastNameColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.lastNameColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.lastNameColKey, value);
        }

    }

    /**
     * Under construction, returns without writing when default values are not accepted or
     * "localDailyCertification" is listed in excludeFields. Unlike the scalar setters, this setter
     * honours excludeFields.
     */
    @Override
    public final void realmSet$localDailyCertification(LocalELDDailyCertification value) {
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || ((List) proxyState.excludeFields).contains("localDailyCertification")) {
                return;
            }
            LocalELDDailyCertification localDailyCertificationObj = value;
            // An unmanaged certification is first copied into this Realm with copyToRealmOrUpdate,
            // so there is a row to link to. A value that is already a proxy is linked as it is.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                localDailyCertificationObj = (LocalELDDailyCertification) realm.copyToRealmOrUpdate(value);
            }

            Row row = (Row) proxyState.row;
            // A null value clears the link instead of storing a key.
            if (localDailyCertificationObj == null) {
                row.nullifyLink(columnInfo.localDailyCertificationColKey);
            } else {
                // checkValidObject vets the target before its row's object key is written into the
                // link column.
                proxyState.checkValidObject(localDailyCertificationObj);
                row.getTable().setLink(columnInfo.localDailyCertificationColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) localDailyCertificationObj).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }

        // After construction, no copying happens.
        baseRealm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localDailyCertificationColKey);
        } else {
            // A non-null value is cast to RealmObjectProxy to read its row key, so it must already
            // be a managed object.
            proxyState.checkValidObject(value);
            ((Row) proxyState.row).setLink(columnInfo.localDailyCertificationColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        }

    }

    /**
     * The int is widened to long for the integer column. There is no null path, because the column
     * is required and the parameter is primitive.
     */
    @Override
    public final void realmSet$completed(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.completedColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.completedColKey, value);
    }

    @Override
    public final void realmSet$note(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.noteColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.noteColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.noteColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.noteColKey, value);
        }

    }

    @Override
    public final void realmSet$editSwap(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.editSwapColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.editSwapColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.editSwapColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.editSwapColKey, value);
        }

    }

    /**
     * The boolean is written directly. The primitive parameter leaves no null case, which suits
     * the required column.
     */
    @Override
    public final void realmSet$merged(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.mergedColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.mergedColKey, value);
    }

    @Override
    public final void realmSet$objectId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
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
        } else {
            ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
        }

    }

    /**
     * Written as a full long; nothing narrows this value on write or on read.
     */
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

    @Override
    public final void realmSet$eldDailyCertificationStartTimeUTC(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.eldDailyCertificationStartTimeUTCColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.eldDailyCertificationStartTimeUTCColKey, value);
    }

    /**
     * Widened from int like completed, so every value written here reads back unchanged through
     * realmGet$parseSaved.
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

    /**
     * Under construction, skips the write when default values are not accepted or
     * "requestedEvents" is excluded. An unmanaged list is replaced by one whose plain items were
     * copied into this Realm, and a managed list is used directly. Unlike the scalar setters, this
     * branch does not return, so the list is still written below.
     */
    @Override
    public final void realmSet$requestedEvents(RealmList<LocalELDEvent> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || ((List) proxyState.excludeFields).contains("requestedEvents")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<LocalELDEvent> original = value;
                value = new RealmList<LocalELDEvent>();
                for (LocalELDEvent item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add((LocalELDEvent) realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Chooses between overwriting in place and rebuilding. With equal sizes, each slot is
        // overwritten with setRow, so an old list of 3 and a new list of 3 give three setRow calls
        // and no removals. Any other size, or a null value, goes to the else branch.
        OsList osList = ((Row) proxyState.row).getModelList(columnInfo.requestedEventsColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LocalELDEvent linkedObject = value.get(i);
                // Each item must pass checkValidObject and be a proxy, because the list stores its
                // row's object key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        } else {
            // The list is emptied first. For example, a new list of 2 over an old list of 3
            // becomes removeAll plus two addRow calls.
            osList.removeAll();
            // A null value leaves the stored list empty rather than removing the column.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LocalELDEvent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    /**
     * Same construction handling and in-place-or-rebuild write as realmSet$requestedEvents, for
     * the inactiveEvents column.
     */
    @Override
    public final void realmSet$inactiveEvents(RealmList<LocalELDEvent> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || ((List) proxyState.excludeFields).contains("inactiveEvents")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<LocalELDEvent> original = value;
                value = new RealmList<LocalELDEvent>();
                for (LocalELDEvent item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add((LocalELDEvent) realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        OsList osList = ((Row) proxyState.row).getModelList(columnInfo.inactiveEventsColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LocalELDEvent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LocalELDEvent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    /**
     * Same construction handling and in-place-or-rebuild write as realmSet$requestedEvents, for
     * the udELDEvents column.
     */
    @Override
    public final void realmSet$udELDEvents(RealmList<LocalELDEvent> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || ((List) proxyState.excludeFields).contains("udELDEvents")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<LocalELDEvent> original = value;
                value = new RealmList<LocalELDEvent>();
                for (LocalELDEvent item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add((LocalELDEvent) realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        OsList osList = ((Row) proxyState.row).getModelList(columnInfo.udELDEventsColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LocalELDEvent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LocalELDEvent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    /**
     * Same construction handling and in-place-or-rebuild write as realmSet$requestedEvents, for
     * the agdtELDEventsToBeHidden column.
     */
    @Override
    public final void realmSet$agdtELDEventsToBeHidden(RealmList<LocalELDEvent> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || ((List) proxyState.excludeFields).contains("agdtELDEventsToBeHidden")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<LocalELDEvent> original = value;
                value = new RealmList<LocalELDEvent>();
                for (LocalELDEvent item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add((LocalELDEvent) realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        OsList osList = ((Row) proxyState.row).getModelList(columnInfo.agdtELDEventsToBeHiddenColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LocalELDEvent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LocalELDEvent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        }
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
     * Same boolean handling as realmSet$merged, for the isRUDEdit column.
     */
    @Override
    public final void realmSet$isRUDEdit(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.isRUDEditColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.isRUDEditColKey, value);
    }

    /**
     * Widened from int like completed, so editType always reads back as the same int.
     */
    @Override
    public final void realmSet$editType(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.editTypeColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.editTypeColKey, value);
    }

    @Override
    public final void realmSet$vehicleObjectId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleObjectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.vehicleObjectIdColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.vehicleObjectIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.vehicleObjectIdColKey, value);
        }

    }

    @Override
    public final void realmSet$vehicleUnitId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleUnitIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.vehicleUnitIdColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.vehicleUnitIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.vehicleUnitIdColKey, value);
        }

    }

    @Override
    public final void realmSet$vehiclePlate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vehiclePlateColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.vehiclePlateColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.vehiclePlateColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.vehiclePlateColKey, value);
        }

    }

    @Override
    public final void realmSet$vehicleVIN(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleVINColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.vehicleVINColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.vehicleVINColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.vehicleVINColKey, value);
        }

    }

    @Override
    public final void realmSet$trailer1ObjectId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.trailer1ObjectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.trailer1ObjectIdColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.trailer1ObjectIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.trailer1ObjectIdColKey, value);
        }

    }

    @Override
    public final void realmSet$trailer1UnitId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.trailer1UnitIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.trailer1UnitIdColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.trailer1UnitIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.trailer1UnitIdColKey, value);
        }

    }

    /**
     * uuid is the primary key. Under construction, the call is ignored, so a value set during
     * construction never touches the key. Afterwards the Realm is checked and a RealmException is
     * thrown whatever the value, even one equal to the current key. The key is set only through
     * OsObjectBuilder in copyOrUpdate.
     */
    @Override
    public final void realmSet$uuid(String value) {
        if (proxyState.underConstruction) {
            // The primary key is ignored while the object is under construction.
            return;
        }

        // The primary key cannot be changed once the object exists.
        ((BaseRealm) proxyState.realm).checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Looks up the "LocalELDEdit" object schema and records one column key per property, in the
     * same order as the schema declaration. The capacity of 30 matches the property count. Every
     * *ColKey field used by the accessors is filled here, so a property added to the schema needs
     * a matching line.
     */
    public static com_brilelia_eld_model_realm_LocalELDEditRealmProxy$LocalELDEditColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        com_brilelia_eld_model_realm_LocalELDEditRealmProxy$LocalELDEditColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalELDEditRealmProxy$LocalELDEditColumnInfo(30, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalELDEdit");
        columnInfo.requestedAtColKey = columnInfo.addColumnDetails("requestedAt", "requestedAt", objectSchemaInfo);
        columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        columnInfo.eldDailyCertificationColKey = columnInfo.addColumnDetails("eldDailyCertification", "eldDailyCertification", objectSchemaInfo);
        columnInfo.eldEditColKey = columnInfo.addColumnDetails("eldEdit", "eldEdit", objectSchemaInfo);
        columnInfo.requestedByColKey = columnInfo.addColumnDetails("requestedBy", "requestedBy", objectSchemaInfo);
        columnInfo.firstNameColKey = columnInfo.addColumnDetails("firstName", "firstName", objectSchemaInfo);
        columnInfo.lastNameColKey = columnInfo.addColumnDetails("lastName", "lastName", objectSchemaInfo);
        columnInfo.localDailyCertificationColKey = columnInfo.addColumnDetails("localDailyCertification", "localDailyCertification", objectSchemaInfo);
        columnInfo.completedColKey = columnInfo.addColumnDetails("completed", "completed", objectSchemaInfo);
        columnInfo.noteColKey = columnInfo.addColumnDetails("note", "note", objectSchemaInfo);
        columnInfo.editSwapColKey = columnInfo.addColumnDetails("editSwap", "editSwap", objectSchemaInfo);
        columnInfo.mergedColKey = columnInfo.addColumnDetails("merged", "merged", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.eldDailyCertificationStartTimeUTCColKey = columnInfo.addColumnDetails("eldDailyCertificationStartTimeUTC", "eldDailyCertificationStartTimeUTC", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.requestedEventsColKey = columnInfo.addColumnDetails("requestedEvents", "requestedEvents", objectSchemaInfo);
        columnInfo.inactiveEventsColKey = columnInfo.addColumnDetails("inactiveEvents", "inactiveEvents", objectSchemaInfo);
        columnInfo.udELDEventsColKey = columnInfo.addColumnDetails("udELDEvents", "udELDEvents", objectSchemaInfo);
        columnInfo.agdtELDEventsToBeHiddenColKey = columnInfo.addColumnDetails("agdtELDEventsToBeHidden", "agdtELDEventsToBeHidden", objectSchemaInfo);
        columnInfo.driverColKey = columnInfo.addColumnDetails("driver", "driver", objectSchemaInfo);
        columnInfo.isRUDEditColKey = columnInfo.addColumnDetails("isRUDEdit", "isRUDEdit", objectSchemaInfo);
        columnInfo.editTypeColKey = columnInfo.addColumnDetails("editType", "editType", objectSchemaInfo);
        columnInfo.vehicleObjectIdColKey = columnInfo.addColumnDetails("vehicleObjectId", "vehicleObjectId", objectSchemaInfo);
        columnInfo.vehicleUnitIdColKey = columnInfo.addColumnDetails("vehicleUnitId", "vehicleUnitId", objectSchemaInfo);
        columnInfo.vehiclePlateColKey = columnInfo.addColumnDetails("vehiclePlate", "vehiclePlate", objectSchemaInfo);
        columnInfo.vehicleVINColKey = columnInfo.addColumnDetails("vehicleVIN", "vehicleVIN", objectSchemaInfo);
        columnInfo.trailer1ObjectIdColKey = columnInfo.addColumnDetails("trailer1ObjectId", "trailer1ObjectId", objectSchemaInfo);
        columnInfo.trailer1UnitIdColKey = columnInfo.addColumnDetails("trailer1UnitId", "trailer1UnitId", objectSchemaInfo);
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed LocalELDEdit for object in realm. With update true and an existing row
     * with the same uuid, that row is overwritten with every field of object and its proxy is
     * returned; otherwise a new row is created. cache maps source objects to managed copies and is
     * filled before related objects are copied, so shared or cyclic references become one row.
     */
    public static LocalELDEdit copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalELDEditRealmProxy$LocalELDEditColumnInfo columnInfo, LocalELDEdit object, boolean update, HashMap cache, Set flags) {
        MutableRealmSchema schema = realm.schema;
        // Only live proxies take this shortcut; frozen proxies and plain objects are copied field
        // by field.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // A proxy with no Realm falls through and is copied like a plain object.
            if (otherRealm != null) {
                // The thread check comes before the path check, so a proxy from another thread
                // throws even if it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object already lives in this Realm file, so it
                // is returned without copying.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already copied earlier in this call chain returns its earlier copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalELDEdit) cachedRealmObject;
        }

        com_brilelia_eld_model_realm_LocalELDEditRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = schema.getTable(LocalELDEdit.class);
            // Finds the first row whose uuid equals the object's.
            long colKey = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
            // A result of -1 means no row has that uuid, so the call goes on to create a new row
            // even though update was requested.
            if (colKey == -1L) {
                canUpdate = false;
            } else {
                // The try/finally clears the thread-local context even if constructing the proxy
                // throws, so a later proxy on this thread cannot pick up this row.
                try {
                    UncheckedRow existingRow = table.getUncheckedRow(colKey);
                    objectContext.set(realm, existingRow, columnInfo, false);
                    realmObjectCopy = new com_brilelia_eld_model_realm_LocalELDEditRealmProxy();
                    // Cached before any related object is copied, so a reference back to object
                    // during the nested copies resolves to this proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with every field of the given object.
            Table table = schema.getTable(LocalELDEdit.class);
            // The builder collects the column values and the given flags that
            // updateExistingTopLevelObject writes at the end.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.requestedAtColKey, object.realmGet$requestedAt());
            builder.addString(columnInfo.belongsToCompanyColKey, object.realmGet$belongsToCompany());
            builder.addString(columnInfo.eldDailyCertificationColKey, object.realmGet$eldDailyCertification());
            builder.addString(columnInfo.eldEditColKey, object.realmGet$eldEdit());
            builder.addString(columnInfo.requestedByColKey, object.realmGet$requestedBy());
            builder.addString(columnInfo.firstNameColKey, object.realmGet$firstName());
            builder.addString(columnInfo.lastNameColKey, object.realmGet$lastName());

            // A cached certification is reused; otherwise it is copied with update true, matching
            // this branch.
            LocalELDDailyCertification localDailyCertificationObj = object.realmGet$localDailyCertification();
            if (localDailyCertificationObj == null) {
                builder.addNull(columnInfo.localDailyCertificationColKey);
            } else {
                LocalELDDailyCertification cachelocalDailyCertification = (LocalELDDailyCertification) cache.get(localDailyCertificationObj);
                if (cachelocalDailyCertification != null) {
                    builder.addObject(columnInfo.localDailyCertificationColKey, cachelocalDailyCertification);
                } else {
                    builder.addObject(columnInfo.localDailyCertificationColKey, com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) schema.getColumnInfo(LocalELDDailyCertification.class), localDailyCertificationObj, true, cache, flags));
                }
            }
            builder.addInteger(columnInfo.completedColKey, Integer.valueOf(object.realmGet$completed()));
            builder.addString(columnInfo.noteColKey, object.realmGet$note());
            builder.addString(columnInfo.editSwapColKey, object.realmGet$editSwap());
            builder.addBoolean(columnInfo.mergedColKey, object.realmGet$merged());
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
            builder.addInteger(columnInfo.eldDailyCertificationStartTimeUTCColKey, Long.valueOf(object.realmGet$eldDailyCertificationStartTimeUTC()));
            builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));

            // A null source list is written as an empty list, so updating clears whatever the
            // stored row had. Otherwise each event is taken from the cache or copied with update
            // true, keeping its order.
            RealmList<LocalELDEvent> requestedEventsList = object.realmGet$requestedEvents();
            if (requestedEventsList != null) {
                RealmList<LocalELDEvent> requestedEventsManagedCopy = new RealmList<LocalELDEvent>();
                for (int i = 0; i < requestedEventsList.size(); i++) {
                    LocalELDEvent requestedEventsItem = requestedEventsList.get(i);
                    LocalELDEvent cacherequestedEvents = (LocalELDEvent) cache.get(requestedEventsItem);
                    if (cacherequestedEvents != null) {
                        requestedEventsManagedCopy.add(cacherequestedEvents);
                    } else {
                        requestedEventsManagedCopy.add(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo) schema.getColumnInfo(LocalELDEvent.class), requestedEventsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.requestedEventsColKey, requestedEventsManagedCopy);
            } else {
                builder.addObjectList(columnInfo.requestedEventsColKey, new RealmList<LocalELDEvent>());
            }

            // Same null-to-empty and cache-or-copy handling as requestedEvents, for
            // inactiveEvents.
            RealmList<LocalELDEvent> inactiveEventsList = object.realmGet$inactiveEvents();
            if (inactiveEventsList != null) {
                RealmList<LocalELDEvent> inactiveEventsManagedCopy = new RealmList<LocalELDEvent>();
                for (int i = 0; i < inactiveEventsList.size(); i++) {
                    LocalELDEvent inactiveEventsItem = inactiveEventsList.get(i);
                    LocalELDEvent cacheinactiveEvents = (LocalELDEvent) cache.get(inactiveEventsItem);
                    if (cacheinactiveEvents != null) {
                        inactiveEventsManagedCopy.add(cacheinactiveEvents);
                    } else {
                        inactiveEventsManagedCopy.add(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo) schema.getColumnInfo(LocalELDEvent.class), inactiveEventsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.inactiveEventsColKey, inactiveEventsManagedCopy);
            } else {
                builder.addObjectList(columnInfo.inactiveEventsColKey, new RealmList<LocalELDEvent>());
            }

            // Same handling for udELDEvents.
            RealmList<LocalELDEvent> udELDEventsList = object.realmGet$udELDEvents();
            if (udELDEventsList != null) {
                RealmList<LocalELDEvent> udELDEventsManagedCopy = new RealmList<LocalELDEvent>();
                for (int i = 0; i < udELDEventsList.size(); i++) {
                    LocalELDEvent udELDEventsItem = udELDEventsList.get(i);
                    LocalELDEvent cacheudELDEvents = (LocalELDEvent) cache.get(udELDEventsItem);
                    if (cacheudELDEvents != null) {
                        udELDEventsManagedCopy.add(cacheudELDEvents);
                    } else {
                        udELDEventsManagedCopy.add(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo) schema.getColumnInfo(LocalELDEvent.class), udELDEventsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.udELDEventsColKey, udELDEventsManagedCopy);
            } else {
                builder.addObjectList(columnInfo.udELDEventsColKey, new RealmList<LocalELDEvent>());
            }

            // Same handling for agdtELDEventsToBeHidden.
            RealmList<LocalELDEvent> agdtELDEventsToBeHiddenList = object.realmGet$agdtELDEventsToBeHidden();
            if (agdtELDEventsToBeHiddenList != null) {
                RealmList<LocalELDEvent> agdtELDEventsToBeHiddenManagedCopy = new RealmList<LocalELDEvent>();
                for (int i = 0; i < agdtELDEventsToBeHiddenList.size(); i++) {
                    LocalELDEvent agdtELDEventsToBeHiddenItem = agdtELDEventsToBeHiddenList.get(i);
                    LocalELDEvent cacheagdtELDEventsToBeHidden = (LocalELDEvent) cache.get(agdtELDEventsToBeHiddenItem);
                    if (cacheagdtELDEventsToBeHidden != null) {
                        agdtELDEventsToBeHiddenManagedCopy.add(cacheagdtELDEventsToBeHidden);
                    } else {
                        agdtELDEventsToBeHiddenManagedCopy.add(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo) schema.getColumnInfo(LocalELDEvent.class), agdtELDEventsToBeHiddenItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.agdtELDEventsToBeHiddenColKey, agdtELDEventsToBeHiddenManagedCopy);
            } else {
                builder.addObjectList(columnInfo.agdtELDEventsToBeHiddenColKey, new RealmList<LocalELDEvent>());
            }

            builder.addString(columnInfo.driverColKey, object.realmGet$driver());
            builder.addBoolean(columnInfo.isRUDEditColKey, object.realmGet$isRUDEdit());
            builder.addInteger(columnInfo.editTypeColKey, Integer.valueOf(object.realmGet$editType()));
            builder.addString(columnInfo.vehicleObjectIdColKey, object.realmGet$vehicleObjectId());
            builder.addString(columnInfo.vehicleUnitIdColKey, object.realmGet$vehicleUnitId());
            builder.addString(columnInfo.vehiclePlateColKey, object.realmGet$vehiclePlate());
            builder.addString(columnInfo.vehicleVINColKey, object.realmGet$vehicleVIN());
            builder.addString(columnInfo.trailer1ObjectIdColKey, object.realmGet$trailer1ObjectId());
            builder.addString(columnInfo.trailer1UnitIdColKey, object.realmGet$trailer1UnitId());
            // uuid is written with the same value that located the row.
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            // Writes every collected value, including links and lists, over the existing row.
            builder.updateExistingTopLevelObject();
            // realmObjectCopy was built on that row before the write and reads the row, so the
            // caller sees the new values.
            return realmObjectCopy;
        }

        // Checked again before inserting: a hit returns the earlier copy instead of creating a
        // second row.
        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalELDEdit) cachedRealmObject;
        }

        // Create a new row from the scalar fields, then link objects and lists through the new proxy.
        Table table = schema.getTable(LocalELDEdit.class);
        // Only the scalar columns and uuid go into this builder. The link and list columns are
        // filled through the new proxy once the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.requestedAtColKey, object.realmGet$requestedAt());
        builder.addString(columnInfo.belongsToCompanyColKey, object.realmGet$belongsToCompany());
        builder.addString(columnInfo.eldDailyCertificationColKey, object.realmGet$eldDailyCertification());
        builder.addString(columnInfo.eldEditColKey, object.realmGet$eldEdit());
        builder.addString(columnInfo.requestedByColKey, object.realmGet$requestedBy());
        builder.addString(columnInfo.firstNameColKey, object.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, object.realmGet$lastName());
        builder.addInteger(columnInfo.completedColKey, Integer.valueOf(object.realmGet$completed()));
        builder.addString(columnInfo.noteColKey, object.realmGet$note());
        builder.addString(columnInfo.editSwapColKey, object.realmGet$editSwap());
        builder.addBoolean(columnInfo.mergedColKey, object.realmGet$merged());
        builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
        builder.addInteger(columnInfo.eldDailyCertificationStartTimeUTCColKey, Long.valueOf(object.realmGet$eldDailyCertificationStartTimeUTC()));
        builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
        builder.addString(columnInfo.driverColKey, object.realmGet$driver());
        builder.addBoolean(columnInfo.isRUDEditColKey, object.realmGet$isRUDEdit());
        builder.addInteger(columnInfo.editTypeColKey, Integer.valueOf(object.realmGet$editType()));
        builder.addString(columnInfo.vehicleObjectIdColKey, object.realmGet$vehicleObjectId());
        builder.addString(columnInfo.vehicleUnitIdColKey, object.realmGet$vehicleUnitId());
        builder.addString(columnInfo.vehiclePlateColKey, object.realmGet$vehiclePlate());
        builder.addString(columnInfo.vehicleVINColKey, object.realmGet$vehicleVIN());
        builder.addString(columnInfo.trailer1ObjectIdColKey, object.realmGet$trailer1ObjectId());
        builder.addString(columnInfo.trailer1UnitIdColKey, object.realmGet$trailer1UnitId());
        builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
        // Inserts the row and returns it for the proxy built below.
        UncheckedRow row = builder.createNewObject();

        // Uses the same set, construct and clear sequence as the update branch. Construction is
        // finished when new returns, so the realmSet$ calls below take the normal write path.
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        ColumnInfo newColumnInfo = schema.getColumnInfo(LocalELDEdit.class);
        newObjectContext.set(realm, row, newColumnInfo, false);
        com_brilelia_eld_model_realm_LocalELDEditRealmProxy realmObject = new com_brilelia_eld_model_realm_LocalELDEditRealmProxy();
        newObjectContext.clear();
        // Cached before the related objects are copied, so a cycle back to object finds this
        // proxy.
        cache.put(object, realmObject);

        LocalELDDailyCertification localDailyCertificationObj = object.realmGet$localDailyCertification();
        // A null certification is written as a cleared link through the setter.
        if (localDailyCertificationObj == null) {
            realmObject.realmSet$localDailyCertification(null);
        } else {
            LocalELDDailyCertification cachelocalDailyCertification = (LocalELDDailyCertification) cache.get(localDailyCertificationObj);
            if (cachelocalDailyCertification != null) {
                realmObject.realmSet$localDailyCertification(cachelocalDailyCertification);
            } else {
                // Nested copies here pass the caller's update flag on, while the update branch
                // above always passes true.
                realmObject.realmSet$localDailyCertification(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) schema.getColumnInfo(LocalELDDailyCertification.class), localDailyCertificationObj, update, cache, flags));
            }
        }

        // A null source list skips the block and leaves the new row's list empty.
        RealmList<LocalELDEvent> requestedEventsList = object.realmGet$requestedEvents();
        if (requestedEventsList != null) {
            RealmList<LocalELDEvent> requestedEventsRealmList = realmObject.realmGet$requestedEvents();
            // The list is cleared, then each event is added in source order, taken from the cache
            // or copied with the caller's update flag.
            requestedEventsRealmList.clear();
            for (int i = 0; i < requestedEventsList.size(); i++) {
                LocalELDEvent requestedEventsItem = requestedEventsList.get(i);
                LocalELDEvent cacherequestedEvents = (LocalELDEvent) cache.get(requestedEventsItem);
                if (cacherequestedEvents != null) {
                    requestedEventsRealmList.add(cacherequestedEvents);
                } else {
                    requestedEventsRealmList.add(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo) schema.getColumnInfo(LocalELDEvent.class), requestedEventsItem, update, cache, flags));
                }
            }
        }

        // Same clear-and-fill handling as requestedEvents, for inactiveEvents.
        RealmList<LocalELDEvent> inactiveEventsList = object.realmGet$inactiveEvents();
        if (inactiveEventsList != null) {
            RealmList<LocalELDEvent> inactiveEventsRealmList = realmObject.realmGet$inactiveEvents();
            inactiveEventsRealmList.clear();
            for (int i = 0; i < inactiveEventsList.size(); i++) {
                LocalELDEvent inactiveEventsItem = inactiveEventsList.get(i);
                LocalELDEvent cacheinactiveEvents = (LocalELDEvent) cache.get(inactiveEventsItem);
                if (cacheinactiveEvents != null) {
                    inactiveEventsRealmList.add(cacheinactiveEvents);
                } else {
                    inactiveEventsRealmList.add(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo) schema.getColumnInfo(LocalELDEvent.class), inactiveEventsItem, update, cache, flags));
                }
            }
        }

        // Same clear-and-fill handling, for udELDEvents.
        RealmList<LocalELDEvent> udELDEventsList = object.realmGet$udELDEvents();
        if (udELDEventsList != null) {
            RealmList<LocalELDEvent> udELDEventsRealmList = realmObject.realmGet$udELDEvents();
            udELDEventsRealmList.clear();
            for (int i = 0; i < udELDEventsList.size(); i++) {
                LocalELDEvent udELDEventsItem = udELDEventsList.get(i);
                LocalELDEvent cacheudELDEvents = (LocalELDEvent) cache.get(udELDEventsItem);
                if (cacheudELDEvents != null) {
                    udELDEventsRealmList.add(cacheudELDEvents);
                } else {
                    udELDEventsRealmList.add(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo) schema.getColumnInfo(LocalELDEvent.class), udELDEventsItem, update, cache, flags));
                }
            }
        }

        // Same clear-and-fill handling, for agdtELDEventsToBeHidden.
        RealmList<LocalELDEvent> agdtELDEventsToBeHiddenList = object.realmGet$agdtELDEventsToBeHidden();
        if (agdtELDEventsToBeHiddenList != null) {
            RealmList<LocalELDEvent> agdtELDEventsToBeHiddenRealmList = realmObject.realmGet$agdtELDEventsToBeHidden();
            agdtELDEventsToBeHiddenRealmList.clear();
            for (int i = 0; i < agdtELDEventsToBeHiddenList.size(); i++) {
                LocalELDEvent agdtELDEventsToBeHiddenItem = agdtELDEventsToBeHiddenList.get(i);
                LocalELDEvent cacheagdtELDEventsToBeHidden = (LocalELDEvent) cache.get(agdtELDEventsToBeHiddenItem);
                if (cacheagdtELDEventsToBeHidden != null) {
                    agdtELDEventsToBeHiddenRealmList.add(cacheagdtELDEventsToBeHidden);
                } else {
                    agdtELDEventsToBeHiddenRealmList.add(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo) schema.getColumnInfo(LocalELDEvent.class), agdtELDEventsToBeHiddenItem, update, cache, flags));
                }
            }
        }

        // The returned proxy reads the newly inserted row.
        return realmObject;
    }

    /**
     * Builds an unmanaged LocalELDEdit holding the values of realmObject, at depth 0. cache maps
     * each managed object to a CacheData of its unmanaged copy and the depth at which it was made.
     * Related certification and event objects are copied at depth 1 through their own proxy
     * classes' createDetachedCopy.
     */
    public static LocalELDEdit createDetachedCopy(LocalELDEdit realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        // A hit at depth 0 or less is returned as it is, while a copy made deeper is reused and
        // refilled from here.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LocalELDEdit unmanagedObject;
        if (cachedObject == null) {
            // A plain LocalELDEdit, not a proxy, so the realmSet$ calls below use that class's own
            // setters, not the overrides in this file.
            unmanagedObject = new LocalELDEdit();
            // Cached before the fields are filled, so a reference back to realmObject from a
            // related object finds this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            // Reuse the cached copy, or refill it if it was made at a greater depth.
            if (cachedObject.minDepth <= 0) {
                return (LocalELDEdit) cachedObject.object;
            }
            unmanagedObject = (LocalELDEdit) cachedObject.object;
            // Lowering minDepth to 0 records that the copy is now filled starting at the top
            // level.
            cachedObject.minDepth = 0;
        }
        Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        unmanagedObject.realmSet$requestedAt(realmObject.realmGet$requestedAt());
        unmanagedObject.realmSet$belongsToCompany(realmObject.realmGet$belongsToCompany());
        unmanagedObject.realmSet$eldDailyCertification(realmObject.realmGet$eldDailyCertification());
        unmanagedObject.realmSet$eldEdit(realmObject.realmGet$eldEdit());
        unmanagedObject.realmSet$requestedBy(realmObject.realmGet$requestedBy());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());

        // Deep copy of localDailyCertification
        unmanagedObject.realmSet$localDailyCertification(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.createDetachedCopy(realmObject.realmGet$localDailyCertification(), 1, cache));
        // Scalar fields copy across one to one; the int and long getters never return null, so
        // neither do these setters receive it.
        unmanagedObject.realmSet$completed(realmObject.realmGet$completed());
        unmanagedObject.realmSet$note(realmObject.realmGet$note());
        unmanagedObject.realmSet$editSwap(realmObject.realmGet$editSwap());
        unmanagedObject.realmSet$merged(realmObject.realmGet$merged());
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        unmanagedObject.realmSet$eldDailyCertificationStartTimeUTC(realmObject.realmGet$eldDailyCertificationStartTimeUTC());
        unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());

        // Deep copy of requestedEvents
        RealmList<LocalELDEvent> managedrequestedEventsList = realmObject.realmGet$requestedEvents();
        // A fresh unmanaged list is attached first and then filled with one detached copy per
        // managed event, keeping size and order.
        RealmList<LocalELDEvent> unmanagedrequestedEventsList = new RealmList<LocalELDEvent>();
        unmanagedObject.realmSet$requestedEvents(unmanagedrequestedEventsList);
        // The managed list comes from realmGet$requestedEvents, which is never null, so an empty
        // stored list gives an empty copy.
        int requestedEventsSize = managedrequestedEventsList.size();
        for (int i = 0; i < requestedEventsSize; i++) {
            unmanagedrequestedEventsList.add(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.createDetachedCopy(managedrequestedEventsList.get(i), 1, cache));
        }

        // Deep copy of inactiveEvents
        RealmList<LocalELDEvent> managedinactiveEventsList = realmObject.realmGet$inactiveEvents();
        // Same attach-then-fill copy, for inactiveEvents.
        RealmList<LocalELDEvent> unmanagedinactiveEventsList = new RealmList<LocalELDEvent>();
        unmanagedObject.realmSet$inactiveEvents(unmanagedinactiveEventsList);
        int inactiveEventsSize = managedinactiveEventsList.size();
        for (int i = 0; i < inactiveEventsSize; i++) {
            unmanagedinactiveEventsList.add(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.createDetachedCopy(managedinactiveEventsList.get(i), 1, cache));
        }

        // Deep copy of udELDEvents
        RealmList<LocalELDEvent> managedudELDEventsList = realmObject.realmGet$udELDEvents();
        // Same attach-then-fill copy, for udELDEvents.
        RealmList<LocalELDEvent> unmanagedudELDEventsList = new RealmList<LocalELDEvent>();
        unmanagedObject.realmSet$udELDEvents(unmanagedudELDEventsList);
        int udELDEventsSize = managedudELDEventsList.size();
        for (int i = 0; i < udELDEventsSize; i++) {
            unmanagedudELDEventsList.add(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.createDetachedCopy(managedudELDEventsList.get(i), 1, cache));
        }

        // Deep copy of agdtELDEventsToBeHidden
        RealmList<LocalELDEvent> managedagdtELDEventsToBeHiddenList = realmObject.realmGet$agdtELDEventsToBeHidden();
        // Same attach-then-fill copy, for agdtELDEventsToBeHidden.
        RealmList<LocalELDEvent> unmanagedagdtELDEventsToBeHiddenList = new RealmList<LocalELDEvent>();
        unmanagedObject.realmSet$agdtELDEventsToBeHidden(unmanagedagdtELDEventsToBeHiddenList);
        int agdtELDEventsToBeHiddenSize = managedagdtELDEventsToBeHiddenList.size();
        for (int i = 0; i < agdtELDEventsToBeHiddenSize; i++) {
            unmanagedagdtELDEventsToBeHiddenList.add(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.createDetachedCopy(managedagdtELDEventsToBeHiddenList.get(i), 1, cache));
        }
        unmanagedObject.realmSet$driver(realmObject.realmGet$driver());
        unmanagedObject.realmSet$isRUDEdit(realmObject.realmGet$isRUDEdit());
        unmanagedObject.realmSet$editType(realmObject.realmGet$editType());
        unmanagedObject.realmSet$vehicleObjectId(realmObject.realmGet$vehicleObjectId());
        unmanagedObject.realmSet$vehicleUnitId(realmObject.realmGet$vehicleUnitId());
        unmanagedObject.realmSet$vehiclePlate(realmObject.realmGet$vehiclePlate());
        unmanagedObject.realmSet$vehicleVIN(realmObject.realmGet$vehicleVIN());
        unmanagedObject.realmSet$trailer1ObjectId(realmObject.realmGet$trailer1ObjectId());
        unmanagedObject.realmSet$trailer1UnitId(realmObject.realmGet$trailer1UnitId());
        // uuid is copied like any other field into the plain object.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());

        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // A deleted object or a closed Realm yields "Invalid object" without reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like LocalELDEdit =
        // proxy[{requestedAt:null},{belongsToCompany:...},...,{uuid:...}], with each property in
        // braces and commas between them.
        StringBuilder stringBuilder = new StringBuilder("LocalELDEdit = proxy[");
        stringBuilder.append("{requestedAt:");
        stringBuilder.append(realmGet$requestedAt() != null ? realmGet$requestedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{belongsToCompany:");
        stringBuilder.append(realmGet$belongsToCompany() != null ? realmGet$belongsToCompany() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eldDailyCertification:");
        stringBuilder.append(realmGet$eldDailyCertification() != null ? realmGet$eldDailyCertification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eldEdit:");
        stringBuilder.append(realmGet$eldEdit() != null ? realmGet$eldEdit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestedBy:");
        stringBuilder.append(realmGet$requestedBy() != null ? realmGet$requestedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localDailyCertification:");
        // The link prints only its type name, or null, never the linked object's fields.
        stringBuilder.append(realmGet$localDailyCertification() != null ? "LocalELDDailyCertification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completed:");
        stringBuilder.append(realmGet$completed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editSwap:");
        stringBuilder.append(realmGet$editSwap() != null ? realmGet$editSwap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{merged:");
        stringBuilder.append(realmGet$merged());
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
        stringBuilder.append("{eldDailyCertificationStartTimeUTC:");
        stringBuilder.append(realmGet$eldDailyCertificationStartTimeUTC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parseSaved:");
        stringBuilder.append(realmGet$parseSaved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestedEvents:");
        // Lists print as their size, so three events print as RealmList<LocalELDEvent>[3].
        stringBuilder.append("RealmList<LocalELDEvent>[").append(realmGet$requestedEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inactiveEvents:");
        stringBuilder.append("RealmList<LocalELDEvent>[").append(realmGet$inactiveEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{udELDEvents:");
        stringBuilder.append("RealmList<LocalELDEvent>[").append(realmGet$udELDEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agdtELDEventsToBeHidden:");
        stringBuilder.append("RealmList<LocalELDEvent>[").append(realmGet$agdtELDEventsToBeHidden().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driver:");
        stringBuilder.append(realmGet$driver() != null ? realmGet$driver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRUDEdit:");
        stringBuilder.append(realmGet$isRUDEdit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editType:");
        stringBuilder.append(realmGet$editType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleObjectId:");
        stringBuilder.append(realmGet$vehicleObjectId() != null ? realmGet$vehicleObjectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleUnitId:");
        stringBuilder.append(realmGet$vehicleUnitId() != null ? realmGet$vehicleUnitId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehiclePlate:");
        stringBuilder.append(realmGet$vehiclePlate() != null ? realmGet$vehiclePlate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleVIN:");
        stringBuilder.append(realmGet$vehicleVIN() != null ? realmGet$vehicleVIN() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trailer1ObjectId:");
        stringBuilder.append(realmGet$trailer1ObjectId() != null ? realmGet$trailer1ObjectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trailer1UnitId:");
        stringBuilder.append(realmGet$trailer1UnitId() != null ? realmGet$trailer1UnitId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        // No null check is needed here, because StringBuilder.append prints "null" for a null
        // String.
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies call this to reach this object's row, as realmSet$localDailyCertification and
     * the list setters do to read a target's object key.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and object key with the 17 and 31 scheme.
     */
    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key by xoring its high half into its low half. Key 5 gives 5, and key
        // 0x100000002 gives 0x100000003, whose int cast is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        // The Realm version is not included, so proxies that equals separates by version can share
        // a hash, which the equals and hashCode contract allows.
        return result;
    }

    /**
     * Two proxies are equal only if both are this exact class and agree on Realm path, frozen
     * state, Realm version, table name and object key. A frozen and a live proxy of the same row
     * are therefore unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // A plain LocalELDEdit is never equal to a proxy, since the classes differ.
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_LocalELDEditRealmProxy aLocalELDEdit = (com_brilelia_eld_model_realm_LocalELDEditRealmProxy) o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aLocalELDEdit.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Paths are compared null-safely, so two null paths count as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs differ between snapshots of the same file, so two frozen copies taken before
        // and after a write are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalELDEdit.proxyState.row).getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after the checks that make keys from different tables
        // or files meaningless to compare.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalELDEdit.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
