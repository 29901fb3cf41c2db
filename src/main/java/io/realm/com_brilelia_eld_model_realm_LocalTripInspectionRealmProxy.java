/*
 * Stores and loads LocalTripInspection objects in a Realm database, where each proxy instance
 * stands for one table row and its field accessors read or write that row's columns using the keys
 * held in columnInfo. proxyState ties the proxy to its Realm and row. realm$injectObjectContext
 * fills it from the per-thread BaseRealm.objectContext, which copyOrUpdate sets immediately before
 * constructing a proxy and clears straight after. Setters take a construction-time branch that
 * writes through the Table while proxyState.underConstruction is true, and a checked branch that
 * writes through the Row once construction has finished. createExpectedObjectSchemaInfo describes
 * the 49 persisted properties and createColumnInfo resolves their column keys. copyOrUpdate turns
 * a plain object graph into rows, and createDetachedCopy turns rows back into plain objects.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalSeal;
import com.brilelia.eld.model.realm.LocalTripDefect;
import com.brilelia.eld.model.realm.LocalTripInspection;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

/**
 * Subclasses the model, so a managed inspection can be passed wherever a LocalTripInspection is
 * expected, while each overridden accessor goes to the database row instead of Java fields.
 */
public final class com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy extends LocalTripInspection implements RealmObjectProxy {
    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext. Each
     * field accessor indexes the row with one of its ...ColKey fields, so it must be set before
     * any getter or setter runs.
     */
    public com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy$LocalTripInspectionColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags (underConstruction, acceptDefaultValue,
     * excludeFields) that the setters consult. It stays null until realm$injectObjectContext
     * creates it.
     */
    public ProxyState proxyState;
    /**
     * Wrapper over this row's defects link list, created on the first realmGet$defects call and
     * returned unchanged by every later call on the same proxy.
     */
    public RealmList defectsRealmList;
    /**
     * Same lazy cache as defectsRealmList, but for the seals link list read by realmGet$seals.
     */
    public RealmList sealsRealmList;

    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo. It describes
     * the table layout this proxy expects: table name, property names, types and flags.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * This body dereferences proxyState, so proxyState must already be set when the body runs.
     * realm$injectObjectContext is what sets it, from the thread's object context, and
     * copyOrUpdate fills that context just before each new.
     */
    public com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy() {
        // Ends the construction phase. From here on the setters skip their underConstruction
        // branch, call checkIfValid and write through the Row.
        proxyState.setConstructionFinished();
    }

