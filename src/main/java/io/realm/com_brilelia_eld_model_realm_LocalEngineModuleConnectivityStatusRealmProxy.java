/*
 * Binds the LocalEngineModuleConnectivityStatus model to a database row, so that each getter reads
 * and each setter writes a column of the row held in proxyState, addressed by the keys in
 * columnInfo. The static block builds the expected schema of nineteen properties with uuid as
 * primary key, and createColumnInfo resolves the column keys against the opened schema.
 * copyOrUpdate turns a model object into a managed one, either by overwriting the row that has the
 * same uuid or by inserting a new row. createDetachedCopy reads a managed object back into a plain
 * one. A proxy gets bound through a thread-local context that is set just before it is
 * constructed; realm$injectObjectContext copies that context into proxyState.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus;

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
import java.util.List;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy
  extends LocalEngineModuleConnectivityStatus
  implements RealmObjectProxy
{
  /**
   * Built once in the static block and never changed afterwards; it describes the table this class
   * expects, not the table actually found in the file.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Lazily created wrapper around the native btScanList list; realmGet$btScanList fills it on its
   * first call and returns it from then on.
   */
  public RealmList btScanListRealmList;
  /**
   * Set only by realm$injectObjectContext; every getter and setter depends on it, so it must be
   * set before any of them runs.
   */
  public com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy$LocalEngineModuleConnectivityStatusColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs; after that it holds the Realm, the row,
   * acceptDefaultValue and excludeFields for this proxy.
   */
  public ProxyState proxyState;
  
  static
  {
    // The arguments are the class name, 19 persisted properties and 0 computed ones; the 19 has to
    // match the number of properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalEngineModuleConnectivityStatus", 19, 0);
    RealmFieldType stringType = RealmFieldType.STRING;
    // The flags read primary key, indexed, required: objectId is indexed but is not the key, and
    // it accepts null.
    builder.addPersistedProperty("objectId", stringType, false, true, false);
    // uuid is the primary key and must not be null; copyOrUpdate finds rows by it, and
    // realmSet$uuid refuses to change it after creation.
    builder.addPersistedProperty("uuid", stringType, true, false, true);
    RealmFieldType integerType = RealmFieldType.INTEGER;
    // The integer, double and boolean columns are marked required because their Java fields are
    // primitives that cannot hold null; every string column except uuid accepts null.
    builder.addPersistedProperty("parseSaved", integerType, false, false, true);
    builder.addPersistedProperty("uploadedAt", integerType, false, false, true);
    builder.addPersistedProperty("engineModuleConnectivityStatus", stringType, false, false, false);
    builder.addPersistedProperty("driver", stringType, false, false, false);
    builder.addPersistedProperty("dateTime", integerType, false, false, true);
    builder.addPersistedProperty("eldDailyCertification", stringType, false, false, false);
    builder.addPersistedProperty("totalVehicleKm", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("enabledConnectionStatus", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("macAddress", stringType, false, false, false);
    builder.addPersistedProperty("serialNumber", stringType, false, false, false);
    builder.addPersistedProperty("bluetoothName", stringType, false, false, false);
    builder.addPersistedProperty("vehicleUnitId", stringType, false, false, false);
    builder.addPersistedProperty("vehicle", stringType, false, false, false);
    builder.addPersistedProperty("manualDisconnectBtTime", integerType, false, false, true);
    builder.addPersistedProperty("manualConnectBtTime", integerType, false, false, true);
    // btScanList is stored as a list of strings rather than as a single value, so it is read and
    // written through OsList instead of through the row's scalar methods.
    builder.addPersistedValueListProperty("btScanList", RealmFieldType.STRING_LIST);
    builder.addPersistedProperty("connectedBTName", stringType, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }
  
  public com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy()
  {
    // proxyState has to be filled in already when this line runs, or it throws
    // NullPointerException; until this line, setters take their under-construction branch.
    proxyState.setConstructionFinished();
  }
  
  /**
   * Returns a managed object for object. There are four outcomes: the same instance if a proxy of
   * this Realm file on this thread already holds it, the proxy that cache already has for it, a
   * proxy on the existing row with the same uuid when update is true (after all columns are
   * overwritten), or a proxy on a newly inserted row. cache maps each source object to its proxy,
   * so a source object is written only once per call sequence. flags is passed through to
   * OsObjectBuilder unchanged.
   */
  public static LocalEngineModuleConnectivityStatus copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy$LocalEngineModuleConnectivityStatusColumnInfo columnInfo, LocalEngineModuleConnectivityStatus object, boolean update, HashMap cache, Set flags)
  {
    MutableRealmSchema schema = realm.schema;
    // Frozen proxies and unmanaged objects skip this block, so they always go on to be copied.
    if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object))
    {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.realmGet$proxyState().realm != null)
      {
        BaseRealm otherRealm = (BaseRealm)proxy.realmGet$proxyState().realm;
        // A proxy owned by another thread is refused even when it belongs to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file: the object is already stored, so it is returned and nothing
        // is written.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    // This is the thread-local context that realm$injectObjectContext reads when a proxy is
    // constructed below.
    ThreadLocal objectContext = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)objectContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
    if (cachedRealmObject != null) {
      return (LocalEngineModuleConnectivityStatus)cachedRealmObject;
    }
    com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy realmObject = null;
    if (update)
    {
      Table table = schema.getTable(LocalEngineModuleConnectivityStatus.class);
      // findFirstString returns -1 when no row has this uuid. For example, with update true and a
      // uuid "a" that is not stored, rowIndex is -1, update becomes false and the object is
      // inserted as new.
      long rowIndex = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
      if (rowIndex == -1L)
      {
        update = false;
      }
      else
      {
        // The context must be set before the proxy is constructed so that it binds to this row,
        // and acceptDefaultValue false keeps setter calls made during construction from writing to
        // the row; finally clears the context even if construction throws, so no later proxy on
        // this thread picks up this row.
        try
        {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          context.set(realm, row, columnInfo, false);
          realmObject = new com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy();
          // The source is cached before the write, so a later lookup with the same source returns
          // this proxy.
          cache.put(object, realmObject);
        }
        finally
        {
          context.clear();
        }
      }
    }
    if (update)
    {
      // Overwrite the row already stored under this primary key
      Table table = schema.getTable(LocalEngineModuleConnectivityStatus.class);
      // Every property is passed in, uuid included, so every column of the matched row is
      // replaced; btScanList is replaced as a whole rather than merged.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
      builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
      // parseSaved is an int and is boxed as Integer here, while the long fields are boxed as
      // Long; both go into INTEGER columns.
      builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
      builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
      builder.addString(columnInfo.engineModuleConnectivityStatusColKey, object.realmGet$engineModuleConnectivityStatus());
      builder.addString(columnInfo.driverColKey, object.realmGet$driver());
      builder.addInteger(columnInfo.dateTimeColKey, Long.valueOf(object.realmGet$dateTime()));
      builder.addString(columnInfo.eldDailyCertificationColKey, object.realmGet$eldDailyCertification());
      builder.addDouble(columnInfo.totalVehicleKmColKey, object.realmGet$totalVehicleKm());
      builder.addBoolean(columnInfo.enabledConnectionStatusColKey, object.realmGet$enabledConnectionStatus());
      builder.addString(columnInfo.macAddressColKey, object.realmGet$macAddress());
      builder.addString(columnInfo.serialNumberColKey, object.realmGet$serialNumber());
      builder.addString(columnInfo.bluetoothNameColKey, object.realmGet$bluetoothName());
      builder.addString(columnInfo.vehicleUnitIdColKey, object.realmGet$vehicleUnitId());
      builder.addString(columnInfo.vehicleColKey, object.realmGet$vehicle());
      builder.addInteger(columnInfo.manualDisconnectBtTimeColKey, Long.valueOf(object.realmGet$manualDisconnectBtTime()));
      builder.addInteger(columnInfo.manualConnectBtTimeColKey, Long.valueOf(object.realmGet$manualConnectBtTime()));
      builder.addStringList(columnInfo.btScanListColKey, object.realmGet$btScanList());
      builder.addString(columnInfo.connectedBTNameColKey, object.realmGet$connectedBTName());
      builder.updateExistingTopLevelObject();
      // This proxy was bound to the row before the write, and its getters read the row on each
      // call, so they return the values just written.
      return realmObject;
    }
    RealmObjectProxy cachedCopy = (RealmObjectProxy)cache.get(object);
    if (cachedCopy != null) {
      return (LocalEngineModuleConnectivityStatus)cachedCopy;
    }
    Table table = schema.getTable(LocalEngineModuleConnectivityStatus.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
    builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
    builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
    builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
    builder.addString(columnInfo.engineModuleConnectivityStatusColKey, object.realmGet$engineModuleConnectivityStatus());
    builder.addString(columnInfo.driverColKey, object.realmGet$driver());
    builder.addInteger(columnInfo.dateTimeColKey, Long.valueOf(object.realmGet$dateTime()));
    builder.addString(columnInfo.eldDailyCertificationColKey, object.realmGet$eldDailyCertification());
    builder.addDouble(columnInfo.totalVehicleKmColKey, object.realmGet$totalVehicleKm());
    builder.addBoolean(columnInfo.enabledConnectionStatusColKey, object.realmGet$enabledConnectionStatus());
    builder.addString(columnInfo.macAddressColKey, object.realmGet$macAddress());
    builder.addString(columnInfo.serialNumberColKey, object.realmGet$serialNumber());
    builder.addString(columnInfo.bluetoothNameColKey, object.realmGet$bluetoothName());
    builder.addString(columnInfo.vehicleUnitIdColKey, object.realmGet$vehicleUnitId());
    builder.addString(columnInfo.vehicleColKey, object.realmGet$vehicle());
    builder.addInteger(columnInfo.manualDisconnectBtTimeColKey, Long.valueOf(object.realmGet$manualDisconnectBtTime()));
    builder.addInteger(columnInfo.manualConnectBtTimeColKey, Long.valueOf(object.realmGet$manualConnectBtTime()));
    builder.addStringList(columnInfo.btScanListColKey, object.realmGet$btScanList());
    builder.addString(columnInfo.connectedBTNameColKey, object.realmGet$connectedBTName());
    // All columns are set in one step when the row is created, which is how the primary key uuid
    // gets its value; realmSet$uuid cannot set it.
    UncheckedRow row = builder.createNewObject();
    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext)objectContext.get();
    // Here the key map comes from the schema rather than from the columnInfo argument that the
    // update branch uses.
    ColumnInfo tableColumnInfo = schema.getColumnInfo(LocalEngineModuleConnectivityStatus.class);
    newObjectContext.set(realm, row, tableColumnInfo, false);
    com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy newObject = new com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy();
    newObjectContext.clear();
    // Caching the new proxy means a repeated source in the same call sequence returns this row
    // instead of inserting another.
    cache.put(object, newObject);
    return newObject;
  }
  
  /**
   * Resolves the key of each property in the schema actually opened and returns them in a new
   * ColumnInfo sized for 19 columns. The schema must contain a
   * "LocalEngineModuleConnectivityStatus" entry; each addColumnDetails call looks up one property
   * by name in that entry.
   */
  public static com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy$LocalEngineModuleConnectivityStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy$LocalEngineModuleConnectivityStatusColumnInfo info = new com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy$LocalEngineModuleConnectivityStatusColumnInfo(19, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalEngineModuleConnectivityStatus");
    // For every property the Java name and the column name passed here are the same string.
    info.objectIdColKey = info.addColumnDetails("objectId", "objectId", objectSchemaInfo);
    info.uuidColKey = info.addColumnDetails("uuid", "uuid", objectSchemaInfo);
    info.parseSavedColKey = info.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
    info.uploadedAtColKey = info.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
    info.engineModuleConnectivityStatusColKey = info.addColumnDetails("engineModuleConnectivityStatus", "engineModuleConnectivityStatus", objectSchemaInfo);
    info.driverColKey = info.addColumnDetails("driver", "driver", objectSchemaInfo);
    info.dateTimeColKey = info.addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
    info.eldDailyCertificationColKey = info.addColumnDetails("eldDailyCertification", "eldDailyCertification", objectSchemaInfo);
    info.totalVehicleKmColKey = info.addColumnDetails("totalVehicleKm", "totalVehicleKm", objectSchemaInfo);
    info.enabledConnectionStatusColKey = info.addColumnDetails("enabledConnectionStatus", "enabledConnectionStatus", objectSchemaInfo);
    info.macAddressColKey = info.addColumnDetails("macAddress", "macAddress", objectSchemaInfo);
    info.serialNumberColKey = info.addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
    info.bluetoothNameColKey = info.addColumnDetails("bluetoothName", "bluetoothName", objectSchemaInfo);
    info.vehicleUnitIdColKey = info.addColumnDetails("vehicleUnitId", "vehicleUnitId", objectSchemaInfo);
    info.vehicleColKey = info.addColumnDetails("vehicle", "vehicle", objectSchemaInfo);
    info.manualDisconnectBtTimeColKey = info.addColumnDetails("manualDisconnectBtTime", "manualDisconnectBtTime", objectSchemaInfo);
    info.manualConnectBtTimeColKey = info.addColumnDetails("manualConnectBtTime", "manualConnectBtTime", objectSchemaInfo);
    info.btScanListColKey = info.addColumnDetails("btScanList", "btScanList", objectSchemaInfo);
    info.connectedBTNameColKey = info.addColumnDetails("connectedBTName", "connectedBTName", objectSchemaInfo);
    return info;
  }
  
  /**
   * Builds an unmanaged LocalEngineModuleConnectivityStatus from a managed one by reading each
   * property through the proxy getters. cache maps managed objects to CacheData holding a depth
   * and the copy already made, so an object reached more than once yields a single copy.
   */
  public static LocalEngineModuleConnectivityStatus createDetachedCopy(LocalEngineModuleConnectivityStatus realmObject, HashMap cache)
  {
    // A null input returns null and leaves the cache unchanged.
    if (realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
    LocalEngineModuleConnectivityStatus unmanagedObject;
    if (cachedObject == null)
    {
      unmanagedObject = new LocalEngineModuleConnectivityStatus();
      // The copy is registered at depth 0 before its fields are filled.
      cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
    }
    else
    {
      RealmModel cached = cachedObject.object;
      // A cached copy at depth 0 or less is already complete and is returned as it is. One cached
      // at a greater depth, for example 2, is reused: its depth is set to 0 and its fields are
      // filled again below.
      if (cachedObject.minDepth <= 0) {
        return (LocalEngineModuleConnectivityStatus)cached;
      }
      unmanagedObject = (LocalEngineModuleConnectivityStatus)cached;
      cachedObject.minDepth = 0;
    }
    // realmObject must be a proxy; a plain unmanaged instance makes this cast throw
    // ClassCastException.
    Realm objectRealm = (Realm)(BaseRealm)((RealmObjectProxy)realmObject).realmGet$proxyState().realm;
    unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
    unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
    unmanagedObject.realmSet$engineModuleConnectivityStatus(realmObject.realmGet$engineModuleConnectivityStatus());
    unmanagedObject.realmSet$driver(realmObject.realmGet$driver());
    unmanagedObject.realmSet$dateTime(realmObject.realmGet$dateTime());
    unmanagedObject.realmSet$eldDailyCertification(realmObject.realmGet$eldDailyCertification());
    unmanagedObject.realmSet$totalVehicleKm(realmObject.realmGet$totalVehicleKm());
    unmanagedObject.realmSet$enabledConnectionStatus(realmObject.realmGet$enabledConnectionStatus());
    unmanagedObject.realmSet$macAddress(realmObject.realmGet$macAddress());
    unmanagedObject.realmSet$serialNumber(realmObject.realmGet$serialNumber());
    unmanagedObject.realmSet$bluetoothName(realmObject.realmGet$bluetoothName());
    unmanagedObject.realmSet$vehicleUnitId(realmObject.realmGet$vehicleUnitId());
    unmanagedObject.realmSet$vehicle(realmObject.realmGet$vehicle());
    unmanagedObject.realmSet$manualDisconnectBtTime(realmObject.realmGet$manualDisconnectBtTime());
    unmanagedObject.realmSet$manualConnectBtTime(realmObject.realmGet$manualConnectBtTime());
    // The copy gets its own unmanaged RealmList with every string appended, so it shares no list
    // with the managed object.
    unmanagedObject.realmSet$btScanList(new RealmList());
    unmanagedObject.realmGet$btScanList().addAll(realmObject.realmGet$btScanList());
    unmanagedObject.realmSet$connectedBTName(realmObject.realmGet$connectedBTName());
    return unmanagedObject;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this != other)
    {
      if (other != null)
      {
        Class otherClass = other.getClass();
        // The classes are compared exactly, so a subclass or the model class itself never matches.
        if (com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy.class == otherClass)
        {
          com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy otherProxy = (com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy)other;
          BaseRealm realm = (BaseRealm)proxyState.realm;
          BaseRealm otherRealm = (BaseRealm)otherProxy.proxyState.realm;
          String path = realm.configuration.canonicalPath;
          String otherPath = otherRealm.configuration.canonicalPath;
          // The path comparison also accepts two null paths as equal, and the same holds for the
          // table names below.
          if ((path != null ? path.equals(otherPath) : otherPath == null)
              && realm.isFrozen() == otherRealm.isFrozen()
              && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
          {
            String tableName = ((Row)proxyState.row).getTable().getName();
            String otherTableName = ((Row)otherProxy.proxyState.row).getTable().getName();
            if ((tableName != null ? tableName.equals(otherTableName) : otherTableName == null)
                && ((Row)proxyState.row).getObjectKey() == ((Row)otherProxy.proxyState.row).getObjectKey()) {
              return true;
            }
          }
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    ProxyState proxyState = this.proxyState;
    String realmName = ((BaseRealm)proxyState.realm).configuration.canonicalPath;
    String tableName = ((Row)proxyState.row).getTable().getName();
    long objectKey = ((Row)this.proxyState.row).getObjectKey();
    // The key is folded to an int by XOR of its two halves. For example, key 5 gives (5 >>> 32) ^
    // 5 = 5, so with null path and table name the result is (527 × 31) × 31 + 5 = 506312.
    return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31
        + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int)(objectKey >>> 32 ^ objectKey);
  }
  
  @Override
  public final void realm$injectObjectContext()
  {
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    columnInfo = (com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy$LocalEngineModuleConnectivityStatusColumnInfo)context.columnInfo;
    ProxyState state = new ProxyState(this);
    proxyState = state;
    state.realm = context.realm;
    state.row = context.row;
    state.acceptDefaultValue = context.acceptDefaultValue;
    state.excludeFields = context.excludeFields;
  }
  
  @Override
  public final String realmGet$bluetoothName()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.bluetoothNameColKey);
  }
  
  /**
   * Unlike the other getters, this returns the same RealmList instance on every call after the
   * first; the wrapper is built over the native list, so reads through it come from the stored
   * list.
   */
  @Override
  public final RealmList realmGet$btScanList()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    RealmList btScanListRealmList = this.btScanListRealmList;
    if (btScanListRealmList != null) {
      return btScanListRealmList;
    }
    OsList valueList = ((Row)proxyState.row).getValueList(columnInfo.btScanListColKey, RealmFieldType.STRING_LIST);
    return this.btScanListRealmList = new RealmList((BaseRealm)proxyState.realm, valueList, String.class);
  }
  
  @Override
  public final String realmGet$connectedBTName()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.connectedBTNameColKey);
  }
  
  @Override
  public final long realmGet$dateTime()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getLong(columnInfo.dateTimeColKey);
  }
  
  @Override
  public final String realmGet$driver()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.driverColKey);
  }
  
  @Override
  public final String realmGet$eldDailyCertification()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.eldDailyCertificationColKey);
  }
  
  @Override
  public final boolean realmGet$enabledConnectionStatus()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getBoolean(columnInfo.enabledConnectionStatusColKey);
  }
  
  @Override
  public final String realmGet$engineModuleConnectivityStatus()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.engineModuleConnectivityStatusColKey);
  }
  
  @Override
  public final String realmGet$macAddress()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.macAddressColKey);
  }
  
  @Override
  public final long realmGet$manualConnectBtTime()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getLong(columnInfo.manualConnectBtTimeColKey);
  }
  
  @Override
  public final long realmGet$manualDisconnectBtTime()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getLong(columnInfo.manualDisconnectBtTimeColKey);
  }
  
  @Override
  public final String realmGet$objectId()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.objectIdColKey);
  }
  
  @Override
  public final int realmGet$parseSaved()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return (int)((Row)proxyState.row).getLong(columnInfo.parseSavedColKey);
  }
  
  @Override
  public final ProxyState realmGet$proxyState()
  {
    return proxyState;
  }
  
  @Override
  public final String realmGet$serialNumber()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.serialNumberColKey);
  }
  
  @Override
  public final double realmGet$totalVehicleKm()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getDouble(columnInfo.totalVehicleKmColKey);
  }
  
  @Override
  public final long realmGet$uploadedAt()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getLong(columnInfo.uploadedAtColKey);
  }
  
  @Override
  public final String realmGet$uuid()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.uuidColKey);
  }
  
  @Override
  public final String realmGet$vehicle()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.vehicleColKey);
  }
  
  @Override
  public final String realmGet$vehicleUnitId()
  {
    ((BaseRealm)proxyState.realm).checkIfValid();
    return ((Row)proxyState.row).getString(columnInfo.vehicleUnitIdColKey);
  }
  
  @Override
  public final void realmSet$bluetoothName(String value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.bluetoothNameColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.bluetoothNameColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)this.proxyState.row).setNull(columnInfo.bluetoothNameColKey);
      return;
    }
    ((Row)this.proxyState.row).setString(columnInfo.bluetoothNameColKey, value);
  }
  
  @Override
  public final void realmSet$btScanList(RealmList value)
  {
    ProxyState proxyState = this.proxyState;
    if (!proxyState.underConstruction
        || proxyState.acceptDefaultValue && !((List)proxyState.excludeFields).contains("btScanList"))
    {
      ((BaseRealm)this.proxyState.realm).checkIfValid();
      OsList valueList = ((Row)this.proxyState.row).getValueList(columnInfo.btScanListColKey, RealmFieldType.STRING_LIST);
      // Replaces the whole list: clears it, then appends each item in order, keeping null items as
      // nulls. A null value argument leaves the list empty.
      valueList.removeAll();
      if (value == null) {
        return;
      }
      // Each element is cast to String, so a list that holds other types throws ClassCastException
      // partway through, after the native list has already been cleared.
      for (String item : (Iterable<String>)value)
      {
        if (item == null)
        {
          valueList.addNull();
          continue;
        }
        valueList.addString(item);
      }
    }
  }
  
  @Override
  public final void realmSet$connectedBTName(String value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.connectedBTNameColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.connectedBTNameColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)this.proxyState.row).setNull(columnInfo.connectedBTNameColKey);
      return;
    }
    ((Row)this.proxyState.row).setString(columnInfo.connectedBTNameColKey, value);
  }
  
  @Override
  public final void realmSet$dateTime(long value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      row.getTable().setLong(columnInfo.dateTimeColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)this.proxyState.row).setLong(columnInfo.dateTimeColKey, value);
  }
  
  @Override
  public final void realmSet$driver(String value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.driverColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.driverColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)this.proxyState.row).setNull(columnInfo.driverColKey);
      return;
    }
    ((Row)this.proxyState.row).setString(columnInfo.driverColKey, value);
  }
  
  @Override
  public final void realmSet$eldDailyCertification(String value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.eldDailyCertificationColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.eldDailyCertificationColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)this.proxyState.row).setNull(columnInfo.eldDailyCertificationColKey);
      return;
    }
    ((Row)this.proxyState.row).setString(columnInfo.eldDailyCertificationColKey, value);
  }
  
  @Override
  public final void realmSet$enabledConnectionStatus(boolean value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      row.getTable().setBoolean(columnInfo.enabledConnectionStatusColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)this.proxyState.row).setBoolean(columnInfo.enabledConnectionStatusColKey, value);
  }
  
  @Override
  public final void realmSet$engineModuleConnectivityStatus(String value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.engineModuleConnectivityStatusColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.engineModuleConnectivityStatusColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)this.proxyState.row).setNull(columnInfo.engineModuleConnectivityStatusColKey);
      return;
    }
    ((Row)this.proxyState.row).setString(columnInfo.engineModuleConnectivityStatusColKey, value);
  }
  
  @Override
  public final void realmSet$macAddress(String value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.macAddressColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.macAddressColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)this.proxyState.row).setNull(columnInfo.macAddressColKey);
      return;
    }
    ((Row)this.proxyState.row).setString(columnInfo.macAddressColKey, value);
  }
  
  @Override
  public final void realmSet$manualConnectBtTime(long value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      row.getTable().setLong(columnInfo.manualConnectBtTimeColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)this.proxyState.row).setLong(columnInfo.manualConnectBtTimeColKey, value);
  }
  
  @Override
  public final void realmSet$manualDisconnectBtTime(long value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      row.getTable().setLong(columnInfo.manualDisconnectBtTimeColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)this.proxyState.row).setLong(columnInfo.manualDisconnectBtTimeColKey, value);
  }
  
  @Override
  public final void realmSet$objectId(String value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)this.proxyState.row).setNull(columnInfo.objectIdColKey);
      return;
    }
    ((Row)this.proxyState.row).setString(columnInfo.objectIdColKey, value);
  }
  
  @Override
  public final void realmSet$parseSaved(int value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)this.proxyState.row).setLong(columnInfo.parseSavedColKey, value);
  }
  
  @Override
  public final void realmSet$serialNumber(String value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.serialNumberColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.serialNumberColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)this.proxyState.row).setNull(columnInfo.serialNumberColKey);
      return;
    }
    ((Row)this.proxyState.row).setString(columnInfo.serialNumberColKey, value);
  }
  
  @Override
  public final void realmSet$totalVehicleKm(double value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      row.getTable().setDouble(columnInfo.totalVehicleKmColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)this.proxyState.row).setDouble(columnInfo.totalVehicleKmColKey, value);
  }
  
  @Override
  public final void realmSet$uploadedAt(long value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    ((Row)this.proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
  }
  
  @Override
  public final void realmSet$uuid(String value)
  {
    ProxyState proxyState = this.proxyState;
    if (!proxyState.underConstruction) {
      ((BaseRealm)proxyState.realm).checkIfValid();
      throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }
  }
  
  @Override
  public final void realmSet$vehicle(String value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.vehicleColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.vehicleColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)this.proxyState.row).setNull(columnInfo.vehicleColKey);
      return;
    }
    ((Row)this.proxyState.row).setString(columnInfo.vehicleColKey, value);
  }
  
  @Override
  public final void realmSet$vehicleUnitId(String value)
  {
    ProxyState proxyState = this.proxyState;
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = (Row)proxyState.row;
      if (value == null)
      {
        row.getTable().setNull(columnInfo.vehicleUnitIdColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.vehicleUnitIdColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm)proxyState.realm).checkIfValid();
    if (value == null)
    {
      ((Row)this.proxyState.row).setNull(columnInfo.vehicleUnitIdColKey);
      return;
    }
    ((Row)this.proxyState.row).setString(columnInfo.vehicleUnitIdColKey, value);
  }
  
  @Override
  public final String toString()
  {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    return new StringBuilder("LocalEngineModuleConnectivityStatus = proxy[{objectId:")
        .append(realmGet$objectId() != null ? realmGet$objectId() : "null").append("},{uuid:")
        .append(realmGet$uuid()).append("},{parseSaved:").append(realmGet$parseSaved()).append("},{uploadedAt:")
        .append(realmGet$uploadedAt()).append("},{engineModuleConnectivityStatus:")
        .append(realmGet$engineModuleConnectivityStatus() != null ? realmGet$engineModuleConnectivityStatus() : "null")
        .append("},{driver:").append(realmGet$driver() != null ? realmGet$driver() : "null")
        .append("},{dateTime:").append(realmGet$dateTime()).append("},{eldDailyCertification:")
        .append(realmGet$eldDailyCertification() != null ? realmGet$eldDailyCertification() : "null")
        .append("},{totalVehicleKm:").append(realmGet$totalVehicleKm()).append("},{enabledConnectionStatus:")
        .append(realmGet$enabledConnectionStatus()).append("},{macAddress:")
        .append(realmGet$macAddress() != null ? realmGet$macAddress() : "null").append("},{serialNumber:")
        .append(realmGet$serialNumber() != null ? realmGet$serialNumber() : "null").append("},{bluetoothName:")
        .append(realmGet$bluetoothName() != null ? realmGet$bluetoothName() : "null")
        .append("},{vehicleUnitId:")
        .append(realmGet$vehicleUnitId() != null ? realmGet$vehicleUnitId() : "null").append("},{vehicle:")
        .append(realmGet$vehicle() != null ? realmGet$vehicle() : "null").append("},{manualDisconnectBtTime:")
        .append(realmGet$manualDisconnectBtTime()).append("},{manualConnectBtTime:")
        .append(realmGet$manualConnectBtTime()).append("},{btScanList:RealmList<String>[")
        .append(realmGet$btScanList().size()).append("]},{connectedBTName:")
        .append(realmGet$connectedBTName() != null ? realmGet$connectedBTName() : "null")
        .append("}]")
        .toString();
  }
}
