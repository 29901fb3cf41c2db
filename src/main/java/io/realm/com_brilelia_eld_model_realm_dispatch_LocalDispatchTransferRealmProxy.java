/*
 * Binds the LocalDispatchTransfer model to a Realm table row: each realmGet$ or realmSet$ accessor
 * reads or writes one column through the shared columnInfo keys and the ProxyState row. A proxy
 * works only after realm$injectObjectContext has taken the realm, row and column keys from the
 * thread's object context; copyOrUpdate and copy fill that context just before constructing a
 * proxy and clear it right after. copyOrUpdate either inserts a new row through copy or rewrites
 * the row with a matching uuid through update, walking the eight links with one shared cache.
 * createDetachedCopy goes the other way and builds an unmanaged graph.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalAddress;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchAction;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchItem;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganization;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

/**
 * Extends the model class, so callers keep working with LocalDispatchTransfer while every
 * overridden accessor goes to the database row instead of to Java fields.
 */
public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy extends LocalDispatchTransfer implements RealmObjectProxy {
    /**
     * Describes the table this proxy expects: 17 persisted properties and one computed backlink,
     * built once when the class is initialised.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this table. realm$injectObjectContext sets them and every accessor reads
     * them, so they must be non-null before any get or set.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo columnInfo;
    /**
     * Holds the owning realm and the backing row, plus the construction flags the setters check:
     * underConstruction, acceptDefaultValue and excludeFields.
     */
    public ProxyState proxyState;

    /**
     * The constructor dereferences proxyState, so realm$injectObjectContext must already have run
     * with a context set on this thread. copy and copyOrUpdate arrange this by calling
     * objectContext.set just before new.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy() {
        // Ends construction mode. From here on, setters write through the Row, and uuid can no
        // longer be assigned without an exception.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when proxyState already exists, so a second call cannot swap the row or
     * column keys under a proxy that is in use.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that objectContext.set filled. The cast and the field
        // reads assume the context was set for a row of this table with this table's column info.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo) context.columnInfo;
        // The new ProxyState is still in construction mode; the constructor ends that mode with
        // setConstructionFinished after this method has copied in the realm and row.
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        // These two flags decide which setter calls made during construction actually reach the
        // row. copy and copyOrUpdate pass false as the last argument of objectContext.set, so
        // those writes are dropped.
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    /**
     * checkIfValid runs before every read, so a closed realm or a wrong thread raises an error
     * instead of reading a stale row. uuid is the required primary key, so this column holds a
     * string.
     */
    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the assignment is ignored
     * whatever acceptDefaultValue says, because the builder has already written uuid; after
     * construction the setter always throws.
     */
    @Override
    public final void realmSet$uuid(String value) {
        if (this.proxyState.underConstruction) {
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Thrown only after checkIfValid, so an invalid realm reports that error first.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * objectId is declared nullable in the schema, so this getter may return null.
     */
    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    /**
     * Writes made during construction go through the Table with the row's object key, and only
     * when acceptDefaultValue is true. After construction the Row is written directly. In both
     * paths a null value clears the nullable column instead of storing a string.
     */
    @Override
    public final void realmSet$objectId(String value) {
        if (this.proxyState.underConstruction) {
            // With acceptDefaultValue false the value is dropped entirely, and the row keeps what
            // the builder or the existing record holds.
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
                return;
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), value);
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // After construction each write first needs checkIfValid to pass on the calling thread;
        // only then does null clear the column or a string replace it.
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, value);
        }
    }

    /**
     * uploadedAt is a required integer column, so there is no null branch and the full 64-bit
     * value round-trips.
     */
    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    /**
     * Follows the objectId pattern without the null case, since a primitive long cannot be null.
     */
    @Override
    public final void realmSet$uploadedAt(long value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, value);
    }

    /**
     * The column holds a 64-bit integer but the property is an int, so reads narrow it with a
     * plain cast. For example, a stored 4294967297 (2^32 + 1) would read back as 1.
     */
    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    /**
     * The int widens to long without loss on write, so only the read side can narrow.
     */
    @Override
    public final void realmSet$parseSaved(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, value);
    }

    /**
     * pickupDateTime is nullable, so the null test comes before getDate, and a cleared column
     * yields null rather than a date.
     */
    @Override
    public final Date realmGet$pickupDateTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.pickupDateTimeColKey)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDate(this.columnInfo.pickupDateTimeColKey);
    }

    /**
     * Mirrors realmSet$objectId: null clears the column and any other Date is stored. During
     * construction nothing is written unless acceptDefaultValue is true.
     */
    @Override
    public final void realmSet$pickupDateTime(Date value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.pickupDateTimeColKey, row.getObjectKey());
                return;
            } else {
                row.getTable().setDate(this.columnInfo.pickupDateTimeColKey, row.getObjectKey(), value);
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.pickupDateTimeColKey);
        } else {
            ((Row) this.proxyState.row).setDate(this.columnInfo.pickupDateTimeColKey, value);
        }
    }

    /**
     * Same null-first read as pickupDateTime, on the dropoff column.
     */
    @Override
    public final Date realmGet$dropoffDateTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.dropoffDateTimeColKey)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDate(this.columnInfo.dropoffDateTimeColKey);
    }

    /**
     * Same structure as realmSet$pickupDateTime: a table-level write while constructing, a
     * row-level write afterwards, and setNull for null in both paths.
     */
    @Override
    public final void realmSet$dropoffDateTime(Date value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dropoffDateTimeColKey, row.getObjectKey());
                return;
            } else {
                row.getTable().setDate(this.columnInfo.dropoffDateTimeColKey, row.getObjectKey(), value);
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.dropoffDateTimeColKey);
        } else {
            ((Row) this.proxyState.row).setDate(this.columnInfo.dropoffDateTimeColKey, value);
        }
    }

    /**
     * Narrowed from long to int in the same way as parseSaved, so only values in int range read
     * back unchanged.
     */
    @Override
    public final int realmGet$status() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.statusColKey);
    }

    /**
     * status is a required integer column, so every int is stored and there is no null path.
     */
    @Override
    public final void realmSet$status(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.statusColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.statusColKey, value);
    }

    /**
     * hidden is required, so getBoolean is called without a null check.
     */
    @Override
    public final boolean realmGet$hidden() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.hiddenColKey);
    }

    /**
     * Writes the boolean through the Table during construction, when allowed, and through the Row
     * afterwards.
     */
    @Override
    public final void realmSet$hidden(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.hiddenColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setBoolean(this.columnInfo.hiddenColKey, value);
    }

    /**
     * An empty link returns null. Otherwise the stored object key is resolved through the realm,
     * so the result is a managed LocalDispatchItem bound to the target row, not a stored Java
     * reference.
     */
    @Override
    public final LocalDispatchItem realmGet$localDispatchItem() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.localDispatchItemColKey)) {
            return null;
        }
        // Changes made through the returned object write to the linked LocalDispatchItem row, not
        // to this transfer.
        return (LocalDispatchItem) ((BaseRealm) this.proxyState.realm).get(LocalDispatchItem.class, ((Row) this.proxyState.row).getLink(this.columnInfo.localDispatchItemColKey));
    }

    /**
     * During construction the link is written only when acceptDefaultValue is true and the
     * property is not listed in excludeFields. After construction no copy is made: a non-null
     * value goes straight to checkValidObject, and the object key of its row is stored.
     */
    @Override
    public final void realmSet$localDispatchItem(LocalDispatchItem value) {
        if (this.proxyState.underConstruction) {
            // Unlike the plain setters, the link setters also check excludeFields, so named links
            // can be kept from being set during construction. Entries are matched by the literal
            // property name.
            if (!this.proxyState.acceptDefaultValue || ((List) this.proxyState.excludeFields).contains("localDispatchItem")) {
                return;
            }
            // An unmanaged value is first stored with copyToRealmOrUpdate, so that a row exists to
            // point at. A value that is already a proxy is linked as it is.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalDispatchItem) ((Realm) this.proxyState.realm).copyToRealmOrUpdate(value);
            }
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.localDispatchItemColKey);
                return;
            } else {
                // checkValidObject runs before setLink, so the link is written only for a value
                // that has passed that check.
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.localDispatchItemColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Null empties the link with nullifyLink and returns early, so checkValidObject never
        // receives null.
        if (value == null) {
            ((Row) this.proxyState.row).nullifyLink(this.columnInfo.localDispatchItemColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        ((Row) this.proxyState.row).setLink(this.columnInfo.localDispatchItemColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * This table has two links to LocalDispatchAction, this one and localPickupDispatchAction.
     * Each is read through its own column key, independently of the other.
     */
    @Override
    public final LocalDispatchAction realmGet$localDropoffDispatchAction() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.localDropoffDispatchActionColKey)) {
            return null;
        }
        return (LocalDispatchAction) ((BaseRealm) this.proxyState.realm).get(LocalDispatchAction.class, ((Row) this.proxyState.row).getLink(this.columnInfo.localDropoffDispatchActionColKey));
    }

    /**
     * Same rules as realmSet$localDispatchItem. If this property is renamed, the string
     * "localDropoffDispatchAction" in the excludeFields test must change with it, or exclusion
     * stops working.
     */
    @Override
    public final void realmSet$localDropoffDispatchAction(LocalDispatchAction value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue || ((List) this.proxyState.excludeFields).contains("localDropoffDispatchAction")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // The managed object returned by copyToRealmOrUpdate replaces value, so the key
                // linked below belongs to a row in this realm.
                value = (LocalDispatchAction) ((Realm) this.proxyState.realm).copyToRealmOrUpdate(value);
            }
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.localDropoffDispatchActionColKey);
                return;
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.localDropoffDispatchActionColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).nullifyLink(this.columnInfo.localDropoffDispatchActionColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        ((Row) this.proxyState.row).setLink(this.columnInfo.localDropoffDispatchActionColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Pickup counterpart of realmGet$localDropoffDispatchAction; it reads
     * localPickupDispatchActionColKey.
     */
    @Override
    public final LocalDispatchAction realmGet$localPickupDispatchAction() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.localPickupDispatchActionColKey)) {
            return null;
        }
        return (LocalDispatchAction) ((BaseRealm) this.proxyState.realm).get(LocalDispatchAction.class, ((Row) this.proxyState.row).getLink(this.columnInfo.localPickupDispatchActionColKey));
    }

    /**
     * Same construction and post-construction paths as the dropoff setter, applied to the pickup
     * column.
     */
    @Override
    public final void realmSet$localPickupDispatchAction(LocalDispatchAction value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue || ((List) this.proxyState.excludeFields).contains("localPickupDispatchAction")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalDispatchAction) ((Realm) this.proxyState.realm).copyToRealmOrUpdate(value);
            }
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.localPickupDispatchActionColKey);
                return;
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.localPickupDispatchActionColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).nullifyLink(this.columnInfo.localPickupDispatchActionColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        ((Row) this.proxyState.row).setLink(this.columnInfo.localPickupDispatchActionColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Resolves the single LocalDispatchJob link the same way: null for an empty link, otherwise a
     * managed object for the linked row.
     */
    @Override
    public final LocalDispatchJob realmGet$localDispatchJob() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.localDispatchJobColKey)) {
            return null;
        }
        return (LocalDispatchJob) ((BaseRealm) this.proxyState.realm).get(LocalDispatchJob.class, ((Row) this.proxyState.row).getLink(this.columnInfo.localDispatchJobColKey));
    }

    /**
     * Follows the link-setter pattern. Excluding "localDispatchJob" during construction leaves the
     * link as the builder left it.
     */
    @Override
    public final void realmSet$localDispatchJob(LocalDispatchJob value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue || ((List) this.proxyState.excludeFields).contains("localDispatchJob")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalDispatchJob) ((Realm) this.proxyState.realm).copyToRealmOrUpdate(value);
            }
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.localDispatchJobColKey);
                return;
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.localDispatchJobColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).nullifyLink(this.columnInfo.localDispatchJobColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        ((Row) this.proxyState.row).setLink(this.columnInfo.localDispatchJobColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * The consignee and shipper organization links both target LocalDispatchOrganization, but each
     * uses its own column key.
     */
    @Override
    public final LocalDispatchOrganization realmGet$consigneeDispatchOrganization() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.consigneeDispatchOrganizationColKey)) {
            return null;
        }
        return (LocalDispatchOrganization) ((BaseRealm) this.proxyState.realm).get(LocalDispatchOrganization.class, ((Row) this.proxyState.row).getLink(this.columnInfo.consigneeDispatchOrganizationColKey));
    }

    /**
     * Same link-setter rules, keyed on consigneeDispatchOrganizationColKey and the excludeFields
     * name "consigneeDispatchOrganization".
     */
    @Override
    public final void realmSet$consigneeDispatchOrganization(LocalDispatchOrganization value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue || ((List) this.proxyState.excludeFields).contains("consigneeDispatchOrganization")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalDispatchOrganization) ((Realm) this.proxyState.realm).copyToRealmOrUpdate(value);
            }
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.consigneeDispatchOrganizationColKey);
                return;
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.consigneeDispatchOrganizationColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).nullifyLink(this.columnInfo.consigneeDispatchOrganizationColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        ((Row) this.proxyState.row).setLink(this.columnInfo.consigneeDispatchOrganizationColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Shipper counterpart of the consignee organization getter.
     */
    @Override
    public final LocalDispatchOrganization realmGet$shipperDispatchOrganization() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.shipperDispatchOrganizationColKey)) {
            return null;
        }
        return (LocalDispatchOrganization) ((BaseRealm) this.proxyState.realm).get(LocalDispatchOrganization.class, ((Row) this.proxyState.row).getLink(this.columnInfo.shipperDispatchOrganizationColKey));
    }

    /**
     * Same link-setter rules, keyed on shipperDispatchOrganizationColKey.
     */
    @Override
    public final void realmSet$shipperDispatchOrganization(LocalDispatchOrganization value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue || ((List) this.proxyState.excludeFields).contains("shipperDispatchOrganization")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalDispatchOrganization) ((Realm) this.proxyState.realm).copyToRealmOrUpdate(value);
            }
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.shipperDispatchOrganizationColKey);
                return;
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.shipperDispatchOrganizationColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).nullifyLink(this.columnInfo.shipperDispatchOrganizationColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        ((Row) this.proxyState.row).setLink(this.columnInfo.shipperDispatchOrganizationColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Both address links target LocalAddress, and each has its own column.
     */
    @Override
    public final LocalAddress realmGet$shipperAddress() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.shipperAddressColKey)) {
            return null;
        }
        return (LocalAddress) ((BaseRealm) this.proxyState.realm).get(LocalAddress.class, ((Row) this.proxyState.row).getLink(this.columnInfo.shipperAddressColKey));
    }

    /**
     * Same link-setter rules. An unmanaged LocalAddress is stored with copyToRealmOrUpdate before
     * it is linked.
     */
    @Override
    public final void realmSet$shipperAddress(LocalAddress value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue || ((List) this.proxyState.excludeFields).contains("shipperAddress")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalAddress) ((Realm) this.proxyState.realm).copyToRealmOrUpdate(value);
            }
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.shipperAddressColKey);
                return;
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.shipperAddressColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).nullifyLink(this.columnInfo.shipperAddressColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        ((Row) this.proxyState.row).setLink(this.columnInfo.shipperAddressColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Consignee counterpart of realmGet$shipperAddress.
     */
    @Override
    public final LocalAddress realmGet$consigneeAddress() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.consigneeAddressColKey)) {
            return null;
        }
        return (LocalAddress) ((BaseRealm) this.proxyState.realm).get(LocalAddress.class, ((Row) this.proxyState.row).getLink(this.columnInfo.consigneeAddressColKey));
    }

    /**
     * Same link-setter rules, keyed on consigneeAddressColKey.
     */
    @Override
    public final void realmSet$consigneeAddress(LocalAddress value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue || ((List) this.proxyState.excludeFields).contains("consigneeAddress")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalAddress) ((Realm) this.proxyState.realm).copyToRealmOrUpdate(value);
            }
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.consigneeAddressColKey);
                return;
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.consigneeAddressColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).nullifyLink(this.columnInfo.consigneeAddressColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        ((Row) this.proxyState.row).setLink(this.columnInfo.consigneeAddressColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Stored as a nullable string, so this getter may return null.
     */
    @Override
    public final String realmGet$timezoneOffsetFromUTC() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.timezoneOffsetFromUTCColKey);
    }

    /**
     * Same null handling as objectId: null clears the column, and otherwise the string is written
     * through the Table during construction or through the Row afterwards.
     */
    @Override
    public final void realmSet$timezoneOffsetFromUTC(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.timezoneOffsetFromUTCColKey, row.getObjectKey());
                return;
            } else {
                row.getTable().setString(this.columnInfo.timezoneOffsetFromUTCColKey, row.getObjectKey(), value);
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.timezoneOffsetFromUTCColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.timezoneOffsetFromUTCColKey, value);
        }
    }

    /**
     * The builder counts must match the calls below: 17 persisted properties (9 plain and 8 links)
     * and 1 computed one. For plain properties the three flags are primary key, indexed and
     * required. So uuid is a required primary key, objectId is indexed and nullable, the three
     * integers and hidden are required, and both dates and timezoneOffsetFromUTC may be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalDispatchTransfer", 17, 1);
        // realmFieldType stays STRING and is reused for timezoneOffsetFromUTC near the end.
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        metadata.addPersistedProperty("uuid", realmFieldType, true, false, true);
        metadata.addPersistedProperty("objectId", realmFieldType, false, true, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        metadata.addPersistedProperty("uploadedAt", realmFieldType2, false, false, true);
        metadata.addPersistedProperty("parseSaved", realmFieldType2, false, false, true);
        RealmFieldType realmFieldType3 = RealmFieldType.DATE;
        metadata.addPersistedProperty("pickupDateTime", realmFieldType3, false, false, false);
        metadata.addPersistedProperty("dropoffDateTime", realmFieldType3, false, false, false);
        metadata.addPersistedProperty("status", realmFieldType2, false, false, true);
        metadata.addPersistedProperty("hidden", RealmFieldType.BOOLEAN, false, false, true);
        // Links take no flags and name only their target class. Three pairs share a target: the
        // two actions, the two organizations and the two addresses.
        RealmFieldType realmFieldType4 = RealmFieldType.OBJECT;
        metadata.addPersistedLinkProperty("localDispatchItem", realmFieldType4, "LocalDispatchItem");
        metadata.addPersistedLinkProperty("localDropoffDispatchAction", realmFieldType4, "LocalDispatchAction");
        metadata.addPersistedLinkProperty("localPickupDispatchAction", realmFieldType4, "LocalDispatchAction");
        metadata.addPersistedLinkProperty("localDispatchJob", realmFieldType4, "LocalDispatchJob");
        metadata.addPersistedLinkProperty("consigneeDispatchOrganization", realmFieldType4, "LocalDispatchOrganization");
        metadata.addPersistedLinkProperty("shipperDispatchOrganization", realmFieldType4, "LocalDispatchOrganization");
        metadata.addPersistedLinkProperty("shipperAddress", realmFieldType4, "LocalAddress");
        metadata.addPersistedLinkProperty("consigneeAddress", realmFieldType4, "LocalAddress");
        metadata.addPersistedProperty("timezoneOffsetFromUTC", realmFieldType, false, false, false);
        // dispatchDrivers is not a stored column. It is the set of LocalDispatchDriver rows whose
        // localDispatchTransfer link points at this object.
        metadata.addComputedLinkProperty("dispatchDrivers", "LocalDispatchDriver", "localDispatchTransfer");
        return metadata.build();
    }

    /**
     * Resolves the column key for every LocalDispatchTransfer property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // 18 slots: the 17 persisted columns plus the dispatchDrivers backlink registered at the
        // end.
        com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo columnInfo = new com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo(18, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDispatchTransfer");
        // Keys are looked up in alphabetical order of property name. The order does not matter,
        // because each key goes into its own field, and every Java name matches its column name.
        columnInfo.consigneeAddressColKey = columnInfo.addColumnDetails("consigneeAddress", "consigneeAddress", objectSchemaInfo);
        columnInfo.consigneeDispatchOrganizationColKey = columnInfo.addColumnDetails("consigneeDispatchOrganization", "consigneeDispatchOrganization", objectSchemaInfo);
        columnInfo.dropoffDateTimeColKey = columnInfo.addColumnDetails("dropoffDateTime", "dropoffDateTime", objectSchemaInfo);
        columnInfo.hiddenColKey = columnInfo.addColumnDetails("hidden", "hidden", objectSchemaInfo);
        columnInfo.localDispatchItemColKey = columnInfo.addColumnDetails("localDispatchItem", "localDispatchItem", objectSchemaInfo);
        columnInfo.localDispatchJobColKey = columnInfo.addColumnDetails("localDispatchJob", "localDispatchJob", objectSchemaInfo);
        columnInfo.localDropoffDispatchActionColKey = columnInfo.addColumnDetails("localDropoffDispatchAction", "localDropoffDispatchAction", objectSchemaInfo);
        columnInfo.localPickupDispatchActionColKey = columnInfo.addColumnDetails("localPickupDispatchAction", "localPickupDispatchAction", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.pickupDateTimeColKey = columnInfo.addColumnDetails("pickupDateTime", "pickupDateTime", objectSchemaInfo);
        columnInfo.shipperAddressColKey = columnInfo.addColumnDetails("shipperAddress", "shipperAddress", objectSchemaInfo);
        columnInfo.shipperDispatchOrganizationColKey = columnInfo.addColumnDetails("shipperDispatchOrganization", "shipperDispatchOrganization", objectSchemaInfo);
        columnInfo.statusColKey = columnInfo.addColumnDetails("status", "status", objectSchemaInfo);
        columnInfo.timezoneOffsetFromUTCColKey = columnInfo.addColumnDetails("timezoneOffsetFromUTC", "timezoneOffsetFromUTC", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        // Registers dispatchDrivers as a backlink from LocalDispatchDriver.localDispatchTransfer.
        // Unlike the persisted columns, it gets no key field in the column info.
        columnInfo.addBacklinkDetails(schemaInfo, "dispatchDrivers", "LocalDispatchDriver", "localDispatchTransfer");
        return columnInfo;
    }

    /**
     * Entry point for storing a LocalDispatchTransfer graph. A live managed proxy from the same
     * realm file is returned unchanged, and one from another thread is rejected. Otherwise the
     * cache is checked first. If update is true, the uuid is looked up: a matching row is
     * rewritten in place by update, and with no match, or with update false, copy inserts a fresh
     * row.
     */
    public static LocalDispatchTransfer copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo columnInfo, LocalDispatchTransfer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut even when managed, so they are copied like unmanaged
        // input.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so a proxy from the same file but
                // another thread still throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching canonical path means the object already lives in this realm, and
                // returning it avoids a duplicate row. A managed proxy from a different file falls
                // through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole call tree.
        // Cycles and shared references therefore stop at the first copy instead of recursing
        // without end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalDispatchTransfer) cachedRealmObject;
        }
        LocalDispatchTransfer realmObject = null;
        // nested objects are still copied with the caller's update flag when no existing row is found
        boolean updateExisting = update;
        if (update) {
            Table table = realm.schema.getTable(LocalDispatchTransfer.class);
            // Searches the uuid column for the source's primary key. The result is -1 when no row
            // has that key; otherwise it is used below as the row's key.
            long pkColumnKey = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
            if (pkColumnKey != -1) {
                try {
                    // The context is set only for the constructor call that follows and is cleared
                    // in finally, so a failing constructor cannot leave a stale row on this
                    // thread. The false argument turns off default-value writes during
                    // construction.
                    objectContext.set(realm, table.getUncheckedRow(pkColumnKey), columnInfo, false);
                    realmObject = new com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // the proxy for the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row matches the uuid, so there is nothing to update, and control falls
                // through to copy.
                updateExisting = false;
            }
        }
        if (updateExisting) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row. The nine scalar values, uuid included, go into one OsObjectBuilder and
     * are written together by createNewObject. The links are set afterwards on the new proxy,
     * because linked objects may need to be copied first.
     */
    private static LocalDispatchTransfer copy(Realm realm, com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo columnInfo, LocalDispatchTransfer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit here returns the earlier copy instead of inserting a second row with the same
        // uuid.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalDispatchTransfer) cachedRealmObject;
        }
        Table table = realm.schema.getTable(LocalDispatchTransfer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(newObject.realmGet$uploadedAt()));
        builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(newObject.realmGet$parseSaved()));
        builder.addDate(columnInfo.pickupDateTimeColKey, newObject.realmGet$pickupDateTime());
        builder.addDate(columnInfo.dropoffDateTimeColKey, newObject.realmGet$dropoffDateTime());
        builder.addInteger(columnInfo.statusColKey, Integer.valueOf(newObject.realmGet$status()));
        builder.addBoolean(columnInfo.hiddenColKey, newObject.realmGet$hidden());
        builder.addString(columnInfo.timezoneOffsetFromUTCColKey, newObject.realmGet$timezoneOffsetFromUTC());
        // createNewObject inserts one row holding the nine scalar values. The link columns are not
        // part of the builder and are set by the calls below.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The column info here comes from realm.schema, not from the columnInfo argument. The
        // context is cleared right after the proxy is built, before any recursive copy can set its
        // own.
        objectContext.set(realm, row, realm.schema.getColumnInfo(LocalDispatchTransfer.class), false);
        com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy realmObjectCopy = new com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy();
        objectContext.clear();
        // Registered in the cache before any link is followed, so a linked object that points back
        // to this transfer reuses this proxy instead of inserting the transfer again.
        cache.put(newObject, realmObjectCopy);
        // Each link takes one of three paths: null empties it, a cached source reuses its managed
        // copy, and anything else is copied recursively with the same update flag, cache and
        // flags. The proxy has finished construction, so these setters take the post-construction
        // path.
        LocalDispatchItem localDispatchItemObj = newObject.realmGet$localDispatchItem();
        if (localDispatchItemObj == null) {
            realmObjectCopy.realmSet$localDispatchItem(null);
        } else {
            LocalDispatchItem cachelocalDispatchItem = (LocalDispatchItem) cache.get(localDispatchItemObj);
            if (cachelocalDispatchItem != null) {
                realmObjectCopy.realmSet$localDispatchItem(cachelocalDispatchItem);
            } else {
                realmObjectCopy.realmSet$localDispatchItem(com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.LocalDispatchItemColumnInfo) realm.schema.getColumnInfo(LocalDispatchItem.class), localDispatchItemObj, update, cache, flags));
            }
        }
        LocalDispatchAction localDropoffDispatchActionObj = newObject.realmGet$localDropoffDispatchAction();
        if (localDropoffDispatchActionObj == null) {
            realmObjectCopy.realmSet$localDropoffDispatchAction(null);
        } else {
            LocalDispatchAction cachelocalDropoffDispatchAction = (LocalDispatchAction) cache.get(localDropoffDispatchActionObj);
            if (cachelocalDropoffDispatchAction != null) {
                realmObjectCopy.realmSet$localDropoffDispatchAction(cachelocalDropoffDispatchAction);
            } else {
                realmObjectCopy.realmSet$localDropoffDispatchAction(com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo) realm.schema.getColumnInfo(LocalDispatchAction.class), localDropoffDispatchActionObj, update, cache, flags));
            }
        }
        // Handled independently of the dropoff action. If both links refer to the same source
        // object, the cache makes them point at one managed row.
        LocalDispatchAction localPickupDispatchActionObj = newObject.realmGet$localPickupDispatchAction();
        if (localPickupDispatchActionObj == null) {
            realmObjectCopy.realmSet$localPickupDispatchAction(null);
        } else {
            LocalDispatchAction cachelocalPickupDispatchAction = (LocalDispatchAction) cache.get(localPickupDispatchActionObj);
            if (cachelocalPickupDispatchAction != null) {
                realmObjectCopy.realmSet$localPickupDispatchAction(cachelocalPickupDispatchAction);
            } else {
                realmObjectCopy.realmSet$localPickupDispatchAction(com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo) realm.schema.getColumnInfo(LocalDispatchAction.class), localPickupDispatchActionObj, update, cache, flags));
            }
        }
        LocalDispatchJob localDispatchJobObj = newObject.realmGet$localDispatchJob();
        if (localDispatchJobObj == null) {
            realmObjectCopy.realmSet$localDispatchJob(null);
        } else {
            LocalDispatchJob cachelocalDispatchJob = (LocalDispatchJob) cache.get(localDispatchJobObj);
            if (cachelocalDispatchJob != null) {
                realmObjectCopy.realmSet$localDispatchJob(cachelocalDispatchJob);
            } else {
                realmObjectCopy.realmSet$localDispatchJob(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo) realm.schema.getColumnInfo(LocalDispatchJob.class), localDispatchJobObj, update, cache, flags));
            }
        }
        LocalDispatchOrganization consigneeDispatchOrganizationObj = newObject.realmGet$consigneeDispatchOrganization();
        if (consigneeDispatchOrganizationObj == null) {
            realmObjectCopy.realmSet$consigneeDispatchOrganization(null);
        } else {
            LocalDispatchOrganization cacheconsigneeDispatchOrganization = (LocalDispatchOrganization) cache.get(consigneeDispatchOrganizationObj);
            if (cacheconsigneeDispatchOrganization != null) {
                realmObjectCopy.realmSet$consigneeDispatchOrganization(cacheconsigneeDispatchOrganization);
            } else {
                realmObjectCopy.realmSet$consigneeDispatchOrganization(com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.LocalDispatchOrganizationColumnInfo) realm.schema.getColumnInfo(LocalDispatchOrganization.class), consigneeDispatchOrganizationObj, update, cache, flags));
            }
        }
        LocalDispatchOrganization shipperDispatchOrganizationObj = newObject.realmGet$shipperDispatchOrganization();
        if (shipperDispatchOrganizationObj == null) {
            realmObjectCopy.realmSet$shipperDispatchOrganization(null);
        } else {
            LocalDispatchOrganization cacheshipperDispatchOrganization = (LocalDispatchOrganization) cache.get(shipperDispatchOrganizationObj);
            if (cacheshipperDispatchOrganization != null) {
                realmObjectCopy.realmSet$shipperDispatchOrganization(cacheshipperDispatchOrganization);
            } else {
                realmObjectCopy.realmSet$shipperDispatchOrganization(com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.LocalDispatchOrganizationColumnInfo) realm.schema.getColumnInfo(LocalDispatchOrganization.class), shipperDispatchOrganizationObj, update, cache, flags));
            }
        }
        // LocalAddress is copied through com_brilelia_eld_model_realm_LocalAddressRealmProxy, with
        // its own column info taken from the schema.
        LocalAddress shipperAddressObj = newObject.realmGet$shipperAddress();
        if (shipperAddressObj == null) {
            realmObjectCopy.realmSet$shipperAddress(null);
        } else {
            LocalAddress cacheshipperAddress = (LocalAddress) cache.get(shipperAddressObj);
            if (cacheshipperAddress != null) {
                realmObjectCopy.realmSet$shipperAddress(cacheshipperAddress);
            } else {
                realmObjectCopy.realmSet$shipperAddress(com_brilelia_eld_model_realm_LocalAddressRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo) realm.schema.getColumnInfo(LocalAddress.class), shipperAddressObj, update, cache, flags));
            }
        }
        LocalAddress consigneeAddressObj = newObject.realmGet$consigneeAddress();
        if (consigneeAddressObj == null) {
            realmObjectCopy.realmSet$consigneeAddress(null);
        } else {
            LocalAddress cacheconsigneeAddress = (LocalAddress) cache.get(consigneeAddressObj);
            if (cacheconsigneeAddress != null) {
                realmObjectCopy.realmSet$consigneeAddress(cacheconsigneeAddress);
            } else {
                realmObjectCopy.realmSet$consigneeAddress(com_brilelia_eld_model_realm_LocalAddressRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo) realm.schema.getColumnInfo(LocalAddress.class), consigneeAddressObj, update, cache, flags));
            }
        }
        // Returned with all eight links set or cleared; the scalar values were fixed when the row
        // was inserted.
        return realmObjectCopy;
    }

    /**
     * Rewrites the row that copyOrUpdate found. Every column, links included, is staged in one
     * builder and written by updateExistingTopLevelObject, which targets the existing row through
     * the primary key staged first. realmObject already points at that row and is returned as it
     * is.
     */
    private static LocalDispatchTransfer update(Realm realm, com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo columnInfo, LocalDispatchTransfer realmObject, LocalDispatchTransfer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(LocalDispatchTransfer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(newObject.realmGet$uploadedAt()));
        builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(newObject.realmGet$parseSaved()));
        builder.addDate(columnInfo.pickupDateTimeColKey, newObject.realmGet$pickupDateTime());
        builder.addDate(columnInfo.dropoffDateTimeColKey, newObject.realmGet$dropoffDateTime());
        builder.addInteger(columnInfo.statusColKey, Integer.valueOf(newObject.realmGet$status()));
        builder.addBoolean(columnInfo.hiddenColKey, newObject.realmGet$hidden());
        // Unlike copy, links are staged in the builder. A null link is staged with addNull, so an
        // existing link on the row is cleared rather than kept.
        LocalDispatchItem localDispatchItemObj = newObject.realmGet$localDispatchItem();
        if (localDispatchItemObj == null) {
            builder.addNull(columnInfo.localDispatchItemColKey);
        } else {
            LocalDispatchItem cachelocalDispatchItem = (LocalDispatchItem) cache.get(localDispatchItemObj);
            if (cachelocalDispatchItem != null) {
                builder.addObject(columnInfo.localDispatchItemColKey, cachelocalDispatchItem);
            } else {
                // Nested objects are always passed update=true here, whatever the caller asked
                // for, so the linked type's copyOrUpdate can take its update path.
                builder.addObject(columnInfo.localDispatchItemColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.LocalDispatchItemColumnInfo) realm.schema.getColumnInfo(LocalDispatchItem.class), localDispatchItemObj, true, cache, flags));
            }
        }
        LocalDispatchAction localDropoffDispatchActionObj = newObject.realmGet$localDropoffDispatchAction();
        if (localDropoffDispatchActionObj == null) {
            builder.addNull(columnInfo.localDropoffDispatchActionColKey);
        } else {
            LocalDispatchAction cachelocalDropoffDispatchAction = (LocalDispatchAction) cache.get(localDropoffDispatchActionObj);
            if (cachelocalDropoffDispatchAction != null) {
                builder.addObject(columnInfo.localDropoffDispatchActionColKey, cachelocalDropoffDispatchAction);
            } else {
                builder.addObject(columnInfo.localDropoffDispatchActionColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo) realm.schema.getColumnInfo(LocalDispatchAction.class), localDropoffDispatchActionObj, true, cache, flags));
            }
        }
        LocalDispatchAction localPickupDispatchActionObj = newObject.realmGet$localPickupDispatchAction();
        if (localPickupDispatchActionObj == null) {
            builder.addNull(columnInfo.localPickupDispatchActionColKey);
        } else {
            LocalDispatchAction cachelocalPickupDispatchAction = (LocalDispatchAction) cache.get(localPickupDispatchActionObj);
            if (cachelocalPickupDispatchAction != null) {
                builder.addObject(columnInfo.localPickupDispatchActionColKey, cachelocalPickupDispatchAction);
            } else {
                builder.addObject(columnInfo.localPickupDispatchActionColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo) realm.schema.getColumnInfo(LocalDispatchAction.class), localPickupDispatchActionObj, true, cache, flags));
            }
        }
        LocalDispatchJob localDispatchJobObj = newObject.realmGet$localDispatchJob();
        if (localDispatchJobObj == null) {
            builder.addNull(columnInfo.localDispatchJobColKey);
        } else {
            LocalDispatchJob cachelocalDispatchJob = (LocalDispatchJob) cache.get(localDispatchJobObj);
            if (cachelocalDispatchJob != null) {
                builder.addObject(columnInfo.localDispatchJobColKey, cachelocalDispatchJob);
            } else {
                builder.addObject(columnInfo.localDispatchJobColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo) realm.schema.getColumnInfo(LocalDispatchJob.class), localDispatchJobObj, true, cache, flags));
            }
        }
        LocalDispatchOrganization consigneeDispatchOrganizationObj = newObject.realmGet$consigneeDispatchOrganization();
        if (consigneeDispatchOrganizationObj == null) {
            builder.addNull(columnInfo.consigneeDispatchOrganizationColKey);
        } else {
            LocalDispatchOrganization cacheconsigneeDispatchOrganization = (LocalDispatchOrganization) cache.get(consigneeDispatchOrganizationObj);
            if (cacheconsigneeDispatchOrganization != null) {
                builder.addObject(columnInfo.consigneeDispatchOrganizationColKey, cacheconsigneeDispatchOrganization);
            } else {
                builder.addObject(columnInfo.consigneeDispatchOrganizationColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.LocalDispatchOrganizationColumnInfo) realm.schema.getColumnInfo(LocalDispatchOrganization.class), consigneeDispatchOrganizationObj, true, cache, flags));
            }
        }
        LocalDispatchOrganization shipperDispatchOrganizationObj = newObject.realmGet$shipperDispatchOrganization();
        if (shipperDispatchOrganizationObj == null) {
            builder.addNull(columnInfo.shipperDispatchOrganizationColKey);
        } else {
            LocalDispatchOrganization cacheshipperDispatchOrganization = (LocalDispatchOrganization) cache.get(shipperDispatchOrganizationObj);
            if (cacheshipperDispatchOrganization != null) {
                builder.addObject(columnInfo.shipperDispatchOrganizationColKey, cacheshipperDispatchOrganization);
            } else {
                builder.addObject(columnInfo.shipperDispatchOrganizationColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.LocalDispatchOrganizationColumnInfo) realm.schema.getColumnInfo(LocalDispatchOrganization.class), shipperDispatchOrganizationObj, true, cache, flags));
            }
        }
        LocalAddress shipperAddressObj = newObject.realmGet$shipperAddress();
        if (shipperAddressObj == null) {
            builder.addNull(columnInfo.shipperAddressColKey);
        } else {
            LocalAddress cacheshipperAddress = (LocalAddress) cache.get(shipperAddressObj);
            if (cacheshipperAddress != null) {
                builder.addObject(columnInfo.shipperAddressColKey, cacheshipperAddress);
            } else {
                builder.addObject(columnInfo.shipperAddressColKey, com_brilelia_eld_model_realm_LocalAddressRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo) realm.schema.getColumnInfo(LocalAddress.class), shipperAddressObj, true, cache, flags));
            }
        }
        LocalAddress consigneeAddressObj = newObject.realmGet$consigneeAddress();
        if (consigneeAddressObj == null) {
            builder.addNull(columnInfo.consigneeAddressColKey);
        } else {
            LocalAddress cacheconsigneeAddress = (LocalAddress) cache.get(consigneeAddressObj);
            if (cacheconsigneeAddress != null) {
                builder.addObject(columnInfo.consigneeAddressColKey, cacheconsigneeAddress);
            } else {
                builder.addObject(columnInfo.consigneeAddressColKey, com_brilelia_eld_model_realm_LocalAddressRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo) realm.schema.getColumnInfo(LocalAddress.class), consigneeAddressObj, true, cache, flags));
            }
        }
        // The order of staging does not change which column receives which value, since every call
        // names its column key.
        builder.addString(columnInfo.timezoneOffsetFromUTCColKey, newObject.realmGet$timezoneOffsetFromUTC());
        // The values staged above reach this row only at this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Gives other code the realm and row behind this object. The link setters use it to read the
     * object key of the object being linked.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Builds an unmanaged copy for use outside the realm, one link level deeper at each step.
     * cache maps each managed source to a CacheData holding its unmanaged copy and the smallest
     * depth at which it was filled, so shared and cyclic references produce a single copy.
     */
    public static LocalDispatchTransfer createDetachedCopy(LocalDispatchTransfer realmObject, int currentDepth, HashMap cache) {
        LocalDispatchItem localDispatchItemCopy;
        LocalDispatchAction localDropoffDispatchActionCopy;
        LocalDispatchAction localPickupDispatchActionCopy;
        LocalDispatchJob localDispatchJobCopy;
        LocalDispatchOrganization consigneeDispatchOrganizationCopy;
        LocalDispatchOrganization shipperDispatchOrganizationCopy;
        LocalAddress shipperAddressCopy;
        LocalAddress consigneeAddressCopy;
        // A null source produces null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LocalDispatchTransfer unmanagedObject;
        // First visit: the empty copy is cached before its fields are filled, so a cycle back to
        // this object returns the same copy instead of recursing.
        if (cachedObject == null) {
            unmanagedObject = new LocalDispatchTransfer();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a deeper depth, the existing copy is returned
            // untouched. Reached at a shallower depth, the same copy is refilled: for example,
            // first seen at depth 3 and now at depth 1, it is refilled from depth 1 and minDepth
            // drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalDispatchTransfer) cachedObject.object;
            }
            unmanagedObject = (LocalDispatchTransfer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // fails early for objects that are not managed by a Realm
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // The setters here belong to the plain model object, so values are copied into fields and
        // the result no longer reads from the realm.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
        unmanagedObject.realmSet$pickupDateTime(realmObject.realmGet$pickupDateTime());
        unmanagedObject.realmSet$dropoffDateTime(realmObject.realmGet$dropoffDateTime());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$hidden(realmObject.realmGet$hidden());
        // Every linked copy is made at currentDepth + 1, so a transfer copied at depth 0 copies
        // its links at depth 1.
        int nextDepth = currentDepth + 1;
        LocalDispatchItem localDispatchItem = realmObject.realmGet$localDispatchItem();
        if (localDispatchItem == null) {
            localDispatchItemCopy = null;
        } else {
            localDispatchItemCopy = com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.createDetachedCopy(localDispatchItem, nextDepth, cache);
        }
        // Set even when null, so a refill at a shallower depth also clears a link that is now
        // empty.
        unmanagedObject.realmSet$localDispatchItem(localDispatchItemCopy);
        LocalDispatchAction localDropoffDispatchAction = realmObject.realmGet$localDropoffDispatchAction();
        if (localDropoffDispatchAction == null) {
            localDropoffDispatchActionCopy = null;
        } else {
            localDropoffDispatchActionCopy = com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy.createDetachedCopy(localDropoffDispatchAction, nextDepth, cache);
        }
        unmanagedObject.realmSet$localDropoffDispatchAction(localDropoffDispatchActionCopy);
        LocalDispatchAction localPickupDispatchAction = realmObject.realmGet$localPickupDispatchAction();
        if (localPickupDispatchAction == null) {
            localPickupDispatchActionCopy = null;
        } else {
            localPickupDispatchActionCopy = com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy.createDetachedCopy(localPickupDispatchAction, nextDepth, cache);
        }
        unmanagedObject.realmSet$localPickupDispatchAction(localPickupDispatchActionCopy);
        LocalDispatchJob localDispatchJob = realmObject.realmGet$localDispatchJob();
        if (localDispatchJob == null) {
            localDispatchJobCopy = null;
        } else {
            localDispatchJobCopy = com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.createDetachedCopy(localDispatchJob, nextDepth, cache);
        }
        unmanagedObject.realmSet$localDispatchJob(localDispatchJobCopy);
        LocalDispatchOrganization consigneeDispatchOrganization = realmObject.realmGet$consigneeDispatchOrganization();
        if (consigneeDispatchOrganization == null) {
            consigneeDispatchOrganizationCopy = null;
        } else {
            consigneeDispatchOrganizationCopy = com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.createDetachedCopy(consigneeDispatchOrganization, nextDepth, cache);
        }
        unmanagedObject.realmSet$consigneeDispatchOrganization(consigneeDispatchOrganizationCopy);
        LocalDispatchOrganization shipperDispatchOrganization = realmObject.realmGet$shipperDispatchOrganization();
        if (shipperDispatchOrganization == null) {
            shipperDispatchOrganizationCopy = null;
        } else {
            shipperDispatchOrganizationCopy = com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.createDetachedCopy(shipperDispatchOrganization, nextDepth, cache);
        }
        unmanagedObject.realmSet$shipperDispatchOrganization(shipperDispatchOrganizationCopy);
        LocalAddress shipperAddress = realmObject.realmGet$shipperAddress();
        if (shipperAddress == null) {
            shipperAddressCopy = null;
        } else {
            // LocalAddress's createDetachedCopy takes one more argument, passed here as
            // Integer.MAX_VALUE, before the shared cache.
            shipperAddressCopy = com_brilelia_eld_model_realm_LocalAddressRealmProxy.createDetachedCopy(shipperAddress, nextDepth, Integer.MAX_VALUE, cache);
        }
        unmanagedObject.realmSet$shipperAddress(shipperAddressCopy);
        LocalAddress consigneeAddress = realmObject.realmGet$consigneeAddress();
        if (consigneeAddress == null) {
            consigneeAddressCopy = null;
        } else {
            consigneeAddressCopy = com_brilelia_eld_model_realm_LocalAddressRealmProxy.createDetachedCopy(consigneeAddress, nextDepth, Integer.MAX_VALUE, cache);
        }
        unmanagedObject.realmSet$consigneeAddress(consigneeAddressCopy);
        // A plain nullable string copied last, after the links.
        unmanagedObject.realmSet$timezoneOffsetFromUTC(realmObject.realmGet$timezoneOffsetFromUTC());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose row or realm is no longer valid, instead of
     * reading columns. Links are shown only as their type name or null, so printing never walks
     * into linked objects. The output looks like LocalDispatchTransfer =
     * proxy[{uuid:...},{objectId:null},...].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalDispatchTransfer = proxy[");
        stringBuilder.append("{uuid:");
        // uuid is required, so it is appended without the null fallback used for the nullable
        // values.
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
        stringBuilder.append("{pickupDateTime:");
        stringBuilder.append(realmGet$pickupDateTime() != null ? realmGet$pickupDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dropoffDateTime:");
        stringBuilder.append(realmGet$dropoffDateTime() != null ? realmGet$dropoffDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hidden:");
        stringBuilder.append(realmGet$hidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localDispatchItem:");
        // Only the presence of the link is shown, not the linked object's contents, which also
        // keeps cycles out of the output.
        stringBuilder.append(realmGet$localDispatchItem() != null ? "LocalDispatchItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localDropoffDispatchAction:");
        stringBuilder.append(realmGet$localDropoffDispatchAction() != null ? "LocalDispatchAction" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localPickupDispatchAction:");
        stringBuilder.append(realmGet$localPickupDispatchAction() != null ? "LocalDispatchAction" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localDispatchJob:");
        stringBuilder.append(realmGet$localDispatchJob() != null ? "LocalDispatchJob" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consigneeDispatchOrganization:");
        stringBuilder.append(realmGet$consigneeDispatchOrganization() != null ? "LocalDispatchOrganization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipperDispatchOrganization:");
        stringBuilder.append(realmGet$shipperDispatchOrganization() != null ? "LocalDispatchOrganization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipperAddress:");
        stringBuilder.append(realmGet$shipperAddress() != null ? "LocalAddress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consigneeAddress:");
        stringBuilder.append(realmGet$consigneeAddress() != null ? "LocalAddress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timezoneOffsetFromUTC:");
        stringBuilder.append(realmGet$timezoneOffsetFromUTC() != null ? realmGet$timezoneOffsetFromUTC() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm file path, the table name and the object key, which equals also compares,
     * so equal proxies hash alike. The key is folded into an int by XOR-ing its two halves: key 5
     * gives 0 ^ 5 = 5, and the result is 31 * (31 * (31 * 17 + pathHash) + tableHash) + 5.
     */
    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) this.proxyState.row).getTable().getName();
        long objKey = ((Row) this.proxyState.row).getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The unsigned shift moves the high 32 bits down before the XOR, so keys that differ only
        // in their upper half still hash differently.
        result = 31 * result + (int) ((objKey >>> 32) ^ objKey);
        return result;
    }

    /**
     * Checks, in order, identity, the exact proxy class, the same realm file, the same frozen
     * state, the same snapshot version, the table name and the object key. Two proxies on one row
     * read at different versions therefore compare unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses a getClass comparison rather than instanceof, so an unmanaged LocalDispatchTransfer
        // is never equal to a proxy.
        if (o == null || com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.class != o.getClass()) {
            return false;
        }
        com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy other = (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy) o;
        BaseRealm realm = (BaseRealm) this.proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // A frozen proxy and a live proxy of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = ((Row) this.proxyState.row).getTable().getName();
        String otherTableName = ((Row) other.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Reached only when realm, state, version and table all match, so the object key alone
        // decides the result.
        return ((Row) this.proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
    }
}
