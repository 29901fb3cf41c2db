/*
 * Stores LocalELDDailyCertification records in a Realm database through a proxy subclass whose
 * getters and setters read and write one row of the LocalELDDailyCertification table instead of
 * Java fields. The static block declares the table schema: 45 persisted columns plus the computed
 * events backlink. createColumnInfo resolves those columns to keys, and every accessor reaches its
 * column through those keys and the row held in proxyState. copyOrUpdate brings an object into a
 * Realm, matching existing rows by the uuid primary key, while createDetachedCopy builds an
 * unmanaged copy. Both carry a map through the call so that objects reached twice, such as a
 * shared LocalCompany, are copied once.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy extends LocalELDDailyCertification implements RealmObjectProxy {
    /**
     * Schema this proxy expects for its table, built once in the static block. It holds 45
     * persisted properties and 1 computed property, matching the counts passed to the builder.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this table, taken from the thread's object context by
     * realm$injectObjectContext. Every column getter and setter locates its column in the row
     * through these keys.
     */
    public com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo columnInfo;
    /**
     * Lazily built result set of the LocalELDEvent rows whose localEldDailyCertification link
     * points at this row. It is created on the first realmGet$events call and the same instance is
     * returned on later calls.
     */
    public RealmResults<LocalELDEvent> eventsBacklinks;
    /**
     * Binds this proxy to its Realm, its row and its construction flags. It is null until
     * realm$injectObjectContext fills it, and that method never replaces it once set.
     */
    public ProxyState proxyState;
    /**
     * Cached wrapper around the updatedFields value list, built on the first read so that repeated
     * reads share one RealmList.
     */
    public RealmList<String> updatedFieldsRealmList;
    /**
     * Same lazy cache as updatedFieldsRealmList, here for the vehicleUnitIds value list.
     */
    public RealmList<String> vehicleUnitIdsRealmList;

    static {
        // The builder takes the class name, 45 persisted properties and 1 computed property. The
        // add calls below add exactly 45 persisted entries and 1 computed entry, so any change to
        // the calls needs these counts changed with it.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalELDDailyCertification", 45, 1);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // The three flags after the type are primary key, indexed and required. Every integer and
        // boolean column here is required and cannot hold null, which matches the getters that
        // return primitive long, int or boolean.
        metadata.addPersistedProperty("startTimeUTC", integerType, false, false, true);
        metadata.addPersistedProperty("endTimeUTC", integerType, false, false, true);
        metadata.addPersistedProperty("dateOfCertifiedRecord", integerType, false, false, true);
        metadata.addPersistedProperty("idleTimeMillis", integerType, false, false, true);
        metadata.addPersistedProperty("offDutyTimeDeferred", integerType, false, false, true);
        metadata.addPersistedProperty("rejectedUdTime", integerType, false, false, true);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        // Booleans share the required rule of the integers, so a stored boolean is never null and
        // realmGet$certified and its siblings can return a primitive.
        metadata.addPersistedProperty("certified", booleanType, false, false, true);
        metadata.addPersistedProperty("completed", booleanType, false, false, true);
        metadata.addPersistedProperty("disabled", booleanType, false, false, true);
        metadata.addPersistedProperty("canDefer", booleanType, false, false, true);
        metadata.addPersistedProperty("adverseDriving", booleanType, false, false, true);
        metadata.addPersistedProperty("deferDay", integerType, false, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        // String columns pass required false, so they accept null. Their setters below map a null
        // argument to setNull.
        metadata.addPersistedProperty("driver", stringType, false, false, false);
        metadata.addPersistedProperty("creationReason", stringType, false, false, false);
        // A link column to a single LocalCompany row. It can be empty, and
        // realmGet$localBelongsToCompany then returns null.
        metadata.addPersistedLinkProperty("localBelongsToCompany", RealmFieldType.OBJECT, "LocalCompany");
        metadata.addPersistedProperty("engineModuleVersion", stringType, false, false, false);
        metadata.addPersistedProperty("driverSoftwareVersion", stringType, false, false, false);
        metadata.addPersistedProperty("timezoneOffsetFromUTC", stringType, false, false, false);
        // uuid is the only primary key. It is required, so never null. copyOrUpdate looks rows up
        // by it when updating, and realmSet$uuid refuses changes once the object exists.
        metadata.addPersistedProperty("uuid", stringType, true, false, true);
        // objectId is indexed but is neither a key nor required, so it may be null and may repeat
        // across rows.
        metadata.addPersistedProperty("objectId", stringType, false, true, false);
        metadata.addPersistedProperty("onDutyConsumed", integerType, false, false, true);
        metadata.addPersistedProperty("driveConsumed", integerType, false, false, true);
        metadata.addPersistedProperty("usDriveTimeLeft", integerType, false, false, true);
        metadata.addPersistedProperty("usOnDutyTimeLeft", integerType, false, false, true);
        metadata.addPersistedProperty("usShiftHours", integerType, false, false, true);
        metadata.addPersistedProperty("usBreakTime", integerType, false, false, true);
        metadata.addPersistedProperty("usOnDutyCycleHours", integerType, false, false, true);
        metadata.addPersistedProperty("caDriveTimeLeft", integerType, false, false, true);
        metadata.addPersistedProperty("caOnDutyTimeLeft", integerType, false, false, true);
        metadata.addPersistedProperty("caShiftDriveTimeLeft", integerType, false, false, true);
        metadata.addPersistedProperty("caShiftOnDutyTimeLeft", integerType, false, false, true);
        metadata.addPersistedProperty("caOnDutyCycleHours", integerType, false, false, true);
        metadata.addPersistedProperty("caShiftHours", integerType, false, false, true);
        metadata.addPersistedProperty("caOilFieldBreakTime", integerType, false, false, true);
        metadata.addPersistedProperty("cycleResetInt", integerType, false, false, true);
        metadata.addPersistedProperty("uploadedAt", integerType, false, false, true);
        metadata.addPersistedProperty("parseSaved", integerType, false, false, true);
        metadata.addPersistedProperty("lastShortHaulExemptTime", integerType, false, false, true);
        metadata.addPersistedProperty("eldCertificationID", stringType, false, false, false);
        metadata.addPersistedProperty("debugHosDay", stringType, false, false, false);
        metadata.addPersistedProperty("eldHardware", stringType, false, false, false);
        metadata.addPersistedProperty("imei", stringType, false, false, false);
        metadata.addPersistedProperty("countMalfunction", integerType, false, false, true);
        RealmFieldType stringListType = RealmFieldType.STRING_LIST;
        // Both lists hold plain strings stored in the row as value lists rather than links to
        // other objects. Their setters replace the whole content.
        metadata.addPersistedValueListProperty("vehicleUnitIds", stringListType);
        metadata.addPersistedValueListProperty("updatedFields", stringListType);
        // A computed backlink, not stored in this table. events are the LocalELDEvent rows whose
        // localEldDailyCertification field links to this row, found when read.
        metadata.addComputedLinkProperty("events", "LocalELDEvent", "localEldDailyCertification");
        expectedObjectSchemaInfo = metadata.build();
    }

    /**
     * Ends the construction phase. Afterwards every realmSet$ call takes its write-through branch,
     * which checks the Realm, instead of the default-value branch.
     */
    public com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for the given certification by one of four routes: reuse the input,
     * reuse an earlier result of this pass, update the row with the same uuid, or insert a new
     * row. map pairs source objects with their managed results during one copy pass, so shared or
     * cyclic references resolve to one row. set is the import-flag set handed to OsObjectBuilder.
     * With update false, no uuid lookup is made and the method goes straight to building a new
     * row.
     */
    public static LocalELDDailyCertification copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo localELDDailyCertificationColumnInfo, LocalELDDailyCertification localELDDailyCertification, boolean update, Map map, Set set) {
        // Frozen objects and plain unmanaged objects skip this block and are copied. Only a live
        // proxy is examined for the Realm it belongs to.
        if ((localELDDailyCertification instanceof RealmObjectProxy) && !RealmObject.isFrozen(localELDDailyCertification)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) localELDDailyCertification;
            // A proxy whose state holds no Realm is treated like an unmanaged object and falls
            // through to the copy below.
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                // A live object from another thread cannot be read on this one, so the call fails
                // before touching a row this thread does not own.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return localELDDailyCertification;
                }
            }
        }
        // Thread-local holder that passes the realm, row and column info to the next proxy built
        // on this thread. realm$injectObjectContext reads from it.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Hits when this source object was already copied earlier in the same pass, for example
        // when one certification is reached through two links. Returning the earlier result avoids
        // writing the row twice.
        RealmObjectProxy mappedProxy = (RealmObjectProxy) map.get(localELDDailyCertification);
        if (mappedProxy != null) {
            return (LocalELDDailyCertification) mappedProxy;
        }
        com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy localELDDailyCertificationRealmProxy = null;
        boolean updateExisting = update;
        // With update requested, the uuid primary key decides between updating an existing row and
        // inserting a new one.
        if (update) {
            Table table = realm.schema.getTable(LocalELDDailyCertification.class);
            // Searches the uuid column for the source's uuid. A result of -1 means no such row
            // exists.
            long findFirstString = table.findFirstString(localELDDailyCertificationColumnInfo.uuidColKey, localELDDailyCertification.realmGet$uuid());
            // With no row for that uuid, the insert path below runs even though update was asked
            // for.
            if (findFirstString == -1) {
                updateExisting = false;
            } else {
                try {
                    // The context is set only around the constructor so that the new proxy binds
                    // to the found row. The finally block clears it even if construction throws,
                    // so a later proxy on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(findFirstString), localELDDailyCertificationColumnInfo, false);
                    localELDDailyCertificationRealmProxy = new com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy();
                    // Registered before any field is written, so a nested copy that leads back to
                    // this source object gets this proxy instead of recursing again.
                    map.put(localELDDailyCertification, localELDDailyCertificationRealmProxy);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Writes every column of the source onto the existing row in one builder pass. This
        // includes uuid, which holds the same value the row was found by.
        if (updateExisting) {
            Table table = realm.schema.getTable(LocalELDDailyCertification.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.startTimeUTCColKey, Long.valueOf(localELDDailyCertification.realmGet$startTimeUTC()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.endTimeUTCColKey, Long.valueOf(localELDDailyCertification.realmGet$endTimeUTC()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.dateOfCertifiedRecordColKey, Long.valueOf(localELDDailyCertification.realmGet$dateOfCertifiedRecord()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.idleTimeMillisColKey, Long.valueOf(localELDDailyCertification.realmGet$idleTimeMillis()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.offDutyTimeDeferredColKey, Long.valueOf(localELDDailyCertification.realmGet$offDutyTimeDeferred()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.rejectedUdTimeColKey, Long.valueOf(localELDDailyCertification.realmGet$rejectedUdTime()));
            osObjectBuilder.addBoolean(localELDDailyCertificationColumnInfo.certifiedColKey, localELDDailyCertification.realmGet$certified());
            osObjectBuilder.addBoolean(localELDDailyCertificationColumnInfo.completedColKey, localELDDailyCertification.realmGet$completed());
            osObjectBuilder.addBoolean(localELDDailyCertificationColumnInfo.disabledColKey, localELDDailyCertification.realmGet$disabled());
            osObjectBuilder.addBoolean(localELDDailyCertificationColumnInfo.canDeferColKey, localELDDailyCertification.realmGet$canDefer());
            osObjectBuilder.addBoolean(localELDDailyCertificationColumnInfo.adverseDrivingColKey, localELDDailyCertification.realmGet$adverseDriving());
            // deferDay, cycleResetInt, parseSaved and countMalfunction are int fields boxed as
            // Integer, while the other numeric columns are boxed as Long. All of them go into
            // columns declared with the same integer type.
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.deferDayColKey, Integer.valueOf(localELDDailyCertification.realmGet$deferDay()));
            osObjectBuilder.addString(localELDDailyCertificationColumnInfo.driverColKey, localELDDailyCertification.realmGet$driver());
            osObjectBuilder.addString(localELDDailyCertificationColumnInfo.creationReasonColKey, localELDDailyCertification.realmGet$creationReason());
            LocalCompany localBelongsToCompany = localELDDailyCertification.realmGet$localBelongsToCompany();
            // A null company clears the link on the existing row rather than leaving the previous
            // link in place.
            if (localBelongsToCompany == null) {
                osObjectBuilder.addNull(localELDDailyCertificationColumnInfo.localBelongsToCompanyColKey);
            } else {
                // A company already copied in this pass is linked directly. Otherwise the
                // LocalCompany proxy copies or updates it with update forced to true, in keeping
                // with this update path.
                LocalCompany cachedCompany = (LocalCompany) map.get(localBelongsToCompany);
                if (cachedCompany != null) {
                    osObjectBuilder.addObject(localELDDailyCertificationColumnInfo.localBelongsToCompanyColKey, cachedCompany);
                } else {
                    osObjectBuilder.addObject(localELDDailyCertificationColumnInfo.localBelongsToCompanyColKey, com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) realm.schema.getColumnInfo(LocalCompany.class), localBelongsToCompany, true, map, set));
                }
            }
            osObjectBuilder.addString(localELDDailyCertificationColumnInfo.engineModuleVersionColKey, localELDDailyCertification.realmGet$engineModuleVersion());
            osObjectBuilder.addString(localELDDailyCertificationColumnInfo.driverSoftwareVersionColKey, localELDDailyCertification.realmGet$driverSoftwareVersion());
            osObjectBuilder.addString(localELDDailyCertificationColumnInfo.timezoneOffsetFromUTCColKey, localELDDailyCertification.realmGet$timezoneOffsetFromUTC());
            // uuid is written with the other strings; on this path it equals the key the row was
            // found by, so the row keeps its identity.
            osObjectBuilder.addString(localELDDailyCertificationColumnInfo.uuidColKey, localELDDailyCertification.realmGet$uuid());
            osObjectBuilder.addString(localELDDailyCertificationColumnInfo.objectIdColKey, localELDDailyCertification.realmGet$objectId());
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.onDutyConsumedColKey, Long.valueOf(localELDDailyCertification.realmGet$onDutyConsumed()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.driveConsumedColKey, Long.valueOf(localELDDailyCertification.realmGet$driveConsumed()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.usDriveTimeLeftColKey, Long.valueOf(localELDDailyCertification.realmGet$usDriveTimeLeft()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.usOnDutyTimeLeftColKey, Long.valueOf(localELDDailyCertification.realmGet$usOnDutyTimeLeft()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.usShiftHoursColKey, Long.valueOf(localELDDailyCertification.realmGet$usShiftHours()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.usBreakTimeColKey, Long.valueOf(localELDDailyCertification.realmGet$usBreakTime()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.usOnDutyCycleHoursColKey, Long.valueOf(localELDDailyCertification.realmGet$usOnDutyCycleHours()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.caDriveTimeLeftColKey, Long.valueOf(localELDDailyCertification.realmGet$caDriveTimeLeft()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.caOnDutyTimeLeftColKey, Long.valueOf(localELDDailyCertification.realmGet$caOnDutyTimeLeft()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.caShiftDriveTimeLeftColKey, Long.valueOf(localELDDailyCertification.realmGet$caShiftDriveTimeLeft()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.caShiftOnDutyTimeLeftColKey, Long.valueOf(localELDDailyCertification.realmGet$caShiftOnDutyTimeLeft()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.caOnDutyCycleHoursColKey, Long.valueOf(localELDDailyCertification.realmGet$caOnDutyCycleHours()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.caShiftHoursColKey, Long.valueOf(localELDDailyCertification.realmGet$caShiftHours()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.caOilFieldBreakTimeColKey, Long.valueOf(localELDDailyCertification.realmGet$caOilFieldBreakTime()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.cycleResetIntColKey, Integer.valueOf(localELDDailyCertification.realmGet$cycleResetInt()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.uploadedAtColKey, Long.valueOf(localELDDailyCertification.realmGet$uploadedAt()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.parseSavedColKey, Integer.valueOf(localELDDailyCertification.realmGet$parseSaved()));
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.lastShortHaulExemptTimeColKey, Long.valueOf(localELDDailyCertification.realmGet$lastShortHaulExemptTime()));
            osObjectBuilder.addString(localELDDailyCertificationColumnInfo.eldCertificationIDColKey, localELDDailyCertification.realmGet$eldCertificationID());
            osObjectBuilder.addString(localELDDailyCertificationColumnInfo.debugHosDayColKey, localELDDailyCertification.realmGet$debugHosDay());
            osObjectBuilder.addString(localELDDailyCertificationColumnInfo.eldHardwareColKey, localELDDailyCertification.realmGet$eldHardware());
            osObjectBuilder.addString(localELDDailyCertificationColumnInfo.imeiColKey, localELDDailyCertification.realmGet$imei());
            osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.countMalfunctionColKey, Integer.valueOf(localELDDailyCertification.realmGet$countMalfunction()));
            // The source's two string lists go into the builder together with the scalar values,
            // so both lists are part of the same row update.
            osObjectBuilder.addStringList(localELDDailyCertificationColumnInfo.vehicleUnitIdsColKey, localELDDailyCertification.realmGet$vehicleUnitIds());
            osObjectBuilder.addStringList(localELDDailyCertificationColumnInfo.updatedFieldsColKey, localELDDailyCertification.realmGet$updatedFields());
            // Applies all collected values to the existing row. The proxy built above is then
            // returned and reads the updated values.
            osObjectBuilder.updateExistingTopLevelObject();
            return localELDDailyCertificationRealmProxy;
        }
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(localELDDailyCertification);
        if (cachedProxy != null) {
            return (LocalELDDailyCertification) cachedProxy;
        }
        // Insert path. All scalar and list columns go into the builder here, but the company link
        // is set only after the row exists and its proxy is registered in map.
        Table table = realm.schema.getTable(LocalELDDailyCertification.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.startTimeUTCColKey, Long.valueOf(localELDDailyCertification.realmGet$startTimeUTC()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.endTimeUTCColKey, Long.valueOf(localELDDailyCertification.realmGet$endTimeUTC()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.dateOfCertifiedRecordColKey, Long.valueOf(localELDDailyCertification.realmGet$dateOfCertifiedRecord()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.idleTimeMillisColKey, Long.valueOf(localELDDailyCertification.realmGet$idleTimeMillis()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.offDutyTimeDeferredColKey, Long.valueOf(localELDDailyCertification.realmGet$offDutyTimeDeferred()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.rejectedUdTimeColKey, Long.valueOf(localELDDailyCertification.realmGet$rejectedUdTime()));
        osObjectBuilder.addBoolean(localELDDailyCertificationColumnInfo.certifiedColKey, localELDDailyCertification.realmGet$certified());
        osObjectBuilder.addBoolean(localELDDailyCertificationColumnInfo.completedColKey, localELDDailyCertification.realmGet$completed());
        osObjectBuilder.addBoolean(localELDDailyCertificationColumnInfo.disabledColKey, localELDDailyCertification.realmGet$disabled());
        osObjectBuilder.addBoolean(localELDDailyCertificationColumnInfo.canDeferColKey, localELDDailyCertification.realmGet$canDefer());
        osObjectBuilder.addBoolean(localELDDailyCertificationColumnInfo.adverseDrivingColKey, localELDDailyCertification.realmGet$adverseDriving());
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.deferDayColKey, Integer.valueOf(localELDDailyCertification.realmGet$deferDay()));
        osObjectBuilder.addString(localELDDailyCertificationColumnInfo.driverColKey, localELDDailyCertification.realmGet$driver());
        osObjectBuilder.addString(localELDDailyCertificationColumnInfo.creationReasonColKey, localELDDailyCertification.realmGet$creationReason());
        osObjectBuilder.addString(localELDDailyCertificationColumnInfo.engineModuleVersionColKey, localELDDailyCertification.realmGet$engineModuleVersion());
        osObjectBuilder.addString(localELDDailyCertificationColumnInfo.driverSoftwareVersionColKey, localELDDailyCertification.realmGet$driverSoftwareVersion());
        osObjectBuilder.addString(localELDDailyCertificationColumnInfo.timezoneOffsetFromUTCColKey, localELDDailyCertification.realmGet$timezoneOffsetFromUTC());
        osObjectBuilder.addString(localELDDailyCertificationColumnInfo.uuidColKey, localELDDailyCertification.realmGet$uuid());
        osObjectBuilder.addString(localELDDailyCertificationColumnInfo.objectIdColKey, localELDDailyCertification.realmGet$objectId());
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.onDutyConsumedColKey, Long.valueOf(localELDDailyCertification.realmGet$onDutyConsumed()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.driveConsumedColKey, Long.valueOf(localELDDailyCertification.realmGet$driveConsumed()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.usDriveTimeLeftColKey, Long.valueOf(localELDDailyCertification.realmGet$usDriveTimeLeft()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.usOnDutyTimeLeftColKey, Long.valueOf(localELDDailyCertification.realmGet$usOnDutyTimeLeft()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.usShiftHoursColKey, Long.valueOf(localELDDailyCertification.realmGet$usShiftHours()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.usBreakTimeColKey, Long.valueOf(localELDDailyCertification.realmGet$usBreakTime()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.usOnDutyCycleHoursColKey, Long.valueOf(localELDDailyCertification.realmGet$usOnDutyCycleHours()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.caDriveTimeLeftColKey, Long.valueOf(localELDDailyCertification.realmGet$caDriveTimeLeft()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.caOnDutyTimeLeftColKey, Long.valueOf(localELDDailyCertification.realmGet$caOnDutyTimeLeft()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.caShiftDriveTimeLeftColKey, Long.valueOf(localELDDailyCertification.realmGet$caShiftDriveTimeLeft()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.caShiftOnDutyTimeLeftColKey, Long.valueOf(localELDDailyCertification.realmGet$caShiftOnDutyTimeLeft()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.caOnDutyCycleHoursColKey, Long.valueOf(localELDDailyCertification.realmGet$caOnDutyCycleHours()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.caShiftHoursColKey, Long.valueOf(localELDDailyCertification.realmGet$caShiftHours()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.caOilFieldBreakTimeColKey, Long.valueOf(localELDDailyCertification.realmGet$caOilFieldBreakTime()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.cycleResetIntColKey, Integer.valueOf(localELDDailyCertification.realmGet$cycleResetInt()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.uploadedAtColKey, Long.valueOf(localELDDailyCertification.realmGet$uploadedAt()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.parseSavedColKey, Integer.valueOf(localELDDailyCertification.realmGet$parseSaved()));
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.lastShortHaulExemptTimeColKey, Long.valueOf(localELDDailyCertification.realmGet$lastShortHaulExemptTime()));
        osObjectBuilder.addString(localELDDailyCertificationColumnInfo.eldCertificationIDColKey, localELDDailyCertification.realmGet$eldCertificationID());
        osObjectBuilder.addString(localELDDailyCertificationColumnInfo.debugHosDayColKey, localELDDailyCertification.realmGet$debugHosDay());
        osObjectBuilder.addString(localELDDailyCertificationColumnInfo.eldHardwareColKey, localELDDailyCertification.realmGet$eldHardware());
        osObjectBuilder.addString(localELDDailyCertificationColumnInfo.imeiColKey, localELDDailyCertification.realmGet$imei());
        osObjectBuilder.addInteger(localELDDailyCertificationColumnInfo.countMalfunctionColKey, Integer.valueOf(localELDDailyCertification.realmGet$countMalfunction()));
        osObjectBuilder.addStringList(localELDDailyCertificationColumnInfo.vehicleUnitIdsColKey, localELDDailyCertification.realmGet$vehicleUnitIds());
        osObjectBuilder.addStringList(localELDDailyCertificationColumnInfo.updatedFieldsColKey, localELDDailyCertification.realmGet$updatedFields());
        // Inserts the row and returns it. The builder's uuid becomes the new row's primary key.
        UncheckedRow row = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        ColumnInfo columnInfo = realm.schema.getColumnInfo(LocalELDDailyCertification.class);
        // Binds the next constructed proxy to the new row through the thread-local context, which
        // is cleared right after construction. acceptDefaultValue is false, so setter calls made
        // while the proxy is under construction leave the builder's values untouched.
        newObjectContext.set(realm, row, columnInfo, false);
        com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy newProxy = new com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy();
        newObjectContext.clear();
        // Registering the new proxy before copying the company means that a company graph leading
        // back to this certification links to this row instead of copying it again.
        map.put(localELDDailyCertification, newProxy);
        LocalCompany localBelongsToCompany = localELDDailyCertification.realmGet$localBelongsToCompany();
        if (localBelongsToCompany == null) {
            newProxy.realmSet$localBelongsToCompany(null);
        } else {
            // A company copied earlier in this pass is linked directly, so two certifications
            // sharing one company end up pointing at one row.
            LocalCompany cachedCompany = (LocalCompany) map.get(localBelongsToCompany);
            if (cachedCompany != null) {
                newProxy.realmSet$localBelongsToCompany(cachedCompany);
            } else {
                // The nested copy passes on the caller's update flag, and the LocalCompany proxy
                // decides on its own whether to reuse an existing company row. Its result is
                // stored through the proxy setter on the new row.
                newProxy.realmSet$localBelongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) realm.schema.getColumnInfo(LocalCompany.class), localBelongsToCompany, update, map, set));
            }
        }
        return newProxy;
    }

    /**
     * Resolves each property name to its column key in the schema read from the file, filling a
     * ColumnInfo sized for 45 columns. The key fields set here are the ones every accessor reads
     * through columnInfo. Each property is listed with the same Java name and internal name, so no
     * renaming applies.
     */
    public static com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo localELDDailyCertificationColumnInfo = new com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo(45, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("LocalELDDailyCertification");
        localELDDailyCertificationColumnInfo.startTimeUTCColKey = localELDDailyCertificationColumnInfo.addColumnDetails("startTimeUTC", "startTimeUTC", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.endTimeUTCColKey = localELDDailyCertificationColumnInfo.addColumnDetails("endTimeUTC", "endTimeUTC", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.dateOfCertifiedRecordColKey = localELDDailyCertificationColumnInfo.addColumnDetails("dateOfCertifiedRecord", "dateOfCertifiedRecord", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.idleTimeMillisColKey = localELDDailyCertificationColumnInfo.addColumnDetails("idleTimeMillis", "idleTimeMillis", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.offDutyTimeDeferredColKey = localELDDailyCertificationColumnInfo.addColumnDetails("offDutyTimeDeferred", "offDutyTimeDeferred", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.rejectedUdTimeColKey = localELDDailyCertificationColumnInfo.addColumnDetails("rejectedUdTime", "rejectedUdTime", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.certifiedColKey = localELDDailyCertificationColumnInfo.addColumnDetails("certified", "certified", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.completedColKey = localELDDailyCertificationColumnInfo.addColumnDetails("completed", "completed", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.disabledColKey = localELDDailyCertificationColumnInfo.addColumnDetails("disabled", "disabled", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.canDeferColKey = localELDDailyCertificationColumnInfo.addColumnDetails("canDefer", "canDefer", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.adverseDrivingColKey = localELDDailyCertificationColumnInfo.addColumnDetails("adverseDriving", "adverseDriving", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.deferDayColKey = localELDDailyCertificationColumnInfo.addColumnDetails("deferDay", "deferDay", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.driverColKey = localELDDailyCertificationColumnInfo.addColumnDetails("driver", "driver", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.creationReasonColKey = localELDDailyCertificationColumnInfo.addColumnDetails("creationReason", "creationReason", objectSchemaInfo);
        // The link column gets a key like any other column. The link target itself is named in the
        // schema declared in the static block.
        localELDDailyCertificationColumnInfo.localBelongsToCompanyColKey = localELDDailyCertificationColumnInfo.addColumnDetails("localBelongsToCompany", "localBelongsToCompany", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.engineModuleVersionColKey = localELDDailyCertificationColumnInfo.addColumnDetails("engineModuleVersion", "engineModuleVersion", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.driverSoftwareVersionColKey = localELDDailyCertificationColumnInfo.addColumnDetails("driverSoftwareVersion", "driverSoftwareVersion", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.timezoneOffsetFromUTCColKey = localELDDailyCertificationColumnInfo.addColumnDetails("timezoneOffsetFromUTC", "timezoneOffsetFromUTC", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.uuidColKey = localELDDailyCertificationColumnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.objectIdColKey = localELDDailyCertificationColumnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.onDutyConsumedColKey = localELDDailyCertificationColumnInfo.addColumnDetails("onDutyConsumed", "onDutyConsumed", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.driveConsumedColKey = localELDDailyCertificationColumnInfo.addColumnDetails("driveConsumed", "driveConsumed", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.usDriveTimeLeftColKey = localELDDailyCertificationColumnInfo.addColumnDetails("usDriveTimeLeft", "usDriveTimeLeft", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.usOnDutyTimeLeftColKey = localELDDailyCertificationColumnInfo.addColumnDetails("usOnDutyTimeLeft", "usOnDutyTimeLeft", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.usShiftHoursColKey = localELDDailyCertificationColumnInfo.addColumnDetails("usShiftHours", "usShiftHours", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.usBreakTimeColKey = localELDDailyCertificationColumnInfo.addColumnDetails("usBreakTime", "usBreakTime", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.usOnDutyCycleHoursColKey = localELDDailyCertificationColumnInfo.addColumnDetails("usOnDutyCycleHours", "usOnDutyCycleHours", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.caDriveTimeLeftColKey = localELDDailyCertificationColumnInfo.addColumnDetails("caDriveTimeLeft", "caDriveTimeLeft", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.caOnDutyTimeLeftColKey = localELDDailyCertificationColumnInfo.addColumnDetails("caOnDutyTimeLeft", "caOnDutyTimeLeft", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.caShiftDriveTimeLeftColKey = localELDDailyCertificationColumnInfo.addColumnDetails("caShiftDriveTimeLeft", "caShiftDriveTimeLeft", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.caShiftOnDutyTimeLeftColKey = localELDDailyCertificationColumnInfo.addColumnDetails("caShiftOnDutyTimeLeft", "caShiftOnDutyTimeLeft", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.caOnDutyCycleHoursColKey = localELDDailyCertificationColumnInfo.addColumnDetails("caOnDutyCycleHours", "caOnDutyCycleHours", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.caShiftHoursColKey = localELDDailyCertificationColumnInfo.addColumnDetails("caShiftHours", "caShiftHours", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.caOilFieldBreakTimeColKey = localELDDailyCertificationColumnInfo.addColumnDetails("caOilFieldBreakTime", "caOilFieldBreakTime", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.cycleResetIntColKey = localELDDailyCertificationColumnInfo.addColumnDetails("cycleResetInt", "cycleResetInt", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.uploadedAtColKey = localELDDailyCertificationColumnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.parseSavedColKey = localELDDailyCertificationColumnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.lastShortHaulExemptTimeColKey = localELDDailyCertificationColumnInfo.addColumnDetails("lastShortHaulExemptTime", "lastShortHaulExemptTime", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.eldCertificationIDColKey = localELDDailyCertificationColumnInfo.addColumnDetails("eldCertificationID", "eldCertificationID", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.debugHosDayColKey = localELDDailyCertificationColumnInfo.addColumnDetails("debugHosDay", "debugHosDay", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.eldHardwareColKey = localELDDailyCertificationColumnInfo.addColumnDetails("eldHardware", "eldHardware", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.imeiColKey = localELDDailyCertificationColumnInfo.addColumnDetails("imei", "imei", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.countMalfunctionColKey = localELDDailyCertificationColumnInfo.addColumnDetails("countMalfunction", "countMalfunction", objectSchemaInfo);
        // List columns receive keys here as well; the list getters and setters pass these keys to
        // getValueList.
        localELDDailyCertificationColumnInfo.vehicleUnitIdsColKey = localELDDailyCertificationColumnInfo.addColumnDetails("vehicleUnitIds", "vehicleUnitIds", objectSchemaInfo);
        localELDDailyCertificationColumnInfo.updatedFieldsColKey = localELDDailyCertificationColumnInfo.addColumnDetails("updatedFields", "updatedFields", objectSchemaInfo);
        // Registers the events backlink with its source class LocalELDEvent and source field
        // localEldDailyCertification, the same pair realmGet$events uses to build its results.
        localELDDailyCertificationColumnInfo.addBacklinkDetails(osSchemaInfo, "events", "LocalELDEvent", "localEldDailyCertification");
        return localELDDailyCertificationColumnInfo;
    }

    /**
     * Builds an unmanaged LocalELDDailyCertification with the same field values, following the
     * company link one level deeper at each step. map holds a CacheData per source object,
     * recording the copy and the smallest depth at which it was filled. This way shared objects
     * are copied once and cycles end.
     */
    public static LocalELDDailyCertification createDetachedCopy(LocalELDDailyCertification localELDDailyCertification, int currentDepth, HashMap map) {
        LocalELDDailyCertification detachedCopy;
        // A null source yields null, which also ends the descent when the company link is empty.
        if (currentDepth > Integer.MAX_VALUE || localELDDailyCertification == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(localELDDailyCertification);
        // First visit: the copy is created and recorded at this depth before its fields are
        // filled, so a cycle that returns to this object finds the entry instead of recursing.
        if (cacheData == null) {
            detachedCopy = new LocalELDDailyCertification();
            map.put(localELDDailyCertification, new RealmObjectProxy.CacheData(currentDepth, detachedCopy));
        } else if (currentDepth >= cacheData.minDepth) {
            return (LocalELDDailyCertification) cacheData.object;
        } else {
            // The object was seen before only at a deeper level, so the same copy is refilled and
            // its depth lowered. Example: first reached at depth 3 and now at depth 1, minDepth
            // becomes 1 and every field, including the company, is copied again from this level.
            detachedCopy = (LocalELDDailyCertification) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) localELDDailyCertification).realmGet$proxyState().realm;
        detachedCopy.realmSet$startTimeUTC(localELDDailyCertification.realmGet$startTimeUTC());
        detachedCopy.realmSet$endTimeUTC(localELDDailyCertification.realmGet$endTimeUTC());
        detachedCopy.realmSet$dateOfCertifiedRecord(localELDDailyCertification.realmGet$dateOfCertifiedRecord());
        detachedCopy.realmSet$idleTimeMillis(localELDDailyCertification.realmGet$idleTimeMillis());
        detachedCopy.realmSet$offDutyTimeDeferred(localELDDailyCertification.realmGet$offDutyTimeDeferred());
        detachedCopy.realmSet$rejectedUdTime(localELDDailyCertification.realmGet$rejectedUdTime());
        detachedCopy.realmSet$certified(localELDDailyCertification.realmGet$certified());
        detachedCopy.realmSet$completed(localELDDailyCertification.realmGet$completed());
        detachedCopy.realmSet$disabled(localELDDailyCertification.realmGet$disabled());
        detachedCopy.realmSet$canDefer(localELDDailyCertification.realmGet$canDefer());
        detachedCopy.realmSet$adverseDriving(localELDDailyCertification.realmGet$adverseDriving());
        detachedCopy.realmSet$deferDay(localELDDailyCertification.realmGet$deferDay());
        detachedCopy.realmSet$driver(localELDDailyCertification.realmGet$driver());
        detachedCopy.realmSet$creationReason(localELDDailyCertification.realmGet$creationReason());
        // The company is detached by its own proxy at depth plus one, with maximum depth
        // Integer.MAX_VALUE. It shares this map, so a company reached through several
        // certifications maps to one copy.
        detachedCopy.realmSet$localBelongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.createDetachedCopy(localELDDailyCertification.realmGet$localBelongsToCompany(), currentDepth + 1, Integer.MAX_VALUE, map));
        detachedCopy.realmSet$engineModuleVersion(localELDDailyCertification.realmGet$engineModuleVersion());
        detachedCopy.realmSet$driverSoftwareVersion(localELDDailyCertification.realmGet$driverSoftwareVersion());
        detachedCopy.realmSet$timezoneOffsetFromUTC(localELDDailyCertification.realmGet$timezoneOffsetFromUTC());
        // On a detached copy the uuid setter is the plain field setter of the model class, so the
        // primary key transfers even though the managed proxy refuses to change it.
        detachedCopy.realmSet$uuid(localELDDailyCertification.realmGet$uuid());
        detachedCopy.realmSet$objectId(localELDDailyCertification.realmGet$objectId());
        detachedCopy.realmSet$onDutyConsumed(localELDDailyCertification.realmGet$onDutyConsumed());
        detachedCopy.realmSet$driveConsumed(localELDDailyCertification.realmGet$driveConsumed());
        detachedCopy.realmSet$usDriveTimeLeft(localELDDailyCertification.realmGet$usDriveTimeLeft());
        detachedCopy.realmSet$usOnDutyTimeLeft(localELDDailyCertification.realmGet$usOnDutyTimeLeft());
        detachedCopy.realmSet$usShiftHours(localELDDailyCertification.realmGet$usShiftHours());
        detachedCopy.realmSet$usBreakTime(localELDDailyCertification.realmGet$usBreakTime());
        detachedCopy.realmSet$usOnDutyCycleHours(localELDDailyCertification.realmGet$usOnDutyCycleHours());
        detachedCopy.realmSet$caDriveTimeLeft(localELDDailyCertification.realmGet$caDriveTimeLeft());
        detachedCopy.realmSet$caOnDutyTimeLeft(localELDDailyCertification.realmGet$caOnDutyTimeLeft());
        detachedCopy.realmSet$caShiftDriveTimeLeft(localELDDailyCertification.realmGet$caShiftDriveTimeLeft());
        detachedCopy.realmSet$caShiftOnDutyTimeLeft(localELDDailyCertification.realmGet$caShiftOnDutyTimeLeft());
        detachedCopy.realmSet$caOnDutyCycleHours(localELDDailyCertification.realmGet$caOnDutyCycleHours());
        detachedCopy.realmSet$caShiftHours(localELDDailyCertification.realmGet$caShiftHours());
        detachedCopy.realmSet$caOilFieldBreakTime(localELDDailyCertification.realmGet$caOilFieldBreakTime());
        detachedCopy.realmSet$cycleResetInt(localELDDailyCertification.realmGet$cycleResetInt());
        detachedCopy.realmSet$uploadedAt(localELDDailyCertification.realmGet$uploadedAt());
        detachedCopy.realmSet$parseSaved(localELDDailyCertification.realmGet$parseSaved());
        detachedCopy.realmSet$lastShortHaulExemptTime(localELDDailyCertification.realmGet$lastShortHaulExemptTime());
        detachedCopy.realmSet$eldCertificationID(localELDDailyCertification.realmGet$eldCertificationID());
        detachedCopy.realmSet$debugHosDay(localELDDailyCertification.realmGet$debugHosDay());
        detachedCopy.realmSet$eldHardware(localELDDailyCertification.realmGet$eldHardware());
        detachedCopy.realmSet$imei(localELDDailyCertification.realmGet$imei());
        detachedCopy.realmSet$countMalfunction(localELDDailyCertification.realmGet$countMalfunction());
        // Fresh unmanaged lists receive the elements through addAll, so the copy's lists hold the
        // strings themselves rather than the managed list.
        detachedCopy.realmSet$vehicleUnitIds(new RealmList());
        detachedCopy.realmGet$vehicleUnitIds().addAll(localELDDailyCertification.realmGet$vehicleUnitIds());
        detachedCopy.realmSet$updatedFields(new RealmList());
        detachedCopy.realmGet$updatedFields().addAll(localELDDailyCertification.realmGet$updatedFields());
        return detachedCopy;
    }

    /**
     * Binds this proxy once. On the first call it creates a ProxyState and copies the realm, row,
     * column info and two construction flags into it from the thread's object context. Later calls
     * do nothing, so an existing binding is never replaced.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) objectContext.columnInfo;
            ProxyState proxyState = new ProxyState(this);
            this.proxyState = proxyState;
            // acceptDefaultValue and excludeFields steer the setters while construction is under
            // way. The first decides whether values assigned at that stage reach the row; the
            // second names link and list fields to skip.
            proxyState.realm = objectContext.realm;
            proxyState.row = objectContext.row;
            proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
            proxyState.excludeFields = objectContext.excludeFields;
        }
    }

    /**
     * Each column getter first calls checkIfValid, which throws if the Realm is closed or used
     * from the wrong thread, then reads the column straight from the row. No value is cached
     * except the two lists and the backlink results.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public boolean realmGet$adverseDriving() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.adverseDrivingColKey);
    }

    /**
     * Long columns are returned exactly as stored, with no unit conversion or range check.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$caDriveTimeLeft() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.caDriveTimeLeftColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$caOilFieldBreakTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.caOilFieldBreakTimeColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$caOnDutyCycleHours() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.caOnDutyCycleHoursColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$caOnDutyTimeLeft() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.caOnDutyTimeLeftColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$caShiftDriveTimeLeft() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.caShiftDriveTimeLeftColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$caShiftHours() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.caShiftHoursColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$caShiftOnDutyTimeLeft() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.caShiftOnDutyTimeLeftColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public boolean realmGet$canDefer() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.canDeferColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public boolean realmGet$certified() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.certifiedColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public boolean realmGet$completed() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.completedColKey);
    }

    /**
     * The stored 64-bit value is narrowed to int. A value outside the int range would wrap, for
     * example 4294967297 reads as 1. Values written by realmSet$countMalfunction come from an int,
     * so they read back unchanged.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public int realmGet$countMalfunction() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.countMalfunctionColKey);
    }

    /**
     * The column is not required, so a stored null is returned as null rather than an empty
     * string.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public String realmGet$creationReason() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.creationReasonColKey);
    }

    /**
     * Same narrowing to int as countMalfunction. A value of -1 written by realmSet$cycleResetInt
     * is stored as the long -1 and reads back as -1.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public int realmGet$cycleResetInt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.cycleResetIntColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$dateOfCertifiedRecord() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.dateOfCertifiedRecordColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public String realmGet$debugHosDay() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.debugHosDayColKey);
    }

    /**
     * deferDay is also kept as a 64-bit integer and narrowed to int on every read.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public int realmGet$deferDay() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.deferDayColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public boolean realmGet$disabled() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.disabledColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$driveConsumed() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.driveConsumedColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public String realmGet$driver() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.driverColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public String realmGet$driverSoftwareVersion() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.driverSoftwareVersionColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public String realmGet$eldCertificationID() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.eldCertificationIDColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public String realmGet$eldHardware() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.eldHardwareColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$endTimeUTC() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.endTimeUTCColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public String realmGet$engineModuleVersion() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.engineModuleVersionColKey);
    }

    /**
     * Besides checking the Realm, this getter also checks that the row is still attached, so it
     * fails on a deleted row. It then builds the backlink results once and keeps them in
     * eventsBacklinks for later calls.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public RealmResults<LocalELDEvent> realmGet$events() {
        BaseRealm realm = (BaseRealm) this.proxyState.realm;
        realm.checkIfValid();
        ((Row) this.proxyState.row).checkIfAttached();
        if (this.eventsBacklinks == null) {
            // The backlink is found by matching LocalELDEvent rows whose
            // localEldDailyCertification field links to this row, the same pair registered in
            // createColumnInfo.
            this.eventsBacklinks = RealmResults.createBacklinkResults(realm, (Row) this.proxyState.row, LocalELDEvent.class, "localEldDailyCertification");
        }
        return this.eventsBacklinks;
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$idleTimeMillis() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.idleTimeMillisColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public String realmGet$imei() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.imeiColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$lastShortHaulExemptTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.lastShortHaulExemptTimeColKey);
    }

    /**
     * Reads the company link, giving null for an empty link and otherwise a managed LocalCompany
     * from this proxy's Realm.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public LocalCompany realmGet$localBelongsToCompany() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.localBelongsToCompanyColKey)) {
            return null;
        }
        // The link stores only the company's object key, so the object is looked up by that key
        // each time this getter is called.
        return (LocalCompany) ((BaseRealm) this.proxyState.realm).get(LocalCompany.class, ((Row) this.proxyState.row).getLink(this.columnInfo.localBelongsToCompanyColKey));
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$offDutyTimeDeferred() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.offDutyTimeDeferredColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$onDutyConsumed() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.onDutyConsumedColKey);
    }

    /**
     * parseSaved is narrowed from long to int in the same way as the other int fields.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    /**
     * Returns the binding without a validity check, so copy code such as copyOrUpdate can inspect
     * the owning Realm and its thread first.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$rejectedUdTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.rejectedUdTimeColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$startTimeUTC() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.startTimeUTCColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public String realmGet$timezoneOffsetFromUTC() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.timezoneOffsetFromUTCColKey);
    }

    /**
     * The first call wraps the row's value list in a RealmList and caches it. Later calls return
     * the same instance, and changes made through it go straight to the row.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public RealmList<String> realmGet$updatedFields() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        RealmList<String> realmList = this.updatedFieldsRealmList;
        if (realmList != null) {
            return realmList;
        }
        // The list column is read as a string list, the type declared for updatedFields in the
        // schema.
        OsList valueList = ((Row) this.proxyState.row).getValueList(this.columnInfo.updatedFieldsColKey, RealmFieldType.STRING_LIST);
        RealmList<String> newList = new RealmList<>((BaseRealm) this.proxyState.realm, valueList, String.class);
        this.updatedFieldsRealmList = newList;
        return newList;
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$usBreakTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.usBreakTimeColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$usDriveTimeLeft() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.usDriveTimeLeftColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$usOnDutyCycleHours() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.usOnDutyCycleHoursColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$usOnDutyTimeLeft() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.usOnDutyTimeLeftColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public long realmGet$usShiftHours() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.usShiftHoursColKey);
    }

    /**
     * The uuid column is required, so a stored row never yields null here.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    /**
     * Same lazy wrapping as realmGet$updatedFields, here for the vehicleUnitIds column.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public RealmList<String> realmGet$vehicleUnitIds() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        RealmList<String> realmList = this.vehicleUnitIdsRealmList;
        if (realmList != null) {
            return realmList;
        }
        OsList valueList = ((Row) this.proxyState.row).getValueList(this.columnInfo.vehicleUnitIdsColKey, RealmFieldType.STRING_LIST);
        RealmList<String> newList = new RealmList<>((BaseRealm) this.proxyState.realm, valueList, String.class);
        this.vehicleUnitIdsRealmList = newList;
        return newList;
    }

    /**
     * Setters have three cases. After construction they check the Realm and write through the row.
     * During construction with acceptDefaultValue set they write through the table using the row's
     * object key. During construction without it the value is dropped and the row keeps what was
     * already written.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$adverseDriving(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.adverseDrivingColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            // The construction branch writes through the table and object key and does not call
            // checkIfValid first.
            row.getTable().setBoolean(this.columnInfo.adverseDrivingColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Long setters store the value as given. Negative or zero values are accepted, since no range
     * is checked.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$caDriveTimeLeft(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.caDriveTimeLeftColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.caDriveTimeLeftColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$caOilFieldBreakTime(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.caOilFieldBreakTimeColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.caOilFieldBreakTimeColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$caOnDutyCycleHours(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.caOnDutyCycleHoursColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.caOnDutyCycleHoursColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$caOnDutyTimeLeft(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.caOnDutyTimeLeftColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.caOnDutyTimeLeftColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$caShiftDriveTimeLeft(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.caShiftDriveTimeLeftColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.caShiftDriveTimeLeftColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$caShiftHours(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.caShiftHoursColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.caShiftHoursColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$caShiftOnDutyTimeLeft(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.caShiftOnDutyTimeLeftColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.caShiftOnDutyTimeLeftColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Boolean columns are required, and the primitive parameter cannot be null, so no null branch
     * is needed here.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$canDefer(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.canDeferColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.canDeferColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$certified(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.certifiedColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.certifiedColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$completed(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.completedColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.completedColKey, row.getObjectKey(), value);
        }
    }

    /**
     * The int is widened to long before storing, so every int value fits the column and reads back
     * exactly through realmGet$countMalfunction.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$countMalfunction(int value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.countMalfunctionColKey, (long) value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.countMalfunctionColKey, row.getObjectKey(), (long) value);
        }
    }

    /**
     * String setters map null to setNull, which is allowed because these columns are not required.
     * Non-null strings are stored as given.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$creationReason(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.creationReasonColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.creationReasonColKey, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            // The construction branch applies the same null rule, but through the table with the
            // row's object key.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.creationReasonColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.creationReasonColKey, row.getObjectKey(), value);
            }
        }
    }

    /**
     * Widening keeps the sign, so for example -1 is stored as -1 and realmGet$cycleResetInt
     * returns -1.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$cycleResetInt(int value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.cycleResetIntColKey, (long) value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.cycleResetIntColKey, row.getObjectKey(), (long) value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$dateOfCertifiedRecord(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.dateOfCertifiedRecordColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.dateOfCertifiedRecordColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$debugHosDay(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.debugHosDayColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.debugHosDayColKey, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.debugHosDayColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.debugHosDayColKey, row.getObjectKey(), value);
            }
        }
    }

    /**
     * deferDay only ever receives int values here, so its stored long always lies within the int
     * range when written through this proxy.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$deferDay(int value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.deferDayColKey, (long) value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.deferDayColKey, row.getObjectKey(), (long) value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$disabled(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.disabledColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.disabledColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$driveConsumed(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.driveConsumedColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.driveConsumedColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$driver(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.driverColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.driverColKey, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.driverColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.driverColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$driverSoftwareVersion(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.driverSoftwareVersionColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.driverSoftwareVersionColKey, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.driverSoftwareVersionColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.driverSoftwareVersionColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$eldCertificationID(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.eldCertificationIDColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.eldCertificationIDColKey, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.eldCertificationIDColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.eldCertificationIDColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$eldHardware(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.eldHardwareColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.eldHardwareColKey, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.eldHardwareColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.eldHardwareColKey, row.getObjectKey(), value);
            }
        }
    }

    /**
     * endTimeUTC is written on its own. No ordering against startTimeUTC is enforced, so each
     * column can be set in any order.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$endTimeUTC(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.endTimeUTCColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.endTimeUTCColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$engineModuleVersion(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.engineModuleVersionColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.engineModuleVersionColKey, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.engineModuleVersionColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.engineModuleVersionColKey, row.getObjectKey(), value);
            }
        }
    }

    /**
     * idleTimeMillis is stored unchanged, with no unit conversion.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$idleTimeMillis(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.idleTimeMillisColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.idleTimeMillisColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$imei(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.imeiColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.imeiColKey, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.imeiColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.imeiColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$lastShortHaulExemptTime(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.lastShortHaulExemptTimeColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.lastShortHaulExemptTimeColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Sets or clears the company link. After construction a null argument empties the link, and a
     * non-null company must already be a valid managed object.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$localBelongsToCompany(LocalCompany localCompany) {
        Realm realm = (Realm) this.proxyState.realm;
        if (!this.proxyState.underConstruction) {
            realm.checkIfValid();
            if (localCompany == null) {
                ((Row) this.proxyState.row).nullifyLink(this.columnInfo.localBelongsToCompanyColKey);
                return;
            }
            // checkValidObject verifies the company before its row key is taken, because the link
            // stores only that key and not the object.
            this.proxyState.checkValidObject(localCompany);
            ((Row) this.proxyState.row).setLink(this.columnInfo.localBelongsToCompanyColKey, ((Row) ((RealmObjectProxy) localCompany).realmGet$proxyState().row).getObjectKey());
        } else if (this.proxyState.acceptDefaultValue && !((List) this.proxyState.excludeFields).contains("localBelongsToCompany")) {
            // An unmanaged company is first copied into this Realm with copyToRealmOrUpdate,
            // because only a managed object has a row key to link to.
            if (localCompany != null && !(localCompany instanceof RealmObjectProxy)) {
                localCompany = (LocalCompany) realm.copyToRealmOrUpdate(localCompany);
            }
            Row row = (Row) this.proxyState.row;
            if (localCompany == null) {
                row.nullifyLink(this.columnInfo.localBelongsToCompanyColKey);
                return;
            }
            this.proxyState.checkValidObject(localCompany);
            row.getTable().setLink(this.columnInfo.localBelongsToCompanyColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) localCompany).realmGet$proxyState().row).getObjectKey());
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$objectId(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$offDutyTimeDeferred(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.offDutyTimeDeferredColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.offDutyTimeDeferredColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$onDutyConsumed(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.onDutyConsumedColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.onDutyConsumedColKey, row.getObjectKey(), value);
        }
    }

    /**
     * parseSaved is widened from int to long in the same way as the other int fields.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$parseSaved(int value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, (long) value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), (long) value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$rejectedUdTime(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.rejectedUdTimeColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.rejectedUdTimeColKey, row.getObjectKey(), value);
        }
    }

    /**
     * startTimeUTC is stored as a plain long, so the column does not tie the value to any
     * particular time unit.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$startTimeUTC(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.startTimeUTCColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.startTimeUTCColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$timezoneOffsetFromUTC(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.timezoneOffsetFromUTCColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.timezoneOffsetFromUTCColKey, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.timezoneOffsetFromUTCColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.timezoneOffsetFromUTCColKey, row.getObjectKey(), value);
            }
        }
    }

    /**
     * Replaces the whole updatedFields list. It runs after construction, or during construction
     * when defaults are accepted and the field is not excluded. The stored list is cleared, then
     * each element is appended in order. Example: ["a", null] gives a stored list of size 2 whose
     * second entry is null.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$updatedFields(RealmList<String> realmList) {
        if (!this.proxyState.underConstruction || (this.proxyState.acceptDefaultValue && !((List) this.proxyState.excludeFields).contains("updatedFields"))) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            OsList valueList = ((Row) this.proxyState.row).getValueList(this.columnInfo.updatedFieldsColKey, RealmFieldType.STRING_LIST);
            // The stored list is cleared before copying, so the result holds only the argument's
            // elements and never a mix with the old ones.
            valueList.removeAll();
            Iterator<String> it = realmList.iterator();
            while (it.hasNext()) {
                String next = it.next();
                // Null elements are kept as null entries rather than skipped, so the list length
                // matches the argument.
                if (next == null) {
                    valueList.addNull();
                } else {
                    valueList.addString(next);
                }
            }
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$uploadedAt(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$usBreakTime(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.usBreakTimeColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.usBreakTimeColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$usDriveTimeLeft(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.usDriveTimeLeftColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.usDriveTimeLeftColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$usOnDutyCycleHours(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.usOnDutyCycleHoursColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.usOnDutyCycleHoursColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$usOnDutyTimeLeft(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.usOnDutyTimeLeftColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.usOnDutyTimeLeftColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$usShiftHours(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.usShiftHoursColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.usShiftHoursColKey, row.getObjectKey(), value);
        }
    }

    /**
     * The primary key cannot change once the row exists, so outside construction this throws after
     * the validity check. During construction the call is silently ignored, because uuid is set by
     * the builder when the row is created.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$uuid(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * Same replace-all behaviour as realmSet$updatedFields, here for vehicleUnitIds and its own
     * excludeFields entry.
     */
    @Override // com.brilelia.eld.model.realm.LocalELDDailyCertification
    public void realmSet$vehicleUnitIds(RealmList<String> realmList) {
        if (!this.proxyState.underConstruction || (this.proxyState.acceptDefaultValue && !((List) this.proxyState.excludeFields).contains("vehicleUnitIds"))) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            OsList valueList = ((Row) this.proxyState.row).getValueList(this.columnInfo.vehicleUnitIdsColKey, RealmFieldType.STRING_LIST);
            valueList.removeAll();
            Iterator<String> it = realmList.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next == null) {
                    valueList.addNull();
                } else {
                    valueList.addString(next);
                }
            }
        }
    }

    /**
     * Lists every field as {name:value} inside "LocalELDDailyCertification = proxy[...]". For
     * example the output begins "LocalELDDailyCertification =
     * proxy[{startTimeUTC:0},{endTimeUTC:0}," for a row whose two times are 0.
     */
    @Override // java.lang.Object
    public String toString() {
        // A deleted row or a closed Realm gives "Invalid object" here instead of letting the
        // getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("LocalELDDailyCertification = proxy[");
        sb.append("{startTimeUTC:");
        sb.append(realmGet$startTimeUTC());
        sb.append("}");
        sb.append(",");
        sb.append("{endTimeUTC:");
        sb.append(realmGet$endTimeUTC());
        sb.append("}");
        sb.append(",");
        sb.append("{dateOfCertifiedRecord:");
        sb.append(realmGet$dateOfCertifiedRecord());
        sb.append("}");
        sb.append(",");
        sb.append("{idleTimeMillis:");
        sb.append(realmGet$idleTimeMillis());
        sb.append("}");
        sb.append(",");
        sb.append("{offDutyTimeDeferred:");
        sb.append(realmGet$offDutyTimeDeferred());
        sb.append("}");
        sb.append(",");
        sb.append("{rejectedUdTime:");
        sb.append(realmGet$rejectedUdTime());
        sb.append("}");
        sb.append(",");
        sb.append("{certified:");
        sb.append(realmGet$certified());
        sb.append("}");
        sb.append(",");
        sb.append("{completed:");
        sb.append(realmGet$completed());
        sb.append("}");
        sb.append(",");
        sb.append("{disabled:");
        sb.append(realmGet$disabled());
        sb.append("}");
        sb.append(",");
        sb.append("{canDefer:");
        sb.append(realmGet$canDefer());
        sb.append("}");
        sb.append(",");
        sb.append("{adverseDriving:");
        sb.append(realmGet$adverseDriving());
        sb.append("}");
        sb.append(",");
        sb.append("{deferDay:");
        sb.append(realmGet$deferDay());
        sb.append("}");
        sb.append(",");
        sb.append("{driver:");
        // Null strings are printed as the text null, so a missing value looks the same as the word
        // null.
        String str = "null";
        sb.append(realmGet$driver() != null ? realmGet$driver() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{creationReason:");
        sb.append(realmGet$creationReason() != null ? realmGet$creationReason() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{localBelongsToCompany:");
        // The company appears only as its class name, or as null, so printing never walks into the
        // linked object.
        sb.append(realmGet$localBelongsToCompany() != null ? "LocalCompany" : str);
        sb.append("}");
        sb.append(",");
        sb.append("{engineModuleVersion:");
        sb.append(realmGet$engineModuleVersion() != null ? realmGet$engineModuleVersion() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{driverSoftwareVersion:");
        sb.append(realmGet$driverSoftwareVersion() != null ? realmGet$driverSoftwareVersion() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{timezoneOffsetFromUTC:");
        sb.append(realmGet$timezoneOffsetFromUTC() != null ? realmGet$timezoneOffsetFromUTC() : str);
        sb.append("}");
        sb.append(",");
        // uuid is appended without a null check because its column is required.
        sb.append("{uuid:");
        sb.append(realmGet$uuid());
        sb.append("}");
        sb.append(",");
        sb.append("{objectId:");
        sb.append(realmGet$objectId() != null ? realmGet$objectId() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{onDutyConsumed:");
        sb.append(realmGet$onDutyConsumed());
        sb.append("}");
        sb.append(",");
        sb.append("{driveConsumed:");
        sb.append(realmGet$driveConsumed());
        sb.append("}");
        sb.append(",");
        sb.append("{usDriveTimeLeft:");
        sb.append(realmGet$usDriveTimeLeft());
        sb.append("}");
        sb.append(",");
        sb.append("{usOnDutyTimeLeft:");
        sb.append(realmGet$usOnDutyTimeLeft());
        sb.append("}");
        sb.append(",");
        sb.append("{usShiftHours:");
        sb.append(realmGet$usShiftHours());
        sb.append("}");
        sb.append(",");
        sb.append("{usBreakTime:");
        sb.append(realmGet$usBreakTime());
        sb.append("}");
        sb.append(",");
        sb.append("{usOnDutyCycleHours:");
        sb.append(realmGet$usOnDutyCycleHours());
        sb.append("}");
        sb.append(",");
        sb.append("{caDriveTimeLeft:");
        sb.append(realmGet$caDriveTimeLeft());
        sb.append("}");
        sb.append(",");
        sb.append("{caOnDutyTimeLeft:");
        sb.append(realmGet$caOnDutyTimeLeft());
        sb.append("}");
        sb.append(",");
        sb.append("{caShiftDriveTimeLeft:");
        sb.append(realmGet$caShiftDriveTimeLeft());
        sb.append("}");
        sb.append(",");
        sb.append("{caShiftOnDutyTimeLeft:");
        sb.append(realmGet$caShiftOnDutyTimeLeft());
        sb.append("}");
        sb.append(",");
        sb.append("{caOnDutyCycleHours:");
        sb.append(realmGet$caOnDutyCycleHours());
        sb.append("}");
        sb.append(",");
        sb.append("{caShiftHours:");
        sb.append(realmGet$caShiftHours());
        sb.append("}");
        sb.append(",");
        sb.append("{caOilFieldBreakTime:");
        sb.append(realmGet$caOilFieldBreakTime());
        sb.append("}");
        sb.append(",");
        sb.append("{cycleResetInt:");
        sb.append(realmGet$cycleResetInt());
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
        sb.append("{lastShortHaulExemptTime:");
        sb.append(realmGet$lastShortHaulExemptTime());
        sb.append("}");
        sb.append(",");
        sb.append("{eldCertificationID:");
        sb.append(realmGet$eldCertificationID() != null ? realmGet$eldCertificationID() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{debugHosDay:");
        sb.append(realmGet$debugHosDay() != null ? realmGet$debugHosDay() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{eldHardware:");
        sb.append(realmGet$eldHardware() != null ? realmGet$eldHardware() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{imei:");
        sb.append(realmGet$imei() != null ? realmGet$imei() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{countMalfunction:");
        sb.append(realmGet$countMalfunction());
        sb.append("}");
        sb.append(",");
        sb.append("{vehicleUnitIds:");
        sb.append("RealmList<String>[");
        // Each list is shown as RealmList<String>[n], where n is the element count and not the
        // contents, so a list of three ids prints as RealmList<String>[3].
        sb.append(realmGet$vehicleUnitIds().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{updatedFields:");
        sb.append("RealmList<String>[");
        sb.append(realmGet$updatedFields().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
