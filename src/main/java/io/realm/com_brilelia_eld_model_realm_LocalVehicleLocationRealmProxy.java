/*
 * Connects the LocalVehicleLocation model to a Realm table. The static block declares the
 * 48-column schema, createColumnInfo resolves a column key for each property, and each proxy
 * instance reads and writes one row through proxyState and columnInfo. copyOrUpdate turns a
 * LocalVehicleLocation into a managed object: it either overwrites the row whose uuid matches or
 * creates a new row, and it recurses into the LocalELDEvent and LocalGeofence proxies for the
 * eldEvent link and the geofences list. createDetachedCopy works the other way, building plain
 * LocalVehicleLocation objects from managed ones, and both copy methods share a per-call map so an
 * object reached twice is copied once. A proxy takes its realm, row and column info from the
 * thread's object context in realm$injectObjectContext, and each accessor checks that the Realm is
 * still valid before it touches the row.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeofence;
import com.brilelia.eld.model.realm.LocalVehicleLocation;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

/**
 * Extends the model class so code that holds a LocalVehicleLocation can work on a database row.
 * Each realmGet$ and realmSet$ override here works on the bound row through columnInfo, and the
 * realm and row it uses come from proxyState.
 */
public final class com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy extends LocalVehicleLocation implements RealmObjectProxy {
    /**
     * The schema this proxy expects the LocalVehicleLocation table to have, built once in the
     * static block: 48 persisted properties and no computed ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this table, set in realm$injectObjectContext from the thread's object
     * context. Every accessor uses them to find its column, so they must belong to the same Realm
     * as the bound row.
     */
    public com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy$LocalVehicleLocationColumnInfo columnInfo;
    /**
     * Created lazily over the geofences link list: realmGet$geofences builds it on the first call
     * and returns this same instance on every later call.
     */
    public RealmList geofencesRealmList;
    /**
     * Holds the realm, the row, the construction flag, acceptDefaultValue and excludeFields for
     * this proxy. It stays null until realm$injectObjectContext fills it, and every accessor
     * dereferences it.
     */
    public ProxyState proxyState;

