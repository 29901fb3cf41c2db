/*
 * Backs stored LocalDriverDocument objects: each instance wraps one database row, and every getter
 * and setter reads or writes that row's cells through the column keys held in columnInfo. The
 * static block describes the expected table schema, createColumnInfo resolves the real column keys
 * from an opened schema, and realm$injectObjectContext binds an instance to its realm, row and
 * column info before any accessor can run. Setters branch on the construction flag: afterwards
 * they validate the realm and write directly, while during construction they write only when
 * default values are accepted. Equality and hashing go by realm file path, table name and object
 * key, not by field values.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;
import io.realm.internal.OsSchemaInfo;

public final class com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy extends LocalDriverDocument implements RealmObjectProxy {
    /**
     * Schema this proxy expects the LocalDriverDocument table to have, built once in the static
     * block when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this object's table, taken from the object context during injection; every
     * accessor indexes the row with them.
     */
    public com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy$LocalDriverDocumentColumnInfo columnInfo;
    /**
     * Per-object link to the realm, the row, the construction flag and the default-value options;
     * every accessor dereferences it, so realm$injectObjectContext must have set it first.
     */
    public ProxyState proxyState;

    public com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Two proxies are equal only when they share the realm file path, the frozen state, the realm
     * version, the table name and the object key. Any other class, including an unmanaged
     * LocalDriverDocument, is never equal, so two proxies of one row read at different versions
     * compare unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            if (com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy.class == cls) {
                com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy localDriverDocumentRealmProxy = (com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy) obj;
                BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
                BaseRealm baseRealm2 = (BaseRealm) localDriverDocumentRealmProxy.proxyState.realm;
                String str = baseRealm.configuration.canonicalPath;
                String str2 = baseRealm2.configuration.canonicalPath;
                // The null-safe comparison treats two null paths as matching.
                if (!(str == null ? str2 == null : str.equals(str2))) {
                    return false;
                }
                // Proxies from the same file still differ if one is frozen and the other live, or
                // if they were read at different versions.
                if (baseRealm.isFrozen() == baseRealm2.isFrozen() && baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                    String name = ((Row) this.proxyState.row).getTable().getName();
                    String name2 = ((Row) localDriverDocumentRealmProxy.proxyState.row).getTable().getName();
                    if (!(name == null ? name2 == null : name.equals(name2))) {
                        return false;
                    }
                    // Object keys only identify rows within a table, which is why the table name
                    // is checked first.
                    return ((Row) this.proxyState.row).getObjectKey() == ((Row) localDriverDocumentRealmProxy.proxyState.row).getObjectKey();
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Resolves the column key for every LocalDriverDocument property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy$LocalDriverDocumentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The 14 matches the fourteen properties registered below.
        com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy$LocalDriverDocumentColumnInfo columnInfo = new com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy$LocalDriverDocumentColumnInfo(14, true);
        // Looks the table up by the internal name LocalDriverDocument, which must equal the name
        // used in the static schema block.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDriverDocument");
        // Each call maps a Java field name and an internal column name, which are identical here,
        // to the key found in objectSchemaInfo; the returned key is stored for the accessors.
        columnInfo.allowedToDownloadColKey = columnInfo.addColumnDetails("allowedToDownload", "allowedToDownload", objectSchemaInfo);
        columnInfo.alreadyDownloadedColKey = columnInfo.addColumnDetails("alreadyDownloaded", "alreadyDownloaded", objectSchemaInfo);
        columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        columnInfo.documentTypeColKey = columnInfo.addColumnDetails("documentType", "documentType", objectSchemaInfo);
        columnInfo.fileNameColKey = columnInfo.addColumnDetails("fileName", "fileName", objectSchemaInfo);
        columnInfo.filePathColKey = columnInfo.addColumnDetails("filePath", "filePath", objectSchemaInfo);
        columnInfo.localBelongsToCompanyColKey = columnInfo.addColumnDetails("localBelongsToCompany", "localBelongsToCompany", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.uploadedAtMillisColKey = columnInfo.addColumnDetails("uploadedAtMillis", "uploadedAtMillis", objectSchemaInfo);
        columnInfo.uploadedByObjectIdColKey = columnInfo.addColumnDetails("uploadedByObjectId", "uploadedByObjectId", objectSchemaInfo);
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.visibleToDriverColKey = columnInfo.addColumnDetails("visibleToDriver", "visibleToDriver", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Combines the same path, table name and object key that equals compares, starting from 527
     * (17 × 31) and multiplying by 31 between parts. Realm version and frozen state are left out,
     * so any two proxies that equals accepts hash alike.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String str = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String name = ((Row) proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // The 64-bit key is folded into an int by XOR of its halves: key 5 gives 5, while key
        // 4294967297 (2^32 + 1) gives 1 ^ 4294967297 = 4294967296, whose low 32 bits are 0.
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Runs once per instance, because a non-null proxyState means the context was already
     * injected. Otherwise it copies realm, row, column info, acceptDefaultValue and excludeFields
     * from the current BaseRealm.objectContext.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext baseRealm$RealmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy$LocalDriverDocumentColumnInfo) baseRealm$RealmObjectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = baseRealm$RealmObjectContext.realm;
        proxyState.row = baseRealm$RealmObjectContext.row;
        proxyState.acceptDefaultValue = baseRealm$RealmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = baseRealm$RealmObjectContext.excludeFields;
    }

    /**
     * Each getter first calls checkIfValid on the realm, then reads the cell for its column key
     * from the bound row.
     */
    @Override
    public final boolean realmGet$allowedToDownload() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.allowedToDownloadColKey);
    }

    @Override
    public final boolean realmGet$alreadyDownloaded() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.alreadyDownloadedColKey);
    }

    @Override
    public final String realmGet$belongsToCompany() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.belongsToCompanyColKey);
    }

    /**
     * Stored as a 64-bit integer and narrowed to int, so values outside the int range keep only
     * their low 32 bits; for example, a stored 4294967296 reads back as 0.
     */
    @Override
    public final int realmGet$documentType() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.documentTypeColKey);
    }

    @Override
    public final String realmGet$fileName() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.fileNameColKey);
    }

    @Override
    public final String realmGet$filePath() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.filePathColKey);
    }

    /**
     * A null link yields null; otherwise the linked row's object key is resolved to a LocalCompany
     * object through the same realm.
     */
    @Override
    public final LocalCompany realmGet$localBelongsToCompany() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.localBelongsToCompanyColKey)) {
            return null;
        }
        ProxyState proxyState = this.proxyState;
        return (LocalCompany) ((BaseRealm) proxyState.realm).get(LocalCompany.class, ((Row) proxyState.row).getLink(this.columnInfo.localBelongsToCompanyColKey));
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    /**
     * Narrowed from long to int in the same way as documentType.
     */
    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    /**
     * Returns the field as it is, with no validity check, which lets the link setter reach another
     * object's row.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Read from its own long column; nothing in this class relates it to uploadedAtMillis.
     */
    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override
    public final long realmGet$uploadedAtMillis() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtMillisColKey);
    }

    @Override
    public final String realmGet$uploadedByObjectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.uploadedByObjectIdColKey);
    }

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    @Override
    public final boolean realmGet$visibleToDriver() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.visibleToDriverColKey);
    }

    /**
     * Outside construction, the realm is validated and the row cell is written directly. During
     * construction, the value is written through the table by the row's object key only when
     * acceptDefaultValue is set; otherwise the value is dropped.
     */
    @Override
    public final void realmSet$allowedToDownload(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.allowedToDownloadColKey, z);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.allowedToDownloadColKey, row.getObjectKey(), z);
        }
    }

    @Override
    public final void realmSet$alreadyDownloaded(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.alreadyDownloadedColKey, z);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.alreadyDownloadedColKey, row.getObjectKey(), z);
        }
    }

    /**
     * A null string clears the cell with setNull instead of setString, on both the direct path and
     * the construction path; the schema marks this column optional.
     */
    @Override
    public final void realmSet$belongsToCompany(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.belongsToCompanyColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.belongsToCompanyColKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.belongsToCompanyColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.belongsToCompanyColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * The int widens to long without loss when stored.
     */
    @Override
    public final void realmSet$documentType(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.documentTypeColKey, i);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.documentTypeColKey, row.getObjectKey(), i);
        }
    }

    @Override
    public final void realmSet$fileName(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.fileNameColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.fileNameColKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.fileNameColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.fileNameColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$filePath(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.filePathColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.filePathColKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.filePathColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.filePathColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * After construction, a null company clears the link. Any other company goes through
     * checkValidObject and is cast to RealmObjectProxy, because its row's object key is what gets
     * stored.
     */
    @Override
    public final void realmSet$localBelongsToCompany(LocalCompany localCompany) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        // The Realm cast is only used for copyToRealmOrUpdate in the construction branch.
        Realm realm = (Realm) baseRealm;
        if (!proxyState.underConstruction) {
            baseRealm.checkIfValid();
            if (localCompany == null) {
                ((Row) this.proxyState.row).nullifyLink(this.columnInfo.localBelongsToCompanyColKey);
                return;
            }
            proxyState.checkValidObject(localCompany);
            ((Row) this.proxyState.row).setLink(this.columnInfo.localBelongsToCompanyColKey, ((Row) ((RealmObjectProxy) localCompany).realmGet$proxyState().row).getObjectKey());
            return;
        }
        // During construction, the link is written only when defaults are accepted and
        // localBelongsToCompany is not listed in excludeFields.
        if (proxyState.acceptDefaultValue && !((List) proxyState.excludeFields).contains("localBelongsToCompany")) {
            // An unmanaged company is first copied into or updated in the realm, so the stored
            // link points at a managed row; a company that is already a proxy is used as it is.
            if (localCompany != null && !(localCompany instanceof RealmObjectProxy)) {
                localCompany = (LocalCompany) realm.copyToRealmOrUpdate(localCompany);
            }
            ProxyState proxyState2 = this.proxyState;
            Row row = (Row) proxyState2.row;
            if (localCompany == null) {
                row.nullifyLink(this.columnInfo.localBelongsToCompanyColKey);
                return;
            }
            proxyState2.checkValidObject(localCompany);
            row.getTable().setLink(this.columnInfo.localBelongsToCompanyColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) localCompany).realmGet$proxyState().row).getObjectKey());
        }
    }

    @Override
    public final void realmSet$objectId(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$parseSaved(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, i);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), i);
        }
    }

    @Override
    public final void realmSet$uploadedAt(long j) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, j);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), j);
        }
    }

    @Override
    public final void realmSet$uploadedAtMillis(long j) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtMillisColKey, j);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtMillisColKey, row.getObjectKey(), j);
        }
    }

    @Override
    public final void realmSet$uploadedByObjectId(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.uploadedByObjectIdColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.uploadedByObjectIdColKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.uploadedByObjectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.uploadedByObjectIdColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * uuid is the primary key. During construction the call does nothing, and afterwards any call,
     * even one with the current value, throws RealmException once the realm passes checkIfValid.
     */
    @Override
    public final void realmSet$uuid(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$visibleToDriver(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.visibleToDriverColKey, z);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.visibleToDriverColKey, row.getObjectKey(), z);
        }
    }

    /**
     * An object that fails RealmObject.isValid prints as "Invalid object" without its row being
     * read. Otherwise each property prints as {name:value} in schema order, joined by commas, for
     * example LocalDriverDocument = proxy[{uuid:a1},{objectId:null},...]. The company link prints
     * only as LocalCompany or null, never its contents.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("LocalDriverDocument = proxy[");
        sb.append("{uuid:");
        // No null check here: the schema marks uuid required, and StringBuilder.append prints null
        // for a null string anyway.
        sb.append(realmGet$uuid());
        sb.append("}");
        sb.append(",");
        sb.append("{objectId:");
        // Optional strings are read twice, once for the null test and once to append.
        sb.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{localBelongsToCompany:");
        sb.append(realmGet$localBelongsToCompany() != null ? "LocalCompany" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{belongsToCompany:");
        sb.append(realmGet$belongsToCompany() != null ? realmGet$belongsToCompany() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{filePath:");
        sb.append(realmGet$filePath() != null ? realmGet$filePath() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{fileName:");
        sb.append(realmGet$fileName() != null ? realmGet$fileName() : "null");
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
        sb.append("{uploadedAtMillis:");
        sb.append(realmGet$uploadedAtMillis());
        sb.append("}");
        sb.append(",");
        sb.append("{visibleToDriver:");
        sb.append(realmGet$visibleToDriver());
        sb.append("}");
        sb.append(",");
        sb.append("{uploadedByObjectId:");
        sb.append(realmGet$uploadedByObjectId() != null ? realmGet$uploadedByObjectId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{documentType:");
        sb.append(realmGet$documentType());
        sb.append("}");
        sb.append(",");
        sb.append("{allowedToDownload:");
        sb.append(realmGet$allowedToDownload());
        sb.append("}");
        sb.append(",");
        sb.append("{alreadyDownloaded:");
        sb.append(realmGet$alreadyDownloaded());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    static {
        // Describes table LocalDriverDocument with 14 persisted properties and 0 computed ones.
        // addPersistedProperty takes name, type, then primary-key, indexed and required flags. So
        // uuid is the required primary key, objectId is indexed and optional, the other strings
        // are optional, and every integer and boolean column is required.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalDriverDocument", 14, 0);
        // One RealmFieldType variable is reused per kind, and the property order here matches the
        // order toString prints.
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        metadata.addPersistedProperty("uuid", realmFieldType, true, false, true);
        metadata.addPersistedProperty("objectId", realmFieldType, false, true, false);
        // The link column points at rows of the LocalCompany table.
        metadata.addPersistedLinkProperty("localBelongsToCompany", RealmFieldType.OBJECT, "LocalCompany");
        metadata.addPersistedProperty("belongsToCompany", realmFieldType, false, false, false);
        metadata.addPersistedProperty("filePath", realmFieldType, false, false, false);
        metadata.addPersistedProperty("fileName", realmFieldType, false, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        metadata.addPersistedProperty("uploadedAt", realmFieldType2, false, false, true);
        metadata.addPersistedProperty("parseSaved", realmFieldType2, false, false, true);
        metadata.addPersistedProperty("uploadedAtMillis", realmFieldType2, false, false, true);
        RealmFieldType realmFieldType3 = RealmFieldType.BOOLEAN;
        metadata.addPersistedProperty("visibleToDriver", realmFieldType3, false, false, true);
        metadata.addPersistedProperty("uploadedByObjectId", realmFieldType, false, false, false);
        metadata.addPersistedProperty("documentType", realmFieldType2, false, false, true);
        metadata.addPersistedProperty("allowedToDownload", realmFieldType3, false, false, true);
        metadata.addPersistedProperty("alreadyDownloaded", realmFieldType3, false, false, true);
        // Stored in the public static field that holds this class's expected schema.
        expectedObjectSchemaInfo = metadata.build();
    }
}
