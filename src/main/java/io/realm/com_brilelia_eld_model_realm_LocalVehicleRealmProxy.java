/*
 * Binds the LocalVehicle model to a Realm table. The property getters and setters are overridden
 * to read or write a database row through column keys held in columnInfo, and proxyState ties each
 * instance to its Realm and row. The static block declares the expected schema of 27 properties,
 * and createColumnInfo resolves their keys against the opened schema. realm$injectObjectContext
 * takes the Realm, row and column info from a thread-local context that copyOrUpdate sets just
 * before calling the constructor and clears right after. copyOrUpdate turns a plain LocalVehicle
 * into a managed row, either refreshing the row with the same uuid or creating one, and it
 * recurses into the four linked models through a shared cache. createDetachedCopy goes the other
 * way and builds plain objects from managed ones.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalLicensePlate;
import com.brilelia.eld.model.realm.LocalTripDefectTypeCategory;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.LocalWeighStationBypassVehicle;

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

public class com_brilelia_eld_model_realm_LocalVehicleRealmProxy
  extends LocalVehicle
  implements RealmObjectProxy
{
  /**
   * Built once in the static block below, as the final description of the 27 persisted
   * LocalVehicle properties with their types and their primary-key, index and required flags.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column keys used by every getter and setter. realm$injectObjectContext copies them from the
   * thread-local context, so they are unset on an instance that never had a context injected.
   */
  public com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo columnInfo;
  /**
   * Connects this instance to its Realm and row and records whether the instance is still under
   * construction. It stays null until realm$injectObjectContext runs; after that, a second
   * injection is ignored.
   */
  public ProxyState proxyState;
  
  static
  {
    // 27 matches the count of persisted properties added below, and 0 computed properties are
    // declared.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalVehicle", 27, 0);
    // The three flags after the type are primary key, indexed and required. uuid is the primary
    // key and cannot be null, which is why copyOrUpdate can find an existing row by searching this
    // column.
    builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
    // objectId is indexed for searching but, unlike uuid, is not required, so a row may hold null
    // here.
    builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
    // Columns that back Java primitives (this long, the int fields, the booleans and the double)
    // are marked required, so their getters read them without any null check.
    builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("belongsToCompany", RealmFieldType.STRING, false, false, false);
    // Link properties point to at most one row of the named class and may be empty; the matching
    // getters test isNullLink before following the link.
    builder.addPersistedLinkProperty("localBelongsToCompany", RealmFieldType.OBJECT, "LocalCompany");
    builder.addPersistedProperty("vin", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("notes", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("unitId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("stateProvince", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("isHidden", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("odometerOffset", RealmFieldType.DOUBLE, false, false, true);
    // The date column is not required, so its getter checks isNull and returns null for an empty
    // cell instead of reading a date.
    builder.addPersistedProperty("odometerOffsetLastUpdated", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("plate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("visionVehicle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("licensePlate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("localLicensePlate", RealmFieldType.OBJECT, "LocalLicensePlate");
    builder.addPersistedLinkProperty("weighStationBypassVehicle", RealmFieldType.OBJECT, "LocalWeighStationBypassVehicle");
    builder.addPersistedLinkProperty("tripDefectTypeCategory", RealmFieldType.OBJECT, "LocalTripDefectTypeCategory");
    builder.addPersistedProperty("milStatus", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("lockVin", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("tripInspectionTypeInt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("trailerHideType", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("isShipmentIdHidden", RealmFieldType.BOOLEAN, false, false, true);
    expectedObjectSchemaInfo = builder.build();
  }
  
  public com_brilelia_eld_model_realm_LocalVehicleRealmProxy()
  {
    // Relies on realm$injectObjectContext having filled proxyState from the object context before
    // this body runs. Once construction is marked finished, every realmSet$ method takes its
    // managed path: checkIfValid, then a write through the row.
    proxyState.setConstructionFinished();
  }
  
  /**
   * Resolves the column key for every LocalVehicle property from the opened schema; every
   * accessor reads columnInfo, so this must run before any proxy is used.
   */
  public static com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      // 27 sizes the holder for one entry per persisted property. Each addColumnDetails call below
      // looks up the property name in the LocalVehicle object schema and returns the key that is
      // stored in the matching field.
      com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo(27, true);
      // Uses the same class name, LocalVehicle, that the static block registers, so the keys come
      // from the table this proxy was declared for.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalVehicle");
      columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
      columnInfo.descriptionColKey = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
      columnInfo.enabledColKey = columnInfo.addColumnDetails("enabled", "enabled", objectSchemaInfo);
      columnInfo.isHiddenColKey = columnInfo.addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
      columnInfo.isShipmentIdHiddenColKey = columnInfo.addColumnDetails("isShipmentIdHidden", "isShipmentIdHidden", objectSchemaInfo);
      columnInfo.licensePlateColKey = columnInfo.addColumnDetails("licensePlate", "licensePlate", objectSchemaInfo);
      columnInfo.localBelongsToCompanyColKey = columnInfo.addColumnDetails("localBelongsToCompany", "localBelongsToCompany", objectSchemaInfo);
      columnInfo.localLicensePlateColKey = columnInfo.addColumnDetails("localLicensePlate", "localLicensePlate", objectSchemaInfo);
      columnInfo.lockVinColKey = columnInfo.addColumnDetails("lockVin", "lockVin", objectSchemaInfo);
      columnInfo.milStatusColKey = columnInfo.addColumnDetails("milStatus", "milStatus", objectSchemaInfo);
      columnInfo.notesColKey = columnInfo.addColumnDetails("notes", "notes", objectSchemaInfo);
      columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
      columnInfo.odometerOffsetColKey = columnInfo.addColumnDetails("odometerOffset", "odometerOffset", objectSchemaInfo);
      columnInfo.odometerOffsetLastUpdatedColKey = columnInfo.addColumnDetails("odometerOffsetLastUpdated", "odometerOffsetLastUpdated", objectSchemaInfo);
      columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
      columnInfo.plateColKey = columnInfo.addColumnDetails("plate", "plate", objectSchemaInfo);
      columnInfo.stateProvinceColKey = columnInfo.addColumnDetails("stateProvince", "stateProvince", objectSchemaInfo);
      columnInfo.trailerHideTypeColKey = columnInfo.addColumnDetails("trailerHideType", "trailerHideType", objectSchemaInfo);
      columnInfo.tripDefectTypeCategoryColKey = columnInfo.addColumnDetails("tripDefectTypeCategory", "tripDefectTypeCategory", objectSchemaInfo);
      columnInfo.tripInspectionTypeIntColKey = columnInfo.addColumnDetails("tripInspectionTypeInt", "tripInspectionTypeInt", objectSchemaInfo);
      columnInfo.typeColKey = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
      columnInfo.unitIdColKey = columnInfo.addColumnDetails("unitId", "unitId", objectSchemaInfo);
      columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
      columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
      columnInfo.vinColKey = columnInfo.addColumnDetails("vin", "vin", objectSchemaInfo);
      columnInfo.visionVehicleColKey = columnInfo.addColumnDetails("visionVehicle", "visionVehicle", objectSchemaInfo);
      columnInfo.weighStationBypassVehicleColKey = columnInfo.addColumnDetails("weighStationBypassVehicle", "weighStationBypassVehicle", objectSchemaInfo);
      return columnInfo;
  }

  /**
   * Returns a managed LocalVehicle for object. That is the object itself when it is already live
   * in this Realm file, or an earlier copy when this call tree has handled the object before. With
   * update true and a matching uuid, it is the existing row refreshed from object; otherwise it is
   * a newly created row. cache maps source objects to their managed copies and is shared with the
   * recursive calls for the linked objects, so an object reachable twice is copied only once.
   */
  public static LocalVehicle copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo columnInfo, LocalVehicle object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // Frozen proxies skip these checks and are copied through the paths below as if they were
    // plain objects.
    if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object))
    {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      BaseRealm otherRealm = (BaseRealm)proxy.realmGet$proxyState().realm;
      // A live proxy from a Realm on another thread is rejected with IllegalArgumentException
      // before anything is read from it.
      if ((otherRealm != null) && (otherRealm.threadId != realm.threadId)) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // The same canonical path means the proxy already lives in this Realm file, so it is
      // returned unchanged and nothing is written. A proxy from another file falls through and is
      // copied.
      if ((otherRealm != null) && (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))) {
        return object;
      }
    }
    // objectContext is a thread-local holder. It is set just before a proxy is constructed, so
    // that realm$injectObjectContext can pick up the Realm, row and column info, and it is cleared
    // straight after.
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // A hit means this source object was already handled earlier in the same call tree, for
    // example through a linked object that leads back to it, and the earlier managed copy is
    // returned.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
    if (cachedRealmObject != null) {
      return (LocalVehicle)cachedRealmObject;
    }
    com_brilelia_eld_model_realm_LocalVehicleRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate)
    {
      Table table = realm.schema.getTable(LocalVehicle.class);
      // Searches the uuid primary-key column and returns -1 when no row has that value. For a uuid
      // not yet stored, update then falls back to creating a new row in the path further down.
      long rowIndex = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
      if (rowIndex == -1L)
      {
        canUpdate = false;
      }
      else
      {
        try
        {
          // The false ends up in proxyState.acceptDefaultValue. As a result, realmSet$ calls made
          // while this proxy is being constructed return without writing, and the found row keeps
          // its stored values until the builder below overwrites them.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false);
          realmObject = new com_brilelia_eld_model_realm_LocalVehicleRealmProxy();
          // Cached before any field is written, so that a linked object leading back to this
          // vehicle resolves to this proxy instead of starting a second copy.
          cache.put(object, realmObject);
        }
        finally
        {
          // Cleared in finally so that a failed construction does not leave this Realm and row in
          // the thread's context for the next proxy created on this thread.
          objectContext.clear();
        }
      }
    }
    if (canUpdate)
    {
      MutableRealmSchema schema = realm.schema;
      // In the update path, all 27 values, links included, are gathered into one builder and
      // applied to the found row together by updateExistingTopLevelObject.
      OsObjectBuilder builder = new OsObjectBuilder(schema.getTable(LocalVehicle.class), flags);
      builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
      builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
      builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
      builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
      builder.addString(columnInfo.belongsToCompanyColKey, object.realmGet$belongsToCompany());
      
      // A null link is added as an explicit null. Updating a vehicle whose link was cleared on the
      // plain object therefore clears the link in the stored row as well.
      LocalCompany localCompanyObj = object.realmGet$localBelongsToCompany();
      if (localCompanyObj == null)
      {
        builder.addNull(columnInfo.localBelongsToCompanyColKey);
      }
      else
      {
        // A cached entry means the linked company was already copied in this call tree, so its
        // managed copy is linked instead of being copied again.
        LocalCompany cachelocalBelongsToCompany = (LocalCompany)cache.get(localCompanyObj);
        if (cachelocalBelongsToCompany != null)
        {
          builder.addObject(columnInfo.localBelongsToCompanyColKey, cachelocalBelongsToCompany);
        }
        else
        {
          com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo columnInfo1 = (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo)schema.getColumnInfo(LocalCompany.class);
          
          // Passing true matches the caller's flag, because this branch is reached only when
          // update was true and the uuid was found.
          LocalCompany realmObject1 = com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, columnInfo1, localCompanyObj, true, cache, flags);
          
          builder.addObject(columnInfo.localBelongsToCompanyColKey, realmObject1);
        }
      }
      builder.addString(columnInfo.vinColKey, object.realmGet$vin());
      builder.addString(columnInfo.descriptionColKey, object.realmGet$description());
      builder.addString(columnInfo.notesColKey, object.realmGet$notes());
      builder.addString(columnInfo.typeColKey, object.realmGet$type());
      builder.addString(columnInfo.unitIdColKey, object.realmGet$unitId());
      builder.addString(columnInfo.stateProvinceColKey, object.realmGet$stateProvince());
      builder.addBoolean(columnInfo.enabledColKey, object.realmGet$enabled());
      builder.addBoolean(columnInfo.isHiddenColKey, object.realmGet$isHidden());
      builder.addDouble(columnInfo.odometerOffsetColKey, object.realmGet$odometerOffset());
      builder.addDate(columnInfo.odometerOffsetLastUpdatedColKey, object.realmGet$odometerOffsetLastUpdated());
      builder.addString(columnInfo.plateColKey, object.realmGet$plate());
      builder.addString(columnInfo.visionVehicleColKey, object.realmGet$visionVehicle());
      builder.addString(columnInfo.licensePlateColKey, object.realmGet$licensePlate());
      
      // The remaining three links follow the same order of checks. Null is written as null, a
      // cached managed copy is reused, and otherwise the linked object is first copied or updated
      // through its own proxy.
      LocalLicensePlate localLicensePlateObj = object.realmGet$localLicensePlate();
      if (localLicensePlateObj == null)
      {
        builder.addNull(columnInfo.localLicensePlateColKey);
      }
      else
      {
        LocalLicensePlate cachelocalLicensePlate = (LocalLicensePlate)cache.get(localLicensePlateObj);
        if (cachelocalLicensePlate != null)
        {
          builder.addObject(columnInfo.localLicensePlateColKey, cachelocalLicensePlate);
        }
        else
        {
          com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo columnInfo1 = (com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo)schema.getColumnInfo(LocalLicensePlate.class);
          
          LocalLicensePlate realmObject1 = com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy.copyOrUpdate(realm, columnInfo1, localLicensePlateObj, true, cache, flags);
          
          builder.addObject(columnInfo.localLicensePlateColKey, realmObject1);
        }
      }
      LocalWeighStationBypassVehicle weighStationBypassVehicleObj = object.realmGet$weighStationBypassVehicle();
      if (weighStationBypassVehicleObj == null)
      {
        builder.addNull(columnInfo.weighStationBypassVehicleColKey);
      }
      else
      {
        LocalWeighStationBypassVehicle cacheweighStationBypassVehicle = (LocalWeighStationBypassVehicle)cache.get(weighStationBypassVehicleObj);
        if (cacheweighStationBypassVehicle != null)
        {
          builder.addObject(columnInfo.weighStationBypassVehicleColKey, cacheweighStationBypassVehicle);
        }
        else
        {
          com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo columnInfo1 = (com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo)schema.getColumnInfo(LocalWeighStationBypassVehicle.class);
          
          LocalWeighStationBypassVehicle realmObject1 = com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy.copyOrUpdate(realm, columnInfo1, weighStationBypassVehicleObj, true, cache, flags);
          
          builder.addObject(columnInfo.weighStationBypassVehicleColKey, realmObject1);
        }
      }
      LocalTripDefectTypeCategory tripDefectTypeCategoryObj = object.realmGet$tripDefectTypeCategory();
      if (tripDefectTypeCategoryObj == null)
      {
        builder.addNull(columnInfo.tripDefectTypeCategoryColKey);
      }
      else
      {
        LocalTripDefectTypeCategory cachetripDefectTypeCategory = (LocalTripDefectTypeCategory)cache.get(tripDefectTypeCategoryObj);
        if (cachetripDefectTypeCategory != null)
        {
          builder.addObject(columnInfo.tripDefectTypeCategoryColKey, cachetripDefectTypeCategory);
        }
        else
        {
          com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo columnInfo1 = (com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo)schema.getColumnInfo(LocalTripDefectTypeCategory.class);
          
          LocalTripDefectTypeCategory realmObject1 = com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy.copyOrUpdate(realm, columnInfo1, tripDefectTypeCategoryObj, true, cache, flags);
          
          builder.addObject(columnInfo.tripDefectTypeCategoryColKey, realmObject1);
        }
      }
      builder.addBoolean(columnInfo.milStatusColKey, object.realmGet$milStatus());
      builder.addBoolean(columnInfo.lockVinColKey, object.realmGet$lockVin());
      builder.addInteger(columnInfo.tripInspectionTypeIntColKey, Integer.valueOf(object.realmGet$tripInspectionTypeInt()));
      builder.addInteger(columnInfo.trailerHideTypeColKey, Integer.valueOf(object.realmGet$trailerHideType()));
      builder.addBoolean(columnInfo.isShipmentIdHiddenColKey, object.realmGet$isShipmentIdHidden());
      
      // The collected values are applied to the found row here, after every linked object has been
      // copied or updated and so has a row key to link to.
      builder.updateExistingTopLevelObject();
      // Returns the proxy created on the found row, which was already placed in the cache before
      // the values were gathered.
      return realmObject;
    }
    
    RealmObjectProxy cachedCopy = (RealmObjectProxy)cache.get(object);
    if (cachedCopy != null) {
      return (LocalVehicle)cachedCopy;
    }
    MutableRealmSchema schema = realm.schema;
    Table table = schema.getTable(LocalVehicle.class);
    // In the create path only the 23 scalar values go into the builder. The four links are set on
    // the new proxy afterwards, once the row exists.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    
    builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
    builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
    builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
    builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
    builder.addString(columnInfo.belongsToCompanyColKey, object.realmGet$belongsToCompany());
    builder.addString(columnInfo.vinColKey, object.realmGet$vin());
    builder.addString(columnInfo.descriptionColKey, object.realmGet$description());
    builder.addString(columnInfo.notesColKey, object.realmGet$notes());
    builder.addString(columnInfo.typeColKey, object.realmGet$type());
    builder.addString(columnInfo.unitIdColKey, object.realmGet$unitId());
    builder.addString(columnInfo.stateProvinceColKey, object.realmGet$stateProvince());
    builder.addBoolean(columnInfo.enabledColKey, object.realmGet$enabled());
    builder.addBoolean(columnInfo.isHiddenColKey, object.realmGet$isHidden());
    builder.addDouble(columnInfo.odometerOffsetColKey, object.realmGet$odometerOffset());
    builder.addDate(columnInfo.odometerOffsetLastUpdatedColKey, object.realmGet$odometerOffsetLastUpdated());
    builder.addString(columnInfo.plateColKey, object.realmGet$plate());
    builder.addString(columnInfo.visionVehicleColKey, object.realmGet$visionVehicle());
    builder.addString(columnInfo.licensePlateColKey, object.realmGet$licensePlate());
    builder.addBoolean(columnInfo.milStatusColKey, object.realmGet$milStatus());
    builder.addBoolean(columnInfo.lockVinColKey, object.realmGet$lockVin());
    builder.addInteger(columnInfo.tripInspectionTypeIntColKey, Integer.valueOf(object.realmGet$tripInspectionTypeInt()));
    builder.addInteger(columnInfo.trailerHideTypeColKey, Integer.valueOf(object.realmGet$trailerHideType()));
    builder.addBoolean(columnInfo.isShipmentIdHiddenColKey, object.realmGet$isShipmentIdHidden());
    
    // Creates the row from these values. The uuid primary key is part of the same call, so the row
    // has its key from the moment it exists.
    UncheckedRow row = builder.createNewObject();
    
    BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // Here the context gets the column info looked up from the schema rather than the columnInfo
    // argument. false again keeps construction-time setters from writing to the new row.
    copyContext.set(realm, row, realm.schema.getColumnInfo(LocalVehicle.class), false);
    com_brilelia_eld_model_realm_LocalVehicleRealmProxy realmObjectCopy = new com_brilelia_eld_model_realm_LocalVehicleRealmProxy();
    copyContext.clear();
    
    // Cached before the links are followed, so a link chain that leads back to this source object
    // reuses this copy rather than creating a second row with the same uuid.
    cache.put(object, realmObjectCopy);
    
    // Links are set through the new proxy's own setters. Because construction has finished, each
    // setter calls checkIfValid and checkValidObject before storing the linked row key.
    LocalCompany localCompanyObj = object.realmGet$localBelongsToCompany();
    if (localCompanyObj == null)
    {
      realmObjectCopy.realmSet$localBelongsToCompany(null);
    }
    else
    {
      LocalCompany cachelocalBelongsToCompany = (LocalCompany)cache.get(localCompanyObj);
      if (cachelocalBelongsToCompany != null)
      {
        realmObjectCopy.realmSet$localBelongsToCompany(cachelocalBelongsToCompany);
      }
      else
      {
        com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo columnInfo1 = (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo)schema.getColumnInfo(LocalCompany.class);
        
        // The caller's update flag is passed on unchanged. A vehicle created because its uuid was
        // not found still updates its linked objects by their keys when update was requested.
        LocalCompany realmObject1 = com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, columnInfo1, localCompanyObj, update, cache, flags);
        
        realmObjectCopy.realmSet$localBelongsToCompany(realmObject1);
      }
    }
    LocalLicensePlate localLicensePlateObj = object.realmGet$localLicensePlate();
    if (localLicensePlateObj == null)
    {
      realmObjectCopy.realmSet$localLicensePlate(null);
    }
    else
    {
      LocalLicensePlate cachelocalLicensePlate = (LocalLicensePlate)cache.get(localLicensePlateObj);
      if (cachelocalLicensePlate != null)
      {
        realmObjectCopy.realmSet$localLicensePlate(cachelocalLicensePlate);
      }
      else
      {
        com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo columnInfo1 = (com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo)schema.getColumnInfo(LocalLicensePlate.class);
        
        LocalLicensePlate realmObject1 = com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy.copyOrUpdate(realm, columnInfo1, localLicensePlateObj, update, cache, flags);
        
        realmObjectCopy.realmSet$localLicensePlate(realmObject1);
      }
    }
    LocalWeighStationBypassVehicle weighStationBypassVehicleObj = object.realmGet$weighStationBypassVehicle();
    if (weighStationBypassVehicleObj == null)
    {
      realmObjectCopy.realmSet$weighStationBypassVehicle(null);
    }
    else
    {
      LocalWeighStationBypassVehicle cacheweighStationBypassVehicle = (LocalWeighStationBypassVehicle)cache.get(weighStationBypassVehicleObj);
      if (cacheweighStationBypassVehicle != null)
      {
        realmObjectCopy.realmSet$weighStationBypassVehicle(cacheweighStationBypassVehicle);
      }
      else
      {
        com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo columnInfo1 = (com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo)schema.getColumnInfo(LocalWeighStationBypassVehicle.class);
        
        LocalWeighStationBypassVehicle realmObject1 = com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy.copyOrUpdate(realm, columnInfo1, weighStationBypassVehicleObj, update, cache, flags);
        
        realmObjectCopy.realmSet$weighStationBypassVehicle(realmObject1);
      }
    }
    LocalTripDefectTypeCategory tripDefectTypeCategoryObj = object.realmGet$tripDefectTypeCategory();
    if (tripDefectTypeCategoryObj == null)
    {
      realmObjectCopy.realmSet$tripDefectTypeCategory(null);
    }
    else
    {
      LocalTripDefectTypeCategory cachetripDefectTypeCategory = (LocalTripDefectTypeCategory)cache.get(tripDefectTypeCategoryObj);
      if (cachetripDefectTypeCategory != null)
      {
        realmObjectCopy.realmSet$tripDefectTypeCategory(cachetripDefectTypeCategory);
      }
      else
      {
        com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo columnInfo1 = (com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo)schema.getColumnInfo(LocalTripDefectTypeCategory.class);
        
        LocalTripDefectTypeCategory realmObject1 = com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy.copyOrUpdate(realm, columnInfo1, tripDefectTypeCategoryObj, update, cache, flags);
        
        realmObjectCopy.realmSet$tripDefectTypeCategory(realmObject1);
      }
    }
    return realmObjectCopy;
  }
  
  /**
   * Builds a plain, unmanaged LocalVehicle from a managed one, going one level deeper with each
   * link. cache maps each managed source to a CacheData holding its copy and the smallest depth at
   * which it was reached. A null source returns null.
   */
  public static LocalVehicle createDetachedCopy(LocalVehicle realmObject, int currentDepth, HashMap cache)
  {
    if ((currentDepth > Integer.MAX_VALUE) || (realmObject == null))
    {
      return null;
    }
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
    LocalVehicle unmanagedObject;
    // On the first visit, the empty copy is cached before its fields are filled. A link that leads
    // back to this vehicle then gets the same object rather than recursing without end.
    if (cachedObject == null)
    {
      unmanagedObject = new LocalVehicle();
      cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
    }
    else
    {
      // The source was already copied at this depth or a shallower one, for example first reached
      // at depth 1 and now at depth 3, so the earlier copy is returned as it is.
      if (currentDepth >= cachedObject.minDepth) {
        return (LocalVehicle)cachedObject.object;
      }
      // The source is reached now at a smaller depth than before, for example cached at depth 3
      // and now at depth 1. The same object is reused, its recorded depth is lowered to 1, and all
      // its fields are filled again from this shallower level.
      unmanagedObject = (LocalVehicle)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().realm;
    
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
    unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
    unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
    unmanagedObject.realmSet$belongsToCompany(realmObject.realmGet$belongsToCompany());
    
    // Each linked object is copied at currentDepth + 1 through its own proxy, so a vehicle copied
    // at depth 0 gets its linked company at depth 1.
    unmanagedObject.realmSet$localBelongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.createDetachedCopy(realmObject.realmGet$localBelongsToCompany(), currentDepth + 1, Integer.MAX_VALUE, cache));
    
    unmanagedObject.realmSet$vin(realmObject.realmGet$vin());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());
    unmanagedObject.realmSet$notes(realmObject.realmGet$notes());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    unmanagedObject.realmSet$unitId(realmObject.realmGet$unitId());
    unmanagedObject.realmSet$stateProvince(realmObject.realmGet$stateProvince());
    unmanagedObject.realmSet$enabled(realmObject.realmGet$enabled());
    unmanagedObject.realmSet$isHidden(realmObject.realmGet$isHidden());
    unmanagedObject.realmSet$odometerOffset(realmObject.realmGet$odometerOffset());
    unmanagedObject.realmSet$odometerOffsetLastUpdated(realmObject.realmGet$odometerOffsetLastUpdated());
    unmanagedObject.realmSet$plate(realmObject.realmGet$plate());
    unmanagedObject.realmSet$visionVehicle(realmObject.realmGet$visionVehicle());
    unmanagedObject.realmSet$licensePlate(realmObject.realmGet$licensePlate());
    unmanagedObject.realmSet$localLicensePlate(com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy.createDetachedCopy(realmObject.realmGet$localLicensePlate(), currentDepth + 1, cache));
    
    unmanagedObject.realmSet$weighStationBypassVehicle(com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy.createDetachedCopy(realmObject.realmGet$weighStationBypassVehicle(), currentDepth + 1, cache));
    
    unmanagedObject.realmSet$tripDefectTypeCategory(com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy.createDetachedCopy(realmObject.realmGet$tripDefectTypeCategory(), currentDepth + 1, cache));
    
    unmanagedObject.realmSet$milStatus(realmObject.realmGet$milStatus());
    unmanagedObject.realmSet$lockVin(realmObject.realmGet$lockVin());
    unmanagedObject.realmSet$tripInspectionTypeInt(realmObject.realmGet$tripInspectionTypeInt());
    unmanagedObject.realmSet$trailerHideType(realmObject.realmGet$trailerHideType());
    unmanagedObject.realmSet$isShipmentIdHidden(realmObject.realmGet$isShipmentIdHidden());
    
    return unmanagedObject;
  }
  
  /**
   * Combines the Realm file path, the table name and the row's object key. Two proxies for the
   * same row in the same file therefore hash alike even when they are different Java objects.
   */
  @Override
  public final int hashCode()
  {
    String realmName = ((BaseRealm)proxyState.realm).configuration.canonicalPath;
    String tableName = ((Row)proxyState.row).getTable().getName();
    long rowIndex = ((Row)proxyState.row).getObjectKey();
    
    // A null path or table name contributes 0 instead of throwing; each step multiplies the
    // running value by 31 before adding the next part.
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit object key into 32 bits by XOR-ing its high half into its low half. For a
    // key of 5 the high half is 0, so this term is 5.
    result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
    return result;
  }
  
  /**
   * Reads the thread-local context that copyOrUpdate sets just before calling new and clears just
   * after; the constructor's setConstructionFinished call needs the proxyState filled here. The
   * early return keeps the first injected context if this method is called again.
   */
  @Override
  public final void realm$injectObjectContext()
  {
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // The cast expects the context to hold LocalVehicle column info; copyOrUpdate puts exactly
    // that in the context before constructing this proxy.
    columnInfo = ((com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo)context.columnInfo);
    proxyState = new ProxyState(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    // excludeFields names link properties that the link setters leave untouched while the proxy is
    // under construction.
    proxyState.excludeFields = context.excludeFields;
  }
  
  /**
   * Each getter first calls checkIfValid on the Realm, so reads through a closed Realm or from
   * another thread fail before any cell is touched. It then reads the cell by its column key.
   */
  @Override
  public final String realmGet$belongsToCompany()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getString(columnInfo.belongsToCompanyColKey);
  }
  
  @Override
  public final String realmGet$description()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getString(columnInfo.descriptionColKey);
  }
  
  @Override
  public final boolean realmGet$enabled()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getBoolean(columnInfo.enabledColKey);
  }
  
  @Override
  public final boolean realmGet$isHidden()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getBoolean(columnInfo.isHiddenColKey);
  }
  
  @Override
  public final boolean realmGet$isShipmentIdHidden()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getBoolean(columnInfo.isShipmentIdHiddenColKey);
  }
  
  @Override
  public final String realmGet$licensePlate()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getString(columnInfo.licensePlateColKey);
  }
  
  /**
   * Returns null for an empty link. Otherwise it asks the Realm for a LocalCompany object at the
   * object key stored in this cell.
   */
  @Override
  public final LocalCompany realmGet$localBelongsToCompany()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (((Row)proxyState.row).isNullLink(columnInfo.localBelongsToCompanyColKey)) {
      return null;
    }
    return (LocalCompany)((BaseRealm)proxyState.realm).get(LocalCompany.class, ((Row)proxyState.row).getLink(columnInfo.localBelongsToCompanyColKey));
  }
  
  /**
   * Same order as the other link getters: validity check, empty-link test, then lookup of the
   * LocalLicensePlate row by the stored key.
   */
  @Override
  public final LocalLicensePlate realmGet$localLicensePlate()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (((Row)proxyState.row).isNullLink(columnInfo.localLicensePlateColKey)) {
      return null;
    }
    return (LocalLicensePlate)((BaseRealm)proxyState.realm).get(LocalLicensePlate.class, ((Row)proxyState.row).getLink(columnInfo.localLicensePlateColKey));
  }
  
  @Override
  public final boolean realmGet$lockVin()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getBoolean(columnInfo.lockVinColKey);
  }
  
  @Override
  public final boolean realmGet$milStatus()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getBoolean(columnInfo.milStatusColKey);
  }
  
  @Override
  public final String realmGet$notes()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getString(columnInfo.notesColKey);
  }
  
  @Override
  public final String realmGet$objectId()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getString(columnInfo.objectIdColKey);
  }
  
  @Override
  public final double realmGet$odometerOffset()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getDouble(columnInfo.odometerOffsetColKey);
  }
  
  /**
   * The isNull test runs before getDate so that an empty date cell comes back as null rather than
   * as a date value.
   */
  @Override
  public final Date realmGet$odometerOffsetLastUpdated()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (((Row)proxyState.row).isNull(columnInfo.odometerOffsetLastUpdatedColKey)) {
      return null;
    }
    return ((Row)proxyState.row).getDate(columnInfo.odometerOffsetLastUpdatedColKey);
  }
  
  /**
   * The integer column holds a long, and the cast narrows it to int. A value written by
   * realmSet$parseSaved, which widens an int, comes back unchanged.
   */
  @Override
  public final int realmGet$parseSaved()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return (int)((Row)proxyState.row).getLong(columnInfo.parseSavedColKey);
  }
  
  @Override
  public final String realmGet$plate()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getString(columnInfo.plateColKey);
  }
  
  /**
   * Returns the field without checkIfValid. copyOrUpdate can therefore inspect a proxy's Realm and
   * thread even when that Realm is not usable from the current thread.
   */
  @Override
  public final ProxyState realmGet$proxyState()
  {
    return proxyState;
  }
  
  @Override
  public final String realmGet$stateProvince()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getString(columnInfo.stateProvinceColKey);
  }
  
  @Override
  public final int realmGet$trailerHideType()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return (int)((Row)proxyState.row).getLong(columnInfo.trailerHideTypeColKey);
  }
  
  /**
   * Follows the same steps as the other link getters, returning a LocalTripDefectTypeCategory from
   * the stored object key.
   */
  @Override
  public final LocalTripDefectTypeCategory realmGet$tripDefectTypeCategory()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (((Row)proxyState.row).isNullLink(columnInfo.tripDefectTypeCategoryColKey)) {
      return null;
    }
    return (LocalTripDefectTypeCategory)((BaseRealm)proxyState.realm).get(LocalTripDefectTypeCategory.class, ((Row)proxyState.row).getLink(columnInfo.tripDefectTypeCategoryColKey));
  }
  
  @Override
  public final int realmGet$tripInspectionTypeInt()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return (int)((Row)proxyState.row).getLong(columnInfo.tripInspectionTypeIntColKey);
  }
  
  @Override
  public final String realmGet$type()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getString(columnInfo.typeColKey);
  }
  
  @Override
  public final String realmGet$unitId()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getString(columnInfo.unitIdColKey);
  }
  
  /**
   * uploadedAt is read as a full long, with no narrowing, unlike the int properties stored in
   * integer columns.
   */
  @Override
  public final long realmGet$uploadedAt()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getLong(columnInfo.uploadedAtColKey);
  }
  
  @Override
  public final String realmGet$uuid()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getString(columnInfo.uuidColKey);
  }
  
  @Override
  public final String realmGet$vin()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getString(columnInfo.vinColKey);
  }
  
  @Override
  public final String realmGet$visionVehicle()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();return ((Row)proxyState.row).getString(columnInfo.visionVehicleColKey);
  }
  
  /**
   * Follows the same steps as the other link getters, returning a LocalWeighStationBypassVehicle
   * from the stored object key.
   */
  @Override
  public final LocalWeighStationBypassVehicle realmGet$weighStationBypassVehicle()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (((Row)proxyState.row).isNullLink(columnInfo.weighStationBypassVehicleColKey)) {
      return null;
    }
    return (LocalWeighStationBypassVehicle)((BaseRealm)proxyState.realm).get(LocalWeighStationBypassVehicle.class, ((Row)proxyState.row).getLink(columnInfo.weighStationBypassVehicleColKey));
  }
  
  /**
   * Setters have two modes. While proxyState.underConstruction is true, they write only if
   * acceptDefaultValue is true, going through the table with this row's object key. A proxy built
   * with false, as in copyOrUpdate, thus keeps the row's values when the model's constructor
   * assigns defaults. After construction they call checkIfValid and write through the row, storing
   * null as an empty cell.
   */
  @Override
  public final void realmSet$belongsToCompany(String value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      if (value == null)
      {
        col.getTable().setNull(columnInfo.belongsToCompanyColKey, col.getObjectKey());
        return;
      }
      col.getTable().setString(columnInfo.belongsToCompanyColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.belongsToCompanyColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.belongsToCompanyColKey, value);
  }
  
  @Override
  public final void realmSet$description(String value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      if (value == null)
      {
        col.getTable().setNull(columnInfo.descriptionColKey, col.getObjectKey());
        return;
      }
      col.getTable().setString(columnInfo.descriptionColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.descriptionColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.descriptionColKey, value);
  }
  
  /**
   * Booleans have no null case, so both modes write the value directly once the acceptDefaultValue
   * check passes.
   */
  @Override
  public final void realmSet$enabled(boolean value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      col.getTable().setBoolean(columnInfo.enabledColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)proxyState.row).setBoolean(columnInfo.enabledColKey, value);
  }
  
  @Override
  public final void realmSet$isHidden(boolean value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      col.getTable().setBoolean(columnInfo.isHiddenColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)proxyState.row).setBoolean(columnInfo.isHiddenColKey, value);
  }
  
  @Override
  public final void realmSet$isShipmentIdHidden(boolean value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      col.getTable().setBoolean(columnInfo.isShipmentIdHiddenColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)proxyState.row).setBoolean(columnInfo.isShipmentIdHiddenColKey, value);
  }
  
  @Override
  public final void realmSet$licensePlate(String value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      if (value == null)
      {
        col.getTable().setNull(columnInfo.licensePlateColKey, col.getObjectKey());
        return;
      }
      col.getTable().setString(columnInfo.licensePlateColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.licensePlateColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.licensePlateColKey, value);
  }
  
  /**
   * While under construction, a link listed in excludeFields is left untouched. A plain, unmanaged
   * LocalCompany is first copied into the Realm with copyToRealmOrUpdate, so that there is a row
   * key to link to.
   */
  @Override
  public final void realmSet$localBelongsToCompany(LocalCompany value)
  {
    Realm realm = (Realm)proxyState.realm;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue || ((List)proxyState.excludeFields).contains("localBelongsToCompany")) {
        return;
      }
      // Only values that are not proxies are copied here; a value that is already a proxy goes
      // straight on to checkValidObject.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (LocalCompany)realm.copyToRealmOrUpdate(value);
      }
      Row targetRow = (Row)proxyState.row;
      if (value == null)
      {
        targetRow.nullifyLink(columnInfo.localBelongsToCompanyColKey);
        return;
      }
      // The value is checked against this proxy's state before its row key is read and stored.
      proxyState.checkValidObject(value);
      
      // The link cell stores the target's object key, read from the row held in the value's own
      // proxyState.
      targetRow.getTable().setLink(columnInfo.localBelongsToCompanyColKey, targetRow.getObjectKey(), ((Row)((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
    }
    else
    {
      // After construction, the value is not copied into the Realm as in the branch above. It goes
      // to checkValidObject as given, and only its object key is stored.
      realm.checkIfValid();
      if (value == null)
      {
        ((Row)proxyState.row).nullifyLink(columnInfo.localBelongsToCompanyColKey);
        return;
      }
      proxyState.checkValidObject(value);
      ((Row)proxyState.row).setLink(columnInfo.localBelongsToCompanyColKey, ((Row)((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
    }
  }
  
  /**
   * Same two modes as realmSet$localBelongsToCompany, with localLicensePlate as the name checked
   * against excludeFields.
   */
  @Override
  public final void realmSet$localLicensePlate(LocalLicensePlate value)
  {
    Realm realm = (Realm)proxyState.realm;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue || ((List)proxyState.excludeFields).contains("localLicensePlate")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (LocalLicensePlate)realm.copyToRealmOrUpdate(value);
      }
      Row targetRow = (Row)proxyState.row;
      if (value == null)
      {
        targetRow.nullifyLink(columnInfo.localLicensePlateColKey);
        return;
      }
      proxyState.checkValidObject(value);
      
      targetRow.getTable().setLink(columnInfo.localLicensePlateColKey, targetRow.getObjectKey(), ((Row)((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
    }
    else
    {
      realm.checkIfValid();
      if (value == null)
      {
        ((Row)proxyState.row).nullifyLink(columnInfo.localLicensePlateColKey);
        return;
      }
      proxyState.checkValidObject(value);
      ((Row)proxyState.row).setLink(columnInfo.localLicensePlateColKey, ((Row)((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
    }
  }
  
  @Override
  public final void realmSet$lockVin(boolean value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      col.getTable().setBoolean(columnInfo.lockVinColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)proxyState.row).setBoolean(columnInfo.lockVinColKey, value);
  }
  
  @Override
  public final void realmSet$milStatus(boolean value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      col.getTable().setBoolean(columnInfo.milStatusColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)proxyState.row).setBoolean(columnInfo.milStatusColKey, value);
  }
  
  @Override
  public final void realmSet$notes(String value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      if (value == null)
      {
        col.getTable().setNull(columnInfo.notesColKey, col.getObjectKey());
        return;
      }
      col.getTable().setString(columnInfo.notesColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.notesColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.notesColKey, value);
  }
  
  @Override
  public final void realmSet$objectId(String value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      if (value == null)
      {
        col.getTable().setNull(columnInfo.objectIdColKey, col.getObjectKey());
        return;
      }
      col.getTable().setString(columnInfo.objectIdColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.objectIdColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.objectIdColKey, value);
  }
  
  /**
   * The double has no null case, so both modes store the value as given.
   */
  @Override
  public final void realmSet$odometerOffset(double value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      col.getTable().setDouble(columnInfo.odometerOffsetColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)proxyState.row).setDouble(columnInfo.odometerOffsetColKey, value);
  }
  
  /**
   * A null date clears the cell in both modes, which is what lets
   * realmGet$odometerOffsetLastUpdated report null later.
   */
  @Override
  public final void realmSet$odometerOffsetLastUpdated(Date value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      if (value == null)
      {
        col.getTable().setNull(columnInfo.odometerOffsetLastUpdatedColKey, col.getObjectKey());
        return;
      }
      col.getTable().setDate(columnInfo.odometerOffsetLastUpdatedColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.odometerOffsetLastUpdatedColKey);
      return;
    }
    ((Row)proxyState.row).setDate(columnInfo.odometerOffsetLastUpdatedColKey, value);
  }
  
  /**
   * The int is widened to long for the integer column, so any int value round-trips unchanged
   * through realmGet$parseSaved.
   */
  @Override
  public final void realmSet$parseSaved(int value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      col.getTable().setLong(columnInfo.parseSavedColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)proxyState.row).setLong(columnInfo.parseSavedColKey, value);
  }
  
  @Override
  public final void realmSet$plate(String value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      if (value == null)
      {
        col.getTable().setNull(columnInfo.plateColKey, col.getObjectKey());
        return;
      }
      col.getTable().setString(columnInfo.plateColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.plateColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.plateColKey, value);
  }
  
  @Override
  public final void realmSet$stateProvince(String value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      if (value == null)
      {
        col.getTable().setNull(columnInfo.stateProvinceColKey, col.getObjectKey());
        return;
      }
      col.getTable().setString(columnInfo.stateProvinceColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.stateProvinceColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.stateProvinceColKey, value);
  }
  
  /**
   * Widened to long like parseSaved; realmGet$trailerHideType narrows it back to int.
   */
  @Override
  public final void realmSet$trailerHideType(int value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      col.getTable().setLong(columnInfo.trailerHideTypeColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)proxyState.row).setLong(columnInfo.trailerHideTypeColKey, value);
  }
  
  /**
   * Same two modes as the other link setters, with tripDefectTypeCategory as the name checked
   * against excludeFields.
   */
  @Override
  public final void realmSet$tripDefectTypeCategory(LocalTripDefectTypeCategory value)
  {
    Realm realm = (Realm)proxyState.realm;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue || ((List)proxyState.excludeFields).contains("tripDefectTypeCategory")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (LocalTripDefectTypeCategory)realm.copyToRealmOrUpdate(value);
      }
      Row targetRow = (Row)proxyState.row;
      if (value == null)
      {
        targetRow.nullifyLink(columnInfo.tripDefectTypeCategoryColKey);
        return;
      }
      proxyState.checkValidObject(value);
      
      targetRow.getTable().setLink(columnInfo.tripDefectTypeCategoryColKey, targetRow.getObjectKey(), ((Row)((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
    }
    else
    {
      realm.checkIfValid();
      if (value == null)
      {
        ((Row)proxyState.row).nullifyLink(columnInfo.tripDefectTypeCategoryColKey);
        return;
      }
      proxyState.checkValidObject(value);
      ((Row)proxyState.row).setLink(columnInfo.tripDefectTypeCategoryColKey, ((Row)((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
    }
  }
  
  /**
   * Widened to long like parseSaved; realmGet$tripInspectionTypeInt narrows it back to int.
   */
  @Override
  public final void realmSet$tripInspectionTypeInt(int value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      col.getTable().setLong(columnInfo.tripInspectionTypeIntColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)proxyState.row).setLong(columnInfo.tripInspectionTypeIntColKey, value);
  }
  
  @Override
  public final void realmSet$type(String value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      if (value == null)
      {
        col.getTable().setNull(columnInfo.typeColKey, col.getObjectKey());
        return;
      }
      col.getTable().setString(columnInfo.typeColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.typeColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.typeColKey, value);
  }
  
  @Override
  public final void realmSet$unitId(String value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      if (value == null)
      {
        col.getTable().setNull(columnInfo.unitIdColKey, col.getObjectKey());
        return;
      }
      col.getTable().setString(columnInfo.unitIdColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.unitIdColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.unitIdColKey, value);
  }
  
  /**
   * Stored as a full long, with no narrowing in either direction.
   */
  @Override
  public final void realmSet$uploadedAt(long value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      col.getTable().setLong(columnInfo.uploadedAtColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
  }
  
  /**
   * During construction the value is ignored here, because copyOrUpdate puts the uuid into the
   * builder that creates or updates the row. After construction checkIfValid runs first, so a
   * closed Realm is reported before the primary-key exception.
   */
  @Override
  public final void realmSet$uuid(String value)
  {
    // The primary key is only written while the object is being built.
    if (!proxyState.underConstruction) {
      ((BaseRealm)proxyState.realm).checkIfValid();
      // Every call after construction ends here, including one that passes the uuid the row
      // already has.
      throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }
  }
  
  @Override
  public final void realmSet$vin(String value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      if (value == null)
      {
        col.getTable().setNull(columnInfo.vinColKey, col.getObjectKey());
        return;
      }
      col.getTable().setString(columnInfo.vinColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.vinColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.vinColKey, value);
  }
  
  @Override
  public final void realmSet$visionVehicle(String value)
  {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row col = (Row)proxyState.row;
      if (value == null)
      {
        col.getTable().setNull(columnInfo.visionVehicleColKey, col.getObjectKey());
        return;
      }
      col.getTable().setString(columnInfo.visionVehicleColKey, col.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)proxyState.row).setNull(columnInfo.visionVehicleColKey);
      return;
    }
    ((Row)proxyState.row).setString(columnInfo.visionVehicleColKey, value);
  }
  
  /**
   * Same two modes as the other link setters, with weighStationBypassVehicle as the name checked
   * against excludeFields.
   */
  @Override
  public final void realmSet$weighStationBypassVehicle(LocalWeighStationBypassVehicle value)
  {
    Realm realm = (Realm)proxyState.realm;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue || ((List)proxyState.excludeFields).contains("weighStationBypassVehicle")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (LocalWeighStationBypassVehicle)realm.copyToRealmOrUpdate(value);
      }
      Row targetRow = (Row)proxyState.row;
      if (value == null)
      {
        targetRow.nullifyLink(columnInfo.weighStationBypassVehicleColKey);
        return;
      }
      proxyState.checkValidObject(value);
      
      targetRow.getTable().setLink(columnInfo.weighStationBypassVehicleColKey, targetRow.getObjectKey(), ((Row)((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
    }
    else
    {
      realm.checkIfValid();
      if (value == null)
      {
        ((Row)proxyState.row).nullifyLink(columnInfo.weighStationBypassVehicleColKey);
        return;
      }
      proxyState.checkValidObject(value);
      ((Row)proxyState.row).setLink(columnInfo.weighStationBypassVehicleColKey, ((Row)((RealmObjectProxy)value).realmGet$proxyState().row).getObjectKey());
    }
  }
}