    static {
        // The arguments 48 and 0 are the persisted and computed property counts; 48 equals the
        // number of properties added below and the size given to the column info in
        // createColumnInfo.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalVehicleLocation", 48, 0);
        // The three flags are primary key, indexed and required. uuid is the only primary key and
        // is required, and copyOrUpdate searches this column when update is true.
        metadata.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        // objectId is indexed but not required, so it can hold null.
        metadata.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        // A single link to a LocalELDEvent row. Links can be empty, which realmGet$eldEvent
        // detects with isNullLink before it resolves the target.
        metadata.addPersistedLinkProperty("eldEvent", RealmFieldType.OBJECT, "LocalELDEvent");
        // The numeric and boolean columns are declared required, so they cannot hold null and map
        // to Java primitives in the accessors below.
        metadata.addPersistedProperty("eventLatitude", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("eventLongitude", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("fuelTank1Level", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("fuelTank2Level", RealmFieldType.DOUBLE, false, false, true);
        // The string columns other than uuid are not required; their setters turn a Java null into
        // setNull.
        metadata.addPersistedProperty("locationDescriptionUS", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("locationDescriptionCA", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("eventDateTime", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("vehicleVIN", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("vehicleSerial", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("vehicle", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("driver", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("locationStatus", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("eldLastSyncValues", RealmFieldType.STRING, false, false, false);
        // An ordered list of links to LocalGeofence rows. It is read through an OsList in
        // realmGet$geofences and rewritten in realmSet$geofences.
        metadata.addPersistedLinkProperty("geofences", RealmFieldType.LIST, "LocalGeofence");
        metadata.addPersistedProperty("source", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("accuracy", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("dop", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("gpsTime", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("gpsHeading", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("isStale", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("stateCodeMobile", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("countryCodeMobile", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("interpolatedHeading", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("totalVehicleKm", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("accumulatedVehicleKm", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("totalEngineHours", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("speedKm", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("eldEventTypeCodeInt", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("changedStateProvinceMobile", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("interpretedLocationDescription", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("altLatitude", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("altLongitude", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("altAccuracy", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("altDop", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("altSource", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("altGpsTime", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("altGpsHeading", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("altInterpolatedHeading", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("altStale", RealmFieldType.BOOLEAN, false, false, true);
        metadata.addPersistedProperty("aprxDeviceDebug", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("debugReason", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("lastForcedCountryTime", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("lastForcedCountry", RealmFieldType.STRING, false, false, false);
        // Built once when the class is loaded; nothing in this class changes it afterwards.
        expectedObjectSchemaInfo = metadata.build();
    }

    /**
     * Marks construction finished, after which setters write straight through the row. proxyState
     * must already be filled at this point; copyOrUpdate sets the thread's object context right
     * before each construction so that realm$injectObjectContext has a row to bind.
     */
    public com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Resolves the column key for every LocalVehicleLocation property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy$LocalVehicleLocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // 48 sizes the column map with one entry per persisted property declared in the static
        // block.
        com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy$LocalVehicleLocationColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy$LocalVehicleLocationColumnInfo(48, true);
        // Looks up this class's table description under the same name that the static block
        // registered. The keys below are read from it, so each property name used below is
        // expected in the opened schema.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalVehicleLocation");
        // Each call takes the Java field name and the stored column name, which are identical
        // here, and returns the key that the accessors and copy methods use.
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.eldEventColKey = columnInfo.addColumnDetails("eldEvent", "eldEvent", objectSchemaInfo);
        columnInfo.eventLatitudeColKey = columnInfo.addColumnDetails("eventLatitude", "eventLatitude", objectSchemaInfo);
        columnInfo.eventLongitudeColKey = columnInfo.addColumnDetails("eventLongitude", "eventLongitude", objectSchemaInfo);
        columnInfo.fuelTank1LevelColKey = columnInfo.addColumnDetails("fuelTank1Level", "fuelTank1Level", objectSchemaInfo);
        columnInfo.fuelTank2LevelColKey = columnInfo.addColumnDetails("fuelTank2Level", "fuelTank2Level", objectSchemaInfo);
        columnInfo.locationDescriptionUSColKey = columnInfo.addColumnDetails("locationDescriptionUS", "locationDescriptionUS", objectSchemaInfo);
        columnInfo.locationDescriptionCAColKey = columnInfo.addColumnDetails("locationDescriptionCA", "locationDescriptionCA", objectSchemaInfo);
        columnInfo.eventDateTimeColKey = columnInfo.addColumnDetails("eventDateTime", "eventDateTime", objectSchemaInfo);
        columnInfo.vehicleVINColKey = columnInfo.addColumnDetails("vehicleVIN", "vehicleVIN", objectSchemaInfo);
        columnInfo.vehicleSerialColKey = columnInfo.addColumnDetails("vehicleSerial", "vehicleSerial", objectSchemaInfo);
        columnInfo.vehicleColKey = columnInfo.addColumnDetails("vehicle", "vehicle", objectSchemaInfo);
        columnInfo.driverColKey = columnInfo.addColumnDetails("driver", "driver", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.locationStatusColKey = columnInfo.addColumnDetails("locationStatus", "locationStatus", objectSchemaInfo);
        columnInfo.eldLastSyncValuesColKey = columnInfo.addColumnDetails("eldLastSyncValues", "eldLastSyncValues", objectSchemaInfo);
        columnInfo.geofencesColKey = columnInfo.addColumnDetails("geofences", "geofences", objectSchemaInfo);
        columnInfo.sourceColKey = columnInfo.addColumnDetails("source", "source", objectSchemaInfo);
        columnInfo.accuracyColKey = columnInfo.addColumnDetails("accuracy", "accuracy", objectSchemaInfo);
        columnInfo.dopColKey = columnInfo.addColumnDetails("dop", "dop", objectSchemaInfo);
        columnInfo.gpsTimeColKey = columnInfo.addColumnDetails("gpsTime", "gpsTime", objectSchemaInfo);
        columnInfo.gpsHeadingColKey = columnInfo.addColumnDetails("gpsHeading", "gpsHeading", objectSchemaInfo);
        columnInfo.isStaleColKey = columnInfo.addColumnDetails("isStale", "isStale", objectSchemaInfo);
        columnInfo.stateCodeMobileColKey = columnInfo.addColumnDetails("stateCodeMobile", "stateCodeMobile", objectSchemaInfo);
        columnInfo.countryCodeMobileColKey = columnInfo.addColumnDetails("countryCodeMobile", "countryCodeMobile", objectSchemaInfo);
        columnInfo.interpolatedHeadingColKey = columnInfo.addColumnDetails("interpolatedHeading", "interpolatedHeading", objectSchemaInfo);
        columnInfo.totalVehicleKmColKey = columnInfo.addColumnDetails("totalVehicleKm", "totalVehicleKm", objectSchemaInfo);
        columnInfo.accumulatedVehicleKmColKey = columnInfo.addColumnDetails("accumulatedVehicleKm", "accumulatedVehicleKm", objectSchemaInfo);
        columnInfo.totalEngineHoursColKey = columnInfo.addColumnDetails("totalEngineHours", "totalEngineHours", objectSchemaInfo);
        columnInfo.speedKmColKey = columnInfo.addColumnDetails("speedKm", "speedKm", objectSchemaInfo);
        columnInfo.eldEventTypeCodeIntColKey = columnInfo.addColumnDetails("eldEventTypeCodeInt", "eldEventTypeCodeInt", objectSchemaInfo);
        columnInfo.changedStateProvinceMobileColKey = columnInfo.addColumnDetails("changedStateProvinceMobile", "changedStateProvinceMobile", objectSchemaInfo);
        columnInfo.interpretedLocationDescriptionColKey = columnInfo.addColumnDetails("interpretedLocationDescription", "interpretedLocationDescription", objectSchemaInfo);
        columnInfo.altLatitudeColKey = columnInfo.addColumnDetails("altLatitude", "altLatitude", objectSchemaInfo);
        columnInfo.altLongitudeColKey = columnInfo.addColumnDetails("altLongitude", "altLongitude", objectSchemaInfo);
        columnInfo.altAccuracyColKey = columnInfo.addColumnDetails("altAccuracy", "altAccuracy", objectSchemaInfo);
        columnInfo.altDopColKey = columnInfo.addColumnDetails("altDop", "altDop", objectSchemaInfo);
        columnInfo.altSourceColKey = columnInfo.addColumnDetails("altSource", "altSource", objectSchemaInfo);
        columnInfo.altGpsTimeColKey = columnInfo.addColumnDetails("altGpsTime", "altGpsTime", objectSchemaInfo);
        columnInfo.altGpsHeadingColKey = columnInfo.addColumnDetails("altGpsHeading", "altGpsHeading", objectSchemaInfo);
        columnInfo.altInterpolatedHeadingColKey = columnInfo.addColumnDetails("altInterpolatedHeading", "altInterpolatedHeading", objectSchemaInfo);
        columnInfo.altStaleColKey = columnInfo.addColumnDetails("altStale", "altStale", objectSchemaInfo);
        columnInfo.aprxDeviceDebugColKey = columnInfo.addColumnDetails("aprxDeviceDebug", "aprxDeviceDebug", objectSchemaInfo);
        columnInfo.debugReasonColKey = columnInfo.addColumnDetails("debugReason", "debugReason", objectSchemaInfo);
        columnInfo.lastForcedCountryTimeColKey = columnInfo.addColumnDetails("lastForcedCountryTime", "lastForcedCountryTime", objectSchemaInfo);
        columnInfo.lastForcedCountryColKey = columnInfo.addColumnDetails("lastForcedCountry", "lastForcedCountry", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed LocalVehicleLocation for the given object. When update is true and a row
     * with the same uuid exists, every column of that row is overwritten and a proxy bound to it
     * is returned; otherwise a new row is created. map links each source object to its managed
     * copy for the whole recursive call, and set is passed unchanged to every OsObjectBuilder and
     * nested copyOrUpdate.
     */
    public static LocalVehicleLocation copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy$LocalVehicleLocationColumnInfo columnInfo, LocalVehicleLocation localVehicleLocation, boolean update, HashMap map, Set set) {
        boolean updateExisting;
        MutableRealmSchema schema = realm.schema;
        // A live managed proxy may already belong to this Realm. Frozen objects skip this check
        // and go through the copy path like unmanaged objects.
        if ((localVehicleLocation instanceof RealmObjectProxy) && !RealmObject.isFrozen(localVehicleLocation)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) localVehicleLocation;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                // Managed objects are tied to the thread of their Realm, so an object from another
                // thread is rejected before any of its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same database file means the object already lives in this Realm,
                // so it is returned as it is. A proxy from a different file falls through and is
                // copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return localVehicleLocation;
                }
            }
        }
        // A thread-local hand-off that passes the realm, row and column info into a proxy's
        // constructor through realm$injectObjectContext.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source object that was already copied during this recursive call returns the copy made
        // then, so the same object reached by two paths maps to a single row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(localVehicleLocation);
        if (cachedProxy != null) {
            return (LocalVehicleLocation) cachedProxy;
        }
        com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy proxy = null;
        // Updating needs the primary key. The row with the same uuid is looked up, and a result of
        // -1 from findFirstString means no such row exists, so the new-row path below is taken.
        if (update) {
            Table table = schema.getTable(LocalVehicleLocation.class);
            long findFirstString = table.findFirstString(columnInfo.uuidColKey, localVehicleLocation.realmGet$uuid());
            if (findFirstString == -1) {
                updateExisting = false;
            } else {
                try {
                    // The context is set only for the constructor call, so the new proxy binds to
                    // the row that was found. Clearing it in finally keeps a failed construction
                    // from leaving that row in the thread-local context.
                    objectContext.set(realm, table.getUncheckedRow(findFirstString), columnInfo, false);
                    proxy = new com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy();
                    // Registered before the columns are written, so nested copies that lead back
                    // to this source reuse this proxy.
                    map.put(localVehicleLocation, proxy);
                } finally {
                    objectContext.clear();
                }
                // Reached only when update is true and a row was found, so updateExisting becomes
                // true.
                updateExisting = update;
            }
        } else {
            // With update false, no existing row is searched and the new-row path is taken
            // whatever rows already exist.
            updateExisting = update;
        }
        if (updateExisting) {
            // A row with this primary key already exists: overwrite all of its columns.
            Table table = schema.getTable(LocalVehicleLocation.class);
            // A fresh builder collects a value for every column of the found row;
            // updateExistingTopLevelObject applies them all together at the end.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(columnInfo.uuidColKey, localVehicleLocation.realmGet$uuid());
            osObjectBuilder.addString(columnInfo.objectIdColKey, localVehicleLocation.realmGet$objectId());
            // The eldEvent link is written in the same builder. A null clears it, a source already
            // copied in this call reuses that copy, and any other event is copied with update
            // forced to true.
            LocalELDEvent eldEvent = localVehicleLocation.realmGet$eldEvent();
            if (eldEvent == null) {
                osObjectBuilder.addNull(columnInfo.eldEventColKey);
            } else {
                LocalELDEvent cachedEldEvent = (LocalELDEvent) map.get(eldEvent);
                if (cachedEldEvent != null) {
                    osObjectBuilder.addObject(columnInfo.eldEventColKey, cachedEldEvent);
                } else {
                    osObjectBuilder.addObject(columnInfo.eldEventColKey, com_brilelia_eld_model_realm_LocalELDEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo) schema.getColumnInfo(LocalELDEvent.class), eldEvent, true, map, set));
                }
            }
            osObjectBuilder.addDouble(columnInfo.eventLatitudeColKey, Double.valueOf(localVehicleLocation.realmGet$eventLatitude()));
            osObjectBuilder.addDouble(columnInfo.eventLongitudeColKey, Double.valueOf(localVehicleLocation.realmGet$eventLongitude()));
            osObjectBuilder.addDouble(columnInfo.fuelTank1LevelColKey, Double.valueOf(localVehicleLocation.realmGet$fuelTank1Level()));
            osObjectBuilder.addDouble(columnInfo.fuelTank2LevelColKey, Double.valueOf(localVehicleLocation.realmGet$fuelTank2Level()));
            osObjectBuilder.addString(columnInfo.locationDescriptionUSColKey, localVehicleLocation.realmGet$locationDescriptionUS());
            osObjectBuilder.addString(columnInfo.locationDescriptionCAColKey, localVehicleLocation.realmGet$locationDescriptionCA());
            osObjectBuilder.addInteger(columnInfo.eventDateTimeColKey, Long.valueOf(localVehicleLocation.realmGet$eventDateTime()));
            osObjectBuilder.addString(columnInfo.vehicleVINColKey, localVehicleLocation.realmGet$vehicleVIN());
            osObjectBuilder.addString(columnInfo.vehicleSerialColKey, localVehicleLocation.realmGet$vehicleSerial());
            osObjectBuilder.addString(columnInfo.vehicleColKey, localVehicleLocation.realmGet$vehicle());
            osObjectBuilder.addString(columnInfo.driverColKey, localVehicleLocation.realmGet$driver());
            osObjectBuilder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(localVehicleLocation.realmGet$uploadedAt()));
            osObjectBuilder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(localVehicleLocation.realmGet$parseSaved()));
            osObjectBuilder.addString(columnInfo.locationStatusColKey, localVehicleLocation.realmGet$locationStatus());
            osObjectBuilder.addString(columnInfo.eldLastSyncValuesColKey, localVehicleLocation.realmGet$eldLastSyncValues());
            // Each geofence is resolved to a managed object in source order. A null source list
            // writes an empty list, so the row ends with no geofence links.
            RealmList realmList = (RealmList) localVehicleLocation.realmGet$geofences();
            if (realmList != null) {
                RealmList copiedGeofences = new RealmList();
                // Example: a source list [g1, g2], where g1 was already copied earlier in this
                // call, yields [cached copy of g1, new copy of g2].
                for (int i = 0; i < realmList.size(); i++) {
                    LocalGeofence localGeofence = (LocalGeofence) realmList.get(i);
                    LocalGeofence cachedGeofence = (LocalGeofence) map.get(localGeofence);
                    if (cachedGeofence != null) {
                        copiedGeofences.add(cachedGeofence);
                    } else {
                        copiedGeofences.add(com_brilelia_eld_model_realm_LocalGeofenceRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo) schema.getColumnInfo(LocalGeofence.class), localGeofence, true, map, set));
                    }
                }
                osObjectBuilder.addObjectList(columnInfo.geofencesColKey, copiedGeofences);
            } else {
                osObjectBuilder.addObjectList(columnInfo.geofencesColKey, new RealmList());
            }
            osObjectBuilder.addString(columnInfo.sourceColKey, localVehicleLocation.realmGet$source());
            osObjectBuilder.addDouble(columnInfo.accuracyColKey, Double.valueOf(localVehicleLocation.realmGet$accuracy()));
            osObjectBuilder.addDouble(columnInfo.dopColKey, Double.valueOf(localVehicleLocation.realmGet$dop()));
            osObjectBuilder.addInteger(columnInfo.gpsTimeColKey, Long.valueOf(localVehicleLocation.realmGet$gpsTime()));
            osObjectBuilder.addInteger(columnInfo.gpsHeadingColKey, Integer.valueOf(localVehicleLocation.realmGet$gpsHeading()));
            osObjectBuilder.addBoolean(columnInfo.isStaleColKey, Boolean.valueOf(localVehicleLocation.realmGet$isStale()));
            osObjectBuilder.addString(columnInfo.stateCodeMobileColKey, localVehicleLocation.realmGet$stateCodeMobile());
            osObjectBuilder.addString(columnInfo.countryCodeMobileColKey, localVehicleLocation.realmGet$countryCodeMobile());
            osObjectBuilder.addBoolean(columnInfo.interpolatedHeadingColKey, Boolean.valueOf(localVehicleLocation.realmGet$interpolatedHeading()));
            osObjectBuilder.addDouble(columnInfo.totalVehicleKmColKey, Double.valueOf(localVehicleLocation.realmGet$totalVehicleKm()));
            osObjectBuilder.addDouble(columnInfo.accumulatedVehicleKmColKey, Double.valueOf(localVehicleLocation.realmGet$accumulatedVehicleKm()));
            osObjectBuilder.addDouble(columnInfo.totalEngineHoursColKey, Double.valueOf(localVehicleLocation.realmGet$totalEngineHours()));
            osObjectBuilder.addDouble(columnInfo.speedKmColKey, Double.valueOf(localVehicleLocation.realmGet$speedKm()));
            osObjectBuilder.addInteger(columnInfo.eldEventTypeCodeIntColKey, Integer.valueOf(localVehicleLocation.realmGet$eldEventTypeCodeInt()));
            osObjectBuilder.addBoolean(columnInfo.changedStateProvinceMobileColKey, Boolean.valueOf(localVehicleLocation.realmGet$changedStateProvinceMobile()));
            osObjectBuilder.addBoolean(columnInfo.interpretedLocationDescriptionColKey, Boolean.valueOf(localVehicleLocation.realmGet$interpretedLocationDescription()));
            osObjectBuilder.addDouble(columnInfo.altLatitudeColKey, Double.valueOf(localVehicleLocation.realmGet$altLatitude()));
            osObjectBuilder.addDouble(columnInfo.altLongitudeColKey, Double.valueOf(localVehicleLocation.realmGet$altLongitude()));
            osObjectBuilder.addDouble(columnInfo.altAccuracyColKey, Double.valueOf(localVehicleLocation.realmGet$altAccuracy()));
            osObjectBuilder.addDouble(columnInfo.altDopColKey, Double.valueOf(localVehicleLocation.realmGet$altDop()));
            osObjectBuilder.addString(columnInfo.altSourceColKey, localVehicleLocation.realmGet$altSource());
            osObjectBuilder.addInteger(columnInfo.altGpsTimeColKey, Long.valueOf(localVehicleLocation.realmGet$altGpsTime()));
            osObjectBuilder.addInteger(columnInfo.altGpsHeadingColKey, Integer.valueOf(localVehicleLocation.realmGet$altGpsHeading()));
            osObjectBuilder.addBoolean(columnInfo.altInterpolatedHeadingColKey, Boolean.valueOf(localVehicleLocation.realmGet$altInterpolatedHeading()));
            osObjectBuilder.addBoolean(columnInfo.altStaleColKey, Boolean.valueOf(localVehicleLocation.realmGet$altStale()));
            osObjectBuilder.addString(columnInfo.aprxDeviceDebugColKey, localVehicleLocation.realmGet$aprxDeviceDebug());
            osObjectBuilder.addString(columnInfo.debugReasonColKey, localVehicleLocation.realmGet$debugReason());
            osObjectBuilder.addInteger(columnInfo.lastForcedCountryTimeColKey, Long.valueOf(localVehicleLocation.realmGet$lastForcedCountryTime()));
            osObjectBuilder.addString(columnInfo.lastForcedCountryColKey, localVehicleLocation.realmGet$lastForcedCountry());
            // Writes all collected values into the existing row in one step. The returned proxy
            // was bound to that row earlier, and because its getters read the row directly they
            // see the new values.
            osObjectBuilder.updateExistingTopLevelObject();
            return proxy;
        }
        // Checked once more before a row is created; an existing copy of this source is returned
        // instead.
        RealmObjectProxy cachedCopy = (RealmObjectProxy) map.get(localVehicleLocation);
        if (cachedCopy != null) {
            return (LocalVehicleLocation) cachedCopy;
        }
        // New row: plain columns go through the builder, links are set on the new proxy afterwards.
        Table table = schema.getTable(LocalVehicleLocation.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // The primary key goes in with the other scalar columns, so the row is created with its
        // uuid already set; realmSet$uuid never writes it.
        osObjectBuilder.addString(columnInfo.uuidColKey, localVehicleLocation.realmGet$uuid());
        osObjectBuilder.addString(columnInfo.objectIdColKey, localVehicleLocation.realmGet$objectId());
        osObjectBuilder.addDouble(columnInfo.eventLatitudeColKey, Double.valueOf(localVehicleLocation.realmGet$eventLatitude()));
        osObjectBuilder.addDouble(columnInfo.eventLongitudeColKey, Double.valueOf(localVehicleLocation.realmGet$eventLongitude()));
        osObjectBuilder.addDouble(columnInfo.fuelTank1LevelColKey, Double.valueOf(localVehicleLocation.realmGet$fuelTank1Level()));
        osObjectBuilder.addDouble(columnInfo.fuelTank2LevelColKey, Double.valueOf(localVehicleLocation.realmGet$fuelTank2Level()));
        osObjectBuilder.addString(columnInfo.locationDescriptionUSColKey, localVehicleLocation.realmGet$locationDescriptionUS());
        osObjectBuilder.addString(columnInfo.locationDescriptionCAColKey, localVehicleLocation.realmGet$locationDescriptionCA());
        osObjectBuilder.addInteger(columnInfo.eventDateTimeColKey, Long.valueOf(localVehicleLocation.realmGet$eventDateTime()));
        osObjectBuilder.addString(columnInfo.vehicleVINColKey, localVehicleLocation.realmGet$vehicleVIN());
        osObjectBuilder.addString(columnInfo.vehicleSerialColKey, localVehicleLocation.realmGet$vehicleSerial());
        osObjectBuilder.addString(columnInfo.vehicleColKey, localVehicleLocation.realmGet$vehicle());
        osObjectBuilder.addString(columnInfo.driverColKey, localVehicleLocation.realmGet$driver());
        osObjectBuilder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(localVehicleLocation.realmGet$uploadedAt()));
        osObjectBuilder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(localVehicleLocation.realmGet$parseSaved()));
        osObjectBuilder.addString(columnInfo.locationStatusColKey, localVehicleLocation.realmGet$locationStatus());
        osObjectBuilder.addString(columnInfo.eldLastSyncValuesColKey, localVehicleLocation.realmGet$eldLastSyncValues());
        osObjectBuilder.addString(columnInfo.sourceColKey, localVehicleLocation.realmGet$source());
        osObjectBuilder.addDouble(columnInfo.accuracyColKey, Double.valueOf(localVehicleLocation.realmGet$accuracy()));
        osObjectBuilder.addDouble(columnInfo.dopColKey, Double.valueOf(localVehicleLocation.realmGet$dop()));
        osObjectBuilder.addInteger(columnInfo.gpsTimeColKey, Long.valueOf(localVehicleLocation.realmGet$gpsTime()));
        osObjectBuilder.addInteger(columnInfo.gpsHeadingColKey, Integer.valueOf(localVehicleLocation.realmGet$gpsHeading()));
        osObjectBuilder.addBoolean(columnInfo.isStaleColKey, Boolean.valueOf(localVehicleLocation.realmGet$isStale()));
        osObjectBuilder.addString(columnInfo.stateCodeMobileColKey, localVehicleLocation.realmGet$stateCodeMobile());
        osObjectBuilder.addString(columnInfo.countryCodeMobileColKey, localVehicleLocation.realmGet$countryCodeMobile());
        osObjectBuilder.addBoolean(columnInfo.interpolatedHeadingColKey, Boolean.valueOf(localVehicleLocation.realmGet$interpolatedHeading()));
        osObjectBuilder.addDouble(columnInfo.totalVehicleKmColKey, Double.valueOf(localVehicleLocation.realmGet$totalVehicleKm()));
        osObjectBuilder.addDouble(columnInfo.accumulatedVehicleKmColKey, Double.valueOf(localVehicleLocation.realmGet$accumulatedVehicleKm()));
        osObjectBuilder.addDouble(columnInfo.totalEngineHoursColKey, Double.valueOf(localVehicleLocation.realmGet$totalEngineHours()));
        osObjectBuilder.addDouble(columnInfo.speedKmColKey, Double.valueOf(localVehicleLocation.realmGet$speedKm()));
        osObjectBuilder.addInteger(columnInfo.eldEventTypeCodeIntColKey, Integer.valueOf(localVehicleLocation.realmGet$eldEventTypeCodeInt()));
        osObjectBuilder.addBoolean(columnInfo.changedStateProvinceMobileColKey, Boolean.valueOf(localVehicleLocation.realmGet$changedStateProvinceMobile()));
        osObjectBuilder.addBoolean(columnInfo.interpretedLocationDescriptionColKey, Boolean.valueOf(localVehicleLocation.realmGet$interpretedLocationDescription()));
        osObjectBuilder.addDouble(columnInfo.altLatitudeColKey, Double.valueOf(localVehicleLocation.realmGet$altLatitude()));
        osObjectBuilder.addDouble(columnInfo.altLongitudeColKey, Double.valueOf(localVehicleLocation.realmGet$altLongitude()));
        osObjectBuilder.addDouble(columnInfo.altAccuracyColKey, Double.valueOf(localVehicleLocation.realmGet$altAccuracy()));
        osObjectBuilder.addDouble(columnInfo.altDopColKey, Double.valueOf(localVehicleLocation.realmGet$altDop()));
        osObjectBuilder.addString(columnInfo.altSourceColKey, localVehicleLocation.realmGet$altSource());
        osObjectBuilder.addInteger(columnInfo.altGpsTimeColKey, Long.valueOf(localVehicleLocation.realmGet$altGpsTime()));
        osObjectBuilder.addInteger(columnInfo.altGpsHeadingColKey, Integer.valueOf(localVehicleLocation.realmGet$altGpsHeading()));
        osObjectBuilder.addBoolean(columnInfo.altInterpolatedHeadingColKey, Boolean.valueOf(localVehicleLocation.realmGet$altInterpolatedHeading()));
        osObjectBuilder.addBoolean(columnInfo.altStaleColKey, Boolean.valueOf(localVehicleLocation.realmGet$altStale()));
        osObjectBuilder.addString(columnInfo.aprxDeviceDebugColKey, localVehicleLocation.realmGet$aprxDeviceDebug());
        osObjectBuilder.addString(columnInfo.debugReasonColKey, localVehicleLocation.realmGet$debugReason());
        osObjectBuilder.addInteger(columnInfo.lastForcedCountryTimeColKey, Long.valueOf(localVehicleLocation.realmGet$lastForcedCountryTime()));
        osObjectBuilder.addString(columnInfo.lastForcedCountryColKey, localVehicleLocation.realmGet$lastForcedCountry());
        // Inserts the row with every scalar column filled. The eldEvent link and the geofences
        // list are still empty at this point.
        UncheckedRow row = osObjectBuilder.createNewObject();
        ColumnInfo tableColumnInfo = schema.getColumnInfo(LocalVehicleLocation.class);
        // The false flag is the acceptDefaultValue that realm$injectObjectContext copies into the
        // proxy, so setter calls made while the proxy is under construction write nothing and the
        // builder's values stand.
        objectContext.set(realm, row, tableColumnInfo, false);
        com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy newProxy = new com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy();
        // Cleared right after construction so that later proxies built on this thread do not bind
        // to this row.
        objectContext.clear();
        // Registered before the links are followed, so a nested copy that points back to this
        // source reuses this proxy instead of creating a second row.
        map.put(localVehicleLocation, newProxy);
        // The link is set through the proxy setter, which writes straight to the row because
        // construction has finished. Nested copies here receive the caller's update flag, whereas
        // the update path passes true.
        LocalELDEvent eldEvent = localVehicleLocation.realmGet$eldEvent();
        if (eldEvent == null) {
            newProxy.realmSet$eldEvent(null);
        } else {
            LocalELDEvent cachedEldEvent = (LocalELDEvent) map.get(eldEvent);
            if (cachedEldEvent != null) {
                newProxy.realmSet$eldEvent(cachedEldEvent);
            } else {
                newProxy.realmSet$eldEvent(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo) schema.getColumnInfo(LocalELDEvent.class), eldEvent, update, map, set));
            }
        }
        RealmList realmList = localVehicleLocation.realmGet$geofences();
        if (realmList != null) {
            // The new row's list is cleared and refilled in source order, with each geofence
            // resolved through the map or a nested copyOrUpdate. A null source list leaves the
            // list as it was created.
            RealmList proxyGeofences = newProxy.realmGet$geofences();
            proxyGeofences.clear();
            for (int i = 0; i < realmList.size(); i++) {
                LocalGeofence localGeofence = (LocalGeofence) realmList.get(i);
                LocalGeofence cachedGeofence = (LocalGeofence) map.get(localGeofence);
                if (cachedGeofence != null) {
                    proxyGeofences.add(cachedGeofence);
                } else {
                    proxyGeofences.add(com_brilelia_eld_model_realm_LocalGeofenceRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo) schema.getColumnInfo(LocalGeofence.class), localGeofence, update, map, set));
                }
            }
        }
        return newProxy;
    }

    /**
     * Builds an unmanaged LocalVehicleLocation that holds the values of a managed one, detaching
     * eldEvent and each geofence through their own proxies at currentDepth + 1. map holds
     * CacheData entries, each pairing a copy with the smallest depth at which its source was
     * reached, and all recursive calls share it.
     */
    public static LocalVehicleLocation createDetachedCopy(LocalVehicleLocation localVehicleLocation, int currentDepth, HashMap map) {
        LocalVehicleLocation unmanagedObject;
        // A null source yields null, so a caller can pass an empty link straight through.
        if (currentDepth > Integer.MAX_VALUE || localVehicleLocation == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(localVehicleLocation);
        // First visit: the empty copy is registered before its fields are filled, so a cycle back
        // to this source stops at the cached copy.
        if (cacheData == null) {
            unmanagedObject = new LocalVehicleLocation();
            map.put(localVehicleLocation, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.minDepth) {
            return (LocalVehicleLocation) cacheData.object;
        } else {
            // Reached at a shallower depth than before: the same copy is reused, its minDepth is
            // lowered and every field is written again from this depth. Example: a source first
            // reached at depth 3 and now at depth 1 gets minDepth 1.
            unmanagedObject = (LocalVehicleLocation) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        // The cast requires the source to be a proxy, so only managed objects may be passed here.
        Realm realm = (Realm) ((RealmObjectProxy) localVehicleLocation).realmGet$proxyState().realm;
        unmanagedObject.realmSet$uuid(localVehicleLocation.realmGet$uuid());
        unmanagedObject.realmSet$objectId(localVehicleLocation.realmGet$objectId());
        // The linked event is detached one level deeper and shares map with this call, so an event
        // reached twice becomes one unmanaged object.
        unmanagedObject.realmSet$eldEvent(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.createDetachedCopy(localVehicleLocation.realmGet$eldEvent(), currentDepth + 1, map));
        unmanagedObject.realmSet$eventLatitude(localVehicleLocation.realmGet$eventLatitude());
        unmanagedObject.realmSet$eventLongitude(localVehicleLocation.realmGet$eventLongitude());
        unmanagedObject.realmSet$fuelTank1Level(localVehicleLocation.realmGet$fuelTank1Level());
        unmanagedObject.realmSet$fuelTank2Level(localVehicleLocation.realmGet$fuelTank2Level());
        unmanagedObject.realmSet$locationDescriptionUS(localVehicleLocation.realmGet$locationDescriptionUS());
        unmanagedObject.realmSet$locationDescriptionCA(localVehicleLocation.realmGet$locationDescriptionCA());
        unmanagedObject.realmSet$eventDateTime(localVehicleLocation.realmGet$eventDateTime());
        unmanagedObject.realmSet$vehicleVIN(localVehicleLocation.realmGet$vehicleVIN());
        unmanagedObject.realmSet$vehicleSerial(localVehicleLocation.realmGet$vehicleSerial());
        unmanagedObject.realmSet$vehicle(localVehicleLocation.realmGet$vehicle());
        unmanagedObject.realmSet$driver(localVehicleLocation.realmGet$driver());
        unmanagedObject.realmSet$uploadedAt(localVehicleLocation.realmGet$uploadedAt());
        unmanagedObject.realmSet$parseSaved(localVehicleLocation.realmGet$parseSaved());
        unmanagedObject.realmSet$locationStatus(localVehicleLocation.realmGet$locationStatus());
        unmanagedObject.realmSet$eldLastSyncValues(localVehicleLocation.realmGet$eldLastSyncValues());
        // At depth Integer.MAX_VALUE the list is set to null instead of copied. At any smaller
        // depth a new list is attached first and then filled, with each geofence detached at
        // currentDepth + 1 in order.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$geofences(null);
        } else {
            RealmList managedGeofences = localVehicleLocation.realmGet$geofences();
            RealmList realmList = new RealmList();
            unmanagedObject.realmSet$geofences(realmList);
            // The managed list size is read once, before the loop.
            int size = managedGeofences.size();
            for (int index = 0; index < size; index++) {
                realmList.add(com_brilelia_eld_model_realm_LocalGeofenceRealmProxy.createDetachedCopy((LocalGeofence) managedGeofences.get(index), currentDepth + 1, map));
            }
        }
        unmanagedObject.realmSet$source(localVehicleLocation.realmGet$source());
        unmanagedObject.realmSet$accuracy(localVehicleLocation.realmGet$accuracy());
        unmanagedObject.realmSet$dop(localVehicleLocation.realmGet$dop());
        unmanagedObject.realmSet$gpsTime(localVehicleLocation.realmGet$gpsTime());
        unmanagedObject.realmSet$gpsHeading(localVehicleLocation.realmGet$gpsHeading());
        unmanagedObject.realmSet$isStale(localVehicleLocation.realmGet$isStale());
        unmanagedObject.realmSet$stateCodeMobile(localVehicleLocation.realmGet$stateCodeMobile());
        unmanagedObject.realmSet$countryCodeMobile(localVehicleLocation.realmGet$countryCodeMobile());
        unmanagedObject.realmSet$interpolatedHeading(localVehicleLocation.realmGet$interpolatedHeading());
        unmanagedObject.realmSet$totalVehicleKm(localVehicleLocation.realmGet$totalVehicleKm());
        unmanagedObject.realmSet$accumulatedVehicleKm(localVehicleLocation.realmGet$accumulatedVehicleKm());
        unmanagedObject.realmSet$totalEngineHours(localVehicleLocation.realmGet$totalEngineHours());
        unmanagedObject.realmSet$speedKm(localVehicleLocation.realmGet$speedKm());
        unmanagedObject.realmSet$eldEventTypeCodeInt(localVehicleLocation.realmGet$eldEventTypeCodeInt());
        unmanagedObject.realmSet$changedStateProvinceMobile(localVehicleLocation.realmGet$changedStateProvinceMobile());
        unmanagedObject.realmSet$interpretedLocationDescription(localVehicleLocation.realmGet$interpretedLocationDescription());
        unmanagedObject.realmSet$altLatitude(localVehicleLocation.realmGet$altLatitude());
        unmanagedObject.realmSet$altLongitude(localVehicleLocation.realmGet$altLongitude());
        unmanagedObject.realmSet$altAccuracy(localVehicleLocation.realmGet$altAccuracy());
        unmanagedObject.realmSet$altDop(localVehicleLocation.realmGet$altDop());
        unmanagedObject.realmSet$altSource(localVehicleLocation.realmGet$altSource());
        unmanagedObject.realmSet$altGpsTime(localVehicleLocation.realmGet$altGpsTime());
        unmanagedObject.realmSet$altGpsHeading(localVehicleLocation.realmGet$altGpsHeading());
        unmanagedObject.realmSet$altInterpolatedHeading(localVehicleLocation.realmGet$altInterpolatedHeading());
        unmanagedObject.realmSet$altStale(localVehicleLocation.realmGet$altStale());
        unmanagedObject.realmSet$aprxDeviceDebug(localVehicleLocation.realmGet$aprxDeviceDebug());
        unmanagedObject.realmSet$debugReason(localVehicleLocation.realmGet$debugReason());
        unmanagedObject.realmSet$lastForcedCountryTime(localVehicleLocation.realmGet$lastForcedCountryTime());
        unmanagedObject.realmSet$lastForcedCountry(localVehicleLocation.realmGet$lastForcedCountry());
        return unmanagedObject;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same-named table of the
     * same database file, at the same version and frozen state. An object of any other class,
     * including an unmanaged LocalVehicleLocation, is never equal to a proxy.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is compared, not instanceof, so a plain LocalVehicleLocation never
        // matches.
        if (obj == null || com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy.class != obj.getClass()) {
            return false;
        }
        com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy other = (com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy) obj;
        BaseRealm realm = (BaseRealm) this.proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
        // Canonical paths may be null: two null paths count as equal, while a null and a non-null
        // path do not.
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        // Proxies from a live Realm and a frozen one, or from different version snapshots, are
        // unequal even when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        // Table names follow the same null rule as the paths above.
        String name = ((Row) this.proxyState.row).getTable().getName();
        String otherName = ((Row) other.proxyState.row).getTable().getName();
        if (name != null) {
            if (!name.equals(otherName)) {
                return false;
            }
        } else if (otherName != null) {
            return false;
        }
        // With file, version and table already matching, the object key alone decides.
        if (((Row) this.proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey()) {
            return true;
        }
        return false;
    }

    /**
     * Combines the path, the table name and the object key, which equals also requires to match,
     * so equal proxies get equal hashes; version and frozen state are left out. Example: a null
     * path and name with object key 5 give (527 * 31 + 0) * 31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        String path = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
        String name = ((Row) this.proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        int i = 0;
        // A null path or name contributes 0 rather than failing.
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (name != null) {
            i = name.hashCode();
        }
        // The 64-bit key is folded to 32 bits by XOR of its halves; key 4294967297, which is 2^32
        // + 1, gives 1 ^ 1 = 0.
        return ((hashCode + i) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Fills columnInfo and proxyState from the thread's object context the first time it runs;
     * later calls change nothing because proxyState is no longer null. The values are whatever
     * BaseRealm.objectContext holds on this thread, which copyOrUpdate sets around each proxy
     * construction.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy$LocalVehicleLocationColumnInfo) objectContext.columnInfo;
            this.proxyState = new ProxyState(this);
            this.proxyState.realm = objectContext.realm;
            this.proxyState.row = objectContext.row;
            this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
            this.proxyState.excludeFields = objectContext.excludeFields;
        }
    }

    /**
     * Returns the shared state that copyOrUpdate, equals and the link setters read from other
     * proxies to get their realm and row.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Checks that the Realm is still usable, then reads the required DOUBLE column from the bound
     * row; since the column is required, it has no null state.
     */
    @Override
    public final double realmGet$accumulatedVehicleKm() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.accumulatedVehicleKmColKey);
    }

    /**
     * Reads accuracy from the row on every call; the proxy keeps no copy of the value.
     */
    @Override
    public final double realmGet$accuracy() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.accuracyColKey);
    }

    /**
     * checkIfValid runs first, so a closed Realm fails before the row is touched, and the required
     * DOUBLE is then returned as a primitive.
     */
    @Override
    public final double realmGet$altAccuracy() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.altAccuracyColKey);
    }

    /**
     * Returns whatever was last written to altDop, either by the builder in copyOrUpdate or by
     * realmSet$altDop.
     */
    @Override
    public final double realmGet$altDop() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.altDopColKey);
    }

    /**
     * The column holds a 64-bit integer that is narrowed to int. Values written through
     * realmSet$altGpsHeading come from an int and read back unchanged, while a stored 2147483648
     * would read as -2147483648.
     */
    @Override
    public final int realmGet$altGpsHeading() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.altGpsHeadingColKey);
    }

    /**
     * Returns the full 64-bit INTEGER column with no narrowing, unlike the int-typed getters.
     */
    @Override
    public final long realmGet$altGpsTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.altGpsTimeColKey);
    }

    /**
     * Required BOOLEAN column read as a primitive; it has no null state.
     */
    @Override
    public final boolean realmGet$altInterpolatedHeading() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.altInterpolatedHeadingColKey);
    }

    /**
     * copyOrUpdate and createDetachedCopy call this getter when their source is a proxy, so it is
     * also the path by which the value moves between Realms.
     */
    @Override
    public final double realmGet$altLatitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.altLatitudeColKey);
    }

    /**
     * Read from its own column, independently of altLatitude.
     */
    @Override
    public final double realmGet$altLongitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.altLongitudeColKey);
    }

    /**
     * The column is not required, so this may return null when the row holds no value.
     */
    @Override
    public final String realmGet$altSource() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.altSourceColKey);
    }

    /**
     * Required BOOLEAN read from the altStale column.
     */
    @Override
    public final boolean realmGet$altStale() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.altStaleColKey);
    }

    /**
     * May return null; toString prints a null result as the text null.
     */
    @Override
    public final String realmGet$aprxDeviceDebug() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.aprxDeviceDebugColKey);
    }

    /**
     * Required BOOLEAN, so a row always yields true or false.
     */
    @Override
    public final boolean realmGet$changedStateProvinceMobile() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.changedStateProvinceMobileColKey);
    }

    /**
     * May return null; the stored text is returned as it is.
     */
    @Override
    public final String realmGet$countryCodeMobile() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.countryCodeMobileColKey);
    }

