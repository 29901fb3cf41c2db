/*
 * Binds LocalCompanyModule to a Realm table. The static block declares the expected 27-column
 * schema, createColumnInfo resolves each property to a column key, and the realmGet$/realmSet$
 * overrides read and write the backing Row through those keys rather than Java fields. A proxy is
 * built while a thread-local RealmObjectContext carries realm, row and column info, which
 * realm$injectObjectContext copies into proxyState. copyOrUpdate turns an unmanaged object into a
 * managed row, either inserting or overwriting the row with the same uuid, and createDetachedCopy
 * goes back to a plain object.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalCompanyModule;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Extends the model so a proxy can stand wherever a LocalCompanyModule is expected; every property
 * accessor here goes to the Row held in proxyState, never to the inherited Java fields.
 */
public final class com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy extends LocalCompanyModule
        implements RealmObjectProxy {
    /**
     * Built once in the static block; lists the 27 persisted properties with the type and flags
     * this class expects the Realm file to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this table, taken from the thread's RealmObjectContext in
     * realm$injectObjectContext; every getter and setter indexes the row with them.
     */
    public com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy$LocalCompanyModuleColumnInfo columnInfo;
    /**
     * Holds the owning realm, the row, and the construction flags; null until
     * realm$injectObjectContext runs, and every accessor except realmGet$proxyState dereferences
     * it.
     */
    public ProxyState proxyState;

    static {
        // Builder arguments are the class name, 27 persisted properties, one per call below, and 0
        // computed properties.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalCompanyModule", 27, 0);
        // The three flags after the type are primary key, indexed and required. uuid is the
        // required primary key, which is why copyOrUpdate finds existing rows by it and
        // realmSet$uuid refuses changes after creation.
        metadata.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        // objectId is the only indexed property and the only one not marked required, which
        // matches the setNull branch in realmSet$objectId.
        metadata.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        // uploadedAt and the int-typed properties all share the INTEGER column type; the int
        // getters narrow the stored long back with a cast.
        metadata.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("disableYMCountryInt", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("disablePCCountryInt", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("pretripShipmentIDViolation", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("pcWithTrailerViolation", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("onDutyNoShipmentViolation", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("enabledShortHaulOptOut", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("showFifteenMinutePreTripViolation", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("hideSoftwareUpdatePrompt", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("disableLoggedOutVehicleTracking", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("hasOwnPretripInspection", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("enableCompleteCADMAN", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("enabledFaxOption", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("disableMisLiveFix", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("enabledCTPATViolation", RealmFieldType.BOOLEAN, false, false, true);
        // maxSpeedThresholdKm is the single DOUBLE column, written with addDouble and read with
        // getDouble.
        metadata.addPersistedProperty("maxSpeedThresholdKm", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("enabledPlatePrompt", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("disabledPlatePrompt", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("keepActivePreTripViolation", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("maxStartDriveDuration", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("odndToOffDuration", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("enableTimingMalfunctionCheck", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("enabledIgnitionStabilityDelay", RealmFieldType.BOOLEAN, false, false, true);
        // belongsToCompany is a required STRING, so both branches of realmSet$belongsToCompany
        // reject null.
        metadata.addPersistedProperty("belongsToCompany", RealmFieldType.STRING, false, false, true);
        expectedObjectSchemaInfo = metadata.build();
    }

    /**
     * setConstructionFinished ends the phase in which realmSet$ calls write through the table only
     * when acceptDefaultValue is set. proxyState must already be filled by
     * realm$injectObjectContext, or this line throws NullPointerException.
     */
    public com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed LocalCompanyModule for module in realm. map links source objects to
     * proxies already made during the current copy, so a source seen earlier returns its earlier
     * proxy; flags are handed to each OsObjectBuilder. With update true and a row whose uuid
     * matches, that row is overwritten; otherwise a new row is inserted.
     */
    public static LocalCompanyModule copyOrUpdate(Realm realm,
            com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy$LocalCompanyModuleColumnInfo info,
            LocalCompanyModule module, boolean update, HashMap map, Set flags) {
        MutableRealmSchema schema = realm.schema;
        // Frozen objects and unmanaged objects skip these checks and go on to the map lookup and
        // copy.
        if (module instanceof RealmObjectProxy && !RealmObject.isFrozen(module)) {
            RealmObjectProxy proxy = (RealmObjectProxy) module;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // A live proxy bound to a Realm on another thread is rejected outright rather than
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in a Realm with the same canonical path is returned unchanged;
                // one from a different Realm file falls through and is copied like an unmanaged
                // object.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return module;
                }
            }
        }
        // The thread-local context is how realm, row and column info reach the proxy constructor
        // below, since that constructor takes no arguments.
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // A hit means this source was already copied in the same operation, so both references end
        // up on one row.
        RealmObjectProxy proxy = (RealmObjectProxy) map.get(module);
        if (proxy != null) {
            return (LocalCompanyModule) proxy;
        }
        com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy updatedProxy = null;
        if (update) {
            Table table = schema.getTable(LocalCompanyModule.class);
            // Primary-key lookup by uuid; -1 means no row has this uuid. Example: update true but
            // the uuid is absent, so update becomes false and the insert path below runs instead.
            long findFirstString = table.findFirstString(info.uuidColKey, module.realmGet$uuid());
            if (findFirstString == -1L) {
                update = false;
            } else {
                // The context is set only around the proxy construction and cleared in finally, so
                // it does not stay on the thread if construction throws.
                try {
                    UncheckedRow row = table.getUncheckedRow(findFirstString);
                    List list = Collections.EMPTY_LIST;
                    context.set(realm, row, info, false);
                    updatedProxy = new com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy();
                    // The proxy wraps the existing row and is mapped before the row is
                    // overwritten; once updateExistingTopLevelObject runs it reads the new values.
                    map.put(module, updatedProxy);
                } finally {
                    context.clear();
                }
            }
        }
        if (update) {
            Table table = schema.getTable(LocalCompanyModule.class);
            // All 27 properties are written, uuid included, so the existing row takes every value
            // from module; int values are boxed to Integer and uploadedAt to Long for addInteger.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(info.uuidColKey, module.realmGet$uuid());
            builder.addString(info.objectIdColKey, module.realmGet$objectId());
            builder.addInteger(info.uploadedAtColKey, Long.valueOf(module.realmGet$uploadedAt()));
            builder.addInteger(info.parseSavedColKey, Integer.valueOf(module.realmGet$parseSaved()));
            builder.addInteger(info.disableYMCountryIntColKey, Integer.valueOf(module.realmGet$disableYMCountryInt()));
            builder.addInteger(info.disablePCCountryIntColKey, Integer.valueOf(module.realmGet$disablePCCountryInt()));
            builder.addBoolean(info.pretripShipmentIDViolationColKey, module.realmGet$pretripShipmentIDViolation());
            builder.addBoolean(info.pcWithTrailerViolationColKey, module.realmGet$pcWithTrailerViolation());
            builder.addBoolean(info.onDutyNoShipmentViolationColKey, module.realmGet$onDutyNoShipmentViolation());
            builder.addBoolean(info.enabledShortHaulOptOutColKey, module.realmGet$enabledShortHaulOptOut());
            builder.addBoolean(info.showFifteenMinutePreTripViolationColKey, module.realmGet$showFifteenMinutePreTripViolation());
            builder.addBoolean(info.hideSoftwareUpdatePromptColKey, module.realmGet$hideSoftwareUpdatePrompt());
            builder.addBoolean(info.disableLoggedOutVehicleTrackingColKey, module.realmGet$disableLoggedOutVehicleTracking());
            builder.addBoolean(info.hasOwnPretripInspectionColKey, module.realmGet$hasOwnPretripInspection());
            builder.addBoolean(info.enableCompleteCADMANColKey, module.realmGet$enableCompleteCADMAN());
            builder.addBoolean(info.enabledFaxOptionColKey, module.realmGet$enabledFaxOption());
            builder.addBoolean(info.disableMisLiveFixColKey, module.realmGet$disableMisLiveFix());
            builder.addBoolean(info.enabledCTPATViolationColKey, module.realmGet$enabledCTPATViolation());
            builder.addDouble(info.maxSpeedThresholdKmColKey, module.realmGet$maxSpeedThresholdKm());
            builder.addBoolean(info.enabledPlatePromptColKey, module.realmGet$enabledPlatePrompt());
            builder.addBoolean(info.disabledPlatePromptColKey, module.realmGet$disabledPlatePrompt());
            builder.addBoolean(info.keepActivePreTripViolationColKey, module.realmGet$keepActivePreTripViolation());
            builder.addInteger(info.maxStartDriveDurationColKey, Integer.valueOf(module.realmGet$maxStartDriveDuration()));
            builder.addInteger(info.odndToOffDurationColKey, Integer.valueOf(module.realmGet$odndToOffDuration()));
            builder.addBoolean(info.enableTimingMalfunctionCheckColKey, module.realmGet$enableTimingMalfunctionCheck());
            builder.addBoolean(info.enabledIgnitionStabilityDelayColKey, module.realmGet$enabledIgnitionStabilityDelay());
            builder.addString(info.belongsToCompanyColKey, module.realmGet$belongsToCompany());
            // Overwrites the row matched by the uuid primary key with the collected values and
            // returns the proxy made above.
            builder.updateExistingTopLevelObject();
            return updatedProxy;
        }
        // Repeats the map lookup before inserting; a hit returns the recorded proxy instead of
        // creating a second row.
        RealmObjectProxy existingProxy = (RealmObjectProxy) map.get(module);
        if (existingProxy != null) {
            return (LocalCompanyModule) existingProxy;
        }
        Table table = schema.getTable(LocalCompanyModule.class);
        // The insert path writes the same 27 values in the same order as the update path; a new
        // property has to be added to both lists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(info.uuidColKey, module.realmGet$uuid());
        builder.addString(info.objectIdColKey, module.realmGet$objectId());
        builder.addInteger(info.uploadedAtColKey, Long.valueOf(module.realmGet$uploadedAt()));
        builder.addInteger(info.parseSavedColKey, Integer.valueOf(module.realmGet$parseSaved()));
        builder.addInteger(info.disableYMCountryIntColKey, Integer.valueOf(module.realmGet$disableYMCountryInt()));
        builder.addInteger(info.disablePCCountryIntColKey, Integer.valueOf(module.realmGet$disablePCCountryInt()));
        builder.addBoolean(info.pretripShipmentIDViolationColKey, module.realmGet$pretripShipmentIDViolation());
        builder.addBoolean(info.pcWithTrailerViolationColKey, module.realmGet$pcWithTrailerViolation());
        builder.addBoolean(info.onDutyNoShipmentViolationColKey, module.realmGet$onDutyNoShipmentViolation());
        builder.addBoolean(info.enabledShortHaulOptOutColKey, module.realmGet$enabledShortHaulOptOut());
        builder.addBoolean(info.showFifteenMinutePreTripViolationColKey, module.realmGet$showFifteenMinutePreTripViolation());
        builder.addBoolean(info.hideSoftwareUpdatePromptColKey, module.realmGet$hideSoftwareUpdatePrompt());
        builder.addBoolean(info.disableLoggedOutVehicleTrackingColKey, module.realmGet$disableLoggedOutVehicleTracking());
        builder.addBoolean(info.hasOwnPretripInspectionColKey, module.realmGet$hasOwnPretripInspection());
        builder.addBoolean(info.enableCompleteCADMANColKey, module.realmGet$enableCompleteCADMAN());
        builder.addBoolean(info.enabledFaxOptionColKey, module.realmGet$enabledFaxOption());
        builder.addBoolean(info.disableMisLiveFixColKey, module.realmGet$disableMisLiveFix());
        builder.addBoolean(info.enabledCTPATViolationColKey, module.realmGet$enabledCTPATViolation());
        builder.addDouble(info.maxSpeedThresholdKmColKey, module.realmGet$maxSpeedThresholdKm());
        builder.addBoolean(info.enabledPlatePromptColKey, module.realmGet$enabledPlatePrompt());
        builder.addBoolean(info.disabledPlatePromptColKey, module.realmGet$disabledPlatePrompt());
        builder.addBoolean(info.keepActivePreTripViolationColKey, module.realmGet$keepActivePreTripViolation());
        builder.addInteger(info.maxStartDriveDurationColKey, Integer.valueOf(module.realmGet$maxStartDriveDuration()));
        builder.addInteger(info.odndToOffDurationColKey, Integer.valueOf(module.realmGet$odndToOffDuration()));
        builder.addBoolean(info.enableTimingMalfunctionCheckColKey, module.realmGet$enableTimingMalfunctionCheck());
        builder.addBoolean(info.enabledIgnitionStabilityDelayColKey, module.realmGet$enabledIgnitionStabilityDelay());
        builder.addString(info.belongsToCompanyColKey, module.realmGet$belongsToCompany());
        // createNewObject inserts the row and returns it; the proxy is then built around that row
        // through the same thread-local context.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // Column info here comes from the schema, whereas the update path uses the info argument.
        ColumnInfo columnInfo = schema.getColumnInfo(LocalCompanyModule.class);
        List list = Collections.EMPTY_LIST;
        newContext.set(realm, row, columnInfo, false);
        com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy newProxy = new com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy();
        // Clearing right after construction keeps this row from leaking into the next proxy built
        // on the thread.
        newContext.clear();
        // Mapping the new proxy lets later references to the same source in this copy reuse the
        // row.
        map.put(module, newProxy);
        return newProxy;
    }

    /**
     * Resolves a column key for each property from the Realm file's schema; the Java name and the
     * column name passed are the same string for every property. Until this runs, each key field
     * is 0.
     */
    public static com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy$LocalCompanyModuleColumnInfo createColumnInfo(
            OsSchemaInfo schemaInfo) {
        com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy$LocalCompanyModuleColumnInfo columnInfo =
                new com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy$LocalCompanyModuleColumnInfo(27, true);
        // Looks the table up by the same class name used in the static block.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalCompanyModule");
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.disableYMCountryIntColKey = columnInfo.addColumnDetails("disableYMCountryInt", "disableYMCountryInt", objectSchemaInfo);
        columnInfo.disablePCCountryIntColKey = columnInfo.addColumnDetails("disablePCCountryInt", "disablePCCountryInt", objectSchemaInfo);
        columnInfo.pretripShipmentIDViolationColKey = columnInfo.addColumnDetails("pretripShipmentIDViolation", "pretripShipmentIDViolation", objectSchemaInfo);
        columnInfo.pcWithTrailerViolationColKey = columnInfo.addColumnDetails("pcWithTrailerViolation", "pcWithTrailerViolation", objectSchemaInfo);
        columnInfo.onDutyNoShipmentViolationColKey = columnInfo.addColumnDetails("onDutyNoShipmentViolation", "onDutyNoShipmentViolation", objectSchemaInfo);
        columnInfo.enabledShortHaulOptOutColKey = columnInfo.addColumnDetails("enabledShortHaulOptOut", "enabledShortHaulOptOut", objectSchemaInfo);
        columnInfo.showFifteenMinutePreTripViolationColKey = columnInfo.addColumnDetails("showFifteenMinutePreTripViolation", "showFifteenMinutePreTripViolation", objectSchemaInfo);
        columnInfo.hideSoftwareUpdatePromptColKey = columnInfo.addColumnDetails("hideSoftwareUpdatePrompt", "hideSoftwareUpdatePrompt", objectSchemaInfo);
        columnInfo.disableLoggedOutVehicleTrackingColKey = columnInfo.addColumnDetails("disableLoggedOutVehicleTracking", "disableLoggedOutVehicleTracking", objectSchemaInfo);
        columnInfo.hasOwnPretripInspectionColKey = columnInfo.addColumnDetails("hasOwnPretripInspection", "hasOwnPretripInspection", objectSchemaInfo);
        columnInfo.enableCompleteCADMANColKey = columnInfo.addColumnDetails("enableCompleteCADMAN", "enableCompleteCADMAN", objectSchemaInfo);
        columnInfo.enabledFaxOptionColKey = columnInfo.addColumnDetails("enabledFaxOption", "enabledFaxOption", objectSchemaInfo);
        columnInfo.disableMisLiveFixColKey = columnInfo.addColumnDetails("disableMisLiveFix", "disableMisLiveFix", objectSchemaInfo);
        columnInfo.enabledCTPATViolationColKey = columnInfo.addColumnDetails("enabledCTPATViolation", "enabledCTPATViolation", objectSchemaInfo);
        columnInfo.maxSpeedThresholdKmColKey = columnInfo.addColumnDetails("maxSpeedThresholdKm", "maxSpeedThresholdKm", objectSchemaInfo);
        columnInfo.enabledPlatePromptColKey = columnInfo.addColumnDetails("enabledPlatePrompt", "enabledPlatePrompt", objectSchemaInfo);
        columnInfo.disabledPlatePromptColKey = columnInfo.addColumnDetails("disabledPlatePrompt", "disabledPlatePrompt", objectSchemaInfo);
        columnInfo.keepActivePreTripViolationColKey = columnInfo.addColumnDetails("keepActivePreTripViolation", "keepActivePreTripViolation", objectSchemaInfo);
        columnInfo.maxStartDriveDurationColKey = columnInfo.addColumnDetails("maxStartDriveDuration", "maxStartDriveDuration", objectSchemaInfo);
        columnInfo.odndToOffDurationColKey = columnInfo.addColumnDetails("odndToOffDuration", "odndToOffDuration", objectSchemaInfo);
        columnInfo.enableTimingMalfunctionCheckColKey = columnInfo.addColumnDetails("enableTimingMalfunctionCheck", "enableTimingMalfunctionCheck", objectSchemaInfo);
        columnInfo.enabledIgnitionStabilityDelayColKey = columnInfo.addColumnDetails("enabledIgnitionStabilityDelay", "enabledIgnitionStabilityDelay", objectSchemaInfo);
        columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Copies a managed object into a plain LocalCompanyModule with no Realm link; null in gives
     * null out. module must be a RealmObjectProxy, or the cast to reach its realm throws
     * ClassCastException. Because the proxy's equals and hashCode compare Realm path, table and
     * object key, two proxies of the same row share one map entry and so one copy.
     */
    public static LocalCompanyModule createDetachedCopy(LocalCompanyModule module, HashMap map) {
        if (module == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(module);
        LocalCompanyModule copy;
        if (cacheData == null) {
            copy = new LocalCompanyModule();
            // New sources are cached at depth 0 before any field is copied.
            map.put(module, new RealmObjectProxy.CacheData(0, copy));
        } else {
            RealmModel model = cacheData.object;
            // A copy cached at depth 0 or less is returned as is. One cached at a larger depth is
            // reused but refilled, and its depth lowered to 0. Example: minDepth 2 means the same
            // object is refilled and set to 0, so the next call returns it at once.
            if (cacheData.minDepth <= 0) {
                return (LocalCompanyModule) model;
            }
            copy = (LocalCompanyModule) model;
            cacheData.minDepth = 0;
        }
        Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) module).realmGet$proxyState().realm;
        // Reads go through the proxy getters, so each checks realm validity; copy is a plain
        // object, so its realmSet$ calls are the model's own and touch no row.
        copy.realmSet$uuid(module.realmGet$uuid());
        copy.realmSet$objectId(module.realmGet$objectId());
        copy.realmSet$uploadedAt(module.realmGet$uploadedAt());
        copy.realmSet$parseSaved(module.realmGet$parseSaved());
        copy.realmSet$disableYMCountryInt(module.realmGet$disableYMCountryInt());
        copy.realmSet$disablePCCountryInt(module.realmGet$disablePCCountryInt());
        copy.realmSet$pretripShipmentIDViolation(module.realmGet$pretripShipmentIDViolation());
        copy.realmSet$pcWithTrailerViolation(module.realmGet$pcWithTrailerViolation());
        copy.realmSet$onDutyNoShipmentViolation(module.realmGet$onDutyNoShipmentViolation());
        copy.realmSet$enabledShortHaulOptOut(module.realmGet$enabledShortHaulOptOut());
        copy.realmSet$showFifteenMinutePreTripViolation(module.realmGet$showFifteenMinutePreTripViolation());
        copy.realmSet$hideSoftwareUpdatePrompt(module.realmGet$hideSoftwareUpdatePrompt());
        copy.realmSet$disableLoggedOutVehicleTracking(module.realmGet$disableLoggedOutVehicleTracking());
        copy.realmSet$hasOwnPretripInspection(module.realmGet$hasOwnPretripInspection());
        copy.realmSet$enableCompleteCADMAN(module.realmGet$enableCompleteCADMAN());
        copy.realmSet$enabledFaxOption(module.realmGet$enabledFaxOption());
        copy.realmSet$disableMisLiveFix(module.realmGet$disableMisLiveFix());
        copy.realmSet$enabledCTPATViolation(module.realmGet$enabledCTPATViolation());
        copy.realmSet$maxSpeedThresholdKm(module.realmGet$maxSpeedThresholdKm());
        copy.realmSet$enabledPlatePrompt(module.realmGet$enabledPlatePrompt());
        copy.realmSet$disabledPlatePrompt(module.realmGet$disabledPlatePrompt());
        copy.realmSet$keepActivePreTripViolation(module.realmGet$keepActivePreTripViolation());
        copy.realmSet$maxStartDriveDuration(module.realmGet$maxStartDriveDuration());
        copy.realmSet$odndToOffDuration(module.realmGet$odndToOffDuration());
        copy.realmSet$enableTimingMalfunctionCheck(module.realmGet$enableTimingMalfunctionCheck());
        copy.realmSet$enabledIgnitionStabilityDelay(module.realmGet$enabledIgnitionStabilityDelay());
        copy.realmSet$belongsToCompany(module.realmGet$belongsToCompany());
        return copy;
    }

    /**
     * Two proxies are equal only when they are the same class, their Realms share canonical path,
     * frozen state and version ID, and their rows share table name and object key. Because version
     * IDs are compared, proxies of one row read at different versions are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                // Exact class match, so a plain LocalCompanyModule never equals a proxy even with
                // the same field values.
                if (com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy.class == cls) {
                    com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy proxy = (com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy) obj;
                    BaseRealm realm = (BaseRealm) proxyState.realm;
                    BaseRealm otherRealm = (BaseRealm) proxy.proxyState.realm;
                    String canonicalPath = realm.configuration.canonicalPath;
                    String otherCanonicalPath = otherRealm.configuration.canonicalPath;
                    // Null-tolerant comparison: two null canonical paths count as equal.
                    if (canonicalPath != null ? canonicalPath.equals(otherCanonicalPath) : otherCanonicalPath == null) {
                        boolean isFrozen = realm.isFrozen();
                        boolean otherIsFrozen = otherRealm.isFrozen();
                        // Both Realms must be frozen or both live, and be at the same version.
                        if (isFrozen == otherIsFrozen && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                            String name = ((Row) proxyState.row).getTable().getName();
                            String otherName = ((Row) proxy.proxyState.row).getTable().getName();
                            if (name != null ? name.equals(otherName) : otherName == null) {
                                // Object keys identify the row inside its table, so this
                                // comparison alone decides once path and table match.
                                return ((Row) proxyState.row).getObjectKey() == ((Row) proxy.proxyState.row).getObjectKey();
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the Realm path, table name and object key, all of which equals also compares,
        // so equal proxies hash alike.
        String canonicalPath = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long objectKey = ((Row) proxyState.row).getObjectKey();
        // The key's high and low 32 bits are XORed before the cast. Example: objectKey 5 with null
        // name and path gives 5 + 31 × (0 + 527 × 31) = 5 + 506447 = 506452.
        return (int) (objectKey ^ (objectKey >>> 32))
                + 31 * ((tableName != null ? tableName.hashCode() : 0)
                        + (527 + (canonicalPath != null ? canonicalPath.hashCode() : 0)) * 31);
    }

    /**
     * Runs once per proxy: a non-null proxyState means the context has already been taken. It
     * reads the current thread's RealmObjectContext, so it has to run while a caller such as
     * copyOrUpdate has that context set.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast needs the context to carry this class's column info; info for another class
        // throws ClassCastException.
        columnInfo = (com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy$LocalCompanyModuleColumnInfo) context.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setters called during construction write to the row
        // or are dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Every getter first calls checkIfValid on the owning realm, then reads the row by the column
     * key from createColumnInfo.
     */
    @Override
    public final String realmGet$belongsToCompany() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.belongsToCompanyColKey);
    }

    @Override
    public final boolean realmGet$disableLoggedOutVehicleTracking() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Boolean columns come back as a primitive; the column is required, so no null case is
        // handled.
        return ((Row) proxyState.row).getBoolean(columnInfo.disableLoggedOutVehicleTrackingColKey);
    }

    @Override
    public final boolean realmGet$disableMisLiveFix() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.disableMisLiveFixColKey);
    }

    /**
     * The INTEGER column is read as long and cast, keeping only the low 32 bits.
     */
    @Override
    public final int realmGet$disablePCCountryInt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Example: a stored 4294967297 comes back as 1; values written through
        // realmSet$disablePCCountryInt always fit, since they start as int.
        return (int) ((Row) proxyState.row).getLong(columnInfo.disablePCCountryIntColKey);
    }

    @Override
    public final int realmGet$disableYMCountryInt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.disableYMCountryIntColKey);
    }

    @Override
    public final boolean realmGet$disabledPlatePrompt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.disabledPlatePromptColKey);
    }

    @Override
    public final boolean realmGet$enableCompleteCADMAN() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.enableCompleteCADMANColKey);
    }

    @Override
    public final boolean realmGet$enableTimingMalfunctionCheck() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.enableTimingMalfunctionCheckColKey);
    }

    @Override
    public final boolean realmGet$enabledCTPATViolation() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.enabledCTPATViolationColKey);
    }

    @Override
    public final boolean realmGet$enabledFaxOption() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.enabledFaxOptionColKey);
    }

    @Override
    public final boolean realmGet$enabledIgnitionStabilityDelay() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.enabledIgnitionStabilityDelayColKey);
    }

    @Override
    public final boolean realmGet$enabledPlatePrompt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.enabledPlatePromptColKey);
    }

    @Override
    public final boolean realmGet$enabledShortHaulOptOut() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.enabledShortHaulOptOutColKey);
    }

    @Override
    public final boolean realmGet$hasOwnPretripInspection() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.hasOwnPretripInspectionColKey);
    }

    @Override
    public final boolean realmGet$hideSoftwareUpdatePrompt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.hideSoftwareUpdatePromptColKey);
    }

    @Override
    public final boolean realmGet$keepActivePreTripViolation() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.keepActivePreTripViolationColKey);
    }

    @Override
    public final double realmGet$maxSpeedThresholdKm() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Returns the stored double unchanged.
        return ((Row) proxyState.row).getDouble(columnInfo.maxSpeedThresholdKmColKey);
    }

    @Override
    public final int realmGet$maxStartDriveDuration() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.maxStartDriveDurationColKey);
    }

    /**
     * May return null, since objectId is the only nullable column.
     */
    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    @Override
    public final int realmGet$odndToOffDuration() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.odndToOffDurationColKey);
    }

    @Override
    public final boolean realmGet$onDutyNoShipmentViolation() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.onDutyNoShipmentViolationColKey);
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @Override
    public final boolean realmGet$pcWithTrailerViolation() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.pcWithTrailerViolationColKey);
    }

    @Override
    public final boolean realmGet$pretripShipmentIDViolation() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.pretripShipmentIDViolationColKey);
    }

    /**
     * No validity check here, unlike the property getters; returns null before
     * realm$injectObjectContext runs.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final boolean realmGet$showFifteenMinutePreTripViolation() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.showFifteenMinutePreTripViolationColKey);
    }

    /**
     * uploadedAt is the one integer property returned as long, without the narrowing cast.
     */
    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    /**
     * uuid is the primary key; once created its value cannot be changed through realmSet$uuid.
     */
    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    /**
     * Setters share one pattern: during construction they write through the table by object key,
     * and only when acceptDefaultValue is set; after construction they check realm validity and
     * write the row directly.
     */
    @Override
    public final void realmSet$belongsToCompany(String belongsToCompany) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            // With acceptDefaultValue false, a value assigned during construction is ignored and
            // the row keeps its current value.
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            // The column is required, so null is rejected before any write in both branches.
            if (belongsToCompany == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'belongsToCompany' to null.");
            }
            row.getTable()
                    .setString(
                            columnInfo.belongsToCompanyColKey,
                            row.getObjectKey(),
                            belongsToCompany);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // Same null rule as the construction branch, checked after the realm's validity.
            if (belongsToCompany == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'belongsToCompany' to null.");
            }
            ((Row) this.proxyState.row)
                    .setString(columnInfo.belongsToCompanyColKey, belongsToCompany);
        }
    }

    @Override
    public final void realmSet$disableLoggedOutVehicleTracking(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            // The table-level write addresses the row by object key.
            row.getTable().setBoolean(columnInfo.disableLoggedOutVehicleTrackingColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.disableLoggedOutVehicleTrackingColKey, z);
        }
    }

    @Override
    public final void realmSet$disableMisLiveFix(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.disableMisLiveFixColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.disableMisLiveFixColKey, z);
        }
    }

    @Override
    public final void realmSet$disablePCCountryInt(int i) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            // The int is widened to long for the INTEGER column, so every int value round-trips
            // through the getter's cast.
            row.getTable().setLong(columnInfo.disablePCCountryIntColKey, row.getObjectKey(), i);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(columnInfo.disablePCCountryIntColKey, i);
        }
    }

    @Override
    public final void realmSet$disableYMCountryInt(int i) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.disableYMCountryIntColKey, row.getObjectKey(), i);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(columnInfo.disableYMCountryIntColKey, i);
        }
    }

    @Override
    public final void realmSet$disabledPlatePrompt(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.disabledPlatePromptColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.disabledPlatePromptColKey, z);
        }
    }

    @Override
    public final void realmSet$enableCompleteCADMAN(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.enableCompleteCADMANColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.enableCompleteCADMANColKey, z);
        }
    }

    @Override
    public final void realmSet$enableTimingMalfunctionCheck(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.enableTimingMalfunctionCheckColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.enableTimingMalfunctionCheckColKey, z);
        }
    }

    @Override
    public final void realmSet$enabledCTPATViolation(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.enabledCTPATViolationColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.enabledCTPATViolationColKey, z);
        }
    }

    @Override
    public final void realmSet$enabledFaxOption(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.enabledFaxOptionColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.enabledFaxOptionColKey, z);
        }
    }

    @Override
    public final void realmSet$enabledIgnitionStabilityDelay(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.enabledIgnitionStabilityDelayColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.enabledIgnitionStabilityDelayColKey, z);
        }
    }

    @Override
    public final void realmSet$enabledPlatePrompt(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.enabledPlatePromptColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.enabledPlatePromptColKey, z);
        }
    }

    @Override
    public final void realmSet$enabledShortHaulOptOut(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.enabledShortHaulOptOutColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.enabledShortHaulOptOutColKey, z);
        }
    }

    @Override
    public final void realmSet$hasOwnPretripInspection(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.hasOwnPretripInspectionColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.hasOwnPretripInspectionColKey, z);
        }
    }

    @Override
    public final void realmSet$hideSoftwareUpdatePrompt(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.hideSoftwareUpdatePromptColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.hideSoftwareUpdatePromptColKey, z);
        }
    }

    @Override
    public final void realmSet$keepActivePreTripViolation(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.keepActivePreTripViolationColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.keepActivePreTripViolationColKey, z);
        }
    }

    @Override
    public final void realmSet$maxSpeedThresholdKm(double d) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            // Any double, including NaN or infinity, is stored as given; no range is checked here.
            row.getTable().setDouble(columnInfo.maxSpeedThresholdKmColKey, row.getObjectKey(), d);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(columnInfo.maxSpeedThresholdKmColKey, d);
        }
    }

    @Override
    public final void realmSet$maxStartDriveDuration(int i) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.maxStartDriveDurationColKey, row.getObjectKey(), i);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(columnInfo.maxStartDriveDurationColKey, i);
        }
    }

    @Override
    public final void realmSet$objectId(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            // objectId alone accepts null: it clears the column with setNull instead of throwing.
            if (str == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
                return;
            } else {
                row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), str);
                return;
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // Same null handling after construction, through the row instead of the table.
            if (str == null) {
                ((Row) this.proxyState.row).setNull(columnInfo.objectIdColKey);
            } else {
                ((Row) this.proxyState.row).setString(columnInfo.objectIdColKey, str);
            }
        }
    }

    @Override
    public final void realmSet$odndToOffDuration(int i) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.odndToOffDurationColKey, row.getObjectKey(), i);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(columnInfo.odndToOffDurationColKey, i);
        }
    }

    @Override
    public final void realmSet$onDutyNoShipmentViolation(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.onDutyNoShipmentViolationColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.onDutyNoShipmentViolationColKey, z);
        }
    }

    @Override
    public final void realmSet$parseSaved(int i) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), i);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(columnInfo.parseSavedColKey, i);
        }
    }

    @Override
    public final void realmSet$pcWithTrailerViolation(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.pcWithTrailerViolationColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.pcWithTrailerViolationColKey, z);
        }
    }

    @Override
    public final void realmSet$pretripShipmentIDViolation(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.pretripShipmentIDViolationColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.pretripShipmentIDViolationColKey, z);
        }
    }

    @Override
    public final void realmSet$showFifteenMinutePreTripViolation(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.showFifteenMinutePreTripViolationColKey, row.getObjectKey(), z);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.showFifteenMinutePreTripViolationColKey, z);
        }
    }

    @Override
    public final void realmSet$uploadedAt(long j) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = (Row) proxyState.row;
            // The full long range is stored, matching the getter, which returns it uncast.
            row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), j);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(columnInfo.uploadedAtColKey, j);
        }
    }

    /**
     * The primary key is fixed at creation: during construction the value passed is ignored, and
     * afterwards the call checks validity and then throws RealmException.
     */
    @Override
    public final void realmSet$uuid(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            throw new io.realm.exceptions.RealmException(
                    "Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public final String toString() {
        // An invalid proxy prints a fixed text without reading the row, since every getter below
        // would otherwise fail checkIfValid.
        if (!RealmObject.isValid(this)) return "Invalid object";

        // Produces LocalCompanyModule = proxy[{uuid:...},{objectId:...},...] with one brace pair
        // per property, separated by commas.
        StringBuilder log = new StringBuilder("LocalCompanyModule = proxy[");
        log.append("{uuid:");
        log.append(realmGet$uuid());
        log.append("}");
        log.append(",");
        log.append("{objectId:");
        // A null objectId is printed as the text null.
        log.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        log.append("}");
        log.append(",");
        log.append("{uploadedAt:");
        log.append(realmGet$uploadedAt());
        log.append("}");
        log.append(",");
        log.append("{parseSaved:");
        log.append(realmGet$parseSaved());
        log.append("}");
        log.append(",");
        log.append("{disableYMCountryInt:");
        log.append(realmGet$disableYMCountryInt());
        log.append("}");
        log.append(",");
        log.append("{disablePCCountryInt:");
        log.append(realmGet$disablePCCountryInt());
        log.append("}");
        log.append(",");
        log.append("{pretripShipmentIDViolation:");
        log.append(realmGet$pretripShipmentIDViolation());
        log.append("}");
        log.append(",");
        log.append("{pcWithTrailerViolation:");
        log.append(realmGet$pcWithTrailerViolation());
        log.append("}");
        log.append(",");
        log.append("{onDutyNoShipmentViolation:");
        log.append(realmGet$onDutyNoShipmentViolation());
        log.append("}");
        log.append(",");
        log.append("{enabledShortHaulOptOut:");
        log.append(realmGet$enabledShortHaulOptOut());
        log.append("}");
        log.append(",");
        log.append("{showFifteenMinutePreTripViolation:");
        log.append(realmGet$showFifteenMinutePreTripViolation());
        log.append("}");
        log.append(",");
        log.append("{hideSoftwareUpdatePrompt:");
        log.append(realmGet$hideSoftwareUpdatePrompt());
        log.append("}");
        log.append(",");
        log.append("{disableLoggedOutVehicleTracking:");
        log.append(realmGet$disableLoggedOutVehicleTracking());
        log.append("}");
        log.append(",");
        log.append("{hasOwnPretripInspection:");
        log.append(realmGet$hasOwnPretripInspection());
        log.append("}");
        log.append(",");
        log.append("{enableCompleteCADMAN:");
        log.append(realmGet$enableCompleteCADMAN());
        log.append("}");
        log.append(",");
        log.append("{enabledFaxOption:");
        log.append(realmGet$enabledFaxOption());
        log.append("}");
        log.append(",");
        log.append("{disableMisLiveFix:");
        log.append(realmGet$disableMisLiveFix());
        log.append("}");
        log.append(",");
        log.append("{enabledCTPATViolation:");
        log.append(realmGet$enabledCTPATViolation());
        log.append("}");
        log.append(",");
        log.append("{maxSpeedThresholdKm:");
        log.append(realmGet$maxSpeedThresholdKm());
        log.append("}");
        log.append(",");
        log.append("{enabledPlatePrompt:");
        log.append(realmGet$enabledPlatePrompt());
        log.append("}");
        log.append(",");
        log.append("{disabledPlatePrompt:");
        log.append(realmGet$disabledPlatePrompt());
        log.append("}");
        log.append(",");
        log.append("{keepActivePreTripViolation:");
        log.append(realmGet$keepActivePreTripViolation());
        log.append("}");
        log.append(",");
        log.append("{maxStartDriveDuration:");
        log.append(realmGet$maxStartDriveDuration());
        log.append("}");
        log.append(",");
        log.append("{odndToOffDuration:");
        log.append(realmGet$odndToOffDuration());
        log.append("}");
        log.append(",");
        log.append("{enableTimingMalfunctionCheck:");
        log.append(realmGet$enableTimingMalfunctionCheck());
        log.append("}");
        log.append(",");
        log.append("{enabledIgnitionStabilityDelay:");
        log.append(realmGet$enabledIgnitionStabilityDelay());
        log.append("}");
        log.append(",");
        log.append("{belongsToCompany:");
        log.append(realmGet$belongsToCompany());
        log.append("}");
        // Entries follow schema order, uuid first and belongsToCompany last, before the closing
        // bracket.
        log.append("]");
        return log.toString();
    }
}