    @Override
    public String toString() {
        // A deleted row or closed Realm yields a fixed placeholder instead of reading columns
        // through getters that each call checkIfValid first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            // Builds one {name:value} pair per property, comma separated, inside the prefix and a
            // closing bracket. For example, a row with no certification link and a null driver
            // starts LocalTripInspection =
            // proxy[{localEldDailyCertification:null},{driver:null},...
            StringBuilder stringBuilder = new StringBuilder("LocalTripInspection = proxy[");
            stringBuilder.append("{localEldDailyCertification:");
            // The linked certification is shown only by its class name and is never expanded, so
            // printing does not walk into the linked object or its own links.
            stringBuilder.append(realmGet$localEldDailyCertification() != null ? "LocalELDDailyCertification" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{driver:");
            // Nullable string columns print their text, or the literal null when the column holds
            // no value.
            stringBuilder.append(realmGet$driver() != null ? realmGet$driver() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{typedSignature:");
            stringBuilder.append(realmGet$typedSignature() != null ? realmGet$typedSignature() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{signature:");
            stringBuilder.append(realmGet$signature() != null ? realmGet$signature() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{notes:");
            stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{locationDescriptionUS:");
            stringBuilder.append(realmGet$locationDescriptionUS() != null ? realmGet$locationDescriptionUS() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{locationDescriptionCA:");
            stringBuilder.append(realmGet$locationDescriptionCA() != null ? realmGet$locationDescriptionCA() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{vehicleUnitId:");
            stringBuilder.append(realmGet$vehicleUnitId() != null ? realmGet$vehicleUnitId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{vehicleVIN:");
            stringBuilder.append(realmGet$vehicleVIN() != null ? realmGet$vehicleVIN() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{trailer1UnitId:");
            stringBuilder.append(realmGet$trailer1UnitId() != null ? realmGet$trailer1UnitId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{trailer2UnitId:");
            stringBuilder.append(realmGet$trailer2UnitId() != null ? realmGet$trailer2UnitId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{eldDailyCertification:");
            stringBuilder.append(realmGet$eldDailyCertification() != null ? realmGet$eldDailyCertification() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{coDriver:");
            stringBuilder.append(realmGet$coDriver() != null ? realmGet$coDriver() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{typedSignatureCodriver:");
            stringBuilder.append(realmGet$typedSignatureCodriver() != null ? realmGet$typedSignatureCodriver() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{containerUnitId:");
            stringBuilder.append(realmGet$containerUnitId() != null ? realmGet$containerUnitId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{containerPlate:");
            stringBuilder.append(realmGet$containerPlate() != null ? realmGet$containerPlate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{dateTime:");
            // Primitive columns such as dateTime are appended directly. The schema marks them
            // required, so there is no null case to handle.
            stringBuilder.append(realmGet$dateTime());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{hasUnresolvedDefects:");
            stringBuilder.append(realmGet$hasUnresolvedDefects());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{odometerKm:");
            stringBuilder.append(realmGet$odometerKm());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{locationLatitude:");
            stringBuilder.append(realmGet$locationLatitude());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{locationLongitude:");
            stringBuilder.append(realmGet$locationLongitude());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{tripDefectAckInt:");
            stringBuilder.append(realmGet$tripDefectAckInt());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{type:");
            stringBuilder.append(realmGet$type());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{defects:");
            // Lists are summarised by size only, e.g. three linked defects print as
            // RealmList<LocalTripDefect>[3]. Calling realmGet$defects here also creates and caches
            // defectsRealmList if it did not exist yet.
            stringBuilder.append("RealmList<LocalTripDefect>[").append(realmGet$defects().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{seals:");
            // Seals are likewise reduced to a count; an empty list prints RealmList<LocalSeal>[0].
            stringBuilder.append("RealmList<LocalSeal>[").append(realmGet$seals().size()).append("]");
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
            stringBuilder.append("{disabled:");
            stringBuilder.append(realmGet$disabled());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{ctpatLoading:");
            stringBuilder.append(realmGet$ctpatLoading());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{vehiclePlate:");
            stringBuilder.append(realmGet$vehiclePlate() != null ? realmGet$vehiclePlate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{trailer1Plate:");
            stringBuilder.append(realmGet$trailer1Plate() != null ? realmGet$trailer1Plate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{trailer2Plate:");
            stringBuilder.append(realmGet$trailer2Plate() != null ? realmGet$trailer2Plate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{ctpatHasBill:");
            stringBuilder.append(realmGet$ctpatHasBill());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{ctpatHasCountPiece:");
            stringBuilder.append(realmGet$ctpatHasCountPiece());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{ctpatInspectionPlace:");
            stringBuilder.append(realmGet$ctpatInspectionPlace() != null ? realmGet$ctpatInspectionPlace() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{vehicle:");
            stringBuilder.append(realmGet$vehicle() != null ? realmGet$vehicle() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{trailerFirst:");
            stringBuilder.append(realmGet$trailerFirst() != null ? realmGet$trailerFirst() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{trailerSecond:");
            stringBuilder.append(realmGet$trailerSecond() != null ? realmGet$trailerSecond() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{shipmentId:");
            stringBuilder.append(realmGet$shipmentId() != null ? realmGet$shipmentId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{replaceSeal:");
            stringBuilder.append(realmGet$replaceSeal());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{hasFoundContaminants:");
            stringBuilder.append(realmGet$hasFoundContaminants());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{hasFoundAbnormalChanges:");
            stringBuilder.append(realmGet$hasFoundAbnormalChanges());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{hasMatchingSealNumberLocationBOL:");
            stringBuilder.append(realmGet$hasMatchingSealNumberLocationBOL());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{inspectionIsBeingDoneNote:");
            stringBuilder.append(realmGet$inspectionIsBeingDoneNote() != null ? realmGet$inspectionIsBeingDoneNote() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{noteBOL:");
            stringBuilder.append(realmGet$noteBOL() != null ? realmGet$noteBOL() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{noteNoVisibleContaminants:");
            stringBuilder.append(realmGet$noteNoVisibleContaminants() != null ? realmGet$noteNoVisibleContaminants() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{noteSealLocationMatchesBOL:");
            stringBuilder.append(realmGet$noteSealLocationMatchesBOL() != null ? realmGet$noteSealLocationMatchesBOL() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{uuid:");
            // uuid is appended without the null test the other strings use. StringBuilder writes a
            // null String as null anyway, and the schema declares uuid required.
            stringBuilder.append(realmGet$uuid());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{objectId:");
            stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    @Override
    public int hashCode() {
        // Identity for hashing is the Realm file path, the table name and the row's object key,
        // the same parts equals compares, so proxies for one row in one file hash alike.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        // Classic 17/31 combination of the three parts; a null path or null table name contributes
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. A key below 2^31
        // contributes its own value. For key 0x100000001, both halves are 1, so they cancel and
        // the result is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they wrap the same row seen through matching Realm states:
        // same class, file path, frozen flag, Realm version, table and object key.
        if (this == o) return true;
        // Requires the exact same class, so a plain LocalTripInspection with identical field
        // values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy aLocalTripInspection = (com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy) o;

        final BaseRealm otherRealm = (BaseRealm) aLocalTripInspection.proxyState.realm;
        final BaseRealm thisRealm = (BaseRealm) proxyState.realm;
        final String path = thisRealm.configuration.canonicalPath;
        final String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe path comparison: two null paths count as equal, and one null against one
        // non-null counts as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live instance of the same row compare unequal even though they
        // share path, table and key.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions are kept apart, because the same row can hold
        // different values in each.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalTripInspection.proxyState.row).getTable().getName();
        // Table names are compared with the same null-safe pattern as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row identity is compared last; reaching the final return means every earlier check
        // matched.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalTripInspection.proxyState.row).getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public void realm$injectObjectContext() {
        // Binds at most once: a second call returns here and keeps the Realm and row bound by the
        // first.
        if (this.proxyState != null) {
            return;
        }
        // The per-thread context carries the Realm, row and column info for the proxy currently
        // being constructed. copyOrUpdate sets it immediately before new and clears it immediately
        // after, so the values read here belong to this construction.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context must carry column info built for LocalTripInspection, otherwise this cast
        // fails.
        this.columnInfo = (com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy$LocalTripInspectionColumnInfo) realmObjectContext.columnInfo;
        this.proxyState = new ProxyState(this);
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        // These two flags decide whether setter calls made while underConstruction is true are
        // written to the row or ignored.
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    /**
     * Lets other proxies and the copy code reach this object's Realm and row, for example to read
     * its object key when linking to it, as the link setters below do.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns null when the link column is empty. Otherwise it reads the linked row's object key
     * and asks the Realm for a LocalELDDailyCertification bound to that row, so each call yields a
     * new proxy for the same row.
     */
    @Override
    public LocalELDDailyCertification realmGet$localEldDailyCertification() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.localEldDailyCertificationColKey)) {
            return null;
        }
        return (LocalELDDailyCertification) ((BaseRealm) proxyState.realm).get(LocalELDDailyCertification.class, ((Row) proxyState.row).getLink(columnInfo.localEldDailyCertificationColKey));
    }

    /**
     * Links this inspection to a certification row, or clears the link on null. During
     * construction an unmanaged value is first copied into the Realm; afterwards the value must
     * already be managed.
     */
    @Override
    public void realmSet$localEldDailyCertification(LocalELDDailyCertification value) {
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            // If construction does not accept default values, any assignment made during
            // construction is dropped.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is left untouched during construction.
            if (((List) proxyState.excludeFields).contains("localEldDailyCertification")) {
                return;
            }
            // An unmanaged certification is first copied into the Realm, or used to update the row
            // with its primary key, because a link needs an existing row's object key.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocalELDDailyCertification) realm.copyToRealmOrUpdate(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.localEldDailyCertificationColKey);
            } else {
                // Validates the target through proxyState before its object key is written into
                // the link column.
                proxyState.checkValidObject(value);
                // The construction-time write goes through the Table, using this row's key and the
                // target row's key.
                row.getTable().setLink(columnInfo.localEldDailyCertificationColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }

        // Checked path: the Realm is validated first and no copying happens here, so value must
        // already be a RealmObjectProxy for the cast that reads its row key.
        baseRealm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.localEldDailyCertificationColKey);
        } else {
            proxyState.checkValidObject(value);
            ((Row) proxyState.row).setLink(columnInfo.localEldDailyCertificationColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        }
    }

    /**
     * Reads the driver string column; a row with no value returns null. checkIfValid runs first,
     * which stops reads through a closed Realm or from another thread.
     */
    @Override
    public String realmGet$driver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.driverColKey);
    }

    /**
     * Two-phase pattern shared by the string setters other than uuid: a construction branch
     * writing through the Table, then a checked branch writing through the Row.
     */
    @Override
    public void realmSet$driver(String value) {
        // The construction branch makes no checkIfValid call and no excludeFields check;
        // acceptDefaultValue alone decides whether the write happens.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            // Null is stored as a database null, because the schema declares driver not required.
            // An empty string, by contrast, is stored as text.
            if (value == null) {
                row.getTable().setNull(columnInfo.driverColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.driverColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Checked path, after checkIfValid: null clears the column and any other value replaces
        // it.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.driverColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.driverColKey, value);
        }
    }

    /**
     * Reads the nullable typedSignature column; a missing value comes back as null.
     */
    @Override
    public String realmGet$typedSignature() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.typedSignatureColKey);
    }

    /**
     * Writes typedSignature the same way as driver. During construction acceptDefaultValue alone
     * decides whether the value is stored.
     */
    @Override
    public void realmSet$typedSignature(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.typedSignatureColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.typedSignatureColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.typedSignatureColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.typedSignatureColKey, value);
        }
    }

    /**
     * Reads the nullable signature column. It is a plain string column, separate from
     * typedSignature.
     */
    @Override
    public String realmGet$signature() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.signatureColKey);
    }

    /**
     * During construction null becomes Table.setNull and any other value becomes Table.setString,
     * both keyed by this row's object key.
     */
    @Override
    public void realmSet$signature(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.signatureColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.signatureColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.signatureColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.signatureColKey, value);
        }
    }

    /**
     * Reads the notes column; null when nothing was stored.
     */
    @Override
    public String realmGet$notes() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.notesColKey);
    }

    /**
     * Writes notes. Once construction has finished, the Realm must be valid and on this thread
     * before the Row is touched.
     */
    @Override
    public void realmSet$notes(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.notesColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.notesColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.notesColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.notesColKey, value);
        }
    }

    /**
     * Reads locationDescriptionUS, a nullable string column separate from locationDescriptionCA.
     */
    @Override
    public String realmGet$locationDescriptionUS() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.locationDescriptionUSColKey);
    }

    /**
     * Writes locationDescriptionUS with the same construction and checked branches as the other
     * nullable strings.
     */
    @Override
    public void realmSet$locationDescriptionUS(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.locationDescriptionUSColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.locationDescriptionUSColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.locationDescriptionUSColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.locationDescriptionUSColKey, value);
        }
    }

    /**
     * Reads locationDescriptionCA; null when unset.
     */
    @Override
    public String realmGet$locationDescriptionCA() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.locationDescriptionCAColKey);
    }

    /**
     * Writes locationDescriptionCA. Null clears the column instead of storing an empty string.
     */
    @Override
    public void realmSet$locationDescriptionCA(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.locationDescriptionCAColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.locationDescriptionCAColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.locationDescriptionCAColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.locationDescriptionCAColKey, value);
        }
    }

    /**
     * Reads vehicleUnitId, a non-indexed nullable string column.
     */
    @Override
    public String realmGet$vehicleUnitId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.vehicleUnitIdColKey);
    }

    /**
     * Writes vehicleUnitId. No format or length check is applied, so any string is stored as
     * given.
     */
    @Override
    public void realmSet$vehicleUnitId(String value) {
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

    /**
     * Reads the vehicleVIN column as stored, with no normalisation.
     */
    @Override
    public String realmGet$vehicleVIN() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.vehicleVINColKey);
    }

    /**
     * Writes vehicleVIN unchanged; null clears it.
     */
    @Override
    public void realmSet$vehicleVIN(String value) {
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

    /**
     * Reads trailer1UnitId, a nullable string column separate from trailer1Plate and trailerFirst.
     */
    @Override
    public String realmGet$trailer1UnitId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.trailer1UnitIdColKey);
    }

    /**
     * Writes trailer1UnitId using the two-branch string pattern.
     */
    @Override
    public void realmSet$trailer1UnitId(String value) {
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
     * Reads trailer2UnitId; null when unset.
     */
    @Override
    public String realmGet$trailer2UnitId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.trailer2UnitIdColKey);
    }

    /**
     * Writes trailer2UnitId. During construction the write is skipped entirely when
     * acceptDefaultValue is false.
     */
    @Override
    public void realmSet$trailer2UnitId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.trailer2UnitIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.trailer2UnitIdColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.trailer2UnitIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.trailer2UnitIdColKey, value);
        }
    }

    /**
     * Reads the string column eldDailyCertification. It is a separate column from the
     * localEldDailyCertification object link, and neither accessor touches the other.
     */
    @Override
    public String realmGet$eldDailyCertification() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.eldDailyCertificationColKey);
    }

    /**
     * Writes only the eldDailyCertification string; the object link is set through
     * realmSet$localEldDailyCertification.
     */
    @Override
    public void realmSet$eldDailyCertification(String value) {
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

    /**
     * Reads the coDriver string column; null when unset.
     */
    @Override
    public String realmGet$coDriver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.coDriverColKey);
    }

    /**
     * Writes coDriver. The checked branch validates the Realm before the Row write.
     */
    @Override
    public void realmSet$coDriver(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.coDriverColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.coDriverColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.coDriverColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.coDriverColKey, value);
        }
    }

    /**
     * Reads typedSignatureCodriver, a nullable string column separate from typedSignature.
     */
    @Override
    public String realmGet$typedSignatureCodriver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.typedSignatureCodriverColKey);
    }

    /**
     * Writes typedSignatureCodriver using the same null handling as the other string setters.
     */
    @Override
    public void realmSet$typedSignatureCodriver(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.typedSignatureCodriverColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.typedSignatureCodriverColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.typedSignatureCodriverColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.typedSignatureCodriverColKey, value);
        }
    }

    /**
     * Reads containerUnitId; null when nothing was stored.
     */
    @Override
    public String realmGet$containerUnitId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.containerUnitIdColKey);
    }

    /**
     * Writes containerUnitId; null becomes a database null.
     */
    @Override
    public void realmSet$containerUnitId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.containerUnitIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.containerUnitIdColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.containerUnitIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.containerUnitIdColKey, value);
        }
    }

    /**
     * Reads containerPlate as a nullable string.
     */
    @Override
    public String realmGet$containerPlate() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.containerPlateColKey);
    }

    /**
     * Writes containerPlate. During construction it writes through the Table with the row's object
     * key rather than through the Row.
     */
    @Override
    public void realmSet$containerPlate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.containerPlateColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.containerPlateColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.containerPlateColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.containerPlateColKey, value);
        }
    }

    /**
     * Reads the required integer column dateTime as a long. There is no null state, so the result
     * is whatever value was last written.
     */
    @Override
    public long realmGet$dateTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.dateTimeColKey);
    }

    /**
     * Primitive setter: the value cannot be null, so each branch writes it straight through, via
     * the Table during construction and via the Row afterwards.
     */
    @Override
    public void realmSet$dateTime(long value) {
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

    /**
     * Reads the required boolean hasUnresolvedDefects column exactly as last written.
     */
    @Override
    public boolean realmGet$hasUnresolvedDefects() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.hasUnresolvedDefectsColKey);
    }

    /**
     * Stores the flag on its own. Nothing in this class derives it from the contents of the
     * defects list, so callers must keep the two consistent.
     */
    @Override
    public void realmSet$hasUnresolvedDefects(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.hasUnresolvedDefectsColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.hasUnresolvedDefectsColKey, value);
    }

    /**
     * Reads the required double odometerKm column as stored; no unit conversion happens here.
     */
    @Override
    public double realmGet$odometerKm() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getDouble(columnInfo.odometerKmColKey);
    }

    /**
     * Writes the double unchanged. Construction honours acceptDefaultValue only.
     */
    @Override
    public void realmSet$odometerKm(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.odometerKmColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.odometerKmColKey, value);
    }

    /**
     * Reads locationLatitude as a required double. No range check is made when writing, so any
     * double written comes back here.
     */
    @Override
    public double realmGet$locationLatitude() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getDouble(columnInfo.locationLatitudeColKey);
    }

    /**
     * Writes locationLatitude as given, without validating the range.
     */
    @Override
    public void realmSet$locationLatitude(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.locationLatitudeColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.locationLatitudeColKey, value);
    }

    /**
     * Reads locationLongitude as a required double, independently of latitude.
     */
    @Override
    public double realmGet$locationLongitude() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getDouble(columnInfo.locationLongitudeColKey);
    }

    /**
     * Writes locationLongitude. Latitude and longitude are separate columns, so one can be updated
     * without the other.
     */
    @Override
    public void realmSet$locationLongitude(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.locationLongitudeColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setDouble(columnInfo.locationLongitudeColKey, value);
    }

    /**
     * The column is a 64-bit integer while the Java type is int, so the getter narrows with a
     * cast. A stored 4294967297 would read as 1.
     */
    @Override
    public int realmGet$tripDefectAckInt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.tripDefectAckIntColKey);
    }

    /**
     * The int widens to long on write, so any value written through this setter reads back
     * unchanged.
     */
    @Override
    public void realmSet$tripDefectAckInt(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.tripDefectAckIntColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.tripDefectAckIntColKey, value);
    }

    /**
     * Reads type from a 64-bit integer column and casts it to int, like tripDefectAckInt.
     */
    @Override
    public int realmGet$type() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.typeColKey);
    }

    /**
     * Writes type widened to long; no check limits which int values are accepted.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.typeColKey, value);
    }

    /**
     * Returns a managed RealmList over this row's defects links. It is built on the first call
     * from the OsList of defectsColKey and reused afterwards, so changes made through it go
     * straight to the row.
     */
    @Override
    public RealmList realmGet$defects() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // use the cached value if available
        if (defectsRealmList != null) {
            return defectsRealmList;
        } else {
            // Fetches the native link list for this row and column; the wrapper is typed so
            // elements come back as LocalTripDefect.
            OsList osList = ((Row) proxyState.row).getModelList(columnInfo.defectsColKey);
            defectsRealmList = new RealmList<LocalTripDefect>((BaseRealm) proxyState.realm, osList, LocalTripDefect.class);
            return defectsRealmList;
        }
    }

    /**
     * Makes the row's defect links match the given list, in order; null empties the list. During
     * construction an unmanaged list is first rebuilt with managed elements. Unlike the scalar
     * setters, that branch does not return, so it continues into the write below.
     */
    @Override
    public void realmSet$defects(RealmList<LocalTripDefect> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Skips the write entirely when construction excludes defects.
            if (((List) proxyState.excludeFields).contains("defects")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list is used as given.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                final RealmList<LocalTripDefect> original = value;
                value = new RealmList<LocalTripDefect>();
                for (LocalTripDefect item : original) {
                    // Each unmanaged element is copied into the Realm, or used to update the row
                    // with its primary key, so it has a row key to link to. Elements that are
                    // already proxies, and null elements, are kept as they are.
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add((LocalTripDefect) realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // The row's current native link list. Its size, compared with the new list's, decides
        // between overwriting in place and rebuilding.
        OsList links = ((Row) proxyState.row).getModelList(columnInfo.defectsColKey);
        // Example: with 3 existing links and a 3-element value, positions 0 to 2 are overwritten.
        // A 2-element value instead clears the list and appends 2 links, and null clears it and
        // stops.
        if (value != null && value.size() == links.size()) {
            // same size: replace the links in place
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LocalTripDefect linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Writes the element's object key at position i. The element is cast to
                // RealmObjectProxy, so by now it must be a managed object.
                links.setRow(i, ((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        } else {
            // Sizes differ or value is null, so every existing link is removed first.
            links.removeAll();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LocalTripDefect linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in list order, so the stored order matches value's order.
                links.addRow(((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    /**
     * Managed RealmList over the row's seals links. It is created once per proxy and cached in
     * sealsRealmList, so repeated calls share one instance.
     */
    @Override
    public RealmList realmGet$seals() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // use the cached value if available
        if (sealsRealmList != null) {
            return sealsRealmList;
        } else {
            // Native list for sealsColKey, wrapped with LocalSeal as the element class.
            OsList osList = ((Row) proxyState.row).getModelList(columnInfo.sealsColKey);
            sealsRealmList = new RealmList<LocalSeal>((BaseRealm) proxyState.realm, osList, LocalSeal.class);
            return sealsRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$defects, applied to the seals link list: an equal size
     * overwrites in place, any other size clears and re-appends, and null leaves it empty.
     */
    @Override
    public void realmSet$seals(RealmList<LocalSeal> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Construction leaves seals alone when the field is excluded.
            if (((List) proxyState.excludeFields).contains("seals")) {
                return;
            }
            // An unmanaged list is rebuilt element by element; a managed list passes through
            // untouched.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                final RealmList<LocalSeal> original = value;
                value = new RealmList<LocalSeal>();
                for (LocalSeal item : original) {
                    // Unmanaged seals are copied into the Realm (or update the row with the same
                    // primary key) so each has a row to link to.
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add((LocalSeal) realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Current seals links of this row; their count picks the update strategy below.
        OsList links = ((Row) proxyState.row).getModelList(columnInfo.sealsColKey);
        // Example: 2 stored seals and a 2-element value overwrite positions 0 and 1; a 4-element
        // value clears and appends 4.
        if (value != null && value.size() == links.size()) {
            // same size: replace the links in place
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LocalSeal linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        } else {
            // Clears the links before rebuilding; a null value therefore leaves the row with no
            // seals.
            links.removeAll();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LocalSeal linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends each seal's object key in order; each element must be a managed proxy
                // for the cast.
                links.addRow(((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    /**
     * Reads uploadedAt as a required 64-bit integer; being long on both sides, it needs no
     * narrowing cast.
     */
    @Override
    public long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    /**
     * Writes uploadedAt as given. Nothing here sets it automatically; a value appears only when a
     * caller sets it.
     */
    @Override
    public void realmSet$uploadedAt(long value) {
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
     * Reads parseSaved from a 64-bit column and narrows it to int.
     */
    @Override
    public int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    /**
     * Writes parseSaved widened to long; every int round-trips exactly.
     */
    @Override
    public void realmSet$parseSaved(int value) {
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
     * Reads the required boolean disabled column.
     */
    @Override
    public boolean realmGet$disabled() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.disabledColKey);
    }

    /**
     * Writes disabled. The row is not removed or hidden here; only the flag changes.
     */
    @Override
    public void realmSet$disabled(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.disabledColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.disabledColKey, value);
    }

    /**
     * Reads ctpatLoading from a 64-bit integer column and casts it to int.
     */
    @Override
    public int realmGet$ctpatLoading() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.ctpatLoadingColKey);
    }

    /**
     * Writes ctpatLoading as a long; no range or allowed-value check is applied.
     */
    @Override
    public void realmSet$ctpatLoading(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.ctpatLoadingColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.ctpatLoadingColKey, value);
    }

    /**
     * Reads vehiclePlate, a nullable string column separate from vehicleUnitId and vehicle.
     */
    @Override
    public String realmGet$vehiclePlate() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.vehiclePlateColKey);
    }

    /**
     * Writes vehiclePlate; null clears it and an empty string is kept as text.
     */
    @Override
    public void realmSet$vehiclePlate(String value) {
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

    /**
     * Reads trailer1Plate; null when unset.
     */
    @Override
    public String realmGet$trailer1Plate() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.trailer1PlateColKey);
    }

    /**
     * Writes trailer1Plate with the usual construction and checked branches.
     */
    @Override
    public void realmSet$trailer1Plate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.trailer1PlateColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.trailer1PlateColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.trailer1PlateColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.trailer1PlateColKey, value);
        }
    }

    /**
     * Reads trailer2Plate as a nullable string.
     */
    @Override
    public String realmGet$trailer2Plate() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.trailer2PlateColKey);
    }

    /**
     * Writes trailer2Plate. Construction writes via the Table, later writes via the Row after
     * checkIfValid.
     */
    @Override
    public void realmSet$trailer2Plate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.trailer2PlateColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.trailer2PlateColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.trailer2PlateColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.trailer2PlateColKey, value);
        }
    }

    /**
     * Reads the required boolean ctpatHasBill column.
     */
    @Override
    public boolean realmGet$ctpatHasBill() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.ctpatHasBillColKey);
    }

    /**
     * Writes ctpatHasBill. As a primitive it has no null branch in either path.
     */
    @Override
    public void realmSet$ctpatHasBill(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.ctpatHasBillColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.ctpatHasBillColKey, value);
    }

    /**
     * Reads the required boolean ctpatHasCountPiece column.
     */
    @Override
    public boolean realmGet$ctpatHasCountPiece() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.ctpatHasCountPieceColKey);
    }

    /**
     * Writes ctpatHasCountPiece directly; during construction only acceptDefaultValue gates it.
     */
    @Override
    public void realmSet$ctpatHasCountPiece(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.ctpatHasCountPieceColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.ctpatHasCountPieceColKey, value);
    }

    /**
     * Reads ctpatInspectionPlace; null when unset.
     */
    @Override
    public String realmGet$ctpatInspectionPlace() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.ctpatInspectionPlaceColKey);
    }

    /**
     * Writes ctpatInspectionPlace; null becomes a database null.
     */
    @Override
    public void realmSet$ctpatInspectionPlace(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.ctpatInspectionPlaceColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.ctpatInspectionPlaceColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.ctpatInspectionPlaceColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.ctpatInspectionPlaceColKey, value);
        }
    }

    /**
     * Reads the vehicle string column, which is separate from vehicleUnitId and vehiclePlate.
     */
    @Override
    public String realmGet$vehicle() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.vehicleColKey);
    }