    /**
     * May return null when nothing was stored.
     */
    @Override
    public final String realmGet$debugReason() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.debugReasonColKey);
    }

    /**
     * Required DOUBLE read from the dop column.
     */
    @Override
    public final double realmGet$dop() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.dopColKey);
    }

    /**
     * May return null when the row holds no value.
     */
    @Override
    public final String realmGet$driver() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.driverColKey);
    }

    /**
     * Returns null when the link column is empty; otherwise it asks the Realm for a LocalELDEvent
     * bound to the linked object key.
     */
    @Override
    public final LocalELDEvent realmGet$eldEvent() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.eldEventColKey)) {
            return null;
        }
        return (LocalELDEvent) ((BaseRealm) this.proxyState.realm).get(LocalELDEvent.class, ((Row) this.proxyState.row).getLink(this.columnInfo.eldEventColKey));
    }

    /**
     * Stored as a 64-bit integer and narrowed to int on read, which matches the int that
     * realmSet$eldEventTypeCodeInt writes.
     */
    @Override
    public final int realmGet$eldEventTypeCodeInt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.eldEventTypeCodeIntColKey);
    }

    /**
     * Returns the stored string or null; this proxy does not interpret its content.
     */
    @Override
    public final String realmGet$eldLastSyncValues() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.eldLastSyncValuesColKey);
    }

    /**
     * Returns the full 64-bit INTEGER column as a long.
     */
    @Override
    public final long realmGet$eventDateTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.eventDateTimeColKey);
    }

    /**
     * Required DOUBLE, so there is no null state to test for.
     */
    @Override
    public final double realmGet$eventLatitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.eventLatitudeColKey);
    }

    /**
     * Required DOUBLE read from its own column, independently of eventLatitude.
     */
    @Override
    public final double realmGet$eventLongitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.eventLongitudeColKey);
    }

    /**
     * Required DOUBLE read from the fuelTank1Level column.
     */
    @Override
    public final double realmGet$fuelTank1Level() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.fuelTank1LevelColKey);
    }

    /**
     * Required DOUBLE read from the fuelTank2Level column.
     */
    @Override
    public final double realmGet$fuelTank2Level() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.fuelTank2LevelColKey);
    }

    /**
     * Builds a RealmList over the row's OsList on the first call and caches it in
     * geofencesRealmList, so later calls return the same list object. It is not rebuilt after
     * realmSet$geofences, because that setter edits the same column in place.
     */
    @Override
    public final RealmList realmGet$geofences() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        RealmList realmList = this.geofencesRealmList;
        if (realmList != null) {
            return realmList;
        }
        // The OsList is requested only on the first call, after the validity check.
        OsList modelList = ((Row) this.proxyState.row).getModelList(this.columnInfo.geofencesColKey);
        this.geofencesRealmList = new RealmList((BaseRealm) this.proxyState.realm, modelList, LocalGeofence.class);
        return this.geofencesRealmList;
    }

    /**
     * Narrowed from the stored long to int, like the other int-typed getters.
     */
    @Override
    public final int realmGet$gpsHeading() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.gpsHeadingColKey);
    }

    /**
     * Returns the 64-bit gpsTime column unchanged.
     */
    @Override
    public final long realmGet$gpsTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.gpsTimeColKey);
    }

    /**
     * Required BOOLEAN read from the interpolatedHeading column.
     */
    @Override
    public final boolean realmGet$interpolatedHeading() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.interpolatedHeadingColKey);
    }

    /**
     * Required BOOLEAN read from the interpretedLocationDescription column.
     */
    @Override
    public final boolean realmGet$interpretedLocationDescription() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.interpretedLocationDescriptionColKey);
    }

    /**
     * Required BOOLEAN read from the isStale column.
     */
    @Override
    public final boolean realmGet$isStale() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.isStaleColKey);
    }

    /**
     * May return null when nothing was stored.
     */
    @Override
    public final String realmGet$lastForcedCountry() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.lastForcedCountryColKey);
    }

    /**
     * Returns the 64-bit column as a long, with no narrowing.
     */
    @Override
    public final long realmGet$lastForcedCountryTime() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.lastForcedCountryTimeColKey);
    }

    /**
     * May return null when the row holds no value.
     */
    @Override
    public final String realmGet$locationDescriptionCA() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.locationDescriptionCAColKey);
    }

    /**
     * May return null when the row holds no value.
     */
    @Override
    public final String realmGet$locationDescriptionUS() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.locationDescriptionUSColKey);
    }

    /**
     * May return null when the row holds no value.
     */
    @Override
    public final String realmGet$locationStatus() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.locationStatusColKey);
    }

    /**
     * Indexed but not required, so null is a possible result.
     */
    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    /**
     * Narrowed from the stored long to int; values written by realmSet$parseSaved read back
     * unchanged.
     */
    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    /**
     * May return null when the row holds no value.
     */
    @Override
    public final String realmGet$source() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.sourceColKey);
    }

    /**
     * Required DOUBLE read from the speedKm column.
     */
    @Override
    public final double realmGet$speedKm() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.speedKmColKey);
    }

    /**
     * May return null when the row holds no value.
     */
    @Override
    public final String realmGet$stateCodeMobile() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.stateCodeMobileColKey);
    }

    /**
     * Required DOUBLE read from the totalEngineHours column.
     */
    @Override
    public final double realmGet$totalEngineHours() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.totalEngineHoursColKey);
    }

    /**
     * Required DOUBLE read from the totalVehicleKm column.
     */
    @Override
    public final double realmGet$totalVehicleKm() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.totalVehicleKmColKey);
    }

    /**
     * Returns the 64-bit uploadedAt column as a long.
     */
    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    /**
     * The primary key is declared required in the schema, so a valid row yields a non-null value;
     * realmSet$uuid refuses to change it once the object exists.
     */
    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    /**
     * May return null when the row holds no value.
     */
    @Override
    public final String realmGet$vehicle() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.vehicleColKey);
    }

    /**
     * May return null when the row holds no value.
     */
    @Override
    public final String realmGet$vehicleSerial() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.vehicleSerialColKey);
    }

    /**
     * May return null when the row holds no value.
     */
    @Override
    public final String realmGet$vehicleVIN() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.vehicleVINColKey);
    }

    /**
     * Has three outcomes. On a finished proxy the value is written through the row after
     * checkIfValid; during construction with acceptDefaultValue it is written through the table by
     * object key; during construction without acceptDefaultValue the call is ignored.
     */
    @Override
    public final void realmSet$accumulatedVehicleKm(double d) {
        // underConstruction stays true until the constructor calls setConstructionFinished; after
        // that, every write goes through the live row.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.accumulatedVehicleKmColKey, d);
        } else if (this.proxyState.acceptDefaultValue) {
            // The construction branch writes through the table by object key and skips
            // checkIfValid.
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.accumulatedVehicleKmColKey, row.getObjectKey(), d);
        }
    }

    /**
     * Same three outcomes as realmSet$accumulatedVehicleKm: write through the row, write through
     * the table during construction, or drop the value.
     */
    @Override
    public final void realmSet$accuracy(double d) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.accuracyColKey, d);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.accuracyColKey, row.getObjectKey(), d);
        }
    }

    /**
     * Writes a required DOUBLE, so there is no null path.
     */
    @Override
    public final void realmSet$altAccuracy(double d) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.altAccuracyColKey, d);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.altAccuracyColKey, row.getObjectKey(), d);
        }
    }

    /**
     * Outside construction, checkIfValid guards the write, so a closed Realm fails before anything
     * changes.
     */
    @Override
    public final void realmSet$altDop(double d) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.altDopColKey, d);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.altDopColKey, row.getObjectKey(), d);
        }
    }

    /**
     * Widens the int to long before storing, so every int value reads back exactly through
     * realmGet$altGpsHeading.
     */
    @Override
    public final void realmSet$altGpsHeading(int i) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.altGpsHeadingColKey, (long) i);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.altGpsHeadingColKey, row.getObjectKey(), (long) i);
        }
    }

    /**
     * Stores the full long with no conversion in either branch.
     */
    @Override
    public final void realmSet$altGpsTime(long j) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.altGpsTimeColKey, j);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.altGpsTimeColKey, row.getObjectKey(), j);
        }
    }

    /**
     * Writes the required BOOLEAN; during construction without acceptDefaultValue the value is
     * discarded without any error.
     */
    @Override
    public final void realmSet$altInterpolatedHeading(boolean z) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.altInterpolatedHeadingColKey, z);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.altInterpolatedHeadingColKey, row.getObjectKey(), z);
        }
    }

    /**
     * Writes only altLatitude; altLongitude is a separate column and is left untouched.
     */
    @Override
    public final void realmSet$altLatitude(double d) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.altLatitudeColKey, d);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.altLatitudeColKey, row.getObjectKey(), d);
        }
    }

    /**
     * Required DOUBLE setter that follows the same construction rules as the other scalar setters.
     */
    @Override
    public final void realmSet$altLongitude(double d) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.altLongitudeColKey, d);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.altLongitudeColKey, row.getObjectKey(), d);
        }
    }

    /**
     * In both the live branch and the construction branch, a null becomes setNull instead of a
     * string write.
     */
    @Override
    public final void realmSet$altSource(String str) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            // Any non-null value is stored unchanged.
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.altSourceColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.altSourceColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.altSourceColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.altSourceColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Writes only when the proxy is finished, or during construction when acceptDefaultValue is
     * set.
     */
    @Override
    public final void realmSet$altStale(boolean z) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.altStaleColKey, z);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.altStaleColKey, row.getObjectKey(), z);
        }
    }

    /**
     * Uses the same null-to-setNull mapping as realmSet$altSource.
     */
    @Override
    public final void realmSet$aprxDeviceDebug(String str) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.aprxDeviceDebugColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.aprxDeviceDebugColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.aprxDeviceDebugColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.aprxDeviceDebugColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Unlike the link setters, scalar setters such as this one do not consult excludeFields during
     * construction.
     */
    @Override
    public final void realmSet$changedStateProvinceMobile(boolean z) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.changedStateProvinceMobileColKey, z);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.changedStateProvinceMobileColKey, row.getObjectKey(), z);
        }
    }

    /**
     * A null clears the column instead of storing a value.
     */
    @Override
    public final void realmSet$countryCodeMobile(String str) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.countryCodeMobileColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.countryCodeMobileColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.countryCodeMobileColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.countryCodeMobileColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * A null clears the column instead of storing a value.
     */
    @Override
    public final void realmSet$debugReason(String str) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.debugReasonColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.debugReasonColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.debugReasonColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.debugReasonColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Required DOUBLE setter; during construction the write depends only on acceptDefaultValue.
     */
    @Override
    public final void realmSet$dop(double d) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.dopColKey, d);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.dopColKey, row.getObjectKey(), d);
        }
    }

    /**
     * A null clears the column in either branch.
     */
    @Override
    public final void realmSet$driver(String str) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.driverColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.driverColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.driverColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.driverColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Outside construction, a null empties the link, and any other value must be a managed object
     * that passes checkValidObject before its object key is stored. During construction the link
     * is written only when acceptDefaultValue is set and eldEvent is not in excludeFields.
     */
    @Override
    public final void realmSet$eldEvent(LocalELDEvent localELDEvent) {
        Realm realm = (Realm) this.proxyState.realm;
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (localELDEvent == null) {
                ((Row) this.proxyState.row).nullifyLink(this.columnInfo.eldEventColKey);
                return;
            }
            // The value is cast to RealmObjectProxy to read its row key, so an unmanaged event
            // cannot be linked on this path.
            this.proxyState.checkValidObject(localELDEvent);
            ((Row) this.proxyState.row).setLink(this.columnInfo.eldEventColKey, ((Row) ((RealmObjectProxy) localELDEvent).realmGet$proxyState().row).getObjectKey());
        } else if (this.proxyState.acceptDefaultValue && !((List) this.proxyState.excludeFields).contains("eldEvent")) {
            // Only an unmanaged, non-null event is copied in with copyToRealmOrUpdate; managed
            // proxies and null pass through unchanged.
            if (!(localELDEvent == null || localELDEvent instanceof RealmObjectProxy)) {
                localELDEvent = (LocalELDEvent) realm.copyToRealmOrUpdate(localELDEvent);
            }
            Row row = (Row) this.proxyState.row;
            if (localELDEvent == null) {
                row.nullifyLink(this.columnInfo.eldEventColKey);
                return;
            }
            this.proxyState.checkValidObject(localELDEvent);
            row.getTable().setLink(this.columnInfo.eldEventColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) localELDEvent).realmGet$proxyState().row).getObjectKey());
        }
    }

    /**
     * Widens the int to long before storing.
     */
    @Override
    public final void realmSet$eldEventTypeCodeInt(int i) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.eldEventTypeCodeIntColKey, (long) i);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.eldEventTypeCodeIntColKey, row.getObjectKey(), (long) i);
        }
    }

    /**
     * A null clears the column; other strings are stored as given.
     */
    @Override
    public final void realmSet$eldLastSyncValues(String str) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.eldLastSyncValuesColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.eldLastSyncValuesColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.eldLastSyncValuesColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.eldLastSyncValuesColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Stores the long directly in the 64-bit column.
     */
    @Override
    public final void realmSet$eventDateTime(long j) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.eventDateTimeColKey, j);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.eventDateTimeColKey, row.getObjectKey(), j);
        }
    }

    /**
     * Required DOUBLE setter with the same three-way construction rule.
     */
    @Override
    public final void realmSet$eventLatitude(double d) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.eventLatitudeColKey, d);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.eventLatitudeColKey, row.getObjectKey(), d);
        }
    }

    /**
     * Required DOUBLE setter with the same three-way construction rule.
     */
    @Override
    public final void realmSet$eventLongitude(double d) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.eventLongitudeColKey, d);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.eventLongitudeColKey, row.getObjectKey(), d);
        }
    }

    /**
     * Required DOUBLE setter with the same three-way construction rule.
     */
    @Override
    public final void realmSet$fuelTank1Level(double d) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.fuelTank1LevelColKey, d);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.fuelTank1LevelColKey, row.getObjectKey(), d);
        }
    }

    /**
     * Required DOUBLE setter with the same three-way construction rule.
     */
    @Override
    public final void realmSet$fuelTank2Level(double d) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.fuelTank2LevelColKey, d);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.fuelTank2LevelColKey, row.getObjectKey(), d);
        }
    }

    /**
     * Replaces the row's geofence links with the given list. During construction nothing is
     * written unless acceptDefaultValue is set and geofences is not in excludeFields, and in that
     * case plain geofences are first copied into the Realm. Outside construction, the elements
     * must already be managed.
     */
    @Override
    public final void realmSet$geofences(RealmList realmList) {
        Realm realm;
        String str = "geofences";
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (!((List) this.proxyState.excludeFields).contains(str)) {
                // Unmanaged geofences are copied into the Realm before being linked.
                if (realmList != null && !realmList.isManaged()) {
                    realm = (Realm) this.proxyState.realm;
                    RealmList managedList = new RealmList();
                    Iterator it = realmList.iterator();
                    while (it.hasNext()) {
                        LocalGeofence localGeofence = (LocalGeofence) it.next();
                        // Null entries and objects that are already proxies go into the new list
                        // as they are; only plain LocalGeofence objects are copied.
                        if (localGeofence == null || localGeofence instanceof RealmObjectProxy) {
                            managedList.add(localGeofence);
                        } else {
                            managedList.add((LocalGeofence) realm.copyToRealmOrUpdate(localGeofence));
                        }
                    }
                    realmList = managedList;
                }
            } else {
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Fetches the row's link list fresh, after the validity check.
        OsList modelList = ((Row) this.proxyState.row).getModelList(this.columnInfo.geofencesColKey);
        int i = 0;
        // When the new list is null or has a different length, the stored list is emptied and
        // rebuilt by appending. For example, 3 stored links and 2 new ones end as exactly those 2,
        // and null leaves the list empty.
        if (realmList == null || realmList.size() != modelList.size()) {
            modelList.removeAll();
            if (realmList != null) {
                int size = realmList.size();
                while (i < size) {
                    LocalGeofence geofence = (LocalGeofence) realmList.get(i);
                    // Each element goes through checkValidObject and is then cast to
                    // RealmObjectProxy to get its object key.
                    this.proxyState.checkValidObject(geofence);
                    modelList.addRow(((Row) ((RealmObjectProxy) geofence).realmGet$proxyState().row).getObjectKey());
                    i++;
                }
            }
            return;
        }
        // Equal lengths are updated slot by slot with setRow; 3 stored links and 3 new ones
        // overwrite positions 0, 1 and 2 without removing any link.
        int size = realmList.size();
        while (i < size) {
            LocalGeofence geofence = (LocalGeofence) realmList.get(i);
            this.proxyState.checkValidObject(geofence);
            modelList.setRow(i, ((Row) ((RealmObjectProxy) geofence).realmGet$proxyState().row).getObjectKey());
            i++;
        }
    }

    /**
     * Widens the int heading to long for the INTEGER column.
     */
    @Override
    public final void realmSet$gpsHeading(int i) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.gpsHeadingColKey, (long) i);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.gpsHeadingColKey, row.getObjectKey(), (long) i);
        }
    }

    /**
     * Stores the long directly.
     */
    @Override
    public final void realmSet$gpsTime(long j) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.gpsTimeColKey, j);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.gpsTimeColKey, row.getObjectKey(), j);
        }
    }

    /**
     * Required BOOLEAN setter; during construction it writes only when acceptDefaultValue is set.
     */
    @Override
    public final void realmSet$interpolatedHeading(boolean z) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.interpolatedHeadingColKey, z);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.interpolatedHeadingColKey, row.getObjectKey(), z);
        }
    }

    /**
     * Required BOOLEAN setter with the same construction rule as the other scalar setters.
     */
    @Override
    public final void realmSet$interpretedLocationDescription(boolean z) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.interpretedLocationDescriptionColKey, z);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.interpretedLocationDescriptionColKey, row.getObjectKey(), z);
        }
    }

    /**
     * Required BOOLEAN setter with the same construction rule as the other scalar setters.
     */
    @Override
    public final void realmSet$isStale(boolean z) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.isStaleColKey, z);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isStaleColKey, row.getObjectKey(), z);
        }
    }

    /**
     * A null clears the column in either branch.
     */
    @Override
    public final void realmSet$lastForcedCountry(String str) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.lastForcedCountryColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.lastForcedCountryColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.lastForcedCountryColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.lastForcedCountryColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Stores the long directly in the 64-bit column.
     */
    @Override
    public final void realmSet$lastForcedCountryTime(long j) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.lastForcedCountryTimeColKey, j);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.lastForcedCountryTimeColKey, row.getObjectKey(), j);
        }
    }

    /**
     * A null clears the column; other values are stored unchanged.
     */
    @Override
    public final void realmSet$locationDescriptionCA(String str) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.locationDescriptionCAColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.locationDescriptionCAColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.locationDescriptionCAColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.locationDescriptionCAColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * A null clears the column; other values are stored unchanged.
     */
    @Override
    public final void realmSet$locationDescriptionUS(String str) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.locationDescriptionUSColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.locationDescriptionUSColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.locationDescriptionUSColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.locationDescriptionUSColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * A null clears the column; other values are stored unchanged.
     */
    @Override
    public final void realmSet$locationStatus(String str) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.locationStatusColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.locationStatusColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.locationStatusColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.locationStatusColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * objectId is indexed but not required, so null is accepted and stored with setNull.
     */
    @Override
    public final void realmSet$objectId(String str) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Widens the int to long; realmGet$parseSaved narrows it back without loss.
     */
    @Override
    public final void realmSet$parseSaved(int i) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, (long) i);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), (long) i);
        }
    }

    /**
     * A null clears the column in either branch.
     */
    @Override
    public final void realmSet$source(String str) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.sourceColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.sourceColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.sourceColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.sourceColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Required DOUBLE setter; there is no null path.
     */
    @Override
    public final void realmSet$speedKm(double d) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.speedKmColKey, d);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.speedKmColKey, row.getObjectKey(), d);
        }
    }

    /**
     * A null clears the column; other values are stored unchanged.
     */
    @Override
    public final void realmSet$stateCodeMobile(String str) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.stateCodeMobileColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.stateCodeMobileColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.stateCodeMobileColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.stateCodeMobileColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Required DOUBLE setter with the same three-way construction rule.
     */
    @Override
    public final void realmSet$totalEngineHours(double d) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.totalEngineHoursColKey, d);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.totalEngineHoursColKey, row.getObjectKey(), d);
        }
    }

    /**
     * Required DOUBLE setter with the same three-way construction rule.
     */
    @Override
    public final void realmSet$totalVehicleKm(double d) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.totalVehicleKmColKey, d);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.totalVehicleKmColKey, row.getObjectKey(), d);
        }
    }

    /**
     * Stores the long directly.
     */
    @Override
    public final void realmSet$uploadedAt(long j) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, j);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), j);
        }
    }

    /**
     * Outside construction, checkIfValid runs first and then a RealmException is always thrown.
     * During construction the call writes nothing, because copyOrUpdate writes the uuid through
     * OsObjectBuilder when the row is made.
     */
    @Override
    public final void realmSet$uuid(String str) {
        // The primary key is only set while the object is being built.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * A null clears the column in either branch.
     */
    @Override
    public final void realmSet$vehicle(String str) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.vehicleColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.vehicleColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.vehicleColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.vehicleColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * A null clears the column in either branch.
     */
    @Override
    public final void realmSet$vehicleSerial(String str) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.vehicleSerialColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.vehicleSerialColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.vehicleSerialColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.vehicleSerialColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * A null clears the column in either branch.
     */
    @Override
    public final void realmSet$vehicleVIN(String str) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.vehicleVINColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.vehicleVINColKey, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.vehicleVINColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.vehicleVINColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Describes the row as a bracketed list of {name:value} pairs in schema order, or returns
     * Invalid object when RealmObject.isValid reports that the object can no longer be read.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("LocalVehicleLocation = proxy[");
        sb.append("{uuid:");
        // uuid is appended without a null test, since the schema declares it required.
        sb.append(realmGet$uuid());
        sb.append("}");
        sb.append(",");
        sb.append("{objectId:");
        // Strings that can be null go through an explicit null test and print as the text null.
        sb.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{eldEvent:");
        // The linked event is shown only as its type name or null, so printing never reads into
        // the linked object.
        sb.append(realmGet$eldEvent() != null ? "LocalELDEvent" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{eventLatitude:");
        sb.append(realmGet$eventLatitude());
        sb.append("}");
        sb.append(",");
        sb.append("{eventLongitude:");
        sb.append(realmGet$eventLongitude());
        sb.append("}");
        sb.append(",");
        sb.append("{fuelTank1Level:");
        sb.append(realmGet$fuelTank1Level());
        sb.append("}");
        sb.append(",");
        sb.append("{fuelTank2Level:");
        sb.append(realmGet$fuelTank2Level());
        sb.append("}");
        sb.append(",");
        sb.append("{locationDescriptionUS:");
        sb.append(realmGet$locationDescriptionUS() != null ? realmGet$locationDescriptionUS() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{locationDescriptionCA:");
        sb.append(realmGet$locationDescriptionCA() != null ? realmGet$locationDescriptionCA() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{eventDateTime:");
        sb.append(realmGet$eventDateTime());
        sb.append("}");
        sb.append(",");
        sb.append("{vehicleVIN:");
        sb.append(realmGet$vehicleVIN() != null ? realmGet$vehicleVIN() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{vehicleSerial:");
        sb.append(realmGet$vehicleSerial() != null ? realmGet$vehicleSerial() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{vehicle:");
        sb.append(realmGet$vehicle() != null ? realmGet$vehicle() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{driver:");
        sb.append(realmGet$driver() != null ? realmGet$driver() : "null");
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
        sb.append("{locationStatus:");
        sb.append(realmGet$locationStatus() != null ? realmGet$locationStatus() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{eldLastSyncValues:");
        sb.append(realmGet$eldLastSyncValues() != null ? realmGet$eldLastSyncValues() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{geofences:");
        // Geofences are summarised by count; a row with two links prints
        // {geofences:RealmList<LocalGeofence>[2]}.
        sb.append("RealmList<LocalGeofence>[");
        // Calling realmGet$geofences here also creates and caches geofencesRealmList if no earlier
        // call has done so.
        sb.append(realmGet$geofences().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{source:");
        sb.append(realmGet$source() != null ? realmGet$source() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{accuracy:");
        sb.append(realmGet$accuracy());
        sb.append("}");
        sb.append(",");
        sb.append("{dop:");
        sb.append(realmGet$dop());
        sb.append("}");
        sb.append(",");
        sb.append("{gpsTime:");
        sb.append(realmGet$gpsTime());
        sb.append("}");
        sb.append(",");
        sb.append("{gpsHeading:");
        sb.append(realmGet$gpsHeading());
        sb.append("}");
        sb.append(",");
        sb.append("{isStale:");
        sb.append(realmGet$isStale());
        sb.append("}");
        sb.append(",");
        sb.append("{stateCodeMobile:");
        sb.append(realmGet$stateCodeMobile() != null ? realmGet$stateCodeMobile() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{countryCodeMobile:");
        sb.append(realmGet$countryCodeMobile() != null ? realmGet$countryCodeMobile() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{interpolatedHeading:");
        sb.append(realmGet$interpolatedHeading());
        sb.append("}");
        sb.append(",");
        sb.append("{totalVehicleKm:");
        sb.append(realmGet$totalVehicleKm());
        sb.append("}");
        sb.append(",");
        sb.append("{accumulatedVehicleKm:");
        sb.append(realmGet$accumulatedVehicleKm());
        sb.append("}");
        sb.append(",");
        sb.append("{totalEngineHours:");
        sb.append(realmGet$totalEngineHours());
        sb.append("}");
        sb.append(",");
        sb.append("{speedKm:");
        sb.append(realmGet$speedKm());
        sb.append("}");
        sb.append(",");
        sb.append("{eldEventTypeCodeInt:");
        sb.append(realmGet$eldEventTypeCodeInt());
        sb.append("}");
        sb.append(",");
        sb.append("{changedStateProvinceMobile:");
        sb.append(realmGet$changedStateProvinceMobile());
        sb.append("}");
        sb.append(",");
        sb.append("{interpretedLocationDescription:");
        sb.append(realmGet$interpretedLocationDescription());
        sb.append("}");
        sb.append(",");
        sb.append("{altLatitude:");
        sb.append(realmGet$altLatitude());
        sb.append("}");
        sb.append(",");
        sb.append("{altLongitude:");
        sb.append(realmGet$altLongitude());
        sb.append("}");
        sb.append(",");
        sb.append("{altAccuracy:");
        sb.append(realmGet$altAccuracy());
        sb.append("}");
        sb.append(",");
        sb.append("{altDop:");
        sb.append(realmGet$altDop());
        sb.append("}");
        sb.append(",");
        sb.append("{altSource:");
        sb.append(realmGet$altSource() != null ? realmGet$altSource() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{altGpsTime:");
        sb.append(realmGet$altGpsTime());
        sb.append("}");
        sb.append(",");
        sb.append("{altGpsHeading:");
        sb.append(realmGet$altGpsHeading());
        sb.append("}");
        sb.append(",");
        sb.append("{altInterpolatedHeading:");
        sb.append(realmGet$altInterpolatedHeading());
        sb.append("}");
        sb.append(",");
        sb.append("{altStale:");
        sb.append(realmGet$altStale());
        sb.append("}");
        sb.append(",");
        sb.append("{aprxDeviceDebug:");
        sb.append(realmGet$aprxDeviceDebug() != null ? realmGet$aprxDeviceDebug() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{debugReason:");
        sb.append(realmGet$debugReason() != null ? realmGet$debugReason() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastForcedCountryTime:");
        sb.append(realmGet$lastForcedCountryTime());
        sb.append("}");
        sb.append(",");
        sb.append("{lastForcedCountry:");
        sb.append(realmGet$lastForcedCountry() != null ? realmGet$lastForcedCountry() : "null");
        sb.append("}");
        // Closes the bracket opened by the proxy[ prefix.
        sb.append("]");
        return sb.toString();
    }
}
