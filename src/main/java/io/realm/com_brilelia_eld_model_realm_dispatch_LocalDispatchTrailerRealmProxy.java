/*
 * Maps LocalDispatchTrailer objects onto rows of a Realm table and exposes each stored field
 * through getters and setters that read or write the row by column key. The static block declares
 * the expected schema, and createColumnInfo resolves column keys from the opened schema.
 * realm$injectObjectContext binds a proxy to its realm, row and column info before use. Setters
 * take one of two paths: after construction they write straight to the row, and during
 * construction they write only when default values are accepted. Equality and hashing identify an
 * object by realm file, table and object key.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.List;
import io.realm.internal.OsSchemaInfo;

@SuppressWarnings("all")
public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy extends LocalDispatchTrailer implements RealmObjectProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public io.realm.com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy$LocalDispatchTrailerColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        // Declares six persisted properties and no computed ones; the counts passed here must
        // match the add calls that follow.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalDispatchTrailer", 6, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The three booleans are primary key, indexed and required, in that order. So uuid is a
        // required primary key, objectId is an indexed nullable string, and uploadedAt and
        // parseSaved are required integers.
        metadata.addPersistedProperty("uuid", stringType, true, false, true);
        metadata.addPersistedProperty("objectId", stringType, false, true, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        metadata.addPersistedProperty("uploadedAt", integerType, false, false, true);
        metadata.addPersistedProperty("parseSaved", integerType, false, false, true);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Each link names its target table by schema name rather than by Java class.
        metadata.addPersistedLinkProperty("localDispatchTransfer", objectType, "LocalDispatchTransfer");
        metadata.addPersistedLinkProperty("localTrailer", objectType, "LocalTrailer");
        expectedObjectSchemaInfo = metadata.build();
    }

    /**
     * Ends the construction phase that every setter checks; proxyState must already be set, as
     * realm$injectObjectContext does, or this dereference fails.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Two proxies are equal only when they view the same row in the same realm file, with the same
     * frozen state and the same shared realm version.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> otherClass = obj.getClass();
        Class<?> ownClass = getClass();
        if (ownClass != otherClass) {
            return false;
        }
        com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy other = (com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy) obj;
        BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
        String canonicalPath = baseRealm.configuration.canonicalPath;
        if (canonicalPath == null ? otherRealm.configuration.canonicalPath != null : !canonicalPath.equals(otherRealm.configuration.canonicalPath)) {
            return false;
        }
        if (baseRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The version check keeps one row read at two different versions unequal, even when the
        // path and the object key match.
        if (!baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = ((Row) this.proxyState.row).getTable().getName();
        String otherName = ((Row) other.proxyState.row).getTable().getName();
        // Two null table names count as equal; matching names then fall through to the object key
        // comparison.
        if (name == null ? otherName == null : name.equals(otherName)) {
            return ((Row) this.proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
        }
        return false;
    }

    /**
     * Resolves the column key for every LocalDispatchTrailer property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy$LocalDispatchTrailerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Capacity 6 fits the six properties registered below.
        com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy$LocalDispatchTrailerColumnInfo columnInfo = new com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy$LocalDispatchTrailerColumnInfo(6, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDispatchTrailer");
        columnInfo.localDispatchTransferColKey = columnInfo.addColumnDetails("localDispatchTransfer", "localDispatchTransfer", objectSchemaInfo);
        columnInfo.localTrailerColKey = columnInfo.addColumnDetails("localTrailer", "localTrailer", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Hashes only the realm path, table name and object key, a subset of what equals compares, so
     * equal proxies always hash alike. Example: a null path and a null name with object key 5 give
     * (527 * 31) * 31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String canonicalPath = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String name = ((Row) proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // The key is folded to an int by XORing its high and low 32 bits.
        return ((((((527 + (canonicalPath != null ? canonicalPath.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)))));
    }

    /**
     * Binds the proxy once: a second call returns early and keeps the first binding. It copies
     * realm, row, column info, the default-value flag and the excluded field list from the context
     * that BaseRealm.objectContext holds, so that context must be filled for this object before
     * the call.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (io.realm.com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy$LocalDispatchTrailerColumnInfo) realmObjectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override // com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer
    public final LocalDispatchTransfer realmGet$localDispatchTransfer() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // A null link returns null without a lookup; otherwise the stored object key is resolved
        // to a managed LocalDispatchTransfer through the realm.
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.localDispatchTransferColKey)) {
            return null;
        }
        ProxyState proxyState = this.proxyState;
        BaseRealm realm = (BaseRealm) proxyState.realm;
        long link = ((Row) proxyState.row).getLink(this.columnInfo.localDispatchTransferColKey);
        List list = Collections.EMPTY_LIST;
        return (LocalDispatchTransfer) realm.get(LocalDispatchTransfer.class, link);
    }

    @Override // com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer
    public final LocalTrailer realmGet$localTrailer() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Same lookup as the transfer link, against the LocalTrailer table.
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.localTrailerColKey)) {
            return null;
        }
        ProxyState proxyState = this.proxyState;
        BaseRealm realm = (BaseRealm) proxyState.realm;
        long link = ((Row) proxyState.row).getLink(this.columnInfo.localTrailerColKey);
        List list = Collections.EMPTY_LIST;
        return (LocalTrailer) realm.get(LocalTrailer.class, link);
    }

    @Override // com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    @Override // com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The column holds a long, and the cast keeps only its low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer
    public final long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override // com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer
    public final String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    /**
     * After construction the argument must be a managed object that passes checkValidObject, and
     * null clears the link. During construction the value is applied only when default values are
     * accepted and the field is not excluded. An unmanaged object is first copied in with
     * copyToRealmOrUpdate so it has an object key to link to, and a managed one is linked as is.
     */
    @Override // com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer
    public final void realmSet$localDispatchTransfer(LocalDispatchTransfer localDispatchTransfer) {
        LocalDispatchTransfer managedTransfer;
        ProxyState proxyState = this.proxyState;
        Realm realm = (Realm) proxyState.realm;
        if (!proxyState.underConstruction) {
            realm.checkIfValid();
            if (localDispatchTransfer == null) {
                ((Row) this.proxyState.row).nullifyLink(this.columnInfo.localDispatchTransferColKey);
                return;
            }
            // checkValidObject runs before the argument is cast to RealmObjectProxy to read its
            // object key.
            this.proxyState.checkValidObject(localDispatchTransfer);
            ((Row) this.proxyState.row).setLink(this.columnInfo.localDispatchTransferColKey, ((Row) ((RealmObjectProxy) localDispatchTransfer).realmGet$proxyState().row).getObjectKey());
        } else if (proxyState.acceptDefaultValue && !((List) proxyState.excludeFields).contains("localDispatchTransfer")) {
            if (localDispatchTransfer != null && !(localDispatchTransfer instanceof RealmObjectProxy)) {
                managedTransfer = (LocalDispatchTransfer) realm.copyToRealmOrUpdate(localDispatchTransfer);
            } else {
                managedTransfer = localDispatchTransfer;
            }
            ProxyState state = this.proxyState;
            Row row = (Row) state.row;
            if (managedTransfer == null) {
                row.nullifyLink(this.columnInfo.localDispatchTransferColKey);
                return;
            }
            state.checkValidObject(managedTransfer);
            // Writes through the table by this row's object key rather than through the row
            // accessor used after construction.
            row.getTable().setLink(this.columnInfo.localDispatchTransferColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) managedTransfer).realmGet$proxyState().row).getObjectKey());
        }
    }

    /**
     * Follows the same two paths as realmSet$localDispatchTransfer, with LocalTrailer as the
     * linked type and localTrailer as the excluded-field name that is checked.
     */
    @Override // com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer
    public final void realmSet$localTrailer(LocalTrailer localTrailer) {
        LocalTrailer managedTrailer;
        ProxyState proxyState = this.proxyState;
        Realm realm = (Realm) proxyState.realm;
        if (!proxyState.underConstruction) {
            realm.checkIfValid();
            if (localTrailer == null) {
                ((Row) this.proxyState.row).nullifyLink(this.columnInfo.localTrailerColKey);
                return;
            }
            this.proxyState.checkValidObject(localTrailer);
            ((Row) this.proxyState.row).setLink(this.columnInfo.localTrailerColKey, ((Row) ((RealmObjectProxy) localTrailer).realmGet$proxyState().row).getObjectKey());
        } else if (proxyState.acceptDefaultValue && !((List) proxyState.excludeFields).contains("localTrailer")) {
            if (localTrailer != null && !(localTrailer instanceof RealmObjectProxy)) {
                managedTrailer = (LocalTrailer) realm.copyToRealmOrUpdate(localTrailer);
            } else {
                managedTrailer = localTrailer;
            }
            ProxyState state = this.proxyState;
            Row row = (Row) state.row;
            if (managedTrailer == null) {
                row.nullifyLink(this.columnInfo.localTrailerColKey);
                return;
            }
            state.checkValidObject(managedTrailer);
            row.getTable().setLink(this.columnInfo.localTrailerColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) managedTrailer).realmGet$proxyState().row).getObjectKey());
        }
    }

    /**
     * objectId is nullable, so null stores a null cell instead of failing. During construction the
     * value is written only when default values are accepted, and otherwise the call does nothing;
     * unlike the link setters, no excluded-field check is made.
     */
    @Override // com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer
    public final void realmSet$objectId(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, value);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
        }
    }

    /**
     * The int widens to the long column without loss; during construction it is written only when
     * default values are accepted.
     */
    @Override // com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer
    public final void realmSet$parseSaved(int value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Same two paths as the other scalar setters, storing the long as given.
     */
    @Override // com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer
    public final void realmSet$uploadedAt(long value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), value);
        }
    }

    /**
     * uuid is the primary key, so once construction is over every call throws after the validity
     * check, even when the value is unchanged; during construction the call has no effect.
     */
    @Override // com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer
    public final void realmSet$uuid(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * An invalid object prints as a fixed string without reading any field. Links print only their
     * type name or null, so the text never includes the linked objects' contents.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("LocalDispatchTrailer = proxy[");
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
        sb.append("{localDispatchTransfer:");
        sb.append(realmGet$localDispatchTransfer() != null ? "LocalDispatchTransfer" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{localTrailer:");
        sb.append(realmGet$localTrailer() != null ? "LocalTrailer" : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