    /**
     * Writes vehicle as a plain string; it is not a link to another row.
     */
    @Override
    public void realmSet$vehicle(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.vehicleColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.vehicleColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.vehicleColKey, value);
        }
    }

    /**
     * Reads trailerFirst as a nullable string, separate from trailer1UnitId and trailer1Plate.
     */
    @Override
    public String realmGet$trailerFirst() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.trailerFirstColKey);
    }

    /**
     * Writes trailerFirst using the standard string-setter branches.
     */
    @Override
    public void realmSet$trailerFirst(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.trailerFirstColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.trailerFirstColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.trailerFirstColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.trailerFirstColKey, value);
        }
    }

    /**
     * Reads trailerSecond; null when nothing was stored.
     */
    @Override
    public String realmGet$trailerSecond() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.trailerSecondColKey);
    }

    /**
     * Writes trailerSecond; null clears the column.
     */
    @Override
    public void realmSet$trailerSecond(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.trailerSecondColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.trailerSecondColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.trailerSecondColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.trailerSecondColKey, value);
        }
    }

    /**
     * Reads shipmentId as a nullable, non-indexed string.
     */
    @Override
    public String realmGet$shipmentId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.shipmentIdColKey);
    }

    /**
     * Writes shipmentId. No uniqueness is enforced here, so several inspections can share one
     * value.
     */
    @Override
    public void realmSet$shipmentId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.shipmentIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.shipmentIdColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.shipmentIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.shipmentIdColKey, value);
        }
    }

    /**
     * Reads the required boolean replaceSeal column.
     */
    @Override
    public boolean realmGet$replaceSeal() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.replaceSealColKey);
    }

    /**
     * Writes replaceSeal. The seals list is left unchanged; only the flag is stored.
     */
    @Override
    public void realmSet$replaceSeal(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.replaceSealColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.replaceSealColKey, value);
    }

    /**
     * Reads the required boolean hasFoundContaminants column.
     */
    @Override
    public boolean realmGet$hasFoundContaminants() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.hasFoundContaminantsColKey);
    }

    /**
     * Writes hasFoundContaminants independently of the noteNoVisibleContaminants text.
     */
    @Override
    public void realmSet$hasFoundContaminants(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.hasFoundContaminantsColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.hasFoundContaminantsColKey, value);
    }

    /**
     * Reads the required boolean hasFoundAbnormalChanges column.
     */
    @Override
    public boolean realmGet$hasFoundAbnormalChanges() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.hasFoundAbnormalChangesColKey);
    }

    /**
     * Writes hasFoundAbnormalChanges; during construction it is dropped when acceptDefaultValue is
     * false.
     */
    @Override
    public void realmSet$hasFoundAbnormalChanges(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.hasFoundAbnormalChangesColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.hasFoundAbnormalChangesColKey, value);
    }

    /**
     * Reads the required boolean hasMatchingSealNumberLocationBOL column.
     */
    @Override
    public boolean realmGet$hasMatchingSealNumberLocationBOL() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.hasMatchingSealNumberLocationBOLColKey);
    }

    /**
     * Writes the flag only; the related note string noteSealLocationMatchesBOL is stored
     * separately.
     */
    @Override
    public void realmSet$hasMatchingSealNumberLocationBOL(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.hasMatchingSealNumberLocationBOLColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.hasMatchingSealNumberLocationBOLColKey, value);
    }

    /**
     * Reads inspectionIsBeingDoneNote; null when unset.
     */
    @Override
    public String realmGet$inspectionIsBeingDoneNote() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.inspectionIsBeingDoneNoteColKey);
    }

    /**
     * Writes inspectionIsBeingDoneNote with the usual null handling.
     */
    @Override
    public void realmSet$inspectionIsBeingDoneNote(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.inspectionIsBeingDoneNoteColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.inspectionIsBeingDoneNoteColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.inspectionIsBeingDoneNoteColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.inspectionIsBeingDoneNoteColKey, value);
        }
    }

    /**
     * Reads noteBOL as a nullable string.
     */
    @Override
    public String realmGet$noteBOL() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.noteBOLColKey);
    }

    /**
     * Writes noteBOL; an empty string is stored as text, null as a database null.
     */
    @Override
    public void realmSet$noteBOL(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.noteBOLColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.noteBOLColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.noteBOLColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.noteBOLColKey, value);
        }
    }

    /**
     * Reads noteNoVisibleContaminants; null when unset.
     */
    @Override
    public String realmGet$noteNoVisibleContaminants() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.noteNoVisibleContaminantsColKey);
    }

    /**
     * Writes noteNoVisibleContaminants, independent of the hasFoundContaminants flag.
     */
    @Override
    public void realmSet$noteNoVisibleContaminants(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.noteNoVisibleContaminantsColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.noteNoVisibleContaminantsColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.noteNoVisibleContaminantsColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.noteNoVisibleContaminantsColKey, value);
        }
    }

    /**
     * Reads noteSealLocationMatchesBOL as a nullable string.
     */
    @Override
    public String realmGet$noteSealLocationMatchesBOL() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.noteSealLocationMatchesBOLColKey);
    }

    /**
     * Writes noteSealLocationMatchesBOL through the Table during construction and through the Row
     * afterwards.
     */
    @Override
    public void realmSet$noteSealLocationMatchesBOL(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.noteSealLocationMatchesBOLColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.noteSealLocationMatchesBOLColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.noteSealLocationMatchesBOLColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.noteSealLocationMatchesBOLColKey, value);
        }
    }

    /**
     * Reads the primary key. The schema declares it required, so the column holds no nulls.
     */
    @Override
    public String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    /**
     * The primary key can be supplied only when the row is created, through copyOrUpdate's
     * builder.
     */
    @Override
    public void realmSet$uuid(String value) {
        // Returning here also ignores acceptDefaultValue, unlike the other setters.
        if (proxyState.underConstruction) {
            // This is the primary key and it has already been set, do nothing.
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // No comparison with the stored value is made, so after construction even passing the
        // current uuid throws.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Reads objectId, which the schema declares indexed and nullable.
     */
    @Override
    public String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    /**
     * Writes objectId. Unlike uuid it can be changed or cleared at any time after creation.
     */
    @Override
    public void realmSet$objectId(String value) {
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
        // Null clears objectId; the index is kept up to date by the database itself.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
        }
    }

    /**
     * addPersistedProperty's three flags are, in order, primary key, indexed and required. Link
     * properties instead name their target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 49 is the number of persisted properties declared below, and 0 the number of computed
        // ones. Adding a field means raising the count here and in createColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalTripInspection", 49, 0);
        // Single link to a LocalELDDailyCertification row; the getter returns null when it is
        // empty.
        builder.addPersistedLinkProperty("localEldDailyCertification", RealmFieldType.OBJECT, "LocalELDDailyCertification");
        // Strings marked false, false, false are not primary, not indexed and not required, which
        // is why their setters store null instead of rejecting it.
        builder.addPersistedProperty("driver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("typedSignature", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("signature", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("locationDescriptionUS", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("locationDescriptionCA", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vehicleUnitId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vehicleVIN", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("trailer1UnitId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("trailer2UnitId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eldDailyCertification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("coDriver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("typedSignatureCodriver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("containerUnitId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("containerPlate", RealmFieldType.STRING, false, false, false);
        // Primitive columns end with true (required), matching Java fields that cannot hold null.
        builder.addPersistedProperty("dateTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("hasUnresolvedDefects", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("odometerKm", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("locationLatitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("locationLongitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("tripDefectAckInt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
        // Link list to LocalTripDefect rows, read and replaced by realmGet$defects and
        // realmSet$defects.
        builder.addPersistedLinkProperty("defects", RealmFieldType.LIST, "LocalTripDefect");
        // Link list to LocalSeal rows, handled by the seals accessors.
        builder.addPersistedLinkProperty("seals", RealmFieldType.LIST, "LocalSeal");
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("disabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("ctpatLoading", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("vehiclePlate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("trailer1Plate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("trailer2Plate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ctpatHasBill", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("ctpatHasCountPiece", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("ctpatInspectionPlace", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vehicle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("trailerFirst", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("trailerSecond", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shipmentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("replaceSeal", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hasFoundContaminants", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hasFoundAbnormalChanges", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hasMatchingSealNumberLocationBOL", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("inspectionIsBeingDoneNote", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("noteBOL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("noteNoVisibleContaminants", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("noteSealLocationMatchesBOL", RealmFieldType.STRING, false, false, false);
        // uuid is the primary key (first flag true) and required; copyOrUpdate finds existing rows
        // by it.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        // objectId is indexed (second flag true) but not required.
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        return builder.build();
    }

    /**
     * Resolves the column key for every LocalTripInspection property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy$LocalTripInspectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Sized for 49 columns, matching the property count declared in
        // createExpectedObjectSchemaInfo.
        com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy$LocalTripInspectionColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy$LocalTripInspectionColumnInfo(49, true);
        // Looks the table up by its schema name, so the keys below come from the schema actually
        // opened.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalTripInspection");
        // Each key is resolved by property name, so the alphabetical order here is independent of
        // the declaration order above. The two name arguments, Java field and stored column, are
        // identical for every property of this class.
        columnInfo.coDriverColKey = columnInfo.addColumnDetails("coDriver", "coDriver", objectSchemaInfo);
        columnInfo.containerPlateColKey = columnInfo.addColumnDetails("containerPlate", "containerPlate", objectSchemaInfo);
        columnInfo.containerUnitIdColKey = columnInfo.addColumnDetails("containerUnitId", "containerUnitId", objectSchemaInfo);
        columnInfo.ctpatHasBillColKey = columnInfo.addColumnDetails("ctpatHasBill", "ctpatHasBill", objectSchemaInfo);
        columnInfo.ctpatHasCountPieceColKey = columnInfo.addColumnDetails("ctpatHasCountPiece", "ctpatHasCountPiece", objectSchemaInfo);
        columnInfo.ctpatInspectionPlaceColKey = columnInfo.addColumnDetails("ctpatInspectionPlace", "ctpatInspectionPlace", objectSchemaInfo);
        columnInfo.ctpatLoadingColKey = columnInfo.addColumnDetails("ctpatLoading", "ctpatLoading", objectSchemaInfo);
        columnInfo.dateTimeColKey = columnInfo.addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
        columnInfo.defectsColKey = columnInfo.addColumnDetails("defects", "defects", objectSchemaInfo);
        columnInfo.disabledColKey = columnInfo.addColumnDetails("disabled", "disabled", objectSchemaInfo);
        columnInfo.driverColKey = columnInfo.addColumnDetails("driver", "driver", objectSchemaInfo);
        columnInfo.eldDailyCertificationColKey = columnInfo.addColumnDetails("eldDailyCertification", "eldDailyCertification", objectSchemaInfo);
        columnInfo.hasFoundAbnormalChangesColKey = columnInfo.addColumnDetails("hasFoundAbnormalChanges", "hasFoundAbnormalChanges", objectSchemaInfo);
        columnInfo.hasFoundContaminantsColKey = columnInfo.addColumnDetails("hasFoundContaminants", "hasFoundContaminants", objectSchemaInfo);
        columnInfo.hasMatchingSealNumberLocationBOLColKey = columnInfo.addColumnDetails("hasMatchingSealNumberLocationBOL", "hasMatchingSealNumberLocationBOL", objectSchemaInfo);
        columnInfo.hasUnresolvedDefectsColKey = columnInfo.addColumnDetails("hasUnresolvedDefects", "hasUnresolvedDefects", objectSchemaInfo);
        columnInfo.inspectionIsBeingDoneNoteColKey = columnInfo.addColumnDetails("inspectionIsBeingDoneNote", "inspectionIsBeingDoneNote", objectSchemaInfo);
        columnInfo.localEldDailyCertificationColKey = columnInfo.addColumnDetails("localEldDailyCertification", "localEldDailyCertification", objectSchemaInfo);
        columnInfo.locationDescriptionCAColKey = columnInfo.addColumnDetails("locationDescriptionCA", "locationDescriptionCA", objectSchemaInfo);
        columnInfo.locationDescriptionUSColKey = columnInfo.addColumnDetails("locationDescriptionUS", "locationDescriptionUS", objectSchemaInfo);
        columnInfo.locationLatitudeColKey = columnInfo.addColumnDetails("locationLatitude", "locationLatitude", objectSchemaInfo);
        columnInfo.locationLongitudeColKey = columnInfo.addColumnDetails("locationLongitude", "locationLongitude", objectSchemaInfo);
        columnInfo.noteBOLColKey = columnInfo.addColumnDetails("noteBOL", "noteBOL", objectSchemaInfo);
        columnInfo.noteNoVisibleContaminantsColKey = columnInfo.addColumnDetails("noteNoVisibleContaminants", "noteNoVisibleContaminants", objectSchemaInfo);
        columnInfo.noteSealLocationMatchesBOLColKey = columnInfo.addColumnDetails("noteSealLocationMatchesBOL", "noteSealLocationMatchesBOL", objectSchemaInfo);
        columnInfo.notesColKey = columnInfo.addColumnDetails("notes", "notes", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.odometerKmColKey = columnInfo.addColumnDetails("odometerKm", "odometerKm", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.replaceSealColKey = columnInfo.addColumnDetails("replaceSeal", "replaceSeal", objectSchemaInfo);
        columnInfo.sealsColKey = columnInfo.addColumnDetails("seals", "seals", objectSchemaInfo);
        columnInfo.shipmentIdColKey = columnInfo.addColumnDetails("shipmentId", "shipmentId", objectSchemaInfo);
        columnInfo.signatureColKey = columnInfo.addColumnDetails("signature", "signature", objectSchemaInfo);
        columnInfo.trailer1PlateColKey = columnInfo.addColumnDetails("trailer1Plate", "trailer1Plate", objectSchemaInfo);
        columnInfo.trailer1UnitIdColKey = columnInfo.addColumnDetails("trailer1UnitId", "trailer1UnitId", objectSchemaInfo);
        columnInfo.trailer2PlateColKey = columnInfo.addColumnDetails("trailer2Plate", "trailer2Plate", objectSchemaInfo);
        columnInfo.trailer2UnitIdColKey = columnInfo.addColumnDetails("trailer2UnitId", "trailer2UnitId", objectSchemaInfo);
        columnInfo.trailerFirstColKey = columnInfo.addColumnDetails("trailerFirst", "trailerFirst", objectSchemaInfo);
        columnInfo.trailerSecondColKey = columnInfo.addColumnDetails("trailerSecond", "trailerSecond", objectSchemaInfo);
        columnInfo.tripDefectAckIntColKey = columnInfo.addColumnDetails("tripDefectAckInt", "tripDefectAckInt", objectSchemaInfo);
        columnInfo.typeColKey = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
        columnInfo.typedSignatureCodriverColKey = columnInfo.addColumnDetails("typedSignatureCodriver", "typedSignatureCodriver", objectSchemaInfo);
        columnInfo.typedSignatureColKey = columnInfo.addColumnDetails("typedSignature", "typedSignature", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.vehicleColKey = columnInfo.addColumnDetails("vehicle", "vehicle", objectSchemaInfo);
        columnInfo.vehiclePlateColKey = columnInfo.addColumnDetails("vehiclePlate", "vehiclePlate", objectSchemaInfo);
        columnInfo.vehicleUnitIdColKey = columnInfo.addColumnDetails("vehicleUnitId", "vehicleUnitId", objectSchemaInfo);
        columnInfo.vehicleVINColKey = columnInfo.addColumnDetails("vehicleVIN", "vehicleVIN", objectSchemaInfo);
        // copyOrUpdate receives this object as its columnInfo argument, and
        // realm$injectObjectContext casts to this type when binding a proxy.
        return columnInfo;
    }

    /**
     * Returns a managed LocalTripInspection for object. That is the object itself if it already
     * lives in this Realm file on this thread, the cached result if this copy already reached it,
     * or an existing row overwritten by uuid when update is true and a match exists. Otherwise it
     * is a newly created row. cache maps source objects to their managed results across the whole
     * graph, and flags is passed to each builder and nested copy.
     */
    public static LocalTripInspection copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy$LocalTripInspectionColumnInfo columnInfo, LocalTripInspection object, boolean update, HashMap cache, Set flags) {
        MutableRealmSchema schema = realm.schema;
        // Frozen proxies skip this shortcut and are copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // Objects from a Realm instance on another thread are refused with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already managed here, so it is returned
                // unchanged. A proxy from another file falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache gives each source object one managed result per call, so shared or circular
        // references produce one row rather than duplicates.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalTripInspection) cachedRealmObject;
        }

        boolean updateExisting = update;
        com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy realmObject = null;
        if (update) {
            Table table = schema.getTable(LocalTripInspection.class);
            // Looks up an existing row by primary key; -1 means no row has this uuid.
            long objKey = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
            // No match, so a new row is created even though update was requested.
            if (objKey == -1L) {
                updateExisting = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(objKey);
                    // Binds the thread's object context to the found row just for the next new,
                    // which reads it in realm$injectObjectContext.
                    objectContext.set(realm, row, columnInfo, false);
                    realmObject = new com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy();
                    // Cached before any field is written, so nested copies that point back to this
                    // inspection reuse this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // Cleared in finally, so a failure during construction does not leave the row
                    // bound for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }

        if (updateExisting) {
            // overwrite every column of the existing row
            Table table = schema.getTable(LocalTripInspection.class);
            // The builder collects column values and applies them to the existing row in one
            // updateExistingTopLevelObject call at the end.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            LocalELDDailyCertification localEldDailyCertificationObj = object.realmGet$localEldDailyCertification();
            // A null link is written as an explicit null, so the update clears any link the stored
            // row had.
            if (localEldDailyCertificationObj == null) {
                builder.addNull(columnInfo.localEldDailyCertificationColKey);
            } else {
                LocalELDDailyCertification cachelocalEldDailyCertification = (LocalELDDailyCertification) cache.get(localEldDailyCertificationObj);
                if (cachelocalEldDailyCertification != null) {
                    builder.addObject(columnInfo.localEldDailyCertificationColKey, cachelocalEldDailyCertification);
                } else {
                    // Uncached targets are copied recursively with update passed as true, the same
                    // as this branch, and share the cache and flags.
                    builder.addObject(columnInfo.localEldDailyCertificationColKey, com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) schema.getColumnInfo(LocalELDDailyCertification.class), localEldDailyCertificationObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.driverColKey, object.realmGet$driver());
            builder.addString(columnInfo.typedSignatureColKey, object.realmGet$typedSignature());
            builder.addString(columnInfo.signatureColKey, object.realmGet$signature());
            builder.addString(columnInfo.notesColKey, object.realmGet$notes());
            builder.addString(columnInfo.locationDescriptionUSColKey, object.realmGet$locationDescriptionUS());
            builder.addString(columnInfo.locationDescriptionCAColKey, object.realmGet$locationDescriptionCA());
            builder.addString(columnInfo.vehicleUnitIdColKey, object.realmGet$vehicleUnitId());
            builder.addString(columnInfo.vehicleVINColKey, object.realmGet$vehicleVIN());
            builder.addString(columnInfo.trailer1UnitIdColKey, object.realmGet$trailer1UnitId());
            builder.addString(columnInfo.trailer2UnitIdColKey, object.realmGet$trailer2UnitId());
            builder.addString(columnInfo.eldDailyCertificationColKey, object.realmGet$eldDailyCertification());
            builder.addString(columnInfo.coDriverColKey, object.realmGet$coDriver());
            builder.addString(columnInfo.typedSignatureCodriverColKey, object.realmGet$typedSignatureCodriver());
            builder.addString(columnInfo.containerUnitIdColKey, object.realmGet$containerUnitId());
            builder.addString(columnInfo.containerPlateColKey, object.realmGet$containerPlate());
            builder.addInteger(columnInfo.dateTimeColKey, object.realmGet$dateTime());
            builder.addBoolean(columnInfo.hasUnresolvedDefectsColKey, object.realmGet$hasUnresolvedDefects());
            builder.addDouble(columnInfo.odometerKmColKey, object.realmGet$odometerKm());
            builder.addDouble(columnInfo.locationLatitudeColKey, object.realmGet$locationLatitude());
            builder.addDouble(columnInfo.locationLongitudeColKey, object.realmGet$locationLongitude());
            builder.addInteger(columnInfo.tripDefectAckIntColKey, object.realmGet$tripDefectAckInt());
            builder.addInteger(columnInfo.typeColKey, object.realmGet$type());
            // Builds a standalone list of managed defects, reusing cached results, then hands the
            // whole list to the builder.
            RealmList<LocalTripDefect> defectsList = object.realmGet$defects();
            if (defectsList != null) {
                RealmList<LocalTripDefect> defectsManagedCopy = new RealmList<LocalTripDefect>();
                for (int i = 0; i < defectsList.size(); i++) {
                    LocalTripDefect defectsItem = defectsList.get(i);
                    LocalTripDefect cachedefects = (LocalTripDefect) cache.get(defectsItem);
                    if (cachedefects != null) {
                        defectsManagedCopy.add(cachedefects);
                    } else {
                        defectsManagedCopy.add(com_brilelia_eld_model_realm_LocalTripDefectRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTripDefectRealmProxy$LocalTripDefectColumnInfo) schema.getColumnInfo(LocalTripDefect.class), defectsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.defectsColKey, defectsManagedCopy);
            } else {
                // A null source list is written as an empty list, so the row's existing defect
                // links are removed.
                builder.addObjectList(columnInfo.defectsColKey, new RealmList<LocalTripDefect>());
            }
            // Seals are handled the same way as defects: cached results are reused, uncached ones
            // are copied with update true.
            RealmList<LocalSeal> sealsList = object.realmGet$seals();
            if (sealsList != null) {
                RealmList<LocalSeal> sealsManagedCopy = new RealmList<LocalSeal>();
                for (int i = 0; i < sealsList.size(); i++) {
                    LocalSeal sealsItem = sealsList.get(i);
                    LocalSeal cacheseals = (LocalSeal) cache.get(sealsItem);
                    if (cacheseals != null) {
                        sealsManagedCopy.add(cacheseals);
                    } else {
                        sealsManagedCopy.add(com_brilelia_eld_model_realm_LocalSealRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalSealRealmProxy$LocalSealColumnInfo) schema.getColumnInfo(LocalSeal.class), sealsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.sealsColKey, sealsManagedCopy);
            } else {
                // A null seals list also empties the stored list instead of leaving the old links.
                builder.addObjectList(columnInfo.sealsColKey, new RealmList<LocalSeal>());
            }
            builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
            builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
            builder.addBoolean(columnInfo.disabledColKey, object.realmGet$disabled());
            builder.addInteger(columnInfo.ctpatLoadingColKey, object.realmGet$ctpatLoading());
            builder.addString(columnInfo.vehiclePlateColKey, object.realmGet$vehiclePlate());
            builder.addString(columnInfo.trailer1PlateColKey, object.realmGet$trailer1Plate());
            builder.addString(columnInfo.trailer2PlateColKey, object.realmGet$trailer2Plate());
            builder.addBoolean(columnInfo.ctpatHasBillColKey, object.realmGet$ctpatHasBill());
            builder.addBoolean(columnInfo.ctpatHasCountPieceColKey, object.realmGet$ctpatHasCountPiece());
            builder.addString(columnInfo.ctpatInspectionPlaceColKey, object.realmGet$ctpatInspectionPlace());
            builder.addString(columnInfo.vehicleColKey, object.realmGet$vehicle());
            builder.addString(columnInfo.trailerFirstColKey, object.realmGet$trailerFirst());
            builder.addString(columnInfo.trailerSecondColKey, object.realmGet$trailerSecond());
            builder.addString(columnInfo.shipmentIdColKey, object.realmGet$shipmentId());
            builder.addBoolean(columnInfo.replaceSealColKey, object.realmGet$replaceSeal());
            builder.addBoolean(columnInfo.hasFoundContaminantsColKey, object.realmGet$hasFoundContaminants());
            builder.addBoolean(columnInfo.hasFoundAbnormalChangesColKey, object.realmGet$hasFoundAbnormalChanges());
            builder.addBoolean(columnInfo.hasMatchingSealNumberLocationBOLColKey, object.realmGet$hasMatchingSealNumberLocationBOL());
            builder.addString(columnInfo.inspectionIsBeingDoneNoteColKey, object.realmGet$inspectionIsBeingDoneNote());
            builder.addString(columnInfo.noteBOLColKey, object.realmGet$noteBOL());
            builder.addString(columnInfo.noteNoVisibleContaminantsColKey, object.realmGet$noteNoVisibleContaminants());
            builder.addString(columnInfo.noteSealLocationMatchesBOLColKey, object.realmGet$noteSealLocationMatchesBOL());
            // The uuid written is the one that found this row, so the primary key value does not
            // change.
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            // Applies every collected value to the row in place. The proxy returned next wraps
            // that row, so it reads the updated columns.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }

        // no existing row: create a new object and copy the links afterwards
        RealmObjectProxy cachedNewObject = (RealmObjectProxy) cache.get(object);
        if (cachedNewObject != null) {
            return (LocalTripInspection) cachedNewObject;
        }
        Table table = schema.getTable(LocalTripInspection.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only scalar and string columns go into the builder here. The certification link and both
        // lists are set after the row exists.
        builder.addString(columnInfo.driverColKey, object.realmGet$driver());
        builder.addString(columnInfo.typedSignatureColKey, object.realmGet$typedSignature());
        builder.addString(columnInfo.signatureColKey, object.realmGet$signature());
        builder.addString(columnInfo.notesColKey, object.realmGet$notes());
        builder.addString(columnInfo.locationDescriptionUSColKey, object.realmGet$locationDescriptionUS());
        builder.addString(columnInfo.locationDescriptionCAColKey, object.realmGet$locationDescriptionCA());
        builder.addString(columnInfo.vehicleUnitIdColKey, object.realmGet$vehicleUnitId());
        builder.addString(columnInfo.vehicleVINColKey, object.realmGet$vehicleVIN());
        builder.addString(columnInfo.trailer1UnitIdColKey, object.realmGet$trailer1UnitId());
        builder.addString(columnInfo.trailer2UnitIdColKey, object.realmGet$trailer2UnitId());
        builder.addString(columnInfo.eldDailyCertificationColKey, object.realmGet$eldDailyCertification());
        builder.addString(columnInfo.coDriverColKey, object.realmGet$coDriver());
        builder.addString(columnInfo.typedSignatureCodriverColKey, object.realmGet$typedSignatureCodriver());
        builder.addString(columnInfo.containerUnitIdColKey, object.realmGet$containerUnitId());
        builder.addString(columnInfo.containerPlateColKey, object.realmGet$containerPlate());
        builder.addInteger(columnInfo.dateTimeColKey, object.realmGet$dateTime());
        builder.addBoolean(columnInfo.hasUnresolvedDefectsColKey, object.realmGet$hasUnresolvedDefects());
        builder.addDouble(columnInfo.odometerKmColKey, object.realmGet$odometerKm());
        builder.addDouble(columnInfo.locationLatitudeColKey, object.realmGet$locationLatitude());
        builder.addDouble(columnInfo.locationLongitudeColKey, object.realmGet$locationLongitude());
        builder.addInteger(columnInfo.tripDefectAckIntColKey, object.realmGet$tripDefectAckInt());
        builder.addInteger(columnInfo.typeColKey, object.realmGet$type());
        builder.addInteger(columnInfo.uploadedAtColKey, object.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, object.realmGet$parseSaved());
        builder.addBoolean(columnInfo.disabledColKey, object.realmGet$disabled());
        builder.addInteger(columnInfo.ctpatLoadingColKey, object.realmGet$ctpatLoading());
        builder.addString(columnInfo.vehiclePlateColKey, object.realmGet$vehiclePlate());
        builder.addString(columnInfo.trailer1PlateColKey, object.realmGet$trailer1Plate());
        builder.addString(columnInfo.trailer2PlateColKey, object.realmGet$trailer2Plate());
        builder.addBoolean(columnInfo.ctpatHasBillColKey, object.realmGet$ctpatHasBill());
        builder.addBoolean(columnInfo.ctpatHasCountPieceColKey, object.realmGet$ctpatHasCountPiece());
        builder.addString(columnInfo.ctpatInspectionPlaceColKey, object.realmGet$ctpatInspectionPlace());
        builder.addString(columnInfo.vehicleColKey, object.realmGet$vehicle());
        builder.addString(columnInfo.trailerFirstColKey, object.realmGet$trailerFirst());
        builder.addString(columnInfo.trailerSecondColKey, object.realmGet$trailerSecond());
        builder.addString(columnInfo.shipmentIdColKey, object.realmGet$shipmentId());
        builder.addBoolean(columnInfo.replaceSealColKey, object.realmGet$replaceSeal());
        builder.addBoolean(columnInfo.hasFoundContaminantsColKey, object.realmGet$hasFoundContaminants());
        builder.addBoolean(columnInfo.hasFoundAbnormalChangesColKey, object.realmGet$hasFoundAbnormalChanges());
        builder.addBoolean(columnInfo.hasMatchingSealNumberLocationBOLColKey, object.realmGet$hasMatchingSealNumberLocationBOL());
        builder.addString(columnInfo.inspectionIsBeingDoneNoteColKey, object.realmGet$inspectionIsBeingDoneNote());
        builder.addString(columnInfo.noteBOLColKey, object.realmGet$noteBOL());
        builder.addString(columnInfo.noteNoVisibleContaminantsColKey, object.realmGet$noteNoVisibleContaminants());
        builder.addString(columnInfo.noteSealLocationMatchesBOLColKey, object.realmGet$noteSealLocationMatchesBOL());
        // The primary key is included in the initial values, since realmSet$uuid refuses changes
        // once construction has finished.
        builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
        // Inserts the row into the table; no proxy wraps it yet.
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        ColumnInfo tableColumnInfo = schema.getColumnInfo(LocalTripInspection.class);
        // Binds the context to the new row for the constructor below, then it is cleared straight
        // after.
        newObjectContext.set(realm, row, tableColumnInfo, false);
        com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy managedCopy = new com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy();
        newObjectContext.clear();
        // Registered before the links are copied, so a nested object that refers back to this
        // inspection resolves to managedCopy instead of being copied again.
        cache.put(object, managedCopy);

        LocalELDDailyCertification localEldDailyCertificationObj = object.realmGet$localEldDailyCertification();
        if (localEldDailyCertificationObj == null) {
            // managedCopy's construction has finished, so this and the following setters take
            // their checked branch and write through the Row.
            managedCopy.realmSet$localEldDailyCertification(null);
        } else {
            LocalELDDailyCertification cachelocalEldDailyCertification = (LocalELDDailyCertification) cache.get(localEldDailyCertificationObj);
            if (cachelocalEldDailyCertification != null) {
                managedCopy.realmSet$localEldDailyCertification(cachelocalEldDailyCertification);
            } else {
                // Nested copies on this path receive the caller's update flag.
                managedCopy.realmSet$localEldDailyCertification(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) schema.getColumnInfo(LocalELDDailyCertification.class), localEldDailyCertificationObj, update, cache, flags));
            }
        }
        RealmList<LocalTripDefect> defectsList = object.realmGet$defects();
        if (defectsList != null) {
            RealmList<LocalTripDefect> defectsRealmList = managedCopy.realmGet$defects();
            // Clears the new row's list before appending, so it ends up with exactly the source
            // elements in source order.
            defectsRealmList.clear();
            for (int i = 0; i < defectsList.size(); i++) {
                LocalTripDefect defectsItem = defectsList.get(i);
                LocalTripDefect cachedefects = (LocalTripDefect) cache.get(defectsItem);
                if (cachedefects != null) {
                    defectsRealmList.add(cachedefects);
                } else {
                    // Uncached elements are copied with the caller's update flag before being
                    // appended; cached ones are appended as their existing managed results.
                    defectsRealmList.add(com_brilelia_eld_model_realm_LocalTripDefectRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTripDefectRealmProxy$LocalTripDefectColumnInfo) schema.getColumnInfo(LocalTripDefect.class), defectsItem, update, cache, flags));
                }
            }
        }
        // A null source seals list leaves the new row's seals list untouched; otherwise it is
        // cleared and refilled like defects.
        RealmList<LocalSeal> sealsList = object.realmGet$seals();
        if (sealsList != null) {
            RealmList<LocalSeal> sealsRealmList = managedCopy.realmGet$seals();
            sealsRealmList.clear();
            for (int i = 0; i < sealsList.size(); i++) {
                LocalSeal sealsItem = sealsList.get(i);
                LocalSeal cacheseals = (LocalSeal) cache.get(sealsItem);
                if (cacheseals != null) {
                    sealsRealmList.add(cacheseals);
                } else {
                    sealsRealmList.add(com_brilelia_eld_model_realm_LocalSealRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalSealRealmProxy$LocalSealColumnInfo) schema.getColumnInfo(LocalSeal.class), sealsItem, update, cache, flags));
                }
            }
        }
        // Returns the proxy for the new row with its link and lists now filled in.
        return managedCopy;
    }

    /**
     * Builds a plain, unmanaged LocalTripInspection holding this row's values, recursing into the
     * link and both lists at currentDepth + 1. cache maps each managed object to its copy and the
     * shallowest depth it was copied at, so shared or circular references become one plain object.
     */
    public static LocalTripInspection createDetachedCopy(LocalTripInspection realmObject, int currentDepth, HashMap cache) {
        // A null source yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LocalTripInspection unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalTripInspection();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower, so that copy is reused as is. Example:
            // first reached at depth 2 and met again at depth 3, it returns the depth-2 copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalTripInspection) cachedObject.object;
            }
            // Reached now at a shallower depth than before: the same plain object is kept and
            // refilled, and its recorded depth is lowered so nested copies are redone from here.
            // Example: first at depth 3, now at 1, so minDepth becomes 1.
            unmanagedObject = (LocalTripInspection) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Every nested copy is made one level deeper than this object.
        int nextDepth = currentDepth + 1;
        // The link is detached by the certification proxy's own createDetachedCopy at nextDepth,
        // sharing this call's cache.
        unmanagedObject.realmSet$localEldDailyCertification(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.createDetachedCopy(realmObject.realmGet$localEldDailyCertification(), nextDepth, cache));
        // unmanagedObject was created with new LocalTripInspection(), not as this proxy, so these
        // calls use the model's own setters and only fill plain fields.
        unmanagedObject.realmSet$driver(realmObject.realmGet$driver());
        unmanagedObject.realmSet$typedSignature(realmObject.realmGet$typedSignature());
        unmanagedObject.realmSet$signature(realmObject.realmGet$signature());
        unmanagedObject.realmSet$notes(realmObject.realmGet$notes());
        unmanagedObject.realmSet$locationDescriptionUS(realmObject.realmGet$locationDescriptionUS());
        unmanagedObject.realmSet$locationDescriptionCA(realmObject.realmGet$locationDescriptionCA());
        unmanagedObject.realmSet$vehicleUnitId(realmObject.realmGet$vehicleUnitId());
        unmanagedObject.realmSet$vehicleVIN(realmObject.realmGet$vehicleVIN());
        unmanagedObject.realmSet$trailer1UnitId(realmObject.realmGet$trailer1UnitId());
        unmanagedObject.realmSet$trailer2UnitId(realmObject.realmGet$trailer2UnitId());
        unmanagedObject.realmSet$eldDailyCertification(realmObject.realmGet$eldDailyCertification());
        unmanagedObject.realmSet$coDriver(realmObject.realmGet$coDriver());
        unmanagedObject.realmSet$typedSignatureCodriver(realmObject.realmGet$typedSignatureCodriver());
        unmanagedObject.realmSet$containerUnitId(realmObject.realmGet$containerUnitId());
        unmanagedObject.realmSet$containerPlate(realmObject.realmGet$containerPlate());
        unmanagedObject.realmSet$dateTime(realmObject.realmGet$dateTime());
        unmanagedObject.realmSet$hasUnresolvedDefects(realmObject.realmGet$hasUnresolvedDefects());
        unmanagedObject.realmSet$odometerKm(realmObject.realmGet$odometerKm());
        unmanagedObject.realmSet$locationLatitude(realmObject.realmGet$locationLatitude());
        unmanagedObject.realmSet$locationLongitude(realmObject.realmGet$locationLongitude());
        unmanagedObject.realmSet$tripDefectAckInt(realmObject.realmGet$tripDefectAckInt());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        // At depth Integer.MAX_VALUE the lists are set to null instead of being copied.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$defects(null);
        } else {
            RealmList<LocalTripDefect> managedlist = realmObject.realmGet$defects();
            RealmList<LocalTripDefect> unmanagedlist = new RealmList<LocalTripDefect>();
            // The empty list is attached before it is filled, so the plain object already holds it
            // while elements are being copied.
            unmanagedObject.realmSet$defects(unmanagedlist);
            int size = managedlist.size();
            for (int i = 0; i < size; i++) {
                LocalTripDefect item = managedlist.get(i);
                // Each element becomes its own detached copy at nextDepth through the shared
                // cache, so a defect reached twice maps to one plain object.
                LocalTripDefect unmanagedItem = com_brilelia_eld_model_realm_LocalTripDefectRealmProxy.createDetachedCopy(item, nextDepth, cache);
                unmanagedlist.add(unmanagedItem);
            }
        }
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$seals(null);
        } else {
            RealmList<LocalSeal> managedlist = realmObject.realmGet$seals();
            RealmList<LocalSeal> unmanagedlist = new RealmList<LocalSeal>();
            // Same handling for seals: a new plain list is attached, then filled with detached
            // copies at nextDepth.
            unmanagedObject.realmSet$seals(unmanagedlist);
            int size = managedlist.size();
            for (int i = 0; i < size; i++) {
                LocalSeal item = managedlist.get(i);
                LocalSeal unmanagedItem = com_brilelia_eld_model_realm_LocalSealRealmProxy.createDetachedCopy(item, nextDepth, cache);
                unmanagedlist.add(unmanagedItem);
            }
        }
        unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
        unmanagedObject.realmSet$disabled(realmObject.realmGet$disabled());
        unmanagedObject.realmSet$ctpatLoading(realmObject.realmGet$ctpatLoading());
        unmanagedObject.realmSet$vehiclePlate(realmObject.realmGet$vehiclePlate());
        unmanagedObject.realmSet$trailer1Plate(realmObject.realmGet$trailer1Plate());
        unmanagedObject.realmSet$trailer2Plate(realmObject.realmGet$trailer2Plate());
        unmanagedObject.realmSet$ctpatHasBill(realmObject.realmGet$ctpatHasBill());
        unmanagedObject.realmSet$ctpatHasCountPiece(realmObject.realmGet$ctpatHasCountPiece());
        unmanagedObject.realmSet$ctpatInspectionPlace(realmObject.realmGet$ctpatInspectionPlace());
        unmanagedObject.realmSet$vehicle(realmObject.realmGet$vehicle());
        unmanagedObject.realmSet$trailerFirst(realmObject.realmGet$trailerFirst());
        unmanagedObject.realmSet$trailerSecond(realmObject.realmGet$trailerSecond());
        unmanagedObject.realmSet$shipmentId(realmObject.realmGet$shipmentId());
        unmanagedObject.realmSet$replaceSeal(realmObject.realmGet$replaceSeal());
        unmanagedObject.realmSet$hasFoundContaminants(realmObject.realmGet$hasFoundContaminants());
        unmanagedObject.realmSet$hasFoundAbnormalChanges(realmObject.realmGet$hasFoundAbnormalChanges());
        unmanagedObject.realmSet$hasMatchingSealNumberLocationBOL(realmObject.realmGet$hasMatchingSealNumberLocationBOL());
        unmanagedObject.realmSet$inspectionIsBeingDoneNote(realmObject.realmGet$inspectionIsBeingDoneNote());
        unmanagedObject.realmSet$noteBOL(realmObject.realmGet$noteBOL());
        unmanagedObject.realmSet$noteNoVisibleContaminants(realmObject.realmGet$noteNoVisibleContaminants());
        unmanagedObject.realmSet$noteSealLocationMatchesBOL(realmObject.realmGet$noteSealLocationMatchesBOL());
        // Set through the plain model's setter, so the proxy's primary-key refusal in
        // realmSet$uuid does not apply here.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        // The result holds plain values only; editing it afterwards does not change the row it was
        // copied from.
        return unmanagedObject;
    }
}
